/*
 * Binds the dot loading layout. inflate builds the RelativeLayout-rooted tree, and bind looks up
 * the static dot image and the AVLoadingIndicatorView by id. The result keeps both, plus the root,
 * as final fields, and a missing child aborts binding with a NullPointerException naming it.
 */
package com.fensaren.zqyears_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensaren.zqyears_java.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * ViewBinding：loading_dot_layout.xml，点加载动画。
 */
public final class LoadingDotLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDot;

  /** 指示器样式 AVLoadingIndicatorView*/
  @NonNull
  public final AVLoadingIndicatorView ivLoading;

  /**
   * Private so every instance comes from bind, which has already checked that both children exist.
   */
  private LoadingDotLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDot,
      @NonNull AVLoadingIndicatorView ivLoading) {
    this.rootView = rootView;
    this.ivDot = ivDot;
    this.ivLoading = ivLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root, which bind then casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.loading_dot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDotLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Children are checked in the order ivDot then ivLoading; if both are missing, only ivDot is
      // reported.
      id = R.id.ivDot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      AVLoadingIndicatorView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      return new LoadingDotLayoutBinding((RelativeLayout) rootView, ivDot, ivLoading);
    }
    // getResourceName turns the int id left by the failed step back into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
