/*
 * Connects the image viewer layout to typed fields. The layout has a LinearLayout root with a
 * title bar (back icon and title text), the shown image, and seven action rows. inflate builds the
 * tree from R.layout.activity_image_view and gives the root to bind. bind resolves the eleven
 * child views in a fixed order, and the first absent one aborts binding with an exception. Callers
 * attach listeners to the public fields and use getRoot() as the screen content.
 */
package com.fensaren.zqyears_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensaren.zqyears_java.R;

public final class ActivityImageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImage;

  /**
   * Each action row is a separate lookup with its own ID. Their order here matches the lookup
   * order in bind, not any order on screen.
   */
  @NonNull
  public final LinearLayout llAnimation;

  @NonNull
  public final LinearLayout llColoring;

  @NonNull
  public final LinearLayout llEnhance;

  @NonNull
  public final LinearLayout llRepair;

  @NonNull
  public final LinearLayout llSaveShare;

  @NonNull
  public final LinearLayout llSkin;

  @NonNull
  public final LinearLayout llStretch;

  /**
   * The title bar is a RelativeLayout nested inside the root. It is found by ID like the other
   * children, not taken from the root.
   */
  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView tvTitle;

  private ActivityImageViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivImage, @NonNull LinearLayout llAnimation,
      @NonNull LinearLayout llColoring, @NonNull LinearLayout llEnhance,
      @NonNull LinearLayout llRepair, @NonNull LinearLayout llSaveShare,
      @NonNull LinearLayout llSkin, @NonNull LinearLayout llStretch,
      @NonNull RelativeLayout rlTitleBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.llAnimation = llAnimation;
    this.llColoring = llColoring;
    this.llEnhance = llEnhance;
    this.llRepair = llRepair;
    this.llSaveShare = llSaveShare;
    this.llSkin = llSkin;
    this.llStretch = llStretch;
    this.rlTitleBar = rlTitleBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, for use as the whole content of an activity.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding by hand means bind always gets the new root. A true flag
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageViewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    // Each lookup sets id before searching. When a search returns null, the break leaves id
    // pointing at that view.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivImage;
      // Declared as ImageView, so the layout element with this ID must be an ImageView or a
      // subclass; otherwise the assignment throws ClassCastException.
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llAnimation;
      LinearLayout llAnimation = ViewBindings.findChildViewById(rootView, id);
      if (llAnimation == null) {
        break missingId;
      }

      id = R.id.llColoring;
      LinearLayout llColoring = ViewBindings.findChildViewById(rootView, id);
      if (llColoring == null) {
        break missingId;
      }

      id = R.id.llEnhance;
      LinearLayout llEnhance = ViewBindings.findChildViewById(rootView, id);
      if (llEnhance == null) {
        break missingId;
      }

      id = R.id.llRepair;
      LinearLayout llRepair = ViewBindings.findChildViewById(rootView, id);
      if (llRepair == null) {
        break missingId;
      }

      id = R.id.llSaveShare;
      LinearLayout llSaveShare = ViewBindings.findChildViewById(rootView, id);
      if (llSaveShare == null) {
        break missingId;
      }

      id = R.id.llSkin;
      LinearLayout llSkin = ViewBindings.findChildViewById(rootView, id);
      if (llSkin == null) {
        break missingId;
      }

      id = R.id.llStretch;
      LinearLayout llStretch = ViewBindings.findChildViewById(rootView, id);
      if (llStretch == null) {
        break missingId;
      }

      id = R.id.rlTitleBar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // The last lookup: if only tvTitle is absent, all ten earlier views are found first and the
      // exception still names tvTitle.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds; the cast to LinearLayout is the last check on the
      // layout's shape.
      return new ActivityImageViewBinding((LinearLayout) rootView, ivBack, ivImage, llAnimation,
          llColoring, llEnhance, llRepair, llSaveShare, llSkin, llStretch, rlTitleBar, tvTitle);
    }
    // Only a break reaches this line, so id is the first missing view's ID, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
