/*
 * Connects ZQImageProcessingActivity's @BindView fields and its single OnClick handler to views
 * found under a root view, and undoes this in unbind. The one-argument constructor uses the
 * window's decor view as the root, so the activity's content must already be set. Every lookup is
 * required and fails on a missing id or wrong type, naming the field or method in its message. The
 * three clickable views are kept so unbind can detach their listeners.
 */
package com.fensaren.zqyears_java.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensaren.zqyears_java.R;

public class ZQImageProcessingActivity_ViewBinding implements Unbinder {
  private ZQImageProcessingActivity target;

  private View view;

  private View view2;

  private View view3;

  public ZQImageProcessingActivity_ViewBinding(ZQImageProcessingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZQImageProcessingActivity_ViewBinding(final ZQImageProcessingActivity target, View source) {
    this.target = target;

    // This local shadows the field, so field writes below go through this.view, view2 and view3.
    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.image_recycler, "field 'recyclerView'", RecyclerView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'textView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_camera, "field 'imageCamera' and method 'OnClick'");
    target.imageCamera = Utils.castView(view, R.id.image_camera, "field 'imageCamera'", ImageView.class);
    this.view = view;
    // The debouncing listener ignores clicks that arrive before its reset runs, so a quick double
    // tap reaches OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.activity_image_processing_layout, "field 'relativeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_image_processing_bottom_text, "field 'bottomText' and method 'OnClick'");
    target.bottomText = Utils.castView(view, R.id.activity_image_processing_bottom_text, "field 'bottomText'", TextView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.return_img, "method 'OnClick'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZQImageProcessingActivity target = this.target;
    // unbind may run only once; a second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.textView = null;
    target.imageCamera = null;
    target.relativeLayout = null;
    target.bottomText = null;

    // Listeners hold target, so they are removed before the view references are dropped.
    view.setOnClickListener(null);
    view = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
  }
}
