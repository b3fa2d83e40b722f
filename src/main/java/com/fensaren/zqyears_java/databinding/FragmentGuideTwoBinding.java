/*
 * Binds the fragment_guide_two layout to a RelativeLayout root, a subtitle and title TextView, and
 * an IVideoView. Either inflate overload inflates the tree and passes it to bind, which can also
 * wrap a tree built elsewhere. bind checks subtitle, title and video in that order and stops at
 * the first absent one. A binding therefore never exists with any of its three fields unset.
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
import com.fensaren.zqyears_java.view.fragment.IVideoView;

public final class FragmentGuideTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fragmentGuideTwoSubtitle;

  @NonNull
  public final TextView fragmentGuideTwoTitle;

  @NonNull
  public final IVideoView fragmentGuideTwoVideoView;

  private FragmentGuideTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fragmentGuideTwoSubtitle, @NonNull TextView fragmentGuideTwoTitle,
      @NonNull IVideoView fragmentGuideTwoVideoView) {
    this.rootView = rootView;
    this.fragmentGuideTwoSubtitle = fragmentGuideTwoSubtitle;
    this.fragmentGuideTwoTitle = fragmentGuideTwoTitle;
    this.fragmentGuideTwoVideoView = fragmentGuideTwoVideoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attaching; the returned root has no container layout
    // parameters until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching happens only through addView below. parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_guide_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideTwoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so the error path names the first absent view. If the title is
    // absent, the subtitle succeeds, the title breaks, and the video is never searched.
    missingId: {
      id = R.id.fragment_guide_two_subtitle;
      TextView fragmentGuideTwoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGuideTwoSubtitle == null) {
        break missingId;
      }

      id = R.id.fragment_guide_two_title;
      TextView fragmentGuideTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGuideTwoTitle == null) {
        break missingId;
      }

      id = R.id.fragment_guide_two_videoView;
      // The assignment casts to IVideoView, so a different view class with this ID throws
      // ClassCastException instead of reaching the missing-view message.
      IVideoView fragmentGuideTwoVideoView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGuideTwoVideoView == null) {
        break missingId;
      }

      return new FragmentGuideTwoBinding((RelativeLayout) rootView, fragmentGuideTwoSubtitle,
          fragmentGuideTwoTitle, fragmentGuideTwoVideoView);
    }
    // Only one ID is ever reported, resolved to its resource name for readability.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
