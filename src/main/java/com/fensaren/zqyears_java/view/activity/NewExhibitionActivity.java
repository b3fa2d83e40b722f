/*
 * Shows a processed photo or video next to its original, with a draggable divider for comparing
 * the two, and lets the user chain more edits whose results are cached by edit type. The page
 * opens in one of two modes. In preview mode two drawable resources are shown and saving or
 * editing is refused. In record mode a database record supplies the original path, result path and
 * type, which are pushed into the two edit caches. An edit request passes preview, rapid-tap,
 * daily-limit and membership checks, then either reuses a cached result or starts
 * GetPictureService and waits for a ProcessImageEvent on EventBus. resultPath, type and
 * resultPathPicture are the shared state that the click handlers, the event handler and the
 * previous/next buttons read and rewrite; finish writes the newest cached result back to the
 * record and clears both caches.
 */
package com.fensaren.zqyears_java.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.apps.MyApp;
import com.fensaren.zqyears_java.base.BaseActivity;
import com.fensaren.zqyears_java.constans.Constant;
import com.fensaren.zqyears_java.constans.HuoShanEvent;
import com.fensaren.zqyears_java.eventbus.ProcessImageEvent;
import com.fensaren.zqyears_java.greendao.bean.User;
import com.fensaren.zqyears_java.greendao.util.DaoUtilsStore;
import com.fensaren.zqyears_java.interfaces.IPresenter;
import com.fensaren.zqyears_java.manager.AdManager;
import com.fensaren.zqyears_java.utils.BitmapUtils;
import com.fensaren.zqyears_java.utils.DeviceIdUtil;
import com.fensaren.zqyears_java.utils.DownLoadSaveImg;
import com.fensaren.zqyears_java.utils.Loger;
import com.fensaren.zqyears_java.utils.RXSPTool;
import com.fensaren.zqyears_java.utils.UIUtils;
import com.fensaren.zqyears_java.utils.Utils;
import com.fensaren.zqyears_java.view.service.GetPictureService;
import com.fensaren.zqyears_java.view.widget.dialog.NewExhibitionReturnDialog;
import com.fensaren.zqyears_java.view.widget.dialog.NewFunctionLoadingDialog;
import com.fensaren.zqyears_java.view.widget.dialog.PaymentNewShowDialog;
import com.fensaren.zqyears_java.view.widget.dialog.SelectADorPaymentDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.XPopup;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新展示
 * 1 图片解锁
 * 2 滑动解锁
 * 3 视频展示
 */
public class NewExhibitionActivity extends BaseActivity implements View.OnTouchListener, ViewTreeObserver.OnGlobalLayoutListener {
    private static final String TAG = "NewExhibitionActivity";
    @BindView(R.id.title_tv)
    TextView titleTxt;//标题
    @BindView(R.id.newLock)
    ImageView newLock;//原图图片小锁
    @BindView(R.id.newVideoLock)
    ImageView newVideoLock;//原图视频小锁
    @BindView(R.id.contrast_path_text)
    TextView pathText;//图片左边原片文字
    @BindView(R.id.contrast_path)
    ImageView contrastPathImg;//原图图片
    @BindView(R.id.contrast_video_view)
    VideoView contrastVideo;//原图视频
    @BindView(R.id.contrast_visibility_layout)
    RelativeLayout contrastVisibilityLayout;//原图图片父布局
    @BindView(R.id.contrast_max_layout)
    RelativeLayout contrastMaxLayout;//底部父布局
    @BindView(R.id.video_visibility_layout)
    RelativeLayout contrastVideoLayout;//原图视频父布局
    @BindView(R.id.returnLeft)
    ImageView returnLeft;//底部返回上一张
    @BindView(R.id.returnRight)
    ImageView returnRight;//底部返回下一张
    @BindView(R.id.blackLockBg)
    View blackLockBg;//滑动锁背景
    @BindView(R.id.blackVideoLockBg)
    View blackVideoLockBg;//视频锁背景
    @BindView(R.id.editBottomLayout)
    LinearLayout editBottomLayout;//底部功能父布局
    @BindView(R.id.editFunctionLayout)
    LinearLayout editFunctionLayout;//底部一级父布局
    @BindView(R.id.editBottomTitle)
    TextView editBottomTitle;//两个标识
    @BindView(R.id.editPictureEffectsLayout)
    LinearLayout editPictureEffectsLayout;//底部图像特效布局
    @BindView(R.id.editPortraitEffectsLayout)
    LinearLayout editPortraitEffectsLayout;//底部人像特效布局
    @BindView(R.id.contrast_resultPath)
    ImageView contrastResultPathImg;//原片下面修复图片
    @BindView(R.id.contrast_gaussian_blur)
    ImageView gaussianBlurImg;//原片高斯模糊图片
    @BindView(R.id.contrast_bottomDrag)
    ImageView contrastDrag;//滑动底部控件
    @BindView(R.id.contrast_pathLayout)
    LinearLayout pathLayout;//原片左边布局
    @BindView(R.id.contrast_resultPathLayout)
    RelativeLayout resultPathLayout;//修复图片布局
    @BindView(R.id.editTopLayout)
    LinearLayout editTopLayout;//底部上角返回父布局
    @BindView(R.id.new_exhibition_picture_layout)
    RelativeLayout pictureTopLayout;//图片右上角父布局
    @BindView(R.id.new_exhibition_picture_right_img)
    ImageView pictureTopRightImg;//图片右上角控件
    @BindView(R.id.textViewV1)
    TextView textViewV1;//需要
    @BindView(R.id.textViewV2)
    TextView textViewV2;//已选中
    @BindView(R.id.bottomBtn1)
    LinearLayout bottomBtn1;//底部美图布局
    @BindView(R.id.bottomBtn3)
    LinearLayout bottomBtn3;//底部美容布局
    @BindView(R.id.bottomBtn4)
    LinearLayout bottomBtn4;//底部人像布局
    @BindView(R.id.bottomBtn5)
    LinearLayout bottomBtn5;//底部VIP布局
    @BindView(R.id.bottomBtn1Img)
    ImageView bottomBtn1Img;//底部美图icon
    @BindView(R.id.bottomBtn3Img)
    ImageView bottomBtn3Img;//底部美容icon
    @BindView(R.id.bottomBtn4Img)
    ImageView bottomBtn4Img;//底部人像icon
    @BindView(R.id.bottomBtn5Img)
    ImageView bottomBtn5Img;//底部VIPicon
    @BindView(R.id.bottomBtn1Text)
    TextView bottomBtn1Text;//底部美图字体
    @BindView(R.id.bottomBtn3Text)
    TextView bottomBtn3Text;//底部美容字体
    @BindView(R.id.bottomBtn4Text)
    TextView bottomBtn4Text;//底部人像字体
    @BindView(R.id.bottomBtn5Text)
    TextView bottomBtn5Text;//底部VIP字体

