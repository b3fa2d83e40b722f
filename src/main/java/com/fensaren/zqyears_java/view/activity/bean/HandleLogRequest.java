/*
 * Reports an image-processing step to the server as a signed JSON log, using two calls that share
 * state through preferences. A call with state 0 stamps the current time, saves it under
 * "HandlerLogStartTime" and sends it with a blank end time and result. Any other state reads that
 * saved time back and sends it with the current end time plus the caller's esCode and esResult.
 * Each call turns the position into an action name with getActionString and builds the fields in a
 * sorted map to compute the sign. It then copies the fields and the sign into the body that is
 * posted. Failures are logged.
 */
package com.fensaren.zqyears_java.view.activity.bean;

import android.content.Context;

import com.fensaren.zqyears_java.network.NetUtil;
import com.fensaren.zqyears_java.utils.DeviceIdUtil;
import com.fensaren.zqyears_java.utils.GsonUtils;
import com.fensaren.zqyears_java.utils.Loger;
import com.fensaren.zqyears_java.utils.RXSPTool;
import com.fensaren.zqyears_java.utils.RxUtils;
import com.fensaren.zqyears_java.utils.SignUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 上报图片编辑日志
 */
public class HandleLogRequest {
    /**
     * state chooses the start phase (0) or the finish phase (any other value); position feeds
     * getActionString, and uniqueVal is sent unchanged in both phases. Make the state-0 call
     * first, because the finish call takes its startTime from what that call stored.
     */
    public static void requestHandlerLog(Context mContext, int state, String esCode, String esResult, int position, String uniqueVal) {
        String requestParam = getActionString(position);
        // Read once and sent as stOaId in whichever phase runs.
        String stOaId = RXSPTool.getString(mContext, "UserOnly");
        String str;
        if (state == 0) {
            Date d1 = new Date();
            // The pattern is year-month-day followed by 24-hour time to the second, in the
            // device's default time zone; the finish branch uses the same pattern, so start and
            // end values compare directly.
            DateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String startTime = format1.format(d1);//当前请求时间
            String token = RXSPTool.getString(mContext, "token");
            // Saving the start time here is what lets the later finish call report the same
            // startTime; each new state-0 call overwrites it.
            RXSPTool.putString(mContext, "HandlerLogStartTime", startTime);//图像处理开始时间
            // bundleId and timestamp from the device info map go into both the signed map and the
            // body.
            HashMap<String, String> map = DeviceIdUtil.getDeviceInfo();
            String bundleId = map.get("bundleId");
            String timestamp = map.get("timestamp");
            // A TreeMap keeps its keys in sorted order, so the fields reach SignUtils in key order
            // whatever order they are put in.
            SortedMap<String, String> params = new TreeMap<>();
            params.put("appKey", "picPlatform");
            params.put("bundleId", bundleId);
            params.put("endTime", "");
            params.put("esCode", "");
            params.put("esResult", "");
            params.put("requestParam", requestParam);
            params.put("stOaId", stOaId);
            params.put("startTime", startTime);
            params.put("sysType", "1");
            params.put("timestamp", timestamp);
            // A null or empty token is replaced by the literal "login", so the token field is
            // never blank.
            if (null != token && token.length() > 0) {
                params.put("token", token);
            } else {
                params.put("token", "login");
            }
            params.put("uniqueVal", uniqueVal);
            // The sign is computed over every field except sign itself.
            String sign = SignUtils.getRequestSign(params);
            // The body repeats each signed field with the same value and adds sign. A field added
            // or changed in one map must be mirrored in the other so the two stay matched.
            HashMap<String, String> object = new HashMap<>();
            object.put("appKey", "picPlatform");
            object.put("bundleId", bundleId);
            object.put("endTime", "");
            object.put("esCode", "");
            object.put("esResult", "");
            object.put("requestParam", requestParam);
            object.put("sign", sign);
            object.put("stOaId", stOaId);
            object.put("startTime", startTime);
            object.put("sysType", "1");
            object.put("timestamp", timestamp);
            if (null != token && token.length() > 0) {
                object.put("token", token);
            } else {
                object.put("token", "login");
            }
            object.put("uniqueVal", uniqueVal);
            str = GsonUtils.toJson(object);

        } else {
            // Finish branch: same fields as the start branch, but endTime is now and esCode and
            // esResult come from the caller.
            Date d1 = new Date();
            DateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String endTime = format1.format(d1);//图片处理完成后的时间
            String token = RXSPTool.getString(mContext, "token");
            // If no state-0 call has stored a start time, this is whatever RXSPTool returns for a
            // key that was never written.
            String startTime = RXSPTool.getString(mContext, "HandlerLogStartTime");//获取图像处理开始时间
            HashMap<String, String> map = DeviceIdUtil.getDeviceInfo();
            String bundleId = map.get("bundleId");
            String timestamp = map.get("timestamp");
            SortedMap<String, String> params = new TreeMap<>();
            params.put("appKey", "picPlatform");
            params.put("bundleId", bundleId);
            params.put("endTime", endTime);
            params.put("esCode", esCode);
            params.put("esResult", esResult);
            params.put("requestParam", requestParam);
            params.put("stOaId", stOaId);
            params.put("startTime", startTime);
            params.put("sysType", "1");
            params.put("timestamp", timestamp);
            if (null != token && token.length() > 0) {
                params.put("token", token);
            } else {
                params.put("token", "login");
            }
            params.put("uniqueVal", uniqueVal);
            String sign = SignUtils.getRequestSign(params);
            HashMap<String, String> object = new HashMap<>();
            object.put("appKey", "picPlatform");
            object.put("bundleId", bundleId);
            object.put("endTime", endTime);
            object.put("esCode", esCode);
            object.put("esResult", esResult);
            object.put("requestParam", requestParam);
            object.put("sign", sign);
            object.put("stOaId", stOaId);
            object.put("startTime", startTime);
            object.put("sysType", "1");
            object.put("timestamp", timestamp);
            if (null != token && token.length() > 0) {
                object.put("token", token);
            } else {
                object.put("token", "login");
            }
            object.put("uniqueVal", uniqueVal);
            str = GsonUtils.toJson(object);
        }
        // Both branches meet here: str holds the JSON, which is posted with content type
        // application/json.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), str);
        NetUtil.getHomeApi().getImageHandleLog(body)
                .compose(RxUtils.rxScheduler())
                .subscribe(dataResultBean -> {
                    int code = dataResultBean.code;
                }, throwable -> {
                    Loger.e("TAG", throwable.getMessage());
                });

    }

