/*
 * Static helpers for UI work that read resources through the application context from MyApp, plus
 * a margin helper, a toast helper and a dp-to-pixel helper.
 */
package com.fensaren.zqyears_java.utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.fensaren.zqyears_java.apps.MyApp;
import com.fensaren.zqyears_java.constans.Constant;
import com.hjq.toast.ToastUtils;

public class UIUtils {

    public static void addTopMargin(Context context, View view) {
        // The view's layout params must be MarginLayoutParams or the cast fails; the new margin
        // takes effect at the next layout pass.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.topMargin = Constant.getStatusBarHeight(context);
    }

    public static void showToast(String msg) {
        // Sets the global toast position on every call: bottom, 100dp up.
        ToastUtils.setGravity(Gravity.BOTTOM, 0, UIUtils.dp2px(100));
        ToastUtils.show(msg);
    }

    public static Context getContext() {
        return MyApp.getContext();
    }

    public static Resources getResource() {
        return getContext().getResources();
    }

    /**
     * 原样返回传入的字符串
     */
    public static String getString(String key) {
        return key;
    }


    public static String getString(int resId) {
        return getResource().getString(resId);
    }

    public static String getString(int resId, Object... formatArgs) {
        return getResource().getString(resId, formatArgs);
    }

    public static String[] getStringArr(int resId) {
        return getResource().getStringArray(resId);
    }

    public static int getColor(int resId) {
        return getResource().getColor(resId);
    }

    public static String getPackageName() {
        return getContext().getPackageName();
    }

    public static int dp2px(float dp) {
        final float scale = getResource().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel, e.g. 10dp at density 2.75 gives 27.5 + 0.5 = 28,
        // where plain truncation would give 27.
        return (int) (dp * scale + 0.5f);
    }
}
