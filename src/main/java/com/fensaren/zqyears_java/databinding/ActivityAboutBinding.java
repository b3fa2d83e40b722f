/*
 * Inflates the activity_about layout, or wraps one that is already inflated, and exposes its
 * image, two text views and a nested title-layout binding as final fields. Both inflate overloads
 * end in bind. bind looks up each required child by id and calls the private constructor only when
 * all of them are found. Otherwise it throws a NullPointerException naming the first id that came
 * back null.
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

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView aboutImg;

  @NonNull
  public final TextView aboutVersionNumber;

  @NonNull
  public final TextView activityAboutTokenText;

  /**
   * Holds a nested binding built from the title_layout child rather than the raw view, so callers
   * reach that layout's children through it.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  private ActivityAboutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView aboutImg,
      @NonNull TextView aboutVersionNumber, @NonNull TextView activityAboutTokenText,
      @NonNull TitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.aboutImg = aboutImg;
    this.aboutVersionNumber = aboutVersionNumber;
    this.activityAboutTokenText = activityAboutTokenText;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout parameters,
    // and the inflater returns the layout's own root. Attaching is done by hand below, so bind
    // always receives that root instead of the parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    // Passing true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // Any break leaves this block with id still holding the lookup that failed, which skips the
    // constructor and reaches the throw below.
    missingId: {
      id = R.id.about_img;
      ImageView aboutImg = ViewBindings.findChildViewById(rootView, id);
      if (aboutImg == null) {
        break missingId;
      }

      id = R.id.about_version_number;
      TextView aboutVersionNumber = ViewBindings.findChildViewById(rootView, id);
      if (aboutVersionNumber == null) {
        break missingId;
      }

      id = R.id.activity_about_token_text;
      TextView activityAboutTokenText = ViewBindings.findChildViewById(rootView, id);
      if (activityAboutTokenText == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      // The root must be a RelativeLayout; a layout topped by any other type fails this cast with
      // a ClassCastException.
      return new ActivityAboutBinding((RelativeLayout) rootView, aboutImg, aboutVersionNumber,
          activityAboutTokenText, binding_titleLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
