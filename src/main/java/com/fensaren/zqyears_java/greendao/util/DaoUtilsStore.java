package com.fensaren.zqyears_java.greendao.util;

import com.fensaren.zqyears_java.greendao.bean.User;

/**
 * 各表操作的入口. Each helper works on the DaoSession DaoManager holds at the time of the call.
 */
public class DaoUtilsStore {

    private static final DaoUtilsStore instance = new DaoUtilsStore();

    private DaoUtilsStore() {
    }

    public static DaoUtilsStore getInstance() {
        return instance;
    }

    /** 历史记录 (User) */
    public CommonDaoUtils<User> getUserDaoUtils() {
        return new CommonDaoUtils<>(DaoManager.getInstance().getDaoSession().getUserDao());
    }
}
