/*
 * Checks CropImageView's fixed-ratio crop against a 400x300 bitmap whose pixels encode their own
 * coordinates, so any cropped pixel can be matched to its source position. The view is measured
 * and laid out by hand at 200x150 and given a ratio. crop() then collects the bitmap, which
 * arrives through a callback, while pumping the main looper. A drag on the overlay changes the
 * frame, and a second crop is checked.
 */
package com.fensaren.zqyears_java.view.widget.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.fensaren.zqyears_java.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CropImageViewTest {

    @Test
    public void fixedRatioCropTakesTheFramedPixelsOfTheOriginal() throws Exception {
        // 400x300 的原图，每个像素的颜色由坐标决定
        int[] pixels = new int[400 * 300];
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 400; x++) {
                // Red is x mod 256, green is y mod 256, and blue is 0 below x 256 and 100 from
                // there on, so pixels differ along x and, within 256 rows, along y.
                pixels[y * 400 + x] = Color.rgb(x % 256, y % 256, x / 256 * 100);
            }
        }
        Bitmap source = Bitmap.createBitmap(pixels, 400, 300, Bitmap.Config.ARGB_8888);
        CropImageView view = new CropImageView(RuntimeEnvironment.getApplication());
        view.setImageBitmap(source);
        // 控件 200x150，图片按一半大小显示
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(150, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 200, 150);

        // 1:2，居中的最大框：原图 x 125..274，整个高度
        view.setRatio(0.5f);
        Bitmap crop = crop(view);
        assertEquals(150, crop.getWidth());
        assertEquals(300, crop.getHeight());
        assertEquals(source.getPixel(125, 0), crop.getPixel(0, 0));
        assertEquals(source.getPixel(274, 299), crop.getPixel(149, 299));

        // 把左上角拖向右下：右下角不动，比例不变（框在控件里为 97.5,70 - 137.5,150）
        View overlay = view.findViewById(R.id.overlay_crop);
        // (62.5, 0) is the frame's top-left corner in view coordinates: source x 125 at half scale
        // is 62.5.
        touch(overlay, MotionEvent.ACTION_DOWN, 62.5f, 0f);
        touch(overlay, MotionEvent.ACTION_MOVE, 100f, 75f);
        touch(overlay, MotionEvent.ACTION_UP, 100f, 75f);
        crop = crop(view);
        // The frame from 97.5 to 137.5 and 70 to 150 in the view is 40x80, which doubles to 80x160
        // in the source. Its top-left corner maps to 97.5 × 2 = 195 and 70 × 2 = 140.
        assertEquals(80, crop.getWidth());
        assertEquals(160, crop.getHeight());
        assertEquals(source.getPixel(195, 140), crop.getPixel(0, 0));
        assertEquals(source.getPixel(274, 299), crop.getPixel(79, 159));
    }

    private static Bitmap crop(CropImageView view) throws InterruptedException {
        Bitmap[] result = new Bitmap[1];
        // The callback stores the bitmap. The loop waits up to 500 rounds of 10 ms and idles the
        // main looper so a posted callback can run.
        view.crop(bitmap -> result[0] = bitmap, true);
        for (int i = 0; i < 500 && result[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(result[0]);
        return result[0];
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