    //--------------------------------------------------数据
    private long id;//返回数据在数据库中id
    private User user;//从数据库中返回的数据
    private String path, resultPath;//图片(不画质处理的)原片 与当前修复的图
    /**
     * Kept apart from resultPath so the top-right toggle can switch back to resultPath. It is
     * filled on entry for a type-20 record, or when a service result arrives while
     * isPictureFunction is true. A non-empty value lets getRepairPicture show it again without a
     * new request.
     */
    private String resultPathPicture;//当点击图片修复时的图片
    private int type;//返回G画质的时候的type
    private int resSrc;//退出画质处理时左边的图
    private int resDst;//退出画质处理是右边的图
    private boolean isSeeAdVideo;//是否看过广告视频
    private int isForm;//判断是从哪进入的
    private String resultPathTwo;//判断是否从修复进来的(已支付展示)
    /**
     * Set on ACTION_DOWN in onTouch to the finger's raw X minus the handle's left margin, so
     * ACTION_MOVE can keep the handle at the same offset under the finger.
     */
    private int xDelta;//判断滑动距离的变量
    public boolean isTask;//判断是从任务中心进入的展示页
    /**
     * Passed on to the dialogs and to HuoShanEvent.getPage; it stays -1 when the launching intent
     * did not carry it, as with the preview launcher.
     */
    private int fromPage;//用于埋点参数
    /**
     * Read from the record in initView and only forwarded to NewSaveExhibitionActivity; in preview
     * mode it keeps its default of 0.
     */
    private int subType;
    // 是否是画质处理
    public boolean isPictureFunction;
    // 画质处理是否被选中
    public boolean isPictureSelect;

    /**
     * Opens the page for a stored record; isForm is later handed to NewExhibitionReturnDialog.
     * This overload leaves isTask false, so the task-entry exceptions in isLockShow and on the
     * bottom layout do not apply.
     */
    public static void getClassIntent(Context context, long id, int isForm, boolean isSeeAdVideo, int fromPage) {
        Intent intent = new Intent(context, NewExhibitionActivity.class);
        intent.putExtra("_id", id);
        intent.putExtra("isForm", isForm);
        intent.putExtra("isSeeAdVideo", isSeeAdVideo);
        intent.putExtra("fromPage", fromPage);
        context.startActivity(intent);
    }

    /**
     * Same as the record launcher but marks a task-list entry. isTask true hides the locks in
     * isLockShow and suppresses the dialog on tapping the bottom layout, while isForm stays -1.
     */
    public static void getClassIntent(Context context, long id, boolean isTask, boolean isSeeAdVideo, int fromPage) {
        Intent intent = new Intent(context, NewExhibitionActivity.class);
        intent.putExtra("_id", id);
        intent.putExtra("isTask", isTask);
        intent.putExtra("isSeeAdVideo", isSeeAdVideo);
        intent.putExtra("fromPage", fromPage);
        context.startActivity(intent);
    }

    /**
     * Starts preview mode: resSrc and resDst are image resources shown as original and result.
     * With both not -1 the page refuses saving and processing, and because initView skips the
     * database branch, path, resultPath and user stay null.
     */
    public static void getClassIntent(Context context, int type, int resSrc, int resDst) {
        Intent intent = new Intent(context, NewExhibitionActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("resSrc", resSrc);
        intent.putExtra("resDst", resDst);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_new_exhibition;
    }

    @Override
    protected void initView() {
        // Every extra has a default, so this one method handles all three launchers: missing ints
        // become -1 and missing booleans false.
        Intent intent = getIntent();
        id = intent.getLongExtra("_id", -1);
        isForm = intent.getIntExtra("isForm", -1);
        isSeeAdVideo = intent.getBooleanExtra("isSeeAdVideo", false);
        type = intent.getIntExtra("type", -1);
        resSrc = intent.getIntExtra("resSrc", -1);
        resDst = intent.getIntExtra("resDst", -1);
        fromPage = intent.getIntExtra("fromPage", -1);
        isTask = intent.getBooleanExtra("isTask", false);
        MyApp.addDestroyActivity(this, "新展示页面");

        // Registration is what lets onMessageEvent receive ProcessImageEvent from the processing
        // service; the check avoids registering the same subscriber twice, and onDestroy undoes
        // it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // setBottomDrag posts its work, so the handle is placed only after the layout has been
        // measured.
        setBottomDrag();


        // 获取控件的宽度
        contrastResultPathImg.post(() -> {
            // Runs after layout, so the measured width is real. The original image is sized to
            // match the result image so the two line up while the divider crops the left pane. The
            // label's left margin is minus the width plus 40, so for a 1000 px result it becomes
            // -960.
            int width = contrastResultPathImg.getWidth();
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contrastPathImg.getLayoutParams();
            params.width = width;
            contrastPathImg.setLayoutParams(params);

            LinearLayout.LayoutParams pathTextParams = (LinearLayout.LayoutParams) pathText.getLayoutParams();
            pathTextParams.leftMargin = -(width - 40);
            pathText.setLayoutParams(pathTextParams);
        });

        if (resSrc != -1 && resDst != -1) {//判断是否从高画质点进入
            // In preview mode the locks, the title and the top-right toggle are hidden, and both
            // images come straight from the resources.
            blackLockBg.setVisibility(View.GONE);
            newLock.setVisibility(View.GONE);
            titleTxt.setVisibility(View.GONE);//人像特效和图片效果gone掉
            pictureTopLayout.setVisibility(View.GONE);
            pictureTopRightImg.setVisibility(View.GONE);

            // The blurred copy of the original uses radius 25 and sampling 3, the same settings
            // the record branch and getShowVideo use.
            Glide.with(this).load(resSrc).apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3))).into(gaussianBlurImg);
            Glide.with(this).load(resSrc).into(contrastPathImg);
            Glide.with(this).load(resDst).into(contrastResultPathImg);
            contrastVideoLayout.setVisibility(View.GONE);
            contrastVisibilityLayout.setVisibility(View.VISIBLE);

