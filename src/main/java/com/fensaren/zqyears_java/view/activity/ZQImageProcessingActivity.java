/*
 * Shows a four-column grid of device images for one of six processing features, picked by the
 * caller's "from" extra, and opens ZQBigPictureImageActivity with the tapped image's path.
 * initView sets the title and feature name, then either asks for storage permission or calls
 * initAdapter at once; onRequestPermissionsResult calls initAdapter once permission is granted.
 * initAdapter scans MediaStore on a worker thread and fills the static imageList on the UI thread.
 * The camera, the gallery picker and the folder popup each add to or replace that same list and
 * push it to the adapter. getWeChatStyle must run before showAlbum because it also builds the crop
 * style the picker uses.
 */
package com.fensaren.zqyears_java.view.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.base.BaseActivity;
import com.fensaren.zqyears_java.interfaces.IPersenter;
import com.fensaren.zqyears_java.utils.GlideEngine;
import com.fensaren.zqyears_java.utils.ImageDirectoryUtils;
import com.fensaren.zqyears_java.view.activity.adapter.ZQImageProcessingAdapter;
import com.fensaren.zqyears_java.view.activity.adapter.ZQImageProcessingPopupAdapter;
import com.fensaren.zqyears_java.view.activity.bean.ImgFolderBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.style.PictureSelectorUIStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.tools.ScreenUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ZQImageProcessingActivity extends BaseActivity {

    @BindView(R.id.image_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.title_tv)
    TextView textView;
    @BindView(R.id.image_camera)
    ImageView imageCamera;
    @BindView(R.id.activity_image_processing_layout)
    RelativeLayout relativeLayout;
    @BindView(R.id.activity_image_processing_bottom_text)
    TextView bottomText;

    private ZQImageProcessingAdapter adapter;
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Both are requested together; onRequestPermissionsResult decides only from grantResults[0],
     * which is the READ entry because of this order.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Values of the "from" extra; initView maps each to a title string and sets isFrom to the same
     * number.
     */
    private static final int HOME_BLACK_WHITE_COLORING = 1;
    private static final int HOME_DEFINITION_ENHANCE = 2;
    private static final int HOME_PICTURE_DEFOGGING = 3;
    private static final int HOME_CONTRASTRATIO_ENHANCE = 4;
    private static final int HOME_STRETCHING_REPAIR = 5;
    private static final int HOME_CHARACTER_ANIMATION = 6;
    /**
     * Static list behind the grid. initView recreates it, the media scan and camera or picker
     * results add to it, and a folder pick replaces it, so adapter positions index into whichever
     * list is current here.
     */
    private static List<String> imageList;
    private static final String TAG = "Cannot invoke method length() on null object";
    private PopupWindow popupWindow;
    private PictureCropParameterStyle mCropParameterStyle;
    private PictureSelectorUIStyle mSelectorUIStyle;
    private PictureWindowAnimationStyle mWindowAnimationStyle = PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle();
    private PictureParameterStyle mPictureParameterStyle;
    /**
     * Used only by showAlbum; chooseMode limits the gallery to images.
     */
    private int themeId, chooseMode = PictureMimeType.ofImage();
    private List<ImgFolderBean> imageFolders;
    /**
     * Raw "from" extra, 0 when the caller left it out.
     */
    private int from;
    private String name;
    /**
     * Passed with name to the preview screen; stays 0, and name stays null, when from is outside
     * 1..6.
     */
    private int isFrom;
    private int positions;//标记从列表项第几个进入

    /**
     * Static launcher that overloads Activity.getIntent(); from should be a HOME_ constant, e.g. 2
     * opens the screen titled with R.string.Enhance.
     */
    public static void getIntent(Context context, int from) {
        Intent intent = new Intent(context, ZQImageProcessingActivity.class);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected IPersenter initPersenter() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_imgae_processing;
    }

    @Override
    protected void initView() {
        imageCamera.setVisibility(View.VISIBLE);
        // Because the list is static, recreating it here drops anything an earlier instance left
        // in it.
        imageList = new ArrayList<>();
        from = getIntent().getIntExtra("from", 0);
        // There is no default branch: any other value leaves the layout's title text, isFrom and
        // name unset.
        switch (from) {
            case HOME_BLACK_WHITE_COLORING:
                textView.setText(R.string.home_old_photo_repair);
                name = getString(R.string.home_old_photo_repair);
                isFrom = 1;
                break;
            case HOME_DEFINITION_ENHANCE:
                textView.setText(R.string.Enhance);
                name = getString(R.string.Enhance);
                isFrom = 2;
                break;
            case HOME_PICTURE_DEFOGGING:
                textView.setText(R.string.home_picture_Defogging);
                name = getString(R.string.home_picture_Defogging);
                isFrom = 3;
                break;
            case HOME_CONTRASTRATIO_ENHANCE:
                textView.setText(R.string.home_contrastratio_enhance);
                name = getString(R.string.home_contrastratio_enhance);
                isFrom = 4;
                break;
            case HOME_STRETCHING_REPAIR:
                textView.setText(R.string.home_stretching_repair);
                name = getString(R.string.home_stretching_repair);
                isFrom = 5;
                break;
            case HOME_CHARACTER_ANIMATION:
                textView.setText(R.string.home_character_Animation);
                name = getString(R.string.home_character_Animation);
                isFrom = 6;
                break;
        }
        // Only WRITE is checked, but both permissions are requested; if it is already granted the
        // grid is built now, otherwise initAdapter waits for the permission result.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(ZQImageProcessingActivity.this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        } else {
            initAdapter();
        }
        // Set after the permission branch; getWeChatStyle also fills mCropParameterStyle as a side
        // effect.
        themeId = R.style.picture_WeChat_style;
        mPictureParameterStyle = getWeChatStyle();
        mSelectorUIStyle = PictureSelectorUIStyle.ofNewStyle();

    }

    public void initAdapter() {
        // The scan runs off the main thread. It posts its result with runOnUiThread, which from a
        // worker thread queues onto the main looper. That post cannot run before this method, on
        // the main thread, has assigned adapter below.
        new Thread(new Runnable() {
            @Override
            public void run() {
                getSystemPhotoList(ZQImageProcessingActivity.this);
            }
        }).start();
        // Four columns, vertical scrolling, not reversed.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        adapter = new ZQImageProcessingAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ZQImageProcessingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // Reads the current static list, so after a folder pick the position maps into
                // that folder's files.
                String imagePath = imageList.get(position);
                positions = position;
                ZQBigPictureImageActivity.getClassIntent(ZQImageProcessingActivity.this, imagePath, isFrom, name);
            }
        });
    }

    /**
     * 请求获取读取权限
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults, such as a cancelled request, does nothing: no grid and no
        // message.
        if (requestCode == REQUEST_EXTERNAL_STORAGE && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initAdapter();
            } else {
                Toast.makeText(ZQImageProcessingActivity.this, R.string.imageProcessing_quanxian, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 获取系统图片地址
     */
    public void getSystemPhotoList(Context context) {
        // Runs on the worker thread started in initAdapter; the context is only used to get the
        // content resolver.
        Uri originalUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;  //获得图片uri
        ContentResolver contentResolver = context.getContentResolver();
        // Null projection, selection and sort order: every column of every image row, in the
        // provider's default order.
        Cursor cursor = contentResolver.query(originalUri, null, null, null, null);
        final List<String> paths = new ArrayList<>();
        // A null or empty cursor skips the UI update entirely, so imageList keeps whatever it
        // held.
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                //获得图片的路径
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                //是否存在文件
                File file = new File(path);
                // Rows whose DATA path no longer exists on disk are dropped.
                if (file.exists()) {
                    paths.add(path);
                }

            }
            //集合倒序
            Collections.reverse(paths);
            // Appends instead of replacing, so each completed scan adds its paths to the existing
            // list.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    imageList.addAll(paths);
                    adapter.setImageList(imageList);
                }
            });
        }
        // Closed on every path, including the zero-row case.
        if (cursor != null) {
            cursor.close();
        }
    }

    @OnClick({R.id.image_camera, R.id.return_img, R.id.activity_image_processing_bottom_text})
    public void OnClick(View view) {
        // The binding class routes all three ids to this handler.
        switch (view.getId()) {
            case R.id.return_img:
                finish();
                break;
            case R.id.image_camera:
                // Camera capture with free-form crop and quality-75 compression; the result comes
                // back under CHOOSE_REQUEST, the same code as the gallery, and onActivityResult
                // handles it.
                PictureSelector.create(ZQImageProcessingActivity.this)
                        .openCamera(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isEnableCrop(true)
                        .synOrAsy(false)
                        .isCompress(true)
                        .compressQuality(75)
                        .freeStyleCropEnabled(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.activity_image_processing_bottom_text:
                // The folder list is reloaded on the main thread on each tap, before the popup
                // that reads it is built.
                imageFolders = ImageDirectoryUtils.getImageDirectory(ZQImageProcessingActivity.this);
                showDialog();
                break;
        }
    }


    /**
     * 打开相册选择图片
     */
    public void showAlbum() {
        // Single-image gallery pick with crop and editor, and quality-75 compression done
        // synchronously. It uses mCropParameterStyle, which is only set once getWeChatStyle has
        // run from initView.
        PictureSelector.create(ZQImageProcessingActivity.this)
                .openGallery(chooseMode)
                .theme(themeId)
                .isWeChatStyle(true)                                  // 是否开启微信图片选择风格
                .setPictureStyle(mPictureParameterStyle)               // 动态自定义相册样式
                .setPictureWindowAnimationStyle(mWindowAnimationStyle)// 相册启动退出动画
                .setPictureUIStyle(mSelectorUIStyle)
                .isEnableCrop(true)
                .freeStyleCropEnabled(true)                     // 裁剪是否可自由拉伸裁剪框
                .setPictureCropStyle(mCropParameterStyle)   // 动态自定义裁剪样式
                .minSelectNum(1)
                .synOrAsy(true)                                                     //同步true或异步false压缩
                .isCompress(true)                                                    //是否压缩
                .isReturnEmpty(true)
                .imageSpanCount(4)                                                   // 每行显示个数
                .compressQuality(75)                                                // 图片压缩质量
                .isDisplayOriginalSize(true)                                          //是否显示文件大小
                .isEditorImage(true)
                .selectionMode(PictureConfig.SINGLE)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 接受返回的图片
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // Reversing before and after the append puts new paths at the front, newest
                    // last-picked first: imageList [A, B] with results [C, D] becomes [B, A, C, D]
                    // and then [D, C, A, B].
                    Collections.reverse(imageList);
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : images) {
                        String realPath = media.getRealPath();
                        imageList.add(realPath);

                    }
                    Collections.reverse(imageList);
                    // adapter is null when permission was denied and initAdapter never ran;
                    // imageList is still updated.
                    if (adapter != null) {
                        adapter.setImageList(imageList);
                        adapter.notifyDataSetChanged();
                    }
                    break;
            }
        }

    }

    /**
     * PopWindow*
     */
    private void showDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.image_processing_popup, null, false);
        // Full width (-1, MATCH_PARENT) and content height (-2, WRAP_CONTENT).
        popupWindow = new PopupWindow(view, -1, -2);
        // A background drawable together with focusable lets outside touches and Back dismiss the
        // popup, which runs the listener below.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(true);
        // Dims the activity window while the popup is open; onDismiss puts it back to 1.
        backgroundAlpha(0.5f);
        popupWindow.showAtLocation(relativeLayout, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });
        RecyclerView popupRecycler = view.findViewById(R.id.image_processing_popup_recycler);
        popupRecycler.setLayoutManager(new LinearLayoutManager(this));
        // This local adapter shadows the grid adapter field, hence the qualified
        // ZQImageProcessingActivity.this.adapter below.
        ZQImageProcessingPopupAdapter adapter = new ZQImageProcessingPopupAdapter(this, imageFolders);
        popupRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new ZQImageProcessingPopupAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Replaces imageList with the chosen folder's files instead of adding to it; later
                // camera or picker results are added to this folder list.
                imageList = ImageDirectoryUtils.getFilesAllName(imageFolders.get(position).getDir());
                ZQImageProcessingActivity.this.adapter.setImageList(imageList);
                // Dismissing fires the listener above, which restores full opacity.
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 遮罩层
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Alpha applies to the whole activity window, 0.5 while the popup shows and 1 after; the
        // change takes effect only through setAttributes.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        getWindow().addFlags(4);
        lp.alpha = bgAlpha; //0.0 全透明 1.0全不透明
        getWindow().setAttributes(lp);
    }

    /**
     * 创建微信样式*
     */
    private PictureParameterStyle getWeChatStyle() {
        // 相册主题
        PictureParameterStyle weChatStyle = new PictureParameterStyle();
        // The crop style below reuses this flag, so changing it changes both screens.
        weChatStyle.isChangeStatusBarFontColor = false; // 是否改变状态栏字体颜色(黑白切换)
        weChatStyle.isOpenCompletedNumStyle = false;  // 是否开启右下角已完成(0/9)个数
        weChatStyle.isOpenCheckNumStyle = true;       // 是否开启勾选图片样式(多选创建样式)
        // 状态栏背景色
        weChatStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        // 标题栏背景色
        weChatStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        // 包括裁剪和外部预览的背景色
        weChatStyle.pictureContainerBackgroundColor = ContextCompat.getColor(this, R.color.black);
        // 标题右侧箭头图标
        weChatStyle.pictureTitleUpResId = R.drawable.picture_icon_wechat_up;
        weChatStyle.pictureTitleDownResId = R.drawable.picture_icon_wechat_down;
        // 文件夹选中标记
        weChatStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // 返回箭头图标
        weChatStyle.pictureLeftBackIcon = R.drawable.picture_icon_close;
        // 标题文字颜色
        weChatStyle.pictureTitleTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // 取消文字颜色
        weChatStyle.pictureCancelTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);
        // 完成文字颜色
        weChatStyle.pictureRightDefaultTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);
        weChatStyle.pictureRightSelectedTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // 完成按钮背景
        weChatStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        weChatStyle.pictureCompleteBackgroundStyle = R.drawable.picture_send_button_bg;
        weChatStyle.pictureAlbumStyle = R.drawable.picture_new_item_select_bg;
        // 勾选样式
        weChatStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
        // 选择文件样式
        weChatStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
        weChatStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
        weChatStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;
        weChatStyle.pictureBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_grey);
        weChatStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 底部已选图片预览文字颜色
        weChatStyle.picturePreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        weChatStyle.pictureUnPreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_9b);
        weChatStyle.pictureCompleteTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        weChatStyle.pictureUnCompleteTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);
        // 预览界面底部背景色
        weChatStyle.picturePreviewBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_half_grey);
        // 外部预览删除按钮
        weChatStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        // 原图按钮勾选样式
        weChatStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        weChatStyle.pictureOriginalFontColor = ContextCompat.getColor(this, R.color.white);
        weChatStyle.pictureExternalPreviewGonePreviewDelete = true;
        // 设置导航栏Color
        weChatStyle.pictureNavBarColor = Color.parseColor("#393a3e");
        // 标题栏高度
        weChatStyle.pictureTitleBarHeight = ScreenUtils.dip2px(this, 48);
        // 标题右侧箭头左边距
        weChatStyle.pictureTitleRightArrowLeftPadding = ScreenUtils.dip2px(this, 3);

        // Crop screen colours, stored in a field rather than returned, so showAlbum only sees them
        // after this method has run.
        mCropParameterStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(this, R.color.app_color_grey),
                ContextCompat.getColor(this, R.color.app_color_grey),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(this, R.color.white),
                weChatStyle.isChangeStatusBarFontColor);

        return weChatStyle;
    }

}
