/*
 * Binds the activity_subscription layout: seven children, among them a NestedScrollView, a
 * RecyclerView and an IVideoView, plus the root RelativeLayout, which is also exposed as reLayout.
 * inflate builds the view tree and passes it to bind. bind searches for each child ID in order and
 * throws a NullPointerException naming the first missing one, so a returned binding never holds a
 * null field.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.view.fragment.IVideoView;

public final class ActivitySubscriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activitySubscriptionBottomText;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Same object as rootView, taken by casting the root, so getRoot and reLayout always return one
   * view.
   */
  @NonNull
  public final RelativeLayout reLayout;

  @NonNull
  public final ImageView returnSubscriptionImg;

  @NonNull
  public final Button subscriptionBottomBtn;

  @NonNull
  public final RecyclerView subscriptionRecycler;

  @NonNull
  public final IVideoView subscriptionVideo;

  private ActivitySubscriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activitySubscriptionBottomText, @NonNull LinearLayout buttonLayout,
      @NonNull NestedScrollView nestedScrollView, @NonNull RelativeLayout reLayout,
      @NonNull ImageView returnSubscriptionImg, @NonNull Button subscriptionBottomBtn,
      @NonNull RecyclerView subscriptionRecycler, @NonNull IVideoView subscriptionVideo) {
    this.rootView = rootView;
    this.activitySubscriptionBottomText = activitySubscriptionBottomText;
    this.buttonLayout = buttonLayout;
    this.nestedScrollView = nestedScrollView;
    this.reLayout = reLayout;
    this.returnSubscriptionImg = returnSubscriptionImg;
    this.subscriptionBottomBtn = subscriptionBottomBtn;
    this.subscriptionRecycler = subscriptionRecycler;
    this.subscriptionVideo = subscriptionVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root gets no parent LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned View is this layout's root; the parent, when given, only
    // supplies LayoutParams here.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block whose only exits are the return below or a break on a missing child, after
    // which id holds the ID that failed.
    missingId: {
      id = R.id.activity_subscription_bottom_text;
      TextView activitySubscriptionBottomText = ViewBindings.findChildViewById(rootView, id);
      if (activitySubscriptionBottomText == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      // Views nested inside this scroll container are still found by the other lookups, because
      // the search covers all descendants of rootView, not just its direct children.
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // reLayout is the root itself, taken by cast rather than by ID. Because this cast follows
      // three lookups, a missing button_layout is reported as a NullPointerException before a
      // wrong root class would raise a ClassCastException.
      RelativeLayout reLayout = (RelativeLayout) rootView;

      id = R.id.return_subscription_img;
      ImageView returnSubscriptionImg = ViewBindings.findChildViewById(rootView, id);
      if (returnSubscriptionImg == null) {
        break missingId;
      }

      id = R.id.subscription_bottom_btn;
      Button subscriptionBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBottomBtn == null) {
        break missingId;
      }

      id = R.id.subscriptionRecycler;
      RecyclerView subscriptionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionRecycler == null) {
        break missingId;
      }

      id = R.id.subscriptionVideo;
      // The generic lookup is cast to IVideoView on assignment, so a view of another class under
      // this ID throws ClassCastException rather than the missing-view message.
      IVideoView subscriptionVideo = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionVideo == null) {
        break missingId;
      }

      // rootView is cast again; the first and fifth arguments are the same RelativeLayout.
      return new ActivitySubscriptionBinding((RelativeLayout) rootView,
          activitySubscriptionBottomText, buttonLayout, nestedScrollView, reLayout,
          returnSubscriptionImg, subscriptionBottomBtn, subscriptionRecycler, subscriptionVideo);
    }
    // With subscriptionVideo absent, the message ends in id/subscriptionVideo; getResourceName
    // throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
