/*
 * Binds the views of the main activity layout to typed fields. inflate loads the layout, bind
 * looks up each required child by ID and builds the holder, and getRoot returns the outer
 * FrameLayout. A holder is built only when every looked-up child is found; otherwise bind throws,
 * naming the first absent ID. Callers then reach the four navigation rows, their icons and the
 * fragment host through the public fields.
 */
package com.fensaren.zqyears_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensaren.zqyears_java.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout navHistory;

  @NonNull
  public final ImageView navHistoryIcon;

  @NonNull
  public final LinearLayout navHome;

  @NonNull
  public final ImageView navHomeIcon;

  @NonNull
  public final LinearLayout navMe;

  @NonNull
  public final ImageView navMeIcon;

  @NonNull
  public final LinearLayout navScan;

  @NonNull
  public final ImageView navScanIcon;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout navHistory,
      @NonNull ImageView navHistoryIcon, @NonNull LinearLayout navHome,
      @NonNull ImageView navHomeIcon, @NonNull LinearLayout navMe, @NonNull ImageView navMeIcon,
      @NonNull LinearLayout navScan, @NonNull ImageView navScanIcon) {
    this.rootView = rootView;
    this.container = container;
    this.fragmentContainer = fragmentContainer;
    this.navHistory = navHistory;
    this.navHistoryIcon = navHistoryIcon;
    this.navHome = navHome;
    this.navHomeIcon = navHomeIcon;
    this.navMe = navMe;
    this.navMeIcon = navMeIcon;
    this.navScan = navScan;
    this.navScanIcon = navScanIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand afterwards, so root is the layout's own
    // root rather than the parent. When attachToParent is true, parent must not be null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each step stores its ID in id before searching, so breaking out of the labelled block leaves
    // id naming the missing view. For example, if navHome is absent, the first three lookups
    // succeed, id is R.id.navHome, and the message names it.
    missingId: {
      // The layout root itself serves as container, so the root must be a FrameLayout or this cast
      // throws ClassCastException.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.navHistory;
      LinearLayout navHistory = ViewBindings.findChildViewById(rootView, id);
      if (navHistory == null) {
        break missingId;
      }

      id = R.id.navHistoryIcon;
      ImageView navHistoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (navHistoryIcon == null) {
        break missingId;
      }

      id = R.id.navHome;
      LinearLayout navHome = ViewBindings.findChildViewById(rootView, id);
      if (navHome == null) {
        break missingId;
      }

      id = R.id.navHomeIcon;
      ImageView navHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (navHomeIcon == null) {
        break missingId;
      }

      id = R.id.navMe;
      LinearLayout navMe = ViewBindings.findChildViewById(rootView, id);
      if (navMe == null) {
        break missingId;
      }

      id = R.id.navMeIcon;
      ImageView navMeIcon = ViewBindings.findChildViewById(rootView, id);
      if (navMeIcon == null) {
        break missingId;
      }

      id = R.id.navScan;
      LinearLayout navScan = ViewBindings.findChildViewById(rootView, id);
      if (navScan == null) {
        break missingId;
      }

      id = R.id.navScanIcon;
      ImageView navScanIcon = ViewBindings.findChildViewById(rootView, id);
      if (navScanIcon == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new ActivityMainBinding((FrameLayout) rootView, container, fragmentContainer,
          navHistory, navHistoryIcon, navHome, navHomeIcon, navMe, navMeIcon, navScan, navScanIcon);
    }
    // Turns the numeric ID into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