    /**
     * Maps a feature position to the action name sent as requestParam. Several positions share a
     * name: 7 and 22 give "EnhancePhoto", 13 and 21 give "ConvertPhoto", 20 and 28 give
     * "OverResolution", and 24 to 27 give "PotraitEffect". Any other position, such as 1, matches
     * no case, and the method returns the empty string it started with.
     */
    public static String getActionString(int position) {
        String str = "";
        switch (position) {
            case 2:
                str = "face_beauty";//人脸美化接口
                break;
            case 3:
                str = "acne_removal";// 去痘祛斑接口
                break;
            case 4:
                str = "EmoticonEdit";//人脸编辑接口
                break;
            case 5:
                str = "EyeClose2Open";//闭眼转睁眼接口
                break;
            case 6:
                str = "JPCartoon";//卡通画接口
                break;
            case 22:
            case 7:
                str = "EnhancePhoto";//图像增强接口
                break;
            case 8:
                str = "StretchRecovery";
                break;
            case 9:
                str = "DistortionFree";
                break;
            case 10:
                str = "HumanSegment";//人像分割接口
                break;
            case 11:
                str = "DollyZoom";
                break;
            case 12:
                str = "ImageFlow";
                break;
            case 13:
                str = "ConvertPhoto";
                break;
            case 21:
                str = "ConvertPhoto";
                break;
            case 17:
                str = "deepAI";
                break;
            case 20:
            case 28:
                str = "OverResolution";//图像超分接口
                break;
            case 23:
                str = "ImageAnimation";//图像动画化
                break;
            case 24:
            case 25:
            case 26:
            case 27:
                str = "PotraitEffect";//人像效果
                break;
        }
        return str;
    }
}
