/*
 * Gson target for the token response: the reply envelope plus result.token.
 */
package com.fensaren.zqyears_java.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * token/get.json 的返回
 */
public class HomeTokenBean {
    @SerializedName("code")
    public Integer code;
    @SerializedName("message")
    public String message;
    @SerializedName("success")
    public Boolean success;
    @SerializedName("timestamp")
    public String timestamp;
    /**
     * Null when the key is missing from the JSON, so check it before reading token.
     */
    @SerializedName("result")
    public Result result;

    public static class Result {
        @SerializedName("token")
        public String token;
    }
}
