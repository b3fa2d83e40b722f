/*
 * Drives the app's presenters, managers and API client against the AppServer without opening any
 * screen. Each request is built the way the app builds it: device info from DeviceIdUtil goes into
 * a TreeMap, SignUtils signs that map, and the same values travel with the sign. Replies arrive
 * asynchronously, so login and the tests poll with await, which runs queued main-looper work
 * between checks until a condition holds or ten seconds pass. Preferences written through RXSPTool
 * are the shared state that AdManager and the repair-card request read back.
 */
package com.fensaren.zqyears_java.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.fensaren.zqyears_java.interfaces.home.HomeConstract;
import com.fensaren.zqyears_java.interfaces.me.LoginConstract;
import com.fensaren.zqyears_java.manager.AdManager;
import com.fensaren.zqyears_java.model.bean.HomeBannerBean;
import com.fensaren.zqyears_java.model.bean.HomeUiBean;
import com.fensaren.zqyears_java.model.bean.LoginBean;
import com.fensaren.zqyears_java.network.NetUtil;
import com.fensaren.zqyears_java.persenter.home.HomePresenter;
import com.fensaren.zqyears_java.persenter.me.LoginPresenter;
import com.fensaren.zqyears_java.utils.DeviceIdUtil;
import com.fensaren.zqyears_java.utils.GsonUtils;
import com.fensaren.zqyears_java.utils.RXSPTool;
import com.fensaren.zqyears_java.utils.SignUtils;
import com.fensaren.zqyears_java.view.activity.bean.HandleLogRequest;
import com.fensaren.zqyears_java.view.home.activity.UseRepairCardRequest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import standin.appserver.AppServer;

/** The app server requests that need no screen, against the stand-in on loopback. */
@RunWith(RobolectricTestRunner.class)
public class AppServerRequestsTest {

    @BeforeClass
    public static void startServer() {
        // Runs before this class's first test; every network call in the tests below depends on
        // it.
        AppServer.startShared();
    }

    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void loginHandsTheViewATokenAndFindsTheSameUserAgain() {
        // A first login with a new openId gives isUser 0; the second login with the same openId
        // must give isUser 1 and the same userNum, which is how the server's recognition of a
        // returning user is checked.
        LoginBean first = login("google-login-1");
        assertEquals(200, (int) first.code);
        assertTrue(first.result.token.length() > 0);
        assertEquals(0, (int) first.result.isUser);
        assertEquals("", RXSPTool.getString(ctx, "token"));  // the presenter stores nothing

        LoginBean second = login("google-login-1");
        assertEquals(1, (int) second.result.isUser);
        assertEquals(first.result.userNum, second.result.userNum);
    }

    @Test
    public void adCountsLandInPreferencesAndAProcessingLogLowersThem() {
        // The ad calls below are given only the context, so the fresh login's token is put in
        // preferences first for them to use.
        RXSPTool.putString(ctx, "token", login("google-ads").result.token);
        // The counts arrive asynchronously and land under keys ending in the processing type, such
        // as restProcessPhotoCount13 for type 13.
        AdManager.getAdConfigAndUserCount(ctx, null);
        // The photo count for type 13 reaching 5 is the sign that the reply was stored; the video
        // count is then checked without waiting.
        await(() -> RXSPTool.getInt(ctx, "restProcessPhotoCount13") == 5);
        assertEquals(3, RXSPTool.getInt(ctx, "restSeeAdVideoCount13"));
        assertTrue(AdManager.canProcessPhoto(ctx, 13));
        assertTrue(AdManager.canSeeAdVideo(ctx, 13));
        await(() -> AdManager.isNeedShowAD(ctx, 2));  // the server's advertStrategy lists type 2

        // Reports a processing of type 13 under the id process-ads-1, which should lower that
        // type's remaining photo count by one.
        HandleLogRequest.requestHandlerLog(ctx, 1, "0", "成功", 13, "process-ads-1");
        // Each poll requests the use counts again, since nothing pushes the new value; the type 13
        // count dropping from 5 to 4 ends the wait.
        await(() -> {
            AdManager.getAdUseCount(ctx);
            return RXSPTool.getInt(ctx, "restProcessPhotoCount13") == 4;
        });
        // Type 17 still at 5 shows that the log lowered only the type it named.
        assertEquals(5, RXSPTool.getInt(ctx, "restProcessPhotoCount17"));
    }

    @Test
    public void repairCardFromAnInvitationIsSpent() {
        // Two users log in: the master supplies the inviteCode, and the invitee's token goes into
        // the binding request.
        LoginBean master = login("google-master");
        String token = login("google-invitee").result.token;
        // The inviteCode is added before the sign is computed, so the sign covers it, and the sign
        // itself is put in last.
        SortedMap<String, String> params = signed(token);
        params.put("inviteCode", master.result.inviteCode);
        params.put("sign", SignUtils.getRequestSign(params));
        // blockingFirst waits on this thread for the first emission, so no looper idling is needed
        // for this call.
        LoginBean bound = NetUtil.getHomeApi().getCreateInviteRela(NetUtil.getJsonRequestBody(GsonUtils.toJson(params))).blockingFirst();
        assertEquals(1, (int) bound.result.repairNum);

        // useRepairCard is given only the context and a callback, so the token and a repairNum of
        // 1 are seeded in preferences first.
        RXSPTool.putString(ctx, "token", token);
        RXSPTool.putInt(ctx, "repairNum", 1);
        AtomicReference<LoginBean> spent = new AtomicReference<>();
        // The callback fills the AtomicReference, which the await loop polls while it idles the
        // main looper.
        UseRepairCardRequest.useRepairCard(ctx, spent::set);
        await(() -> spent.get() != null);
        assertEquals(0, RXSPTool.getInt(ctx, "repairNum"));
        // A second deduction for the same token is answered with code -2010, so the card was spent
        // on the server as well as locally.
        assertEquals(-2010, (int) NetUtil.getHomeApi().getMinusInViteRepairCount(
                NetUtil.getJsonRequestBody(GsonUtils.toJson(withSign(signed(token))))).blockingFirst().code);
    }

