// Stand-in for the ByteDance/Rangers analytics library class com.bytedance.applog.AppLog, which is
// not served. It takes what the app hands it (init, events) and sends nothing.
package com.bytedance.applog;

import android.content.Context;

import org.json.JSONObject;

public final class AppLog {

    private AppLog() {
    }

    public static void init(Context context, InitConfig config) {
    }

    public static void setEncryptAndCompress(boolean enable) {
    }

    public static void onEventV3(String event, JSONObject params) {
    }
}
