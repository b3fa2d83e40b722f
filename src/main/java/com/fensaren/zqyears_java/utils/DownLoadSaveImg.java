/*
 * Copies finished images and videos into the shared gallery. insertToAlbum and
 * saveVideoToSystemAlbum both go through copyToAlbum, which writes through the MediaStore on
 * Android Q and later and otherwise copies the file and broadcasts a media scan. downBitmapImg
 * instead encodes a Bitmap through BitmapUtils.saveImageToGallery.
 */
package com.fensaren.zqyears_java.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.fensaren.zqyears_java.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * 保存图片、视频到系统相册
 */
public class DownLoadSaveImg {
    private static final String TAG = "DownLoadSaveImg";

    /**
     * 保存图片到相册，成功时提示“图片保存成功”
     */
    public static void downBitmapImg(Activity activity, Bitmap bitmap) {
        // A null bitmap skips the save and, like a failed save, is only logged; no toast is shown.
        if (bitmap != null && BitmapUtils.saveImageToGallery(bitmap, activity)) {
            UIUtils.showToast(activity.getString(R.string.图片保存成功));
        } else {
            Loger.e(TAG, "downBitmapImg fail");
        }
    }

    /**
     * 把图片文件复制到相册（Pictures）
     */
    public static void insertToAlbum(Context context, File file) {
        String name = file.getName().toLowerCase(Locale.ROOT);
        // The MIME type follows the lowercased extension, so photo.PNG becomes image/png; anything
        // other than .png or .webp is sent as image/jpeg.
        String mimeType = name.endsWith(".png") ? "image/png" : name.endsWith(".webp") ? "image/webp" : "image/jpeg";
        if (!copyToAlbum(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, file, mimeType, Environment.DIRECTORY_PICTURES)) {
            Loger.e(TAG, "insertToAlbum fail : " + file.getAbsolutePath());
        }
    }

    /**
     * 把视频文件复制到相册（DCIM），成功返回 true
     */
    public static boolean saveVideoToSystemAlbum(String path, Context context) {
        // Every file is labelled video/mp4, whatever its extension.
        return copyToAlbum(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new File(path), "video/mp4", Environment.DIRECTORY_DCIM);
    }

    /**
     * Android Q 及以上写入媒体库给出的 uri；以下先复制到公共目录，再以路径登记到媒体库并通知扫描
     */
    private static boolean copyToAlbum(Context context, Uri collection, File file, String mimeType, String directory) {
        // A missing path or a directory returns false before any gallery entry is made.
        if (!file.isFile()) {
            return false;
        }
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, directory);
                // The row exists before any bytes are written, so each failure below deletes it to
                // avoid leaving an empty gallery entry.
                Uri uri = resolver.insert(collection, values);
                if (uri == null) {
                    return false;
                }
                try (OutputStream out = resolver.openOutputStream(uri)) {
                    if (out == null) {
                        resolver.delete(uri, null, null);
                        return false;
                    }
                    copy(file, out);
                } catch (IOException | RuntimeException e) {
                    resolver.delete(uri, null, null);
                    // After the row is removed, the exception is rethrown to the outer catch,
                    // which logs it and returns false.
                    throw e;
                }
            } else {
                File dir = Environment.getExternalStoragePublicDirectory(directory);
                // Creation is attempted only when the directory is absent; failing to create it
                // returns false.
                if (!dir.exists() && !dir.mkdirs()) {
                    return false;
                }
                // The target keeps the source's name, so an existing file with that name in the
                // public directory is overwritten.
                File target = new File(dir, file.getName());
                try (OutputStream out = new FileOutputStream(target)) {
                    copy(file, out);
                }
                values.put(MediaStore.MediaColumns.DATA, target.getAbsolutePath());
                // Below Q the row points at the copied file through DATA, and the broadcast asks
                // the media scanner to index it.
                resolver.insert(collection, values);
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(target)));
            }
            return true;
        } catch (IOException | RuntimeException e) {
            Loger.e(TAG, "copyToAlbum fail : " + e.getMessage());
            return false;
        }
    }

    /**
     * Streams in 8 KB chunks and closes only the input; the caller owns and closes out.
     */
    private static void copy(File file, OutputStream out) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
