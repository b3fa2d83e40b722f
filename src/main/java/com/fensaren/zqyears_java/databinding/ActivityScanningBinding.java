/*
 * Binds the activity_scanning layout: its RelativeLayout root and eight named children, including
 * a CameraView from the otaliastudios camera library, are looked up once and kept as final fields.
 * inflate builds the view tree and hands it to bind. bind checks each child in turn, and either
 * returns a fully filled binding or throws, naming the first ID it could not find.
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
import com.otaliastudios.cameraview.CameraView;

public final class ActivityScanningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final RelativeLayout flashBtn;

  @NonNull
  public final ImageView flashBtnImg;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TextView scanningClose;

  @NonNull
  public final ImageView takePhoto;

  @NonNull
  public final RelativeLayout titleBar;

  private ActivityScanningBinding(@NonNull RelativeLayout rootView, @NonNull CameraView cameraView,
      @NonNull RelativeLayout flashBtn, @NonNull ImageView flashBtnImg, @NonNull ImageView preview,
      @NonNull TextView saveBtn, @NonNull TextView scanningClose, @NonNull ImageView takePhoto,
      @NonNull RelativeLayout titleBar) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.flashBtn = flashBtn;
    this.flashBtnImg = flashBtnImg;
    this.preview = preview;
    this.saveBtn = saveBtn;
    this.scanningClose = scanningClose;
    this.takePhoto = takePhoto;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanningBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent LayoutParams and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching is requested, so the View returned is this layout's
    // root. attachToParent true with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_scanning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanningBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup below writes id before searching, so when a break leaves the block, id names
    // exactly the view that was missing.
    missingId: {
      id = R.id.camera_view;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      // If camera_view is found but flash_btn is not, the block exits here and the message names
      // id/flash_btn; the five later IDs are never searched.
      id = R.id.flash_btn;
      RelativeLayout flashBtn = ViewBindings.findChildViewById(rootView, id);
      if (flashBtn == null) {
        break missingId;
      }

      id = R.id.flash_btn_img;
      ImageView flashBtnImg = ViewBindings.findChildViewById(rootView, id);
      if (flashBtnImg == null) {
        break missingId;
      }

      id = R.id.preview;
      ImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.save_btn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.scanning_close;
      TextView scanningClose = ViewBindings.findChildViewById(rootView, id);
      if (scanningClose == null) {
        break missingId;
      }

      id = R.id.take_photo;
      ImageView takePhoto = ViewBindings.findChildViewById(rootView, id);
      if (takePhoto == null) {
        break missingId;
      }

      // The last lookup; only when title_bar is also found does control reach the constructor
      // call.
      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout, otherwise a ClassCastException is thrown after
      // all eight children were found.
      return new ActivityScanningBinding((RelativeLayout) rootView, cameraView, flashBtn,
          flashBtnImg, preview, saveBtn, scanningClose, takePhoto, titleBar);
    }
    // getResourceName gives the package:type/entry form of the failing ID for the message, and
    // throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
