/*
 * Runs the app under Robolectric from its manifest launch intent and follows every activity it
 * starts, printing the visible text of each screen. run starts the three servers first, so the app
 * finds them when it launches, then loops: it advances the main looper, takes the next started
 * intent, and builds that activity with start. start, idle and print are shared helpers. The main
 * looper clock advances only through idle, so delayed screen changes happen only when idle is
 * called.
 */
package com.fensaren.zqyears_java;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fensaren.zqyears_java.view.activity.GuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import standin.appserver.AppServer;
import standin.camera.CameraDevice;
import standin.imageserver.ImageServer;
import standin.websocket.WebSocketStandIn;

/**
 * The program's start (README): the stand-in servers on 127.0.0.1, the app's settings pointed at them,
 * and the camera device's stand-in; then the manifest's launcher activity under Robolectric, following
 * the screens it opens (privacy consent accepted, the guide walked through, the four tabs) and printing
 * what each one shows. Not part of the tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CameraDevice.class, instrumentedPackages = "com.otaliastudios.cameraview")
public class ProgramRun {

    @Test
    public void run() throws Exception {
        // Each startShared result is printed so the run's output records what each server reports
        // when it starts.
        System.out.println("app server:    " + AppServer.startShared());
        System.out.println("image service: " + ImageServer.startShared());
        System.out.println("web socket:    " + WebSocketStandIn.startShared());
        Application app = RuntimeEnvironment.getApplication();

        // The launch intent comes from the manifest, so the run begins at whatever activity is
        // declared as the launcher.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = start(intent);
        // The popup is looked up on the application shadow and clicked only if it is showing; with
        // no popup the run goes straight to the loop.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            print("privacy popup", popup.getContentView());
            popup.getContentView().findViewById(R.id.start_page_popupwindow_bottom1).performClick();
        }
        // Each round gives the current screen five seconds of looper time to start its successor,
        // then takes that intent; getNextStartedActivity removes it from the queue, and the loop
        // ends when a screen starts nothing.
        while (true) {
            idle(Duration.ofSeconds(5));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                break;
            }
            activity = start(next);
            if (activity instanceof GuideActivity) {
                // the guide's button walks its three pages, then opens the main screen
                for (int i = 0; i < 3 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
                    activity.findViewById(R.id.activity_guide_bottom_btn_layout).performClick();
                    idle(Duration.ofSeconds(1));
                    View pager = activity.findViewById(R.id.activity_guide_viewpager);
                    pager.computeScroll(); // the frames that would draw the pager end its scroll
                    pager.computeScroll();
                    idle(Duration.ZERO);
                    print(activity.getClass().getSimpleName() + " after a click", activity.getWindow().getDecorView());
                }
            }
        }
        // Only the final activity is checked, and the tabs are exercised only if the chain of
        // started screens ended on the main screen.
        if (activity instanceof MainActivity) {
            // the four nav buttons switch the tabs
            int[] tabs = {R.id.navScan, R.id.navHistory, R.id.navMe, R.id.navHome};
            String[] names = {"scan tab", "history tab", "me tab", "home tab"};
            for (int i = 0; i < tabs.length; i++) {
                activity.findViewById(tabs[i]).performClick();
                idle(Duration.ofSeconds(1));
                print(names[i], activity.getWindow().getDecorView());
            }
        }
        System.out.println("the program runs on " + activity.getClass().getName());
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        // Relies on each intent naming its component class; an intent without a component would
        // throw here.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup takes the activity through create, start, resume and becoming visible before the
        // half-second idle lets its posted work run.
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle(Duration.ofMillis(500));
        print(cls.getSimpleName(), activity.getWindow().getDecorView());
        return activity;
    }

    private static void idle(Duration duration) {
        // idleFor moves the paused main looper's clock forward and runs every task that falls due,
        // including delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    private static void print(String title, View root) {
        System.out.println("=== " + title + " ===");
        printTexts(root);
    }

    private static void printTexts(View view) {
        // A view that is GONE or INVISIBLE hides its whole subtree, so nothing beneath it is
        // printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Newlines are flattened so each text view prints as one indented line.
            System.out.println("  " + ((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
