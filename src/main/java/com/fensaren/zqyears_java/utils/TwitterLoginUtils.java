/*
 * Wraps Twitter sign-in for one activity. A click starts authorization, and the activity must
 * forward its onActivityResult here for the result to reach the callback.
 */
package com.fensaren.zqyears_java.utils;

import android.app.Activity;
import android.content.Intent;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

/**
 * Twitter 登录：授权结果经由 Activity 的 onActivityResult（请求码 140）交回 callback
 */
public class TwitterLoginUtils {
    private final Activity activity;
    private TwitterAuthClient authClient;

    public TwitterLoginUtils(Activity activity) {
        this.activity = activity;
    }

    /**
     * 开始授权
     */
    public void setOnLoginByTwitterClick(Callback<TwitterSession> callback) {
        // A fresh client is made per click; only the latest one receives forwarded results.
        authClient = new TwitterAuthClient();
        authClient.authorize(activity, callback);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that arrive before any login click are ignored.
        if (authClient != null) {
            authClient.onActivityResult(requestCode, resultCode, data);
        }
    }
}
