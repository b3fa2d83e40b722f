package com.fensaren.zqyears_java.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class CacheDataManagerTest {

    @Test
    public void reportsAndClearsBothCacheDirs() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Context context = RuntimeEnvironment.getApplication();
        File glide = new File(context.getCacheDir(), "image_manager_disk_cache");
        glide.mkdirs();
        File inner = write(new File(glide, "a.0"), 2048);
        File outer = write(new File(context.getExternalCacheDir(), "b.jpg"), 1024);

        assertEquals("3.00KB", CacheDataManager.getTotalCacheSize(context));

        CacheDataManager.clearAllCache(context);
        assertFalse(inner.exists());
        assertFalse(glide.exists());
        assertFalse(outer.exists());
        assertEquals("0B", CacheDataManager.getTotalCacheSize(context));
    }

    private static File write(File file, int size) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }
}
