/*
 * A Retrofit interface for the image service that getBlackImgApi builds. Both methods POST a
 * form-encoded body to a path relative to the base URL and emit the Gson-parsed response through a
 * Flowable. Each call carries the image and a set of device fields.
 */
package com.fensaren.zqyears_java.model.api;

import com.fensaren.zqyears_java.model.bean.BlackImgBean;
import com.fensaren.zqyears_java.model.bean.OldPhotoBean;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface BlackImgApi {

    /**
     * The key goes in the api-key header, which LoggingInterceptor strips from its log output. The
     * other arguments become form fields, and Retrofit skips any field whose value is null.
     */
    @POST("colorizer")
    @FormUrlEncoded
    Flowable<BlackImgBean> getBlackImgData(@Header("api-key") String ApiKey,
                                           @Field("image") String image,
                                           @Field("UA") String UA,
                                           @Field("IP") String IP,
                                           @Field("MAC") String MAC,
                                           @Field("OS") String OS,
                                           @Field("OAID") String OAID,
                                           @Field("androidId") String androidId,
                                           @Field("imei") String imei,
                                           @Field("appstore") String appstore);

    /**
     * The int arguments type and platform are sent as their decimal text, so 2 becomes
     * huoshan_type=2, and the remaining strings are form fields as above.
     */
    @POST("remu/old_photo_enhance")
    @FormUrlEncoded
    Flowable<OldPhotoBean> getOldPhotoData(@Field("huoshan_type") int type,
                                           @Field("image") String image,
                                           @Field("platform") int platform,
                                           @Field("bid") String bid,
                                           @Field("UA") String UA,
                                           @Field("IP") String IP,
                                           @Field("MAC") String MAC,
                                           @Field("OS") String OS,
                                           @Field("OAID") String OAID,
                                           @Field("androidId") String androidId,
                                           @Field("imei") String imei,
                                           @Field("appstore") String appstore);

}
