/*
 * Center popup offering a choice between watching a rewarded video ad and opening the subscription
 * screen, with up to three preview images loaded by Glide. onCreate logs a show event, binds the
 * views, fills the images from path or pathList, and decides whether the ad button appears. A tap
 * on the ad button either hands control to an external OnVideoClickListener or plays the ad
 * through AdVideoUtil. In the second case, a watch is deducted from AdManager's count for
 * processType when needAdCount is set and the ad was watched in full. setPath, setPathList and the
 * listener setters must be called before the popup is created or clicked, since onCreate and
 * onClick read those fields directly.
 */
package com.fensaren.zqyears_java.view.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.ad.AdVideoUtil;
import com.fensaren.zqyears_java.constans.AdjustEvent;
import com.fensaren.zqyears_java.constans.CustomEvent;
import com.fensaren.zqyears_java.constans.HuoShanEvent;
import com.fensaren.zqyears_java.manager.AdManager;
import com.fensaren.zqyears_java.view.activity.SubscriptionActivity;
import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;

@SuppressLint("NonConstantResourceId")
public class AdVideoVipDialog extends CenterPopupView implements View.OnClickListener {
    private static final String TAG = "AdVideoDialog";
    private Activity activity;
    /**
     * When false, onCreate hides the ad button regardless of needAdCount. When true and
     * needAdCount is off, the button keeps its layout visibility.
     */
    private boolean isShowAdButton = true;
    private RelativeLayout rlAdVideo;
    private ImageView ivCloseVideo;
    private OnVideoClickListener onVideoClickListener;
    private AdVideoUtil.OnAdCloseListener onAdCloseListener;
    private AdVideoUtil.OnAdStartListener onAdStartListener;
    /**
     * Passed straight to AdVideoUtil.showAd to choose which rewarded ad is played.
     */
    private int adType;//激励视频广告类型
    /**
     * Keys both the AdManager watch count and the analytics events, so the same value is used
     * where the count is checked and where it is reduced.
     */
    private int processType;
    private String path;
    /**
     * Only forwarded to the show and click analytics events.
     */
    private int fromPage;
    private ArrayList<String> pathList;
    private ImageView ivImage1;
    private ImageView ivImage2;
    private ImageView ivImage3;
    /**
     * The arrays line up each image view with its card, so setImage can show slot i for the i-th
     * path.
     */
    private ImageView[] ivImages;
    private CardView[] ivCards;
    private CardView caredView1;
    private CardView caredView2;
    private CardView caredView3;
    private RelativeLayout rlVip;

    /**
     * needAdCount为true时，根据剩余次数决定是否显示看广告按钮，并在完整看完广告后扣减次数
     */
    private boolean needAdCount;

