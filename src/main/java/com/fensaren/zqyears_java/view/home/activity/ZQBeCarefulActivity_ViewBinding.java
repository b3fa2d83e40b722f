/*
 * Connects a ZQBeCarefulActivity to its layout. The constructor finds nine required views, stores
 * them in the activity's @BindView fields, and sends clicks on the Start and return views to the
 * activity's OnClick. unbind undoes both, and a second call throws.
 */
package com.fensaren.zqyears_java.view.home.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.view.home.view.RadiusImageView;

public class ZQBeCarefulActivity_ViewBinding implements Unbinder {
  private ZQBeCarefulActivity target;

  /**
   * Kept only so unbind can remove their click listeners; neither view is stored in the activity.
   */
  private View btnView;

  private View returnView;

  public ZQBeCarefulActivity_ViewBinding(ZQBeCarefulActivity target) {
    // Searches the decor view, so the content view must be set before this runs, or the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public ZQBeCarefulActivity_ViewBinding(final ZQBeCarefulActivity target, View source) {
    this.target = target;

    View view;
    // Each call throws if the id is missing or the view is not of the given class; the quoted text
    // names the field in that error.
    target.maxLayout = Utils.findRequiredViewAsType(source, R.id.activity_be_careful_max_layout, "field 'maxLayout'", RelativeLayout.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.be_careful_head_img, "field 'headImg'", ImageView.class);
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.be_careful_head_title, "field 'headTitle'", TextView.class);
    target.resultPathImg = Utils.findRequiredViewAsType(source, R.id.activity_be_careful_resultPath, "field 'resultPathImg'", RadiusImageView.class);
    target.pathLayout = Utils.findRequiredViewAsType(source, R.id.activity_be_careful_pathLayout, "field 'pathLayout'", ViewGroup.class);
    target.pathImg = Utils.findRequiredViewAsType(source, R.id.activity_be_careful_path, "field 'pathImg'", RadiusImageView.class);
    target.imgDrag = Utils.findRequiredViewAsType(source, R.id.activity_be_careful_bottomDrag, "field 'imgDrag'", ImageView.class);
    target.bottomContent = Utils.findRequiredViewAsType(source, R.id.activity_be_careful_content_text, "field 'bottomContent'", TextView.class);
    target.contrastLayout = Utils.findRequiredViewAsType(source, R.id.activity_be_careful_contrast_layout, "field 'contrastLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_be_careful_btn, "method 'OnClick'");
    btnView = view;
    // The debouncing listener lets one click through and ignores repeats until the main thread
    // re-enables it, so a double tap on Start reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_be_careful_return, "method 'OnClick'");
    returnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZQBeCarefulActivity target = this.target;
    // Guards against a second unbind by throwing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.maxLayout = null;
    target.headImg = null;
    target.headTitle = null;
    target.resultPathImg = null;
    target.pathLayout = null;
    target.pathImg = null;
    target.imgDrag = null;
    target.bottomContent = null;
    target.contrastLayout = null;

    // Clearing each listener drops the activity reference captured by its anonymous listener, so
    // the views no longer keep the activity reachable.
    btnView.setOnClickListener(null);
    btnView = null;
    returnView.setOnClickListener(null);
    returnView = null;
  }
}
