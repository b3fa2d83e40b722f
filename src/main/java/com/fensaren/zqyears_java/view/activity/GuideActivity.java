/*
 * Shows a three-page onboarding pager, stores "isGuide" as true and sends an analytics event. The
 * bottom button grows as the user moves forward. Its starting width W is read once, then held at W
 * to 2W across pages 0 to 1 and 2W to 3W from page 1 onward. The icon moves to the right and the
 * label appears once a swipe passes half the screen width. Button clicks advance the pager with
 * one-second width animations, and a click on the last settled page opens MainActivity and
 * finishes.
 */
package com.fensaren.zqyears_java.view.activity;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensaren.zqyears_java.MainActivity;
import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.base.BaseActivity;
import com.fensaren.zqyears_java.constans.HuoShanEvent;
import com.fensaren.zqyears_java.interfaces.IPresenter;
import com.fensaren.zqyears_java.utils.RXSPTool;
import com.fensaren.zqyears_java.utils.Utils;
import com.fensaren.zqyears_java.view.activity.adapter.GuideAdapter;
import com.fensaren.zqyears_java.view.fragment.GuideOneFragment;
import com.fensaren.zqyears_java.view.fragment.GuideThreeFragment;
import com.fensaren.zqyears_java.view.fragment.GuideTwoFragment;

import java.util.ArrayList;

public class GuideActivity extends BaseActivity {

    private static final String TAG = "GuideActivity";
    @BindView(R.id.activity_guide_viewpager)
    ViewPager viewPager;
    @BindView(R.id.activity_guide_bottom_btn_layout)
    RelativeLayout bottomBtn;
    @BindView(R.id.activity_guide_bottom_img)
    ImageView bottomImg;
    @BindView(R.id.activity_guide_bottom_text)
    TextView bottomText;

    private GuideOneFragment guideOneFragment;
    private GuideTwoFragment guideTwoFragment;
    private GuideThreeFragment guideThreeFragment;
    private ArrayList<Fragment> fragments;
    /**
     * The button's starting width W, read from bottomBtn on first use. Every later width is a
     * multiple of it.
     */
    private int width;
    /**
     * Becomes true once width has been captured, so the starting width is read only once and not
     * overwritten by an already enlarged button.
     */
    private boolean isRight;
    private int currentPage;
    /**
     * Copy of currentPage taken on every scroll-state change. OnClick switches on this value
     * rather than on currentPage.
     */
    private int settledPage;
    private float center;
    /**
     * Last nonzero drag offset from page 1. The case-1 click animation compares it with center.
     */
    private float positionOffsetPixels;

    @Override
    protected int getLayout() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        HuoShanEvent.sendEvent("Guide_pape", HuoShanEvent.getDefaultParams(mContext));

        RXSPTool.putBoolean(this, "isGuide", true);
        guideOneFragment = new GuideOneFragment();
        guideTwoFragment = new GuideTwoFragment();
        guideThreeFragment = new GuideThreeFragment();

