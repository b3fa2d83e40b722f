// Stand-in for XPopup's loading popup (com.lxj.xpopup.impl.LoadingPopupView): a centred popup showing
// the given layout (its TextView tv_title holds the title), or a spinner with the title when no
// layout is given.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {
    private final int layoutId;
    private CharSequence title;
    private TextView titleView;

    public LoadingPopupView(@NonNull Context context, int layoutId) {
        super(context);
        this.layoutId = layoutId;
    }

    @Override
    protected int getImplLayoutId() {
        return layoutId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The default look here is a plain ProgressBar over the title on a square dark box built
        // in code, unlike XPopup, which inflates its own loading layout with its own spinner.
        if (layoutId != 0) {
            int id = getResources().getIdentifier("tv_title", "id", getContext().getPackageName());
            titleView = id != 0 ? (TextView) findViewById(id) : null;
        } else {
            LinearLayout box = new LinearLayout(getContext());
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            int pad = (int) (20 * getResources().getDisplayMetrics().density);
            box.setPadding(pad, pad, pad, pad);
            box.setBackgroundColor(0xEE333333);
            box.addView(new ProgressBar(getContext()));
            titleView = new TextView(getContext());
            titleView.setTextColor(0xFFFFFFFF);
            box.addView(titleView);
            ((android.view.ViewGroup) getChildAt(0)).addView(box);
        }
        setTitle(title);
    }

    public LoadingPopupView setTitle(CharSequence title) {
        this.title = title;
        if (titleView != null) {
            titleView.setText(title);
        }
        return this;
    }
}
