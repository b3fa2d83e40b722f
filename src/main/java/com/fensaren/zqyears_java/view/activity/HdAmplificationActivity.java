/*
 * Lets the user review up to three images, pick a level on three step bars and send each image to
 * GetPictureService, then save or share the results. The start button has three states: START and
 * PRO follow the bars, and SAVE is set once every request has answered. startProcess gives each
 * image a random process id and records its adapter index. onMessageEvent runs on the main thread,
 * matches ProcessImageEvent by that id, counts the answers and swaps in the result path read from
 * the User row. For non-members, save and share go through a one-time repair card check or a
 * rewarded ad.
 */
package com.fensaren.zqyears_java.view.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensaren.zqyears_java.MainActivity;
import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.ad.AdVideoUtil;
import com.fensaren.zqyears_java.apps.MyApp;
import com.fensaren.zqyears_java.base.BaseActivity;
import com.fensaren.zqyears_java.eventbus.ProcessImageEvent;
import com.fensaren.zqyears_java.greendao.bean.User;
import com.fensaren.zqyears_java.greendao.util.DaoManager;
import com.fensaren.zqyears_java.interfaces.IPresenter;
import com.fensaren.zqyears_java.manager.AdManager;
import com.fensaren.zqyears_java.utils.DeviceIdUtil;
import com.fensaren.zqyears_java.utils.DownLoadSaveImg;
import com.fensaren.zqyears_java.utils.Loger;
import com.fensaren.zqyears_java.utils.RXSPTool;
import com.fensaren.zqyears_java.utils.ShareUtil;
import com.fensaren.zqyears_java.utils.UIUtils;
import com.fensaren.zqyears_java.view.activity.adapter.HdAmplificationAdapter;
import com.fensaren.zqyears_java.view.home.activity.UseRepairCardRequest;
import com.fensaren.zqyears_java.view.service.GetPictureService;
import com.fensaren.zqyears_java.view.widget.LoadingDotsIndicator;
import com.fensaren.zqyears_java.view.widget.dialog.DialogUtil;
import com.fensaren.zqyears_java.view.widget.dialog.LoadingDialog;
import com.fensaren.zqyears_java.view.widget.panel.SlidingUpPanelLayout;
import com.fensaren.zqyears_java.view.widget.seekbar.StepSeekBar;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * HD图片放大
 */
public class HdAmplificationActivity extends BaseActivity {


