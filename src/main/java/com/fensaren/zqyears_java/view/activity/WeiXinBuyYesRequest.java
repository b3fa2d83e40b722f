/*
 * Sends the caller's openid, end time, token and transaction id, plus device details and the
 * package name, to HomeApi.getBuyYesData. The request runs on an IO thread and the reply is
 * handled on the main thread. A reply with data saves the returned open_id, token and end_time
 * through RXSPTool and then passes the whole reply to the listener.
 */
package com.fensaren.zqyears_java.view.activity;

import android.app.Activity;
import android.util.Log;

import com.fensaren.zqyears_java.model.bean.LoginBean;
import com.fensaren.zqyears_java.utils.DeviceIdUtil;
import com.fensaren.zqyears_java.utils.RXSPTool;
import com.fensaren.zqyears_java.utils.SystemUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.HashMap;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class WeiXinBuyYesRequest {
    /**
     * Static, so setOnItemClickList on any instance replaces the one listener that every
     * instance's replies report to.
     */
    private static OnItemClickListener onItemClickListener;
    public void setOnItemClickList (OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }
    public  interface OnItemClickListener{
        void onClick(LoginBean data);
    }
    public void replaceToken(Activity context,String openIdstr,String EndTime,String token,String txId){

        // Each value is read by key from the map DeviceIdUtil returns, and a missing key passes
        // null into the request.
        HashMap<String, String> deviceInfo = DeviceIdUtil.getDeviceInfo();
        String UA = deviceInfo.get("UA");
        String IP = deviceInfo.get("IP");
        String MAC = deviceInfo.get("MAC");
        String OS = deviceInfo.get("OS");
        String OAID = deviceInfo.get("OAID");
        String androidId = deviceInfo.get("androidId");
        String imei = deviceInfo.get("imei");
        String appstore = deviceInfo.get("appstore");
        String pgName = SystemUtils.getPgName(context);

        // A new Retrofit client with a fixed base URL is built on every call; Gson parses the
        // reply into LoginBean and the RxJava2 adapter lets the API method return a stream.
        Retrofit.Builder builder = new Retrofit
                .Builder()
                .baseUrl("https://203.0.113.10/v1/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        com.fensaren.zqyears_java.model.api.HomeApi homeApi = builder.build().create(com.fensaren.zqyears_java.model.api.HomeApi.class);
        ResourceSubscriber<LoginBean> loginBean = homeApi.getBuyYesData(openIdstr,EndTime,token,txId,UA,IP,MAC,OS,OAID,androidId,imei,appstore, pgName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResourceSubscriber<LoginBean>() {
                    @Override
                    public void onNext(LoginBean data1) {
                        // A null reply or a reply with null data is ignored, and nothing is saved
                        // or reported.
                        if (data1 != null&&data1.data!=null) {
                            LoginBean.DataBean data = data1.data;
                            RXSPTool.putString(context, "openid", data.open_id);
                            RXSPTool.putString(context, "token", data.token);
                            RXSPTool.putString(context, "endTime", data.end_time);
                            // The listener runs after the three values are stored, so it can read
                            // them back straight away.
                            if (onItemClickListener != null){
                                onItemClickListener.onClick(data1);
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Failures are only logged, and the listener is not called.
                        Log.d("TAG", "onError: " + t.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
