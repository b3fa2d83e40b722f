/*
 * Provides screen size in pixels, dp/px conversion by display density, and checks for whether the
 * Facebook or Twitter package is installed.
 */
package com.fensaren.zqyears_java.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class Utils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest value for positive input: 10 dp at
        // density 2.75 gives 27.5 + 0.5, which truncates to 28 px.
        return (int) (dp * scale + 0.5f);
    }

    public static int px2dp(Context context, float px) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // The same rounding in reverse: 28 px at density 2.75 gives 10.18 + 0.5, which truncates
        // to 10 dp.
        return (int) (px / scale + 0.5f);
    }

    /**
     * 是否安装了 Facebook
     */
    public static boolean checkFacebookExist(Context context) {
        return isInstalled(context, "com.facebook.katana");
    }

    /**
     * 是否安装了 Twitter
     */
    public static boolean checkTwitterExist(Context context) {
        return isInstalled(context, "com.twitter.android");
    }

    private static boolean isInstalled(Context context, String packageName) {
        // A missing package throws NameNotFoundException, which becomes false; the lookup is also
        // subject to the platform's package visibility rules.
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
