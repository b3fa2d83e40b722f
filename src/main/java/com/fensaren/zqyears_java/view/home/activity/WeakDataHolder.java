/*
 * Holds the picked image path, a bitmap and the processed result path in static fields so
 * different screens can read them; the process screen stores the path when it opens and the result
 * path once processing succeeds. Every accessor is static, so none of them needs getInstance.
 */
package com.fensaren.zqyears_java.view.home.activity;

import android.graphics.Bitmap;

public class WeakDataHolder {

    private static WeakDataHolder instance;
    public static String path;
    public static Bitmap bitmap;
    public static String resultPath;

    /**
     * Lazily creates the single instance with double-checked locking, so concurrent first calls
     * build only one.
     */
    public static WeakDataHolder getInstance(){
        if(instance == null){
            synchronized (WeakDataHolder.class){
                if(instance == null){
                    instance = new WeakDataHolder();
                }
            }
        }
        return instance;
    }


    public static String getPath() {
        return path;
    }

    public static void setPath(String path) {
        WeakDataHolder.path = path;
    }

    public static Bitmap getBitmap() {
        return bitmap;
    }

    public static void setBitmap(Bitmap bitmap) {
        WeakDataHolder.bitmap = bitmap;
    }

    public static String getResultPath() {
        return resultPath;
    }

    public static void setResultPath(String resultPath) {
        WeakDataHolder.resultPath = resultPath;
    }
}
