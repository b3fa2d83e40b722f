/*
 * Binds the start page popup window layout, a RelativeLayout root with a title, three content
 * TextViews and two bottom TextViews. inflate creates the tree, optionally attaches it to a
 * parent, and then hands it to bind. bind resolves all six children by id and returns them with
 * the root as final fields. A child that cannot be found ends binding with a NullPointerException
 * carrying its resource name, so a layout edit that drops or renames one of these ids fails at the
 * first bind rather than on later use.
 */
package com.fensaren.zqyears_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensaren.zqyears_java.R;

/**
 * ViewBinding：start_page_popupwindow.xml，启动页弹窗。
 */
public final class StartPagePopupwindowBinding implements ViewBinding {
  /** 启动页弹窗根 RelativeLayout（标题、多段内容、底部按钮）。*/
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView startPagePopupwindowBottom1;

  @NonNull
  public final TextView startPagePopupwindowBottom2;

  @NonNull
  public final TextView startPagePopupwindowContent1;

  @NonNull
  public final TextView startPagePopupwindowContent2;

  @NonNull
  public final TextView startPagePopupwindowContent3;

  @NonNull
  public final TextView startPagePopupwindowTitle;

  /**
   * Takes the root plus six children in the same order bind resolves them; each reference is
   * stored as given.
   */
  private StartPagePopupwindowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView startPagePopupwindowBottom1, @NonNull TextView startPagePopupwindowBottom2,
      @NonNull TextView startPagePopupwindowContent1, @NonNull TextView startPagePopupwindowContent2,
      @NonNull TextView startPagePopupwindowContent3, @NonNull TextView startPagePopupwindowTitle) {
    this.rootView = rootView;
    this.startPagePopupwindowBottom1 = startPagePopupwindowBottom1;
    this.startPagePopupwindowBottom2 = startPagePopupwindowBottom2;
    this.startPagePopupwindowContent1 = startPagePopupwindowContent1;
    this.startPagePopupwindowContent2 = startPagePopupwindowContent2;
    this.startPagePopupwindowContent3 = startPagePopupwindowContent3;
    this.startPagePopupwindowTitle = startPagePopupwindowTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the inflated RelativeLayout root; every child field lives somewhere below it.
    return rootView;
  }

  @NonNull
  public static StartPagePopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated standalone and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartPagePopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root itself.
    View root = inflater.inflate(R.layout.start_page_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartPagePopupwindowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run bottom1, bottom2, content1, content2, content3, title; the first null wins and
      // later ones are not searched.
      id = R.id.start_page_popupwindow_bottom1;
      TextView startPagePopupwindowBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (startPagePopupwindowBottom1 == null) {
        break missingId;
      }

      id = R.id.start_page_popupwindow_bottom2;
      TextView startPagePopupwindowBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (startPagePopupwindowBottom2 == null) {
        break missingId;
      }

      id = R.id.start_page_popupwindow_content1;
      TextView startPagePopupwindowContent1 = ViewBindings.findChildViewById(rootView, id);
      if (startPagePopupwindowContent1 == null) {
        break missingId;
      }

      id = R.id.start_page_popupwindow_content2;
      TextView startPagePopupwindowContent2 = ViewBindings.findChildViewById(rootView, id);
      if (startPagePopupwindowContent2 == null) {
        break missingId;
      }

      id = R.id.start_page_popupwindow_content3;
      TextView startPagePopupwindowContent3 = ViewBindings.findChildViewById(rootView, id);
      if (startPagePopupwindowContent3 == null) {
        break missingId;
      }

      id = R.id.start_page_popupwindow_title;
      TextView startPagePopupwindowTitle = ViewBindings.findChildViewById(rootView, id);
      if (startPagePopupwindowTitle == null) {
        break missingId;
      }

      // All six children were found; the root cast throws ClassCastException if the layout's root
      // is not a RelativeLayout.
      return new StartPagePopupwindowBinding((RelativeLayout) rootView,
          startPagePopupwindowBottom1, startPagePopupwindowBottom2, startPagePopupwindowContent1,
          startPagePopupwindowContent2, startPagePopupwindowContent3, startPagePopupwindowTitle);
    }
    // Example: if only start_page_popupwindow_content2 is missing, bottom1, bottom2 and content1
    // pass, id becomes R.id.start_page_popupwindow_content2, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
