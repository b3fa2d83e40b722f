/*
 * Binds the activity_start_page layout. Its root RelativeLayout also appears as a named field,
 * alongside four children, one of them a GifImageView from the droidsonroids gif library. inflate
 * creates the view tree and passes it to bind. bind fails with a NullPointerException naming the
 * first required child that is absent, so a returned binding always has every field set.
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

import pl.droidsonroids.gif.GifImageView;

public final class ActivityStartPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root itself, so getRoot and this field
   * always return one view.
   */
  @NonNull
  public final RelativeLayout activityStartPageRelativelayout;

  @NonNull
  public final TextView startPageEditionText;

  @NonNull
  public final GifImageView startPageGif;

  @NonNull
  public final ImageView startPageIcon;

  @NonNull
  public final TextView startPageText;

  private ActivityStartPageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityStartPageRelativelayout,
      @NonNull TextView startPageEditionText, @NonNull GifImageView startPageGif,
      @NonNull ImageView startPageIcon, @NonNull TextView startPageText) {
    this.rootView = rootView;
    this.activityStartPageRelativelayout = activityStartPageRelativelayout;
    this.startPageEditionText = startPageEditionText;
    this.startPageGif = startPageGif;
    this.startPageIcon = startPageIcon;
    this.startPageText = startPageText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the root has no parent LayoutParams and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned View is this layout's root; attaching, when asked for,
    // happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_start_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root's own ID is not searched for, because findChildViewById only looks below
      // rootView; the outer RelativeLayout is taken by casting instead. This cast runs before any
      // lookup, so a root of another class throws ClassCastException before any missing-child
      // check.
      RelativeLayout activityStartPageRelativelayout = (RelativeLayout) rootView;

      // Lookup order fixes which ID is reported first: start_page_edition_text is checked before
      // the gif, the icon and the text.
      id = R.id.start_page_edition_text;
      TextView startPageEditionText = ViewBindings.findChildViewById(rootView, id);
      if (startPageEditionText == null) {
        break missingId;
      }

      id = R.id.start_page_gif;
      GifImageView startPageGif = ViewBindings.findChildViewById(rootView, id);
      if (startPageGif == null) {
        break missingId;
      }

      id = R.id.start_page_icon;
      ImageView startPageIcon = ViewBindings.findChildViewById(rootView, id);
      if (startPageIcon == null) {
        break missingId;
      }

      id = R.id.start_page_text;
      TextView startPageText = ViewBindings.findChildViewById(rootView, id);
      if (startPageText == null) {
        break missingId;
      }

      // rootView is cast a second time here; the first two arguments refer to the same
      // RelativeLayout.
      return new ActivityStartPageBinding((RelativeLayout) rootView, activityStartPageRelativelayout,
          startPageEditionText, startPageGif, startPageIcon, startPageText);
    }
    // For a missing start_page_icon the message ends in id/start_page_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
