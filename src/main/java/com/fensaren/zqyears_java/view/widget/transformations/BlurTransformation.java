/*
 * Blurs a Glide bitmap by first drawing the source into a smaller pooled ARGB_8888 bitmap, then
 * running three rounds of box blur on its pixels in place. transform does the scaled draw and
 * hands the result to blur. blur copies the pixels into two int buffers and calls boxBlurTranspose
 * twice per round, ping-ponging between the buffers so each round blurs rows and then columns.
 * equals, hashCode and updateDiskCacheKey are all derived from radius and sampling, so Glide keeps
 * separate memory and disk cache entries for each setting.
 */
package com.fensaren.zqyears_java.view.widget.transformations;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide 高斯模糊：先按 sampling 缩小，再做三遍半径 radius 的均值模糊（近似高斯）
 */
public class BlurTransformation extends BitmapTransformation {
    /**
     * Prefix shared by hashCode and the disk cache key, so the key names this transformation as
     * well as its settings.
     */
    private static final String ID = "com.fensaren.zqyears_java.view.widget.transformations.BlurTransformation.1";
    private static final int DEFAULT_SAMPLING = 1;

    private final int radius;
    private final int sampling;

    public BlurTransformation(int radius) {
        this(radius, DEFAULT_SAMPLING);
    }

    public BlurTransformation(int radius, int sampling) {
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Integer division floors the size, and Math.max keeps at least one pixel: a 3-pixel-wide
        // source with sampling 4 gives 0, which becomes 1.
        int width = Math.max(1, toTransform.getWidth() / sampling);
        int height = Math.max(1, toTransform.getHeight() / sampling);
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setDensity(toTransform.getDensity());
        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas by 1/sampling lets the full-size source be drawn at 0,0 and still fit
        // the smaller bitmap; the filter flag smooths the downscale.
        canvas.scale(1f / sampling, 1f / sampling);
        canvas.drawBitmap(toTransform, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
        // The blur runs on the small bitmap, so the same radius covers sampling times more of the
        // source image.
        blur(bitmap, radius);
        return bitmap;
    }

    private static void blur(Bitmap bitmap, int radius) {
        // A radius of 0 or less leaves the downscaled bitmap unblurred.
        if (radius < 1) {
            return;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // Two full-size buffers are needed because each pass reads one array while writing the
        // transposed result into the other.
        int[] pixels = new int[w * h];
        int[] temp = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < 3; i++) {
            // 横向模糊并转置，再对转置结果做一次即是纵向模糊并转回
            boxBlurTranspose(pixels, temp, w, h, radius);
            // Both calls of each round are needed for pixels to be back in row-major w×h order,
            // which is the layout setPixels below expects.
            boxBlurTranspose(temp, pixels, h, w, radius);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    /**
     * 对 in 的每一行（宽 w，共 h 行）做滑动均值，越界处取边缘像素；结果按列写入 out，即 out 是 h×w 的转置
     */
    private static void boxBlurTranspose(int[] in, int[] out, int w, int h, int r) {
        // Window size, for example 5 when r is 2; each channel sum is divided by this for the
        // average.
        int div = r * 2 + 1;
        for (int y = 0; y < h; y++) {
            int row = y * w;
            int sa = 0, sr = 0, sg = 0, sb = 0;
            // The first window for x = 0 covers indices -r..r clamped to the row, so with r = 2 it
            // reads pixels 0,0,0,1,2 and counts the edge pixel r+1 times.
            for (int i = -r; i <= r; i++) {
                int p = in[row + Math.min(Math.max(i, 0), w - 1)];
                // Alpha is taken with an unsigned shift so the sign bit of the packed int does not
                // spread into the sum; the other channels are masked to 8 bits.
                sa += p >>> 24;
                sr += (p >> 16) & 0xff;
                sg += (p >> 8) & 0xff;
                sb += p & 0xff;
            }
            for (int x = 0; x < w; x++) {
                // Writing to x*h+y stores row y as column y of an h×w image; integer division
                // truncates each channel average.
                out[x * h + y] = ((sa / div) << 24) | ((sr / div) << 16) | ((sg / div) << 8) | (sb / div);
                // The window slides by one: pixel x+r+1 (clamped to the last pixel) enters and
                // pixel x-r (clamped to 0) leaves, so each output costs constant work whatever the
                // radius.
                int add = in[row + Math.min(x + r + 1, w - 1)];
                int remove = in[row + Math.max(x - r, 0)];
                sa += (add >>> 24) - (remove >>> 24);
                sr += ((add >> 16) & 0xff) - ((remove >> 16) & 0xff);
                sg += ((add >> 8) & 0xff) - ((remove >> 8) & 0xff);
                sb += (add & 0xff) - (remove & 0xff);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        // Two instances are equal only when both radius and sampling match, which lets Glide reuse
        // a cached result.
        return o instanceof BlurTransformation
                && ((BlurTransformation) o).radius == radius
                && ((BlurTransformation) o).sampling == sampling;
    }

    @Override
    public int hashCode() {
        // Equal instances get equal hashes because the hash uses only ID, radius and sampling;
        // radius 10 with sampling 2 adds 10020 to ID's hash.
        return ID.hashCode() + radius * 1000 + sampling * 10;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The underscore keeps settings apart in the key: radius 2 with sampling 53 gives "2_53",
        // while radius 25 with sampling 3 gives "25_3".
        messageDigest.update((ID + radius + "_" + sampling).getBytes(Charset.forName("UTF-8")));
    }
}
