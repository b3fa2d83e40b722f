/*
 * Binds the item_subscription1_dialog layout: a RelativeLayout root with a RadiusImageView icon, a
 * TextView and a LinearLayout. Both inflate overloads end in bind. bind looks up the three views
 * in order and throws an exception naming the first one absent. A returned binding therefore
 * carries three non-null, final references.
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

public final class ItemSubscription1DialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiusImageView ivIcon;

  /**
   * Despite the iv prefix, this field is a TextView. The lookup assigns it as a TextView, so the
   * view under iv_name must be one.
   */
  @NonNull
  public final TextView ivName;

  @NonNull
  public final LinearLayout typeNameLayout;

  /**
   * Private, so bind's null checks always run first.
   */
  private ItemSubscription1DialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusImageView ivIcon, @NonNull TextView ivName,
      @NonNull LinearLayout typeNameLayout) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivName = ivName;
    this.typeNameLayout = typeNameLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscription1DialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false leaves the root without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscription1DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater. The view is added manually below, which
    // requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.item_subscription1_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscription1DialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run iv_icon, iv_name, typeNameLayout, and each one sets id first, so a break reports
    // the first missing entry.
    missingId: {
      id = R.id.iv_icon;
      RadiusImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_name;
      TextView ivName = ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.typeNameLayout;
      LinearLayout typeNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeNameLayout == null) {
        break missingId;
      }

      // The cast demands a RelativeLayout as the layout's top view, or ClassCastException is
      // thrown.
      return new ItemSubscription1DialogBinding((RelativeLayout) rootView, ivIcon, ivName,
          typeNameLayout);
    }
    // For example, if iv_icon is present but iv_name is not, id holds R.id.iv_name, and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
