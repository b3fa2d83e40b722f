/*
 * Tests ZQLoginActivity's three provider logins, its cancelled path and its missing-app path, with
 * Robolectric, against AppServer. logIn drives one full round trip. It taps the button, opens
 * LocalSignInActivity with the intent the login screen started for a result, and presses that
 * screen's "Sign in" button. It then hands the result code and intent back to the login screen and
 * polls until MyApp reports a login. click, idle, await and logIn are public static so the other
 * test classes drive the main looper the same way.
 */
package com.fensaren.zqyears_java.view.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.apps.MyApp;
import com.fensaren.zqyears_java.model.bean.LoginBean;
import com.fensaren.zqyears_java.network.NetUtil;
import com.fensaren.zqyears_java.utils.DeviceIdUtil;
import com.fensaren.zqyears_java.utils.GsonUtils;
import com.fensaren.zqyears_java.utils.RXSPTool;
import com.fensaren.zqyears_java.utils.SignUtils;
import com.facebook.login.LoginManager;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.function.BooleanSupplier;

import standin.appserver.AppServer;
import standin.signin.LocalSignInActivity;

/** Login with Google, Facebook and Twitter through the sign-in stand-ins, against the app server's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ZQLoginActivityTest {

    @BeforeClass
    public static void startServer() {
        // Started before any test here, since every successful login below ends in requests to
        // this server.
        AppServer.startShared();
    }

    @Test
    public void googleLoginStoresATokenTheServerKnows() {
        // The second argument is the value the login screen must store under "openType" for this
        // button: "3" here, "2" and "4" for the other two.
        assertLoggedInWith(R.id.activity_goole_login, "3");
    }

    @Test
    public void facebookLoginStoresATokenTheServerKnows() {
        // Clears the current access token held by LoginManager, so this login starts with none.
        LoginManager.getInstance().logOut();
        assertLoggedInWith(R.id.activity_facebook_login, "2");
    }

    @Test
    public void twitterLoginStoresATokenTheServerKnows() {
        assertLoggedInWith(R.id.activity_twitter_login, "4");
    }

    @Test
    public void cancelledOrUnavailableSignInLeavesTheUserLoggedOut() {
        ZQLoginActivity activity = Robolectric.buildActivity(ZQLoginActivity.class).setup().get();
        click(activity, R.id.activity_goole_login);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // A RESULT_CANCELED with no data intent: the screen must stay open and MyApp must still
        // report no login.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        idle();
        assertFalse(MyApp.whetherTheLanding());
        assertFalse(activity.isFinishing());

        click(activity, R.id.activity_facebook_login);  // no Facebook app here
        // This test installs no packages, so the button shows a toast instead of starting a
        // sign-in.
        assertEquals(activity.getString(R.string.请安装Facebook或选择其他方式登陆), ShadowToast.getTextOfLatestToast());
        assertFalse(MyApp.whetherTheLanding());
    }

    /**
     * Logs in, then checks the finished screen, the stored openType and the last toast. It then
     * sends the stored token to the server's user info call; a code of 200 with the same user
     * number (stored as loginId) and invite code shows the token belongs to that account.
     */
    private static void assertLoggedInWith(int button, String openType) {
        ZQLoginActivity activity = logIn(button);
        assertTrue(MyApp.whetherTheLanding());
        assertTrue(activity.isFinishing());
        assertEquals(openType, RXSPTool.getString(activity, "openType"));
        assertEquals(activity.getString(R.string.登陆成功), ShadowToast.getTextOfLatestToast());

        LoginBean known = userInfo(RXSPTool.getString(activity, "token"));
        assertEquals(200, (int) known.code);
        assertEquals(RXSPTool.getInt(activity, "loginId"), (int) known.result.userNum);
        assertEquals(RXSPTool.getString(activity, "inviteCode"), known.result.inviteCode);
    }

    /** Opens the login screen, taps the provider's button, signs in on the stand-in's screen and waits for the token. */
    public static ZQLoginActivity logIn(int button) {
        // Registered in every call because Robolectric gives each test a fresh package manager,
        // and the login screen looks these packages up before starting a sign-in.
        for (String app : new String[]{"com.facebook.katana", "com.twitter.android"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = app;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
        ZQLoginActivity activity = Robolectric.buildActivity(ZQLoginActivity.class).setup().get();
        click(activity, button);
        // This one intent is both given to LocalSignInActivity and passed back to receiveResult,
        // so the result carries the request code the login screen asked with.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        LocalSignInActivity signIn = Robolectric.buildActivity(LocalSignInActivity.class, started.intent).setup().get();
        button(signIn.getWindow().getDecorView(), "Sign in").performClick();
        shadowOf(activity).receiveResult(started.intent, shadowOf(signIn).getResultCode(), shadowOf(signIn).getResultIntent());
        // The login finishes only after the server answers on another thread, so this polls rather
        // than asserting at once.
        await(() -> MyApp.whetherTheLanding());
        return activity;
    }

    /**
     * Depth-first search of the view tree that returns the first Button whose text equals the
     * given text, or null when there is none; contentEquals compares the CharSequence directly.
     */
    private static Button button(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Builds the signed request body. The TreeMap keeps the keys sorted, and the sign is computed
     * over the four entries put before it, so "sign" is not part of its own input. blockingFirst
     * waits on this thread for the first response.
     */
    private static LoginBean userInfo(String token) {
        SortedMap<String, String> m = new TreeMap<>();
        m.put("appKey", "picPlatform");
        m.put("bundleId", DeviceIdUtil.getDeviceInfo().get("bundleId"));
        m.put("timestamp", DeviceIdUtil.getDeviceInfo().get("timestamp"));
        m.put("token", token);
        m.put("sign", SignUtils.getRequestSign(m));
        return NetUtil.getHomeApi().getUserInfo(NetUtil.getJsonRequestBody(GsonUtils.toJson(m))).blockingFirst();
    }

    /**
     * Taps a view bound by ButterKnife. Its listener lets one tap through until the main looper runs again; a test
     * that ended before that (Robolectric drops the pending message) would leave taps shut, so they are opened first.
     */
    public static void click(Activity activity, int id) {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            // The field is static, so no instance is passed.
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        activity.findViewById(id).performClick();
        // Runs whatever the click posted, including the message that opens the guard again.
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls for up to 10000 ms, running the main looper each round, and fails once the deadline
     * passes.
     */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            idle();
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                // The 20 ms pause gives background threads, such as network calls, time to
                // deliver.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // Runs anything posted by the step that made the condition true, before the caller
        // asserts.
        idle();
    }
}
