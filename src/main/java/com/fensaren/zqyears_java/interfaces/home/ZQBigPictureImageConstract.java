/*
 * Persenter.getHomeData takes a file string plus app, device, token and signature fields. View
 * receives the resulting HomeTokenBean through homeDataReturn, and errors go through the inherited
 * showErrMsg.
 */
package com.fensaren.zqyears_java.interfaces.home;

import com.fensaren.zqyears_java.interfaces.IBaseView;
import com.fensaren.zqyears_java.interfaces.IPresenter;
import com.fensaren.zqyears_java.model.bean.HomeTokenBean;

public interface  ZQBigPictureImageConstract {

    interface View extends IBaseView {
        void homeDataReturn(HomeTokenBean homeTokenBean);
    }

    interface Persenter extends IPresenter<View> {

        void getHomeData(String file, String appKey, String bundleId, String timestamp, String countryCode, String token, String signType, String sign, String packages);
    }


}
