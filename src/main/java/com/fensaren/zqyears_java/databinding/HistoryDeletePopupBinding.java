/*
 * Binds the history_delete_popup layout, two buttons, an image and a title text under a
 * RelativeLayout root, to typed fields. inflate builds the tree and passes it to bind, which finds
 * the four children by id in a fixed order and constructs the instance only when all exist;
 * otherwise it throws NullPointerException naming the first missing id.
 */
package com.fensaren.zqyears_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensaren.zqyears_java.R;

public final class HistoryDeletePopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button historyDeletePopupCancel;

  @NonNull
  public final Button historyDeletePopupConfirm;

  @NonNull
  public final ImageView historyDeletePopupImg;

  @NonNull
  public final TextView historyDeletePopupTitle;

  /**
   * Private, and reached only from bind after all four lookups succeeded, so no field is ever
   * null.
   */
  private HistoryDeletePopupBinding(@NonNull RelativeLayout rootView,
      @NonNull Button historyDeletePopupCancel, @NonNull Button historyDeletePopupConfirm,
      @NonNull ImageView historyDeletePopupImg, @NonNull TextView historyDeletePopupTitle) {
    this.rootView = rootView;
    this.historyDeletePopupCancel = historyDeletePopupCancel;
    this.historyDeletePopupConfirm = historyDeletePopupConfirm;
    this.historyDeletePopupImg = historyDeletePopupImg;
    this.historyDeletePopupTitle = historyDeletePopupTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryDeletePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryDeletePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the result is the popup's own root; with attachToParent
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.history_delete_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryDeletePopupBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Cancel is checked first, so if both buttons are missing the error names
      // history_delete_popup_cancel.
      id = R.id.history_delete_popup_cancel;
      Button historyDeletePopupCancel = ViewBindings.findChildViewById(rootView, id);
      if (historyDeletePopupCancel == null) {
        break missingId;
      }

      id = R.id.history_delete_popup_confirm;
      Button historyDeletePopupConfirm = ViewBindings.findChildViewById(rootView, id);
      if (historyDeletePopupConfirm == null) {
        break missingId;
      }

      id = R.id.history_delete_popup_img;
      ImageView historyDeletePopupImg = ViewBindings.findChildViewById(rootView, id);
      if (historyDeletePopupImg == null) {
        break missingId;
      }

      id = R.id.history_delete_popup_title;
      TextView historyDeletePopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyDeletePopupTitle == null) {
        break missingId;
      }

      // The root cast runs only after all lookups pass; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new HistoryDeletePopupBinding((RelativeLayout) rootView, historyDeletePopupCancel,
          historyDeletePopupConfirm, historyDeletePopupImg, historyDeletePopupTitle);
    }
    // Shows the id as package:type/name text, e.g.
    // com.fensaren.zqyears_java:id/history_delete_popup_img when the image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
