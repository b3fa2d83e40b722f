/*
 * Binds the fragment_guide_three layout, whose only required child is an IVideoView under a
 * RelativeLayout root. inflate creates the tree and delegates to bind. bind throws with the
 * resource name if the video view is absent, so an instance always holds a non-null video field.
 */
package com.fensaren.zqyears_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.view.fragment.IVideoView;

public final class FragmentGuideThreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IVideoView fragmentGuideThreeVideoView;

  private FragmentGuideThreeBinding(@NonNull RelativeLayout rootView,
      @NonNull IVideoView fragmentGuideThreeVideoView) {
    this.rootView = rootView;
    this.fragmentGuideThreeVideoView = fragmentGuideThreeVideoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated without container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; addView below does it, and requires parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_guide_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideThreeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a break always leaves id as fragment_guide_three_videoView, so the
      // message can only name that view.
      id = R.id.fragment_guide_three_videoView;
      IVideoView fragmentGuideThreeVideoView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGuideThreeVideoView == null) {
        break missingId;
      }

      return new FragmentGuideThreeBinding((RelativeLayout) rootView, fragmentGuideThreeVideoView);
    }
    // getResourceName supplies the readable name of the absent ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
