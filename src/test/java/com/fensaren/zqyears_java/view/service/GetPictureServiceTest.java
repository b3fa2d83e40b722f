/*
 * Runs GetPictureService directly with the extras its callers pass and checks what it leaves
 * behind: the ProcessImageEvent codes posted on EventBus, the User row in greenDAO and the result
 * file. Each test builds an intent, starts the service once, then blocks on the Events queue until
 * a code-1002 event arrives and checks that it carries the same processId. ImageServer is shared
 * by every test in the class. The tests that change its capacity or reachability restore them in
 * finally, so later tests find it working again.
 */
package com.fensaren.zqyears_java.view.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.fensaren.zqyears_java.eventbus.ProcessImageEvent;
import com.fensaren.zqyears_java.greendao.bean.User;
import com.fensaren.zqyears_java.greendao.db.UserDao;
import com.fensaren.zqyears_java.greendao.util.DaoManager;
import com.fensaren.zqyears_java.utils.NumberUtils;
import com.fensaren.zqyears_java.utils.RXSPTool;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import standin.appserver.AppServer;
import standin.imageserver.ImageServer;

/** GetPictureService started as ZQPictureProcessActivity starts it, against the image service stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GetPictureServiceTest {

    /**
     * Records every event code and queues only code-1002 events, which process() waits on. Both
     * collections are thread-safe because the service may post from another thread.
     */
    public static class Events {
        final LinkedBlockingQueue<ProcessImageEvent> done = new LinkedBlockingQueue<>();
        final List<Integer> codes = new CopyOnWriteArrayList<>();

        @Subscribe
        public void on(ProcessImageEvent event) {
            codes.add(event.getCode());
            if (event.getCode() == 1002) {
                done.add(event);
            }
        }
    }

    private final Context ctx = RuntimeEnvironment.getApplication();
    private final Events events = new Events();
    private UserDao dao;

    /**
     * Runs once for the whole class, before any test starts the service.
     */
    @BeforeClass
    public static void startServers() {
        AppServer.startShared();
        ImageServer.startShared();
    }

    @Before
    public void setUp() {
        // Registered per test and unregistered in tearDown, so each new Events instance receives
        // only the events of its own test.
        EventBus.getDefault().register(events);
        dao = DaoManager.getInstance().getDaoSession().getUserDao();
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(events);
    }

    /** A 120x80 photo: blue background with a grey middle (no face). */
    private String photo() throws Exception {
        BufferedImage img = new BufferedImage(120, 80, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 80; y++) {
            for (int x = 0; x < 120; x++) {
                // The bounds are strict, so grey covers x 31..89 and y 21..59, and the colour
                // test's sample at (60, 40) lies inside it.
                boolean middle = x > 30 && x < 90 && y > 20 && y < 60;
                img.setRGB(x, y, middle ? 0x808080 : 0x336699);
            }
        }
        File file = File.createTempFile("photo", ".jpg", ctx.getCacheDir());
        ImageIO.write(img, "jpg", file);
        return file.getAbsolutePath();
    }

    /** Starts the service with ZQPictureProcessActivity's extras (plus "id" as NewExhibitionActivity sends it). */
    private ProcessImageEvent process(String path, int type, long id) throws Exception {
        Intent intent = new Intent(ctx, GetPictureService.class);
        intent.putExtra("path", path);
        intent.putExtra("type", type);
        intent.putExtra("fromPage", 0);
        // -1 leaves out the id extra, as for a fresh treatment. Any other value names an existing
        // User row.
        if (id != -1) {
            intent.putExtra("id", id);
        }
        // A random processId lets the test tie the final event to this run only.
        String processId = NumberUtils.getUUIDRandom();
        intent.putExtra("processId", processId);
        // Calls onCreate, then onStartCommand with flags 0 and start id 1.
        Robolectric.buildService(GetPictureService.class, intent).create().startCommand(0, 1);
        // Waits up to 30 seconds; a null result fails with the message below.
        ProcessImageEvent event = events.done.poll(30, TimeUnit.SECONDS);
        assertNotNull("no ProcessImageEvent 1002", event);
        assertEquals(processId, event.getProcessId());
        return event;
    }

    @Test
    public void imageTreatmentStoresTheTreatedImage() throws Exception {
        String path = photo();
        ProcessImageEvent event = process(path, 20, -1);  // super HD: the stand-in scales 2x

        assertEquals(2001, event.getStatus());
        // Code 1001 must also have been posted at some point during the run.
        assertTrue(events.codes.contains(1001));
        User user = dao.load(event.getId());
        assertEquals(path, user.getPath());
        assertEquals(2, user.getTreatmentCount());
        BufferedImage result = ImageIO.read(new File(user.getResultPath()));
        // Twice the 120x80 input gives 240x160.
        assertEquals(240, result.getWidth());
        assertEquals(160, result.getHeight());
    }

    @Test
    public void videoTreatmentWritesAnMp4() throws Exception {
        ProcessImageEvent event = process(photo(), 11, -1);

        assertEquals(2001, event.getStatus());
        String result = dao.load(event.getId()).getResultPath();
        assertTrue(result.endsWith(".mp4"));
        byte[] head = Files.readAllBytes(new File(result).toPath());
        // An MP4 file's bytes 4..7 spell ftyp, the type of its first box.
        assertEquals("ftyp", new String(head, 4, 4, "US-ASCII"));
    }

    @Test
    public void noFaceRemovesOnlyTheRowThisRunInserted() throws Exception {
        User before = new User();
        before.setPath(photo());
        before.setTreatmentCount(2);
        before.setType(17);
        long existing = dao.insert(before);

        // The row inserted beforehand is passed as id, so this run works on an existing row.
        ProcessImageEvent retouch = process(before.getPath(), 2, existing);
        assertEquals(2003, retouch.getStatus());
        ProcessImageEvent fresh = process(photo(), 2, -1);
        assertEquals(2003, fresh.getStatus());

        // Both faceless runs end with 2003, but only the row the second run created is removed.
        // The count of 1 assumes the table held nothing else.
        assertNotNull(dao.load(existing));
        assertNull(dao.load(fresh.getId()));
        assertEquals(1, dao.count());
    }

    @Test
    public void colouringSendsTheStoredApiKey() throws Exception {
        // The key is stored under openAiToken before the run, so the service can read it when it
        // calls ImageServer.
        RXSPTool.putString(ctx, "openAiToken", "key-from-app-server");
        ProcessImageEvent event = process(photo(), 17, -1);
        assertEquals(2001, event.getStatus());
        BufferedImage result = ImageIO.read(new File(dao.load(event.getId()).getResultPath()));
        int p = result.getRGB(60, 40);  // grey middle, tinted warm
        // (p >> 16) & 255 is red and p & 255 is blue, so red must exceed blue by more than 30.
        assertTrue(((p >> 16) & 255) > (p & 255) + 30);
    }

    @Test
    public void busyServiceAsksForRetry() throws Exception {
        // With capacity 0 the test expects status 2004 and no User row left behind.
        ImageServer.setCapacity(0);
        try {
            ProcessImageEvent event = process(photo(), 7, -1);
            assertEquals(2004, event.getStatus());
            assertNull(dao.load(event.getId()));
        } finally {
            // 3 is restored, so the tests after this one run against the normal capacity.
            ImageServer.setCapacity(3);
        }
    }

    @Test
    public void unreachableServiceFails() throws Exception {
        // With ImageServer unreachable the test expects status 2002 and no User row.
        ImageServer.setReachable(false);
        try {
            ProcessImageEvent event = process(photo(), 7, -1);
            assertEquals(2002, event.getStatus());
            assertNull(dao.load(event.getId()));
        } finally {
            ImageServer.setReachable(true);
        }
    }
}
