/*
 * Binds the mine_sign_out_popup layout. inflate creates the tree and optionally adds it to a
 * parent. bind then finds the cancel button, the confirm button and the title text under the root
 * and returns them in one instance, so callers can set listeners and text through these fields.
 * The first child that cannot be found stops binding with a NullPointerException.
 */
package com.fensaren.zqyears_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensaren.zqyears_java.R;

/**
 * ViewBinding：mine_sign_out_popup.xml，我的页登出弹层。
 */
public final class MineSignOutPopupBinding implements ViewBinding {
  /** 我的页弹层根 RelativeLayout（标题、取消/确认按钮）。*/
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button mineSignOutPopupCancel;

  @NonNull
  public final Button mineSignOutPopupConfirm;

  @NonNull
  public final TextView signOutPopupTitle;

  private MineSignOutPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull Button mineSignOutPopupCancel, @NonNull Button mineSignOutPopupConfirm,
      @NonNull TextView signOutPopupTitle) {
    this.rootView = rootView;
    this.mineSignOutPopupCancel = mineSignOutPopupCancel;
    this.mineSignOutPopupConfirm = mineSignOutPopupConfirm;
    this.signOutPopupTitle = signOutPopupTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineSignOutPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, giving a detached root that the caller places wherever the
    // popup is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineSignOutPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_sign_out_popup, parent, false);
    // Added after inflation with the parent's addView; parent must not be null in this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineSignOutPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookup order is cancel, confirm, title; the first null breaks out with id still holding
      // that child's id.
      id = R.id.mine_sign_out_popup_cancel;
      Button mineSignOutPopupCancel = ViewBindings.findChildViewById(rootView, id);
      if (mineSignOutPopupCancel == null) {
        break missingId;
      }

      id = R.id.mine_sign_out_popup_confirm;
      Button mineSignOutPopupConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mineSignOutPopupConfirm == null) {
        break missingId;
      }

      id = R.id.sign_out_popup_title;
      TextView signOutPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (signOutPopupTitle == null) {
        break missingId;
      }

      // The root is cast only here, so a non-RelativeLayout root throws ClassCastException rather
      // than the missing-view error.
      return new MineSignOutPopupBinding((RelativeLayout) rootView, mineSignOutPopupCancel,
          mineSignOutPopupConfirm, signOutPopupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view surfaces as NullPointerException, not as a layout-specific
    // exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
