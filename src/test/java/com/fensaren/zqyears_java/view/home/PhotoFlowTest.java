/*
 * Runs the app's photo features end to end under Robolectric: home tiles, picker, crop, wait
 * screen, GetPictureService, result, save, share and HD enlargement. A SQLite-backed
 * ContentProvider registered under the MediaStore authority acts as the gallery, so paging, folder
 * lists and saved files are real rows and files in the cache directory. Screens open through start
 * and next. next pops the intents the app recorded and builds the named activity from them, so
 * each test follows the app's own order of starts. Service runs are built the same way from
 * recorded start requests. The app, image and WebSocket servers start once for the class, and
 * setUp clears static click and event-bus state that an earlier test may have left. Background
 * work runs on real threads, and waitFor advances the main looper in small steps until a condition
 * holds.
 */
package com.fensaren.zqyears_java.view.home;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fensaren.zqyears_java.MainActivity;
import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.constans.Constant;
import com.fensaren.zqyears_java.greendao.bean.User;
import com.fensaren.zqyears_java.greendao.db.UserDao;
import com.fensaren.zqyears_java.greendao.util.DaoManager;
import com.fensaren.zqyears_java.manager.AdManager;
import com.fensaren.zqyears_java.utils.DeviceIdUtil;
import com.fensaren.zqyears_java.utils.RXSPTool;
import com.fensaren.zqyears_java.view.activity.HdAmplificationActivity;
import com.fensaren.zqyears_java.view.activity.NewExhibitionActivity;
import com.fensaren.zqyears_java.view.activity.NewSaveExhibitionActivity;
import com.fensaren.zqyears_java.view.activity.ZQCropImageActivity;
import com.fensaren.zqyears_java.view.activity.ZQPhotoSelectActivity;
import com.fensaren.zqyears_java.view.home.activity.ZQPictureProcessActivity;
import com.fensaren.zqyears_java.view.service.GetPictureService;
import com.fensaren.zqyears_java.view.widget.seekbar.StepSeekBar;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.appserver.AppServer;
import standin.imageserver.ImageServer;
import standin.websocket.WebSocketStandIn;

