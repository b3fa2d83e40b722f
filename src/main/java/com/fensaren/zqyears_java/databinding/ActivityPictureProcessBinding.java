/*
 * Holds typed references to the twenty-one named views of the activity_picture_process layout,
 * plus its RelativeLayout root, so callers reach them without findViewById calls. Both inflate
 * overloads end in bind, and bind is the only caller of the private constructor. bind either finds
 * every view or throws, so an instance never holds a null field. The views are looked up once,
 * when bind runs, and are then kept as final fields. This ties the binding to the one view tree it
 * was built from.
 */
package com.fensaren.zqyears_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.view.home.view.RadiusImageView;

public final class ActivityPictureProcessBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot. bind fills it by casting the
   * view it was given, so it is the same object the caller passed in or that inflate created.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button activityPictureProcessBtn;

  @NonNull
  public final RadiusImageView activityPictureProcessImg;

  @NonNull
  public final ConstraintLayout activityPictureProcessImgLayout;

  @NonNull
  public final RelativeLayout activityPictureProcessReLayout;

  @NonNull
  public final Button activityProcessFailBtn;

  @NonNull
  public final TextView failContentTitle;

  @NonNull
  public final TextView historyContentTitle;

  @NonNull
  public final LinearLayout llNoVipButtons;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final TextView pictureProcessContinueText;

  @NonNull
  public final TextView pictureProcessFailText;

  @NonNull
  public final RelativeLayout pictureProcessImgBgLayout;

  @NonNull
  public final TextView pictureProcessText;

  @NonNull
  public final LinearLayout pictureProcessTextLayout;

  @NonNull
  public final RelativeLayout processFailLayout;

  @NonNull
  public final RelativeLayout processHistoryLayout;

  @NonNull
  public final ImageView processImageBg;

  @NonNull
  public final ProgressBar processProgressBar;

  @NonNull
  public final TextView tvAccelerate;

  @NonNull
  public final TextView tvAdHint;

  @NonNull
  public final TextView tvUpgrade;

  /**
   * Private, so bind is the only way to build an instance. It stores the arguments as given and
   * does no checks of its own; it relies on bind to have already rejected any null.
   */
  private ActivityPictureProcessBinding(@NonNull RelativeLayout rootView,
      @NonNull Button activityPictureProcessBtn, @NonNull RadiusImageView activityPictureProcessImg,
      @NonNull ConstraintLayout activityPictureProcessImgLayout,
      @NonNull RelativeLayout activityPictureProcessReLayout, @NonNull Button activityProcessFailBtn,
      @NonNull TextView failContentTitle, @NonNull TextView historyContentTitle,
      @NonNull LinearLayout llNoVipButtons, @NonNull LinearLayout llVip,
      @NonNull TextView pictureProcessContinueText, @NonNull TextView pictureProcessFailText,
      @NonNull RelativeLayout pictureProcessImgBgLayout, @NonNull TextView pictureProcessText,
      @NonNull LinearLayout pictureProcessTextLayout, @NonNull RelativeLayout processFailLayout,
      @NonNull RelativeLayout processHistoryLayout, @NonNull ImageView processImageBg,
      @NonNull ProgressBar processProgressBar, @NonNull TextView tvAccelerate,
      @NonNull TextView tvAdHint, @NonNull TextView tvUpgrade) {
    this.rootView = rootView;
    this.activityPictureProcessBtn = activityPictureProcessBtn;
    this.activityPictureProcessImg = activityPictureProcessImg;
    this.activityPictureProcessImgLayout = activityPictureProcessImgLayout;
    this.activityPictureProcessReLayout = activityPictureProcessReLayout;
    this.activityProcessFailBtn = activityProcessFailBtn;
    this.failContentTitle = failContentTitle;
    this.historyContentTitle = historyContentTitle;
    this.llNoVipButtons = llNoVipButtons;
    this.llVip = llVip;
    this.pictureProcessContinueText = pictureProcessContinueText;
    this.pictureProcessFailText = pictureProcessFailText;
    this.pictureProcessImgBgLayout = pictureProcessImgBgLayout;
    this.pictureProcessText = pictureProcessText;
    this.pictureProcessTextLayout = pictureProcessTextLayout;
    this.processFailLayout = processFailLayout;
    this.processHistoryLayout = processHistoryLayout;
    this.processImageBg = processImageBg;
    this.processProgressBar = processProgressBar;
    this.tvAccelerate = tvAccelerate;
    this.tvAdHint = tvAdHint;
    this.tvUpgrade = tvUpgrade;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout on every call, so repeated calls never rebuild or re-inflate
    // anything.
    return rootView;
  }

  @NonNull
  public static ActivityPictureProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent LayoutParams and is left detached
    // for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the View returned is this layout's root rather
    // than the parent. When a parent is given, it still supplies the LayoutParams for the root.
    // Attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_picture_process, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException, so a parent
      // is required whenever attaching is asked for.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureProcessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // This labeled block acts as a single failure exit. Each lookup that returns null breaks out
    // with id still holding the ID that failed, and only a run where every lookup succeeds reaches
    // the return inside the block.
    missingId: {
      id = R.id.activity_picture_process_btn;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view has the ID. The lookup order decides which ID is reported when several
      // are missing: with both this button and tvUpgrade absent, only activity_picture_process_btn
      // is named.
      Button activityPictureProcessBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityPictureProcessBtn == null) {
        break missingId;
      }

      id = R.id.activity_picture_process_img;
      // The generic return type of findChildViewById is inferred from the local variable. A view
      // of the wrong class under this ID therefore surfaces here as a ClassCastException rather
      // than as a missing-view error.
      RadiusImageView activityPictureProcessImg = ViewBindings.findChildViewById(rootView, id);
      if (activityPictureProcessImg == null) {
        break missingId;
      }

      id = R.id.activity_picture_process_imgLayout;
      ConstraintLayout activityPictureProcessImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityPictureProcessImgLayout == null) {
        break missingId;
      }

      id = R.id.activity_picture_process_reLayout;
      RelativeLayout activityPictureProcessReLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityPictureProcessReLayout == null) {
        break missingId;
      }

      id = R.id.activity_process_fail_btn;
      Button activityProcessFailBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityProcessFailBtn == null) {
        break missingId;
      }

      id = R.id.fail_content_title;
      TextView failContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (failContentTitle == null) {
        break missingId;
      }

      id = R.id.history_content_title;
      TextView historyContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyContentTitle == null) {
        break missingId;
      }

      id = R.id.llNoVipButtons;
      LinearLayout llNoVipButtons = ViewBindings.findChildViewById(rootView, id);
      if (llNoVipButtons == null) {
        break missingId;
      }

      id = R.id.llVip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.picture_process_continue_text;
      TextView pictureProcessContinueText = ViewBindings.findChildViewById(rootView, id);
      if (pictureProcessContinueText == null) {
        break missingId;
      }

      id = R.id.picture_process_fail_text;
      TextView pictureProcessFailText = ViewBindings.findChildViewById(rootView, id);
      if (pictureProcessFailText == null) {
        break missingId;
      }

      id = R.id.picture_process_img_bg_layout;
      RelativeLayout pictureProcessImgBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (pictureProcessImgBgLayout == null) {
        break missingId;
      }

      id = R.id.picture_process_text;
      TextView pictureProcessText = ViewBindings.findChildViewById(rootView, id);
      if (pictureProcessText == null) {
        break missingId;
      }

      id = R.id.picture_process_text_layout;
      LinearLayout pictureProcessTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (pictureProcessTextLayout == null) {
        break missingId;
      }

      id = R.id.process_fail_layout;
      RelativeLayout processFailLayout = ViewBindings.findChildViewById(rootView, id);
      if (processFailLayout == null) {
        break missingId;
      }

      id = R.id.process_history_layout;
      RelativeLayout processHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (processHistoryLayout == null) {
        break missingId;
      }

      id = R.id.process_image_bg;
      ImageView processImageBg = ViewBindings.findChildViewById(rootView, id);
      if (processImageBg == null) {
        break missingId;
      }

      id = R.id.process_progressBar;
      ProgressBar processProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (processProgressBar == null) {
        break missingId;
      }

      id = R.id.tvAccelerate;
      TextView tvAccelerate = ViewBindings.findChildViewById(rootView, id);
      if (tvAccelerate == null) {
        break missingId;
      }

      id = R.id.tvAdHint;
      TextView tvAdHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAdHint == null) {
        break missingId;
      }

      id = R.id.tvUpgrade;
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout; a root of another class throws
      // ClassCastException even after every child was found.
      return new ActivityPictureProcessBinding((RelativeLayout) rootView, activityPictureProcessBtn,
          activityPictureProcessImg, activityPictureProcessImgLayout,
          activityPictureProcessReLayout, activityProcessFailBtn, failContentTitle,
          historyContentTitle, llNoVipButtons, llVip, pictureProcessContinueText,
          pictureProcessFailText, pictureProcessImgBgLayout, pictureProcessText,
          pictureProcessTextLayout, processFailLayout, processHistoryLayout, processImageBg,
          processProgressBar, tvAccelerate, tvAdHint, tvUpgrade);
    }
    // Reached only through a break. getResourceName turns the failing int into a
    // package:type/entry name, so a missing tvAdHint yields a message ending in id/tvAdHint. It
    // throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // This NullPointerException reports a layout that lacks a required view, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
