/*
 * Binds the feedback activity's views to its fields and sends clicks on the back and submit
 * buttons to its OnClick. Both listeners are debounced and share one handler. unbind must run
 * once; it nulls the five fields and detaches both listeners.
 */
package com.fensaren.zqyears_java.view.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensaren.zqyears_java.R;

public class ZQOpinionActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; a second unbind then throws.
   */
  private ZQOpinionActivity target;

  /**
   * view7f0803c6 holds the back button and view7f0801fa the submit button, both kept only so
   * unbind can detach their listeners.
   */
  private View view7f0803c6;

  private View view7f0801fa;

  /**
   * The decor view is the lookup root, so ids anywhere in the activity's window can be found.
   */
  public ZQOpinionActivity_ViewBinding(ZQOpinionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Required lookups throw when an id is missing. The text fields are bound before the buttons, so
   * OnClick can read them on any click.
   */
  public ZQOpinionActivity_ViewBinding(final ZQOpinionActivity target, View source) {
    this.target = target;

    View view;
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.opinionEdit = Utils.findRequiredViewAsType(source, R.id.opinion_edit, "field 'opinionEdit'", EditText.class);
    target.countTv = Utils.findRequiredViewAsType(source, R.id.edit_count, "field 'countTv'", TextView.class);
    target.editEmil = Utils.findRequiredViewAsType(source, R.id.edit_emil, "field 'editEmil'", EditText.class);
    view = Utils.findRequiredView(source, R.id.return_img, "method 'OnClick'");
    view7f0803c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.opinion_btn, "method 'OnClick'");
    view7f0801fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Clears the listeners after the fields. Each listener captured the activity, so detaching them
   * releases it from views that might live longer.
   */
  @Override
  public void unbind() {
    ZQOpinionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_layout = null;
    target.titleTv = null;
    target.opinionEdit = null;
    target.countTv = null;
    target.editEmil = null;

    view7f0803c6.setOnClickListener(null);
    view7f0803c6 = null;
    view7f0801fa.setOnClickListener(null);
    view7f0801fa = null;
  }
}
