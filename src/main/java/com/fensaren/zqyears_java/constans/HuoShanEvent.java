/*
 * Builds and sends analytics events. Each sendEvent_ helper starts from getDefaultParams, which
 * collects device id, screen size, app version, the stored channel and plan ids, activation time,
 * a per-bundle token and the membership flag into a new Bundle. The helper then adds its own keys
 * and passes the bundle to sendEvent. sendEvent logs the bundle to Firebase Analytics and also
 * hands a key-sorted copy to ParameterEvent. The nested classes hold string page ids, and getPage
 * with the ByType methods turns a Page section plus an effect type number into one of them.
 */
package com.fensaren.zqyears_java.constans;

import android.content.Context;
import android.os.Bundle;

import com.fensaren.zqyears_java.apps.MyApp;
import com.fensaren.zqyears_java.serverevent.ParameterEvent;
import com.fensaren.zqyears_java.utils.DeviceIdUtil;
import com.fensaren.zqyears_java.utils.RXSPTool;
import com.fensaren.zqyears_java.utils.RandomIdUtil;
import com.fensaren.zqyears_java.utils.SystemUtils;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * The event name constants below are the strings passed as the first argument of sendEvent. They
 * reach Firebase exactly as written, including their mixed capitalisation.
 */
public class HuoShanEvent {

    private static final String TAG = HuoShanEvent.class.getSimpleName();

    //开屏
    public static final String PRE_START = "pre_start";
    //打开app
    public static final String FIRST_START = "first_start";
    //引导页
    public static final String GUIDE_PAPE = "Guide_pape";
    //进入app
    public static final String START = "start";
    //广告--支付方式选择页
    public static final String AD_PAY_CHOOSE = "ad_pay_choose";
    //广告--支付方式点击
    public static final String AD_PAY_CHOOSE_CLICK = "ad_pay_choose_click";
    //结果页窗口
    public static final String PAYMENT_AD = "payment_ad";
    //拉起支付行为
    public static final String PAYMENT_START = "payment_start";
    //支付结果
    public static final String PAYMENT_RESULT = "payment_result";
    //横幅点击
    public static final String BANNER_CLICK = "banner_click";
    //分享
    public static final String SHARE_PHOTO = "share_photo";
    //分享回调
    public static final String SHARE_SUCCESS = "share_success";
    //现在开始按钮点击
    public static final String START_NOW = "Start_now";
    //a_p首页曝光
    public static final String HOMEPG_SHOW = "Homepg_show";
    //a_p首页点击
    public static final String HOMEPG_CLICK = "Homepg_click";
    //处理照片
    public static final String PROCESSING_PHOTO = "Processing_photo";
    //处理照片结果
    public static final String PROCESSING_PHOTO_RESULT = "Processing_photo_result";
    //保存照片
    public static final String SAVE_PHOTO = "save_photo";
    //主页推广点击
    public static final String TRY_CLICK = "try_click";
    //后台
    public static final String BACKSTAGE = "Backstage";
    //Tab首页/我的/Plus页点击
    public static final String TAB_CLICK = "tab_click";
    //步骤提示弹框
    public static final String TIPS = "tips";
    //编辑页面
    public static final String PHOTO_EDIT = "photo_edit";
    //编辑页面播放
    public static final String PHOTO_EDIT_SHOW = "photo_edit_show";
    //抠图
    public static final String CUTTING_PHOTO = "cutting_photo";
    //抠图更换
    public static final String CUTTING_CHANGE = "cutting_change";
    //抠图连接
    public static final String CUTTING_CONNECTTN = "cutting_connecttn";
    //检测不到人脸提示
    public static final String NOFACE_TIPS = "noface_tips";
    //注册账号
    public static final String REGISTER_CLICK = "register_click";
    //个人中心点击
    public static final String PERSONAL_CLICK = "personal_click";
    //保存后返回首页
    public static final String SAVE_RESULTPG_CLICK = "save_resultpg_click";



