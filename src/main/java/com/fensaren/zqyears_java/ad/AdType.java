package com.fensaren.zqyears_java.ad;

/**
 * Placement codes passed as adType. AdVideoUtil maps some of them to ad unit ids, and any other
 * code gets its default id.
 */
public interface AdType {
    
    // 裁切
    int PHOTO_CROP = 1;
    // 高清存储
    int SAVA_SHARE_PRINT = 2;
    // 视频裁切 处理
    int PROCESS_ACTIVATION = 3;
    // 视频裁切保存成功
    int HISTORY = 4;
    // 高清放大保存
    int HD_AMPLIFY_SAVA_SHARE = 5;
    // 高清开始入口
    int HD_AMPLIFY_START = 6;
    // 启动页广告
    int SPLASH = 7;
    // 视频分割广告
    int ALBUM_BANNER = 8;
    // 视频保存广告
    int PROCESSING_VIDEO = 13;
    // 视频保存成功
    int FINISH_SAVE = 14;
    // 视频保存结束返回
    int FINISH_BACK = 15;
    // 原图保存
    int SAVE_ORI = 16;
    
}
