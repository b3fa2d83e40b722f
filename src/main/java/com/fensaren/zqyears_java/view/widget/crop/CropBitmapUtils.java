/*
 * Static helpers that prepare an image for cropping. decodeSampledBitmap reads the bounds first
 * and then decodes at a power-of-two sample size. rotateBitmapByExif only reports the EXIF
 * rotation, and rotateBitmap and resizeBitmap then produce transformed bitmaps.
 * saveBitmapToProcess writes the result as a JPEG into the cache. Every read goes through open,
 * which accepts bare paths, file URIs and content URIs.
 */
package com.fensaren.zqyears_java.view.widget.crop;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import androidx.exifinterface.media.ExifInterface;

import com.fensaren.zqyears_java.utils.Loger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 裁剪与处理前的图片工具: 按需采样解码, 读取 EXIF 旋转角度, 旋转, 缩放, 保存处理用的副本.
 */
public class CropBitmapUtils {

    private static final String TAG = "CropBitmapUtils";

    /**
     * sampleSize 4 means each side of the decoded bitmap is a quarter of the source's side.
     */
    public static final class BitmapSampled {
        public final Bitmap bitmap;
        public final int sampleSize;

        BitmapSampled(Bitmap bitmap, int sampleSize) {
            this.bitmap = bitmap;
            this.sampleSize = sampleSize;
        }
    }

    public static final class RotateBitmapResult {
        public final Bitmap bitmap;
        public final int degrees;

        RotateBitmapResult(Bitmap bitmap, int degrees) {
            this.bitmap = bitmap;
            this.degrees = degrees;
        }
    }

    /**
     * 以 2 的幂采样解码, 使宽高接近 reqWidth x reqHeight. 解码失败返回 null.
     */
    public static BitmapSampled decodeSampledBitmap(Context context, Uri uri, int reqWidth, int reqHeight) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass fills only outWidth and outHeight without allocating pixels. The
            // stream is then reopened for the real decode because the first one has been consumed.
            options.inJustDecodeBounds = true;
            try (InputStream in = open(context, uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            // Non-positive bounds mean the stream could not be read as an image.
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                return null;
            }
            int sampleSize = 1;
            // Doubling stops once another halving would push either side below the request.
            // Example: for 4000x3000 with a 1000x1000 request, sample 1 gives 2000 and 1500, both
            // big enough, so it becomes 2; at 2 the height gives 750, which is too small, so the
            // bitmap is decoded at 2000x1500.
            while (options.outHeight / 2 / sampleSize >= reqHeight && options.outWidth / 2 / sampleSize >= reqWidth) {
                sampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            Bitmap bitmap;
            try (InputStream in = open(context, uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            return bitmap == null ? null : new BitmapSampled(bitmap, sampleSize);
        } catch (Exception | OutOfMemoryError e) {
            Loger.e(TAG, "decodeSampledBitmap failed : " + e);
            return null;
        }
    }

    /**
     * 只读取 EXIF 的旋转角度, 返回原图 (调用方再用 rotateBitmap 旋转).
     */
    public static RotateBitmapResult rotateBitmapByExif(Bitmap bitmap, Context context, Uri uri) {
        int degrees = 0;
        try (InputStream in = open(context, uri)) {
            // Only the three plain rotations are mapped; flipped or transposed orientations leave
            // degrees at 0, as does any read failure.
            int orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                degrees = 90;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                degrees = 180;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                degrees = 270;
            }
        } catch (Exception e) {
            Loger.e(TAG, "read exif failed : " + e);
        }
        return new RotateBitmapResult(bitmap, degrees);
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        // Any multiple of 360, including 0, returns the same bitmap untouched.
        if (bitmap == null || degrees % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.setRotate(degrees);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // The input is recycled only when a new bitmap was created, so callers must use only the
        // returned bitmap afterwards.
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }

    /**
     * 等比缩小到 maxWidth x maxHeight 以内.
     */
    public static Bitmap resizeBitmap(Bitmap bitmap, int maxWidth, int maxHeight) {
        // Taking the smaller ratio keeps both sides within the limits. Example: 4000x3000 into
        // 2000x2000 gives min(0.5, 0.667) = 0.5, so the result is 2000x1500.
        float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
        // Images that already fit are returned as they are, so this never enlarges; when a scaled
        // copy is made, the original is not recycled.
        if (scale >= 1f) {
            return bitmap;
        }
        // Math.max(1, …) keeps a very thin image from rounding a side to 0, which
        // createScaledBitmap rejects.
        int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * 保存为缓存目录 process/ 下的 JPEG, 返回绝对路径, 失败返回 null.
     */
    public static String saveBitmapToProcess(Context context, Bitmap bitmap) {
        File dir = new File(context.getCacheDir(), "process");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        try {
            // createTempFile gives each call a unique name, so repeated saves never overwrite each
            // other.
            File file = File.createTempFile("process_", ".jpg", dir);
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            Loger.e(TAG, "saveBitmapToProcess failed : " + e.getMessage());
            return null;
        }
    }

    private static InputStream open(Context context, Uri uri) throws IOException {
        if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new FileInputStream(uri.getPath());
        }
        return context.getContentResolver().openInputStream(uri);
    }
}
