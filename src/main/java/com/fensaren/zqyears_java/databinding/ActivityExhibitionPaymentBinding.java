/*
 * Inflates the activity_exhibition_payment layout, or wraps one that is already inflated, and
 * exposes its children as final fields. The fields include text views, card views, share rows, two
 * RadiusImageViews, a VideoView, an AutoPollRecyclerView and four nested bindings for included
 * sub-layouts. Control runs from either inflate overload to bind, then to the private constructor.
 * bind looks up each child in a fixed order and builds every nested binding right after its view
 * is found. Any null lookup jumps to a single throw naming that id. One field,
 * exhibitionPaymentMaxLayout, is not looked up at all: bind fills it with the root itself.
 */
package com.fensaren.zqyears_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.view.home.view.AutoPollRecyclerView;
import com.fensaren.zqyears_java.view.home.view.RadiusImageView;

public final class ActivityExhibitionPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding produced by ExhibitionPaymentContrastLayoutBinding.bind from the
   * contrast_layout child. Callers reach that sub-layout's views through it, not through this
   * class.
   */
  @NonNull
  public final ExhibitionPaymentContrastLayoutBinding contrastLayout;

  @NonNull
  public final CardView cvOpenVip;

  @NonNull
  public final TextView exhibitionPaymentAdjustText;

  @NonNull
  public final TextView exhibitionPaymentBottomContentBtn;

  @NonNull
  public final LinearLayout exhibitionPaymentBottomContentText;

  @NonNull
  public final RelativeLayout exhibitionPaymentBottomLayout;

  @NonNull
  public final CardView exhibitionPaymentCardView;

  @NonNull
  public final TextView exhibitionPaymentDehazeText;

  @NonNull
  public final ImageView exhibitionPaymentEnlargeVideoImg;

  @NonNull
  public final TextView exhibitionPaymentInputText;

  /**
   * Never found by id. bind supplies the cast root here, so this field and getRoot() return one
   * object, and changing one changes the other.
   */
  @NonNull
  public final RelativeLayout exhibitionPaymentMaxLayout;

  @NonNull
  public final TextView exhibitionPaymentOperationText;

  @NonNull
  public final TextView exhibitionPaymentOutputText;

  /**
   * A RadiusImageView from the app's own view package. Like the result-path image, it is found by
   * id and stored with its concrete type.
   */
  @NonNull
  public final RadiusImageView exhibitionPaymentPath;

  @NonNull
  public final TextView exhibitionPaymentPathText;

  @NonNull
  public final TextView exhibitionPaymentResolutionText;

  @NonNull
  public final RadiusImageView exhibitionPaymentResultPath;

  @NonNull
  public final TextView exhibitionPaymentResultPathText;

  @NonNull
  public final LinearLayout exhibitionPaymentShareFacebook;

  @NonNull
  public final LinearLayout exhibitionPaymentShareLayout;

  @NonNull
  public final LinearLayout exhibitionPaymentShareSave;

  @NonNull
  public final LinearLayout exhibitionPaymentShareTwitter;

  @NonNull
  public final LinearLayout exhibitionPaymentTopPictureLayout;

  @NonNull
  public final TextView exhibitionPaymentTypeText;

  /**
   * A framework VideoView. The binding only stores it, and any playback setup is left to the
   * caller.
   */
  @NonNull
  public final VideoView exhibitionPaymentVideo;

  @NonNull
  public final RelativeLayout exhibitionPaymentVideoLayout;

  /**
   * A nested binding for the exhibition_subscription_layout0 child, built by its own bind call
   * before the lookups that follow it.
   */
  @NonNull
  public final ExhibitionSubscriptionLayout0Binding exhibitionSubscriptionLayout0;

  @NonNull
  public final ExhibitionSubscriptionLayout2Binding exhibitionSubscriptionLayout2;

  @NonNull
  public final LinearLayout pictureLayoutShow;

  /**
   * An AutoPollRecyclerView from the app's view package. The binding only holds the reference;
   * adapters and layout managers are not set here.
   */
  @NonNull
  public final AutoPollRecyclerView rvVip;

  /**
   * A nested TitleLayoutBinding rather than a plain view, so its children are reached through this
   * field.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final LinearLayout videoTypeText;

  /**
   * Stores each argument unchanged. The root arrives twice, as rootView and again as
   * exhibitionPaymentMaxLayout.
   */
  private ActivityExhibitionPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull ExhibitionPaymentContrastLayoutBinding contrastLayout, @NonNull CardView cvOpenVip,
      @NonNull TextView exhibitionPaymentAdjustText,
      @NonNull TextView exhibitionPaymentBottomContentBtn,
      @NonNull LinearLayout exhibitionPaymentBottomContentText,
      @NonNull RelativeLayout exhibitionPaymentBottomLayout,
      @NonNull CardView exhibitionPaymentCardView, @NonNull TextView exhibitionPaymentDehazeText,
      @NonNull ImageView exhibitionPaymentEnlargeVideoImg,
      @NonNull TextView exhibitionPaymentInputText,
      @NonNull RelativeLayout exhibitionPaymentMaxLayout,
      @NonNull TextView exhibitionPaymentOperationText,
      @NonNull TextView exhibitionPaymentOutputText,
      @NonNull RadiusImageView exhibitionPaymentPath,
      @NonNull TextView exhibitionPaymentPathText,
      @NonNull TextView exhibitionPaymentResolutionText,
      @NonNull RadiusImageView exhibitionPaymentResultPath,
      @NonNull TextView exhibitionPaymentResultPathText,
      @NonNull LinearLayout exhibitionPaymentShareFacebook,
      @NonNull LinearLayout exhibitionPaymentShareLayout,
      @NonNull LinearLayout exhibitionPaymentShareSave,
      @NonNull LinearLayout exhibitionPaymentShareTwitter,
      @NonNull LinearLayout exhibitionPaymentTopPictureLayout,
      @NonNull TextView exhibitionPaymentTypeText,
      @NonNull VideoView exhibitionPaymentVideo,
      @NonNull RelativeLayout exhibitionPaymentVideoLayout,
      @NonNull ExhibitionSubscriptionLayout0Binding exhibitionSubscriptionLayout0,
      @NonNull ExhibitionSubscriptionLayout2Binding exhibitionSubscriptionLayout2,
      @NonNull LinearLayout pictureLayoutShow, @NonNull AutoPollRecyclerView rvVip,
      @NonNull TitleLayoutBinding titleLayout, @NonNull LinearLayout videoTypeText) {
    this.rootView = rootView;
    this.contrastLayout = contrastLayout;
    this.cvOpenVip = cvOpenVip;
    this.exhibitionPaymentAdjustText = exhibitionPaymentAdjustText;
    this.exhibitionPaymentBottomContentBtn = exhibitionPaymentBottomContentBtn;
    this.exhibitionPaymentBottomContentText = exhibitionPaymentBottomContentText;
    this.exhibitionPaymentBottomLayout = exhibitionPaymentBottomLayout;
    this.exhibitionPaymentCardView = exhibitionPaymentCardView;
    this.exhibitionPaymentDehazeText = exhibitionPaymentDehazeText;
    this.exhibitionPaymentEnlargeVideoImg = exhibitionPaymentEnlargeVideoImg;
    this.exhibitionPaymentInputText = exhibitionPaymentInputText;
    this.exhibitionPaymentMaxLayout = exhibitionPaymentMaxLayout;
    this.exhibitionPaymentOperationText = exhibitionPaymentOperationText;
    this.exhibitionPaymentOutputText = exhibitionPaymentOutputText;
    this.exhibitionPaymentPath = exhibitionPaymentPath;
    this.exhibitionPaymentPathText = exhibitionPaymentPathText;
    this.exhibitionPaymentResolutionText = exhibitionPaymentResolutionText;
    this.exhibitionPaymentResultPath = exhibitionPaymentResultPath;
    this.exhibitionPaymentResultPathText = exhibitionPaymentResultPathText;
    this.exhibitionPaymentShareFacebook = exhibitionPaymentShareFacebook;
    this.exhibitionPaymentShareLayout = exhibitionPaymentShareLayout;
    this.exhibitionPaymentShareSave = exhibitionPaymentShareSave;
    this.exhibitionPaymentShareTwitter = exhibitionPaymentShareTwitter;
    this.exhibitionPaymentTopPictureLayout = exhibitionPaymentTopPictureLayout;
    this.exhibitionPaymentTypeText = exhibitionPaymentTypeText;
    this.exhibitionPaymentVideo = exhibitionPaymentVideo;
    this.exhibitionPaymentVideoLayout = exhibitionPaymentVideoLayout;
    this.exhibitionSubscriptionLayout0 = exhibitionSubscriptionLayout0;
    this.exhibitionSubscriptionLayout2 = exhibitionSubscriptionLayout2;
    this.pictureLayoutShow = pictureLayoutShow;
    this.rvVip = rvVip;
    this.titleLayout = titleLayout;
    this.videoTypeText = videoTypeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind cast from the inflated view, which is also
    // exhibitionPaymentMaxLayout.
    return rootView;
  }

  @NonNull
  public static ActivityExhibitionPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form gives the root no container layout parameters and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExhibitionPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching, so the call returns the inflated root instead of
    // the parent. bind depends on getting that root.
    View root = inflater.inflate(R.layout.activity_exhibition_payment, parent, false);
    // Passing true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExhibitionPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // Each break exits this block with id still naming the failed lookup, which skips the
    // constructor and reaches the throw at the end.
    missingId: {
      // Lookups follow a fixed order that matches the alphabetical order of the ids. The first
      // missing one ends the search, and the views after it are not checked.
      id = R.id.contrast_layout;
      View contrastLayout = ViewBindings.findChildViewById(rootView, id);
      if (contrastLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as its container is found, before the remaining outer
      // lookups.
      ExhibitionPaymentContrastLayoutBinding binding_contrastLayout = ExhibitionPaymentContrastLayoutBinding.bind(contrastLayout);

      id = R.id.cvOpenVip;
      // The generic findChildViewById takes its type from this assignment. A view with this id
      // that is not a CardView fails with a ClassCastException instead of yielding null.
      CardView cvOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (cvOpenVip == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_adjust_text;
      TextView exhibitionPaymentAdjustText = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionPaymentAdjustText == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_bottom_content_btn;
      TextView exhibitionPaymentBottomContentBtn = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionPaymentBottomContentBtn == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_bottom_content_text;
      LinearLayout exhibitionPaymentBottomContentText = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionPaymentBottomContentText == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_bottom_layout;
      RelativeLayout exhibitionPaymentBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionPaymentBottomLayout == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_cardView;
      CardView exhibitionPaymentCardView = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionPaymentCardView == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_dehaze_text;
      TextView exhibitionPaymentDehazeText = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionPaymentDehazeText == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_enlarge_video_img;
      ImageView exhibitionPaymentEnlargeVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionPaymentEnlargeVideoImg == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_input_text;
      TextView exhibitionPaymentInputText = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionPaymentInputText == null) {
        break missingId;
      }

      // The cast runs midway through the lookups, after input_text and before operation_text. A
      // root that is not a RelativeLayout therefore throws a ClassCastException here. In that
      // case, any missing view after this point is never reported. The cast result also serves as
      // exhibitionPaymentMaxLayout.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.exhibition_payment_operation_text;
      TextView exhibitionPaymentOperationText = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionPaymentOperationText == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_output_text;
      TextView exhibitionPaymentOutputText = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionPaymentOutputText == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_path;
      // Found and stored as a RadiusImageView; a plain ImageView under this id would fail the
      // implicit cast.
      RadiusImageView exhibitionPaymentPath = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionPaymentPath == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_path_text;
      TextView exhibitionPaymentPathText = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionPaymentPathText == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_resolution_text;
      TextView exhibitionPaymentResolutionText = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionPaymentResolutionText == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_resultPath;
      RadiusImageView exhibitionPaymentResultPath = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionPaymentResultPath == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_resultPath_text;
      TextView exhibitionPaymentResultPathText = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionPaymentResultPathText == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_share_facebook;
      LinearLayout exhibitionPaymentShareFacebook = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionPaymentShareFacebook == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_share_layout;
      LinearLayout exhibitionPaymentShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionPaymentShareLayout == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_share_save;
      LinearLayout exhibitionPaymentShareSave = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionPaymentShareSave == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_share_twitter;
      LinearLayout exhibitionPaymentShareTwitter = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionPaymentShareTwitter == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_top_picture_layout;
      LinearLayout exhibitionPaymentTopPictureLayout = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionPaymentTopPictureLayout == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_type_text;
      TextView exhibitionPaymentTypeText = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionPaymentTypeText == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_video;
      // A VideoView, looked up like the other children with no extra setup.
      VideoView exhibitionPaymentVideo = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionPaymentVideo == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_video_layout;
      RelativeLayout exhibitionPaymentVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionPaymentVideoLayout == null) {
        break missingId;
      }

      id = R.id.exhibition_subscription_layout0;
      View exhibitionSubscriptionLayout0 = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionSubscriptionLayout0 == null) {
        break missingId;
      }
      // The nested binding is created immediately after its null check. A missing
      // exhibition_subscription_layout0 is therefore reported before
      // exhibition_subscription_layout2 is looked up.
      ExhibitionSubscriptionLayout0Binding binding_exhibitionSubscriptionLayout0 = ExhibitionSubscriptionLayout0Binding.bind(exhibitionSubscriptionLayout0);

      id = R.id.exhibition_subscription_layout2;
      View exhibitionSubscriptionLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionSubscriptionLayout2 == null) {
        break missingId;
      }
      ExhibitionSubscriptionLayout2Binding binding_exhibitionSubscriptionLayout2 = ExhibitionSubscriptionLayout2Binding.bind(exhibitionSubscriptionLayout2);

      id = R.id.picture_layout_show;
      LinearLayout pictureLayoutShow = ViewBindings.findChildViewById(rootView, id);
      if (pictureLayoutShow == null) {
        break missingId;
      }

      id = R.id.rvVip;
      // The AutoPollRecyclerView type comes from this assignment, as with the other custom views.
      AutoPollRecyclerView rvVip = ViewBindings.findChildViewById(rootView, id);
      if (rvVip == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Wraps the title_layout child in its own binding before the final lookup of
      // video_type_text.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      id = R.id.video_type_text;
      LinearLayout videoTypeText = ViewBindings.findChildViewById(rootView, id);
      if (videoTypeText == null) {
        break missingId;
      }

      // rootView2 is passed first as the root and twelfth as exhibitionPaymentMaxLayout, which is
      // why both fields refer to the same view.
      return new ActivityExhibitionPaymentBinding(rootView2, binding_contrastLayout, cvOpenVip,
          exhibitionPaymentAdjustText, exhibitionPaymentBottomContentBtn,
          exhibitionPaymentBottomContentText, exhibitionPaymentBottomLayout,
          exhibitionPaymentCardView, exhibitionPaymentDehazeText,
          exhibitionPaymentEnlargeVideoImg, exhibitionPaymentInputText, rootView2,
          exhibitionPaymentOperationText, exhibitionPaymentOutputText, exhibitionPaymentPath,
          exhibitionPaymentPathText, exhibitionPaymentResolutionText, exhibitionPaymentResultPath,
          exhibitionPaymentResultPathText, exhibitionPaymentShareFacebook,
          exhibitionPaymentShareLayout, exhibitionPaymentShareSave, exhibitionPaymentShareTwitter,
          exhibitionPaymentTopPictureLayout, exhibitionPaymentTypeText, exhibitionPaymentVideo,
          exhibitionPaymentVideoLayout, binding_exhibitionSubscriptionLayout0,
          binding_exhibitionSubscriptionLayout2, pictureLayoutShow, rvVip, binding_titleLayout,
          videoTypeText);
    }
    // Reached only through a break. For example, if both cvOpenVip and rvVip are absent, id still
    // holds cvOpenVip, and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
