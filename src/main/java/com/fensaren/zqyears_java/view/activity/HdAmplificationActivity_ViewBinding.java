/*
 * Looks up by id, under a source view, each view the activity binds and stores it in the matching
 * activity field. Clicks on the close, start, add, delete, share and save views are sent to the
 * activity's OnClick. Those six clickable views are also kept here so unbind can detach their
 * listeners after clearing the activity's fields. unbind works once per instance.
 */
package com.fensaren.zqyears_java.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.view.widget.LoadingDotsIndicator;
import com.fensaren.zqyears_java.view.widget.panel.SlidingUpPanelLayout;
import com.fensaren.zqyears_java.view.widget.seekbar.StepSeekBar;

public class HdAmplificationActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target means the bindings were already released.
   */
  private HdAmplificationActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View view7f0a02c0;

  private View view7f0a02e3;

  private View view7f0a02e7;

  private View view7f0a02f6;

  private View view7f0a02f3;

  private View view7f0a00d4;

  /**
   * Uses the window's decor view as root, so every id is searched in the whole window; the content
   * view must already be set.
   */
  public HdAmplificationActivity_ViewBinding(HdAmplificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HdAmplificationActivity_ViewBinding(HdAmplificationActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field when the id is missing or the view has another
    // type.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", SlidingUpPanelLayout.class);
    // Clickable views are found as a plain View first, so the same instance can be cast into the
    // field and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'OnClick'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    view7f0a02c0 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before handing the view to OnClick,
    // which also runs its own isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Views without a click handler are only found and cast.
    target.vpImage = Utils.findRequiredViewAsType(source, R.id.vpImage, "field 'vpImage'", ViewPager2.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.mIndicator, "field 'mIndicator'", LoadingDotsIndicator.class);
    view = Utils.findRequiredView(source, R.id.btStart, "field 'btStart' and method 'OnClick'");
    target.btStart = Utils.castView(view, R.id.btStart, "field 'btStart'", TextView.class);
    view7f0a00d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.sbSize = Utils.findRequiredViewAsType(source, R.id.sbSize, "field 'sbSize'", StepSeekBar.class);
    target.sbEnhance = Utils.findRequiredViewAsType(source, R.id.sbEnhance, "field 'sbEnhance'", StepSeekBar.class);
    target.sbQuality = Utils.findRequiredViewAsType(source, R.id.sbQuality, "field 'sbQuality'", StepSeekBar.class);
    view = Utils.findRequiredView(source, R.id.llAdd, "field 'llAdd' and method 'OnClick'");
    target.llAdd = Utils.castView(view, R.id.llAdd, "field 'llAdd'", LinearLayout.class);
    view7f0a02e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDelete, "field 'llDelete' and method 'OnClick'");
    target.llDelete = Utils.castView(view, R.id.llDelete, "field 'llDelete'", LinearLayout.class);
    view7f0a02e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llShare, "field 'llShare' and method 'OnClick'");
    target.llShare = Utils.castView(view, R.id.llShare, "field 'llShare'", LinearLayout.class);
    view7f0a02f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSave, "field 'llSave' and method 'OnClick'");
    target.llSave = Utils.castView(view, R.id.llSave, "field 'llSave'", LinearLayout.class);
    view7f0a02f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HdAmplificationActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity no longer holds the views.
    target.mRootView = null;
    target.ivClose = null;
    target.vpImage = null;
    target.mIndicator = null;
    target.btStart = null;
    target.sbSize = null;
    target.sbEnhance = null;
    target.sbQuality = null;
    target.llAdd = null;
    target.llDelete = null;
    target.llShare = null;
    target.llSave = null;

    // Listeners are removed so the views stop calling into the activity after unbinding.
    view7f0a02c0.setOnClickListener(null);
    view7f0a02c0 = null;
    view7f0a00d4.setOnClickListener(null);
    view7f0a00d4 = null;
    view7f0a02e3.setOnClickListener(null);
    view7f0a02e3 = null;
    view7f0a02e7.setOnClickListener(null);
    view7f0a02e7 = null;
    view7f0a02f6.setOnClickListener(null);
    view7f0a02f6 = null;
    view7f0a02f3.setOnClickListener(null);
    view7f0a02f3 = null;
  }
}
