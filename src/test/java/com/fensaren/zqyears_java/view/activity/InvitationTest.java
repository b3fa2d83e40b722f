/*
 * Runs the invitation screens against the AppServer: two logins through ZQLoginActivityTest give
 * an inviter and an invitee, then FillInInvitationCodeActivity submits the inviter's code. Login,
 * clicks and waiting come from ZQLoginActivityTest's helpers, and outcomes are read from toasts
 * and from the masterInviteCode and repairNum preferences. The invitation page test needs no
 * server: it seeds preferences and calls the page's JavaScript bridge by reflection.
 */
package com.fensaren.zqyears_java.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.utils.RXSPTool;
import com.fensaren.zqyears_java.view.login.ZQLoginActivityTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import standin.appserver.AppServer;

/** Filling in an inviter's code (FillInInvitationCodeActivity) and the invitation page (InvitationActivity). */
@RunWith(RobolectricTestRunner.class)
public class InvitationTest {

    @BeforeClass
    public static void startServer() {
        AppServer.startShared();
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void inviterCodeIsAcceptedOnceAndRefusedTheSecondTime() {
        // The inviter's inviteCode is read right after the first login, before the second login
        // makes the invitee the current user.
        ZQLoginActivityTest.logIn(R.id.activity_goole_login);
        String masterCode = RXSPTool.getString(app, "inviteCode");
        ZQLoginActivityTest.logIn(R.id.activity_twitter_login);  // the invitee
        assertEquals("", RXSPTool.getString(app, "masterInviteCode"));

        FillInInvitationCodeActivity first = submit(masterCode);
        // A successful bind finishes the activity, so the wait ends on isFinishing; after that the
        // bound code and one repair card are in preferences.
        ZQLoginActivityTest.await(() -> first.isFinishing());
        assertEquals(app.getString(R.string.邀请码绑定成功), ShadowToast.getTextOfLatestToast());
        assertEquals(masterCode, RXSPTool.getString(app, "masterInviteCode"));
        assertEquals(1, RXSPTool.getInt(app, "repairNum"));

        // A fresh screen opened while masterInviteCode is set shows its button disabled.
        FillInInvitationCodeActivity again = Robolectric.buildActivity(FillInInvitationCodeActivity.class).setup().get();
        assertFalse(again.invitationBtn.isEnabled());
        // even when this device forgot the bound code, the server refuses a second one
        RXSPTool.putString(app, "masterInviteCode", "");
        FillInInvitationCodeActivity second = submit(masterCode);
        // A refusal leaves the activity open, so the wait is on the failure toast instead of on
        // finishing.
        ZQLoginActivityTest.await(() -> app.getString(R.string.邀请码绑定失败).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(second.isFinishing());
        assertEquals("", RXSPTool.getString(app, "masterInviteCode"));
        // repairNum is still 1, so the refused bind granted no second card.
        assertEquals(1, RXSPTool.getInt(app, "repairNum"));
    }

    @Test
    public void emptyCodeIsNotSent() {
        // The toast is checked at once, without any wait, since the empty code is not sent.
        FillInInvitationCodeActivity activity = submit("");
        assertEquals(app.getString(R.string.请填写邀请码后确定), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void invitationPageShowsOwnCodeAndLeadsToFillingInAndSharing() throws Exception {
        // Token, inviteCode and repairNum are seeded so the page renders without a login; the page
        // is loaded from data, so its content is read from the last loadDataWithBaseURL call.
        RXSPTool.putString(app, "token", "t");
        RXSPTool.putString(app, "inviteCode", "AB12CD");
        RXSPTool.putInt(app, "repairNum", 2);
        InvitationActivity activity = Robolectric.buildActivity(InvitationActivity.class).setup().get();
        ShadowWebView web = shadowOf((WebView) activity.findViewById(R.id.invitationWeb));
        String page = web.getLastLoadDataWithBaseURL().data;
        assertTrue(page.contains("AB12CD"));
        // The repair count appears through the string resource's format with 2 filled in.
        assertTrue(page.contains(String.format(app.getString(R.string.修复卡), 2)));

        // The bridge registered under the name invitation is called by reflection, the way page
        // script would reach its fillIn and share methods.
        Object bridge = web.getJavascriptInterface("invitation");
        bridge.getClass().getMethod("fillIn").invoke(bridge);
        assertEquals(FillInInvitationCodeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        bridge.getClass().getMethod("share").invoke(bridge);
        // share starts a chooser that wraps the ACTION_SEND intent in its EXTRA_INTENT, and the
        // shared text starts with the user's own code.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("AB12CD"));
    }

    /**
     * Opens a fresh screen, types the code and clicks the button, returning without waiting so
     * each caller can wait for its own outcome.
     */
    private static FillInInvitationCodeActivity submit(String code) {
        FillInInvitationCodeActivity activity = Robolectric.buildActivity(FillInInvitationCodeActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.editText)).setText(code);
        ZQLoginActivityTest.click(activity, R.id.invitationBtn);
        return activity;
    }
}
