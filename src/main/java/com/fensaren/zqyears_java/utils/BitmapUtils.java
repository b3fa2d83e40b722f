/*
 * Converts between Bitmaps and Base64 text, scales bitmaps, and saves or looks up images in app
 * storage and the MediaStore image collection. All three writers encode JPEG at quality 100, so
 * any transparency is lost.
 */
package com.fensaren.zqyears_java.utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;

import com.fensaren.zqyears_java.constans.Constant;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 图片工具: Base64 与 Bitmap 互转, 文件与相册的读写.
 */
public class BitmapUtils {

    private static final String TAG = "BitmapUtils";

    /**
     * 删除文件 (处理用的临时副本).
     */
    public static boolean deleteImage(Context context, String path) {
        // new File would throw on a null path, so false is returned first.
        if (path == null) {
            return false;
        }
        File file = new File(path);
        return file.exists() && file.delete();
    }

    public static Bitmap stringToBitmap(String base64) {
        try {
            // Malformed or null input makes decode throw, which is caught below; bytes that are
            // valid Base64 but not an image make decodeByteArray return null instead.
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            Loger.e(TAG, "stringToBitmap failed : " + e.getMessage());
            return null;
        }
    }

    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        // Base64.DEFAULT wraps the output with line breaks, and stringToBitmap decodes that form
        // back.
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }

    /**
     * 缩放到 width x height.
     */
    public static Bitmap setBitmapHeight(Bitmap bitmap, int width, int height) {
        // The target size is used as given, so the aspect ratio changes unless the caller
        // preserves it; filter=true smooths the scaled pixels.
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * 保存到裁剪目录 (Constant.SCAN_IMAGE_FINAL_PATH), 返回路径, 失败返回 null.
     */
    public static String saveBitmapToCrop(Bitmap bitmap) {
        File dir = new File(Constant.SCAN_IMAGE_FINAL_PATH);
        // If the directory cannot be made, opening the stream below throws FileNotFoundException,
        // an IOException, and the method returns null.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            Loger.e(TAG, "saveBitmapToCrop failed : " + e.getMessage());
            return null;
        }
    }

    /**
     * 保存到系统相册 (Pictures), 成功返回 true.
     */
    public static boolean saveImageToGallery(Bitmap bitmap, Context context) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // RELATIVE_PATH exists only from Android Q on, so older versions leave the location to the
        // MediaStore.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        ContentResolver resolver = context.getContentResolver();
        // The gallery entry is created before any bytes are written; a null Uri means no entry
        // exists, so nothing is written.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return false;
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            // The result is compress's own success flag; exceptions while opening or writing the
            // stream give false.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            Loger.e(TAG, "saveImageToGallery failed : " + e.getMessage());
            return false;
        }
    }

    /**
     * 相册里该路径的 content Uri, 不在相册里时为文件 Uri.
     */
    public static Uri getMediaUriFromPath(Context context, String path) {
        // Looks the path up by exact match on the DATA column of the external images collection.
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + " = ?",
                new String[]{path}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0));
            }
        } catch (Exception e) {
            Loger.e(TAG, "getMediaUriFromPath failed : " + e.getMessage());
        }
        // Reached when the query throws, returns no cursor, or matches no row.
        return Uri.fromFile(new File(path));
    }

    /**
     * 文件 Uri 直接取路径, content Uri 查相册的 DATA 列, 查不到返回 null.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Any other scheme is asked for the DATA column; a provider that lacks it may throw, which
        // is caught and gives null.
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            Loger.e(TAG, "getPathFromUri failed : " + e.getMessage());
        }
        return null;
    }
}
