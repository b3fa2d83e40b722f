/*
 * Lets the user choose a crop area on a picture given by Uri, then either returns the cropped file
 * to the caller or opens ZQPictureProcessActivity with it. initView reads the launch extras and
 * asks for storage permission. Once read permission is granted, setBitmap loads and orients the
 * picture, and only then does isSetBitmap let the ratio and confirm buttons act. Confirm crops,
 * saves a JPEG through setResultBitmap and sends analytics events. The return button or back key
 * reports a cancel. isNeedResult, taken from the "type" extra, chooses between returning and
 * forwarding.
 */
package com.fensaren.zqyears_java.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.base.BaseActivity;
import com.fensaren.zqyears_java.constans.AdjustEvent;
import com.fensaren.zqyears_java.constans.Constant;
import com.fensaren.zqyears_java.constans.CustomEvent;
import com.fensaren.zqyears_java.constans.HuoShanEvent;
import com.fensaren.zqyears_java.interfaces.IPresenter;
import com.fensaren.zqyears_java.manager.AdManager;
import com.fensaren.zqyears_java.utils.BitmapUtils;
import com.fensaren.zqyears_java.utils.Loger;
import com.fensaren.zqyears_java.utils.UIUtils;
import com.fensaren.zqyears_java.view.home.activity.ZQPictureProcessActivity;
import com.fensaren.zqyears_java.view.widget.crop.CropBitmapUtils;
import com.fensaren.zqyears_java.view.widget.crop.CropImageView;
import com.fensaren.zqyears_java.view.widget.dialog.AdVideoVipDialog;
import com.lxj.xpopup.XPopup;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;

public class ZQCropImageActivity extends BaseActivity {
    private static final String TAG = "ZQCropImageActivity";
    /**
     * Extra key under which the saved crop file's Uri is returned in result mode.
     */
    public static final String RESULT_URI = "RESULT_URI";

