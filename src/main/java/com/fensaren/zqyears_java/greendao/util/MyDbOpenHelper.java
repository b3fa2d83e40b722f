/*
 * Upgrades the greenDAO database schema step by step from the stored version, creating new tables
 * and adding columns to USER.
 */
package com.fensaren.zqyears_java.greendao.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.fensaren.zqyears_java.greendao.db.BuyRequestDao;
import com.fensaren.zqyears_java.greendao.db.DaoMaster;
import com.fensaren.zqyears_java.greendao.db.ScanImageDao;

import org.greenrobot.greendao.database.Database;

public class MyDbOpenHelper extends DaoMaster.OpenHelper {

    private static final String TAG = "MyDbOpenHelper";

    public MyDbOpenHelper(Context context, String name) {
        super(context, name);
    }

    public MyDbOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // The checks are cumulative rather than else-if. An upgrade from version 1 runs all three
        // blocks in order, while one from version 3 only adds SUB_TYPE. createTable with true
        // creates the table only if it is absent.
        if (oldVersion < 2) {
            ScanImageDao.createTable(db, true);
            db.execSQL("alter table USER add RESULT_PATH1 TEXT;");
            db.execSQL("alter table USER add RESULT_PATH2 TEXT;");
            db.execSQL("alter table USER add RESULT_PATH3 TEXT;");
        }

        if (oldVersion < 3) {
            BuyRequestDao.createTable(db, true);
        }

        if (oldVersion < 4) {
            db.execSQL("alter table USER add SUB_TYPE TEXT;");
        }

    }

}
