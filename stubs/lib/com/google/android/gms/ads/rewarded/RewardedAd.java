// Stand-in for Google Mobile Ads' rewarded ad (com.google.android.gms.ads.rewarded.RewardedAd): loads at
// once (reported on the main thread); showing puts a full-screen placeholder over the activity,
// reports it shown and the reward (1 "reward") earned, and when its close button (content
// description "Close ad") or Back is pressed it goes away and reports the dismissal.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    private RewardedAd() {
    }

    /**
     * Never fails and ignores its arguments, where the public method requests an ad for the unit
     * and can report onAdFailedToLoad.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new RewardedAd()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    /**
     * The reward goes to the listener as soon as the ad is shown, where the public ad reports it
     * only once the user earns it and shows in its own activity rather than as an overlay.
     */
    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        FullScreenContentCallback callback = fullScreenContentCallback;
        if (shown || activity == null || activity.isFinishing() || activity.isDestroyed()) {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(new AdError(3, "The ad can not be shown now.", "com.google.android.gms.ads"));
            }
            return;
        }
        shown = true;
        ViewGroup root = activity.findViewById(android.R.id.content);
        FrameLayout layer = new FrameLayout(activity) {
            @Override
            public boolean dispatchKeyEvent(KeyEvent event) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        findViewWithTag("close").performClick();
                    }
                    return true;
                }
                return super.dispatchKeyEvent(event);
            }
        };
        layer.setBackgroundColor(0xFF000000);
        layer.setClickable(true);
        layer.setFocusableInTouchMode(true);
        TextView text = new TextView(activity);
        text.setText("Rewarded ad");
        text.setTextColor(0xFFFFFFFF);
        layer.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView close = new TextView(activity);
        close.setTag("close");
        close.setText("\u00D7");
        close.setTextSize(28);
        close.setTextColor(0xFFFFFFFF);
        close.setContentDescription("Close ad");
        int pad = Math.round(12 * activity.getResources().getDisplayMetrics().density);
        close.setPadding(pad, pad, pad, pad);
        close.setOnClickListener(v -> {
            if (layer.getParent() == null) {
                return;
            }
            root.removeView(layer);
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
        layer.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        root.addView(layer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layer.requestFocus();
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
        rewardListener.onUserEarnedReward(new RewardItem() {
            @Override
            public int getAmount() {
                return 1;
            }

            @Override
            public String getType() {
                return "reward";
            }
        });
    }
}
