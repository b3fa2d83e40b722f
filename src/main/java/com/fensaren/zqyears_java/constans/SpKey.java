/*
 * Preference key names. HuoShanEvent reads advertiserId and aid to fill start_type and plan_id in
 * the default event parameters.
 */
package com.fensaren.zqyears_java.constans;

public interface SpKey {
    String isProcessActive = "isProcessActive";
    String restProcessPhotoCount = "restProcessPhotoCount";
    String restSeeAdVideoCount = "restSeeAdVideoCount";
    String isShowedScanTips = "isShowedScanTips";
    String isShowedSelectPhotoTips = "isShowedSelectPhotoTips";
    // 广告投入渠道
    String advertiserId = "advertiserId";
    //推广方案id值
    String aid = "aid";
}
