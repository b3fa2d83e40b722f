/*
 * Binds dialog_ad_video: a RelativeLayout root containing three CardViews and three images, a
 * close image, two inner RelativeLayouts and three text views. inflate builds the tree from the
 * layout and forwards its root to bind. bind looks up twelve IDs one after another, and any miss
 * leaves the labeled block with id holding that ID, so the method throws instead of building the
 * binding. Only when all twelve are found does it call the private constructor, so every public
 * field is non-null.
 */
package com.fensaren.zqyears_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensaren.zqyears_java.R;

public final class DialogAdVideoBinding implements ViewBinding {
  /**
   * The layout's outermost view; rlAdVideo and rlVip are separate descendants found by ID, not
   * aliases of it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView caredView1;

  @NonNull
  public final CardView caredView2;

  @NonNull
  public final CardView caredView3;

  @NonNull
  public final ImageView ivCloseVideo;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final ImageView ivImage3;

  @NonNull
  public final RelativeLayout rlAdVideo;

  @NonNull
  public final RelativeLayout rlVip;

  @NonNull
  public final TextView tvProHint;

  @NonNull
  public final TextView tvUnlock;

  @NonNull
  public final TextView tvVip;

  private DialogAdVideoBinding(@NonNull RelativeLayout rootView, @NonNull CardView caredView1,
      @NonNull CardView caredView2, @NonNull CardView caredView3, @NonNull ImageView ivCloseVideo,
      @NonNull ImageView ivImage1, @NonNull ImageView ivImage2, @NonNull ImageView ivImage3,
      @NonNull RelativeLayout rlAdVideo, @NonNull RelativeLayout rlVip, @NonNull TextView tvProHint,
      @NonNull TextView tvUnlock, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.caredView1 = caredView1;
    this.caredView2 = caredView2;
    this.caredView3 = caredView3;
    this.ivCloseVideo = ivCloseVideo;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.rlAdVideo = rlAdVideo;
    this.rlVip = rlVip;
    this.tvProHint = tvProHint;
    this.tvUnlock = tvUnlock;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens through addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_ad_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdVideoBinding bind(@NonNull View rootView) {
    int id;
    // The order of the assignments below decides which ID the error names when several are
    // missing: the card views are checked first and tvVip last.
    missingId: {
      id = R.id.caredView1;
      // findChildViewById searches only the descendants of rootView and returns null on a miss; a
      // view of another type under this ID fails the implicit cast with ClassCastException.
      CardView caredView1 = ViewBindings.findChildViewById(rootView, id);
      if (caredView1 == null) {
        break missingId;
      }

      id = R.id.caredView2;
      CardView caredView2 = ViewBindings.findChildViewById(rootView, id);
      if (caredView2 == null) {
        break missingId;
      }

      id = R.id.caredView3;
      CardView caredView3 = ViewBindings.findChildViewById(rootView, id);
      if (caredView3 == null) {
        break missingId;
      }

      id = R.id.ivCloseVideo;
      ImageView ivCloseVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseVideo == null) {
        break missingId;
      }

      id = R.id.ivImage1;
      ImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.ivImage2;
      ImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.ivImage3;
      ImageView ivImage3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage3 == null) {
        break missingId;
      }

      id = R.id.rlAdVideo;
      RelativeLayout rlAdVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlAdVideo == null) {
        break missingId;
      }

      id = R.id.rlVip;
      RelativeLayout rlVip = ViewBindings.findChildViewById(rootView, id);
      if (rlVip == null) {
        break missingId;
      }

      id = R.id.tvProHint;
      TextView tvProHint = ViewBindings.findChildViewById(rootView, id);
      if (tvProHint == null) {
        break missingId;
      }

      id = R.id.tvUnlock;
      TextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }

      id = R.id.tvVip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // All twelve lookups succeeded; the root cast throws ClassCastException if the layout's root
      // is not a RelativeLayout.
      return new DialogAdVideoBinding((RelativeLayout) rootView, caredView1, caredView2, caredView3,
          ivCloseVideo, ivImage1, ivImage2, ivImage3, rlAdVideo, rlVip, tvProHint, tvUnlock, tvVip);
    }
    // getResourceName yields "package:id/name", e.g. "com.fensaren.zqyears_java:id/tvVip" when tvVip
    // alone is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
