/*
 * Shows a finished photo or video result beside its source and lets members, one-time buyers or
 * users with a repairNum credit save, share and compare it; everyone else gets a paywall first.
 * initView loads the User record for the passed id, edits the shared product list, reads the
 * paywall style (remainder) and lays out either the video or the image comparison. OnClick either
 * runs an action or stores it in isAdSomeFunction and opens the paywall. googleBuy then either
 * shows an ad through AdVideoUtil and replays that action, or runs a Play Billing query and
 * purchase. purchasesUpdatedListenerAfter syncs the purchase through GoogleBuyYesRequest, whose
 * answer reaches onSuccess.
 */
package com.fensaren.zqyears_java.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.ad.AdVideoUtil;
import com.fensaren.zqyears_java.apps.MyApp;
import com.fensaren.zqyears_java.base.BaseActivity;
import com.fensaren.zqyears_java.constans.AdjustEvent;
import com.fensaren.zqyears_java.constans.Constant;
import com.fensaren.zqyears_java.constans.CustomEvent;
import com.fensaren.zqyears_java.constans.HuoShanEvent;
import com.fensaren.zqyears_java.greendao.bean.User;
import com.fensaren.zqyears_java.greendao.util.DaoUtilsStore;
import com.fensaren.zqyears_java.interfaces.IPresenter;
import com.fensaren.zqyears_java.manager.AdManager;
import com.fensaren.zqyears_java.model.bean.LoginBean;
import com.fensaren.zqyears_java.model.bean.SubscriptionStyleBuyBean;
import com.fensaren.zqyears_java.utils.BitmapUtils;
import com.fensaren.zqyears_java.utils.DeviceIdUtil;
import com.fensaren.zqyears_java.utils.FileSizeUtil;
import com.fensaren.zqyears_java.utils.Loger;
import com.fensaren.zqyears_java.utils.RXSPTool;
import com.fensaren.zqyears_java.utils.ShareUtil;
import com.fensaren.zqyears_java.utils.UIUtils;
import com.fensaren.zqyears_java.utils.Utils;
import com.fensaren.zqyears_java.view.activity.adapter.CommodityRecyclerAdapter;
import com.fensaren.zqyears_java.view.activity.adapter.FunctionAdapter;
import com.fensaren.zqyears_java.view.activity.adapter.PayBannerAdapter;
import com.fensaren.zqyears_java.view.home.activity.UseRepairCardRequest;
import com.fensaren.zqyears_java.view.home.view.AutoPollRecyclerView;
import com.fensaren.zqyears_java.view.home.view.RadiusImageView;
import com.fensaren.zqyears_java.view.login.ZQLoginActivity;
import com.fensaren.zqyears_java.view.widget.dialog.InvitationDialog;
import com.fensaren.zqyears_java.view.widget.dialog.LoadingDialog;
import com.fensaren.zqyears_java.view.widget.dialog.OpenVipSuccessDialogUtil;
import com.fensaren.zqyears_java.view.widget.transformations.BlurTransformation;
import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustPlayStoreSubscription;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.applog.AppLog;
import com.bytedance.applog.tracker.Tracker;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.transform.OverlapPageTransformer;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Implements OnTouchListener for the comparison drag handle, OnGlobalLayoutListener so
 * setBottomDrag can pass the activity to removeOnGlobalLayoutListener, and
 * GoogleBuyYesRequest.OnSuccessListener to receive the server's answer to a purchase sync in
 * onSuccess.
 */
