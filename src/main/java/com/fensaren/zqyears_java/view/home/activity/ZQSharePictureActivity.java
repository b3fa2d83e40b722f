/*
 * Shows a finished result, either a looping video or a still image, and lets the user save it to
 * the device or share it to Facebook or Twitter. The result location does not come from the
 * launching intent: initView and every click read it from the shared preference "resultPath". The
 * intent only carries routing values: the record id, type, origin, freePosition and the
 * "ImageView" text. OnClick dispatches by view id; saving and sharing go straight through for
 * members, and for others only when the User row found by id has a non-null resultPathTwo. Videos
 * are shared through a URL from UploadHelper cached in friendUrl, and saved into MediaStore by
 * saveVideoToSystemAlbum and copyFile, while back navigation from the processing flow opens a
 * dialog that routes to MainActivity.
 */
package com.fensaren.zqyears_java.view.home.activity;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensaren.zqyears_java.MainActivity;
import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.apps.MyApp;
import com.fensaren.zqyears_java.base.BaseActivity;
import com.fensaren.zqyears_java.greendao.bean.User;
import com.fensaren.zqyears_java.greendao.util.DaoUtilsStore;
import com.fensaren.zqyears_java.interfaces.IPresenter;
import com.fensaren.zqyears_java.network.alipicture.UploadHelper;
import com.fensaren.zqyears_java.utils.BitmapUtils;
import com.fensaren.zqyears_java.utils.DeviceIdUtil;
import com.fensaren.zqyears_java.utils.DownLoadSaveImg;
import com.fensaren.zqyears_java.utils.Loger;
import com.fensaren.zqyears_java.utils.RXSPTool;
import com.fensaren.zqyears_java.utils.ShareUtil;
import com.fensaren.zqyears_java.utils.UIUtils;
import com.fensaren.zqyears_java.utils.Utils;
import com.fensaren.zqyears_java.view.activity.ZQPhotoSelectActivity;
import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class ZQSharePictureActivity extends BaseActivity {

    @BindView(R.id.activity_share_picture_img)
    ImageView img;
    @BindView(R.id.activity_share_picture_next_btn)
    Button nextBtn;

    @BindView(R.id.activity_share_picture_facebook)
    LinearLayout faceBookLayout;
    @BindView(R.id.activity_share_picture_twitter)
    LinearLayout twitterLayout;
    @BindView(R.id.activity_share_picture_save)
    LinearLayout saveLayout;
    /**
     * Decoded again from resultPath on every click; null when resultPath names a video, because
     * BitmapFactory.decodeFile returns null for data it cannot decode.
     */
    private Bitmap bitmap;
    /**
     * Forwarded unchanged to ZQPhotoSelectActivity by the next button; 0 when launched through the
     * single-string getClassIntent.
     */
    private int type;
    /**
     * Cached User row for id, filled by the first save or share click that finds it null; later
     * clicks reuse it without querying again.
     */
    private User user;
    /**
     * Primary key bound into the "where _id = ?" lookup; defaults to 0 when the extra is absent.
     */
    private long id;
    /**
     * Launch origin; only the value PICTURE_PROCESS_ISFROM changes behaviour, showing the next
     * button and turning back navigation into the routing dialog.
     */
    private int isFrom;
    /**
     * Assigned by initCache before the dialog is shown, so the dialog's button listeners can
     * dismiss it.
     */
    private Dialog dialog;
    private static final int PICTURE_PROCESS_ISFROM = 1100;
    private static final String TAG = "Cannot invoke method length() on null object";
    /**
     * Either a path containing ".mp4", an image file path or URL, or, when longer than 300
     * characters, an image encoded as a string for BitmapUtils.stringToBitmap.
     */
    private String resultPath;
    /**
     * A non-zero value makes the return button finish directly, even when the origin is the
     * processing flow.
     */
    private int freePosition;
    /**
     * Taken from the "ImageView" extra; when it equals "扫描" it switches save and share to the
     * bitmap-only path and hides the next button; null for the five-argument launcher.
     */
    private String imageViewText;
    @BindView(R.id.title_tv)
    TextView title;
    @BindView(R.id.title_layout)
    View titleLayout;
    @BindView(R.id.activity_share_picture_video)
    VideoView videoView;
    /**
     * Public URL of the uploaded video, set inside the upload callback so later clicks share it
     * without uploading again; Facebook and Twitter use the same cached value.
     */
    private String friendUrl;

    @Override
    protected int getLayout() {
        return R.layout.activity_zqshare_picture;
    }

    @Override
    protected void initData() {

    }

    /**
     * Launches with only the "ImageView" text, so id, type, isFrom and freePosition all read back
     * as 0.
     */
    public static void getClassIntent(Context context, String str) {
        Intent intent = new Intent(context, ZQSharePictureActivity.class);
        intent.putExtra("ImageView",str);
        context.startActivity(intent);
    }

    /**
     * Launches for a stored result without the "ImageView" extra, so imageViewText is null and the
     * "扫描" branches are never taken.
     */
    public static void getClassIntent(Context context, long id, int type, int isFrom, int freePosition) {
        Intent intent = new Intent(context, ZQSharePictureActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        intent.putExtra("isFrom", isFrom);
        intent.putExtra("freePosition", freePosition);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        title.setText(R.string.保存与分享);
        Intent intent = getIntent();
        UIUtils.addTopMargin(mContext, titleLayout);
        type = intent.getIntExtra("type", 0);
        id = intent.getLongExtra("id", 0);
        isFrom = intent.getIntExtra("isFrom", 0);
        // If the preference read returns null, neither the image nor the video is loaded and both
        // views keep their layout visibility.
        resultPath = RXSPTool.getString(this, "resultPath");
        freePosition = intent.getIntExtra("freePosition", 0);
        imageViewText = intent.getStringExtra("ImageView");
        if (resultPath != null) {
            // Any path containing ".mp4" is treated as a video and looped: the completion listener
            // sets the same path again and restarts playback.
            if (resultPath.contains(".mp4")) {
                img.setVisibility(View.GONE);
                videoView.setVisibility(View.VISIBLE);
                videoView.setVideoPath(resultPath);
                videoView.start();
                videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        videoView.setVideoPath(resultPath);
                        videoView.start();
                    }
                });
            }else {
                img.setVisibility(View.VISIBLE);
                videoView.setVisibility(View.GONE);
                // Strings longer than 300 characters are taken as encoded image data rather than a
                // path; a 40-character file path goes to Glide directly, while a multi-kilobyte
                // encoded string is decoded to a Bitmap first and kept in bitmap.
                if (resultPath.length() > 300) {
                    bitmap = BitmapUtils.stringToBitmap(resultPath);
                    Glide.with(this).load(bitmap).into(img);
                } else {
                    Glide.with(this).load(resultPath).into(img);
                }
            }
        }

        // The "扫描" text is checked before the origin, so it hides the next button even when isFrom
        // is 1100.
        if ("扫描".equals(imageViewText)){
            setNextBtnHide();
        }else if (isFrom == PICTURE_PROCESS_ISFROM) {
            setNextBtnShow();
        } else {
            setNextBtnHide();
        }
    }


    /**
     * Lays out save, Facebook and Twitter as three independent anchors by dropping the END_OF
     * chain: save at the left with a 40dp margin, Facebook centred, Twitter at the right with a
     * 40dp margin.
     */
    public void setNextBtnHide() {
        nextBtn.setVisibility(View.GONE);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) saveLayout.getLayoutParams();
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        layoutParams.removeRule(RelativeLayout.END_OF);
        layoutParams.leftMargin = Utils.dp2px(this, 40);
        saveLayout.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) faceBookLayout.getLayoutParams();
        layoutParams1.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams1.removeRule(RelativeLayout.END_OF);
        faceBookLayout.setLayoutParams(layoutParams1);

        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) twitterLayout.getLayoutParams();
        layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams2.removeRule(RelativeLayout.END_OF);
        layoutParams2.rightMargin = Utils.dp2px(this, 40);
        twitterLayout.setLayoutParams(layoutParams2);
    }

    /**
     * Chains the buttons left to right after R.id.share_view: save, then Facebook after save, then
     * Twitter after Facebook, so each position depends on the previous view's id.
     */
    public void setNextBtnShow() {
        nextBtn.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) saveLayout.getLayoutParams();
        layoutParams.addRule(RelativeLayout.END_OF, R.id.share_view);
        saveLayout.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) faceBookLayout.getLayoutParams();
        layoutParams1.addRule(RelativeLayout.END_OF, R.id.activity_share_picture_save);
        faceBookLayout.setLayoutParams(layoutParams1);

        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) twitterLayout.getLayoutParams();
        layoutParams2.addRule(RelativeLayout.END_OF, R.id.activity_share_picture_facebook);
        twitterLayout.setLayoutParams(layoutParams2);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back from the processing origin opens the routing dialog and returns false without
        // calling the superclass handler, leaving the dialog's buttons to decide where navigation
        // goes.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (isFrom == PICTURE_PROCESS_ISFROM) {
                initCache();
                return false;
            }
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Each click first recomputes membership, app availability and the bitmap from the stored
     * resultPath, so every branch below acts on the current preference value.
     */
    @OnClick({R.id.return_img, R.id.activity_share_picture_save, R.id.activity_share_picture_next_btn, R.id.activity_share_picture_facebook, R.id.activity_share_picture_twitter})
    public void OnClick(View view) {
        // With members true, save and share run directly; otherwise they run only when the User
        // row has a non-null resultPathTwo, and the click does nothing further.
        boolean members = MyApp.isMembers();
        MyApp.whetherTheLanding();
        boolean facebookExist = Utils.checkFacebookExist(this);
        boolean twitterExist = Utils.checkTwitterExist(this);
        resultPath = RXSPTool.getString(this, "resultPath");
        if (resultPath != null) {
            // Same 300-character rule as initView, but short values are decoded with
            // BitmapFactory.decodeFile here instead of being handed to Glide.
            if (resultPath.length() > 300) {
                bitmap = BitmapUtils.stringToBitmap(resultPath);
            } else {
                bitmap = BitmapFactory.decodeFile(resultPath);
            }
        }
        switch (view.getId()) {
            case R.id.return_img:
                  // freePosition takes priority: any non-zero value finishes immediately, and only
                  // a zero freePosition with the processing origin opens the routing dialog.
                  if (freePosition != 0) {
                        finish();
                    } else if (isFrom == PICTURE_PROCESS_ISFROM){
                        initCache();
                    }else {
                        finish();
                    }
                break;
            case R.id.activity_share_picture_next_btn:
                // DeviceIdUtil.isFastClick gates repeated taps; a rejected tap returns before any
                // navigation.
                if (DeviceIdUtil.isFastClick()) {
                    return;
                }
                // Opens photo selection with the original type and a fixed 0, then calls
                // MyApp.destroyActivity before finishing this screen.
                ZQPhotoSelectActivity.getClassIntent(this, type, 0);
                MyApp.destroyActivity();
                finish();
                break;
            case R.id.activity_share_picture_save:
                if (DeviceIdUtil.isFastClick()) {
                    return;
                }
                // The "扫描" flow saves the decoded bitmap with no membership or User check.
                if ("扫描".equals(imageViewText)){
                    DownLoadSaveImg.downBitmapImg(this,bitmap);
                }else {
                    // Video results are copied into the MediaStore video collection and the
                    // outcome is shown as a toast; images go through DownLoadSaveImg further down.
                    if (resultPath.contains(".mp4")){
                        if (members){
                            boolean b = saveVideoToSystemAlbum(resultPath, this);
                            if (b){
                                UIUtils.showToast(getString(R.string.视频保存成功));
                            }else {
                                UIUtils.showToast(getString(R.string.视频保存失败));
                            }
                        }else {
                            if (user != null) {
                                if (user.getResultPathTwo() != null) {
                                    boolean b = saveVideoToSystemAlbum(resultPath, this);
                                    if (b){
                                        UIUtils.showToast(getString(R.string.视频保存成功));
                                    }else {
                                        UIUtils.showToast(getString(R.string.视频保存失败));
                                    }
                                }
                            } else {
                                // Lookup by primary key: the loop stores each returned row in the
                                // user field, so the last match stays cached, and an empty result
                                // leaves user null so the next click queries again; for id 42 the
                                // bound argument is "42".
                                List<User> users = DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("where _id = ?", new String[]{Long.toString(id)});
                                if (users != null) {
                                    for (User user : users) {
                                        this.user = user;
                                        if (user != null) {
                                            if (user.getResultPathTwo() != null) {
                                                boolean b = saveVideoToSystemAlbum(resultPath, this);
                                                if (b){
                                                    UIUtils.showToast(getString(R.string.视频保存成功));
                                                }else {
                                                    UIUtils.showToast(getString(R.string.视频保存失败));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }else {
                        // Images are saved from the bitmap decoded at the top of this click, with
                        // no toast from this method.
                        if (members) {
                            DownLoadSaveImg.downBitmapImg(this, bitmap);
                        } else {
                            if (user != null) {
                                if (user.getResultPathTwo() != null) {
                                    DownLoadSaveImg.downBitmapImg(this, bitmap);
                                }
                            } else {
                                // Same lookup as the video branch; image saving for non-members
                                // depends on the same resultPathTwo check.
                                List<User> users = DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("where _id = ?", new String[]{Long.toString(id)});
                                if (users != null) {
                                    for (User user : users) {
                                        this.user = user;
                                        if (user != null) {
                                            if (user.getResultPathTwo() != null) {
                                                DownLoadSaveImg.downBitmapImg(this, bitmap);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                break;

            case R.id.activity_share_picture_facebook:
                if (DeviceIdUtil.isFastClick()) {
                    return;
                }
                // Sharing requires the Facebook app to be installed; otherwise only a toast is
                // shown.
                if (facebookExist) {
                    if ("扫描".equals(imageViewText)){
                        // The "扫描" flow shares the bitmap and returns early, so it is never
                        // reported to Firebase.
                        ShareUtil.shareFacebook(bitmap,this);
                        return;
                    }else{
                    if (members) {
                        if (resultPath.contains(".mp4")){
                            // A null or empty friendUrl triggers an upload; the callback assigns
                            // friendUrl before sharing, so the share itself happens inside the
                            // callback and the next click, for either network, reuses that URL.
                            if (friendUrl == null || friendUrl.length() == 0){
                                UploadHelper.uploadVideo(resultPath, url -> ShareUtil.shareFacebookVideo(friendUrl = url, this));
                            } else {
                                ShareUtil.shareFacebookVideo(friendUrl,this);
                            }
                        }else {
                            ShareUtil.shareFacebook(bitmap, this);
                        }
                    } else {
                        if (user != null) {
                            if (user.getResultPathTwo() != null) {
                                if (resultPath.contains(".mp4")){
                                    if (friendUrl == null || friendUrl.length() == 0){
                                        UploadHelper.uploadVideo(resultPath, url -> ShareUtil.shareFacebookVideo(friendUrl = url, this));
                                    } else {
                                        ShareUtil.shareFacebookVideo(friendUrl, this);
                                    }
                                }else {
                                    ShareUtil.shareFacebook(bitmap, this);
                                }
                            }
                        } else {
                            // When several rows match, each one with a non-null resultPathTwo
                            // starts its own share or upload.
                            List<User> users = DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("where _id = ?", new String[]{Long.toString(id)});
                            if (users != null) {
                                for (User user : users) {
                                    this.user = user;
                                    if (user != null) {
                                        if (user.getResultPathTwo() != null) {
                                            if (resultPath.contains(".mp4")){
                                                if (friendUrl == null || friendUrl.length() == 0){
                                                    UploadHelper.uploadVideo(resultPath, url -> ShareUtil.shareFacebookVideo(friendUrl = url, this));
                                                } else {
                                                    ShareUtil.shareFacebookVideo(friendUrl, this);
                                                }
                                            }else {
                                                ShareUtil.shareFacebook(bitmap, this);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    }
                        // Reached for every non-"扫描" click with Facebook installed, including
                        // non-member clicks where no share was started and clicks where only an
                        // upload was requested.
                        shareReportFirebase("facebook");
                } else {
                    UIUtils.showToast(getString(R.string.请安装Facebook再进行分享));
                }
                break;

            case R.id.activity_share_picture_twitter:
                if (DeviceIdUtil.isFastClick()) {
                    return;
                }
                // Mirrors the Facebook branch with the Twitter share calls; the early return for
                // "扫描" likewise skips the report.
                if (twitterExist) {
                    if ("扫描".equals(imageViewText)){
                        ShareUtil.shareTwitter(bitmap,this);
                        return;
                    }else {
                    if (members) {
                        if (resultPath.contains(".mp4")){
                            if (friendUrl == null || friendUrl.length() == 0){
                                // Reads the same friendUrl, so a URL uploaded for Facebook is
                                // shared here without a second upload.
                                UploadHelper.uploadVideo(resultPath, url -> ShareUtil.shareTwitterVideo(friendUrl = url, this));
                            } else {
                                ShareUtil.shareTwitterVideo(friendUrl,this);
                            }
                        }else {
                            ShareUtil.shareTwitter(bitmap, this);
                        }
                    } else {
                        if (user != null) {
                            if (user.getResultPathTwo() != null) {
                                if (resultPath.contains(".mp4")){
                                    if (friendUrl == null || friendUrl.length() == 0){
                                        UploadHelper.uploadVideo(resultPath, url -> ShareUtil.shareTwitterVideo(friendUrl = url, this));
                                    } else {
                                        ShareUtil.shareTwitterVideo(friendUrl,this);
                                    }
                                }else {
                                    ShareUtil.shareTwitter(bitmap, this);
                                }
                            }
                        } else {
                            // Same lookup as the save and Facebook branches, filling the shared
                            // user field.
                            List<User> users = DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("where _id = ?", new String[]{Long.toString(id)});
                            if (users != null) {
                                for (User user : users) {
                                    this.user = user;
                                    if (user != null) {
                                        if (user.getResultPathTwo() != null) {
                                            if (resultPath.contains(".mp4")){
                                                if (friendUrl == null || friendUrl.length() == 0){
                                                    UploadHelper.uploadVideo(resultPath, url -> ShareUtil.shareTwitterVideo(friendUrl = url, this));
                                                } else {
                                                    ShareUtil.shareTwitterVideo(friendUrl,this);
                                                }
                                            }else {
                                                ShareUtil.shareTwitter(bitmap, this);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    }
                    // Logged with method "twitter" under the same conditions as the Facebook
                    // report.
                    shareReportFirebase("twitter");
                } else {
                    UIUtils.showToast(getString(R.string.请安装Twitter再进行分享));
                }
                break;
        }
    }

//分享次数firebase上传
    public void shareReportFirebase(String shareWay){
        // Logs the standard SHARE event with content type "Picture" for both images and videos,
        // the stored "openId" preference as item_id and the network name as method.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        String openId = RXSPTool.getString(this, "openId");

        Bundle bundle = new Bundle();
        bundle.putString("content_type", "Picture");
        bundle.putString("item_id",openId);
        bundle.putString("method",shareWay);

        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SHARE,bundle);
    }


    /**
     * Builds and shows a non-cancelable dialog; both buttons go back to MainActivity with
     * FLAG_ACTIVITY_CLEAR_TOP and finish this screen, and only confirm adds isHistory=true.
     */
    private void initCache() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_clear, null);

        TextView cancel = (TextView) view.findViewById(R.id.cancel);
        TextView confirm = (TextView) view.findViewById(R.id.confirm);

        TextView textView = (TextView) view.findViewById(R.id.pop_clear_text);
        textView.setText(getString(R.string.是否查看已经处理的相片));
        cancel.setText(getString(R.string.返回首页));
        confirm.setText(getString(R.string.查看相片));

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tracker.onClick reports the tap to the applog tracker before the dialog closes.
                Tracker.onClick(view);
                dialog.dismiss();
                Intent intent = new Intent(ZQSharePictureActivity.this, MainActivity.class);
                intent.putExtra("isHistory", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                dialog.dismiss();
                Intent intent = new Intent(ZQSharePictureActivity.this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });

        // Created after the listeners are attached but before show, so the dialog field is set by
        // the time any button can be pressed; disabling cancel and outside touch forces the user
        // to pick one of the two routes.
        dialog = new Dialog(this, R.style.MyDialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        // The window attributes are read and written back unchanged; only the centre gravity takes
        // effect.
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        window.setAttributes(params);
        dialog.show();
    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts looping playback whenever the video view is visible, so the video plays again
        // after the screen returns to the foreground; image results are left as they are.
        if (videoView.getVisibility() == View.VISIBLE){
            videoView.setVideoPath(resultPath);
            videoView.start();
            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    videoView.setVideoPath(resultPath);
                    videoView.start();
                }
            });
        }
    }

    /**
     * Builds the MediaStore row for a video file: name taken from the file, MIME type video/mp4
     * whatever the extension, one timestamp for taken, modified and added, and the file length as
     * size, which File.length reports as 0 for a missing file.
     */
    public static ContentValues getVideoContentValues(File paramFile, long paramLong) {
        ContentValues localContentValues = new ContentValues();
        localContentValues.put(MediaStore.Video.Media.TITLE, paramFile.getName());
        localContentValues.put(MediaStore.Video.Media.DISPLAY_NAME, paramFile.getName());
        localContentValues.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        localContentValues.put(MediaStore.Video.Media.DATE_TAKEN, Long.valueOf(paramLong));
        localContentValues.put(MediaStore.Video.Media.DATE_MODIFIED, Long.valueOf(paramLong));
        localContentValues.put(MediaStore.Video.Media.DATE_ADDED, Long.valueOf(paramLong));
        // RELATIVE_PATH exists from Android Q onward and places the entry under DCIM; older
        // versions get no relative path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            localContentValues.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM);
        }
        localContentValues.put(MediaStore.Video.Media.SIZE, paramFile.length());
        return localContentValues;
    }

    /**
     * Inserts a MediaStore row, then streams the file into that row's output stream; a failed copy
     * or an IOException deletes the row and returns false, so no empty album entry is left, while
     * any other exception is caught by the outer block and returns false without deleting.
     */
    public static boolean saveVideoToSystemAlbum(String outputFilePath,Context context) {
        try {
            ContentResolver localContentResolver = context.getContentResolver();
            ContentValues localContentValues = getVideoContentValues(new File(outputFilePath), System.currentTimeMillis());
            Uri localUri = localContentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, localContentValues);
            // 通过媒体库 uri 写入外部存储的相册
            try {
                if (!copyFile(outputFilePath, context.getContentResolver().openOutputStream(localUri))) {
                    localContentResolver.delete(localUri, null, null);
                    return false;
                }
            } catch (IOException e) {
                e.printStackTrace();
                localContentResolver.delete(localUri, null, null);
                return false;
            }
            // The scan broadcast is sent on every API level once the insert and the copy have succeeded.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, localUri));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Copies the file at paramString into out and closes both streams in every case, so the
     * caller must not write to out afterwards. It returns false and logs when the file does not
     * exist.
     */
    public static boolean copyFile(String paramString, OutputStream out) {
        InputStream inStream = null;
        try {
            File file = new File(paramString);
            int read;
            if (file.exists()) {
                inStream = new FileInputStream(paramString);
                // Copies in 1444-byte chunks; a 3000-byte file reads 1444, 1444 and 112 bytes
                // before read returns -1, printing running totals 1444, 2888 and 3000.
                byte[] bs = new byte[1444];
                int length = 0;
                while ((read = inStream.read(bs)) != -1) {
                    length += read;
                    System.out.println(length);
                    out.write(bs, 0, read);
                }
                // The finally block closes both streams again through closeQuietly, which logs an
                // IOException rather than throwing, so the true result stands.
                inStream.close();
                out.close();
                return true;
            }
            // A missing file falls through to return false; out is still closed by the finally
            // block.
            Loger.d(TAG, String.format("文件(%s)不存在。", paramString));
        } catch (Exception e) {
            Loger.d(TAG, "复制单个文件操作出错");
            e.printStackTrace();
        } finally {
            closeQuietly(inStream);
            closeQuietly(out);
        }
        return false;
    }

    /**
     * Null check needed because copyFile passes inStream as null when the file did not exist or
     * opening it failed.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
