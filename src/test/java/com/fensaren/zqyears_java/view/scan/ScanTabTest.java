/*
 * Drives the scan tab end to end under Robolectric: each test opens MainActivity, switches to the
 * scan tab, and then either runs the scanner and crop screens or inserts a ScanImage row directly
 * and opens it. The tests share process-wide state, namely the greenDAO session from DaoManager,
 * RXSPTool preferences, the EventBus and ButterKnife statics, and the AppServer and
 * WebSocketStandIn servers, so setUp resets what earlier tests may leave. Work that finishes later
 * (a camera frame written to a file, a crop) is awaited by sleeping in short steps and idling the
 * main looper until a start or finish appears. The helpers fail with an assertion once their bound
 * is reached.
 */
package com.fensaren.zqyears_java.view.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.fensaren.zqyears_java.MainActivity;
import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.constans.Constant;
import com.fensaren.zqyears_java.greendao.bean.ScanImage;
import com.fensaren.zqyears_java.greendao.db.ScanImageDao;
import com.fensaren.zqyears_java.greendao.util.DaoManager;
import com.fensaren.zqyears_java.utils.RXSPTool;
import com.fensaren.zqyears_java.view.activity.ImageViewActivity;
import com.fensaren.zqyears_java.view.activity.ZQCropImageActivity;
import com.fensaren.zqyears_java.view.home.activity.ZQPictureProcessActivity;
import com.fensaren.zqyears_java.view.home.activity.ZQSharePictureActivity;
import com.fensaren.zqyears_java.view.scan.activity.ZQScanningActivity;
import com.fensaren.zqyears_java.view.service.GetPictureService;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import standin.appserver.AppServer;
import standin.camera.CameraDevice;
import standin.websocket.WebSocketStandIn;

