/*
 * Binds the dialog_select_ad_payment layout, whose root is a LinearLayout holding BecomeVIPLayout,
 * BecomeVIPText, FreeAdLayout and the selectAdPaymentClose ImageView. bind looks up the four
 * children in declaration order and only then constructs the binding. The inflate methods inflate
 * the layout and hand its root to bind.
 */
package com.fensaren.zqyears_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensaren.zqyears_java.R;

public final class DialogSelectAdPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names keep the capitalized form of their resource IDs, so BecomeVIPLayout matches
   * R.id.BecomeVIPLayout exactly.
   */
  @NonNull
  public final RelativeLayout BecomeVIPLayout;

  @NonNull
  public final TextView BecomeVIPText;

  /**
   * FreeAdLayout has the same class as the root, LinearLayout, but is a separate child view.
   */
  @NonNull
  public final LinearLayout FreeAdLayout;

  @NonNull
  public final ImageView selectAdPaymentClose;

  private DialogSelectAdPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout BecomeVIPLayout, @NonNull TextView BecomeVIPText,
      @NonNull LinearLayout FreeAdLayout, @NonNull ImageView selectAdPaymentClose) {
    this.rootView = rootView;
    this.BecomeVIPLayout = BecomeVIPLayout;
    this.BecomeVIPText = BecomeVIPText;
    this.FreeAdLayout = FreeAdLayout;
    this.selectAdPaymentClose = selectAdPaymentClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectAdPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectAdPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An attachToParent of true calls addView on parent, so it requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_ad_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectAdPaymentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.BecomeVIPLayout;
      RelativeLayout BecomeVIPLayout = ViewBindings.findChildViewById(rootView, id);
      if (BecomeVIPLayout == null) {
        break missingId;
      }

      id = R.id.BecomeVIPText;
      TextView BecomeVIPText = ViewBindings.findChildViewById(rootView, id);
      if (BecomeVIPText == null) {
        break missingId;
      }

      id = R.id.FreeAdLayout;
      LinearLayout FreeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (FreeAdLayout == null) {
        break missingId;
      }

      // The resource ID is select_ad_payment_close while the field is selectAdPaymentClose; the
      // error message uses the resource form, so search the layout for that name.
      id = R.id.select_ad_payment_close;
      ImageView selectAdPaymentClose = ViewBindings.findChildViewById(rootView, id);
      if (selectAdPaymentClose == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; the four children may sit at any depth
      // below it.
      return new DialogSelectAdPaymentBinding((LinearLayout) rootView, BecomeVIPLayout,
          BecomeVIPText, FreeAdLayout, selectAdPaymentClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
