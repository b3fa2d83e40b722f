/*
 * Binds the return dialog layout, whose root is a LinearLayout holding a cancel Button and a
 * confirm TextView. inflate creates and optionally attaches the tree. bind resolves both children
 * by id, fails with a NullPointerException naming the first one absent, and otherwise returns an
 * instance exposing them as final fields.
 */
package com.fensaren.zqyears_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensaren.zqyears_java.R;

/**
 * ViewBinding：new_exhibition_return_dialog.xml，新展览离开确认对话框。
 */
public final class NewExhibitionReturnDialogBinding implements ViewBinding {
  /** 新展览离开确认 LinearLayout：取消 / 确认离开。*/
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button returnCancel;

  @NonNull
  public final TextView returnConfirm;

  /**
   * Stores references only; the views stay part of the inflated tree.
   */
  private NewExhibitionReturnDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button returnCancel, @NonNull TextView returnConfirm) {
    this.rootView = rootView;
    this.returnCancel = returnCancel;
    this.returnConfirm = returnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewExhibitionReturnDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewExhibitionReturnDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the LinearLayout root that bind expects.
    View root = inflater.inflate(R.layout.new_exhibition_return_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewExhibitionReturnDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // returnCancel is checked first, so a layout missing both children reports returnCancel.
      id = R.id.returnCancel;
      Button returnCancel = ViewBindings.findChildViewById(rootView, id);
      if (returnCancel == null) {
        break missingId;
      }

      id = R.id.returnConfirm;
      // Typed as TextView, not Button; the lookup result is assigned to the declared type, so the
      // view in the layout must be a TextView or a subclass of it.
      TextView returnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (returnConfirm == null) {
        break missingId;
      }

      // rootView must be a LinearLayout here; any other root type throws ClassCastException.
      return new NewExhibitionReturnDialogBinding((LinearLayout) rootView, returnCancel,
          returnConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
