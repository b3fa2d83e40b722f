/*
 * Bottom-sheet paywall that lists products from Constant.treatmentList, runs a Play Billing
 * purchase for the selected one and confirms it with the server. The selection lives in
 * productIdAfter and price: it is first set from the list's first entry, then changed by row taps,
 * and the buy button hands productIdAfter to hoistGoogleBuy. The BillingProcessor calls back into
 * onProductPurchased, which reports the sale to analytics and calls
 * GoogleBuyYesRequest.replaceToken with this as listener, so the server reply arrives in
 * onSuccess. onSuccess stores the returned token and vip state, retries on a null reply and closes
 * the dialog; each dismiss logs payment_start with result 0 and releases the billing processor.
 */
package com.fensaren.zqyears_java.view.widget.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.apps.MyApp;
import com.fensaren.zqyears_java.constans.AdjustEvent;
import com.fensaren.zqyears_java.constans.Constant;
import com.fensaren.zqyears_java.constans.CustomEvent;
import com.fensaren.zqyears_java.constans.HuoShanEvent;
import com.fensaren.zqyears_java.greendao.bean.User;
import com.fensaren.zqyears_java.greendao.util.DaoUtilsStore;
import com.fensaren.zqyears_java.model.bean.LoginBean;
import com.fensaren.zqyears_java.model.bean.SubscriptionStyleBuyBean;
import com.fensaren.zqyears_java.utils.DeviceIdUtil;
import com.fensaren.zqyears_java.utils.RXSPTool;
import com.fensaren.zqyears_java.utils.UIUtils;
import com.fensaren.zqyears_java.view.activity.GoogleBuyYesRequest;
import com.fensaren.zqyears_java.view.activity.NewExhibitionActivity;
import com.fensaren.zqyears_java.view.activity.adapter.CommodityRecyclerAdapter;
import com.fensaren.zqyears_java.view.activity.adapter.PayBannerAdapter;
import com.fensaren.zqyears_java.view.login.ZQLoginActivity;
import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustPlayStoreSubscription;
import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.PurchaseData;
import com.anjlab.android.iab.v3.PurchaseInfo;
import com.anjlab.android.iab.v3.PurchaseState;
import com.anjlab.android.iab.v3.SkuDetails;
import com.bytedance.applog.AppLog;
import com.lxj.xpopup.core.BottomPopupView;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.transform.OverlapPageTransformer;

import java.util.ArrayList;
import java.util.List;

public class PaymentNewDialog extends BottomPopupView implements GoogleBuyYesRequest.OnSuccessListener, BillingProcessor.IBillingHandler {

    private BannerViewPager<Integer> viewPager;

    private ArrayList<Integer> imgList;

    private ArrayList<String> titleList;

    /**
     * Product to buy. It starts as the yearly id, is replaced by the first treatmentList entry in
     * refreshDefaultProductId and by each row tap, and is read by the purchase, the analytics
     * events and server verification.
     */
    private String productIdAfter = "com.fensaren.android_year";

    private RecyclerView recyclerView;

    private Activity activity;

    /**
     * Price text of the selected product, used only as pay_show and pay_real in isBuyFail. It
     * stays null when the list is absent and no row is tapped.
     */
    private String price;

    private ImageView popupClose;
    private TextView paymentBtn;
    private final static String TAG = "PaymentNewDialog";
    private BillingProcessor bp;

    private String sku;

    /**
     * Filled from SkuDetails only in the subscription lookup callback. While it is still 0,
     * onProductPurchased skips Adjust subscription tracking.
     */
    private long skuPrice;

    /**
     * Filled from the same callback; it must be above 0 for the Adjust payment event in
     * onProductPurchased to be sent.
     */
    private double skuPriceDouble;

    /**
     * Currency from the same callback; while it is null, both Adjust reports are skipped.
     */
    private String priceCurrencyCode;

    private String identification;
    public String path, resultPath;
    public int fromPage;
    public int type;

    /**
     * Leaves fromPage and type at 0, and those values then feed HuoShanEvent.getPage and
     * CustomEvent.
     */
    public PaymentNewDialog(Activity context) {
        super(context);
        activity = context;
    }

