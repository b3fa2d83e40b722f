/*
 * Runs one photo or video processing job from start to finish. It first makes a size-bounded,
 * orientation-corrected copy of the source image. If the caller has no history row yet, it adds
 * one to the greenDAO User table. It then hands the copy to the BaseProcess chosen by type and
 * subType and branches into success or failure handling. Success decodes the Base64 result into a
 * file under the app's files directory, updates the row, and posts EventBus, analytics, log and
 * risk reports. Failure removes the working copy and any row this call created, then posts a
 * status event; the public entry returns the result data or null.
 */
package com.fensaren.zqyears_java.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import com.fensaren.zqyears_java.apps.MyApp;
import com.fensaren.zqyears_java.constans.Constant;
import com.fensaren.zqyears_java.constans.CustomEvent;
import com.fensaren.zqyears_java.constans.HuoShanEvent;
import com.fensaren.zqyears_java.eventbus.ProcessImageEvent;
import com.fensaren.zqyears_java.greendao.bean.User;
import com.fensaren.zqyears_java.greendao.db.UserDao;
import com.fensaren.zqyears_java.greendao.util.DaoManager;
import com.fensaren.zqyears_java.network.NetUtil;
import com.fensaren.zqyears_java.network.huoshanpicutre.bean.HuoShanResultBean;
import com.fensaren.zqyears_java.network.huoshanpicutre.process.BaseProcess;
import com.fensaren.zqyears_java.utils.BitmapUtils;
import com.fensaren.zqyears_java.utils.DeviceIdUtil;
import com.fensaren.zqyears_java.utils.DownloadUtil;
import com.fensaren.zqyears_java.utils.GsonUtils;
import com.fensaren.zqyears_java.utils.Loger;
import com.fensaren.zqyears_java.utils.RXSPTool;
import com.fensaren.zqyears_java.utils.RxUtils;
import com.fensaren.zqyears_java.utils.SignUtils;
import com.fensaren.zqyears_java.view.activity.bean.HandleLogRequest;
import com.fensaren.zqyears_java.view.widget.crop.CropBitmapUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class ProcessManager {

    private static final String TAG = "ProcessManager";

    /**
     * An id of -1 asks for a new history row, and idNew records that this call created it so
     * onFail may delete it. When onSuccess returns null because the result file could not be
     * written, the failure path runs with the same bean and idNew. A newly created row is then
     * removed instead of being left half-filled.
     */
    public static HuoShanResultBean.Data processImage(Context context, String processId, int type, int subType, int page,
                                                      String oriPath, long id, boolean vip) {
        Loger.e(TAG, "processImageByType type = " + type + ", subType = " + subType + ", oriPath = " + oriPath);
        String path = getPathToProcess(oriPath);
        boolean idNew = false;
        if (id == -1) {
            id = saveToDb(type, oriPath);
            idNew = true;
            // Posted before the slow processPhoto call, so listeners can show the pending row
            // while work is still running.
            EventBus.getDefault().post(new ProcessImageEvent(1001));// 记录已建 (处理中), 历史页刷新
        }
        BaseProcess baseProcess = BaseProcess.getProcess(type, subType);
        HuoShanResultBean bean;
        // A bean with code 1 is built when preprocessing or process lookup fails. Code 1 matches
        // neither 4 nor 5 in onFail, so it reports the generic status 2002.
        if (path == null || baseProcess == null) {
            bean = new HuoShanResultBean();
            bean.setCode(1);
        } else {
            bean = baseProcess.processPhoto(path, vip);
        }
        if (bean == null || bean.getData() == null) {
            return onFail(context, processId, bean, id, type, subType, page, path, idNew);
        } else {
            HuoShanResultBean.Data data = onSuccess(context, processId, type, subType, page, bean, id, path, vip);
            return data != null ? data : onFail(context, processId, bean, id, type, subType, page, path, idNew);
        }
    }

    /**
     * The row starts with treatmentCount 1 and only the original path. updateDb later sets 2 and
     * fills in the result. The insert's return value is the row key that updateDb and onFail use.
     */
    private static long saveToDb(int type, String path) {
        Loger.e(TAG, "saveToDb type = " + type + ", path = " + path);
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String time = sdf.format(date);
        User user = new User();
        user.setPath(path);
        user.setTime(time);
        user.setTreatmentCount(1);
        user.setType(type);
        return DaoManager.getInstance().getDaoSession().getUserDao().insert(user);
    }

    /**
     * Deletes the preprocessed working copy first, whether or not the result file can be saved.
     * Returns null only when writing the decoded bytes fails, which sends processImage to onFail.
     */
    private static HuoShanResultBean.Data onSuccess(Context context, String processId, Integer type, int subType, int page, HuoShanResultBean bean,
                                                    Long id, String path, boolean vip) {
        Loger.e(TAG, "onSuccess type = " + type + ", subType = " + subType + ", id = " + id + ", path = " + path);
        BitmapUtils.deleteImage(MyApp.getContext(), path);
        HuoShanResultBean.Data data = bean.getData();

        // The field holding the result depends on the process type
        String reslutPath;
        // The result sits in a different Base64 field depending on type. For example, type 11
        // reads getVideo and is written as process_video/<millis>.mp4, and type 10 reads
        // getForegroundImage. Any type not listed falls back to getReturnImg, like 17, 2 and 3.
        if (type == 17 || type == 2 || type == 3) {
            reslutPath = saveImageBytesToFile(Base64.decode(data.getReturnImg(), Base64.DEFAULT));
        } else if (type == 23 || type == 11 || type == 12) {
            reslutPath = saveVideoBytesToFile(Base64.decode(data.getVideo(), Base64.DEFAULT));
        } else if (type == 10) {
            reslutPath = saveImageBytesToFile(Base64.decode(data.getForegroundImage(), Base64.DEFAULT));
        } else if (type == 20 || type == 28) {
            reslutPath = saveImageBytesToFile(Base64.decode(data.getImgData(), Base64.DEFAULT));
        } else {
            reslutPath = saveImageBytesToFile(Base64.decode(data.getReturnImg(), Base64.DEFAULT));
        }
        if (reslutPath == null) {
            return null;
        }
        // The row is updated before the 1002 event is posted, so a listener that reloads the row
        // by id already finds the result path.
        updateDb(type, subType, id, reslutPath);
        ProcessImageEvent event = new ProcessImageEvent(1002);
        event.setProcessId(processId);
        event.setId(id);
        event.setType(type);
        event.setSubType(subType);
        event.setStatus(2001);
        EventBus.getDefault().post(event);
        Loger.e(TAG, "send event : " + event);
        // "1" marks success in the Processing_photo_result event; onFail sends "0" through the
        // same helper.
        sendEvent(context, type, page, "1");
        CustomEvent.sendEvent(type, CustomEvent.EventType.PROCESS_SUCCESS);
        riskManagerReport(type);

        // The process count is reduced only here, on success; the failure path never calls it.
        AdManager.reduceProcessCount(MyApp.getContext(), type);
        HandleLogRequest.requestHandlerLog(MyApp.getContext(),1,"0","成功",
                type,processId);
        return bean.getData();
    }

    /**
     * Builds the analytics bundle from the default parameters. The "page" value is derived from
     * both page and type, and "type" carries the result flag passed in by the caller.
     */
    private static void sendEvent(Context context, int type, int page, String result) {
        Bundle bundle = HuoShanEvent.getDefaultParams(context);
        bundle.putString("page", HuoShanEvent.getPage(page, type));
        bundle.putString("type", result);
        HuoShanEvent.sendEvent("Processing_photo_result", bundle);
    }

    /**
     * A missing row, for example one deleted meanwhile, is skipped silently. Type 4 spreads
     * results over four columns by subType: 0 goes to resultPath, 1 to resultPath1, 2 to
     * resultPath2, and any other value, such as 3 or -1, to resultPath3. Every other type writes
     * only resultPath.
     */
    private static void updateDb(int type, int subType, long id, String resultPath) {
        Loger.e(TAG, "updateDb type = " + type + ", subType = " + subType + ", id = " + id);
        UserDao userDao = DaoManager.getInstance().getDaoSession().getUserDao();
        User user = userDao.load(id);
        if (user == null) {
            return;
        }
        if (type == 4) {
            if (subType == 0) {
                user.setResultPath(resultPath);
            } else if (subType == 1) {
                user.setResultPath1(resultPath);
            } else if (subType == 2) {
                user.setResultPath2(resultPath);
            } else {
                user.setResultPath3(resultPath);
            }
        } else {
            user.setResultPath(resultPath);
        }
        user.setType(type);
        user.setSubType(subType);
        // 2 marks the row as processed, against the 1 set by saveToDb.
        user.setTreatmentCount(2);
        userDao.update(user);
    }

    private static HuoShanResultBean.Data onFail(Context context, String processId, HuoShanResultBean bean, long id, int type, int subType, int page,
                                                 String logPath, boolean idNew) {
        Loger.e(TAG, "onFail id = " + id + ", path = " + logPath);
        BitmapUtils.deleteImage(MyApp.getContext(), logPath);
        // A row passed in by the caller (idNew false) is kept; only a row inserted by this same
        // call is deleted.
        if (id != -1 && idNew) {
            DaoManager.getInstance().getDaoSession().getUserDao().deleteByKey(id);
        }

        ProcessImageEvent event = new ProcessImageEvent(1002);
        event.setProcessId(processId);
        event.setId(id);
        event.setType(type);
        event.setSubType(subType);
        // Maps the response code to the event status: 4 sends the no-face tip and gives 2003, 5
        // gives 2004, and anything else, including the synthetic code 1, gives 2002.
        if (bean.getCode() == 4) {
            HuoShanEvent.sendEvent_NOFACE_TIPS(context, page, type);
            event.setStatus(2003);
        } else if (bean.getCode() == 5) {
            event.setStatus(2004);
        } else {
            event.setStatus(2002);
        }
        EventBus.getDefault().post(event);

        CustomEvent.sendEvent(type, CustomEvent.EventType.PROCESS_FAIL);
        sendEvent(context, type, page, "0");
        HandleLogRequest.requestHandlerLog(MyApp.getContext(),1,"1","失败",
                type,processId);
        Loger.e(TAG, "send event : " + event);
        return null;
    }

    /**
     * Reports a successful process to the server only for logged-in users, meaning a non-empty
     * stored token. The response is ignored, and errors are only logged.
     */
    public static void riskManagerReport(int type) {
        Loger.e(TAG, "riskManagerReport type = " + type);
        String token = RXSPTool.getString(MyApp.getContext(), "token");
        if (TextUtils.isEmpty(token)) { // 没有登录
            return;
        }
        HashMap<String, String> deviceInfo = DeviceIdUtil.getDeviceInfo();
        // TreeMap keeps the keys sorted, so the signature is computed over a fixed key order. The
        // sign entry is added after SignUtils runs, so it is not part of its own input.
        SortedMap<String, String> signMap = new TreeMap<>();
        signMap.put("appKey", "picPlatform");
        signMap.put("bundleId", deviceInfo.get("bundleId"));
        signMap.put("code", String.valueOf(Constant.getCodeByType(type)));
        signMap.put("countryCode", deviceInfo.get("countryCode"));
        signMap.put("timestamp", deviceInfo.get("timestamp"));
        signMap.put("token", token);
        signMap.put("sign", SignUtils.getRequestSign(signMap));

        // RequestBody 要求是json对象
        String jsonString = GsonUtils.toJson(signMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonString);
        NetUtil.getHomeApi().riskManageReport(body)
                .compose(RxUtils.rxScheduler())
                .subscribe(riskManagerBean -> {
                }, throwable -> Loger.e(TAG, throwable.getMessage()));
    }

    /**
     * The image is decoded with 2000x2000 as the sampling target, then rotated by its EXIF
     * orientation. If either side still exceeds 2000, for example 2400x1800 after rotation, it is
     * resized to fit within 2000x2000 before saving. A failed decode returns null, which
     * processImage treats as a failure.
     */
    public static String getPathToProcess(String oriPath) {
        Uri uri = Uri.fromFile(new File(oriPath));
        CropBitmapUtils.BitmapSampled sampled = CropBitmapUtils.decodeSampledBitmap(MyApp.getContext(), uri, 2000, 2000);
        if (sampled == null || sampled.bitmap == null) {
            Loger.e(TAG, "getPathToProcess return null");
            return null;
        }
        CropBitmapUtils.RotateBitmapResult result = CropBitmapUtils.rotateBitmapByExif(sampled.bitmap, MyApp.getContext(), uri);
        Bitmap rotateBitmap = CropBitmapUtils.rotateBitmap(result.bitmap, result.degrees);
        Loger.e(TAG, "decode bitmap width : " + rotateBitmap.getWidth() + ", height : " + rotateBitmap.getHeight());
        String path;
        if (rotateBitmap.getWidth() > 2000 || rotateBitmap.getHeight() > 2000) {
            rotateBitmap = CropBitmapUtils.resizeBitmap(rotateBitmap, 2000, 2000);
            Loger.e(TAG, "resize bitmap width : " + rotateBitmap.getWidth() + ", height : " + rotateBitmap.getHeight());
            path = CropBitmapUtils.saveBitmapToProcess(MyApp.getContext(), rotateBitmap);
        } else {
            path = CropBitmapUtils.saveBitmapToProcess(MyApp.getContext(), rotateBitmap);
        }
        Loger.e(TAG, "preprocess path : " + path);
        return path;
    }

    /**
     * The file is named by the current time in milliseconds inside process_video, created on
     * demand. The target path is returned as built, without reading any result from
     * DownloadUtil.download.
     */
    public static String downloadVideo(String url) {
        File file = new File(MyApp.getContext().getFilesDir().getAbsolutePath() + "/process_video");
        if (!file.exists()) {
            file.mkdirs();
        }
        String videoName = System.currentTimeMillis() + ".mp4";
        File videoFile = new File(file, videoName);
        String path = videoFile.getAbsolutePath();
        DownloadUtil.download(url, path);
        return path;
    }

    /**
     * Copies the bytes in 1024-byte chunks; for example, 2500 bytes are written as 1024, 1024 and
     * 452. Returns the absolute path, or null after an IOException, which makes onSuccess return
     * null.
     */
    public static String saveVideoBytesToFile(byte[] bytes) {
        File file = new File(MyApp.getContext().getFilesDir().getAbsolutePath() + "/process_video");
        if (!file.exists()) {
            file.mkdirs();
        }
        String videoName = System.currentTimeMillis() + ".mp4";
        File videoFile = new File(file, videoName);
        try (OutputStream outputStream = new FileOutputStream(videoFile)) {
            InputStream inputStream = new ByteArrayInputStream(bytes);
            byte[] buffer = new byte[1024];
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
            }
            inputStream.close();
            outputStream.close();
            return videoFile.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same as downloadVideo, but writes into processed_image with a .jpg name.
     */
    public static String downloadImage(String url) {
        File file = new File(MyApp.getContext().getFilesDir().getAbsolutePath() + "/processed_image");
        if (!file.exists()) {
            file.mkdirs();
        }
        String videoName = System.currentTimeMillis() + ".jpg";
        File videoFile = new File(file, videoName);
        String path = videoFile.getAbsolutePath();
        DownloadUtil.download(url, path);
        return path;
    }

    /**
     * Mirrors saveVideoBytesToFile for images. The .jpg extension is fixed whatever format the
     * decoded bytes are in.
     */
    public static String saveImageBytesToFile(byte[] bytes) {
        File file = new File(MyApp.getContext().getFilesDir().getAbsolutePath() + "/processed_image");
        if (!file.exists()) {
            file.mkdirs();
        }
        String videoName = System.currentTimeMillis() + ".jpg";
        File videoFile = new File(file, videoName);
        try (OutputStream outputStream = new FileOutputStream(videoFile)) {
            InputStream inputStream = new ByteArrayInputStream(bytes);
            byte[] buffer = new byte[1024];
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
            }
            inputStream.close();
            outputStream.close();
            return videoFile.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


}
