/*
 * Wraps the inflated fragment_mine layout in one object holding a typed, non-null reference to
 * each view the code uses, so callers read fields instead of searching the view tree themselves.
 * Control runs through inflate, which builds the view tree and may add it to a parent, then bind,
 * which looks up 24 child ids in a fixed order and passes the results to the private constructor.
 * bind either returns a fully populated instance or throws NullPointerException naming the first
 * id it could not find, so no instance ever holds a missing view. Beyond these references the
 * class keeps no state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.mtjsoft.www.gridviewpager_recycleview.GridViewPager;

import com.fensaren.zqyears_java.R;
import com.github.siyamed.shapeimageview.CircularImageView;

/**
 * Implements ViewBinding, so code that handles any binding can reach this layout's top view
 * through getRoot() without knowing its fields.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Backs getRoot(); final, so the root an instance reports never changes.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final View bottom;

  @NonNull
  public final ImageView clearImg;

  @NonNull
  public final TextView fragmentHomeMineTitle;

  /**
   * Lookups are typed to the declared class, so the view with id gridPager must be this
   * GridViewPager class or bind fails with ClassCastException.
   */
  @NonNull
  public final GridViewPager gridPager;

  @NonNull
  public final TextView invitationCount;

  @NonNull
  public final CircularImageView ivAvatar;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout mineAboutusLayout;

  @NonNull
  public final LinearLayout mineClearLayout;

  @NonNull
  public final LinearLayout mineCustomerServiceLayout;

  @NonNull
  public final RelativeLayout mineInvitation;

  @NonNull
  public final LinearLayout mineInvitationCodeLayout;

  @NonNull
  public final TextView mineLowest;

  @NonNull
  public final TextView mineLowestPrice;

  @NonNull
  public final LinearLayout mineOpinionLayout;

  @NonNull
  public final LinearLayout minePraiseLayout;

  @NonNull
  public final LinearLayout minePrivacyPolicyLayout;

  @NonNull
  public final LinearLayout mineServiceAgreementLayout;

  @NonNull
  public final LinearLayout mineSignOutLayout;

  @NonNull
  public final TextView mineUserId;

  @NonNull
  public final TextView mineVipTime;

  @NonNull
  public final TextView openMember;

  /**
   * Not looked up by id: bind fills it by casting the root, so it can never be reported missing.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final RelativeLayout vipCardLayout;

  private FragmentMineBinding(@NonNull RelativeLayout rootView_, @NonNull View bottom,
      @NonNull ImageView clearImg, @NonNull TextView fragmentHomeMineTitle,
      @NonNull GridViewPager gridPager, @NonNull TextView invitationCount,
      @NonNull CircularImageView ivAvatar, @NonNull LinearLayout llLogin,
      @NonNull LinearLayout mineAboutusLayout, @NonNull LinearLayout mineClearLayout,
      @NonNull LinearLayout mineCustomerServiceLayout, @NonNull RelativeLayout mineInvitation,
      @NonNull LinearLayout mineInvitationCodeLayout, @NonNull TextView mineLowest,
      @NonNull TextView mineLowestPrice, @NonNull LinearLayout mineOpinionLayout,
      @NonNull LinearLayout minePraiseLayout, @NonNull LinearLayout minePrivacyPolicyLayout,
      @NonNull LinearLayout mineServiceAgreementLayout, @NonNull LinearLayout mineSignOutLayout,
      @NonNull TextView mineUserId, @NonNull TextView mineVipTime, @NonNull TextView openMember,
      @NonNull RelativeLayout rootView, @NonNull TextView tvNickname,
      @NonNull RelativeLayout vipCardLayout) {
    this.rootView_ = rootView_;
    this.bottom = bottom;
    this.clearImg = clearImg;
    this.fragmentHomeMineTitle = fragmentHomeMineTitle;
    this.gridPager = gridPager;
    this.invitationCount = invitationCount;
    this.ivAvatar = ivAvatar;
    this.llLogin = llLogin;
    this.mineAboutusLayout = mineAboutusLayout;
    this.mineClearLayout = mineClearLayout;
    this.mineCustomerServiceLayout = mineCustomerServiceLayout;
    this.mineInvitation = mineInvitation;
    this.mineInvitationCodeLayout = mineInvitationCodeLayout;
    this.mineLowest = mineLowest;
    this.mineLowestPrice = mineLowestPrice;
    this.mineOpinionLayout = mineOpinionLayout;
    this.minePraiseLayout = minePraiseLayout;
    this.minePrivacyPolicyLayout = minePrivacyPolicyLayout;
    this.mineServiceAgreementLayout = mineServiceAgreementLayout;
    this.mineSignOutLayout = mineSignOutLayout;
    this.mineUserId = mineUserId;
    this.mineVipTime = mineVipTime;
    this.openMember = openMember;
    this.rootView = rootView;
    this.tvNickname = tvNickname;
    this.vipCardLayout = vipCardLayout;
  }

  /**
   * Returns the layout's top view; after the one-argument inflate it has no parent yet, so the
   * caller must add it to a hierarchy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * Passes no parent, so LayoutInflater builds no layout params from the root's layout_*
   * attributes; the caller supplies params when it attaches the view.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the view by hand, so the result is the
   * layout's own root rather than the parent, which LayoutInflater returns when it attaches.
   * Passing parent still lets the inflater build layout params from it. With attachToParent true
   * and parent null, parent.addView throws NullPointerException.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup throws while the view stays added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout. Each ViewBindings.findChildViewById call
   * searches below rootView, not rootView itself, and returns the match cast to the variable's
   * type, so a view with the right id but a different class throws ClassCastException instead of
   * the missing-view error.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Checks run in constructor-parameter order and only the earliest failure is named; with
      // bottom and clear_img both absent, the message names bottom.
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.clear_img;
      ImageView clearImg = ViewBindings.findChildViewById(rootView, id);
      if (clearImg == null) {
        break missingId;
      }

      id = R.id.fragment_home_mine_title;
      TextView fragmentHomeMineTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeMineTitle == null) {
        break missingId;
      }

      id = R.id.gridPager;
      GridViewPager gridPager = ViewBindings.findChildViewById(rootView, id);
      if (gridPager == null) {
        break missingId;
      }

      id = R.id.invitationCount;
      TextView invitationCount = ViewBindings.findChildViewById(rootView, id);
      if (invitationCount == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircularImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llLogin;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.mine_aboutus_layout;
      LinearLayout mineAboutusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineAboutusLayout == null) {
        break missingId;
      }

      id = R.id.mine_clear_layout;
      LinearLayout mineClearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineClearLayout == null) {
        break missingId;
      }

      id = R.id.mine_customer_service_layout;
      LinearLayout mineCustomerServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineCustomerServiceLayout == null) {
        break missingId;
      }

      id = R.id.mineInvitation;
      RelativeLayout mineInvitation = ViewBindings.findChildViewById(rootView, id);
      if (mineInvitation == null) {
        break missingId;
      }

      id = R.id.mine_invitation_code_layout;
      LinearLayout mineInvitationCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineInvitationCodeLayout == null) {
        break missingId;
      }

      id = R.id.mineLowest;
      TextView mineLowest = ViewBindings.findChildViewById(rootView, id);
      if (mineLowest == null) {
        break missingId;
      }

      id = R.id.mineLowestPrice;
      TextView mineLowestPrice = ViewBindings.findChildViewById(rootView, id);
      if (mineLowestPrice == null) {
        break missingId;
      }

      id = R.id.mine_opinion_layout;
      LinearLayout mineOpinionLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineOpinionLayout == null) {
        break missingId;
      }

      id = R.id.mine_praise_layout;
      LinearLayout minePraiseLayout = ViewBindings.findChildViewById(rootView, id);
      if (minePraiseLayout == null) {
        break missingId;
      }

      id = R.id.mine_PrivacyPolicy_layout;
      LinearLayout minePrivacyPolicyLayout = ViewBindings.findChildViewById(rootView, id);
      if (minePrivacyPolicyLayout == null) {
        break missingId;
      }

      id = R.id.mine_serviceAgreement_layout;
      LinearLayout mineServiceAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineServiceAgreementLayout == null) {
        break missingId;
      }

      id = R.id.mine_sign_out_layout;
      LinearLayout mineSignOutLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineSignOutLayout == null) {
        break missingId;
      }

      id = R.id.mineUserId;
      TextView mineUserId = ViewBindings.findChildViewById(rootView, id);
      if (mineUserId == null) {
        break missingId;
      }

      id = R.id.mineVipTime;
      TextView mineVipTime = ViewBindings.findChildViewById(rootView, id);
      if (mineVipTime == null) {
        break missingId;
      }

      id = R.id.openMember;
      TextView openMember = ViewBindings.findChildViewById(rootView, id);
      if (openMember == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById never matches rootView
      // itself; a root that is not a RelativeLayout throws ClassCastException here, before
      // tvNickname and vipCardLayout are checked.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.vipCardLayout;
      RelativeLayout vipCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipCardLayout == null) {
        break missingId;
      }

      // The root goes in twice, as rootView_ and, through rootView1, as the public rootView field,
      // so getRoot() and rootView return one object.
      return new FragmentMineBinding((RelativeLayout) rootView, bottom, clearImg,
          fragmentHomeMineTitle, gridPager, invitationCount, ivAvatar, llLogin, mineAboutusLayout,
          mineClearLayout, mineCustomerServiceLayout, mineInvitation, mineInvitationCodeLayout,
          mineLowest, mineLowestPrice, mineOpinionLayout, minePraiseLayout, minePrivacyPolicyLayout,
          mineServiceAgreementLayout, mineSignOutLayout, mineUserId, mineVipTime, openMember,
          rootView1, tvNickname, vipCardLayout);
    }
    // Turns the numeric id into its package:type/name form so the message names the view, e.g.
    // com.fensaren.zqyears_java:id/clear_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
