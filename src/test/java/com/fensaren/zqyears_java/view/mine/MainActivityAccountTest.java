/*
 * Tests what MainActivity does for an account when it starts: refreshing the user info, filling
 * Constant.meList and Constant.treatmentList from the server, retrying queued purchases, and
 * logging in again after a version change. Each test logs in through ZQLoginActivityTest.logIn and
 * edits the stored preferences to set up the start state. It then builds MainActivity and waits on
 * one combined condition before asserting. setUp clears the static lists so those waits only pass
 * once this start has filled them again.
 */
package com.fensaren.zqyears_java.view.mine;

import static com.fensaren.zqyears_java.view.login.ZQLoginActivityTest.await;
import static com.fensaren.zqyears_java.view.login.ZQLoginActivityTest.click;
import static com.fensaren.zqyears_java.view.login.ZQLoginActivityTest.idle;
import static com.fensaren.zqyears_java.view.login.ZQLoginActivityTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.widget.TextView;

import com.fensaren.zqyears_java.MainActivity;
import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.apps.MyApp;
import com.fensaren.zqyears_java.constans.Constant;
import com.fensaren.zqyears_java.greendao.util.DaoManager;
import com.fensaren.zqyears_java.model.bean.LoginBean;
import com.fensaren.zqyears_java.model.bean.SubscriptionStyleBuyBean;
import com.fensaren.zqyears_java.utils.DeviceIdUtil;
import com.fensaren.zqyears_java.utils.RXSPTool;
import com.fensaren.zqyears_java.view.activity.GoogleBuyYesRequest;
import com.fensaren.zqyears_java.view.login.ZQLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import standin.appserver.AppServer;
import standin.websocket.WebSocketStandIn;

