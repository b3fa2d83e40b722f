/*
 * Gson target for the ad configuration response: a status envelope around one Result object. Boxed
 * types stay null when a key is absent, rather than taking 0 or false.
 */
package com.fensaren.zqyears_java.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdConfigBean {

    @SerializedName("result")
    public Result result;
    @SerializedName("code")
    public Integer code;
    @SerializedName("message")
    public String message;
    @SerializedName("success")
    public Boolean success;
    @SerializedName("timestamp")
    public Long timestamp;

    public static class Result {

        @SerializedName("id")
        public Integer id;
        @SerializedName("countryCode")
        public String countryCode;
        @SerializedName("bundleId")
        public String bundleId;
        @SerializedName("advertName")
        public String advertName;
        @SerializedName("advertStrategy")
        public String advertStrategy;
        @SerializedName("description")
        public String description;
        @SerializedName("izInvite")
        public String izInvite;
        /**
         * The entries reuse AdUseCountBean.Result, so this list must keep the same JSON keys as
         * the ad use count response.
         */
        @SerializedName("advertFraudList")
        public List<AdUseCountBean.Result> advertFraudList;

    }
}
