/*
 * Downloads a URL into a local file with one shared OkHttp client, blocking until the body is
 * written or the attempt fails.
 */
package com.fensaren.zqyears_java.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 文件下载 (同步, 需在子线程调用).
 */
public class DownloadUtil {

    private static final String TAG = "DownloadUtil";

    /**
     * Every download shares this client, so connections are pooled; connecting waits up to 10 s
     * and each read up to 30 s.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    /**
     * 把 url 的内容写到 path, 成功返回 true; 失败时删除不完整的文件.
     */
    public static boolean download(String url, String path) {
        File file = new File(path);
        Request request = new Request.Builder().url(url).build();
        try (Response response = client.newCall(request).execute()) {
            // A non-2xx status returns false before the output file is opened, so no file is
            // created.
            if (!response.isSuccessful() || response.body() == null) {
                Loger.e(TAG, "download " + url + " failed : " + response.code());
                return false;
            }
            try (InputStream in = response.body().byteStream();
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            }
            return true;
        } catch (Exception e) {
            Loger.e(TAG, "download " + url + " failed : " + e.getMessage());
            // Removes whatever part of the file was written before the error.
            file.delete();
            return false;
        }
    }
}