    /**
     * 默认上报数据
     *
     */
    public static Bundle getDefaultParams(Context context) {
        // A new Bundle is made on every call, so callers can add keys without touching other
        // events' data. Every value is stored as a String.
        Bundle bundle  = new Bundle();
        //本次采用唯一设备号，根据自己的需求进行修改
        bundle.putString("device_id", DeviceIdUtil.getDeviceId(context));
        // Epoch milliseconds at build time, as decimal text.
        bundle.putString("time_id", String.valueOf(System.currentTimeMillis()));
        // Width and height joined by an asterisk, read from Constant at call time. For example,
        // 1080 and 2340 give "1080*2340".
        bundle.putString("resolution", Constant.SCREEN_WIDTH + "*" + Constant.SCREEN_HEIGHT);
        bundle.putString("system", "Android");
        bundle.putString("version", SystemUtils.getVersionName(context));
        // start_type comes from the stored advertiserId preference and plan_id from the aid
        // preference. Both become an empty string when RXSPTool returns null, so the keys are
        // always present.
        bundle.putString("start_type", getStartType(context));
        bundle.putString("plan_id", getPlanId(context));
        bundle.putString("activate_time", getActivateTime(context));
        // Joins RandomIdUtil.randomId() and the current millis with an underscore, giving a
        // per-bundle token of the form id_millis.
        bundle.putString("verify_uniqueness", RandomIdUtil.randomId() + "_" + System.currentTimeMillis() );
        // is_vip is "1" when MyApp.isMembers() is true and "0" otherwise. It is checked each time
        // a bundle is built, so a membership change shows in the next event.
        if (MyApp.isMembers()) {
            bundle.putString("is_vip", "1");
        } else {
            bundle.putString("is_vip", "0");
        }
        return bundle;
    }


    /**
     * 保存_result_首页_点击_event（保存后返回首页）
     */
    public static void sendEvent_SAVE_RESULTPG_CLICK(Context context,int position) {
        // The int is sent as text under "type", so 2 becomes "2". No range check is made.
        Bundle bundle = getDefaultParams(context);
        bundle.putString("type",  String.valueOf(position));
        sendEvent(SAVE_RESULTPG_CLICK,bundle);
    }

    /**
     * 广告_支付_首页_event（支付方式选择页）
     */
    public static void sendEvent_AD_PAY_CHOOSE(Context context,int position,int position2) {
        // The page is resolved through getPage from the section (position) and the effect type
        // (position2). For example, (0, 13) gives "102" and (1, 13) gives "202".
        Bundle bundle = getDefaultParams(context);
        bundle.putString("page",  getPage(position,position2));
        sendEvent(AD_PAY_CHOOSE,bundle);
    }

    /**
     * 广告_支付方式_点击_event（选择支付方式点击）
     */
    public static void sendEvent_AD_PAY_CHOOSE_CLICK(Context context, int position, int position2, int position3) {
        Bundle bundle = getDefaultParams(context);
        bundle.putString("page",  getPage(position,position2));
        // position3 goes out unchanged as the "result" string, next to the same page id that
        // AD_PAY_CHOOSE would send.
        bundle.putString("result",  String.valueOf(position3));
        sendEvent(AD_PAY_CHOOSE_CLICK,bundle);
    }

    /**
     * noFace提示_功能名_event(处理页中未检测到人脸提示)
     */
    public static void sendEvent_NOFACE_TIPS(Context context, int position,int position2) {
        Bundle bundle = getDefaultParams(context);
        // Uses the same page lookup as the pay-choice events, so a section other than home or mine
        // sends the history id "30".
        bundle.putString("page",  getPage(position,position2));
        sendEvent(NOFACE_TIPS,bundle);
    }

