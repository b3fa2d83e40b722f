/*
 * Binds GuideActivity's views in ButterKnife style. It looks up four views by id in the given
 * source, or in the window decor view, and stores them in the activity's fields. Clicks on the
 * bottom button reach target.OnClick through a DebouncingOnClickListener. unbind clears those
 * fields and the listener, and a second call throws IllegalStateException.
 */
package com.fensaren.zqyears_java.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensaren.zqyears_java.R;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  /**
   * Holds the clicked view so unbind can remove its listener after target's fields are cleared.
   */
  private View bottomBtnView;

  public GuideActivity_ViewBinding(GuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.activity_guide_viewpager, "field 'viewPager'", ViewPager.class);
    View view;
    // One lookup serves both the bottomBtn field and the OnClick handler, and castView then checks
    // that the view is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.activity_guide_bottom_btn_layout, "field 'bottomBtn' and method 'OnClick'");
    target.bottomBtn = Utils.castView(view, R.id.activity_guide_bottom_btn_layout, "field 'bottomBtn'", RelativeLayout.class);
    bottomBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    target.bottomImg = Utils.findRequiredViewAsType(source, R.id.activity_guide_bottom_img, "field 'bottomImg'", ImageView.class);
    target.bottomText = Utils.findRequiredViewAsType(source, R.id.activity_guide_bottom_text, "field 'bottomText'", TextView.class);
  }

  @Override
  public void unbind() {
    GuideActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.bottomBtn = null;
    target.bottomImg = null;
    target.bottomText = null;

    bottomBtnView.setOnClickListener(null);
    bottomBtnView = null;
  }
}
