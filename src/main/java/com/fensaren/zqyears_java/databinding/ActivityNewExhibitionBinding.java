/*
 * Wraps the inflated activity_new_exhibition layout in an object that holds a typed reference to
 * each of its required child views, so callers read fields instead of calling findViewById again
 * and again. Callers start at one of the inflate methods, which inflate the layout and pass its
 * root to bind, or they call bind directly with a root they already have. bind looks up every ID
 * in a fixed order and throws at the first one it cannot find. Only when every lookup succeeds
 * does it call the private constructor, which stores the references. All fields are final, so a
 * binding always points at the views under the single root it was built from, and inflating the
 * layout again needs a new binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensaren.zqyears_java.R;

/**
 * Instances exist only through bind, directly or through inflate, because the constructor is
 * private, so every instance has passed the full set of ID checks. The fields are public and
 * final: callers read views straight from them but cannot reassign them.
 */
public final class ActivityNewExhibitionBinding implements ViewBinding {
  /**
   * The top-level view of the layout, kept private and exposed through getRoot. bind casts the
   * view it receives to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class carrying this ID. The same holds for
   * blackVideoLockBg and contrastView.
   */
  @NonNull
  public final View blackLockBg;

  @NonNull
  public final View blackVideoLockBg;

  /**
   * Bottom buttons 1, 3, 4 and 5 each get three fields: a LinearLayout container, an ImageView and
   * a TextView, each looked up by its own ID.
   */
  @NonNull
  public final LinearLayout bottomBtn1;

  @NonNull
  public final ImageView bottomBtn1Img;

  @NonNull
  public final TextView bottomBtn1Text;

  @NonNull
  public final LinearLayout bottomBtn3;

  @NonNull
  public final ImageView bottomBtn3Img;

  @NonNull
  public final TextView bottomBtn3Text;

  @NonNull
  public final LinearLayout bottomBtn4;

  @NonNull
  public final ImageView bottomBtn4Img;

  @NonNull
  public final TextView bottomBtn4Text;

  @NonNull
  public final LinearLayout bottomBtn5;

  @NonNull
  public final ImageView bottomBtn5Img;

  @NonNull
  public final TextView bottomBtn5Text;

  /**
   * Fields in this group come from IDs written with underscores, such as contrast_bottomDrag,
   * turned into camel case in the Java name.
   */
  @NonNull
  public final ImageView contrastBottomDrag;

  @NonNull
  public final ImageView contrastGaussianBlur;

  @NonNull
  public final RelativeLayout contrastMaxLayout;

  @NonNull
  public final ImageView contrastPath;

  @NonNull
  public final LinearLayout contrastPathLayout;

  @NonNull
  public final TextView contrastPathText;

  @NonNull
  public final ImageView contrastResultPath;

  @NonNull
  public final RelativeLayout contrastResultPathLayout;

  /**
   * The only VideoView in the binding. bind assigns the lookup result to this type, so the view
   * carrying contrast_video_view must really be a VideoView.
   */
  @NonNull
  public final VideoView contrastVideoView;

  @NonNull
  public final View contrastView;

  @NonNull
  public final RelativeLayout contrastVisibilityLayout;

  @NonNull
  public final LinearLayout editBottomLayout;

  @NonNull
  public final TextView editBottomTitle;

  @NonNull
  public final ImageView editCancel;

  @NonNull
  public final ImageView editConfirm;

  @NonNull
  public final LinearLayout editFunctionLayout;

  @NonNull
  public final LinearLayout editPictureEffectsLayout;

  /**
   * Nine LinearLayout fields have IDs starting with editPortrait, and bind checks each of them
   * like every other required view.
   */
  @NonNull
  public final LinearLayout editPortrait3D;

  @NonNull
  public final LinearLayout editPortraitAngel;

  @NonNull
  public final LinearLayout editPortraitCartoon;

  @NonNull
  public final LinearLayout editPortraitDemon;

  @NonNull
  public final LinearLayout editPortraitEffectsLayout;

