/*
 * Binds the fragment_guide_one layout to a RelativeLayout root, a subtitle and title TextView, and
 * an IVideoView. inflate builds the tree and passes it to bind, which checks subtitle, title and
 * video in that order and throws on the first absent one. A successful bind guarantees all three
 * fields are non-null for the life of the instance.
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

public final class FragmentGuideOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fragmentGuideOneSubtitle;

  @NonNull
  public final TextView fragmentGuideOneTitle;

  @NonNull
  public final IVideoView fragmentGuideOneVideo;

  private FragmentGuideOneBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fragmentGuideOneSubtitle, @NonNull TextView fragmentGuideOneTitle,
      @NonNull IVideoView fragmentGuideOneVideo) {
    this.rootView = rootView;
    this.fragmentGuideOneSubtitle = fragmentGuideOneSubtitle;
    this.fragmentGuideOneTitle = fragmentGuideOneTitle;
    this.fragmentGuideOneVideo = fragmentGuideOneVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout parameters; the caller must attach getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, and attaching is done by addView below. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_guide_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideOneBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it names the view that was absent. For
    // example, if only the video is absent, subtitle and title succeed and id ends as
    // fragment_guide_one_video.
    missingId: {
      id = R.id.fragment_guide_one_subtitle;
      TextView fragmentGuideOneSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGuideOneSubtitle == null) {
        break missingId;
      }

      id = R.id.fragment_guide_one_title;
      TextView fragmentGuideOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGuideOneTitle == null) {
        break missingId;
      }

      id = R.id.fragment_guide_one_video;
      // The result is cast to IVideoView on assignment, so a different view class under this ID
      // throws ClassCastException rather than breaking to the message below.
      IVideoView fragmentGuideOneVideo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGuideOneVideo == null) {
        break missingId;
      }

      return new FragmentGuideOneBinding((RelativeLayout) rootView, fragmentGuideOneSubtitle,
          fragmentGuideOneTitle, fragmentGuideOneVideo);
    }
    // Turns the numeric ID into its resource name for the message; only the first absent view is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
