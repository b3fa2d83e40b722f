/*
 * Connects a layout holding a single WebView inside a RelativeLayout root to a typed field.
 * inflate builds the tree from R.layout.activity_invitation and passes it to bind, which finds the
 * WebView by ID or throws naming that ID.
 */
package com.fensaren.zqyears_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensaren.zqyears_java.R;

public final class ActivityInvitationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child reference kept; what the web view loads is left to the caller.
   */
  @NonNull
  public final WebView invitationWeb;

  private ActivityInvitationBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView invitationWeb) {
    this.rootView = rootView;
    this.invitationWeb = invitationWeb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so a true flag needs a non-null
    // parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitationBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.invitationWeb;
      // The result is cast to WebView on assignment, so a view of another class under this ID
      // throws ClassCastException.
      WebView invitationWeb = ViewBindings.findChildViewById(rootView, id);
      if (invitationWeb == null) {
        break missingId;
      }

      return new ActivityInvitationBinding((RelativeLayout) rootView, invitationWeb);
    }
    // id can only be R.id.invitationWeb here, since that is the single lookup that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
