/*
 * Builds a folder list from the image paths in the MediaStore, and lists the image files of a
 * single folder directly from disk.
 */
package com.fensaren.zqyears_java.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.fensaren.zqyears_java.view.activity.bean.ImgFolderBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 相册文件夹和文件夹里的图片
 */
public class ImageDirectoryUtils {

    /**
     * Suffixes are matched against the lowercased name, so IMG.JPG counts as .jpg.
     */
    private static final String[] IMAGE_SUFFIX = {".jpg", ".jpeg", ".png", ".webp", ".bmp", ".gif", ".heic", ".heif"};

    /**
     * 从媒体库读取所有图片，按所在目录分组。文件夹按其最新图片的时间排序（新的在前），
     * 封面是该目录最新的一张；媒体库里已不存在于磁盘的文件不计入
     */
    public static List<ImgFolderBean> getImageFolders(Context context) {
        Map<String, ImgFolderBean> folderMap = new LinkedHashMap<>();
        // Rows come newest first by DATE_MODIFIED, and the grouping below relies on that order.
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_MODIFIED + " desc");
        if (cursor == null) {
            return new ArrayList<>();
        }
        try {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path == null) {
                    continue;
                }
                File file = new File(path);
                File parent = file.getParentFile();
                // Entries whose file is gone from disk, or that have no parent directory, are
                // neither shown nor counted.
                if (parent == null || !file.exists()) {
                    continue;
                }
                String dir = parent.getAbsolutePath();
                ImgFolderBean folder = folderMap.get(dir);
                // The first row seen for a directory is its newest image, so it becomes the cover,
                // and the LinkedHashMap keeps directories in that first-seen order.
                if (folder == null) {
                    folder = new ImgFolderBean();
                    folder.setDir(dir);
                    folder.setName(parent.getName());
                    folder.setFistImgPath(path);
                    folderMap.put(dir, folder);
                }
                // Counts every existing image in the directory, including the cover.
                folder.setCount(folder.getCount() + 1);
            }
        } finally {
            cursor.close();
        }
        return new ArrayList<>(folderMap.values());
    }

    /**
     * 目录下（不含子目录）的所有图片路径，新的在前。返回的列表可以修改
     */
    public static List<String> getFilesAllName(String dir) {
        List<String> list = new ArrayList<>();
        File[] files = new File(dir).listFiles();
        // listFiles returns null when dir does not exist or is not a directory, which gives an
        // empty list.
        if (files == null) {
            return list;
        }
        // Sorted by lastModified, largest first, before non-images are filtered out.
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        for (File file : files) {
            if (file.isFile() && isImage(file.getName())) {
                list.add(file.getAbsolutePath());
            }
        }
        return list;
    }

    private static boolean isImage(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        for (String suffix : IMAGE_SUFFIX) {
            if (lower.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }
}
