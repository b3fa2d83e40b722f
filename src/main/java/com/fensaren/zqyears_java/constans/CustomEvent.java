/*
 * Turns a numeric feature id and an EventType into an analytics event name, then reports it
 * through AppLog.onEventV3 together with a small JSON object whose "action" key is "click" or
 * "show". The public string constants are the event names. getProcessEvent is a nested switch that
 * picks one of them. sendEvent resolves the name, chooses the action object by event type, sends
 * the pair and then passes the same pair to Loger.e. When getProcessEvent finds no match it
 * returns null and sendEvent sends nothing, so an unknown id or an unmapped type is dropped
 * without any error. The class keeps no mutable state of its own.
 */
package com.fensaren.zqyears_java.constans;

import com.fensaren.zqyears_java.utils.Loger;
import com.bytedance.applog.AppLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static: constants, the nested enum and four helper methods. Callers use it
 * without creating an instance, and the only behaviour is in sendEvent and the three methods it
 * calls.
 */
public class CustomEvent {

    /**
     * Only sendEvent uses this tag, as the first argument to Loger.e. It is not part of the data
     * given to AppLog.
     */
    private static final String TAG = "CustomEvent";

    //1注册
    public static  final String REGISTER_USER = "register_user";
    // 27:熊孩子
    public static final String DEMON_CUTTING=   "demon_cutting";    // 27-裁剪页面展示
    /**
     * Most feature blocks repeat one naming scheme: prefix_cutting, prefix_cutting_connecttn,
     * prefix_y/w/m/time_payment_connecttn, prefix_payment_fail, prefix_payment_succeeded and
     * prefix_ad_payment_connecttn. Feature id 27 in getProcessEvent returns this block for
     * CUTTING_SHOW, CUTTING_CONFIRM and the payment types. AppLog receives the quoted value, not
     * the Java name, so renaming a constant changes nothing reported, while editing a value
     * changes the event name that is sent.
     */
    public static final String DEMON_CUTTING_CONNECTTN= "demon_cutting_connecttn";    // 27-裁剪页面链接
    public static final String DEMON_Y_PAYMENT_CONNECTTN= "demon_y_payment_connecttn";    // 27-年付调起支付
    public static final String DEMON_W_PAYMENT_CONNECTTN= "demon_w_payment_connecttn";    // 27-周付调起支付
    public static final String DEMON_M_PAYMENT_CONNECTTN= "demon_m_payment_connecttn";    // 27-月付调起支付
    /**
     * Returned for PAY_ONE_TIME_START under id 27. sendEvent puts that type on its click list, so
     * this name goes out with action "click".
     */
    public static final String DEMON_TIME_PAYMENT_CONNECTTN= "demon_time_payment_connecttn";    // 27-一次性调起支付
    /**
     * PAY_FAIL is not on sendEvent's click list, so this name is reported with action "show" even
     * though it is the outcome of a payment attempt.
     */
    public static final String DEMON_PAYMENT_FAIL=  "demon_payment_fail";    // 27-支付失败
    public static final String DEMON_PAYMENT_SUCCEEDED= "demon_payment_succeeded";    // 27-支付成功
    /**
     * Returned for AD_START, which sendEvent sends with action "click", the same as the week,
     * month, year and one-time starts.
     */
    public static final String DEMON_AD_PAYMENT_CONNECTTN= "demon_ad_payment_connecttn";    // 27-广告支付调起
    // 26-祈福天使
    public static final String ANGEL_CUTTING=   "angel_cutting";    // 26-裁剪页面展示
    /**
     * Returned by feature id 26 in getProcessEvent. The home click and processing results for that
     * id come from HOMEPG_PHOTO_ANGEL and PHOTO_ANGEL_*, which are declared further down.
     */
    public static final String ANGEL_CUTTING_CONNECTTN= "angel_cutting_connecttn";    // 26-裁剪页面链接
    public static final String ANGEL_Y_PAYMENT_CONNECTTN= "angel_y_payment_connecttn";    // 26-年付调起支付
    public static final String ANGEL_W_PAYMENT_CONNECTTN= "angel_w_payment_connecttn";    // 26-周付调起支付
    public static final String ANGEL_M_PAYMENT_CONNECTTN= "angel_m_payment_connecttn";    // 26-月付调起支付
    public static final String ANGEL_TIME_PAYMENT_CONNECTTN= "angel_time_payment_connecttn";    // 26-一次性调起支付
    public static final String ANGEL_PAYMENT_FAIL=  "angel_payment_fail";    // 26-支付失败
    public static final String ANGEL_PAYMENT_SUCCEEDED= "angel_payment_succeeded";    // 26-支付成功
    public static final String ANGEL_AD_PAYMENT_CONNECTTN= "angel_ad_payment_connecttn";    // 26-广告支付调起
    // 25-3D卡通脸
    public static final String CORTOON_CUTTING=   "cortoon_cutting";    // 25-裁剪页面展示
    /**
     * Returned by feature id 25. The Java names and values here use the prefix CORTOON/cortoon.
     * The home click and processing results for the same id use HOMEPG_PHOTO_3DCORTOON and
     * PHOTO_3DCORTOON_* ("3dcortoon"), so one feature reports under two different prefixes.
     */
    public static final String CORTOON_CUTTING_CONNECTTN= "cortoon_cutting_connecttn";    // 25-裁剪页面链接
    public static final String CORTOON_Y_PAYMENT_CONNECTTN= "cortoon_y_payment_connecttn";    // 25-年付调起支付
    public static final String CORTOON_W_PAYMENT_CONNECTTN= "cortoon_w_payment_connecttn";    // 25-周付调起支付
    public static final String CORTOON_M_PAYMENT_CONNECTTN= "cortoon_m_payment_connecttn";    // 25-月付调起支付
    public static final String CORTOON_TIME_PAYMENT_CONNECTTN= "cortoon_time_payment_connecttn";    // 25-一次性调起支付
    public static final String CORTOON_PAYMENT_FAIL=  "cortoon_payment_fail";    // 25-支付失败
    public static final String CORTOON_PAYMENT_SUCCEEDED= "cortoon_payment_succeeded";    // 25-支付成功
    public static final String CORTOON_AD_PAYMENT_CONNECTTN= "cortoon_ad_payment_connecttn";    // 25-广告支付调起
    // 24-Pixar
    public static final String PIXAR_CUTTING=   "pixar_cutting";    // 24-裁剪页面展示
    /**
     * Returned by feature id 24. Together with HOMEPG_PHOTO_PIXAR and PHOTO_PIXAR_* these are the
     * 13 names that id can produce.
     */
    public static final String PIXAR_CUTTING_CONNECTTN= "pixar_cutting_connecttn";    // 24-裁剪页面链接
    public static final String PIXAR_Y_PAYMENT_CONNECTTN= "pixar_y_payment_connecttn";    // 24-年付调起支付
    public static final String PIXAR_W_PAYMENT_CONNECTTN= "pixar_w_payment_connecttn";    // 24-周付调起支付
    public static final String PIXAR_M_PAYMENT_CONNECTTN= "pixar_m_payment_connecttn";    // 24-月付调起支付
    public static final String PIXAR_TIME_PAYMENT_CONNECTTN= "pixar_time_payment_connecttn";    // 24-一次性调起支付
    public static final String PIXAR_PAYMENT_FAIL=  "pixar_payment_fail";    // 24-支付失败
    public static final String PIXAR_PAYMENT_SUCCEEDED= "pixar_payment_succeeded";    // 24-支付成功
    public static final String PIXAR_AD_PAYMENT_CONNECTTN= "pixar_ad_payment_connecttn";    // 24-广告支付调起
    // 6-Cartoonize
    public static final String CARTOONIZE_CUTTING=   "cartoonize_cutting";    // 6-裁剪页面展示
    /**
     * Returned by feature id 6 for the cutting and payment types. Its home click maps to
     * HOMEPG_PHOTO_CARTOONIZE and its results to PHOTO_CARTOONIZE_*.
     */
    public static final String CARTOONIZE_CUTTING_CONNECTTN= "cartoonize_cutting_connecttn";    // 6-裁剪页面链接
    public static final String CARTOONIZE_Y_PAYMENT_CONNECTTN= "cartoonize_y_payment_connecttn";    // 6-年付调起支付
    public static final String CARTOONIZE_W_PAYMENT_CONNECTTN= "cartoonize_w_payment_connecttn";    // 6-周付调起支付
    public static final String CARTOONIZE_M_PAYMENT_CONNECTTN= "cartoonize_m_payment_connecttn";    // 6-月付调起支付
    public static final String CARTOONIZE_TIME_PAYMENT_CONNECTTN= "cartoonize_time_payment_connecttn";    // 6-一次性调起支付
    public static final String CARTOONIZE_PAYMENT_FAIL=  "cartoonize_payment_fail";    // 6-支付失败
    public static final String CARTOONIZE_PAYMENT_SUCCEEDED= "cartoonize_payment_succeeded";    // 6-支付成功
    public static final String CARTOONIZE_AD_PAYMENT_CONNECTTN= "cartoonize_ad_payment_connecttn";    // 6-广告支付调起
    // 12-ImageFlow
    public static final String IMAGEFLOW_CUTTING=   "imageflow_cutting";    // 12-裁剪页面展示
    /**
     * Returned by feature id 12. All values in this block are lowercase "imageflow", matching
     * HOMEPG_PHOTO_IMAGEFLOW and PHOTO_IMAGEFLOW_*.
     */
    public static final String IMAGEFLOW_CUTTING_CONNECTTN= "imageflow_cutting_connecttn";    // 12-裁剪页面链接
    public static final String IMAGEFLOW_Y_PAYMENT_CONNECTTN= "imageflow_y_payment_connecttn";    // 12-年付调起支付
    public static final String IMAGEFLOW_W_PAYMENT_CONNECTTN= "imageflow_w_payment_connecttn";    // 12-周付调起支付
    public static final String IMAGEFLOW_M_PAYMENT_CONNECTTN= "imageflow_m_payment_connecttn";    // 12-月付调起支付
    public static final String IMAGEFLOW_TIME_PAYMENT_CONNECTTN= "imageflow_time_payment_connecttn";    // 12-一次性调起支付
    public static final String IMAGEFLOW_PAYMENT_FAIL=  "imageflow_payment_fail";    // 12-支付失败
    public static final String IMAGEFLOW_PAYMENT_SUCCEEDED= "imageflow_payment_succeeded";    // 12-支付成功
    public static final String IMAGEFLOW_AD_PAYMENT_CONNECTTN= "imageflow_ad_payment_connecttn";    // 12-广告支付调起
    // 11-DollyZoom
    public static final String DOLLYZOOM_CUTTING=   "dollyzoom_cutting";    // 11-裁剪页面展示
    /**
     * Returned by feature id 11. For example, getProcessEvent(11, CUTTING_CONFIRM) yields
     * "dollyzoom_cutting_connecttn", which sendEvent sends with action "click".
     */
    public static final String DOLLYZOOM_CUTTING_CONNECTTN= "dollyzoom_cutting_connecttn";    // 11-裁剪页面链接
    public static final String DOLLYZOOM_Y_PAYMENT_CONNECTTN= "dollyzoom_y_payment_connecttn";    // 11-年付调起支付
    public static final String DOLLYZOOM_W_PAYMENT_CONNECTTN= "dollyzoom_w_payment_connecttn";    // 11-周付调起支付
    public static final String DOLLYZOOM_M_PAYMENT_CONNECTTN= "dollyzoom_m_payment_connecttn";    // 11-月付调起支付
    public static final String DOLLYZOOM_TIME_PAYMENT_CONNECTTN= "dollyzoom_time_payment_connecttn";    // 11-一次性调起支付
    public static final String DOLLYZOOM_PAYMENT_FAIL=  "dollyzoom_payment_fail";    // 11-支付失败
    public static final String DOLLYZOOM_PAYMENT_SUCCEEDED= "dollyzoom_payment_succeeded";    // 11-支付成功
    public static final String DOLLYZOOM_AD_PAYMENT_CONNECTTN= "dollyzoom_ad_payment_connecttn";    // 11-广告支付调起
    // 13-ENHANCE
    public static final String ENHANCE_CUTTING=   "enhance_cutting";    // 13-裁剪页面展示
    /**
     * Returned by feature id 13. getProcessEvent(13, PAY_MONTH_START) yields
     * "enhance_m_payment_connecttn". The enum order (week, month, year) differs from the Y, W, M
     * order declared here, but matching is by case label, so declaration order carries no meaning.
     */
    public static final String ENHANCE_CUTTING_CONNECTTN= "enhance_cutting_connecttn";    // 13-裁剪页面链接
    public static final String ENHANCE_Y_PAYMENT_CONNECTTN= "enhance_y_payment_connecttn";    // 13-年付调起支付
    public static final String ENHANCE_W_PAYMENT_CONNECTTN= "enhance_w_payment_connecttn";    // 13-周付调起支付
    public static final String ENHANCE_M_PAYMENT_CONNECTTN= "enhance_m_payment_connecttn";    // 13-月付调起支付
    public static final String ENHANCE_TIME_PAYMENT_CONNECTTN= "enhance_time_payment_connecttn";    // 13-一次性调起支付
    public static final String ENHANCE_PAYMENT_FAIL=  "enhance_payment_fail";    // 13-支付失败
    public static final String ENHANCE_PAYMENT_SUCCEEDED= "enhance_payment_succeeded";    // 13-支付成功
    public static final String ENHANCE_AD_PAYMENT_CONNECTTN= "enhance_ad_payment_connecttn";    // 13-广告支付调起
    // 28-HD Amplifcatian
    public static final String HD_AMPLIFCATIAN_PAYMENT_CONNECTTN= "HD_Amplifcatian_payment_connecttn";    // 28-调起支付
    public static final String HD_AMPLIFCATIAN_PAYMENT_SUCCEEDED= "HD_Amplifcatian_payment_succeeded";    // 28-支付成功

