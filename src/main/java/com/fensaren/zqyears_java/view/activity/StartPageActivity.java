/*
 * Runs the launch screen. On the very first start it shows a consent popup and waits, while on
 * later starts it begins a four-second countdown at once. The stored flag "isStart" tells the two
 * cases apart; the popup's accept button sets it and then runs a one-second countdown. When a
 * countdown ends, "isGuide" decides between GuideActivity and MainActivity. The handler, the timer
 * and the popup are released in onDestroy.
 */
package com.fensaren.zqyears_java.view.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fensaren.zqyears_java.MainActivity;
import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.apps.InitUtil;
import com.fensaren.zqyears_java.apps.MyApp;
import com.fensaren.zqyears_java.base.BaseActivity;
import com.fensaren.zqyears_java.constans.AdjustEvent;
import com.fensaren.zqyears_java.constans.Constant;
import com.fensaren.zqyears_java.constans.HuoShanEvent;
import com.fensaren.zqyears_java.interfaces.IPresenter;
import com.fensaren.zqyears_java.manager.AdManager;
import com.fensaren.zqyears_java.utils.RXSPTool;
import com.fensaren.zqyears_java.utils.SystemUtils;
import com.fensaren.zqyears_java.utils.TextSubstringUtil;
import com.bytedance.applog.tracker.Tracker;

import java.text.SimpleDateFormat;
import java.util.Date;

import pl.droidsonroids.gif.GifImageView;

public class StartPageActivity extends BaseActivity {
    private static final String TAG = "StartPageActivity";
    /**
     * Countdown lengths in seconds; createTimer multiplies them by 1000.
     */
    private static final long COUNTER_TIME = 4;//进入启动页面的时间长短
    private static final long FOR_THE_FIRST_TIME = 1;
    boolean isGuide = false;
    private Handler handler = new Handler();
    private Intent intent;
    @BindView(R.id.start_page_gif)
    GifImageView startPageGif;
    @BindView(R.id.start_page_text)
    TextView startPageText;
    @BindView(R.id.start_page_edition_text)
    TextView editionText;
    boolean isStart;
    private PopupWindow popupWindow;
    private RelativeLayout relativeLayout;

    @Override
    protected int getLayout() {
        return R.layout.activity_start_page;
    }

    @Override
    protected void initView() {

        Constant.initConstant(this);
        relativeLayout = (RelativeLayout) findViewById(R.id.activity_start_page_relativelayout);
        isStart = RXSPTool.getBoolean(this, "isStart");
        if (isStart) {
            //预启动
            HuoShanEvent.sendEvent_PRE_START(mContext);
            AdjustEvent.sendEvent("ydd7uw");
            AdManager.getAdConfigAndUserCount(mContext,null);
            createTimer(COUNTER_TIME);
        } else {
            //初始启动
            HuoShanEvent.sendEvent_FIRST_START(mContext);
            // The popup is shown from a post on the root layout, so it is anchored to a view
            // already attached to the window; showAtLocation needs that view's window token.
            relativeLayout.post(() -> showDialog());
        }
        editionText.setText(getString(R.string.你我他当年) + SystemUtils.getVersionName(this));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }


