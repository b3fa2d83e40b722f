/*
 * Butter Knife binding for ScanImageGridFragment. It assigns the fragment's view fields from the
 * given root view. It routes clicks on the title GIF, the help icon and the scan button to
 * target.onClick through debouncing listeners. The three clickable views are remembered so that
 * unbind can remove their listeners and null every field. A missing or mistyped view throws while
 * binding.
 */
package com.fensaren.zqyears_java.view.scan.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensaren.zqyears_java.R;

import pl.droidsonroids.gif.GifImageView;

public class ScanImageGridFragment_ViewBinding implements Unbinder {
    private ScanImageGridFragment target;

    private View titleGifView;
    private View ivHelpView;
    private View llScanBtnView;

    /**
     * Only this constructor exists, so the caller must supply the fragment's inflated root as
     * source.
     */
    public ScanImageGridFragment_ViewBinding(ScanImageGridFragment target, View source) {
        this.target = target;

        View view;
        target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.titleGif, "field 'titleGif' and method 'onClick'");
        target.titleGif = Utils.castView(view, R.id.titleGif, "field 'titleGif'", GifImageView.class);
        titleGifView = view;
        // Debouncing drops a second tap arriving before the first has dispatched, so the tips
        // popup is not opened twice at once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivHelp, "field 'ivHelp' and method 'onClick'");
        target.ivHelp = Utils.castView(view, R.id.ivHelp, "field 'ivHelp'", ImageView.class);
        ivHelpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", RelativeLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // llScanBtn is looked up only to attach the click, so there is no cast and no field on the
        // target.
        view = Utils.findRequiredView(source, R.id.llScanBtn, "method 'onClick'");
        llScanBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        ScanImageGridFragment target = this.target;
        // Calling unbind a second time throws, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRootView = null;
        target.titleGif = null;
        target.ivHelp = null;
        target.title_layout = null;
        target.mRecyclerView = null;

        // Detaching the listeners stops the views from keeping the fragment reachable after
        // unbind.
        titleGifView.setOnClickListener(null);
        titleGifView = null;
        ivHelpView.setOnClickListener(null);
        ivHelpView = null;
        llScanBtnView.setOnClickListener(null);
        llScanBtnView = null;
    }
}
