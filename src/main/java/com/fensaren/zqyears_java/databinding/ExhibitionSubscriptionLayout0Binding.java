/*
 * Binds the exhibition_subscription_layout0 layout: a RelativeLayout root with a nested
 * RelativeLayout, two TextViews, an ImageView and a RecyclerView. bind resolves the five children
 * in order and constructs the binding only when all exist, and the inflate methods give it the
 * newly inflated root. The RecyclerView is handed over as found, with no adapter or layout manager
 * set here, so the calling code must configure it before it shows items.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensaren.zqyears_java.R;

public final class ExhibitionSubscriptionLayout0Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout below the RelativeLayout root; getRoot returns the outer view, and this field
   * holds the inner one with ID activity_subscription_after_dialog_layout.
   */
  @NonNull
  public final RelativeLayout activitySubscriptionAfterDialogLayout;

  @NonNull
  public final TextView subscription0PopupBuyBtn;

  @NonNull
  public final ImageView subscription0PopupClose;

  @NonNull
  public final TextView subscriptionDialogTitle;

  /**
   * The field keeps the trailing 0 of its ID, subscriptionRecycler0, and is an androidx
   * RecyclerView, so the layout must use that class or a subclass.
   */
  @NonNull
  public final RecyclerView subscriptionRecycler0;

  private ExhibitionSubscriptionLayout0Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activitySubscriptionAfterDialogLayout,
      @NonNull TextView subscription0PopupBuyBtn, @NonNull ImageView subscription0PopupClose,
      @NonNull TextView subscriptionDialogTitle, @NonNull RecyclerView subscriptionRecycler0) {
    this.rootView = rootView;
    this.activitySubscriptionAfterDialogLayout = activitySubscriptionAfterDialogLayout;
    this.subscription0PopupBuyBtn = subscription0PopupBuyBtn;
    this.subscription0PopupClose = subscription0PopupClose;
    this.subscriptionDialogTitle = subscriptionDialogTitle;
    this.subscriptionRecycler0 = subscriptionRecycler0;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExhibitionSubscriptionLayout0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExhibitionSubscriptionLayout0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value for bind; parent, when given, only
    // contributes layout params.
    View root = inflater.inflate(R.layout.exhibition_subscription_layout0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExhibitionSubscriptionLayout0Binding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // Lookup order is activity_subscription_after_dialog_layout, subscription0_popup_buy_btn,
    // subscription0_popup_close, subscription_dialog_title, subscriptionRecycler0; the first one
    // that is absent is the one named in the exception.
    missingId: {
      id = R.id.activity_subscription_after_dialog_layout;
      RelativeLayout activitySubscriptionAfterDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (activitySubscriptionAfterDialogLayout == null) {
        break missingId;
      }

      id = R.id.subscription0_popup_buy_btn;
      TextView subscription0PopupBuyBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscription0PopupBuyBtn == null) {
        break missingId;
      }

      id = R.id.subscription0_popup_close;
      ImageView subscription0PopupClose = ViewBindings.findChildViewById(rootView, id);
      if (subscription0PopupClose == null) {
        break missingId;
      }

      id = R.id.subscription_dialog_title;
      TextView subscriptionDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDialogTitle == null) {
        break missingId;
      }

      id = R.id.subscriptionRecycler0;
      RecyclerView subscriptionRecycler0 = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionRecycler0 == null) {
        break missingId;
      }

      // All five children are non-null here, which is what the constructor's NonNull parameters
      // promise.
      return new ExhibitionSubscriptionLayout0Binding((RelativeLayout) rootView,
          activitySubscriptionAfterDialogLayout, subscription0PopupBuyBtn, subscription0PopupClose,
          subscriptionDialogTitle, subscriptionRecycler0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
