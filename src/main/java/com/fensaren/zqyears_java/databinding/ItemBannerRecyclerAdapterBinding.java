/*
 * Wraps the item_banner_recycler_adapter layout so callers reach its two child views through
 * fields instead of repeated lookups. Both inflate overloads lead into bind. bind finds each
 * required view by ID and then either builds the binding or throws, so a returned instance never
 * holds a null view. The layout's top view must be a RelativeLayout, because bind casts it to one.
 */
package com.fensaren.zqyears_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensaren.zqyears_java.R;

public final class ItemBannerRecyclerAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View itemBannerRecyclerView;

  @NonNull
  public final View itemBannerRecyclerView2;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ItemBannerRecyclerAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull View itemBannerRecyclerView, @NonNull View itemBannerRecyclerView2) {
    this.rootView = rootView;
    this.itemBannerRecyclerView = itemBannerRecyclerView;
    this.itemBannerRecyclerView2 = itemBannerRecyclerView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerRecyclerAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerRecyclerAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. parent only supplies layout params, and the
    // view is added below when asked. parent must be non-null when attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.item_banner_recycler_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerRecyclerAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order, and each one stores its ID in id first. A break therefore
    // leaves id holding the first view that was not found.
    missingId: {
      id = R.id.item_banner_recycler_view;
      View itemBannerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemBannerRecyclerView == null) {
        break missingId;
      }

      id = R.id.item_banner_recycler_view2;
      View itemBannerRecyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (itemBannerRecyclerView2 == null) {
        break missingId;
      }

      return new ItemBannerRecyclerAdapterBinding((RelativeLayout) rootView,
          itemBannerRecyclerView, itemBannerRecyclerView2);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
