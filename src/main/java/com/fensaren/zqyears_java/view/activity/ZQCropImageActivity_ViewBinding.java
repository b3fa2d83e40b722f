/*
 * Connects ZQCropImageActivity to its layout. The constructor finds eight views by id and stores
 * them in the activity's fields, and gives seven views click listeners that all forward to the
 * activity's single onClick. Six views are both a field and a click target, so each is found once,
 * cast, and also kept in a private field for detaching later. The return image is only a click
 * target. unbind clears fields and listeners and may run only once.
 */
package com.fensaren.zqyears_java.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.view.widget.crop.CropImageView;

public class ZQCropImageActivity_ViewBinding implements Unbinder {
  private ZQCropImageActivity target;

  private View view7f0a04e6;

  private View view7f0a02f1;

  private View view7f0a02ee;

  private View view7f0a02ef;

  private View view7f0a02f0;

  private View view7f0a02ed;

  private View view7f0a03fb;

  @UiThread
  public ZQCropImageActivity_ViewBinding(ZQCropImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZQCropImageActivity_ViewBinding(final ZQCropImageActivity target, View source) {
    this.target = target;

    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    // findRequiredView throws when the id is absent, and castView then checks the same view is a
    // TextView. A changed id or view type in the layout therefore fails here, when binding, not
    // later.
    view7f0a04e6 = Utils.findRequiredView(source, R.id.tvConfirm, "field 'rightText' and method 'onClick'");
    target.rightText = Utils.castView(view7f0a04e6, R.id.tvConfirm, "field 'rightText'", TextView.class);
    // Every listener passes the clicked view to onClick, which switches on its id. A new clickable
    // view therefore also needs a case in that switch.
    view7f0a04e6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCropImageView = Utils.findRequiredViewAsType(source, R.id.mCropImageView, "field 'mCropImageView'", CropImageView.class);
    view7f0a02f1 = Utils.findRequiredView(source, R.id.llRectCustom, "field 'llRectCustom' and method 'onClick'");
    target.llRectCustom = Utils.castView(view7f0a02f1, R.id.llRectCustom, "field 'llRectCustom'", LinearLayout.class);
    view7f0a02f1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view7f0a02ee = Utils.findRequiredView(source, R.id.llRect1_2, "field 'llRect1_2' and method 'onClick'");
    target.llRect1_2 = Utils.castView(view7f0a02ee, R.id.llRect1_2, "field 'llRect1_2'", LinearLayout.class);
    view7f0a02ee.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view7f0a02ef = Utils.findRequiredView(source, R.id.llRect3_2, "field 'llRect3_2' and method 'onClick'");
    target.llRect3_2 = Utils.castView(view7f0a02ef, R.id.llRect3_2, "field 'llRect3_2'", LinearLayout.class);
    view7f0a02ef.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view7f0a02f0 = Utils.findRequiredView(source, R.id.llRect4_3, "field 'llRect4_3' and method 'onClick'");
    target.llRect4_3 = Utils.castView(view7f0a02f0, R.id.llRect4_3, "field 'llRect4_3'", LinearLayout.class);
    view7f0a02f0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view7f0a02ed = Utils.findRequiredView(source, R.id.llRect16_9, "field 'llRect16_9' and method 'onClick'");
    target.llRect16_9 = Utils.castView(view7f0a02ed, R.id.llRect16_9, "field 'llRect16_9'", LinearLayout.class);
    view7f0a02ed.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The return image has no activity field, so only this reference, needed to detach the
    // listener, is kept.
    view7f0a03fb = Utils.findRequiredView(source, R.id.return_img, "method 'onClick'");
    view7f0a03fb.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target first makes a second unbind throw. The eight activity fields are then cleared
    // and all seven listeners removed, so the views no longer refer back to the activity.
    ZQCropImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.rightText = null;
    target.mCropImageView = null;
    target.llRectCustom = null;
    target.llRect1_2 = null;
    target.llRect3_2 = null;
    target.llRect4_3 = null;
    target.llRect16_9 = null;

    view7f0a04e6.setOnClickListener(null);
    view7f0a04e6 = null;
    view7f0a02f1.setOnClickListener(null);
    view7f0a02f1 = null;
    view7f0a02ee.setOnClickListener(null);
    view7f0a02ee = null;
    view7f0a02ef.setOnClickListener(null);
    view7f0a02ef = null;
    view7f0a02f0.setOnClickListener(null);
    view7f0a02f0 = null;
    view7f0a02ed.setOnClickListener(null);
    view7f0a02ed = null;
    view7f0a03fb.setOnClickListener(null);
    view7f0a03fb = null;
  }
}
