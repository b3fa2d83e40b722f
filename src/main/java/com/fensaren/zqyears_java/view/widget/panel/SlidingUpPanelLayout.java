/*
 * Lays out exactly two children and slides the second up and down with a ViewDragHelper. onMeasure
 * derives collapsedHeight from the panel's first child and slideRange from the panel's height.
 * onLayout then places the panel from slideOffset through computePanelTop. Drags update
 * slideOffset in onViewPositionChanged, and a release settles the panel fully open or closed,
 * animated through computeScroll. onInterceptTouchEvent gives a gesture to the panel's scrollable
 * descendant while it can still scroll that way, and otherwise lets the drag helper decide.
 */
package com.fensaren.zqyears_java.view.widget.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 底部可拖动面板。第一个子 View 是主内容，第二个子 View 是面板，面板盖在主内容下部。
 * 面板展开时完整显示；收起时只露出它自己的第一个子 View（面板不是 ViewGroup 时全部收起）。
 * 主内容的高度是总高度减去收起时露出的高度。初始为展开。
 * 面板里的可滚动视图（ScrollView、ListView、RecyclerView）在手指方向上还能滚动时，手势交给它。
 */
public class SlidingUpPanelLayout extends ViewGroup {
    /*松手时超过该速度（dp/s）按方向展开或收起*/
    private static final int MIN_FLING_VELOCITY = 400;

    private final ViewDragHelper dragHelper;
    private final ScrollableViewHelper scrollableViewHelper = new ScrollableViewHelper();
    private final int touchSlop;

    private View mainView;
    private View slideableView;
    /**
     * The first ScrollView, ListView or RecyclerView found depth-first inside the panel, or null;
     * only this view is checked for nested scrolling.
     */
    private View scrollableView;

    /*收起时露出的高度*/
    private int collapsedHeight;
    /*可滑动的距离*/
    private int slideRange;
    /*0 收起，1 展开*/
    private float slideOffset = 1f;

