/*
 * Binds the select photo tips popup, a LinearLayout root holding a confirm TextView, a
 * GifImageView, and title and subtitle TextViews. inflate builds the tree and optionally attaches
 * it. bind resolves each child by id in a fixed order, and the resulting instance exposes them as
 * final fields. A missing child stops binding with a NullPointerException naming it, while a child
 * of the wrong type fails with a ClassCastException instead.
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

import pl.droidsonroids.gif.GifImageView;

/**
 * ViewBinding：select_photo_tips_popup.xml，选照片引导弹层。
 */
public final class SelectPhotoTipsPopupBinding implements ViewBinding {
  /** 选照片引导 LinearLayout（confirmBtn、gifView、select_tips_*）。*/
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmBtn;

  /** 引导 GIF（pl.droidsonroids） */
  @NonNull
  public final GifImageView gifView;

  @NonNull
  public final TextView selectTipsSubTitle;

  @NonNull
  public final TextView selectTipsTitle;

  /**
   * Private; instances come only from bind, once all four children are confirmed non-null.
   */
  private SelectPhotoTipsPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView confirmBtn,
      @NonNull GifImageView gifView, @NonNull TextView selectTipsSubTitle,
      @NonNull TextView selectTipsTitle) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.gifView = gifView;
    this.selectTipsSubTitle = selectTipsSubTitle;
    this.selectTipsTitle = selectTipsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPhotoTipsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPhotoTipsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns this layout's LinearLayout root because attachToRoot is false.
    View root = inflater.inflate(R.layout.select_photo_tips_popup, parent, false);
    if (attachToParent) {
      // Throws when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPhotoTipsPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.confirmBtn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      // The view with this id must be a GifImageView or a subclass of it, since the lookup result
      // is assigned to that type.
      id = R.id.gifView;
      GifImageView gifView = ViewBindings.findChildViewById(rootView, id);
      if (gifView == null) {
        break missingId;
      }

      // The subtitle is resolved before the title, so when both are missing the subtitle id is the
      // one reported.
      id = R.id.select_tips_subTitle;
      TextView selectTipsSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectTipsSubTitle == null) {
        break missingId;
      }

      id = R.id.select_tips_title;
      TextView selectTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectTipsTitle == null) {
        break missingId;
      }

      return new SelectPhotoTipsPopupBinding((LinearLayout) rootView, confirmBtn, gifView,
          selectTipsSubTitle, selectTipsTitle);
    }
    // id holds the id of whichever lookup broke out, never a later one, because each step assigns
    // id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
