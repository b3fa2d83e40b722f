/*
 * Shows the picked photo while GetPictureService processes it, runs a 50-second progress countdown
 * with step texts, and turns a ProcessImageEvent from EventBus into either the result screen or an
 * error state. initView reads the intent extras, starts the timer and the service, and for
 * non-members may schedule a rewarded ad. onMessageEvent then holds the result back on a
 * background thread until the ad closes or, for non-members without an ad, until the countdown
 * ends and no VIP dialog is open. Those threads poll countDownTime, isAdVideoComplete and
 * isVipDialogShowing, which the timer, the ad callback and the dialog callback write.
 * handleProcessResult and onImageProcessed then choose the success, retry or exit path.
 */
package com.fensaren.zqyears_java.view.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensaren.zqyears_java.MainActivity;
import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.ad.AdVideoUtil;
import com.fensaren.zqyears_java.apps.MyApp;
import com.fensaren.zqyears_java.base.BaseActivity;
import com.fensaren.zqyears_java.constans.AdjustEvent;
import com.fensaren.zqyears_java.constans.HuoShanEvent;
import com.fensaren.zqyears_java.eventbus.ProcessImageEvent;
import com.fensaren.zqyears_java.greendao.bean.User;
import com.fensaren.zqyears_java.greendao.util.DaoManager;
import com.fensaren.zqyears_java.interfaces.IPresenter;
import com.fensaren.zqyears_java.manager.AdManager;
import com.fensaren.zqyears_java.utils.Loger;
import com.fensaren.zqyears_java.utils.NumberUtils;
import com.fensaren.zqyears_java.utils.RXSPTool;
import com.fensaren.zqyears_java.utils.UIUtils;
import com.fensaren.zqyears_java.view.activity.NewExhibitionActivity;
import com.fensaren.zqyears_java.view.home.view.RadiusImageView;
import com.fensaren.zqyears_java.view.service.GetPictureService;
import com.fensaren.zqyears_java.view.widget.dialog.PaymentNewShowDialog;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 图片处理界面
 */

public class ZQPictureProcessActivity extends BaseActivity {

    /**
     * Passed as the source argument to NewExhibitionActivity.getClassIntent when a processed
     * result is shown.
     */
    public final static int PICTURE_PROCESS_ISFROM = 1100;

    private static final String TAG = "ZQPictureProcessActivity";
    @BindView(R.id.activity_picture_process_img)
    RadiusImageView imageView;
    @BindView(R.id.activity_picture_process_reLayout)
    RelativeLayout relativeLayout;
    @BindView(R.id.activity_picture_process_btn)
    Button processBtn;
    @BindView(R.id.process_progressBar)
    ProgressBar progressBar;
    @BindView(R.id.picture_process_text)
    TextView processText;
    @BindView(R.id.tvAccelerate)
    TextView tvAccelerate;
    @BindView(R.id.tvAdHint)
    TextView tvAdHint;
    @BindView(R.id.process_image_bg)
    ImageView processImgBg;
    @BindView(R.id.process_history_layout)
    RelativeLayout historyLayout;
    @BindView(R.id.process_fail_layout)
    RelativeLayout failLayout;
    @BindView(R.id.picture_process_text_layout)
    LinearLayout textLayout;
    @BindView(R.id.llNoVipButtons)
    LinearLayout llNoVipButtons;

    private String path;
    private int type;
    private int fromPage;
    private String resultPath;
    /**
     * Total countdown length in milliseconds; the progress bar's max is count / 1000 = 50, so one
     * increment per one-second tick fills the bar by the end.
     */
    private int count = 50000;
    /**
     * Comes from the intent, but initView overwrites it for non-members according to
     * AdManager.canSeeAdVideo.
     */
    private boolean needSeeAd;//是否看广告
    /**
     * Set by the ad callback and by onDestroy; the background threads in onMessageEvent poll until
     * it turns true.
     */
    private boolean isAdVideoComplete;//广告是否看完了
    private boolean isAdVideoSuccess;//广告是否成功看完了
    /**
     * Seconds left, written by onTick and set to 0 in onFinish; the non-member wait loop releases
     * the result only once it reads 0.
     */
    private long countDownTime = 50;//倒计时时间（秒）
    /**
     * True while the payment dialog is open; the non-member wait loop does not release the result
     * during that time.
     */
    private boolean isVipDialogShowing;
    /**
     * Once true it is not reset anywhere in this class, so every later startService call adds the
     * isRetry extra.
     */
    private boolean isProcessingFailed;//图片处理是否失败了
    /**
     * Set when the user leaves through the history button or the back key; onImageProcessed then
     * reads the result path but opens no result screen.
     */
    private boolean backHome;

