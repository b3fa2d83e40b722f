/*
 * Binds the activity_web_view layout: a WebView, and an included title layout whose own binding is
 * built through TitleLayoutBinding.bind and kept as a nested field. inflate builds the view tree
 * and passes it to bind. bind returns a complete binding or throws a NullPointerException naming
 * the first missing ID.
 */
package com.fensaren.zqyears_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensaren.zqyears_java.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding rather than a view; the title's views are reached through it.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final WebView webView;

  private ActivityWebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TitleLayoutBinding titleLayout, @NonNull WebView webView) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.title_layout;
      // Looked up as a plain View because the included layout is represented by its nested
      // binding, not by its root class.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs before the web_view lookup, so any exception thrown inside TitleLayoutBinding.bind
      // propagates out of this method unchanged and is never turned into the missing-ID message
      // below.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, otherwise ClassCastException.
      return new ActivityWebViewBinding((RelativeLayout) rootView, binding_titleLayout, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
