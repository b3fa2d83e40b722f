/*
 * Connects the invitation-code screen layout to typed fields. inflate builds the view tree from
 * R.layout.activity_fill_in_invitation_code and passes its root to bind. bind finds the text
 * field, the button and the included title block by ID, and stops at the first one that is absent.
 * The resulting object only holds references: callers read the public fields and give getRoot() to
 * whatever displays the screen.
 */
package com.fensaren.zqyears_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensaren.zqyears_java.R;

public final class ActivityFillInInvitationCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final Button invitationBtn;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  private ActivityFillInInvitationCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editText, @NonNull Button invitationBtn,
      @NonNull TitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.editText = editText;
    this.invitationBtn = invitationBtn;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFillInInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the layout's root have no container to be
    // measured against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFillInInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added afterwards, so the new root is what gets
    // bound. If attachToParent is true and parent is null, the addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_fill_in_invitation_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFillInInvitationCodeBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.invitationBtn;
      Button invitationBtn = ViewBindings.findChildViewById(rootView, id);
      if (invitationBtn == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The included block is bound by its own binding, which can throw its own missing-view
      // error.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      // This cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityFillInInvitationCodeBinding((RelativeLayout) rootView, editText,
          invitationBtn, binding_titleLayout);
    }
    // Only a break reaches this point, so id names the first view not found. For example, if
    // editText is found but the button is not, id is R.id.invitationBtn and the message carries
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
