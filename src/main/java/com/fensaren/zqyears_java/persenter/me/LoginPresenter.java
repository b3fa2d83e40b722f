/*
 * Sends a login request built from device, app and account details and returns the parsed
 * LoginBean to the view. getLoginData copies its arguments into a map and adds the default
 * locale's country when one exists. It serialises the map to JSON through GsonUtils and posts it
 * as an application/json body via HttpManger.getLoginApi. The reply goes through
 * RxUtils.rxScheduler to a CommonSubscriber that forwards it to mView.LoginDataReturn.
 */
package com.fensaren.zqyears_java.persenter.me;

import android.text.TextUtils;
import android.util.Log;

import com.fensaren.zqyears_java.component.CommonSubscriber;
import com.fensaren.zqyears_java.interfaces.me.LoginConstract;
import com.fensaren.zqyears_java.model.HttpManger;
import com.fensaren.zqyears_java.model.bean.LoginBean;
import com.fensaren.zqyears_java.persenter.BasePresenter;
import com.fensaren.zqyears_java.utils.GsonUtils;
import com.fensaren.zqyears_java.utils.RxUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @description 登录信息接口请求
 */
public class LoginPresenter extends BasePresenter<LoginConstract.MineView> implements LoginConstract.Presenter {

    @Override
    public void getLoginData(String androidId, String appChannel, String appKey,
                             String appVersion, String bundledId, String deviceBrand,
                             String imei1, String imei2, String mac1,
                             String mac2, String model, String oaid,
                             String openId, String openType, String phoneLanguage,
                             String phoneSystem, String pushId, String sign,
                             String timestamp, String token, String stId) {
        // A HashMap keeps no fixed key order, so the JSON field order may differ from the order of
        // the put calls.
        Map<String, Object> map = new HashMap<>();
        map.put("androidId", androidId);
        map.put("appChannel", appChannel);
        map.put("appKey", appKey);
        map.put("appVersion", appVersion);
        // The bundledId parameter is stored under the key bundleId.
        map.put("bundleId", bundledId);

        // getCountry gives the locale's region code, such as US for en_US, or an empty string when
        // the locale has none. In that case no country field is sent at all.
        String country = Locale.getDefault().getCountry();
        if (!TextUtils.isEmpty(country)) {
            map.put("country", country);
        }

        map.put("deviceBrand", deviceBrand);
        map.put("imei1", imei1);
        map.put("imei2", imei2);
        map.put("mac1", mac1);
        map.put("mac2", mac2);
        // The model argument is stored under the key written modle.
        map.put("modle", model);
        map.put("oaid", oaid);
        map.put("openId", openId);
        map.put("openType", openType);
        map.put("phoneLanguage", phoneLanguage);
        map.put("phoneSystem", phoneSystem);
        map.put("pushId", pushId);
        map.put("sign", sign);
        map.put("stId", stId);
        map.put("timestamp", timestamp);
        map.put("token", token);
        GsonUtils json = new GsonUtils();
        String message = json.toJson(map);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), message);
        addSubscribe(HttpManger.getLoginApi().getMineLoginData(body)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<LoginBean>(mView) {
                    @Override
                    public void onNext(LoginBean mineBean) {
                        // A null bean reaches the view as null as well, so LoginDataReturn has to
                        // accept null.
                        if (mineBean != null) {
                            mView.LoginDataReturn(mineBean);
                        } else {
                            mView.LoginDataReturn(null);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // After CommonSubscriber's own error handling, the message is logged at
                        // debug level under the tag TAG.
                        super.onError(t);
                        Log.d("TAG","onError: "+t.getMessage());
                    }
                }));
    }
}
