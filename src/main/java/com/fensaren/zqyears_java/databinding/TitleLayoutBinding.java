/*
 * Binds the title bar layout, a RelativeLayout root with a title TextView, a cancellation TextView
 * and five ImageViews. inflate builds the tree and optionally attaches it to a parent. bind then
 * finds each child by id and returns them with the root as final fields. titleLayoutRelativelayout
 * is the root itself, not a child, so both root references point to the same view. A missing child
 * ends binding with a NullPointerException naming the first one absent.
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

/**
 * ViewBinding：title_layout.xml，标题栏
 */
public final class TitleLayoutBinding implements ViewBinding {
  /** 标题栏根 RelativeLayout（返回、标题等）。*/
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancellationText;

  @NonNull
  public final ImageView imageCamera;

  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final ImageView returnImg;

  @NonNull
  public final ImageView returnImgWhite;

  @NonNull
  public final ImageView returnXiaImg;

  @NonNull
  public final RelativeLayout titleLayoutRelativelayout;

  @NonNull
  public final TextView titleTv;

  /**
   * Receives the root twice, once as rootView and once as titleLayoutRelativelayout; bind passes
   * the same object for both.
   */
  private TitleLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancellationText,
      @NonNull ImageView imageCamera, @NonNull ImageView imageDelete, @NonNull ImageView returnImg,
      @NonNull ImageView returnImgWhite, @NonNull ImageView returnXiaImg,
      @NonNull RelativeLayout titleLayoutRelativelayout, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancellationText = cancellationText;
    this.imageCamera = imageCamera;
    this.imageDelete = imageDelete;
    this.returnImg = returnImg;
    this.returnImgWhite = returnImgWhite;
    this.returnXiaImg = returnXiaImg;
    this.titleLayoutRelativelayout = titleLayoutRelativelayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives a root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use the parent's layout params
    // while still returning the title bar root.
    View root = inflater.inflate(R.layout.title_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Six lookups run in field order before title_tv; each assigns id first so the break path
      // reports the right one.
      id = R.id.cancellation_text;
      TextView cancellationText = ViewBindings.findChildViewById(rootView, id);
      if (cancellationText == null) {
        break missingId;
      }

      id = R.id.image_camera;
      ImageView imageCamera = ViewBindings.findChildViewById(rootView, id);
      if (imageCamera == null) {
        break missingId;
      }

      id = R.id.image_delete;
      ImageView imageDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageDelete == null) {
        break missingId;
      }

      id = R.id.return_img;
      ImageView returnImg = ViewBindings.findChildViewById(rootView, id);
      if (returnImg == null) {
        break missingId;
      }

      id = R.id.return_img_white;
      ImageView returnImgWhite = ViewBindings.findChildViewById(rootView, id);
      if (returnImgWhite == null) {
        break missingId;
      }

      id = R.id.return_xia_img;
      ImageView returnXiaImg = ViewBindings.findChildViewById(rootView, id);
      if (returnXiaImg == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, because the child lookup does not examine
      // the root view itself; the cast fails with ClassCastException for a non-RelativeLayout
      // root.
      RelativeLayout titleLayoutRelativelayout = (RelativeLayout) rootView;

      id = R.id.title_tv;
      // Looked up after the root-layout step, so a missing title_tv is reported only when all
      // earlier children were found.
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new TitleLayoutBinding((RelativeLayout) rootView, cancellationText, imageCamera,
          imageDelete, returnImg, returnImgWhite, returnXiaImg, titleLayoutRelativelayout, titleTv);
    }
    // Example: a layout lacking image_delete but holding cancellation_text and image_camera stops
    // at the third lookup with id equal to R.id.image_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
