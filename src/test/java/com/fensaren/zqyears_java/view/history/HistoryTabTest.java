/*
 * Drives MainActivity's history tab against rows written straight into the User table, and against
 * GetPictureService run while the ImageServer is up. Rows are grouped by their time string into
 * day groups with the newest day first, and a treatmentCount of 1 marks a row as still processing.
 * ProcessImageEvent messages on EventBus make the tab refresh; a Hold subscriber pauses the
 * service thread at the row-creation event so the processing state can be checked before the
 * service is allowed to finish. The main thread is advanced with short looper idles, while the
 * service and servers run on other threads and are waited on with latches or polling.
 */
package com.fensaren.zqyears_java.view.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fensaren.zqyears_java.MainActivity;
import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.constans.Constant;
import com.fensaren.zqyears_java.eventbus.ProcessImageEvent;
import com.fensaren.zqyears_java.greendao.bean.User;
import com.fensaren.zqyears_java.greendao.util.DaoUtilsStore;
import com.fensaren.zqyears_java.manager.AdManager;
import com.fensaren.zqyears_java.utils.NumberUtils;
import com.fensaren.zqyears_java.view.activity.NewExhibitionActivity;
import com.fensaren.zqyears_java.view.service.GetPictureService;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import standin.appserver.AppServer;
import standin.imageserver.ImageServer;
import standin.websocket.WebSocketStandIn;

