package com.fensaren.zqyears_java.greendao.util;

import android.content.Context;

import com.fensaren.zqyears_java.greendao.db.DaoMaster;
import com.fensaren.zqyears_java.greendao.db.DaoSession;

/**
 * 数据库管理: opens the app's database through MyDbOpenHelper (which upgrades older schemas) and
 * holds the one DaoSession the app uses. MyApp calls init when the process starts.
 */
public class DaoManager {

    private static final String DB_NAME = "zqyears.db";

    private static volatile DaoManager instance;

    private MyDbOpenHelper mHelper;
    private DaoSession mDaoSession;

    private DaoManager() {
    }

    public static DaoManager getInstance() {
        if (instance == null) {
            synchronized (DaoManager.class) {
                if (instance == null) {
                    instance = new DaoManager();
                }
            }
        }
        return instance;
    }

    /**
     * 打开数据库 (Application.onCreate). A second call closes the database the first one opened.
     */
    public synchronized void init(Context context) {
        if (mHelper != null) {
            mHelper.close();
        }
        mHelper = new MyDbOpenHelper(context.getApplicationContext(), DB_NAME);
        mDaoSession = new DaoMaster(mHelper.getWritableDb()).newSession();
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }
}