/** What MainActivity does for the account at start, against the app server's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityAccountTest {

    private Application app;

    @Before
    public void setUp() {
        AppServer.startShared();
        WebSocketStandIn.startShared();
        app = RuntimeEnvironment.getApplication();
        // These lists are static and outlive a test; setting them to null here means a non-null
        // value can only come from this start.
        Constant.meList = null;
        Constant.treatmentList = null;
    }

    /** Lets ButterKnife's click guard open again before the next test. */
    @After
    public void tearDown() {
        idle();
        // Undoes the io scheduler swap made by the second test, so later tests get the normal
        // scheduler back.
        RxJavaPlugins.reset();
    }

    @Test
    public void startWithTokenRefreshesUserInfoAndFillsBothLists() {
        ZQLoginActivity login = logIn(R.id.activity_goole_login);
        String token = RXSPTool.getString(app, "token");
        int userNum = RXSPTool.getInt(app, "loginId");
        // the server makes this user a member (only a test switches the stand-in to verify a purchase)
        LoginBean[] paid = new LoginBean[1];
        AppServer.setPurchaseVerifiable(true);
        try {
            GoogleBuyYesRequest.replaceToken(login, RXSPTool.getString(app, "openId"), "GPA.paid-" + userNum,
                    "com.fensaren.android_year", token, bean -> paid[0] = bean);
            await(() -> paid[0] != null);
        } finally {
            // In finally so the switch is turned off even when the wait times out.
            AppServer.setPurchaseVerifiable(false);
        }
        // Zeroed here and expected back as userNum after the start, which shows MainActivity wrote
        // the refreshed user info.
        RXSPTool.putInt(app, "loginId", 0);
        RXSPTool.putString(app, "VersionNumber", DeviceIdUtil.getDeviceInfo().get("appVersion")); // no re-login here
        assertFalse(MyApp.isMembers());
        // a purchase the server could not verify yet, queued for the next start
        GoogleBuyYesRequest.addBuyFail(token, RXSPTool.getString(app, "openId"), "com.fensaren.android_month", "GPA.queued", -1L);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Every part must hold at once; buyRequestCount of 1 shows the queued purchase was sent
        // again during this start.
        await(() -> MyApp.isMembers() && Constant.meList != null && Constant.treatmentList != null
                && !RXSPTool.getString(app, "openAiToken").isEmpty() && RXSPTool.getInt(app, "buyRequestCount") == 1);
        assertEquals(userNum, RXSPTool.getInt(app, "loginId"));
        assertEquals(paid[0].result.deadTime, RXSPTool.getString(app, "endTime"));
        assertEquals(token, RXSPTool.getString(app, "token"));
        assertFalse(RXSPTool.getString(app, "UserOnly").isEmpty()); // the device id
        assertFalse(RXSPTool.getString(app, "aid").isEmpty()); // the one-time activation
        assertEquals("standin-image-service-key", RXSPTool.getString(app, "openAiToken"));
        assertEquals(List.of("com.fensaren.android_year", "com.fensaren.android_month", "com.fensaren.android_week"),
                productIds(Constant.meList));
        assertEquals(List.of("com.fensaren.android_disposable", "com.fensaren.android_year", "com.fensaren.android_month"),
                productIds(Constant.treatmentList));
        assertEquals(1, DaoManager.getInstance().getDaoSession().getBuyRequestDao().count()); // refused, stays queued

        click(main, R.id.navMe);
        assertEquals(main.getString(R.string.续订), ((TextView) main.findViewById(R.id.openMember)).getText().toString());
        String end = paid[0].result.deadTime;
        // Expects deadTime to have year, month and day at characters 0-4, 5-7 and 8-10, shown on
        // screen reordered as month/day/year.
        assertEquals(main.getString(R.string.会员有效期至) + " " + end.substring(5, 7) + "/" + end.substring(8, 10) + "/" + end.substring(0, 4),
                ((TextView) main.findViewById(R.id.mineVipTime)).getText().toString());
    }

    @Test
    public void newVersionLogsInOnceAgainWithTheStoredOpenIdAndStillGetsTheServerLists() {
        logIn(R.id.activity_twitter_login);
        // requests run in the order MainActivity sends them, so the user info's token, asked for
        // before the re-login, cannot land after the re-login's
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        int userNum = RXSPTool.getInt(app, "loginId");
        String oldToken = RXSPTool.getString(app, "token");
        // A stored version that differs from the current appVersion, so MainActivity logs in again
        // with the stored openId.
        RXSPTool.putString(app, "VersionNumber", "2.5.1");

        Robolectric.buildActivity(MainActivity.class).setup(); // the lists are asked for with the old token
        // A changed token shows the re-login happened.
        await(() -> !oldToken.equals(RXSPTool.getString(app, "token")) && Constant.meList != null && Constant.treatmentList != null);
        assertEquals(userNum, RXSPTool.getInt(app, "loginId")); // the same account
        // After the re-login the current appVersion is stored, so the next start does not log in
        // again.
        assertEquals(DeviceIdUtil.getDeviceInfo().get("appVersion"), RXSPTool.getString(app, "VersionNumber"));
        assertEquals(List.of("com.fensaren.android_year", "com.fensaren.android_month", "com.fensaren.android_week"),
                productIds(Constant.meList)); // the server's, not the local defaults
        assertEquals(3, Constant.treatmentList.result.size());

        // With no token and the version now current, the next start must fetch the image service
        // key without restoring a login.
        RXSPTool.putString(app, "token", null);
        RXSPTool.putString(app, "openAiToken", null);
        Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> !RXSPTool.getString(app, "openAiToken").isEmpty()); // requested before the re-login would be
        assertFalse(MyApp.whetherTheLanding());
    }

    /**
     * Product ids in the order the server listed them, so the assertions above also check order.
     */
    private static List<String> productIds(SubscriptionStyleBuyBean list) {
        List<String> ids = new ArrayList<>();
        for (SubscriptionStyleBuyBean.Result r : list.result) {
            ids.add(r.productId);
        }
        return ids;
    }
}
