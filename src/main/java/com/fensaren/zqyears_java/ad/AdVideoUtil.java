/*
 * Loads and shows a rewarded video ad picked by an AdType code and tells the caller whether the
 * user earned the reward. showAd shows a loading dialog and loads the ad with the id from getAdId.
 * Once it loads, it dismisses the dialog, sets a full-screen callback and shows the ad. The reward
 * listener sets the static isSuccess flag, which the dismissal callback passes to
 * OnAdCloseListener. That flag is shared by every call and is reset at the start of each showAd.
 */
package com.fensaren.zqyears_java.ad;

import android.app.Activity;

import com.fensaren.zqyears_java.utils.Loger;
import com.fensaren.zqyears_java.view.widget.dialog.LoadingDialog;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class AdVideoUtil {
    private static final String TAG = "AdVideoUtil";
    /**
     * Set by the reward listener and read when the ad is dismissed.
     */
    private static boolean isSuccess = false;

    public static void showAd(Activity context, int adType, OnAdCloseListener closeListener) {
        showAd(context, adType, null, closeListener);
    }

    /**
     * closeListener is called without a null check, so it must be non-null. It gets false when
     * loading or showing fails, and otherwise the value of isSuccess when the ad is dismissed.
     */
    public static void showAd(Activity context, int adType, OnAdStartListener startListener, OnAdCloseListener closeListener) {
        // A reward earned for an earlier ad must not count for this one
        isSuccess = false;
        // Covers the load wait; both load outcomes dismiss it.
        LoadingDialog.getInstance().show(context);
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(context, getAdId(adType),
                adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error.
                        Loger.e(TAG, loadAdError.toString());
                        LoadingDialog.getInstance().dismiss();
                        // The ad was never shown, so no reward is possible.
                        closeListener.onAdClose(false);
                    }

                    @Override
                    public void onAdLoaded(RewardedAd rewardedAd) {
                        Loger.e(TAG, "onAdLoaded");
                        LoadingDialog.getInstance().dismiss();
                        // Set before show so the show and dismiss events reach this callback.
                        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                Loger.e(TAG, "onAdShowedFullScreenContent");
                                if (startListener != null) {
                                    startListener.onAdStart();
                                }
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                Loger.e(TAG, "onAdFailedToShowFullScreenContent adError : " + adError.getMessage());
                                // A failed show always reports false.
                                closeListener.onAdClose(false);
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                Loger.e(TAG, "onAdDismissedFullScreenContent");
                                // Passes on whatever the reward listener has set by now; if no
                                // reward was earned, the value is still false from the reset in
                                // showAd.
                                closeListener.onAdClose(isSuccess);
                            }
                        });
                        rewardedAd.show(context, new OnUserEarnedRewardListener() {
                            @Override
                            public void onUserEarnedReward(RewardItem rewardItem) {
                                // Handle the reward.
                                isSuccess = true;
                                // Amount and type are only logged; success does not depend on
                                // them.
                                int rewardAmount = rewardItem.getAmount();
                                String rewardType = rewardItem.getType();
                                Loger.e(TAG, "onUserEarnedReward type = " + rewardType + ", amount = " + rewardAmount);
                            }
                        });
                    }
                });

    }

    /**
     * 获取广告ID
     */
    private static String getAdId(int adType) {
        String id = "";
        // E.g. PROCESS_ACTIVATION (3) gets its own id, while SPLASH (7) or SAVE_ORI (16) fall
        // through to the last branch.
        if (adType == AdType.PROCESS_ACTIVATION) { // 视频裁切 处理
            id = "YOUR_PROCESS_ACTIVATION_AD_UNIT_ID";
        } else if (adType == AdType.HISTORY) {     // 视频裁切保存成功
            id = "YOUR_HISTORY_AD_UNIT_ID";
        } else if (adType == AdType.HD_AMPLIFY_START) { // 高清开始入口
            id = "YOUR_HD_AMPLIFY_START_AD_UNIT_ID";
        } else if (adType == AdType.PHOTO_CROP) {   // 裁切
            id = "YOUR_PHOTO_CROP_AD_UNIT_ID";
        } else if (adType == AdType.PROCESSING_VIDEO) {
            id = "YOUR_PROCESSING_VIDEO_AD_UNIT_ID";
        } else if (adType == AdType.FINISH_SAVE) {
            id = "YOUR_FINISH_SAVE_AD_UNIT_ID";
        } else { // 高清放大保存
            id = "YOUR_DEFAULT_REWARDED_AD_UNIT_ID";
        }
        return id;
    }

    /**
     * isSuccess is true only if a reward was earned before the ad closed.
     */
    public interface OnAdCloseListener {
        void onAdClose(boolean isSuccess);
    }

    public interface OnAdStartListener {
        void onAdStart();
    }
}
