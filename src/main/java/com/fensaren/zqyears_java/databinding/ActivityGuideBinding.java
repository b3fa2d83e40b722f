/*
 * Connects the guide screen layout to typed fields: a ViewPager for the pages, and a bottom area
 * made of a layout, an image and a text. inflate builds the tree from R.layout.activity_guide and
 * hands the root to bind. bind resolves the four views in a fixed order and throws on the first
 * missing one. Callers use getRoot() as the screen content and drive the pager and the bottom area
 * through the public fields.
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
import androidx.viewpager.widget.ViewPager;

import com.fensaren.zqyears_java.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityGuideBottomBtnLayout;

  @NonNull
  public final ImageView activityGuideBottomImg;

  @NonNull
  public final TextView activityGuideBottomText;

  @NonNull
  public final ViewPager activityGuideViewpager;

  private ActivityGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityGuideBottomBtnLayout,
      @NonNull ImageView activityGuideBottomImg, @NonNull TextView activityGuideBottomText,
      @NonNull ViewPager activityGuideViewpager) {
    this.rootView = rootView;
    this.activityGuideBottomBtnLayout = activityGuideBottomBtnLayout;
    this.activityGuideBottomImg = activityGuideBottomImg;
    this.activityGuideBottomText = activityGuideBottomText;
    this.activityGuideViewpager = activityGuideViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching, as when the binding is used as an activity's
    // whole content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root's layout params can be resolved. Attaching is done by hand
    // below, so the method always binds the new root and never the parent. A true flag with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    // The lookup order decides which ID is reported when several views are missing. If both the
    // image and the pager are absent, only the image's ID appears in the message.
    missingId: {
      id = R.id.activity_guide_bottom_btn_layout;
      RelativeLayout activityGuideBottomBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityGuideBottomBtnLayout == null) {
        break missingId;
      }

      id = R.id.activity_guide_bottom_img;
      ImageView activityGuideBottomImg = ViewBindings.findChildViewById(rootView, id);
      if (activityGuideBottomImg == null) {
        break missingId;
      }

      id = R.id.activity_guide_bottom_text;
      TextView activityGuideBottomText = ViewBindings.findChildViewById(rootView, id);
      if (activityGuideBottomText == null) {
        break missingId;
      }

      id = R.id.activity_guide_viewpager;
      // The lookup's result is cast to ViewPager on assignment, so a view with this ID of another
      // class throws ClassCastException rather than the missing-view error.
      ViewPager activityGuideViewpager = ViewBindings.findChildViewById(rootView, id);
      if (activityGuideViewpager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's outermost element must be of that
      // class.
      return new ActivityGuideBinding((RelativeLayout) rootView, activityGuideBottomBtnLayout,
          activityGuideBottomImg, activityGuideBottomText, activityGuideViewpager);
    }
    // Only a break reaches this line, so id still holds the ID of the view that was not found; its
    // resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
