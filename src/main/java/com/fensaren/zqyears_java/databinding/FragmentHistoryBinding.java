/*
 * Binds the fragment_history layout to typed fields: a recycler, a plain bottom View, the
 * empty-list image and text, a toolbar, a help image, and the root itself. inflate creates the
 * tree and delegates to bind. bind searches each child in a fixed order and throws naming the
 * first absent ID. The root is held twice, once as the private rootView returned by getRoot and
 * once as the public fragmentHistoryLayout, both pointing to the same RelativeLayout.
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

public final class FragmentHistoryBinding implements ViewBinding {
  /**
   * Same object as fragmentHistoryLayout; both are set from the one view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView activityHistoryRecycler;

  /**
   * Typed only as View, so any view class under this ID is accepted without a cast failure.
   */
  @NonNull
  public final View bottom;

  @NonNull
  public final RelativeLayout fragmentHistoryLayout;

  @NonNull
  public final ImageView historyNoList;

  @NonNull
  public final TextView historyNoListText;

  @NonNull
  public final RelativeLayout historyToolbar;

  @NonNull
  public final ImageView ivHelp;

  private FragmentHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView activityHistoryRecycler, @NonNull View bottom,
      @NonNull RelativeLayout fragmentHistoryLayout, @NonNull ImageView historyNoList,
      @NonNull TextView historyNoListText, @NonNull RelativeLayout historyToolbar,
      @NonNull ImageView ivHelp) {
    this.rootView = rootView;
    this.activityHistoryRecycler = activityHistoryRecycler;
    this.bottom = bottom;
    this.fragmentHistoryLayout = fragmentHistoryLayout;
    this.historyNoList = historyNoList;
    this.historyNoListText = historyNoListText;
    this.historyToolbar = historyToolbar;
    this.ivHelp = ivHelp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by addView below. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so a null result breaks out with the name
    // of the first absent view. For example, if the toolbar is absent, the first four lookups and
    // the root cast succeed, and the message names history_toolbar.
    missingId: {
      id = R.id.activity_history_recycler;
      RecyclerView activityHistoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (activityHistoryRecycler == null) {
        break missingId;
      }

      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      // The root itself is this field, so it is taken by casting rather than by lookup and can
      // never be reported missing. A root that is not a RelativeLayout throws ClassCastException
      // here, before any remaining lookups run.
      RelativeLayout fragmentHistoryLayout = (RelativeLayout) rootView;

      id = R.id.history_no_list;
      ImageView historyNoList = ViewBindings.findChildViewById(rootView, id);
      if (historyNoList == null) {
        break missingId;
      }

      id = R.id.history_no_list_text;
      TextView historyNoListText = ViewBindings.findChildViewById(rootView, id);
      if (historyNoListText == null) {
        break missingId;
      }

      id = R.id.history_toolbar;
      RelativeLayout historyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (historyToolbar == null) {
        break missingId;
      }

      id = R.id.ivHelp;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      // The second cast of rootView yields the same object as fragmentHistoryLayout, so getRoot
      // and that field always agree.
      return new FragmentHistoryBinding((RelativeLayout) rootView, activityHistoryRecycler, bottom,
          fragmentHistoryLayout, historyNoList, historyNoListText, historyToolbar, ivHelp);
    }
    // Resolves the numeric ID to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