    /**
     * 启动_预启动(以卸载重装为前提)
     */
    public static void sendEvent_PRE_START(Context context) {
        // The network check comes first. When getNetwork returns null, because the connection type
        // is not WIFI, 2G, 3G or 4G, the method returns before any bundle is built and no
        // PRE_START event is sent.
        String network = getNetwork(context);
        if (network == null) {
            return;
        }
        //预启动 通过网络和Device_id
        Bundle bundle = getDefaultParams(context);
        bundle.putString("network",network);
        // instance_time is the first-install time from DeviceIdUtil, turned into text with
        // String.valueOf.
        bundle.putString("instance_time", String.valueOf(DeviceIdUtil.getFirstInstallTime(context)));
        sendEvent(PRE_START,bundle);
    }

    /**
     * 启动_首次启动(以卸载重装为前提)
     */
    public static void sendEvent_FIRST_START(Context context) {
        Bundle bundle = getDefaultParams(context);
        // time comes from a separate clock read, apart from time_id in the defaults, so the two
        // values may differ by a few milliseconds.
        bundle.putString("time", String.valueOf(System.currentTimeMillis()));
        sendEvent(FIRST_START,bundle);
    }

    /**
     * 启动_首页tips_event（步骤提示弹框）
     */
    public static void sendEvent_TIPS(Context context, int type) {
        // TIPS, TAB_CLICK and BANNER_CLICK share this shape: the default parameters plus the int
        // stored as text under "type".
        Bundle bundle = getDefaultParams(context);
        bundle.putString("type",  String.valueOf(type));
        sendEvent(TIPS,bundle);
    }

    /**
     * 使用点击_Tab_点击_event（底部Tab点击）
     */
    public static void sendEvent_TAB_CLICK(Context context, int type) {
        Bundle bundle = getDefaultParams(context);
        bundle.putString("type",  String.valueOf(type));
        sendEvent(TAB_CLICK,bundle);
    }

    /**
     * 使用点击_横幅_点击_event（活动横幅点击次数）
     */
    public static void sendEvent_BANNER_CLICK(Context context, int type) {
        Bundle bundle = getDefaultParams(context);
        bundle.putString("type",  String.valueOf(type));
        sendEvent(BANNER_CLICK,bundle);
    }

    /**
     * 使用点击_首页_首页_点击_event（首页功能点击次数）
     */
    public static void sendEvent_HOMEPG_CLICK(Context context, String type) {
        Bundle bundle = getDefaultParams(context);
        // The caller supplies the page string directly, with no lookup. A null is put into the
        // bundle as is.
        bundle.putString("page",  type);
        sendEvent(HOMEPG_CLICK,bundle);
    }


    /**
     * Takes the FirebaseAnalytics instance from the application context held by MyApp, so no
     * Activity is needed. The same event name and values are then given to ParameterEvent.
     */
    public static void sendEvent(String subType, Bundle bundle) {

        FirebaseAnalytics.getInstance(MyApp.getContext())
                .logEvent(subType, bundle);


        // Copies every bundle entry into a TreeMap, so ParameterEvent receives the keys in
        // ascending String order, for example activate_time, device_id, is_vip, plan_id and so on.
        Set<String> keys = bundle.keySet();
        SortedMap<String, Object> treeMap = new TreeMap<>();
        for (String key : keys) {
            treeMap.put(key, bundle.get(key));
        }
        ParameterEvent.getEventParameter(subType, treeMap);
    }


    /**
     * position selects the table. PAGE_HOME (0) uses getHomePageByType and PAGE_MINE (1) uses
     * getMyPageByType. Any other value, including PAGE_LOTTERY (2) and HISTORY (3), returns
     * HistoryPage.HISTORY "30" and ignores position2. For example, (1, 20) gives MyPage.SUPER_HD
     * "2024".
     */
    public static String getPage(int position,int position2) {
        String page = null;
        if (position == Page.PAGE_HOME) {
            page = getHomePageByType(position2);
        } else if (position == Page.PAGE_MINE) {
            page = getMyPageByType(position2);
        }else{
            page = HistoryPage.HISTORY;
        }
        return page;
    }