    public static final int REQUEST_CODE_CROP_IMAGE = 100;

    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.tvConfirm)
    TextView rightText;
    @BindView(R.id.mCropImageView)
    CropImageView mCropImageView;
    @BindView(R.id.llRectCustom)
    LinearLayout llRectCustom;
    @BindView(R.id.llRect1_2)
    LinearLayout llRect1_2;
    @BindView(R.id.llRect3_2)
    LinearLayout llRect3_2;
    @BindView(R.id.llRect4_3)
    LinearLayout llRect4_3;
    @BindView(R.id.llRect16_9)
    LinearLayout llRect16_9;

    /**
     * Source picture from the "uri" extra, kept so setBitmap can load it after a delayed
     * permission grant.
     */
    private Uri uri;

    /**
     * Value of the "type" extra, or -1 when absent. -1 selects result mode, and the value is also
     * passed to events, AdManager and the next screen.
     */
    private int type;
    private boolean isNeedResult;
    /**
     * Set only after a bitmap is decoded and shown. Until then onClick ignores the ratio and
     * confirm buttons, including while a permission request is pending.
     */
    private boolean isSetBitmap;
    private int fromPage;

    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Both permissions are requested together, but onRequestPermissionsResult checks only the
     * first result, the read permission.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Forward mode: any type other than -1 makes confirm open ZQPictureProcessActivity instead of
     * returning a result.
     */
    public static void startActivity(Activity activity, Uri uri, int type,int fromPage) {
        Intent intent = new Intent(activity, ZQCropImageActivity.class);
        intent.putExtra("uri", uri);
        intent.putExtra("type", type);
        intent.putExtra("fromPage",fromPage);
        activity.startActivity(intent);
    }

    /**
     * Sets no "type" extra, so initView reads -1 and confirm returns RESULT_URI to the caller
     * under REQUEST_CODE_CROP_IMAGE.
     */
    public static void startActivityForResult(Activity activity, Uri uri) {
        Intent intent = new Intent(activity, ZQCropImageActivity.class);
        intent.putExtra("uri", uri);
        activity.startActivityForResult(intent, REQUEST_CODE_CROP_IMAGE);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_crop_image;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }

    /**
     * The launch intent must carry a "uri" extra, since the log call dereferences it at once.
     * Permission is requested last, after the selection state is set, because a granted permission
     * loads the bitmap right away.
     */
    @Override
    protected void initView() {
        UIUtils.addTopMargin(mContext, titleLayout);
        Intent intent = getIntent();

        type = intent.getIntExtra("type", -1);
        fromPage = intent.getIntExtra("fromPage",0);

        uri = intent.getParcelableExtra("uri");
        Loger.e(TAG,"uri : "+uri.toString());

        CustomEvent.sendEvent(type, CustomEvent.EventType.CUTTING_SHOW);

        // Custom is marked to match the setRatio(0, false) call that setBitmap makes after
        // loading.
        llRectCustom.setSelected(true);

        UIUtils.showToast(getString(R.string.拖移角落附近区域以调整));

        // Example: startActivityForResult sets no type, getIntExtra returns -1, and isNeedResult
        // becomes true. startActivity with type 2 gives false.
        if (type == -1) {
            isNeedResult = true;
        } else {
            isNeedResult = false;
        }

        requestPermission();
    }

    private void requestPermission() {
        //检测是否有读的权限
        int permission = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The bitmap is loaded when read permission is granted, now or in onRequestPermissionsResult.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // 没有读的权限，去申请读的权限，会弹出对话框
            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }else {
            setBitmap(uri);
        }
    }

    /**
     * Decodes the picture sampled toward the screen size in Constant, applies its EXIF rotation,
     * and shows it. If either step yields null, an error toast shows and the screen closes with
     * isSetBitmap still false.
     */
    private void setBitmap(Uri uri){
        CropBitmapUtils.BitmapSampled bitmapSampled = CropBitmapUtils.decodeSampledBitmap(this, uri, Constant.SCREEN_WIDTH, Constant.SCREEN_HEIGHT);
        if (bitmapSampled == null) {
            UIUtils.showToast(getString(R.string.图片格式错误_请重新选择照片));
            finish();
            return;
        }

        // rotateBitmapByExif returns a bitmap and a rotation in degrees, and rotateBitmap then
        // applies that rotation to the bitmap.
        CropBitmapUtils.RotateBitmapResult rotateBitmapResult = CropBitmapUtils.rotateBitmapByExif(bitmapSampled.bitmap, this, uri);
        Bitmap bitmap = CropBitmapUtils.rotateBitmap(rotateBitmapResult.bitmap, rotateBitmapResult.degrees);

        if (bitmap == null) {
            UIUtils.showToast(getString(R.string.图片格式错误_请重新选择照片));
            finish();
            return;
        }

        isSetBitmap = true;

        mCropImageView.setImageBitmap(bitmap);

        mCropImageView.setRatio(0, false);
    }

    /**
     * Clears every ratio button so the caller can select exactly one. sendCuttingChangeEvent reads
     * that selection.
     */
    private void resetRect() {
        llRectCustom.setSelected(false);
        llRect1_2.setSelected(false);
        llRect3_2.setSelected(false);
        llRect4_3.setSelected(false);
        llRect16_9.setSelected(false);
    }

    /**
     * All seven bound views share this handler. Each ratio button passes its first label number
     * divided by the second, e.g. 1/2 = 0.5, 4/3 ≈ 1.3333334 and 16/9 ≈ 1.7777778. Custom goes
     * back to setRatio(0, false).
     */
    @OnClick({R.id.return_img, R.id.llRectCustom, R.id.llRect1_2, R.id.llRect3_2, R.id.llRect4_3, R.id.llRect16_9, R.id.tvConfirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.return_img:
                setResultCancel();
                break;
            case R.id.llRectCustom:
                if (isSetBitmap) {
                    resetRect();
                    llRectCustom.setSelected(true);
                    mCropImageView.setRatio(0, false);
                }
                break;
            case R.id.llRect1_2:
                if (isSetBitmap) {
                    resetRect();
                    llRect1_2.setSelected(true);
                    mCropImageView.setRatio(0.5f);
                }
                break;
            case R.id.llRect3_2:
                if (isSetBitmap) {
                    resetRect();
                    llRect3_2.setSelected(true);
                    mCropImageView.setRatio(1.5f);
                }
                break;
            case R.id.llRect4_3:
                if (isSetBitmap) {
                    resetRect();
                    llRect4_3.setSelected(true);
                    mCropImageView.setRatio(1.3333334f);
                }
                break;
            case R.id.llRect16_9:
                if (isSetBitmap) {
                    resetRect();
                    llRect16_9.setSelected(true);
                    mCropImageView.setRatio(1.7777778f);
                }
                break;
            case R.id.tvConfirm:
                if (isSetBitmap) {
                    // Result mode crops with no quota check. Forward mode first sends
                    // CUTTING_CONFIRM, then asks AdManager.canProcessPhoto, and shows a toast and
                    // stays when it refuses.
                    if (isNeedResult) {
                        // The crop arrives through a callback, and setResultBitmap saves the file
                        // and closes the screen from there.
                        mCropImageView.crop(bitmap -> {
                            setResultBitmap(bitmap,false);
                        }, true);
                    } else {
                        CustomEvent.sendEvent(type, CustomEvent.EventType.CUTTING_CONFIRM);
                        if (AdManager.canProcessPhoto(mContext, type)) {
                            mCropImageView.crop(bitmap -> {
                                setResultBitmap(bitmap,false);
                            }, true);
                        } else {
                            Toast.makeText(mContext, R.string.没有修复次数, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Shows an AdVideoVipDialog that is not dismissed by touching outside it. When its video
     * listener fires, the current crop is saved with fromVideoAd true, and that flag goes on to
     * the next screen.
     */
    private void showVideoDialog(){
        AdVideoVipDialog adVideoVipDialog = new AdVideoVipDialog(mActivity, 1, type,true,fromPage);
        adVideoVipDialog.setPath(BitmapUtils.getPathFromUri(mContext,uri));
        adVideoVipDialog.setOnVideoClickListener(() -> {
            mCropImageView.crop(bitmap -> {
                setResultBitmap(bitmap,true);
            }, true);
        });
        new XPopup.Builder(mContext)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asCustom(adVideoVipDialog)
                .show();
    }

    /**
     * Saves the crop as a JPEG named by the current millisecond time in
     * Constant.SCAN_IMAGE_FINAL_PATH. Result mode returns the file Uri; forward mode sends the
     * change and connect events and opens ZQPictureProcessActivity with the file path. If writing
     * throws, the trace is printed and the screen stays open with no result set.
     */
    private void setResultBitmap(Bitmap bitmap,boolean fromVideoAd) {
        try {
            File directory = new File(Constant.SCAN_IMAGE_FINAL_PATH);
            if (!directory.exists()) {
                directory.mkdirs();
            }
            // Two saves in the same millisecond get the same file name.
            String fileName = System.currentTimeMillis() + ".jpg";
            File file = new File(directory, fileName);
            // This local uri shadows the field: from here on it names the output file, not the
            // source picture.
            Uri uri = Uri.fromFile(file);
            writeBitmapToUri(bitmap, uri);
            if (isNeedResult) {
                Intent intentResult = new Intent();
                intentResult.putExtra(RESULT_URI, uri);
                setResult(RESULT_OK, intentResult);
                finish();
            } else {
                sendCuttingChangeEvent();
                sendCuttingConnectEvent("0");
                ZQPictureProcessActivity.getClassIntent(mActivity, uri.getPath(), type, fromPage,fromVideoAd);
                finish();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Codes the selected ratio: custom "1", 1:2 "2", 3:2 "3", 4:3 "4", 16:9 "5", else "0". The
     * first selected button in this order wins.
     */
    private void sendCuttingChangeEvent() {
        String strType = llRectCustom.isSelected() ? "1" :
                llRect1_2.isSelected() ? "2" :
                        llRect3_2.isSelected() ? "3" :
                                llRect4_3.isSelected() ? "4" :
                                        llRect16_9.isSelected() ? "5" : "0";
        Bundle bundle = HuoShanEvent.getDefaultParams(mContext);
        bundle.putString("page", HuoShanEvent.getPage(fromPage,type));
        bundle.putString("type", strType);
        HuoShanEvent.sendEvent("cutting_change", bundle);
    }

    /**
     * state is "0" when a crop is confirmed and "1" when the screen is cancelled.
     */
    private void sendCuttingConnectEvent(String state) {
        Bundle bundle = HuoShanEvent.getDefaultParams(mContext);
        bundle.putString("page", HuoShanEvent.getPage(fromPage,type));
        bundle.putString("type", state);
        HuoShanEvent.sendEvent("cutting_connecttn", bundle);
        AdjustEvent.sendEvent("3objc7");
    }

    /**
     * Writes the bitmap at JPEG quality 100 through the content resolver. An open failure
     * propagates as FileNotFoundException, while errors on close are ignored.
     */
    private void writeBitmapToUri(Bitmap bitmap, Uri uri) throws FileNotFoundException {
        OutputStream out = null;
        try {
            out = getContentResolver().openOutputStream(uri);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_EXTERNAL_STORAGE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            setBitmap(uri);
        } else if (requestCode == REQUEST_EXTERNAL_STORAGE) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResultCancel();
    }

    /**
     * Shared by the return button and back key: sends the connect event with state "1", marks the
     * result cancelled and closes.
     */
    private void setResultCancel() {
        sendCuttingConnectEvent("1");
        setResult(RESULT_CANCELED);
        finish();
    }
}
