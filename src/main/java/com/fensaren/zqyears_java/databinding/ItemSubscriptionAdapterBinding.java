/*
 * Wraps the subscription list item layout so callers reach its views through typed fields instead
 * of repeated lookups. Either inflate overload builds the view tree and hands it to bind. bind
 * resolves each required child by id, stops on the first one missing, and stores them with the
 * root in one immutable instance. The root serves as both rootView and homeItemAdapterLayout, so
 * the layout must have a RelativeLayout at its top.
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

/**
 * ViewBinding：item_subscription_adapter.xml，订阅相关列表项。
 */
public final class ItemSubscriptionAdapterBinding implements ViewBinding {
  /** 列表项根 RelativeLayout*/
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView homeItemAdapterImg;

  @NonNull
  public final RelativeLayout homeItemAdapterLayout;

  @NonNull
  public final ImageView homeItemAdapterNew;

  @NonNull
  public final TextView homeItemAdapterText;

  @NonNull
  public final ImageView homeItemAdapterVip;

  private ItemSubscriptionAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView homeItemAdapterImg, @NonNull RelativeLayout homeItemAdapterLayout,
      @NonNull ImageView homeItemAdapterNew, @NonNull TextView homeItemAdapterText,
      @NonNull ImageView homeItemAdapterVip) {
    this.rootView = rootView;
    this.homeItemAdapterImg = homeItemAdapterImg;
    this.homeItemAdapterLayout = homeItemAdapterLayout;
    this.homeItemAdapterNew = homeItemAdapterNew;
    this.homeItemAdapterText = homeItemAdapterText;
    this.homeItemAdapterVip = homeItemAdapterVip;
  }

  /**
   * Returns the same RelativeLayout that was passed to the constructor, the view the child fields
   * all sit under.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is created without layout params derived from any parent, and
    // it is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_subscription_adapter, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still names the first child that
      // was not found.
      id = R.id.home_item_adapter_img;
      ImageView homeItemAdapterImg = ViewBindings.findChildViewById(rootView, id);
      if (homeItemAdapterImg == null) {
        break missingId;
      }

      // This field is the root itself, and the child lookup searches only views below the root, so
      // it is cast rather than searched for; the cast throws ClassCastException if the root is not
      // a RelativeLayout.
      RelativeLayout homeItemAdapterLayout = (RelativeLayout) rootView;

      id = R.id.home_item_adapter_new;
      ImageView homeItemAdapterNew = ViewBindings.findChildViewById(rootView, id);
      if (homeItemAdapterNew == null) {
        break missingId;
      }

      id = R.id.home_item_adapter_text;
      TextView homeItemAdapterText = ViewBindings.findChildViewById(rootView, id);
      if (homeItemAdapterText == null) {
        break missingId;
      }

      id = R.id.home_item_adapter_vip;
      ImageView homeItemAdapterVip = ViewBindings.findChildViewById(rootView, id);
      if (homeItemAdapterVip == null) {
        break missingId;
      }

      return new ItemSubscriptionAdapterBinding((RelativeLayout) rootView, homeItemAdapterImg,
          homeItemAdapterLayout, homeItemAdapterNew, homeItemAdapterText, homeItemAdapterVip);
    }
    // Example: if home_item_adapter_img is found but home_item_adapter_new is not, id holds
    // R.id.home_item_adapter_new and the message ends with its full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
