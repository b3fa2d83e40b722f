/*
 * Binds the exhibition_payment_contrast_layout layout: a RelativeLayout root with fourteen typed
 * children, among them a Button, five ImageViews, several layout containers, a VideoView, a plain
 * View and a TextView. bind resolves the fourteen IDs one after another and builds the binding
 * only once all are found; both inflate methods produce the root and pass it to bind. Field names
 * are camel-case forms of the resource IDs, which mix underscores and camel case, so the ID to
 * search for in the layout can differ from the field name.
 */
package com.fensaren.zqyears_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensaren.zqyears_java.R;

public final class ExhibitionPaymentContrastLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A Button rather than a TextView; the lookup fails with ClassCastException if the layout puts a
   * plain TextView under this ID.
   */
  @NonNull
  public final Button contrastBottomBtn;

  @NonNull
  public final ImageView contrastBottomDrag;

  @NonNull
  public final ImageView contrastClose;

  @NonNull
  public final ImageView contrastGaussianBlur;

  @NonNull
  public final RelativeLayout contrastMaxLayout;

  @NonNull
  public final ImageView contrastPath;

  /**
   * This is the only LinearLayout among the fields; the other containers are RelativeLayouts.
   */
  @NonNull
  public final LinearLayout contrastPathLayout;

  @NonNull
  public final ImageView contrastResultPath;

  @NonNull
  public final RelativeLayout contrastResultPathLayout;

  /**
   * VideoView is the platform video widget; the binding only holds it and does no playback setup.
   */
  @NonNull
  public final VideoView contrastVideoView;

  /**
   * Declared as a plain View, so any widget class with ID contrast_view satisfies the lookup.
   */
  @NonNull
  public final View contrastView;

  @NonNull
  public final RelativeLayout contrastVisibilityLayout;

  @NonNull
  public final TextView pathText;

  @NonNull
  public final RelativeLayout videoVisibilityLayout;

  /**
   * Parameter order must match the argument order in bind's return statement; swapping two
   * parameters of the same type, such as the ImageViews, would compile yet bind the wrong views.
   */
  private ExhibitionPaymentContrastLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button contrastBottomBtn, @NonNull ImageView contrastBottomDrag,
      @NonNull ImageView contrastClose, @NonNull ImageView contrastGaussianBlur,
      @NonNull RelativeLayout contrastMaxLayout, @NonNull ImageView contrastPath,
      @NonNull LinearLayout contrastPathLayout, @NonNull ImageView contrastResultPath,
      @NonNull RelativeLayout contrastResultPathLayout, @NonNull VideoView contrastVideoView,
      @NonNull View contrastView, @NonNull RelativeLayout contrastVisibilityLayout,
      @NonNull TextView pathText, @NonNull RelativeLayout videoVisibilityLayout) {
    this.rootView = rootView;
    this.contrastBottomBtn = contrastBottomBtn;
    this.contrastBottomDrag = contrastBottomDrag;
    this.contrastClose = contrastClose;
    this.contrastGaussianBlur = contrastGaussianBlur;
    this.contrastMaxLayout = contrastMaxLayout;
    this.contrastPath = contrastPath;
    this.contrastPathLayout = contrastPathLayout;
    this.contrastResultPath = contrastResultPath;
    this.contrastResultPathLayout = contrastResultPathLayout;
    this.contrastVideoView = contrastVideoView;
    this.contrastView = contrastView;
    this.contrastVisibilityLayout = contrastVisibilityLayout;
    this.pathText = pathText;
    this.videoVisibilityLayout = videoVisibilityLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExhibitionPaymentContrastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExhibitionPaymentContrastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value so bind searches it, not the
    // parent.
    View root = inflater.inflate(R.layout.exhibition_payment_contrast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExhibitionPaymentContrastLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // id is reassigned before each lookup, so after a break it holds the first missing ID. With
    // contrast_close absent, the message names contrast_close even if later views are also
    // missing.
    missingId: {
      id = R.id.contrast_bottom_btn;
      Button contrastBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (contrastBottomBtn == null) {
        break missingId;
      }

      // The ID is written contrast_bottomDrag, yet the field is contrastBottomDrag; the same holds
      // for contrast_pathLayout, contrast_resultPath and contrast_resultPathLayout.
      id = R.id.contrast_bottomDrag;
      ImageView contrastBottomDrag = ViewBindings.findChildViewById(rootView, id);
      if (contrastBottomDrag == null) {
        break missingId;
      }

      id = R.id.contrast_close;
      ImageView contrastClose = ViewBindings.findChildViewById(rootView, id);
      if (contrastClose == null) {
        break missingId;
      }

      id = R.id.contrast_gaussian_blur;
      ImageView contrastGaussianBlur = ViewBindings.findChildViewById(rootView, id);
      if (contrastGaussianBlur == null) {
        break missingId;
      }

      id = R.id.contrast_max_layout;
      RelativeLayout contrastMaxLayout = ViewBindings.findChildViewById(rootView, id);
      if (contrastMaxLayout == null) {
        break missingId;
      }

      id = R.id.contrast_path;
      ImageView contrastPath = ViewBindings.findChildViewById(rootView, id);
      if (contrastPath == null) {
        break missingId;
      }

      id = R.id.contrast_pathLayout;
      LinearLayout contrastPathLayout = ViewBindings.findChildViewById(rootView, id);
      if (contrastPathLayout == null) {
        break missingId;
      }

      id = R.id.contrast_resultPath;
      ImageView contrastResultPath = ViewBindings.findChildViewById(rootView, id);
      if (contrastResultPath == null) {
        break missingId;
      }

      id = R.id.contrast_resultPathLayout;
      RelativeLayout contrastResultPathLayout = ViewBindings.findChildViewById(rootView, id);
      if (contrastResultPathLayout == null) {
        break missingId;
      }

      id = R.id.contrast_video_view;
      VideoView contrastVideoView = ViewBindings.findChildViewById(rootView, id);
      if (contrastVideoView == null) {
        break missingId;
      }

      id = R.id.contrast_view;
      // Typed as View, this lookup never fails on class, only on absence.
      View contrastView = ViewBindings.findChildViewById(rootView, id);
      if (contrastView == null) {
        break missingId;
      }

      id = R.id.contrast_visibility_layout;
      RelativeLayout contrastVisibilityLayout = ViewBindings.findChildViewById(rootView, id);
      if (contrastVisibilityLayout == null) {
        break missingId;
      }

      id = R.id.pathText;
      TextView pathText = ViewBindings.findChildViewById(rootView, id);
      if (pathText == null) {
        break missingId;
      }

      id = R.id.video_visibility_layout;
      RelativeLayout videoVisibilityLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoVisibilityLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with another root class throws here, after
      // all fourteen lookups have succeeded.
      return new ExhibitionPaymentContrastLayoutBinding((RelativeLayout) rootView, contrastBottomBtn,
          contrastBottomDrag, contrastClose, contrastGaussianBlur, contrastMaxLayout, contrastPath,
          contrastPathLayout, contrastResultPath, contrastResultPathLayout, contrastVideoView,
          contrastView, contrastVisibilityLayout, pathText, videoVisibilityLayout);
    }
    // Reached only through a break; the name comes from the resource table in the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
