/*
 * Connects ImageViewActivity to its layout. The constructor looks up the title bar and image views
 * into the activity's fields and attaches a debounced click listener to eight action views, each
 * forwarding to the single OnClick, which must tell them apart by view. Lookups throw on any
 * missing id, so binding must follow setting the content view. unbind reverses this once, clearing
 * the fields and listeners so the views no longer reach the activity.
 */
package com.fensaren.zqyears_java.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensaren.zqyears_java.R;

/**
 * Binds the ImageViewActivity fields and routes every listed click to its OnClick.
 */
public class ImageViewActivity_ViewBinding implements Unbinder {
  /**
   * This reference is null after the first unbind, which is how a second unbind is detected.
   */
  private ImageViewActivity target;

  private View ivBackView;

  private View llColoringView;

  private View llAnimationView;

  private View llRepairView;

  private View llEnhanceView;

  private View llSkinView;

  private View llStretchView;

  private View llSaveShareView;

  @UiThread
  public ImageViewActivity_ViewBinding(ImageViewActivity target) {
    // The window's decor view is the lookup root, so the whole activity hierarchy is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageViewActivity_ViewBinding(final ImageViewActivity target, View source) {
    this.target = target;

    // Utils here is ButterKnife's internal helper, not the app's Utils. It throws, naming the
    // quoted field, when the id is missing or the view has another type.
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rlTitleBar, "field 'rlTitleBar'", RelativeLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    // The click sources have no fields. They are found only to attach the listener.
    ivBackView = Utils.findRequiredView(source, R.id.ivBack, "method 'OnClick'");
    // Debouncing drops a rapid second tap until the first click has been dispatched, so a double
    // tap runs OnClick once.
    ivBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    llColoringView = Utils.findRequiredView(source, R.id.llColoring, "method 'OnClick'");
    llColoringView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    llAnimationView = Utils.findRequiredView(source, R.id.llAnimation, "method 'OnClick'");
    llAnimationView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    llRepairView = Utils.findRequiredView(source, R.id.llRepair, "method 'OnClick'");
    llRepairView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    llEnhanceView = Utils.findRequiredView(source, R.id.llEnhance, "method 'OnClick'");
    llEnhanceView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    llSkinView = Utils.findRequiredView(source, R.id.llSkin, "method 'OnClick'");
    llSkinView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    llStretchView = Utils.findRequiredView(source, R.id.llStretch, "method 'OnClick'");
    llStretchView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    llSaveShareView = Utils.findRequiredView(source, R.id.llSaveShare, "method 'OnClick'");
    llSaveShareView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageViewActivity target = this.target;
    // A second unbind fails with an exception instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitleBar = null;
    target.ivImage = null;

    // Listeners are removed before the references are dropped because each anonymous listener
    // captures the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llColoringView.setOnClickListener(null);
    llColoringView = null;
    llAnimationView.setOnClickListener(null);
    llAnimationView = null;
    llRepairView.setOnClickListener(null);
    llRepairView = null;
    llEnhanceView.setOnClickListener(null);
    llEnhanceView = null;
    llSkinView.setOnClickListener(null);
    llSkinView = null;
    llStretchView.setOnClickListener(null);
    llStretchView = null;
    llSaveShareView.setOnClickListener(null);
    llSaveShareView = null;
  }
}
