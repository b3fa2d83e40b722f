// Stand-in for the ByteDance/Rangers analytics library class com.bytedance.applog.InitConfig,
// which is not served. Accepts the settings the app passes to AppLog.init; nothing is sent anywhere.
package com.bytedance.applog;

public class InitConfig {

    public InitConfig(String aid, String channel) {
    }

    public InitConfig setUriConfig(int uriConfig) {
        return this;
    }

    public InitConfig setAutoTrackEnabled(boolean enabled) {
        return this;
    }

    public InitConfig setLogEnable(boolean enabled) {
        return this;
    }
}
