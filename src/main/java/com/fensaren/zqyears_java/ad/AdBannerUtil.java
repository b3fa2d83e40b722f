/*
 * Builds an adaptive banner ad in code, adds it to a given container and starts loading it. showAd
 * creates the AdView with a listener that only logs events, adds it to the layout, then calls
 * loadBanner. loadBanner gets the size from getAdSize, sets it and only then calls loadAd, because
 * an AdView needs its size before loading.
 */
package com.fensaren.zqyears_java.ad;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;

import com.fensaren.zqyears_java.utils.Loger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class AdBannerUtil {
    private static final String TAG = "AdBannerUtil";

    /**
     * Each call adds a new AdView, so calling it twice on the same layout stacks two banners.
     */
    public static void showAd(Activity context, ViewGroup layout) {
        AdView adView = new AdView(context);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        // Events are only logged; the caller is never told whether the banner loaded.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Loger.e(TAG, "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Loger.e(TAG, loadAdError.toString());
            }

            @Override
            public void onAdOpened() {
                Loger.e(TAG, "onAdOpened");
            }

            @Override
            public void onAdClicked() {
                Loger.e(TAG, "onAdClicked");
            }

            @Override
            public void onAdClosed() {
                Loger.e(TAG, "onAdClosed");
            }
        });
        // Added before loading so the banner appears in place as soon as the ad arrives.
        layout.addView(adView);
        // 获取广告
        loadBanner(context, adView);
    }

    private static void loadBanner(Activity context, AdView bannerAdView) {
        // 获取广告
        AdRequest adRequest = new AdRequest.Builder().build();
        // 获取的广告的大小
        AdSize adSize = getAdSize(context);
        bannerAdView.setAdSize(adSize);
        // 获取广告
        bannerAdView.loadAd(adRequest);
    }

    private static AdSize getAdSize(Activity context) {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = context.getWindowManager().getDefaultDisplay();
        // Uses the metrics of the whole default display, not the width of the container.
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Converts pixels to dp and truncates, e.g. 1080 px at density 2.75 gives 392.7, so 392
        // dp.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }
}
