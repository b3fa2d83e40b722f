/*
 * Decides whether ads may be shown and keeps per-feature usage quotas. isNeedShowAD checks
 * membership first, then the comma-separated ad strategy held in adConfig. After that it checks
 * the remaining ad-view count for ad type 1, or a per-feature processed flag for type 3. Counts
 * and flags live in RXSPTool storage under keys built from a fixed prefix plus the feature type,
 * and cacheUseCount fills them from server responses. adConfig stays null, so every isNeedShowAD
 * call returns false, until getAdConfigAndUserCount receives a non-empty strategy.
 */
package com.fensaren.zqyears_java.manager;

import android.content.Context;
import android.text.TextUtils;

import com.fensaren.zqyears_java.apps.MyApp;
import com.fensaren.zqyears_java.constans.Constant;
import com.fensaren.zqyears_java.model.bean.AdUseCountBean;
import com.fensaren.zqyears_java.network.NetUtil;
import com.fensaren.zqyears_java.utils.DeviceIdUtil;
import com.fensaren.zqyears_java.utils.GsonUtils;
import com.fensaren.zqyears_java.utils.Loger;
import com.fensaren.zqyears_java.utils.RXSPTool;
import com.fensaren.zqyears_java.utils.RxUtils;
import com.fensaren.zqyears_java.utils.SignUtils;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public class AdManager {

    private static final String TAG = "AdManager";
    /**
     * Set to true only when a config response has a non-empty strategy and izInvite equals "1";
     * nothing here sets it back to false.
     */
    public static boolean isShowInvitation = false;
    /**
     * Comma-separated list of enabled ad types from the server. It is null until the first config
     * response with a non-empty strategy.
     */
    private static String adConfig;


    /**
     * 依据会员状态来判断当前是否需要展示广告
     *
     * @param context 上下文
     * @return 返回结果
     */
    public static boolean isShowAd(Context context) {
        return !MyApp.isMembers();
    }

    /**
     * 判断是否需要广告
     *
     * @param context 上下文
     * @param adType  广告类型
     * @return 返回结果
     */
    public static boolean isNeedShowAD(Context context, int adType) {
        // Passes -1 as the feature type, so for ad type 1 the count is read from key
        // "restSeeAdVideoCount-1".
        return isNeedShowAD(context, adType, -1);
    }

    /**
     * 判断是否需要广告
     *
     * @param context 上下文
     * @param adType  广告类型
     * @param type    功能类型
     * @return 返回结果
     */
    public static boolean isNeedShowAD(Context context, int adType, int type) {
        Loger.e(TAG, "isNeedShowAD adType = " + adType + ", type = " + type);
        if (MyApp.isMembers()) {
            return false;
        }
        // Entries are compared as exact strings after splitting on commas. With adConfig "1,3",
        // adType 3 passes and adType 2 returns false; a null config also returns false.
        if (adConfig != null) {
            List<String> adConfigList = Arrays.asList(adConfig.split(","));
            if (!adConfigList.contains(String.valueOf(adType))) {
                return false;
            }
        } else {
            return false;
        }
        // Type 1 needs a remaining ad-view count above zero. Type 3 is shown only while no
        // processed flag is stored for the feature. Any other enabled type always shows.
        if (adType == 1) {
            return canSeeAdVideo(context, type);
        } else if (adType == 3) {
            return !isProcessActive(context, type);
        } else {
            return true;
        }
    }

    /**
     * 当前是否有过激活后的处理页面
     * @param context   上下文
     * @param type      功能类型
     * @return  返回结果
     */
    public static boolean isProcessActive(Context context, int type) {
        // The key is the prefix plus the type, so type 5 reads "isProcessActive5".
        // setProcessActive writes the same key.
        return RXSPTool.getBoolean(context, "isProcessActive" + type);
    }

    /**
     * 设置当前过激活
     * @param context   上下文
     * @param type      功能类型
     * @param isProcess 是否处于激活状态
     */
    public static void setProcessActive(Context context, int type, boolean isProcess) {
        RXSPTool.putBoolean(context, "isProcessActive" + type, isProcess);
    }

    /**
     * 是否有预览广告视频的次数
     *
     * @param context 上下文
     * @return 返回结果
     */
    public static boolean canSeeAdVideo(Context context, int type) {
        int adCount = RXSPTool.getInt(context, "restSeeAdVideoCount" + type);
        Loger.e(TAG, "canSeeAdVideo type : " + type + ", adCount : " + adCount);
        // Counts are written by cacheUseCount and decremented by reduceAdVideoCount; any value of
        // 0 or below means no views are left.
        return adCount > 0;
    }

    /**
     * 减少广告预览次数
     *
     * @param context 上下文
     */
    public static void reduceAdVideoCount(Context context, int type) {
        int adCount = RXSPTool.getInt(context, "restSeeAdVideoCount" + type);
        Loger.e(TAG, "reduceAdVideoCount type : " + type + ", adCount : " + adCount);
        // Read-modify-write with no lower bound: a stored 0 becomes -1, which canSeeAdVideo still
        // treats as exhausted.
        RXSPTool.putInt(context, "restSeeAdVideoCount" + type, adCount - 1);
    }


    /**
     * 是否有图片处理的剩余次数
     *
     * @param context 上下文
     * @param type    类型
     * @return 返回结果
     */
    public static boolean canProcessPhoto(Context context, int type) {
        int processCount = RXSPTool.getInt(context, "restProcessPhotoCount" + type);
        Loger.e(TAG, "canProcessPhoto type : " + type + ", processCount : " + processCount);
        return processCount > 0;
    }

    /**
     * 每次处理完图片后,进行剩余次数统计
     *
     * @param context     上下文
     * @param processType 功能类型
     */
    public static void reduceProcessCount(Context context, int processType) {
        int processCount = RXSPTool.getInt(context, "restProcessPhotoCount" + processType);
        Loger.e(TAG, "reduceProcessCount type : " + processType + ", processCount : " + processCount);
        // Same decrement pattern as reduceAdVideoCount, applied to the key that canProcessPhoto
        // reads.
        RXSPTool.putInt(context, "restProcessPhotoCount" + processType, processCount - 1);
    }

    /**
     * Initialize the Mobile Ads SDK.
     */
    public static void initSDK(Context context){
        MobileAds.initialize(context,
                new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                        // Only logs each adapter's initialization state; nothing is stored or
                        // retried.
                        for (Map.Entry<String, AdapterStatus> entry : initializationStatus.getAdapterStatusMap().entrySet()) {
                            String adapterClass = entry.getKey();
                            AdapterStatus status = entry.getValue();
                            Loger.e(TAG,
                                    "key : " + adapterClass + ", description : " + status.getDescription() + ", latency : " + status.getLatency() + ", name : " + status.getInitializationState().name());
                        }
                    }
                });
    }

    /**
     * 获取广告的配置
     * @param context   上下文
     */
    public static void getAdConfigAndUserCount(Context context, OnSuccessListener listener) {
        Loger.e(TAG, "getAdConfigAndUserCount");
        String localToken = RXSPTool.getString(context, "token");
        // Without a stored token, the config request still goes out with the literal "login" as
        // its token. getAdUseCount instead skips its request.
        if (TextUtils.isEmpty(localToken)) {
            localToken = "login";
        }
        HashMap<String, String> map = DeviceIdUtil.getDeviceInfo();
        // TreeMap keeps keys sorted, so the map passed to SignUtils iterates appKey, bundleId,
        // countryCode, timestamp, token in that fixed order. The sign is computed before it is
        // added, so it covers only those five values.
        SortedMap<String, String> params = new TreeMap<String, String>();
        params.put("appKey", "picPlatform");
        params.put("bundleId", map.get("bundleId"));
        params.put("timestamp", map.get("timestamp"));
        params.put("countryCode", map.get("countryCode"));
        params.put("token", localToken);
        params.put("sign", SignUtils.getRequestSign(params));
        String json = GsonUtils.toJson(params);
        NetUtil.getHomeApi()
                .getAdConfig(NetUtil.getJsonRequestBody(json))
                .compose(RxUtils.rxScheduler())
                .subscribe(bean -> {
                    Loger.e(TAG, "getAdConfigAndUserCount bean.code : " + bean.code);
                    if (bean.code == 200 && bean.result != null) {
                        Loger.e(TAG, "bean.result.advertStrategy : " + bean.result.advertStrategy);
                        // adConfig and the listener are touched only for a non-empty strategy. A
                        // 200 response with an empty strategy keeps the previous config and skips
                        // onSuccess.
                        if (!TextUtils.isEmpty(bean.result.advertStrategy)) {
                            adConfig = bean.result.advertStrategy;
                            if(bean.result.izInvite.equals("1")){
                                isShowInvitation = true;
                            }
                            if (listener != null) {
                                listener.onSuccess();
                            }
                        }
                        // Usage counts from this response are cached only when
                        // MyApp.whetherTheLanding() returns false and the list is non-empty.
                        if (!MyApp.whetherTheLanding()) {
                            List<AdUseCountBean.Result> result = bean.result.advertFraudList;
                            if (result != null && result.size() > 0) {
                                cacheUseCount(context, result);
                            }
                        }
                    }
                }, throwable -> {
                    Loger.e(TAG, throwable.getMessage());
                });
        //图片次数需要单独保存
        getAdUseCount(context);
    }

    /**
     * 获取对应的图片处理次数
     * @param context   上下文
     */
    public static void getAdUseCount(Context context) {
        String localToken = RXSPTool.getString(context, "token");
        if (TextUtils.isEmpty(localToken)) {
            return;
        }
        HashMap<String, String> map = DeviceIdUtil.getDeviceInfo();
        SortedMap<String, String> params = new TreeMap<String, String>();
        params.put("appKey", "picPlatform");
        params.put("bundleId", map.get("bundleId"));
        params.put("timestamp", map.get("timestamp"));
        params.put("countryCode", map.get("countryCode"));
        params.put("token", localToken);
        params.put("sign", SignUtils.getRequestSign(params));
        String json = GsonUtils.toJson(params);
        NetUtil.getHomeApi()
                .getAdUseCount(NetUtil.getJsonRequestBody(json))
                .compose(RxUtils.rxScheduler())
                .subscribe(bean -> {
                    Loger.e(TAG, "bean.code : " + bean.code);
                    // Non-200 codes and null or empty results leave the cached counts unchanged.
                    if (bean.code == 200 && bean.result != null && bean.result.size() > 0) {
                        cacheUseCount(context, bean.result);
                    }
                }, throwable -> Loger.e(TAG, throwable.getMessage()));
    }

    /**
     * 缓存广告使用的剩余次数
     * @param context   上下文
     * @param result    返回字段
     */
    private static void cacheUseCount(Context context, List<AdUseCountBean.Result> result) {
        Loger.e(TAG, "cacheUseCount");
        for (AdUseCountBean.Result tempRe : result) {
            // featureCode must be a numeric string, or Integer.parseInt throws
            // NumberFormatException. The parsed code is mapped to the type used as the key suffix.
            int code = Integer.parseInt(tempRe.featureCode);
            int type = Constant.getTypeByCode(code);
            int adCount = tempRe.limitNum;
            int processCount = tempRe.handleNum;
            Loger.e(TAG, "code : " + code + ", type : " + type + ", processCount : " + processCount + ", adCount : " + adCount);
            // Values replace the stored counts rather than adding to them: handleNum sets the
            // processing count and limitNum sets the ad-view count.
            RXSPTool.putInt(context, "restProcessPhotoCount" + type, processCount);
            RXSPTool.putInt(context, "restSeeAdVideoCount" + type, adCount);
        }
    }

    public interface OnSuccessListener {
        void onSuccess();
    }
}
