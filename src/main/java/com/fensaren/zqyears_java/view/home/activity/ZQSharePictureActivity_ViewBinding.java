package com.fensaren.zqyears_java.view.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensaren.zqyears_java.R;

/**
 * Binds the ZQSharePictureActivity fields and routes every listed click to its OnClick.
 */
public class ZQSharePictureActivity_ViewBinding implements Unbinder {
  private ZQSharePictureActivity target;

  private View nextBtnView;

  private View faceBookLayoutView;

  private View twitterLayoutView;

  private View saveLayoutView;

  private View returnImgView;

  @UiThread
  public ZQSharePictureActivity_ViewBinding(ZQSharePictureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZQSharePictureActivity_ViewBinding(final ZQSharePictureActivity target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.activity_share_picture_img, "field 'img'", ImageView.class);
    nextBtnView = Utils.findRequiredView(source, R.id.activity_share_picture_next_btn, "field 'nextBtn' and method 'OnClick'");
    target.nextBtn = Utils.castView(nextBtnView, R.id.activity_share_picture_next_btn, "field 'nextBtn'", Button.class);
    nextBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    faceBookLayoutView = Utils.findRequiredView(source, R.id.activity_share_picture_facebook, "field 'faceBookLayout' and method 'OnClick'");
    target.faceBookLayout = Utils.castView(faceBookLayoutView, R.id.activity_share_picture_facebook, "field 'faceBookLayout'", LinearLayout.class);
    faceBookLayoutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    twitterLayoutView = Utils.findRequiredView(source, R.id.activity_share_picture_twitter, "field 'twitterLayout' and method 'OnClick'");
    target.twitterLayout = Utils.castView(twitterLayoutView, R.id.activity_share_picture_twitter, "field 'twitterLayout'", LinearLayout.class);
    twitterLayoutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    saveLayoutView = Utils.findRequiredView(source, R.id.activity_share_picture_save, "field 'saveLayout' and method 'OnClick'");
    target.saveLayout = Utils.castView(saveLayoutView, R.id.activity_share_picture_save, "field 'saveLayout'", LinearLayout.class);
    saveLayoutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title'", TextView.class);
    target.titleLayout = Utils.findRequiredView(source, R.id.title_layout, "field 'titleLayout'");
    target.videoView = Utils.findRequiredViewAsType(source, R.id.activity_share_picture_video, "field 'videoView'", VideoView.class);
    // return_img has no field. It is found only to attach the click listener.
    returnImgView = Utils.findRequiredView(source, R.id.return_img, "method 'OnClick'");
    returnImgView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZQSharePictureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.nextBtn = null;
    target.faceBookLayout = null;
    target.twitterLayout = null;
    target.saveLayout = null;
    target.title = null;
    target.titleLayout = null;
    target.videoView = null;

    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    faceBookLayoutView.setOnClickListener(null);
    faceBookLayoutView = null;
    twitterLayoutView.setOnClickListener(null);
    twitterLayoutView = null;
    saveLayoutView.setOnClickListener(null);
    saveLayoutView = null;
    returnImgView.setOnClickListener(null);
    returnImgView = null;
  }
}
