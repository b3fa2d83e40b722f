/*
 * Binds the image_processing_popup layout, whose only required child is a RecyclerView under a
 * RelativeLayout root. inflate builds the tree and passes it to bind, which checks that one id and
 * either returns the instance or throws NullPointerException carrying the id's resource name.
 */
package com.fensaren.zqyears_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensaren.zqyears_java.R;

public final class ImageProcessingPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView imageProcessingPopupRecycler;

  private ImageProcessingPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView imageProcessingPopupRecycler) {
    this.rootView = rootView;
    this.imageProcessingPopupRecycler = imageProcessingPopupRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageProcessingPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageProcessingPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the popup's own root comes back; attaching is done by hand and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.image_processing_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageProcessingPopupBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Being the only lookup, a failure here always reports image_processing_popup_recycler.
      id = R.id.image_processing_popup_recycler;
      RecyclerView imageProcessingPopupRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imageProcessingPopupRecycler == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds; any other root type throws
      // ClassCastException.
      return new ImageProcessingPopupBinding((RelativeLayout) rootView,
          imageProcessingPopupRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
