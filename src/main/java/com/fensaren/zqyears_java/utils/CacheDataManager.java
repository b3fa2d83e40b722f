/*
 * Measures and empties the app's internal cache directory and, while external storage is mounted,
 * its external cache directory. Sizes come from FileSizeUtil, and clearing uses a recursive
 * delete.
 */
package com.fensaren.zqyears_java.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 缓存大小和清理：应用的内部缓存目录和外部缓存目录
 */
public class CacheDataManager {

    /**
     * 两个缓存目录的总大小，如 "3.25MB"
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long size = FileSizeUtil.getSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // getExternalCacheDir can return null, which getSize counts as 0.
            size += FileSizeUtil.getSize(context.getExternalCacheDir());
        }
        return FileSizeUtil.formatSize(size);
    }

    /**
     * 删除两个缓存目录里的所有内容，目录本身保留
     */
    public static void clearAllCache(Context context) {
        deleteChildren(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteChildren(context.getExternalCacheDir());
        }
    }

    private static void deleteChildren(File dir) {
        if (dir == null) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Subdirectories are emptied first because File.delete cannot remove a directory that
            // still has entries; each failure is logged and the loop continues.
            if (child.isDirectory()) {
                deleteChildren(child);
            }
            if (!child.delete()) {
                Loger.e("CacheDataManager", "delete fail : " + child.getAbsolutePath());
            }
        }
    }
}
