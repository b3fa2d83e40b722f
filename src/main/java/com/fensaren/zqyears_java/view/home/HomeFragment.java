/*
 * Builds the home screen's banner, feature cards and membership badges, and routes taps on them to
 * photo selection, membership or invitation screens. Each card or banner tap resolves to an
 * integer feature type; gotoSelectPhoto asks AdManager whether that type needs a
 * ProcessActiveDialog first, and startActivity then logs the tap and opens ZQPhotoSelectActivity
 * with that type. Membership state from MyApp and per-type AdManager answers decide which badges,
 * the VIP icon and the VIP card are shown. These visibility checks run in initView and again in
 * onResume, so they reflect changes made on other screens.
 */
package com.fensaren.zqyears_java.view.home;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensaren.zqyears_java.MainActivity;
import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.apps.MyApp;
import com.fensaren.zqyears_java.base.BaseFragment;
import com.fensaren.zqyears_java.constans.AdjustEvent;
import com.fensaren.zqyears_java.constans.CustomEvent;
import com.fensaren.zqyears_java.constans.HuoShanEvent;
import com.fensaren.zqyears_java.interfaces.IPresenter;
import com.fensaren.zqyears_java.manager.AdManager;
import com.fensaren.zqyears_java.persenter.home.HomePresenter;
import com.fensaren.zqyears_java.utils.DeviceIdUtil;
import com.fensaren.zqyears_java.utils.StatusBarUtil;
import com.fensaren.zqyears_java.utils.UIUtils;
import com.fensaren.zqyears_java.view.activity.InvitationActivity;
import com.fensaren.zqyears_java.view.activity.SubscriptionActivity;
import com.fensaren.zqyears_java.view.activity.ZQPhotoSelectActivity;
import com.fensaren.zqyears_java.view.home.adapter.HomeBannerAdapter;
import com.fensaren.zqyears_java.view.login.ZQLoginActivity;
import com.fensaren.zqyears_java.view.widget.dialog.ProcessActiveDialog;
import com.bytedance.applog.AppLog;
import com.lxj.xpopup.XPopup;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Views are injected by ButterKnife from the layout returned by getLayout, so every bound id below
 * must exist in that layout or binding fails at runtime.
 */
public class HomeFragment extends BaseFragment {
    private static final String TAG = "HomeFragment";
    /**
     * Created in initBanner; its item click listener drives the banner's navigation.
     */
    private HomeBannerAdapter mBannerAdapter;
    private boolean isSetAppBar = false;
    @BindView(R.id.titleBar)
    RelativeLayout titleBar;
    /**
     * Hidden by setVipState only when the user is both logged in and a member.
     */
    @BindView(R.id.home_vip_icon)
    ImageView vipIcon;

    /**
     * Linked to homeBanner in initBanner, so its dots follow the pager's current page.
     */
    @BindView(R.id.mIndicator)
    DotsIndicator mIndicator;
    @BindView(R.id.homeBanner)
    ViewPager2 homeBanner;
    @BindView(R.id.homeVipCard)
    RelativeLayout homeVipCard;
    @BindView(R.id.homeInvitation)
    RelativeLayout homeInvitation;
    /**
     * Badge overlays, one per feature card; isADCountVip toggles each with the same type number
     * that the matching card passes to gotoSelectPhoto, so changing a card's type means changing
     * its badge check too.
     */
    @BindView(R.id.homeVIPHitchcock)
    ImageView homeVIPHitchcock;
    @BindView(R.id.homeVIPPhotoFlow)
    ImageView homeVIPPhotoFlow;
    @BindView(R.id.homeVIPPhotoMove)
    ImageView homeVIPPhotoMove;