    public AdVideoVipDialog(@NonNull Activity context, int adType, int processType, boolean needAdCount, int fromPage) {
        super(context);
        this.activity = context;
        this.adType = adType;
        this.processType = processType;
        this.needAdCount = needAdCount;
        this.fromPage = fromPage;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        HuoShanEvent.sendEvent_AD_PAY_CHOOSE(activity, fromPage, processType);
        ivImage1 = (ImageView) findViewById(R.id.ivImage1);
        ivImage2 = (ImageView) findViewById(R.id.ivImage2);
        ivImage3 = (ImageView) findViewById(R.id.ivImage3);
        caredView1 = (CardView) findViewById(R.id.caredView1);
        caredView2 = (CardView) findViewById(R.id.caredView2);
        caredView3 = (CardView) findViewById(R.id.caredView3);
        rlAdVideo = (RelativeLayout) findViewById(R.id.rlAdVideo);
        rlVip = (RelativeLayout) findViewById(R.id.rlVip);
        ivCloseVideo = (ImageView) findViewById(R.id.ivCloseVideo);
        ivImages = new ImageView[] { ivImage1, ivImage2, ivImage3 };
        ivCards = new CardView[] { caredView1, caredView2, caredView3 };
        rlAdVideo.setOnClickListener(this);
        rlVip.setOnClickListener(this);
        ivCloseVideo.setOnClickListener(this);
        setImage();
        if (isShowAdButton) {
            if (needAdCount) {
                //根据剩余次数决定是否显示看广告按钮
                boolean canSeeAdVideo = AdManager.canSeeAdVideo(activity, processType);
                rlAdVideo.setVisibility(canSeeAdVideo ? View.VISIBLE : View.GONE);
            }
        } else {
            rlAdVideo.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        int id = v.getId();
        // The ad branch logs choice 0 plus an attribution event, then goes to onVideoClick. The
        // VIP branch logs choice 1 and opens SubscriptionActivity without dismissing this popup.
        if (id == R.id.rlAdVideo) {
            //点击看广告按钮
            HuoShanEvent.sendEvent_AD_PAY_CHOOSE_CLICK(activity, fromPage, processType, 0);//点击广告行为
            AdjustEvent.sendEvent("j66r5d");
            onVideoClick();
        } else if (id == R.id.rlVip) {
            HuoShanEvent.sendEvent_AD_PAY_CHOOSE_CLICK(activity, fromPage, processType, 1);//点击会员行为
            AdjustEvent.sendEvent("8tiud9");
            SubscriptionActivity.getClassIntent(activity, "1028");
        } else if (id == R.id.ivCloseVideo) {
            dismiss();
        }
    }

    //点击看广告按钮
    private void onVideoClick() {
        // AD_START is recorded in both branches, even when an external listener replaces ad
        // playback.
        CustomEvent.sendEvent(processType, CustomEvent.EventType.AD_START);
        if (onVideoClickListener != null) {
            //直接进行回调，不去播放广告
            onVideoClickListener.onVideoClick();
            dismiss();//关闭广告Dialog
        } else {
            //处理广告弹窗播放事件
            AdVideoUtil.showAd(activity, adType, onAdStartListener, isWatch -> {
                // When isWatch is false the count is left as is, but the popup is still dismissed
                // and the close listener still receives false.
                if (isWatch) {
                    //播放广告完整回调，计数
                    if (needAdCount) {
                        AdManager.reduceAdVideoCount(activity, processType);
                    }
                }
                dismiss();//关闭广告Dialog
                if (onAdCloseListener != null) {
                    onAdCloseListener.onAdClose(isWatch);
                }
            });
        }
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPathList(ArrayList<String> pathList) {
        this.pathList = pathList;
    }

    /**
     * A non-empty path wins over pathList and leaves only the first slot shown. With pathList,
     * slots 2 and 3 are hidden and then re-shown one per entry, so 2 paths show slots 1 and 2. The
     * loop indexes the three-slot arrays, so the list must hold at most three paths. With neither
     * set, all slots keep their layout visibility and no image is loaded.
     */
    private void setImage(){
        if (path != null && path.length() > 0) {
            ivImage2.setVisibility(View.GONE);
            ivImage3.setVisibility(View.GONE);
            caredView2.setVisibility(View.GONE);
            caredView3.setVisibility(View.GONE);
            Glide.with(activity).load(path).into(ivImage1);
        } else if (pathList != null && pathList.size() > 0) {
            ivImage2.setVisibility(View.GONE);
            ivImage3.setVisibility(View.GONE);
            caredView2.setVisibility(View.GONE);
            caredView3.setVisibility(View.GONE);
            for (int i = 0; i < pathList.size(); i++) {
                ivImages[i].setVisibility(View.VISIBLE);
                ivCards[i].setVisibility(View.VISIBLE);
                Glide.with(activity).load(pathList.get(i)).into(ivImages[i]);
            }
        }
    }

    //====================外部设置方法====================

    public void setOnVideoClickListener(OnVideoClickListener onVideoClickListener) {
        this.onVideoClickListener = onVideoClickListener;
    }

    public void setOnAdStartListener(AdVideoUtil.OnAdStartListener onAdStartListener) {
        this.onAdStartListener = onAdStartListener;
    }

    // 广告关闭回调
    public void setOnAdCloseListener(AdVideoUtil.OnAdCloseListener onAdCloseListener) {
        this.onAdCloseListener = onAdCloseListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_ad_video;
    }

    /**
     * When set, this listener takes over the ad button: no ad is played, the dialog is dismissed
     * after the callback, and neither the watch count nor onAdCloseListener is touched.
     */
    public interface OnVideoClickListener {
        void onVideoClick();//点击看广告
    }
}
