/*
 * Saves or shares a processed result, choosing by whether resultPath contains ".mp4": videos go to
 * the album or are shared as a link, and images are shared as a bitmap. Image shares first write
 * the bitmap as a JPEG into the cache's share folder and hand out a FileProvider uri. Video shares
 * need a remote address; when the caller has none, the file is uploaded first and sharing
 * continues in the upload callback. Facebook goes through a system send intent and Twitter through
 * TweetComposer.
 */
package com.fensaren.zqyears_java.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.network.alipicture.UploadHelper;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * 保存和分享结果。Facebook 通过系统分享交给 Facebook 应用（没装时弹系统分享列表），
 * Twitter 通过 TweetComposer；视频分享的是上传后的地址。
 */
public class ShareUtil {
    private static final String TAG = "ShareUtil";
    private static final String FACEBOOK_PACKAGE = "com.facebook.katana";
    private static final String AUTHORITY = "com.fensaren.zqyears_java.provider";

    /**
     * 视频（.mp4）存到相册并提示结果，否则把图片存到相册
     */
    public static void saveMethod(String resultPath, Activity activity, Bitmap bitmap) {
        // This is a substring test, not an extension check, so any path containing ".mp4" anywhere
        // counts as video; a null path falls to the image branch.
        if (resultPath != null && resultPath.contains(".mp4")) {
            boolean saved = DownLoadSaveImg.saveVideoToSystemAlbum(resultPath, activity);
            UIUtils.showToast(activity.getString(saved ? R.string.视频保存成功 : R.string.视频保存失败));
        } else {
            DownLoadSaveImg.downBitmapImg(activity, bitmap);
        }
    }

    /**
     * 视频：friendUrl 为空时先上传取得地址，再分享地址；图片：分享 bitmap
     */
    public static void shareFacebookMethod(String resultPath, Activity activity, Bitmap bitmap, String friendUrl) {
        if (resultPath != null && resultPath.contains(".mp4")) {
            if (TextUtils.isEmpty(friendUrl)) {
                // Sharing runs later, inside the upload callback. The uploaded url is not kept
                // here, so passing it as friendUrl on a later call avoids a second upload.
                UploadHelper.uploadVideo(resultPath, url -> shareFacebookVideo(url, activity));
            } else {
                shareFacebookVideo(friendUrl, activity);
            }
        } else {
            shareFacebook(bitmap, activity);
        }
    }

    public static void shareTwitterMethod(String resultPath, Activity activity, Bitmap bitmap, String friendUrl) {
        if (resultPath != null && resultPath.contains(".mp4")) {
            if (TextUtils.isEmpty(friendUrl)) {
                UploadHelper.uploadVideo(resultPath, url -> shareTwitterVideo(url, activity));
            } else {
                shareTwitterVideo(friendUrl, activity);
            }
        } else {
            shareTwitter(bitmap, activity);
        }
    }

    public static void shareFacebook(Bitmap bitmap, Activity activity) {
        Uri uri = saveShareImage(activity, bitmap);
        // A failed write (null bitmap, folder not creatable or IO error) ends here without
        // starting any intent.
        if (uri == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        startFacebook(activity, intent);
    }

    public static void shareFacebookVideo(String url, Activity activity) {
        if (TextUtils.isEmpty(url)) {
            Loger.e(TAG, "shareFacebookVideo: no url");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, url);
        startFacebook(activity, intent);
    }

    public static void shareFacebookSomeImg(Uri[] uris, Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("image/*");
        // The array is copied into an ArrayList because the multiple-stream extra takes a list of
        // Parcelables.
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, new ArrayList<>(Arrays.asList(uris)));
        startFacebook(activity, intent);
    }

    public static void shareTwitter(Bitmap bitmap, Activity activity) {
        Uri uri = saveShareImage(activity, bitmap);
        if (uri != null) {
            // TweetComposer gets only the image uri, with no text.
            new TweetComposer.Builder(activity).image(uri).show();
        }
    }

    public static void shareTwitterVideo(String url, Activity activity) {
        if (TextUtils.isEmpty(url)) {
            Loger.e(TAG, "shareTwitterVideo: no url");
            return;
        }
        new TweetComposer.Builder(activity).text(url).show();
    }

    private static void startFacebook(Activity activity, Intent intent) {
        // The flag lets the receiving app read a FileProvider uri in EXTRA_STREAM; the text-only
        // video share carries no uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // With Facebook installed, the intent is pinned to its package. Otherwise the chooser
        // offers every app that accepts the type.
        if (Utils.checkFacebookExist(activity)) {
            intent.setPackage(FACEBOOK_PACKAGE);
            activity.startActivity(intent);
        } else {
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_facebook_title)));
        }
    }

    /**
     * 把要分享的图片写到缓存目录 share/ 下，返回 FileProvider 的 uri；失败返回 null
     */
    private static Uri saveShareImage(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            Loger.e(TAG, "saveShareImage: no bitmap");
            return null;
        }
        File dir = new File(context.getCacheDir(), "share");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        // The name is the current time in milliseconds, e.g. 1234.jpg.
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // Quality 100 keeps the most detail at the cost of file size. Try-with-resources
            // closes the stream before the uri is built.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            Loger.e(TAG, "saveShareImage: " + e.getMessage());
            return null;
        }
        // FileProvider throws when the authority is unknown or the file lies outside its
        // configured paths, so the share folder must be one of them.
        return FileProvider.getUriForFile(context, AUTHORITY, file);
    }
}
