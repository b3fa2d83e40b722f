/*
 * Connects a ZQPictureExhibitionActivity to its layout. The constructor stores three required
 * views in the activity's fields and routes clicks on the return, save and share views to its
 * OnClick. unbind clears all of that, and only once.
 */
package com.fensaren.zqyears_java.view.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensaren.zqyears_java.R;

public class ZQPictureExhibitionActivity_ViewBinding implements Unbinder {
  private ZQPictureExhibitionActivity target;

  /**
   * Held only so unbind can detach their listeners.
   */
  private View returnView;

  private View saveView;

  private View shareView;

  public ZQPictureExhibitionActivity_ViewBinding(ZQPictureExhibitionActivity target) {
    // Uses the decor view as the root, so the activity's content must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public ZQPictureExhibitionActivity_ViewBinding(final ZQPictureExhibitionActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws at bind time when the id is missing or the view has another class.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.activity_picture_exhibition_exhibition_img, "field 'imageView'", ImageView.class);
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.activity_picture_exhibition_title, "field 'titleTxt'", TextView.class);
    target.watermarkImg = Utils.findRequiredViewAsType(source, R.id.activity_picture_exhibition_shuiyin, "field 'watermarkImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.activity_picture_exhibition_return, "method 'OnClick'");
    returnView = view;
    // Debounced so a quick double tap on save or share reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_picture_exhibition_save, "method 'OnClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_picture_exhibition_share, "method 'OnClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZQPictureExhibitionActivity target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.titleTxt = null;
    target.watermarkImg = null;

    // Detaching each listener releases the activity captured by its anonymous listener.
    returnView.setOnClickListener(null);
    returnView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
