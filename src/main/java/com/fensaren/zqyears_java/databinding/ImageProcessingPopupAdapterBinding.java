/*
 * Binds the image_processing_popup_adapter layout, a count text, an image and a name text under a
 * RelativeLayout root, to typed fields. inflate builds the tree and bind resolves the three child
 * ids in order, reusing the root as imageProcessingPopupAdapterLayout, then returns the instance
 * or throws NullPointerException naming the first missing id.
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

public final class ImageProcessingPopupAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView imageProcessingPopupAdapterCount;

  @NonNull
  public final ImageView imageProcessingPopupAdapterImg;

  /**
   * Same object as getRoot(): bind fills it by casting the root, so it has no lookup that could
   * fail.
   */
  @NonNull
  public final RelativeLayout imageProcessingPopupAdapterLayout;

  @NonNull
  public final TextView imageProcessingPopupAdapterName;

  /**
   * Private; bind calls it only when every lookup found a view.
   */
  private ImageProcessingPopupAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView imageProcessingPopupAdapterCount,
      @NonNull ImageView imageProcessingPopupAdapterImg,
      @NonNull RelativeLayout imageProcessingPopupAdapterLayout,
      @NonNull TextView imageProcessingPopupAdapterName) {
    this.rootView = rootView;
    this.imageProcessingPopupAdapterCount = imageProcessingPopupAdapterCount;
    this.imageProcessingPopupAdapterImg = imageProcessingPopupAdapterImg;
    this.imageProcessingPopupAdapterLayout = imageProcessingPopupAdapterLayout;
    this.imageProcessingPopupAdapterName = imageProcessingPopupAdapterName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageProcessingPopupAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes give no layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageProcessingPopupAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, not parent; when
    // attachToParent is true a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.image_processing_popup_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageProcessingPopupAdapterBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image_processing_popup_adapter_count;
      TextView imageProcessingPopupAdapterCount = ViewBindings.findChildViewById(rootView, id);
      if (imageProcessingPopupAdapterCount == null) {
        break missingId;
      }

      id = R.id.image_processing_popup_adapter_img;
      ImageView imageProcessingPopupAdapterImg = ViewBindings.findChildViewById(rootView, id);
      if (imageProcessingPopupAdapterImg == null) {
        break missingId;
      }

      // findChildViewById never matches rootView itself, so the root is cast instead; a root that
      // is not a RelativeLayout throws ClassCastException here, after count and img but before
      // name is checked.
      RelativeLayout imageProcessingPopupAdapterLayout = (RelativeLayout) rootView;

      id = R.id.image_processing_popup_adapter_name;
      TextView imageProcessingPopupAdapterName = ViewBindings.findChildViewById(rootView, id);
      if (imageProcessingPopupAdapterName == null) {
        break missingId;
      }

      return new ImageProcessingPopupAdapterBinding((RelativeLayout) rootView,
          imageProcessingPopupAdapterCount, imageProcessingPopupAdapterImg,
          imageProcessingPopupAdapterLayout, imageProcessingPopupAdapterName);
    }
    // Reports the first missing id only, e.g.
    // com.fensaren.zqyears_java:id/image_processing_popup_adapter_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
