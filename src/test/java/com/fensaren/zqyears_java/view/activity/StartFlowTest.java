/*
 * Walks the app from its manifest launcher through privacy consent, the countdown and the guide
 * into MainActivity, then exercises the tab bar, the websocket heartbeat and the double back
 * press. Delays in the screens are passed by idling the main looper for set durations, while the
 * websocket traffic happens on other threads, so those checks also sleep in real time. The isStart
 * and isGuide preferences decide whether the consent popup and the guide appear, and System.exit
 * is caught by a temporary SecurityManager so exit paths can be checked without ending the JVM.
 */
package com.fensaren.zqyears_java.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import butterknife.internal.DebouncingOnClickListener;

import com.fensaren.zqyears_java.MainActivity;
import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.utils.RXSPTool;
import com.fensaren.zqyears_java.view.history.HistoryFragment;
import com.fensaren.zqyears_java.view.home.HomeFragment;
import com.fensaren.zqyears_java.view.mine.ZQMineFragment;
import com.fensaren.zqyears_java.view.scan.fragment.ScanImageGridFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.security.Permission;
import java.time.Duration;

import standin.appserver.AppServer;
import standin.websocket.WebSocketStandIn;

/** The start: launcher from the manifest, privacy consent, countdown, guide, the four tabs, back twice. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    private Application app;

    @Before
    public void setUp() {
        // Both servers are started for each test; the heartbeat test counts the messages
        // WebSocketStandIn has received.
        AppServer.startShared();
        WebSocketStandIn.startShared();
        app = RuntimeEnvironment.getApplication();
        // ButterKnife ignores clicks until a post re-enables them; a test that ended right after a
        // click (its main looper reset before the post ran) leaves them off for the next test.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    @Test
    public void firstLaunchAcceptsThenGuideThenMain() throws Exception {
        Activity start = launch();
        // With no isStart preference the launch shows the consent popup, the latest popup the
        // application shadow recorded.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());

        // Accepting sets isStart at once; two seconds of looper time then let the start page open
        // the guide and finish.
        popup.getContentView().findViewById(R.id.start_page_popupwindow_bottom1).performClick();
        assertTrue(RXSPTool.getBoolean(app, "isStart"));
        idle(Duration.ofSeconds(2));
        Intent guideIntent = shadowOf(start).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), guideIntent.getComponent().getClassName());
        assertTrue(start.isFinishing());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, guideIntent).setup().get();
        assertTrue(RXSPTool.getBoolean(app, "isGuide"));
        androidx.viewpager.widget.ViewPager pager = guide.findViewById(R.id.activity_guide_viewpager);
        // The first two clicks on the bottom button move the pager to page 1 and then page 2
        // without starting anything; the third click, after the loop, opens MainActivity.
        for (int page = 1; page <= 2; page++) {
            guide.findViewById(R.id.activity_guide_bottom_btn_layout).performClick();
            idle(Duration.ofSeconds(1));
            pager.computeScroll(); // the frames that would draw the pager end its scroll
            pager.computeScroll();
            // A zero-length idle runs what the ended scroll posted, without moving the clock.
            idle(Duration.ZERO);
            assertEquals(page, pager.getCurrentItem());
            assertNull(shadowOf(guide).getNextStartedActivity());
        }
        guide.findViewById(R.id.activity_guide_bottom_btn_layout).performClick();
        idle(Duration.ZERO);
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void firstLaunchDeclineEndsTheApp() throws Exception {
        Activity start = launch();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        // Declining calls System.exit, which is trapped here; isStart stays false, so the popup is
        // shown again on the next launch.
        expectExit(() -> popup.getContentView().findViewById(R.id.start_page_popupwindow_bottom2).performClick());
        assertTrue(start.isFinishing());
        assertFalse(RXSPTool.getBoolean(app, "isStart"));
    }

    @Test
    public void returningLaunchGoesStraightToMain() throws Exception {
        // With both flags set the popup and the guide are skipped; nothing has started after three
        // seconds but MainActivity has by five, so the countdown ends between three and five
        // seconds of looper time.
        RXSPTool.putBoolean(app, "isStart", true);
        RXSPTool.putBoolean(app, "isGuide", true);
        Activity start = launch();
        assertNull(shadowOf(app).getLatestPopupWindow());
        idle(Duration.ofSeconds(3));
        assertNull(shadowOf(start).getNextStartedActivity());
        idle(Duration.ofSeconds(2));
        assertEquals(MainActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tabsSwitchHeartbeatReachesServerAndBackTwiceExitsAndTheBeatEnds() throws Exception {
        // setup runs the activity through create, start and resume, so the first assertShown sees
        // the home tab already in place.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        assertShown(main, HomeFragment.class, R.id.navHome);
        main.findViewById(R.id.navScan).performClick();
        assertShown(main, ScanImageGridFragment.class, R.id.navScan);
        main.findViewById(R.id.navHistory).performClick();
        assertShown(main, HistoryFragment.class, R.id.navHistory);
        main.findViewById(R.id.navMe).performClick();
        assertShown(main, ZQMineFragment.class, R.id.navMe);
        main.findViewById(R.id.navHome).performClick();
        assertShown(main, HomeFragment.class, R.id.navHome);

        // Waits up to 100 rounds of 50 ms looper time plus 50 ms real time for the websocket
        // client to open; the service reference is null-checked because it may not be set yet.
        for (int i = 0; i < 100 && !(main.mWebSocketService != null && main.mWebSocketService.client.isOpen()); i++) {
            idle(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        // Forty seconds of looper time must produce one heartbeat; it reaches the server
        // asynchronously, so the count is polled in real time for up to five seconds before
        // exactly one more is asserted.
        int before = heartbeats();
        idle(Duration.ofSeconds(40));
        for (int i = 0; i < 100 && heartbeats() == before; i++) {
            Thread.sleep(50);
        }
        assertEquals(before + 1, heartbeats());

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press only shows a toast and leaves the activity alive; a second one
        // right after exits through System.exit.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(main.getString(R.string.再按一次退出程序), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        expectExit(() -> main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertTrue(main.isFinishing());
        // After destroy, 80 seconds of looper time, twice the span that produced one beat above,
        // plus half a second of real time must add no heartbeat, so the timer stopped with the
        // activity.
        controller.destroy();
        int after = heartbeats();
        idle(Duration.ofSeconds(80));
        Thread.sleep(500);
        assertEquals(after, heartbeats());
    }

    @Test
    public void isHistoryOpensTheHistoryTab() {
        // The isHistory extra makes MainActivity open on the history tab instead of home.
        Intent intent = new Intent(app, MainActivity.class).putExtra("isHistory", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertShown(main, HistoryFragment.class, R.id.navHistory);
    }

    /** Starts the activity the manifest names as launcher, and lets its first posts run. */
    @SuppressWarnings("unchecked")
    private Activity launch() throws ClassNotFoundException {
        // The launcher is resolved from the manifest rather than named, so the test fails if a
        // different activity is made the launcher.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        assertSame(StartPageActivity.class, cls);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // A zero-length idle runs only posts already due, so a timed countdown has not fired when
        // this returns.
        idle(Duration.ZERO);
        return activity;
    }

    private static int heartbeats() {
        // Counts received messages equal to the heartbeat body, an object whose from field is
        // empty.
        return (int) WebSocketStandIn.received().stream().filter("{\"from\":\"\"}"::equals).count();
    }

    private static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /**
     * Every added fragment must be visible exactly when it is of the expected class, with its
     * class name as the failure message, and the matching nav item must be selected.
     */
    private static void assertShown(MainActivity main, Class<? extends Fragment> tab, int navId) {
        idle(Duration.ZERO);
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            assertEquals(fragment.getClass().getSimpleName(), tab.isInstance(fragment), !fragment.isHidden());
        }
        assertTrue(main.findViewById(navId).isSelected());
    }

    /**
     * Thrown from checkExit so that System.exit unwinds back to expectExit instead of stopping the
     * JVM.
     */
    private static class ExitTrapped extends SecurityException {
    }

    /** Runs the action and checks that it calls System.exit (trapped, so the test JVM lives on). */
    private static void expectExit(Runnable action) {
        SecurityManager old = System.getSecurityManager();
        // Both checkPermission overloads allow everything, so only exit is blocked while this
        // manager is installed; the previous manager is put back in finally even when the action
        // throws something else.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkPermission(Permission perm, Object context) {
            }

            @Override
            public void checkExit(int status) {
                throw new ExitTrapped();
            }
        });
        try {
            action.run();
            // Reached only when the action returned normally, meaning exit was never called.
            fail("System.exit was not called");
        } catch (ExitTrapped expected) {
            // the app ended itself
        } finally {
            System.setSecurityManager(old);
        }
    }
}
