/*
 * Writes a history row and a scan row through the DaoManager session, using the same order of
 * calls the app uses, then clears the session and loads both by id to check every field survived
 * the round trip. The UserDao and ScanImageDao come from the same singleton session, so a single
 * clear empties both caches.
 */
package com.fensaren.zqyears_java.greendao;

import com.fensaren.zqyears_java.greendao.bean.ScanImage;
import com.fensaren.zqyears_java.greendao.bean.User;
import com.fensaren.zqyears_java.greendao.db.ScanImageDao;
import com.fensaren.zqyears_java.greendao.db.UserDao;
import com.fensaren.zqyears_java.greendao.util.DaoManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * The database MyApp opens through DaoManager. The screens read rows back from the session cache; this reads
 * them from the database itself.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryDbTest {

    @Test
    public void historyAndScanRowsComeBackFromTheDatabase() {
        // ProcessManager.saveToDb, then updateDb once the result is there, then MainActivity.setGreenDaoId
        UserDao userDao = DaoManager.getInstance().getDaoSession().getUserDao();
        User user = new User();
        user.setPath("/photos/a.jpg");
        user.setTime("2026-12-17");
        user.setTreatmentCount(1);
        user.setType(28);
        // insert returns the new row id and also sets it on user, which the update below uses to
        // find the row.
        long id = userDao.insert(user);
        user.setResultPath("/results/a.jpg");
        user.setSubType(100);
        user.setTreatmentCount(2);
        user.setResultPathTwo("已购买单次");
        // The update overwrites the row in place, so the loaded values must be the later ones, for
        // example treatmentCount 2 rather than 1.
        userDao.update(user);
        // ZQScanningActivity.saveToDb
        ScanImageDao scanDao = DaoManager.getInstance().getDaoSession().getScanImageDao();
        // A null id lets the database assign one; the asserts below read the second argument back
        // as the time and the third as the original path.
        long scan = scanDao.insert(new ScanImage(null, 2000L, "/scan/2.jpg"));

        DaoManager.getInstance().getDaoSession().clear();
        User loaded = userDao.load(id);
        assertEquals("/photos/a.jpg", loaded.getPath());
        assertEquals("2026-12-17", loaded.getTime());
        assertEquals(28, loaded.getType());
        assertEquals("/results/a.jpg", loaded.getResultPath());
        assertEquals(100, loaded.getSubType());
        assertEquals(2, loaded.getTreatmentCount());
        assertEquals("已购买单次", loaded.getResultPathTwo());
        ScanImage loadedScan = scanDao.load(scan);
        assertEquals(2000L, loadedScan.getTime());
        assertEquals("/scan/2.jpg", loadedScan.getOriginalPath());
    }
}
