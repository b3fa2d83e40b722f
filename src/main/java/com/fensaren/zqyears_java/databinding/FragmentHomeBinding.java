/*
 * Holds typed references to the views of the fragment_home layout, so callers can reach them
 * without repeated id lookups. The inflate overloads turn the layout resource into a view tree and
 * hand its root to bind. bind searches that tree for each required id in a fixed order and passes
 * every found view to the private constructor. If any id is absent, bind stops at the first gap
 * and throws a NullPointerException naming that id, so a returned instance has every field set.
 * getRoot gives back the top-level LinearLayout, which is the view a host shows.
 */
package com.fensaren.zqyears_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fensaren.zqyears_java.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Instances never change after construction: every field is final and set once in the constructor.
 * The constructor is private, so the only way to get an instance is through bind or inflate, and
 * both run the full id check first.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot. bind casts the supplied
   * root to LinearLayout, so a layout whose root is another class fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is one descendant view found by id under the root. The declared type
   * must match the class used for that id in the layout, because bind's typed lookup casts the
   * result and a mismatch throws ClassCastException before any field is set.
   */
  @NonNull
  public final TextView blackWhiteTitle;

  @NonNull
  public final LinearLayout home3dCartoon;

  @NonNull
  public final LinearLayout homeAngel;

  @NonNull
  public final LinearLayout homeAnimation;

  @NonNull
  public final ViewPager2 homeBanner;

  @NonNull
  public final LinearLayout homeBgRemover;

  /**
   * homeBlackWhite, homeInvitation and homeOldRepair are RelativeLayouts, and homeDespeckle and
   * homeHDAmplification are CardViews, while the other home* containers are LinearLayouts. Code
   * that handles them together must use a shared supertype such as ViewGroup.
   */
  @NonNull
  public final RelativeLayout homeBlackWhite;

  @NonNull
  public final LinearLayout homeComingSoon;

  @NonNull
  public final LinearLayout homeDemon;

  @NonNull
  public final CardView homeDespeckle;

  @NonNull
  public final LinearLayout homeEnhance;

  @NonNull
  public final CardView homeHDAmplification;

  @NonNull
  public final TextView homeHDTitle;

  @NonNull
  public final LinearLayout homeHitchcock;

  @NonNull
  public final RelativeLayout homeInvitation;

  @NonNull
  public final LinearLayout homeNightScene;

  @NonNull
  public final RelativeLayout homeOldRepair;

  @NonNull
  public final LinearLayout homeOpenEyes;

  @NonNull
  public final LinearLayout homePhotoFlow;

  @NonNull
  public final LinearLayout homePhotoMove;

  @NonNull
  public final LinearLayout homePixar;

  @NonNull
  public final LinearLayout homeSkinBeauty;

  @NonNull
  public final LinearLayout homeStretch;

  @NonNull
  public final LinearLayout homeSuperHd;

  @NonNull
  public final TextView homeTitle;

  @NonNull
  public final LinearLayout homeUnblur;

  /**
   * Each of the twenty homeVIP* image views shares its suffix with one of the home* containers
   * above. They are separate lookups, so the layout must define both ids for bind to succeed.
   */
  @NonNull
  public final ImageView homeVIP3dCartoon;

  @NonNull
  public final ImageView homeVIPAngel;

  @NonNull
  public final ImageView homeVIPAnimation;

  @NonNull
  public final ImageView homeVIPBgRemover;

  @NonNull
  public final ImageView homeVIPBlackWhite;

  @NonNull
  public final ImageView homeVIPDemon;

  @NonNull
  public final ImageView homeVIPDespeckle;

  @NonNull
  public final ImageView homeVIPEnhance;

  @NonNull
  public final ImageView homeVIPHDAmplification;

  @NonNull
  public final ImageView homeVIPHitchcock;

  @NonNull
  public final ImageView homeVIPNightScene;

  @NonNull
  public final ImageView homeVIPOldRepair;

  @NonNull
  public final ImageView homeVIPOpenEyes;

  @NonNull
  public final ImageView homeVIPPhotoFlow;

  @NonNull
  public final ImageView homeVIPPhotoMove;

  @NonNull
  public final ImageView homeVIPPixar;

  @NonNull
  public final ImageView homeVIPSkinBeauty;

  @NonNull
  public final ImageView homeVIPStretch;

  @NonNull
  public final ImageView homeVIPSuperHd;

  @NonNull
  public final ImageView homeVIPUnblur;

  @NonNull
  public final LinearLayout homeVip;

  @NonNull
  public final RelativeLayout homeVipCard;

  /**
   * Its id in the layout is home_vip_icon, not homeVipIcon, so searching the layout for the field
   * name will not find it.
   */
  @NonNull
  public final ImageView homeVipIcon;

  @NonNull
  public final DotsIndicator mIndicator;

  @NonNull
  public final TextView oldRepairTitle;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * Takes the root plus the fifty-two child views in field declaration order and stores them
   * unchanged. It does no checks of its own and relies on bind having rejected every null, which
   * is why it stays private.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView blackWhiteTitle,
      @NonNull LinearLayout home3dCartoon, @NonNull LinearLayout homeAngel,
      @NonNull LinearLayout homeAnimation, @NonNull ViewPager2 homeBanner,
      @NonNull LinearLayout homeBgRemover, @NonNull RelativeLayout homeBlackWhite,
      @NonNull LinearLayout homeComingSoon, @NonNull LinearLayout homeDemon,
      @NonNull CardView homeDespeckle, @NonNull LinearLayout homeEnhance,
      @NonNull CardView homeHDAmplification, @NonNull TextView homeHDTitle,
      @NonNull LinearLayout homeHitchcock, @NonNull RelativeLayout homeInvitation,
      @NonNull LinearLayout homeNightScene, @NonNull RelativeLayout homeOldRepair,
      @NonNull LinearLayout homeOpenEyes, @NonNull LinearLayout homePhotoFlow,
      @NonNull LinearLayout homePhotoMove, @NonNull LinearLayout homePixar,
      @NonNull LinearLayout homeSkinBeauty, @NonNull LinearLayout homeStretch,
      @NonNull LinearLayout homeSuperHd, @NonNull TextView homeTitle,
      @NonNull LinearLayout homeUnblur, @NonNull ImageView homeVIP3dCartoon,
      @NonNull ImageView homeVIPAngel, @NonNull ImageView homeVIPAnimation,
      @NonNull ImageView homeVIPBgRemover, @NonNull ImageView homeVIPBlackWhite,
      @NonNull ImageView homeVIPDemon, @NonNull ImageView homeVIPDespeckle,
      @NonNull ImageView homeVIPEnhance, @NonNull ImageView homeVIPHDAmplification,
      @NonNull ImageView homeVIPHitchcock, @NonNull ImageView homeVIPNightScene,
      @NonNull ImageView homeVIPOldRepair, @NonNull ImageView homeVIPOpenEyes,
      @NonNull ImageView homeVIPPhotoFlow, @NonNull ImageView homeVIPPhotoMove,
      @NonNull ImageView homeVIPPixar, @NonNull ImageView homeVIPSkinBeauty,
      @NonNull ImageView homeVIPStretch, @NonNull ImageView homeVIPSuperHd,
      @NonNull ImageView homeVIPUnblur, @NonNull LinearLayout homeVip,
      @NonNull RelativeLayout homeVipCard, @NonNull ImageView homeVipIcon,
      @NonNull DotsIndicator mIndicator, @NonNull TextView oldRepairTitle,
      @NonNull RelativeLayout titleBar) {
    // Each field is assigned straight from its parameter, so it refers to the very view object
    // found in the tree. The reference cannot be replaced later, but the view it points to can
    // still be changed.
    this.rootView = rootView;
    this.blackWhiteTitle = blackWhiteTitle;
    this.home3dCartoon = home3dCartoon;
    this.homeAngel = homeAngel;
    this.homeAnimation = homeAnimation;
    this.homeBanner = homeBanner;
    this.homeBgRemover = homeBgRemover;
    this.homeBlackWhite = homeBlackWhite;
    this.homeComingSoon = homeComingSoon;
    this.homeDemon = homeDemon;
    this.homeDespeckle = homeDespeckle;
    this.homeEnhance = homeEnhance;
    this.homeHDAmplification = homeHDAmplification;
    this.homeHDTitle = homeHDTitle;
    this.homeHitchcock = homeHitchcock;
    this.homeInvitation = homeInvitation;
    this.homeNightScene = homeNightScene;
    this.homeOldRepair = homeOldRepair;
    this.homeOpenEyes = homeOpenEyes;
    this.homePhotoFlow = homePhotoFlow;
    this.homePhotoMove = homePhotoMove;
    this.homePixar = homePixar;
    this.homeSkinBeauty = homeSkinBeauty;
    this.homeStretch = homeStretch;
    this.homeSuperHd = homeSuperHd;
    this.homeTitle = homeTitle;
    this.homeUnblur = homeUnblur;
    this.homeVIP3dCartoon = homeVIP3dCartoon;
    this.homeVIPAngel = homeVIPAngel;
    this.homeVIPAnimation = homeVIPAnimation;
    this.homeVIPBgRemover = homeVIPBgRemover;
    this.homeVIPBlackWhite = homeVIPBlackWhite;
    this.homeVIPDemon = homeVIPDemon;
    this.homeVIPDespeckle = homeVIPDespeckle;
    this.homeVIPEnhance = homeVIPEnhance;
    this.homeVIPHDAmplification = homeVIPHDAmplification;
    this.homeVIPHitchcock = homeVIPHitchcock;
    this.homeVIPNightScene = homeVIPNightScene;
    this.homeVIPOldRepair = homeVIPOldRepair;
    this.homeVIPOpenEyes = homeVIPOpenEyes;
    this.homeVIPPhotoFlow = homeVIPPhotoFlow;
    this.homeVIPPhotoMove = homeVIPPhotoMove;
    this.homeVIPPixar = homeVIPPixar;
    this.homeVIPSkinBeauty = homeVIPSkinBeauty;
    this.homeVIPStretch = homeVIPStretch;
    this.homeVIPSuperHd = homeVIPSuperHd;
    this.homeVIPUnblur = homeVIPUnblur;
    this.homeVip = homeVip;
    this.homeVipCard = homeVipCard;
    this.homeVipIcon = homeVipIcon;
    this.mIndicator = mIndicator;
    this.oldRepairTitle = oldRepairTitle;
    this.titleBar = titleBar;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so callers get
   * LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object on every call, the one bind received.
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent the inflater has no container to
   * build layout parameters from, so the root's layout_ attributes are not applied at this point.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, the addView call below throws NullPointerException.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attaching makes the inflater return the layout's own root rather than
    // parent, which is what bind needs. parent is still passed so the root gets layout parameters
    // matching that container.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Adding by hand after inflation keeps root pointing at the layout root instead of parent.
      // The view goes in as the last child of parent.
      parent.addView(root);
    }
    // bind runs after any attaching, so if an id is missing the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any view that is a fragment_home root, including one inflated elsewhere; it performs
   * no inflation itself.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, which the error message below needs.
    int id;
    // The labeled block is an early exit. Each failed lookup breaks to the code after the block,
    // and full success returns from inside, so reaching the code after the block means a view was
    // missing.
    missingId: {
      // Lookups run in field declaration order and only the first missing id is reported. With
      // both homeDemon and titleBar absent, the exception names homeDemon; after that is fixed, a
      // second run names titleBar.
      id = R.id.blackWhiteTitle;
      // findChildViewById is generic in its return type, so the result is cast to TextView at this
      // assignment. A view of another class under this id throws ClassCastException here rather
      // than failing the null check.
      TextView blackWhiteTitle = ViewBindings.findChildViewById(rootView, id);
      if (blackWhiteTitle == null) {
        break missingId;
      }

      id = R.id.home3dCartoon;
      LinearLayout home3dCartoon = ViewBindings.findChildViewById(rootView, id);
      if (home3dCartoon == null) {
        break missingId;
      }

      id = R.id.homeAngel;
      LinearLayout homeAngel = ViewBindings.findChildViewById(rootView, id);
      if (homeAngel == null) {
        break missingId;
      }

      id = R.id.homeAnimation;
      LinearLayout homeAnimation = ViewBindings.findChildViewById(rootView, id);
      if (homeAnimation == null) {
        break missingId;
      }

      id = R.id.homeBanner;
      ViewPager2 homeBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeBanner == null) {
        break missingId;
      }

      id = R.id.homeBgRemover;
      LinearLayout homeBgRemover = ViewBindings.findChildViewById(rootView, id);
      if (homeBgRemover == null) {
        break missingId;
      }

      id = R.id.homeBlackWhite;
      RelativeLayout homeBlackWhite = ViewBindings.findChildViewById(rootView, id);
      if (homeBlackWhite == null) {
        break missingId;
      }

      id = R.id.homeComingSoon;
      LinearLayout homeComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (homeComingSoon == null) {
        break missingId;
      }

      id = R.id.homeDemon;
      LinearLayout homeDemon = ViewBindings.findChildViewById(rootView, id);
      if (homeDemon == null) {
        break missingId;
      }

      id = R.id.homeDespeckle;
      // CardView lookups behave like the others. Changing this element to a different class in the
      // layout requires changing the local and field type too.
      CardView homeDespeckle = ViewBindings.findChildViewById(rootView, id);
      if (homeDespeckle == null) {
        break missingId;
      }

      id = R.id.homeEnhance;
      LinearLayout homeEnhance = ViewBindings.findChildViewById(rootView, id);
      if (homeEnhance == null) {
        break missingId;
      }

      id = R.id.homeHDAmplification;
      CardView homeHDAmplification = ViewBindings.findChildViewById(rootView, id);
      if (homeHDAmplification == null) {
        break missingId;
      }

      id = R.id.homeHDTitle;
      TextView homeHDTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeHDTitle == null) {
        break missingId;
      }

      id = R.id.homeHitchcock;
      LinearLayout homeHitchcock = ViewBindings.findChildViewById(rootView, id);
      if (homeHitchcock == null) {
        break missingId;
      }

      id = R.id.homeInvitation;
      RelativeLayout homeInvitation = ViewBindings.findChildViewById(rootView, id);
      if (homeInvitation == null) {
        break missingId;
      }

      id = R.id.homeNightScene;
      LinearLayout homeNightScene = ViewBindings.findChildViewById(rootView, id);
      if (homeNightScene == null) {
        break missingId;
      }

      id = R.id.homeOldRepair;
      RelativeLayout homeOldRepair = ViewBindings.findChildViewById(rootView, id);
      if (homeOldRepair == null) {
        break missingId;
      }

      id = R.id.homeOpenEyes;
      LinearLayout homeOpenEyes = ViewBindings.findChildViewById(rootView, id);
      if (homeOpenEyes == null) {
        break missingId;
      }

      id = R.id.homePhotoFlow;
      LinearLayout homePhotoFlow = ViewBindings.findChildViewById(rootView, id);
      if (homePhotoFlow == null) {
        break missingId;
      }

      id = R.id.homePhotoMove;
      LinearLayout homePhotoMove = ViewBindings.findChildViewById(rootView, id);
      if (homePhotoMove == null) {
        break missingId;
      }

      id = R.id.homePixar;
      LinearLayout homePixar = ViewBindings.findChildViewById(rootView, id);
      if (homePixar == null) {
        break missingId;
      }

      id = R.id.homeSkinBeauty;
      LinearLayout homeSkinBeauty = ViewBindings.findChildViewById(rootView, id);
      if (homeSkinBeauty == null) {
        break missingId;
      }

      id = R.id.homeStretch;
      LinearLayout homeStretch = ViewBindings.findChildViewById(rootView, id);
      if (homeStretch == null) {
        break missingId;
      }

      id = R.id.homeSuperHd;
      LinearLayout homeSuperHd = ViewBindings.findChildViewById(rootView, id);
      if (homeSuperHd == null) {
        break missingId;
      }

      id = R.id.homeTitle;
      TextView homeTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTitle == null) {
        break missingId;
      }

      id = R.id.homeUnblur;
      LinearLayout homeUnblur = ViewBindings.findChildViewById(rootView, id);
      if (homeUnblur == null) {
        break missingId;
      }

      // From here through homeVIPUnblur, every lookup expects an ImageView.
      id = R.id.homeVIP3dCartoon;
      ImageView homeVIP3dCartoon = ViewBindings.findChildViewById(rootView, id);
      if (homeVIP3dCartoon == null) {
        break missingId;
      }

      id = R.id.homeVIPAngel;
      ImageView homeVIPAngel = ViewBindings.findChildViewById(rootView, id);
      if (homeVIPAngel == null) {
        break missingId;
      }

      id = R.id.homeVIPAnimation;
      ImageView homeVIPAnimation = ViewBindings.findChildViewById(rootView, id);
      if (homeVIPAnimation == null) {
        break missingId;
      }

      id = R.id.homeVIPBgRemover;
      ImageView homeVIPBgRemover = ViewBindings.findChildViewById(rootView, id);
      if (homeVIPBgRemover == null) {
        break missingId;
      }

      id = R.id.homeVIPBlackWhite;
      ImageView homeVIPBlackWhite = ViewBindings.findChildViewById(rootView, id);
      if (homeVIPBlackWhite == null) {
        break missingId;
      }

      id = R.id.homeVIPDemon;
      ImageView homeVIPDemon = ViewBindings.findChildViewById(rootView, id);
      if (homeVIPDemon == null) {
        break missingId;
      }

      id = R.id.homeVIPDespeckle;
      ImageView homeVIPDespeckle = ViewBindings.findChildViewById(rootView, id);
      if (homeVIPDespeckle == null) {
        break missingId;
      }

      id = R.id.homeVIPEnhance;
      ImageView homeVIPEnhance = ViewBindings.findChildViewById(rootView, id);
      if (homeVIPEnhance == null) {
        break missingId;
      }

      id = R.id.homeVIPHDAmplification;
      ImageView homeVIPHDAmplification = ViewBindings.findChildViewById(rootView, id);
      if (homeVIPHDAmplification == null) {
        break missingId;
      }

      id = R.id.homeVIPHitchcock;
      ImageView homeVIPHitchcock = ViewBindings.findChildViewById(rootView, id);
      if (homeVIPHitchcock == null) {
        break missingId;
      }

      id = R.id.homeVIPNightScene;
      ImageView homeVIPNightScene = ViewBindings.findChildViewById(rootView, id);
      if (homeVIPNightScene == null) {
        break missingId;
      }

      id = R.id.homeVIPOldRepair;
      ImageView homeVIPOldRepair = ViewBindings.findChildViewById(rootView, id);
      if (homeVIPOldRepair == null) {
        break missingId;
      }

      id = R.id.homeVIPOpenEyes;
      ImageView homeVIPOpenEyes = ViewBindings.findChildViewById(rootView, id);
      if (homeVIPOpenEyes == null) {
        break missingId;
      }

      id = R.id.homeVIPPhotoFlow;
      ImageView homeVIPPhotoFlow = ViewBindings.findChildViewById(rootView, id);
      if (homeVIPPhotoFlow == null) {
        break missingId;
      }

      id = R.id.homeVIPPhotoMove;
      ImageView homeVIPPhotoMove = ViewBindings.findChildViewById(rootView, id);
      if (homeVIPPhotoMove == null) {
        break missingId;
      }

      id = R.id.homeVIPPixar;
      ImageView homeVIPPixar = ViewBindings.findChildViewById(rootView, id);
      if (homeVIPPixar == null) {
        break missingId;
      }

      id = R.id.homeVIPSkinBeauty;
      ImageView homeVIPSkinBeauty = ViewBindings.findChildViewById(rootView, id);
      if (homeVIPSkinBeauty == null) {
        break missingId;
      }

      id = R.id.homeVIPStretch;
      ImageView homeVIPStretch = ViewBindings.findChildViewById(rootView, id);
      if (homeVIPStretch == null) {
        break missingId;
      }

      id = R.id.homeVIPSuperHd;
      ImageView homeVIPSuperHd = ViewBindings.findChildViewById(rootView, id);
      if (homeVIPSuperHd == null) {
        break missingId;
      }

      id = R.id.homeVIPUnblur;
      ImageView homeVIPUnblur = ViewBindings.findChildViewById(rootView, id);
      if (homeVIPUnblur == null) {
        break missingId;
      }

      id = R.id.homeVip;
      LinearLayout homeVip = ViewBindings.findChildViewById(rootView, id);
      if (homeVip == null) {
        break missingId;
      }

      id = R.id.homeVipCard;
      RelativeLayout homeVipCard = ViewBindings.findChildViewById(rootView, id);
      if (homeVipCard == null) {
        break missingId;
      }

      // Uses the underscored id home_vip_icon, while the local and the field are named
      // homeVipIcon.
      id = R.id.home_vip_icon;
      ImageView homeVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeVipIcon == null) {
        break missingId;
      }

      // DotsIndicator comes from an outside library, but it is found and null-checked the same way
      // as the framework views.
      id = R.id.mIndicator;
      DotsIndicator mIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mIndicator == null) {
        break missingId;
      }

      id = R.id.oldRepairTitle;
      TextView oldRepairTitle = ViewBindings.findChildViewById(rootView, id);
      if (oldRepairTitle == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a LinearLayout, matching getRoot's type. Arguments
      // must follow the constructor's parameter order exactly, since many neighbours share a type
      // and a swap would still compile.
      return new FragmentHomeBinding((LinearLayout) rootView, blackWhiteTitle, home3dCartoon,
          homeAngel, homeAnimation, homeBanner, homeBgRemover, homeBlackWhite, homeComingSoon,
          homeDemon, homeDespeckle, homeEnhance, homeHDAmplification, homeHDTitle, homeHitchcock,
          homeInvitation, homeNightScene, homeOldRepair, homeOpenEyes, homePhotoFlow, homePhotoMove,
          homePixar, homeSkinBeauty, homeStretch, homeSuperHd, homeTitle, homeUnblur,
          homeVIP3dCartoon, homeVIPAngel, homeVIPAnimation, homeVIPBgRemover, homeVIPBlackWhite,
          homeVIPDemon, homeVIPDespeckle, homeVIPEnhance, homeVIPHDAmplification, homeVIPHitchcock,
          homeVIPNightScene, homeVIPOldRepair, homeVIPOpenEyes, homeVIPPhotoFlow, homeVIPPhotoMove,
          homeVIPPixar, homeVIPSkinBeauty, homeVIPStretch, homeVIPSuperHd, homeVIPUnblur, homeVip,
          homeVipCard, homeVipIcon, mIndicator, oldRepairTitle, titleBar);
    }
    // getResourceName turns the numeric id back into its full name in the form package:id/entry.
    // For example, the name ends in id/homeDemon when that lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException rather than a checked exception, so callers
    // that catch other types will not handle it. The message is the fixed prefix followed by the
    // resource name from above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
