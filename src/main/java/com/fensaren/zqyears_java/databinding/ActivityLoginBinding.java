/*
 * Connects the login screen layout to typed fields. The layout has a top area with a return icon
 * and three clickable login rows, all inside a RelativeLayout root. inflate builds the tree from
 * R.layout.activity_login and hands the root to bind. bind resolves the five views in a fixed
 * order and throws on the first one missing. Callers set click handling on the public fields and
 * show getRoot().
 */
package com.fensaren.zqyears_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensaren.zqyears_java.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityFacebookLogin;

  /**
   * The field name is derived from the view ID activity_goole_login, so renaming that ID in the
   * layout renames this field.
   */
  @NonNull
  public final RelativeLayout activityGooleLogin;

  /**
   * The only ImageView; the other four children are RelativeLayouts.
   */
  @NonNull
  public final ImageView activityLoginReturn;

  @NonNull
  public final RelativeLayout activityLoginTopLayout;

  @NonNull
  public final RelativeLayout activityTwitterLogin;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityFacebookLogin,
      @NonNull RelativeLayout activityGooleLogin, @NonNull ImageView activityLoginReturn,
      @NonNull RelativeLayout activityLoginTopLayout,
      @NonNull RelativeLayout activityTwitterLogin) {
    this.rootView = rootView;
    this.activityFacebookLogin = activityFacebookLogin;
    this.activityGooleLogin = activityGooleLogin;
    this.activityLoginReturn = activityLoginReturn;
    this.activityLoginTopLayout = activityLoginTopLayout;
    this.activityTwitterLogin = activityTwitterLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, as when the binding becomes an activity's whole content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to resolve layout params. Attaching is done manually afterwards, so a
    // true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    // The lookup order fixes which ID is reported when several are missing. If the first and last
    // rows are both absent, the message names only activity_facebook_login.
    missingId: {
      id = R.id.activity_facebook_login;
      RelativeLayout activityFacebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (activityFacebookLogin == null) {
        break missingId;
      }

      id = R.id.activity_goole_login;
      RelativeLayout activityGooleLogin = ViewBindings.findChildViewById(rootView, id);
      if (activityGooleLogin == null) {
        break missingId;
      }

      id = R.id.activity_login_return;
      // Assigned as ImageView, so a view of another class with this ID throws ClassCastException
      // instead of the missing-view error.
      ImageView activityLoginReturn = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginReturn == null) {
        break missingId;
      }

      id = R.id.activity_login_top_layout;
      RelativeLayout activityLoginTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginTopLayout == null) {
        break missingId;
      }

      id = R.id.activity_twitter_login;
      RelativeLayout activityTwitterLogin = ViewBindings.findChildViewById(rootView, id);
      if (activityTwitterLogin == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout whose outermost element is another class
      // fails here.
      return new ActivityLoginBinding((RelativeLayout) rootView, activityFacebookLogin,
          activityGooleLogin, activityLoginReturn, activityLoginTopLayout, activityTwitterLogin);
    }
    // Only a break reaches this line, leaving id at the first view not found; its resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
