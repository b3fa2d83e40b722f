/*
 * Binds the dialog_open_vip_success layout: a RelativeLayout root with an ImageView tvKnow and a
 * TextView tvVipTime. Construction goes through bind, reached directly or from inflate, which
 * checks both children before building the object.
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

public final class DialogOpenVipSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is an ImageView, so TextView text setters are not available on it.
   */
  @NonNull
  public final ImageView tvKnow;

  @NonNull
  public final TextView tvVipTime;

  private DialogOpenVipSuccessBinding(@NonNull RelativeLayout rootView, @NonNull ImageView tvKnow,
      @NonNull TextView tvVipTime) {
    this.rootView = rootView;
    this.tvKnow = tvKnow;
    this.tvVipTime = tvVipTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenVipSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenVipSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_open_vip_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenVipSuccessBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // Lookups run tvKnow first, then tvVipTime; if both are absent the exception names only
    // tvKnow, since the first break ends the search.
    missingId: {
      id = R.id.tvKnow;
      ImageView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tvVipTime;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      return new DialogOpenVipSuccessBinding((RelativeLayout) rootView, tvKnow, tvVipTime);
    }
    // getResourceName gives the full name in the form package:id/entry, for example ending in
    // id/tvVipTime when that view is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
