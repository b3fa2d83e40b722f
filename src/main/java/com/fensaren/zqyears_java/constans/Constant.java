/*
 * Holds screen metrics and storage paths that initConstant fills at application start, plus shared
 * product lists. It also maps feature type numbers to display names and icons. Fields read before
 * initConstant runs are zero or null. Server feature codes and local types use the same numbers,
 * so both conversion methods return their input.
 */
package com.fensaren.zqyears_java.constans;

import android.content.Context;
import android.util.DisplayMetrics;

import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.model.bean.SubscriptionStyleBuyBean;

import java.io.File;

/**
 * 全局常量：屏幕尺寸、目录、商品列表、功能类型。
 */
public class Constant {

    /** 屏幕宽高（px） */
    public static int SCREEN_WIDTH;
    public static int SCREEN_HEIGHT;
    /** 1dp 对应的 px */
    public static int DP1;

    /** 网络缓存目录 */
    public static String PATH_CACHE;
    /** 扫描拍照的临时目录（扫描结束后清空） */
    public static String SCAN_IMAGE_TEMP_PATH;
    /** 裁剪后图片的目录 */
    public static String SCAN_IMAGE_FINAL_PATH;

    /** 会员页商品（style 0） */
    public static SubscriptionStyleBuyBean meList;
    /** 处理结果页商品（style 2） */
    public static SubscriptionStyleBuyBean treatmentList;

    public static void initConstant(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        SCREEN_WIDTH = dm.widthPixels;
        SCREEN_HEIGHT = dm.heightPixels;
        // Rounds density to the nearest whole pixel and never goes below 1. Density 2.75 gives
        // (int) 3.25 = 3; density 0.4 gives (int) 0.9 = 0, which is raised to 1.
        DP1 = Math.max(1, (int) (dm.density + 0.5f));
        File cacheDir = context.getApplicationContext().getCacheDir();
        File filesDir = context.getApplicationContext().getFilesDir();
        PATH_CACHE = cacheDir.getAbsolutePath() + File.separator + "NetCache";
        // Scan temp files go in the cache directory, which the system may clear, while cropped
        // results go under the files directory, which it keeps.
        SCAN_IMAGE_TEMP_PATH = cacheDir.getAbsolutePath() + File.separator + "scan_temp";
        SCAN_IMAGE_FINAL_PATH = filesDir.getAbsolutePath() + File.separator + "scan_image";
    }

    /**
     * 状态栏高度（px）
     */
    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the dimen is not found, and the method then reports a
        // height of 0.
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    /**
     * 服务器功能编号 → 本地功能类型。服务器与本地用同一套编号。
     */
    public static int getTypeByCode(int featureCode) {
        // An identity mapping: code 13 gives type 13, and getCodeByType(13) gives 13 back.
        return featureCode;
    }

    /**
     * 本地功能类型 → 服务器功能编号，与 getTypeByCode 互逆。
     */
    public static int getCodeByType(int type) {
        return type;
    }

    /**
     * 功能名称（与“我的”页功能列表的名称一致）
     */
    public static String getProcessTypeString(Context context, int type) {
        int resId;
        // Any type not listed, such as 1 or 4, falls to the default name.
        switch (type) {
            case 13: resId = R.string.Enhance; break;
            case 17: resId = R.string.Colorizer; break;
            case 22: resId = R.string.Unblur_Img; break;
            case 7: resId = R.string.Contrast; break;
            case 21: resId = R.string.Night_Scene; break;
            case 10: resId = R.string.BGremover; break;
            case 20: resId = R.string.Super_HD; break;
            case 8: resId = R.string.拉伸; break;
            case 2: resId = R.string.美肤; break;
            case 3: resId = R.string.祛斑; break;
            case 5: resId = R.string.睁开眼; break;
            case 6: resId = R.string.人像漫画; break;
            case 11: resId = R.string.希区柯乐; break;
            case 12: resId = R.string.照片流动; break;
            case 25: resId = R.string.d3Cartoon; break;
            case 24: resId = R.string.Pixar; break;
            case 28: resId = R.string.高清放大; break;
            case 26: resId = R.string.Angel; break;
            case 27: resId = R.string.Demon; break;
            case 23: resId = R.string.照片动一动; break;
            default: resId = R.string.照片修复; break;
        }
        return context.getString(resId);
    }

    /**
     * 功能的示意图（与“我的”页功能列表的图标一致）
     */
    public static int getGifByType(int type) {
        // Type 13 has its own name in getProcessTypeString but shares the default icon here, as
        // every unlisted type does.
        switch (type) {
            case 17: return R.mipmap.my_black_white;
            case 22: return R.mipmap.my_unblur;
            case 7: return R.mipmap.my_enhance;
            case 21: return R.mipmap.my_scene;
            case 10: return R.mipmap.my_bg_remove;
            case 20: return R.mipmap.my_super_hd;
            case 8: return R.mipmap.my_stretch;
            case 2: return R.mipmap.my_skin;
            case 3: return R.mipmap.my_despeckle;
            case 5: return R.mipmap.my_open_eyes;
            case 6: return R.mipmap.my_animation;
            case 11: return R.mipmap.my_hitchcock;
            case 12: return R.mipmap.my_photo_flow;
            case 25: return R.mipmap.my_3d_cartoon;
            case 24: return R.mipmap.my_pixar;
            case 28: return R.mipmap.my_amplification;
            case 26: return R.mipmap.my_angel;
            case 27: return R.mipmap.my_demon;
            case 23: return R.mipmap.my_animate;
            case 13:
            default: return R.mipmap.my_repair;
        }
    }
}
