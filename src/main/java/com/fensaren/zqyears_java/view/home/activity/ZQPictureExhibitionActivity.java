/*
 * Shows one picture full screen with a title, taken from either a url or a bitmap. initView reads
 * the Intent and loads the url with Glide when it is non-empty. Otherwise it loads the bitmap from
 * WeakDataHolder and decides whether the watermark overlay shows. OnClick saves whichever picture
 * is displayed, finishes the page, or shows a share toast. getClassIntent builds the Intent but
 * carries no bitmap, so the bitmap branch needs one already in WeakDataHolder.
 */
package com.fensaren.zqyears_java.view.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.apps.MyApp;
import com.fensaren.zqyears_java.base.BaseActivity;
import com.fensaren.zqyears_java.interfaces.IPersenter;
import com.fensaren.zqyears_java.utils.DownLoadSaveImg;
import com.fensaren.zqyears_java.utils.UIUtils;
import com.bumptech.glide.Glide;

/**
 * 图片展示
 * */
public class ZQPictureExhibitionActivity extends BaseActivity {
    @BindView(R.id.activity_picture_exhibition_exhibition_img)
    ImageView imageView;
    @BindView(R.id.activity_picture_exhibition_title)
    TextView titleTxt;
    @BindView(R.id.activity_picture_exhibition_shuiyin)
    ImageView watermarkImg;
    /**
     * url and bitmap are both read in initView and reused by the save action.
     */
    private String url;
    private Bitmap bitmap;
    @Override
    protected int getLayout() {
        return R.layout.activity_picture_exhibition;
    }

    @Override
    protected IPersenter initPersenter() {
        return null;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        int type = intent.getIntExtra("type", 0);
        url = intent.getStringExtra("url");
        bitmap = WeakDataHolder.getBitmap();
        titleTxt.setText(title);
        // A non-empty url wins even when a bitmap is held; on this path the watermark keeps
        // whatever visibility the layout gives it.
        if (url != null && url.length() > 0) {
            Glide.with(this).load(url).into(imageView);
        } else {
            // With neither a url nor a bitmap, the image view stays empty.
            if (bitmap != null) {
                Glide.with(this).load(bitmap).into(imageView);
                // When MyApp.isMembers() returns true the watermark is hidden whatever the type.
                // Otherwise it depends on the type extra, whose default of 0 shows it.
                if (MyApp.isMembers()) {
                    watermarkImg.setVisibility(View.GONE);
                } else {
                    //去雾、对比度增强、拉伸修复和二次元风格的图片不显示水印
                    if (type == 3
                            || type == 4
                            || type == 5
                            || type == 6) {
                        watermarkImg.setVisibility(View.GONE);
                    } else {
                        watermarkImg.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.activity_picture_exhibition_return, R.id.activity_picture_exhibition_save, R.id.activity_picture_exhibition_share})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.activity_picture_exhibition_return:
                this.finish();
                break;
            case R.id.activity_picture_exhibition_save:
                // This saves the picture that is displayed: the url image when a url was given,
                // otherwise the held bitmap.
                Bitmap toSave = bitmap;
                if (url != null && url.length() > 0) {
                    Drawable drawable = imageView.getDrawable();
                    // If Glide has not finished loading, or the drawable is another kind, toSave
                    // is null and that null is passed on as is.
                    toSave = drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
                }
                DownLoadSaveImg.downBitmapImg(this, toSave);
                break;
            case R.id.activity_picture_exhibition_share:
                UIUtils.showToast("分享");
                break;
        }
    }

    /**
     * These extra keys must match the ones read in initView.
     */
    public static void getClassIntent(Context context, String title, String url, int type) {
        Intent intent = new Intent(context, ZQPictureExhibitionActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

}
