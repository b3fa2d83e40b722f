/*
 * Reads and writes typed values in one private SharedPreferences file; each getter supplies its
 * own default for a missing key.
 */
package com.fensaren.zqyears_java.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 工具，全部数据存在同一个文件里。
 * getString 对不存在的 key 返回 ""；putString 传 null 时删除该 key。
 */
public class RXSPTool {

    private static final String SP_NAME = "zqyears_config";

    /**
     * Going through the application context means any Context, including a short-lived one,
     * reaches the same preferences file.
     */
    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        if (value == null) {
            sp(context).edit().remove(key).apply();
        } else {
            // apply updates the in-memory values at once and writes to disk in the background, so
            // a following get already sees the new value.
            sp(context).edit().putString(key, value).apply();
        }
    }

    public static String getString(Context context, String key) {
        return sp(context).getString(key, "");
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return sp(context).getBoolean(key, false);
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    /**
     * 没有存过时返回 0；存的是字符串时抛 ClassCastException（ZQMineFragment 依赖这一点）。
     */
    public static int getInt(Context context, String key) {
        return sp(context).getInt(key, 0);
    }

    public static void putLong(Context context, String key, long value) {
        sp(context).edit().putLong(key, value).apply();
    }

    /**
     * 没有存过时返回 -1（没有记录）。
     */
    public static long getLong(Context context, String key) {
        return sp(context).getLong(key, -1);
    }
}
