/*
 * Shows one picture full-screen and lets the user crop it. On confirm it saves a copy, records a
 * User row in the database, hands the paths and new row id to a bound GetPictureService, then
 * opens ZQPictureProcessActivity. initView reads path, from and name from the launching intent and
 * binds the service. MyConn stores the binder, and onDestroy unbinds it. Crop results arrive in
 * onActivityResult, which replaces path and resultUri and caches the cropped bitmap that the
 * confirm tap later saves.
 */
package com.fensaren.zqyears_java.view.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.database.SQLException;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.IBinder;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.apps.MyApp;
import com.fensaren.zqyears_java.base.BaseActivity;
import com.fensaren.zqyears_java.greendao.db.DaoUtilsStore;
import com.fensaren.zqyears_java.interfaces.IPersenter;
import com.fensaren.zqyears_java.utils.BitmapUtils;
import com.fensaren.zqyears_java.utils.DeviceIdUtil;
import com.fensaren.zqyears_java.utils.RXSPTool;
import com.fensaren.zqyears_java.view.User;
import com.fensaren.zqyears_java.view.home.activity.ZQPictureProcessActivity;
import com.fensaren.zqyears_java.view.service.GetPictureService;
import com.bumptech.glide.Glide;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ZQBigPictureImageActivity extends BaseActivity {

    /**
     * Used as the log tag for every Log call in this class.
     */
    private static final String TAG = "Cannot invoke method length() on null object";

    @BindView(R.id.big_picture_img)
    ImageView bigImg;
    @BindView(R.id.big_picture_layoutbtn)
    RelativeLayout bigLayoutBtn;
    @BindView(R.id.activity_big_picture_layout)
    LinearLayout linearLayout;

    @BindView(R.id.title_tv)
    TextView titleTv;

    /**
     * Starts this screen with the image path, a source code and a title. initView shows the
     * picture and title only when path is non-null and from is non-zero.
     */
    public static void getClassIntent(Activity context, String path, int from, String sname) {
        Intent intent = new Intent(context, ZQBigPictureImageActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("from", from);
        intent.putExtra("name", sname);
        context.startActivity(intent);
    }

    /**
     * Static, so the choice toggled in the popup is shared by every instance of this screen and
     * outlives any single one.
     */
    private static boolean SELECT_VIP_VIDEO = false;
    private String path;
    private GetPictureService.MyBinder myBinder;
    private MyConn conn;
    private int from;

    @OnClick({R.id.big_picture_layoutbtn, R.id.image_cutting, R.id.return_img})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.big_picture_layoutbtn:
                // Ignores taps that come too close after the previous one, so one confirm does not
                // insert two rows.
                if (DeviceIdUtil.isFastClick()) { //过滤连续点击
                    return;
                }
                if (myBinder == null) {
                    return;
                }
                // managePath comes from the current path before the crop branch below replaces it,
                // so the service gets both this copy and the later path.
                Bitmap bigMap = BitmapUtils.decodeBitmapFromFilePath(path, 400, 400);
                final String managePath = BitmapUtils.saveBitmapToCrop(bigMap);
                // After a crop, path becomes a freshly saved copy of the cropped bitmap, so the
                // database row, the service and the next screen all use the cropped file.
                if ( resultUri!=null ){
                    path = BitmapUtils.saveBitmapToCrop(bitmap);
                }
                // Only the day is stored, in yyyy-MM-dd form, with no time of day.
                Date date = new Date();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String format = simpleDateFormat.format(date);
                User user = new User();
                try {
                    user.setPath(path);
                    user.setTime(format);
                    user.setTreatmentCount(1);
                    user.setType(from);
                    // Only android.database.SQLException is caught and logged. The flow then goes
                    // on to the service call whether or not the insert worked.
                    DaoUtilsStore.getInstance().getUserDaoUtils().insert(user);
                } catch (SQLException e) {
                    Log.e(TAG, "SQLException : 数据库错误");
                }

                // A greenDAO insert writes the new key back into the entity, so this id is the row
                // just added when the insert worked.
                Long id = user.get_id();

                // myBinder is set only in onServiceConnected; taps before then are ignored above.
                myBinder.callPictureGet(from, managePath,path, this, id);

                ZQPictureProcessActivity.getClassIntent(ZQBigPictureImageActivity.this, path, from);
                break;
            case R.id.image_cutting:
                // The first crop starts from the media Uri of the original file. Later crops start
                // from the last crop's output, so each crop works on the one before.
                if (resultUri == null) {
                    CropImage.activity(BitmapUtils.getMediaUriFromPath(this, path))
                            .start(this);
                } else {
                    CropImage.activity(resultUri)
                            .start(this);
                }
                break;
            case R.id.return_img:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Records at each resume whether the activity is already finishing, in a public field for
        // other code to read.
        finishing = isFinishing();
    }

    /**
     * Null until a crop succeeds. It then decides which Uri the next crop starts from and whether
     * the confirm tap saves the cropped bitmap.
     */
    private Uri resultUri = null;
    private Bitmap bitmap;
    @BindView(R.id.image_cutting)
    ImageView cuttingImage;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only results from the crop library's request code are handled here.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(intent);
            if (resultCode == RESULT_OK) {
                if (result != null) {
                    resultUri = result.getUri();         //裁剪过后
                 result.getOriginalUri(); //原路径
                    try {
                        // If loading fails, bitmap keeps its earlier value, which is null or the
                        // previous crop, and that is what Glide shows.
                        bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Glide.with(this).load(bitmap).into(bigImg);

                }
                // path now points at the cropped file, so the confirm tap decodes the crop rather
                // than the original.
                path = resultUri.getPath();
                Log.d(TAG, "onActivityResult: 1111" + path);
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                //如果是204，那么代表裁剪失败
                Exception error = null;
                if (result != null) {
                    error = result.getError();
                }
                Log.e(TAG, "onActivityResult: " + error);
            }
        }
    }

    public interface  OnItemClickListener{
        void  onClick(String path, long id);
    }
    @Override
    protected void onDestroy() {
        // Releases the connection bound in initView.
        unbindService(conn);

        super.onDestroy();

    }
    @Override
    protected int getLayout() {
        return R.layout.activity_big_picture_image;
    }

    @Override
    protected IPersenter initPersenter() {
        // This screen uses no presenter.
        return null;
    }

    @Override
    protected void initView() {
        // Registers this activity with MyApp under a label.
        MyApp.addDestoryActivity(this, "动画请求页面");
        Intent intent = getIntent();
        path = intent.getStringExtra("path");
        String name = intent.getStringExtra("name");
        from = intent.getIntExtra("from", 0);

        if (path != null && from != 0) {
            titleTv.setText(name);
            Glide.with(this).load(path).into(bigImg);
        }

        // Binding is asynchronous: myBinder stays null until onServiceConnected runs, and the
        // confirm tap returns early until then.
        conn = new MyConn();
        Intent mIntent = new Intent(this, GetPictureService.class);
        bindService(mIntent, conn, Context.BIND_AUTO_CREATE);
    }

    private class MyConn implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {

            // The cast relies on GetPictureService returning its MyBinder from onBind.
            myBinder = (GetPictureService.MyBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    }


    public boolean finishing;

    /**
     * Dims or restores the whole window by setting its alpha: 0.5 while the popup is shown and 1
     * when it closes.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    private void showDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.select_vip_video_pupupwindow, null);
        // The popup fills the screen width, is 900 pixels tall and is shown at the bottom of
        // linearLayout.
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, 900);
        // With a background drawable and focus set, touches outside the popup dismiss it, which
        // runs the dismiss listener that restores the window alpha.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(true);
        backgroundAlpha(0.5f);
        popupWindow.showAtLocation(linearLayout, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });
        ImageView tv_close = view.findViewById(R.id.select_vip_video_close);
        Button btnVip = view.findViewById(R.id.select_vip_video_btnVip);
        Button btnVideo = view.findViewById(R.id.select_vip_video_btnVideo);
        LinearLayout bottomLayout = view.findViewById(R.id.select_vip_video_bottomLayout);
        ImageView bottomImg = view.findViewById(R.id.select_vip_video_bottomImg);
        btnVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //进入会员中心活动
                SubscriptionActivity.getClassIntent(ZQBigPictureImageActivity.this);
            }
        });
        btnVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stores the current selection flag before saving the image to the gallery and
                // moving on to the processing screen.
                RXSPTool.putBoolean(ZQBigPictureImageActivity.this, "SelectVipVideo", SELECT_VIP_VIDEO);
                Bitmap bigMap = BitmapUtils.decodeBitmapFromFilePath(path, 480, 400);
                BitmapUtils.saveImageToGallery(bigMap, ZQBigPictureImageActivity.this);
                ZQPictureProcessActivity.getClassIntent(ZQBigPictureImageActivity.this, path, from);
                popupWindow.dismiss();
            }
        });
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        bottomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The icon reflects the value before the flip. When the flag is false, vip_select
                // is shown and the flag becomes true.
                if (SELECT_VIP_VIDEO) {
                    bottomImg.setImageResource(R.mipmap.video_select);
                } else {
                    bottomImg.setImageResource(R.mipmap.vip_select);
                }
                SELECT_VIP_VIDEO = !SELECT_VIP_VIDEO;
            }
        });
    }
}
