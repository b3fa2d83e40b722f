/*
 * Binds the content_exhibition_payment layout, which exposes no child views in this binding, so it
 * holds only the ConstraintLayout root. inflate builds the tree and passes the root to bind, which
 * checks it for null and wraps it; there are no ID lookups and therefore no missing-view error.
 */
package com.fensaren.zqyears_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fensaren.zqyears_java.R;

public final class ContentExhibitionPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentExhibitionPaymentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentExhibitionPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentExhibitionPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_exhibition_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentExhibitionPaymentBinding bind(@NonNull View rootView) {
    // Explicit check, because @NonNull is not enforced at runtime; a null root fails here with the
    // parameter name rather than later at an unclear point.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ContentExhibitionPaymentBinding((ConstraintLayout) rootView);
  }
}
