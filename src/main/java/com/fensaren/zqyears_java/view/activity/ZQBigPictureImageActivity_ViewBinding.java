/*
 * Wires the activity's views by finding each required view under a root view and assigning it to
 * the activity's fields. Clicks on three views go to the activity's OnClick through
 * DebouncingOnClickListener. unbind clears those fields and listeners, and a second call throws
 * IllegalStateException.
 */
package com.fensaren.zqyears_java.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensaren.zqyears_java.R;

public class ZQBigPictureImageActivity_ViewBinding implements Unbinder {
  private ZQBigPictureImageActivity target;

  private View bigLayoutBtnView;

  private View cuttingImageView;

  private View returnImgView;

  public ZQBigPictureImageActivity_ViewBinding(ZQBigPictureImageActivity target) {
    // Uses the window's decor view as the root, so it must run after the activity's content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  public ZQBigPictureImageActivity_ViewBinding(final ZQBigPictureImageActivity target,
      View source) {
    this.target = target;

    View view;
    target.bigImg = Utils.findRequiredViewAsType(source, R.id.big_picture_img, "field 'bigImg'", ImageView.class);
    // The one view found here serves as both the field and the click target, and castView checks
    // that it is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.big_picture_layoutbtn, "field 'bigLayoutBtn' and method 'OnClick'");
    target.bigLayoutBtn = Utils.castView(view, R.id.big_picture_layoutbtn, "field 'bigLayoutBtn'", RelativeLayout.class);
    bigLayoutBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.activity_big_picture_layout, "field 'linearLayout'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_cutting, "field 'cuttingImage' and method 'OnClick'");
    target.cuttingImage = Utils.castView(view, R.id.image_cutting, "field 'cuttingImage'", ImageView.class);
    cuttingImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // return_img has no field on the activity; its view is kept only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.return_img, "method 'OnClick'");
    returnImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZQBigPictureImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind fails the null check above.
    this.target = null;

    target.bigImg = null;
    target.bigLayoutBtn = null;
    target.linearLayout = null;
    target.titleTv = null;
    target.cuttingImage = null;

    // Removing the listeners drops the views' references to the activity through the click
    // handlers.
    bigLayoutBtnView.setOnClickListener(null);
    bigLayoutBtnView = null;
    cuttingImageView.setOnClickListener(null);
    cuttingImageView = null;
    returnImgView.setOnClickListener(null);
    returnImgView = null;
  }
}
