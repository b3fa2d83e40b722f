/*
 * Gives typed access to the views of the activity_zqshare_picture layout: a bottom bar, share
 * targets, an image, a video, a next button and two plain views, plus the included title layout as
 * a nested binding. inflate creates the tree from the layout resource and passes its root to bind.
 * bind resolves ten child IDs in a fixed order and only then calls the private constructor, so a
 * returned binding never has a missing field. If any ID is not found, bind throws with that
 * resource's name instead of returning; the binding adds no listeners or other state.
 */
package com.fensaren.zqyears_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensaren.zqyears_java.R;

public final class ActivityZqsharePictureBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; no public field refers to the root in this
   * binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activitySharePictureBottomLayout;

  @NonNull
  public final LinearLayout activitySharePictureFacebook;

  @NonNull
  public final ImageView activitySharePictureImg;

  @NonNull
  public final Button activitySharePictureNextBtn;

  @NonNull
  public final LinearLayout activitySharePictureSave;

  @NonNull
  public final LinearLayout activitySharePictureTwitter;

  /**
   * Typed as VideoView, so the view found under activity_share_picture_video must be a VideoView
   * or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final VideoView activitySharePictureVideo;

  @NonNull
  public final View activitySharePictureView;

  @NonNull
  public final View shareView;

  /**
   * Nested binding for the included title layout, created by TitleLayoutBinding.bind after the
   * title_layout view is found.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  private ActivityZqsharePictureBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activitySharePictureBottomLayout,
      @NonNull LinearLayout activitySharePictureFacebook, @NonNull ImageView activitySharePictureImg,
      @NonNull Button activitySharePictureNextBtn, @NonNull LinearLayout activitySharePictureSave,
      @NonNull LinearLayout activitySharePictureTwitter,
      @NonNull VideoView activitySharePictureVideo, @NonNull View activitySharePictureView,
      @NonNull View shareView, @NonNull TitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.activitySharePictureBottomLayout = activitySharePictureBottomLayout;
    this.activitySharePictureFacebook = activitySharePictureFacebook;
    this.activitySharePictureImg = activitySharePictureImg;
    this.activitySharePictureNextBtn = activitySharePictureNextBtn;
    this.activitySharePictureSave = activitySharePictureSave;
    this.activitySharePictureTwitter = activitySharePictureTwitter;
    this.activitySharePictureVideo = activitySharePictureVideo;
    this.activitySharePictureView = activitySharePictureView;
    this.shareView = shareView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZqsharePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate, with no parent and nothing attached; the caller adds
    // getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZqsharePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here; attaching happens through
    // addView, so bind always receives the layout's own root. With attachToParent true and a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_zqshare_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZqsharePictureBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the ID that failed. For example, if both share_view and title_layout are absent, the
    // message names share_view, because it is checked first.
    missingId: {
      id = R.id.activity_share_picture_bottom_layout;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // rather than throwing when the ID is absent.
      RelativeLayout activitySharePictureBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (activitySharePictureBottomLayout == null) {
        break missingId;
      }

      id = R.id.activity_share_picture_facebook;
      LinearLayout activitySharePictureFacebook = ViewBindings.findChildViewById(rootView, id);
      if (activitySharePictureFacebook == null) {
        break missingId;
      }

      id = R.id.activity_share_picture_img;
      ImageView activitySharePictureImg = ViewBindings.findChildViewById(rootView, id);
      if (activitySharePictureImg == null) {
        break missingId;
      }

      id = R.id.activity_share_picture_next_btn;
      Button activitySharePictureNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (activitySharePictureNextBtn == null) {
        break missingId;
      }

      id = R.id.activity_share_picture_save;
      LinearLayout activitySharePictureSave = ViewBindings.findChildViewById(rootView, id);
      if (activitySharePictureSave == null) {
        break missingId;
      }

      id = R.id.activity_share_picture_twitter;
      LinearLayout activitySharePictureTwitter = ViewBindings.findChildViewById(rootView, id);
      if (activitySharePictureTwitter == null) {
        break missingId;
      }

      id = R.id.activity_share_picture_video;
      VideoView activitySharePictureVideo = ViewBindings.findChildViewById(rootView, id);
      if (activitySharePictureVideo == null) {
        break missingId;
      }

      id = R.id.activity_share_picture_view;
      View activitySharePictureView = ViewBindings.findChildViewById(rootView, id);
      if (activitySharePictureView == null) {
        break missingId;
      }

      id = R.id.share_view;
      View shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // May throw on its own if a view required inside the title layout is missing.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      // Reached only when all ten lookups succeeded; the root cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new ActivityZqsharePictureBinding((RelativeLayout) rootView,
          activitySharePictureBottomLayout, activitySharePictureFacebook, activitySharePictureImg,
          activitySharePictureNextBtn, activitySharePictureSave, activitySharePictureTwitter,
          activitySharePictureVideo, activitySharePictureView, shareView, binding_titleLayout);
    }
    // Reached only through a break, so id is always set. The message becomes e.g. "Missing
    // required view with ID: com.fensaren.zqyears_java:id/share_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
