/*
 * Connects ZQPictureProcessActivity's view fields and click handler to its layout, and disconnects
 * them again. The constructor finds each view by id in source and assigns it to the matching
 * field. It also gives five views a DebouncingOnClickListener that forwards to target.OnClick, and
 * keeps those clickable views in fields so that unbind can remove their listeners. unbind clears
 * every field the constructor set and may run only once.
 */
package com.fensaren.zqyears_java.view.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.view.home.view.RadiusImageView;

public class ZQPictureProcessActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; it becomes null after unbind, which is how a second unbind is
     * detected.
     */
    private ZQPictureProcessActivity target;

    /**
     * Clickable views kept only so that unbind can detach their listeners.
     */
    private View view7f0a006a;
    private View view7f0a03bb;
    private View view7f0a006e;
    private View view7f0a03bc;
    private View view7f0a02fa;

    public ZQPictureProcessActivity_ViewBinding(ZQPictureProcessActivity target) {
        // Activity form: it searches the whole window by using the decor view as source.
        this(target, target.getWindow().getDecorView());
    }

    public ZQPictureProcessActivity_ViewBinding(final ZQPictureProcessActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with the quoted description if the id is missing or the
        // view has another type, so a layout change shows which field broke.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.activity_picture_process_img, "field 'imageView'", RadiusImageView.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.activity_picture_process_reLayout, "field 'relativeLayout'", RelativeLayout.class);
        // processBtn is both a field and a click target, so it is looked up once and then cast.
        view = Utils.findRequiredView(source, R.id.activity_picture_process_btn, "field 'processBtn' and method 'OnClick'");
        target.processBtn = Utils.castView(view, R.id.activity_picture_process_btn, "field 'processBtn'", Button.class);
        view7f0a006a = view;
        // DebouncingOnClickListener ignores repeated clicks that come in quick succession, so a
        // double tap does not run OnClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.process_progressBar, "field 'progressBar'", ProgressBar.class);
        target.processText = Utils.findRequiredViewAsType(source, R.id.picture_process_text, "field 'processText'", TextView.class);
        target.tvAccelerate = Utils.findRequiredViewAsType(source, R.id.tvAccelerate, "field 'tvAccelerate'", TextView.class);
        target.tvAdHint = Utils.findRequiredViewAsType(source, R.id.tvAdHint, "field 'tvAdHint'", TextView.class);
        target.processImgBg = Utils.findRequiredViewAsType(source, R.id.process_image_bg, "field 'processImgBg'", ImageView.class);
        target.historyLayout = Utils.findRequiredViewAsType(source, R.id.process_history_layout, "field 'historyLayout'", RelativeLayout.class);
        target.failLayout = Utils.findRequiredViewAsType(source, R.id.process_fail_layout, "field 'failLayout'", RelativeLayout.class);
        target.textLayout = Utils.findRequiredViewAsType(source, R.id.picture_process_text_layout, "field 'textLayout'", LinearLayout.class);
        target.llNoVipButtons = Utils.findRequiredViewAsType(source, R.id.llNoVipButtons, "field 'llNoVipButtons'", LinearLayout.class);
        // The remaining four click targets are not fields on the activity; only their listeners
        // are bound.
        view = Utils.findRequiredView(source, R.id.picture_process_continue_text, "method 'OnClick'");
        view7f0a03bb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_process_fail_btn, "method 'OnClick'");
        view7f0a006e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.picture_process_fail_text, "method 'OnClick'");
        view7f0a03bc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llVip, "method 'OnClick'");
        view7f0a02fa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ZQPictureProcessActivity target = this.target;
        // Calling unbind a second time throws instead of repeating the teardown.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each field the constructor assigned, so the activity no longer refers to the
        // views.
        target.imageView = null;
        target.relativeLayout = null;
        target.processBtn = null;
        target.progressBar = null;
        target.processText = null;
        target.tvAccelerate = null;
        target.tvAdHint = null;
        target.processImgBg = null;
        target.historyLayout = null;
        target.failLayout = null;
        target.textLayout = null;
        target.llNoVipButtons = null;

        // Each listener is removed before its reference is dropped, so the views no longer call
        // back into the activity.
        view7f0a006a.setOnClickListener(null);
        view7f0a006a = null;
        view7f0a03bb.setOnClickListener(null);
        view7f0a03bb = null;
        view7f0a006e.setOnClickListener(null);
        view7f0a006e = null;
        view7f0a03bc.setOnClickListener(null);
        view7f0a03bc = null;
        view7f0a02fa.setOnClickListener(null);
        view7f0a02fa = null;
    }
}
