/*
 * Shows a web page under a title bar: getClassIntent starts the activity with "title" and "webUrl"
 * extras, and initView reads them back, configures the WebView and loads the page. Every link
 * followed inside the page is loaded again into the same WebView through Tracker, and the return
 * button finishes the activity.
 */
package com.fensaren.zqyears_java.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.base.BaseActivity;
import com.fensaren.zqyears_java.interfaces.IPresenter;
import com.fensaren.zqyears_java.utils.UIUtils;
import com.bytedance.applog.tracker.Tracker;

public class ZQWebViewActivity extends BaseActivity {

    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.title_tv)
    TextView textView;
    @BindView(R.id.title_layout)
    View titleLayout;


    /**
     * context is used for startActivity with no extra flags, so callers such as TextSubstringUtil
     * pass an Activity.
     */
    public static void getClassIntent(Context context,String url, String title) {
        Intent intent = new Intent(context, ZQWebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("webUrl", url);
        context.startActivity(intent);
    }

    @Override
    protected IPresenter initPresenter() {
        // No presenter is created for this screen.
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initView() {
        UIUtils.addTopMargin(mContext,titleLayout);
        Intent intent = getIntent();
        String url = intent.getStringExtra("webUrl");
        String title = intent.getStringExtra("title");
        textView.setText(title);
        WebSettings webSettings = webView.getSettings();
        //使能JavaScript
        webSettings.setJavaScriptEnabled(true);

        //是否支持变焦
        webSettings.setSupportZoom(true);
        //设置缩放工具
        webSettings.setBuiltInZoomControls(true);
        //不显示缩放按钮
        webSettings.setDisplayZoomControls(false);

        Tracker.loadUrl(webView, url);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Tracker.loadUrl(view, url);
                return true;
            }
        });
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.return_img})
    public void OnClick(View v) {
        // Only return_img is bound to this handler, and it closes the page.
        if (v.getId() == R.id.return_img) {
            finish();
        }
    }
}