            // The left pane starts at half the screen minus 25 px, for example 515 px on a 1080 px
            // screen. The runnable posted by setBottomDrag runs later and sets this width again.
            pathLayout.getLayoutParams().width = Constant.SCREEN_WIDTH / 2 - 25;
        } else {
            // An id of -1 means the intent carried none, so the id saved by an earlier launch is
            // reused; a real id is saved so that fallback has something to read.
            if (id == -1) {
                id = RXSPTool.getLong(this, "_id");
            } else {
                RXSPTool.putLong(this, "_id", id);
            }
            user = DaoUtilsStore.getInstance().getUserDaoUtils().queryById(id);
            path = user.getPath();
            resultPath = user.getResultPath();
            // id is taken back from the record so later queries, the service intent and finish all
            // use the record's own key.
            id = user.get_id();

            RXSPTool.putString(this, "resultPath", resultPath);
            RXSPTool.putString(this, "path", path);

            type = user.getType();
            subType = user.getSubType();
            resultPathTwo = user.getResultPathTwo();
            RXSPTool.putLong(this, "ExhibitionPictureId", id);
            // Seeds the history cache that setTopLeftRight, getLeftShow and getRightShow navigate
            // with the result the page opened with, together with its original and type.
            NewExhibitionEditOneDeposit.addPath(path, resultPath, type);

            // Types 17 and 20 are the two edits that resultPicture looks up in the first cache.
            // Every other type is also recorded in the second cache, videos together with their
            // original path.
            if (type != 20 && type != 17) {
                if (resultPath.contains(".mp4")) {
                    NewExhibitionEditTwoDeposit.addPath(path, resultPath, type);
                } else {
                    NewExhibitionEditTwoDeposit.addResultPath(resultPath, type);
                }
            }

            // Types 23, 12 and 11 are the ones requested by the move, flow and Hitchcock buttons
            // in OnClick. For them the title shows and the top-right quality toggle is hidden. The
            // same three-way test recurs in getShowBottomFunction, getEditConfirm and
            // getIsFunctionOnclick.
            if (type == 23 || type == 12 || type == 11) {
                titleTxt.setVisibility(View.VISIBLE);
                pictureTopLayout.setVisibility(View.GONE);
                pictureTopRightImg.setVisibility(View.GONE);
            } else {
                if (type == 20) {//判断是否是图片美颜进入
                    // A type-20 record already holds the result of the same request the quality
                    // toggle makes, so getRepairPicture can reuse it in quality mode.
                    resultPathPicture = resultPath;
                }
                titleTxt.setVisibility(View.GONE);//人像特效和图片效果gone掉
                pictureTopLayout.setVisibility(View.VISIBLE);
                pictureTopRightImg.setVisibility(View.VISIBLE);
            }

            // Any result path containing .mp4 is treated as a video; this substring test chooses
            // between the video and image layouts throughout the class.
            if (resultPath.contains(".mp4")) {
                getShowVideo();
            } else {
                if (resultPath.length() > 300) {//判断是否是base64
                    Bitmap bitmap = BitmapUtils.stringToBitmap(resultPath);
                    Glide.with(this).load(bitmap).into(contrastResultPathImg);
                } else {
                    // Shorter strings are handed to Glide as a file path or URL.
                    Glide.with(this).load(resultPath).into(contrastResultPathImg);
                }
                contrastVideoLayout.setVisibility(View.GONE);
                contrastVisibilityLayout.setVisibility(View.VISIBLE);

                Glide.with(this).load(path).into(contrastPathImg);
                Glide.with(this).load(path).apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3))).into(gaussianBlurImg);
            }

            // Both calls come after resultPath and resultPathTwo are set, because they test them.
            getCommodityIsShow();//VIP弹框是 否需要弹出

            isLockShow();//Lock是否需要显示
        }

        // 设置每个功能的宽度
        bottomBtn1.post(() -> {
            // Each bottom button gets the screen width divided by 3.5, for example 308 px on a
            // 1080 px screen, so the four buttons together are wider than the screen.
            int width = (int) (Constant.SCREEN_WIDTH / 3.5f);
            setWidth(bottomBtn1, width);
            setWidth(bottomBtn3, width);
            setWidth(bottomBtn4, width);
            setWidth(bottomBtn5, width);

        });

        // 埋点
        Bundle params = HuoShanEvent.getDefaultParams(this);
        // The page parameter combines the caller's fromPage with the current type, which is -1 in
        // preview mode unless the preview launcher supplied one.
        params.putString("page", HuoShanEvent.getPage(fromPage, type));
        HuoShanEvent.sendEvent("photo_edit_show", params);
        // Members get a draggable divider whatever the lock state; for everyone else, isLockShow
        // decides whether the listener is attached.
        if (MyApp.isMembers()) {
            contrastDrag.setOnTouchListener(this);
        }

    }

    private void setWidth(View view, int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        view.setLayoutParams(params);
    }

    /**
     * Switches to the looping video layout for resultPath. Passing 2 to setBottomImgTextNo
     * disables the first three bottom buttons but leaves bottomBtn5 enabled. Looping is set in the
     * prepared callback because the MediaPlayer is only handed over once the video is prepared.
     */
    private void getShowVideo() {
        setBottomImgTextNo(2);
        contrastVideo.setVideoPath(resultPath);
        contrastVideo.start();
        contrastVideoLayout.setVisibility(View.VISIBLE);
        contrastVisibilityLayout.setVisibility(View.GONE);
        contrastVideo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            }
        });

        // The blurred background is still drawn from the original image path, not from the video.
        Glide.with(this).load(path).apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3))).into(gaussianBlurImg);
    }

    @OnClick({R.id.return_img,  R.id.bottomBtn1, R.id.bottomBtn3, R.id.bottomBtn4, R.id.bottomBtn5,
            R.id.contrast_max_layout, R.id.returnLeft, R.id.returnRight,
            R.id.editPortrait3D, R.id.editPortraitDemon, R.id.editPortraitAngel, R.id.editPortraitPixar, R.id.editPortraitCartoon,
            R.id.editPortraitFlow, R.id.editPortraitHitchcock, R.id.editPortraitMove, R.id.newSave, R.id.editCancel, R.id.editConfirm,R.id.new_exhibition_picture_layout})
    public void OnClick(View view) {
        // Membership is read once per click and reused by the save and bottom-layout branches.
        boolean members = MyApp.isMembers();
        switch (view.getId()) {
            case R.id.return_img://返回
                showRetainDialog();
                break;
            case R.id.newSave://保存
                if (resSrc != -1 && resDst != -1) {//判断是否是画质处理,则无法保存
                    Toast.makeText(mContext, R.string.预览图片不可保存, Toast.LENGTH_SHORT).show();
                } else {
                    if (members) {
                        Bitmap bitmap = BitmapFactory.decodeFile(resultPath);
                        saveMethod(bitmap);
                    } else {//判断是否是VIP和看过广告视频
                        // Non-members with a non-empty resultPathTwo save directly. Otherwise the
                        // ad-or-payment dialog decides, and the save runs only when its listener
                        // is called with true.
                        if (resultPathTwo != null && resultPathTwo.length() > 0) {
                            Bitmap bitmap = BitmapFactory.decodeFile(resultPath);
                            saveMethod(bitmap);
                        } else {
                            if (!isFinishing()) {
                                SelectADorPaymentDialog dialog = new SelectADorPaymentDialog(this, fromPage, type);
                                new XPopup.Builder(this)
                                        .maxWidth(Constant.SCREEN_WIDTH)
                                        .asCustom(dialog)
                                        .show();
                                dialog.setOnClickListener(new SelectADorPaymentDialog.OnClickListener() {
                                    @Override
                                    public void OnClick(boolean type) {
                                        if (type) {
                                            Bitmap bitmap = BitmapFactory.decodeFile(resultPath);
                                            saveMethod(bitmap);
                                        }
                                    }
                                });
                            }
                        }
                    }
                }
                break;
            case R.id.bottomBtn1:// 底部美图
                // isPictureFunction is cleared before every regular edit so the result lands in
                // resultPath rather than in resultPathPicture.
                isPictureFunction = false;
                getRepairPicture(17);
                break;
            case R.id.bottomBtn3:// 人像特效
                // Opens the portrait effects panel; bottomBtn5 opens the picture effects panel
                // through the same method with false.
                getIsFunctionOnclick(true);
                break;
            case R.id.bottomBtn4:// 图片美颜
                isPictureFunction = false;
                getRepairPicture(20);
                break;
            case R.id.bottomBtn5:// 图片效果
                getIsFunctionOnclick(false);
                break;
            case R.id.contrast_max_layout://底部父布局
                // The dialog appears only for non-members without a resultPathTwo who have not
                // watched an ad; task entries return here without it.
                if (!members && ((resultPathTwo == null || resultPathTwo.length() <= 0) && !isSeeAdVideo)) {//判断是否是VIP和看过广告视频
                    if (isTask) {
                        return;
                    }
                    if (!isFinishing()) {
                        new XPopup.Builder(this)
                                .maxWidth(Constant.SCREEN_WIDTH)
                                .asCustom(new SelectADorPaymentDialog(this, fromPage, type))
                                .show();
                    }
                }
                break;
            case R.id.returnLeft://底部返回上一张
                // Previous and next taps are logged as photo_edit with type 2 and 1; the back
                // button uses 3 in showRetainDialog.
                Bundle defaultParams = HuoShanEvent.getDefaultParams(this);
                defaultParams.putString("type", "2");
                HuoShanEvent.sendEvent("photo_edit", defaultParams);
                getLeftShow();
                break;
            case R.id.returnRight://底部返回下一张
                defaultParams = HuoShanEvent.getDefaultParams(this);
                defaultParams.putString("type", "1");
                HuoShanEvent.sendEvent("photo_edit", defaultParams);
                getRightShow();
                break;
            // Each effect button maps to a fixed type code, which getRepairPicture forwards to the
            // service and resultPicture uses as the cache key.
            case R.id.editPortrait3D://动漫特效
                isPictureFunction = false;
                getRepairPicture(25);
                break;
            case R.id.editPortraitDemon://动漫特效
                isPictureFunction = false;
                getRepairPicture(27);
                break;
            case R.id.editPortraitAngel://动漫特效
                isPictureFunction = false;
                getRepairPicture(26);
                break;
            case R.id.editPortraitPixar://动漫特效
                isPictureFunction = false;
                getRepairPicture(24);
                break;
            case R.id.editPortraitCartoon://动漫特效
                isPictureFunction = false;
                getRepairPicture(6);
                break;
            case R.id.editPortraitFlow://流水元素
                isPictureFunction = false;
                getRepairPicture(12);
                break;
            case R.id.editPortraitHitchcock://希区柯克
                isPictureFunction = false;
                getRepairPicture(11);
                break;
            case R.id.editPortraitMove://动起来
                isPictureFunction = false;
                getRepairPicture(23);
                break;
            case R.id.editCancel://底部左边的取消
                getShowBottomFunction();
                break;
            case R.id.editConfirm://底部功能右边的确认
                getEditConfirm();
                break;
            case R.id.new_exhibition_picture_layout:
                // For a member, an unselected toggle runs a type-20 request in quality mode and
                // swaps the labels. A selected toggle is turned off and shows resultPath again,
                // which quality results never overwrite.
                if (isPictureSelect) {
                    isPictureSelect = false;
                    textViewV1.setVisibility(View.VISIBLE);
                    textViewV2.setVisibility(View.GONE);
                    Glide.with(this).load(resultPath).into(contrastResultPathImg);
                } else {
                    // 是VIP直接高画质处理
                    if (MyApp.isMembers()) {
                        isPictureSelect = true;
                        textViewV1.setVisibility(View.GONE);
                        textViewV2.setVisibility(View.VISIBLE
                        );
                        isPictureFunction = true;
                        getRepairPicture(20);
                    } else {
                        // Non-members get the payment dialog instead, and isPictureSelect stays
                        // false.
                        if (!isFinishing()) {
                            // 弹出弹框
                            PaymentNewShowDialog.show(this,fromPage,type);
                        }
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView, so a destroyed activity no longer receives events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    //底部功能修复图片传图处理
    public void getRepairPicture(int type) {

        // Checks run in this order: refusal in preview mode, the fast-tap guard, reuse of a held
        // quality result, the daily limit, analytics, and then the membership gate before
        // resultPicture.
        if (resSrc != -1 && resDst != -1) {//判断是否是画质处理,则无法处理
            Toast.makeText(this, R.string.预览图片不可处理, Toast.LENGTH_SHORT).show();
        } else {
            if (DeviceIdUtil.isFastClick()) {
                return;
            }


            // In quality mode a result already held in resultPathPicture is shown again, without
            // counting against the daily limit or sending a new request.
            if (isPictureFunction) {
                if (resultPathPicture != null && resultPathPicture.length() > 0) {
                    Glide.with(this).load(resultPathPicture).into(contrastResultPathImg);
                    return;
                }
            }

            // The limit is checked for this type before any dialog, so a user at the cap sees only
            // the toast.
            if (!AdManager.canProcessPhoto(mContext, type)) {
                Toast.makeText(mContext, R.string.今日已经修复上限明天继续哦, Toast.LENGTH_SHORT).show();
                return;
            }

            // 埋点相关
            Bundle params = HuoShanEvent.getDefaultParams(this);
            // The class parameter is 2 for members and 1 for everyone else.
            params.putString("type", HuoShanEvent.getEditPageByType(type));
            boolean members = MyApp.isMembers();
            if (members) {
                params.putString("class", "2");
            } else {
                params.putString("class", "1");

            }
            HuoShanEvent.sendEvent("photo_edit", params);


            // Non-members reach resultPicture only when the dialog listener is called with true;
            // members go straight there.
            if (!members) {
                if (!isFinishing()) {
                    SelectADorPaymentDialog dialog = new SelectADorPaymentDialog(this, fromPage, type);
                    new XPopup.Builder(this)
                            .maxWidth(Constant.SCREEN_WIDTH)
                            .asCustom(dialog)
                            .show();
                    dialog.setOnClickListener(new SelectADorPaymentDialog.OnClickListener() {
                        @Override
                        public void OnClick(boolean isConfirm) {
                            if (isConfirm) {
                                resultPicture(type);
                            }
                        }
                    });
                }
            } else {
                resultPicture(type);
            }
        }
    }

    /**
     * Looks for an earlier result of this type: types 17 and 20 in the first cache, all others in
     * the second. A non-null hit is shown at once and becomes the current resultPath and type.
     * Null starts GetPictureService, whose answer arrives later in handleProcessResult.
     */
    public void resultPicture(int type) {
        String isAddResultPath = null;
        if (type != 17 && type != 20) {
            isAddResultPath = NewExhibitionEditTwoDeposit.isAddResultPath(type);
        } else {
            isAddResultPath = NewExhibitionEditOneDeposit.isAddResultPath(type);
        }

        if (isAddResultPath == null) {//查看缓存中是否有,没有则进入处理图片处理
            // runOnUiThread runs the block at once when already on the main thread and posts it
            // otherwise.
            runOnUiThread(() -> {
                NewFunctionLoadingDialog.getInstance().show(this);
            });
            Intent intent = new Intent(this, GetPictureService.class);
            // The service input comes from the first cache rather than from resultPath: getPath()
            // for a video result and getOneResultPath() for an image.
            if (resultPath.contains(".mp4")) {//判断是否是视频
                intent.putExtra("path", NewExhibitionEditOneDeposit.getPath());
            } else {
                intent.putExtra("path", NewExhibitionEditOneDeposit.getOneResultPath());
            }
            // The requested type is saved in preferences and sent along with the record id;
            // handleProcessResult later reads the record named by the event's id.
            RXSPTool.putInt(this, "photo_edit_request", type);
            intent.putExtra("type", type);
            intent.putExtra("id", id);
            startService(intent);
        } else {
            runOnUiThread(() -> {
                UIUtils.showToast(getString(R.string.处理成功));
            });
            // Only this cached branch updates the type field here; after a service request the
            // type is updated in handleProcessResult.
            resultPath = isAddResultPath;
            this.type = type;
            if (resultPath.contains(".mp4")) {
                getShowVideo();
            } else {
                setTopLeftRight();
                contrastVideoLayout.setVisibility(View.GONE);
                contrastVisibilityLayout.setVisibility(View.VISIBLE);
                Glide.with(this).load(resultPath).into(contrastResultPathImg);
            }
        }
    }

    /**
     * EventBus delivers on the main thread. The subscriber accepts any object and ignores
     * everything except ProcessImageEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object message) {
        if (message instanceof ProcessImageEvent) {
            ProcessImageEvent event = (ProcessImageEvent) message;
            handleProcessResult(event);
        }
    }

    /**
     * The loading dialog is dismissed for every event, but only code 1002 is acted on. Status 2001
     * loads the updated record, 2003 shows the no-face toast, and any other status shows the retry
     * toast.
     */
    private void handleProcessResult(ProcessImageEvent event) {
        Loger.e(TAG, "handleProcessResult");

        int code = event.getCode();
        int status = event.getStatus();
        runOnUiThread(() -> {
            NewFunctionLoadingDialog.getInstance().dismiss();
        });

        Bundle params = HuoShanEvent.getDefaultParams(this);
        if (code == 1002) {
            Loger.e(TAG, "code : " + code);
            if (status == 2001) {
                runOnUiThread(() -> {
                    UIUtils.showToast(getString(R.string.处理成功));
                });

                // The new result is read from the database record named by the event's id.
                User dataByID = DaoUtilsStore.getInstance().getUserDaoUtils().queryById(event.getId());

                // In quality mode only resultPathPicture changes, so resultPath and type still
                // describe the last regular edit.
                if (isPictureFunction) {
                    resultPathPicture = dataByID.getResultPath();
                } else {
                    resultPath = dataByID.getResultPath();
                    type = dataByID.getType();
                }
                params.putString("result", "1");

                // Quality results and types 17 and 20 take this branch. Regular results are
                // appended to the first cache and the previous/next bar is shown; quality results
                // bring back the top-right toggle. Other types are stored in the second cache and
                // only the display changes.
                if (isPictureFunction || type == 17 || type == 20) {
                    if (!isPictureFunction) {
                        NewExhibitionEditOneDeposit.addResultPath(resultPath, type);
                    }
                    runOnUiThread(() -> {
                        if (isPictureFunction) {
                            pictureTopLayout.setVisibility(View.VISIBLE);
                            pictureTopRightImg.setVisibility(View.VISIBLE);
                            titleTxt.setVisibility(View.GONE);
                            editTopLayout.setVisibility(View.GONE);
                        } else {
                            titleTxt.setVisibility(View.GONE);
                            pictureTopLayout.setVisibility(View.GONE);
                            pictureTopRightImg.setVisibility(View.GONE);
                            setTopLeftRight();
                            editTopLayout.setVisibility(View.VISIBLE);
                        }

                        // In quality mode resultPath still holds the previous regular result, so
                        // this test picks the layout by that result.
                        if (resultPath.contains(".mp4")) {
                            getShowVideo();

                        } else {
                            contrastVideoLayout.setVisibility(View.GONE);
                            contrastVisibilityLayout.setVisibility(View.VISIBLE);
                            if (isPictureFunction) {
                                Glide.with(this).load(resultPathPicture).into(contrastResultPathImg);
                            } else {
                                Glide.with(this).load(resultPath).into(contrastResultPathImg);
                            }
                        }
                    });
                } else {
                    // This branch touches the views without runOnUiThread and relies on
                    // onMessageEvent being delivered on the main thread.
                    if (resultPath.contains(".mp4")) {
                        NewExhibitionEditTwoDeposit.addPath(path, resultPath, type);
                    } else {
                        NewExhibitionEditTwoDeposit.addResultPath(resultPath, type);
                    }
                    if (resultPath.contains(".mp4")) {
                        getShowVideo();
                    } else {
                        contrastVideoLayout.setVisibility(View.GONE);
                        contrastVisibilityLayout.setVisibility(View.VISIBLE);
                        Glide.with(this).load(resultPath).into(contrastResultPathImg);
                    }
                }
            } else if (status == 2003) {
                RXSPTool.getInt(this, "photo_edit_request");
                runOnUiThread(() -> {
                    UIUtils.showToast(getString(R.string.未检测到人脸));
                });

            } else {
                RXSPTool.getInt(this, "photo_edit_request");
                runOnUiThread(() -> {
                    UIUtils.showToast(getString(R.string.任务创建失败请重试));
                });

            }
        }
    }

    /**
     * Cancel handler: it leaves the panel, shows the newest entry of the first cache again and
     * returns to the main bottom bar. If the second cache holds a video for the current type, the
     * bottom buttons are re-enabled first.
     */
    public void getShowBottomFunction() {
        String isAddResultPath = NewExhibitionEditTwoDeposit.isAddResultPath(type);
        if (isAddResultPath != null) {
            if (isAddResultPath.contains(".mp4")) {
                setBottomImgTextYes();
            }
        }

        int listSize = NewExhibitionEditOneDeposit.getListSize();
        // With one entry there is nothing to step through, so the previous/next bar is hidden;
        // with more it is shown and the top-right toggle is hidden.
        if (listSize > 0) {
            resultPath = NewExhibitionEditOneDeposit.getLastResultPath();
            type = NewExhibitionEditOneDeposit.getLastResultPathType();

            if (resultPath.contains(".mp4")) {
                getShowVideo();
            } else {
                contrastVideoLayout.setVisibility(View.GONE);
                contrastVisibilityLayout.setVisibility(View.VISIBLE);
                Glide.with(this).load(resultPath).into(contrastResultPathImg);
            }

            if (listSize == 1) {
                editTopLayout.setVisibility(View.GONE);

                if (type == 23 || type == 12 || type == 11) {
                    titleTxt.setVisibility(View.VISIBLE);
                    pictureTopLayout.setVisibility(View.GONE);
                    pictureTopRightImg.setVisibility(View.GONE);
                } else {
                    titleTxt.setVisibility(View.GONE);//人像特效和图片效果gone掉
                    pictureTopLayout.setVisibility(View.VISIBLE);
                    pictureTopRightImg.setVisibility(View.VISIBLE);
                }
            } else {
                setTopLeftRight();
                editTopLayout.setVisibility(View.VISIBLE);

                titleTxt.setVisibility(View.GONE);//人像特效和图片效果gone掉
                pictureTopLayout.setVisibility(View.GONE);
                pictureTopRightImg.setVisibility(View.GONE);
            }
        } else {
            // An empty first cache keeps the current resultPath and only resets the top controls
            // by type.
            editTopLayout.setVisibility(View.GONE);

            if (type == 23 || type == 12 || type == 11) {
                titleTxt.setVisibility(View.VISIBLE);
                pictureTopLayout.setVisibility(View.GONE);
                pictureTopRightImg.setVisibility(View.GONE);
            } else {
                titleTxt.setVisibility(View.GONE);//人像特效和图片效果gone掉
                pictureTopLayout.setVisibility(View.VISIBLE);
                pictureTopRightImg.setVisibility(View.VISIBLE);
            }
        }
        editFunctionLayout.setVisibility(View.VISIBLE);
        editBottomLayout.setVisibility(View.GONE);
        editPictureEffectsLayout.setVisibility(View.GONE);
        editPortraitEffectsLayout.setVisibility(View.GONE);
    }

    //右边点击事件
    private void getRightShow() {
        // Asks the first cache for the entry to the right of the current resultPath, updates the
        // button states, then shows it as a video or an image.
        resultPath = NewExhibitionEditOneDeposit.rightResultPath(resultPath);
        setTopLeftRight();

        if (resultPath.contains(".mp4")) {
            getShowVideo();
        } else {
            contrastVideoLayout.setVisibility(View.GONE);
            contrastVisibilityLayout.setVisibility(View.VISIBLE);
            Glide.with(this).load(resultPath).into(contrastResultPathImg);
        }
    }

    //左边点击事件
    private void getLeftShow() {
        // The mirror of getRightShow, stepping to the entry on the left.
        resultPath = NewExhibitionEditOneDeposit.leftResultPath(resultPath);
        setTopLeftRight();

        if (resultPath.contains(".mp4")) {
            getShowVideo();
        } else {
            contrastVideoLayout.setVisibility(View.GONE);
            contrastVisibilityLayout.setVisibility(View.VISIBLE);
            Glide.with(this).load(resultPath).into(contrastResultPathImg);
        }
    }

    //设置左右按钮
    private void setTopLeftRight() {
        // Position 0 disables the left button, 1 enables both, and any other value disables the
        // right one. For example, at position 2 in a three-entry history only the left button is
        // active.
        int subscript = NewExhibitionEditOneDeposit.getSubscript(resultPath);
        if (subscript == 0) {
            returnLeft.setImageResource(R.mipmap.left_select_no);//左边禁用
            returnLeft.setEnabled(false);
            returnRight.setEnabled(true);
            returnRight.setImageResource(R.mipmap.right_select_yes);
        } else if (subscript == 1) {
            returnLeft.setImageResource(R.mipmap.left_select_yes);
            returnLeft.setEnabled(true);
            returnRight.setEnabled(true);
            returnRight.setImageResource(R.mipmap.right_select_yes);
        } else {
            returnLeft.setImageResource(R.mipmap.left_select_yes);
            returnLeft.setEnabled(true);
            returnRight.setImageResource(R.mipmap.right_select_no);//右边禁用
            returnRight.setEnabled(false);
        }
    }

    //确认按钮点击事件
    public void getEditConfirm() {
        // Confirm handler: it always returns to the main bottom bar first. If the first cache has
        // no entry for the current type, the current resultPath is appended and the previous/next
        // bar shown; otherwise the newest cached entry becomes current, as in
        // getShowBottomFunction.
        editFunctionLayout.setVisibility(View.VISIBLE);
        editBottomLayout.setVisibility(View.GONE);
        editPictureEffectsLayout.setVisibility(View.GONE);
        editPortraitEffectsLayout.setVisibility(View.GONE);

        if (NewExhibitionEditOneDeposit.isAddResultPath(type) == null) {
            // In preview mode resultPath is null, so nothing is appended and the top controls stay
            // as they were.
            if (resultPath != null) {
                if (resultPath.contains(".mp4")) {
                    NewExhibitionEditOneDeposit.addPath(path, resultPath, type);
                } else {
                    NewExhibitionEditOneDeposit.addResultPath(resultPath, type);
                }

                setTopLeftRight();
                editTopLayout.setVisibility(View.VISIBLE);

                titleTxt.setVisibility(View.GONE);//人像特效和图片效果gone掉
                pictureTopLayout.setVisibility(View.GONE);
                pictureTopRightImg.setVisibility(View.GONE);
            }
        } else {
            int listSize = NewExhibitionEditOneDeposit.getListSize();
            if (listSize > 0) {
                resultPath = NewExhibitionEditOneDeposit.getLastResultPath();
                type = NewExhibitionEditOneDeposit.getLastResultPathType();

                if (listSize == 1) {
                    editTopLayout.setVisibility(View.GONE);//左右两边gone掉

                    if (type == 23 || type == 12 || type == 11) {
                        titleTxt.setVisibility(View.VISIBLE);
                        pictureTopLayout.setVisibility(View.GONE);
                        pictureTopRightImg.setVisibility(View.GONE);
                    } else {
                        titleTxt.setVisibility(View.GONE);//人像特效和图片效果gone掉
                        pictureTopLayout.setVisibility(View.VISIBLE);
                        pictureTopRightImg.setVisibility(View.VISIBLE);
                    }
                } else {
                    setTopLeftRight();
                    editTopLayout.setVisibility(View.VISIBLE);//左右两边显示

                    titleTxt.setVisibility(View.GONE);//人像特效和图片效果gone掉
                    pictureTopLayout.setVisibility(View.GONE);
                    pictureTopRightImg.setVisibility(View.GONE);
                }
            } else {
                editTopLayout.setVisibility(View.GONE);

                if (type == 23 || type == 12 || type == 11) {
                    titleTxt.setVisibility(View.VISIBLE);
                    pictureTopLayout.setVisibility(View.GONE);
                    pictureTopRightImg.setVisibility(View.GONE);
                } else {
                    titleTxt.setVisibility(View.GONE);//人像特效和图片效果gone掉
                    pictureTopLayout.setVisibility(View.VISIBLE);
                    pictureTopRightImg.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    //人像特效和图片效果的点击事件
    public void getIsFunctionOnclick(boolean boo) {
        // Opens the secondary panel: true shows the portrait effects and false the picture
        // effects, each with its own title. The previous/next bar and the main bar are hidden
        // while it is open.
        if (type == 23 || type == 12 || type == 11) {
            titleTxt.setVisibility(View.VISIBLE);
            pictureTopLayout.setVisibility(View.GONE);
            pictureTopRightImg.setVisibility(View.GONE);
        } else {
            titleTxt.setVisibility(View.GONE);//人像特效和图片效果gone掉
            pictureTopLayout.setVisibility(View.VISIBLE);
            pictureTopRightImg.setVisibility(View.VISIBLE);
        }
        editTopLayout.setVisibility(View.GONE);
        editFunctionLayout.setVisibility(View.GONE);
        editBottomLayout.setVisibility(View.VISIBLE);
        if (boo) {
            editPictureEffectsLayout.setVisibility(View.GONE);
            editPortraitEffectsLayout.setVisibility(View.VISIBLE);
            editBottomTitle.setText(R.string.人像特效);
        } else {
            editPictureEffectsLayout.setVisibility(View.VISIBLE);
            editPortraitEffectsLayout.setVisibility(View.GONE);
            editBottomTitle.setText(R.string.Effect);
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * No presenter is used by this page.
     */
    @Override
    protected IPresenter initPresenter() {
        return null;
    }

    //退出页面将第一层级缓存数据库存入数据库,清楚缓存
    @Override
    public void finish() {
        // Runs after super.finish(). The newest first-cache entry becomes the record's result path
        // and type, but only if the record exists and the path is not empty. Both caches are then
        // cleared, so the next page starts with an empty history.
        super.finish();
        if (NewExhibitionEditOneDeposit.getListSize() > 0) {
            String lastResultPath = NewExhibitionEditOneDeposit.getLastResultPath();
            int lastResultPathType = NewExhibitionEditOneDeposit.getLastResultPathType();
            User uss = DaoUtilsStore.getInstance().getUserDaoUtils().queryById(id);
            if (lastResultPath != null && lastResultPath.length() > 0 && uss != null) {
                uss.setResultPath(lastResultPath);
                uss.setType(lastResultPathType);
                DaoUtilsStore.getInstance().getUserDaoUtils().update(uss);
            }
        }
        NewExhibitionEditTwoDeposit.deleteList();
        NewExhibitionEditOneDeposit.deleteList();
    }

    //触发点击返回弹出对话框挽留
    private void showRetainDialog() {
        // Logs photo_edit with type 3 before showing the retain dialog, which receives isForm.
        Bundle params1 = HuoShanEvent.getDefaultParams(this);
        params1.putString("type", "3");
        HuoShanEvent.sendEvent("photo_edit", params1);

        if (!isFinishing()) {
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .asCustom(new NewExhibitionReturnDialog(this, isForm))
                    .show();
        }
    }

    /**
     * Logs save_photo, writes the image or video to the album, and then always opens
     * NewSaveExhibitionActivity with the original, result, type and subType. A video is copied
     * from resultPath and reported by toast; an image is saved from the decoded bitmap.
     */
    public void saveMethod(Bitmap bitmap) {
        Bundle params = HuoShanEvent.getDefaultParams(this);
        params.putString("page", HuoShanEvent.getPage(fromPage, type));
        HuoShanEvent.sendEvent("save_photo", params);

        if (resSrc != -1 && resDst != -1) {
            DownLoadSaveImg.downBitmapImg(this, bitmap);
        } else {
            if (resultPath.contains(".mp4")) {
                if (DownLoadSaveImg.saveVideoToSystemAlbum(resultPath, this)) {
                    UIUtils.showToast(getString(R.string.视频保存成功));
                } else {
                    UIUtils.showToast(getString(R.string.视频保存失败));
                }
            } else {
                DownLoadSaveImg.downBitmapImg(this, bitmap);
            }
        }

        NewSaveExhibitionActivity.getClassIntent(this, path, resultPath, type, subType);
    }

    //判断是否显示锁
    public void isLockShow() {
        // Locks are hidden for members, for records with a non-empty resultPathTwo and for task
        // entries, and shown otherwise. In the locked image case the handle gets the lock icon and
        // no touch listener, so the divider stays where setBottomDrag put it.
        boolean isMembers = MyApp.isMembers();
        if (resultPath.contains(".mp4")) {
            if (isMembers) {
                blackVideoLockBg.setVisibility(View.GONE);
                newVideoLock.setVisibility(View.GONE);
            } else {
                if (resultPathTwo != null && resultPathTwo.length() > 0) {
                    blackVideoLockBg.setVisibility(View.GONE);
                    newVideoLock.setVisibility(View.GONE);
                } else {
                    if (isTask) {
                        blackVideoLockBg.setVisibility(View.GONE);
                        newVideoLock.setVisibility(View.GONE);
                    } else {
                        blackVideoLockBg.setVisibility(View.VISIBLE);
                        newVideoLock.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            if (isMembers) {
                blackLockBg.setVisibility(View.GONE);
                newLock.setVisibility(View.GONE);
                contrastDrag.setImageResource(R.mipmap.scroll);
                contrastDrag.setOnTouchListener(this);
            } else {
                if (resultPathTwo != null && resultPathTwo.length() > 0) {
                    blackLockBg.setVisibility(View.GONE);
                    newLock.setVisibility(View.GONE);
                    contrastDrag.setImageResource(R.mipmap.scroll);
                    contrastDrag.setOnTouchListener(this);
                } else {
                    if (isTask) {
                        blackLockBg.setVisibility(View.GONE);
                        newLock.setVisibility(View.GONE);
                        contrastDrag.setImageResource(R.mipmap.scroll);
                        contrastDrag.setOnTouchListener(this);
                    } else {
                        blackLockBg.setVisibility(View.VISIBLE);
                        newLock.setVisibility(View.VISIBLE);
                        contrastDrag.setImageResource(R.mipmap.scroll_lock_icon);
                    }
                }
            }
        }
    }

    // VIP是否直接弹出弹框
    private void getCommodityIsShow() {
        if (isSeeAdVideo) {//如果已经看过广告视频,则不弹框
            return;
        }

        // Otherwise, non-members without a resultPathTwo see the ad-or-payment dialog as soon as
        // the page opens.
        boolean isMembers = MyApp.isMembers();
        if (!isMembers) {
            if (resultPathTwo == null || resultPathTwo.length() <= 0) {//判断是否是修复过来的
                if (!isFinishing()) {
                    new XPopup.Builder(this)
                            .maxWidth(Constant.SCREEN_WIDTH)
                            .asCustom(new SelectADorPaymentDialog(this, fromPage, type))
                            .show();
                }
            }
        }
    }

    public void showSelectAdorPayment(int popType) {
    }

    // 设置滑块的位置
    public void setBottomDrag() {

        // Posted so sizes are known. The handle sits 80 dp above the bottom of the layout. Members
        // start with the divider in the middle of the image area. Others start at 20% of the
        // screen width, for example 216 px on a 1080 px screen, with the left pane set to that
        // width and the handle centred on it.
        contrastMaxLayout.post(() -> {
            int top = contrastMaxLayout.getHeight() - contrastDrag.getHeight() - UIUtils.dp2px(80);
            int left;

            if (MyApp.isMembers()) {
                left = contrastVisibilityLayout.getWidth() / 2 - contrastDrag.getWidth() / 2;
                pathLayout.getLayoutParams().width = contrastVisibilityLayout.getWidth() / 2;
            } else {
                left = (int) (Constant.SCREEN_WIDTH * 0.2f) - contrastDrag.getWidth() / 2;
                pathLayout.getLayoutParams().width = (int) (Constant.SCREEN_WIDTH * 0.2f);
            }

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) contrastDrag.getLayoutParams();
            params.setMargins(left, top, 0, 0);
            contrastDrag.setLayoutParams(params);
            contrastDrag.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        });
    }

    @Override
    public void onGlobalLayout() {

    }

    // 实现滑块的拖动
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Uses raw screen X. Touches within 40 dp of either screen edge are consumed without
        // moving anything, which keeps the handle away from the edges.
        final int X = (int) event.getRawX();
        int i = Utils.dp2px(this,40);

        if (X <= i || X >= Constant.SCREEN_WIDTH - i) {
            return true;
        }


        // ACTION_DOWN records the finger's offset from the handle's left margin. ACTION_MOVE keeps
        // that offset and widens the left pane to the handle's centre. Example: a press at X 500
        // with margin 460 gives xDelta 40; moving to 600 sets the margin to 560 and, for an 80 px
        // handle, the pane width to 600.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) v.getLayoutParams();
                xDelta = X - lParams.leftMargin;
                break;
            case MotionEvent.ACTION_MOVE:
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) v.getLayoutParams();
                pathLayout.getLayoutParams().width = X - xDelta + contrastDrag.getWidth() / 2;

                layoutParams.leftMargin = X - xDelta;
                layoutParams.rightMargin = -50;
                v.setLayoutParams(layoutParams);
                break;
        }
        // Returning true claims the gesture, so the following MOVE events keep arriving.
        return true;
    }

    //判断视频底部图片背景色
    public void setBottomImgTextNo(int type) {
        // Type 2 means a video is showing: bottomBtn5 stays enabled while the other three are
        // greyed out and disabled.
        if (type != 2) {
            bottomBtn5.setEnabled(false);
            bottomBtn5Img.setImageResource(R.mipmap.new_bottom_select_no5);
            bottomBtn5Text.setTextColor(UIUtils.getColor(R.color.guide_two_bottom_text));
        }
        bottomBtn1.setEnabled(false);
        bottomBtn1Img.setImageResource(R.mipmap.new_bottom_select_no1);
        bottomBtn1Text.setTextColor(UIUtils.getColor(R.color.guide_two_bottom_text));
        bottomBtn3.setEnabled(false);
        bottomBtn3Img.setImageResource(R.mipmap.new_bottom_select_no3);
        bottomBtn3Text.setTextColor(UIUtils.getColor(R.color.guide_two_bottom_text));
        bottomBtn4.setEnabled(false);
        bottomBtn4Img.setImageResource(R.mipmap.new_bottom_select_no4);
        bottomBtn4Text.setTextColor(UIUtils.getColor(R.color.guide_two_bottom_text));
    }

    //设置视频底部图片背景色
    public void setBottomImgTextYes() {
        // Re-enables all four bottom buttons with their active icons and text colour, undoing
        // setBottomImgTextNo.
        bottomBtn1.setEnabled(true);
        bottomBtn1Img.setImageResource(R.mipmap.new_bottom_select_yes1);
        bottomBtn1Text.setTextColor(UIUtils.getColor(R.color.subscription_subTitle));
        bottomBtn3.setEnabled(true);
        bottomBtn3Img.setImageResource(R.mipmap.new_bottom_select_yes3);
        bottomBtn3Text.setTextColor(UIUtils.getColor(R.color.subscription_subTitle));
        bottomBtn4.setEnabled(true);
        bottomBtn4Img.setImageResource(R.mipmap.new_bottom_select_yes4);
        bottomBtn4Text.setTextColor(UIUtils.getColor(R.color.subscription_subTitle));
        bottomBtn5.setEnabled(true);
        bottomBtn5Img.setImageResource(R.mipmap.new_bottom_select_yes5);
        bottomBtn5Text.setTextColor(UIUtils.getColor(R.color.subscription_subTitle));
    }
}