    /**
     * Maps the APN type string to a code: WIFI gives "4", 2G "1", 3G "2" and 4G "3". Matching is
     * exact and case-sensitive. Any other string, or null, returns null.
     */
    public static String getNetwork(Context context) {
        String network;
        String apnType = DeviceIdUtil.getAPNType(context);
        if ("WIFI".equals(apnType)) {
            network = "4";
        } else if ("2G".equals(apnType)) {
            network = "1";
        } else if ("3G".equals(apnType)) {
            network = "2";
        } else if ("4G".equals(apnType)) {
            network = "3";
        } else {
            return null;
        }
        return network;
    }

    public static String getActivateTime(Context context) {
        // Reads the literal "activate_time" preference key rather than an SpKey constant.
        String activate_time = RXSPTool.getString(context, "activate_time");
        // Returns "" instead of null, so getDefaultParams always puts a non-null string.
        return activate_time == null? "" : activate_time;
    }

    public static String getStartType(Context context) {
        // The value read is the SpKey.advertiserId preference, with null turned into "".
        String start_type = RXSPTool.getString(context, SpKey.advertiserId);
        return start_type == null? "" : start_type;
    }

    public static String getPlanId(Context context) {
        String plan_id = RXSPTool.getString(context, SpKey.aid);
        return plan_id == null? "" : plan_id;
    }



    // maps the effect type id to its edit page id
    public static String getEditPageByType(int type) {
        // Types 6, 11, 12, 17, 20 and 23 to 27 each have an EditPage id. Every other type falls
        // back to V2PRO "501". For example, 24 gives "505", and 13, which is unlisted, gives
        // "501".
        String page = null;
        if (type == 20) {
            page = EditPage.V2PRO;
        } else if (type == 6) {
            page = EditPage.CHARACTER_ANIMATION;
        } else if (type == 24) {
            page = EditPage.PIXAR;
        }else if (type == 25) {
            page = EditPage.D3_CARTOON;
        }else if (type == 26) {
            page = EditPage.ANGEL;
        }else if (type == 27) {
            page = EditPage.DEMON;
        }else if (type == 23) {
            page = EditPage.PHOTO_MOVES;
        }else if (type == 11) {
            page = EditPage.HITCHCOCK;
        }else if (type == 12) {
            page = EditPage.PHOTO_FLOW;
        }else if (type == 17) {
            page = EditPage.BLACK_WHITE_COLORING;
        }else{
            page = EditPage.V2PRO;
        }
        return page;
    }


    // maps the effect type id to its home page id
    public static String getHomePageByType(int type) {
        // Nineteen type numbers are matched explicitly. Any other type, such as 27 or 99, yields
        // HomePage.DEMON "1019". For example, 13 gives "102" and 28 gives "1010".
        String page = null;
        if (type == 13) {
            page = HomePage.OLD_PHOTO_REPAIR;
        } else if (type == 17) {
            page = HomePage.BLACK_WHITE_COLORING;
        }else if (type == 22) {
            page = HomePage.UNBLUR_IMG;
        }else if (type == 7) {
            page = HomePage.PHOTO_ENHANCE;
        }else if (type == 21) {
            page = HomePage.NIGHT_SCENE;
        }else if (type == 10) {
            page = HomePage.BACKGROUND_DECOLOR;
        }else if (type == 20) {
            page = HomePage.SUPER_HD;
        }else if (type == 28) {
            page = HomePage.HD_AMPLIFICATION;
        }else if (type == 8) {
            page = HomePage.STRETCH_REPAIR;
        }else if (type == 2) {
            page = HomePage.SKIN_BEAUTIFYING;
        }else if (type == 3) {
            page = HomePage.DESPECKLE;
        }else if (type == 5) {
            page = HomePage.OPEN_EYES ;
        }else if (type == 23) {
            page = HomePage.PHOTO_MOVES;
        }else if (type == 11) {
            page = HomePage.HITCHCOCK;
        }else if (type == 12) {
            page = HomePage.PHOTO_FLOW;
        }else if (type == 6) {
            page = HomePage.CHARACTER_ANIMATION;
        }else if (type == 24) {
            page = HomePage.PIXAR;
        }else if (type == 25) {
            page = HomePage.D3_CARTOON;
        }else if (type == 26) {
            page = HomePage.ANGEL;
        }else{
            page = HomePage.DEMON;
        }
        return page;
    }