  @NonNull
  public final LinearLayout editPortraitFlow;

  @NonNull
  public final LinearLayout editPortraitHitchcock;

  @NonNull
  public final LinearLayout editPortraitMove;

  @NonNull
  public final LinearLayout editPortraitPixar;

  @NonNull
  public final LinearLayout editTopLayout;

  @NonNull
  public final RelativeLayout newExhibitionPictureLayout;

  @NonNull
  public final ImageView newExhibitionPictureRightImg;

  @NonNull
  public final ImageView newLock;

  @NonNull
  public final TextView newSave;

  @NonNull
  public final ImageView newVideoLock;

  @NonNull
  public final ImageView returnImg;

  @NonNull
  public final ImageView returnLeft;

  @NonNull
  public final ImageView returnRight;

  @NonNull
  public final TextView textViewV1;

  @NonNull
  public final TextView textViewV2;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout videoVisibilityLayout;

  /**
   * Called only from bind, with views that bind has already checked for null. It runs no checks of
   * its own and only stores references. Parameters are positional, and many share a type, so two
   * same-typed arguments in the wrong order would compile and quietly swap the views.
   */
  private ActivityNewExhibitionBinding(@NonNull LinearLayout rootView, @NonNull View blackLockBg,
      @NonNull View blackVideoLockBg, @NonNull LinearLayout bottomBtn1,
      @NonNull ImageView bottomBtn1Img, @NonNull TextView bottomBtn1Text,
      @NonNull LinearLayout bottomBtn3, @NonNull ImageView bottomBtn3Img,
      @NonNull TextView bottomBtn3Text, @NonNull LinearLayout bottomBtn4,
      @NonNull ImageView bottomBtn4Img, @NonNull TextView bottomBtn4Text,
      @NonNull LinearLayout bottomBtn5, @NonNull ImageView bottomBtn5Img,
      @NonNull TextView bottomBtn5Text, @NonNull ImageView contrastBottomDrag,
      @NonNull ImageView contrastGaussianBlur, @NonNull RelativeLayout contrastMaxLayout,
      @NonNull ImageView contrastPath, @NonNull LinearLayout contrastPathLayout,
      @NonNull TextView contrastPathText, @NonNull ImageView contrastResultPath,
      @NonNull RelativeLayout contrastResultPathLayout, @NonNull VideoView contrastVideoView,
      @NonNull View contrastView, @NonNull RelativeLayout contrastVisibilityLayout,
      @NonNull LinearLayout editBottomLayout, @NonNull TextView editBottomTitle,
      @NonNull ImageView editCancel, @NonNull ImageView editConfirm,
      @NonNull LinearLayout editFunctionLayout, @NonNull LinearLayout editPictureEffectsLayout,
      @NonNull LinearLayout editPortrait3D, @NonNull LinearLayout editPortraitAngel,
      @NonNull LinearLayout editPortraitCartoon, @NonNull LinearLayout editPortraitDemon,
      @NonNull LinearLayout editPortraitEffectsLayout, @NonNull LinearLayout editPortraitFlow,
      @NonNull LinearLayout editPortraitHitchcock, @NonNull LinearLayout editPortraitMove,
      @NonNull LinearLayout editPortraitPixar, @NonNull LinearLayout editTopLayout,
      @NonNull RelativeLayout newExhibitionPictureLayout,
      @NonNull ImageView newExhibitionPictureRightImg, @NonNull ImageView newLock,
      @NonNull TextView newSave, @NonNull ImageView newVideoLock, @NonNull ImageView returnImg,
      @NonNull ImageView returnLeft, @NonNull ImageView returnRight, @NonNull TextView textViewV1,
      @NonNull TextView textViewV2, @NonNull RelativeLayout titleLayout,
      @NonNull TextView titleTv, @NonNull RelativeLayout videoVisibilityLayout) {
    // Each assignment copies the parameter with the same name. A field added to the class needs a
    // parameter, an assignment here and a lookup in bind, or it stays unset and compilation fails
    // because it is final.
    this.rootView = rootView;
    this.blackLockBg = blackLockBg;
    this.blackVideoLockBg = blackVideoLockBg;
    this.bottomBtn1 = bottomBtn1;
    this.bottomBtn1Img = bottomBtn1Img;
    this.bottomBtn1Text = bottomBtn1Text;
    this.bottomBtn3 = bottomBtn3;
    this.bottomBtn3Img = bottomBtn3Img;
    this.bottomBtn3Text = bottomBtn3Text;
    this.bottomBtn4 = bottomBtn4;
    this.bottomBtn4Img = bottomBtn4Img;
    this.bottomBtn4Text = bottomBtn4Text;
    this.bottomBtn5 = bottomBtn5;
    this.bottomBtn5Img = bottomBtn5Img;
    this.bottomBtn5Text = bottomBtn5Text;
    this.contrastBottomDrag = contrastBottomDrag;
    this.contrastGaussianBlur = contrastGaussianBlur;
    this.contrastMaxLayout = contrastMaxLayout;
    this.contrastPath = contrastPath;
    this.contrastPathLayout = contrastPathLayout;
    this.contrastPathText = contrastPathText;
    this.contrastResultPath = contrastResultPath;
    this.contrastResultPathLayout = contrastResultPathLayout;
    this.contrastVideoView = contrastVideoView;
    this.contrastView = contrastView;
    this.contrastVisibilityLayout = contrastVisibilityLayout;
    this.editBottomLayout = editBottomLayout;
    this.editBottomTitle = editBottomTitle;
    this.editCancel = editCancel;
    this.editConfirm = editConfirm;
    this.editFunctionLayout = editFunctionLayout;
    this.editPictureEffectsLayout = editPictureEffectsLayout;
    this.editPortrait3D = editPortrait3D;
    this.editPortraitAngel = editPortraitAngel;
    this.editPortraitCartoon = editPortraitCartoon;
    this.editPortraitDemon = editPortraitDemon;
    this.editPortraitEffectsLayout = editPortraitEffectsLayout;
    this.editPortraitFlow = editPortraitFlow;
    this.editPortraitHitchcock = editPortraitHitchcock;
    this.editPortraitMove = editPortraitMove;
    this.editPortraitPixar = editPortraitPixar;
    this.editTopLayout = editTopLayout;
    this.newExhibitionPictureLayout = newExhibitionPictureLayout;
    this.newExhibitionPictureRightImg = newExhibitionPictureRightImg;
    this.newLock = newLock;
    this.newSave = newSave;
    this.newVideoLock = newVideoLock;
    this.returnImg = returnImg;
    this.returnLeft = returnLeft;
    this.returnRight = returnRight;
    this.textViewV1 = textViewV1;
    this.textViewV2 = textViewV2;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
    this.videoVisibilityLayout = videoVisibilityLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout object on every call. It is the view bind received, not a
    // copy.
    return rootView;
  }

