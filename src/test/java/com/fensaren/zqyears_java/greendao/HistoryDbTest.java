package com.fensaren.zqyears_java.greendao;

import com.fensaren.zqyears_java.greendao.bean.ScanImage;
import com.fensaren.zqyears_java.greendao.bean.User;
import com.fensaren.zqyears_java.greendao.db.ScanImageDao;
import com.fensaren.zqyears_java.greendao.db.UserDao;
import com.fensaren.zqyears_java.greendao.util.DaoManager;
import com.fensaren.zqyears_java.greendao.util.DaoUtilsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The database MyApp opens through DaoManager, used the way the app's screens use it. */
@RunWith(RobolectricTestRunner.class)
public class HistoryDbTest {

    @Test
    public void historyRowSurvivesInsertLoadUpdateDelete() {
        // ProcessManager.saveToDb, then updateDb once the result is there
        UserDao userDao = DaoManager.getInstance().getDaoSession().getUserDao();
        User user = new User();
        user.setPath("/photos/a.jpg");
        user.setTime("2026-12-17");
        user.setTreatmentCount(1);
        user.setType(4);
        long id = userDao.insert(user);
        User row = userDao.load(id);
        row.setResultPath2("/results/a2.jpg");
        row.setSubType(2);
        row.setTreatmentCount(2);
        userDao.update(row);
        // MainActivity.setGreenDaoId: mark the row as bought once
        for (User u : DaoUtilsStore.getInstance().getUserDaoUtils()
                .queryByNativeSql("where _id = ?", new String[]{Long.toString(id)})) {
            u.setResultPathTwo("已购买单次");
            DaoUtilsStore.getInstance().getUserDaoUtils().update(u);
        }
        User older = new User();
        older.setPath("/photos/b.jpg");
        older.setTime("2026-12-01");
        userDao.insert(older);

        DaoManager.getInstance().getDaoSession().clear(); // read from the database, not the session cache
        User loaded = DaoUtilsStore.getInstance().getUserDaoUtils().queryById(id);
        assertEquals("/photos/a.jpg", loaded.getPath());
        assertEquals("/results/a2.jpg", loaded.getResultPath2());
        assertEquals(2, loaded.getSubType());
        assertEquals(2, loaded.getTreatmentCount());
        assertEquals("已购买单次", loaded.getResultPathTwo());
        // HistoryFragment's list: newest day first
        List<User> history = DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("order by time desc, _id desc", null);
        assertEquals(Arrays.asList(id, older.get_id()), Arrays.asList(history.get(0).get_id(), history.get(1).get_id()));

        DaoUtilsStore.getInstance().getUserDaoUtils().delete(loaded);
        assertNull(DaoUtilsStore.getInstance().getUserDaoUtils().queryById(id));
        DaoUtilsStore.getInstance().getUserDaoUtils().deleteAll();
        assertTrue(DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("", null).isEmpty());
    }

    @Test
    public void scanSurvivesInsertLoadDelete() {
        // ZQScanningActivity.saveToDb, ScanImageGridFragment.loadData and its long-click delete
        ScanImageDao scanDao = DaoManager.getInstance().getDaoSession().getScanImageDao();
        ScanImage first = new ScanImage(null, 1000L, "/scan/1.jpg");
        ScanImage second = new ScanImage(null, 2000L, "/scan/2.jpg");
        scanDao.insertInTx(Arrays.asList(first, second));

        DaoManager.getInstance().getDaoSession().clear();
        List<ScanImage> grid = scanDao.queryBuilder().orderDesc(ScanImageDao.Properties.Time).list();
        assertEquals(2, grid.size());
        assertEquals("/scan/2.jpg", grid.get(0).getOriginalPath());

        scanDao.delete(grid.get(0));
        grid = scanDao.queryBuilder().orderDesc(ScanImageDao.Properties.Time).list();
        assertEquals(1, grid.size());
        assertEquals("/scan/1.jpg", grid.get(0).getOriginalPath());
    }
}
