/*
 * Butter Knife binding for ZQScanningActivity. It finds each required view under a root view and
 * assigns it to the activity's package-private fields. It routes clicks on the close, flash,
 * shutter and save views to target.onClick. The four clickable views are remembered so that unbind
 * can detach their listeners and null every field. A missing or wrongly typed view makes
 * findRequiredView or castView throw while binding, not later.
 */
package com.fensaren.zqyears_java.view.scan.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensaren.zqyears_java.R;
import com.otaliastudios.cameraview.CameraView;

public class ZQScanningActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind. Its null state is how a second unbind is
     * detected.
     */
    private ZQScanningActivity target;

    /**
     * These four views are kept only so unbind can remove the click listeners it attached.
     */
    private View scanningCloseView;
    private View flashBtnView;
    private View takePhotoView;
    private View saveBtnView;

    /**
     * Uses the window's decor view as the root, so the content view must already be set or the
     * lookups below throw.
     */
    public ZQScanningActivity_ViewBinding(ZQScanningActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ZQScanningActivity_ViewBinding(ZQScanningActivity target, View source) {
        this.target = target;

        View view;
        // The description string only fills the exception message when the id is missing or has
        // the wrong type.
        view = Utils.findRequiredView(source, R.id.scanning_close, "field 'scanningClose' and method 'onClick'");
        target.scanningClose = Utils.castView(view, R.id.scanning_close, "field 'scanningClose'", TextView.class);
        scanningCloseView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has
        // finished dispatching, so a double tap gives one onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Views without click handling are found and cast in one call and are not remembered.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
        target.cameraView = Utils.findRequiredViewAsType(source, R.id.camera_view, "field 'cameraView'", CameraView.class);
        view = Utils.findRequiredView(source, R.id.flash_btn, "field 'flashBtn' and method 'onClick'");
        target.flashBtn = Utils.castView(view, R.id.flash_btn, "field 'flashBtn'", RelativeLayout.class);
        flashBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.flashBtnImg = Utils.findRequiredViewAsType(source, R.id.flash_btn_img, "field 'flashBtnImg'", ImageView.class);
        target.preview = Utils.findRequiredViewAsType(source, R.id.preview, "field 'preview'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.take_photo, "field 'takePhoto' and method 'onClick'");
        target.takePhoto = Utils.castView(view, R.id.take_photo, "field 'takePhoto'", ImageView.class);
        takePhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.save_btn, "field 'saveBtn' and method 'onClick'");
        target.saveBtn = Utils.castView(view, R.id.save_btn, "field 'saveBtn'", TextView.class);
        saveBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        ZQScanningActivity target = this.target;
        // A second unbind throws instead of silently clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the work below, so even an unbind that fails partway counts
        // as done.
        this.target = null;

        target.scanningClose = null;
        target.titleBar = null;
        target.cameraView = null;
        target.flashBtn = null;
        target.flashBtnImg = null;
        target.preview = null;
        target.takePhoto = null;
        target.saveBtn = null;

        // Removing the listeners stops the views from keeping the activity reachable through the
        // anonymous listener classes.
        scanningCloseView.setOnClickListener(null);
        scanningCloseView = null;
        flashBtnView.setOnClickListener(null);
        flashBtnView = null;
        takePhotoView.setOnClickListener(null);
        takePhotoView = null;
        saveBtnView.setOnClickListener(null);
        saveBtnView = null;
    }
}