    // 23-Animate
    public static final String EANIMATE_CUTTING=   "eanimate_cutting";    // 23-裁剪页面展示
    /**
     * Feature id 23 takes its cutting names from this pair (EANIMATE/eanimate). It takes its
     * payment names from the ANIMATE/animate constants below and its results from PHOTO_ANIMATE_*.
     * A search for one spelling therefore finds only part of that feature's events.
     */
    public static final String EANIMATE_CUTTING_CONNECTTN= "eanimate_cutting_connecttn";    // 23-裁剪页面链接
    /**
     * The payment constants for id 23 drop the leading E used by the two cutting constants above.
     * The value strings differ the same way ("animate_…" versus "eanimate_…").
     */
    public static final String ANIMATE_Y_PAYMENT_CONNECTTN= "animate_y_payment_connecttn";    // 23-年付调起支付
    public static final String ANIMATE_W_PAYMENT_CONNECTTN= "animate_w_payment_connecttn";    // 23-周付调起支付
    public static final String ANIMATE_M_PAYMENT_CONNECTTN= "animate_m_payment_connecttn";    // 23-月付调起支付
    public static final String ANIMATE_TIME_PAYMENT_CONNECTTN= "animate_time_payment_connecttn";    // 23-一次性调起支付
    public static final String ANIMATE_PAYMENT_FAIL=  "animate_payment_fail";    // 23-支付失败
    public static final String ANIMATE_PAYMENT_SUCCEEDED= "animate_payment_succeeded";    // 23-支付成功
    public static final String ANIMATE_AD_PAYMENT_CONNECTTN= "animate_ad_payment_connecttn";    // 23-广告支付调起

    // 17-Colorizer
    public static final String COLORIZER_CUTTING=   "Colorizer_cutting";    // 17-裁剪页面展示
    /**
     * Returned by feature id 17. These values begin with a capital "Colorizer", unlike the
     * lowercase values of most blocks. A lowercased copy would be a different string and a
     * different event name.
     */
    public static final String COLORIZER_CUTTING_CONNECTTN= "Colorizer_cutting_connecttn";    // 17-裁剪页面链接
    public static final String COLORIZER_Y_PAYMENT_CONNECTTN= "Colorizer_y_payment_connecttn";    // 17-年付调起支付
    public static final String COLORIZER_W_PAYMENT_CONNECTTN= "Colorizer_w_payment_connecttn";    // 17-周付调起支付
    public static final String COLORIZER_M_PAYMENT_CONNECTTN= "Colorizer_m_payment_connecttn";    // 17-月付调起支付
    public static final String COLORIZER_TIME_PAYMENT_CONNECTTN= "Colorizer_time_payment_connecttn";    // 17-一次性调起支付
    public static final String COLORIZER_PAYMENT_FAIL=  "Colorizer_payment_fail";    // 17-支付失败
    public static final String COLORIZER_PAYMENT_SUCCEEDED= "Colorizer_payment_succeeded";    // 17-支付成功
    public static final String COLORIZER_AD_PAYMENT_CONNECTTN= "Colorizer_ad_payment_connecttn";    // 17-广告支付调起
    // 8-STRETCH
    public static final String STRETCH_CUTTING=   "stretch_cutting";    // 8-裁剪页面展示
    /**
     * Returned by feature id 8. Its home click constant HOMEPG_PHOTO_STRETCH is declared apart
     * from the other HOMEPG_PHOTO_* names, further down the file.
     */
    public static final String STRETCH_CUTTING_CONNECTTN= "stretch_cutting_connecttn";    // 8-裁剪页面链接
    public static final String STRETCH_Y_PAYMENT_CONNECTTN= "stretch_y_payment_connecttn";    // 8-年付调起支付
    public static final String STRETCH_W_PAYMENT_CONNECTTN= "stretch_w_payment_connecttn";    // 8-周付调起支付
    public static final String STRETCH_M_PAYMENT_CONNECTTN= "stretch_m_payment_connecttn";    // 8-月付调起支付
    public static final String STRETCH_TIME_PAYMENT_CONNECTTN= "stretch_time_payment_connecttn";    // 8-一次性调起支付
    public static final String STRETCH_PAYMENT_FAIL=  "stretch_payment_fail";    // 8-支付失败
    public static final String STRETCH_PAYMENT_SUCCEEDED= "stretch_payment_succeeded";    // 8-支付成功
    public static final String STRETCH_AD_PAYMENT_CONNECTTN= "stretch_ad_payment_connecttn";    // 8-广告支付调起