    /**
     *  显示隐私协议
     */
    private void showDialog() {
        // The popup is built once and reused; a later call only shows it again.
        if(popupWindow == null) {
            backgroundAlpha(0.5f);//设置屏幕透明度
            View view = LayoutInflater.from(this).inflate(R.layout.start_page_popupwindow, null);
            TextView bottom1 = view.findViewById(R.id.start_page_popupwindow_bottom1);
            TextView bottom2 = view.findViewById(R.id.start_page_popupwindow_bottom2);
            TextView content3 = view.findViewById(R.id.start_page_popupwindow_content3);
            TextView content2 = view.findViewById(R.id.start_page_popupwindow_content2);
            TextView content1 = view.findViewById(R.id.start_page_popupwindow_content1);
            // Accept restores full window alpha and stores "isStart" so later launches skip the
            // popup. It then runs the same start events as a returning launch plus InitUtil.init,
            // and starts the shorter countdown.
            bottom1.setOnClickListener(v -> {
                Tracker.onClick(v);
                HuoShanEvent.sendEvent_TIPS(mContext,0);
                backgroundAlpha(1f);
                popupWindow.dismiss();
                RXSPTool.putBoolean(StartPageActivity.this, "isStart", true);
                HuoShanEvent.sendEvent_PRE_START(mContext);
                AdManager.getAdConfigAndUserCount(mContext,null);
                InitUtil.init(MyApp.getContext());
                AdjustEvent.sendEvent("59dggf");
                AdjustEvent.sendEvent("ydd7uw");
                createTimer(FOR_THE_FIRST_TIME);
            });
            // Decline closes the popup, finishes the activity and ends the whole process with
            // System.exit(0).
            bottom2.setOnClickListener(v -> {
                Tracker.onClick(v);
                HuoShanEvent.sendEvent_TIPS(mContext,1);
                popupWindow.dismiss();
                finish();
                System.exit(0);
            });
            String content1Txt = content1.getText().toString();
            String content2Txt = content2.getText().toString();
            String content3Txt = content3.getText().toString();
            // LinkMovementMethod lets taps reach any clickable spans in the text built by
            // TextSubstringUtil.generateSp.
            content1.setMovementMethod(LinkMovementMethod.getInstance());
            content2.setMovementMethod(LinkMovementMethod.getInstance());
            content3.setMovementMethod(LinkMovementMethod.getInstance());
            content1.setText(TextSubstringUtil.generateSp(this, content1Txt));
            content2.setText(TextSubstringUtil.generateSp(this, content2Txt));
            content3.setText(TextSubstringUtil.generateSp(this, content3Txt));
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setBackgroundDrawable(new ColorDrawable());
            // Not focusable, so key events keep going to the activity rather than the popup.
            popupWindow.setFocusable(false);
            popupWindow.setOnDismissListener(null);
        }
        popupWindow.showAtLocation(relativeLayout, Gravity.CENTER, 0, 0);
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window: 0.5 dims it while the popup is up and 1
        // restores it. The blur flag is added on every call and is not cleared here.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        lp.alpha = bgAlpha; // 0.0~1.0
        getWindow().setAttributes(lp);
    }

    private CountDownTimer countDownTimer;
    private void createTimer(long renewTime) {
        // Ticks every second for renewTime seconds; the field keeps the timer so onDestroy can
        // cancel it before onFinish opens another screen.
        countDownTimer = new CountDownTimer(renewTime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, rounded up. With 1990 ms left, 1990/1000 = 1, and adding 1
                // gives 2, the only value that runs the daily check below.
                secondsRemaining = ((millisUntilFinished / 1000) + 1);
                if (secondsRemaining == 2) {
                    Date date = new Date();
                    String today = new SimpleDateFormat("yyyy-MM-dd").format(date);
                    // The date saved under "isTodayTimeGif" limits the GIF to the first countdown
                    // that reaches this check on a given day; later ones that day show the text
                    // instead.
                    String isTodayTimeGif = RXSPTool.getString(StartPageActivity.this, "isTodayTimeGif");
                    if (isTodayTimeGif != null) {
                        if (!isTodayTimeGif.equals(today)) {
                            RXSPTool.putString(StartPageActivity.this, "isTodayTimeGif", today);
                            startPageGif.setImageResource(R.mipmap.start_page_text_gif);
                            startPageText.setVisibility(View.INVISIBLE);
                            startPageGif.setVisibility(View.VISIBLE);
                        } else {
                            startPageText.setVisibility(View.VISIBLE);
                            startPageGif.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        // When nothing is stored yet, only an empty string is saved, and neither
                        // view changes on this run.
                        RXSPTool.putString(StartPageActivity.this, "isTodayTimeGif", "");
                    }
                }
            }

            @Override
            public void onFinish() {
                secondsRemaining = 0;
                // In this file "isGuide" is set only by startMainActivity; while it is false, the
                // guide screen opens instead.
                isGuide = RXSPTool.getBoolean(StartPageActivity.this, "isGuide");
                if (isGuide) {
                    // MainActivity is opened through the handler so onDestroy can drop the pending
                    // call.
                    handler.postDelayed(()-> startMainActivity(),100);
                } else {
                    intent = new Intent(StartPageActivity.this, GuideActivity.class);
                    startActivity(intent);
                    // overridePendingTransition(0, 0) switches screens without animation.
                    overridePendingTransition(0, 0);
                    finish();
                }
            }
        }.start();
    }
    private long secondsRemaining;
    public void startMainActivity() {
        RXSPTool.putBoolean(StartPageActivity.this, "isGuide", true);
        startActivity(new Intent(this, MainActivity.class));
        finish();
        overridePendingTransition(0, 0);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns false without calling super, so the activity's default back handling is
        // skipped.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected void onDestroy() {
        // Drops the delayed startMainActivity call, stops the timer and dismisses a showing popup,
        // so none of them acts on or leaks the destroyed activity's window.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        super.onDestroy();
    }

}
