/*
 * Draws a horizontal step slider made of an optional title, a track with one dot per step, and a
 * larger thumb on the selected step labelled with that step's text. A "PRO" badge marks the first
 * step at vipStep, or the thumb once the thumb reaches that range. The constructor reads labels,
 * title, vipStep and thumb text size from XML attributes. onMeasure then derives the geometry
 * (startX, stepWidth, drawHeight) that onDraw and the touch code rely on. A drag must start within
 * two thumb radii of the thumb; as it moves, the thumb snaps to nearby steps and the listener
 * receives each new index.
 */
package com.fensaren.zqyears_java.view.widget.seekbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.utils.UIUtils;

public class StepSeekBar extends View {
    private static final String TAG = "StepSeekBar";

    /*VIP标签文字*/
    private static final String VIP_TEXT = "PRO";

    /*滑动步数索引，从0开始*/
    private int currentStep = 0;

    /*默认总滑动数 5 */
    private int stepCount = 5;
    /*开启vip的起始单位索引*/
    private int vipStep = 3;

    private Context context;
    /*接口对象*/
    private OnChangeListener onChangeListener;

    /*画笔*/
    private Paint paint;
    /**
     * textPaint is shared by the title, the badge and the thumb label, so each drawing step resets
     * its size, colour and alignment before use.
     */
    private Paint textPaint;
    private Paint borderPaint;

    /*宽高*/
    private int width;
    /**
     * The y coordinate of the track's centre line, one thumb radius below the title plus margin.
     */
    private int drawHeight;

    /*尺寸*/
    private int titleTextHeight;
    private int runLineHeight;
    private float titleTextSize;
    private float thumbTextSize;
    private float vipTextSize;
    private int thumbRadius;
    private int runLineRadius;
    private int margin;
    private int borderWidth;
    private int vipCornerRadius;
    private int vipTextMargin;
    /**
     * One dp in pixels, used to pad the badge width and nudge its text.
     */
    private float dp1;
    /*自定义属性*/
    private CharSequence[] stepArray;
    private String titleText;

    /*颜色*/
    private int mainColor;
    private int backgroundColor;
    private int proColor;

    /*布局计算结果及拖动状态*/
    private Paint.FontMetrics titleFontMetrics;
    /**
     * The x of step 0's centre; the track is inset by one thumb radius on each side so an end
     * thumb stays fully inside the view.
     */
    private int startX;
    private int stepWidth;
    /**
     * Vertical shift from the track centre to the thumb label's baseline, computed once from the
     * thumb text size.
     */
    private float thumbTextYOffset;
    /**
     * Set by an ACTION_DOWN on the thumb and cleared on ACTION_UP; ACTION_MOVE is ignored unless
     * it is set.
     */
    private boolean mFlagMoving;

    public StepSeekBar(Context context) {
        this(context, null);
    }

