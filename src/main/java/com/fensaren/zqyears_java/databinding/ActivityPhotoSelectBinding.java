/*
 * Binds the views of the activity_photo_select layout to typed fields that are never null. inflate
 * builds the tree and passes its root to bind, which looks up seven children by id and throws with
 * the name of the first one missing. mRootView is not looked up; bind sets it to the root itself.
 * As a result, mRootView and getRoot() always return the same object. The private constructor is
 * reached only from bind, after every lookup has succeeded.
 */
package com.fensaren.zqyears_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensaren.zqyears_java.R;

public final class ActivityPhotoSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView imageRecycler;

  @NonNull
  public final LinearLayout llBannerAd;

  /**
   * The root view itself, cast in bind rather than found by id, so it is the same reference that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout mRootView;

  @NonNull
  public final ImageView returnImg;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvConfirm;

  private ActivityPhotoSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView imageRecycler, @NonNull LinearLayout llBannerAd,
      @NonNull RelativeLayout mRootView, @NonNull ImageView returnImg,
      @NonNull RelativeLayout titleLayout, @NonNull TextView titleTv, @NonNull TextView tvAlbum,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.imageRecycler = imageRecycler;
    this.llBannerAd = llBannerAd;
    this.mRootView = mRootView;
    this.returnImg = returnImg;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
    this.tvAlbum = tvAlbum;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a given parent supply layout params, while the inflater returns the new
    // root that bind needs. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_photo_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoSelectBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is then reported in the exception.
    int id;
    missingId: {
      // Lookups run in order: if tvAlbum and tvConfirm are both absent, only tvAlbum is reported.
      id = R.id.image_recycler;
      RecyclerView imageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imageRecycler == null) {
        break missingId;
      }

      id = R.id.llBannerAd;
      LinearLayout llBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (llBannerAd == null) {
        break missingId;
      }

      // No null check is needed because rootView is non-null. The cast comes after two lookups: a
      // root that is not a RelativeLayout but has both ids throws a ClassCastException here, while
      // a missing image_recycler is reported first.
      RelativeLayout mRootView = (RelativeLayout) rootView;

      id = R.id.return_img;
      ImageView returnImg = ViewBindings.findChildViewById(rootView, id);
      if (returnImg == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tvAlbum;
      TextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The first argument repeats the cast already stored in mRootView, so the private root and
      // the public field hold one reference.
      return new ActivityPhotoSelectBinding((RelativeLayout) rootView, imageRecycler, llBannerAd,
          mRootView, returnImg, titleLayout, titleTv, tvAlbum, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