    /**
     * fromPage and type tag every analytics event this dialog sends.
     */
    public PaymentNewDialog(Activity context, int fromPage, int type) {
        super(context);
        activity = context;
        this.fromPage = fromPage;
        this.type = type;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.exhibition_subscription_layout1;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        getFindViewId();
        // Picks the default product before the list is shown, so the buy button works without a
        // row tap; views must already be found for setRecycler and setBanner.
        refreshDefaultProductId();
        setRecycler();
        setBanner();

        Bundle defaultParams = HuoShanEvent.getDefaultParams(activity);
        defaultParams.putString("page", HuoShanEvent.getPage(fromPage, type));
        // The display event always uses type 1, while the later events derive their type from the
        // selected product.
        defaultParams.putString("type", "1");
        HuoShanEvent.sendEvent("payment_ad", defaultParams);

        // No license key is passed; the processor reports back through this object's
        // IBillingHandler methods, starting with onBillingInitialized.
        bp = new BillingProcessor(activity, null, this);
    }

    private void setBanner() {
        paymentBtn.setOnClickListener((view) -> {
            // Written before any check, so it is stored even when the IP or login check stops the
            // purchase.
            RXSPTool.putString(activity, "buyIsFrom", "subscriptionAfter");
            // With no IP address the click does nothing and shows no message.
            if (DeviceIdUtil.getIPAddress() == null) { //IP 获取失败
                return;
            }
            if (MyApp.whetherTheLanding()) {
                // Logs payment_start with result 1 before the billing flow opens; closing the
                // dialog later logs the same event with result 0.
                closeBuyDialog("1");
                hoistGoogleBuy(productIdAfter);
            } else {
                UIUtils.showToast(activity.getString(R.string.登陆后购买));
                ZQLoginActivity.getClassIntent(activity);
            }
        });
        popupClose.setOnClickListener((view) -> {
            dismiss();
        });
        getAdapterData();
        viewPager.setAdapter(new PayBannerAdapter(activity, titleList));
        viewPager.setIndicatorVisibility(View.GONE);
        // Ties the banner's auto-play to this popup's lifecycle.
        viewPager.setLifecycleRegistry(getLifecycle());
        viewPager.setPageMargin(UIUtils.dp2px(15));
        // Auto-scrolls every 2000 ms with a 500 ms slide; neighbouring pages show 100 dp at the
        // sides, spaced 15 dp apart.
        viewPager.setInterval(2000);
        viewPager.setScrollDuration(500);
        viewPager.setRevealWidth(UIUtils.dp2px(100));
        viewPager.setPageStyle(4, 0.6f);
        // Removing the default transformer leaves only the overlap transformer to shape the pages.
        viewPager.removeDefaultPageTransformer();
        viewPager.addPageTransformer(new OverlapPageTransformer(0, 0.6f, 0f, 0.5f, 0.0f));
        viewPager.create(imgList);
    }

