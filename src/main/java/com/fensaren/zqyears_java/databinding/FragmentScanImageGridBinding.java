/*
 * Wraps the fragment_scan_image_grid layout in an object with a typed, non-null field per needed
 * view. inflate builds the tree from the layout resource and hands it to bind, which looks up six
 * child ids in order, takes the root itself as mRootView, and returns the instance only if every
 * lookup found a view; otherwise it throws NullPointerException naming the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensaren.zqyears_java.R;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentScanImageGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final LinearLayout llScanBtn;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Same object as getRoot(): bind assigns it by casting the root, not by id lookup.
   */
  @NonNull
  public final LinearLayout mRootView;

  @NonNull
  public final GifImageView titleGif;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  private FragmentScanImageGridBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHelp,
      @NonNull LinearLayout llScanBtn, @NonNull RecyclerView mRecyclerView,
      @NonNull LinearLayout mRootView, @NonNull GifImageView titleGif,
      @NonNull RelativeLayout titleLayout, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.ivHelp = ivHelp;
    this.llScanBtn = llScanBtn;
    this.mRecyclerView = mRecyclerView;
    this.mRootView = mRootView;
    this.titleGif = titleGif;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanImageGridBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_* attributes produce no layout params until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanImageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's own root; attaching is done
    // below, and parent.addView throws NullPointerException if attachToParent is true while parent
    // is null.
    View root = inflater.inflate(R.layout.fragment_scan_image_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A child whose id matches but whose class differs from the variable type throws
   * ClassCastException at its assignment, not the missing-view error.
   */
  @NonNull
  public static FragmentScanImageGridBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivHelp;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.llScanBtn;
      LinearLayout llScanBtn = ViewBindings.findChildViewById(rootView, id);
      if (llScanBtn == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // findChildViewById does not match the root itself, so the root is cast instead; a root that
      // is not a LinearLayout throws ClassCastException here, after the first three checks but
      // before titleGif.
      LinearLayout mRootView = (LinearLayout) rootView;

      id = R.id.titleGif;
      GifImageView titleGif = ViewBindings.findChildViewById(rootView, id);
      if (titleGif == null) {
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

      return new FragmentScanImageGridBinding((LinearLayout) rootView, ivHelp, llScanBtn,
          mRecyclerView, mRootView, titleGif, titleLayout, titleTv);
    }
    // Reports only the first missing id in check order, e.g. com.fensaren.zqyears_java:id/ivHelp
    // when ivHelp is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
