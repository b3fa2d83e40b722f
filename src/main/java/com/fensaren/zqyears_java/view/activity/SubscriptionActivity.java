/*
 * Runs the subscription purchase screen: a muted looping video, a list of products, a periodically
 * shaking buy button and a bottom text whose "subscription terms" phrases open a terms popup. A
 * buy click checks login and logs analytics, then asks BillingProcessor for the product details
 * and launches the Play subscription flow. The library calls back onProductPurchased, which
 * reports the purchase to Adjust, stores the order id and posts it to the server through
 * GoogleBuyYesRequest.replaceToken with this activity as listener. onSuccess handles the server
 * reply and resubmits while the reply is null. Shared fields carry the selection and price between
 * these callbacks: productId, price, skuPrice, skuPriceDouble and priceCurrencyCode.
 */
package com.fensaren.zqyears_java.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.apps.MyApp;
import com.fensaren.zqyears_java.base.BaseActivity;
import com.fensaren.zqyears_java.constans.AdjustEvent;
import com.fensaren.zqyears_java.constans.Constant;
import com.fensaren.zqyears_java.constans.CustomEvent;
import com.fensaren.zqyears_java.constans.HuoShanEvent;
import com.fensaren.zqyears_java.interfaces.IPresenter;
import com.fensaren.zqyears_java.model.bean.LoginBean;
import com.fensaren.zqyears_java.model.bean.SubscriptionStyleBuyBean;
import com.fensaren.zqyears_java.persenter.home.HomePresenter;
import com.fensaren.zqyears_java.serverevent.ParameterEvent;
import com.fensaren.zqyears_java.utils.RXSPTool;
import com.fensaren.zqyears_java.utils.UIUtils;
import com.fensaren.zqyears_java.view.activity.adapter.CommodityRecyclerAdapter;
import com.fensaren.zqyears_java.view.fragment.IVideoView;
import com.fensaren.zqyears_java.view.login.ZQLoginActivity;
import com.fensaren.zqyears_java.view.widget.dialog.LoadingDialog;
import com.fensaren.zqyears_java.view.widget.dialog.OpenVipSuccessDialogUtil;
import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustPlayStoreSubscription;
import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.PurchaseData;
import com.anjlab.android.iab.v3.PurchaseInfo;
import com.anjlab.android.iab.v3.PurchaseState;
import com.anjlab.android.iab.v3.SkuDetails;
import com.bytedance.applog.AppLog;
import com.bytedance.applog.tracker.Tracker;

import java.util.List;

/**
 * 功能：订阅界面
 */

