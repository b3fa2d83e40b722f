/*
 * Draws a crop frame over an image area and lets drags move or resize it within that area.
 * CropImageView supplies the area through setBounds and the aspect through setRatio, and each call
 * resets the frame. On ACTION_DOWN, findHandle turns the touch point into a bitmask of edges or
 * MOVE, and downRect stores the frame. Each move then rebuilds the frame from downRect and the
 * total finger offset, through move, resizeFixed or resizeFree. A drag that hits a bound and comes
 * back therefore lines up with the finger again.
 */
package com.fensaren.zqyears_java.view.widget.crop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 裁剪框：框外变暗，画边框、三等分线和四个角。拖角或边调整大小，拖框内移动；
 * 框始终在图片范围（bounds）内。ratio 为宽/高，大于 0 时保持该比例，0 为自由比例。
 */
public class CropOverlayView extends View {
    /**
     * Edge flags are separate bits, so a corner is two of them ORed together, for example LEFT|TOP
     * = 3; MOVE never combines with an edge.
     */
    private static final int NONE = 0;
    private static final int LEFT = 1;
    private static final int TOP = 2;
    private static final int RIGHT = 4;
    private static final int BOTTOM = 8;
    private static final int MOVE = 16;

    /*图片在本 View 中的显示范围*/
    private final RectF bounds = new RectF();
    /*当前裁剪框*/
    private final RectF cropRect = new RectF();
    /*按下时的裁剪框*/
    private final RectF downRect = new RectF();
    /**
     * Width over height; 0 or less means free aspect.
     */
    private float ratio;

    private int handle = NONE;
    private float downX;
    private float downY;

    /**
     * touchRadius is how close to an edge counts as grabbing it, minSize is the smallest frame
     * side and cornerLength is the arm of each corner mark; all three are dp values scaled by
     * screen density.
     */
    private final float touchRadius;
    private final float minSize;
    private final float cornerLength;

    private final Paint dimPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint guidelinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropOverlayView(Context context) {
        this(context, null);
    }

    public CropOverlayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        touchRadius = 24 * density;
        minSize = 40 * density;
        cornerLength = 20 * density;

