/*
 * Logs an analytics event name followed by its parameters serialized as JSON.
 */
package com.fensaren.zqyears_java.serverevent;

import com.fensaren.zqyears_java.utils.GsonUtils;
import com.fensaren.zqyears_java.utils.Loger;

import java.util.SortedMap;
import java.util.TreeMap;

/**
 * 自有统计事件。源码里没有统计服务器的地址，所以这里只把事件和参数写进日志。
 */
public class ParameterEvent {

    private static final String TAG = "ParameterEvent";

    public static void getEventParameter(String eventName) {
        // An empty TreeMap logs as {} after the name.
        getEventParameter(eventName, new TreeMap<>());
    }

    /**
     * Because the map is sorted, its keys appear in key order in the JSON.
     */
    public static void getEventParameter(String eventName, SortedMap<String, Object> params) {
        Loger.d(TAG, eventName + " " + GsonUtils.toJson(params));
    }
}
