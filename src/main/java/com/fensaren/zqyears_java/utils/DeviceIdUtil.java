/*
 * Gathers device and app fields for request parameters, plus a stable device id, network address
 * and type, install time and a click debounce. getDeviceInfo builds a new map on every call from
 * the Android id, package, locale, build info, OAID, user agent and getIPAddress, with nonNull
 * turning absent values into empty strings. lastClickTime is the only shared mutable state, and
 * isFastClick is synchronized around it.
 */
package com.fensaren.zqyears_java.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.fensaren.zqyears_java.apps.MyApp;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;

/**
 * 设备信息。getDeviceInfo 的值都不为 null（签名与请求体用同一份数据，null 会让两者不一致）。
 */
public class DeviceIdUtil {

    private static final String TAG = "DeviceIdUtil";
    private static final String APP_CHANNEL = "google";
    /**
     * Minimum gap between accepted clicks, measured in SystemClock.elapsedRealtime milliseconds.
     */
    private static final long MIN_CLICK_DELAY_TIME = 500;

    /**
     * Time of the last accepted click; it starts at 0.
     */
    private static long lastClickTime;

    /**
     * 请求公共参数，timestamp 每次调用重新生成。
     */
    public static HashMap<String, String> getDeviceInfo() {
        Context context = MyApp.getContext();
        // A fresh map each call, so a caller may add or change entries without affecting the next
        // call.
        HashMap<String, String> map = new HashMap<>();
        map.put("androidId", getAndroidId(context));
        map.put("appChannel", APP_CHANNEL);
        // appChannel and appstore carry the same constant.
        map.put("appstore", APP_CHANNEL);
        map.put("appVersion", SystemUtils.getVersionName(context));
        map.put("bundleId", context.getPackageName());
        map.put("countryCode", nonNull(Locale.getDefault().getCountry()));
        map.put("deviceBrand", nonNull(Build.BRAND));
        map.put("modle", nonNull(Build.MODEL));
        map.put("phoneLanguage", nonNull(Locale.getDefault().getLanguage()));
        map.put("phoneSystem", nonNull(Build.VERSION.RELEASE));
        map.put("OS", "Android");
        // imei and MAC are always sent as empty strings.
        map.put("imei", "");
        map.put("MAC", "");
        map.put("OAID", nonNull(MyApp.oaid));
        map.put("UA", nonNull(System.getProperty("http.agent")));
        // getIPAddress gives null with no network and "" when no address is found; nonNull maps
        // both to "".
        map.put("IP", nonNull(getIPAddress()));
        // Regenerated on every call, so each map carries the time of its own call.
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        return map;
    }

    /**
     * 设备唯一标识：ANDROID_ID，取不到时用一次生成并保存的 UUID。
     */
    public static String getDeviceId(Context context) {
        String androidId = getAndroidId(context);
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        // Without an Android id, the fallback UUID is kept in preferences under deviceUuid, so
        // later calls and later launches return the same value.
        String id = RXSPTool.getString(context, "deviceUuid");
        if (TextUtils.isEmpty(id)) {
            // A 36-character UUID loses its four hyphens and becomes 32 hex characters.
            id = UUID.randomUUID().toString().replace("-", "");
            RXSPTool.putString(context, "deviceUuid", id);
        }
        return id;
    }

    /**
     * 本机 IP；没有网络时返回 null。
     */
    public static String getIPAddress() {
        Context context = MyApp.getContext();
        ConnectivityManager cm = context == null ? null
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // Without an active, connected network, null is returned before any interface is scanned.
        if (info == null || !info.isConnected()) {
            return null;
        }
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    // Returns the first non-loopback IPv4 address, recognised by its 4-byte form;
                    // IPv6 addresses have 16 bytes and are skipped.
                    if (!address.isLoopbackAddress() && address.getAddress().length == 4) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            Loger.e(TAG, e.getMessage());
        }
        // Reached when no interface has such an address or when enumeration throws.
        return "";
    }

    /**
     * 网络类型："WIFI"、"2G"、"3G"、"4G"，其他情况返回 ""。
     */
    public static String getAPNType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "WIFI";
        }
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return "";
        }
        // Mobile subtypes map to a generation label; any subtype not listed here returns "".
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return "3G";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4G";
            default:
                return "";
        }
    }

    /**
     * 首次安装时间（毫秒）。
     */
    public static long getFirstInstallTime(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            Loger.e(TAG, e.getMessage());
            // 0 stands for an unknown install time when the package lookup fails.
            return 0;
        }
    }

    /**
     * 距上一次被接受的点击不到 500 ms 时返回 true（这次点击应被忽略）。
     */
    public static synchronized boolean isFastClick() {
        // elapsedRealtime is unaffected by wall-clock changes, so a user changing the time cannot
        // skew the gap.
        long now = SystemClock.elapsedRealtime();
        // Example: a click is accepted at 10000 ms. One at 10300 has a 300 ms gap and is rejected
        // without moving lastClickTime, so one at 10550 (a 550 ms gap) is accepted.
        if (now - lastClickTime >= 0 && now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    private static String getAndroidId(Context context) {
        return nonNull(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }
}