        dimPaint.setColor(0x99000000);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(density);
        guidelinePaint.setStyle(Paint.Style.STROKE);
        guidelinePaint.setColor(0x88FFFFFF);
        guidelinePaint.setStrokeWidth(density / 2);
        cornerPaint.setStyle(Paint.Style.STROKE);
        cornerPaint.setColor(Color.WHITE);
        cornerPaint.setStrokeWidth(3 * density);
    }

    /**
     * 图片显示范围改变（换图或重新布局）时调用，裁剪框按当前比例重置
     */
    void setBounds(RectF rect) {
        bounds.set(rect);
        resetCropRect();
    }

    void setRatio(float ratio) {
        this.ratio = ratio;
        resetCropRect();
    }

    float getRatio() {
        return ratio;
    }

    RectF getCropRect() {
        // Returns a copy, so callers cannot move the frame by editing the result.
        return new RectF(cropRect);
    }

    /**
     * 自由比例时为整张图，固定比例时为图片内居中的最大框
     */
    private void resetCropRect() {
        if (ratio <= 0) {
            cropRect.set(bounds);
        } else {
            // Largest frame of that ratio that fits. Example: 600x400 bounds with ratio 1.5 give
            // 600x400; with ratio 2 they give 600x300, centred 50 from the top.
            float width = Math.min(bounds.width(), bounds.height() * ratio);
            float height = width / ratio;
            float left = bounds.centerX() - width / 2;
            float top = bounds.centerY() - height / 2;
            cropRect.set(left, top, left + width, top + height);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Until non-empty bounds are set the frame is empty and nothing is drawn.
        if (cropRect.isEmpty()) {
            return;
        }
        // 框外变暗
        canvas.drawRect(0, 0, getWidth(), cropRect.top, dimPaint);
        // The four dim bands tile the view outside the frame. The bands above and below are full
        // width, and the left and right strips span only from top to bottom, so no area is
        // darkened twice.
        canvas.drawRect(0, cropRect.bottom, getWidth(), getHeight(), dimPaint);
        canvas.drawRect(0, cropRect.top, cropRect.left, cropRect.bottom, dimPaint);
        canvas.drawRect(cropRect.right, cropRect.top, getWidth(), cropRect.bottom, dimPaint);
        // 三等分线
        float thirdW = cropRect.width() / 3;
        float thirdH = cropRect.height() / 3;
        for (int i = 1; i < 3; i++) {
            canvas.drawLine(cropRect.left + thirdW * i, cropRect.top, cropRect.left + thirdW * i, cropRect.bottom, guidelinePaint);
            canvas.drawLine(cropRect.left, cropRect.top + thirdH * i, cropRect.right, cropRect.top + thirdH * i, guidelinePaint);
        }
        canvas.drawRect(cropRect, borderPaint);
        // 四个角
        float l = cropRect.left, t = cropRect.top, r = cropRect.right, b = cropRect.bottom;
        canvas.drawLine(l, t, l + cornerLength, t, cornerPaint);
        canvas.drawLine(l, t, l, t + cornerLength, cornerPaint);
        canvas.drawLine(r, t, r - cornerLength, t, cornerPaint);
        canvas.drawLine(r, t, r, t + cornerLength, cornerPaint);
        canvas.drawLine(l, b, l + cornerLength, b, cornerPaint);
        canvas.drawLine(l, b, l, b - cornerLength, cornerPaint);
        canvas.drawLine(r, b, r - cornerLength, b, cornerPaint);
        canvas.drawLine(r, b, r, b - cornerLength, cornerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                handle = findHandle(x, y);
                if (handle == NONE) {
                    // Returning false when no handle is hit leaves the touch for other views.
                    return false;
                }
                downX = x;
                downY = y;
                downRect.set(cropRect);
                // Stops parents such as a scrolling container from taking over the drag once it
                // starts; this is released on up or cancel.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (handle == NONE) {
                    return false;
                }
                if (handle == MOVE) {
                    move(x - downX, y - downY);
                } else if (ratio > 0) {
                    resizeFixed(x - downX, y - downY);
                } else {
                    resizeFree(x - downX, y - downY);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handle = NONE;
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
        }
        return false;
    }

    /**
     * 靠近哪条边（角即两条边），都不靠近而在框内为移动
     */
    private int findHandle(float x, float y) {
        // An edge counts within touchRadius on either side, but only along its length widened by
        // touchRadius. Example with radius 24: a touch 10 left of the left edge and 5 below the
        // top gives LEFT|TOP, a corner.
        boolean inX = x > cropRect.left - touchRadius && x < cropRect.right + touchRadius;
        boolean inY = y > cropRect.top - touchRadius && y < cropRect.bottom + touchRadius;
        int result = NONE;
        if (inY) {
            float toLeft = Math.abs(x - cropRect.left);
            float toRight = Math.abs(x - cropRect.right);
            if (Math.min(toLeft, toRight) < touchRadius) {
                // When the frame is narrower than twice the radius both edges can be in range, and
                // the closer one wins.
                result |= toLeft < toRight ? LEFT : RIGHT;
            }
        }
        if (inX) {
            float toTop = Math.abs(y - cropRect.top);
            float toBottom = Math.abs(y - cropRect.bottom);
            if (Math.min(toTop, toBottom) < touchRadius) {
                result |= toTop < toBottom ? TOP : BOTTOM;
            }
        }
        // A point inside the frame but away from every edge moves it; a point outside with no edge
        // nearby returns NONE and the touch is ignored.
        if (result == NONE && cropRect.contains(x, y)) {
            result = MOVE;
        }
        return result;
    }

    private void move(float dx, float dy) {
        // Limits the offset so that downRect shifted by it stays within bounds; the frame's size
        // never changes here.
        dx = clamp(dx, bounds.left - downRect.left, bounds.right - downRect.right);
        dy = clamp(dy, bounds.top - downRect.top, bounds.bottom - downRect.bottom);
        cropRect.set(downRect);
        cropRect.offset(dx, dy);
    }

    private void resizeFree(float dx, float dy) {
        cropRect.set(downRect);
        if ((handle & LEFT) != 0) {
            // Each grabbed edge is clamped between the bounds and minSize from the opposite edge,
            // and the edges that were not grabbed keep their down positions.
            cropRect.left = clamp(downRect.left + dx, bounds.left, cropRect.right - minSize);
        }
        if ((handle & RIGHT) != 0) {
            cropRect.right = clamp(downRect.right + dx, cropRect.left + minSize, bounds.right);
        }
        if ((handle & TOP) != 0) {
            cropRect.top = clamp(downRect.top + dy, bounds.top, cropRect.bottom - minSize);
        }
        if ((handle & BOTTOM) != 0) {
            cropRect.bottom = clamp(downRect.bottom + dy, cropRect.top + minSize, bounds.bottom);
        }
    }

    /**
     * 固定比例：被拖的边的对边不动，没拖的方向以中心为准向两边伸缩
     */
    private void resizeFixed(float dx, float dy) {
        // Example with ratio 1.5, downRect 0..300 x 0..200, bounds 0..600 x 0..400 and minSize
        // below 300, dragging the right edge by +150: widthByX is 450. The vertical axis can only
        // grow around centerY 100, so maxHeight = 2*min(100, 300) = 200, which caps width at 300,
        // and the frame stays 300x200.
        RectF d = downRect;
        float maxWidth;
        float widthByX;
        if ((handle & LEFT) != 0) {
            maxWidth = d.right - bounds.left;
            widthByX = d.width() - dx;
        } else if ((handle & RIGHT) != 0) {
            maxWidth = bounds.right - d.left;
            widthByX = d.width() + dx;
        } else {
            // With no horizontal edge grabbed, width can only grow evenly about centerX, hence
            // twice the smaller distance to a side; widthByX 0 leaves the vertical drag to decide.
            maxWidth = 2 * Math.min(d.centerX() - bounds.left, bounds.right - d.centerX());
            widthByX = 0;
        }
        float maxHeight;
        float heightByY;
        if ((handle & TOP) != 0) {
            maxHeight = d.bottom - bounds.top;
            heightByY = d.height() - dy;
        } else if ((handle & BOTTOM) != 0) {
            maxHeight = bounds.bottom - d.top;
            heightByY = d.height() + dy;
        } else {
            maxHeight = 2 * Math.min(d.centerY() - bounds.top, bounds.bottom - d.centerY());
            heightByY = 0;
        }
        // The larger requested size wins first. minSize then applies to both sides, since
        // minSize*ratio keeps the height at least minSize. The bounds cap comes last, so it
        // overrides the minimum.
        float width = Math.max(widthByX, heightByY * ratio);
        width = Math.max(width, Math.max(minSize, minSize * ratio));
        width = Math.min(width, Math.min(maxWidth, maxHeight * ratio));
        float height = width / ratio;

        float left;
        if ((handle & LEFT) != 0) {
            // The edge opposite the grabbed one stays fixed, and with no side grabbed the frame
            // stays centred.
            left = d.right - width;
        } else if ((handle & RIGHT) != 0) {
            left = d.left;
        } else {
            left = d.centerX() - width / 2;
        }
        float top;
        if ((handle & TOP) != 0) {
            top = d.bottom - height;
        } else if ((handle & BOTTOM) != 0) {
            top = d.top;
        } else {
            top = d.centerY() - height / 2;
        }
        cropRect.set(left, top, left + width, top + height);
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }
}
