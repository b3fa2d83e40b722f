/*
 * Binds the item_commodity_buy layout and exposes a selection image, a tag text, an
 * AnimRelativeLayout container and two texts for a name and a price. Callers can inflate, which
 * creates the view tree and passes it to bind, or they can call bind directly on a view that is
 * already inflated. bind resolves the five views in a fixed order and stops at the first one that
 * is absent, so a returned binding never carries a null field. Instances are immutable after
 * construction.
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
import com.fensaren.zqyears_java.view.home.view.AnimRelativeLayout;

public final class ItemCommodityBuyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView commoditySelectImg;

  @NonNull
  public final TextView commodityTag;

  @NonNull
  public final AnimRelativeLayout itemCommodityOtherLayout;

  @NonNull
  public final TextView otherName;

  @NonNull
  public final TextView otherPrice;

  /**
   * Reachable only from bind, which passes views it has already checked for null.
   */
  private ItemCommodityBuyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView commoditySelectImg, @NonNull TextView commodityTag,
      @NonNull AnimRelativeLayout itemCommodityOtherLayout, @NonNull TextView otherName,
      @NonNull TextView otherPrice) {
    this.rootView = rootView;
    this.commoditySelectImg = commoditySelectImg;
    this.commodityTag = commodityTag;
    this.itemCommodityOtherLayout = itemCommodityOtherLayout;
    this.otherName = otherName;
    this.otherPrice = otherPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommodityBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container. This
    // suits content that sets its own params later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommodityBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that parent is used only to build layout params.
    // Adding the view happens separately, and parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_commodity_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommodityBuyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its ID into id before searching. A break therefore carries out the exact
    // ID that failed.
    missingId: {
      id = R.id.commoditySelectImg;
      ImageView commoditySelectImg = ViewBindings.findChildViewById(rootView, id);
      if (commoditySelectImg == null) {
        break missingId;
      }

      id = R.id.commodityTag;
      TextView commodityTag = ViewBindings.findChildViewById(rootView, id);
      if (commodityTag == null) {
        break missingId;
      }

      id = R.id.item_commodity_other_layout;
      // The assignment casts the found view to the project's AnimRelativeLayout. A view of another
      // class under this ID fails with ClassCastException instead of returning null.
      AnimRelativeLayout itemCommodityOtherLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemCommodityOtherLayout == null) {
        break missingId;
      }

      id = R.id.otherName;
      TextView otherName = ViewBindings.findChildViewById(rootView, id);
      if (otherName == null) {
        break missingId;
      }

      id = R.id.otherPrice;
      TextView otherPrice = ViewBindings.findChildViewById(rootView, id);
      if (otherPrice == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout. Any other root type
      // throws ClassCastException here.
      return new ItemCommodityBuyBinding((RelativeLayout) rootView, commoditySelectImg,
          commodityTag, itemCommodityOtherLayout, otherName, otherPrice);
    }
    // Reached only through a break. For example, if commodityTag is absent, id still holds
    // R.id.commodityTag, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
