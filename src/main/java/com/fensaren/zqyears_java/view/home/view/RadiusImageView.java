/*
 * Draws the image clipped to a rectangle with curved corners. onDraw rebuilds path from the
 * current size and radiusSize before each draw, and setRadiusSize changes the radius and asks for
 * a redraw. The radius is held in pixels, converted from dp by dip2px.
 */
package com.fensaren.zqyears_java.view.home.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RadiusImageView extends ImageView {
    /**
     * Held in pixels. The default is 5 dp at this display's density, e.g. 10 px at density 2.
     */
    private int radiusSize = dip2px(getContext(), 5f);
    public Path path = new Path();

    public RadiusImageView(Context context) {
        super(context, null);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadiusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RadiusImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int n) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Takes the radius in dp and stores it as pixels. invalidate makes the next onDraw clip with
     * the new radius.
     */
    public void setRadiusSize(int radiusSize) {
        this.radiusSize = dip2px(getContext(), radiusSize);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Clips only when both sides exceed the radius; a smaller view draws its image unclipped.
        if (getWidth() > radiusSize && getHeight() > radiusSize) {
            path.reset();
            // Each corner is a quadratic curve whose control point is the corner itself. With
            // width 100, height 60 and radius 10, the outline runs (10,0) to (90,0), curves to
            // (100,10), goes down to (100,50), curves to (90,60), and so on back to (10,0).
            path.moveTo(radiusSize, 0);
            path.lineTo(getWidth() - radiusSize, 0);
            path.quadTo(getWidth(), 0, getWidth(), radiusSize);
            path.lineTo(getWidth(), getHeight() - radiusSize);
            path.quadTo(getWidth(), getHeight(), getWidth() - radiusSize, getHeight());
            path.lineTo(radiusSize, getHeight());
            path.quadTo(0, getHeight(), 0, getHeight() - radiusSize);
            path.lineTo(0, radiusSize);
            path.quadTo(0, 0, radiusSize, 0);
            canvas.clipPath(path);
        }
        // Runs after clipPath so the image drawing stays inside the outline.
        super.onDraw(canvas);
    }

    /**
     * Rounds dp times density to the nearest pixel by adding 0.5 before truncating: 5 dp at
     * density 1.5 gives 7.5 + 0.5 = 8.
     */
    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
