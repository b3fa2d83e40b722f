// Stand-in for BannerViewPager (com.zhpan.bannerview.BannerViewPager): a ViewPager2 that shows the
// adapter's pages, loops through them on its own every interval while shown (and while the given
// Lifecycle is resumed), shows neighbouring pages revealWidth wide, applies the page transformers,
// and shows a row of dots for the current page unless hidden.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout {
    private final ViewPager2 viewPager;
    private final LinearLayout indicator;
    private final CompositePageTransformer transformers = new CompositePageTransformer();
    private BaseBannerAdapter<T> adapter;
    private MarginPageTransformer marginTransformer;
    private ViewPager2.PageTransformer defaultTransformer;
    private int interval = 3000;
    private int revealWidth;
    private int pageMargin;
    private boolean looping;
    private boolean lifecyclePaused;
    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.isLooping()) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                postDelayed(this, interval);
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setGravity(Gravity.CENTER);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = dp(8);
        addView(indicator, params);
        viewPager.setPageTransformer(transformers);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                showDots(position);
            }
        });
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        indicator.setVisibility(visibility);
        return this;
    }

    /** Loops only while the lifecycle is resumed; stops for good when it is destroyed. */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    lifecyclePaused = false;
                    startLoop();
                } else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
                    lifecyclePaused = true;
                    stopLoop();
                }
            }
        });
        return this;
    }

    /** Space between pages, in pixels. */
    public BannerViewPager<T> setPageMargin(int pageMargin) {
        this.pageMargin = pageMargin;
        if (marginTransformer != null) {
            transformers.removeTransformer(marginTransformer);
        }
        marginTransformer = new MarginPageTransformer(pageMargin);
        transformers.addTransformer(marginTransformer);
        applyReveal();
        return this;
    }

    /** Time between automatic page turns, in milliseconds. */
    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    /** ViewPager2 turns pages at its own speed here, so this changes nothing. */
    public BannerViewPager<T> setScrollDuration(int scrollDuration) {
        return this;
    }

    /** How much of each neighbouring page shows beside the current one, in pixels. */
    public BannerViewPager<T> setRevealWidth(int revealWidth) {
        this.revealWidth = revealWidth;
        applyReveal();
        return this;
    }

    /** Any page style scales the pages beside the current one down to pageScale. */
    public BannerViewPager<T> setPageStyle(int pageStyle, float pageScale) {
        removeDefaultPageTransformer();
        defaultTransformer = (page, position) -> {
            float scale = 1f - (1f - pageScale) * Math.min(1f, Math.abs(position));
            page.setScaleX(scale);
            page.setScaleY(scale);
        };
        transformers.addTransformer(defaultTransformer);
        return this;
    }

    public BannerViewPager<T> removeDefaultPageTransformer() {
        if (defaultTransformer != null) {
            transformers.removeTransformer(defaultTransformer);
            defaultTransformer = null;
        }
        return this;
    }

    public BannerViewPager<T> addPageTransformer(ViewPager2.PageTransformer transformer) {
        transformers.addTransformer(transformer);
        return this;
    }

    /** Shows the items, from the first one, and starts looping. */
    public void create(List<T> data) {
        if (adapter == null) {
            throw new IllegalStateException("setAdapter must be called before create");
        }
        adapter.data.clear();
        adapter.data.addAll(data);
        viewPager.setAdapter(adapter);
        int start = 0;
        // Unlike the library, which has setCanLoop and setAutoPlay to turn these off, endless
        // paging and automatic turning here depend only on there being more than one item.
        if (adapter.isLooping()) {
            int middle = Integer.MAX_VALUE / 2;
            start = middle - middle % data.size();
        }
        viewPager.setCurrentItem(start, false);
        buildDots();
        showDots(start);
        startLoop();
    }

    public void stopLoop() {
        looping = false;
        removeCallbacks(nextPage);
    }

    private void startLoop() {
        if (looping || lifecyclePaused || adapter == null || !adapter.isLooping() || interval <= 0 || !isAttachedToWindow()) {
            return;
        }
        looping = true;
        postDelayed(nextPage, interval);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    private void applyReveal() {
        RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
        int padding = revealWidth + pageMargin;
        recyclerView.setPadding(padding, 0, padding, 0);
        recyclerView.setClipToPadding(false);
        viewPager.setOffscreenPageLimit(padding > 0 ? 1 : ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
    }

    /**
     * Unlike the library, which lets the indicator's style and colours be set, this stub has only
     * fixed 6dp white dots, dimmed to half opacity for pages other than the current one, and none
     * at all for a single item.
     */
    private void buildDots() {
        indicator.removeAllViews();
        int count = adapter.data.size();
        for (int i = 0; count > 1 && i < count; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
            params.leftMargin = params.rightMargin = dp(3);
            indicator.addView(dot, params);
        }
    }

    private void showDots(int position) {
        if (adapter == null || indicator.getChildCount() == 0) {
            return;
        }
        int current = adapter.getRealPosition(position);
        for (int i = 0; i < indicator.getChildCount(); i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == current ? 0xFFFFFFFF : 0x80FFFFFF);
            indicator.getChildAt(i).setBackground(shape);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
