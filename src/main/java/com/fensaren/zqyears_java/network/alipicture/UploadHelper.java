/*
 * Uploads a local video with an HTTP PUT and hands back the address where it was stored.
 * uploadVideo runs the blocking upload on a new thread and posts the result to the main looper.
 * upload builds the target address, sends the file through the shared client and returns that
 * address only on a 2xx reply.
 */
package com.fensaren.zqyears_java.network.alipicture;

import android.os.Handler;
import android.os.Looper;

import androidx.core.util.Consumer;

import com.fensaren.zqyears_java.utils.Loger;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 上传处理结果视频, 得到可分享的地址. 对象存储的方式: PUT 到 上传地址 + 对象名, 成功后该地址即可访问.
 * 上传地址取自系统属性 zq.uploadServer.
 */
public class UploadHelper {

    private static final String TAG = "UploadHelper";
    private static final String UPLOAD_SERVER = "https://zqyears.oss.example/";

    /**
     * One client is shared by every upload; the longer write timeout leaves room for large video
     * bodies.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    /**
     * 调用方在主线程里调用, 所以上传在单独的线程里执行, 主线程不等它结束.
     * 结束后在主线程把视频地址交给 onResult, 失败交 null.
     */
    public static void uploadVideo(String path, Consumer<String> onResult) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String url = upload(path);
            main.post(() -> onResult.accept(url));
        }).start();
    }

    private static String upload(String path) {
        File file = new File(path);
        if (!file.isFile()) {
            Loger.e(TAG, "no file : " + path);
            return null;
        }
        String base = System.getProperty("zq.uploadServer", UPLOAD_SERVER);
        // A missing trailing slash is added, so a base with or without one gives the same address
        // form.
        if (!base.endsWith("/")) {
            base = base + "/";
        }
        // Example: file a.mp4 uploaded at millisecond 123 goes to base + video/123_a.mp4; the time
        // prefix keeps two uploads with the same name apart.
        String url = base + "video/" + System.currentTimeMillis() + "_" + file.getName();
        Request request = new Request.Builder()
                .url(url)
                .put(RequestBody.create(MediaType.parse("video/mp4"), file))
                .build();
        // try-with-resources closes the response on every path.
        try (Response response = client.newCall(request).execute()) {
            if (response.isSuccessful()) {
                return url;
            }
            Loger.e(TAG, "upload failed : " + response.code());
        } catch (Exception e) {
            Loger.e(TAG, "upload failed : " + e.getMessage());
        }
        // null covers a missing file, a non-2xx code and a network or I/O error alike.
        return null;
    }
}
