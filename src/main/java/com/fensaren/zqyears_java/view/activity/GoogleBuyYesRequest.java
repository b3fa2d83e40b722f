/*
 * Reports a completed Google Play purchase to the server and records purchases locally.
 * replaceToken puts the purchase fields into a key-sorted map, signs them with SignUtils, and
 * posts them with the sign as JSON through the home API. The response updates a shared-preferences
 * counter, "buyRequestCount", and calls the listener. That counter is reset on a recognised server
 * code and incremented on any other result or error. addBuyFail writes the same purchase fields,
 * plus a user id, as a BuyRequest row through DaoManager.
 */
package com.fensaren.zqyears_java.view.activity;

import android.app.Activity;

import com.fensaren.zqyears_java.greendao.bean.BuyRequest;
import com.fensaren.zqyears_java.greendao.util.DaoManager;
import com.fensaren.zqyears_java.model.bean.LoginBean;
import com.fensaren.zqyears_java.network.NetUtil;
import com.fensaren.zqyears_java.utils.DeviceIdUtil;
import com.fensaren.zqyears_java.utils.GsonUtils;
import com.fensaren.zqyears_java.utils.Loger;
import com.fensaren.zqyears_java.utils.RXSPTool;
import com.fensaren.zqyears_java.utils.RxUtils;
import com.fensaren.zqyears_java.utils.SignUtils;

import java.util.HashMap;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class GoogleBuyYesRequest {

    /**
     * 生成订单后 谷歌购买成功 回调
     */
    public static void replaceToken(Activity activity,String gdgOpenId,String transactionId,String productId,String token,OnSuccessListener listener) {
        HashMap<String, String> deviceInfo = DeviceIdUtil.getDeviceInfo();

        // The TreeMap orders keys alphabetically (appKey, bundleId, gdgOpenId, productId,
        // timestamp, token, transactionId), so SignUtils receives them in a fixed order; "sign"
        // itself is never part of the signed set.
        SortedMap<String, String> map = new TreeMap<>();
        map.put("appKey", "picPlatform");
        map.put("bundleId", deviceInfo.get("bundleId"));
        map.put("gdgOpenId", gdgOpenId);
        map.put("productId", productId);
        map.put("timestamp", deviceInfo.get("timestamp"));
        map.put("token", token);
        map.put("transactionId", transactionId);
        String sign = SignUtils.getRequestSign(map);


        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        // The request body repeats every signed value and adds "sign"; keep these entries in step
        // with map so the signature covers exactly the fields sent.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("appKey", "picPlatform");
        hashMap.put("bundleId", deviceInfo.get("bundleId"));
        hashMap.put("gdgOpenId", gdgOpenId);
        hashMap.put("productId", productId);
        hashMap.put("sign", sign);
        hashMap.put("timestamp", deviceInfo.get("timestamp"));
        hashMap.put("token", token);
        hashMap.put("transactionId", transactionId);
        String json = GsonUtils.toJson(hashMap);
        NetUtil.getHomeApi().getBuyCallBack(NetUtil.getJsonRequestBody(json))
                .compose(RxUtils.rxScheduler())
                .subscribe(loginBean -> {
                    if (loginBean != null && loginBean.code == 200) {
                        RXSPTool.putInt(activity, "buyRequestCount", 0);
                        if (listener != null) {
                            listener.onSuccess(loginBean);
                        }
                    } else if (loginBean != null && (loginBean.code == -2008 || loginBean.code == -2009)){
                        RXSPTool.putInt(activity, "buyRequestCount", 0);
                        if (listener != null) {
                            listener.onSuccess(loginBean);
                        }
                    } else {
                        // The counter rises by one for each unrecognised response and is capped by
                        // this check. After a reset to 0, the listener gets null for stored values
                        // 0 through 5, which is six times; once 6 is stored, later failures change
                        // nothing and no callback fires.
                        int count = RXSPTool.getInt(activity, "buyRequestCount");
                        if (count <= 5) {
                            count++;
                            RXSPTool.putInt(activity, "buyRequestCount", count);
                            if (listener != null) {
                                listener.onSuccess(null);
                            }
                        }
                    }
                }, throwable -> {
                    // A network or parsing error follows the same counter rule as an unrecognised
                    // response code.
                    Loger.e("TAG", throwable.getMessage());

                    int count = RXSPTool.getInt(activity, "buyRequestCount");
                    if (count <= 5) {
                        count++;
                        RXSPTool.putInt(activity, "buyRequestCount", count);
                        if (listener != null) {
                            listener.onSuccess(null);
                        }
                    }
                });
    }



    /**
     * Receives the server bean when a recognised code arrives, and null when a failed attempt was
     * counted.
     */
    public interface  OnSuccessListener{
        void onSuccess(LoginBean bean);
    }

    /**
     * Builds a BuyRequest from the arguments, the device-info timestamp and bundleId, and the
     * fixed "picPlatform" app key, then inserts it through the DaoSession.
     */
    public static void addBuyFail(String token,String openId,String productId,String outTradeNo,long userId){
        HashMap<String, String> deviceInfo = DeviceIdUtil.getDeviceInfo();
        BuyRequest buyRequest = new BuyRequest();
        buyRequest.setUserId(userId);
        buyRequest.setToken(token);
        buyRequest.setOpenId(openId);
        buyRequest.setTimestamp(deviceInfo.get("timestamp"));
        buyRequest.setProductId(productId);
        buyRequest.setOutTradeNo(outTradeNo);
        buyRequest.setBundleId(deviceInfo.get("bundleId"));
        buyRequest.setAppKey("picPlatform");
        DaoManager.getInstance().getDaoSession().getBuyRequestDao().insert(buyRequest);
    }
}
