/*
 * Looks up the activity's views under a root view, stores them in the activity's fields, and sends
 * clicks on selected views to the activity's single OnClick method. Construction does all lookups
 * and listener setup in one pass, and unbind undoes both. The two calls share the target reference
 * and the saved clicked views, so unbind only works after a full construction and only once. Every
 * lookup is required. A missing id or a view of the wrong type makes construction fail with an
 * exception, and the quoted description string names the field or method involved.
 */
package com.fensaren.zqyears_java.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensaren.zqyears_java.R;

public class NewExhibitionActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is non-null from construction until unbind. Unbind sets it to null
   * and later treats null as the sign that the bindings are already cleared.
   */
  private NewExhibitionActivity target;

  /**
   * Each view that gets a click listener is kept here so unbind can detach it. This includes views
   * the activity has no field for, such as the return image and the edit and portrait options.
   */
  private View contrastMaxLayoutView;
  private View bottomBtn1View;
  private View bottomBtn3View;
  private View bottomBtn4View;
  private View bottomBtn5View;
  private View returnLeftView;
  private View returnRightView;
  private View pictureTopLayoutView;
  private View returnImgView;
  private View newSaveView;
  private View editCancelView;
  private View editConfirmView;
  private View editPortraitCartoonView;
  private View editPortraitPixarView;
  private View editPortrait3DView;
  private View editPortraitAngelView;
  private View editPortraitDemonView;
  private View editPortraitMoveView;
  private View editPortraitHitchcockView;
  private View editPortraitFlowView;

  /**
   * Searches from the window's decor view, so lookups cover the whole window. The activity's
   * layout must already be set, or every required lookup fails.
   */
  public NewExhibitionActivity_ViewBinding(NewExhibitionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each field is filled by an id lookup under source. A field with a wrong id or type throws
   * here, so a layout change that drops or retypes a view breaks construction rather than leaving
   * a null field.
   */
  public NewExhibitionActivity_ViewBinding(final NewExhibitionActivity target, View source) {
    this.target = target;

    // Reused for every view that needs both a field and a listener, so the same found instance is
    // cast, saved and given the listener.
    View view;
    // findRequiredViewAsType finds and casts in one call, which suits views that are only held as
    // fields and take no clicks.
    target.gaussianBlurImg = Utils.findRequiredViewAsType(source, R.id.contrast_gaussian_blur, "field 'gaussianBlurImg'", ImageView.class);
    target.resultPathLayout = Utils.findRequiredViewAsType(source, R.id.contrast_resultPathLayout, "field 'resultPathLayout'", RelativeLayout.class);
    target.contrastResultPathImg = Utils.findRequiredViewAsType(source, R.id.contrast_resultPath, "field 'contrastResultPathImg'", ImageView.class);
    target.pathLayout = Utils.findRequiredViewAsType(source, R.id.contrast_pathLayout, "field 'pathLayout'", LinearLayout.class);
    target.contrastPathImg = Utils.findRequiredViewAsType(source, R.id.contrast_path, "field 'contrastPathImg'", ImageView.class);
    target.contrastDrag = Utils.findRequiredViewAsType(source, R.id.contrast_bottomDrag, "field 'contrastDrag'", ImageView.class);
    // Views that are both a field and a click source are found once as a plain View and then cast
    // for the field. The uncast reference is saved for unbind.
    view = Utils.findRequiredView(source, R.id.contrast_max_layout, "field 'contrastMaxLayout' and method 'OnClick'");
    target.contrastMaxLayout = Utils.castView(view, R.id.contrast_max_layout, "field 'contrastMaxLayout'", RelativeLayout.class);
    contrastMaxLayoutView = view;
    // A debouncing listener drops a click that arrives while an earlier click from any debouncing
    // listener is still pending, so fast double taps call OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through unchanged, so OnClick must tell its sources apart by
        // the view's id.
        target.OnClick(clicked);
      }
    });
    target.contrastVideo = Utils.findRequiredViewAsType(source, R.id.contrast_video_view, "field 'contrastVideo'", VideoView.class);
    target.contrastVideoLayout = Utils.findRequiredViewAsType(source, R.id.video_visibility_layout, "field 'contrastVideoLayout'", RelativeLayout.class);
    target.contrastVisibilityLayout = Utils.findRequiredViewAsType(source, R.id.contrast_visibility_layout, "field 'contrastVisibilityLayout'", RelativeLayout.class);
    target.pathText = Utils.findRequiredViewAsType(source, R.id.contrast_path_text, "field 'pathText'", TextView.class);
    target.newLock = Utils.findRequiredViewAsType(source, R.id.newLock, "field 'newLock'", ImageView.class);
    // No type is given here, so the field receives a plain View and no cast can fail.
    target.blackLockBg = Utils.findRequiredView(source, R.id.blackLockBg, "field 'blackLockBg'");
    target.newVideoLock = Utils.findRequiredViewAsType(source, R.id.newVideoLock, "field 'newVideoLock'", ImageView.class);
    target.blackVideoLockBg = Utils.findRequiredView(source, R.id.blackVideoLockBg, "field 'blackVideoLockBg'");
    target.bottomBtn1Img = Utils.findRequiredViewAsType(source, R.id.bottomBtn1Img, "field 'bottomBtn1Img'", ImageView.class);
    target.bottomBtn3Img = Utils.findRequiredViewAsType(source, R.id.bottomBtn3Img, "field 'bottomBtn3Img'", ImageView.class);
    target.bottomBtn4Img = Utils.findRequiredViewAsType(source, R.id.bottomBtn4Img, "field 'bottomBtn4Img'", ImageView.class);
    target.bottomBtn5Img = Utils.findRequiredViewAsType(source, R.id.bottomBtn5Img, "field 'bottomBtn5Img'", ImageView.class);
    target.bottomBtn1Text = Utils.findRequiredViewAsType(source, R.id.bottomBtn1Text, "field 'bottomBtn1Text'", TextView.class);
    target.bottomBtn3Text = Utils.findRequiredViewAsType(source, R.id.bottomBtn3Text, "field 'bottomBtn3Text'", TextView.class);
    target.bottomBtn4Text = Utils.findRequiredViewAsType(source, R.id.bottomBtn4Text, "field 'bottomBtn4Text'", TextView.class);
    target.bottomBtn5Text = Utils.findRequiredViewAsType(source, R.id.bottomBtn5Text, "field 'bottomBtn5Text'", TextView.class);
    // The bottom buttons are LinearLayouts. The listener sits on the layout itself, so a tap on
    // its image or text child counts as a click on the button.
    view = Utils.findRequiredView(source, R.id.bottomBtn1, "field 'bottomBtn1' and method 'OnClick'");
    target.bottomBtn1 = Utils.castView(view, R.id.bottomBtn1, "field 'bottomBtn1'", LinearLayout.class);
    bottomBtn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottomBtn3, "field 'bottomBtn3' and method 'OnClick'");
    target.bottomBtn3 = Utils.castView(view, R.id.bottomBtn3, "field 'bottomBtn3'", LinearLayout.class);
    bottomBtn3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottomBtn4, "field 'bottomBtn4' and method 'OnClick'");
    target.bottomBtn4 = Utils.castView(view, R.id.bottomBtn4, "field 'bottomBtn4'", LinearLayout.class);
    bottomBtn4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottomBtn5, "field 'bottomBtn5' and method 'OnClick'");
    target.bottomBtn5 = Utils.castView(view, R.id.bottomBtn5, "field 'bottomBtn5'", LinearLayout.class);
    bottomBtn5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTxt'", TextView.class);
    target.editTopLayout = Utils.findRequiredViewAsType(source, R.id.editTopLayout, "field 'editTopLayout'", LinearLayout.class);
    // The return arrows are ImageViews that are held as fields and also forward clicks, which lets
    // the activity show, hide or restyle them.
    view = Utils.findRequiredView(source, R.id.returnLeft, "field 'returnLeft' and method 'OnClick'");
    target.returnLeft = Utils.castView(view, R.id.returnLeft, "field 'returnLeft'", ImageView.class);
    returnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.returnRight, "field 'returnRight' and method 'OnClick'");
    target.returnRight = Utils.castView(view, R.id.returnRight, "field 'returnRight'", ImageView.class);
    returnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // The whole picture layout is clickable, and clicks reach the same OnClick as the buttons.
    view = Utils.findRequiredView(source, R.id.new_exhibition_picture_layout, "field 'pictureTopLayout' and method 'OnClick'");
    target.pictureTopLayout = Utils.castView(view, R.id.new_exhibition_picture_layout, "field 'pictureTopLayout'", RelativeLayout.class);
    pictureTopLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.textViewV1 = Utils.findRequiredViewAsType(source, R.id.textViewV1, "field 'textViewV1'", TextView.class);
    target.textViewV2 = Utils.findRequiredViewAsType(source, R.id.textViewV2, "field 'textViewV2'", TextView.class);
    target.pictureTopRightImg = Utils.findRequiredViewAsType(source, R.id.new_exhibition_picture_right_img, "field 'pictureTopRightImg'", ImageView.class);
    target.editBottomTitle = Utils.findRequiredViewAsType(source, R.id.editBottomTitle, "field 'editBottomTitle'", TextView.class);
    target.editBottomLayout = Utils.findRequiredViewAsType(source, R.id.editBottomLayout, "field 'editBottomLayout'", LinearLayout.class);
    target.editPictureEffectsLayout = Utils.findRequiredViewAsType(source, R.id.editPictureEffectsLayout, "field 'editPictureEffectsLayout'", LinearLayout.class);
    target.editPortraitEffectsLayout = Utils.findRequiredViewAsType(source, R.id.editPortraitEffectsLayout, "field 'editPortraitEffectsLayout'", LinearLayout.class);
    target.editFunctionLayout = Utils.findRequiredViewAsType(source, R.id.editFunctionLayout, "field 'editFunctionLayout'", LinearLayout.class);
    // This view is bound only to the click method, so it is not assigned to the activity. The only
    // reference to it is the saved field used by unbind.
    view = Utils.findRequiredView(source, R.id.return_img, "method 'OnClick'");
    returnImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.newSave, "method 'OnClick'");
    newSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.editCancel, "method 'OnClick'");
    editCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.editConfirm, "method 'OnClick'");
    editConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // Each portrait effect option forwards to the same OnClick. Adding an option means adding a
    // lookup here, a saved view field, and a listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.editPortraitCartoon, "method 'OnClick'");
    editPortraitCartoonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.editPortraitPixar, "method 'OnClick'");
    editPortraitPixarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.editPortrait3D, "method 'OnClick'");
    editPortrait3DView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.editPortraitAngel, "method 'OnClick'");
    editPortraitAngelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.editPortraitDemon, "method 'OnClick'");
    editPortraitDemonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.editPortraitMove, "method 'OnClick'");
    editPortraitMoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.editPortraitHitchcock, "method 'OnClick'");
    editPortraitHitchcockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.editPortraitFlow, "method 'OnClick'");
    editPortraitFlowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    NewExhibitionActivity target = this.target;
    // A second call finds target already null and throws, because the saved views below would also
    // be null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field work, so even if a later step throws, any further call still
    // reaches the check above.
    this.target = null;

    // After this the activity's view fields are null, so activity code that runs after unbind and
    // touches them will throw NullPointerException.
    target.gaussianBlurImg = null;
    target.resultPathLayout = null;
    target.contrastResultPathImg = null;
    target.pathLayout = null;
    target.contrastPathImg = null;
    target.contrastDrag = null;
    target.contrastMaxLayout = null;
    target.contrastVideo = null;
    target.contrastVideoLayout = null;
    target.contrastVisibilityLayout = null;
    target.pathText = null;
    target.newLock = null;
    target.blackLockBg = null;
    target.newVideoLock = null;
    target.blackVideoLockBg = null;
    target.bottomBtn1Img = null;
    target.bottomBtn3Img = null;
    target.bottomBtn4Img = null;
    target.bottomBtn5Img = null;
    target.bottomBtn1Text = null;
    target.bottomBtn3Text = null;
    target.bottomBtn4Text = null;
    target.bottomBtn5Text = null;
    target.bottomBtn1 = null;
    target.bottomBtn3 = null;
    target.bottomBtn4 = null;
    target.bottomBtn5 = null;
    target.titleTxt = null;
    target.editTopLayout = null;
    target.returnLeft = null;
    target.returnRight = null;
    target.pictureTopLayout = null;
    target.textViewV1 = null;
    target.textViewV2 = null;
    target.pictureTopRightImg = null;
    target.editBottomTitle = null;
    target.editBottomLayout = null;
    target.editPictureEffectsLayout = null;
    target.editPortraitEffectsLayout = null;
    target.editFunctionLayout = null;

    // Each anonymous listener holds the activity through the captured target. Removing the
    // listeners breaks the chain from the views back to the activity before the saved references
    // are dropped.
    contrastMaxLayoutView.setOnClickListener(null);
    contrastMaxLayoutView = null;
    bottomBtn1View.setOnClickListener(null);
    bottomBtn1View = null;
    bottomBtn3View.setOnClickListener(null);
    bottomBtn3View = null;
    bottomBtn4View.setOnClickListener(null);
    bottomBtn4View = null;
    bottomBtn5View.setOnClickListener(null);
    bottomBtn5View = null;
    returnLeftView.setOnClickListener(null);
    returnLeftView = null;
    returnRightView.setOnClickListener(null);
    returnRightView = null;
    pictureTopLayoutView.setOnClickListener(null);
    pictureTopLayoutView = null;
    returnImgView.setOnClickListener(null);
    returnImgView = null;
    newSaveView.setOnClickListener(null);
    newSaveView = null;
    editCancelView.setOnClickListener(null);
    editCancelView = null;
    editConfirmView.setOnClickListener(null);
    editConfirmView = null;
    editPortraitCartoonView.setOnClickListener(null);
    editPortraitCartoonView = null;
    editPortraitPixarView.setOnClickListener(null);
    editPortraitPixarView = null;
    editPortrait3DView.setOnClickListener(null);
    editPortrait3DView = null;
    editPortraitAngelView.setOnClickListener(null);
    editPortraitAngelView = null;
    editPortraitDemonView.setOnClickListener(null);
    editPortraitDemonView = null;
    editPortraitMoveView.setOnClickListener(null);
    editPortraitMoveView = null;
    editPortraitHitchcockView.setOnClickListener(null);
    editPortraitHitchcockView = null;
    editPortraitFlowView.setOnClickListener(null);
    editPortraitFlowView = null;
  }
}
