/*
 * Starts the AppLog analytics SDK with an app ID and the channel read from DeviceIdUtil's device
 * info, turning on auto-tracking and encrypted, compressed upload and turning SDK logging off.
 */
package com.fensaren.zqyears_java.utils;

import android.content.Context;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;

public class StatisticsUtil {
    public static void init(Context context) {
        InitConfig config = new InitConfig("YOUR_APPLOG_APP_ID", DeviceIdUtil.getDeviceInfo().get("appChannel"));
        config.setUriConfig(0);
        config.setAutoTrackEnabled(true);
        config.setLogEnable(false);
        AppLog.setEncryptAndCompress(true);
        AppLog.init(context, config);
    }
}
