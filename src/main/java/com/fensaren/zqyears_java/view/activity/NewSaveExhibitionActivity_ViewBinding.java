/*
 * Connects NewSaveExhibitionActivity to its layout. It looks up the three views the activity keeps
 * as fields and gives seven views a click listener that forwards to the activity's OnClick. The
 * one-argument constructor searches the window's decor view. unbind must then be called once to
 * drop every reference and listener taken here.
 */
package com.fensaren.zqyears_java.view.activity;

import android.view.View;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.view.home.view.RadiusImageView;
import com.google.android.ads.nativetemplates.TemplateView;

public class NewSaveExhibitionActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private NewSaveExhibitionActivity target;

  /**
   * Each clickable view is kept so that unbind can remove its listener, including the four that
   * have no field in the activity.
   */
  private View pathImgView;

  private View pathVideoView;

  private View returnImgView;

  private View saveReturnHomeView;

  private View saveBtnView;

  private View llFacebookView;

  private View llTwitterView;

  public NewSaveExhibitionActivity_ViewBinding(NewSaveExhibitionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewSaveExhibitionActivity_ViewBinding(NewSaveExhibitionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the description string names
    // the field and method in that message.
    view = Utils.findRequiredView(source, R.id.pathImg, "field 'pathImg' and method 'OnClick'");
    target.pathImg = Utils.castView(view, R.id.pathImg, "field 'pathImg'", RadiusImageView.class);
    pathImgView = view;
    // DebouncingOnClickListener lets one click through and ignores further clicks on any bound
    // view until a runnable posted to the main thread has run, so a quick double tap reaches
    // OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pathVideo, "field 'pathVideo' and method 'OnClick'");
    target.pathVideo = Utils.castView(view, R.id.pathVideo, "field 'pathVideo'", VideoView.class);
    pathVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The ad container only needs a field; it gets no click listener.
    target.templateView = Utils.findRequiredViewAsType(source, R.id.my_template, "field 'templateView'", TemplateView.class);
    view = Utils.findRequiredView(source, R.id.return_img, "method 'OnClick'");
    returnImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.saveReturnHome, "method 'OnClick'");
    saveReturnHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.saveBtn, "method 'OnClick'");
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llFacebook, "method 'OnClick'");
    llFacebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llTwitter, "method 'OnClick'");
    llTwitterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewSaveExhibitionActivity target = this.target;
    // A second unbind call throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled so they no longer hold the old layout.
    target.pathImg = null;
    target.pathVideo = null;
    target.templateView = null;

    // Each listener is removed before its reference is dropped, so these views no longer call back
    // into the activity.
    pathImgView.setOnClickListener(null);
    pathImgView = null;
    pathVideoView.setOnClickListener(null);
    pathVideoView = null;
    returnImgView.setOnClickListener(null);
    returnImgView = null;
    saveReturnHomeView.setOnClickListener(null);
    saveReturnHomeView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
    llFacebookView.setOnClickListener(null);
    llFacebookView = null;
    llTwitterView.setOnClickListener(null);
    llTwitterView = null;
  }
}
