/*
 * Shows a centered popup that compares an original picture (path) with a result, which may be an
 * .mp4 video, a long base64 string or an image path or URL. onCreate finds the views, hides the
 * bottom button, schedules the drag handle's placement and loads content with Glide. A blurred
 * copy of the original is loaded into the background in every case. In image mode, dragging the
 * handle sets pathLayout's width so the original's area tracks the handle. xDelta is written on
 * the down event and read on move events.
 */
package com.fensaren.zqyears_java.view.widget.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.constans.Constant;
import com.fensaren.zqyears_java.utils.BitmapUtils;
import com.fensaren.zqyears_java.utils.Loger;
import com.fensaren.zqyears_java.utils.UIUtils;
import com.fensaren.zqyears_java.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.applog.tracker.Tracker;
import com.lxj.xpopup.core.CenterPopupView;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class PictureContrastDialog extends CenterPopupView implements View.OnClickListener, View.OnTouchListener {

    private static final String TAG = "PictureContrastDialog";
    private ImageView contrastPathImg;
    private ImageView contrastResultPathImg;
    private Activity activity;
    private String path;
    private String resultPath;
    private ImageView ivClose;
    private ImageView gaussianBlurImg;
    private RelativeLayout resultPathLayout;
    private LinearLayout pathLayout;
    private ImageView contrastDrag;
    private RelativeLayout contrastMaxLayout;
    /**
     * Finger x minus the handle's left margin, recorded at ACTION_DOWN; ACTION_MOVE subtracts it
     * so the handle keeps the same offset under the finger instead of jumping.
     */
    private int xDelta;
    private VideoView contrastVideo;
    private RelativeLayout contrastVideoLayout;//视频的大图
    private RelativeLayout contrastVisibilityLayout;
    private TextView pathText;
    private Button contrastBottomBtn;

    public PictureContrastDialog(Activity context, String path, String resultPath) {
        super(context);
        this.activity = context;
        this.path = path;
        this.resultPath = resultPath;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.exhibition_payment_contrast_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        getFindViewId();
        contrastBottomBtn.setVisibility(View.GONE);
        setBottomDrag();
        // Posting defers the work until after layout, so getWidth returns the measured width
        // rather than 0. The original is given the result's width and the label is pulled left by
        // that width minus 40 px, e.g. a 600 px result gives leftMargin -560.
        contrastResultPathImg.post(new Runnable() {
            @Override
            public void run() {
                int contrastResultPathImgWidth = contrastResultPathImg.getWidth();//获取结果图的宽度
                LinearLayout.LayoutParams contrastPathImgParms = (LinearLayout.LayoutParams) contrastPathImg.getLayoutParams();//获取原图的布局参数
                contrastPathImgParms.width = contrastResultPathImgWidth;
                contrastPathImg.setLayoutParams(contrastPathImgParms);

                LinearLayout.LayoutParams paramsText = (LinearLayout.LayoutParams) pathText.getLayoutParams();//获取TextView的布局参数
                paramsText.leftMargin = -(contrastResultPathImgWidth - 40);
                pathText.setLayoutParams(paramsText);
            }
        });

        // resultPath must be non-null, since contains would throw otherwise; any path containing
        // ".mp4" anywhere is played as video.
        if (resultPath.contains(".mp4")) {//加载的是视频
            contrastVideo.setVideoPath(resultPath);
            contrastVideo.start();
            contrastVideoLayout.setVisibility(View.VISIBLE);
            contrastVisibilityLayout.setVisibility(View.GONE);
            // When preparation completes, looping is turned on and playback started again, so the
            // video repeats.
            contrastVideo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {//准备好后循环播放
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.setLooping(true);
                    mp.start();
                }
            });

            // BlurTransformation(25, 3) blurs with radius 25 after downsampling by 3; in video
            // mode only this blurred background is loaded from path.
            Glide.with(this).load(path).apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3))).into(gaussianBlurImg);
        } else {
            // Strings over 300 characters are decoded as base64 into a Bitmap; shorter ones go to
            // Glide as a path or URL.
            if (resultPath.length() > 300) {//base64
                Bitmap bitmap = BitmapUtils.stringToBitmap(resultPath);
                Glide.with(this).load(bitmap).into(contrastResultPathImg);
            } else {//加载的是图片
                Glide.with(this).load(resultPath).into(contrastResultPathImg);
            }

            contrastVideoLayout.setVisibility(View.GONE);
            contrastVisibilityLayout.setVisibility(View.VISIBLE);

            Glide.with(this).load(path).into(contrastPathImg);
            Glide.with(this).load(path).apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3))).into(gaussianBlurImg);

            //给pathLayout设置宽度为屏幕的一半
            pathLayout.getLayoutParams().width = Constant.SCREEN_WIDTH / 2 - 25;
        }
        // The handle listener is attached in both video and image mode.
        contrastDrag.setOnTouchListener(this);
    }

    /**
     * Must run before any view field is used; onCreate calls it first.
     */
    private void getFindViewId() {
        //关闭的
        findViewById(R.id.contrast_close).setOnClickListener(this);
        gaussianBlurImg = findViewById(R.id.contrast_gaussian_blur);
        resultPathLayout = findViewById(R.id.contrast_resultPathLayout);
        contrastResultPathImg = findViewById(R.id.contrast_resultPath);
        pathLayout = findViewById(R.id.contrast_pathLayout);
        contrastPathImg = findViewById(R.id.contrast_path);
        contrastDrag = findViewById(R.id.contrast_bottomDrag);
        contrastMaxLayout = findViewById(R.id.contrast_max_layout);
        contrastVideo = findViewById(R.id.contrast_video_view);
        contrastVideoLayout = findViewById(R.id.video_visibility_layout);//视频的大图布局
        contrastVisibilityLayout = findViewById(R.id.contrast_visibility_layout);
        pathText = findViewById(R.id.pathText);
        contrastBottomBtn = findViewById(R.id.contrast_bottom_btn);
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        if (v.getId() == R.id.contrast_close) {
            dismiss();
        }
    }


    //设置底部拖动条
    public void setBottomDrag() {
        //给bottomDrag添加margin
        contrastMaxLayout.post(new Runnable() {
            // Runs after layout so the container's size is known when the handle is sized and
            // placed.
            @Override
            public void run() {
                //获取画布容器高度
                int contrastHeight = contrastMaxLayout.getHeight();
                //获取画布容器宽度
                int contrastWidth = contrastMaxLayout.getWidth();

                Loger.d("TAG", "onGlobalLayout: " + contrastWidth);
                //bottom 需要固定的高度
                int bottomFixHeight = UIUtils.dp2px(50);
                //需要margin
                int marginTop = contrastHeight - contrastDrag.getHeight() - bottomFixHeight;

                int width;
                // The handle's side is a quarter of the container width up to 750 px and a third
                // above, then passed through px2dp: 720 gives 180, 1080 gives 360 before
                // conversion.
                if (contrastWidth <= 750) {
                    int i = contrastWidth / 4;
                    width = Utils.px2dp(activity, i);
                }else {
                    int i = contrastWidth / 3;
                    width = Utils.px2dp(activity, i);
                }
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, width);
                // Centers the handle on the screen using its width measured before the new size,
                // then shifts it 38 px further left.
                params.setMargins(Constant.SCREEN_WIDTH/2-contrastDrag.getWidth()/2-38, marginTop, 0, 0);
                contrastDrag.setLayoutParams(params);
            }
        });
    }

    //当布局容器拖动时
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        final int X = (int) event.getRawX();
        int MIN_DISTANCE = Utils.dp2px(activity, 40);
        //这里可以控制拖动的距离；
        if (X > MIN_DISTANCE && X < Constant.SCREEN_WIDTH - MIN_DISTANCE) {
            // Events with raw x within 40 dp of either screen edge are ignored, which keeps the
            // handle between those bounds.
            switch (event.getAction() & MotionEvent.ACTION_MASK) {

                case MotionEvent.ACTION_DOWN:
                    RelativeLayout.LayoutParams Params = (RelativeLayout.LayoutParams) v.getLayoutParams();
                    xDelta = X - Params.leftMargin;
                    break;

                case MotionEvent.ACTION_MOVE:
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) v.getLayoutParams();
                    //pathLayout跟随拖动条移动
                    int i = X - xDelta;
                    // pathLayout's edge follows the handle's center: left margin 300 with a 120 px
                    // handle gives width 360.
                    pathLayout.getLayoutParams().width = (i + contrastDrag.getWidth() / 2);
                    //拖动条移动
                    layoutParams.leftMargin = X - xDelta;
                    layoutParams.rightMargin = -50;
                    v.setLayoutParams(layoutParams);
                    break;
            }
        }

        // Returning true, even for ignored events, keeps the stream of move events coming to this
        // handler.
        return true;
    }

}
