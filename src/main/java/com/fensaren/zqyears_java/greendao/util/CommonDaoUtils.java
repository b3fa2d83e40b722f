package com.fensaren.zqyears_java.greendao.util;

import org.greenrobot.greendao.AbstractDao;

import java.util.List;

/**
 * 通用的表操作 over one DAO, as DaoUtilsStore hands them out.
 */
public class CommonDaoUtils<T> {

    private final AbstractDao<T, Long> mDao;

    public CommonDaoUtils(AbstractDao<T, Long> dao) {
        mDao = dao;
    }

    public void update(T entity) {
        mDao.update(entity);
    }

    public void delete(T entity) {
        mDao.delete(entity);
    }

    public void deleteAll() {
        mDao.deleteAll();
    }

    /** @return the row, or null when there is none */
    public T queryById(long key) {
        return mDao.load(key);
    }

    /**
     * @param sql        the part after "SELECT ... FROM table T", e.g. "where _id = ?" or "order by time desc"
     * @param conditions values for the "?" in sql, or null
     */
    public List<T> queryByNativeSql(String sql, String[] conditions) {
        return mDao.queryRaw(sql, conditions);
    }
}
