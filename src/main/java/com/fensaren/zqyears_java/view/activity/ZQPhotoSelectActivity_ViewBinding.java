/*
 * Binds ZQPhotoSelectActivity's views and clicks in the ButterKnife pattern. The constructor finds
 * each required view in the source view, which is the decor view by default, and assigns it to the
 * activity's fields. It also wires tvConfirm, return_img and tvAlbum to the activity's OnClick
 * through debouncing listeners. unbind clears the fields and the listeners and throws
 * IllegalStateException if it is called a second time.
 */
package com.fensaren.zqyears_java.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensaren.zqyears_java.R;

public class ZQPhotoSelectActivity_ViewBinding implements Unbinder {
  private ZQPhotoSelectActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View tvConfirmView;
  private View returnImgView;
  private View tvAlbumView;

  public ZQPhotoSelectActivity_ViewBinding(ZQPhotoSelectActivity target) {
    // Uses the window's decor view as the root to search for views.
    this(target, target.getWindow().getDecorView());
  }

  public ZQPhotoSelectActivity_ViewBinding(final ZQPhotoSelectActivity target, View source) {
    this.target = target;

    target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", RelativeLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleText'", TextView.class);
    View view;
    // Looks up a required view; a missing id raises an error whose message names the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'OnClick'");
    target.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.llBannerAd = Utils.findRequiredViewAsType(source, R.id.llBannerAd, "field 'llBannerAd'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.image_recycler, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.return_img, "method 'OnClick'");
    returnImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAlbum, "method 'OnClick'");
    tvAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZQPhotoSelectActivity target = this.target;
    // A null target means the bindings have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.titleLayout = null;
    target.titleText = null;
    target.tvConfirm = null;
    target.llBannerAd = null;
    target.recyclerView = null;

    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    returnImgView.setOnClickListener(null);
    returnImgView = null;
    tvAlbumView.setOnClickListener(null);
    tvAlbumView = null;
  }
}