    // maps the effect type id to its "my" page id
    public static String getMyPageByType(int type) {
        // Matches the same nineteen type numbers as getHomePageByType, but returns MyPage ids. For
        // example, 13 gives "202" and 20 gives "2024". Any other type yields "2019".
        String page = null;
        if (type == 13) {
            page = MyPage.OLD_PHOTO_REPAIR;
        } else if (type == 17) {
            page = MyPage.BLACK_WHITE_COLORING;
        }
        else if (type == 20) {
            page = MyPage.SUPER_HD;
        }
        else if (type == 28) {
            page = MyPage.HD_AMPLIFICATION;
        }else if (type == 22) {
            page = MyPage.UNBLUR_IMG;
        }else if (type == 21) {
            page = MyPage.NIGHT_SCENE;
        }else if (type == 10) {
            page = MyPage.BACKGROUND_DECOLOR;
        }else if (type == 7) {
            page = MyPage.PHOTO_ENHANCE;
        }else if (type == 8) {
            page = MyPage.STRETCH_REPAIR;
        }else if (type == 2) {
            page = MyPage.SKIN_BEAUTIFYING;
        }else if (type == 3) {
            page = MyPage.DESPECKLE ;
        }else if (type == 5) {
            page = MyPage.OPEN_EYES ;
        }else if (type == 23) {
            page = MyPage.PHOTO_MOVES;
        }else if (type == 11) {
            page = MyPage.HITCHCOCK;
        }else if (type == 12) {
            page = MyPage.PHOTO_FLOW;
        }else if (type == 6) {
            page = MyPage.CHARACTER_ANIMATION;
        }else if (type == 24) {
            page = MyPage.PIXAR;
        }else if (type == 25) {
            page = MyPage.D3_CARTOON;
        }else if (type == 26) {
            page = MyPage.ANGEL;
        }else{
            page = MyPage.DEMON;
        }
        return page;
    }


    /**
     * Every id here begins with "10". BANNER, UNLOCK_30_PROFESSIONAL_RESTORATIONS, EXHIBITION_GO,
     * SUBSCRIPTION_GO and COMMING_SOON are not returned for any type number. They can only be sent
     * as a direct page string, as sendEvent_HOMEPG_CLICK accepts.
     */
    public static class HomePage {
        //banner
        public static final String BANNER = "101";
        //去30项收拾中点击
        public static final String UNLOCK_30_PROFESSIONAL_RESTORATIONS = "104";
        //旧特修复_点击/黑白上色_点击/超清修图_点击/背景去色_点击/夜景重生/照片变清_点击/照片增强_点击/24小时重生中_点击/照片流动_点击
        //（入口卡）/拉伸修复_点击/皮肤美化_点击/开眼笑_点击/祛斑祛痘_点击/人物变形_点击/照片动画_点击/3D卡通_点击/天使幻化中_点击/恶魔幻化_点击
        public static final String OLD_PHOTO_REPAIR = "102";
        public static final String BLACK_WHITE_COLORING = "103";
        public static final String SUPER_HD = "106";
        public static final String PHOTO_MOVES = "1020";
        public static final String PHOTO_FLOW = "1021";
        public static final String HITCHCOCK = "1022";
        public static final String BACKGROUND_DECOLOR = "109";
        public static final String NIGHT_SCENE = "108";
        public static final String UNBLUR_IMG = "105";
        public static final String PHOTO_ENHANCE = "107";
        public static final String STRETCH_REPAIR = "1011";
        public static final String HD_AMPLIFICATION = "1010";
        public static final String SKIN_BEAUTIFYING = "1012";
        public static final String OPEN_EYES = "1013";
        public static final String DESPECKLE = "1014";
        public static final String CHARACTER_ANIMATION = "1015";
        public static final String PIXAR = "1016";
        public static final String D3_CARTOON = "1017";
        public static final String ANGEL = "1018";
        public static final String DEMON = "1019";
        //展览推广点击
        public static final String EXHIBITION_GO = "1027";
        //订阅推广点击
        public static final String SUBSCRIPTION_GO = "1028";
        //即将上线
        public static final String COMMING_SOON = "1023";
    }