    @BindView(R.id.homeVIPDemon)
    ImageView homeVIPDemon;
    @BindView(R.id.homeVIPAngel)
    ImageView homeVIPAngel;
    @BindView(R.id.homeVIP3dCartoon)
    ImageView homeVIP3dCartoon;
    @BindView(R.id.homeVIPPixar)
    ImageView homeVIPPixar;
    @BindView(R.id.homeVIPAnimation)
    ImageView homeVIPAnimation;
    @BindView(R.id.homeVIPDespeckle)
    ImageView homeVIPDespeckle;
    @BindView(R.id.homeVIPOpenEyes)
    ImageView homeVIPOpenEyes;
    @BindView(R.id.homeVIPSkinBeauty)
    ImageView homeVIPSkinBeauty;
    @BindView(R.id.homeTitle)
    TextView homeTitle;
    @BindView(R.id.homeVIPStretch)
    ImageView homeVIPStretch;
    @BindView(R.id.homeVIPHDAmplification)
    ImageView homeVIPHDAmplification;
    @BindView(R.id.homeVIPBgRemover)
    ImageView homeVIPBgRemover;
    @BindView(R.id.homeVIPNightScene)
    ImageView homeVIPNightScene;
    @BindView(R.id.homeVIPEnhance)
    ImageView homeVIPEnhance;
    @BindView(R.id.homeVIPSuperHd)
    ImageView homeVIPSuperHd;
    @BindView(R.id.homeVIPUnblur)
    ImageView homeVIPUnblur;
    @BindView(R.id.homeVIPBlackWhite)
    ImageView homeVIPBlackWhite;
    @BindView(R.id.homeVIPOldRepair)
    ImageView homeVIPOldRepair;

    @Override
    protected int getLayout() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initData() {

    }