  /**
   * Convenience overload that inflates without a parent. With no parent, LayoutInflater cannot
   * build layout params for the root, so the layout_* attributes on the root element are dropped.
   * This form suits roots passed to setContentView.
   */
  @NonNull
  public static ActivityNewExhibitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. Otherwise addView below is called on
   * null and throws NullPointerException.
   */
  @NonNull
  public static ActivityNewExhibitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. Inflating with
    // attachment returns the parent rather than the inflated root, so bind would receive the wrong
    // view. Passing parent still lets the inflater build layout params for the root from the
    // parent's type.
    View root = inflater.inflate(R.layout.activity_new_exhibition, parent, false);
    // The manual addView gives the same result as attaching during inflation while keeping root
    // bound to the inflated view itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw after the root has been added to parent, which leaves the new view
    // attached to parent.
    return bind(root);
  }

  /**
   * Turns a root view into a binding or throws. Lookups run in the order of the checks below, and
   * the first ID not found ends the search, so only that ID is reported even when several are
   * missing.
   */
  @NonNull
  public static ActivityNewExhibitionBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. On a break it still holds the ID that failed, which
    // the error path after the block turns into a readable name.
    int id;
    // Labeled block: each break missingId skips the return and falls through to the exception code
    // after the block. Reaching the end of the block means every lookup succeeded.
    missingId: {
      id = R.id.blackLockBg;
      // Returns null when no matching view is found under rootView. The generic result is cast to
      // the variable's type at the assignment, so a view with the right ID but the wrong class
      // throws ClassCastException here instead of taking the missing-ID path.
      View blackLockBg = ViewBindings.findChildViewById(rootView, id);
      if (blackLockBg == null) {
        break missingId;
      }

      id = R.id.blackVideoLockBg;
      View blackVideoLockBg = ViewBindings.findChildViewById(rootView, id);
      if (blackVideoLockBg == null) {
        break missingId;
      }

      // The container, image and text of each bottom button are checked as three separate IDs, so
      // any one of them missing is enough to fail the bind.
      id = R.id.bottomBtn1;
      LinearLayout bottomBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn1 == null) {
        break missingId;
      }

      id = R.id.bottomBtn1Img;
      ImageView bottomBtn1Img = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn1Img == null) {
        break missingId;
      }

      id = R.id.bottomBtn1Text;
      TextView bottomBtn1Text = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn1Text == null) {
        break missingId;
      }

      id = R.id.bottomBtn3;
      LinearLayout bottomBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn3 == null) {
        break missingId;
      }

      id = R.id.bottomBtn3Img;
      ImageView bottomBtn3Img = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn3Img == null) {
        break missingId;
      }

      id = R.id.bottomBtn3Text;
      TextView bottomBtn3Text = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn3Text == null) {
        break missingId;
      }

      id = R.id.bottomBtn4;
      LinearLayout bottomBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn4 == null) {
        break missingId;
      }

      id = R.id.bottomBtn4Img;
      ImageView bottomBtn4Img = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn4Img == null) {
        break missingId;
      }

      id = R.id.bottomBtn4Text;
      TextView bottomBtn4Text = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn4Text == null) {
        break missingId;
      }

      id = R.id.bottomBtn5;
      LinearLayout bottomBtn5 = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn5 == null) {
        break missingId;
      }

      id = R.id.bottomBtn5Img;
      ImageView bottomBtn5Img = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn5Img == null) {
        break missingId;
      }

      id = R.id.bottomBtn5Text;
      TextView bottomBtn5Text = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn5Text == null) {
        break missingId;
      }

      // From here the R.id names use underscores while the local names use camel case. The error
      // message reports the resource name, for example contrast_bottomDrag, not
      // contrastBottomDrag.
      id = R.id.contrast_bottomDrag;
      ImageView contrastBottomDrag = ViewBindings.findChildViewById(rootView, id);
      if (contrastBottomDrag == null) {
        break missingId;
      }

      id = R.id.contrast_gaussian_blur;
      ImageView contrastGaussianBlur = ViewBindings.findChildViewById(rootView, id);
      if (contrastGaussianBlur == null) {
        break missingId;
      }

      id = R.id.contrast_max_layout;
      RelativeLayout contrastMaxLayout = ViewBindings.findChildViewById(rootView, id);
      if (contrastMaxLayout == null) {
        break missingId;
      }

      id = R.id.contrast_path;
      ImageView contrastPath = ViewBindings.findChildViewById(rootView, id);
      if (contrastPath == null) {
        break missingId;
      }

      id = R.id.contrast_pathLayout;
      LinearLayout contrastPathLayout = ViewBindings.findChildViewById(rootView, id);
      if (contrastPathLayout == null) {
        break missingId;
      }

      id = R.id.contrast_path_text;
      TextView contrastPathText = ViewBindings.findChildViewById(rootView, id);
      if (contrastPathText == null) {
        break missingId;
      }

      id = R.id.contrast_resultPath;
      ImageView contrastResultPath = ViewBindings.findChildViewById(rootView, id);
      if (contrastResultPath == null) {
        break missingId;
      }

      id = R.id.contrast_resultPathLayout;
      RelativeLayout contrastResultPathLayout = ViewBindings.findChildViewById(rootView, id);
      if (contrastResultPathLayout == null) {
        break missingId;
      }

      // Requires the view with this ID to be a VideoView, since the assignment casts it. Any other
      // view class throws ClassCastException instead of being reported as missing.
      id = R.id.contrast_video_view;
      VideoView contrastVideoView = ViewBindings.findChildViewById(rootView, id);
      if (contrastVideoView == null) {
        break missingId;
      }

      // The plain View type accepts any view class for contrast_view, so only a missing ID can
      // fail this check.
      id = R.id.contrast_view;
      View contrastView = ViewBindings.findChildViewById(rootView, id);
      if (contrastView == null) {
        break missingId;
      }

      id = R.id.contrast_visibility_layout;
      RelativeLayout contrastVisibilityLayout = ViewBindings.findChildViewById(rootView, id);
      if (contrastVisibilityLayout == null) {
        break missingId;
      }

      id = R.id.editBottomLayout;
      LinearLayout editBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (editBottomLayout == null) {
        break missingId;
      }

      id = R.id.editBottomTitle;
      TextView editBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (editBottomTitle == null) {
        break missingId;
      }

      id = R.id.editCancel;
      ImageView editCancel = ViewBindings.findChildViewById(rootView, id);
      if (editCancel == null) {
        break missingId;
      }

      id = R.id.editConfirm;
      ImageView editConfirm = ViewBindings.findChildViewById(rootView, id);
      if (editConfirm == null) {
        break missingId;
      }

      id = R.id.editFunctionLayout;
      LinearLayout editFunctionLayout = ViewBindings.findChildViewById(rootView, id);
      if (editFunctionLayout == null) {
        break missingId;
      }

      id = R.id.editPictureEffectsLayout;
      LinearLayout editPictureEffectsLayout = ViewBindings.findChildViewById(rootView, id);
      if (editPictureEffectsLayout == null) {
        break missingId;
      }

      // Start of the nine editPortrait lookups. Each one is required even though the views are
      // siblings in the same group.
      id = R.id.editPortrait3D;
      LinearLayout editPortrait3D = ViewBindings.findChildViewById(rootView, id);
      if (editPortrait3D == null) {
        break missingId;
      }

      id = R.id.editPortraitAngel;
      LinearLayout editPortraitAngel = ViewBindings.findChildViewById(rootView, id);
      if (editPortraitAngel == null) {
        break missingId;
      }

      id = R.id.editPortraitCartoon;
      LinearLayout editPortraitCartoon = ViewBindings.findChildViewById(rootView, id);
      if (editPortraitCartoon == null) {
        break missingId;
      }

      id = R.id.editPortraitDemon;
      LinearLayout editPortraitDemon = ViewBindings.findChildViewById(rootView, id);
      if (editPortraitDemon == null) {
        break missingId;
      }

      id = R.id.editPortraitEffectsLayout;
      LinearLayout editPortraitEffectsLayout = ViewBindings.findChildViewById(rootView, id);
      if (editPortraitEffectsLayout == null) {
        break missingId;
      }

      id = R.id.editPortraitFlow;
      LinearLayout editPortraitFlow = ViewBindings.findChildViewById(rootView, id);
      if (editPortraitFlow == null) {
        break missingId;
      }

      id = R.id.editPortraitHitchcock;
      LinearLayout editPortraitHitchcock = ViewBindings.findChildViewById(rootView, id);
      if (editPortraitHitchcock == null) {
        break missingId;
      }

      id = R.id.editPortraitMove;
      LinearLayout editPortraitMove = ViewBindings.findChildViewById(rootView, id);
      if (editPortraitMove == null) {
        break missingId;
      }

      id = R.id.editPortraitPixar;
      LinearLayout editPortraitPixar = ViewBindings.findChildViewById(rootView, id);
      if (editPortraitPixar == null) {
        break missingId;
      }

      id = R.id.editTopLayout;
      LinearLayout editTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTopLayout == null) {
        break missingId;
      }

      // IDs here mix styles, such as new_exhibition_picture_layout next to newLock. Each local
      // name comes from its own ID.
      id = R.id.new_exhibition_picture_layout;
      RelativeLayout newExhibitionPictureLayout = ViewBindings.findChildViewById(rootView, id);
      if (newExhibitionPictureLayout == null) {
        break missingId;
      }

      id = R.id.new_exhibition_picture_right_img;
      ImageView newExhibitionPictureRightImg = ViewBindings.findChildViewById(rootView, id);
      if (newExhibitionPictureRightImg == null) {
        break missingId;
      }

      id = R.id.newLock;
      ImageView newLock = ViewBindings.findChildViewById(rootView, id);
      if (newLock == null) {
        break missingId;
      }

      id = R.id.newSave;
      TextView newSave = ViewBindings.findChildViewById(rootView, id);
      if (newSave == null) {
        break missingId;
      }

      id = R.id.newVideoLock;
      ImageView newVideoLock = ViewBindings.findChildViewById(rootView, id);
      if (newVideoLock == null) {
        break missingId;
      }

      // return_img maps to returnImg, while returnLeft and returnRight keep their ID spelling
      // unchanged.
      id = R.id.return_img;
      ImageView returnImg = ViewBindings.findChildViewById(rootView, id);
      if (returnImg == null) {
        break missingId;
      }

      id = R.id.returnLeft;
      ImageView returnLeft = ViewBindings.findChildViewById(rootView, id);
      if (returnLeft == null) {
        break missingId;
      }

      id = R.id.returnRight;
      ImageView returnRight = ViewBindings.findChildViewById(rootView, id);
      if (returnRight == null) {
        break missingId;
      }

      id = R.id.textViewV1;
      TextView textViewV1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewV1 == null) {
        break missingId;
      }

      id = R.id.textViewV2;
      TextView textViewV2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewV2 == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Last lookup. Once past it, every required view is non-null and the constructor can run.
      id = R.id.video_visibility_layout;
      RelativeLayout videoVisibilityLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoVisibilityLayout == null) {
        break missingId;
      }

      // The cast to LinearLayout is done only after all child lookups succeed, so a root of any
      // other class throws ClassCastException even though every child was found. Arguments must
      // follow the constructor's parameter order exactly.
      return new ActivityNewExhibitionBinding((LinearLayout) rootView, blackLockBg,
          blackVideoLockBg, bottomBtn1, bottomBtn1Img, bottomBtn1Text, bottomBtn3, bottomBtn3Img,
          bottomBtn3Text, bottomBtn4, bottomBtn4Img, bottomBtn4Text, bottomBtn5, bottomBtn5Img,
          bottomBtn5Text, contrastBottomDrag, contrastGaussianBlur, contrastMaxLayout,
          contrastPath, contrastPathLayout, contrastPathText, contrastResultPath,
          contrastResultPathLayout, contrastVideoView, contrastView, contrastVisibilityLayout,
          editBottomLayout, editBottomTitle, editCancel, editConfirm, editFunctionLayout,
          editPictureEffectsLayout, editPortrait3D, editPortraitAngel, editPortraitCartoon,
          editPortraitDemon, editPortraitEffectsLayout, editPortraitFlow, editPortraitHitchcock,
          editPortraitMove, editPortraitPixar, editTopLayout, newExhibitionPictureLayout,
          newExhibitionPictureRightImg, newLock, newSave, newVideoLock, returnImg, returnLeft,
          returnRight, textViewV1, textViewV2, titleLayout, titleTv, videoVisibilityLayout);
    }
    // Reached only through a break. getResourceName turns the integer ID into its
    // package:type/entry form, for example the editCancel entry when that view is the first one
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException instead of returning null, so the declared NonNull return value
    // always holds and callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
