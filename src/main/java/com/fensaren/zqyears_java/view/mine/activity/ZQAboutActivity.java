/*
 * Shows the About screen, with a title bar, the app version as "v" plus the version name, and a
 * back button that finishes the activity. The views are bound before initView runs, and initView
 * fills them in. A long press on the image shows the stored openId value in a text view, if one is
 * stored.
 */
package com.fensaren.zqyears_java.view.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.base.BaseActivity;
import com.fensaren.zqyears_java.interfaces.IPresenter;
import com.fensaren.zqyears_java.utils.RXSPTool;
import com.fensaren.zqyears_java.utils.SystemUtils;
import com.fensaren.zqyears_java.utils.UIUtils;

public class ZQAboutActivity extends BaseActivity {

    /**
     * Starts the activity directly from any Context and returns nothing, despite the name.
     */
    public static void getIntent(Context context) {
        context.startActivity(new Intent(context, ZQAboutActivity.class));
    }

    @BindView(R.id.title_layout)
    RelativeLayout title_layout;

    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.about_version_number)
    TextView versionNumber;

    @BindView(R.id.about_img)
    ImageView imageView;

    @BindView(R.id.activity_about_token_text)
    TextView aboutText;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Pushes the title bar down by a top margin computed from mContext.
        UIUtils.addTopMargin(mContext, title_layout);
        titleTv.setText(R.string.关于我们);
        String versionName = SystemUtils.getVersionName(this);
        versionNumber.setText("v" + versionName);
        // The listener returns false, so the long press is reported as not consumed. The text
        // stays unchanged when no openId is stored and the lookup gives null.
        imageView.setOnLongClickListener(v -> {
            String openId = RXSPTool.getString(this, "openId");
            if (openId != null){
                aboutText.setText(openId);
            }
            return false;
        });
    }

    @OnClick({R.id.return_img})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.return_img:
                finish();
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_about;
    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }
}
