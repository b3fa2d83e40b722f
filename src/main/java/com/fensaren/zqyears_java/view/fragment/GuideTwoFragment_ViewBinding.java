/*
 * Binds GuideTwoFragment's videoView to the IVideoView found by id under the given root view, and
 * clears that field again on unbind.
 */
package com.fensaren.zqyears_java.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fensaren.zqyears_java.R;

public class GuideTwoFragment_ViewBinding implements Unbinder {
  private GuideTwoFragment target;

  public GuideTwoFragment_ViewBinding(GuideTwoFragment target, View source) {
    this.target = target;

    target.videoView = Utils.findRequiredViewAsType(source, R.id.fragment_guide_two_videoView, "field 'videoView'", IVideoView.class);
  }

  @Override
  public void unbind() {
    GuideTwoFragment target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
  }
}
