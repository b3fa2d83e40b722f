/*
 * Shows one dot per page of a ViewPager2, highlights the current page and swaps one dot for a
 * loading view. setViewPager2 registers a page callback and an adapter observer. Page changes only
 * restyle the existing dots through refreshState, while changes in item count rebuild them through
 * refreshDots. The adapter is read once inside setViewPager2, so it must already be set on the
 * pager before that call.
 */
package com.fensaren.zqyears_java.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fensaren.zqyears_java.databinding.LoadingDotLayoutBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager2 的页面指示点，每页一个（loading_dot_layout）。当前页的点选中（不透明），
 * loadingIndex 那一页的点换成加载动画。适配器数据变化时自动重建。
 */
public class LoadingDotsIndicator extends LinearLayout {
    private static final float UNSELECTED_ALPHA = 0.4f;

    /**
     * One binding per page, in page order, so index i matches adapter position i.
     */
    private final List<LoadingDotLayoutBinding> dots = new ArrayList<>();
    private ViewPager2 viewPager2;
    private RecyclerView.Adapter<?> adapter;
    /*显示加载动画的页，-1 为没有*/
    private int loadingIndex = -1;

    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            refreshState();
        }
    };

    /**
     * Only full changes, inserts and removes rebuild the dots; range-changed and move events leave
     * the page count unchanged and are not observed.
     */
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            refreshDots();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            refreshDots();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            refreshDots();
        }
    };

    public LoadingDotsIndicator(Context context) {
        this(context, null);
    }

    public LoadingDotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setViewPager2(ViewPager2 viewPager2) {
        // Unregisters from the previous pager and adapter first, so switching pagers leaves no old
        // callback rebuilding this view.
        if (this.viewPager2 != null) {
            this.viewPager2.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        if (adapter != null) {
            adapter.unregisterAdapterDataObserver(dataObserver);
        }
        this.viewPager2 = viewPager2;
        adapter = viewPager2.getAdapter();
        viewPager2.registerOnPageChangeCallback(pageChangeCallback);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
        refreshDots();
    }

    /**
     * 按适配器当前的页数重建指示点
     */
    public void refreshDots() {
        removeAllViews();
        dots.clear();
        int count = adapter == null ? 0 : adapter.getItemCount();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < count; i++) {
            // Inflating with attachToParent true adds each dot to this layout as soon as it is
            // created.
            dots.add(LoadingDotLayoutBinding.inflate(inflater, this, true));
        }
        refreshState();
    }

    /**
     * 翻到第 index 页
     */
    public void setCurrentItem(int index) {
        // An out-of-range index leaves the pager where it is, but the dots are still restyled.
        if (viewPager2 != null && index >= 0 && index < dots.size()) {
            viewPager2.setCurrentItem(index);
        }
        refreshState();
    }

    /**
     * 在第 index 页的点上显示加载动画，-1 为不显示
     */
    public void setLoadingIndex(int index) {
        loadingIndex = index;
        refreshState();
    }

    /**
     * Example: with 3 dots, current 1 and loadingIndex 2, dot 0 is dimmed to 0.4, dot 1 is
     * selected at full alpha, and dot 2 hides its dot image and shows its loading view.
     */
    private void refreshState() {
        int current = viewPager2 == null ? 0 : viewPager2.getCurrentItem();
        for (int i = 0; i < dots.size(); i++) {
            LoadingDotLayoutBinding dot = dots.get(i);
            boolean loading = i == loadingIndex;
            dot.ivDot.setSelected(i == current);
            dot.ivDot.setAlpha(i == current ? 1f : UNSELECTED_ALPHA);
            // INVISIBLE keeps the dot image's space while the loading view shows, whereas the
            // loading view is GONE otherwise and takes no space.
            dot.ivDot.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
            dot.ivLoading.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
    }
}
