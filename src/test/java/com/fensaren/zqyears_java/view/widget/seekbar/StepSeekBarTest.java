/*
 * Checks that StepSeekBar reports no step while disabled and exactly one step after it is enabled
 * again, using the same drag from the thumb to the fourth step both times. The bar is given a
 * FrameLayout parent and is measured and laid out by hand at 520 wide.
 */
package com.fensaren.zqyears_java.view.widget.seekbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StepSeekBarTest {

    @Test
    public void disabledBarIgnoresADrag() {
        StepSeekBar bar = new StepSeekBar(RuntimeEnvironment.getApplication());
        new FrameLayout(RuntimeEnvironment.getApplication()).addView(bar);
        List<Integer> steps = new ArrayList<>();
        bar.setOnChangeListener(steps::add);
        // 5 步，滑块在 x = 10，第 4 步在 x = 510
        bar.measure(View.MeasureSpec.makeMeasureSpec(520, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.AT_MOST));
        bar.layout(0, 0, 520, bar.getMeasuredHeight());

        bar.setEnabled(false);
        drag(bar);
        assertTrue(steps.isEmpty());

        bar.setEnabled(true);
        drag(bar);
        // A drag across several steps produces a single report, not one per step crossed.
        assertEquals(1, steps.size());
        assertEquals(4, (int) steps.get(0));
    }

    private static void drag(View view) {
        touch(view, MotionEvent.ACTION_DOWN, 10);
        touch(view, MotionEvent.ACTION_MOVE, 510);
        touch(view, MotionEvent.ACTION_UP, 510);
    }

    private static void touch(View view, int action, float x) {
        long now = SystemClock.uptimeMillis();
        // The y of 40 is the same for every event, so only x moves during the drag.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, 40, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