        fragments = new ArrayList<>();
        fragments.add(guideOneFragment);
        fragments.add(guideTwoFragment);
        fragments.add(guideThreeFragment);
        GuideAdapter adapter = new GuideAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);

        // Half the screen width, the threshold that drag offsets are compared against.
        center = (float) (Utils.getScreenWidth(this) / 2);


        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //positionOffsetPixels对应dx,将这个值保存起来
                if (positionOffsetPixels != 0) {
                    // 滑动
                    if ((position == 1 || position == 2)) {

                        GuideActivity.this.positionOffsetPixels = positionOffsetPixels;
                        setButtonWidth2(positionOffset, positionOffsetPixels);
                    } else {
                        setButtonWidth(positionOffset);
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Fires at drag start, settle and idle, so settledPage follows the most recently
                // selected page.
                settledPage = currentPage;
            }
        });
    }


    /**
     * 从第二页起滑动时加宽按钮，并按滑动距离调整图标位置和文字显示
     */
    public void setButtonWidth2(float positionOffset, float positionOffsetPixels) {

        ViewGroup.LayoutParams layoutParams = bottomBtn.getLayoutParams();
        // Relies on width having been captured by setButtonWidth or OnClick; while it is still 0
        // the button is given width 0. Example: W = 200 and offset 0.5 give 200*2 + 100 = 500.
        layoutParams.width = (int) (width * 2 + width * positionOffset);
        bottomBtn.requestLayout();

        // Example: on a 1080-pixel-wide screen, center is 540. A drag past 540 pixels right-aligns
        // the icon 15dp from the button's edge and shows the text; otherwise the icon is centred
        // and the text hidden.
        if (center < positionOffsetPixels) {
            // getWidth returns the last laid-out width, not the width just requested above,
            // because requestLayout only schedules a new layout.
            int buttonWidth = bottomBtn.getWidth();
            int width = bottomImg.getWidth();
            int dp2px = Utils.dp2px(this, 15);
            bottomImg.setX((float) (buttonWidth - width - dp2px));
            bottomText.setVisibility(View.VISIBLE);
        } else {
            //居中显示
            bottomImg.setX((float) (bottomBtn.getWidth() / 2 - bottomImg.getWidth() / 2));
            bottomText.setVisibility(View.GONE);
        }
    }


    /**
     * Grows the button from W to 2W while swiping off the first page. Example: W = 200 and offset
     * 0.25 give 250.
     */
    public void setButtonWidth(float positionOffset) {
        if (!isRight) {
            width = bottomBtn.getWidth();
            isRight = true;
        }
        ViewGroup.LayoutParams layoutParams = bottomBtn.getLayoutParams();
        layoutParams.width = (int) (width + width * positionOffset);
        bottomBtn.requestLayout();

    }

    @OnClick(R.id.activity_guide_bottom_btn_layout)
    public void OnClick(View view) {
        if (view.getId() == R.id.activity_guide_bottom_btn_layout) {
            if (!isRight) {
                width = bottomBtn.getWidth();
                isRight = true;
            }
            // Case 0 jumps to page 1 and animates W to 2W. Case 1 animates 2W to 3W, then moves to
            // page 2. Any other page leaves the guide.
            switch (settledPage) {
                case 0:
                    viewPager.setCurrentItem(1);
                    ValueAnimator valueAnimator = ValueAnimator.ofInt(width, width + width);
                    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            // The isFinishing check stops width updates once the activity is
                            // finishing, since the one-second animation can outlast it.
                            if (!isFinishing()) {
                                int animatedValue = (int) animation.getAnimatedValue();
                                bottomBtn.getLayoutParams().width = animatedValue;
                                bottomBtn.requestLayout();
                            }
                        }
                    });
                    valueAnimator.setDuration(1000);
                    valueAnimator.start();
                    break;
                case 1:
                    ValueAnimator valueAnimator1 = ValueAnimator.ofInt(width + width, width + width + width);
                    valueAnimator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            if (!isFinishing()) {
                                int animatedValue = (int) animation.getAnimatedValue();
                                bottomBtn.getLayoutParams().width = animatedValue;
                                bottomBtn.requestLayout();
                                // Uses the drag offset stored during the last page-1 swipe;
                                // without such a swipe, the field's initial 0 keeps the icon
                                // centred and the text hidden.
                                if (center < positionOffsetPixels) {
                                    int buttonWidth = bottomBtn.getWidth();
                                    // This local holds the icon width and hides the width field
                                    // inside this block.
                                    int width = bottomImg.getWidth();
                                    int dp2px = Utils.dp2px(GuideActivity.this, 15);
                                    bottomImg.setX((float) (buttonWidth - width - dp2px));
                                    bottomText.setVisibility(View.VISIBLE);
                                } else {
                                    //居中显示
                                    bottomImg.setX((float) (bottomBtn.getWidth() / 2 - bottomImg.getWidth() / 2));
                                    bottomText.setVisibility(View.GONE);
                                }
                            }
                        }
                    });
                    valueAnimator1.setDuration(1000);
                    valueAnimator1.start();
                    viewPager.setCurrentItem(2);
                    break;
                default:
                    HuoShanEvent.sendEvent("Start_now", HuoShanEvent.getDefaultParams(mContext));

                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                    // Passing 0 for both animations switches to MainActivity with no transition.
                    overridePendingTransition(0,0);
            }
        }
    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses return false without reaching super.onKeyDown, so they never go through the
        // superclass key handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