    // 2-Skin
    public static final String SKIN_CUTTING=   "skin_cutting";    // 2-裁剪页面展示
    /**
     * Returned by feature id 2, the lowest id that getProcessEvent handles. Its home click is
     * HOMEPG_PHOTO_SKIN and its results are PHOTO_SKIN_*.
     */
    public static final String SKIN_CUTTING_CONNECTTN= "skin_cutting_connecttn";    // 2-裁剪页面链接
    public static final String SKIN_Y_PAYMENT_CONNECTTN= "skin_y_payment_connecttn";    // 2-年付调起支付
    public static final String SKIN_W_PAYMENT_CONNECTTN= "skin_w_payment_connecttn";    // 2-周付调起支付
    public static final String SKIN_M_PAYMENT_CONNECTTN= "skin_m_payment_connecttn";    // 2-月付调起支付
    public static final String SKIN_TIME_PAYMENT_CONNECTTN= "skin_time_payment_connecttn";    // 2-一次性调起支付
    public static final String SKIN_PAYMENT_FAIL=  "skin_payment_fail";    // 2-支付失败
    public static final String SKIN_PAYMENT_SUCCEEDED= "skin_payment_succeeded";    // 2-支付成功
    public static final String SKIN_AD_PAYMENT_CONNECTTN= "skin_ad_payment_connecttn";    // 2-广告支付调起
    // 3-Freckles
    public static final String FRECKLES_CUTTING=   "freckles_cutting";    // 3-裁剪页面展示
    /**
     * Returned by feature id 3. getProcessEvent(3, PAY_YEAR_START) yields
     * "freckles_y_payment_connecttn".
     */
    public static final String FRECKLES_CUTTING_CONNECTTN= "freckles_cutting_connecttn";    // 3-裁剪页面链接
    public static final String FRECKLES_Y_PAYMENT_CONNECTTN= "freckles_y_payment_connecttn";    // 3-年付调起支付
    public static final String FRECKLES_W_PAYMENT_CONNECTTN= "freckles_w_payment_connecttn";    // 3-周付调起支付
    public static final String FRECKLES_M_PAYMENT_CONNECTTN= "freckles_m_payment_connecttn";    // 3-月付调起支付
    public static final String FRECKLES_TIME_PAYMENT_CONNECTTN= "freckles_time_payment_connecttn";    // 3-一次性调起支付
    public static final String FRECKLES_PAYMENT_FAIL=  "freckles_payment_fail";    // 3-支付失败
    public static final String FRECKLES_PAYMENT_SUCCEEDED= "freckles_payment_succeeded";    // 3-支付成功
    public static final String FRECKLES_AD_PAYMENT_CONNECTTN= "freckles_ad_payment_connecttn";    // 3-广告支付调起
    // 5-EYES
    public static final String EYES_CUTTING=   "eyes_cutting";    // 5-裁剪页面展示
    /**
     * Returned by feature id 5. In the switch this id sits between 3 and 7, after id 28, which
     * shows that the case order in getProcessEvent does not follow the numbers.
     */
    public static final String EYES_CUTTING_CONNECTTN= "eyes_cutting_connecttn";    // 5-裁剪页面链接
    public static final String EYES_Y_PAYMENT_CONNECTTN= "eyes_y_payment_connecttn";    // 5-年付调起支付
    public static final String EYES_W_PAYMENT_CONNECTTN= "eyes_w_payment_connecttn";    // 5-周付调起支付
    public static final String EYES_M_PAYMENT_CONNECTTN= "eyes_m_payment_connecttn";    // 5-月付调起支付
    public static final String EYES_TIME_PAYMENT_CONNECTTN= "eyes_time_payment_connecttn";    // 5-一次性调起支付
    public static final String EYES_PAYMENT_FAIL=  "eyes_payment_fail";    // 5-支付失败
    public static final String EYES_PAYMENT_SUCCEEDED= "eyes_payment_succeeded";    // 5-支付成功
    public static final String EYES_AD_PAYMENT_CONNECTTN= "eyes_ad_payment_connecttn";    // 5-广告支付调起
    // 7-CONTRAS
    public static final String CONTRAS_CUTTING=   "contras_cutting";    // 7-裁剪页面展示
    /**
     * The two cutting constants use CONTRAS/contras, while the payment constants below use
     * CONTRAST/contrast, as do the PHOTO_CONTRAST_* results. Feature id 7 returns both spellings,
     * depending on the type.
     */
    public static final String CONTRAS_CUTTING_CONNECTTN= "contras_cutting_connecttn";    // 7-裁剪页面链接
    /**
     * The first constant in this block spelled CONTRAST. Its value "contrast_y_payment_connecttn"
     * is returned by getProcessEvent(7, PAY_YEAR_START).
     */
    public static final String CONTRAST_Y_PAYMENT_CONNECTTN= "contrast_y_payment_connecttn";    // 7-年付调起支付
    public static final String CONTRAST_W_PAYMENT_CONNECTTN= "contrast_w_payment_connecttn";    // 7-周付调起支付
    public static final String CONTRAST_M_PAYMENT_CONNECTTN= "contrast_m_payment_connecttn";    // 7-月付调起支付
    public static final String CONTRAST_TIME_PAYMENT_CONNECTTN= "contrast_time_payment_connecttn";    // 7-一次性调起支付
    public static final String CONTRAST_PAYMENT_FAIL=  "contrast_payment_fail";    // 7-支付失败
    public static final String CONTRAST_PAYMENT_SUCCEEDED= "contrast_payment_succeeded";    // 7-支付成功
    public static final String CONTRAST_AD_PAYMENT_CONNECTTN= "contrast_ad_payment_connecttn";    // 7-广告支付调起
    // 22-Unblur
    public static final String UNBLUR_CUTTING=   "Unblur_cutting";    // 22-裁剪页面展示
    /**
     * Returned by feature id 22. The values keep the capital U of "Unblur", as do
     * HOMEPG_PHOTO_UNBLUR ("homepg_photo_Unblur") and PHOTO_UNBLUR_*.
     */
    public static final String UNBLUR_CUTTING_CONNECTTN= "Unblur_cutting_connecttn";    // 22-裁剪页面链接
    public static final String UNBLUR_Y_PAYMENT_CONNECTTN= "Unblur_y_payment_connecttn";    // 22-年付调起支付
    public static final String UNBLUR_W_PAYMENT_CONNECTTN= "Unblur_w_payment_connecttn";    // 22-周付调起支付
    public static final String UNBLUR_M_PAYMENT_CONNECTTN= "Unblur_m_payment_connecttn";    // 22-月付调起支付
    public static final String UNBLUR_TIME_PAYMENT_CONNECTTN= "Unblur_time_payment_connecttn";    // 22-一次性调起支付
    public static final String UNBLUR_PAYMENT_FAIL=  "Unblur_payment_fail";    // 22-支付失败
    public static final String UNBLUR_PAYMENT_SUCCEEDED= "Unblur_payment_succeeded";    // 22-支付成功
    public static final String UNBLUR_AD_PAYMENT_CONNECTTN= "Unblur_ad_payment_connecttn";    // 22-广告支付调起
    // 20-SuperHD
    public static final String SUPERHD_CUTTING=   "SuperHD_cutting";    // 20-裁剪页面展示
    /**
     * Returned by feature id 20. The values keep the mixed-case "SuperHD", which is repeated in
     * HOMEPG_PHOTO_SUPERHD and PHOTO_SUPERHD_*.
     */
    public static final String SUPERHD_CUTTING_CONNECTTN= "SuperHD_cutting_connecttn";    // 20-裁剪页面链接
    public static final String SUPERHD_Y_PAYMENT_CONNECTTN= "SuperHD_y_payment_connecttn";    // 20-年付调起支付
    public static final String SUPERHD_W_PAYMENT_CONNECTTN= "SuperHD_w_payment_connecttn";    // 20-周付调起支付
    public static final String SUPERHD_M_PAYMENT_CONNECTTN= "SuperHD_m_payment_connecttn";    // 20-月付调起支付
    public static final String SUPERHD_TIME_PAYMENT_CONNECTTN= "SuperHD_time_payment_connecttn";    // 20-一次性调起支付
    public static final String SUPERHD_PAYMENT_FAIL=  "SuperHD_payment_fail";    // 20-支付失败
    public static final String SUPERHD_PAYMENT_SUCCEEDED= "SuperHD_payment_succeeded";    // 20-支付成功
    public static final String SUPERHD_AD_PAYMENT_CONNECTTN= "SuperHD_ad_payment_connecttn";    // 20-广告支付调起
    // 21-SCENE
    public static final String SCENE_CUTTING=   "scene_cutting";    // 21-裁剪页面展示
    /**
     * Returned by feature id 21, the last case in getProcessEvent. getProcessEvent(21, AD_START)
     * yields "scene_ad_payment_connecttn".
     */
    public static final String SCENE_CUTTING_CONNECTTN= "scene_cutting_connecttn";    // 21-裁剪页面链接
    public static final String SCENE_Y_PAYMENT_CONNECTTN= "scene_y_payment_connecttn";    // 21-年付调起支付
    public static final String SCENE_W_PAYMENT_CONNECTTN= "scene_w_payment_connecttn";    // 21-周付调起支付
    public static final String SCENE_M_PAYMENT_CONNECTTN= "scene_m_payment_connecttn";    // 21-月付调起支付
    public static final String SCENE_TIME_PAYMENT_CONNECTTN= "scene_time_payment_connecttn";    // 21-一次性调起支付
    public static final String SCENE_PAYMENT_FAIL=  "scene_payment_fail";    // 21-支付失败
    public static final String SCENE_PAYMENT_SUCCEEDED= "scene_payment_succeeded";    // 21-支付成功
    public static final String SCENE_AD_PAYMENT_CONNECTTN= "scene_ad_payment_connecttn";    // 21-广告支付调起
    // 10-bgremover
    public static final String BGREMOVER_CUTTING=   "bgremover_cutting";    // 10-裁剪页面展示
    /**
     * Returned by feature id 10. In the switch, id 10 sits between 11 and 13. Case labels are
     * distinct constants, so this order has no effect on which block is chosen.
     */
    public static final String BGREMOVER_CUTTING_CONNECTTN= "bgremover_cutting_connecttn";    // 10-裁剪页面链接
    public static final String BGREMOVER_Y_PAYMENT_CONNECTTN= "bgremover_y_payment_connecttn";    // 10-年付调起支付
    public static final String BGREMOVER_W_PAYMENT_CONNECTTN= "bgremover_w_payment_connecttn";    // 10-周付调起支付
    public static final String BGREMOVER_M_PAYMENT_CONNECTTN= "bgremover_m_payment_connecttn";    // 10-月付调起支付
    public static final String BGREMOVER_TIME_PAYMENT_CONNECTTN= "bgremover_time_payment_connecttn";    // 10-一次性调起支付
    public static final String BGREMOVER_PAYMENT_FAIL=  "bgremover_payment_fail";    // 10-支付失败
    public static final String BGREMOVER_PAYMENT_SUCCEEDED= "bgremover_payment_succeeded";    // 10-支付成功
    public static final String BGREMOVER_AD_PAYMENT_CONNECTTN= "bgremover_ad_payment_connecttn";    // 10-广告支付调起

