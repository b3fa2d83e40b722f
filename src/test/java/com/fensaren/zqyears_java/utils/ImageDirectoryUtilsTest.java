package com.fensaren.zqyears_java.utils;

import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;

import com.fensaren.zqyears_java.view.activity.bean.ImgFolderBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ImageDirectoryUtilsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * 媒体库：一张 SQLite 表，查询照原样执行 projection / selection / sortOrder
     */
    public static class MediaProvider extends ContentProvider {
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL("create table images (_id integer primary key, _data text, date_modified integer)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return db.query("images", projection, selection, selectionArgs, null, null, sortOrder);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return Uri.withAppendedPath(uri, String.valueOf(db.insert("images", null, values)));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    public void listsAlbumFoldersAndTheirImages() throws IOException {
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        Context context = RuntimeEnvironment.getApplication();
        File camera = folder.newFolder("DCIM", "Camera");
        File screenshots = folder.newFolder("Pictures", "Screenshots");
        String older = image(context, camera, "a.jpg", 1000);
        String newer = image(context, camera, "b.jpg", 3000);
        String shot = image(context, screenshots, "c.png", 2000);
        // 媒体库里有、磁盘上已删掉的图片不算
        insert(context, new File(camera, "gone.jpg").getPath(), 4000);
        // 不是图片的文件不列出
        new File(camera, "notes.txt").createNewFile();

        List<ImgFolderBean> folders = ImageDirectoryUtils.getImageFolders(context);
        assertEquals(2, folders.size());
        assertFolder(folders.get(0), camera, newer, 2);
        assertFolder(folders.get(1), screenshots, shot, 1);

        assertEquals(Arrays.asList(newer, older), ImageDirectoryUtils.getFilesAllName(camera.getPath()));
        assertEquals(Arrays.asList(shot), ImageDirectoryUtils.getFilesAllName(screenshots.getPath()));
    }

    private static void assertFolder(ImgFolderBean bean, File dir, String cover, int count) {
        assertEquals(dir.getAbsolutePath(), bean.getDir());
        assertEquals(dir.getName(), bean.getName());
        assertEquals(cover, bean.getFistImgPath());
        assertEquals(count, bean.getCount());
    }

    private static String image(Context context, File dir, String name, long seconds) throws IOException {
        File file = new File(dir, name);
        file.createNewFile();
        file.setLastModified(seconds * 1000);
        insert(context, file.getAbsolutePath(), seconds);
        return file.getAbsolutePath();
    }

    private static void insert(Context context, String path, long seconds) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, path);
        values.put(MediaStore.Images.Media.DATE_MODIFIED, seconds);
        context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }
}
