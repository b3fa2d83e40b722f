// Stand-in for the ByteDance/Rangers analytics library class com.bytedance.applog.AppLog, which is
// not served. It records what the app hands it (init, events) in memory and sends nothing.
package com.bytedance.applog;

import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AppLog {

    private static volatile Context sContext;
    private static final List<String> EVENTS = Collections.synchronizedList(new ArrayList<>());

    private AppLog() {
    }

    public static void init(Context context, InitConfig config) {
        sContext = context;
    }

    /** The context AppLog was started with; null until init. */
    public static Context getContext() {
        return sContext;
    }

    public static void setEncryptAndCompress(boolean enable) {
    }

    public static void onEventV3(String event, JSONObject params) {
        EVENTS.add(params == null ? event : event + " " + params);
    }

    /** The events recorded so far, each as "name params". */
    public static List<String> getRecordedEvents() {
        synchronized (EVENTS) {
            return new ArrayList<>(EVENTS);
        }
    }
}