    @Test
    public void homePresenterGetsBannersAndNavigationFromTheServer() {
        // These calls are signed with the token value login; bundleId and timestamp are read from
        // the same map so they match what was signed.
        SortedMap<String, String> m = signed("login");
        String sign = SignUtils.getRequestSign(m);
        AtomicReference<HomeBannerBean> banners = new AtomicReference<>();
        AtomicReference<HomeUiBean> navigation = new AtomicReference<>();
        HomePresenter presenter = new HomePresenter();
        // An error reply calls fail from inside the view callback.
        presenter.attachView(new HomeConstract.View() {
            @Override
            public void homeBannerData(HomeBannerBean response) {
                banners.set(response);
            }

            @Override
            public void homeUiData(HomeUiBean response) {
                navigation.set(response);
            }

            @Override
            public void showErrMsg(String errMsg) {
                fail(errMsg);
            }
        });
        presenter.getHomeBannerData("picPlatform", m.get("bundleId"), sign, m.get("timestamp"));
        presenter.getHomeUIData("picPlatform", m.get("bundleId"), sign, m.get("timestamp"));
        await(() -> banners.get() != null && navigation.get() != null);
        assertEquals(200, banners.get().code);
        // The banner picture address must start with the zq.appServer system property, so picture
        // links point at the same server the requests went to.
        assertTrue(banners.get().result.get(0).picUrl.startsWith(System.getProperty("zq.appServer")));
        assertTrue(navigation.get().result.get(0).homeNavigationDtoList.size() > 0);
    }

    /** As ZQLoginActivity.getLoginPresenter builds it. */
    private static LoginBean login(String openId) {
        // Puts the twenty login fields into a TreeMap and signs them, with imei and MAC each
        // filling two slots; the values then go to getLoginData, and the helper returns the bean
        // that LoginDataReturn delivers, or fails after await's ten seconds.
        HashMap<String, String> d = DeviceIdUtil.getDeviceInfo();
        SortedMap<String, String> m = new TreeMap<>();
        String[][] pairs = {{"androidId", d.get("androidId")}, {"appChannel", d.get("appChannel")}, {"appKey", "picPlatform"},
                {"appVersion", d.get("appVersion")}, {"bundleId", d.get("bundleId")}, {"deviceBrand", d.get("deviceBrand")},
                {"imei1", d.get("imei")}, {"imei2", d.get("imei")}, {"mac1", d.get("MAC")}, {"mac2", d.get("MAC")},
                {"modle", d.get("modle")}, {"oaid", d.get("OAID")}, {"openId", openId}, {"openType", "3"},
                {"phoneLanguage", d.get("phoneLanguage")}, {"phoneSystem", d.get("phoneSystem")}, {"pushId", ""},
                {"stId", "st-1"}, {"timestamp", d.get("timestamp")}, {"token", "login"}};
        for (String[] p : pairs) {
            m.put(p[0], p[1]);
        }
        String sign = SignUtils.getRequestSign(m);
        AtomicReference<LoginBean> got = new AtomicReference<>();
        LoginPresenter presenter = new LoginPresenter();
        presenter.attachView(new LoginConstract.MineView() {
            @Override
            public void LoginDataReturn(LoginBean data) {
                got.set(data);
            }

            @Override
            public void showErrMsg(String errMsg) {
                fail(errMsg);
            }
        });
        // Each argument is read back from the signed map, or is the same literal that was put in
        // it, so the request carries exactly the values that were signed.
        presenter.getLoginData(m.get("androidId"), m.get("appChannel"), "picPlatform", m.get("appVersion"), m.get("bundleId"),
                m.get("deviceBrand"), m.get("imei1"), m.get("imei2"), m.get("mac1"), m.get("mac2"), m.get("modle"), m.get("oaid"),
                openId, "3", m.get("phoneLanguage"), m.get("phoneSystem"), "", sign, m.get("timestamp"), "login", "st-1");
        await(() -> got.get() != null);
        return got.get();
    }

    /**
     * Returns the common fields a signed request starts from, without a sign; callers add their
     * own fields and then the sign, or pass the map through withSign.
     */
    private static SortedMap<String, String> signed(String token) {
        HashMap<String, String> d = DeviceIdUtil.getDeviceInfo();
        SortedMap<String, String> m = new TreeMap<>();
        m.put("appKey", "picPlatform");
        m.put("bundleId", d.get("bundleId"));
        m.put("timestamp", d.get("timestamp"));
        m.put("token", token);
        return m;
    }

    /**
     * Signs the map in place and returns that same map, so it can wrap a call to signed directly.
     */
    private static SortedMap<String, String> withSign(SortedMap<String, String> m) {
        m.put("sign", SignUtils.getRequestSign(m));
        return m;
    }

    /**
     * Checks the condition and, while it is false, idles the main looper so posted callbacks run,
     * then sleeps 20 ms so background network threads can progress; the deadline is ten seconds
     * after entry, so at 20 ms per pass a reply that takes 200 ms is seen after about ten rounds.
     */
    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // await declares no checked exceptions, so an interrupt is rethrown unchecked.
                throw new IllegalStateException(e);
            }
        }
    }
}