    private float initialMotionY;
    /*本次手势交给了面板里的可滚动视图*/
    private boolean scrollableHandles;
    /**
     * Whether ACTION_DOWN landed on scrollableView; later moves are only handed to it when this is
     * true.
     */
    private boolean touchOnScrollable;

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        dragHelper = ViewDragHelper.create(this, 1f, new DragHelperCallback());
        dragHelper.setMinVelocity(MIN_FLING_VELOCITY * context.getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() != 2) {
            // Thrown at inflation, so the two-child rule is enforced before any measure pass.
            throw new IllegalStateException("SlidingUpPanelLayout must have exactly 2 children");
        }
        mainView = getChildAt(0);
        slideableView = getChildAt(1);
        scrollableView = findScrollableView(slideableView);
    }

    private View findScrollableView(View view) {
        // Depth-first and first match wins, so whichever of these views comes first in the tree is
        // the one used.
        if (view instanceof ScrollView || view instanceof ListView || view instanceof RecyclerView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollableView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);

        LayoutParams lp = slideableView.getLayoutParams();
        int panelHeightSpec;
        if (lp.height == LayoutParams.MATCH_PARENT) {
            panelHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        } else if (lp.height == LayoutParams.WRAP_CONTENT) {
            panelHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);
        } else {
            // A fixed panel height is capped at the layout's own height.
            panelHeightSpec = MeasureSpec.makeMeasureSpec(Math.min(lp.height, height), MeasureSpec.EXACTLY);
        }
        slideableView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), panelHeightSpec);

        collapsedHeight = 0;
        if (slideableView instanceof ViewGroup && ((ViewGroup) slideableView).getChildCount() > 0) {
            View header = ((ViewGroup) slideableView).getChildAt(0);
            // Collapsed height = panel top padding + header height, never more than the panel
            // itself. Example: panel 800, padding 16 and header 100 give collapsed 116 and
            // slideRange 684.
            collapsedHeight = Math.min(slideableView.getPaddingTop() + header.getMeasuredHeight(),
                    slideableView.getMeasuredHeight());
        }
        slideRange = slideableView.getMeasuredHeight() - collapsedHeight;

        // The main view ends where the collapsed panel begins, so only the expanded or partly
        // expanded panel overlaps it.
        mainView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(Math.max(0, height - collapsedHeight), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        mainView.layout(0, 0, mainView.getMeasuredWidth(), mainView.getMeasuredHeight());
        int panelTop = computePanelTop(slideOffset);
        slideableView.layout(0, panelTop, slideableView.getMeasuredWidth(), panelTop + slideableView.getMeasuredHeight());
    }

    private int computePanelTop(float offset) {
        // Example: height 1000, collapsed 116 and range 684 give top 200 at offset 1, 884 at
        // offset 0 and 542 at offset 0.5.
        return getMeasuredHeight() - collapsedHeight - (int) (offset * slideRange);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // slideRange is 0 when the panel is no taller than its header; then there is nothing to
        // drag and touches stay with the children.
        if (!isEnabled() || slideRange <= 0) {
            dragHelper.cancel();
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialMotionY = ev.getY();
                scrollableHandles = false;
                touchOnScrollable = isViewUnder(scrollableView, ev);
                break;
            case MotionEvent.ACTION_MOVE:
                if (scrollableHandles) {
                    return false;
                }
                // The hand-off below happens only when the panel is fully expanded, the finger has
                // moved past touch slop and the helper returns a value above 0 for that direction,
                // where dy > 0 means the finger moves down.
                float dy = ev.getY() - initialMotionY;
                // 展开时，可滚动视图朝手指方向还能滚，就让它滚；滚到头才拖动面板
                if (touchOnScrollable && slideOffset == 1f && Math.abs(dy) > touchSlop
                        && scrollableViewHelper.getScrollableViewScrollPosition(scrollableView, dy > 0) > 0) {
                    // Once handed over, the flag keeps every later move of this gesture with the
                    // scrollable view, and cancelling the helper stops it from capturing the
                    // panel.
                    scrollableHandles = true;
                    dragHelper.cancel();
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // If the helper is in the middle of a drag, the up or cancel goes straight to it
                // so that the release settles the panel.
                if (dragHelper.getViewDragState() == ViewDragHelper.STATE_DRAGGING) {
                    dragHelper.processTouchEvent(ev);
                    return true;
                }
                break;
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || slideRange <= 0) {
            return super.onTouchEvent(ev);
        }
        dragHelper.processTouchEvent(ev);
        // Returning true while a view is captured or the touch is over the panel keeps the rest of
        // the gesture coming to the drag helper.
        return dragHelper.getCapturedView() != null || isViewUnder(slideableView, ev);
    }

    private boolean isViewUnder(View view, MotionEvent ev) {
        if (view == null) {
            return false;
        }
        int[] viewLocation = new int[2];
        view.getLocationOnScreen(viewLocation);
        int[] parentLocation = new int[2];
        getLocationOnScreen(parentLocation);
        // Converts the event's position in this layout to screen coordinates so it can be compared
        // with a view nested anywhere inside the panel.
        int screenX = parentLocation[0] + (int) ev.getX();
        int screenY = parentLocation[1] + (int) ev.getY();
        return screenX >= viewLocation[0] && screenX < viewLocation[0] + view.getWidth()
                && screenY >= viewLocation[1] && screenY < viewLocation[1] + view.getHeight();
    }

    @Override
    public void computeScroll() {
        // Advances the settle animation started in onViewReleased one frame at a time until the
        // helper reports it has finished.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DragHelperCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            return child == slideableView;
        }

        @Override
        public int getViewVerticalDragRange(@NonNull View child) {
            return slideRange;
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            // Keeps the top between the expanded position (the smallest top) and the collapsed one
            // (the largest).
            return Math.max(computePanelTop(1f), Math.min(top, computePanelTop(0f)));
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            // Returning the current left ignores horizontal movement.
            return child.getLeft();
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            // Inverse of computePanelTop. Example: top 542, collapsed top 884 and range 684 give
            // (884 - 542) / 684 = 0.5.
            slideOffset = slideRange == 0 ? 1f : (float) (computePanelTop(0f) - top) / slideRange;
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            boolean expand;
            // The helper reports velocities below its minimum as 0, so a real fling up expands and
            // one down collapses. Otherwise the panel snaps to the nearer end, with exactly half
            // open counting as open.
            if (yvel < 0) {
                expand = true;
            } else if (yvel > 0) {
                expand = false;
            } else {
                expand = slideOffset >= 0.5f;
            }
            // Keeps the panel's left where it is and settles it vertically to the chosen end;
            // invalidate starts the computeScroll loop.
            dragHelper.settleCapturedViewAt(releasedChild.getLeft(), computePanelTop(expand ? 1f : 0f));
            invalidate();
        }
    }
}
