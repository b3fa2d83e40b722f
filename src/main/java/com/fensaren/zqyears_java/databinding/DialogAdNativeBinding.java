/*
 * Binds dialog_ad_native: a LinearLayout root holding a close image and a TemplateView from the
 * Google native ads templates library. inflate creates the tree and passes its root to bind. bind
 * requires both children and throws, naming the first missing ID, if either is absent.
 */
package com.fensaren.zqyears_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensaren.zqyears_java.R;
import com.google.android.ads.nativetemplates.TemplateView;

public final class DialogAdNativeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Must be a TemplateView or a subclass; a different view type under my_template makes bind fail
   * with ClassCastException.
   */
  @NonNull
  public final TemplateView myTemplate;

  private DialogAdNativeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TemplateView myTemplate) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.myTemplate = myTemplate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is explicit below and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_ad_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdNativeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.my_template;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogAdNativeBinding((LinearLayout) rootView, ivClose, myTemplate);
    }
    // For example, with ivClose present and my_template absent, id still holds my_template here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