    /**
     * Ticks every 1000 ms for count ms, advancing the bar by one and swapping the step text at
     * fixed numbers of seconds left.
     */
    private CountDownTimer processTimer = new CountDownTimer(count, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division floors the remaining time: 40 700 ms left gives 40, which switches
            // to the step-2 text.
            countDownTime = (int) (millisUntilFinished / 1000);
            if (countDownTime < 0) {
                onCancel();
            }
            Loger.d(TAG, "onTick: 倒计时：" + countDownTime);
            progressBar.incrementProgressBy(1);

            if (countDownTime == 49) {
                processText.setText(R.string.process_step1);
            } else if (countDownTime == 40) {
                // Types 13 and 17 share one set of step texts; every other type uses the type1
                // set.
                if (type == 13 || type == 17) {
                    processText.setText(R.string.process_type0_step2);
                } else {
                    processText.setText(R.string.process_type1_step2);
                }
            } else if (countDownTime == 30) {
                if (type == 13 || type == 17) {
                    processText.setText(R.string.Colorizer);
                } else {
                    processText.setText(R.string.process_type1_step3);
                }
            } else if (countDownTime == 15) {
                if (type == 13 || type == 17) {
                    processText.setText(R.string.process_step4);
                } else {
                    processText.setText(R.string.process_type1_step4);
                }
            }

        }

