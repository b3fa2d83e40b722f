/*
 * Connects the views of the fragment's inflated layout to fields of ZQMineFragment and routes
 * their clicks to its OnClick method. The constructor looks up each view by resource id and
 * assigns the typed ones to the fragment. It also attaches a debouncing click listener to every
 * clickable view and keeps that view in a private field. unbind must run once after the
 * constructor. It nulls the fragment's view fields, detaches the listeners and drops the retained
 * views, so the fragment no longer holds views that have gone away.
 */
package com.fensaren.zqyears_java.view.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mtjsoft.www.gridviewpager_recycleview.GridViewPager;

import com.fensaren.zqyears_java.R;
import com.github.siyamed.shapeimageview.CircularImageView;

public class ZQMineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value means the bindings are already
   * released, and unbind checks for that.
   */
  private ZQMineFragment target;

  /**
   * Each of these view fields holds a view that got a click listener, kept only so unbind can
   * remove that listener later.
   */
  private View view7f0800b6;

  private View view7f0803c5;

  private View view7f0802b1;

  private View view7f0802b5;

  private View view7f0803c3;

  private View view7f0803c0;

  private View view7f0803c8;

  private View view7f0803c1;

  private View view7f080171;

  private View view7f0803c2;

  private View view7f0803c4;

  private View view7f0a0333;

  /**
   * source is the fragment's root view, passed in by the caller. Every lookup is required: a
   * missing id throws, and the quoted text names the field or method in the error. The listeners
   * capture target, so every click reaches this same fragment instance.
   */
  public ZQMineFragment_ViewBinding(final ZQMineFragment target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.fragment_home_mine_title, "field 'title'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", CircularImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", TextView.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.mineUserId, "field 'tvUserId'", TextView.class);
    target.mineLowest = Utils.findRequiredViewAsType(source, R.id.mineLowest, "field 'mineLowest'", TextView.class);
    target.mineLowestPrice = Utils.findRequiredViewAsType(source, R.id.mineLowestPrice, "field 'mineLowestPrice'", TextView.class);
    target.mineVipTime = Utils.findRequiredViewAsType(source, R.id.mineVipTime, "field 'mineVipTime'", TextView.class);
    target.invitationCount = Utils.findRequiredViewAsType(source, R.id.invitationCount, "field 'invitationCount'", TextView.class);
    // A view that is both a field and a click source is found once as a plain View and then cast.
    // The same instance gets the listener and is retained for unbind.
    view = Utils.findRequiredView(source, R.id.openMember, "field 'openMember' and method 'OnClick'");
    target.openMember = Utils.castView(view, R.id.openMember, "field 'openMember'", TextView.class);
    view7f0800b6 = view;
    // DebouncingOnClickListener calls doClick only for the first of rapid repeated clicks, so a
    // double tap does not run OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_sign_out_layout, "field 'signOutLayout' and method 'OnClick'");
    target.signOutLayout = Utils.castView(view, R.id.mine_sign_out_layout, "field 'signOutLayout'", LinearLayout.class);
    view7f0803c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mineInvitation, "field 'invitationLayout' and method 'OnClick'");
    target.invitationLayout = Utils.castView(view, R.id.mineInvitation, "field 'invitationLayout'", RelativeLayout.class);
    view7f0802b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_invitation_code_layout, "field 'fillInInvitationLayout' and method 'OnClick'");
    target.fillInInvitationLayout = Utils.castView(view, R.id.mine_invitation_code_layout, "field 'fillInInvitationLayout'", LinearLayout.class);
    view7f0802b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // gridPager is bound as a field only and gets no listener, so unbind just nulls it.
    target.gridPager = Utils.findRequiredViewAsType(source, R.id.gridPager, "field 'gridPager'", GridViewPager.class);
    // From here on, each view only forwards clicks; the fragment keeps no field for it, so OnClick
    // must tell these views apart by id.
    view = Utils.findRequiredView(source, R.id.mine_opinion_layout, "method 'OnClick'");
    view7f0803c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_clear_layout, "method 'OnClick'");
    view7f0803c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_praise_layout, "method 'OnClick'");
    view7f0803c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_aboutus_layout, "method 'OnClick'");
    view7f0803c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_serviceAgreement_layout, "method 'OnClick'");
    view7f080171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llLogin, "method 'OnClick'");
    view7f0803c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_PrivacyPolicy_layout, "method 'OnClick'");
    view7f0803c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_customer_service_layout, "method 'OnClick'");
    view7f0a0333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The reference is copied to a local and the field cleared first, so a second unbind call
    // finds null and fails instead of clearing things twice.
    ZQMineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rootView = null;
    target.ivAvatar = null;
    target.tvNickname = null;
    target.tvUserId = null;
    target.mineLowest = null;
    target.mineLowestPrice = null;
    target.mineVipTime = null;
    target.invitationCount = null;
    target.openMember = null;
    target.signOutLayout = null;
    target.invitationLayout = null;
    target.fillInInvitationLayout = null;
    target.gridPager = null;

    // Removing the listeners matters because each anonymous listener holds the fragment; a view
    // that outlives the fragment would otherwise keep it reachable.
    view7f0800b6.setOnClickListener(null);
    view7f0800b6 = null;
    view7f0803c5.setOnClickListener(null);
    view7f0803c5 = null;
    view7f0802b1.setOnClickListener(null);
    view7f0802b1 = null;
    view7f0802b5.setOnClickListener(null);
    view7f0802b5 = null;
    view7f0803c3.setOnClickListener(null);
    view7f0803c3 = null;
    view7f0803c0.setOnClickListener(null);
    view7f0803c0 = null;
    view7f0803c8.setOnClickListener(null);
    view7f0803c8 = null;
    view7f0803c1.setOnClickListener(null);
    view7f0803c1 = null;
    view7f080171.setOnClickListener(null);
    view7f080171 = null;
    view7f0803c2.setOnClickListener(null);
    view7f0803c2 = null;
    view7f0803c4.setOnClickListener(null);
    view7f0803c4 = null;
    view7f0a0333.setOnClickListener(null);
    view7f0a0333 = null;
  }
}
