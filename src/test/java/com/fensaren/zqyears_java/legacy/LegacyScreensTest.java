/*
 * Starts activities that are not reached by navigation, one per test, each with the extras it
 * reads and the data it loads: a history row in the DaoManager database or a bitmap in
 * WeakDataHolder. historyRow writes a 40x30 JPEG and inserts a User pointing at it. start builds
 * the activity through setup and fails the test if the activity finishes during startup, then
 * returns it for view checks.
 */
package com.fensaren.zqyears_java.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.constans.Constant;
import com.fensaren.zqyears_java.greendao.bean.User;
import com.fensaren.zqyears_java.greendao.util.DaoManager;
import com.fensaren.zqyears_java.utils.BitmapUtils;
import com.fensaren.zqyears_java.view.activity.ExhibitionPaymentActivity;
import com.fensaren.zqyears_java.view.home.activity.WeakDataHolder;
import com.fensaren.zqyears_java.view.home.activity.ZQAfterTreatmentActivity;
import com.fensaren.zqyears_java.view.home.activity.ZQPictureExhibitionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Older screens nothing starts: each opens when started directly with the extras it reads. */
@RunWith(RobolectricTestRunner.class)
public class LegacyScreensTest {

    /**
     * One shared 40-wide, 30-high bitmap is used both as the JPEG written to disk and as the image
     * handed over directly.
     */
    private static final Bitmap PHOTO = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);

    /** A history row of the given type for a 40x30 photo on disk. */
    private static long historyRow(int type, String resultPath) throws IOException {
        // Each call writes to the same file, so a later call replaces the photo an earlier row
        // points to.
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "old.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            PHOTO.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        User user = new User();
        user.setPath(photo.getPath());
        // With a null resultPath the row's result is the photo itself, so the screen has a real
        // image to load for both paths.
        user.setResultPath(resultPath == null ? photo.getPath() : resultPath);
        user.setTime("2026-12-17");
        user.setType(type);
        return DaoManager.getInstance().getDaoSession().getUserDao().insert(user);
    }

    private static <T extends Activity> T start(Class<T> screen, Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(extras);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // A screen that rejects its extras or its data and finishes itself during setup fails
        // here.
        assertFalse(activity.isFinishing());
        return activity;
    }

    @Test
    public void exhibitionPaymentShowsHistoryRow() throws IOException {
        // The row's id goes in as "_id"; type 3 is the value the operation text is checked
        // against.
        long id = historyRow(3, null);
        Activity activity = start(ExhibitionPaymentActivity.class, new Intent().putExtra("_id", id)
                .putExtra("isForm", 1).putExtra("isSeeAdVideo", false).putExtra("fromPage", 1));
        assertEquals(Constant.getProcessTypeString(activity, 3),
                ((TextView) activity.findViewById(R.id.exhibition_payment_operation_text)).getText().toString());
        // For the 40-wide, 30-high photo, the expected size text puts 30 first and 40 second.
        assertEquals("30x40px", ((TextView) activity.findViewById(R.id.exhibition_payment_input_text)).getText().toString());
    }

    @Test
    public void afterTreatmentShowsHistoryRowWithDelete() throws IOException {
        // this older page keeps the result as a Base64 string in resultPath
        historyRow(3, BitmapUtils.bitmapToBase64(PHOTO));
        // The time extra matches the row written by historyRow.
        Activity activity = start(ZQAfterTreatmentActivity.class,
                new Intent().putExtra("time", "2026-12-17").putExtra("position", 0));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.activity_after_treatment_right_delete).getVisibility());
        // The result-path watermark view is expected to be GONE even though the row exists.
        assertEquals(View.GONE, activity.findViewById(R.id.activity_after_treatment_watermark_img_resultPath).getVisibility());
    }

    @Test
    public void pictureExhibitionShowsWatermarkForNonMember() {
        // This screen gets its bitmap through WeakDataHolder rather than through the intent, so it
        // has to be set before start.
        WeakDataHolder.setBitmap(PHOTO);
        Activity activity = start(ZQPictureExhibitionActivity.class,
                new Intent().putExtra("title", "Result").putExtra("type", 1));
        assertEquals("Result", ((TextView) activity.findViewById(R.id.activity_picture_exhibition_title)).getText().toString());
        // No vip value has been stored in this test, so the watermark view is expected to be
        // visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.activity_picture_exhibition_shuiyin).getVisibility());
    }
}