    /**
     * Every id here begins with "20". OPEN_VIP and RENEW_VIP are not returned by getMyPageByType
     * for any type number.
     */
    public static class MyPage {

        //旧特修复_点击/黑白上色_点击/超清修图_点击/背景去色_点击/夜景重生/照片变清_点击/照片增强_点击/24小时重生中_点击/照片流动_点击
        //（入口卡）/拉伸修复_点击/皮肤美化_点击/开眼笑_点击/祛斑祛痘_点击/人物变形_点击/照片动画_点击/3D卡通_点击/天使幻化中_点击/恶魔幻化_点击

        public static final String OLD_PHOTO_REPAIR = "202";
        public static final String BLACK_WHITE_COLORING = "203";
        public static final String SUPER_HD = "2024";
        public static final String BACKGROUND_DECOLOR = "209";
        public static final String NIGHT_SCENE = "208";
        public static final String UNBLUR_IMG = "205";
        public static final String PHOTO_ENHANCE = "207";
        public static final String STRETCH_REPAIR = "2011";
        public static final String HD_AMPLIFICATION = "2010";
        public static final String SKIN_BEAUTIFYING = "2012";
        public static final String OPEN_EYES = "2013";
        public static final String DESPECKLE = "2014";
        public static final String CHARACTER_ANIMATION = "2015";
        public static final String PIXAR = "2016";
        public static final String D3_CARTOON = "2017";
        public static final String ANGEL = "2018";
        public static final String DEMON = "2019";
        public static final String PHOTO_MOVES = "2020";
        public static final String PHOTO_FLOW = "2021";
        public static final String HITCHCOCK = "2022";

        //开通VIP
        public static final String OPEN_VIP = "2025";
        //续费VIP
        public static final String RENEW_VIP = "2026";

    }


    /**
     * getPage never returns these ids, since it sends PAGE_LOTTERY to the history id.
     */
    public static class LotteryPage {
        public static final String PHOTO_MOVES = "3011";
        public static final String D3_CARTOON = "3016";
    }

    public static class HistoryPage {
        //历史记录
        public static final String HISTORY = "30";
    }


    /**
     * Holds the ids that getEditPageByType returns. SUPER_HD, INPROCESSPAID, LOCK and SAVE are not
     * referenced by that method.
     */
    public static class EditPage {
        public static final String V2PRO = "501";
        public static final String SUPER_HD = "501";
        public static final String PIXAR = "505";
        public static final String ANGEL = "507";
        public static final String PHOTO_MOVES = "509";
        public static final String DEMON = "508";
        public static final String HITCHCOCK = "510";
        public static final String CHARACTER_ANIMATION = "504";
        public static final String INPROCESSPAID = "513";
        public static final String D3_CARTOON = "506";
        public static final String PHOTO_FLOW = "511";
        public static final String BLACK_WHITE_COLORING = "503";
        //开通全解锁
        public static final String LOCK = "512";
        //保存
        public static final String SAVE = "513";
    }



}
