/*
 * Sums file lengths recursively and formats the total with a binary unit; getSize and formatSize
 * are package-private so CacheDataManager can reuse them.
 */
package com.fensaren.zqyears_java.utils;

import java.io.File;
import java.util.Locale;

/**
 * 文件或文件夹大小
 */
public class FileSizeUtil {

    /**
     * 文件或文件夹（含子目录）的大小，自动选单位，如 "512B"、"1.20MB"
     */
    public static String getAutoFileOrFilesSize(String path) {
        return formatSize(getSize(new File(path)));
    }

    /**
     * 文件的长度，或文件夹里所有文件长度之和；不存在时为 0
     */
    static long getSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getSize(child);
            }
        }
        return size;
    }

    /**
     * Units step by 1024 with two decimals in Locale.US, so the separator is always a dot: 1023
     * gives 1023B, 1536 gives 1.50KB and 3407872 gives 3.25MB.
     */
    static String formatSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.2fKB", size / 1024d);
        }
        if (size < 1024 * 1024 * 1024) {
            return String.format(Locale.US, "%.2fMB", size / (1024d * 1024));
        }
        return String.format(Locale.US, "%.2fGB", size / (1024d * 1024 * 1024));
    }
}
