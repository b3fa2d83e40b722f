/*
 * Tests the Me tab of MainActivity: the profile shown after login, signing out through the
 * confirmation popup, clearing cached files and database rows, and the pages each entry opens.
 * openMeTab builds MainActivity and taps navMe with the shared click helper, so the tab is showing
 * before any assertion. setUp resets the static product lists, as in the other MainActivity tests.
 */
package com.fensaren.zqyears_java.view.mine;

import static com.fensaren.zqyears_java.view.login.ZQLoginActivityTest.await;
import static com.fensaren.zqyears_java.view.login.ZQLoginActivityTest.click;
import static com.fensaren.zqyears_java.view.login.ZQLoginActivityTest.idle;
import static com.fensaren.zqyears_java.view.login.ZQLoginActivityTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fensaren.zqyears_java.MainActivity;
import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.apps.MyApp;
import com.fensaren.zqyears_java.constans.Constant;
import com.fensaren.zqyears_java.greendao.bean.ScanImage;
import com.fensaren.zqyears_java.greendao.bean.User;
import com.fensaren.zqyears_java.greendao.util.DaoManager;
import com.fensaren.zqyears_java.utils.RXSPTool;
import com.fensaren.zqyears_java.view.ZQWebViewActivity;
import com.fensaren.zqyears_java.view.activity.SubscriptionActivity;
import com.fensaren.zqyears_java.view.activity.ZQPhotoSelectActivity;
import com.fensaren.zqyears_java.view.login.ZQLoginActivity;
import com.fensaren.zqyears_java.view.mine.activity.ZQAboutActivity;
import com.fensaren.zqyears_java.view.mine.activity.ZQOpinionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import standin.appserver.AppServer;
import standin.websocket.WebSocketStandIn;

/** The Me tab of MainActivity: profile after login, sign-out, clearing the cache. */
@RunWith(RobolectricTestRunner.class)
public class ZQMineFragmentTest {

    /**
     * Application context used to read and write the stored preferences through RXSPTool.
     */
    private Application app;

    @Before
    public void setUp() {
        AppServer.startShared();
        WebSocketStandIn.startShared();
        app = RuntimeEnvironment.getApplication();
        Constant.meList = null;
        Constant.treatmentList = null;
    }

    /** Lets ButterKnife's click guard open again before the next test. */
    @After
    public void tearDown() {
        idle();
    }

