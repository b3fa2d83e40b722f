/*
 * Shows an explanation page before one of six image features. The feature number arrives as the
 * "from" extra, and processingPictures fills the header icon, title, description and a
 * before/after sample pair for it. The Start button passes the same number on to
 * ZQImageProcessingActivity. Both sample images sit in one container. A global layout listener
 * first sizes the left image's container to half that width and centres a drag handle on the
 * split. onTouch then moves the handle and that width with the finger, bounded by the screen width
 * read in initView.
 */
package com.fensaren.zqyears_java.view.home.activity;

import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.base.BaseActivity;
import com.fensaren.zqyears_java.interfaces.IPersenter;
import com.fensaren.zqyears_java.utils.Utils;
import com.fensaren.zqyears_java.view.activity.ZQImageProcessingActivity;
import com.fensaren.zqyears_java.view.home.view.RadiusImageView;

/**
 * 各项功能处理前的处理说明页面
 * */
public class ZQBeCarefulActivity extends BaseActivity implements View.OnTouchListener {
    private static final int HOME_BLACK_WHITE_COLORING = 1;//老照片修复（黑白上色）
    private static final int HOME_DEFINITION_ENHANCE = 2;//清晰度增强
    private static final int HOME_PICTURE_DEFOGGING = 3;//图片去雾
    private static final int HOME_CONTRASTRATIO_ENHANCE = 4;//对比度增强
    private static final int HOME_STRETCHING_REPAIR = 5;//拉伸修复
    private static final int HOME_CHARACTER_ANIMATION = 6;//二次元（动漫）
    /**
     * Screen width in pixels, set in initView; onTouch uses it as the right limit of the drag
     * band.
     */
    private int width;
    @BindView(R.id.activity_be_careful_max_layout)
    RelativeLayout maxLayout;
    @BindView(R.id.be_careful_head_img)
    ImageView headImg;
    @BindView(R.id.be_careful_head_title)
    TextView headTitle;
    @BindView(R.id.activity_be_careful_resultPath)
    RadiusImageView resultPathImg;
    @BindView(R.id.activity_be_careful_pathLayout)
    ViewGroup pathLayout;
    @BindView(R.id.activity_be_careful_path)
    RadiusImageView pathImg;
    @BindView(R.id.activity_be_careful_bottomDrag)
    ImageView imgDrag;
    @BindView(R.id.activity_be_careful_content_text)
    TextView bottomContent;
    @BindView(R.id.activity_be_careful_contrast_layout)
    RelativeLayout contrastLayout;

    /**
     * from is the feature number from the Intent, 0 when absent. xDelta is the finger's offset
     * from the handle's left edge, set on ACTION_DOWN and reused on each ACTION_MOVE.
     */
    private int from, xDelta; //X轴的距离

    @Override
    protected int getLayout() {
        return R.layout.activity_be_careful;
    }

    @Override
    protected IPersenter initPersenter() {
        return null;
    }

    @Override
    protected void initView() {
        from = getIntent().getIntExtra("from", 0);
        // 0 means no extra was given, so the layout's default content stays. Numbers outside 1..6
        // match no case in processingPictures and likewise change nothing.
        if (from != 0) processingPictures(from);
        resultPathImg.setRadiusSize(10);
        pathImg.setRadiusSize(10);
        resultPathImg.postInvalidate();
        pathImg.postInvalidate();
        //得到屏幕的宽
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay()
                .getMetrics(dm);
        width = dm.widthPixels;
        //调节显示图片的布局大小
        ViewTreeObserver vto = contrastLayout.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // This local width is half of contrastLayout, not the screen-width field. For a
                // 1000 px container, pathLayout becomes 500 px wide and the 90 px handle gets left
                // margin 455, so its centre sits on 500, the split line.
                int width = contrastLayout.getWidth() / 2;
                ViewGroup.LayoutParams layoutParams = pathLayout.getLayoutParams();
                layoutParams.width = width;
                //设置图片拖动
                RelativeLayout.LayoutParams para = new RelativeLayout.LayoutParams(
                        90,
                        RelativeLayout.LayoutParams.MATCH_PARENT);
                para.setMargins(width - 45, 0, 0, 0);
                imgDrag.setLayoutParams(para);
                // Without this removal, each later layout pass, including those the drag itself
                // triggers, would reset the handle and split to the middle.
                imgDrag.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        // Only the handle listens for drags; onTouch moves it.
        imgDrag.setOnTouchListener(this);
    }

