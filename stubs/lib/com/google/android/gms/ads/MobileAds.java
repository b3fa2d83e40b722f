// Stand-in for Google Mobile Ads' entry point (com.google.android.gms.ads.MobileAds): initialising
// contacts nothing; the completion listener hears, on the main thread, that the one local ad source
// is ready.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;
import java.util.Map;

public class MobileAds {

    public static void initialize(Context context) {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        AdapterStatus ready = new AdapterStatus() {
            @Override
            public State getInitializationState() {
                return State.READY;
            }

            @Override
            public String getDescription() {
                return "local placeholder ads";
            }

            @Override
            public int getLatency() {
                return 0;
            }
        };
        Map<String, AdapterStatus> map = Collections.singletonMap(MobileAds.class.getName(), ready);
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(() -> map));
    }
}
