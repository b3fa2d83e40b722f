/*
 * Looks up the home screen's views inside a given root view and stores them in the fields of a
 * HomeFragment. It also attaches debouncing click listeners that all forward to the fragment's
 * single OnClick method. The constructor does every lookup and listener setup in one pass. Besides
 * the target, the binding keeps its own references to each clickable view so that unbind can later
 * detach those listeners. The expected order is construct once, then call unbind exactly once; the
 * binding cannot be reused after that.
 */
package com.fensaren.zqyears_java.view.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensaren.zqyears_java.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind. unbind sets it to null and treats a null
   * value as proof that the bindings were already cleared.
   */
  private HomeFragment target;

  /**
   * This and the other View fields below are the clickable views, kept only so that unbind can
   * remove their listeners. Of the 24 such views, homeVipCard and homeInvitation are also exposed
   * as fields on the target, while the other 22 exist only here.
   */
  private View homeVipCardView;

  private View homeInvitationView;

  private View homeVipView;

  private View homeOldRepairView;

  private View homeBlackWhiteView;

  private View homeUnblurView;

  private View homeEnhanceView;

  private View homeNightSceneView;

  private View homeBgRemoverView;

  private View homeSuperHdView;

  private View homeHDAmplificationView;

  private View homeStretchView;

  private View homeSkinBeautyView;

  private View homeDespeckleView;

  private View homeOpenEyesView;

  private View homePhotoMoveView;

  private View homeHitchcockView;

  private View homePhotoFlowView;

  private View homeAnimationView;

  private View homePixarView;

  private View home3dCartoonView;

  private View homeAngelView;

  private View homeDemonView;

  private View homeComingSoonView;

  /**
   * The source view must contain every id listed here. ButterKnife's required-view lookups throw
   * IllegalStateException when an id is missing, and the description string appears in that
   * message. The assignments run in order with no rollback, so if a lookup fails, the fields
   * already assigned stay set on the target.
   */
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a listener, or only a
    // listener. Each block overwrites it before use.
    View view;
    // findRequiredViewAsType combines the lookup and the cast. A view with the id but of the wrong
    // class throws IllegalStateException instead of failing later with a ClassCastException.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", RelativeLayout.class);
    target.vipIcon = Utils.findRequiredViewAsType(source, R.id.home_vip_icon, "field 'vipIcon'", ImageView.class);
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.homeBanner, "field 'homeBanner'", ViewPager2.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.mIndicator, "field 'mIndicator'", DotsIndicator.class);
    target.homeTitle = Utils.findRequiredViewAsType(source, R.id.homeTitle, "field 'homeTitle'", TextView.class);
    // The description names both the field and the method, because this one view serves both. A
    // failed lookup then reports both bindings that depend on it.
    view = Utils.findRequiredView(source, R.id.homeVipCard, "field 'homeVipCard' and method 'OnClick'");
    // castView converts the view that was already found, so the tree is not searched a second time
    // for the same id.
    target.homeVipCard = Utils.castView(view, R.id.homeVipCard, "field 'homeVipCard'", RelativeLayout.class);
    // Saved before the listener is attached so that unbind can reach the exact view that received
    // the listener.
    homeVipCardView = view;
    // The anonymous listener captures the constructor parameter target, not the field this.target.
    // Setting the field to null in unbind therefore does not cut the link, and the listener itself
    // must be removed there. ButterKnife's debouncing listener drops repeated clicks that arrive
    // in quick succession and only then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls this same OnClick method. The fragment must
        // therefore tell the clicked views apart by inspecting v, for example by its id.
        target.OnClick(v);
      }
    });
    // Same pattern as homeVipCard: the view is both a RelativeLayout field on the target and a
    // click source.
    view = Utils.findRequiredView(source, R.id.homeInvitation, "field 'homeInvitation' and method 'OnClick'");
    target.homeInvitation = Utils.castView(view, R.id.homeInvitation, "field 'homeInvitation'", RelativeLayout.class);
    homeInvitationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // The twenty ImageView fields from here to homeVIPOldRepair are bound as fields only and get
    // no listener. So unbind only nulls them and has no listener to remove.
    target.homeVIPHitchcock = Utils.findRequiredViewAsType(source, R.id.homeVIPHitchcock, "field 'homeVIPHitchcock'", ImageView.class);
    target.homeVIPPhotoFlow = Utils.findRequiredViewAsType(source, R.id.homeVIPPhotoFlow, "field 'homeVIPPhotoFlow'", ImageView.class);
    target.homeVIPPhotoMove = Utils.findRequiredViewAsType(source, R.id.homeVIPPhotoMove, "field 'homeVIPPhotoMove'", ImageView.class);
    target.homeVIPDemon = Utils.findRequiredViewAsType(source, R.id.homeVIPDemon, "field 'homeVIPDemon'", ImageView.class);
    target.homeVIPAngel = Utils.findRequiredViewAsType(source, R.id.homeVIPAngel, "field 'homeVIPAngel'", ImageView.class);
    target.homeVIP3dCartoon = Utils.findRequiredViewAsType(source, R.id.homeVIP3dCartoon, "field 'homeVIP3dCartoon'", ImageView.class);
    target.homeVIPPixar = Utils.findRequiredViewAsType(source, R.id.homeVIPPixar, "field 'homeVIPPixar'", ImageView.class);
    target.homeVIPAnimation = Utils.findRequiredViewAsType(source, R.id.homeVIPAnimation, "field 'homeVIPAnimation'", ImageView.class);
    target.homeVIPDespeckle = Utils.findRequiredViewAsType(source, R.id.homeVIPDespeckle, "field 'homeVIPDespeckle'", ImageView.class);
    target.homeVIPOpenEyes = Utils.findRequiredViewAsType(source, R.id.homeVIPOpenEyes, "field 'homeVIPOpenEyes'", ImageView.class);
    target.homeVIPSkinBeauty = Utils.findRequiredViewAsType(source, R.id.homeVIPSkinBeauty, "field 'homeVIPSkinBeauty'", ImageView.class);
    target.homeVIPStretch = Utils.findRequiredViewAsType(source, R.id.homeVIPStretch, "field 'homeVIPStretch'", ImageView.class);
    target.homeVIPHDAmplification = Utils.findRequiredViewAsType(source, R.id.homeVIPHDAmplification, "field 'homeVIPHDAmplification'", ImageView.class);
    target.homeVIPBgRemover = Utils.findRequiredViewAsType(source, R.id.homeVIPBgRemover, "field 'homeVIPBgRemover'", ImageView.class);
    target.homeVIPNightScene = Utils.findRequiredViewAsType(source, R.id.homeVIPNightScene, "field 'homeVIPNightScene'", ImageView.class);
    target.homeVIPEnhance = Utils.findRequiredViewAsType(source, R.id.homeVIPEnhance, "field 'homeVIPEnhance'", ImageView.class);
    target.homeVIPSuperHd = Utils.findRequiredViewAsType(source, R.id.homeVIPSuperHd, "field 'homeVIPSuperHd'", ImageView.class);
    target.homeVIPUnblur = Utils.findRequiredViewAsType(source, R.id.homeVIPUnblur, "field 'homeVIPUnblur'", ImageView.class);
    target.homeVIPBlackWhite = Utils.findRequiredViewAsType(source, R.id.homeVIPBlackWhite, "field 'homeVIPBlackWhite'", ImageView.class);
    target.homeVIPOldRepair = Utils.findRequiredViewAsType(source, R.id.homeVIPOldRepair, "field 'homeVIPOldRepair'", ImageView.class);
    // From here on, each view is bound only for its click. The target gets no field for it, which
    // is why the description mentions just the method. The local field is the sole reference to
    // the view.
    view = Utils.findRequiredView(source, R.id.homeVip, "method 'OnClick'");
    homeVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // Each of the following blocks repeats the same three steps: look up the required view,
    // remember it in this binding's own field, and forward its clicks to OnClick. A missing id in
    // any block aborts the constructor at that point.
    view = Utils.findRequiredView(source, R.id.homeOldRepair, "method 'OnClick'");
    homeOldRepairView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.homeBlackWhite, "method 'OnClick'");
    homeBlackWhiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.homeUnblur, "method 'OnClick'");
    homeUnblurView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.homeEnhance, "method 'OnClick'");
    homeEnhanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.homeNightScene, "method 'OnClick'");
    homeNightSceneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.homeBgRemover, "method 'OnClick'");
    homeBgRemoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.homeSuperHd, "method 'OnClick'");
    homeSuperHdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.homeHDAmplification, "method 'OnClick'");
    homeHDAmplificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.homeStretch, "method 'OnClick'");
    homeStretchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.homeSkinBeauty, "method 'OnClick'");
    homeSkinBeautyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.homeDespeckle, "method 'OnClick'");
    homeDespeckleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.homeOpenEyes, "method 'OnClick'");
    homeOpenEyesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // homePhotoMove, homeHitchcock and homePhotoFlow have matching VIP badge fields bound above.
    // Only these click views, not the badges, receive listeners.
    view = Utils.findRequiredView(source, R.id.homePhotoMove, "method 'OnClick'");
    homePhotoMoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.homeHitchcock, "method 'OnClick'");
    homeHitchcockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.homePhotoFlow, "method 'OnClick'");
    homePhotoFlowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.homeAnimation, "method 'OnClick'");
    homeAnimationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.homePixar, "method 'OnClick'");
    homePixarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home3dCartoon, "method 'OnClick'");
    home3dCartoonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.homeAngel, "method 'OnClick'");
    homeAngelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.homeDemon, "method 'OnClick'");
    homeDemonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // homeComingSoon is the last click binding. Like the others it calls OnClick, so whatever a
    // click on it does is decided inside the fragment.
    view = Utils.findRequiredView(source, R.id.homeComingSoon, "method 'OnClick'");
    homeComingSoonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  /**
   * Undoes the constructor's work. It may be called only once per binding.
   */
  @Override
  public void unbind() {
    // The field is copied into a local first, so the null check and all the clearing below operate
    // on the same reference even though the field is set to null before the work is done.
    HomeFragment target = this.target;
    // A second call arrives here with a null field and throws, rather than calling
    // setOnClickListener on view fields that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the remaining work, so even if a later step threw, a repeated call would
    // still be rejected by the check above.
    this.target = null;

    // Sets to null all 27 fields that the constructor assigned on the target. This covers the five
    // plain views, the two clickable layouts and the twenty VIP images, so the fragment no longer
    // references views from the old root.
    target.titleBar = null;
    target.vipIcon = null;
    target.homeBanner = null;
    target.mIndicator = null;
    target.homeTitle = null;
    target.homeVipCard = null;
    target.homeInvitation = null;
    target.homeVIPHitchcock = null;
    target.homeVIPPhotoFlow = null;
    target.homeVIPPhotoMove = null;
    target.homeVIPDemon = null;
    target.homeVIPAngel = null;
    target.homeVIP3dCartoon = null;
    target.homeVIPPixar = null;
    target.homeVIPAnimation = null;
    target.homeVIPDespeckle = null;
    target.homeVIPOpenEyes = null;
    target.homeVIPSkinBeauty = null;
    target.homeVIPStretch = null;
    target.homeVIPHDAmplification = null;
    target.homeVIPBgRemover = null;
    target.homeVIPNightScene = null;
    target.homeVIPEnhance = null;
    target.homeVIPSuperHd = null;
    target.homeVIPUnblur = null;
    target.homeVIPBlackWhite = null;
    target.homeVIPOldRepair = null;

    // Each listener holds the fragment through its captured constructor parameter. Removing the
    // listener from the view breaks that link. The binding's own reference is nulled afterwards,
    // so only the view tree keeps the view alive.
    homeVipCardView.setOnClickListener(null);
    homeVipCardView = null;
    homeInvitationView.setOnClickListener(null);
    homeInvitationView = null;
    homeVipView.setOnClickListener(null);
    homeVipView = null;
    homeOldRepairView.setOnClickListener(null);
    homeOldRepairView = null;
    homeBlackWhiteView.setOnClickListener(null);
    homeBlackWhiteView = null;
    homeUnblurView.setOnClickListener(null);
    homeUnblurView = null;
    homeEnhanceView.setOnClickListener(null);
    homeEnhanceView = null;
    homeNightSceneView.setOnClickListener(null);
    homeNightSceneView = null;
    homeBgRemoverView.setOnClickListener(null);
    homeBgRemoverView = null;
    homeSuperHdView.setOnClickListener(null);
    homeSuperHdView = null;
    homeHDAmplificationView.setOnClickListener(null);
    homeHDAmplificationView = null;
    homeStretchView.setOnClickListener(null);
    homeStretchView = null;
    homeSkinBeautyView.setOnClickListener(null);
    homeSkinBeautyView = null;
    homeDespeckleView.setOnClickListener(null);
    homeDespeckleView = null;
    homeOpenEyesView.setOnClickListener(null);
    homeOpenEyesView = null;
    homePhotoMoveView.setOnClickListener(null);
    homePhotoMoveView = null;
    homeHitchcockView.setOnClickListener(null);
    homeHitchcockView = null;
    homePhotoFlowView.setOnClickListener(null);
    homePhotoFlowView = null;
    homeAnimationView.setOnClickListener(null);
    homeAnimationView = null;
    homePixarView.setOnClickListener(null);
    homePixarView = null;
    home3dCartoonView.setOnClickListener(null);
    home3dCartoonView = null;
    homeAngelView.setOnClickListener(null);
    homeAngelView = null;
    homeDemonView.setOnClickListener(null);
    homeDemonView = null;
    // homeComingSoon is the last of the 24 views whose listener is detached here. This list
    // matches the listener blocks in the constructor, so adding a new click binding means adding a
    // matching pair of lines here.
    homeComingSoonView.setOnClickListener(null);
    homeComingSoonView = null;
  }
}
