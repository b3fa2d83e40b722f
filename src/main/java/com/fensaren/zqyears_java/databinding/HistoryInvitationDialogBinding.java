/*
 * Binds the history_invitation_dialog layout to typed fields for a RelativeLayout container, a
 * text view and an image view under a RelativeLayout root. inflate builds the tree and hands it to
 * bind, which returns an instance only if all three ids resolve and otherwise throws
 * NullPointerException with the first missing id's name.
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

public final class HistoryInvitationDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout caredLayout;

  @NonNull
  public final TextView dialogBtn;

  @NonNull
  public final ImageView dialogClose;

  /**
   * Only bind calls this, after every lookup succeeded, so each field is non-null.
   */
  private HistoryInvitationDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout caredLayout, @NonNull TextView dialogBtn,
      @NonNull ImageView dialogClose) {
    this.rootView = rootView;
    this.caredLayout = caredLayout;
    this.dialogBtn = dialogBtn;
    this.dialogClose = dialogClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryInvitationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryInvitationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view to parent only on request; that path needs a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.history_invitation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryInvitationDialogBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the subtree below the root, so caredLayout may be
      // nested at any depth but cannot be the root itself.
      id = R.id.caredLayout;
      RelativeLayout caredLayout = ViewBindings.findChildViewById(rootView, id);
      if (caredLayout == null) {
        break missingId;
      }

      id = R.id.dialogBtn;
      TextView dialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtn == null) {
        break missingId;
      }

      id = R.id.dialogClose;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException if the layout's top view is not a
      // RelativeLayout.
      return new HistoryInvitationDialogBinding((RelativeLayout) rootView, caredLayout, dialogBtn,
          dialogClose);
    }
    // Names the first missing view in check order, e.g. com.fensaren.zqyears_java:id/dialogBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
