/*
 * Shows the invitation page in a WebView, rebuilt on every resume from values in shared
 * preferences, and lets the page's script call share and fillIn. onResume loads into
 * invitationWeb, so initView must have found it first.
 */
package com.fensaren.zqyears_java.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.base.BaseActivity;
import com.fensaren.zqyears_java.interfaces.IPresenter;
import com.fensaren.zqyears_java.utils.RXSPTool;

/**
 * 邀请好友页面：布局 activity_invitation 只有一个 WebView（invitationWeb）。
 * 页面显示自己的邀请码和修复卡数量，可以分享自己的邀请码，或者去填写邀请人的邀请码。
 * 页面在本地生成，按钮通过 JS 接口 "invitation" 回到这里。
 */
public class InvitationActivity extends BaseActivity {

    WebView invitationWeb;

    public static void getIntentClass(Context context) {
        context.startActivity(new Intent(context, InvitationActivity.class));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_invitation;
    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        invitationWeb = findViewById(R.id.invitationWeb);
        invitationWeb.getSettings().setJavaScriptEnabled(true);
        // Only methods annotated @JavascriptInterface can be called from the page, so share and
        // fillIn are all the script can reach.
        invitationWeb.addJavascriptInterface(this, "invitation");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从填写邀请码页面回来时修复卡数量可能变了，每次都重新生成页面
        String inviteCode = TextUtils.htmlEncode(RXSPTool.getString(this, "inviteCode"));
        // The string resource is a format pattern filled with the stored count.
        String repairNum = TextUtils.htmlEncode(String.format(getString(R.string.修复卡), RXSPTool.getInt(this, "repairNum")));
        String html = "<html><head><meta name=\"viewport\" content=\"width=device-width\"></head>"
                + "<body style=\"text-align:center;font-family:sans-serif\">"
                + "<p>My invitation code</p><h1 id=\"inviteCode\">" + inviteCode + "</h1>"
                + "<p id=\"repairNum\">" + repairNum + "</p>"
                + "<p><button onclick=\"invitation.share()\">Share</button></p>"
                + "<p><button onclick=\"invitation.fillIn()\">Fill in an invitation code</button></p>"
                + "</body></html>";
        // A null base url gives the page no origin of its own; the markup string is the entire
        // page.
        invitationWeb.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    /**
     * 分享自己的邀请码
     */
    @JavascriptInterface
    public void share() {
        // Called from the page's script, on a WebView thread rather than the main thread.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, RXSPTool.getString(this, "inviteCode")
                + " http://play.google.com/store/apps/details?id=com.fensaren.zqyears_java");
        // The text is the stored code followed by the app's store link. A null chooser title lets
        // the system use its default.
        startActivity(Intent.createChooser(intent, null));
    }

    /**
     * 填写邀请人的邀请码
     */
    @JavascriptInterface
    public void fillIn() {
        FillInInvitationCodeActivity.getIntentClass(this);
    }
}