    /**
     * 拖动图片
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Raw X is in screen coordinates, matching the screen width used in the bound below.
        final int startX = (int) event.getRawX();
        int distance = Utils.dp2px(this, 30);
        // Touches within 30 dp (converted by Utils.dp2px) of the left edge, or within that plus 10
        // px of the right edge, are ignored but still consumed. Example: width 1080 and distance
        // 90 accept only 90 < x < 980.
        if (startX > distance && startX < width - distance - 10) { //防止手指移出范围
            // Masking keeps the action type and drops the pointer index bits, so multi-touch
            // events reach their matching case.
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN: {
                    RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                    final int xDistance = startX - lParams.leftMargin; //手指距离图片左边框的距离
                    // Example: a finger at 500 on a handle with left margin 455 gives xDelta 45,
                    // which stops the handle from jumping its left edge under the finger.
                    xDelta = xDistance;
                    view.getParent().requestDisallowInterceptTouchEvent(true); //请求不将触摸事件传递给父布局，即代表当前触摸事件由该view整体处理
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                    ViewGroup.LayoutParams layoutParams = pathLayout.getLayoutParams();
                    //保持拖动的imgDrag在原图的中心位置
                    layoutParams.width = startX - xDelta + 45;
                    // Continuing the example, moving to 600 sets the handle's left margin to 555
                    // and pathLayout's width to 600. The added 45 is half the 90 px handle width,
                    // so the split line stays under the handle's centre.
                    lParams.leftMargin = startX - xDelta;
                    lParams.rightMargin = -40;
                    view.setLayoutParams(lParams);
                    // Asked again on every move so the parent keeps not intercepting for the whole
                    // drag.
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                }
                case MotionEvent.ACTION_POINTER_DOWN:
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                default:
                    break;
            }
            // Redraws the whole page after any event inside the band.
            maxLayout.invalidate();
        }
        // Returns true for every event, inside the band or not; returning true on ACTION_DOWN is
        // what makes the handle receive the following MOVE events.
        return true;
    }

    @Override
    protected void initData() {

    }

    /**
     * Both ids are wired to this method by the binding class. Start hands from to
     * ZQImageProcessingActivity.getIntent and then finishes this page, so going back from the next
     * screen skips it.
     */
    @OnClick({R.id.activity_be_careful_return, R.id.activity_be_careful_btn})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.activity_be_careful_return:
                this.finish();
                break;
            case R.id.activity_be_careful_btn:
                ZQImageProcessingActivity.getIntent(this, from);
                this.finish();
                break;
        }
    }

    /**
     * 根据功能不同显示不同内容
     * */
    public void processingPictures(int from) {
        // Each case sets the same five views, so a page never mixes one feature's texts with
        // another's images; the line breaks are embedded in the description strings.
        switch (from) {
            case HOME_BLACK_WHITE_COLORING: {
                bottomContent.setText("Vividly colorize those black and white \n photos");
                headImg.setImageResource(R.mipmap.colorize_icon);
                headTitle.setText(R.string.home_old_photo_repair);
                pathImg.setImageResource(R.mipmap.be_careful_colorize_path);
                resultPathImg.setImageResource(R.mipmap.be_careful_colorize_result_path);
                break;
            }
            case HOME_DEFINITION_ENHANCE: {
                bottomContent.setText("Unblur old photos, make them clearer and \n more vivid");
                headImg.setImageResource(R.mipmap.enhance_icon);
                headTitle.setText(R.string.Enhance);
                pathImg.setImageResource(R.mipmap.be_careful_enhance_path);
                resultPathImg.setImageResource(R.mipmap.be_careful_enhance_result_path);
                break;
            }
            case HOME_PICTURE_DEFOGGING: {
                bottomContent.setText("Defog those details unable to discern, \n and render photos with clearer HD");
                headImg.setImageResource(R.mipmap.defogging_icon);
                headTitle.setText(R.string.home_picture_Defogging);
                pathImg.setImageResource(R.mipmap.be_careful_defogging_path);
                resultPathImg.setImageResource(R.mipmap.be_careful_defogging_result_path);
                break;
            }
            case HOME_CONTRASTRATIO_ENHANCE: {
                bottomContent.setText("Adjust luminance to fix the problem of too dim \n or bright to get them a certain proper atmosphere");
                headImg.setImageResource(R.mipmap.contrast_icon);
                headTitle.setText(R.string.home_contrastratio_enhance);
                pathImg.setImageResource(R.mipmap.be_careful_contrast_path);
                resultPathImg.setImageResource(R.mipmap.be_careful_contrast_result_path);
                break;
            }
            case HOME_STRETCHING_REPAIR: {
                bottomContent.setText("Fix the compressed and strethced photos with \n their original size");
                headImg.setImageResource(R.mipmap.repair_icon);
                headTitle.setText(R.string.home_stretching_repair);
                pathImg.setImageResource(R.mipmap.be_careful_repair_path);
                resultPathImg.setImageResource(R.mipmap.be_careful_repair_result_path);
                break;
            }
            case HOME_CHARACTER_ANIMATION: {
                bottomContent.setText("One click to overlay cartoon filter, and take you \n to a quadratic-element world");
                headImg.setImageResource(R.mipmap.cartoon_icon);
                headTitle.setText(R.string.home_character_Animation);
                pathImg.setImageResource(R.mipmap.be_careful_cartoon_path);
                resultPathImg.setImageResource(R.mipmap.be_careful_cartoon_result_path);
                break;
            }
        }
    }

    /**
     * The extra key must match the "from" read in initView.
     */
    public static void getClassIntent(Context context, int from) {
        Intent intent = new Intent(context, ZQBeCarefulActivity.class);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

}
