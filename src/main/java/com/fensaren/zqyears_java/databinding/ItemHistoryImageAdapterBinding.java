/*
 * Binds the item_history_image_adapter layout and exposes a RadiusImageView, two TextViews and a
 * LinearLayout that wraps the type name. inflate creates the view tree and hands it to bind. bind
 * checks the four views in declared order. It stops at the first one missing and turns its ID into
 * the exception message. A binding that is returned therefore guarantees all four references are
 * present, and it never changes them afterwards.
 */
package com.fensaren.zqyears_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.view.home.view.RadiusImageView;

public final class ItemHistoryImageAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the project's RadiusImageView, so the view under this ID must be that class or bind
   * throws ClassCastException.
   */
  @NonNull
  public final RadiusImageView itemHistoryImageImg;

  @NonNull
  public final TextView itemHistoryTheProcessingText;

  @NonNull
  public final TextView typeName;

  @NonNull
  public final LinearLayout typeNameLayout;

  /**
   * Private, so callers obtain instances only through inflate or bind.
   */
  private ItemHistoryImageAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusImageView itemHistoryImageImg, @NonNull TextView itemHistoryTheProcessingText,
      @NonNull TextView typeName, @NonNull LinearLayout typeNameLayout) {
    this.rootView = rootView;
    this.itemHistoryImageImg = itemHistoryImageImg;
    this.itemHistoryTheProcessingText = itemHistoryTheProcessingText;
    this.typeName = typeName;
    this.typeNameLayout = typeNameLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryImageAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false inflates a free-standing view whose layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryImageAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. parent only provides layout params, and attaching is
    // done by addView below. That call requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_history_image_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryImageAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each search writes its ID into id first. For example, if typeName and typeNameLayout are
    // both absent, the break after typeName leaves id set to R.id.typeName.
    missingId: {
      id = R.id.item_history_image_img;
      RadiusImageView itemHistoryImageImg = ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryImageImg == null) {
        break missingId;
      }

      id = R.id.item_history_the_processing_text;
      TextView itemHistoryTheProcessingText = ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryTheProcessingText == null) {
        break missingId;
      }

      id = R.id.typeName;
      TextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      id = R.id.typeNameLayout;
      LinearLayout typeNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeNameLayout == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout at the top of the layout, or ClassCastException is
      // thrown.
      return new ItemHistoryImageAdapterBinding((RelativeLayout) rootView, itemHistoryImageImg,
          itemHistoryTheProcessingText, typeName, typeNameLayout);
    }
    // Runs only after a break, turning the failing ID into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
