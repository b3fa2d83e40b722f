/*
 * Requests token data for the big-picture image screen and passes the result to the view.
 * getHomeData hands its nine strings, in order, to HttpManger's getHomeTokenData, applies
 * RxUtils.rxScheduler and subscribes with a CommonSubscriber. That subscriber forwards each
 * HomeTokenBean to mView.homeDataReturn. Because onError is not overridden, failures are handled
 * by CommonSubscriber alone.
 */
package com.fensaren.zqyears_java.persenter.home;

import com.fensaren.zqyears_java.component.CommonSubscriber;
import com.fensaren.zqyears_java.interfaces.home.ZQBigPictureImageConstract;
import com.fensaren.zqyears_java.model.HttpManger;
import com.fensaren.zqyears_java.model.bean.HomeTokenBean;
import com.fensaren.zqyears_java.persenter.BasePresenter;
import com.fensaren.zqyears_java.utils.RxUtils;

public class ZQBigPictureImagePersenter extends BasePresenter<ZQBigPictureImageConstract.View> implements ZQBigPictureImageConstract.Persenter {
    private final static String TAG = "Cannot invoke method length() on null object";
    @Override
    public void getHomeData(String appkey, String uuid, String name, String email, String type, String description, String posterUrl, String publicVisit, String coverUrl) {
        // The values go to the API as separate parameters rather than as a JSON body like the home
        // and login requests.
        addSubscribe(HttpManger.getMyApi().getHomeTokenData(appkey,uuid,name,email,type,description,posterUrl,publicVisit,coverUrl)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<HomeTokenBean>(mView) {
                    @Override
                    public void onNext(HomeTokenBean profileBean) {
                        mView.homeDataReturn(profileBean);
                    }
                }));
    }
}
