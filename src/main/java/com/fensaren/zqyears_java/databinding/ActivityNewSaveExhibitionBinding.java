/*
 * Binds the views of the activity_new_save_exhibition layout to typed fields that are never null,
 * so callers can use them without looking them up again. Either inflate overload builds the view
 * tree and passes its root to bind. bind can also be called on a tree inflated elsewhere: it finds
 * ten child views by id and gives them to the private constructor. A binding is returned only when
 * every one of those views exists; otherwise bind throws, so a caller never gets a partly filled
 * binding. getRoot returns the same root that bind was given.
 */
package com.fensaren.zqyears_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.fensaren.zqyears_java.view.home.view.RadiusImageView;
import com.google.android.ads.nativetemplates.TemplateView;

public final class ActivityNewSaveExhibitionBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reached only through getRoot, which returns it typed
   * as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFacebook;

  @NonNull
  public final LinearLayout llTwitter;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final RadiusImageView pathImg;

  @NonNull
  public final VideoView pathVideo;

  @NonNull
  public final ImageView returnImg;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final ImageView saveReturnHome;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so the only instances are the ones bind creates after each view has passed its null
   * check.
   */
  private ActivityNewSaveExhibitionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFacebook, @NonNull LinearLayout llTwitter,
      @NonNull TemplateView myTemplate, @NonNull RadiusImageView pathImg,
      @NonNull VideoView pathVideo, @NonNull ImageView returnImg, @NonNull TextView saveBtn,
      @NonNull ImageView saveReturnHome, @NonNull RelativeLayout titleLayout,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.llFacebook = llFacebook;
    this.llTwitter = llTwitter;
    this.myTemplate = myTemplate;
    this.pathImg = pathImg;
    this.pathVideo = pathVideo;
    this.returnImg = returnImg;
    this.saveBtn = saveBtn;
    this.saveReturnHome = saveReturnHome;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewSaveExhibitionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewSaveExhibitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a given parent supply layout params for the root, but the inflater
    // returns the new root rather than the parent, which is the view bind must search.
    View root = inflater.inflate(R.layout.activity_new_save_exhibition, parent, false);
    // When attachToParent is true, a parent must be supplied, because the root is added to it here
    // by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewSaveExhibitionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is then reported in the exception.
    int id;
    missingId: {
      // Lookups run in the order of the fields, so if both pathVideo and saveBtn are absent, only
      // pathVideo is named in the exception.
      id = R.id.llFacebook;
      LinearLayout llFacebook = ViewBindings.findChildViewById(rootView, id);
      if (llFacebook == null) {
        break missingId;
      }

      id = R.id.llTwitter;
      LinearLayout llTwitter = ViewBindings.findChildViewById(rootView, id);
      if (llTwitter == null) {
        break missingId;
      }

      id = R.id.my_template;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.pathImg;
      RadiusImageView pathImg = ViewBindings.findChildViewById(rootView, id);
      if (pathImg == null) {
        break missingId;
      }

      id = R.id.pathVideo;
      VideoView pathVideo = ViewBindings.findChildViewById(rootView, id);
      if (pathVideo == null) {
        break missingId;
      }

      id = R.id.return_img;
      ImageView returnImg = ViewBindings.findChildViewById(rootView, id);
      if (returnImg == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.saveReturnHome;
      ImageView saveReturnHome = ViewBindings.findChildViewById(rootView, id);
      if (saveReturnHome == null) {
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

      // The cast needs the root itself to be a LinearLayout; a root of another type fails here
      // with a ClassCastException rather than the missing-view error.
      return new ActivityNewSaveExhibitionBinding((LinearLayout) rootView, llFacebook, llTwitter,
          myTemplate, pathImg, pathVideo, returnImg, saveBtn, saveReturnHome, titleLayout,
          titleTv);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