    public StepSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StepSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StepSeekBar);
        if (typedArray != null) {
            // The indices follow the StepSeekBar styleable order: 0 step labels, 1 thumb text
            // size, 2 title, 3 vipStep (default 3).
            stepArray = typedArray.getTextArray(0);
            titleText = typedArray.getString(2);
            vipStep = typedArray.getInt(3, 3);
            thumbTextSize = typedArray.getDimensionPixelOffset(1, -1);

            typedArray.recycle();
        }
        // With labels, the step count equals their number; otherwise it stays 5.
        if (stepArray != null) {
            stepCount = stepArray.length;
        }

        titleTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics());

        vipTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                context.getResources().getDisplayMetrics());

        // -1 is the value returned when the attribute is absent, so the thumb text falls back to
        // 11sp.
        if (thumbTextSize == -1) {
            thumbTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                    context.getResources().getDisplayMetrics());
        }

        thumbRadius = UIUtils.dp2px(10);
        runLineHeight = UIUtils.dp2px(8);
        margin = UIUtils.dp2px(8);
        borderWidth = UIUtils.dp2px(2);
        vipCornerRadius = UIUtils.dp2px(4);
        vipTextMargin = UIUtils.dp2px(2);
        dp1 = UIUtils.dp2px(1);
        runLineRadius = runLineHeight / 2;

        mainColor = ContextCompat.getColor(context, R.color.cyan_end);
        backgroundColor = ContextCompat.getColor(context, R.color.seekbar_bg);
        proColor = ContextCompat.getColor(context, R.color.pro_text_color);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(runLineHeight);
        paint.setStyle(Paint.Style.FILL);
        paint.setDither(true);
        // Round caps give both track segments rounded ends of radius runLineHeight/2.
        paint.setStrokeCap(Paint.Cap.ROUND);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(thumbTextSize);

        // Half of (ascent minus 2dp); adding this to the track centre's y drops the baseline so
        // the glyphs sit roughly centred on the thumb.
        thumbTextYOffset = (-textPaint.getFontMetrics().ascent - UIUtils.dp2px(2)) / 2;

        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setColor(Color.BLACK);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        // Title metrics are taken here because textPaint may hold a different size; onDraw reuses
        // titleFontMetrics.
        textPaint.setTextSize(titleTextSize);
        titleFontMetrics = textPaint.getFontMetrics();
        titleTextHeight = (int) (titleFontMetrics.bottom - titleFontMetrics.top + 0.5f);
        startX = thumbRadius;
        // Integer spacing between step centres. For example, width 421, thumbRadius 30 and 5 steps
        // give (421-60)/4 = 90, so the last step lands at 390 while the track ends at 391.
        stepWidth = (width - thumbRadius * 2) / (stepCount - 1);
        drawHeight = titleTextHeight + margin + thumbRadius;
        // The measured height replaces the parent's request with title height + margin + thumb
        // diameter.
        setMeasuredDimension(width, titleTextHeight + margin + thumbRadius * 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (titleText != null) {
            textPaint.setTextSize(titleTextSize);
            textPaint.setColor(Color.WHITE);
            textPaint.setTextAlign(Paint.Align.LEFT);
            // A baseline at -top puts the top of the title's font box at y = 0.
            canvas.drawText(titleText, 0, -titleFontMetrics.top, textPaint);
        }

        paint.setColor(backgroundColor);
        canvas.drawLine(startX, drawHeight, width - thumbRadius, drawHeight, paint);
        // The filled progress segment switches to the PRO colour once the current step reaches
        // vipStep.
        paint.setColor(currentStep < vipStep ? mainColor : proColor);
        canvas.drawLine(startX, drawHeight, startX + stepWidth * currentStep, drawHeight, paint);

        textPaint.setTextSize(vipTextSize);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float vipTextHeightBounds = fontMetrics.bottom - fontMetrics.top;
        // The badge width is the text width plus 4dp of padding.
        float vipTextWidthBounds = textPaint.measureText(VIP_TEXT) + dp1 * 4;

        // Passed steps are small white dots and the current step is a full thumb. Later steps are
        // small dots in the main colour, or from vipStep on, in the PRO colour with a black ring.
        for (int i = 0; i < stepCount; i++) {
            int center = startX + stepWidth * i;
            if (i < currentStep) {
                paint.setColor(Color.WHITE);
                canvas.drawCircle(center, drawHeight, runLineRadius, paint);
            } else if (i == currentStep) {
                if (i < vipStep) {
                    paint.setColor(mainColor);
                    canvas.drawCircle(center, drawHeight, thumbRadius, paint);
                } else {
                    paint.setColor(proColor);
                    canvas.drawCircle(center, drawHeight, thumbRadius, paint);
                }
            } else {
                if (i < vipStep) {
                    paint.setColor(mainColor);
                    canvas.drawCircle(center, drawHeight, runLineRadius, paint);
                } else {
                    paint.setColor(proColor);
                    canvas.drawCircle(center, drawHeight, runLineRadius, paint);
                    canvas.drawCircle(center, drawHeight, runLineRadius, borderPaint);
                }
            }

            // The badge sits over step vipStep while the thumb is below it, then follows the
            // thumb. For example, with vipStep 3, currentStep 1 puts it on step 3 and currentStep
            // 4 puts it on step 4.
            boolean drawVipStep = (currentStep < vipStep && i == vipStep) || (currentStep >= vipStep && i == currentStep);
            if (drawVipStep) {
                // On the last step the badge shifts left by half its width, so its right edge
                // lines up with the step centre.
                float vipTextXOffset = i == stepCount - 1 ? vipTextWidthBounds / 2 : 0;
                paint.setColor(Color.BLACK);
                float left = center - vipTextWidthBounds / 2;
                // The badge's bottom sits vipTextMargin above the thumb's top edge.
                float top = drawHeight - thumbRadius - vipTextHeightBounds - vipTextMargin;
                canvas.drawRoundRect(left - vipTextXOffset, top, left + vipTextWidthBounds - vipTextXOffset,
                        top + vipTextHeightBounds,
                        vipCornerRadius, vipCornerRadius, paint);

                textPaint.setColor(proColor);
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(VIP_TEXT, center - vipTextXOffset, top + vipTextHeightBounds / 2 - fontMetrics.ascent / 2 - dp1, textPaint);
            }
        }

        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(thumbTextSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Without labels the thumb shows "×" followed by the zero-based index.
        String text = stepArray != null ? stepArray[currentStep].toString() : "×" + currentStep;
        canvas.drawText(text,
                startX + currentStep * stepWidth, drawHeight + thumbTextYOffset, textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 禁用时不响应拖动
        if (!isEnabled()) {
            // Clearing the flag stops a drag interrupted by disabling from resuming later.
            mFlagMoving = false;
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                if (isInThumbArea(event.getX())) {
                    mFlagMoving = true;
                    // This keeps parents such as scroll containers from taking over the horizontal
                    // drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
            }
            break;
            case MotionEvent.ACTION_MOVE: {
                if (mFlagMoving) {
                    // The lowest step that lies within two thumb radii of the finger and differs
                    // from the current one wins. When stepWidth is under four radii, neighbouring
                    // ranges overlap.
                    for (int i = 0; i < stepCount; i++) {
                        int thumbX = startX + i * stepWidth;
                        if (isNearStep(thumbX, event.getX()) && i != currentStep) {
                            currentStep = i;
                            invalidate();
                            if (onChangeListener != null) {
                                onChangeListener.onStepChange(currentStep);
                            }
                            break;
                        }
                    }
                }
            }
            break;
            case MotionEvent.ACTION_UP: {
                getParent().requestDisallowInterceptTouchEvent(false);
                mFlagMoving = false;
            }
            break;
        }
        // Every event is consumed while enabled, even when ACTION_DOWN missed the thumb, so the
        // rest of the gesture still arrives here.
        return true;
    }

    private boolean isNearStep(int thumbX, float touchX) {
        // An open interval four thumb radii wide, centred on the step.
        return thumbX - thumbRadius * 2 < touchX && touchX < thumbX + thumbRadius * 2;
    }

    private boolean isInThumbArea(float touchX) {
        int x = getThumbX();
        return x - thumbRadius * 2 < touchX && touchX < x + thumbRadius * 2;
    }

    /**
     * The same centre formula that onDraw uses for the thumb.
     */
    private int getThumbX() {
        return startX + currentStep * stepWidth;
    }

    public int getVipStep() {
        return vipStep;
    }

    public void setOnChangeListener(StepSeekBar.OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    /**
     * Notified from touch moves each time the thumb snaps to a different step, with that step's
     * zero-based index.
     */
    public interface OnChangeListener {
        void onStepChange(int currentStep);
    }

}
