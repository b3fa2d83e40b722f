/*
 * Binds the About activity's views to its fields and sends clicks on the back button to the
 * activity's OnClick. The bindings last until unbind, which must be called only once. unbind nulls
 * the fields and detaches the one listener.
 */
package com.fensaren.zqyears_java.view.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensaren.zqyears_java.R;

public class ZQAboutActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a repeat unbind throw.
   */
  private ZQAboutActivity target;

  /**
   * The back button view, kept so unbind can remove its listener.
   */
  private View view7f0803c6;

  /**
   * Uses the window's decor view as the lookup root, so any id in the activity's content can be
   * found.
   */
  public ZQAboutActivity_ViewBinding(ZQAboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is absent, naming the field or method from the quoted
   * text. The listener captures target, so clicks reach this activity instance.
   */
  public ZQAboutActivity_ViewBinding(final ZQAboutActivity target, View source) {
    this.target = target;

    View view;
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.versionNumber = Utils.findRequiredViewAsType(source, R.id.about_version_number, "field 'versionNumber'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.about_img, "field 'imageView'", ImageView.class);
    target.aboutText = Utils.findRequiredViewAsType(source, R.id.activity_about_token_text, "field 'aboutText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.return_img, "method 'OnClick'");
    view7f0803c6 = view;
    // Debounced, so rapid repeated taps call OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZQAboutActivity target = this.target;
    // Reading target into a local and then clearing the field makes a second unbind call fail
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_layout = null;
    target.titleTv = null;
    target.versionNumber = null;
    target.imageView = null;
    target.aboutText = null;

    // Detaching the listener releases the reference it holds to the activity.
    view7f0803c6.setOnClickListener(null);
    view7f0803c6 = null;
  }
}
