/*
 * Inflates the activity_crop_image layout, or wraps one that is already inflated, and holds its
 * LinearLayout root plus ten children as final fields. The children are five LinearLayouts
 * (llRect1_2, llRect16_9, llRect3_2, llRect4_3, llRectCustom), a CropImageView, a return image, a
 * title RelativeLayout, its title text and a confirm text. Control runs from inflate to bind to
 * the private constructor. bind checks the ids in a fixed order and throws a NullPointerException
 * naming the first one it cannot find.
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
import com.fensaren.zqyears_java.view.widget.crop.CropImageView;

public final class ActivityCropImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRect12;

  @NonNull
  public final LinearLayout llRect169;

  @NonNull
  public final LinearLayout llRect32;

  @NonNull
  public final LinearLayout llRect43;

  @NonNull
  public final LinearLayout llRectCustom;

  @NonNull
  public final CropImageView mCropImageView;

  @NonNull
  public final ImageView returnImg;

  /**
   * title_layout is kept here as a plain RelativeLayout, not a nested binding. For that reason,
   * its title_tv text is looked up separately from the same root.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvConfirm;

  private ActivityCropImageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRect12,
      @NonNull LinearLayout llRect169, @NonNull LinearLayout llRect32, @NonNull LinearLayout llRect43,
      @NonNull LinearLayout llRectCustom, @NonNull CropImageView mCropImageView,
      @NonNull ImageView returnImg, @NonNull RelativeLayout titleLayout, @NonNull TextView titleTv,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.llRect12 = llRect12;
    this.llRect169 = llRect169;
    this.llRect32 = llRect32;
    this.llRect43 = llRect43;
    this.llRectCustom = llRectCustom;
    this.mCropImageView = mCropImageView;
    this.returnImg = returnImg;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is left
    // unattached, so placing it is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching, because with true the inflater would return the
    // parent. bind must receive the inflated root itself.
    View root = inflater.inflate(R.layout.activity_crop_image, parent, false);
    // Attaching requires a non-null parent; addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // The label gives every null check one shared error path. Only reaching the return at the end
    // of the block avoids it.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the exception names the
      // earliest. For example, a layout lacking both llRect3_2 and tvConfirm reports llRect3_2.
      id = R.id.llRect1_2;
      LinearLayout llRect12 = ViewBindings.findChildViewById(rootView, id);
      if (llRect12 == null) {
        break missingId;
      }

      id = R.id.llRect16_9;
      LinearLayout llRect169 = ViewBindings.findChildViewById(rootView, id);
      if (llRect169 == null) {
        break missingId;
      }

      id = R.id.llRect3_2;
      LinearLayout llRect32 = ViewBindings.findChildViewById(rootView, id);
      if (llRect32 == null) {
        break missingId;
      }

      id = R.id.llRect4_3;
      LinearLayout llRect43 = ViewBindings.findChildViewById(rootView, id);
      if (llRect43 == null) {
        break missingId;
      }

      id = R.id.llRectCustom;
      LinearLayout llRectCustom = ViewBindings.findChildViewById(rootView, id);
      if (llRectCustom == null) {
        break missingId;
      }

      id = R.id.mCropImageView;
      // findChildViewById is generic, so the CropImageView type comes from this assignment. A view
      // with this id but of another type fails here with a ClassCastException rather than
      // returning null.
      CropImageView mCropImageView = ViewBindings.findChildViewById(rootView, id);
      if (mCropImageView == null) {
        break missingId;
      }

      id = R.id.return_img;
      ImageView returnImg = ViewBindings.findChildViewById(rootView, id);
      if (returnImg == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast ties this binding to layouts whose top element is a LinearLayout. getRoot later
      // returns this same object.
      return new ActivityCropImageBinding((LinearLayout) rootView, llRect12, llRect169, llRect32,
          llRect43, llRectCustom, mCropImageView, returnImg, titleLayout, titleTv, tvConfirm);
    }
    // The id left by the failed lookup is turned into its resource name, so the message says which
    // view is absent rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
