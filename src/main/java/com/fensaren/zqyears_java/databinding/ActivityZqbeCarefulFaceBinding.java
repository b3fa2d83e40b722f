/*
 * Wraps the views of the activity_zqbe_careful_face layout in typed, final fields, so callers need
 * no findViewById calls or casts. An instance comes only from inflate or bind. inflate builds the
 * view tree from the layout resource and hands its root to bind. bind looks up each required child
 * by ID, wraps the title area in a nested TitleLayoutBinding, and only then calls the private
 * constructor. If any lookup fails, bind throws instead of returning a partly filled binding; the
 * instance holds nothing beyond the references set once in the constructor.
 */
package com.fensaren.zqyears_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensaren.zqyears_java.R;

public final class ActivityZqbeCarefulFaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView activityBeCarefulFaceBigImg;

  @NonNull
  public final Button activityBeCarefulFaceBtn;

  @NonNull
  public final TextView activityBeCarefulFaceContentText;

  /**
   * Not found by a child lookup: bind fills this with the root view itself, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout activityBeCarefulFaceMaxLayout;

  @NonNull
  public final TextView activityBeCarefulFaceTitle;

  @NonNull
  public final View activityBeCarefulFaceView2;

  /**
   * Nested binding for the included title layout, built by TitleLayoutBinding.bind from the view
   * found under the title_layout ID.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  private ActivityZqbeCarefulFaceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activityBeCarefulFaceBigImg, @NonNull Button activityBeCarefulFaceBtn,
      @NonNull TextView activityBeCarefulFaceContentText,
      @NonNull RelativeLayout activityBeCarefulFaceMaxLayout,
      @NonNull TextView activityBeCarefulFaceTitle, @NonNull View activityBeCarefulFaceView2,
      @NonNull TitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.activityBeCarefulFaceBigImg = activityBeCarefulFaceBigImg;
    this.activityBeCarefulFaceBtn = activityBeCarefulFaceBtn;
    this.activityBeCarefulFaceContentText = activityBeCarefulFaceContentText;
    this.activityBeCarefulFaceMaxLayout = activityBeCarefulFaceMaxLayout;
    this.activityBeCarefulFaceTitle = activityBeCarefulFaceTitle;
    this.activityBeCarefulFaceView2 = activityBeCarefulFaceView2;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZqbeCarefulFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent;
    // the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZqbeCarefulFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false even when a parent is given, so the parent only supplies layout
    // params for the root; attaching is done explicitly below. With attachToParent true, parent
    // must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_zqbe_careful_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZqbeCarefulFaceBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before its lookup, so a break out of this labeled block leaves
    // id naming the first view, in this order, that was not found.
    missingId: {
      id = R.id.activity_be_careful_face_big_img;
      ImageView activityBeCarefulFaceBigImg = ViewBindings.findChildViewById(rootView, id);
      if (activityBeCarefulFaceBigImg == null) {
        break missingId;
      }

      id = R.id.activity_be_careful_face_btn;
      Button activityBeCarefulFaceBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityBeCarefulFaceBtn == null) {
        break missingId;
      }

      id = R.id.activity_be_careful_face_content_text;
      TextView activityBeCarefulFaceContentText = ViewBindings.findChildViewById(rootView, id);
      if (activityBeCarefulFaceContentText == null) {
        break missingId;
      }

      // The root itself serves as this view; the cast throws ClassCastException if the inflated
      // root is not a RelativeLayout.
      RelativeLayout activityBeCarefulFaceMaxLayout = (RelativeLayout) rootView;

      id = R.id.activity_be_careful_face_title;
      TextView activityBeCarefulFaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityBeCarefulFaceTitle == null) {
        break missingId;
      }

      id = R.id.activity_be_careful_face_view2;
      View activityBeCarefulFaceView2 = ViewBindings.findChildViewById(rootView, id);
      if (activityBeCarefulFaceView2 == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested bind runs its own checks and may throw for views missing inside the title
      // layout.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      return new ActivityZqbeCarefulFaceBinding((RelativeLayout) rootView,
          activityBeCarefulFaceBigImg, activityBeCarefulFaceBtn, activityBeCarefulFaceContentText,
          activityBeCarefulFaceMaxLayout, activityBeCarefulFaceTitle, activityBeCarefulFaceView2,
          binding_titleLayout);
    }
    // getResourceName gives "package:type/entry", e.g. "com.fensaren.zqyears_java:id/title_layout"
    // when the title layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
