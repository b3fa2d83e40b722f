/*
 * Binds the views of the activity_opinion layout, including a nested title section, to typed
 * fields that are never null. inflate builds the tree and hands the root to bind, which looks up
 * six children by id. It returns a binding only when all six are found; otherwise it throws with
 * the name of the first missing id. The title section is found as a plain view and wrapped in its
 * own TitleLayoutBinding, so its inner views are reached through titleLayout rather than through
 * fields of this class.
 */
package com.fensaren.zqyears_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensaren.zqyears_java.R;

public final class ActivityOpinionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView editCount;

  @NonNull
  public final EditText editEmil;

  @NonNull
  public final Button opinionBtn;

  @NonNull
  public final EditText opinionEdit;

  @NonNull
  public final RelativeLayout opinionRelayout;

  /**
   * Holds a binding rather than a view; its root is the child found under R.id.title_layout.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  private ActivityOpinionBinding(@NonNull RelativeLayout rootView, @NonNull TextView editCount,
      @NonNull EditText editEmil, @NonNull Button opinionBtn, @NonNull EditText opinionEdit,
      @NonNull RelativeLayout opinionRelayout, @NonNull TitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.editCount = editCount;
    this.editEmil = editEmil;
    this.opinionBtn = opinionBtn;
    this.opinionEdit = opinionEdit;
    this.opinionRelayout = opinionRelayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a given parent supply layout params while the inflater still returns the
    // new root for bind to search. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_opinion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpinionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is then reported in the exception.
    int id;
    missingId: {
      // Order matters for the report: if edit_count and opinion_btn are both absent, only
      // edit_count is named.
      id = R.id.edit_count;
      TextView editCount = ViewBindings.findChildViewById(rootView, id);
      if (editCount == null) {
        break missingId;
      }

      id = R.id.edit_emil;
      EditText editEmil = ViewBindings.findChildViewById(rootView, id);
      if (editEmil == null) {
        break missingId;
      }

      id = R.id.opinion_btn;
      Button opinionBtn = ViewBindings.findChildViewById(rootView, id);
      if (opinionBtn == null) {
        break missingId;
      }

      id = R.id.opinion_edit;
      EditText opinionEdit = ViewBindings.findChildViewById(rootView, id);
      if (opinionEdit == null) {
        break missingId;
      }

      id = R.id.opinion_relayout;
      RelativeLayout opinionRelayout = ViewBindings.findChildViewById(rootView, id);
      if (opinionRelayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Typed as a plain View because only the nested binding needs its concrete type; if it is
      // missing, the block is left before TitleLayoutBinding.bind runs.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested binding is built only after the outer lookup succeeds, and this object, not the
      // view, is what the titleLayout field stores.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      // The cast needs the root to be a RelativeLayout; any other root type fails here with a
      // ClassCastException.
      return new ActivityOpinionBinding((RelativeLayout) rootView, editCount, editEmil,
          opinionBtn, opinionEdit, opinionRelayout, binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