/** The photo flow from the home tab: picker, crop, wait screen, service, image stand-in, result, save, share, HD. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PhotoFlowTest.ParcelledStarts.class)
public class PhotoFlowTest {

    /** 媒体库: 一张表, 文件在 _data; 分页查询照 sort/limit 执行. */
    public static class Gallery extends ContentProvider {
        /**
         * Static because insert must place a file from a display name alone. setUp assigns it
         * before the provider is registered.
         */
        static File dir;
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // SQLiteDatabase.create(null) opens an in-memory database, so each provider instance
            // starts with an empty table.
            db = SQLiteDatabase.create(null);
            db.execSQL("create table images (_id integer primary key, _data text, date_modified integer, datetaken integer,"
                    + " _display_name text, mime_type text, relative_path text)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The selection, arguments and sort order pass straight through. galleryFiles relies
            // on this for its relative_path filter and its _id order.
            return db.query("images", projection, selection, args, null, null, sortOrder);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
            // The Bundle form, used for paged queries, reads only the sort-order and limit keys
            // and applies no selection. Every row therefore comes back, including rows whose file
            // is gone, and the picker tests expect the app to leave those out itself.
            return db.rawQuery("select " + TextUtils.join(",", projection) + " from images order by "
                    + args.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER) + " limit "
                    + args.getString(ContentResolver.QUERY_ARG_SQL_LIMIT), null);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // A save that gives only a display name gets a file under dir with that name. Rows
            // from photo() already carry _data and keep it.
            if (!values.containsKey("_data")) {
                values.put("_data", new File(dir, values.getAsString("_display_name")).getPath());
            }
            // db.insert returns the new row id, and the id becomes the last segment of the
            // returned uri.
            Uri item = ContentUris.withAppendedId(uri, db.insert("images", null, values));
            // A later openOutputStream on the returned uri then writes into the row's own file, so
            // a saved image or video lands where _data points.
            plainStream(item, new File(values.getAsString("_data")));
            return item;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // No row is ever removed or changed. A row whose file was deleted stays listed, and
            // the tests depend on this.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Like the system, an activity start takes a parcelled copy of the intent (extras included). */
    @Implements(Instrumentation.class)
    public static class ParcelledStarts extends ShadowInstrumentation {
        @Implementation
        @Override
        protected Instrumentation.ActivityResult execStartActivity(Context who, IBinder thread, IBinder token,
                Activity target, Intent intent, int requestCode, Bundle options) {
            // The intent goes through a Parcel and back, so an extra that cannot be parcelled
            // fails here as it would on a device. The started activity also gets an object that
            // the caller does not share.
            Parcel parcel = Parcel.obtain();
            intent.writeToParcel(parcel, 0);
            // The position is rewound to 0 before the read. Otherwise createFromParcel would start
            // reading at the end of the written data.
            parcel.setDataPosition(0);
            Intent copy = Intent.CREATOR.createFromParcel(parcel);
            parcel.recycle();
            // The copy, not the caller's intent, is what Robolectric records, so
            // getNextStartedActivity hands out the parcelled version.
            return super.execStartActivity(who, thread, token, target, copy, requestCode, options);
        }
    }

    private Application app;
    private UserDao dao;
    /**
     * Every controller built by start, destroyed in start order by tearDown.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * The date_modified counter for photo(). JUnit makes a new instance for each test, so each
     * test counts from 1 and a later photo always sorts as newer.
     */
    private int photoTime;

    @BeforeClass
    public static void startServers() {
        // Started once for the whole class. The servers are shared and hold state across tests,
        // such as the image server's capacity.
        AppServer.startShared();
        ImageServer.startShared();
        WebSocketStandIn.startShared();
    }

    @Before
    public void setUp() throws Exception {
        // ButterKnife's click debounce and EventBus's main-thread delivery wait on main-looper posts kept
        // in statics; a test that ended with one still queued (the looper is emptied) leaves them stuck.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is static, hence the null target. Setting it to true opens clicks that a
        // dropped re-enable post would otherwise keep shut.
        enabled.setBoolean(null, true);
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // With defaultInstance cleared, the next EventBus.getDefault builds a fresh bus, so
        // subscribers from earlier tests' activities are gone.
        bus.set(null, null);
        // So does the app's own guard against quick repeated taps; a new process has had no tap, and its clock is
        // well past 500 ms.
        java.lang.reflect.Field lastClick = DeviceIdUtil.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        // With zero as the last click, the gap to the current clock decides whether the next
        // isFastClick check lets a tap through.
        lastClick.setLong(null, 0);
        // Moves the looper clock one second on, so the test's first tap is clear of the
        // repeated-tap window even if the clock started near zero.
        later();
        app = RuntimeEnvironment.getApplication();
        Constant.initConstant(app);
        Gallery.dir = new File(app.getCacheDir(), "gallery");
        Gallery.dir.mkdirs();
        // A fresh Gallery takes MediaStore's authority, so the app's MediaStore queries and
        // inserts reach this table. Gallery.dir must be set first because insert reads it.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        // Storage is granted by default. The crop test denies one permission itself to walk the
        // request path.
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        dao = DaoManager.getInstance().getDaoSession().getUserDao();
    }

    @After
    public void tearDown() {
        // Runs what is still posted before the activities are destroyed.
        idle();
        for (ActivityController<?> c : opened) {
            try {
                c.destroy();
            } catch (RuntimeException ignored) {
                // already gone
            }
        }
    }

    @Test
    public void memberRepairGoesFromTheTileToTheGalleryAndOnToShare() throws Exception {
        member();
        // One run for type 13. The result-screen check below shows it spent down to 0.
        RXSPTool.putInt(app, "restProcessPhotoCount13", 1);
        photo("old.jpg");
        MainActivity main = start(MainActivity.class, null);
        // For a member the VIP tile is hidden.
        assertEquals(View.GONE, main.findViewById(R.id.homeVIPOldRepair).getVisibility());
        tap(main, R.id.homeOldRepair);

        ZQPhotoSelectActivity picker = next(ZQPhotoSelectActivity.class);
        RecyclerView grid = picker.findViewById(R.id.image_recycler);
        waitFor(() -> count(grid) == 2); // camera cell + the photo
        click(grid, 1);
        ZQCropImageActivity crop = next(ZQCropImageActivity.class);
        tap(crop, R.id.tvConfirm);
        // The crop's confirm can finish off the main thread, so the wait screen's start is polled
        // for.
        waitFor(this::started);
        ZQPictureProcessActivity wait = next(ZQPictureProcessActivity.class);
        assertEquals(View.GONE, wait.findViewById(R.id.llNoVipButtons).getVisibility());
        // Builds GetPictureService from the request the wait screen sent and runs one command
        // against the image server.
        runService();
        waitFor(this::started);
        NewExhibitionActivity result = next(NewExhibitionActivity.class);
        assertEquals(View.GONE, result.findViewById(R.id.newLock).getVisibility());
        assertEquals(0, RXSPTool.getInt(app, "restProcessPhotoCount13"));
        // The result screen's row id is kept in preferences under "_id".
        User row = dao.load(RXSPTool.getLong(app, "_id"));
        String repaired = row.getResultPath();

        // the quality toggle: a super HD pass of the result, shown in its place
        RXSPTool.putInt(app, "restProcessPhotoCount20", 1);
        // The last tap was under a second ago in looper time, so the clock is moved on before the
        // toggle tap.
        later();
        tap(result, R.id.new_exhibition_picture_layout);
        runService();
        // The row's result path changes first. Only then is the result view waited on until Glide
        // was last asked to load that new path.
        waitFor(() -> !repaired.equals(dao.load(row.get_id()).getResultPath()));
        waitFor(() -> dao.load(row.get_id()).getResultPath().equals(shown(result.findViewById(R.id.contrast_resultPath))));

        tap(result, R.id.newSave);
        Bitmap treated = BitmapFactory.decodeFile(repaired);
        // galleryFiles orders by _id, so its last entry is the file this save inserted. It is
        // compared with the first repair's output.
        Bitmap saved = BitmapFactory.decodeFile(galleryFiles().get(galleryFiles().size() - 1));
        assertEquals(treated.getWidth(), saved.getWidth());
        assertEquals(treated.getHeight(), saved.getHeight());
        int y = saved.getHeight() / 2;  // the source ran grey 100..150; repair stretched it
        // In the source, column 2 is 100 + 2*50/119 = 100 and column 117 is 100 + 117*50/119 =
        // 149. After the save they read below 60 and above 190, so the contrast was widened at
        // both ends.
        assertTrue(Color.red(saved.getPixel(2, y)) < 60);
        assertTrue(Color.red(saved.getPixel(saved.getWidth() - 3, y)) > 190);

        NewSaveExhibitionActivity save = next(NewSaveExhibitionActivity.class);
        tap(save, R.id.pathImg);  // before and after
        tap(save, R.id.contrast_close);
        // Closing the comparison removes its view from the hierarchy, so the lookup returns null.
        assertNull(save.findViewById(R.id.contrast_close));
        tap(save, R.id.llFacebook);
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The share goes out as a chooser. The chooser wraps an intent that carries the file as
        // EXTRA_STREAM.
        assertNotNull(share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM));
        tap(save, R.id.saveBtn);
        Intent again = shadowOf(app).getNextStartedActivity();
        // The save screen's button starts the picker again with the same type, 13.
        assertEquals(ZQPhotoSelectActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(13, again.getIntExtra("type", 0));
    }

    @Test
    public void albumListsTheGalleryFoldersNewestFirstAndShowsTheChosenOne() throws Exception {
        String older = photo("a.jpg");
        String newer = photo("b.jpg");
        new File(Gallery.dir, "Screenshots").mkdirs();
        photo("Screenshots/c.jpg");  // the newest: its folder comes first
        new File(photo("gone.jpg")).delete();  // in the media store, no longer on disk
        new File(Gallery.dir, "notes.txt").createNewFile();
        // On disk, b.jpg's file time is also later than a.jpg's. That matches the rows'
        // date_modified of 1 and 2, so both give the grid order asserted below.
        new File(older).setLastModified(1_000_000L);
        new File(newer).setLastModified(2_000_000L);
        ZQPhotoSelectActivity picker = start(ZQPhotoSelectActivity.class, new Intent(app, ZQPhotoSelectActivity.class)
                .putExtra("type", 13).putExtra("fromPage", 0));  // as ZQPhotoSelectActivity.getClassIntent
        RecyclerView grid = picker.findViewById(R.id.image_recycler);
        waitFor(() -> count(grid) > 1);
        tap(picker, R.id.tvAlbum);
        waitFor(() -> shadowOf(app).getLatestPopupWindow() != null);
        RecyclerView folders = shadowOf(app).getLatestPopupWindow().getContentView()
                .findViewById(R.id.image_processing_popup_recycler);
        // Exactly two entries: Screenshots, and the gallery folder itself.
        assertEquals(2, folders.getAdapter().getItemCount());
        waitFor(() -> folders.findViewHolderForAdapterPosition(1) != null);
        // Each entry is the folder name followed by its count. Screenshots holds c.jpg, and
        // gallery holds a.jpg and b.jpg, since gone.jpg is missing on disk and notes.txt was never
        // inserted.
        assertEquals("Screenshots1", folderText(folders, 0));
        assertEquals("gallery2", folderText(folders, 1));

        click(folders, 1);
        // Choosing the folder replaces the grid's data. The camera cell is a null first item,
        // followed by the photos newest first.
        assertEquals(java.util.Arrays.asList(null, newer, older),
                ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) grid.getAdapter()).getData());
    }

    @Test
    public void gridLoadsThePageAfterOneWithAPhotoGoneFromDisk() throws Exception {
        // date_modified runs from 1 to 101, so p100 is newest. The asserted counts mean pages of
        // 50: p100..p51, then p50..p1 (which holds p30), then p0 alone.
        for (int i = 0; i <= 100; i++) {
            String path = photo("p" + i + ".jpg");
            if (i == 30) {
                new File(path).delete();  // on the second page: in the media store, no longer on disk
            }
        }
        ZQPhotoSelectActivity picker = start(ZQPhotoSelectActivity.class, new Intent(app, ZQPhotoSelectActivity.class)
                .putExtra("type", 13).putExtra("fromPage", 0));
        RecyclerView grid = picker.findViewById(R.id.image_recycler);
        waitFor(() -> count(grid) == 51);  // the camera cell and the first page
        grid.scrollToPosition(51);  // the load-more footer
        waitFor(() -> count(grid) == 100);  // the second page's 49 files
        // Scrolling to the footer that now follows the second page asks for the third page.
        grid.scrollToPosition(100);
        waitFor(() -> count(grid) == 101);  // the third page: p0
    }

    @Test
    public void nonMemberWatchesTheActivationAdWaitsAndTheResultStaysLockedUntilTheAd() throws Exception {
        AdManager.getAdConfigAndUserCount(app, null);  // as the start screen does: ad strategy "1,2,3,4,5,6,8,13"
        // The configuration arrives asynchronously, and the run count is set once it has been
        // stored.
        waitFor(() -> RXSPTool.getInt(app, "restProcessPhotoCount13") > 0);
        RXSPTool.putInt(app, "restSeeAdVideoCount13", 0);  // no ad on the wait screen: the countdown
        photo("old.jpg");
        MainActivity main = start(MainActivity.class, null);
        assertEquals(View.VISIBLE, main.findViewById(R.id.homeVIPOldRepair).getVisibility());  // no ad views left
        tap(main, R.id.homeOldRepair);
        // Without activation, the first tap on the tile opens no screen.
        assertNull(shadowOf(app).peekNextStartedActivity());
        tap(main, R.id.rlActiveProcess);
        watchAd(main);
        // The ad's reward activated processing for type 13.
        assertTrue(AdManager.isProcessActive(app, 13));

        ZQPhotoSelectActivity picker = next(ZQPhotoSelectActivity.class);
        RecyclerView grid = picker.findViewById(R.id.image_recycler);
        waitFor(() -> count(grid) == 2);
        click(grid, 1);
        tap(next(ZQCropImageActivity.class), R.id.tvConfirm);
        waitFor(this::started);
        ZQPictureProcessActivity wait = next(ZQPictureProcessActivity.class);
        // A non-member's wait screen shows the extra buttons.
        assertEquals(View.VISIBLE, wait.findViewById(R.id.llNoVipButtons).getVisibility());
        runService();
        // Waits for the service to write a row whose treatment count is 2, which marks the
        // processing as finished.
        waitFor(() -> dao.loadAll().stream().anyMatch(u -> u.getTreatmentCount() == 2));
        assertFalse(started());  // the result is held back until the countdown ends
        // Moves the looper clock 51 seconds, past the countdown, so the held result screen starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(51));
        waitFor(this::started);
        NewExhibitionActivity result = next(NewExhibitionActivity.class);
        long id = RXSPTool.getLong(app, "_id");
        assertEquals(View.VISIBLE, result.findViewById(R.id.newLock).getVisibility());

        RXSPTool.putString(app, "token", "logged-in");  // buying needs a login; billing answers cancelled
        later();
        tap(result, R.id.BecomeVIPLayout);
        tap(result, R.id.subscription1_popup_buy_btn);
        // Billing answers cancelled, so vip stays unset, the row gets no second result path and
        // the lock stays shown.
        assertNotEquals("1", RXSPTool.getString(app, "vip"));
        assertNull(dao.load(id).getResultPathTwo());
        assertEquals(View.VISIBLE, result.findViewById(R.id.newLock).getVisibility());
        tap(result, R.id.subscription1_popup_close);

        tap(result, R.id.contrast_max_layout);
        later();
        // Moved past the repeated-tap window first, since the previous taps came within the same
        // looper second.
        tap(result, R.id.FreeAdLayout);
        watchAd(result);
        // The reward from the ad removes the lock.
        assertEquals(View.GONE, result.findViewById(R.id.newLock).getVisibility());
    }

    @Test
    public void hdRunOfTwoPhotosGivesTwoResultsEachBehindAnAd() throws Exception {
        AdManager.getAdConfigAndUserCount(app, null);  // the strategy lists the HD start (6) and save (5) ads
        waitFor(() -> AdManager.isNeedShowAD(app, 5));
        // Two runs for type 28, one for each photo chosen below.
        RXSPTool.putInt(app, "restProcessPhotoCount28", 2);
        String first = photo("a.jpg");
        photo("b.jpg");
        MainActivity main = start(MainActivity.class, null);
        tap(main, R.id.homeHDAmplification);
        tap(main, R.id.rlActiveProcess);
        watchAd(main);
        ZQPhotoSelectActivity picker = next(ZQPhotoSelectActivity.class);
        RecyclerView grid = picker.findViewById(R.id.image_recycler);
        // The camera cell plus the two photos.
        waitFor(() -> count(grid) == 3);
        click(grid, 1);
        click(grid, 2);
        tap(picker, R.id.tvConfirm);

        HdAmplificationActivity hd = next(HdAmplificationActivity.class);
        StepSeekBar size = hd.findViewById(R.id.sbSize);
        touch(size, MotionEvent.ACTION_DOWN, 1);
        // The drag stops a third of the way across, where the bar settles on step 1.
        touch(size, MotionEvent.ACTION_MOVE, size.getWidth() / 3f);  // step 1 ("2x"), below PRO
        touch(size, MotionEvent.ACTION_UP, size.getWidth() / 3f);
        later();
        tap(hd, R.id.btStart);
        watchAd(hd);
        // One service takes both commands, with startIds 1 and 2. Each command comes from the next
        // request the HD screen recorded, one per photo.
        GetPictureService service = Robolectric.buildService(GetPictureService.class).create().get();
        for (int i = 1; i <= 2; i++) {
            service.onStartCommand(nextRequest(), 0, i);
        }
        TextView start = hd.findViewById(R.id.btStart);
        // The start button's text changes to the save string once both results are in.
        waitFor(() -> start.getText().toString().equals(hd.getString(R.string.一键保存)));

        RecyclerView.Adapter<?> pages = ((androidx.viewpager2.widget.ViewPager2) hd.findViewById(R.id.vpImage)).getAdapter();
        assertEquals(2, pages.getItemCount());
        String result = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) pages).getItem(0).toString();
        assertTrue(result.contains("processed_image"));
        // At the 2x step the 120-pixel-wide source comes back 240 pixels wide.
        assertEquals(2 * BitmapFactory.decodeFile(first).getWidth(), BitmapFactory.decodeFile(result).getWidth());
        int before = galleryFiles().size();
        later();
        tap(hd, R.id.llSave);
        // Tapping save shows the ad first, so nothing reaches the gallery until the reward. After
        // the reward, both results are inserted.
        assertEquals(before, galleryFiles().size());
        watchAd(hd);
        assertEquals(before + 2, galleryFiles().size());
    }

    @Test
    public void cropLoadsOnLatePermissionRefusesWhenTheDayIsUsedAndNoFaceLeavesNoRow() throws Exception {
        member();
        String path = photo("plain.jpg");
        shadowOf(app).denyPermissions(READ_EXTERNAL_STORAGE);
        Intent intent = new Intent(app, ZQCropImageActivity.class)  // as the picker starts it
                .putExtra("uri", Uri.fromFile(new File(path))).putExtra("type", 2).putExtra("fromPage", 0);
        ZQCropImageActivity crop = start(ZQCropImageActivity.class, intent);
        // With storage denied, the crop asks for it and does not load the image.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(app).getNextStartedActivity().getAction());
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE);
        // Hands the crop a granted result for both storage permissions. idle then lets it load the
        // image.
        crop.onRequestPermissionsResult(1, new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE}, new int[]{0, 0});
        idle();

        tap(crop, R.id.tvConfirm);
        // With no type-2 run left, confirm shows this toast and starts nothing.
        assertEquals(crop.getString(R.string.没有修复次数), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).peekNextStartedActivity());

        RXSPTool.putInt(app, "restProcessPhotoCount2", 1);
        tap(crop, R.id.tvConfirm);
        waitFor(this::started);
        ZQPictureProcessActivity wait = next(ZQPictureProcessActivity.class);
        long rows = dao.count();
        runService();
        // The photo is flat grey with no face, so the wait screen finishes itself after the
        // service reports.
        waitFor(wait::isFinishing);
        assertEquals(wait.getString(R.string.未检测到人脸请重新拍摄或者选择照片), ShadowToast.getTextOfLatestToast());
        // A failed face check leaves no row behind and does not spend the run.
        assertEquals(rows, dao.count());
        assertEquals(1, RXSPTool.getInt(app, "restProcessPhotoCount2"));
    }

    @Test
    public void photoFlowVideoIsShownSavedAsVideoAndShared() throws Exception {
        member();
        RXSPTool.putInt(app, "restProcessPhotoCount12", 1);
        start(ZQPictureProcessActivity.class, new Intent(app, ZQPictureProcessActivity.class)  // as the crop starts it
                .putExtra("path", photo("flow.jpg")).putExtra("type", 12).putExtra("fromPage", 0));
        runService();
        waitFor(this::started);
        NewExhibitionActivity result = next(NewExhibitionActivity.class);
        // A video result shows the video layout, and the VideoView is pointed at the row's .mp4.
        assertEquals(View.VISIBLE, result.findViewById(R.id.video_visibility_layout).getVisibility());
        String video = dao.load(RXSPTool.getLong(app, "_id")).getResultPath();
        assertTrue(video.endsWith(".mp4"));
        assertEquals(video, shadowOf((android.widget.VideoView) result.findViewById(R.id.contrast_video_view)).getVideoPath());

        tap(result, R.id.newSave);
        assertEquals(result.getString(R.string.视频保存成功), ShadowToast.getTextOfLatestToast());
        String saved = galleryFiles().get(galleryFiles().size() - 1);
        assertTrue(saved.endsWith(".mp4"));
        // The gallery copy holds the same bytes as the result file.
        assertTrue(java.util.Arrays.equals(java.nio.file.Files.readAllBytes(new File(video).toPath()),
                java.nio.file.Files.readAllBytes(new File(saved).toPath())));

        NewSaveExhibitionActivity save = next(NewSaveExhibitionActivity.class);
        assertEquals(View.VISIBLE, save.findViewById(R.id.pathVideo).getVisibility());
        // performClick is used without tap's idle, so the next line sees the state at the moment
        // the click returns.
        save.findViewById(R.id.llFacebook).performClick();
        assertFalse(started());  // the tap returns before the upload ends
        waitFor(this::started);  // then the uploaded clip's address is shared
        String url = shadowOf(app).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT)
                .getStringExtra(Intent.EXTRA_TEXT);
        // The shared text is an address that serves exactly the bytes of the local clip.
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            assertTrue(java.util.Arrays.equals(java.nio.file.Files.readAllBytes(new File(video).toPath()), in.readAllBytes()));
        }
    }

    @Test
    public void waitScreenShowsTheFailureRetriesToSuccessAndGoesToHistory() throws Exception {
        member();
        RXSPTool.putInt(app, "restProcessPhotoCount13", 1);
        Intent intent = new Intent(app, ZQPictureProcessActivity.class)
                .putExtra("path", photo("busy.jpg")).putExtra("type", 13).putExtra("fromPage", 0);
        ZQPictureProcessActivity wait = start(ZQPictureProcessActivity.class, intent);
        ImageServer.setCapacity(0);  // every treatment busy: code 5
        try {
            runService();
            waitFor(() -> wait.findViewById(R.id.process_fail_layout).getVisibility() == View.VISIBLE);
        } finally {
            // Capacity is static server state shared by every test, so it is restored even if the
            // wait above fails.
            ImageServer.setCapacity(3);
        }
        assertEquals(wait.getString(R.string.图像处理失败), ShadowToast.getTextOfLatestToast());
        tap(wait, R.id.activity_process_fail_btn);
        // Retrying shows the progress text again and sends a new request marked isRetry.
        assertEquals(View.VISIBLE, wait.findViewById(R.id.picture_process_text_layout).getVisibility());
        Intent retry = nextRequest();
        assertTrue(retry.getBooleanExtra("isRetry", false));
        Robolectric.buildService(GetPictureService.class, retry).create().startCommand(0, 1);
        waitFor(this::started);
        next(NewExhibitionActivity.class);

        ZQPictureProcessActivity again = start(ZQPictureProcessActivity.class, intent);
        // The same intent again, with the clock past 51 seconds, brings up the history layout
        // instead of the progress.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(51));
        assertEquals(View.VISIBLE, again.findViewById(R.id.process_history_layout).getVisibility());
        tap(again, R.id.activity_picture_process_btn);
        assertTrue(again.isFinishing());
        MainActivity main = next(MainActivity.class);
        // The history button finishes the wait screen and opens MainActivity with the history tab
        // selected.
        assertTrue(main.findViewById(R.id.navHistory).isSelected());
    }

    @Test
    public void cameraCellTakesAShotThatGoesFirstInTheGridAndOnToCrop() throws Exception {
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        ResolveInfo camera = new ResolveInfo();  // the system camera: PictureSelector starts only what resolves
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "com.android.camera.Camera";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        ZQPhotoSelectActivity picker = start(ZQPhotoSelectActivity.class,  // as getClassIntent starts it
                new Intent(app, ZQPhotoSelectActivity.class).putExtra("type", 2).putExtra("fromPage", 0));
        RecyclerView grid = picker.findViewById(R.id.image_recycler);
        // With no photos in the gallery, the grid holds only the camera cell.
        waitFor(() -> count(grid) == 1);
        later();  // PictureSelector drops a tap within 600 ms of the clock's start (DoubleUtils)
        click(grid, 0);
        idle();

        // The camera request carries the uri that the shot must be written to, as EXTRA_OUTPUT.
        Intent shot = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.getAction());
        try (OutputStream out = app.getContentResolver().openOutputStream(shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            // The written image is 60 by 40 pixels, unlike photo()'s 120 by 80, so its width
            // identifies it in the grid.
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(picker).receiveResult(shot, Activity.RESULT_OK, null);
        // The returned shot joins the grid at position 1, just after the camera cell.
        waitFor(() -> count(grid) == 2);
        String path = ((com.chad.library.adapter.base.BaseQuickAdapter<String, ?>) grid.getAdapter()).getItem(1);
        assertEquals(60, BitmapFactory.decodeFile(path).getWidth());
        later();
        click(grid, 1);
        // Clicking the shot opens the crop with a file uri for the shot's path.
        assertEquals(Uri.fromFile(new File(path)), next(ZQCropImageActivity.class).getIntent().getParcelableExtra("uri"));
    }

    // ---- helpers

    private void member() {
        // An end date far in the future keeps the membership current whenever the test runs.
        RXSPTool.putString(app, "vip", "1");
        RXSPTool.putString(app, "endTime", "2099-12-31 00:00:00");
    }

    /** A 120x80 JPEG in the gallery, grey running 100..150 left to right (no face). */
    private String photo(String name) throws IOException {
        int[] pixels = new int[120 * 80];
        for (int i = 0; i < pixels.length; i++) {
            // Column x = i % 120 gives g = 100 + x*50/119 with integer division. x = 0 gives 100,
            // x = 60 gives 125 and x = 119 gives 150.
            int g = 100 + (i % 120) * 50 / 119;
            pixels[i] = Color.rgb(g, g, g);
        }
        File file = new File(Gallery.dir, name);
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(pixels, 120, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        ContentValues values = new ContentValues();
        values.put("_data", file.getPath());
        // ++photoTime gives this photo a date_modified of 1, 2, 3 and so on, one above the
        // previous photo.
        values.put("date_modified", ++photoTime);
        // No display name is given, so insert keeps _data as is and ties the row's uri to this
        // file.
        app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        return file.getPath();
    }

    /** Writes through the content resolver to this uri go to this file. */
    static void plainStream(Uri uri, File file) {
        // Each open of the uri creates a new FileOutputStream, so every write replaces the file's
        // contents.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStreamSupplier(uri, () -> {
            try {
                return new FileOutputStream(file);
            } catch (IOException e) {
                // The supplier cannot throw a checked exception, so a missing directory surfaces
                // as UncheckedIOException.
                throw new java.io.UncheckedIOException(e);
            }
        });
    }

    /**
     * Lists only rows with relative_path set. photo() never sets it, so the list holds only what
     * the app itself inserted, in _id order.
     */
    private List<String> galleryFiles() {
        List<String> files = new ArrayList<>();
        try (Cursor c = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{"_data"}, "relative_path is not null", null, "_id")) {
            while (c.moveToNext()) {
                files.add(c.getString(0));
            }
        }
        return files;
    }

    private <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup takes the activity through create, start and resume to visible, and the controller
        // is kept for tearDown.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        opened.add(controller);
        idle();
        return controller.get();
    }

    /** The next activity the app started (others started on the way, like the share chooser, are skipped). */
    private <T extends Activity> T next(Class<T> cls) {
        // Each pass consumes one recorded start. A start with no component, such as a chooser, or
        // one for another class is dropped. The assert fails once the queue runs out.
        Intent intent;
        do {
            intent = shadowOf(app).getNextStartedActivity();
            assertNotNull(cls.getSimpleName() + " not started", intent);
        } while (intent.getComponent() == null || !cls.getName().equals(intent.getComponent().getClassName()));
        return start(cls, intent);
    }

    /** A tap on a view, then the posts it makes (ButterKnife re-enables clicks by one). */
    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** What Glide was last asked to load into the view. */
    private static Object shown(View view) {
        // Glide keeps its target in this tag, and the target's model field is the last thing
        // requested for the view.
        return ReflectionHelpers.getField(view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag), "model");
    }

    /**
     * Peeks without consuming, so a later next still finds the same start.
     */
    private boolean started() {
        return shadowOf(app).peekNextStartedActivity() != null;
    }

    /** The next request to GetPictureService (MainActivity's WebSocketService start is skipped). */
    private Intent nextRequest() {
        // Pops recorded service starts until one names GetPictureService, and fails when none is
        // left.
        Intent intent;
        do {
            intent = shadowOf(app).getNextStartedService();
            assertNotNull("no processing request", intent);
        } while (!GetPictureService.class.getName().equals(intent.getComponent().getClassName()));
        return intent;
    }

    private void runService() {
        // A new service instance runs one command with flags 0 and startId 1.
        Robolectric.buildService(GetPictureService.class, nextRequest()).create().startCommand(0, 1);
    }

    /** A folder of the album popup: its name and its count. */
    private static String folderText(RecyclerView folders, int position) {
        // Joins the name and count views, for example "Screenshots" and "1" give "Screenshots1".
        // The holder must already be laid out.
        View item = folders.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) item.findViewById(R.id.image_processing_popup_adapter_name)).getText().toString()
                + ((TextView) item.findViewById(R.id.image_processing_popup_adapter_count)).getText();
    }

    /** Photos in the picker's grid, the camera cell included (the load-more footer is not). */
    private static int count(RecyclerView grid) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) grid.getAdapter()).getData().size();
    }

    private void click(RecyclerView list, int position) throws InterruptedException {
        // The holder exists only once the item has been laid out, so it is polled for first.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The rewarded ad stand-in: reward at once, dismissal on its close button. */
    private void watchAd(Activity activity) throws InterruptedException {
        View decor = activity.getWindow().getDecorView();
        // The ad view tagged "close" appears asynchronously in the activity's decor view.
        waitFor(() -> decor.findViewWithTag("close") != null);
        decor.findViewWithTag("close").performClick();
        idle();
    }

    private static void touch(View view, int action, float x) {
        long now = SystemClock.uptimeMillis();
        // The touch is placed 5 pixels above the view's bottom edge, with no meta state.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, view.getHeight() - 5, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Lets the guard against repeated taps (DeviceIdUtil.isFastClick) pass again. */
    private static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void idle() {
        // Runs only the tasks due now and does not move the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds, each moving the looper 10 ms and sleeping 20 ms of real time: about 5
        // s of looper time and at least 10 s of wall time.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(20);
        }
        idle();
        // A final idle and check, so a condition that never held fails the test at this point.
        assertTrue(done.getAsBoolean());
    }
}
