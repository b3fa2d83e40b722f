/*
 * Binds the item_home_banner layout: a GIF view, a still image and three TextViews under a
 * RelativeLayout root. The root is also exposed a second time as itemHomeBanner. inflate creates
 * the view tree and delegates to bind. bind checks the five child views in order and throws on the
 * first one missing, so every field of a returned binding is non-null. The root needs no lookup,
 * because it is the view passed to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensaren.zqyears_java.R;

import pl.droidsonroids.gif.GifImageView;

public final class ItemHomeBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GifImageView bannerGifImg;

  @NonNull
  public final ImageView bannerImg;

  @NonNull
  public final TextView homeBannerEnhance;

  @NonNull
  public final TextView homeBannerHD;

  @NonNull
  public final TextView homeBannerScan;

  /**
   * The same object that getRoot returns, offered under a named field.
   */
  @NonNull
  public final RelativeLayout itemHomeBanner;

  /**
   * Private, so bind's checks always run before an instance exists.
   */
  private ItemHomeBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull GifImageView bannerGifImg, @NonNull ImageView bannerImg,
      @NonNull TextView homeBannerEnhance, @NonNull TextView homeBannerHD,
      @NonNull TextView homeBannerScan, @NonNull RelativeLayout itemHomeBanner) {
    this.rootView = rootView;
    this.bannerGifImg = bannerGifImg;
    this.bannerImg = bannerImg;
    this.homeBannerEnhance = homeBannerEnhance;
    this.homeBannerHD = homeBannerHD;
    this.homeBannerScan = homeBannerScan;
    this.itemHomeBanner = itemHomeBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so parent only supplies layout params. It is added
    // afterwards only on request, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search, so a break carries out the exact ID that was not found.
    missingId: {
      id = R.id.bannerGifImg;
      GifImageView bannerGifImg = ViewBindings.findChildViewById(rootView, id);
      if (bannerGifImg == null) {
        break missingId;
      }

      id = R.id.bannerImg;
      ImageView bannerImg = ViewBindings.findChildViewById(rootView, id);
      if (bannerImg == null) {
        break missingId;
      }

      id = R.id.homeBannerEnhance;
      TextView homeBannerEnhance = ViewBindings.findChildViewById(rootView, id);
      if (homeBannerEnhance == null) {
        break missingId;
      }

      id = R.id.homeBannerHD;
      TextView homeBannerHD = ViewBindings.findChildViewById(rootView, id);
      if (homeBannerHD == null) {
        break missingId;
      }

      id = R.id.homeBannerScan;
      TextView homeBannerScan = ViewBindings.findChildViewById(rootView, id);
      if (homeBannerScan == null) {
        break missingId;
      }

      // No lookup is done for the root, so it can never trigger the error path. It throws
      // ClassCastException if the layout's top view is not a RelativeLayout.
      RelativeLayout itemHomeBanner = (RelativeLayout) rootView;

      // rootView and itemHomeBanner here are the same view, so getRoot and the itemHomeBanner
      // field return one object.
      return new ItemHomeBannerBinding((RelativeLayout) rootView, bannerGifImg, bannerImg,
          homeBannerEnhance, homeBannerHD, homeBannerScan, itemHomeBanner);
    }
    // For example, if homeBannerHD is missing, id still holds R.id.homeBannerHD, and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