    @Test
    public void afterLoginShowsProfileAndSignOutReturnsToLoggedOut() {
        logIn(R.id.activity_goole_login);
        MainActivity main = openMeTab();
        // Name and ID are expected to match what the login stored.
        assertEquals(RXSPTool.getString(app, "name"), text(main, R.id.tvNickname));
        assertEquals("ID:" + RXSPTool.getInt(app, "loginId"), text(main, R.id.mineUserId));
        assertEquals(main.getString(R.string.开通会员), text(main, R.id.openMember));
        await(() -> !RXSPTool.getString(app, "loginImg").isEmpty()); // the avatar, kept as base64

        click(main, R.id.mine_sign_out_layout);
        // The sign-out button only opens a popup; the account is cleared when its confirm button
        // is pressed.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.mine_sign_out_popup_confirm).performClick();
        assertFalse(MyApp.whetherTheLanding());
        assertEquals(main.getString(R.string.立即登陆), text(main, R.id.tvNickname));
        // After sign-out the ID falls back to this fixed placeholder and the sign-out row is
        // hidden.
        assertEquals("ID:000000", text(main, R.id.mineUserId));
        assertEquals(View.GONE, main.findViewById(R.id.mine_sign_out_layout).getVisibility());

        click(main, R.id.llLogin);
        // Logged out, the login row starts ZQLoginActivity.
        assertEquals(ZQLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void clearCacheEmptiesCacheScansAndHistory() throws Exception {
        DaoManager.getInstance().getDaoSession().getUserDao().insert(new User());
        DaoManager.getInstance().getDaoSession().getScanImageDao().insert(new ScanImage(null, 1L, "/scans/a.jpg"));
        // Mounted, so the external cache directory exists and its files count towards the size.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File cached = new File(app.getCacheDir(), "glide/a.bin");
        cached.getParentFile().mkdirs();
        // 2048 bytes inside a subdirectory of the internal cache.
        Files.write(cached.toPath(), new byte[2048]);
        File outer = new File(app.getExternalCacheDir(), "b.jpg");
        // 1024 bytes in the external cache.
        Files.write(outer.toPath(), new byte[1024]);
        MainActivity main = openMeTab();

        click(main, R.id.mine_clear_layout);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog must report both caches together: 2048 + 1024 = 3072 bytes, which at 1024
        // bytes per KB reads "3.00KB".
        assertEquals(main.getString(R.string.确定要清理2lfM缓存吗, "3.00KB"),
                ((TextView) dialog.findViewById(R.id.pop_clear_text)).getText().toString());
        dialog.findViewById(R.id.confirm).performClick();
        assertFalse(dialog.isShowing());
        // The whole subdirectory must be gone, not only the file in it.
        assertFalse(cached.getParentFile().exists());
        assertFalse(outer.exists());
        // Both tables seeded above must be empty after the confirm.
        assertEquals(0, DaoManager.getInstance().getDaoSession().getUserDao().count());
        assertEquals(0, DaoManager.getInstance().getDaoSession().getScanImageDao().count());
    }

    @Test
    public void entriesOpenTheirPages() {
        MainActivity main = openMeTab();
        // Pairs of view id and expected activity; getNextStartedActivity takes the started intent
        // off the queue, so each check sees only the one its own click started.
        Object[][] entries = {
                {R.id.mine_PrivacyPolicy_layout, ZQWebViewActivity.class},
                {R.id.mine_serviceAgreement_layout, ZQWebViewActivity.class},
                {R.id.mine_aboutus_layout, ZQAboutActivity.class},
                {R.id.mine_opinion_layout, ZQOpinionActivity.class},
                {R.id.mine_invitation_code_layout, ZQLoginActivity.class}, // logged out: log in first
                {R.id.openMember, SubscriptionActivity.class}};
        for (Object[] entry : entries) {
            click(main, (Integer) entry[0]);
            assertEquals(((Class<?>) entry[1]).getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        click(main, R.id.mine_praise_layout);
        // The rating entry opens a market URI for the app's own package id.
        assertEquals("market://details?id=com.fensaren.zqyears_java", shadowOf(main).getNextStartedActivity().getDataString());
        click(main, R.id.mine_customer_service_layout);
        PopupWindow service = shadowOf(app).getLatestPopupWindow();
        // Granted before the save button is pressed, so saving needs no permission request and the
        // popup can close.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        service.getContentView().findViewById(R.id.popup_bottom_btn).performClick(); // saves the QR code
        assertFalse(service.isShowing());

        RXSPTool.putBoolean(app, "isProcessActive13", true); // its ad already watched: no ad dialog
        ArrayList<View> tool = new ArrayList<>(); // the first tool, old-photo repair (type 13)
        // Finds the tool by its label text; the label's parent is the clickable item.
        main.findViewById(R.id.gridPager).findViewsWithText(tool, main.getString(R.string.Enhance), View.FIND_VIEWS_WITH_TEXT);
        ((View) tool.get(0).getParent()).performClick();
        Intent picker = shadowOf(main).getNextStartedActivity();
        assertEquals(ZQPhotoSelectActivity.class.getName(), picker.getComponent().getClassName());
        // The tool type travels as the "type" extra; the default 0 would mean it was missing.
        assertEquals(13, picker.getIntExtra("type", 0));
    }

    private static MainActivity openMeTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.navMe);
        return main;
    }

    /**
     * Reads a TextView's current text as a String for comparison.
     */
    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
