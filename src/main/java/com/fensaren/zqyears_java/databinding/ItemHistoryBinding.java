/*
 * Binds the item_history layout, which pairs a time TextView with a nested RecyclerView inside a
 * RelativeLayout root. Callers inflate the layout, or pass an existing view to bind. bind resolves
 * the recycler first and the time text second, and it throws on the first one missing. A returned
 * binding therefore exposes both views non-null for the caller to fill, for example by giving the
 * inner recycler its own adapter.
 */
package com.fensaren.zqyears_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensaren.zqyears_java.R;

public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested list; this binding only finds it and does not configure its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView itemHistoryRecycler;

  @NonNull
  public final TextView itemHistoryTime;

  private ItemHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView itemHistoryRecycler, @NonNull TextView itemHistoryTime) {
    this.rootView = rootView;
    this.itemHistoryRecycler = itemHistoryRecycler;
    this.itemHistoryTime = itemHistoryTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only shapes layout params. attachToParent true requires a
    // non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups follow a fixed order. If both views are missing, the recycler is checked first, so
    // the error names item_history_recycler.
    missingId: {
      id = R.id.item_history_recycler;
      RecyclerView itemHistoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryRecycler == null) {
        break missingId;
      }

      id = R.id.item_history_time;
      TextView itemHistoryTime = ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryTime == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout at the layout's root. A different root type throws
      // ClassCastException.
      return new ItemHistoryBinding((RelativeLayout) rootView, itemHistoryRecycler, itemHistoryTime);
    }
    // id still holds the ID of the lookup that failed, because each search sets it before running.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
