/*
 * Connects the image-enhancement screen layout to typed fields. The root is a SlidingUpPanelLayout
 * holding a ViewPager2 of images, three StepSeekBar controls, a loading indicator, a card view and
 * several clickable rows. inflate builds the tree from R.layout.activity_hd_amplification and
 * passes the root to bind. bind resolves the child views in a fixed order, takes the root itself
 * as mRootView, and throws on the first missing ID. The object keeps only references, so every
 * widget state lives in the views the caller drives.
 */
package com.fensaren.zqyears_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.view.widget.LoadingDotsIndicator;
import com.fensaren.zqyears_java.view.widget.panel.SlidingUpPanelLayout;
import com.fensaren.zqyears_java.view.widget.seekbar.StepSeekBar;

import www.linwg.org.lib.LCardView;

public final class ActivityHdAmplificationBinding implements ViewBinding {
  /**
   * The same object is also exposed as mRootView. getRoot() and that field always return one
   * instance.
   */
  @NonNull
  private final SlidingUpPanelLayout rootView;

  @NonNull
  public final TextView btStart;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llPanel;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llShare;

  /**
   * LCardView comes from an external library, so the layout must declare exactly that class or the
   * cast in bind fails.
   */
  @NonNull
  public final LCardView mCardView;

  @NonNull
  public final LoadingDotsIndicator mIndicator;

  /**
   * Set in bind from the root view itself, not from a lookup by ID, so it can never be missing.
   */
  @NonNull
  public final SlidingUpPanelLayout mRootView;

  /**
   * The three seek bars are separate lookups of the same type. Each needs its own ID, and swapping
   * IDs in the layout would silently swap the fields.
   */
  @NonNull
  public final StepSeekBar sbEnhance;

  @NonNull
  public final StepSeekBar sbQuality;

  @NonNull
  public final StepSeekBar sbSize;

  @NonNull
  public final ViewPager2 vpImage;

  private ActivityHdAmplificationBinding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull TextView btStart, @NonNull ImageView ivClose, @NonNull LinearLayout llAdd,
      @NonNull LinearLayout llDelete, @NonNull LinearLayout llPanel, @NonNull LinearLayout llSave,
      @NonNull LinearLayout llShare, @NonNull LCardView mCardView,
      @NonNull LoadingDotsIndicator mIndicator, @NonNull SlidingUpPanelLayout mRootView,
      @NonNull StepSeekBar sbEnhance, @NonNull StepSeekBar sbQuality, @NonNull StepSeekBar sbSize,
      @NonNull ViewPager2 vpImage) {
    this.rootView = rootView;
    this.btStart = btStart;
    this.ivClose = ivClose;
    this.llAdd = llAdd;
    this.llDelete = llDelete;
    this.llPanel = llPanel;
    this.llSave = llSave;
    this.llShare = llShare;
    this.mCardView = mCardView;
    this.mIndicator = mIndicator;
    this.mRootView = mRootView;
    this.sbEnhance = sbEnhance;
    this.sbQuality = sbQuality;
    this.sbSize = sbSize;
    this.vpImage = vpImage;
  }

  @Override
  @NonNull
  public SlidingUpPanelLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHdAmplificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, for use as an activity's full content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHdAmplificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, then added by hand when asked, so bind always
    // receives the new root. A true flag with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_hd_amplification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHdAmplificationBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    // Lookups run top to bottom and stop at the first null. With several views absent, the message
    // names only the earliest one in this order.
    missingId: {
      id = R.id.btStart;
      TextView btStart = ViewBindings.findChildViewById(rootView, id);
      if (btStart == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llAdd;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.llDelete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.llPanel;
      LinearLayout llPanel = ViewBindings.findChildViewById(rootView, id);
      if (llPanel == null) {
        break missingId;
      }

      id = R.id.llSave;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.mCardView;
      LCardView mCardView = ViewBindings.findChildViewById(rootView, id);
      if (mCardView == null) {
        break missingId;
      }

      id = R.id.mIndicator;
      // The result is cast to LoadingDotsIndicator on assignment, so a view with this ID of
      // another class throws ClassCastException rather than the missing-view error.
      LoadingDotsIndicator mIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mIndicator == null) {
        break missingId;
      }

      // The cast sits in the middle of the lookups. Missing views earlier in the order still give
      // the missing-view error first. But a root that is not a SlidingUpPanelLayout throws
      // ClassCastException before sbEnhance is searched for, so seek-bar errors would not be seen.
      SlidingUpPanelLayout mRootView = (SlidingUpPanelLayout) rootView;

      id = R.id.sbEnhance;
      StepSeekBar sbEnhance = ViewBindings.findChildViewById(rootView, id);
      if (sbEnhance == null) {
        break missingId;
      }

      id = R.id.sbQuality;
      StepSeekBar sbQuality = ViewBindings.findChildViewById(rootView, id);
      if (sbQuality == null) {
        break missingId;
      }

      id = R.id.sbSize;
      StepSeekBar sbSize = ViewBindings.findChildViewById(rootView, id);
      if (sbSize == null) {
        break missingId;
      }

      id = R.id.vpImage;
      // ViewPager2 is the androidx widget; a plain ViewPager under this ID would fail the cast on
      // assignment.
      ViewPager2 vpImage = ViewBindings.findChildViewById(rootView, id);
      if (vpImage == null) {
        break missingId;
      }

      // The root is cast again here and passed both as the private root and as mRootView.
      return new ActivityHdAmplificationBinding((SlidingUpPanelLayout) rootView, btStart, ivClose,
          llAdd, llDelete, llPanel, llSave, llShare, mCardView, mIndicator, mRootView, sbEnhance,
          sbQuality, sbSize, vpImage);
    }
    // Only a break reaches this line, so id holds the first ID not found; getResourceName turns it
    // into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
