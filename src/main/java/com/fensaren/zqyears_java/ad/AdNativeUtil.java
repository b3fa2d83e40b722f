/*
 * Loads one native ad for the given ad unit and shows it in the TemplateView with a white main
 * background, initializing the ads SDK on every call first.
 */
package com.fensaren.zqyears_java.ad;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

public class AdNativeUtil {
    public static void showAd(Activity context, String adId, TemplateView templateView) {
        MobileAds.initialize(context);
        AdLoader.Builder builder = new AdLoader.Builder(context, adId)
                .forNativeAd(ad -> {
                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(new ColorDrawable(Color.WHITE)).build();
                    templateView.setStyles(styles);
                    templateView.setNativeAd(ad);
                });
        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
