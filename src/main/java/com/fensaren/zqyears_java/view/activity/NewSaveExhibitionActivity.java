/*
 * Shows the finished result of an edit, offers replay, sharing and navigation, and records each
 * button press through HuoShanEvent with its own code. A caller starts it with getClassIntent,
 * whose four extras initView reads back into fields. resultPath picks between a looping video and
 * a Glide-loaded image, while path is only used when both are handed to the preview comparison
 * dialog. The two share actions decode resultPath into a Bitmap once and reuse it, and type and
 * subType are forwarded unchanged when the user goes back to photo selection.
 */
package com.fensaren.zqyears_java.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensaren.zqyears_java.MainActivity;
import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.ad.AdNativeUtil;
import com.fensaren.zqyears_java.apps.MyApp;
import com.fensaren.zqyears_java.base.BaseActivity;
import com.fensaren.zqyears_java.constans.Constant;
import com.fensaren.zqyears_java.constans.HuoShanEvent;
import com.fensaren.zqyears_java.interfaces.IPresenter;
import com.fensaren.zqyears_java.manager.AdManager;
import com.fensaren.zqyears_java.utils.BitmapUtils;
import com.fensaren.zqyears_java.utils.ShareUtil;
import com.fensaren.zqyears_java.view.home.view.RadiusImageView;
import com.fensaren.zqyears_java.view.widget.dialog.PictureContrastDialog;
import com.bumptech.glide.Glide;
import com.google.android.ads.nativetemplates.TemplateView;
import com.lxj.xpopup.XPopup;

public class NewSaveExhibitionActivity extends BaseActivity {
    /**
     * path reaches only the comparison dialog; resultPath drives the display, the preview and both
     * shares.
     */
    private String path,resultPath;
    private Bitmap bitmap;
    private String friendUrl;
    private int type,subType;

    private static final String TAG = "NewSaveExhibitionActivity";
    @BindView(R.id.my_template)
    TemplateView templateView;

    @BindView(R.id.pathImg)
    RadiusImageView pathImg;
    @BindView(R.id.pathVideo)
    VideoView pathVideo;
    /**
     * 跳转
     *
     * @param context 上下文场景
     */
    public static void getClassIntent(Context context, String path, String resultPath, int type, int subType) {
        // The extra keys here must match the ones initView reads; a missing int extra is read back
        // as -1.
        Intent intent = new Intent(context, NewSaveExhibitionActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("resultPath", resultPath);
        intent.putExtra("type", type);
        intent.putExtra("subType", subType);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_new_save_exhibition;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        path = intent.getStringExtra("path");
        resultPath = intent.getStringExtra("resultPath");
        type = intent.getIntExtra("type", -1);
        subType = intent.getIntExtra("subType", -1);
        // With a null or empty resultPath neither view is touched, so both keep the visibility the
        // layout gives them.
        if(resultPath != null && resultPath.length() > 0) {
            // Any path containing ".mp4", for example "/out/a.mp4", takes the video branch;
            // everything else goes to the image branch.
            boolean isVideo = resultPath.contains(".mp4");
            if(isVideo){
                pathVideo.setVisibility(View.VISIBLE);
                pathImg.setVisibility(View.GONE);
                pathVideo.setVideoPath(resultPath);
                // Playback is requested right away; once the player is prepared, the listener
                // turns on looping and starts it again so the clip repeats.
                pathVideo.start();
                pathVideo.setOnPreparedListener(mp -> {
                    mp.setLooping(true);
                    mp.start();
                });
            }else{
                pathVideo.setVisibility(View.GONE);
                pathImg.setVisibility(View.VISIBLE);
                Glide.with(this)
                        .load(resultPath)
                        .into(pathImg);
            }
        }
        if (AdManager.isShowAd(mContext)) {
            AdNativeUtil.showAd(mActivity, "ca-app-pub-0000000000000000/0000000000", templateView);
        }
    }

    @OnClick({R.id.return_img, R.id.saveReturnHome, R.id.saveBtn, R.id.llFacebook, R.id.llTwitter,R.id.pathImg,R.id.pathVideo})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.return_img:
                onBackClick();
                break;
            case R.id.saveReturnHome:
                onReturnHomeClick();
                break;
            case R.id.saveBtn:
                onProcessOneMoreClick();
                break;
            case R.id.llTwitter:
                shareTwitter();

                break;
            case R.id.llFacebook:
                shareFacebook();
                break;
            // Tapping either the image or the video opens the same preview.
            case R.id.pathImg:
            case R.id.pathVideo:
                onPreviewClick();
                break;
        }
    }

    /**
     * 返回事件
     */
    private void onBackClick() {
        HuoShanEvent.sendEvent_SAVE_RESULTPG_CLICK(mContext, 1);
        finish();
    }

    /**
     * 预览
     */
    private void onPreviewClick() {
        HuoShanEvent.sendEvent_SAVE_RESULTPG_CLICK(mContext, 3);
        // The popup is skipped once the activity is finishing, so it is not shown over a window
        // that is going away.
        if (!isFinishing()) {
            new XPopup.Builder(NewSaveExhibitionActivity.this).maxWidth(Constant.SCREEN_WIDTH).asCustom(new PictureContrastDialog(NewSaveExhibitionActivity.this, path, resultPath)).show();
        }
    }

    /**
     * 再加工
     */
    private void onProcessOneMoreClick() {
        HuoShanEvent.sendEvent_SAVE_RESULTPG_CLICK(mContext, 4);
        // type and subType are passed back as they were received, and fromPage 0 is added.
        Intent intent = new Intent(this, ZQPhotoSelectActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("subType", subType);
        intent.putExtra("fromPage", 0);
        // CLEAR_TOP closes the activities above an existing instance of the target in the task
        // before it is shown; MyApp.destroyActivity and finish then close this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        MyApp.destroyActivity();
        finish();
    }

    /**
     * 返回首页
     */
    private void onReturnHomeClick() {
        HuoShanEvent.sendEvent_SAVE_RESULTPG_CLICK(mContext, 2);
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        MyApp.destroyActivity();
        finish();
    }
    /**
     * 获取bitmap
     */
    private void getBitmap() {
        if (resultPath != null) {
            if (bitmap == null) {
                // A value longer than 300 characters is treated as encoded image data for
                // BitmapUtils.stringToBitmap, and shorter ones are read as file paths.
                // BitmapFactory.decodeFile returns null when it cannot decode, which leaves bitmap
                // null so the next share tries again.
                if (resultPath.length() > 300) {
                    bitmap = BitmapUtils.stringToBitmap(resultPath);
                } else {
                    bitmap = BitmapFactory.decodeFile(resultPath);
                }
            }
        }
    }

    /**
     * 分享facebook资源
     */
    public void shareFacebook() {
        // The bitmap must be loaded before the share call, which receives it together with
        // resultPath.
        getBitmap();
        HuoShanEvent.sendEvent_SAVE_RESULTPG_CLICK(mContext, 5);
        ShareUtil.shareFacebookMethod(resultPath, mActivity, bitmap, friendUrl);

    }
    /**
     * 分享twitter资源
     */
    public void shareTwitter() {
        getBitmap();
        HuoShanEvent.sendEvent_SAVE_RESULTPG_CLICK(mContext, 6);
        ShareUtil.shareTwitterMethod(resultPath, mActivity,bitmap, friendUrl);
    }
}
