/*
 * Connects a ZQAfterTreatmentActivity to its layout. The constructor looks up each required view
 * by id and stores ten of them in the activity's fields. It also routes clicks on eight views to
 * the activity's single OnClick method, which tells them apart by the view passed in. unbind
 * reverses this and may run only once. After it, the activity's view fields are null and those
 * eight views have no click listener.
 */
package com.fensaren.zqyears_java.view.home.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.view.home.view.RadiusImageView;

public class ZQAfterTreatmentActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the binding as cleared.
   */
  private ZQAfterTreatmentActivity target;

  /**
   * Each of these View fields keeps a clicked view only so unbind can remove the listener set on
   * it.
   */
  private View backImgView;

  private View rightDeleteView;

  private View pathLayoutView;

  private View shareCircleOfFriendsView;

  private View saveView;

  private View shareWechatView;

  private View resultPathLayoutView;

  private View preventView;

  public ZQAfterTreatmentActivity_ViewBinding(ZQAfterTreatmentActivity target) {
    // Uses the window's decor view as the search root, so the activity must already have its
    // content view set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public ZQAfterTreatmentActivity_ViewBinding(final ZQAfterTreatmentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the quoted text only names the field and method
    // in that error. This view is both stored in backImg and given a click listener, hence the
    // separate find and cast steps.
    view = Utils.findRequiredView(source, R.id.activity_after_treatment_leftImg, "field 'backImg' and method 'OnClick'");
    target.backImg = Utils.castView(view, R.id.activity_after_treatment_leftImg, "field 'backImg'", ImageView.class);
    backImgView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread
    // re-enables it, so a fast double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_after_treatment_right_delete, "field 'rightDelete' and method 'OnClick'");
    target.rightDelete = Utils.castView(view, R.id.activity_after_treatment_right_delete, "field 'rightDelete'", ImageView.class);
    rightDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Views bound only as fields are found and type-checked in one call; a view of another class
    // makes it throw at bind time instead of failing later.
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.activity_after_treatment_topLayout, "field 'topLayout'", RelativeLayout.class);
    target.resultPathImg = Utils.findRequiredViewAsType(source, R.id.activity_after_treatment_resultPath, "field 'resultPathImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.activity_after_treatment_pathLayout, "field 'pathLayout' and method 'OnClick'");
    target.pathLayout = Utils.castView(view, R.id.activity_after_treatment_pathLayout, "field 'pathLayout'", ViewGroup.class);
    pathLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.pathImg = Utils.findRequiredViewAsType(source, R.id.activity_after_treatment_path, "field 'pathImg'", ImageView.class);
    target.bottomDrag = Utils.findRequiredViewAsType(source, R.id.activity_after_treatment_bottomDrag, "field 'bottomDrag'", ImageView.class);
    target.bottomImg = Utils.findRequiredViewAsType(source, R.id.activity_after_treatment_bottomImg, "field 'bottomImg'", RadiusImageView.class);
    target.llayout = Utils.findRequiredViewAsType(source, R.id.activity_after_treatment_llayout, "field 'llayout'", LinearLayout.class);
    target.resultPathWatermarkImg = Utils.findRequiredViewAsType(source, R.id.activity_after_treatment_watermark_img_resultPath, "field 'resultPathWatermarkImg'", ImageView.class);
    // From here the views only receive clicks and are not stored in the activity, so no cast is
    // needed.
    view = Utils.findRequiredView(source, R.id.activity_after_treatment_bottom_share_circle_of_friends_layout, "method 'OnClick'");
    shareCircleOfFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_after_treatment_bottom_save_layout, "method 'OnClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_after_treatment_bottom_share_wechat_layout, "method 'OnClick'");
    shareWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_after_treatment_resultPathLayout, "method 'OnClick'");
    resultPathLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_after_treatment_view_prevent, "method 'OnClick'");
    preventView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZQAfterTreatmentActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other steps, so the check above trips on any later call even if a step
    // below throws.
    this.target = null;

    target.backImg = null;
    target.rightDelete = null;
    target.topLayout = null;
    target.resultPathImg = null;
    target.pathLayout = null;
    target.pathImg = null;
    target.bottomDrag = null;
    target.bottomImg = null;
    target.llayout = null;
    target.resultPathWatermarkImg = null;

    // Removing each listener drops the reference its anonymous listener holds to the activity
    // through the captured target, so a view that outlives the activity does not keep it
    // reachable.
    backImgView.setOnClickListener(null);
    backImgView = null;
    rightDeleteView.setOnClickListener(null);
    rightDeleteView = null;
    pathLayoutView.setOnClickListener(null);
    pathLayoutView = null;
    shareCircleOfFriendsView.setOnClickListener(null);
    shareCircleOfFriendsView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    shareWechatView.setOnClickListener(null);
    shareWechatView = null;
    resultPathLayoutView.setOnClickListener(null);
    resultPathLayoutView = null;
    preventView.setOnClickListener(null);
    preventView = null;
  }
}
