/*
 * Builds JSON requests for the home screen's banner and main content, and hands each parsed reply
 * to the view. Both methods follow the same path. They put the four caller values plus a fixed
 * token into a sorted map, serialise it to JSON and wrap it as an application/json body. Then they
 * call the matching HttpManger API, apply RxUtils.rxScheduler and subscribe with a
 * CommonSubscriber whose onNext forwards the bean to mView. Each subscription is passed to
 * addSubscribe from BasePresenter.
 */
package com.fensaren.zqyears_java.persenter.home;

import com.fensaren.zqyears_java.component.CommonSubscriber;
import com.fensaren.zqyears_java.interfaces.home.HomeConstract;
import com.fensaren.zqyears_java.model.HttpManger;
import com.fensaren.zqyears_java.model.bean.HomeBannerBean;
import com.fensaren.zqyears_java.model.bean.HomeUiBean;
import com.fensaren.zqyears_java.persenter.BasePresenter;
import com.fensaren.zqyears_java.utils.GsonUtils;
import com.fensaren.zqyears_java.utils.RxUtils;

import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HomePresenter extends BasePresenter<HomeConstract.View> implements HomeConstract.Presenter {
    @Override
    public void getHomeBannerData(String appkey, String bundleId, String sign, String timestamp) {

        // TreeMap orders keys by natural string order, so the map iterates as appKey, bundleId,
        // sign, timestamp, token whatever the order of the put calls.
        SortedMap<String, Object> hashMap = new TreeMap<>();
        hashMap.put("appKey", appkey);
        hashMap.put("bundleId", bundleId);
        hashMap.put("sign", sign);
        hashMap.put("timestamp", timestamp);
        // The token is always the literal login here, never a caller value.
        hashMap.put("token", "login");

        String info = GsonUtils.toJson(hashMap);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), info);

        addSubscribe(HttpManger.getMyApi().getBannerData(body)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<HomeBannerBean>(mView) {
                    @Override
                    public void onNext(HomeBannerBean homeBanner) {
                        mView.homeBannerData(homeBanner);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // This only delegates to CommonSubscriber, so the view gets no
                        // homeBannerData call on failure.
                        super.onError(t);
                    }
                }));
    }

    @Override
    public void getHomeUIData(String appkey, String build, String sign, String timestamp) {

        SortedMap<String, Object> hashMap = new TreeMap<>();
        hashMap.put("appKey", appkey);
        // The build argument is sent under the bundleId key, the same field name the banner
        // request uses.
        hashMap.put("bundleId", build);
        hashMap.put("sign", sign);
        hashMap.put("timestamp", timestamp);
        hashMap.put("token", "login");

        String info = GsonUtils.toJson(hashMap);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), info);

        addSubscribe(HttpManger.getMyApi().getHomeData(body)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<HomeUiBean>(mView) {
                    @Override
                    public void onNext(HomeUiBean homeUiBean) {
                        mView.homeUiData(homeUiBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                }));
    }
}
