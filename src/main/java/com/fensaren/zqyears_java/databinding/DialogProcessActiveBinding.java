/*
 * Binds the dialog_process_active layout: a RelativeLayout root holding a GifImageView from the
 * android-gif-drawable library, the ivCloseProcess ImageView, a CardView, an inner RelativeLayout
 * and a TextView. bind finds all five children before calling the private constructor, and both
 * inflate methods route through it, so every instance carries all five views.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensaren.zqyears_java.R;

import pl.droidsonroids.gif.GifImageView;

public final class DialogProcessActiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The GifImageView type comes from the pl.droidsonroids.gif package, so the layout must declare
   * that class or a subclass for the typed lookup to succeed.
   */
  @NonNull
  public final GifImageView gifViewActive;

  @NonNull
  public final ImageView ivCloseProcess;

  @NonNull
  public final CardView mCaredView;

  /**
   * The root and this child are both RelativeLayouts; this field is the nested one with ID
   * rlActiveProcess, while getRoot returns the outer one.
   */
  @NonNull
  public final RelativeLayout rlActiveProcess;

  @NonNull
  public final TextView tvUnlock;

  private DialogProcessActiveBinding(@NonNull RelativeLayout rootView,
      @NonNull GifImageView gifViewActive, @NonNull ImageView ivCloseProcess,
      @NonNull CardView mCaredView, @NonNull RelativeLayout rlActiveProcess,
      @NonNull TextView tvUnlock) {
    this.rootView = rootView;
    this.gifViewActive = gifViewActive;
    this.ivCloseProcess = ivCloseProcess;
    this.mCaredView = mCaredView;
    this.rlActiveProcess = rlActiveProcess;
    this.tvUnlock = tvUnlock;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProcessActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProcessActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_process_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProcessActiveBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // Checks run in field order, gifViewActive through tvUnlock; if mCaredView and tvUnlock are
    // both absent, the block exits at mCaredView and only that ID is reported.
    missingId: {
      id = R.id.gifViewActive;
      // findChildViewById returns a generic type, so a view with this ID but of another class
      // fails here with ClassCastException rather than returning null.
      GifImageView gifViewActive = ViewBindings.findChildViewById(rootView, id);
      if (gifViewActive == null) {
        break missingId;
      }

      id = R.id.ivCloseProcess;
      ImageView ivCloseProcess = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseProcess == null) {
        break missingId;
      }

      id = R.id.mCaredView;
      CardView mCaredView = ViewBindings.findChildViewById(rootView, id);
      if (mCaredView == null) {
        break missingId;
      }

      id = R.id.rlActiveProcess;
      RelativeLayout rlActiveProcess = ViewBindings.findChildViewById(rootView, id);
      if (rlActiveProcess == null) {
        break missingId;
      }

      id = R.id.tvUnlock;
      TextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }

      return new DialogProcessActiveBinding((RelativeLayout) rootView, gifViewActive, ivCloseProcess,
          mCaredView, rlActiveProcess, tvUnlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
