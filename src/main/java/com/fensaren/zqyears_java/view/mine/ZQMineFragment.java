/*
 * Drives the personal page: a 20-item paged grid of photo tools, the account header, the
 * membership price or expiry text, and rows that open popups, web pages, the store listing, cache
 * clearing and sign-out. Account state is read from RXSPTool preferences on every pass through
 * setMineUi2, which runs from initView, from each onResume and after sign-out, so changes made in
 * screens opened from here show when the user comes back. setMineUi2 calls setMineUi first to
 * choose the avatar, then fills the text rows from the stored token, name, id, repair count and
 * end time. A grid tap maps its position to a type number, may pass through an AdManager activity
 * dialog, logs an event and opens ZQPhotoSelectActivity. The popups dim the window through
 * backgroundAlpha, and each way of closing them calls it again with 1f to undo that.
 */
package com.fensaren.zqyears_java.view.mine;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.mtjsoft.www.gridviewpager_recycleview.GridViewPager;

import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.apps.MyApp;
import com.fensaren.zqyears_java.base.BaseFragment;
import com.fensaren.zqyears_java.constans.Constant;
import com.fensaren.zqyears_java.constans.CustomEvent;
import com.fensaren.zqyears_java.constans.HuoShanEvent;
import com.fensaren.zqyears_java.eventbus.AppEvent;
import com.fensaren.zqyears_java.greendao.util.DaoManager;
import com.fensaren.zqyears_java.greendao.util.DaoUtilsStore;
import com.fensaren.zqyears_java.interfaces.IPresenter;
import com.fensaren.zqyears_java.manager.AdManager;
import com.fensaren.zqyears_java.model.bean.SubscriptionStyleBuyBean;
import com.fensaren.zqyears_java.persenter.me.MinePersenter;
import com.fensaren.zqyears_java.utils.BitmapUtils;
import com.fensaren.zqyears_java.utils.CacheDataManager;
import com.fensaren.zqyears_java.utils.Loger;
import com.fensaren.zqyears_java.utils.RXSPTool;
import com.fensaren.zqyears_java.utils.UIUtils;
import com.fensaren.zqyears_java.utils.Utils;
import com.fensaren.zqyears_java.view.ZQWebViewActivity;
import com.fensaren.zqyears_java.view.activity.FillInInvitationCodeActivity;
import com.fensaren.zqyears_java.view.activity.InvitationActivity;
import com.fensaren.zqyears_java.view.activity.SubscriptionActivity;
import com.fensaren.zqyears_java.view.activity.ZQPhotoSelectActivity;
import com.fensaren.zqyears_java.view.login.ZQLoginActivity;
import com.fensaren.zqyears_java.view.mine.activity.ZQAboutActivity;
import com.fensaren.zqyears_java.view.mine.activity.ZQOpinionActivity;
import com.fensaren.zqyears_java.view.widget.dialog.ProcessActiveDialog;
import com.bumptech.glide.Glide;
import com.bytedance.applog.AppLog;
import com.bytedance.applog.tracker.Tracker;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.lxj.xpopup.XPopup;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ZQMineFragment extends BaseFragment {
    private static final String TAG = "ZQMineFragment";
    @BindView(R.id.mine_invitation_code_layout)
    LinearLayout fillInInvitationLayout;
    @BindView(R.id.mine_sign_out_layout)
    LinearLayout signOutLayout;
    @BindView(R.id.rootView)
    RelativeLayout rootView;
    @BindView(R.id.ivAvatar)
    CircularImageView ivAvatar;  //登录用户的头像
    @BindView(R.id.tvNickname)
    TextView tvNickname;    //登录用户的昵称
    @BindView(R.id.mineUserId)
    TextView tvUserId;   //登录用户的用户ID
    @BindView(R.id.fragment_home_mine_title)
    TextView title;
    @BindView(R.id.openMember)
    TextView openMember;   //开通会员或者续订
    @BindView(R.id.mineVipTime)
    TextView mineVipTime; //VIP有效期
    @BindView(R.id.mineLowest)
    TextView mineLowest; //最低消费
    @BindView(R.id.mineLowestPrice)
    TextView mineLowestPrice; //最低消费价格
    @BindView(R.id.invitationCount)
    TextView invitationCount; //剩余修复卡数量
    @BindView(R.id.mineInvitation)
    RelativeLayout invitationLayout; //邀请好友入口
    @BindView(R.id.gridPager)
    GridViewPager gridPager;

    /**
     * Smallest price found by the last getMinePriceMin run. Only that method writes it, so when
     * Constant.meList is null the old value and the old label both stay.
     */
    private double minPriceCount;//会员服务中最低的价格

    /**
     * Both storage permissions, requested together by the save button in showPopup with request
     * code 1.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Grid icons by position. Must keep the same length and order as TITLES, match the count 20
     * passed to setDataAllCount and match the cases in getIntentPhotoSelect, since the loader
     * indexes both arrays with the raw position.
     */
    private static final int[] ICONS = new int[] {R.mipmap.my_repair,R.mipmap.my_black_white,R.mipmap.my_unblur,
                                                R.mipmap.my_enhance,R.mipmap.my_scene,R.mipmap.my_bg_remove,R.mipmap.my_super_hd,R.mipmap.my_stretch,
                                                R.mipmap.my_skin,R.mipmap.my_despeckle,R.mipmap.my_open_eyes,R.mipmap.my_animation,R.mipmap.my_hitchcock,
                                                R.mipmap.my_photo_flow,R.mipmap.my_3d_cartoon,R.mipmap.my_pixar,R.mipmap.my_amplification,R.mipmap.my_angel,
                                                R.mipmap.my_demon,R.mipmap.my_animate};

    /**
     * Labels paired by index with ICONS, e.g. position 0 shows my_repair with R.string.Enhance and
     * position 19 shows my_animate with R.string.照片动一动.
     */
    private static final int[] TITLES = new int[] {R.string.Enhance,R.string.Colorizer,R.string.Unblur_Img,
                                                    R.string.Contrast,R.string.Night_Scene,R.string.BGremover,
                                                    R.string.Super_HD,R.string.拉伸,R.string.美肤,
                                                    R.string.祛斑,R.string.睁开眼,R.string.人像漫画,
                                                    R.string.希区柯乐, R.string.照片流动,R.string.d3Cartoon,
                                                    R.string.Pixar,R.string.高清放大,R.string.Angel,
                                                    R.string.Demon,R.string.照片动一动};


    /**
     * Clear-cache dialog. initCache replaces it with a new Dialog each time, and its button
     * listeners read this field when clicked.
     */
    private Dialog dialog;

    @Override
    protected void initView(View view) {
        UIUtils.addTopMargin(mContext, title);

        // The grid is built before setMineUi2 fills the account rows; the two steps share no
        // state, so the order only affects what is set up first.
        initGridPager();

        setMineUi2();

        // This flag is read only here, at view creation. Later setMineUi2 calls on resume leave
        // both invitation rows as they are.
        if (AdManager.isShowInvitation) {
            invitationLayout.setVisibility(View.VISIBLE);
            fillInInvitationLayout.setVisibility(View.VISIBLE);

        } else {
            invitationLayout.setVisibility(View.GONE);
            fillInInvitationLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Configures the library pager once: background, page margins, item count, a loader that fills
     * each cell from ICONS and TITLES, and a click listener, then show() builds the pages.
     */
    private void initGridPager() {
        gridPager.setBackgroundResource(R.mipmap.my_function_bar_bg);//设置背景
        gridPager.setPagerMarginTop(25);//设置viewpage距离顶部的高度
        gridPager.setPointMarginPage(15);//设置下方距离小圆点的距离 可以调节page的页数作为基数
        // Must equal ICONS.length and TITLES.length (both 20); the loader gets positions 0 to 19.
        gridPager.setDataAllCount(20)//设置总个数
                .setImageTextLoaderInterface((ImageView view, TextView textView, int position) -> {//回调
                    view.setImageResource(ICONS[position]);  //加载图片

                    textView.setText(TITLES[position]);
                })
                .setGridItemClickListener((int position) -> {
                    Loger.e(TAG, "position : " + position);
                    getIntentPhotoSelect(position);
                })
                .show();
    }

    /**
     * Translates a grid position into the type number used by AdManager, HuoShanEvent and
     * ZQPhotoSelectActivity. The order is not sequential: position 0 gives type 13, position 8
     * gives type 2, position 19 gives type 23. A position outside 0 to 19 matches no case and does
     * nothing.
     */
    private void getIntentPhotoSelect(int position) {
        switch (position){
            case 0:
                gotoSelectPhoto(13);
                break;
            case 1:
                gotoSelectPhoto(17);
                break;
            case 2:
                gotoSelectPhoto(22);
                break;
            case 3:
                gotoSelectPhoto(7);
                break;
            case 4:
                gotoSelectPhoto(21);
                break;
            case 5:
                gotoSelectPhoto(10);
                break;
            case 6:
                gotoSelectPhoto(20);
                break;
            case 7:
                gotoSelectPhoto(8);
                break;
            case 8:
                gotoSelectPhoto(2);
                break;
            case 9:
                gotoSelectPhoto(3);
                break;
            case 10:
                gotoSelectPhoto(5);
                break;
            case 11:
                gotoSelectPhoto(6);
                break;
            case 12:
                gotoSelectPhoto(11);
                break;
            case 13:
                gotoSelectPhoto(12);
                break;
            case 14:
                gotoSelectPhoto(25);
                break;
            case 15:
                gotoSelectPhoto(24);
                break;
            case 16:
                gotoSelectPhoto(28);
                break;
            case 17:
                gotoSelectPhoto(26);
                break;
            case 18:
                gotoSelectPhoto(27);
                break;
            case 19:
                gotoSelectPhoto(23);
                break;
        }
    }

    /**
     * Overload taking an int, separate from Fragment's startActivity(Intent) used in goRate. Logs
     * a "personal_click" event whose "page" value comes from HuoShanEvent.getMyPageByType(type),
     * then opens photo selection for that type.
     */
    private void startActivity(int type){
        Bundle bundle = HuoShanEvent.getDefaultParams(mContext);
        bundle.putString("page", HuoShanEvent.getMyPageByType(type));
        HuoShanEvent.sendEvent("personal_click", bundle);

        // Type 20 (reached from grid position 6) uses the longer getClassIntent form with extra
        // arguments; every other type uses the three-argument form.
        if (type == 20){
            ZQPhotoSelectActivity.getClassIntent(mActivity,type,1,3,true,false);
        }else {
            ZQPhotoSelectActivity.getClassIntent(mActivity,type,1);
        }
    }

    /**
     * When AdManager.isNeedShowAD says so for this type, the launch is deferred to the dialog's
     * listener; otherwise it happens at once. Either way startActivity(type) logs and launches
     * exactly once per completed path.
     */
    private void gotoSelectPhoto(int type){
        if (AdManager.isNeedShowAD(mContext, 3,type)) {
            showProcessActiveDialog(type);
        } else {
            startActivity(type);
        }
    }

    /**
     * Shows the activity dialog through XPopup. Outside touches do not close it, and it is
     * destroyed when dismissed, so each tap builds a fresh ProcessActiveDialog.
     */
    private void showProcessActiveDialog(int type){
        //活动弹窗-弹出式广告
        ProcessActiveDialog processActiveDialog = new ProcessActiveDialog(mActivity,type);
        // The event and launch run only when the dialog calls this listener; closing the dialog
        // without that callback opens nothing.
        processActiveDialog.setDialogListener(() -> {
            startActivity(type);
        });

        new XPopup.Builder(mContext)
                .dismissOnTouchOutside(false) //设置触摸外部不消失
                .isDestroyOnDismiss(true) //消失时销毁
                .asCustom(processActiveDialog)
                .show();
    }

    @Override
    protected IPresenter createPresenter() {
        return new MinePersenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initData() {

    }

    /**
     * Refreshes every account-dependent view from preferences. A non-empty "token" means logged
     * in; e.g. a logged-in non-member gets the 开通会员 label, the lowest price rows and a hidden
     * expiry row.
     */
    public void setMineUi2() {
        // Avatar is chosen first, independently of the token check below.
        setMineUi();

        String name = RXSPTool.getString(mContext, "name");
        String endTime = RXSPTool.getString(mContext, "endTime");
        String loginTokenCache = RXSPTool.getString(mContext, "token");
        //已经登录
        if (!loginTokenCache.isEmpty()){
            // Logged-in state adds a 2dp border (Constant.DP1 * 2) to the avatar and shows the
            // sign-out row.
            ivAvatar.setBorderWidth(Constant.DP1 * 2);
            tvNickname.setText(name);
            signOutLayout.setVisibility(View.VISIBLE);

            // "loginId" may be stored as an int or as a string. If reading it as an int throws, it
            // is read again as a string, so either form is shown as "ID:" plus the value.
            try {
                int loginId = RXSPTool.getInt(mContext, "loginId");
                tvUserId.setText("ID:" + loginId);
            } catch (Exception e) {
                String loginId = RXSPTool.getString(mContext, "loginId");
                tvUserId.setText("ID:" + loginId);
            }

            // The repair card count fills the R.string.修复卡 format. The logged-out branch passes 0
            // instead.
            int repairNum = RXSPTool.getInt(mContext, "repairNum");
            invitationCount.setText(String.format(getString(R.string.修复卡), repairNum));

            // Members see the renew label. The expiry row is only switched on when endTime is
            // non-empty; otherwise the price and expiry rows keep whatever visibility they had.
            if (MyApp.isMembers()) { //开通会员
                openMember.setText(R.string.续订);

                // Expects endTime laid out as yyyy-MM-dd at its start: chars 0-4 year, 5-7 month,
                // 8-10 day, shown reordered as MM/dd/yyyy.
                if (endTime != null && endTime.length() > 0) {
                    String month = endTime.substring(5, 7);
                    String day = endTime.substring(8, 10);
                    String year = endTime.substring(0, 4);
                    mineVipTime.setText(getString(R.string.会员有效期至) + " " + month + "/" + day + "/" + year);

                    mineLowest.setVisibility(View.GONE); //最低消费为空
                    mineLowestPrice.setVisibility(View.GONE); //最低消费价格为空

                    mineVipTime.setVisibility(View.VISIBLE); //VIP有效期可以显示
                }

            } else {  //没有开通会员
                // Non-members get the lowest subscription price recomputed, then shown in place of
                // the expiry row.
                getMinePriceMin();

                openMember.setText(R.string.开通会员);

                mineLowest.setVisibility(View.VISIBLE);
                mineLowestPrice.setVisibility(View.VISIBLE);

                mineVipTime.setVisibility(View.GONE); //VIP有效期为空
            }


        }
        //没有登录
        else {
            // Logged-out defaults: placeholder id "000000", login prompt as nickname, price rows
            // shown, expiry and sign-out hidden.
            openMember.setText(R.string.开通会员);

            tvUserId.setText("ID:" + "000000");
            tvNickname.setText(R.string.立即登陆);

            getMinePriceMin();

            mineLowest.setVisibility(View.VISIBLE); //最低消费
            mineLowestPrice.setVisibility(View.VISIBLE); //最低消费价格
            mineVipTime.setVisibility(View.GONE); //VIP有效期

            signOutLayout.setVisibility(View.GONE); //隐藏退出登录框

            invitationCount.setText(String.format(getString(R.string.修复卡), 0));
        }
    }

    /**
     * Linear scan of Constant.meList.result for the lowest price, seeded with element 0. Example:
     * prices 9.99, 4.99 and 19.99 leave 4.99. Does nothing when meList is null.
     */
    public void getMinePriceMin() {
        if (Constant.meList != null) {
            List<SubscriptionStyleBuyBean.Result> result = Constant.meList.result;

            minPriceCount = result.get(0).price;

            for (int i = 0; i < result.size(); i++) {
                SubscriptionStyleBuyBean.Result priceResult = result.get(i);

                if (priceResult.price < minPriceCount) {
                    minPriceCount = priceResult.price;
                }
            }

            // Plain double-to-string concatenation, so a price of 5 shows as "5.0".
            mineLowestPrice.setText(minPriceCount + "");
        }
    }

    /**
     * Picks the avatar source in fixed priority: "facebookImg", then "twitterImg", then
     * "googleImg", then the cached "loginImg" when MyApp.whetherTheLanding() is true, else the
     * default my_login image.
     */
    public void setMineUi() {
        String facebookImg = RXSPTool.getString(mContext, "facebookImg");
        String twitterImg = RXSPTool.getString(mContext, "twitterImg");
        String googleImg = RXSPTool.getString(mContext, "googleImg");

        String loginName = RXSPTool.getString(mContext, "name");
        //facebook登录的头像地址
        if (!facebookImg.isEmpty()) {
            signOutLayout.setVisibility(View.VISIBLE);

            // The URL key is cleared before the download starts, so the download runs once. Later
            // visits fall through to the cached "loginImg" branch, which this load fills on
            // success. A failed or cancelled load stores nothing.
            RXSPTool.putString(mContext, "facebookImg", null);

            ImageLoader.getInstance().loadImage(facebookImg, new ImageLoadingListener() {

                @Override
                public void onLoadingStarted(String s, View view) {

                }

                @Override
                public void onLoadingFailed(String s, View view, FailReason failReason) {

                }

                @Override
                public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                    // Passed through BitmapUtils.setBitmapHeight with 600 by 600, encoded to
                    // Base64 and stored as "loginImg" before display, so the cache holds the same
                    // bitmap that is shown.
                    Bitmap bitmap1 = BitmapUtils.setBitmapHeight(bitmap, 600, 600);
                    String resultBase64 = BitmapUtils.bitmapToBase64(bitmap1);
                    RXSPTool.putString(getContext(), "loginImg", resultBase64);
                    Glide.with(mContext).load(bitmap1).into(ivAvatar);  //加载头像图片
                }

                @Override
                public void onLoadingCancelled(String s, View view) {

                }
            });

        }
        //twitter登录的头像地址
        else if (!twitterImg.isEmpty()) {
            signOutLayout.setVisibility(View.VISIBLE);

            RXSPTool.putString(mContext, "twitterImg", null);

            ImageLoader.getInstance().loadImage(twitterImg, new ImageLoadingListener() {

                @Override
                public void onLoadingStarted(String s, View view) {

                }

                @Override
                public void onLoadingFailed(String s, View view, FailReason failReason) {

                }

                @Override
                public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                    Bitmap bitmap1 = BitmapUtils.setBitmapHeight(bitmap, 600, 600);
                    String resultBase64 = BitmapUtils.bitmapToBase64(bitmap1);
                    RXSPTool.putString(getContext(), "loginImg", resultBase64);
                    Glide.with(mContext).load(bitmap1).into(ivAvatar);  //加载头像图片
                }

                @Override
                public void onLoadingCancelled(String s, View view) {

                }
            });

        }
        //google登录的头像地址
        else if (!googleImg.isEmpty()) {
            signOutLayout.setVisibility(View.VISIBLE);

            RXSPTool.putString(mContext, "googleImg", null);

            ImageLoader.getInstance().loadImage(googleImg, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String s, View view) {

                }

                @Override
                public void onLoadingFailed(String s, View view, FailReason failReason) {

                }

                @Override
                public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                    // This branch skips setBitmapHeight: the downloaded bitmap is encoded, stored,
                    // then decoded back from that string and displayed.
                    String resultBase64 = BitmapUtils.bitmapToBase64(bitmap);
                    RXSPTool.putString(getContext(), "loginImg", resultBase64);

                    Bitmap bitmap1 = BitmapUtils.stringToBitmap(resultBase64);
                    Glide.with(mContext).load(bitmap1).into(ivAvatar);  //加载头像图片
                }

                @Override
                public void onLoadingCancelled(String s, View view) {

                }
            });
        } else if (MyApp.whetherTheLanding()) {
            //显示缓存的头像图片
            String loginImg = RXSPTool.getString(mContext, "loginImg");
            // Only a non-null, non-empty cached string is decoded; otherwise the avatar view is
            // left unchanged.
            if (loginImg != null && loginImg.length() > 0) {
                Bitmap bitmap = BitmapUtils.stringToBitmap(loginImg);

                Glide.with(mContext).load(bitmap).into(ivAvatar);  //加载头像图片
            }
        } else {
            // Only this branch and the three URL branches' successful loads change the avatar; the
            // cached branch with no cache does not.
            ivAvatar.setImageResource(R.mipmap.my_login);
        }

        // Requests a redraw of the whole page; postInvalidate may be called from any thread.
        rootView.postInvalidate();
    }

    /**
     * ButterKnife routes clicks from all twelve listed ids to this one method; a new clickable row
     * needs its id added here and a case below.
     */
    @OnClick({R.id.mine_customer_service_layout,
            R.id.mine_PrivacyPolicy_layout,
            R.id.mine_clear_layout,
            R.id.mine_praise_layout,
            R.id.mine_serviceAgreement_layout,
            R.id.mine_sign_out_layout,
            R.id.llLogin,
            R.id.mine_opinion_layout,
            R.id.mine_aboutus_layout,
            R.id.openMember,
            R.id.mineInvitation,
            R.id.mine_invitation_code_layout})
    public void OnClick(View view) {
        // Dispatch by view id. Ids bound above but with no case here, if any, would do nothing.
        switch (view.getId()) {
            case R.id.mine_customer_service_layout:
                showPopup();
                break;
            case R.id.mineInvitation:   //邀请好友
                AppLog.onEventV3("Me_Recommend_Activites", CustomEvent.getClickSubEvent());

                // Invitation and invite-code screens both need a login; without one a toast is
                // shown and the login screen opens instead.
                if (MyApp.whetherTheLanding()) {
                    InvitationActivity.getIntentClass(mContext);
                }else {
                    UIUtils.showToast(getString(R.string.立即登陆体验更多功能));
                    ZQLoginActivity.getClassIntent(mActivity);
                }
                break;
            case R.id.mine_invitation_code_layout:  //填写邀请码
                if (MyApp.whetherTheLanding()) {
                    FillInInvitationCodeActivity.getIntentClass(mContext);
                }else {
                    UIUtils.showToast(getString(R.string.立即登陆体验更多功能));
                    ZQLoginActivity.getClassIntent(mActivity);
                }
                break;

            case R.id.mine_aboutus_layout: //关于我们
                ZQAboutActivity.getIntent(mActivity);
                break;

            case R.id.mine_opinion_layout: //意见反馈
                ZQOpinionActivity.getIntent(mActivity);
                break;
            case R.id.mine_PrivacyPolicy_layout:
                ZQWebViewActivity.getClassIntent(mActivity,
                        "http://pages.example/overseas/privacyPolicy/privacyPolicy.html",
                        getString(R.string.你我他当年));
                break;
            case R.id.mine_clear_layout:
                initCache();
                break;
            case R.id.mine_praise_layout:
                goRate();
                break;
            case R.id.mine_serviceAgreement_layout:
                ZQWebViewActivity.getClassIntent(mContext,
                        "http://pages.example/old_picture/termsOfUse/termsUse.html",
                        getString(R.string.服务协议));
                break;
            case R.id.mine_sign_out_layout:
                showSignOutDialog();
                break;
            case R.id.llLogin:
                String loginToken = RXSPTool.getString(mContext, "token");

                // Tapping the header opens login only when no token is stored; a logged-in tap
                // does nothing.
                if (loginToken == null || loginToken.length() <= 0) {
                    ZQLoginActivity.getClassIntent(mActivity);
                }
                break;
            case R.id.openMember:
                // The branch depends on the label setMineUi2 last set, so the label text and this
                // comparison must use the same R.string.开通会员 resource.
                if (openMember.getText().toString().equals(getString(R.string.开通会员))){ //开通
                    SubscriptionActivity.getClassIntent(mActivity, "2025");
                }else {
                    //会员界面跳转
                    SubscriptionActivity.getClassIntent(mActivity, "2026");
                }
                break;
        }

    }

    /**
     * Opens the app's store listing through the market: scheme. The flags open it in its own task
     * and keep it out of the back stack.
     */
    private void goRate() {
        Uri uri = Uri.parse("market://details?" + "id=" + "com.fensaren.zqyears_java");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

        // Without an app that handles market: links, the launch throws ActivityNotFoundException
        // and the web listing is opened instead.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?" +
                            "id=" + "com.fensaren.zqyears_java")));
        }
    }

    /**
     * Confirmation popup for signing out, centered over rootView with the window dimmed while it
     * is open.
     */
    private void showSignOutDialog() {
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.mine_sign_out_popup, null, false);

        int screenHeight = Utils.getScreenHeight(mActivity);

        // Height is a fifth of the screen, e.g. 2000 px gives 400 px, and the width wraps the
        // content.
        PopupWindow popupWindow = new PopupWindow(inflate,
                ViewGroup.LayoutParams.WRAP_CONTENT, screenHeight / 5);

        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // Focusable with a background drawable set, so back presses and outside taps close it, and
        // those paths reach the dismiss listener below.
        popupWindow.setFocusable(true);//是弹出的时候获取焦点

        //背景变暗
        backgroundAlpha(0.5f);

        popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);

        //popupWindow消失时恢复背景
        popupWindow.setOnDismissListener(() -> {
            // Restores full opacity on every dismissal path, including ones that do not pass
            // through the buttons.
            backgroundAlpha(1f);
            popupWindow.dismiss();

        });

        Button signOutCancel = (Button) inflate.findViewById(R.id.mine_sign_out_popup_cancel);
        Button signOutConfirm = (Button) inflate.findViewById(R.id.mine_sign_out_popup_confirm);

        signOutCancel.setOnClickListener(v -> {
            Tracker.onClick(v);
            backgroundAlpha(1f);
            popupWindow.dismiss();
        });

        // Clears the stored login fields, with "loginId" set to 0, then reruns setMineUi2. With
        // "token" cleared, that rerun shows the logged-out layout.
        signOutConfirm.setOnClickListener(v -> {
            Tracker.onClick(v);
            RXSPTool.putString(mContext, "userInfo", null);
            RXSPTool.putString(mContext, "openId", null);
            RXSPTool.putString(mContext, "name", null);
            RXSPTool.putString(mContext, "openid", null);
            RXSPTool.putString(mContext, "token", null);
            RXSPTool.putInt(mContext, "loginId", 0);
            RXSPTool.putString(mContext, "endTime", null);
            RXSPTool.putString(mContext, "vip", null);
            RXSPTool.putString(mContext, "facebookImg", null);
            RXSPTool.putString(mContext, "twitterImg", null);
            RXSPTool.putString(mContext, "googleImg", null);

            setMineUi2();
            backgroundAlpha(1f);
            popupWindow.dismiss();

        });

    }

    /**
     * Customer-service popup whose button saves the bundled qr_code_icon image to the gallery.
     */
    private void showPopup() {
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.customer_service_popup, null, false);

        TextView saveImageBtn = (TextView) contentView.findViewById(R.id.popup_bottom_btn);

        PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(true);//是弹出的时候获取焦点

        //背景变暗
        backgroundAlpha(0.5f);

        popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);

        //popupWindow消失时恢复背景
        popupWindow.setOnDismissListener(() -> {
            backgroundAlpha(1f);
            popupWindow.dismiss();

        });


        saveImageBtn.setOnClickListener(v -> {
            Tracker.onClick(v);

            // Checks only WRITE_EXTERNAL_STORAGE but requests both permissions. When not granted,
            // the popup stays open so the button can be tapped again once access is given.
            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(mActivity, PERMISSIONS_STORAGE, 1);
            } else {
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.qr_code_icon);
                BitmapUtils.saveImageToGallery(bitmap, mActivity);
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }

        });

    }

    /**
     * Sets the activity window's alpha: 0.5f dims it behind a popup, 1f restores it.
     * FLAG_BLUR_BEHIND is added on each call and is not cleared here.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        lp.alpha = bgAlpha; //0.0-1.0
        mActivity.getWindow().setAttributes(lp);

    }

    /**
     * Builds a confirm dialog showing the current cache size in the R.string.确定要清理2lfM缓存吗 format.
     * Confirming deletes cached files and database rows and posts an event.
     */
    private void initCache() {
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.pop_clear, null);
        TextView cancel = inflate.findViewById(R.id.cancel);
        TextView confirm = inflate.findViewById(R.id.confirm);
        TextView popClearText = inflate.findViewById(R.id.pop_clear_text);
        // If the size lookup throws, the exception is printed and the text keeps its layout
        // default.
        try {
            String totalCacheSize = CacheDataManager.getTotalCacheSize(mActivity);
            popClearText.setText(String.format(getString(R.string.确定要清理2lfM缓存吗), totalCacheSize));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Clears the file cache, deletes all rows from the user DAO and the ScanImage table, then
        // posts AppEvent(102) on the default EventBus so subscribers can react.
        confirm.setOnClickListener(v -> {
            Tracker.onClick(v);
            CacheDataManager.clearAllCache(mActivity);
            DaoUtilsStore.getInstance().getUserDaoUtils().deleteAll();
            DaoManager.getInstance().getDaoSession().getScanImageDao().deleteAll();
            AppEvent appEvent = new AppEvent(102);
            EventBus.getDefault().post(appEvent);

            dialog.dismiss();
        });
        cancel.setOnClickListener(v -> {
            Tracker.onClick(v);
            dialog.dismiss();
        });
        // The field is assigned after the listeners are attached; they only read it when clicked,
        // which happens after show(), so it is set by then.
        dialog = new Dialog(mActivity, R.style.MyDialog);
        // Neither back nor outside taps close it; only the two buttons dismiss it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(inflate, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        window.setAttributes(layoutParams);
        dialog.show();
    }

    @Override
    public void showErrMsg(String errMsg) {

    }

    /**
     * Reruns setMineUi2 whenever the fragment resumes, so login, subscription or avatar changes
     * made elsewhere show on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        setMineUi2();
    }

}