    // 总支付成功数据
    public static final String OVERALL_PAYMENT_SUCCEEDED= "overall_payment_succeeded";    // 总-支付成功
    /**
     * Not produced by getProcessEvent. None of sendEvent's paths can send it.
     */
    public static final String HOMEPG_SHOW= "homepg_show";    // 首页展示
    /**
     * The HOMEPG_PHOTO_* values from here down are what getProcessEvent returns for
     * HOME_PROCESS_CLICK, one per feature id. This one belongs to id 27, and sendEvent sends it
     * with action "click".
     */
    public static final String HOMEPG_PHOTO_DEMON= "homepg_photo_demon";    // 首页下按钮点击-熊孩子
    /**
     * Returned for HOME_PROCESS_CLICK under feature id 26.
     */
    public static final String HOMEPG_PHOTO_ANGEL= "homepg_photo_angel";    // 首页下按钮点击-祈福天使：
    public static final String HOMEPG_PHOTO_IMAGEFLOW= "homepg_photo_imageflow";    // 首页下按钮点击-ImageFlow：
    /**
     * Returned for HOME_PROCESS_CLICK under feature id 24. This value uses "pixar", matching that
     * feature's other names.
     */
    public static final String HOMEPG_PHOTO_PIXAR= "homepg_photo_pixar";    // 首页下按钮点击-哎呀特效：
    public static final String HOMEPG_PHOTO_EYES= "homepg_photo_eyes";    // 首页下按钮点击-眼睛放大器：
    /**
     * Returned for HOME_PROCESS_CLICK under feature id 25. It is spelled "3dcortoon", while that
     * id's cutting and payment names use "cortoon".
     */
    public static final String HOMEPG_PHOTO_3DCORTOON= "homepg_photo_3dcortoon";    // 首页下按钮点击-3D卡通脸：
    /**
     * The mixed-case value "homepg_photo_SuperHD" is returned for feature id 20.
     */
    public static final String HOMEPG_PHOTO_SUPERHD= "homepg_photo_SuperHD";    // 首页下按钮点击-SuperHD：
    public static final String HOMEPG_PHOTO_ENHANCE= "homepg_photo_enhance";    // 首页下按钮点击-ENHANCE：
    public static final String HOMEPG_PHOTO_SKIN= "homepg_photo_skin";    // 首页下按钮点击-Skin：
    public static final String HOMEPG_PHOTO_FRECKLES= "homepg_photo_freckles";    // 首页下按钮点击-Freckles：
    public static final String HOMEPG_PHOTO_DOLLYZOOM= "homepg_photo_dollyzoom";    // 首页下按钮点击-DollyZoom：
    /**
     * Returned for HOME_PROCESS_CLICK under feature id 23. It carries the "eanimate" spelling that
     * the cutting names of that id also use.
     */
    public static final String HOMEPG_PHOTO_EANIMATE= "homepg_photo_eanimate";    // 首页下按钮点击-Dancing：
    public static final String HOMEPG_PHOTO_CARTOONIZE= "homepg_photo_cartoonize";    // 首页下按钮点击-卡通特效：
    /**
     * Returned for feature id 17. The capital C in "Colorizer" is part of the event name.
     */
    public static final String HOMEPG_PHOTO_COLORIZER= "homepg_photo_Colorizer";    // 首页下按钮点击-Colorizer：
    public static final String HOMEPG_PHOTO_BGREMOVER= "homepg_photo_bgremover";    // 首页下按钮点击-bgremover：
    /**
     * Returned for feature id 7. The value keeps the "contras" spelling of the cutting names, not
     * the "contrast" of the payment and result names.
     */
    public static final String HOMEPG_PHOTO_CONTRAS= "homepg_photo_contras";    // 首页下按钮点击-contras：
    public static final String HOMEPG_PHOTO_UNBLUR= "homepg_photo_Unblur";    // 首页下按钮点击-Unblur：
    public static final String HOMEPG_PHOTO_SCENE= "homepg_photo_scene";    // 首页下按钮点击-scene：
    /**
     * This home page group has its own week, month and year payment names, plus success and fail,
     * but no one-time or ad names. getProcessEvent returns none of them, because it has no case
     * for a home page id.
     */
    public static final String HOMEPG_PAYMENT= "homepg_payment";    // 首页支付弹窗出现
    public static final String HOMEPG_Y_PAYMENT_CONNECTTN= "homepg_y_payment_connecttn";    // 首页-年付调起支付
    public static final String HOMEPG_W_PAYMENT_CONNECTTN= "homepg_w_payment_connecttn";    // 首页-周付调起支付
    public static final String HOMEPG_M_PAYMENT_CONNECTTN= "homepg_m_payment_connecttn";    // 首页-月付调起支付
    /**
     * A payment success reported through this name would not be counted in any feature's
     * *_PAYMENT_SUCCEEDED, since no path in getProcessEvent leads here.
     */
    public static final String HOMEPG_PAYMENT_SUCCEEDED= "homepg_payment_succeeded";    // 首页-支付成功
    public static final String HOMEPG_PAYMENT_FAIL=  "homepg_payment_fail";    // 首页-支付失败

    /**
     * Returned for HOME_PROCESS_CLICK under feature id 8. It is declared apart from the other home
     * click names but follows the same "homepg_photo_" scheme.
     */
    public static final String HOMEPG_PHOTO_STRETCH= "homepg_photo_stretch";    // 首页下按钮点击-stretch：
    /**
     * Returned for HOME_PROCESS_CLICK under feature id 28. Unlike the other home click names it
     * has no "photo_" segment, and the value is mixed case.
     */
    public static final String HOMEPG_HD_AMPLIFCATIAN= "homepg_HD_Amplifcatian";    // 首页下按钮点击-HD Amplifcatian：
    public static final String HOMEPG_RECOMMEND_ACTIVITES= "homepg_Recommend_Activites";    // 首页推荐的活动打印
    /**
     * No method in this class returns or sends this name.
     */
    public static final String HOMEPG_MANUAL_FINISHING_ACTIVITES= "homepg_Manual_finishing_Activites";
    /**
     * The member, recommendation and banner names from here down are not reached by
     * getProcessEvent. Only code that passes them straight to AppLog could report them.
     */
    public static final String MEMBER_LOGO= "member_logo";    // 我的会员流程（Logo）：
    public static final String MEMBER_TIPS= "Member_Tips";    // 我的会员流程（Tips）：
    public static final String ME_RECOMMEND_ACTIVITES= "Me_Recommend_Activites";    // 我的推荐的活动打印

    /**
     * The numbered pair 1 and 2 lines up with RECOMMEND_ACTIVITES_TIPS1 and
     * RECOMMEND_ACTIVITES_TIPS2 below. The suffix digit is the only thing that links each name
     * with its Tips counterpart.
     */
    public static final String RECOMMEND_ACTIVITES1= "Recommend_Activites1";    // 打印
    public static final String RECOMMEND_ACTIVITES2= "Recommend_Activites2";    // 分享
    public static final String RECOMMEND_ACTIVITES_TIPS1= "Recommend_Activites_Tips1";    // 打印-Tips：
    public static final String RECOMMEND_ACTIVITES_TIPS2= "Recommend_Activites_Tips2";    // 分享-Tips：

    /**
     * These two banner names differ only in the "one"/"two" suffix. getProcessEvent returns
     * neither.
     */
    public static final String HOMEPG_BANNER_ONE= "homepg_banner_one";    // banner点击1：
    public static final String HOMEPG_BANNER_TWO= "homepg_banner_two";    // banner点击2：

    /**
     * The PHOTO_* triples from here on are the processing results. getProcessEvent returns them
     * for PROCESS_TIMEOUT, PROCESS_SUCCESS and PROCESS_FAIL, and sendEvent always sends those
     * three types with action "show". This triple belongs to feature id 27.
     */
    public static final String PHOTO_DEMON_OVERTIME= "photo_demon_overtime";    // 熊孩子完成超时
    public static final String PHOTO_DEMON_SUCCESS= "photo_demon_success";    // 熊孩子完成成功
    public static final String PHOTO_DEMON_FAIL= "photo_demon_fail";    // 熊孩子完成失败

    /**
     * Returned for the PROCESS_* types under feature id 26.
     */
    public static final String PHOTO_ANGEL_OVERTIME= "photo_angel_overtime";    // 天使完成超时
    public static final String PHOTO_ANGEL_SUCCESS= "photo_angel_success";    // 天使完成成功
    public static final String PHOTO_ANGEL_FAIL= "photo_angel_fail";    // 天使完成失败


    /**
     * Returned for the PROCESS_* types under feature id 25. The "3dcortoon" spelling here matches
     * the home click name but not the cutting and payment names of that id.
     */
    public static final String PHOTO_3DCORTOON_OVERTIME= "photo_3dcortoon_overtime";    // 3D卡通脸完成超时
    public static final String PHOTO_3DCORTOON_SUCCESS= "photo_3dcortoon_success";    // 3D卡通脸完成成功
    public static final String PHOTO_3DCORTOON_FAIL= "photo_3dcortoon_fail";    // 3D卡通脸完成失败


    /**
     * Returned for the PROCESS_* types under feature id 24.
     */
    public static final String PHOTO_PIXAR_OVERTIME= "photo_pixar_overtime";    // Pixar完成超时
    public static final String PHOTO_PIXAR_SUCCESS= "photo_pixar_success";    // Pixar完成成功
    public static final String PHOTO_PIXAR_FAIL= "photo_pixar_fail";    // Pixar完成失败


    /**
     * Returned for the PROCESS_* types under feature id 6.
     */
    public static final String PHOTO_CARTOONIZE_OVERTIME= "photo_cartoonize_overtime";    // Cartoonize完成超时
    public static final String PHOTO_CARTOONIZE_SUCCESS= "photo_cartoonize_success";    // Cartoonize完成成功
    public static final String PHOTO_CARTOONIZE_FAIL= "photo_cartoonize_fail";    // Cartoonize完成失败


    /**
     * Returned for the PROCESS_* types under feature id 12.
     */
    public static final String PHOTO_IMAGEFLOW_OVERTIME= "photo_imageflow_overtime";    // ImageFlow完成超时
    public static final String PHOTO_IMAGEFLOW_SUCCESS= "photo_imageflow_success";    // ImageFlow完成成功
    public static final String PHOTO_IMAGEFLOW_FAIL= "photo_imageflow_fail";    // ImageFlow完成失败


    /**
     * Returned for the PROCESS_* types under feature id 11.
     */
    public static final String PHOTO_DOLLYZOOM_OVERTIME= "photo_dollyzoom_overtime";    // DollyZoom完成超时
    public static final String PHOTO_DOLLYZOOM_SUCCESS= "photo_dollyzoom_success";    // DollyZoom完成成功
    public static final String PHOTO_DOLLYZOOM_FAIL= "photo_dollyzoom_fail";    // DollyZoom完成失败


