/*
 * Lets the user photograph items one at a time, crop each photo, and then save the whole batch to
 * the database. Tapping the shutter calls cameraView.takePicture. mCameraListener writes the JPEG
 * into Constant.SCAN_IMAGE_TEMP_PATH and opens ZQCropImageActivity. onActivityResult turns each
 * cropped URI into a ScanImage and appends it to mImageList, which is the only state shared across
 * these steps. Nothing reaches the database until the save button runs deleteTempFiles, saveToDb,
 * the refresh event and finish, in that order.
 */
package com.fensaren.zqyears_java.view.scan.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.base.BaseActivity;
import com.fensaren.zqyears_java.constans.Constant;
import com.fensaren.zqyears_java.eventbus.ScanImageEvent;
import com.fensaren.zqyears_java.greendao.bean.ScanImage;
import com.fensaren.zqyears_java.greendao.util.DaoManager;
import com.fensaren.zqyears_java.interfaces.IPresenter;
import com.fensaren.zqyears_java.utils.Loger;
import com.fensaren.zqyears_java.utils.UIUtils;
import com.fensaren.zqyears_java.view.activity.ZQCropImageActivity;
import com.bumptech.glide.Glide;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Flash;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * MVP Scanning 页面
 */
public class ZQScanningActivity extends BaseActivity {

    private static final String TAG = "ZQScanningActivity";

    @BindView(R.id.scanning_close)
    TextView scanningClose;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.camera_view)
    CameraView cameraView;
    @BindView(R.id.flash_btn)
    RelativeLayout flashBtn;
    @BindView(R.id.flash_btn_img)
    ImageView flashBtnImg;
    @BindView(R.id.preview)
    ImageView preview;
    @BindView(R.id.take_photo)
    ImageView takePhoto;
    @BindView(R.id.save_btn)
    TextView saveBtn;

    /**
     * Mirrors the camera's flash mode, and the toggle reads only this field. It starts true
     * because initView sets Flash.ON, so the two must be changed together.
     */
    private boolean flash = true;
    /**
     * Cropped images collected during this visit, in the order their crops returned. They stay in
     * memory and are lost if the activity closes without pressing save.
     */
    private List<ScanImage> mImageList = new ArrayList<>();

    public static void getClassIntent(Context context) {
        context.startActivity(new Intent(context, ZQScanningActivity.class));
    }

    protected int getLayout() {
        return R.layout.activity_scanning;
    }

    protected IPresenter initPresenter() {
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        UIUtils.addTopMargin(mContext, titleBar);
        // Must agree with the initial value of flash, or the first tap on the flash button would
        // leave the mode unchanged.
        cameraView.setFlash(Flash.ON);
        cameraView.setPlaySounds(false);
        // Binding to the activity lifecycle makes the camera open and close with the activity, so
        // no open or close calls are needed here.
        cameraView.setLifecycleOwner(this);
        cameraView.addCameraListener(mCameraListener);
        UIUtils.showToast(getString(R.string.将相片放在取景框中));
    }

    @OnClick({R.id.scanning_close, R.id.flash_btn, R.id.take_photo, R.id.save_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.scanning_close:
                finish();
                break;
            case R.id.flash_btn:
                if (flash){
                    cameraView.setFlash(Flash.OFF);
                    flash = false;
                    flashBtnImg.setImageResource(R.mipmap.flash_off);
                }else {
                    cameraView.setFlash(Flash.ON);
                    flash = true;
                    flashBtnImg.setImageResource(R.mipmap.flash_on);
                }
                break;
            case R.id.take_photo:
                cameraView.takePicture();
                break;
            case R.id.save_btn:
                // The event is posted only after insertInTx has returned, so a listener that
                // reloads from the table already sees the new rows.
                deleteTempFiles();
                saveToDb();
                // 1001 is the code that ScanImageGridFragment.onMessageEvent checks before
                // reloading its grid.
                EventBus.getDefault().post(new ScanImageEvent(1001));
                finish();
                break;
        }
    }

    /**
     * 删除缓存照片
     */
    private void deleteTempFiles() {
        String tempPath = Constant.SCAN_IMAGE_TEMP_PATH;
        File file = new File(tempPath);
        if (file.exists() && file.isDirectory()) {
            File[] files = file.listFiles();
            // listFiles returns null on an I/O error, so the loop is skipped rather than throwing.
            if (files == null) return;
            // Delete results are ignored. A subdirectory that still has content will fail to
            // delete and stays.
            for (int i = files.length - 1; i >= 0; i--) {
                files[i].delete();
            }
        }
    }

    /**
     * 保存到数据库
     */
    private void saveToDb() {
        // Writes the whole list in one transaction. An empty list inserts nothing, but the event
        // is still posted.
        DaoManager.getInstance().getDaoSession().getScanImageDao().insertInTx(mImageList);
    }

    /**
     * 监听相机是否拍照成功
     */
    private final CameraListener mCameraListener = new CameraListener() {
        // The file is named by the current epoch milliseconds, so each shot in a session normally
        // gets its own name.
        public void onPictureTaken(PictureResult result) {
            //获取到图片的结果，传递给裁剪页面
            String fileName = System.currentTimeMillis() + ".jpg";
            String tempPath = Constant.SCAN_IMAGE_TEMP_PATH;
            File file = new File(tempPath);
            if (!file.exists()) {
                // The mkdirs result is not checked. If creation fails, the write below is what
                // fails.
                file.mkdirs();
            }
            // The picture is written asynchronously. The crop screen opens only from the callback,
            // after the file exists on disk.
            result.toFile(new File(file, fileName), file1 -> {
                Uri uri = Uri.fromFile(file1);
                Loger.e(TAG, "uri.toString() : " + uri.toString());
                // The crop result arrives in onActivityResult under
                // ZQCropImageActivity.REQUEST_CODE_CROP_IMAGE.
                ZQCropImageActivity.startActivityForResult(mActivity, uri);
            });
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        //从ZQCropImageActivity结果处返回图片地址
        if (requestCode == ZQCropImageActivity.REQUEST_CODE_CROP_IMAGE && resultCode == RESULT_OK && null != intent) {
            // The "RESULT_URI" key must match the extra that the crop activity puts into its
            // result.
            Uri imgPath = intent.getParcelableExtra("RESULT_URI");
            mImageList.add(generateDbBean(imgPath));
            Glide.with(ZQScanningActivity.this).load(imgPath).into(preview);
            // The list size is passed as a string into the resource's format. After the third
            // crop, for example, the format receives "3".
            saveBtn.setText(String.format(getString(R.string.保存x个), String.valueOf(mImageList.size())));
            preview.setVisibility(View.VISIBLE);
            saveBtn.setVisibility(View.VISIBLE);
            UIUtils.showToast(getString(R.string.已准备好扫描下一项));
        }
    }

    /**
     * Stores only a capture time and the filesystem path from the URI. Callers pass file URIs,
     * whose getPath gives that path.
     */
    private ScanImage generateDbBean(Uri path) {
        ScanImage scanImage = new ScanImage();
        scanImage.setTime(System.currentTimeMillis());
        scanImage.setOriginalPath(path.getPath());
        return scanImage;
    }
}
