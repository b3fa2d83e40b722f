/*
 * Shows one image from the "path" extra with Glide and records that path under "resultPath"
 * through RXSPTool. Its buttons either pass the image with a fixed type code to
 * ZQCropImageActivity and close this screen, or open ZQSharePictureActivity.
 */
package com.fensaren.zqyears_java.view.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.base.BaseActivity;
import com.fensaren.zqyears_java.interfaces.IPresenter;
import com.fensaren.zqyears_java.utils.RXSPTool;
import com.fensaren.zqyears_java.utils.UIUtils;
import com.fensaren.zqyears_java.view.home.activity.ZQSharePictureActivity;
import com.bumptech.glide.Glide;

import java.io.File;

public class ImageViewActivity extends BaseActivity {


    private static final String TAG = "ImageViewActivity";
    @BindView(R.id.rlTitleBar)
    RelativeLayout rlTitleBar;
    @BindView(R.id.ivImage)
    ImageView ivImage;
    /**
     * Set from the "path" extra in initView; startActivity turns it into a file Uri.
     */
    private String path;
    /**
     * 图片预览
     */
    public static void getClassIntent(Context context, String path) {
        Intent intent = new Intent(context, ImageViewActivity.class);
        // Read back in initView under the same key.
        intent.putExtra("path",path);
        context.startActivity(intent);
    }



    /**
     * 布局
     */
    @Override
    protected int getLayout() {
        return R.layout.activity_image_view;
    }
    /**
     * P层
     */
    @Override
    protected IPresenter initPresenter() {
        return null;
    }

    /**
     * 初始化View
     */
    @Override
    protected void initView() {
        UIUtils.addTopMargin(mContext,rlTitleBar);
        Intent intent = getIntent();
        path = intent.getStringExtra("path");
        // A missing or empty path skips both the load and the stored "resultPath", leaving any
        // earlier stored value.
        if (!TextUtils.isEmpty(path)) {
            Glide.with(this).load(path).into(ivImage);
            //保存结果集
            RXSPTool.putString(this,"resultPath",path);
        }
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {

    }

    @OnClick({R.id.ivBack, R.id.llColoring, R.id.llAnimation, R.id.llRepair, R.id.llEnhance, R.id.llSkin, R.id.llStretch,R.id.llSaveShare})
    public void OnClick(View view) {
        // Each processing button maps to one fixed type number, which startActivity forwards
        // unchanged.
        switch (view.getId()) {
            case R.id.ivBack://返回
                finish();
                break;

            case R.id.llColoring: //上色
                startActivity(17);
                break;

            case R.id.llAnimation://动漫
                startActivity(6);
                break;

            case R.id.llRepair://去斑修复
                startActivity(13);
                break;

            case R.id.llEnhance://画质增强
                startActivity(7);
                break;

            case R.id.llSkin://皮肤磨皮
                startActivity(2);
                break;

            case R.id.llStretch://头像拉伸
                startActivity(8);
                break;
            case R.id.llSaveShare:
                // Opens the share page with a fixed label string; this screen stays open.
                ZQSharePictureActivity.getClassIntent(this, "扫描");
                break;
        }
    }


    /**
     * 打开某个处理方式
     *
     * @param type
     */
    private void startActivity(int type) {
        // The path is sent as a plain file Uri, with the chosen type and 0 as the other arguments;
        // finishing here means going back from the crop screen skips this preview.
        File file = new File(path);
        Uri uri = Uri.fromFile(file);
        ZQCropImageActivity.startActivity(mActivity, uri, type, 0);
        finish();
    }
}