        @Override
        public void onFinish() {
            //倒计时结束
            countDownTime = 0;
            // If a failure has already shown the fail layout, the end of the countdown leaves it
            // in place; otherwise it shows the history layout in place of the progress text.
            if (failLayout.getVisibility() != View.VISIBLE) {
                historyLayout.setVisibility(View.VISIBLE);
                textLayout.setVisibility(View.GONE);
                llNoVipButtons.setVisibility(View.GONE);
            }
        }
    };


    /**
     * Shortcut that starts the screen with needSeeAd false.
     */
    public static void getClassIntent(Context context, String path, int type, int fromPage) {
        getClassIntent(context, path, type, fromPage, false);
    }

    /**
     * Starts the screen with the extras that initView reads back: path, type, fromPage and
     * needSeeAd.
     */
    public static void getClassIntent(Context context, String path, int type, int fromPage, boolean needSeeAd) {
        Intent intent = new Intent(context, ZQPictureProcessActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("type", type);
        intent.putExtra("fromPage", fromPage);
        intent.putExtra("needSeeAd", needSeeAd);
        context.startActivity(intent);
    }

    @OnClick({R.id.activity_picture_process_btn, R.id.activity_process_fail_btn,
            R.id.picture_process_continue_text, R.id.picture_process_fail_text, R.id.llVip})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.activity_picture_process_btn:
                //返回首页并打开历史记录
                backHome = true;
                // backHome is set first so a result that arrives while leaving does not open the
                // result screen; CLEAR_TOP returns to an existing MainActivity, which receives the
                // isHistory extra.
                Intent intent = new Intent(ZQPictureProcessActivity.this, MainActivity.class);
                intent.putExtra("isHistory", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                MyApp.destroyActivity();
                finish();
                break;
            case R.id.activity_process_fail_btn:
                //重新处理图片
                historyLayout.setVisibility(View.GONE);
                failLayout.setVisibility(View.GONE);
                textLayout.setVisibility(View.VISIBLE);
                // Retry path: isProcessingFailed is already true, so startService sends isRetry;
                // the timer restarts and the bar goes back to 0.
                startService();
                processTimer.start();
                progressBar.setProgress(0);
                break;
            case R.id.picture_process_continue_text:
                // Hides the history layout shown at the end of the countdown and brings the
                // progress text back.
                historyLayout.setVisibility(View.GONE);
                textLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.picture_process_fail_text:
                finish();
                break;
            case R.id.llVip:
                openVip();
                break;
        }
    }

    private void openVip() {
        // Set before the dialog is shown so the non-member wait loop pauses; the onDismiss
        // callback clears it.
        isVipDialogShowing = true;
        PaymentNewShowDialog.show(mActivity, new SimpleCallback() {
            @Override
            public void onDismiss(BasePopupView popupView) {
                super.onDismiss(popupView);
                isVipDialogShowing = false;
            }
        }, fromPage, type);
    }

    @Override
    protected void initView() {
        backHome = false;
        Intent intent = getIntent();
        path = intent.getStringExtra("path");
        type = intent.getIntExtra("type", 0);
        fromPage = intent.getIntExtra("fromPage", 0);
        // This extra is kept only for members; the non-member branch below overwrites it.
        needSeeAd = intent.getBooleanExtra("needSeeAd", false);

        // Registered here and unregistered in onDestroy; onMessageEvent receives the processing
        // result.
        EventBus.getDefault().register(this);
        imageView.setRadiusSize(10);
        imageView.postInvalidate();
        // A null or empty path skips loading and storing, but the timer and the service still
        // start.
        if (path != null && path.length() > 0) {
            Glide.with(this).load(path).into(imageView);
            WeakDataHolder.setPath(path);
            RXSPTool.putString(this, "path", path);
            Glide.with(this).load(path).into(processImgBg);
        }
        // count / 1000 = 50 steps, matching one increment per onTick.
        progressBar.setMax(count / 1000);
        progressBar.setProgress(0);
        processTimer.start();
        startService();

        if (MyApp.isMembers()) {
            llNoVipButtons.setVisibility(View.GONE);
            progressBar.setProgressDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.process_view_vip, null));
            processText.setTextColor(Color.parseColor("#E2B767"));
            tvAccelerate.setText(getString(R.string.process_accelerate_hint_vip));
            tvAccelerate.setTextColor(Color.parseColor("#E2B767"));
        } else {
            llNoVipButtons.setVisibility(View.VISIBLE);
            progressBar.setProgressDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.process_view_no_vip, null));
            processText.setTextColor(Color.BLACK);
            tvAccelerate.setText(getString(R.string.process_accelerate_hint_no_vip));
            tvAccelerate.setTextColor(Color.BLACK);

            // When an ad may be shown, the hint appears and seeAd runs 2000 ms later through the
            // button row's postDelayed; needSeeAd makes onMessageEvent wait for the ad callback.
            if (AdManager.canSeeAdVideo(mContext, type)) {
                tvAdHint.setVisibility(View.VISIBLE);
                setAdHintText();
                needSeeAd = true;
                llNoVipButtons.postDelayed(this::seeAd, 2000L);
            } else {
                tvAdHint.setVisibility(View.GONE);
                needSeeAd = false;
            }
        }
    }

    //看广告
    private void seeAd() {
        // The callback marks the ad complete whether or not it succeeded; only isAdVideoSuccess
        // records the outcome, which is later passed to NewExhibitionActivity.
        AdVideoUtil.showAd(mActivity, 13, isAdVideoSuccess -> {
            Loger.e(TAG, "onAdClose success : " + isAdVideoSuccess);
            this.isAdVideoComplete = true;
            this.isAdVideoSuccess = isAdVideoSuccess;
        });
    }

    //拼接广告提示文字
    private void setAdHintText() {
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#BF6253"));
        String string1 = getString(R.string.process_ad_hint1);
        String string2 = getString(R.string.process_ad_hint2);
        String string3 = string1 + " " + string2;
        SpannableStringBuilder sb = new SpannableStringBuilder(string3);
        // The span starts after string1 and the joining space and ends at the end of the text:
        // with lengths 5 and 3, "aaaaa bbb" is 9 characters long and indices 6 to 9 colour only
        // string2.
        sb.setSpan(span, string1.length() + 1, string1.length() + string2.length() + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvAdHint.setText(sb);
    }

    private void sendEvent() {
        // Runs on every startService call, so each retry is reported again.
        Bundle params = HuoShanEvent.getDefaultParams(mContext);
        params.putString("page", HuoShanEvent.getPage(fromPage, type));
        HuoShanEvent.sendEvent("Processing_photo", params);

        //埋点
        AdjustEvent.sendEvent("kyinf4");
    }

    private void startService() {
        sendEvent();

        Intent intent = new Intent(this, GetPictureService.class);
        intent.putExtra("path", path);
        intent.putExtra("type", type);
        intent.putExtra("fromPage", fromPage);
        // isRetry is added only after a failure has been recorded.
        if (isProcessingFailed) {
            intent.putExtra("isRetry", true);
        }
        // Each call asks NumberUtils.getUUIDRandom() for the processId it sends.
        intent.putExtra("processId", NumberUtils.getUUIDRandom());
        startService(intent);
    }

    @Override
    protected IPresenter initPresenter() {
        // No presenter; the screen works directly with the service, EventBus and the DAO.
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_picture_process;
    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here: backHome stops a late result from opening the result screen, and
        // finish closes this one; other keys fall through to the default handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            backHome = true;
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Loads the User row by id; a missing row, an empty result path or a negative id counts as
     * failure and shows the same retry layout as status 2004.
     */
    private void onImageProcessed(long id) {
        User user;
        user = DaoManager.getInstance().getDaoSession().getUserDao().load(id);
        if (user == null || user.getResultPath() == null || user.getResultPath().length() <= 0 || id < 0) {
            runOnUiThread(() -> UIUtils.showToast(getString(R.string.图像处理失败)));
            isProcessingFailed = true;

            historyLayout.setVisibility(View.GONE);
            failLayout.setVisibility(View.VISIBLE);
            textLayout.setVisibility(View.GONE);
            llNoVipButtons.setVisibility(View.GONE);
            onCancel();
            return;
        }
        // The result path is read before the backHome check, but it is stored and shown only when
        // the user is still on this screen.
        resultPath = user.getResultPath();

        if (backHome) {
            return;
        }
        // progressBar is null once the binding's unbind has run; incrementing by 50 fills the bar
        // whatever its current progress.
        if (progressBar != null) {
            progressBar.incrementProgressBy(50);
            WeakDataHolder.setResultPath(resultPath);
            RXSPTool.putString(ZQPictureProcessActivity.this, "resultPath", resultPath);
            NewExhibitionActivity.getClassIntent(ZQPictureProcessActivity.this, id,
                    PICTURE_PROCESS_ISFROM, isAdVideoSuccess, fromPage);
            finish();
        }
    }


    /**
     * Receives every object posted on the default EventBus, on the main thread, and acts only on
     * ProcessImageEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object message) {
        if (message instanceof ProcessImageEvent) {
            Loger.e(TAG, "onMessageEvent needSeeAd = " + needSeeAd);
            // With an ad pending, a worker thread polls every second until the ad closes or
            // onDestroy sets isAdVideoComplete. It then handles the result on the UI thread unless
            // the activity is finishing.
            if (needSeeAd) {
                new Thread(() -> {
                    while (!isAdVideoComplete) {
                        Loger.e(TAG, "isAdVideoComplete : " + isAdVideoComplete);
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            break;
                        }
                    }
                    runOnUiThread(() -> {
                        if (!mActivity.isFinishing()) {
                            Loger.e(TAG, "isAdVideoSuccess : " + isAdVideoSuccess);
                            handleProcessResult((ProcessImageEvent) message);
                        }
                    });
                }).start();
            } else if (MyApp.isMembers()) {
                // A member with no ad pending gets the result at once.
                Loger.e(TAG, "is vip");
                handleProcessResult((ProcessImageEvent) message);
            } else {
                Loger.e(TAG, "not vip");
                // For non-members without an ad, the thread stops waiting once the activity is
                // finishing, or once no VIP dialog is open and either the countdown has reached 0
                // or MyApp.isMembers() returns true.
                new Thread(() -> {
                    while (true) {
                        if (isFinishing()) {
                            break;
                        }
                        if (needSeeAd) {
                            Loger.e(TAG, "isAdVideoComplete : " + isAdVideoComplete);
                            if (isAdVideoComplete) {
                                break;
                            }
                        } else {
                            Loger.e(TAG, "isVipDialogShowing : " + isVipDialogShowing);
                            if (!isVipDialogShowing) {
                                Loger.e(TAG, "countDownTime : " + countDownTime);
                                if (countDownTime == 0 || MyApp.isMembers()) {
                                    break;
                                }
                            }
                        }

                        // An interrupt ends the wait early, and the result is still handled
                        // afterwards.
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            break;
                        }
                    }
                    runOnUiThread(() -> {
                        if (!isFinishing()) {
                            handleProcessResult((ProcessImageEvent) message);
                        }
                    });
                }).start();
            }
        }
    }

    private void handleProcessResult(ProcessImageEvent message) {
        Loger.e(TAG, "handleProcessResult");
        // Only code 1002 is handled; any other code leaves the screen unchanged.
        int code = message.getCode();
        int status = message.getStatus();
        if (code == 1002) {
            Loger.e(TAG, "code : " + code);
            // Status 2001 goes to onImageProcessed and 2004 shows the retry layout; 2003 and any
            // other status show a toast and close the screen.
            if (status == 2001) {
                onImageProcessed(message.getId());
            } else if (status == 2003) {//未检测的到人脸
                runOnUiThread(() -> UIUtils.showToast(getString(R.string.未检测到人脸请重新拍摄或者选择照片)));
                onCancel();
                finish();
            } else if (status == 2004) {
                runOnUiThread(() -> UIUtils.showToast(getString(R.string.图像处理失败)));
                isProcessingFailed = true;
                historyLayout.setVisibility(View.GONE);
                failLayout.setVisibility(View.VISIBLE);
                textLayout.setVisibility(View.GONE);
                llNoVipButtons.setVisibility(View.GONE);
                onCancel();
            } else {
                runOnUiThread(() -> UIUtils.showToast(getString(R.string.图像处理失败)));
                onCancel();
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases any onMessageEvent thread still polling for the ad, then cancels the timer and
        // unregisters from EventBus.
        isAdVideoComplete = true;
        onCancel();
        EventBus.getDefault().unregister(this);

    }

    /**
     * Resets count and cancels the progress timer; called on failure, on the no-face exit and from
     * onDestroy.
     */
    public void onCancel() {
        count = 50000;
        processTimer.cancel();
    }
}