/** The scan tab in MainActivity: scanner, crop in result mode, saved rows, grid, delete, preview into a treatment. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CameraDevice.class, instrumentedPackages = "com.otaliastudios.cameraview")
public class ScanTabTest {

    /**
     * Set in setUp from the Robolectric application and used for permissions, preferences, files
     * and shadow lookups.
     */
    private Application app;

    @Before
    public void setUp() {
        AppServer.startShared();
        WebSocketStandIn.startShared();
        app = RuntimeEnvironment.getApplication();
        // The camera and storage permissions are held before any screen is built, so the screens
        // run with them already granted.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        RXSPTool.putBoolean(app, "isShowedScanTips", true);
        // state an earlier test in this JVM may leave: its subscribers, and ButterKnife's click guard held off
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        // ButterKnife's DebouncingOnClickListener clears this static flag on a click and sets it
        // again from a posted runnable. If a runnable from an earlier test never ran, every later
        // click would be dropped.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    @Test
    public void twoScansAreSavedShownNewestFirstAndOneIsDeleted() throws Exception {
        MainActivity main = openScanTab();
        RecyclerView grid = main.findViewById(R.id.mRecyclerView);
        // The adapter shows its empty view, so the test relies on no scan rows existing when it
        // starts.
        assertTrue(((BaseQuickAdapter<?, ?>) grid.getAdapter()).hasEmptyView());

        main.findViewById(R.id.llScanBtn).performClick();
        // getNextStartedActivity removes one recorded start and returns it, or returns null when
        // none is left.
        Intent scanIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(ZQScanningActivity.class.getName(), scanIntent.getComponent().getClassName());
        // The scanner is built from the exact intent MainActivity started, so it receives the same
        // extras.
        ZQScanningActivity scanner = Robolectric.buildActivity(ZQScanningActivity.class, scanIntent).setup().get();
        String first = takeAndCrop(scanner);
        Thread.sleep(2); // the rows are ordered by their millisecond time
        String second = takeAndCrop(scanner);
        // The save button's label is the format string filled with the number of cropped frames,
        // which is "2" after the two crops.
        assertEquals(String.format(scanner.getString(R.string.保存x个), "2"),
                ((android.widget.TextView) scanner.findViewById(R.id.save_btn)).getText().toString());

        scanner.findViewById(R.id.save_btn).performClick();
        assertTrue(scanner.isFinishing());
        assertEquals(0, new File(Constant.SCAN_IMAGE_TEMP_PATH).list().length); // camera frames dropped
        // Idling lets the tab refresh its list after the save, before the grid is read.
        idle(Duration.ZERO);
        assertFalse(((BaseQuickAdapter<?, ?>) grid.getAdapter()).hasEmptyView());
        // getChildCount counts laid-out cells, so it equals the row count only while every row
        // fits on screen.
        assertEquals(2, grid.getChildCount());
        List<ScanImage> rows = scans();
        // The rows are sorted newest first, so index 0 must be the second crop, which is what the
        // 2 ms sleep above guarantees.
        assertEquals(second, rows.get(0).getOriginalPath());
        assertEquals(first, rows.get(1).getOriginalPath());

        // long-press the newest scan: the delete popup shows and the preview does not open
        View cell = grid.getChildAt(0);
        // Draining every recorded start here means the assertNull below sees only starts caused by
        // the long press itself.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drop the scanner's and the crop screens' starts
        }
        // Holding ACTION_DOWN for a second of looper time before ACTION_UP goes past the platform
        // long-press timeout, so the cell's long-click runs instead of its click.
        touch(cell, MotionEvent.ACTION_DOWN);
        idle(Duration.ofSeconds(1));
        touch(cell, MotionEvent.ACTION_UP);
        idle(Duration.ofSeconds(1));
        assertNull(shadowOf(main).getNextStartedActivity());
        // The last PopupWindow the app showed is expected to be the delete confirmation.
        android.widget.PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.history_delete_popup_confirm).performClick();
        // Idling runs the delete and the list refresh before the rows and cells are counted.
        idle(Duration.ZERO);
        rows = scans();
        assertEquals(1, rows.size());
        // The row that remains is the older scan, which shows the long press hit the cell at index
        // 0.
        assertEquals(first, rows.get(0).getOriginalPath());
        assertEquals(1, grid.getChildCount());
    }

    @Test
    public void openedScanGoesThroughCropToTheColouringWaitScreen() throws Exception {
        File photo = storedScan();
        // The count key ends in 17, the same type that the crop and wait intents must carry below.
        RXSPTool.putInt(app, "restProcessPhotoCount17", 1);
        ImageViewActivity preview = openStoredScan();
        // Opening the preview stores the photo's path under resultPath in preferences.
        assertEquals(photo.getPath(), RXSPTool.getString(app, "resultPath"));
        preview.findViewById(R.id.llColoring).performClick();
        assertTrue(preview.isFinishing());

        Intent crop = shadowOf(preview).getNextStartedActivity();
        assertEquals(17, crop.getIntExtra("type", -1));
        assertEquals(Uri.fromFile(photo), crop.getParcelableExtra("uri"));
        ZQCropImageActivity cropActivity = Robolectric.buildActivity(ZQCropImageActivity.class, crop).setup().get();
        cropActivity.findViewById(R.id.tvConfirm).performClick();
        // The crop screen may finish after the click returns, so the test polls instead of
        // asserting at once.
        waitUntilFinishing(cropActivity);

        Intent wait = shadowOf(cropActivity).getNextStartedActivity();
        assertEquals(ZQPictureProcessActivity.class.getName(), wait.getComponent().getClassName());
        assertEquals(17, wait.getIntExtra("type", -1));
        // The path extra must name a file that already exists when the wait screen is started.
        assertTrue(new File(wait.getStringExtra("path")).isFile());
        Robolectric.buildActivity(ZQPictureProcessActivity.class, wait).setup();
        // Building the wait screen records started services. Others may come first, so the loop
        // skips them, and a null at the end of the list fails the test with an exception.
        Intent service = shadowOf(app).getNextStartedService();
        while (!GetPictureService.class.getName().equals(service.getComponent().getClassName())) {
            service = shadowOf(app).getNextStartedService();
        }
        assertEquals(GetPictureService.class.getName(), service.getComponent().getClassName());
        assertEquals(wait.getStringExtra("path"), service.getStringExtra("path"));
        assertEquals(17, service.getIntExtra("type", -1));
    }

    @Test
    public void openedScanIsSavedToTheGalleryAndShared() throws Exception {
        storedScan();
        ImageViewActivity preview = openStoredScan();
        preview.findViewById(R.id.llSaveShare).performClick();
        Intent shareIntent = shadowOf(preview).getNextStartedActivity();
        assertEquals(ZQSharePictureActivity.class.getName(), shareIntent.getComponent().getClassName());
        ZQSharePictureActivity share = Robolectric.buildActivity(ZQSharePictureActivity.class, shareIntent).setup().get();

        ByteArrayOutputStream gallery = new ByteArrayOutputStream(); // the media store's first row
        // A write to this content URI lands in the byte stream, so the saved JPEG can be decoded
        // below.
        shadowOf(app.getContentResolver()).registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), gallery);
        share.findViewById(R.id.activity_share_picture_save).performClick();
        assertEquals(share.getString(R.string.图片保存成功), ShadowToast.getTextOfLatestToast());
        // The first recorded insert is the gallery row, and its MIME type shows the picture is
        // stored as JPEG.
        ContentValues saved = shadowOf(app.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals("image/jpeg", saved.getAsString(MediaStore.Images.Media.MIME_TYPE));
        Bitmap copy = BitmapFactory.decodeByteArray(gallery.toByteArray(), 0, gallery.size());
        // 120x90 is the size storedScan wrote, so the saved copy keeps the picture's original
        // dimensions.
        assertEquals(120, copy.getWidth());
        assertEquals(90, copy.getHeight());

        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        // The package is registered with the shadow package manager before the tap, and the sent
        // intent must be addressed to that same package.
        shadowOf(app.getPackageManager()).installPackage(facebook);
        idle(Duration.ofSeconds(1)); // the guard against repeated taps
        share.findViewById(R.id.activity_share_picture_facebook).performClick();
        Intent send = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.facebook.katana", send.getPackage());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /** A scan row as the scanner saves it, with its picture. */
    private File storedScan() throws Exception {
        File photo = new File(app.getFilesDir(), "scan.jpg");
        Bitmap bitmap = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.DKGRAY);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // JPEG at quality 90; the save test decodes the gallery copy and checks these 120x90
            // dimensions.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Inserted straight through the DAO, without the scanner, so the grid holds exactly this
        // one row.
        DaoManager.getInstance().getDaoSession().getScanImageDao().insert(new ScanImage(null, 1L, photo.getPath()));
        return photo;
    }

    /** Taps the first scan in the grid and opens the preview it starts. */
    private ImageViewActivity openStoredScan() {
        MainActivity main = openScanTab();
        ((RecyclerView) main.findViewById(R.id.mRecyclerView)).getChildAt(0).performClick();
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(ImageViewActivity.class.getName(), view.getComponent().getClassName());
        return Robolectric.buildActivity(ImageViewActivity.class, view).setup().get();
    }

    private MainActivity openScanTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tapping navScan switches tabs, and idling lets the scan tab load its rows before callers
        // read the grid.
        main.findViewById(R.id.navScan).performClick();
        idle(Duration.ZERO);
        return main;
    }

    /** Presses the shutter, crops the frame in the crop screen's result mode and hands the result back. */
    private static String takeAndCrop(ZQScanningActivity scanner) throws InterruptedException {
        while (shadowOf(scanner).getNextStartedActivityForResult() != null) {
            // drop the starts seen before the shutter
        }
        scanner.findViewById(R.id.take_photo).performClick();
        ShadowActivity.IntentForResult crop = null;
        // 200 rounds of 10 ms allow about two seconds before assertNotNull fails.
        for (int i = 0; i < 200 && crop == null; i++) { // the frame is written to a file on a worker thread
            Thread.sleep(10);
            idle(Duration.ZERO);
            crop = shadowOf(scanner).getNextStartedActivityForResult();
        }
        assertNotNull(crop);
        // The request code must match the one the scanner uses when it starts the crop screen.
        assertEquals(ZQCropImageActivity.REQUEST_CODE_CROP_IMAGE, crop.requestCode);
        ZQCropImageActivity cropActivity = Robolectric.buildActivity(ZQCropImageActivity.class, crop.intent).setup().get();
        cropActivity.findViewById(R.id.tvConfirm).performClick();
        waitUntilFinishing(cropActivity);
        assertEquals(Activity.RESULT_OK, shadowOf(cropActivity).getResultCode());
        Intent result = shadowOf(cropActivity).getResultIntent();
        // Hands the crop's result intent back to the scanner under the original request, as
        // onActivityResult would get it.
        shadowOf(scanner).receiveResult(crop.intent, Activity.RESULT_OK, result);
        Uri cropped = result.getParcelableExtra(ZQCropImageActivity.RESULT_URI);
        assertTrue(new File(cropped.getPath()).isFile());
        // The cropped file's path is returned so the caller can match it against the saved rows'
        // original paths.
        return cropped.getPath();
    }

    private static void waitUntilFinishing(Activity activity) throws InterruptedException {
        // Up to 300 rounds of 10 ms, about three seconds, while idling so posted work can finish
        // the activity.
        for (int i = 0; i < 300 && !activity.isFinishing(); i++) {
            Thread.sleep(10);
            idle(Duration.ZERO);
        }
        assertTrue(activity.isFinishing());
    }

    private static List<ScanImage> scans() {
        // Sorted by Time, newest first, which is the order the grid is expected to show.
        return DaoManager.getInstance().getDaoSession().getScanImageDao().queryBuilder()
                .orderDesc(ScanImageDao.Properties.Time).list();
    }

    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        // The down time and event time are the same instant, (2, 2) lies just inside the view's
        // top-left corner, and the meta state is 0.
        MotionEvent event = MotionEvent.obtain(now, now, action, 2f, 2f, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static void idle(Duration duration) {
        // idleFor advances the paused main looper's clock by the duration and runs whatever falls
        // due. Duration.ZERO runs only what is due already.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }
}
