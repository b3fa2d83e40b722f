/*
 * Answers two device queries: whether a network is connected, read through MyApp's context, and
 * the app's version name, which falls back to the build-time value.
 */
package com.fensaren.zqyears_java.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.fensaren.zqyears_java.BuildConfig;
import com.fensaren.zqyears_java.apps.MyApp;

public class SystemUtils {

    private static final String TAG = "SystemUtils";

    /**
     * 当前是否有可用网络。
     */
    public static boolean checkNetWork() {
        Context context = MyApp.getContext();
        // Before MyApp provides a context, or when there is no connectivity service, the answer is
        // false.
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network, or one that is not connected, gives false.
        return info != null && info.isConnected();
    }

    /**
     * 版本名，例如 "2.5.2"。
     */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // A null versionName, or a failed lookup below, yields BuildConfig.VERSION_NAME.
            return name == null ? BuildConfig.VERSION_NAME : name;
        } catch (PackageManager.NameNotFoundException e) {
            Loger.e(TAG, e.getMessage());
            return BuildConfig.VERSION_NAME;
        }
    }
}
