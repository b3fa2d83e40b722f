// Stand-in for the OAID library com.github.gzuliyujiang.oaid.DeviceIdentifier (Android_CN_OAID),
// which is not served. Written from the app's only call, getAndroidID: reads Settings.Secure
// ANDROID_ID and answers "" when there is none.
package com.github.gzuliyujiang.oaid;

import android.content.Context;
import android.provider.Settings;

public final class DeviceIdentifier {

    private DeviceIdentifier() {
    }

    public static String getAndroidID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
