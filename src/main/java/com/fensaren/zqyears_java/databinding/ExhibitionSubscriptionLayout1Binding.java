/*
 * Binds the views of the exhibition_subscription_layout1 layout to typed fields, so callers can
 * reach the scroll view, buy text, close image, banner pager and recycler without repeating
 * lookups. Either inflate overload builds the view tree and passes it to bind. bind can also be
 * called directly on a tree inflated elsewhere. It finds each required child by ID and creates the
 * instance through the private constructor. All references are final, so an instance always
 * reflects the tree it was bound to.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensaren.zqyears_java.R;
import com.zhpan.bannerview.BannerViewPager;

public final class ExhibitionSubscriptionLayout1Binding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns. bind casts it to RelativeLayout, so
   * binding a tree with any other root type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView activitySubscription1AfterDialogLayout;

  @NonNull
  public final TextView subscription1PopupBuyBtn;

  @NonNull
  public final ImageView subscription1PopupClose;

  @NonNull
  public final BannerViewPager subscription1Viewpager;

  @NonNull
  public final RecyclerView subscriptionRecycler1;

  private ExhibitionSubscriptionLayout1Binding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView activitySubscription1AfterDialogLayout,
      @NonNull TextView subscription1PopupBuyBtn, @NonNull ImageView subscription1PopupClose,
      @NonNull BannerViewPager subscription1Viewpager,
      @NonNull RecyclerView subscriptionRecycler1) {
    this.rootView = rootView;
    this.activitySubscription1AfterDialogLayout = activitySubscription1AfterDialogLayout;
    this.subscription1PopupBuyBtn = subscription1PopupBuyBtn;
    this.subscription1PopupClose = subscription1PopupClose;
    this.subscription1Viewpager = subscription1Viewpager;
    this.subscriptionRecycler1 = subscriptionRecycler1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container to derive layout parameters from,
   * and the root stays detached until the caller adds it.
   */
  @NonNull
  public static ExhibitionSubscriptionLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExhibitionSubscriptionLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent is passed only so the inflater can build matching
    // layout parameters, and attaching happens below through addView. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.exhibition_subscription_layout1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExhibitionSubscriptionLayout1Binding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so a break leaves id holding the first
    // absent view's ID. For example, if the close image is absent, the first two lookups succeed
    // and the break happens with id set to subscription1_popup_close.
    missingId: {
      id = R.id.activity_subscription1_after_dialog_layout;
      NestedScrollView activitySubscription1AfterDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (activitySubscription1AfterDialogLayout == null) {
        break missingId;
      }

      id = R.id.subscription1_popup_buy_btn;
      TextView subscription1PopupBuyBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscription1PopupBuyBtn == null) {
        break missingId;
      }

      id = R.id.subscription1_popup_close;
      ImageView subscription1PopupClose = ViewBindings.findChildViewById(rootView, id);
      if (subscription1PopupClose == null) {
        break missingId;
      }

      id = R.id.subscription1Viewpager;
      BannerViewPager subscription1Viewpager = ViewBindings.findChildViewById(rootView, id);
      if (subscription1Viewpager == null) {
        break missingId;
      }

      id = R.id.subscriptionRecycler1;
      RecyclerView subscriptionRecycler1 = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionRecycler1 == null) {
        break missingId;
      }

      return new ExhibitionSubscriptionLayout1Binding((RelativeLayout) rootView,
          activitySubscription1AfterDialogLayout, subscription1PopupBuyBtn, subscription1PopupClose,
          subscription1Viewpager, subscriptionRecycler1);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. Only
    // the first absent view is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
