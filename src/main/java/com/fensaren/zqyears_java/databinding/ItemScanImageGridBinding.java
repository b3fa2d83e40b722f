/*
 * Binds the item_scan_image_grid layout: a RelativeLayout root holding one RoundedImageView from
 * the shapeimageview library. inflate builds the view and hands it to bind. bind needs only
 * ivImage to be present. It exposes the root twice, as getRoot and as mRootView.
 */
package com.fensaren.zqyears_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensaren.zqyears_java.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class ItemScanImageGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivImage;

  /**
   * The same view as rootView, exposed as a public field without calling getRoot.
   */
  @NonNull
  public final RelativeLayout mRootView;

  private ItemScanImageGridBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivImage, @NonNull RelativeLayout mRootView) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.mRootView = mRootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScanImageGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanImageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so parent only supplies layout params. It is added below
    // only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_scan_image_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScanImageGridBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // ivImage is the only lookup, so a failure here always reports R.id.ivImage.
    missingId: {
      id = R.id.ivImage;
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Reuses the root instead of searching, so this step cannot fail a lookup. It throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout mRootView = (RelativeLayout) rootView;

      return new ItemScanImageGridBinding((RelativeLayout) rootView, ivImage, mRootView);
    }
    // Runs only after the break, turning the ID into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
