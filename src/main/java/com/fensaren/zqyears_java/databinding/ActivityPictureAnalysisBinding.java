/*
 * Binds the views of the activity_picture_analysis layout to typed fields that are never null,
 * under a FrameLayout root. The views include a dialog area with its own containers. inflate
 * builds the tree and passes its root to bind. bind looks up nine children by id and hands them to
 * the private constructor only when all are present; otherwise it throws, naming the first id not
 * found. getRoot returns the same root bind was given, typed as a FrameLayout.
 */
package com.fensaren.zqyears_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensaren.zqyears_java.R;

public final class ActivityPictureAnalysisBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reached only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView analysisCloseBtn;

  @NonNull
  public final TextView analysisRecognitionText;

  @NonNull
  public final TextView analysisSharpnessText;

  @NonNull
  public final RelativeLayout dialogContainer;

  @NonNull
  public final ImageView dialogImg;

  @NonNull
  public final TextView intelligentRepairBtn;

  @NonNull
  public final TextView manualRepairBtn;

  @NonNull
  public final ImageView processImg;

  @NonNull
  public final RelativeLayout rlDialogView;

  /**
   * Private, so every instance comes from bind, and every field has already been checked for null.
   */
  private ActivityPictureAnalysisBinding(@NonNull FrameLayout rootView,
      @NonNull TextView analysisCloseBtn, @NonNull TextView analysisRecognitionText,
      @NonNull TextView analysisSharpnessText, @NonNull RelativeLayout dialogContainer,
      @NonNull ImageView dialogImg, @NonNull TextView intelligentRepairBtn,
      @NonNull TextView manualRepairBtn, @NonNull ImageView processImg,
      @NonNull RelativeLayout rlDialogView) {
    this.rootView = rootView;
    this.analysisCloseBtn = analysisCloseBtn;
    this.analysisRecognitionText = analysisRecognitionText;
    this.analysisSharpnessText = analysisSharpnessText;
    this.dialogContainer = dialogContainer;
    this.dialogImg = dialogImg;
    this.intelligentRepairBtn = intelligentRepairBtn;
    this.manualRepairBtn = manualRepairBtn;
    this.processImg = processImg;
    this.rlDialogView = rlDialogView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a given parent supply layout params, while the inflater returns the new
    // root for bind to search instead of the parent.
    View root = inflater.inflate(R.layout.activity_picture_analysis, parent, false);
    // The parent must be non-null on this branch, since the root is added to it by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureAnalysisBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is then reported in the exception.
    int id;
    missingId: {
      // Lookups run in field order: if dialog_img and process_img are both absent, only dialog_img
      // is named in the exception.
      id = R.id.analysis_close_btn;
      TextView analysisCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (analysisCloseBtn == null) {
        break missingId;
      }

      id = R.id.analysis_recognition_text;
      TextView analysisRecognitionText = ViewBindings.findChildViewById(rootView, id);
      if (analysisRecognitionText == null) {
        break missingId;
      }

      id = R.id.analysis_sharpness_text;
      TextView analysisSharpnessText = ViewBindings.findChildViewById(rootView, id);
      if (analysisSharpnessText == null) {
        break missingId;
      }

      // The dialog views count as found whatever their visibility, because an id lookup also
      // matches views that are hidden or gone. Only their absence from the layout stops the bind.
      id = R.id.dialog_container;
      RelativeLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.dialog_img;
      ImageView dialogImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogImg == null) {
        break missingId;
      }

      id = R.id.intelligent_repair_btn;
      TextView intelligentRepairBtn = ViewBindings.findChildViewById(rootView, id);
      if (intelligentRepairBtn == null) {
        break missingId;
      }

      id = R.id.manual_repair_btn;
      TextView manualRepairBtn = ViewBindings.findChildViewById(rootView, id);
      if (manualRepairBtn == null) {
        break missingId;
      }

      id = R.id.process_img;
      ImageView processImg = ViewBindings.findChildViewById(rootView, id);
      if (processImg == null) {
        break missingId;
      }

      id = R.id.rlDialogView;
      RelativeLayout rlDialogView = ViewBindings.findChildViewById(rootView, id);
      if (rlDialogView == null) {
        break missingId;
      }

      // The cast needs the root to be a FrameLayout; a root of another type fails here with a
      // ClassCastException rather than the missing-view error.
      return new ActivityPictureAnalysisBinding((FrameLayout) rootView, analysisCloseBtn,
          analysisRecognitionText, analysisSharpnessText, dialogContainer, dialogImg,
          intelligentRepairBtn, manualRepairBtn, processImg, rlDialogView);
    }
    // The full package:type/entry name of the missing id goes into the message. For example, an
    // absent rlDialogView gives a message ending in id/rlDialogView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