/** The history tab in MainActivity: day groups, processing and finished rows, delete, refresh on events. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTabTest {

    private Application app;

    @Before
    public void setUp() {
        AppServer.startShared();
        WebSocketStandIn.startShared();
        app = RuntimeEnvironment.getApplication();
        // A bus left by an earlier test in this JVM may hold a main-thread delivery that Robolectric dropped with
        // that test's looper queue, which leaves its poster stuck; the app gets a fresh bus as a new process would.
        // ButterKnife's click guard is re-armed by a main-looper post that may have been dropped the same way.
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    @Test
    public void twoDaysShowTwoGroupsProcessingRowStaysShutFinishedOpensAfterTheAdDeletedIsGone() throws Exception {
        // Waits up to 300 rounds, at most six seconds of real time and 30 seconds of looper time,
        // for the ad strategy to arrive, so that a finished row asks for a rewarded ad before it
        // opens.
        AdManager.getAdConfigAndUserCount(app, null); // as the start screen does; the strategy lists placement 4
        for (int i = 0; i < 300 && !AdManager.isNeedShowAD(app, 4); i++) {
            idle();
            Thread.sleep(20);
        }
        // Three rows over two days: a finished type 17 row on the older day, and on the newer day
        // a finished type 13 row inserted before a processing type 7 row, so the processing row
        // has the larger _id.
        long older = insert("2026-12-15", 2, 17);
        long finished = insert("2026-12-16", 2, 13);
        long processing = insert("2026-12-16", 1, 7);
        MainActivity main = openHistoryTab();

        RecyclerView days = main.findViewById(R.id.activity_history_recycler);
        assertEquals(2, days.getChildCount());
        assertEquals("2026-12-16", text(days.getChildAt(0), R.id.item_history_time));
        assertEquals("2026-12-15", text(days.getChildAt(1), R.id.item_history_time));
        RecyclerView newest = days.getChildAt(0).findViewById(R.id.item_history_recycler);
        assertEquals(2, newest.getChildCount());

        View processingCell = newest.getChildAt(0); // the later row of the day comes first
        assertEquals(View.VISIBLE, processingCell.findViewById(R.id.item_history_the_processing_text).getVisibility());
        // Tapping a row that is still processing starts nothing.
        processingCell.findViewById(R.id.item_history_image_img).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());

        View finishedCell = newest.getChildAt(1);
        assertEquals(View.GONE, finishedCell.findViewById(R.id.item_history_the_processing_text).getVisibility());
        assertEquals(Constant.getProcessTypeString(main, 13), text(finishedCell, R.id.typeName));
        // A finished row does not open at once: the ad comes first, and nothing has started even
        // after a second of looper time.
        finishedCell.findViewById(R.id.item_history_image_img).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(main).getNextStartedActivity());
        // Choosing the video and then closing the view tagged close counts as a watched ad and
        // opens the result screen for this row, with the extras checked below.
        main.findViewById(R.id.rlAdVideo).performClick();
        idle();
        main.getWindow().getDecorView().findViewWithTag("close").performClick(); // the rewarded ad, watched
        idle();
        Intent result = shadowOf(main).getNextStartedActivity();
        assertEquals(NewExhibitionActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(finished, result.getLongExtra("_id", -1));
        assertEquals(1200, result.getIntExtra("isForm", 0));
        assertTrue(result.getBooleanExtra("isSeeAdVideo", false));

        // A long click opens a delete popup whose confirm removes only this row from the database,
        // leaving the other two.
        assertTrue(finishedCell.findViewById(R.id.item_history_image_img).performLongClick());
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.history_delete_popup_confirm).performClick();
        idle();
        assertTrue(rows("where _id = ?", finished).isEmpty());
        assertEquals(2, rows("", null).size());
        // The inner list is fetched again after the delete and now holds one cell.
        newest = days.getChildAt(0).findViewById(R.id.item_history_recycler);
        assertEquals(1, newest.getChildCount());
        // Ordered by time and then _id, both descending, the processing row comes before the older
        // day's row.
        assertEquals(processing, (long) rows("order by time desc, _id desc", null).get(0).get_id());
        assertEquals(older, (long) rows("order by time desc, _id desc", null).get(1).get_id());
    }

    @Test
    public void tabRefreshesWhenProcessingStartsAndEndsAndWhenMeClearsIt() throws Exception {
        // Only this test starts the ImageServer, since only it runs GetPictureService.
        ImageServer.startShared();
        MainActivity main = openHistoryTab();
        // With no rows the empty-list view is visible.
        assertEquals(View.VISIBLE, main.findViewById(R.id.history_no_list).getVisibility());
        Hold hold = new Hold();
        // Hold is registered before the service starts so it sees the row-creation event; the
        // finally releases and unregisters it so a failed assertion leaves neither the service
        // thread waiting nor the subscriber on the bus.
        EventBus.getDefault().register(hold);
        try {
            // what ZQPictureProcessActivity starts
            Intent intent = new Intent(app, GetPictureService.class)
                    .putExtra("path", photo()).putExtra("type", 7).putExtra("fromPage", 0)
                    .putExtra("processId", NumberUtils.getUUIDRandom());
            // The service is created and given one start command directly, with start id 1,
            // instead of going through startService.
            Robolectric.buildService(GetPictureService.class, intent).create().startCommand(0, 1);

            // When Hold reports the row event the tab's refresh is already queued on the main
            // looper, so one idle shows the new processing cell.
            assertTrue(hold.created.await(30, TimeUnit.SECONDS)); // row made, service held before the cloud call
            idle();
            RecyclerView days = main.findViewById(R.id.activity_history_recycler);
            assertEquals(View.GONE, main.findViewById(R.id.history_no_list).getVisibility());
            View cell = ((RecyclerView) days.getChildAt(0).findViewById(R.id.item_history_recycler)).getChildAt(0);
            assertEquals(View.VISIBLE, cell.findViewById(R.id.item_history_the_processing_text).getVisibility());

            // Releasing the latch lets the service go on to its finishing event, which is awaited
            // for up to 30 seconds.
            hold.release.countDown();
            assertTrue(hold.done.await(30, TimeUnit.SECONDS));
            idle();
            cell = ((RecyclerView) days.getChildAt(0).findViewById(R.id.item_history_recycler)).getChildAt(0);
            assertEquals(View.GONE, cell.findViewById(R.id.item_history_the_processing_text).getVisibility());
            assertEquals(Constant.getProcessTypeString(main, 7), text(cell, R.id.typeName));
        } finally {
            hold.release.countDown();
            EventBus.getDefault().unregister(hold);
        }

        // Clearing from the me tab through the confirm dialog empties the table; back on the
        // history tab the empty view shows and the list has no children.
        main.findViewById(R.id.navMe).performClick();
        idle();
        main.findViewById(R.id.mine_clear_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        idle();
        assertTrue(rows("", null).isEmpty());
        main.findViewById(R.id.navHistory).performClick();
        idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.history_no_list).getVisibility());
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.activity_history_recycler)).getChildCount());
    }

    /**
     * Holds the processing thread when the row is made (1001) until the test has looked at the tab. It takes Object
     * like the tab does, so it is called after the tab's delivery is queued.
     */
    public static class Hold {
        /**
         * created is counted down by the row event, release by the test and done by the finishing
         * event; each starts at one.
         */
        final CountDownLatch created = new CountDownLatch(1);
        final CountDownLatch release = new CountDownLatch(1);
        final CountDownLatch done = new CountDownLatch(1);

        /**
         * POSTING runs this handler on the thread that posted, the service's, so waiting here
         * holds that thread.
         */
        @Subscribe(threadMode = ThreadMode.POSTING)
        public void onEvent(Object o) throws InterruptedException {
            if (!(o instanceof ProcessImageEvent)) {
                return;
            }
            ProcessImageEvent event = (ProcessImageEvent) o;
            if (event.getCode() == 1001) {
                created.countDown();
                // The wait is bounded at 30 seconds, so the service thread moves on even if
                // release is never counted down.
                release.await(30, TimeUnit.SECONDS);
            } else if (event.getCode() == 1002 && event.getStatus() == 2001) {
                done.countDown();
            }
        }
    }

    private MainActivity openHistoryTab() {
        // Builds MainActivity and switches to history, then discards every activity start recorded
        // so far, so later checks see only starts caused afterwards.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navHistory).performClick();
        idle();
        // getNextStartedActivity removes what it returns, so the empty loop drops the recorded
        // starts one by one until none is left.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // nothing but the tabs is expected from here on
        }
        return main;
    }

    /** A row as ProcessManager writes it: treatmentCount 1 while processing, 2 with a result. */
    private long insert(String day, int treatmentCount, int type) {
        User user = new User();
        // The path is a file name built from the type, and resultPath copies it only when
        // treatmentCount is 2; a processing row gets null.
        user.setPath(new File(app.getFilesDir(), type + ".jpg").getPath());
        user.setResultPath(treatmentCount == 2 ? user.getPath() : null);
        user.setTime(day);
        user.setTreatmentCount(treatmentCount);
        user.setType(type);
        // insert returns the new row's _id, which the tests use to match rows and intents.
        return com.fensaren.zqyears_java.greendao.util.DaoManager.getInstance().getDaoSession().getUserDao().insert(user);
    }

    private String photo() throws Exception {
        // Writes a 120 by 80 grey JPEG at quality 90 into the cache directory as the photo given
        // to the service; each call reuses the same path.
        File file = new File(app.getCacheDir(), "photo.jpg");
        Bitmap bitmap = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }

    private static java.util.List<User> rows(String sql, Long id) {
        // The id, when given, is passed as a one-element string array for the query's placeholder;
        // a null id passes no arguments.
        return DaoUtilsStore.getInstance().getUserDaoUtils()
                .queryByNativeSql(sql, id == null ? null : new String[]{Long.toString(id)});
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static void idle() {
        // Advances the main looper by 100 ms, running whatever falls due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
