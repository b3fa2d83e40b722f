/*
 * Binds the customer_service_popup layout: a RelativeLayout root holding a title, a QR code image
 * and a bottom button. inflate builds the tree and hands the root to bind, which looks up the
 * three children in a fixed order and aliases the root as popupLayout. bind either returns a
 * binding with every field set or throws naming the first ID it could not find.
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

public final class CustomerServicePopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView popupBottomBtn;

  /**
   * Same object as the root view; bind assigns it from rootView rather than from a lookup, so no
   * ID check covers it.
   */
  @NonNull
  public final RelativeLayout popupLayout;

  @NonNull
  public final ImageView popupQrCodeImg;

  @NonNull
  public final TextView popupTopTitle;

  private CustomerServicePopupBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView popupBottomBtn, @NonNull RelativeLayout popupLayout,
      @NonNull ImageView popupQrCodeImg, @NonNull TextView popupTopTitle) {
    this.rootView = rootView;
    this.popupBottomBtn = popupBottomBtn;
    this.popupLayout = popupLayout;
    this.popupQrCodeImg = popupQrCodeImg;
    this.popupTopTitle = popupTopTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerServicePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must add getRoot() to a window or parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerServicePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true it must be non-null,
    // because addView is called on it below.
    View root = inflater.inflate(R.layout.customer_service_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerServicePopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.popup_bottom_btn;
      TextView popupBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (popupBottomBtn == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a RelativeLayout; the constructor
      // call repeats the same cast for rootView.
      RelativeLayout popupLayout = (RelativeLayout) rootView;

      id = R.id.popup_qr_code_img;
      ImageView popupQrCodeImg = ViewBindings.findChildViewById(rootView, id);
      if (popupQrCodeImg == null) {
        break missingId;
      }

      id = R.id.popup_top_title;
      TextView popupTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupTopTitle == null) {
        break missingId;
      }

      return new CustomerServicePopupBinding((RelativeLayout) rootView, popupBottomBtn, popupLayout,
          popupQrCodeImg, popupTopTitle);
    }
    // Reached only through a break, with id set to the failed lookup, e.g. popup_qr_code_img when
    // the image is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
