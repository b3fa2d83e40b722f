/*
 * Pairs a login view with its presenter: the presenter takes the login request fields, and the
 * view receives the parsed LoginBean through LoginDataReturn.
 */
package com.fensaren.zqyears_java.interfaces.me;

import com.fensaren.zqyears_java.interfaces.IBaseView;
import com.fensaren.zqyears_java.interfaces.IPresenter;
import com.fensaren.zqyears_java.model.bean.LoginBean;

/**
 * 登录: ZQLoginActivity 是 MineView, LoginPresenter 是 Presenter
 */
public interface LoginConstract {

    interface MineView extends IBaseView {
        void LoginDataReturn(LoginBean data);
    }

    interface Presenter extends IPresenter<MineView> {
        /**
         * All 21 fields are Strings taken in a fixed order, so swapping two arguments at a call
         * site still compiles.
         */
        void getLoginData(String androidId, String appChannel, String appKey,
                          String appVersion, String bundledId, String deviceBrand,
                          String imei1, String imei2, String mac1,
                          String mac2, String model, String oaid,
                          String openId, String openType, String phoneLanguage,
                          String phoneSystem, String pushId, String sign,
                          String timestamp, String token, String stId);
    }
}
