/*
 * Hosts the app's four bottom tabs and runs the start-up and background work around them. onCreate
 * binds the views, builds four fragments in initFragment and shows tab 0. It then fires a chain of
 * signed JSON requests whose results are written to preferences through RXSPTool, and starts a
 * bound WebSocket service kept alive by a 40-second heartbeat on the main-thread Handler. Tab
 * clicks go through changePageTo, which keeps the parallel bottomNav, bottomNavIcon and fragments
 * arrays in step with currentPageIndex. onResume fills the shared purchase lists in Constant,
 * triggering the server fetch and the built-in fallback at most once each per activity instance.
 */
package com.fensaren.zqyears_java;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.database.CursorWindow;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fensaren.zqyears_java.apps.MyApp;
import com.fensaren.zqyears_java.constans.Constant;
import com.fensaren.zqyears_java.constans.HuoShanEvent;
import com.fensaren.zqyears_java.eventbus.AppEvent;
import com.fensaren.zqyears_java.greendao.bean.BuyRequest;
import com.fensaren.zqyears_java.greendao.bean.User;
import com.fensaren.zqyears_java.greendao.db.BuyRequestDao;
import com.fensaren.zqyears_java.greendao.util.DaoManager;
import com.fensaren.zqyears_java.greendao.util.DaoUtilsStore;
import com.fensaren.zqyears_java.model.bean.LoginBean;
import com.fensaren.zqyears_java.model.bean.SubscriptionStyleBuyBean;
import com.fensaren.zqyears_java.network.NetUtil;
import com.fensaren.zqyears_java.utils.DeviceIdUtil;
import com.fensaren.zqyears_java.utils.GsonUtils;
import com.fensaren.zqyears_java.utils.Loger;
import com.fensaren.zqyears_java.utils.RXSPTool;
import com.fensaren.zqyears_java.utils.RxUtils;
import com.fensaren.zqyears_java.utils.SignUtils;
import com.fensaren.zqyears_java.utils.StatusBarUtil;
import com.fensaren.zqyears_java.utils.UIUtils;
import com.fensaren.zqyears_java.view.activity.GoogleBuyYesRequest;
import com.fensaren.zqyears_java.view.history.HistoryFragment;
import com.fensaren.zqyears_java.view.home.HomeFragment;
import com.fensaren.zqyears_java.view.mine.ZQMineFragment;
import com.fensaren.zqyears_java.view.scan.fragment.ScanImageGridFragment;
import com.fensaren.zqyears_java.view.service.websocket.WebSocketEvent;
import com.fensaren.zqyears_java.view.service.websocket.WebSocketService;
import com.fensaren.zqyears_java.view.widget.dialog.DialogUtil;
import com.github.gzuliyujiang.oaid.DeviceIdentifier;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.SortedMap;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity{
    private static final String TAG = "MainActivity";
    /**
     * Heartbeat period in milliseconds: 4 * 10 * 1000 = 40,000 ms. So webSocketRunnable first runs
     * 40 seconds after startWebSocketService and then every 40 seconds after that.
     */
    private static final long HEART_BEAT_RATE = 4 * 10 * 1000;
    /**
     * Static, so the double-back-to-exit window is shared by every MainActivity instance. It is
     * true only during the 2000 ms after a first back press in exitBy2Click.
     */
    private static Boolean isExit = false;
    @BindView(R.id.container)
    FrameLayout maxLayout;
    // 前台的fragment
    private Fragment currentFragment;
    // 底部的fragment
    private Fragment[] fragments;
    /**
     * The activity itself, used as the Context inside lambdas such as the success handlers of
     * getLoginActive and getUserInfo.
     */
    private Context mContext;
    //底部按钮
    private LinearLayout[] bottomNav;
    /**
     * Same order as bottomNav and fragments (home, scan, history, me), so one index picks a tab's
     * container, its icon and its fragment.
     */
    private ImageView[] bottomNavIcon;


    /**
     * Assigned in initFragment, and changeFragmentContainer uses it, so initFragment must run
     * before the first changePageTo.
     */
    private FragmentManager fragmentManager;
    // 第一页fragment
    private HomeFragment homefragment;

    // 第二页fragment
    private ScanImageGridFragment scanImageGridFragment;

    // 第三页fragment
    private HistoryFragment historyFragment;

    // 第四页fragment
    private ZQMineFragment mineFragment;

    /**
     * -1 means no tab is selected yet, which lets the first changePageTo skip deselecting a
     * previous tab. Afterwards it holds a value from 0 to 3.
     */
    private int currentPageIndex = -1;

    /**
     * Set the first time onResume starts the built-in purchase list, so that fallback is started
     * from onResume at most once per activity instance.
     */
    private boolean isDefaultCommodity;
    /**
     * Set the first time onResume calls getSubscriptionContentData, so the server fetch also
     * happens at most once per instance even though onResume repeats.
     */
    private boolean isCommodity;
    /**
     * Null until serviceConnection receives the binder and again after a disconnect, which is why
     * the heartbeat checks it before sending.
     */
    public WebSocketService mWebSocketService;
    @BindView(R.id.navHome)
    LinearLayout navHome;
    @BindView(R.id.navScan)
    LinearLayout navScan;
    @BindView(R.id.navHistory)
    LinearLayout navHistory;
    @BindView(R.id.navMe)
    LinearLayout navMe;
    @BindView(R.id.navHomeIcon)
    ImageView navHomeIcon;
    @BindView(R.id.navScanIcon)
    ImageView navScanIcon;
    @BindView(R.id.navHistoryIcon)
    ImageView navHistoryIcon;
    @BindView(R.id.navMeIcon)
    ImageView navMeIcon;
    /**
     * Kept so that a new tab tap can end the previous icon's animation before starting the next
     * one.
     */
    ValueAnimator shakeAnimator;
    //socket相关
    private Handler mHandler = new Handler();
    /**
     * Heartbeat task posted on the main-thread Handler. It sends only when the service, its client
     * and an open connection all exist, but it reposts itself on every run. Polling therefore goes
     * on every 40 s until onDestroy removes the callbacks.
     */
    private Runnable webSocketRunnable = new Runnable() {
        @Override
        public void run() {
            if (mWebSocketService != null && mWebSocketService.client != null && mWebSocketService.client.isOpen()) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    // The heartbeat payload is a JSON object with a single "from" key, sent as a
                    // string through the service.
                    jsonObject.put("from", "");
                    Loger.e(TAG, "JSONObject：" + jsonObject.toString());
                    mWebSocketService.sendMsg(jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Rescheduling sits outside the if block, so a closed or missing connection delays
            // sending but never stops the loop.
            mHandler.postDelayed(this, HEART_BEAT_RATE);
        }
    };

    /**
     * Starts MainActivity with a plain explicit intent and no extras, so isHistory reads false and
     * tab 0 is shown.
     */
    public static void getClassIntent(Context mC) {
        mC.startActivity(new Intent(mC, MainActivity.class));
    }
    //启动socket服务
    public void startWebSocketService() {
        // The same intent is used to start and to bind. Starting keeps the service running apart
        // from this binding, and BIND_AUTO_CREATE creates the service if it does not exist.
        Intent bindIntent = new Intent(MainActivity.this, WebSocketService.class);
        startService(bindIntent);
        bindService(bindIntent, serviceConnection, BIND_AUTO_CREATE);
        // Removing any pending heartbeat first means a repeated call leaves one chain of posts
        // instead of two runs every 40 seconds.
        mHandler.removeCallbacks(webSocketRunnable);
        mHandler.postDelayed(webSocketRunnable, HEART_BEAT_RATE);
    }

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder is cast to the service's own binder type to reach the service instance;
            // any other binder type would throw ClassCastException here.
            mWebSocketService = ((WebSocketService.JWebSocketClientBinder) service).getService();
            Loger.e(TAG, "WebSocket服务与Application成功绑定");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clearing the reference makes the heartbeat skip sending until a new connection
            // arrives.
            mWebSocketService = null;
            Loger.e(TAG, "WebSocket服务与Application成功断开");
        }
    };
    /**
     * Nothing is written to outState and super is not called, so no fragment state is stored for
     * recreation and onCreate builds a fresh set of tab fragments.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // 不保存fragment状态
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mContext = this;
        // Binding must come before the arrays below are built, because the nav fields stay null
        // until ButterKnife fills them.
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarTransparentWhite(this);
        bottomNav = new LinearLayout[]{navHome, navScan, navHistory, navMe};
        bottomNavIcon = new ImageView[]{navHomeIcon, navScanIcon, navHistoryIcon, navMeIcon};
        // A missing or empty "UserOnly" value is replaced by the device ID. This must happen
        // before callGetLoginActive, because getLoginActive sends the value as stId.
        String userOnly = RXSPTool.getString(MainActivity.this, "UserOnly");
        if (userOnly == null || userOnly.length() <= 0) {
            RXSPTool.putString(MainActivity.this, "UserOnly", DeviceIdUtil.getDeviceId(MainActivity.this));
        }
        //用户登录激活
        MyApp.oaid = DeviceIdentifier.getAndroidID(this);
        callGetLoginActive();
        // initView builds the fragments array through initFragment, and changePageTo(0) indexes
        // into that array, so this order is required.
        initView();
        changePageTo(0);
        // performClick goes through OnClick, so opening on history switches to tab 2 and also
        // sends that tab's click event, after tab 0 has already been shown.
        boolean isHistory = getIntent().getBooleanExtra("isHistory", false);
        if (isHistory) {
            navHistory.performClick();
        }
        // The isRegistered check avoids registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The requests below read the stored token. getUserLog, getUserUpdate and getUserInfo send
        // only when it is non-empty; getBlackWhiteData sends "login" in its place.
        getUserLog();
        getUserUpdate();
        getUserInfo();
        getBlackWhiteData();
        //绑定登录
        getLoginData();
        //本地数据库中未上传的购买记录重新上传
        setIsVipRequestFail();
        //启动socket服务（心跳）
        startWebSocketService();
    }

    /**
     * 激活方法，只调用一次
     */
    private void callGetLoginActive() {
        //用户登录激活
        boolean b = RXSPTool.getBoolean(this, "isLoginActive");
        // The flag is saved before the request is sent, so activation is attempted once per stored
        // preferences, and a failed request is not repeated on later launches.
        if (!b) {
            RXSPTool.putBoolean(this, "isLoginActive", true);
            getLoginActive();
        }
    }

    /**
     * 将本地数据库曾经入库，没传到云数据库的信息传送到云数据库
     */
    private void setIsVipRequestFail() {
        BuyRequestDao buyRequestDao = DaoManager.getInstance().getDaoSession().getBuyRequestDao();
        // Every stored row is loaded, and each row is resent on its own through
        // GoogleBuyYesRequest.replaceToken with its openId, order number, product ID and token.
        List<BuyRequest> requestList = buyRequestDao.queryBuilder().list();
        for (BuyRequest buyRequest : requestList) {
            GoogleBuyYesRequest.replaceToken(this, buyRequest.getOpenId(), buyRequest.getOutTradeNo(),
                    buyRequest.getProductId(), buyRequest.getToken(), bean -> {

                        // On code 200 the token and VIP state are copied into preferences, the
                        // home tab is refreshed and the row is deleted, so it is not resent on the
                        // next launch.
                        if (null !=bean &&bean.code==200){
                            LoginBean.ResultBean result = bean.result;
                            RXSPTool.putString(this, "token", result.token);
                            RXSPTool.putString(this, "vip", result.vip);
                            //订阅成功后获取时间
                            if (result.vip.equals("1")) {
                                // endTime is written only when vip is "1"; for any other value the
                                // earlier endTime stays in place.
                                RXSPTool.putString(this, "endTime", result.deadTime);
                            }
                            // purchaseTime is written on every success. The check below updates a
                            // linked User row only for the one-time product and only when userId
                            // is not -1.
                            RXSPTool.putString(this, "purchaseTime", result.purchaseTime);
                            //单次购买时标记对应记录
                            if (buyRequest.getUserId() != -1 && buyRequest.getProductId().equals("com.fensaren.android_disposable")) {
                                setGreenDaoId(buyRequest.getUserId());
                            }
                            homefragment.setVipState();
                            buyRequestDao.delete(buyRequest);
                        }else if(null !=bean && bean.code==-2008){
                            buyRequestDao.delete(buyRequest);
                        } else if(null !=bean && bean.code==-2009){
                            buyRequestDao.delete(buyRequest);
                        }else if(null !=bean && bean.code==-2004){
                            buyRequestDao.delete(buyRequest);
                        }
                    });
        }
    }

    /**
     * 将指定ID的记录标记为已购买单次
     *
     * @param code 记录ID
     */
    public void setGreenDaoId(long code) {
        //按ID查询
        List<User> userList = DaoUtilsStore.getInstance().getUserDaoUtils().
                queryByNativeSql("where _id = ?", new String[]{Long.toString(code)});
        // Example: code 42 queries with "where _id = ?" and the argument "42", and each matching
        // User gets the single-purchase marker in resultPathTwo. An id that matches nothing leaves
        // the list empty and changes nothing.
        for (User user : userList) {
            user.setResultPathTwo("已购买单次");
            DaoUtilsStore.getInstance().getUserDaoUtils().update(user);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A null IP address is treated as no network. It shows a toast and also steers which
        // purchase list is loaded below.
        String ipAddress = DeviceIdUtil.getIPAddress();
        if (ipAddress == null) {
            //目前无网络可用
            UIUtils.showToast(getString(R.string.目前无网络可用));
        }
        // Logged in and online: the server fetch runs once. Logged in and offline: the server
        // fetch runs once and the built-in list also loads once. Not logged in: only the built-in
        // list loads, once. The two flags keep later onResume calls from repeating either step.
        boolean isLand = MyApp.whetherTheLanding();
        if (isLand) {
            if (!isCommodity) {
                isCommodity = true;
                getSubscriptionContentData();
            }
            if (ipAddress == null && !isDefaultCommodity) {
                isDefaultCommodity = true;
                // getBuyCommodity runs on a new thread. It only builds objects and reads string
                // resources before assigning the Constant lists.
                new Thread(this::getBuyCommodity).start();
            }
        } else {
            if (!isDefaultCommodity) {
                isDefaultCommodity = true;
                new Thread(this::getBuyCommodity).start();
            }
        }
    }

    public void initView() {
        RXSPTool.putBoolean(MainActivity.this, "isGuideAd", true);
        try {
            // Reflection sets the static CursorWindow size field to 100 * 1024 * 1024 =
            // 104,857,600 bytes. Any exception is swallowed, and the platform default stays in
            // that case.
            Field field = CursorWindow.class.getDeclaredField("sCursorWindowSize");
            field.setAccessible(true);
            field.set(null, 100 * 1024 * 1024); //the 100MB is the new size
        } catch (Exception e) {
        }

        initFragment();
    }

    /**
     * 往EventBus发送消息之后，消息处理放在放在这里，并且可以区分是哪种消息类型
     *
     * @param event 消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {
        // With the parameter typed as Object, this subscriber receives events of every class
        // posted to the default bus, so it filters with instanceof and ignores anything else.
        if (event instanceof WebSocketEvent) {
            String s = ((WebSocketEvent) event).getMessage();
            Loger.d(TAG, "onMessageEvent: " + s);
        } else if (event instanceof AppEvent) {
            int code = ((AppEvent) event).getCode();
            // Only AppEvent code 105 has an effect: it shows the native ad dialog, which is safe
            // here because ThreadMode.MAIN delivers on the main thread.
            if (code == 105) {
                DialogUtil.showAdNativeDialog(MainActivity.this);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(MainActivity.this)) {
            EventBus.getDefault().unregister(MainActivity.this);
        }
        //停止心跳，解绑socket服务
        mHandler.removeCallbacks(webSocketRunnable);
        // Unbinding ends only this activity's binding. Because the service was also started with
        // startService, it keeps running until it is stopped.
        unbindService(serviceConnection);
    }
    public void changePageTo(int newPageIndex) {
        // Example: going from tab 0 to tab 2 deselects bottomNav[0], selects bottomNav[2],
        // animates icon 2, shows fragment 2 and stores 2. Passing the current index does nothing,
        // and an index outside 0..3 throws ArrayIndexOutOfBoundsException.
        if (currentPageIndex != newPageIndex) {
            if (currentPageIndex != -1) {
                bottomNav[currentPageIndex].setSelected(false);
            }
            bottomNav[newPageIndex].setSelected(true);
            startAnimation(bottomNavIcon[newPageIndex]);
            changeFragmentContainer(fragments[newPageIndex]);
            currentPageIndex = newPageIndex;
        }
    }
    private void changeFragmentContainer(Fragment to) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The transaction is begun before this check, but when the target is already in front it
        // is simply never committed.
        if (currentFragment == to) {
            // 没变化，直接返回
            return;
        }
        // An already-added fragment is only hidden or shown, and hiding does not change a
        // fragment's lifecycle state. The pause and resume callbacks are therefore invoked
        // directly so the outgoing and incoming fragments see the switch.
        if (to.isAdded()) {
            transaction.hide(currentFragment).show(to).commitAllowingStateLoss();
            currentFragment.onPause();
            to.onResume();
        } else {
            // currentFragment is null only on the first switch, since every later switch sets it
            // to a non-null entry of fragments.
            if (currentFragment != null) {
                transaction.hide(currentFragment);
                currentFragment.onPause();
            }
            // commitAllowingStateLoss lets the switch go through even after state saving. A
            // fragment added for the first time gets its lifecycle from the manager, so onResume
            // is not called by hand here.
            transaction.add(R.id.fragment_container, to).commitAllowingStateLoss();
        }
        currentFragment = to;
    }

    @OnClick({R.id.navHome, R.id.navScan, R.id.navHistory, R.id.navMe})
    public void OnClick(View view) {
        // For the scan tab the tab index and the value sent to HuoShanEvent.sendEvent_TAB_CLICK
        // differ: tabs 0, 1, 2 and 3 send 0, 4, 2 and 3.
        switch (view.getId()) {
            case R.id.navHome:
                changePageTo(0);
                HuoShanEvent.sendEvent_TAB_CLICK(mContext, 0);
                break;
            case R.id.navScan:
                changePageTo(1);
                HuoShanEvent.sendEvent_TAB_CLICK(mContext, 4);
                break;
            case R.id.navHistory:
                changePageTo(2);
                HuoShanEvent.sendEvent_TAB_CLICK(mContext, 2);
                break;
            case R.id.navMe:
                changePageTo(3);
                HuoShanEvent.sendEvent_TAB_CLICK(mContext, 3);
                break;
        }
    }

    //底部动画——从小放大
    private void startAnimation(View bottomIcon) {
        // end() jumps the previous animator to its final value, scale 1, so the previously tapped
        // icon is not left part-way through its animation before cancel() stops it.
        if (shakeAnimator != null) {
            shakeAnimator.end();
            shakeAnimator.cancel();
        }
        // The keyframes 0.6, 1, 0.9 and 1 split the 500 ms evenly into three segments of about 167
        // ms each: the icon grows to full size, dips to 90%, then returns to full size.
        shakeAnimator = ValueAnimator.ofFloat(0.6f, 1, 0.9f, 1);
        shakeAnimator.setInterpolator(new LinearInterpolator());
        shakeAnimator.setDuration(500);
        // Both axes use the same animated value, so the icon scales evenly around its pivot.
        shakeAnimator.addUpdateListener(animation -> {
            bottomIcon.setScaleX((float) animation.getAnimatedValue());
            bottomIcon.setScaleY((float) animation.getAnimatedValue());
        });
        shakeAnimator.start();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key triggers exitBy2Click, and false is returned for every key code.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            //两次返回键退出
            exitBy2Click();
        }
        return false;
    }

    private void exitBy2Click() {
        Timer timer;
        // First press: open a 2000 ms window and show the hint. A second press inside that window
        // finishes the activity and ends the process. When the window closes, the timer thread
        // resets isExit and cancels itself.
        if (!isExit) {
            isExit = true;
            Toast.makeText(this, R.string.再按一次退出程序, Toast.LENGTH_SHORT).show();
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false;
                    timer.cancel();
                }
            }, 2000);
        } else {
            finish();
            System.exit(0);
        }
    }


    private void initFragment() {
        fragmentManager = getSupportFragmentManager();
        homefragment = new HomeFragment();
        scanImageGridFragment = new ScanImageGridFragment();

        historyFragment = new HistoryFragment();

        mineFragment = new ZQMineFragment();
        // The order here fixes the tab indices used by changePageTo and OnClick: 0 home, 1 scan, 2
        // history, 3 mine.
        fragments = new Fragment[]{homefragment, scanImageGridFragment, historyFragment, mineFragment};
    }

    /**
     * 激活登录的方法
     */
    private void getLoginActive() {
        // Device details come from DeviceIdUtil.getDeviceInfo, and stId carries the "UserOnly"
        // value that onCreate fills before this runs.
        HashMap<String, String> params = DeviceIdUtil.getDeviceInfo();
        String oaid = RXSPTool.getString(this, "UserOnly");
        // The TreeMap holds every body field except sign, sorted by key, as the input to
        // SignUtils.getRequestSign. The HashMap below must carry the same keys and values plus
        // sign, or the body would no longer match what was signed.
        SortedMap<String, String> stringMap = new TreeMap<>();
        stringMap.put("androidId", params.get("androidId"));
        stringMap.put("appChannel", params.get("appChannel"));
        stringMap.put("appKey", "picPlatform");
        stringMap.put("appVersion", params.get("appVersion"));
        stringMap.put("bundleId", params.get("bundleId"));
        stringMap.put("deviceBrand", params.get("deviceBrand"));
        stringMap.put("imei1", params.get("imei"));
        stringMap.put("imei2", params.get("imei"));
        stringMap.put("mac1", params.get("MAC"));
        stringMap.put("mac2", params.get("MAC"));
        stringMap.put("modle", params.get("modle"));
        stringMap.put("oaid", params.get("OAID"));
        stringMap.put("phoneLanguage", params.get("phoneLanguage"));
        stringMap.put("phoneSystem", params.get("phoneSystem"));
        stringMap.put("pushId", "");
        stringMap.put("stId", oaid);
        stringMap.put("timestamp", params.get("timestamp"));
        stringMap.put("token", "login");
        String sign = SignUtils.getRequestSign(stringMap);
        HashMap<String, String> maps = new HashMap<>();
        maps.put("androidId", params.get("androidId"));
        maps.put("appChannel", params.get("appChannel"));
        maps.put("appKey", "picPlatform");
        maps.put("appVersion", params.get("appVersion"));
        maps.put("bundleId", params.get("bundleId"));
        maps.put("deviceBrand", params.get("deviceBrand"));
        maps.put("imei1", params.get("imei"));
        maps.put("imei2", params.get("imei"));
        maps.put("mac1", params.get("MAC"));
        maps.put("mac2", params.get("MAC"));
        maps.put("modle", params.get("modle"));
        maps.put("oaid", params.get("OAID"));
        maps.put("phoneLanguage", params.get("phoneLanguage"));
        maps.put("phoneSystem", params.get("phoneSystem"));
        maps.put("pushId", "");
        maps.put("sign", sign);
        maps.put("stId", oaid);
        maps.put("timestamp", params.get("timestamp"));
        maps.put("token", "login");
        String expandData = GsonUtils.toJson(maps);
        NetUtil.getHomeApi().getLoginActiveData(RequestBody.create(MediaType.parse("application/json"), expandData))
                .compose(RxUtils.rxScheduler())
                .subscribe(bean -> {
                    if (bean.code==200){
                        // activate_time is stored as System.currentTimeMillis() in decimal, so its
                        // unit is milliseconds. advertiserId and aid are stored only on code 200,
                        // and failures are only logged.
                        long timeStampSec = System.currentTimeMillis();
                        RXSPTool.putString(mContext, "activate_time", timeStampSec + "");
                        RXSPTool.putString(mContext, "advertiserId", bean.result.advertiserId);
                        RXSPTool.putString(mContext, "aid", bean.result.aid);
                    }},
                        e -> Loger.e(TAG, e.getMessage()));
    }
    /**
     * 获取内购信息
     */
    private void getSubscriptionContentData() {
        // Two signed requests are sent that differ only in style: "0" fills Constant.meList and
        // "2" fills Constant.treatmentList. A missing or empty token is sent as "login".
        HashMap<String, String> params = DeviceIdUtil.getDeviceInfo();
        String token = RXSPTool.getString(this, "token");
        SortedMap<String, String> stringMap = new TreeMap<>();
        stringMap.put("appKey", "picPlatform");
        stringMap.put("bundleId", params.get("bundleId"));
        stringMap.put("timestamp", params.get("timestamp"));
        if (token != null && token.length() > 0) {
            stringMap.put("token", token);
        } else {
            stringMap.put("token", "login");
        }
        stringMap.put("style", "0");
        stringMap.put("countryCode", params.get("countryCode"));
        String sign = SignUtils.getRequestSign(stringMap);
        HashMap<String, String> maps = new HashMap<>();
        maps.put("appKey", "picPlatform");
        maps.put("bundleId", params.get("bundleId"));
        maps.put("sign", sign);
        maps.put("style", "0");
        maps.put("countryCode", params.get("countryCode"));
        maps.put("timestamp", params.get("timestamp"));
        if (token != null && token.length() > 0) {
            maps.put("token", token);
        } else {
            maps.put("token", "login");
        }
        String data = GsonUtils.toJson(maps);
        NetUtil.getHomeApi().getStyleBuyData(RequestBody.create(MediaType.parse("application/json"), data))
                .compose(RxUtils.rxScheduler())
                .subscribe(meListBean -> {
                            // A non-200 answer, a null bean or a failure loads the built-in list
                            // on a new thread, and getBuyCommodity assigns it to both meList and
                            // treatmentList.
                            if (meListBean != null && meListBean.code == 200) {
                                Constant.meList = meListBean;
                            } else {
                                new Thread(this::getBuyCommodity).start();
                            }
                        },
                        e -> {
                            new Thread(this::getBuyCommodity).start();
                            Loger.e("TAG", e.getMessage());
                        });
        // The sorted map is reused: put replaces style "0" with "2", countryCode is written again
        // with the same value, and a fresh signature is computed for the second body.
        stringMap.put("style", "2");
        stringMap.put("countryCode", params.get("countryCode"));
        String sign0 = SignUtils.getRequestSign(stringMap);
        maps = new HashMap<>();
        maps.put("appKey", "picPlatform");
        maps.put("bundleId", params.get("bundleId"));
        maps.put("sign", sign0);
        maps.put("style", "2");
        maps.put("countryCode", params.get("countryCode"));
        maps.put("timestamp", params.get("timestamp"));
        if (token != null && token.length() > 0) {
            maps.put("token", token);
        } else {
            maps.put("token", "login");
        }
        String data0 = GsonUtils.toJson(maps);
        NetUtil.getHomeApi().getStyleBuyData(RequestBody.create(MediaType.parse("application/json"), data0))
                .compose(RxUtils.rxScheduler())
                .subscribe(meListBean -> {
                            if (meListBean != null && meListBean.code == 200) {
                                Constant.treatmentList = meListBean;
                            } else {
                                new Thread(this::getBuyCommodity).start();
                            }
                        },
                        e -> {
                            new Thread(this::getBuyCommodity).start();
                            Loger.e("TAG", e.getMessage());
                        });
    }

    /**
     * shake (左右晃动)
     * @param counts 晃动周期数
     * @return 晃动动画
     */
    public  Animation shakeAnimation(int counts){
        // The view moves horizontally from delta 20 to 0 px, and CycleInterpolator(counts) yields
        // sin(2π·counts·t). The offset is therefore 20 − 20·sin and swings between 0 and 40 px.
        // Example: counts 3 over 1500 ms gives three 500 ms swings.
        Animation translateAnimation = new TranslateAnimation(20, 0, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(1500);
        return translateAnimation;

    }
    /**
     * 登录数据
     */
    private void getLoginData() {
        // Runs only when an "openId" is stored and the stored VersionNumber differs from the
        // current appVersion. The new version is saved before the request, so this happens once
        // per app version even if the request fails.
        String appactive = RXSPTool.getString(this, "openId");
        HashMap<String, String> params = DeviceIdUtil.getDeviceInfo();
        if (appactive != null && appactive.length() > 0) {
            // Example: a stored VersionNumber of "1.0" with appVersion "1.1" sends the request and
            // stores "1.1", so the next launch on 1.1 skips it.
            if (!RXSPTool.getString(this, "VersionNumber").equals(params.get("appVersion"))) {
                RXSPTool.putString(this, "VersionNumber", params.get("appVersion"));
                SortedMap<String, String> stringMap = new TreeMap<>();
                stringMap.put("androidId", params.get("androidId"));
                stringMap.put("appChannel", params.get("appChannel"));
                stringMap.put("appKey", "picPlatform");
                stringMap.put("appVersion", params.get("appVersion"));
                stringMap.put("bundleId", params.get("bundleId"));
                stringMap.put("deviceBrand", params.get("deviceBrand"));
                stringMap.put("imei1", params.get("imei"));
                stringMap.put("imei2", params.get("imei"));
                stringMap.put("mac1", params.get("MAC"));
                stringMap.put("mac2", params.get("MAC"));
                stringMap.put("modle", params.get("modle"));
                stringMap.put("oaid", params.get("OAID"));
                // Unlike activation, this body carries openId and the stored openType, and both
                // maps list them so the signature covers them.
                stringMap.put("openId", appactive);
                stringMap.put("openType", RXSPTool.getString(this, "openType"));
                stringMap.put("phoneLanguage", params.get("phoneLanguage"));
                stringMap.put("phoneSystem", params.get("phoneSystem"));
                stringMap.put("pushId", "");
                stringMap.put("timestamp", params.get("timestamp"));
                stringMap.put("token", "login");
                String sign = SignUtils.getRequestSign(stringMap);
                HashMap<String, Object> maps = new HashMap<>();
                maps.put("androidId", params.get("androidId"));
                maps.put("appChannel", params.get("appChannel"));
                maps.put("appKey", "picPlatform");
                maps.put("appVersion", params.get("appVersion"));
                maps.put("bundleId", params.get("bundleId"));
                maps.put("deviceBrand", params.get("deviceBrand"));
                maps.put("imei1", params.get("imei"));
                maps.put("imei2", params.get("imei"));
                maps.put("mac1", params.get("MAC"));
                maps.put("mac2", params.get("MAC"));
                maps.put("modle", params.get("modle"));
                maps.put("oaid", params.get("OAID"));
                maps.put("openId", appactive);
                maps.put("openType", RXSPTool.getString(this, "openType"));
                maps.put("phoneLanguage", params.get("phoneLanguage"));
                maps.put("phoneSystem", params.get("phoneSystem"));
                maps.put("pushId", "");
                maps.put("sign", sign);
                maps.put("timestamp", params.get("timestamp"));
                maps.put("token", "login");
                GsonUtils gsonUtils = new GsonUtils();
                String data = gsonUtils.toJson(maps);
                NetUtil.getHomeApi().getMineLoginData(RequestBody.create(MediaType.parse("application/json"), data))
                        .compose(RxUtils.rxScheduler())
                        .subscribe(bean -> {
                                    // On success the token, VIP state, user number, invite codes
                                    // and repair count are refreshed in preferences. endTime is
                                    // written only when vip is "1".
                                    if (bean.code==200) {
                                        LoginBean.ResultBean result  = bean.result;
                                        RXSPTool.putString(this, "token", result.token);
                                        RXSPTool.putString(this, "vip", result.vip);
                                        RXSPTool.putInt(this, "loginId", result.userNum);
                                        if (result.vip.equals("1")) {
                                            RXSPTool.putString(this, "endTime", result.deadTime);
                                        }
                                        RXSPTool.putString(this, "inviteCode", result.inviteCode);
                                        RXSPTool.putString(this, "masterInviteCode", result.masterInviteCode);
                                        RXSPTool.putInt(this, "repairNum", result.repairNum);
                                    } else {
                                        // Any non-200 code clears the stored login fields and sets
                                        // loginId to 0, so no stored login remains. A failed
                                        // request only logs and changes nothing.
                                        Loger.e(TAG, "error code : " + bean.code + ", message : " + bean.code);
                                        RXSPTool.putString(this, "userInfo", null);
                                        RXSPTool.putString(this, "openId", null);
                                        RXSPTool.putString(this, "name", null);
                                        RXSPTool.putString(this, "openid", null);
                                        RXSPTool.putString(this, "token", null);
                                        RXSPTool.putInt(this, "loginId", 0);
                                        RXSPTool.putString(this, "endTime", null);
                                        RXSPTool.putString(this, "vip", null);
                                        RXSPTool.putString(this, "facebookImg", null);
                                        RXSPTool.putString(this, "twitterImg", null);
                                        RXSPTool.putString(this, "googleImg", null);
                                    }
                                },
                                e -> Loger.e(TAG, e.getMessage()));
            }
        }
    }

    /**
     * 获取openAiToken
     */
    public void getBlackWhiteData() {
        // Sends code "s10" to getCurrencyData and, on code 200, stores result.str1 under the
        // "openAiToken" key. Failures are logged and leave any earlier value in place.
        HashMap<String, String> params = DeviceIdUtil.getDeviceInfo();
        String token = RXSPTool.getString(this, "token");
        SortedMap<String, String> stringMap = new TreeMap<>();
        stringMap.put("appKey", "picPlatform");
        stringMap.put("bundleId", params.get("bundleId"));
        stringMap.put("code", "s10");
        stringMap.put("timestamp", params.get("timestamp"));
        if (token != null && token.length() > 0) {
            stringMap.put("token", token);
        } else {
            stringMap.put("token", "login");
        }
        String sign = SignUtils.getRequestSign(stringMap);
        HashMap<String, String> maps = new HashMap<>();
        maps.put("appKey", "picPlatform");
        maps.put("bundleId", params.get("bundleId"));
        maps.put("code", "s10");
        maps.put("sign", sign);
        maps.put("timestamp", params.get("timestamp"));
        if (token != null && token.length() > 0) {
            maps.put("token", token);
        } else {
            maps.put("token", "login");
        }
        String data = GsonUtils.toJson(maps);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), data);
        NetUtil.getHomeApi().getCurrencyData(body)
                .compose(RxUtils.rxScheduler())
                .subscribe(bean -> {
                            if (bean.code == 200) {

                                RXSPTool.putString(this, "openAiToken", bean.result.str1);
                            }
                        },
                        e -> Loger.e("TAG", e.getMessage()));
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        String token = RXSPTool.getString(this, "token");
        // Sends only when a token is stored, with a body signed over appKey, bundleId, timestamp
        // and token.
        if (token.length() > 0) {
            HashMap<String, String> params = DeviceIdUtil.getDeviceInfo();
            SortedMap<String, String> stringMap = new TreeMap<>();
            stringMap.put("appKey", "picPlatform");
            stringMap.put("bundleId", params.get("bundleId"));
            stringMap.put("timestamp", params.get("timestamp"));
            stringMap.put("token", token);
            String sign = SignUtils.getRequestSign(stringMap);
            HashMap<String, String> maps = new HashMap<>();
            maps.put("appKey", "picPlatform");
            maps.put("bundleId", params.get("bundleId"));
            maps.put("sign", sign);
            maps.put("timestamp", params.get("timestamp"));
            maps.put("token", token);
            String data = GsonUtils.toJson(maps);
            NetUtil.getHomeApi().getUserInfo(RequestBody.create(MediaType.parse("application/json"), data))
                    .compose(RxUtils.rxScheduler())
                    .subscribe(bean -> {
                                // On code 200 the preferences are refreshed, including
                                // eventUserId, and homefragment.setVipState() updates the home
                                // tab. homefragment is set because onCreate calls initView before
                                // this method.
                                if (bean.code==200) {
                                    LoginBean.ResultBean result = bean.result;
                                    RXSPTool.putString(this, "token", result.token);
                                    RXSPTool.putString(this, "vip", result.vip);
                                    RXSPTool.putInt(this, "loginId", result.userNum);
                                    RXSPTool.putString(mContext, "eventUserId", result.userId);
                                    if (result.vip.equals("1")) {
                                        RXSPTool.putString(this, "endTime", result.deadTime);
                                    }
                                    RXSPTool.putString(this, "inviteCode", result.inviteCode);
                                    RXSPTool.putString(this, "masterInviteCode", result.masterInviteCode);
                                    RXSPTool.putInt(this, "repairNum", result.repairNum);
                                    homefragment.setVipState();

                                }
                            },
                            e -> Loger.e(TAG, e.getMessage()));
        }
    }



    /**
     * 获取用户信息更新
     */
    private void getUserUpdate() {
        String token = RXSPTool.getString(this, "token");
        // Sends device details plus the ua field, signed like the other requests. Nothing in the
        // response is applied, and failures are only logged.
        if (token.length() > 0) {
            HashMap<String, String> params = DeviceIdUtil.getDeviceInfo();
            SortedMap<String, String> stringMap = new TreeMap<>();
            stringMap.put("androidId", params.get("androidId"));
            stringMap.put("appKey", "picPlatform");
            stringMap.put("bundleId", params.get("bundleId"));
            stringMap.put("deviceBrand", params.get("deviceBrand"));
            stringMap.put("imei1", params.get("imei"));
            stringMap.put("imei2", params.get("imei"));
            stringMap.put("mac1", params.get("MAC"));
            stringMap.put("mac2", params.get("MAC"));
            stringMap.put("modle", params.get("modle"));
            stringMap.put("oaid", params.get("OAID"));
            stringMap.put("phoneLanguage", params.get("phoneLanguage"));
            stringMap.put("phoneSystem", params.get("phoneSystem"));
            stringMap.put("pushId", "");
            stringMap.put("timestamp", params.get("timestamp"));
            stringMap.put("token", token);
            stringMap.put("ua", params.get("UA"));
            String sign = SignUtils.getRequestSign(stringMap);
            HashMap<String, String> maps = new HashMap<>();
            maps.put("androidId", params.get("androidId"));
            maps.put("appKey", "picPlatform");
            maps.put("bundleId", params.get("bundleId"));
            maps.put("deviceBrand", params.get("deviceBrand"));
            maps.put("imei1", params.get("imei"));
            maps.put("imei2", params.get("imei"));
            maps.put("mac1", params.get("MAC"));
            maps.put("mac2", params.get("MAC"));
            maps.put("modle", params.get("modle"));
            maps.put("oaid", params.get("OAID"));
            maps.put("phoneLanguage", params.get("phoneLanguage"));
            maps.put("phoneSystem", params.get("phoneSystem"));
            maps.put("pushId", "");
            maps.put("sign", sign);
            maps.put("timestamp", params.get("timestamp"));
            maps.put("token", token);
            maps.put("ua", params.get("UA"));
            String expandData = GsonUtils.toJson(maps);
            NetUtil.getHomeApi().getUserUpdate(RequestBody.create(MediaType.parse("application/json"), expandData)).compose(RxUtils.rxScheduler())
                    .subscribe(bean -> {
                                int code = bean.code;
                            },
                            e -> Loger.e(TAG, e.getMessage()));
        }
    }

    /**
     * 获取用户日志信息
     */
    private void getUserLog() {
        //获取存储的token
        String token = RXSPTool.getString(this, "token");
        //有token才查询
        if (token.length() > 0) {
            //获取设备信息
            HashMap<String, String> params = DeviceIdUtil.getDeviceInfo();
            // Signed over appChannel, appKey, appVersion, bundleId, timestamp and token. As in
            // getUserUpdate, the response changes nothing and errors are only logged.
            SortedMap<String, String> stringMap = new TreeMap<>();
            stringMap.put("appChannel", params.get("appChannel"));
            stringMap.put("appKey", "picPlatform");
            stringMap.put("appVersion", params.get("appVersion"));
            stringMap.put("bundleId", params.get("bundleId"));
            stringMap.put("timestamp", params.get("timestamp"));
            stringMap.put("token", token);
            String sign = SignUtils.getRequestSign(stringMap);
            HashMap<String, String> maps = new HashMap<>();
            maps.put("appChannel", params.get("appChannel"));
            maps.put("appKey", "picPlatform");
            maps.put("appVersion", params.get("appVersion"));
            maps.put("bundleId", params.get("bundleId"));
            maps.put("sign", sign);
            maps.put("timestamp", params.get("timestamp"));
            maps.put("token", token);
            GsonUtils gsonUtils = new GsonUtils();
            String data = gsonUtils.toJson(maps);

            NetUtil.getHomeApi().getUserLogData(RequestBody.create(MediaType.parse("application/json"), data))
                    .compose(RxUtils.rxScheduler())
                    .subscribe(bean -> {
                                int code = bean.code;
                            },
                            e -> Loger.e(TAG, e.getMessage()));
        }
    }

    /**
     * 获取商品购买项
     */
    public void getBuyCommodity() {
        // Builds the fallback purchase list with two entries: a yearly product at 26.99 and a
        // monthly one at 4.49, with subtitles and tags from string resources. The same object is
        // assigned to both Constant lists, so a change made through one is seen through the other.
        SubscriptionStyleBuyBean subscriptionStyleBuyBean = new SubscriptionStyleBuyBean();
        List<SubscriptionStyleBuyBean.Result> results = new ArrayList<>();
        SubscriptionStyleBuyBean.Result model = new SubscriptionStyleBuyBean.Result();
        model.price = 26.99;
        model.productId = "com.fensaren.android_year";
        model.subTitle = getString(R.string.解锁所有功能year);
        model.tag = getString(R.string.年后text);
        SubscriptionStyleBuyBean.Result oneText = new SubscriptionStyleBuyBean.Result();
        oneText.price = 4.49;
        oneText.productId = "com.fensaren.android_month";
        oneText.subTitle = getString(R.string.解锁所有功能month);
        oneText.tag = getString(R.string.For_U);
        // The yearly entry is added first and the monthly entry second, which fixes their order in
        // result.
        results.add(model);
        results.add(oneText);
        subscriptionStyleBuyBean.result = (results);
        Constant.meList = subscriptionStyleBuyBean;
        Constant.treatmentList = subscriptionStyleBuyBean;
    }

    /**
     * 设置透明状态栏及其颜色
     */
    @SuppressLint("ObsoleteSdkInt")
    protected void requestTranslucentStatusBar(@ColorInt int statusBarColor, boolean isLight) {
        // Below API 21 nothing changes. From API 23 with isLight, the light-status-bar flag is
        // added so status icons draw dark; otherwise only the layout-fullscreen and stable flags
        // are set. The colour is applied in both branches from API 21 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && isLight) {
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
            getWindow().setStatusBarColor(statusBarColor);
        }
    }
}
