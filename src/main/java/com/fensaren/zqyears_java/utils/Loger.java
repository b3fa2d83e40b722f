/*
 * Writes to Android Log; String.valueOf turns a null tag or message into the text "null" before it
 * reaches Log.
 */
package com.fensaren.zqyears_java.utils;

import android.util.Log;

/**
 * 日志工具。msg 可以为 null（常见于 throwable.getMessage()）。
 */
public class Loger {

    public static void e(String tag, String msg) {
        Log.e(String.valueOf(tag), String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(String.valueOf(tag), String.valueOf(msg));
    }
}
