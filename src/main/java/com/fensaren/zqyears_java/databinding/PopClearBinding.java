/*
 * Binds the clear confirmation popup, a LinearLayout root with a message TextView and cancel and
 * confirm TextViews. inflate builds the tree and passes it to bind. bind resolves the three
 * children in order and builds the instance, or throws a NullPointerException naming the first id
 * it could not find.
 */
package com.fensaren.zqyears_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensaren.zqyears_java.R;

/**
 * ViewBinding：pop_clear.xml，清理确认弹层根布局 LinearLayout（标题 TextView、取消/确定 TextView）。
 */
public final class PopClearBinding implements ViewBinding {
  /**  LinearLayout：标题 + 取消/确定*/
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView popClearText;

  private PopClearBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull TextView popClearText) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.popClearText = popClearText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopClearBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root; the caller decides where it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used only for layout params because attachToRoot is false; actual
    // attaching happens on the next lines.
    View root = inflater.inflate(R.layout.pop_clear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopClearBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // cancel, confirm and pop_clear_text are resolved in that order, each setting id first so
      // the failure path can report it.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.pop_clear_text;
      TextView popClearText = ViewBindings.findChildViewById(rootView, id);
      if (popClearText == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views.
      return new PopClearBinding((LinearLayout) rootView, cancel, confirm, popClearText);
    }
    // Example: with cancel and confirm present but pop_clear_text absent, id is
    // R.id.pop_clear_text and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