    /**
     * Returned for the PROCESS_* types under feature id 20. The values keep the mixed-case
     * "SuperHD".
     */
    public static final String PHOTO_SUPERHD_OVERTIME= "photo_SuperHD_overtime";    // SuperHD完成超时
    public static final String PHOTO_SUPERHD_SUCCESS= "photo_SuperHD_success";    // SuperHD完成成功
    public static final String PHOTO_SUPERHD_FAIL= "photo_SuperHD_fail";    // SuperHD完成失败


    /**
     * Returned for the PROCESS_* types under feature id 13.
     */
    public static final String PHOTO_ENHANCE_OVERTIME= "photo_enhance_overtime";    // Enhance完成超时
    public static final String PHOTO_ENHANCE_SUCCESS= "photo_enhance_success";    // Enhance完成成功
    public static final String PHOTO_ENHANCE_FAIL= "photo_enhance_fail";    // Enhance完成失败


    /**
     * Feature id 23 returns these "animate" results even though its cutting names are spelled
     * "eanimate".
     */
    public static final String PHOTO_ANIMATE_OVERTIME= "photo_animate_overtime";    // animate完成超时
    public static final String PHOTO_ANIMATE_SUCCESS= "photo_animate_success";    // animate完成成功
    public static final String PHOTO_ANIMATE_FAIL= "photo_animate_fail";    // animate完成失败

    /**
     * Returned for the PROCESS_* types under feature id 8.
     */
    public static final String PHOTO_STRETCH_OVERTIME= "photo_stretch_overtime";    // stretch完成超时
    public static final String PHOTO_STRETCH_SUCCESS= "photo_stretch_success";    // stretch完成成功
    public static final String PHOTO_STRETCH_FAIL= "photo_stretch_fail";    // stretch完成失败

    /**
     * Returned for the PROCESS_* types under feature id 2.
     */
    public static final String PHOTO_SKIN_OVERTIME= "photo_skin_overtime";    // Skin完成超时
    public static final String PHOTO_SKIN_SUCCESS= "photo_skin_success";    // Skin完成成功
    public static final String PHOTO_SKIN_FAIL= "photo_skin_fail";    // Skin完成失败


    /**
     * Returned for the PROCESS_* types under feature id 3.
     */
    public static final String PHOTO_FRECKLES_OVERTIME= "photo_freckles_overtime";    // Freckles完成超时
    public static final String PHOTO_FRECKLES_SUCCESS= "photo_freckles_success";    // Freckles完成成功
    public static final String PHOTO_FRECKLES_FAIL= "photo_freckles_fail";    // Freckles完成失败



    /**
     * Returned for the PROCESS_* types under feature id 5.
     */
    public static final String PHOTO_EYES_OVERTIME= "photo_eyes_overtime";    // EYES完成超时
    public static final String PHOTO_EYES_SUCCESS= "photo_eyes_success";    // EYES完成成功
    public static final String PHOTO_EYES_FAIL= "photo_eyes_fail";    // EYES完成失败

    /**
     * Returned for the PROCESS_* types under feature id 10.
     */
    public static final String PHOTO_BGREMOVER_OVERTIME= "photo_bgremover_overtime";    // bgremover完成超时
    public static final String PHOTO_BGREMOVER_SUCCESS= "photo_bgremover_success";    // bgremover完成成功
    public static final String PHOTO_BGREMOVER_FAIL= "photo_bgremover_fail";    // bgremover完成失败


    /**
     * Feature id 7 returns these "contrast" results, while its cutting names use "contras".
     */
    public static final String PHOTO_CONTRAST_OVERTIME= "photo_contrast_overtime";    // contrast完成超时
    public static final String PHOTO_CONTRAST_SUCCESS= "photo_contrast_success";    // contrast完成成功
    public static final String PHOTO_CONTRAST_FAIL= "photo_contrast_fail";    // contrast完成失败


    /**
     * Returned for the PROCESS_* types under feature id 17. The capital C is kept in the values.
     */
    public static final String PHOTO_COLORIZER_OVERTIME= "photo_Colorizer_overtime";    // Colorizer完成超时
    public static final String PHOTO_COLORIZER_SUCCESS= "photo_Colorizer_success";    // Colorizer完成成功
    public static final String PHOTO_COLORIZER_FAIL= "photo_Colorizer_fail";    // Colorizer完成失败



    /**
     * Returned for the PROCESS_* types under feature id 22. The capital U is kept in the values.
     */
    public static final String PHOTO_UNBLUR_OVERTIME= "photo_Unblur_overtime";    // Unblur完成超时
    public static final String PHOTO_UNBLUR_SUCCESS= "photo_Unblur_success";    // Unblur完成成功
    public static final String PHOTO_UNBLUR_FAIL= "photo_Unblur_fail";    // Unblur完成失败


    /**
     * Returned for the PROCESS_* types under feature id 21.
     */
    public static final String PHOTO_SCENE_OVERTIME= "photo_scene_overtime";    // scene完成超时
    public static final String PHOTO_SCENE_SUCCESS= "photo_scene_success";    // scene完成成功
    public static final String PHOTO_SCENE_FAIL= "photo_scene_fail";    // scene完成失败

    /**
     * Apart from HOMEPG_HD_AMPLIFCATIAN, these three are the only names that feature id 28 can
     * produce in getProcessEvent. Any other type under that id yields null.
     */
    public static final String PHOTO_HD_AMPLIFCATIAN_OVERTIME= "photo_HD_Amplifcatian_overtime";    // HD Amplifcatian完成超时
    public static final String PHOTO_HD_AMPLIFCATIAN_SUCCESS= "photo_HD_Amplifcatian_success";    // HD Amplifcatian完成成功
    public static final String PHOTO_HD_AMPLIFCATIAN_FAIL= "photo_HD_Amplifcatian_fail";    // HD Amplifcatian完成失败

    /**
     * These are the steps of a feature's flow that sendEvent can report. For 19 of the 20 feature
     * ids in getProcessEvent, every value maps to a name; id 28 maps only four of them. If a value
     * is added here without new cases, getProcessEvent returns null for it and sendEvent drops it.
     * It would also go out as "show" unless it is added to the click list in sendEvent.
     */
    public enum EventType {
        /**
         * Maps to the HOMEPG_PHOTO_* name of the feature, or HOMEPG_HD_AMPLIFCATIAN for id 28, and
         * is sent with action "click".
         */
        HOME_PROCESS_CLICK,    // 首页功能点击
        /**
         * Maps to the feature's *_CUTTING name. It is not on sendEvent's click list, so it is sent
         * with action "show". Id 28 has no mapping for it.
         */
        CUTTING_SHOW,          // 裁剪页面显示
        /**
         * Maps to the feature's *_CUTTING_CONNECTTN name and is sent with action "click".
         */
        CUTTING_CONFIRM,       // 确认裁剪
        /**
         * This and the next two values map to the feature's PHOTO_*_SUCCESS, _OVERTIME and _FAIL
         * names. All three fall to action "show" in sendEvent.
         */
        PROCESS_SUCCESS,       // AI处理成功
        PROCESS_TIMEOUT,       // AI处理超时（失败）
        PROCESS_FAIL,          // AI处理异常
        /**
         * The four payment starts map to the W, M, Y and TIME *_PAYMENT_CONNECTTN names, and all
         * four are sent with action "click".
         */
        PAY_WEEK_START,        // 周付调起支付
        PAY_MONTH_START,       // 月付调起支付
        PAY_YEAR_START,        // 年付调起支付
        PAY_ONE_TIME_START,    // 一次性调起支付
        /**
         * PAY_FAIL and PAY_SUCCESS map to *_PAYMENT_FAIL and *_PAYMENT_SUCCEEDED. Both are sent
         * with action "show".
         */
        PAY_FAIL,              // 支付失败
        PAY_SUCCESS,  // 支付成功
        /**
         * Maps to *_AD_PAYMENT_CONNECTTN and is sent with action "click". Id 28 has no mapping for
         * it.
         */
        AD_START               // 广告支付调起
    }

    /**
     * 上报功能模块事件
     * @param featureId 功能id
     * @param type 事件类型
     */
    public static void sendEvent(int featureId, EventType type) {
        // Resolve the name first. A null result means the id/type pair has no mapping, for example
        // (28, CUTTING_SHOW) or an id such as 1 that has no case. In that situation neither AppLog
        // nor Loger is called. A null type throws inside getProcessEvent before this check is
        // reached.
        String eventName = getProcessEvent(featureId, type);
        // This guard is the only filter. There is no deduplication or rate limit, so calling
        // sendEvent twice with the same pair reports the event twice.
        if (eventName != null) {
            // The seven types listed here get {"action":"click"}; CUTTING_SHOW, the three PROCESS
            // results, PAY_FAIL and PAY_SUCCESS fall to {"action":"show"}. For example,
            // sendEvent(24, PAY_WEEK_START) sends "pixar_w_payment_connecttn" with click, while
            // sendEvent(24, PROCESS_TIMEOUT) sends "photo_pixar_overtime" with show.
            JSONObject subEvent = (type == EventType.HOME_PROCESS_CLICK ||
                    type == EventType.CUTTING_CONFIRM ||
                    type == EventType.PAY_WEEK_START ||
                    type == EventType.PAY_MONTH_START ||
                    type == EventType.PAY_YEAR_START ||
                    type == EventType.PAY_ONE_TIME_START ||
                    type == EventType.AD_START) ? getClickSubEvent() : getShowSubEvent();

            // 上报事件
            AppLog.onEventV3(eventName, subEvent);

            // Runs only after onEventV3 returns, so it is skipped if that call throws.
            // Concatenation renders subEvent through JSONObject.toString, so the logged text reads
            // like {"action":"click"}.
            Loger.e(TAG, "sendEvent event = " + eventName + ", subEvent = " + subEvent);
        }
    }

    // 获取二级属性事件  ( 点击 )
    public static JSONObject getClickSubEvent() {
        // A new object is built on every call, so no sub-event instance is shared between two
        // reported events.
        JSONObject subEvent = new JSONObject();
        // put declares the checked JSONException, so this try/catch is needed for the code to
        // compile.
        try {
            subEvent.put("action", "click");
        } catch (JSONException e) {
            // If put did throw, the stack trace is printed and the method still returns the
            // object, now without the "action" key. sendEvent would send that empty object anyway.
            e.printStackTrace();
        }
        return subEvent;
    }