    /**
     * The one-time product goes straight to purchase(). Every other id is treated as a
     * subscription and looked up first, and an already active subscription only shows a toast.
     */
    public void hoistGoogleBuy(String productId) {
        if (productId.equals("com.fensaren.android_disposable")) {
            bp.purchase(activity, productId);
        } else {
            //判断需要订阅的项目是否订阅过
            if (!bp.isSubscribed(productId)) {
                bp.getSubscriptionListingDetailsAsync(productId, new BillingProcessor.ISkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(List<SkuDetails> list) {
                        // The subscription flow starts before the loop below, so the price fields
                        // are set while the purchase sheet is open. With several details the last
                        // one wins; with none, earlier values stay.
                        bp.subscribe(activity, productId);

                        for (SkuDetails details : list) {
                            skuPrice = details.priceLong;
                            skuPriceDouble = details.priceValue;
                            priceCurrencyCode = details.currency;
                        }
                    }

                    @Override
                    public void onSkuDetailsError(String s) {

                    }
                });
            } else {
                Toast.makeText(activity, R.string.您已经订阅, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onBillingInitialized() {
        Log.d(TAG, "onBillingInitialized: ");

        // Refreshes owned purchases from Google Play; the outcome is only logged.
        bp.loadOwnedPurchasesFromGoogleAsync(new BillingProcessor.IPurchasesResponseListener() {
            @Override
            public void onPurchasesSuccess() {
                Log.d(TAG, "onPurchasesSuccess: ");
            }

            @Override
            public void onPurchasesError() {
                Log.d(TAG, "onPurchasesError: ");
            }
        });
    }

    @Override
    public void onProductPurchased(String skuId, PurchaseInfo purchaseInfo) {
        Log.d(TAG, "onProductPurchased: ");

        PurchaseData purchaseData = purchaseInfo.purchaseData;

        // This loading dialog stays up until onSuccess or the failure branch below dismisses it.
        LoadingDialog.getInstance().show(activity, activity.getString(R.string.正在刷新数据中请勿退出));
        String orderId = purchaseData.orderId;
        long purchaseTime = purchaseData.purchaseTime.getTime();
        String purchaseToken = purchaseData.purchaseToken;
        String signature = purchaseInfo.signature;
        boolean autoRenewing = purchaseData.autoRenewing;
        String productId = purchaseData.productId;
        String openId = RXSPTool.getString(activity, "openId");
        String token = RXSPTool.getString(activity, "token");

        // skuPrice is set only by the subscription lookup, so a one-time purchase skips this block
        // unless an earlier lookup in this dialog filled it.
        if (skuPrice > 0 && productId != null && priceCurrencyCode != null) {
            // Create Adjust In-App Purchase with required parameters.
            AdjustPlayStoreSubscription subscription;
            subscription = new AdjustPlayStoreSubscription(
                    skuPrice,
                    priceCurrencyCode,
                    productId,
                    orderId,
                    signature,
                    purchaseToken
            );

            subscription.setPurchaseTime(purchaseTime);

            // Track In-App Purchase using Adjust SDK.
            Adjust.trackPlayStoreSubscription(subscription);
        }

        // Saved so that onSuccess can read the order id back, on retries as well.
        RXSPTool.putString(activity, "orderId", orderId);
        // A purchase counts as paid only when its state is PurchasedSuccessfully and it either
        // auto-renews or is the one-time product. A purchased subscription with autoRenewing false
        // goes to the failure branch.
        if (PurchaseState.PurchasedSuccessfully.equals(purchaseData.purchaseState) && (autoRenewing || "com.fensaren.android_disposable".equals(productId))) {
            // track using Adjust SDK.
            if (skuPriceDouble > 0 && priceCurrencyCode != null) {
                AdjustEvent.AdjustPaymentEvent("miqg3b", skuPriceDouble, priceCurrencyCode, orderId);
            }
            AppLog.onEventV3("overall_payment_succeeded", CustomEvent.getShowSubEvent());

            if (orderId.length() > 0) {
                // The server check is sent with productIdAfter as the product, and its answer
                // comes back through onSuccess.
                GoogleBuyYesRequest.replaceToken(activity, openId, orderId, productIdAfter, token, this);
            }
        } else {
            LoadingDialog.getInstance().dismiss();
            UIUtils.showToast(activity.getString(R.string.支付失败));
        }
    }

    @Override
    public void onBillingError(int i, Throwable throwable) {
        // Only code 102 is logged; every other error is ignored.
        if (i == 102) {
            Log.d(TAG, "onBillingError: ");
        }

    }

    @Override
    public void onPurchaseHistoryRestored() {
        Log.d(TAG, "onPurchaseHistoryRestored: ");
    }

    @Override
    public void onSuccess(LoginBean resultsBeans) {
        String openId = RXSPTool.getString(activity, "openId");
        String token = RXSPTool.getString(activity, "token");
        String orderId = RXSPTool.getString(activity, "orderId");
        long userId = RXSPTool.getLong(activity, "_id");

        if (resultsBeans != null) {
            // Success events and a payment_result of 1 go out for any non-null reply before the
            // code is checked; for codes other than 200, failure events are added afterwards.
            CustomEvent.sendEvent(type, CustomEvent.EventType.PAY_SUCCESS);
            isBuyFail(productIdAfter, "1");
            LoadingDialog.getInstance().dismiss();
            // Closing here also logs payment_start with result 0 through dismiss.
            dismiss();
            LoginBean.ResultBean result = resultsBeans.result;
            if (resultsBeans.code == 200) {
                // A 200 reply replaces the stored token and vip flag, and a vip of "1" also stores
                // deadTime as endTime.
                RXSPTool.putString(activity, "token", result.token);
                RXSPTool.putString(activity, "vip", result.vip);
                if (result.vip.equals("1")) {
                    RXSPTool.putString(activity, "endTime", result.deadTime);
                    AppLog.onEventV3("Member_Tips", CustomEvent.getShowSubEvent());
                    // isLockShow is called only when the host is a NewExhibitionActivity.
                    if (activity instanceof NewExhibitionActivity) ((NewExhibitionActivity) activity).isLockShow();
                }
            } else if (resultsBeans.code == -2008) {
                isBuyFail(productIdAfter, "0");
                CustomEvent.sendEvent(type, CustomEvent.EventType.PAY_FAIL);
                Toast.makeText(activity, R.string.会员购买失败, Toast.LENGTH_SHORT).show();
            } else if (resultsBeans.code == -2009) {
                isBuyFail(productIdAfter, "0");
                CustomEvent.sendEvent(type, CustomEvent.EventType.PAY_FAIL);
                Toast.makeText(activity, R.string.会员购买失败, Toast.LENGTH_SHORT).show();
            } else {
                isBuyFail(productIdAfter, "0");
                CustomEvent.sendEvent(type, CustomEvent.EventType.PAY_FAIL);
                Toast.makeText(activity, R.string.会员购买失败, Toast.LENGTH_SHORT).show();
            }

            // A confirmed one-time purchase also marks the local user record whose id is stored
            // under the _id preference.
            if (resultsBeans.code == 200 && "com.fensaren.android_disposable".equals(productIdAfter)) {
                setGreenDaoId(userId);
            }
        } else {
            isBuyFail(productIdAfter, "0");
            CustomEvent.sendEvent(type, CustomEvent.EventType.PAY_FAIL);
            int buyRequestCount = RXSPTool.getInt(activity, "buyRequestCount");
            // Gives up once the stored counter is above 5, for example at 6; at 5 or less the same
            // order id is sent again. This method reads and resets the counter but never raises
            // it.
            if (buyRequestCount > 5) {
                Toast.makeText(activity, R.string.会员同步失败退出应用清理后台重新进入添加会员, Toast.LENGTH_SHORT).show();
                RXSPTool.putInt(activity, "buyRequestCount", 0);
                // The failed-sync report carries the user id only for the one-time product;
                // subscriptions send -1.
                if (productIdAfter.equals("com.fensaren.android_disposable")) { //消耗比较特殊不同
                    GoogleBuyYesRequest.addBuyFail(token, openId, productIdAfter, orderId, userId);
                } else {
                    GoogleBuyYesRequest.addBuyFail(token, openId, productIdAfter, orderId, -1L);
                }
                LoadingDialog.getInstance().dismiss();
                dismiss();
            } else {
                GoogleBuyYesRequest.replaceToken(activity, openId, orderId, productIdAfter, token, this);
            }
        }
    }

    /**
     * Sends payment_result with a type taken from the product: year gives 4, month or month_new
     * gives 3, week gives 2, the one-time product gives 1 and any other id gives 5.
     */
    public void isBuyFail(String productId, String result) {
        Bundle defaultParams = HuoShanEvent.getDefaultParams(activity);
        defaultParams.putString("page", HuoShanEvent.getPage(fromPage, type));

        if (productId.equals("com.fensaren.android_year")) {
            defaultParams.putString("type", "4");
        } else if (productId.equals("com.fensaren.android_month") || productId.equals("com.fensaren.android_month_new")) {
            defaultParams.putString("type", "3");
        } else if (productId.equals("com.fensaren.android_week")) {
            defaultParams.putString("type", "2");
        } else if (productId.equals("com.fensaren.android_disposable")) {
            defaultParams.putString("type", "1");
        } else {
            defaultParams.putString("type", "5");
        }

        defaultParams.putString("result", result);

        // The price goes in as both the shown and the paid amount; String.valueOf turns a null
        // price into the text "null".
        defaultParams.putString("pay_show", String.valueOf(price));
        defaultParams.putString("pay_real", String.valueOf(price));

        HuoShanEvent.sendEvent("payment_result", defaultParams);
    }

    /**
     * Every close, including those from onSuccess, logs payment_start with result 0 and releases
     * the billing processor. bp is still null if dismiss runs before onCreate.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        closeBuyDialog("0");
        if (bp != null) {
            bp.release();
        }
    }

    /**
     * This mapping differs from isBuyFail: productId_ad gives 6, and every other unknown id, the
     * one-time product included, gives 1, where isBuyFail gives 5 for an unknown id.
     */
    public void closeBuyDialog(String result) { //支付启动
        Bundle defaultParams = HuoShanEvent.getDefaultParams(activity);
        defaultParams.putString("page", HuoShanEvent.getPage(fromPage, type));

        if ("com.fensaren.android_year".equals(productIdAfter)) {
            defaultParams.putString("type", "4");
        } else if ("com.fensaren.android_month".equals(productIdAfter) || productIdAfter.equals("com.fensaren.android_month_new")) {
            defaultParams.putString("type", "3");
        } else if ("com.fensaren.android_week".equals(productIdAfter)) {
            defaultParams.putString("type", "2");
        } else if ("productId_ad".equals(productIdAfter)) {
            defaultParams.putString("type", "6");
        } else {
            defaultParams.putString("type", "1");
        }

        defaultParams.putString("result", result);

        HuoShanEvent.sendEvent("payment_start", defaultParams);
    }

    /**
     * Loads the User by id, writes a fixed marker into resultPathTwo and saves the record back.
     */
    public void setGreenDaoId(long userId) {//标记为已购买单次
        User user = DaoUtilsStore.getInstance().getUserDaoUtils().queryById(userId);
        user.setResultPathTwo("已购买单次");
        DaoUtilsStore.getInstance().getUserDaoUtils().update(user);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only index 0 is used. For entries [month at 9.99, year at 49.99], the selection becomes
     * month with price "9.99". An empty list keeps the yearly default and a null price.
     */
    public void refreshDefaultProductId() {
        if (Constant.treatmentList != null) {
            for (int i = 0; i < Constant.treatmentList.result.size(); i++) {
                SubscriptionStyleBuyBean.Result result = Constant.treatmentList.result.get(i);
                if (i == 0) {
                    productIdAfter = result.productId;
                    price = String.valueOf(result.price);
                }
            }
        }
    }

    private void setRecycler() {
        if (Constant.treatmentList != null && Constant.treatmentList.result != null) {
            CommodityRecyclerAdapter adapter = new CommodityRecyclerAdapter(activity, Constant.treatmentList.result);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
            // Row taps change only the selection; buying still needs the buy button.
            adapter.setOnClickListener((position, productId, price) -> {
                PaymentNewDialog.this.price = price;
                PaymentNewDialog.this.productIdAfter = productId;
            });
        }
    }

    private void getFindViewId() {
        viewPager = findViewById(R.id.subscription1Viewpager);
        recyclerView = findViewById(R.id.subscriptionRecycler1);
        popupClose = findViewById(R.id.subscription1_popup_close);
        paymentBtn = findViewById(R.id.subscription1_popup_buy_btn);
        NestedScrollView layout = findViewById(R.id.activity_subscription1_after_dialog_layout);

        // The cast requires the scroll view's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layout.getLayoutParams();
        // Division comes before multiplication: 2340 + 60 = 2400 gives 400 * 4 = 1600 px, two
        // thirds of the height; 2405 also gives 1600 because the remainder is dropped.
        layoutParams.height = (Constant.SCREEN_HEIGHT + Constant.getStatusBarHeight(activity)) / 6 * 4;
        layout.setLayoutParams(layoutParams);


    }

    /**
     * Builds 19 images and 19 titles in the same order; the banner adapter gets the titles and
     * create() gets the images.
     */
    public void getAdapterData() {
        imgList = new ArrayList<>();
        imgList.add(R.mipmap.subscription_recycler_icon1);
        imgList.add(R.mipmap.subscription_recycler_icon2);
        imgList.add(R.mipmap.subscription_recycler_icon3);
        imgList.add(R.mipmap.subscription_recycler_icon4);
        imgList.add(R.mipmap.subscription_recycler_icon5);
        imgList.add(R.mipmap.subscription_recycler_icon6);
        imgList.add(R.mipmap.subscription_recycler_icon7);
        imgList.add(R.mipmap.subscription_recycler_icon8);
        imgList.add(R.mipmap.subscription_recycler_icon9);
        imgList.add(R.mipmap.subscription_recycler_icon10);
        imgList.add(R.mipmap.subscription_recycler_icon11);
        imgList.add(R.mipmap.subscription_recycler_icon12);
        imgList.add(R.mipmap.subscription_recycler_icon13);
        imgList.add(R.mipmap.subscription_recycler_icon14);
        imgList.add(R.mipmap.subscription_recycler_icon15);
        imgList.add(R.mipmap.subscription_recycler_icon16);
        imgList.add(R.mipmap.subscription_recycler_icon17);
        imgList.add(R.mipmap.subscription_recycler_icon18);
        imgList.add(R.mipmap.subscription_recycler_icon19);

        titleList = new ArrayList<>();
        titleList.add(activity.getString(R.string.照片修复));
        titleList.add(activity.getString(R.string.黑白上色));
        titleList.add(activity.getString(R.string.Unblur_Img));
        titleList.add(activity.getString(R.string.Super_HD));
        titleList.add(activity.getString(R.string.Contrast));
        titleList.add(activity.getString(R.string.Night_Scene));
        titleList.add(activity.getString(R.string.BGremover));
        titleList.add(activity.getString(R.string.高清放大));
        titleList.add(activity.getString(R.string.拉伸));
        titleList.add(activity.getString(R.string.美肤));
        titleList.add(activity.getString(R.string.睁开眼));
        titleList.add(activity.getString(R.string.d3Cartoon));
        titleList.add(activity.getString(R.string.人像漫画));
        titleList.add(activity.getString(R.string.Angel));
        titleList.add(activity.getString(R.string.Pixar));
        titleList.add(activity.getString(R.string.Demon));
        titleList.add(activity.getString(R.string.希区柯乐));
        titleList.add(activity.getString(R.string.照片流动));
        titleList.add(activity.getString(R.string.PhotoMoves));
    }
}