public class SubscriptionActivity extends BaseActivity implements
        GoogleBuyYesRequest.OnSuccessListener,
        BillingProcessor.IBillingHandler {
    private static final String TAG = "Cannot invoke method length() on null object";

    @BindView(R.id.subscriptionVideo)
    IVideoView videoView;
    @BindView(R.id.activity_subscription_bottom_text)
    TextView bottomText;
    @BindView(R.id.reLayout)
    RelativeLayout relativeLayout;
    @BindView(R.id.subscriptionRecycler)
    RecyclerView commodityRecyclerView;
    private Button bottomBtn;
    /**
     * Starts as the year product id. initView replaces it with the first listed product, and
     * adapter clicks overwrite it. It decides the event type codes, the subscription launched and
     * the id sent to the server.
     */
    private String productId = "com.fensaren.android_year";
    //水平方向摇摆动画
    private Animation animation1;
    private BillingProcessor bp;
    /**
     * Filled from the product details in onSkuDetailsResponse and read in onProductPurchased;
     * while still 0 or null, the Adjust reports there are skipped.
     */
    private long skuPrice;
    private double skuPriceDouble;
    private String priceCurrencyCode;
    /**
     * 订阅条款高亮文字及背景颜色
     */
    private int highlightBgNormalColor;
    /**
     * The normal and pressed background both come from the same theme attribute, so only the text
     * color changes when the terms span is pressed.
     */
    private int highlightBgPressedColor;
    private int highlightTextNormalColor;
    private int highlightTextPressedColor;
    private String identification;
    private String price;
    private boolean isHd;
    private String sku;

    /**
     * Sets only the "identification" extra, so initView reads isHd as false; the other overload
     * sets only isHd, leaving identification null, which is then sent as the "page" parameter.
     */
    public static void getClassIntent(Context mContext, String identification) {
        Intent intent = new Intent(mContext, SubscriptionActivity.class);
        intent.putExtra("identification", identification);
        mContext.startActivity(intent);
    }

    public static void getClassIntent(Context mContext, boolean isHd) {
        Intent intent = new Intent(mContext, SubscriptionActivity.class);
        intent.putExtra("isHd", isHd);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_subscription;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The show event fires before any view setup, once for each initView call.
        AppLog.onEventV3("homepg_payment", CustomEvent.getShowSubEvent());

        bottomBtn = findViewById(R.id.subscription_bottom_btn);
        Intent intent = getIntent();
        isHd = intent.getBooleanExtra("isHd", false);
        identification = intent.getStringExtra("identification");

        // Without the product list the RecyclerView gets no adapter, and productId keeps its year
        // default.
        if (Constant.meList != null) {
            commodityRecyclerView.setLayoutManager(new LinearLayoutManager(this));
           // The adapter click callback replaces both productId and price. Until a row is clicked,
           // price stays null, and buyResult then reports it as the text "null".
           CommodityRecyclerAdapter adapter = new CommodityRecyclerAdapter(mContext, Constant.meList.result); //实例化适配器
            commodityRecyclerView.setAdapter(adapter);
            adapter.setOnClickListener(new CommodityRecyclerAdapter.OnClickListener() {
                @Override
                public void OnClick(int position, String productId, String productPrice) {
                    SubscriptionActivity.this.productId = productId;
                    SubscriptionActivity.this.price = productPrice;
                }
            });
            // Only index 0 changes productId, so the first product in the list is preselected;
            // later iterations change nothing.
            for (int i = 0; i < Constant.meList.result.size(); i++) {
                SubscriptionStyleBuyBean.Result result = Constant.meList.result.get(i);
                if (i == 0) {
                    productId = result.productId;
                }
            }
        }

        highlightTextNormalColor = ContextCompat.getColor(this, R.color.commodity_subtitle_color);
        highlightTextPressedColor = ContextCompat.getColor(this, R.color.black);
        // getAttrColor resolves the theme attribute and returns its raw data, which is the color
        // int when the attribute points to a color.
        highlightBgNormalColor = QMUIResHelper.getAttrColor(this, R.attr.actionBarDivider);
        highlightBgPressedColor = QMUIResHelper.getAttrColor(this, R.attr.actionBarDivider);

        // Rebuilds the layout's text as a SpannableString with clickable "subscription terms"
        // ranges; LinkMovementMethod is what routes taps on the TextView to those spans.
        String s = bottomText.getText().toString();
        bottomText.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString spannable = generateSp(s);
        bottomText.setText(spannable);


        // Plays a packaged resource addressed by a numeric id through the android.resource URI
        // scheme.
        Uri uri = Uri.parse("android.resource://" + getPackageName() + "/2131886088");
        videoView.setVideoURI(uri);
        // Once the first video frame renders, the view's background is made fully transparent
        // (0x00000000), so the background shows only until playback is visible.
        videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mediaPlayer, int i, int i1) {
                if (i == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    videoView.setBackgroundColor(0x00000000);
                }
                return true;
            }
        });
        videoView.start();
        // Each time the player is prepared, it is muted (volume 0 on both channels), started and
        // set to loop.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mediaPlayer.setVolume(0f, 0f);
                mediaPlayer.start();
                mediaPlayer.setLooping(true);
            }
        });

        setBuyButtonAnimation();

        // No license key is passed. This activity receives the billing callbacks, starting with
        // onBillingInitialized once the connection is ready.
        bp = new BillingProcessor(this, null, this);
    }

    @Override
    public void onBillingInitialized() {
        Log.d(TAG, "onBillingInitialized: ");
        // Refreshes the library's cache of owned purchases, which the isSubscribed check in the
        // buy click reads; both outcomes are only logged.
        bp.loadOwnedPurchasesFromGoogleAsync(new BillingProcessor.IPurchasesResponseListener() {
            @Override
            public void onPurchasesSuccess() {
                //查询成功
                Log.d(TAG, "onPurchasesSuccess: ");
            }

            @Override
            public void onPurchasesError() {
                //查询失败
                Log.d(TAG, "onPurchasesError: ");
            }
        });
    }

    @Override
    public void onProductPurchased(String productId, PurchaseInfo purchaseInfo) {
        Log.d(TAG, "onProductPurchased: ");
        // The loading dialog shown next stays up until onSuccess or the failure branch below
        // dismisses it.
        PurchaseData purchaseData = purchaseInfo.purchaseData;
        // This dialog is dismissed in onSuccess, or below when the purchase failed.
        LoadingDialog.getInstance().show(this, getString(R.string.正在刷新数据中请勿退出));
        //购买完成
        String orderId = purchaseData.orderId;
        long purchaseTime = purchaseData.purchaseTime.getTime();
        String purchaseToken = purchaseData.purchaseToken;
        String developerPayload = purchaseInfo.signature;
        boolean autoRenewing = purchaseData.autoRenewing;
        String purchasedProductId = purchaseData.productId;


        // skuPrice and priceCurrencyCode come from the earlier product-details response. If that
        // response never arrived, no Adjust subscription is tracked and the flow continues.
        if (skuPrice > 0 && purchasedProductId != null && priceCurrencyCode != null) {
            AdjustPlayStoreSubscription subscription = new AdjustPlayStoreSubscription(
                    skuPrice,
                    priceCurrencyCode,
                    purchasedProductId,
                    orderId,
                    developerPayload,
                    purchaseToken);
            subscription.setPurchaseTime(purchaseTime);

            Adjust.trackPlayStoreSubscription(subscription);
        }

        // The openId and token were stored at login. The order id is saved so that onSuccess can
        // read it back when it resubmits.
        String openId = RXSPTool.getString(this, "openId");
        String token = RXSPTool.getString(this, "token");
        RXSPTool.putString(this, "orderId", orderId);
        String orderSn = orderId;
        // Only a purchase that is both PurchasedSuccessfully and autoRenewing counts as a success;
        // any other state shows the failure toast and closes the loading dialog.
        if (PurchaseState.PurchasedSuccessfully == purchaseData.purchaseState && autoRenewing) {

            if (skuPriceDouble > 0 && priceCurrencyCode != null) {
                //上报 Adjust 付费事件
                AdjustEvent.AdjustPaymentEvent("miqg3b", skuPriceDouble, priceCurrencyCode, orderId);
            }
            //订阅购买成功
            AppLog.onEventV3("overall_payment_succeeded", CustomEvent.getShowSubEvent());

            // The retry counter is set to 1 before the first submission; onSuccess compares it
            // with 5 when the server returns nothing. An empty order id sends no request, so this
            // branch does not dismiss the loading dialog.
            if (orderSn.length() > 0) {
                RXSPTool.putInt(this, "buyRequestCount", 1);
                // Sends the activity's selected productId field rather than the purchasedProductId
                // reported by the purchase; the reply arrives in onSuccess.
                GoogleBuyYesRequest.replaceToken(this, openId, orderId, productId, token, this);
            }
        } else {
            //购买失败
            UIUtils.showToast(getString(R.string.支付失败));
            LoadingDialog.getInstance().dismiss();
        }
    }

    @Override
    public void onBillingError(int errorCode, Throwable throwable) {
        // Only error code 102 is logged; every other billing error passes silently.
        if(errorCode == 102) {
            Log.d(TAG, "onBillingError: ");
        }
    }

    @Override
    public void onPurchaseHistoryRestored() {
        Log.d(TAG, "onPurchaseHistoryRestored: ");
    }

    /**
     * Starts the shake, then on each end reposts it 3000 ms later, so the button shakes for 1500
     * ms and then rests for 3 s, over and over.
     */
    public void setBuyButtonAnimation() {
        animation1 = shakeAnimation(5);
        bottomBtn.startAnimation(animation1);
        animation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The null checks guard the restart from the listener; the Runnable itself reads
                // bottomBtn and animation1 again when it runs.
                if (bottomBtn != null && animation1 != null) {
                    bottomBtn.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            bottomBtn.startAnimation(animation1);
                        }
                    }, 3000);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the billing connection created in initView and cancels the shake. The end
        // listener only posts a restart when the animation ends.
        if (bp != null) {
            bp.release();
        }
        if (animation1 != null) {
            animation1.cancel();
        }
    }

    public Animation shakeAnimation(int CycleTimes) {
        // The X delta runs from 20 to 0, and CycleInterpolator maps time to sin(2π·cycles·t). With
        // 5 cycles over 1500 ms, that gives five 300 ms swings between offsets 0 and 40 pixels,
        // starting and ending at 20.
        Animation translateAnimation = new TranslateAnimation(20, 0, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(CycleTimes));
        translateAnimation.setDuration(1500);
        return translateAnimation;
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private SpannableString generateSp(String text) {
        SpannableString sp = new SpannableString(text);
        String tofind = "subscription terms";
        int start = -1;
        int next = 0;
        // Marks every occurrence, not only the first. In "See subscription terms." the phrase
        // starts at 4, so next = 4 + 18 = 22 and the span covers indices 4 to 21; the search then
        // continues from 22.
        while ((start = text.indexOf(tofind, next)) > -1) {
            next = start + tofind.length();
            // Each match gets its own span object with the colors read in initView; tapping it
            // opens the terms popup.
            ClickableSpan clickableSpan = new QMUITouchableSpan(
                    highlightTextNormalColor,
                    highlightTextPressedColor,
                    highlightBgNormalColor,
                    highlightBgPressedColor) {

                @Override
                public void onSpanClick(View widget) {
                    showDialog();
                }
            };
            // SPAN_INCLUSIVE_EXCLUSIVE makes text inserted at the start join the span, while text
            // inserted at the end does not.
            sp.setSpan(clickableSpan, start, next, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }


        return sp;
    }

    /**
     * Reads values from the activity's current theme, with resolveRefs true so that attribute
     * references are followed to the final value.
     */
    public static class QMUIResHelper {

        /**
         * Returns TypedValue.getFloat() on whatever the attribute resolved to; this is meaningful
         * only for a float-typed attribute.
         */
        public static float getAttrFloatValue(Context context, int id) {
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(id, typedValue, true);
            return typedValue.getFloat();
        }

        public static int getAttrColor(Context context, int attr) {
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(attr, typedValue, true);
            return typedValue.data;
        }
    }

    /**
     * A ClickableSpan whose text and background colors depend on a pressed flag; subclasses supply
     * the click action through onSpanClick.
     */
    public abstract class QMUITouchableSpan extends ClickableSpan {
        private int mNormalTextColor;
        private int mPressedTextColor;
        private int mNormalBackgroundColor;
        private int mPressedBackgroundColor;
        private boolean mIsPressed;
        /**
         * Defaults to false, so the terms link is drawn without the usual ClickableSpan underline
         * unless setIsNeedUnderline changes it.
         */
        private boolean mIsNeedUnderline = false;

        public QMUITouchableSpan(int normalTextColor, int pressedTextColor,
                                 int normalBackgroundColor, int pressedBackgroundColor) {
            mNormalTextColor = normalTextColor;
            mPressedTextColor = pressedTextColor;
            mNormalBackgroundColor = normalBackgroundColor;
            mPressedBackgroundColor = pressedBackgroundColor;
        }

        @Override
        public final void onClick(View widget) {
            // Ignores clicks that arrive while the TextView is detached from its window, so
            // onSpanClick runs only for a widget that is still on screen.
            if (ViewCompat.isAttachedToWindow(widget)) {
                onSpanClick(widget);
            }
        }

        public abstract void onSpanClick(View widget);

        public int getNormalBackgroundColor() {
            return mNormalBackgroundColor;
        }

        public void setNormalTextColor(int normalTextColor) {
            mNormalTextColor = normalTextColor;
        }

        public void setPressedTextColor(int pressedTextColor) {
            mPressedTextColor = pressedTextColor;
        }

        public int getNormalTextColor() {
            return mNormalTextColor;
        }

        public int getPressedBackgroundColor() {
            return mPressedBackgroundColor;
        }

        public int getPressedTextColor() {
            return mPressedTextColor;
        }

        public void setPressed(boolean isSelected) {
            mIsPressed = isSelected;
        }

        public boolean isPressed() {
            return mIsPressed;
        }

        public void setIsNeedUnderline(boolean isNeedUnderline) {
            mIsNeedUnderline = isNeedUnderline;
        }

        /**
         * Repaints from mIsPressed on each draw state update; setPressed alone does not trigger a
         * redraw.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(mIsPressed ? mPressedTextColor : mNormalTextColor);
            ds.bgColor = mIsPressed ? mPressedBackgroundColor : mNormalBackgroundColor;
            ds.setUnderlineText(mIsNeedUnderline);
        }
    }

    /**
     * ButterKnife binds both the buy button and the back image to this handler; both paths send a
     * "payment_start" event, with result "1" for buy and "0" for back.
     */
    @OnClick({R.id.return_subscription_img, R.id.subscription_bottom_btn})
    public void OnClick(View view) {
        Bundle bundle = HuoShanEvent.getDefaultParams(mContext);
        switch (view.getId()) {
            case R.id.subscription_bottom_btn:
                // Buying needs a logged-in user; otherwise the user sees a toast and is sent to
                // the login screen, and no billing call is made.
                if (MyApp.whetherTheLanding()) {
                    AdjustEvent.sendEvent("hab9h2");
                    // This chain counts the month_new id as monthly for the click event. The type
                    // chain below does not, so for month_new no "type" or stored productId is
                    // written.
                    if (productId.equals("com.fensaren.android_year")) {
                        AppLog.onEventV3("homepg_y_payment_connecttn", CustomEvent.getClickSubEvent());
                    } else if (productId.equals("com.fensaren.android_month") || productId.equals("com.fensaren.android_month_new")) {
                        AppLog.onEventV3("homepg_m_payment_connecttn", CustomEvent.getClickSubEvent());
                    } else if (productId.equals("com.fensaren.android_week")) {
                        AppLog.onEventV3("homepg_w_payment_connecttn", CustomEvent.getClickSubEvent());
                    }

                    // Type codes: "4" year, "3" month, "2" week; buyResult adds "1" and "5" for
                    // its extra cases. The chosen productId is also saved to preferences.
                    bundle.putString("page", identification);
                    if (productId.equals("com.fensaren.android_year")) {
                        //年
                        bundle.putString("type", "4");
                        RXSPTool.putString(mContext, "productId", "com.fensaren.android_year");
                    } else if (productId.equals("com.fensaren.android_month")) {
                        //月
                        bundle.putString("type", "3");
                        ParameterEvent.getEventParameter("homepg_m_payment_connecttn");
                        RXSPTool.putString(mContext, "productId", "com.fensaren.android_month");
                    } else if (productId.equals("com.fensaren.android_week")) {
                        bundle.putString("type", "2");
                        ParameterEvent.getEventParameter("homepg_w_payment_connecttn");
                        RXSPTool.putString(mContext, "productId", "com.fensaren.android_week");
                    }
                    bundle.putString("result", "1");
                    HuoShanEvent.sendEvent("payment_start", bundle);
                    if (isHd) {
                        AppLog.onEventV3("HD_Amplifcatian_payment_connecttn", CustomEvent.getClickSubEvent());
                    }
                    // Uses the owned-purchase cache filled after onBillingInitialized; an already
                    // subscribed product only shows a toast.
                    if (!bp.isSubscribed(productId)) {
                        bp.getSubscriptionListingDetailsAsync(productId, new BillingProcessor.ISkuDetailsResponseListener() {
                            @Override
                            public void onSkuDetailsResponse(List<SkuDetails> products) {
                                // The Play purchase flow starts before the price fields are
                                // filled, but they are assigned within this same callback, before
                                // onProductPurchased can read them. If the list holds several
                                // details, the last one wins.
                                bp.subscribe(SubscriptionActivity.this, SubscriptionActivity.this.productId);
                                for (SkuDetails skuDetaill : products) {
                                    skuPrice = skuDetaill.priceLong;
                                    skuPriceDouble = skuDetaill.priceValue;
                                    priceCurrencyCode = skuDetaill.currency;
                                }
                            }

                            @Override
                            public void onSkuDetailsError(String error) {
                            }
                        });
                    } else {
                        //已经订阅
                        Toast.makeText(this, R.string.您已经订阅, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    //登陆后购买
                    UIUtils.showToast(getString(R.string.登陆后购买));
                    ZQLoginActivity.getClassIntent(this);
                }
                break;
            // Leaving reports the currently selected product with result "0" and closes the screen
            // without touching billing.
            case R.id.return_subscription_img:
                bundle.putString("page", identification);
                if (productId.equals("com.fensaren.android_year")) {
                    bundle.putString("type", "4");
                } else if (productId.equals("com.fensaren.android_month")) {
                    bundle.putString("type", "3");
                } else if (productId.equals("com.fensaren.android_week")) {
                    bundle.putString("type", "2");
                }
                bundle.putString("result", "0");
                HuoShanEvent.sendEvent("payment_start", bundle);
                finish();
                break;
        }
    }

    private void showDialog() {
        // 弹出订阅条款 PopupWindow
        View settingWindow = LayoutInflater.from(this).inflate(R.layout.subscription_pupupwindow, null);
        // A full-width popup anchored at the bottom of relativeLayout; being focusable, it takes
        // key and touch input while open.
        PopupWindow popupWindow = new PopupWindow(settingWindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.take_photo_anim);
        ColorDrawable dw = new ColorDrawable();
        popupWindow.setBackgroundDrawable(dw);
        // 设置PopupWindow可获取焦点
        popupWindow.setFocusable(true);
        // Dims the whole activity window to half opacity while the popup is shown; both close
        // paths below restore it to 1.
        backgroundAlpha(0.5f);
        popupWindow.showAtLocation(relativeLayout, Gravity.BOTTOM, 0, 0);
        // Any dismissal restores the window and rebuilds the terms spans from the current text.
        // Calling dismiss inside the listener hits an already dismissing popup.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                popupWindow.dismiss();
                String s = bottomText.getText().toString();
                bottomText.setMovementMethod(LinkMovementMethod.getInstance());
                SpannableString spannable = generateSp(s);
                bottomText.setText(spannable);
            }
        });

        ImageView imageView = settingWindow.findViewById(R.id.dialog_img);
        TextView textView = settingWindow.findViewById(R.id.dialog_title);
        textView.setText(R.string.购买即为同意订阅条款);

        // The close image repeats the restore and rebuild, then dismisses, which fires the dismiss
        // listener, so that work runs twice for this path.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                backgroundAlpha(1f);
                popupWindow.dismiss();
                String s = bottomText.getText().toString();
                bottomText.setMovementMethod(LinkMovementMethod.getInstance());
                SpannableString spannable = generateSp(s);
                bottomText.setText(spannable);
            }
        });

    }

    /**
     * Changes the alpha of the activity window's layout params. FLAG_BLUR_BEHIND is added on every
     * call, including the restore to 1f.
     */
    public void backgroundAlpha(float f) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        lp.alpha = f;
        getWindow().setAttributes(lp);
    }

    @Override
    protected IPresenter initPresenter() {
        return new HomePresenter();
    }

    /**
     * 购买的结果
     *
     * @param cmd 结果，1 成功，0 失败
     */
    public void buyResult(int cmd) {
        // Builds the "payment_result" event from the current productId. The disposable id maps to
        // "1" and any unknown id to "5".
        Bundle bundle = HuoShanEvent.getDefaultParams(mContext);
        bundle.putString("page", identification);
        if (productId.equals("com.fensaren.android_year")) {
            //年
            bundle.putString("type", "4");
        } else if (productId.equals("com.fensaren.android_month") || productId.equals("com.fensaren.android_month_new")) {
            //月
            bundle.putString("type", "3");
        } else if (productId.equals("com.fensaren.android_week")) {
            bundle.putString("type", "2");
        } else if (productId.equals("com.fensaren.android_disposable")) {
            bundle.putString("type", "1");
        } else {
            bundle.putString("type", "5");
        }
        // cmd is 1 for success and 0 for failure; show and real pay are both the price string from
        // the clicked adapter row.
        bundle.putString("result", "" + cmd);
        bundle.putString("pay_show", String.valueOf(price));
        bundle.putString("pay_real", String.valueOf(price));
        HuoShanEvent.sendEvent("payment_result", bundle);
    }

    @Override
    public void onSuccess(LoginBean loginBean) {
        // These three values are read back from preferences so that a resubmission can reuse them;
        // orderId was stored in onProductPurchased.
        String openId = RXSPTool.getString(this, "openId");
        String token = RXSPTool.getString(this, "token");
        String orderSn = RXSPTool.getString(this, "orderId");
        if (loginBean != null) {
            // Code 200 is the only success path. The new token and vip flag replace the stored
            // ones, and vip "1" also stores the deadline as endTime and shows the member dialog.
            if (loginBean.code == 200) {
                if (isHd) {
                    AppLog.onEventV3("HD_Amplifcatian_payment_succeeded", CustomEvent.getShowSubEvent());
                }

                buyResult(1);
                //订阅购买完成
                AppLog.onEventV3("homepg_payment_succeeded", CustomEvent.getShowSubEvent());
                LoginBean.ResultBean result = loginBean.result;
                RXSPTool.putString(this, "token", result.token);
                RXSPTool.putString(this, "vip", result.vip);
                if (result.vip.equals("1")) {
                    //用户点击订阅页购买按钮方式正常购买结束
                    RXSPTool.putString(this, "endTime", result.deadTime);
                    //显示会员弹窗
                    AppLog.onEventV3("Member_Tips", CustomEvent.getShowSubEvent());
                    OpenVipSuccessDialogUtil.show(mContext);
                }
                LoadingDialog.getInstance().dismiss();
            } else if (loginBean.code == -2008) {
                // The -2008, -2009 and other codes are handled the same way: failure result,
                // failure event and toast; the dialog is dismissed after the branch.
                buyResult(0);
                AppLog.onEventV3("homepg_payment_fail", CustomEvent.getShowSubEvent());
                //失败
                Toast.makeText(mContext, R.string.会员购买失败, Toast.LENGTH_SHORT).show();
            } else if (loginBean.code == -2009) {
                buyResult(0);
                AppLog.onEventV3("homepg_payment_fail", CustomEvent.getShowSubEvent());
                //失败
                Toast.makeText(mContext, R.string.会员购买失败, Toast.LENGTH_SHORT).show();
            } else {
                buyResult(0);
                AppLog.onEventV3("homepg_payment_fail", CustomEvent.getShowSubEvent());
                //失败
                Toast.makeText(mContext, R.string.会员购买失败, Toast.LENGTH_SHORT).show();
            }
            LoadingDialog.getInstance().dismiss();
        } else {
            // A null reply is treated as a failed sync. The same order is resubmitted with this
            // activity as listener, so this method runs again with the next reply.
            buyResult(0);
            AppLog.onEventV3("homepg_payment_fail", CustomEvent.getShowSubEvent());
            //请求无结果，重新提交购买凭证进行补单
            int buyRequestCount = RXSPTool.getInt(this, "buyRequestCount");
            // Resubmits while the stored count is at most 5. onProductPurchased sets it to 1, and
            // this method does not change it before resubmitting.
            if (buyRequestCount <= 5) {
                GoogleBuyYesRequest.replaceToken(this, openId, orderSn, productId, token, this);
            } else {
                //购买失败
                Toast.makeText(mContext, R.string.会员同步失败退出应用清理后台重新进入添加会员, Toast.LENGTH_SHORT).show();
                // Gives up: resets the counter to 0, reports the failed order with status -1,
                // closes the loading dialog and leaves the screen.
                RXSPTool.putInt(mContext, "buyRequestCount", 0);
                GoogleBuyYesRequest.addBuyFail(token, openId, productId, orderSn, -1);
                LoadingDialog.getInstance().dismiss();
                finish();
            }
        }
    }

}