    // 获取二级属性事件（ 曝光 ）
    public static JSONObject getShowSubEvent() {
        // Same construction as getClickSubEvent, with "show" as the only difference. Each call
        // again returns a fresh object.
        JSONObject subEvent = new JSONObject();
        try {
            subEvent.put("action", "show");
        } catch (JSONException e) {
            // On failure the empty object is returned, and sendEvent reports the event with no
            // action property.
            e.printStackTrace();
        }
        return subEvent;
    }

    // 获取事件名
    public static String getProcessEvent(int featureId, EventType type) {
        // The outer switch is on the feature id. Ids with no case, for example 1, 4, 9, 14 or any
        // negative number, leave the switch and reach the final return null.
        switch (featureId) {
            case 27:
                // This inner switch covers all 13 EventType values, so for id 27 every non-null
                // type returns here. A null type throws NullPointerException at this switch, as
                // any Java switch on a null enum reference does.
                switch (type) {
                    case HOME_PROCESS_CLICK:
                        return HOMEPG_PHOTO_DEMON;
                    case CUTTING_SHOW:
                        return DEMON_CUTTING;
                    case CUTTING_CONFIRM:
                        return DEMON_CUTTING_CONNECTTN;
                    case PROCESS_SUCCESS:
                        return PHOTO_DEMON_SUCCESS;
                    case PROCESS_TIMEOUT:
                        return PHOTO_DEMON_OVERTIME;
                    case PROCESS_FAIL:
                        return PHOTO_DEMON_FAIL;
                    // Week, month and year map to the W, M and Y constants respectively. Mixing
                    // them up would report a week payment as a monthly one, with no error at
                    // compile time.
                    case PAY_WEEK_START:
                        return DEMON_W_PAYMENT_CONNECTTN;
                    case PAY_MONTH_START:
                        return DEMON_M_PAYMENT_CONNECTTN;
                    case PAY_YEAR_START:
                        return DEMON_Y_PAYMENT_CONNECTTN;
                    case PAY_ONE_TIME_START:
                        return DEMON_TIME_PAYMENT_CONNECTTN;
                    case PAY_FAIL:
                        return DEMON_PAYMENT_FAIL;
                    case PAY_SUCCESS:
                        return DEMON_PAYMENT_SUCCEEDED;
                    case AD_START:
                        return DEMON_AD_PAYMENT_CONNECTTN;
                }
                // Reached only when the type matches no case, which cannot happen with the current
                // 13 values. Without this break, a newly added type would fall through into the
                // case 26 code and return an angel name for id 27.
                break;
            // Same 13-way mapping as id 27, using the ANGEL_ constants, HOMEPG_PHOTO_ANGEL and
            // PHOTO_ANGEL_*.
            case 26:
                switch (type) {
                    case HOME_PROCESS_CLICK:
                        return HOMEPG_PHOTO_ANGEL;
                    case CUTTING_SHOW:
                        return ANGEL_CUTTING;
                    case CUTTING_CONFIRM:
                        return ANGEL_CUTTING_CONNECTTN;
                    case PROCESS_SUCCESS:
                        return PHOTO_ANGEL_SUCCESS;
                    case PROCESS_TIMEOUT:
                        return PHOTO_ANGEL_OVERTIME;
                    case PROCESS_FAIL:
                        return PHOTO_ANGEL_FAIL;
                    case PAY_WEEK_START:
                        return ANGEL_W_PAYMENT_CONNECTTN;
                    case PAY_MONTH_START:
                        return ANGEL_M_PAYMENT_CONNECTTN;
                    case PAY_YEAR_START:
                        return ANGEL_Y_PAYMENT_CONNECTTN;
                    case PAY_ONE_TIME_START:
                        return ANGEL_TIME_PAYMENT_CONNECTTN;
                    case PAY_FAIL:
                        return ANGEL_PAYMENT_FAIL;
                    case PAY_SUCCESS:
                        return ANGEL_PAYMENT_SUCCEEDED;
                    case AD_START:
                        return ANGEL_AD_PAYMENT_CONNECTTN;
                }
                // Without this break, control would fall through into case 25.
                break;
            // The home click and results use the "3dcortoon" names, while the cutting and payment
            // types use the CORTOON_ constants. For example, (25, PROCESS_SUCCESS) gives
            // "photo_3dcortoon_success" and (25, PAY_FAIL) gives "cortoon_payment_fail".
            case 25:
                switch (type) {
                    case HOME_PROCESS_CLICK:
                        return HOMEPG_PHOTO_3DCORTOON;
                    case CUTTING_SHOW:
                        return CORTOON_CUTTING;
                    case CUTTING_CONFIRM:
                        return CORTOON_CUTTING_CONNECTTN;
                    case PROCESS_SUCCESS:
                        return PHOTO_3DCORTOON_SUCCESS;
                    case PROCESS_TIMEOUT:
                        return PHOTO_3DCORTOON_OVERTIME;
                    case PROCESS_FAIL:
                        return PHOTO_3DCORTOON_FAIL;
                    case PAY_WEEK_START:
                        return CORTOON_W_PAYMENT_CONNECTTN;
                    case PAY_MONTH_START:
                        return CORTOON_M_PAYMENT_CONNECTTN;
                    case PAY_YEAR_START:
                        return CORTOON_Y_PAYMENT_CONNECTTN;
                    case PAY_ONE_TIME_START:
                        return CORTOON_TIME_PAYMENT_CONNECTTN;
                    case PAY_FAIL:
                        return CORTOON_PAYMENT_FAIL;
                    case PAY_SUCCESS:
                        return CORTOON_PAYMENT_SUCCEEDED;
                    case AD_START:
                        return CORTOON_AD_PAYMENT_CONNECTTN;
                }
                break;
            // Pixar mapping. Every type returns a name built on "pixar".
            case 24:
                switch (type) {
                    case HOME_PROCESS_CLICK:
                        return HOMEPG_PHOTO_PIXAR;
                    case CUTTING_SHOW:
                        return PIXAR_CUTTING;
                    case CUTTING_CONFIRM:
                        return PIXAR_CUTTING_CONNECTTN;
                    case PROCESS_SUCCESS:
                        return PHOTO_PIXAR_SUCCESS;
                    case PROCESS_TIMEOUT:
                        return PHOTO_PIXAR_OVERTIME;
                    case PROCESS_FAIL:
                        return PHOTO_PIXAR_FAIL;
                    case PAY_WEEK_START:
                        return PIXAR_W_PAYMENT_CONNECTTN;
                    case PAY_MONTH_START:
                        return PIXAR_M_PAYMENT_CONNECTTN;
                    case PAY_YEAR_START:
                        return PIXAR_Y_PAYMENT_CONNECTTN;
                    case PAY_ONE_TIME_START:
                        return PIXAR_TIME_PAYMENT_CONNECTTN;
                    case PAY_FAIL:
                        return PIXAR_PAYMENT_FAIL;
                    case PAY_SUCCESS:
                        return PIXAR_PAYMENT_SUCCEEDED;
                    case AD_START:
                        return PIXAR_AD_PAYMENT_CONNECTTN;
                }
                break;
            // Cartoonize mapping. The id value 6 is small compared with its neighbours in the
            // switch, but case order does not matter to the lookup.
            case 6:
                switch (type) {
                    case HOME_PROCESS_CLICK:
                        return HOMEPG_PHOTO_CARTOONIZE;
                    case CUTTING_SHOW:
                        return CARTOONIZE_CUTTING;
                    case CUTTING_CONFIRM:
                        return CARTOONIZE_CUTTING_CONNECTTN;
                    case PROCESS_SUCCESS:
                        return PHOTO_CARTOONIZE_SUCCESS;
                    case PROCESS_TIMEOUT:
                        return PHOTO_CARTOONIZE_OVERTIME;
                    case PROCESS_FAIL:
                        return PHOTO_CARTOONIZE_FAIL;
                    case PAY_WEEK_START:
                        return CARTOONIZE_W_PAYMENT_CONNECTTN;
                    case PAY_MONTH_START:
                        return CARTOONIZE_M_PAYMENT_CONNECTTN;
                    case PAY_YEAR_START:
                        return CARTOONIZE_Y_PAYMENT_CONNECTTN;
                    case PAY_ONE_TIME_START:
                        return CARTOONIZE_TIME_PAYMENT_CONNECTTN;
                    case PAY_FAIL:
                        return CARTOONIZE_PAYMENT_FAIL;
                    case PAY_SUCCESS:
                        return CARTOONIZE_PAYMENT_SUCCEEDED;
                    case AD_START:
                        return CARTOONIZE_AD_PAYMENT_CONNECTTN;
                }
                break;
            // ImageFlow mapping for id 12. All 13 types return.
            case 12:
                switch (type) {
                    case HOME_PROCESS_CLICK:
                        return HOMEPG_PHOTO_IMAGEFLOW;
                    case CUTTING_SHOW:
                        return IMAGEFLOW_CUTTING;
                    case CUTTING_CONFIRM:
                        return IMAGEFLOW_CUTTING_CONNECTTN;
                    case PROCESS_SUCCESS:
                        return PHOTO_IMAGEFLOW_SUCCESS;
                    case PROCESS_TIMEOUT:
                        return PHOTO_IMAGEFLOW_OVERTIME;
                    case PROCESS_FAIL:
                        return PHOTO_IMAGEFLOW_FAIL;
                    case PAY_WEEK_START:
                        return IMAGEFLOW_W_PAYMENT_CONNECTTN;
                    case PAY_MONTH_START:
                        return IMAGEFLOW_M_PAYMENT_CONNECTTN;
                    case PAY_YEAR_START:
                        return IMAGEFLOW_Y_PAYMENT_CONNECTTN;
                    case PAY_ONE_TIME_START:
                        return IMAGEFLOW_TIME_PAYMENT_CONNECTTN;
                    case PAY_FAIL:
                        return IMAGEFLOW_PAYMENT_FAIL;
                    case PAY_SUCCESS:
                        return IMAGEFLOW_PAYMENT_SUCCEEDED;
                    case AD_START:
                        return IMAGEFLOW_AD_PAYMENT_CONNECTTN;
                }
                break;
            // DollyZoom mapping for id 11.
            case 11:
                switch (type) {
                    case HOME_PROCESS_CLICK:
                        return HOMEPG_PHOTO_DOLLYZOOM;
                    case CUTTING_SHOW:
                        return DOLLYZOOM_CUTTING;
                    case CUTTING_CONFIRM:
                        return DOLLYZOOM_CUTTING_CONNECTTN;
                    case PROCESS_SUCCESS:
                        return PHOTO_DOLLYZOOM_SUCCESS;
                    case PROCESS_TIMEOUT:
                        return PHOTO_DOLLYZOOM_OVERTIME;
                    case PROCESS_FAIL:
                        return PHOTO_DOLLYZOOM_FAIL;
                    case PAY_WEEK_START:
                        return DOLLYZOOM_W_PAYMENT_CONNECTTN;
                    case PAY_MONTH_START:
                        return DOLLYZOOM_M_PAYMENT_CONNECTTN;
                    case PAY_YEAR_START:
                        return DOLLYZOOM_Y_PAYMENT_CONNECTTN;
                    case PAY_ONE_TIME_START:
                        return DOLLYZOOM_TIME_PAYMENT_CONNECTTN;
                    case PAY_FAIL:
                        return DOLLYZOOM_PAYMENT_FAIL;
                    case PAY_SUCCESS:
                        return DOLLYZOOM_PAYMENT_SUCCEEDED;
                    case AD_START:
                        return DOLLYZOOM_AD_PAYMENT_CONNECTTN;
                }
                break;
            // Background-remover mapping for id 10. Its names all use the lowercase "bgremover".
            case 10:
                switch (type) {
                    case HOME_PROCESS_CLICK:
                        return HOMEPG_PHOTO_BGREMOVER;
                    case CUTTING_SHOW:
                        return BGREMOVER_CUTTING;
                    case CUTTING_CONFIRM:
                        return BGREMOVER_CUTTING_CONNECTTN;
                    case PROCESS_SUCCESS:
                        return PHOTO_BGREMOVER_SUCCESS;
                    case PROCESS_TIMEOUT:
                        return PHOTO_BGREMOVER_OVERTIME;
                    case PROCESS_FAIL:
                        return PHOTO_BGREMOVER_FAIL;
                    case PAY_WEEK_START:
                        return BGREMOVER_W_PAYMENT_CONNECTTN;
                    case PAY_MONTH_START:
                        return BGREMOVER_M_PAYMENT_CONNECTTN;
                    case PAY_YEAR_START:
                        return BGREMOVER_Y_PAYMENT_CONNECTTN;
                    case PAY_ONE_TIME_START:
                        return BGREMOVER_TIME_PAYMENT_CONNECTTN;
                    case PAY_FAIL:
                        return BGREMOVER_PAYMENT_FAIL;
                    case PAY_SUCCESS:
                        return BGREMOVER_PAYMENT_SUCCEEDED;
                    case AD_START:
                        return BGREMOVER_AD_PAYMENT_CONNECTTN;
                }
                break;
            // Enhance mapping for id 13.
            case 13:
                switch (type) {
                    case HOME_PROCESS_CLICK:
                        return HOMEPG_PHOTO_ENHANCE;
                    case CUTTING_SHOW:
                        return ENHANCE_CUTTING;
                    case CUTTING_CONFIRM:
                        return ENHANCE_CUTTING_CONNECTTN;
                    case PROCESS_SUCCESS:
                        return PHOTO_ENHANCE_SUCCESS;
                    case PROCESS_TIMEOUT:
                        return PHOTO_ENHANCE_OVERTIME;
                    case PROCESS_FAIL:
                        return PHOTO_ENHANCE_FAIL;
                    case PAY_WEEK_START:
                        return ENHANCE_W_PAYMENT_CONNECTTN;
                    case PAY_MONTH_START:
                        return ENHANCE_M_PAYMENT_CONNECTTN;
                    case PAY_YEAR_START:
                        return ENHANCE_Y_PAYMENT_CONNECTTN;
                    case PAY_ONE_TIME_START:
                        return ENHANCE_TIME_PAYMENT_CONNECTTN;
                    case PAY_FAIL:
                        return ENHANCE_PAYMENT_FAIL;
                    case PAY_SUCCESS:
                        return ENHANCE_PAYMENT_SUCCEEDED;
                    case AD_START:
                        return ENHANCE_AD_PAYMENT_CONNECTTN;
                }
                break;
            // This case mixes three prefixes: EANIMATE_ for the cutting types, ANIMATE_ for the
            // payment types, and PHOTO_ANIMATE_ for results, with HOMEPG_PHOTO_EANIMATE for the
            // home click. For example, (23, CUTTING_SHOW) gives "eanimate_cutting" and (23,
            // PAY_SUCCESS) gives "animate_payment_succeeded".
            case 23:
                switch (type) {
                    case HOME_PROCESS_CLICK:
                        return HOMEPG_PHOTO_EANIMATE;
                    case CUTTING_SHOW:
                        return EANIMATE_CUTTING;
                    case CUTTING_CONFIRM:
                        return EANIMATE_CUTTING_CONNECTTN;
                    case PROCESS_SUCCESS:
                        return PHOTO_ANIMATE_SUCCESS;
                    case PROCESS_TIMEOUT:
                        return PHOTO_ANIMATE_OVERTIME;
                    case PROCESS_FAIL:
                        return PHOTO_ANIMATE_FAIL;
                    case PAY_WEEK_START:
                        return ANIMATE_W_PAYMENT_CONNECTTN;
                    case PAY_MONTH_START:
                        return ANIMATE_M_PAYMENT_CONNECTTN;
                    case PAY_YEAR_START:
                        return ANIMATE_Y_PAYMENT_CONNECTTN;
                    case PAY_ONE_TIME_START:
                        return ANIMATE_TIME_PAYMENT_CONNECTTN;
                    case PAY_FAIL:
                        return ANIMATE_PAYMENT_FAIL;
                    case PAY_SUCCESS:
                        return ANIMATE_PAYMENT_SUCCEEDED;
                    case AD_START:
                        return ANIMATE_AD_PAYMENT_CONNECTTN;
                }
                break;
            // Stretch mapping for id 8. Its home click constant is declared apart from the other
            // HOMEPG_PHOTO_* names but is returned the same way.
            case 8:
                switch (type) {
                    case HOME_PROCESS_CLICK:
                        return HOMEPG_PHOTO_STRETCH;
                    case CUTTING_SHOW:
                        return STRETCH_CUTTING;
                    case CUTTING_CONFIRM:
                        return STRETCH_CUTTING_CONNECTTN;
                    case PROCESS_SUCCESS:
                        return PHOTO_STRETCH_SUCCESS;
                    case PROCESS_TIMEOUT:
                        return PHOTO_STRETCH_OVERTIME;
                    case PROCESS_FAIL:
                        return PHOTO_STRETCH_FAIL;
                    case PAY_WEEK_START:
                        return STRETCH_W_PAYMENT_CONNECTTN;
                    case PAY_MONTH_START:
                        return STRETCH_M_PAYMENT_CONNECTTN;
                    case PAY_YEAR_START:
                        return STRETCH_Y_PAYMENT_CONNECTTN;
                    case PAY_ONE_TIME_START:
                        return STRETCH_TIME_PAYMENT_CONNECTTN;
                    case PAY_FAIL:
                        return STRETCH_PAYMENT_FAIL;
                    case PAY_SUCCESS:
                        return STRETCH_PAYMENT_SUCCEEDED;
                    case AD_START:
                        return STRETCH_AD_PAYMENT_CONNECTTN;
                }
                break;
            // Colorizer mapping for id 17. Every returned value here starts with a capital C
            // except the home click, where the capital comes after "homepg_photo_".
            case 17:
                switch (type) {
                    case HOME_PROCESS_CLICK:
                        return HOMEPG_PHOTO_COLORIZER;
                    case CUTTING_SHOW:
                        return COLORIZER_CUTTING;
                    case CUTTING_CONFIRM:
                        return COLORIZER_CUTTING_CONNECTTN;
                    case PROCESS_SUCCESS:
                        return PHOTO_COLORIZER_SUCCESS;
                    case PROCESS_TIMEOUT:
                        return PHOTO_COLORIZER_OVERTIME;
                    case PROCESS_FAIL:
                        return PHOTO_COLORIZER_FAIL;
                    case PAY_WEEK_START:
                        return COLORIZER_W_PAYMENT_CONNECTTN;
                    case PAY_MONTH_START:
                        return COLORIZER_M_PAYMENT_CONNECTTN;
                    case PAY_YEAR_START:
                        return COLORIZER_Y_PAYMENT_CONNECTTN;
                    case PAY_ONE_TIME_START:
                        return COLORIZER_TIME_PAYMENT_CONNECTTN;
                    case PAY_FAIL:
                        return COLORIZER_PAYMENT_FAIL;
                    case PAY_SUCCESS:
                        return COLORIZER_PAYMENT_SUCCEEDED;
                    case AD_START:
                        return COLORIZER_AD_PAYMENT_CONNECTTN;
                }
                break;
            // Skin mapping for id 2.
            case 2:
                switch (type) {
                    case HOME_PROCESS_CLICK:
                        return HOMEPG_PHOTO_SKIN;
                    case CUTTING_SHOW:
                        return SKIN_CUTTING;
                    case CUTTING_CONFIRM:
                        return SKIN_CUTTING_CONNECTTN;
                    case PROCESS_SUCCESS:
                        return PHOTO_SKIN_SUCCESS;
                    case PROCESS_TIMEOUT:
                        return PHOTO_SKIN_OVERTIME;
                    case PROCESS_FAIL:
                        return PHOTO_SKIN_FAIL;
                    case PAY_WEEK_START:
                        return SKIN_W_PAYMENT_CONNECTTN;
                    case PAY_MONTH_START:
                        return SKIN_M_PAYMENT_CONNECTTN;
                    case PAY_YEAR_START:
                        return SKIN_Y_PAYMENT_CONNECTTN;
                    case PAY_ONE_TIME_START:
                        return SKIN_TIME_PAYMENT_CONNECTTN;
                    case PAY_FAIL:
                        return SKIN_PAYMENT_FAIL;
                    case PAY_SUCCESS:
                        return SKIN_PAYMENT_SUCCEEDED;
                    case AD_START:
                        return SKIN_AD_PAYMENT_CONNECTTN;
                }
                break;
            // SuperHD mapping for id 20. Every returned value carries the mixed-case "SuperHD".
            case 20:
                switch (type) {
                    case HOME_PROCESS_CLICK:
                        return HOMEPG_PHOTO_SUPERHD;
                    case CUTTING_SHOW:
                        return SUPERHD_CUTTING;
                    case CUTTING_CONFIRM:
                        return SUPERHD_CUTTING_CONNECTTN;
                    case PROCESS_SUCCESS:
                        return PHOTO_SUPERHD_SUCCESS;
                    case PROCESS_TIMEOUT:
                        return PHOTO_SUPERHD_OVERTIME;
                    case PROCESS_FAIL:
                        return PHOTO_SUPERHD_FAIL;
                    case PAY_WEEK_START:
                        return SUPERHD_W_PAYMENT_CONNECTTN;
                    case PAY_MONTH_START:
                        return SUPERHD_M_PAYMENT_CONNECTTN;
                    case PAY_YEAR_START:
                        return SUPERHD_Y_PAYMENT_CONNECTTN;
                    case PAY_ONE_TIME_START:
                        return SUPERHD_TIME_PAYMENT_CONNECTTN;
                    case PAY_FAIL:
                        return SUPERHD_PAYMENT_FAIL;
                    case PAY_SUCCESS:
                        return SUPERHD_PAYMENT_SUCCEEDED;
                    case AD_START:
                        return SUPERHD_AD_PAYMENT_CONNECTTN;
                }
                break;
            // Only four of the 13 types map for id 28. CUTTING_SHOW, CUTTING_CONFIRM, the four
            // payment starts, PAY_FAIL, PAY_SUCCESS and AD_START all return null, so sendEvent
            // reports nothing for them.
            case 28:
                // HD Amplifcatian 只有首页点击和处理结果事件
                switch (type) {
                    case HOME_PROCESS_CLICK:
                        return HOMEPG_HD_AMPLIFCATIAN;
                    case PROCESS_SUCCESS:
                        return PHOTO_HD_AMPLIFCATIAN_SUCCESS;
                    case PROCESS_TIMEOUT:
                        return PHOTO_HD_AMPLIFCATIAN_OVERTIME;
                    case PROCESS_FAIL:
                        return PHOTO_HD_AMPLIFCATIAN_FAIL;
                    // The default gathers the nine unmapped types. It breaks to the outer break
                    // and the final return null, so HD_AMPLIFCATIAN_PAYMENT_CONNECTTN and
                    // HD_AMPLIFCATIAN_PAYMENT_SUCCEEDED are never chosen here.
                    default:
                        break;
                }
                break;
            // Freckles mapping for id 3.
            case 3:
                switch (type) {
                    case HOME_PROCESS_CLICK:
                        return HOMEPG_PHOTO_FRECKLES;
                    case CUTTING_SHOW:
                        return FRECKLES_CUTTING;
                    case CUTTING_CONFIRM:
                        return FRECKLES_CUTTING_CONNECTTN;
                    case PROCESS_SUCCESS:
                        return PHOTO_FRECKLES_SUCCESS;
                    case PROCESS_TIMEOUT:
                        return PHOTO_FRECKLES_OVERTIME;
                    case PROCESS_FAIL:
                        return PHOTO_FRECKLES_FAIL;
                    case PAY_WEEK_START:
                        return FRECKLES_W_PAYMENT_CONNECTTN;
                    case PAY_MONTH_START:
                        return FRECKLES_M_PAYMENT_CONNECTTN;
                    case PAY_YEAR_START:
                        return FRECKLES_Y_PAYMENT_CONNECTTN;
                    case PAY_ONE_TIME_START:
                        return FRECKLES_TIME_PAYMENT_CONNECTTN;
                    case PAY_FAIL:
                        return FRECKLES_PAYMENT_FAIL;
                    case PAY_SUCCESS:
                        return FRECKLES_PAYMENT_SUCCEEDED;
                    case AD_START:
                        return FRECKLES_AD_PAYMENT_CONNECTTN;
                }
                break;
            // Eyes mapping for id 5.
            case 5:
                switch (type) {
                    case HOME_PROCESS_CLICK:
                        return HOMEPG_PHOTO_EYES;
                    case CUTTING_SHOW:
                        return EYES_CUTTING;
                    case CUTTING_CONFIRM:
                        return EYES_CUTTING_CONNECTTN;
                    case PROCESS_SUCCESS:
                        return PHOTO_EYES_SUCCESS;
                    case PROCESS_TIMEOUT:
                        return PHOTO_EYES_OVERTIME;
                    case PROCESS_FAIL:
                        return PHOTO_EYES_FAIL;
                    case PAY_WEEK_START:
                        return EYES_W_PAYMENT_CONNECTTN;
                    case PAY_MONTH_START:
                        return EYES_M_PAYMENT_CONNECTTN;
                    case PAY_YEAR_START:
                        return EYES_Y_PAYMENT_CONNECTTN;
                    case PAY_ONE_TIME_START:
                        return EYES_TIME_PAYMENT_CONNECTTN;
                    case PAY_FAIL:
                        return EYES_PAYMENT_FAIL;
                    case PAY_SUCCESS:
                        return EYES_PAYMENT_SUCCEEDED;
                    case AD_START:
                        return EYES_AD_PAYMENT_CONNECTTN;
                }
                break;
            // This case returns CONTRAS_ names for the cutting types and CONTRAST_ or
            // PHOTO_CONTRAST_ names for everything else except the home click. For example, (7,
            // CUTTING_CONFIRM) gives "contras_cutting_connecttn" and (7, PAY_FAIL) gives
            // "contrast_payment_fail".
            case 7:
                switch (type) {
                    case HOME_PROCESS_CLICK:
                        return HOMEPG_PHOTO_CONTRAS;
                    case CUTTING_SHOW:
                        return CONTRAS_CUTTING;
                    case CUTTING_CONFIRM:
                        return CONTRAS_CUTTING_CONNECTTN;
                    case PROCESS_SUCCESS:
                        return PHOTO_CONTRAST_SUCCESS;
                    case PROCESS_TIMEOUT:
                        return PHOTO_CONTRAST_OVERTIME;
                    case PROCESS_FAIL:
                        return PHOTO_CONTRAST_FAIL;
                    case PAY_WEEK_START:
                        return CONTRAST_W_PAYMENT_CONNECTTN;
                    case PAY_MONTH_START:
                        return CONTRAST_M_PAYMENT_CONNECTTN;
                    case PAY_YEAR_START:
                        return CONTRAST_Y_PAYMENT_CONNECTTN;
                    case PAY_ONE_TIME_START:
                        return CONTRAST_TIME_PAYMENT_CONNECTTN;
                    case PAY_FAIL:
                        return CONTRAST_PAYMENT_FAIL;
                    case PAY_SUCCESS:
                        return CONTRAST_PAYMENT_SUCCEEDED;
                    case AD_START:
                        return CONTRAST_AD_PAYMENT_CONNECTTN;
                }
                break;

            // Unblur mapping for id 22. Every returned value keeps the capital U.
            case 22:
                switch (type) {
                    case HOME_PROCESS_CLICK:
                        return HOMEPG_PHOTO_UNBLUR;
                    case CUTTING_SHOW:
                        return UNBLUR_CUTTING;
                    case CUTTING_CONFIRM:
                        return UNBLUR_CUTTING_CONNECTTN;
                    case PROCESS_SUCCESS:
                        return PHOTO_UNBLUR_SUCCESS;
                    case PROCESS_TIMEOUT:
                        return PHOTO_UNBLUR_OVERTIME;
                    case PROCESS_FAIL:
                        return PHOTO_UNBLUR_FAIL;
                    case PAY_WEEK_START:
                        return UNBLUR_W_PAYMENT_CONNECTTN;
                    case PAY_MONTH_START:
                        return UNBLUR_M_PAYMENT_CONNECTTN;
                    case PAY_YEAR_START:
                        return UNBLUR_Y_PAYMENT_CONNECTTN;
                    case PAY_ONE_TIME_START:
                        return UNBLUR_TIME_PAYMENT_CONNECTTN;
                    case PAY_FAIL:
                        return UNBLUR_PAYMENT_FAIL;
                    case PAY_SUCCESS:
                        return UNBLUR_PAYMENT_SUCCEEDED;
                    case AD_START:
                        return UNBLUR_AD_PAYMENT_CONNECTTN;
                }
                break;
            // Scene mapping for id 21, the last case. Its break leads straight to return null,
            // which is also where any unknown id ends up.
            case 21:
                switch (type) {
                    case HOME_PROCESS_CLICK:
                        return HOMEPG_PHOTO_SCENE;
                    case CUTTING_SHOW:
                        return SCENE_CUTTING;
                    case CUTTING_CONFIRM:
                        return SCENE_CUTTING_CONNECTTN;
                    case PROCESS_SUCCESS:
                        return PHOTO_SCENE_SUCCESS;
                    case PROCESS_TIMEOUT:
                        return PHOTO_SCENE_OVERTIME;
                    case PROCESS_FAIL:
                        return PHOTO_SCENE_FAIL;
                    case PAY_WEEK_START:
                        return SCENE_W_PAYMENT_CONNECTTN;
                    case PAY_MONTH_START:
                        return SCENE_M_PAYMENT_CONNECTTN;
                    case PAY_YEAR_START:
                        return SCENE_Y_PAYMENT_CONNECTTN;
                    case PAY_ONE_TIME_START:
                        return SCENE_TIME_PAYMENT_CONNECTTN;
                    case PAY_FAIL:
                        return SCENE_PAYMENT_FAIL;
                    case PAY_SUCCESS:
                        return SCENE_PAYMENT_SUCCEEDED;
                    case AD_START:
                        return SCENE_AD_PAYMENT_CONNECTTN;
                }
                break;
        }
        // This single null exit is reached by an id with no case and by the nine unmapped types of
        // id 28. Because sendEvent checks for null, both cases are silent no-ops for callers.
        return null;
    }
}