    private static final String TAG = "HdAmplificationActivity";
    @BindView(R.id.mRootView)
    SlidingUpPanelLayout mRootView;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.vpImage)
    ViewPager2 vpImage;
    @BindView(R.id.mIndicator)
    LoadingDotsIndicator mIndicator;
    @BindView(R.id.btStart)
    TextView btStart;
    @BindView(R.id.sbSize)
    StepSeekBar sbSize;
    @BindView(R.id.sbEnhance)
    StepSeekBar sbEnhance;
    @BindView(R.id.sbQuality)
    StepSeekBar sbQuality;
    @BindView(R.id.llAdd)
    LinearLayout llAdd;//添加
    @BindView(R.id.llDelete)
    LinearLayout llDelete;//删除
    @BindView(R.id.llShare)
    LinearLayout llShare;
    @BindView(R.id.llSave)
    LinearLayout llSave;
    /**
     * Paths from the "paths" extra; after initViewPager the adapter's data is the list the other
     * methods read and edit.
     */
    private ArrayList<String> pathList;
    private HdAmplificationAdapter mAdapter;
    /**
     * Operation code from the "type" extra, -1 when absent; it is passed on to the service, the
     * picker and the AdManager checks.
     */
    private int type;
    /**
     * Last step each bar reported; these stay 0 until that bar's listener fires and are compared
     * with the bar's getVipStep.
     */
    private int sizeStep;
    private int enhanceStep;
    private int qualityStep;
    /**
     * Maps process id to adapter index for the current run; its size is how many answers
     * onMessageEvent waits for.
     */
    private Map<String, Integer> processIdIndexMap;
    /**
     * Answers with a known process id in the current run; startProcess resets it to 0.
     */
    private int responseCount;
    /**
     * Set by onProcessError; once it is true, startProcess sends no further images.
     */
    private boolean isProcessError;//任务创建失败
    private boolean isCheckedRepairCardNumber;//是否检测了修复卡的张数
    private boolean isUseRepairCard;//是否使用了修复卡
    private boolean isSaveShareAdShowed;//保存分享广告是否弹出过

    /**
     * What btStart shows and does: START processes, PRO processes only for members, SAVE saves the
     * results.
     */
    enum StartButtonState {
        START, PRO, SAVE
    }

    private StartButtonState startButtonState = StartButtonState.START;

    /**
     * Starts the screen with the "type" and "paths" extras that initView reads back.
     */
    public static void getClassIntent(int type, Context context, ArrayList<String> list) {
        Intent intent = new Intent(context, HdAmplificationActivity.class);
        intent.putExtra("type", type);
        intent.putStringArrayListExtra("paths", list);
        context.startActivity(intent);
    }

    /**
     * 布局
     */
    @Override
    protected int getLayout() {
        return R.layout.activity_hd_amplification;
    }

    /**
     * 初始化View
     */
    @Override
    protected void initView() {
        // Registered before any request so onMessageEvent can receive service results; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        UIUtils.addTopMargin(mContext, ivClose);
        Intent intent = getIntent();
        type = intent.getIntExtra("type", -1);
        pathList = intent.getStringArrayListExtra("paths");
        // Nothing can be saved or shared until onResponseComplete enables these after a run.
        setEnable(llShare, false);
        setEnable(llSave, false);
        initViewPager();
        initSeekBar();
        // Add is dimmed at three images and Delete at one, before any selection comes back.
        refreshBtAddDeleteState();
    }

    private void initViewPager() {
        mAdapter = new HdAmplificationAdapter();
        mAdapter.setList(pathList);
        vpImage.setAdapter(mAdapter);
        mIndicator.setViewPager2(vpImage);
    }

    private void initSeekBar() {
        // Each listener stores the step and recomputes the button; for example, if sbSize's vip
        // step is 3 and the user picks 3, the button shows PRO whatever the other two bars say.
        sbSize.setOnChangeListener(step -> {
            sizeStep = step;
            refreshStartBtState();
        });
        sbEnhance.setOnChangeListener(step -> {
            enhanceStep = step;
            refreshStartBtState();
        });
        sbQuality.setOnChangeListener(step -> {
            qualityStep = step;
            refreshStartBtState();
        });
    }

    private void refreshStartBtState() {
        // Any one bar at or above its vip step is enough for PRO; only when all three are below
        // does the button return to START.
        if (sizeStep >= sbSize.getVipStep() || enhanceStep >= sbEnhance.getVipStep()
                || qualityStep >= sbQuality.getVipStep()) {
            setStartButtonState(StartButtonState.PRO);
        } else {
            setStartButtonState(StartButtonState.START);
        }
    }


    /**
     * 初始化数据
     */
    @Override
    protected void initData() {

    }

    @OnClick({R.id.btStart, R.id.llAdd, R.id.llDelete, R.id.ivClose, R.id.llSave, R.id.llShare})
    public void OnClick(View view) {
        // Taps that DeviceIdUtil.isFastClick reports as too quick are dropped before any action.
        if (DeviceIdUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btStart:
                onStartClick();
                break;
            case R.id.llAdd:
                add();
                break;
            case R.id.llDelete:
                onDeleteClick();
                break;
            case R.id.llShare:
                onShareClick();
                break;
            case R.id.llSave:
                onSaveClick();
                break;
            case R.id.ivClose:
                finish();
                break;
        }
    }

    private void checkRepairCardNumber() {
        // The flag is set first, so at most one card is used per activity even if both save and
        // share are tapped.
        if (!isCheckedRepairCardNumber) {
            isCheckedRepairCardNumber = true;
            //检查修复卡的张数如果大于0个就使用一个修复卡
            int repairNumber = RXSPTool.getInt(mContext, "repairNum");
            if (repairNumber > 0) {
                // Marked as used right away, without waiting for the request; its callback does
                // nothing with the result.
                isUseRepairCard = true;
                UseRepairCardRequest.useRepairCard(mContext, bean -> {
                });
            }
        }
    }


    private void onStartClick() {
        if (getStartButtonState() == StartButtonState.SAVE) {
            onSaveClick();
        } else {
            // Daily limit for this type; when it is reached, nothing starts and only a toast is
            // shown.
            if (AdManager.canProcessPhoto(mContext, type)) {
                if (getStartButtonState() == StartButtonState.START) {
                    //直接生成没有提示
                    if (MyApp.isMembers()) {
                        //会员不弹窗，直接生成
                        startProcess();
                    } else {
                        //不是会员则弹广告
                        if (AdManager.isNeedShowAD(mContext, 6, type)) {
                            // Processing starts only when the callback reports the video was
                            // watched to the end; otherwise the tap has no effect.
                            AdVideoUtil.showAd(mActivity, 6, isVideoViewCompletion -> {
                                if (isVideoViewCompletion) {
                                    startProcess();
                                }
                            });
                        } else {
                            startProcess();
                        }
                    }
                } else {
                    // PRO state: members process directly, and others are sent to the subscription
                    // page.
                    if (MyApp.isMembers()) {
                        //是会员 直接生成照片
                        startProcess();
                    } else {
                        //不是会员跳转到会员页面
                        showVipDialog();
                    }
                }
            } else {
                UIUtils.showToast(getString(R.string.今日已经修复上限明天继续哦));
            }
        }
    }

    private void showVipDialog() {
        SubscriptionActivity.getClassIntent(mContext, true);
    }


    private void startProcess() {
        // The loading marker and current dot go back to the first image, which is the first answer
        // onMessageEvent expects.
        mIndicator.setLoadingIndex(0);
        mIndicator.setCurrentItem(0);
        // Every control is disabled so images and steps cannot change while requests are out;
        // onResponseComplete re-enables only start, share and save.
        setEnable(btStart, false);
        setEnable(sbSize, false);
        setEnable(sbEnhance, false);
        setEnable(sbQuality, false);
        setEnable(llAdd, false);
        setEnable(llDelete, false);
        setEnable(llShare, false);
        setEnable(llSave, false);
        responseCount = 0;
        // A reused map is cleared so ids from an earlier run are not counted.
        if (processIdIndexMap == null) {
            processIdIndexMap = new HashMap<>();
        } else {
            processIdIndexMap.clear();
        }
        List<String> list = mAdapter.getData();
        for (int i = 0; i < list.size(); i++) {
            if (isProcessError) {
                return;
            }
            String path = list.get(i);
            String processId = startService(path);
            Loger.e(TAG, "request processId : " + processId);
            // The loop index matches the adapter position, so the result can later replace that
            // exact item.
            processIdIndexMap.put(processId, i);
        }
    }


    private String startService(String path) {
        Intent intent = new Intent(this, GetPictureService.class);
        intent.putExtra("path", path);
        intent.putExtra("type", type);
        // A random UUID with its dashes stripped gives 32 hex characters; the service is expected
        // to return it on ProcessImageEvent.
        String processId = UUID.randomUUID().toString().replaceAll("-", "");
        intent.putExtra("processId", processId);
        // This calls Context.startService(Intent), not the String overload it sits in.
        startService(intent);
        return processId;
    }

    private void add() {
        int itemCount = mAdapter.getItemCount();
        // The picker is asked only for the free slots, so with one image it may return two more;
        // onActivityResult merges a selection returned under request code 101.
        if (itemCount < 3) {
            ZQPhotoSelectActivity.getClassIntent(mActivity, type, 0, 3 - itemCount, true, true);
        }
    }

    private void onDeleteClick() {
        int i = vpImage.getCurrentItem();
        String path = mAdapter.getItem(i);
        // delete runs only after the dialog confirms, and it reads the current page again at that
        // moment.
        DialogUtil.showDeleteDialog(mActivity, mRootView, path, () -> {
            delete();
        });
    }

    private void delete() {
        // At least one image remains; with one left, only a hint toast appears.
        if (mAdapter.getItemCount() > 1) {
            int i = vpImage.getCurrentItem();
            String path = mAdapter.getItem(i);
            mAdapter.remove(path);
            refreshBtAddDeleteState();
        } else {
            UIUtils.showToast(getString(R.string.delete_hint));
        }
    }

    private void onShareClick() {
        //是否是会员
        if (MyApp.isMembers()) {
            share();
        } else {
            // For non-members the ad check uses slot 5. A repair card or an ad already watched
            // here lets the share through; otherwise ad slot 2 must be watched to the end.
            if (AdManager.isNeedShowAD(mContext, 5)) {
                //检查修复卡的张数如果大于0个就使用一个修复卡使用了修复卡就不弹广告
                checkRepairCardNumber();
                if (isUseRepairCard) {
                    share();
                } else {
                    if (isSaveShareAdShowed) {
                        share();
                    } else {
                        //弹窗
                        AdVideoUtil.showAd(mActivity, 2, isVideoViewCompletion -> {
                            if (isVideoViewCompletion) {
                                isSaveShareAdShowed = true;
                                share();
                            }
                        });
                    }
                }
            } else {
                share();
            }
        }
    }


    private void share() {
        List<String> data = mAdapter.getData();
        Uri[] uris = new Uri[data.size()];
        final int targetSdkVersion = getApplicationInfo().targetSdkVersion;
        for (int i = 0; i < data.size(); i++) {
            // Plain file Uris are used when the app targets below N or runs below API 24;
            // otherwise a content Uri is built from the FileProvider authority, since newer
            // Android versions forbid passing file Uris to other apps.
            if (targetSdkVersion < Build.VERSION_CODES.N || Build.VERSION.SDK_INT < 24) {
                uris[i] = Uri.fromFile(new File(data.get(i)));
            } else {
                uris[i] = FileProvider.getUriForFile(this, "com.fensaren.zqyears_java.provider", new File(data.get(i)));
            }
        }
        ShareUtil.shareFacebookSomeImg(uris, this);
    }

    private void onSaveClick() {
        //是否是会员
        if (MyApp.isMembers()) {
            save();
        } else {
            // Uses the same gate as onShareClick: the slot 5 check, one repair card check, then ad
            // slot 2 unless an ad was already watched in this activity.
            if (AdManager.isNeedShowAD(mContext, 5)) {
                //检查修复卡的张数如果大于0个就使用一个修复卡使用了修复卡就不弹广告
                checkRepairCardNumber();
                if (isUseRepairCard) {
                    save();
                } else {
                    if (isSaveShareAdShowed) {
                        save();
                    } else {
                        AdVideoUtil.showAd(mActivity, 2, isVideoViewCompletion -> {
                            if (isVideoViewCompletion) {
                                isSaveShareAdShowed = true;
                                save();
                            }
                        });
                    }
                }
            } else {
                save();
            }
        }
    }

    private void save() {
        LoadingDialog.getInstance().show(mActivity);
        List<String> data = mAdapter.getData();
        // Paths whose file no longer exists are skipped; the success toast is shown either way.
        for (int i = 0; i < data.size(); i++) {
            String s = data.get(i);
            File file = new File(s);
            if (file.exists()) {
                DownLoadSaveImg.insertToAlbum(this, file);
            }
        }
        LoadingDialog.getInstance().dismiss();
        UIUtils.showToast(getString(R.string.图片保存成功));
    }


    private void refreshBtAddDeleteState() {
        // Add needs fewer than three images and Delete more than one; only alpha changes here, and
        // clicks stay live.
        setEnableUI(llAdd, mAdapter.getItemCount() < 3);
        setEnableUI(llDelete, mAdapter.getItemCount() > 1);
    }

    /**
     * Only dims to half alpha or restores full alpha; setEnable also blocks clicks.
     */
    private void setEnableUI(View view, boolean b) {
        if (b) {
            view.setAlpha(1F);
        } else {
            view.setAlpha(0.5F);
        }
    }

    private void setEnable(View v, boolean b) {
        if (b) {
            setEnableUI(v, true);
            v.setEnabled(true);
        } else {
            setEnableUI(v, false);
            v.setEnabled(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {
        if (event instanceof ProcessImageEvent) {
            ProcessImageEvent processImageEvent = (ProcessImageEvent) event;
            String processId = processImageEvent.getProcessId();
            Loger.e(TAG, "response processId : " + processId);
            // Ids not from the current run, and events before any run, are ignored.
            if (processIdIndexMap != null && processIdIndexMap.containsKey(processId)) {
                // Counted before the code is checked, so failed answers also advance the count.
                // With three images, the first two answers move the indicator to dots 1 and 2, and
                // the third reaches the map size and completes the run.
                responseCount++;
                if (responseCount >= processIdIndexMap.size()) {
                    // This runs before the last answer's result is put into the adapter later in
                    // the same call.
                    onResponseComplete();
                } else {
                    mIndicator.setCurrentItem(responseCount);
                    mIndicator.setLoadingIndex(responseCount);
                }

                int code = processImageEvent.getCode();
                // Only code 1002 is examined further; status 2001 is the success case, and any
                // other status ends the screen through onProcessError.
                if (code == 1002) {
                    int status = processImageEvent.getStatus();
                    if (status == 2001) {
                        //处理成功
                        onImageProcessed(processId, processImageEvent.getId());
                    } else {
                        //处理失败
                        onProcessError();
                    }
                }
            }
        }
    }


    private void onProcessError() {
        isProcessError = true;
        UIUtils.showToast(getString(R.string.任务创建失败请重试));
        // Skipped when the screen is already finishing, so several failed answers open
        // MainActivity only once.
        if (!(isFinishing())) {
            MainActivity.getClassIntent(mContext);
            finish();
        }
    }

    private void onResponseComplete() {
        Loger.e(TAG, "onResponseComplete");
        // -1 clears the loading marker.
        mIndicator.setLoadingIndex(-1);
        setStartButtonState(StartButtonState.SAVE);
        setEnable(btStart, true);
        // Add and Delete stay off because the list now holds results rather than inputs.
        setEnable(llAdd, false);
        setEnable(llDelete, false);
        setEnable(llShare, true);
        setEnable(llSave, true);
    }

    private void onImageProcessed(String processId, long imageId) {
        Loger.e(TAG, "onImageProcessed processId = " + processId + ", imageId = " + imageId);
        // The event's id is the primary key of the User row that holds the result path.
        User user = DaoManager.getInstance().getDaoSession().getUserDao().load(imageId);
        if (user != null) {
            String resultPath = user.getResultPath();
            // A missing row, an empty path, an id of 0 or less, or an unknown process id each
            // count as a failure.
            if (resultPath != null && resultPath.length() > 0 && imageId > 0) {
                Integer index = processIdIndexMap.get(processId);
                if (index != null) {
                    Loger.e(TAG, "update index : " + index + ", resultPath : " + resultPath);
                    // The result path replaces the source image at its original position.
                    mAdapter.setData(index, resultPath);
                } else {
                    onProcessError();
                    Loger.e(TAG, "index == null");
                }
            } else {
                onProcessError();
                Loger.e(TAG, "resultPath == null");
            }
        } else {
            onProcessError();
            Loger.e(TAG, "user == null");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are used. Under request code 101 the "selectList" paths are
        // appended, skipping any already shown; for example, two images plus a selection of one
        // old and one new path gives three.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 101: {
                    if (data != null) {
                        List<String> list = data.getStringArrayListExtra("selectList");
                        for (String path : list) {
                            List<String> mData = mAdapter.getData();
                            if (!mData.contains(path)) {
                                mAdapter.addData(path);
                            }
                        }
                        // The dots and the Add/Delete state are refreshed to match the new count.
                        mIndicator.refreshDots();
                        refreshBtAddDeleteState();
                    }
                    break;
                }
            }
        }
    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops event delivery to a destroyed screen; the check skips this when registration never
        // happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public StartButtonState getStartButtonState() {
        return startButtonState;
    }

    /**
     * Stores the state that onStartClick reads and sets btStart's matching label.
     */
    public void setStartButtonState(StartButtonState startButtonState) {
        Loger.e(TAG, "setStartButtonState state = " + startButtonState);
        this.startButtonState = startButtonState;
        if (startButtonState == StartButtonState.PRO) {
            btStart.setText(R.string.PRO);
        } else if (startButtonState == StartButtonState.SAVE) {
            btStart.setText(R.string.一键保存);
        } else {
            btStart.setText(R.string.start);
        }
    }
}
