/*
 * Gives access to the app server API and builds JSON request bodies for it.
 */
package com.fensaren.zqyears_java.network;

import com.fensaren.zqyears_java.model.HttpManger;
import com.fensaren.zqyears_java.model.api.HomeApi;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class NetUtil {

    /**
     * 应用服务器接口，与 HttpManger.getMyApi() 是同一个实例。
     */
    public static HomeApi getHomeApi() {
        return HttpManger.getMyApi();
    }

    public static RequestBody getJsonRequestBody(String json) {
        // The string is sent as UTF-8, since OkHttp uses UTF-8 when the media type names no
        // charset.
        return RequestBody.create(MediaType.parse("application/json"), json);
    }
}
