/*
 * Binds the subscription popup window layout, a RelativeLayout root containing a title, a content
 * text, an image and a nested RelativeLayout. inflate builds and optionally attaches the tree.
 * bind looks up the four children by id, and the instance keeps them with the root as final
 * fields. The first child not found stops binding with a NullPointerException naming it.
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
 * ViewBinding：subscription_pupupwindow.xml，订阅弹窗。
 */
public final class SubscriptionPupupwindowBinding implements ViewBinding {
  /** 订阅弹窗 RelativeLayout（标题、文案、图）。*/
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogContent1;

  @NonNull
  public final ImageView dialogImg;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Found by its own id below the root, so it is a separate RelativeLayout inside the tree, not
   * the root.
   */
  @NonNull
  public final RelativeLayout subscriptionDialogLayout;

  private SubscriptionPupupwindowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogContent1, @NonNull ImageView dialogImg, @NonNull TextView dialogTitle,
      @NonNull RelativeLayout subscriptionDialogLayout) {
    this.rootView = rootView;
    this.dialogContent1 = dialogContent1;
    this.dialogImg = dialogImg;
    this.dialogTitle = dialogTitle;
    this.subscriptionDialogLayout = subscriptionDialogLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionPupupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached binding; the root has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionPupupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the returned view.
    View root = inflater.inflate(R.layout.subscription_pupupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionPupupwindowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Order is dialog_content1, dialog_img, dialog_title, subscription_dialog_layout; id is
      // assigned before each search so the failure path knows which one broke out.
      id = R.id.dialog_content1;
      TextView dialogContent1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent1 == null) {
        break missingId;
      }

      id = R.id.dialog_img;
      ImageView dialogImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogImg == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.subscription_dialog_layout;
      // The lookup searches only the root's descendants, not the root itself, so this id must sit
      // on an inner view.
      RelativeLayout subscriptionDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDialogLayout == null) {
        break missingId;
      }

      return new SubscriptionPupupwindowBinding((RelativeLayout) rootView, dialogContent1,
          dialogImg, dialogTitle, subscriptionDialogLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package:type/entry form of the missing id for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