public class ExhibitionPaymentActivity extends BaseActivity implements View.OnTouchListener, ViewTreeObserver.OnGlobalLayoutListener, GoogleBuyYesRequest.OnSuccessListener {
    /**
     * Log tag passed to every Log.d call in the billing callbacks.
     */
    private static final String TAG = "Cannot invoke method length() on null object";
    private static final int PICTURE_PROCESS_ISFROM = 1100;
    private static final int PICTURE_HISTORY_ISFROM = 1200;
    @BindView(R.id.exhibition_payment_video_layout)
    RelativeLayout videoLayout;
    @BindView(R.id.exhibition_payment_video)
    VideoView videoView;
    /**
     * Offset between the touch x and the handle's left margin, stored on ACTION_DOWN so
     * ACTION_MOVE keeps the handle under the finger.
     */
    private int xDelta;
    @BindView(R.id.exhibition_payment_path_text)
    TextView pathText;
    @BindView(R.id.exhibition_payment_resultPath_text)
    TextView resultPathText;
    /**
     * Screen width in pixels, set in initView only when the result is an image; it stays 0 for
     * videos, which makes the range check in onTouch reject every touch.
     */
    private int width;
    @BindView(R.id.exhibition_payment_path)
    RadiusImageView pathImg;
    @BindView(R.id.exhibition_payment_resultPath)
    RadiusImageView resultPathImg;
    @BindView(R.id.contrast_bottomDrag)
    ImageView contrastDrag;
    @BindView(R.id.contrast_pathLayout)
    LinearLayout pathLayout;
    @BindView(R.id.contrast_resultPathLayout)
    RelativeLayout resultPathLayout;
    @BindView(R.id.exhibition_payment_top_picture_layout)
    LinearLayout pictureLayout;
    @BindView(R.id.exhibition_payment_type_text)
    TextView typeText;
    private Intent intent;
    /**
     * Record id from the launch intent; initView replaces it with the stored record's own _id,
     * which onSuccess later passes to setGreenDaoId and addBuyFail.
     */
    private long id;
    /**
     * Either a file path or, when longer than 300 characters, an encoded image string decoded by
     * BitmapUtils.stringToBitmap; a value containing ".mp4" selects the video layout.
     */
    private String resultPath;
    private String path;
    private User user;
    @BindView(R.id.title_tv)
    TextView titleText;
    @BindView(R.id.contrast_path)
    ImageView contrastPathImg;
    @BindView(R.id.contrast_resultPath)
    ImageView contrastResultPathImg;
    /**
     * Processing type from the record; used for the operation label and as the page and event key
     * in every analytics call.
     */
    private int type;
    /**
     * Non-empty once setGreenDaoId has recorded a one-time purchase for this record; any non-empty
     * value unlocks save, share and the comparison view the same way membership does.
     */
    private String resultPathTwo;
    @BindView(R.id.contrast_bottom_btn)
    Button contrastBottomBtn;
    @BindView(R.id.contrast_layout)
    View contrastLayout;
    @BindView(R.id.contrast_max_layout)
    RelativeLayout contrastMaxLayout;
    @BindView(R.id.exhibition_subscription_layout0)
    View subscriptionLayout0;
    @BindView(R.id.exhibition_subscription_layout2)
    View subscriptionLayout2;
    /**
     * Looked up with findViewById rather than bound; its visibility tells the bottom layout click
     * whether upgrading is still offered.
     */
    private TextView bottomContentBtn;
    /**
     * Set the first time setBottomDrag runs, so the handle is positioned only once per activity.
     */
    private boolean isDrag;
    @BindView(R.id.contrast_video_view)
    VideoView contrastVideo;
    @BindView(R.id.video_visibility_layout)
    RelativeLayout contrastVideoLayout;
    @BindView(R.id.contrast_visibility_layout)
    RelativeLayout contrastVisibilityLayout;
    @BindView(R.id.exhibition_payment_adjust_text)
    TextView adjustText;
    @BindView(R.id.exhibition_payment_resolution_text)
    TextView resolutionText;
    @BindView(R.id.exhibition_payment_dehaze_text)
    TextView dehazeText;
    @BindView(R.id.exhibition_payment_output_text)
    TextView outputText;
    @BindView(R.id.exhibition_payment_input_text)
    TextView inputText;
    @BindView(R.id.exhibition_payment_operation_text)
    TextView operationText;
    @BindView(R.id.exhibition_payment_max_layout)
    RelativeLayout maxLayout;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.video_type_text)
    LinearLayout typeLayout;
    @BindView(R.id.cvOpenVip)
    CardView cvOpenVip;
    @BindView(R.id.rvVip)
    AutoPollRecyclerView rvVip;
    private int isForm;
    @BindView(R.id.exhibition_subscription_top_img)
    ImageView subscription2Image;
    @BindView(R.id.exhibition_subscription2_video)
    VideoView subscription2Video;
    @BindView(R.id.subscription2_top_layout)
    RelativeLayout subscription2ContentLayout;
    @BindView(R.id.subscription2_content_title)
    TextView subscription2TitleText;
    @BindView(R.id.contrast_gaussian_blur)
    ImageView gaussianBlurImg;
    @BindView(R.id.picture_layout_show)
    LinearLayout pictureContentLayout;
    @BindView(R.id.contrast_improved_layout)
    LinearLayout contrastImprovedLayout;
    @BindView(R.id.contrast_improved_text)
    TextView contrastImprovedText;
    @BindView(R.id.quality_improved_layout)
    LinearLayout qualityImprovedLayout;
    @BindView(R.id.quality_improved_text)
    TextView qualityImprovedText;
    @BindView(R.id.color_recovered_layout)
    LinearLayout colorRecoveredLayout;
    @BindView(R.id.color_recovered_text)
    TextView colorRecoveredText;
    /**
     * In-page product lists for paywall styles 0 and 2; setStyleRecycler gives both the same
     * adapter.
     */
    private RecyclerView recyclerView0;
    private RecyclerView recyclerView2;
    /**
     * Action the user tried before the paywall opened: 1 save, 2 shareFacebook, 3 shareTwitter, 4
     * the comparison view; googleBuy replays it after an ad succeeds and treats any value other
     * than 1 to 3 like 4.
     */
    private int isAdSomeFunction;
    /**
     * Paywall style 1, built once by showSubscription1Dialog and reused; it is null until first
     * shown, which is why dismissPopupWindow checks it.
     */
    private PopupWindow popupWindow;
    /**
     * Decoded result image, filled on the first click in OnClick and handed to ShareUtil together
     * with resultPath.
     */
    private Bitmap bitmap;
    /**
     * Paywall style read from the showCommodity preference: 1 is the popup, 2 is
     * subscriptionLayout2, and the click handlers send any other value to subscriptionLayout0; it
     * defaults to 1 when the preference is empty.
     */
    private int remainder;
    /**
     * Price string of the last product tapped in any list; it is null until a tap, and
     * String.valueOf then yields "null" in isBuyFail.
     */
    private String price;
    /**
     * Page code forwarded to HuoShanEvent.getPage in every analytics event.
     */
    private int fromPage;
    /**
     * True while the comparison view or a paywall is open; image taps in OnClick open the
     * comparison only when it is false.
     */
    private boolean isContrastLayout;
    /**
     * From the intent; when true a watch-ad product may be added to the list and no paywall opens
     * at launch.
     */
    private boolean isSeeAdVideo;
    private String friendUrl;
    /**
     * Lets checkedRepairCardNumber do its check at most once per activity, so repairNum is read
     * and one card requested only on the first gated action.
     */
    private boolean isCheckedRepairCardNumber;
    // 是否使用修复卡
    private boolean isUseRepairCard;

    /**
     * Starts this screen; the extra keys must match those read in initView, where a missing id
     * falls back to -1 and a missing isSeeAdVideo to false.
     */
    public static void getClassIntent(Context from, long id, int isForm, boolean isSeeAdVideo, int fromPage) {
        Intent intent = new Intent(from, ExhibitionPaymentActivity.class);
        intent.putExtra("_id", id);
        intent.putExtra("isForm", isForm);
        intent.putExtra("isSeeAdVideo", isSeeAdVideo);
        intent.putExtra("fromPage", fromPage);
        from.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_exhibition_payment;
    }

    /**
     * Returns no presenter; this screen calls its helpers directly.
     */
    @Override
    protected IPresenter initPresenter() {
        return null;
    }

    /**
     * Runs once at creation: reads the extras, builds the billing client before any purchase can
     * start, loads the record, prepares the product list and paywall, then lays out the video or
     * image comparison. The id must match a stored User, because the query result is dereferenced
     * directly.
     */
    @Override
    protected void initView() {
        intent = getIntent();
        id = intent.getLongExtra("_id", -1);
        isForm = intent.getIntExtra("isForm", -1);
        fromPage = intent.getIntExtra("fromPage", -1);
        isSeeAdVideo = intent.getBooleanExtra("isSeeAdVideo", false);
        MyApp.addDestroyActivity(this, "展示页面");
        // The client is only built here; googleBuy connects it on each purchase and results arrive
        // in purchasesUpdatedListenerAfter. The billing library requires enablePendingPurchases
        // before build.
        billingClientAfter = BillingClient.newBuilder(this).setListener(purchasesUpdatedListenerAfter).enablePendingPurchases().build();

        // 设置沉浸式布局高度
        UIUtils.addTopMargin(mContext, titleLayout);
        recyclerView0 = findViewById(R.id.subscriptionRecycler0);
        recyclerView2 = findViewById(R.id.subscriptionRecycler2);
        bottomContentBtn = findViewById(R.id.exhibition_payment_bottom_content_btn);

        titleText.setText(getString(R.string.完成));
        // The stored record supplies both paths, the type and the one-time marker; id is then
        // taken from the record itself.
        user = DaoUtilsStore.getInstance().getUserDaoUtils().queryById(id);
        path = user.getPath();
        resultPath = user.getResultPath();
        id = user.get_id();
        // Saved to preferences because OnClick rereads resultPath from there on every click.
        RXSPTool.putString(this, "resultPath", resultPath);
        RXSPTool.putString(this, "path", path);
        type = user.getType();
        resultPathTwo = user.getResultPathTwo();
        // A one-time purchase or membership hides both upgrade buttons; otherwise they stay
        // visible.
        if (resultPathTwo != null && resultPathTwo.length() > 0) {
            contrastBottomBtn.setVisibility(View.GONE);
            bottomContentBtn.setVisibility(View.GONE);
        } else {
            if (MyApp.isMembers()) {
                contrastBottomBtn.setVisibility(View.GONE);
                bottomContentBtn.setVisibility(View.GONE);
            } else {
                contrastBottomBtn.setVisibility(View.VISIBLE);
                bottomContentBtn.setVisibility(View.VISIBLE);
            }
        }
        // Constant.treatmentList is shared static state: adding or removing the watch-ad entry
        // here changes the list that the adapters below and later screens read, so this must run
        // before setStyleRecycler.
        if (Constant.treatmentList != null) {
            List<SubscriptionStyleBuyBean.Result> resultList = Constant.treatmentList.result;
            // When AdManager.isNeedShowAD(mContext, 2) holds and the caller asked for the ad
            // option, a zero-price entry with productId_ad is appended unless an entry with the
            // same name is already present, so repeated launches add it once.
            if (AdManager.isNeedShowAD(mContext, 2) && isSeeAdVideo) {
                boolean isAdError = false;
                for (int i = 0; i < resultList.size(); i++) {
                    SubscriptionStyleBuyBean.Result result = resultList.get(i);
                    if (result.name != null) {
                        if (result.name.equals(getString(R.string.观看广告))) {
                            isAdError = true;
                        }
                    }
                }
                if (!isAdError) {
                    SubscriptionStyleBuyBean.Result result = new SubscriptionStyleBuyBean.Result();
                    result.name = getString(R.string.观看广告);
                    result.price = 0.00;
                    result.productId = "productId_ad";
                    resultList.add(result);
                }
            } else {
                // Otherwise entries named like the watch-ad option are removed so the lists offer
                // paid products.
                for (int i = 0; i < resultList.size(); i++) {
                    SubscriptionStyleBuyBean.Result result = resultList.get(i);
                    if (result.name != null) {
                        if (result.name.equals(getString(R.string.观看广告))) {
                            resultList.remove(i);
                        }
                    }
                }
            }
        }
        operationText.setText(Constant.getProcessTypeString(this, type));
        // Order matters: the default product is chosen, the in-page lists are bound, then
        // getCommodityIsShow may open the popup that reads productIdAfter.
        setProductIdAfter();
        setStyleRecycler();
        getCommodityIsShow();

        // Any result path containing ".mp4" uses the video layout; everything else is treated as
        // an image.
        if (resultPath.contains(".mp4")) {
            pictureLayout.setVisibility(View.GONE);
            videoLayout.setVisibility(View.VISIBLE);
            typeLayout.setVisibility(View.VISIBLE);
            pictureContentLayout.setVisibility(View.GONE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) typeText.getLayoutParams();
            params.bottomMargin = 20;
            // The label is "mp4, " followed by the size string FileSizeUtil returns for
            // resultPath.
            String resultPathType = FileSizeUtil.getAutoFileOrFilesSize(resultPath);
            typeText.setText("mp4, " + resultPathType);
            videoView.setVideoPath(resultPath);
            videoView.start();
            contrastVideo.setVideoPath(resultPath);
            contrastVideo.start();
            // Registers the resizing error handlers for both players.
            setVideoViewError();

            // videoView loops by reloading its path on completion, while contrastVideo loops
            // through setLooping in its prepared callback.
            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    videoView.setVideoPath(resultPath);
                    videoView.start();
                }
            });
            contrastVideoLayout.setVisibility(View.VISIBLE);
            contrastVisibilityLayout.setVisibility(View.GONE);
            contrastVideo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.setLooping(true);
                    mp.start();
                }
            });

            // The blurred source image sits behind the comparison; setContrastImageBG later
            // enlarges it past the container.
            Glide.with(this).load(path).apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3))).into(gaussianBlurImg);
            // inJustDecodeBounds fills only the dimensions in options without allocating pixels.
            // In the video branch both labels show the source image's size.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            inputText.setText(options.outHeight + "x" + options.outWidth + "px");
            outputText.setText(options.outHeight + "x" + options.outWidth + "px");

        } else {
            pictureLayout.setVisibility(View.VISIBLE);
            videoLayout.setVisibility(View.INVISIBLE);
            typeLayout.setVisibility(View.GONE);
            pictureContentLayout.setVisibility(View.VISIBLE);

            // Each label shows a random value from 150 to 200 percent: nextInt(51) yields 0 to 50
            // and the sum is formed before "%" is appended, so 37 gives "187%".
            adjustText.setText(new Random().nextInt(51) + 150 + "%");
            resolutionText.setText(new Random().nextInt(51) + 150 + "%");
            dehazeText.setText(new Random().nextInt(51) + 150 + "%");
            // Results longer than 300 characters are taken as an encoded image and decoded into a
            // Bitmap; shorter ones are loaded by Glide as a path.
            if (resultPath.length() > 300) {
                Bitmap bitmap1 = BitmapUtils.stringToBitmap(resultPath);
                Glide.with(this).load(bitmap1).into(resultPathImg);
                Glide.with(this).load(bitmap1).into(contrastResultPathImg);
            } else {
                Glide.with(this).load(resultPath).into(resultPathImg);
                Glide.with(this).load(resultPath).into(contrastResultPathImg);
            }

            contrastVideoLayout.setVisibility(View.GONE);
            contrastVisibilityLayout.setVisibility(View.VISIBLE);
            Glide.with(this).load(path).into(pathImg);
            Glide.with(this).load(path).into(contrastPathImg);

            Glide.with(this).load(path).apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3))).into(gaussianBlurImg);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            inputText.setText(options.outHeight + "x" + options.outWidth + "px");
            // In the image branch the output label measures resultPath itself.
            BitmapFactory.Options options1 = new BitmapFactory.Options();
            options1.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(resultPath, options1);
            outputText.setText(options1.outHeight + "x" + options1.outWidth + "px");

            // Screen width drives the initial split and the drag limits; on a 1080 px screen the
            // before pane starts at 1080 / 2 - 50 = 490 px.
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            width = dm.widthPixels;
            pathLayout.getLayoutParams().width = width / 2 - 50;
            // Both watermark labels are positioned after layout, since they depend on the image
            // views' laid-out left edges.
            setBeforeWatermark();
            setAfterWatermark();
        }
        // The handle listener is set in both branches, but onTouch acts only when width was set
        // above.
        contrastDrag.setOnTouchListener(this);

        // Members see the auto-scrolling function list instead of the open-membership card.
        if (MyApp.isMembers()) {
            rvVip.setVisibility(View.VISIBLE);
            cvOpenVip.setVisibility(View.GONE);
            initFunctionList();
        } else {
            rvVip.setVisibility(View.GONE);
            cvOpenVip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds FunctionAdapter to a horizontal rvVip and starts its scrolling in a posted runnable,
     * after the view has been laid out; onDestroy stops it.
     */
    private void initFunctionList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        rvVip.setLayoutManager(layoutManager);
        FunctionAdapter adapter = new FunctionAdapter(mActivity);
        rvVip.setAdapter(adapter);
        rvVip.post(() -> {
            rvVip.start();
        });
    }

    /**
     * Gives each player an error listener that stops playback and swaps in a prepared listener
     * which, on the next prepare, shrinks an oversized video by the larger of its width and height
     * ratios. A 1000x2000 video in a 500x500 view has ratios 2 and 4, so it becomes 250x500.
     * Returning true marks the error handled, so VideoView shows no error dialog and calls no
     * completion listener.
     */
    private void setVideoViewError() {
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                videoView.stopPlayback();
                videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        int videoWidth = mp.getVideoWidth();
                        int videoHeight = mp.getVideoHeight();
                        // Only oversized videos are resized and restarted; a video that already
                        // fits keeps its layout and is not started by this listener.
                        if (videoWidth > videoView.getWidth() || videoHeight > videoView.getHeight()) {
                            float wRatio = (float) videoWidth / (float) videoView.getWidth();
                            float hRatio = (float) videoHeight / (float) videoView.getHeight();
                            float ratio = Math.max(wRatio, hRatio);
                            // Rounding up keeps fractional sizes from shrinking, so 333.3 becomes
                            // 334.
                            videoWidth = (int) Math.ceil((float) videoWidth / ratio);
                            videoHeight = (int) Math.ceil((float) videoHeight / ratio);
                            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(videoWidth, videoHeight);
                            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                            videoView.setLayoutParams(layoutParams);
                            mp.start();
                        }
                    }
                });
                return true;
            }
        });

        // Same resizing rule for the comparison player.
        contrastVideo.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                contrastVideo.stopPlayback();
                contrastVideo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        int videoWidth = mp.getVideoWidth();
                        int videoHeight = mp.getVideoHeight();
                        if (videoWidth > contrastVideo.getWidth() || videoHeight > contrastVideo.getHeight()) {
                            float wRatio = (float) videoWidth / (float) contrastVideo.getWidth();
                            float hRatio = (float) videoHeight / (float) contrastVideo.getHeight();
                            float ratio = Math.max(wRatio, hRatio);
                            videoWidth = (int) Math.ceil((float) videoWidth / ratio);
                            videoHeight = (int) Math.ceil((float) videoHeight / ratio);
                            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(videoWidth, videoHeight);
                            contrastVideo.setLayoutParams(layoutParams);
                            mp.start();
                        }
                    }
                });
                return true;
            }
        });
    }


    /**
     * One CommodityRecyclerAdapter over the shared product list backs both in-page lists, so a tap
     * in either updates the productIdAfter and price fields that googleBuy and the analytics
     * helpers read. Nothing is bound when the list is null.
     */
    private void setStyleRecycler() {
        if (Constant.treatmentList != null) {
            recyclerView0.setLayoutManager(new LinearLayoutManager(this));
            recyclerView2.setLayoutManager(new LinearLayoutManager(this));
            CommodityRecyclerAdapter adapter = new CommodityRecyclerAdapter(this, Constant.treatmentList.result);
            recyclerView0.setAdapter(adapter);

            recyclerView2.setAdapter(adapter);
            adapter.setOnClickListener((position, productId, price) -> {
                productIdAfter = productId;
                this.price = price;
            });
        }
    }

    /**
     * Sets the selected product to the first entry of the shared list; with a null or empty list
     * productIdAfter keeps its current value. Called before each paywall opens so the default
     * product is preselected.
     */
    private void setProductIdAfter() {
        if (Constant.treatmentList != null) {
            for (int i = 0; i < Constant.treatmentList.result.size(); i++) {
                SubscriptionStyleBuyBean.Result result = Constant.treatmentList.result.get(i);
                if (i == 0) {
                    productIdAfter = result.productId;
                }
            }
        }
    }

    /**
     * Reads the paywall style into remainder and, unless the screen was opened with the ad option,
     * shows the matching paywall at launch. Style 1 opens the popup only for users without
     * membership or a one-time marker; style 2 fills subscriptionLayout2 with a preview of the
     * result. Integer.parseInt throws NumberFormatException if the preference holds non-numeric
     * text.
     */
    private void getCommodityIsShow() {
        boolean isMember = MyApp.isMembers();
        String showCommoditySP = RXSPTool.getString(this, "showCommodity");
        if (showCommoditySP != null && showCommoditySP.length() > 0) {
            remainder = Integer.parseInt(showCommoditySP);
        } else {
            remainder = 1;
        }
        // remainder is set before this return so later clicks still know which paywall style to
        // open.
        if (isSeeAdVideo) {
            return;
        }

        if (remainder == 1) {
            if (isMember) {
                dismissPopupWindow();
            } else {
                if (resultPathTwo != null && resultPathTwo.length() > 0) {
                    dismissPopupWindow();
                } else {
                    // Posted so the popup appears after maxLayout is attached;
                    // PopupWindow.showAtLocation needs the parent's window token.
                    maxLayout.post(() -> {
                        showSubscription1Dialog();
                    });
                }
            }
        } else if (remainder == 2) {
            // For a video the preview loops the result and hides the three improvement lines and
            // their title.
            if (resultPath.contains(".mp4")) {
                subscription2Image.setVisibility(View.GONE);
                subscription2Video.setVisibility(View.VISIBLE);
                subscription2Video.setVideoPath(resultPath);
                subscription2Video.start();
                subscription2Video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mp.setLooping(true);
                        mp.start();
                    }
                });

                contrastImprovedLayout.setVisibility(View.GONE);
                qualityImprovedLayout.setVisibility(View.GONE);
                colorRecoveredLayout.setVisibility(View.GONE);
                subscription2TitleText.setVisibility(View.GONE);
            } else {
                subscription2Image.setVisibility(View.VISIBLE);
                subscription2Video.setVisibility(View.GONE);
                Glide.with(this).load(resultPath).apply(RequestOptions.bitmapTransform(new BlurTransformation(25))).into(subscription2Image);

                contrastImprovedLayout.setVisibility(View.VISIBLE);
                qualityImprovedLayout.setVisibility(View.VISIBLE);
                colorRecoveredLayout.setVisibility(View.VISIBLE);
                subscription2TitleText.setVisibility(View.VISIBLE);
                // Each improvement line gets its own random value from 150 to 200.
                contrastImprovedText.setText(String.format(getString(R.string.对比度提高), "" + (new Random().nextInt(51) + 150)));
                qualityImprovedText.setText(String.format(getString(R.string.质量提高), "" + (new Random().nextInt(51) + 150)));
                colorRecoveredText.setText(String.format(getString(R.string.颜色恢复), "" + (new Random().nextInt(51) + 150)));
            }

            // subscriptionLayout2 stays hidden for members and for records already bought once.
            if (isMember) {
                subscriptionLayout2.setVisibility(View.GONE);
            } else {
                if (resultPathTwo != null && resultPathTwo.length() > 0) {
                    subscriptionLayout2.setVisibility(View.GONE);
                } else {
                    subscriptionLayout2.setVisibility(View.VISIBLE);
                }
            }
            // Posted to read the container size after layout; the blurred preview is made 100 px
            // larger in each direction, so 1080x600 becomes 1180x700.
            subscription2ContentLayout.post(new Runnable() {
                @Override
                public void run() {
                    int height = subscription2ContentLayout.getHeight();
                    int width = subscription2ContentLayout.getWidth();
                    FrameLayout.LayoutParams param1 = (FrameLayout.LayoutParams) subscription2Image.getLayoutParams();
                    param1.width = width + 100;
                    param1.height = height + 100;
                    subscription2Image.setLayoutParams(param1);
                }
            });
        }
    }

    /**
     * Logs a payment_ad event, builds the style-1 popup on the first call and shows it at the
     * bottom of maxLayout. The popup holds a product list wired to productIdAfter and price, a
     * looping banner of feature images with titles, a buy button and a close button; later calls
     * reuse it as built, so its adapter and listeners are created once.
     */
    private void showSubscription1Dialog() {
        Bundle bundle = HuoShanEvent.getDefaultParams(mContext);
        bundle.putString("page", HuoShanEvent.getPage(fromPage, type));
        // The event type is remainder as text for 0, 1 and 2; other values send no type.
        if (remainder == 0) {
            bundle.putString("type", "0");
        } else if (remainder == 1) {
            bundle.putString("type", "1");
        } else if (remainder == 2) {
            bundle.putString("type", "2");
        }
        HuoShanEvent.sendEvent("payment_ad", bundle);

        if (popupWindow == null) {
            View subscriptionPopView = LayoutInflater.from(this).inflate(R.layout.exhibition_subscription_layout1, null);
            BannerViewPager bannerViewPager = subscriptionPopView.findViewById(R.id.subscription1Viewpager);
            RecyclerView recyclerView1 = subscriptionPopView.findViewById(R.id.subscriptionRecycler1);
            NestedScrollView dialogLayout = subscriptionPopView.findViewById(R.id.activity_subscription1_after_dialog_layout);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dialogLayout.getLayoutParams();
            // The scroll area takes seven eighths of screen plus status bar height, dividing
            // first: 2340 + 60 = 2400, / 8 = 300, * 7 = 2100 px.
            layoutParams.height = (Constant.SCREEN_HEIGHT + Constant.getStatusBarHeight(this)) / 8 * 7;
            dialogLayout.setLayoutParams(layoutParams);
            View subscriptionBuyBtn = subscriptionPopView.findViewById(R.id.subscription1_popup_buy_btn);
            View closeBtn = subscriptionPopView.findViewById(R.id.subscription1_popup_close);
            subscriptionBuyBtn.setOnClickListener(v -> {
                Tracker.onClick(v);
                // Records in preferences that this purchase started from the popup.
                RXSPTool.putString(this, "buyIsFrom", "subscriptionAfter");
                isContrastLayout = false;
                // The purchase is not started when DeviceIdUtil.getIPAddress() returns null; the
                // tap then has no visible effect.
                String IPAddress = DeviceIdUtil.getIPAddress();
                if (IPAddress == null) {
                    return;
                }
                // Only logged-in users reach googleBuy; others see a toast and the login screen.
                boolean isLanding = MyApp.whetherTheLanding();
                if (isLanding) {
                    googleBuy(productIdAfter);
                } else {
                    UIUtils.showToast(getString(R.string.登陆后购买));
                    ZQLoginActivity.getClassIntent(this);
                }
            });
            // Closing logs a cancelled start through closeBuyDialog. Without the ad option the
            // whole screen closes; with it the user stays here and gets the invitation dialog when
            // AdManager.isShowInvitation is set.
            closeBtn.setOnClickListener(v -> {
                Tracker.onClick(v);
                isContrastLayout = false;
                popupWindow.dismiss();
                closeBuyDialog();
                if (isSeeAdVideo) {
                    if (AdManager.isShowInvitation) {
                        if (maxLayout != null) {
                            InvitationDialog.showInvitationDialog(this, maxLayout, 1);
                        }
                    }
                } else {
                    finish();
                }
            });

            if (Constant.treatmentList != null) {
                recyclerView1.setLayoutManager(new LinearLayoutManager(this));
                CommodityRecyclerAdapter adapter = new CommodityRecyclerAdapter(this, Constant.treatmentList.result);
                recyclerView1.setAdapter(adapter);
                adapter.setOnClickListener(new CommodityRecyclerAdapter.OnClickListener() {
                    @Override
                    public void OnClick(int position, String productId, String price) {
                        productIdAfter = productId;
                        ExhibitionPaymentActivity.this.price = price;
                    }
                });
            }
            // getAdapterData fills both lists before the banner is created.
            getAdapterData();
            bannerViewPager.setAdapter(new PayBannerAdapter(mActivity, titleList));
            bannerViewPager.setIndicatorVisibility(View.GONE);
            bannerViewPager.setLifecycleRegistry(getLifecycle());
            bannerViewPager.setPageMargin(UIUtils.dp2px(15));
            // Pages advance every 2000 ms with a 500 ms scroll.
            bannerViewPager.setInterval(2000);
            bannerViewPager.setScrollDuration(500);
            bannerViewPager.setRevealWidth(UIUtils.dp2px(100));
            bannerViewPager.setPageStyle(4, 0.6f);
            bannerViewPager.removeDefaultPageTransformer();
            bannerViewPager.addPageTransformer(new OverlapPageTransformer(0, 0.6f, 0f, 0.5f, 0));
            bannerViewPager.create(imgList);
            // Full screen, not focusable so the activity below keeps key events, and unclipped so
            // the window can extend past the screen edges.
            popupWindow = new PopupWindow(subscriptionPopView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setAnimationStyle(R.style.take_photo_anim);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setClippingEnabled(false);
            popupWindow.setFocusable(false);
            // Stops the banner loop on every dismissal, including those from dismissPopupWindow.
            popupWindow.setOnDismissListener(() -> bannerViewPager.stopLoop());
        }
        if (maxLayout != null) {
            popupWindow.showAtLocation(maxLayout, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Rebuilds both banner lists on each call, 19 entries each in matching order, so image n
     * stands beside title n.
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
        titleList.add(getString(R.string.照片修复));
        titleList.add(getString(R.string.黑白上色));
        titleList.add(getString(R.string.Unblur_Img));
        titleList.add(getString(R.string.Super_HD));
        titleList.add(getString(R.string.Contrast));
        titleList.add(getString(R.string.Night_Scene));
        titleList.add(getString(R.string.BGremover));
        titleList.add(getString(R.string.高清放大));
        titleList.add(getString(R.string.拉伸));
        titleList.add(getString(R.string.美肤));
        titleList.add(getString(R.string.睁开眼));
        titleList.add(getString(R.string.d3Cartoon));
        titleList.add(getString(R.string.人像漫画));
        titleList.add(getString(R.string.Angel));
        titleList.add(getString(R.string.Pixar));
        titleList.add(getString(R.string.Demon));
        titleList.add(getString(R.string.希区柯乐));
        titleList.add(getString(R.string.照片流动));
        titleList.add(getString(R.string.PhotoMoves));
    }

    /**
     * Posted so getLeft returns the laid-out position; the label is inset by a third of the
     * image's left offset and 15 dp from the top, so a left of 90 px gives a 30 px margin.
     */
    private void setBeforeWatermark() {
        pathImg.post(new Runnable() {
            @Override
            public void run() {
                int left = pathImg.getLeft();
                int top = pathImg.getTop();
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) pathText.getLayoutParams();
                int viewHeight = UIUtils.dp2px(15);

                layoutParams.leftMargin = left / 3;
                layoutParams.topMargin = viewHeight;
                pathText.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * Same placement rule for the label over the result image.
     */
    private void setAfterWatermark() {
        resultPathImg.post(new Runnable() {
            @Override
            public void run() {
                int left = resultPathImg.getLeft();
                int top = resultPathImg.getTop();
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) resultPathText.getLayoutParams();
                int viewHeight = UIUtils.dp2px(15);

                layoutParams.leftMargin = left / 3;
                layoutParams.topMargin = viewHeight;
                resultPathText.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * Handles every bound click. It first reloads resultPath from preferences and, on the first
     * call, decodes the bitmap used by save and share, from an encoded string when longer than 300
     * characters or from the file otherwise. Save, share and the comparison upgrade run directly
     * for members, one-time buyers and repairNum users; for others the action is stored in
     * isAdSomeFunction and the paywall style chosen by remainder opens.
     */
    @OnClick({R.id.contrast_close, R.id.exhibition_payment_path, R.id.subscription0_popup_close
                ,R.id.exhibition_payment_resultPath, R.id.contrast_bottom_btn
                ,R.id.exhibition_payment_bottom_layout, R.id.subscription0_popup_buy_btn
                ,R.id.subscription2_popup_buy_btn, R.id.subscription2_popup_close
                ,R.id.return_img, R.id.exhibition_payment_enlarge_video_img,
                R.id.exhibition_payment_share_save, R.id.exhibition_payment_share_facebook
                ,R.id.exhibition_payment_share_twitter, R.id.contrast_layout, R.id.contrast_max_layout
    })
    public void OnClick(View view) {
        resultPath = RXSPTool.getString(this, "resultPath");
        if (resultPath != null && bitmap == null) {
            if (resultPath.length() > 300) {
                bitmap = BitmapUtils.stringToBitmap(resultPath);
            } else {
                bitmap = BitmapFactory.decodeFile(resultPath);
            }
        }
        boolean isMember = MyApp.isMembers();
        boolean isLanding = MyApp.whetherTheLanding();
        switch (view.getId()) {
            case R.id.exhibition_payment_bottom_layout:
                // The subscription screen opens only while upgrading is still offered and no
                // paywall or comparison view is on top.
                if (bottomContentBtn.getVisibility() == View.VISIBLE) {
                    if (subscriptionLayout0.getVisibility() == View.GONE && subscriptionLayout2.getVisibility() == View.GONE && contrastLayout.getVisibility() == View.GONE) {
                        SubscriptionActivity.getClassIntent(this, "1027");
                    }
                }
                break;
            // Buy buttons of the in-page paywalls; both buy whatever productIdAfter currently
            // holds.
            case R.id.subscription0_popup_buy_btn:
                if (isLanding) {
                    googleBuy(productIdAfter);
                } else {
                    UIUtils.showToast(getString(R.string.登陆后购买));
                    ZQLoginActivity.getClassIntent(this);
                }
                break;
            case R.id.subscription2_popup_buy_btn:
                if (isLanding) {
                    googleBuy(productIdAfter);
                } else {
                    UIUtils.showToast(getString(R.string.登陆后购买));
                    ZQLoginActivity.getClassIntent(this);
                }
                break;
            // Closing style 0 hides it and lets image taps open the comparison again; closing
            // style 2 leaves the screen.
            case R.id.subscription0_popup_close:
                closeBuyDialog();
                subscriptionLayout0.setVisibility(View.GONE);
                isContrastLayout = false;
                break;
            case R.id.subscription2_popup_close:
                closeBuyDialog();
                finish();
                break;
            case R.id.return_img:
                finish();
                break;
            // Tapping either image or the enlarge icon opens the comparison once; isContrastLayout
            // blocks reopening until it is closed. The drag handle is placed only when the video
            // comparison layout is not visible.
            case R.id.exhibition_payment_enlarge_video_img:
            case R.id.exhibition_payment_resultPath:
            case R.id.exhibition_payment_path:
                if (!isContrastLayout) {
                    isContrastLayout = true;
                    contrastLayout.setVisibility(View.VISIBLE);
                    if (contrastVideoLayout.getVisibility() == View.VISIBLE) {
                    } else {
                        if (!isDrag) {
                            isDrag = true;
                            setBottomDrag();
                        }
                    }
                    setContrastImageBG();
                    // The upgrade button inside the comparison follows the same unlock checks as
                    // the rest of the screen.
                    if (resultPathTwo != null && resultPathTwo.length() > 0) {
                        contrastBottomBtn.setVisibility(View.GONE);
                    } else {
                        if (isMember) {
                            contrastBottomBtn.setVisibility(View.GONE);
                        } else {
                            if (isUseRepairCard) {
                                contrastBottomBtn.setVisibility(View.GONE);
                            } else {
                                contrastBottomBtn.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
                break;
            // checkedRepairCardNumber may unlock the result here; if not, the comparison closes,
            // action 4 is remembered and the paywall opens with the default product.
            case R.id.contrast_bottom_btn:
                checkedRepairCardNumber();
                if (isUseRepairCard) {
                    contrastBottomBtn.setVisibility(View.GONE);
                } else {
                    contrastLayout.setVisibility(View.GONE);
                    // isContrastLayout stays true so image taps cannot reopen the comparison under
                    // the paywall.
                    isContrastLayout = true;
                    isAdSomeFunction = 4;
                    setProductIdAfter();
                    if (remainder == 1) {
                        maxLayout.post(() -> {
                            showSubscription1Dialog();
                        });
                    } else if (remainder == 2) {
                        subscriptionLayout2.setVisibility(View.VISIBLE);
                    } else {
                        subscriptionLayout0.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.contrast_close:
                isContrastLayout = false;
                contrastLayout.setVisibility(View.GONE);
                break;
            // Save, shareFacebook and shareTwitter follow one pattern: ignored while the
            // comparison is shown, done at once when unlocked, otherwise remembered as action 1, 2
            // or 3 and replaced by the paywall.
            case R.id.exhibition_payment_share_save:
                if (contrastLayout.getVisibility() == View.VISIBLE) {
                } else {
                    if (isMember) {
                        savePrice();
                    } else {
                        if (resultPathTwo != null && resultPathTwo.length() > 0) {
                            savePrice();
                        } else {
                            // The first gated action checks the repairNum count; a positive count
                            // unlocks this and every later action for the life of the screen.
                            checkedRepairCardNumber();
                            if (isUseRepairCard) {
                                savePrice();
                            } else {
                                contrastLayout.setVisibility(View.GONE);
                                isContrastLayout = true;
                                isAdSomeFunction = 1;
                                setProductIdAfter();
                                if (remainder == 1) {
                                    maxLayout.post(() -> {
                                        showSubscription1Dialog();
                                    });
                                } else if (remainder == 2) {
                                    subscriptionLayout2.setVisibility(View.VISIBLE);
                                } else {
                                    subscriptionLayout0.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }
                break;
            case R.id.exhibition_payment_share_facebook:
                if (contrastLayout.getVisibility() == View.VISIBLE) {
                } else {
                    if (isMember) {
                        shareFacebook();
                    } else {
                        if (resultPathTwo != null && resultPathTwo.length() > 0) {
                            shareFacebook();
                        } else {
                            checkedRepairCardNumber();
                            if (isUseRepairCard) {
                                shareFacebook();
                            } else {
                                contrastLayout.setVisibility(View.GONE);
                                isContrastLayout = true;
                                isAdSomeFunction = 2;
                                setProductIdAfter();
                                if (remainder == 1) {
                                    maxLayout.post(() -> {
                                        showSubscription1Dialog();
                                    });
                                } else if (remainder == 2) {
                                    subscriptionLayout2.setVisibility(View.VISIBLE);
                                } else {
                                    subscriptionLayout0.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }
                break;
            case R.id.exhibition_payment_share_twitter:
                if (contrastLayout.getVisibility() == View.VISIBLE) {
                } else {
                    if (isMember) {
                        shareTwitter();
                    } else {
                        if (resultPathTwo != null && resultPathTwo.length() > 0) {
                            shareTwitter();
                        } else {
                            checkedRepairCardNumber();
                            if (isUseRepairCard) {
                                shareTwitter();
                            } else {
                                contrastLayout.setVisibility(View.GONE);
                                isContrastLayout = true;
                                isAdSomeFunction = 3;
                                setProductIdAfter();
                                if (remainder == 1) {
                                    maxLayout.post(() -> {
                                        showSubscription1Dialog();
                                    });
                                } else if (remainder == 2) {
                                    subscriptionLayout2.setVisibility(View.VISIBLE);
                                } else {
                                    subscriptionLayout0.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Logs save_photo, passes resultPath and the decoded bitmap to ShareUtil.saveMethod, then
     * sends an Adjust event. bitmap is filled in OnClick, so a call from the ad callback uses the
     * bitmap decoded by the click that opened the paywall.
     */
    public void savePrice() {
        Bundle bundle = HuoShanEvent.getDefaultParams(this);
        bundle.putString("page", HuoShanEvent.getPage(fromPage, type));
        HuoShanEvent.sendEvent("save_photo", bundle);
        ShareUtil.saveMethod(resultPath, this, bitmap);
        AdjustEvent.sendEvent("uvlpeu");
    }

    /**
     * Logs share_photo with type 0 and hands the result and bitmap to
     * ShareUtil.shareFacebookMethod.
     */
    public void shareFacebook() {
        Bundle bundle = HuoShanEvent.getDefaultParams(this);
        bundle.putString("page", HuoShanEvent.getPage(fromPage, type));
        bundle.putString("type", "0");
        HuoShanEvent.sendEvent("share_photo", bundle);
        ShareUtil.shareFacebookMethod(resultPath, this, bitmap, friendUrl);
    }

    /**
     * Logs share_photo with type 1 and hands the result and bitmap to
     * ShareUtil.shareTwitterMethod.
     */
    public void shareTwitter() {
        Bundle bundle = HuoShanEvent.getDefaultParams(this);
        bundle.putString("page", HuoShanEvent.getPage(fromPage, type));
        bundle.putString("type", "1");
        HuoShanEvent.sendEvent("share_photo", bundle);
        ShareUtil.shareTwitterMethod(resultPath, this, bitmap, friendUrl);
    }

    /**
     * Runs once per screen: reads repairNum from preferences and, when positive, sets
     * isUseRepairCard and calls UseRepairCardRequest.useRepairCard with a callback that ignores
     * the reply. Later calls return at once, so the first answer sticks; with a zero count the
     * flag stays false until an ad in googleBuy sets it.
     */
    public void checkedRepairCardNumber() {
        if (!isCheckedRepairCardNumber) {
            isCheckedRepairCardNumber = true;
            int repairNum = RXSPTool.getInt(mContext, "repairNum");
            if (repairNum > 0) {
                isUseRepairCard = true;
                UseRepairCardRequest.useRepairCard(mContext, bean -> {
                });
            }
        }
    }

    /**
     * Marks every record with this _id as bought once by storing a fixed marker in resultPathTwo,
     * saves it to the database and copies it to the field, which unlocks the screen. onSuccess
     * calls it after a successful one-time purchase.
     */
    public void setGreenDaoId(long id) {
        List<User> userList = DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("where _id = ?", new String[]{Long.toString(id)});
        // 查询数据
        for (User user : userList) {
            user.setResultPathTwo("已购买单次");
            resultPathTwo = user.getResultPathTwo();
            DaoUtilsStore.getInstance().getUserDaoUtils().update(user);
        }
    }


    /**
     * Selected product; starts as the yearly subscription, is reset to the first list entry by
     * setProductIdAfter and changed by product taps. The purchase listener, onSuccess and the
     * analytics helpers all read it, so it must still match the bought product when the billing
     * callbacks arrive.
     */
    private String productIdAfter = "com.fensaren.android_year";
    /**
     * Built in initView, connected in googleBuy and closed in onDestroy.
     */
    private BillingClient billingClientAfter = null;
    /**
     * Callback handed to acknowledgePurchase in handlePurchase.
     */
    AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListenerAfter;


    /**
     * Receives the outcome of launchBillingFlow started in googleBuy.
     */
    private PurchasesUpdatedListener purchasesUpdatedListenerAfter = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
            int responseCode = billingResult.getResponseCode();
            // For each purchase in an OK result: show a loading dialog, consume a one-time product
            // or acknowledge a subscription, report it to Adjust, save the order id and, if the
            // state is PURCHASED, start the server sync whose reply lands in onSuccess. The
            // consume or acknowledge choice follows productIdAfter, not the purchase's own
            // product.
            if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                for (Purchase purchase : purchases) {
                    LoadingDialog.getInstance().show(mActivity, getString(R.string.正在刷新数据中请勿退出));
                    if (productIdAfter.equals("com.fensaren.android_disposable")) {
                        handlePurchaseBUY(purchase);
                    } else {
                        handlePurchase(purchase);
                    }
                    String orderID = purchase.getOrderId();
                    long purchaseTime = purchase.getPurchaseTime();
                    String purchaseToken = purchase.getPurchaseToken();
                    String SignSignature = purchase.getSignature();
                    // The Adjust report needs the price, currency and sku saved by the last sku
                    // query in googleBuy; skuPrice is in micros, so 4.99 arrives as 4990000.
                    if (skuPrice > 0 && sku != null && priceCurrencyCode != null) {
                        AdjustPlayStoreSubscription subscription =
                                new AdjustPlayStoreSubscription(
                                        skuPrice,
                                        priceCurrencyCode,
                                        sku,
                                        orderID,
                                        SignSignature,
                                        purchaseToken);
                        subscription.setPurchaseTime(purchaseTime);
                        Adjust.trackPlayStoreSubscription(subscription);
                    }
                    String openId = RXSPTool.getString(ExhibitionPaymentActivity.this, "openId");
                    String token = RXSPTool.getString(ExhibitionPaymentActivity.this, "token");

                    // Saved so onSuccess can resend the sync with the same order id when the
                    // server gives no answer.
                    RXSPTool.putString(ExhibitionPaymentActivity.this, "orderId", orderID);
                    // Any state other than PURCHASED, such as PENDING, gets only a toast and no
                    // sync.
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        // 该订阅购买成功
                        AdjustEvent.AdjustPaymentEvent("miqg3b", skuPriceDouble, priceCurrencyCode, orderID);
                        AppLog.onEventV3("overall_payment_succeeded", CustomEvent.getShowSubEvent());
                        // Only a non-empty order id goes to GoogleBuyYesRequest.replaceToken, with
                        // this activity as the listener.
                        if (orderID.length() > 0) {
                            GoogleBuyYesRequest.replaceToken(ExhibitionPaymentActivity.this, openId, orderID, productIdAfter, token, ExhibitionPaymentActivity.this);
                        }

                    } else {
                        UIUtils.showToast(getString(R.string.支付失败));
                    }
                }
                Log.d(TAG, "onPurchasesUpdated: 支付完成");
            } else if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                // Handle an error caused by a user canceling the purchase flow.
                if (AdManager.isShowInvitation) {
                    // On cancel, when AdManager.isShowInvitation is set, the open paywall is
                    // hidden and the invitation dialog follows 500 ms later; maxLayout is checked
                    // again when the delayed task runs.
                    if (remainder == 1) {
                        dismissPopupWindow();
                    } else if (remainder == 2) {
                        subscriptionLayout2.setVisibility(View.GONE);
                    } else {
                        subscriptionLayout0.setVisibility(View.GONE);
                    }
                    if (maxLayout != null) {
                        maxLayout.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (maxLayout != null) {
                                    InvitationDialog.showInvitationDialog(ExhibitionPaymentActivity.this, maxLayout, 2);
                                }
                            }
                        }, 500);
                    }
                }
                Log.d(TAG, "onPurchasesUpdated: 用户取消了支付");
            } else if (responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                Log.d(TAG, "onPurchasesUpdated: 商品已经购买过（重复购买了此商品，如果需要支持重复购买，需要将商品购买成功后消费掉）");
            }
        }

    };

    /**
     * Acknowledges a completed subscription that is not yet acknowledged; Play Billing refunds
     * purchases left unacknowledged for three days. Pending or already acknowledged purchases are
     * left alone.
     */
    void handlePurchase(Purchase purchase) {
        // Purchase retrieved from BillingClient#queryPurchases or your PurchasesUpdatedListener.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                billingClientAfter.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListenerAfter);
            }
        }
    }

    /**
     * Consumes the one-time product so it can be bought again for another record; consuming also
     * counts as acknowledging it. The callback ignores the response.
     */
    void handlePurchaseBUY(Purchase purchase) {
        ConsumeParams consumeParams =
                ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
        ConsumeResponseListener listener = new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String outToken) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                }
            }
        };
        billingClientAfter.consumeAsync(consumeParams, listener);
    }


    /**
     * Starts a purchase of productId. It logs payment_start with a type code per product (year 4,
     * month 3, week 2, ad 6, others 1) plus an Adjust event. The watch-ad product shows an ad
     * instead of billing; any other product opens a billing connection, queries its details and
     * launches the billing flow. Callers pass productIdAfter, which the ad check reads directly.
     */
    public void googleBuy(String productId) {
        // Style 0 is an in-page layout and is hidden as the purchase starts; the popup and style 2
        // stay until a result arrives.
        if (remainder == 0) {
            subscriptionLayout0.setVisibility(View.GONE);
        }

        if (productId != null) {
            Bundle bundle = HuoShanEvent.getDefaultParams(mContext);
            bundle.putString("page", HuoShanEvent.getPage(fromPage, type));
            switch (productId) {
                case "com.fensaren.android_year":
                    bundle.putString("type", "4");
                    CustomEvent.sendEvent(type, CustomEvent.EventType.PAY_YEAR_START);
                    break;
                case "com.fensaren.android_month":
                case "com.fensaren.android_month_new":
                    bundle.putString("type", "3");
                    CustomEvent.sendEvent(type, CustomEvent.EventType.PAY_MONTH_START);
                    break;
                case "com.fensaren.android_week":
                    bundle.putString("type", "2");
                    CustomEvent.sendEvent(type, CustomEvent.EventType.PAY_WEEK_START);
                    break;
                case "productId_ad":
                    bundle.putString("type", "6");
                    break;
                default:
                    bundle.putString("type", "1");
                    CustomEvent.sendEvent(type, CustomEvent.EventType.PAY_ONE_TIME_START);
                    break;
            }
            bundle.putString("result", "1");
            HuoShanEvent.sendEvent("payment_start", bundle);
        }
        AdjustEvent.sendEvent("hab9h2");

        // After a successful ad the paywall closes, isUseRepairCard unlocks the result for this
        // screen and the remembered action runs: 1 saves, 2 and 3 share, anything else opens the
        // comparison. A failed ad load leaves everything as it was.
        if ("productId_ad".equals(productIdAfter)) {
            AdVideoUtil.showAd(this, 2, isLoadAdSuccess -> {
                if (!isLoadAdSuccess) {
                    return;
                }
                contrastBottomBtn.setVisibility(View.GONE);
                if (remainder == 1) {
                    dismissPopupWindow();
                } else if (remainder == 2) {
                    subscriptionLayout2.setVisibility(View.GONE);
                } else {
                    subscriptionLayout0.setVisibility(View.GONE);
                }
                isUseRepairCard = true;
                if (isAdSomeFunction == 1) {
                    savePrice();
                } else if (isAdSomeFunction == 2) {
                    shareFacebook();
                } else if (isAdSomeFunction == 3) {
                    shareTwitter();
                } else {
                    contrastBottomBtn.setVisibility(View.GONE);
                    contrastLayout.setVisibility(View.VISIBLE);
                    if (!isDrag) {
                        isDrag = true;
                        setBottomDrag();
                    }
                    setContrastImageBG();
                }
            });
        } else {
            // startConnection runs on each purchase attempt; the query and launch happen only
            // after setup reports OK, and a disconnect is only logged.
            billingClientAfter.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingServiceDisconnected() {
                    Log.d(TAG, "onBillingServiceDisconnected: 连接断开");
                }

                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    int responseCode = billingResult.getResponseCode();
                    if (responseCode == BillingClient.BillingResponseCode.OK) {
                        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                        // The one-time product is queried as INAPP and every other product as
                        // SUBS; a query with the wrong type returns no details.
                        if (productId != null) {
                            List<String> skuList = new ArrayList<>();
                            skuList.add(productId);
                            skuList.add("gas");
                            if (productId.equals("com.fensaren.android_disposable")) {
                                params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
                            } else {
                                params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS);
                            }
                        }
                        billingClientAfter.querySkuDetailsAsync(params.build(),
                                new SkuDetailsResponseListener() {
                                    @Override
                                    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                                        if (skuDetailsList != null && skuDetailsList.size() > 0) {
                                            // Each returned entry overwrites the price fields in
                                            // turn; the flow launches only for the entry whose sku
                                            // equals productId.
                                            for (SkuDetails skuDetails : skuDetailsList) {
                                                skuPrice = skuDetails.getPriceAmountMicros();
                                                // The display price is stripped to digits and dots
                                                // before parsing, so "$4.99" becomes "4.99" and then
                                                // 4.99. A parse failure is caught and skuPriceDouble
                                                // keeps its earlier value.
                                                char[] doublePrice = skuDetails.getPrice().toCharArray();
                                                try {
                                                    StringBuffer buffer = new StringBuffer();
                                                    for (int i = 0; i < doublePrice.length; i++) {
                                                        if ('.' == doublePrice[i]) {
                                                            buffer.append(doublePrice[i]);
                                                        }
                                                        if (Character.isDigit(doublePrice[i])) {
                                                            buffer.append(doublePrice[i]);
                                                        }
                                                    }
                                                    String priceValue = buffer.toString();
                                                    skuPriceDouble = Double.parseDouble(priceValue.trim());
                                                } catch (Exception e) {
                                                    e.getMessage();
                                                }
                                                priceCurrencyCode = skuDetails.getPriceCurrencyCode();
                                                sku = skuDetails.getSku();
                                                if (productId.equals(sku)) {
                                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                                            .setSkuDetails(skuDetails)
                                                            .build();
                                                    billingClientAfter.launchBillingFlow(ExhibitionPaymentActivity.this, billingFlowParams);
                                                }
                                            }
                                        } else {
                                            Log.d(TAG, "onSkuDetailsResponse: 未找到订阅商品");
                                        }
                                    }
                                });
                    }
                }
            });
        }
    }


    /**
     * Drags the comparison handle sideways. Touches count only while the raw x lies more than 40
     * dp from both screen edges; ACTION_DOWN stores the offset to the handle's left margin, and
     * ACTION_MOVE shifts the handle and widens the before pane to end at the handle's centre. It
     * returns true in every case, so the handle consumes all its touches.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int x = (int) event.getRawX();
        int X = Utils.dp2px(this, 40);
        // Where 40 dp is 120 px, a 1080 px screen accepts x from 121 to 959; for video width is 0,
        // so no x passes.
        if(x > X && x < (width-X)){
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                    // Down at x 500 with a 400 px margin stores 100; moving to 700 gives a 600 px
                    // margin, and with a 120 px handle the before pane becomes 660 px wide.
                    xDelta = x - lParams.leftMargin;
                    break;
                case MotionEvent.ACTION_UP:
                    break;
                case MotionEvent.ACTION_MOVE:
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                    pathLayout.getLayoutParams().width = x - xDelta + contrastDrag.getWidth() / 2;
                    layoutParams.leftMargin = x - xDelta;
                    layoutParams.rightMargin = -50;
                    view.setLayoutParams(layoutParams);
                    break;
            }
        }
        return true;
    }

    /**
     * Restarts both players with resultPath when the video layout is visible, each looping by
     * reloading on completion, then calls setLogin so a login or purchase made on another screen
     * shows on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (videoLayout.getVisibility() == View.VISIBLE) {
            videoView.setVideoPath(resultPath);
            videoView.start();
            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    videoView.setVideoPath(resultPath);
                    videoView.start();
                }
            });
            contrastVideo.setVideoPath(resultPath);
            contrastVideo.start();
            contrastVideo.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    contrastVideo.setVideoPath(resultPath);
                    contrastVideo.start();
                }
            });
        }

        setLogin();

    }

    /**
     * Acts only with a non-empty saved token. Members and one-time buyers get the current paywall
     * hidden and both upgrade buttons removed; others get the buttons back unless the repairNum
     * credit or an ad unlocked the result, in which case the comparison button is hidden. Here
     * remainder 0 maps to style 0, 1 to the popup and any other value to style 2.
     */
    private void setLogin() {
        String token = RXSPTool.getString(this, "token");
        if (token.length() > 0) {
            boolean isMembers = MyApp.isMembers();
            if (isMembers) {
                if (remainder == 0) {
                    subscriptionLayout0.setVisibility(View.GONE);
                } else if (remainder == 1) {
                    dismissPopupWindow();
                } else {
                    subscriptionLayout2.setVisibility(View.GONE);
                }
                contrastBottomBtn.setVisibility(View.GONE);
                bottomContentBtn.setVisibility(View.GONE);
            } else {
                if (resultPathTwo != null && resultPathTwo.length() > 0) {
                    contrastBottomBtn.setVisibility(View.GONE);
                    bottomContentBtn.setVisibility(View.GONE);
                    if (remainder == 0) {
                        subscriptionLayout0.setVisibility(View.GONE);
                    } else if (remainder == 1) {
                        dismissPopupWindow();
                    } else {
                        subscriptionLayout2.setVisibility(View.GONE);
                    }
                } else {
                    if (isUseRepairCard) {
                        contrastBottomBtn.setVisibility(View.GONE);
                    } else {
                        contrastBottomBtn.setVisibility(View.VISIBLE);
                        bottomContentBtn.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

    }

    /**
     * Empty; the interface is implemented so setBottomDrag can pass the activity to
     * removeOnGlobalLayoutListener.
     */
    @Override
    public void onGlobalLayout() {

    }

    /**
     * After layout, sizes the blurred background 100 px wider and taller than the comparison
     * container, so 1080x1800 becomes 1180x1900.
     */
    public void setContrastImageBG() {
        contrastMaxLayout.post(new Runnable() {
            @Override
            public void run() {
                if (contrastMaxLayout != null) {
                    int height = contrastMaxLayout.getHeight();
                    int width = contrastMaxLayout.getWidth();
                    FrameLayout.LayoutParams param1 = (FrameLayout.LayoutParams) gaussianBlurImg.getLayoutParams();
                    param1.width = width + 100;
                    param1.height = height + 100;
                    gaussianBlurImg.setLayoutParams(param1);
                }
            }
        });
    }

    /**
     * After layout, stretches both comparison images to the container width and places the drag
     * handle near the bottom centre. The handle is a square whose side is a quarter of the
     * container width up to 750 px and a third above it, converted by Utils.px2dp.
     */
    public void setBottomDrag() {
        contrastMaxLayout.post(new Runnable() {
            @Override
            public void run() {
                if (contrastMaxLayout != null) {
                    int height = contrastMaxLayout.getHeight();
                    int width = contrastMaxLayout.getWidth();
                    ViewGroup.LayoutParams layoutParams1 = contrastResultPathImg.getLayoutParams();
                    layoutParams1.width = width;
                    contrastResultPathImg.setLayoutParams(layoutParams1);
                    ViewGroup.LayoutParams layoutParams = contrastPathImg.getLayoutParams();
                    layoutParams.width = width;
                    contrastPathImg.setLayoutParams(layoutParams);
                    Loger.d("TAG", "onGlobalLayout: " + width);
                    int styleHeightAfter = UIUtils.dp2px(50);
                    // top leaves room for the handle and a 50 dp strip: a 1800 px container, a 150
                    // px handle and 50 dp as 150 px give 1500.
                    int top = height - contrastDrag.getHeight() - styleHeightAfter;
                    int height1 = 0;
                    if (width <= 750) {
                        height1 = Utils.px2dp(ExhibitionPaymentActivity.this, width / 4);
                    } else {
                        height1 = Utils.px2dp(ExhibitionPaymentActivity.this, width / 3);
                    }
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(height1, height1);
                    // The left margin uses the screen width field, not the local container width:
                    // 1080 / 2 - 150 / 2 - 60 = 405. The handle width is read before the new
                    // params take effect.
                    params.setMargins(ExhibitionPaymentActivity.this.width / 2 - contrastDrag.getWidth() / 2 - 60, top, 0, 0);
                    contrastDrag.setLayoutParams(params);
                    contrastDrag.getViewTreeObserver().removeOnGlobalLayoutListener(ExhibitionPaymentActivity.this);
                }
            }
        });
    }


    /**
     * Banner data filled by getAdapterData before the popup banner is created.
     */
    private ArrayList<String> titleList;
    private List<Integer> imgList;
    /**
     * Price data from the last sku query in googleBuy, read by the purchase listener for Adjust:
     * skuPrice in micros, skuPriceDouble parsed from the display price, plus currency code and
     * sku.
     */
    private long skuPrice;
    private double skuPriceDouble;
    private String priceCurrencyCode;
    private String sku;

    /**
     * Receives the server's answer to a purchase sync. A non-null bean closes the loading dialog
     * and, on code 200, stores the new token and vip flag, plus endTime and a success dialog when
     * vip is "1"; other codes report failure and show a toast. After a 200 for the one-time
     * product the record is marked bought, then the upgrade UI is refreshed and the comparison
     * view opened.
     */
    @Override
    public void onSuccess(LoginBean bean) {
        String openId = RXSPTool.getString(this, "openId");
        String token = RXSPTool.getString(this, "token");
        String orderID = RXSPTool.getString(this, "orderId");

        if (bean != null) {
            CustomEvent.sendEvent(type, CustomEvent.EventType.PAY_SUCCESS);
            // Every non-null answer reports result 1 here; the failure codes below add a second
            // report with result 0.
            isBuyFail(productIdAfter, String.valueOf(1));
            LoadingDialog.getInstance().dismiss();
            LoginBean.ResultBean resultBean = bean.result;
            if (bean.code == 200) {
                RXSPTool.putString(this, "token", resultBean.token);
                RXSPTool.putString(this, "vip", resultBean.vip);
                // A 200 answer must carry a result, since its fields are read directly.
                if (resultBean.vip.equals("1")) {
                    // 保存会员过期时间对比时间 使用
                    RXSPTool.putString(this, "endTime", resultBean.deadTime);
                    AppLog.onEventV3("Member_Tips", CustomEvent.getShowSubEvent());
                    OpenVipSuccessDialogUtil.show(mContext);
                }
            } else if (bean.code == -2008) {
                isBuyFail(productIdAfter, String.valueOf(0));
                CustomEvent.sendEvent(type, CustomEvent.EventType.PAY_FAIL);
                Toast.makeText(mContext, mContext.getResources().getText(R.string.会员购买失败), Toast.LENGTH_SHORT).show();
            } else if (bean.code == -2009) {
                isBuyFail(productIdAfter, String.valueOf(0));
                CustomEvent.sendEvent(type, CustomEvent.EventType.PAY_FAIL);
                Toast.makeText(mContext, mContext.getResources().getText(R.string.会员购买失败), Toast.LENGTH_SHORT).show();
            } else {
                isBuyFail(productIdAfter, String.valueOf(0));
                CustomEvent.sendEvent(type, CustomEvent.EventType.PAY_FAIL);
                Toast.makeText(mContext, mContext.getResources().getText(R.string.会员购买失败), Toast.LENGTH_SHORT).show();
            }

            if (bean.code == 200 && "com.fensaren.android_disposable".equals(productIdAfter)) {
                setGreenDaoId(id);
            }
            // Membership is read again after the stored values changed, so a new member or buyer
            // loses the paywall and upgrade buttons.
            boolean isMembers = MyApp.isMembers();
            if (isMembers) {
                bottomContentBtn.setVisibility(View.GONE);
                contrastBottomBtn.setVisibility(View.GONE);
                if (remainder == 1) {
                    dismissPopupWindow();
                } else if (remainder == 2) {
                    subscriptionLayout2.setVisibility(View.GONE);
                } else {
                    subscriptionLayout0.setVisibility(View.GONE);
                }
            } else {
                if (resultPathTwo != null && resultPathTwo.length() > 0) {
                    contrastBottomBtn.setVisibility(View.GONE);
                    bottomContentBtn.setVisibility(View.GONE);
                    if (remainder == 1) {
                        dismissPopupWindow();
                    } else if (remainder == 2) {
                        subscriptionLayout2.setVisibility(View.GONE);
                    } else {
                        subscriptionLayout0.setVisibility(View.GONE);
                    }
                } else {
                    contrastBottomBtn.setVisibility(View.VISIBLE);
                    bottomContentBtn.setVisibility(View.VISIBLE);
                }
            }
            // The comparison view opens after every non-null answer, success or failure.
            isContrastLayout = true;
            contrastLayout.setVisibility(View.VISIBLE);
            if (contrastVideoLayout.getVisibility() == View.VISIBLE) {
            } else {
                if (!isDrag) {
                    isDrag = true;
                    setBottomDrag();
                }
            }
            setContrastImageBG();
        } else {
            // A null bean counts as a failed sync: it is retried through replaceToken with the
            // saved openId, orderId and token while buyRequestCount is at most 5. Past that the
            // counter is reset to 0, the failure is recorded with addBuyFail, passing the record
            // id for the one-time product and -1 otherwise, and the screen closes.
            isBuyFail(productIdAfter, String.valueOf(0));
            CustomEvent.sendEvent(type, CustomEvent.EventType.PAY_FAIL);
            int requestCount = RXSPTool.getInt(this, "buyRequestCount");
            if (requestCount <= 5) {
                GoogleBuyYesRequest.replaceToken(this, openId, orderID, productIdAfter, token, this);
            } else {
                Toast.makeText(mContext, mContext.getResources().getText(R.string.会员同步失败退出应用清理后台重新进入添加会员), Toast.LENGTH_SHORT).show();
                RXSPTool.putInt(mContext, "buyRequestCount", 0);
                if (productIdAfter.equals("com.fensaren.android_disposable")) {
                    GoogleBuyYesRequest.addBuyFail(token, openId, productIdAfter, orderID, id);
                } else {
                    GoogleBuyYesRequest.addBuyFail(token, openId, productIdAfter, orderID, -1);
                }
                LoadingDialog.getInstance().dismiss();
                finish();
            }
        }

    }

    @Override
    protected void initData() {

    }

    /**
     * Closes the billing connection, dismisses the popup so its window does not outlive the
     * activity, and stops rvVip's scrolling.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        billingClientAfter.endConnection();
        dismissPopupWindow();
        if (rvVip != null) {
            rvVip.stop();
        }
    }

    private void dismissPopupWindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Logs payment_result with a type code (year 4, month 3, week 2, one-time 1, anything else
     * including the ad product 5), the given result and the selected price string as both shown
     * and paid amounts. productId must be non-null since equals is called on it.
     */
    public void isBuyFail(String productId, String isState) {
        Bundle bundle = HuoShanEvent.getDefaultParams(mContext);
        bundle.putString("page", HuoShanEvent.getPage(fromPage, type));
        if (productId.equals("com.fensaren.android_year")) {
            bundle.putString("type", "4");
        } else if (productId.equals("com.fensaren.android_month") || productId.equals("com.fensaren.android_month_new")) {
            bundle.putString("type", "3");
        } else if (productId.equals("com.fensaren.android_week")) {
            bundle.putString("type", "2");
        } else if (productId.equals("com.fensaren.android_disposable")) {
            bundle.putString("type", "1");
        } else {
            bundle.putString("type", "5");
        }
        bundle.putString("result", isState);
        bundle.putString("pay_show", String.valueOf(price));
        bundle.putString("pay_real", String.valueOf(price));
        HuoShanEvent.sendEvent("payment_result", bundle);
    }


    /**
     * Logs payment_start with result 0 when a paywall is closed, using the type codes of
     * googleBuy: year 4, month 3, week 2, ad 6, others 1.
     */
    public void closeBuyDialog() {
        Bundle bundle = HuoShanEvent.getDefaultParams(mContext);
        bundle.putString("page", HuoShanEvent.getPage(fromPage, type));
        if ("com.fensaren.android_year".equals(productIdAfter)) {
            bundle.putString("type", "4");
        } else if ("com.fensaren.android_month".equals(productIdAfter) || productIdAfter.equals("com.fensaren.android_month_new")) {
            bundle.putString("type", "3");
        } else if ("com.fensaren.android_week".equals(productIdAfter)) {
            bundle.putString("type", "2");
        } else if ("productId_ad".equals(productIdAfter)) {
            bundle.putString("type", "6");
        } else {
            bundle.putString("type", "1");
        }
        bundle.putString("result", "0");
        HuoShanEvent.sendEvent("payment_start", bundle);
    }

}
