/*
 * Checks that MyDbOpenHelper upgrades a version-1 database to DaoMaster.SCHEMA_VERSION without
 * losing rows. The test writes the old USER table and one row by raw SQL and stamps version 1,
 * then opens the file through the helper, which runs the upgrade. It reads the row back through
 * greenDAO, then writes to an added column and the added tables and reads those back from disk.
 */
package com.fensaren.zqyears_java.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.fensaren.zqyears_java.greendao.bean.BuyRequest;
import com.fensaren.zqyears_java.greendao.bean.ScanImage;
import com.fensaren.zqyears_java.greendao.bean.User;
import com.fensaren.zqyears_java.greendao.db.DaoMaster;
import com.fensaren.zqyears_java.greendao.db.DaoSession;
import com.fensaren.zqyears_java.greendao.util.MyDbOpenHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class DbUpgradeTest {

    @Test
    public void version1DatabaseIsUpgradedWithoutLosingRows() {
        Context context = RuntimeEnvironment.getApplication();
        // USER as schema 1 had it: no RESULT_PATH1..3 (added by 2), no SUB_TYPE (added by 4)
        SQLiteDatabase v1 = context.openOrCreateDatabase("old.db", Context.MODE_PRIVATE, null);
        v1.execSQL("CREATE TABLE \"USER\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"PATH\" TEXT,"
                + "\"RESULT_PATH\" TEXT,\"RESULT_PATH_TWO\" TEXT,\"TIME\" TEXT,"
                + "\"TREATMENT_COUNT\" INTEGER NOT NULL ,\"TYPE\" INTEGER NOT NULL );");
        v1.execSQL("INSERT INTO USER (PATH, RESULT_PATH, RESULT_PATH_TWO, TIME, TREATMENT_COUNT, TYPE) VALUES (?,?,?,?,?,?)",
                new Object[]{"/photos/a.jpg", "/results/a.jpg", "已购买单次", "2020-05-01", 2, 3});
        // Stamping version 1 is what makes the helper treat the file as old and upgrade it; a
        // version of 0 would be taken as a new database.
        v1.setVersion(1);
        // Closing the raw connection before the helper opens the same file keeps the upgrade from
        // running alongside an open handle.
        v1.close();

        MyDbOpenHelper helper = new MyDbOpenHelper(context, "old.db");
        // getWritableDb opens the file, which is the point where the upgrade runs, before any DAO
        // is used.
        DaoSession session = new DaoMaster(helper.getWritableDb()).newSession();
        assertEquals(DaoMaster.SCHEMA_VERSION, helper.getReadableDatabase().getVersion());

        // The single AUTOINCREMENT insert above got id 1.
        User user = session.getUserDao().load(1L);
        assertEquals("/photos/a.jpg", user.getPath());
        assertEquals("/results/a.jpg", user.getResultPath());
        assertEquals("已购买单次", user.getResultPathTwo());
        assertEquals("2020-05-01", user.getTime());
        assertEquals(3, user.getType());
        assertNull(user.getResultPath1());
        // The added columns were empty in the old row: ResultPath1 reads as null and the int
        // subType as 0.
        assertEquals(0, user.getSubType());
        // the columns and tables added by the upgrade take data
        user.setResultPath3("/results/a3.jpg");
        user.setSubType(3);
        session.getUserDao().update(user);
        session.getScanImageDao().insert(new ScanImage(null, 1L, "/scan/1.jpg"));
        session.getBuyRequestDao().insert(new BuyRequest(null, 1L, "t", "o", "0", "p", "n", "b", "k"));
        // Clearing the session drops its cached entities, so the next load reads the row from the
        // database instead of returning the object changed above.
        session.clear();
        user = session.getUserDao().load(1L);
        assertEquals("/results/a3.jpg", user.getResultPath3());
        assertEquals(3, user.getSubType());
        assertEquals(1, session.getScanImageDao().count());
        // BuyRequest's second constructor argument is read back as the user id, so 1L links it to
        // the upgraded row.
        assertEquals(Long.valueOf(1L), session.getBuyRequestDao().queryBuilder().list().get(0).getUserId());
        helper.close();
    }
}
