/*
 * Starts the statistics, ad and Adjust SDKs once per process under a class lock, keyed by the
 * Application instance, so a later call with any Context from the same process returns at once.
 * Adjust is configured in production mode. An activity lifecycle callback then reports every
 * activity resume and pause to Adjust so it can follow sessions.
 */
package com.fensaren.zqyears_java.apps;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.fensaren.zqyears_java.manager.AdManager;
import com.fensaren.zqyears_java.utils.StatisticsUtil;

/**
 * 同意隐私协议之后才做的第三方 SDK 初始化（统计、广告、Adjust）。重复调用只初始化一次。
 */
public class InitUtil {

    /** 源码里没有 Adjust 的 app token：占位值不是合法 token，Adjust 不会启动也不会发送任何数据 */
    private static final String ADJUST_APP_TOKEN = "YOUR_ADJUST_APP_TOKEN";

    /** 已经初始化过的 Application（一个进程只有一个） */
    private static Application initApplication;

    public static synchronized void init(Context context) {
        // Every Context is reduced to the application context, so a call from an Activity and one
        // from the Application compare equal in the check below.
        Application application = (Application) context.getApplicationContext();
        if (initApplication == application) {
            return;
        }
        // The guard is set before the SDK calls run, so an exception inside one of them still
        // leaves it set and a later call returns at once.
        initApplication = application;
        StatisticsUtil.init(application);
        AdManager.initSDK(application);
        initAdjust(application);
    }

    private static void initAdjust(Application application) {
        AdjustConfig config = new AdjustConfig(application, ADJUST_APP_TOKEN, AdjustConfig.ENVIRONMENT_PRODUCTION);
        Adjust.onCreate(config);
        // Adjust only needs resume and pause, so the other callbacks stay empty.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                Adjust.onResume();
            }

            @Override
            public void onActivityPaused(Activity activity) {
                Adjust.onPause();
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
