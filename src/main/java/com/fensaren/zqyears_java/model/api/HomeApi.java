/*
 * Retrofit endpoints on the app server, all POST and each emitting its Gson-parsed bean through a
 * Flowable. Most take a ready-built RequestBody, so the caller chooses the content type and
 * encoding, while replaceToken and getHomeTokenData send form fields. Paths that start with "/"
 * resolve from the host root, and the others resolve under the base URL's path.
 */
package com.fensaren.zqyears_java.model.api;

import com.fensaren.zqyears_java.model.bean.AdConfigBean;
import com.fensaren.zqyears_java.model.bean.AdUseCountBean;
import com.fensaren.zqyears_java.model.bean.CurrencyBean;
import com.fensaren.zqyears_java.model.bean.HandleLogBean;
import com.fensaren.zqyears_java.model.bean.HomeBannerBean;
import com.fensaren.zqyears_java.model.bean.HomeTokenBean;
import com.fensaren.zqyears_java.model.bean.HomeUiBean;
import com.fensaren.zqyears_java.model.bean.LoginBean;
import com.fensaren.zqyears_java.model.bean.ReportFunctionBean;
import com.fensaren.zqyears_java.model.bean.RiskManagerBean;
import com.fensaren.zqyears_java.model.bean.ScanNavigationBean;
import com.fensaren.zqyears_java.model.bean.SubscriptionStyleBean;
import com.fensaren.zqyears_java.model.bean.SubscriptionStyleBuyBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface HomeApi {


    @POST("api/v1/user/androidLogin")
    Flowable<LoginBean> getMineLoginData(
            @Body RequestBody body
    );

    /**
     * The response is a list of groups, each holding navigation entries; see HomeUiBean.
     */
    @POST("/api/v1/previous/homeNavigation")
    Flowable<HomeUiBean> getHomeData(
            @Body RequestBody body
    );

    @POST("/api/v1/previous/bannerList")
    Flowable<HomeBannerBean> getBannerData(
            @Body RequestBody body
    );

    /**
     * LoginBean is the shared response type for login, user info, logging, device update, purchase
     * callback and the invite calls, so its fields must cover all of them.
     */
    @POST("/api/v1/user/androidLoginActive")
    Flowable<LoginBean> getLoginActiveData(
            @Body RequestBody body
    );

    @POST("/api/v1/advert/advertConfigInfo")
    Flowable<AdConfigBean> getAdConfig(
            @Body RequestBody body
    );

    @POST("/api/v1/advert/userAdvertControlInfo")
    Flowable<AdUseCountBean> getAdUseCount(
            @Body RequestBody body
    );

    /**
     * The response carries the stored log record, including its request parameters and cost time;
     * see HandleLogBean.
     */
    @POST("/api/v1/repairOldPhotos/saveImageHandleLog")
    Flowable<HandleLogBean> getImageHandleLog(
            @Body RequestBody body
    );

    @POST("/api/v1/user/userInfo")
    Flowable<LoginBean> getUserInfo(
            @Body RequestBody body
    );

    /**
     * The response's result is a single entry with generic num and str slots, not a list.
     */
    @POST("/api/v1/user/getCommonPheromoneList")
    Flowable<CurrencyBean> getCurrencyData(
            @Body RequestBody body
    );

    /**
     * getStyleData returns the user's style setting, and getStyleBuyData returns the product list
     * for a style.
     */
    @POST("/api/v1/user/getUserConfig")
    Flowable<SubscriptionStyleBean> getStyleData(
            @Body RequestBody body
    );

    //产品列表
    @POST("/api/v1/user/memberInfoListByStyle")
    Flowable<SubscriptionStyleBuyBean> getStyleBuyData(
            @Body RequestBody body
    );

    //userlog
    @POST("/api/v1/user/log")
    Flowable<LoginBean> getUserLogData(
            @Body RequestBody body
    );

    //userUpdate
    @POST("/api/v1/user/updateAndroidDevice")
    Flowable<LoginBean> getUserUpdate(
            @Body RequestBody body
    );

    /**
     * Like the other body-based endpoints, the body content is built entirely by the caller; only
     * the LoginBean envelope is parsed here.
     */
    @POST("/api/v1/previous/callbackGooglePay")
    Flowable<LoginBean> getBuyCallBack(
            @Body RequestBody body
    );

    /**
     * The invite endpoints reuse LoginBean, so a caller reads their outcome through its code,
     * success and message fields.
     */
    @POST("/api/v1/invite/createInviteRela")
    Flowable<LoginBean> getCreateInviteRela(
            @Body RequestBody body
    );

    @POST("/api/v1/invite/minusInviteRepairCount")
    Flowable<LoginBean> getMinusInViteRepairCount(
            @Body RequestBody body
    );

    /**
     * The response is a list of entries shaped like the home navigation items; see
     * ScanNavigationBean.
     */
    @POST("/api/v1/previous/scanNavigation")
    Flowable<ScanNavigationBean> scanNavigation(
            @Body RequestBody body
    );

    @FormUrlEncoded
    @POST("remu/error/deepAI.json")
    Flowable<ReportFunctionBean> replaceToken(@Field("bid") String bid,
                                              @Field("Deepaikey") String deepaiKey,
                                              @Field("UA") String UA,
                                              @Field("IP") String IP,
                                              @Field("MAC") String MAC,
                                              @Field("OS") String OS,
                                              @Field("OAID") String OAID,
                                              @Field("androidId") String androidId,
                                              @Field("imei") String imei,
                                              @Field("appstore") String appstore);

    /**
     * Another relative form path, sending the same device fields as replaceToken with bid placed
     * last.
     */
    @FormUrlEncoded
    @POST("token/get.json")
    Flowable<HomeTokenBean> getHomeTokenData(@Field("UA") String UA,
                                             @Field("IP") String IP,
                                             @Field("MAC") String MAC,
                                             @Field("OS") String OS,
                                             @Field("OAID") String OAID,
                                             @Field("androidId") String androidId,
                                             @Field("imei") String imei,
                                             @Field("appstore") String appstore,
                                             @Field("bid") String bid);

    /**
     * getRiskManage and riskManageReport share RiskManagerBean as their response type and differ
     * only in path.
     */
    @POST("/api/v1/previous/getFraud")
    Flowable<RiskManagerBean> getRiskManage(
            @Body RequestBody body);

    @POST("/api/v1/previous/reportFraud")
    Flowable<RiskManagerBean> riskManageReport(
            @Body RequestBody body);


}
