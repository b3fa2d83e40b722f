/*
 * On every process start, sets up global constants, the database, toasts and the image loader.
 * Third-party SDKs start only when the stored isStart flag says the privacy terms were accepted.
 * Static helpers read SharedPreferences through the saved application context to answer membership
 * and login questions. isMembers and whetherTheLanding return false before onCreate has stored
 * that context. A shared map tracks flow pages so they can all be finished in one call.
 */
package com.fensaren.zqyears_java.apps;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.fensaren.zqyears_java.constans.Constant;
import com.fensaren.zqyears_java.greendao.util.DaoManager;
import com.fensaren.zqyears_java.utils.Loger;
import com.fensaren.zqyears_java.utils.RXSPTool;
import com.hjq.toast.ToastUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class MyApp extends Application {

    private static final String TAG = "MyApp";
    /**
     * 86,400,000 ms. It is added to a date-only end time so membership lasts until the start of
     * the following day.
     */
    private static final long ONE_DAY = 24L * 60 * 60 * 1000;

    private static Context context;
    /** OAID（MainActivity 启动时写入） */
    public static String oaid;
    /** 处理流程中的页面，destroyActivity 时一起关闭 */
    private static final Map<Activity, String> destroyMap = new LinkedHashMap<>();

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        Constant.initConstant(this);
        DaoManager.getInstance().init(this);
        ToastUtils.init(this);
        initImageLoader();
        // 用户同意隐私协议之后才初始化第三方 SDK（同意的那一次由 StartPageActivity 调用）
        if (RXSPTool.getBoolean(this, "isStart")) {
            InitUtil.init(this);
        }
    }

    private void initImageLoader() {
        ImageLoader imageLoader = ImageLoader.getInstance();
        // ImageLoader is a process-wide singleton; destroying an instance that is already set up
        // lets init apply this default configuration afresh.
        if (imageLoader.isInited()) {
            imageLoader.destroy();
        }
        imageLoader.init(ImageLoaderConfiguration.createDefault(this));
    }

    public static Context getContext() {
        return context;
    }

    /**
     * 是否会员：vip 为 "1"，且会员到期时间 endTime（有的话）还没过。
     */
    public static boolean isMembers() {
        if (context == null || !"1".equals(RXSPTool.getString(context, "vip"))) {
            return false;
        }
        String endTime = RXSPTool.getString(context, "endTime");
        if (TextUtils.isEmpty(endTime)) {
            return true;
        }
        // An end time that cannot be parsed gives -1, which is always in the past, so the user is
        // not counted as a member.
        return parseEndTime(endTime) > System.currentTimeMillis();
    }

    /**
     * endTime 形如 "yyyy-MM-dd HH:mm:ss" 或 "yyyy-MM-dd"（当天有效）；无法解析时返回 -1。
     */
    private static long parseEndTime(String endTime) {
        // A 'T' separator, as in ISO-style times, is accepted. A 16-character value such as
        // "yyyy-MM-dd HH:mm" is shorter than 19, so only its first 10 characters are parsed, as a
        // date.
        String time = endTime.trim().replace('T', ' ');
        try {
            if (time.length() >= 19) {
                return newFormat("yyyy-MM-dd HH:mm:ss").parse(time.substring(0, 19)).getTime();
            }
            if (time.length() >= 10) {
                // Midnight of that day in the default time zone plus ONE_DAY, so the whole named
                // day still counts as valid.
                return newFormat("yyyy-MM-dd").parse(time.substring(0, 10)).getTime() + ONE_DAY;
            }
        } catch (ParseException e) {
            Loger.e(TAG, "endTime : " + endTime + ", " + e.getMessage());
        }
        return -1;
    }

    private static SimpleDateFormat newFormat(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        // Strict parsing rejects values such as month 13 instead of rolling them over into the
        // next year, and such values end up as -1.
        format.setLenient(false);
        return format;
    }

    /**
     * 是否已登录（保存了 token）
     */
    public static boolean whetherTheLanding() {
        return context != null && !TextUtils.isEmpty(RXSPTool.getString(context, "token"));
    }

    /**
     * 记录处理流程中的页面
     */
    public static void addDestroyActivity(Activity activity, String name) {
        synchronized (destroyMap) {
            // Pages that are already finishing are dropped first, so the map stops holding
            // references to them.
            Iterator<Activity> it = destroyMap.keySet().iterator();
            while (it.hasNext()) {
                if (it.next().isFinishing()) {
                    it.remove();
                }
            }
            // Putting an activity that is already present only replaces its name; LinkedHashMap
            // keeps its first position.
            destroyMap.put(activity, name);
        }
    }

    /**
     * 关闭记录的所有页面
     */
    public static void destroyActivity() {
        ArrayList<Activity> activities;
        synchronized (destroyMap) {
            // The map is copied and cleared under the lock and the pages are finished outside it,
            // so the loop works on a snapshot and the lock is not held while activities finish.
            activities = new ArrayList<>(destroyMap.keySet());
            destroyMap.clear();
        }
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
