/*
 * Serializes objects to JSON through one Gson instance that is created once and reused by every
 * call.
 */
package com.fensaren.zqyears_java.utils;

import com.google.gson.Gson;

/**
 * Gson 工具，默认 Gson（null 字段不输出）。
 */
public class GsonUtils {

    private static final Gson GSON = new Gson();

    public GsonUtils() {
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