    /**
     * Runs the same membership and badge checks as onResume, except setVipState, which onResume
     * adds once the fragment resumes.
     */
    @Override
    protected void initView(View view) {
        //发送火山首页展示事件
        HuoShanEvent.sendEvent("Homepg_show",HuoShanEvent.getDefaultParams(mContext));
        StatusBarUtil.setStatusBarTransparentWhite(mActivity);
        initBanner();
        isADCountVip();
        setVipCard();
        AppLog.onEventV3("homepg_show", CustomEvent.getShowSubEvent());
        //设置主页标题字体
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "pangmen.ttf");
        homeTitle.setTypeface(typeface);
        // Read only here, so a later change to AdManager.isShowInvitation is not reflected until
        // the view is rebuilt.
        if (AdManager.isShowInvitation) {
            homeInvitation.setVisibility(View.VISIBLE);
        } else {
            homeInvitation.setVisibility(View.GONE);
        }
    }

    /**
     * When the host switches fragments with show/hide, initView does not run again, so the show
     * event is re-sent here each time the page becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){//当前界面可见
            HuoShanEvent.sendEvent("Homepg_show",HuoShanEvent.getDefaultParams(mContext));
        }
    }

    /**
     * Refreshes membership-dependent views because membership or ad counts may change while
     * another screen is in front, for example after subscribing.
     */
    @Override
    public void onResume() {
        super.onResume();
        setVipState();
        isADCountVip();
        setVipCard();
    }

    @Override
    public void showErrMsg(String msg) {

    }

    /**
     * Unlike setVipState, only membership matters here: a member who is not logged in still has
     * the card hidden.
     */
    public void setVipCard() {
        if (MyApp.isMembers()) {
            homeVipCard.setVisibility(View.GONE);
        } else {
            homeVipCard.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The icon stays visible unless both conditions hold; e.g. a logged-out member still sees it.
     */
    public void setVipState() {
        if (MyApp.whetherTheLanding() && MyApp.isMembers()) {
            vipIcon.setVisibility(View.GONE);
        } else {
            vipIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Banner clicks first send the homepage click event with page "101" and the banner event with
     * the clicked position, then branch on position.
     */
    private void initBanner() {
        mBannerAdapter = new HomeBannerAdapter(mContext);
        homeBanner.setAdapter(mBannerAdapter);
        mIndicator.setViewPager2(homeBanner);
        mBannerAdapter.setOnItemClickListener(position -> {
            //发送火山
            HuoShanEvent.sendEvent_HOMEPG_CLICK(mContext,"101");
            AdjustEvent.sendEvent("1o3y9h");
            HuoShanEvent.sendEvent_BANNER_CLICK(mContext,position);
            AdjustEvent.sendEvent("vdb5gq");
            // For positions 0 and the fallback branch, gotoSelectPhoto later sends a second
            // homepage click event with the page derived from the type, so one banner tap logs two
            // homepage clicks.
            if (position == 0) {
                AppLog.onEventV3("homepg_banner_one", CustomEvent.getClickSubEvent());
                gotoSelectPhoto(13);

            } else if (position == 1) {
                AppLog.onEventV3("homepg_banner_two", CustomEvent.getClickSubEvent());
                ((MainActivity) mActivity).changePageTo(1);
            } else {
                // Every position other than 0 and 1 opens type 28, the same type as the HD
                // amplification card.
                gotoSelectPhoto(28);
            }
        });

    }

    /**
     * All listed ids share one handler; an id with no matching case below only passes the
     * fast-click check and does nothing more.
     */
    @OnClick({R.id.home3dCartoon, R.id.homeComingSoon, R.id.homeDespeckle, R.id.homeOpenEyes, R.id.homeSkinBeauty, R.id.homeVipCard, R.id.homeHDAmplification, R.id.homeBgRemover, R.id.homeNightScene, R.id.homeEnhance, R.id.homeStretch, R.id.homeSuperHd, R.id.homeUnblur, R.id.homeBlackWhite, R.id.homeOldRepair, R.id.homePhotoFlow, R.id.homePhotoMove, R.id.homeInvitation, R.id.homeHitchcock, R.id.homeDemon, R.id.homeAngel, R.id.homePixar, R.id.homeAnimation, R.id.home_vip_icon})
    public void OnClick(View view) {
        // Drops taps that DeviceIdUtil reports as too quick, so a double tap cannot open two
        // screens or dialogs.
        if (DeviceIdUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            // Only logs the tap; no screen is opened.
            case R.id.homeComingSoon:
                HuoShanEvent.sendEvent_HOMEPG_CLICK(mContext,"1023");
                AdjustEvent.sendEvent("1o3y9h");

                break;
            case R.id.homeHitchcock:
                gotoSelectPhoto(11);
                break;
            case R.id.homeDemon:
                gotoSelectPhoto(27);
                break;
            case R.id.homeAngel:
                gotoSelectPhoto(26);
                break;
            case R.id.homePixar:
                gotoSelectPhoto(24);
                break;
            case R.id.home3dCartoon:
                gotoSelectPhoto(25);
                break;
            case R.id.homeAnimation:
                gotoSelectPhoto(6);
                break;
            case R.id.homeDespeckle:
                gotoSelectPhoto(3);
                break;
            case R.id.homeOpenEyes:
                gotoSelectPhoto(5);
                break;
            case R.id.homeSkinBeauty:
                gotoSelectPhoto(2);
                break;
            case R.id.homeStretch:
                gotoSelectPhoto(8);
                break;
            case R.id.homeHDAmplification:
                gotoSelectPhoto(28);
                break;
            case R.id.homeBgRemover:
                gotoSelectPhoto(10);
                break;
            case R.id.homeNightScene:
                gotoSelectPhoto(21);
                break;
            case R.id.homeEnhance:
                gotoSelectPhoto(7);
                break;
            case R.id.homeSuperHd:
                gotoSelectPhoto(20);
                break;
            case R.id.homeUnblur:
                gotoSelectPhoto(22);
                break;
            case R.id.homeBlackWhite:
                gotoSelectPhoto(17);
                break;
            // Type 13 is also what banner position 0 opens.
            case R.id.homeOldRepair:
                gotoSelectPhoto(13);
                break;
            case R.id.homePhotoFlow:
                gotoSelectPhoto(12);
                break;
            case R.id.homePhotoMove:
                gotoSelectPhoto(23);
                break;
            // The "104" passed to SubscriptionActivity matches the page sent in the click event
            // just above.
            case R.id.homeVipCard:
                HuoShanEvent.sendEvent_HOMEPG_CLICK(mContext,"104");
                AdjustEvent.sendEvent("1o3y9h");
                AppLog.onEventV3("member_logo", CustomEvent.getClickSubEvent());
                SubscriptionActivity.getClassIntent(mContext, "104");

                break;
            case R.id.homeInvitation:
                AppLog.onEventV3("homepg_Recommend_Activites", CustomEvent.getClickSubEvent());
                // Logged-out users get a toast and the login screen instead of the invitation
                // page.
                if (MyApp.whetherTheLanding()) {
                    InvitationActivity.getIntentClass(mContext);
                } else {
                    UIUtils.showToast(getString(R.string.立即登陆体验更多功能));
                    ZQLoginActivity.getClassIntent(mActivity);
                }

                break;
        }
    }

    /**
     * Central gate for every feature tap: when AdManager reports an ad is needed for this type,
     * the dialog decides whether to continue; otherwise the photo picker opens at once.
     */
    private void gotoSelectPhoto(int type) {
        if(AdManager.isNeedShowAD(mContext, 3, type)) {
            showProcessActiveDialog(type);
        } else {
            //不需要激励视频，直接跳转
            startActivity(type);
        }
    }

    /**
     * The only way forward from the dialog is the listener set here, which runs startActivity with
     * the same type.
     */
    private void showProcessActiveDialog(int type){
        ProcessActiveDialog dialog = new ProcessActiveDialog(mActivity,type);
        dialog.setDialogListener(() -> startActivity(type));
        new XPopup.Builder(mContext)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，建议设置这个
                .asCustom(dialog).show();
    }

    /**
     * A private overload taking a feature type, separate from Fragment.startActivity(Intent); it
     * logs the tap under both event systems before opening the picker.
     */
    private void startActivity(int type) {
        CustomEvent.sendEvent(type, CustomEvent.EventType.HOME_PROCESS_CLICK);
        // The page string for the click event comes from the type, e.g. a tap on the Hitchcock
        // card (type 11) sends whatever page HuoShanEvent maps to 11.
        String homePage = HuoShanEvent.getHomePageByType(type);
        HuoShanEvent.sendEvent_HOMEPG_CLICK(mContext, homePage);
        AdjustEvent.sendEvent("1o3y9h");
        // Type 28 alone uses the longer getClassIntent overload with extra arguments; all other
        // types use the three-argument form.
        if (type == 28) {
            ZQPhotoSelectActivity.getClassIntent(mActivity, type, 0, 3, true, false);
        } else {
            ZQPhotoSelectActivity.getClassIntent(mActivity, type, 0);
        }

    }

    /**
     * Supplies the presenter that BaseFragment requests through this hook.
     */
    @Override
    protected IPresenter createPresenter() {
        return new HomePresenter();
    }


    /**
     * Members get all twenty badges hidden; for anyone else each badge is hidden only when
     * AdManager.canSeeAdVideo returns true for its type.
     */
    private void isADCountVip() {

        if (MyApp.isMembers()) {
            homeVIPHitchcock.setVisibility(View.GONE);
            homeVIPPhotoFlow.setVisibility(View.GONE);
            homeVIPPhotoMove.setVisibility(View.GONE);
            homeVIPDemon.setVisibility(View.GONE);
            homeVIPAngel.setVisibility(View.GONE);
            homeVIP3dCartoon.setVisibility(View.GONE);
            homeVIPPixar.setVisibility(View.GONE);
            homeVIPAnimation.setVisibility(View.GONE);
            homeVIPDespeckle.setVisibility(View.GONE);
            homeVIPOpenEyes.setVisibility(View.GONE);
            homeVIPSkinBeauty.setVisibility(View.GONE);
            homeVIPStretch.setVisibility(View.GONE);
            homeVIPHDAmplification.setVisibility(View.GONE);
            homeVIPBgRemover.setVisibility(View.GONE);
            homeVIPNightScene.setVisibility(View.GONE);
            homeVIPEnhance.setVisibility(View.GONE);
            homeVIPSuperHd.setVisibility(View.GONE);
            homeVIPUnblur.setVisibility(View.GONE);
            homeVIPBlackWhite.setVisibility(View.GONE);
            homeVIPOldRepair.setVisibility(View.GONE);
        } else {

            // E.g. a non-member for whom canSeeAdVideo returns false for type 11 sees the
            // Hitchcock badge; once it returns true, the next resume hides it.
            if (AdManager.canSeeAdVideo(mContext, 11)) {
                homeVIPHitchcock.setVisibility(View.GONE);
            } else {
                homeVIPHitchcock.setVisibility(View.VISIBLE);
            }
            if (AdManager.canSeeAdVideo(mContext, 12)) {
                homeVIPPhotoFlow.setVisibility(View.GONE);
            } else {
                homeVIPPhotoFlow.setVisibility(View.VISIBLE);
            }
            if (AdManager.canSeeAdVideo(mContext, 23)) {
                homeVIPPhotoMove.setVisibility(View.GONE);
            } else {
                homeVIPPhotoMove.setVisibility(View.VISIBLE);
            }
            if (AdManager.canSeeAdVideo(mContext, 27)) {
                homeVIPDemon.setVisibility(View.GONE);
            } else {
                homeVIPDemon.setVisibility(View.VISIBLE);
            }
            if (AdManager.canSeeAdVideo(mContext, 26)) {
                homeVIPAngel.setVisibility(View.GONE);
            } else {
                homeVIPAngel.setVisibility(View.VISIBLE);
            }
            if (AdManager.canSeeAdVideo(mContext, 25)) {
                homeVIP3dCartoon.setVisibility(View.GONE);
            } else {
                homeVIP3dCartoon.setVisibility(View.VISIBLE);
            }
            if (AdManager.canSeeAdVideo(mContext, 24)) {
                homeVIPPixar.setVisibility(View.GONE);
            } else {
                homeVIPPixar.setVisibility(View.VISIBLE);
            }
            if (AdManager.canSeeAdVideo(mContext, 6)) {
                homeVIPAnimation.setVisibility(View.GONE);
            } else {
                homeVIPAnimation.setVisibility(View.VISIBLE);
            }
            if (AdManager.canSeeAdVideo(mContext, 3)) {
                homeVIPDespeckle.setVisibility(View.GONE);
            } else {
                homeVIPDespeckle.setVisibility(View.VISIBLE);
            }
            if (AdManager.canSeeAdVideo(mContext, 5)) {
                homeVIPOpenEyes.setVisibility(View.GONE);
            } else {
                homeVIPOpenEyes.setVisibility(View.VISIBLE);
            }
            if (AdManager.canSeeAdVideo(mContext, 2)) {
                homeVIPSkinBeauty.setVisibility(View.GONE);
            } else {
                homeVIPSkinBeauty.setVisibility(View.VISIBLE);
            }
            if (AdManager.canSeeAdVideo(mContext, 8)) {
                homeVIPStretch.setVisibility(View.GONE);
            } else {
                homeVIPStretch.setVisibility(View.VISIBLE);
            }
            // Covers type 28, which the HD amplification card and the banner's fallback position
            // both open.
            if (AdManager.canSeeAdVideo(mContext, 28)) {
                homeVIPHDAmplification.setVisibility(View.GONE);
            } else {
                homeVIPHDAmplification.setVisibility(View.VISIBLE);
            }
            if (AdManager.canSeeAdVideo(mContext, 10)) {
                homeVIPBgRemover.setVisibility(View.GONE);
            } else {
                homeVIPBgRemover.setVisibility(View.VISIBLE);
            }
            if (AdManager.canSeeAdVideo(mContext, 21)) {
                homeVIPNightScene.setVisibility(View.GONE);
            } else {
                homeVIPNightScene.setVisibility(View.VISIBLE);
            }
            if (AdManager.canSeeAdVideo(mContext, 7)) {
                homeVIPEnhance.setVisibility(View.GONE);
            } else {
                homeVIPEnhance.setVisibility(View.VISIBLE);
            }
            if (AdManager.canSeeAdVideo(mContext, 20)) {
                homeVIPSuperHd.setVisibility(View.GONE);
            } else {
                homeVIPSuperHd.setVisibility(View.VISIBLE);
            }
            if (AdManager.canSeeAdVideo(mContext, 22)) {
                homeVIPUnblur.setVisibility(View.GONE);
            } else {
                homeVIPUnblur.setVisibility(View.VISIBLE);
            }
            if (AdManager.canSeeAdVideo(mContext, 17)) {
                homeVIPBlackWhite.setVisibility(View.GONE);
            } else {
                homeVIPBlackWhite.setVisibility(View.VISIBLE);
            }
            // Type 13 is shared with banner position 0, so this badge reflects that banner's state
            // as well.
            if (AdManager.canSeeAdVideo(mContext, 13)) {
                homeVIPOldRepair.setVisibility(View.GONE);
            } else {
                homeVIPOldRepair.setVisibility(View.VISIBLE);
            }

        }
    }
}
