/*
 * Gson target for the ad control response, whose result is a list of per-feature entries. All
 * fields are boxed or String, so any key missing from the JSON leaves null.
 */
package com.fensaren.zqyears_java.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdUseCountBean {

    @SerializedName("code")
    public Integer code;
    @SerializedName("message")
    public String message;
    @SerializedName("success")
    public Boolean success;
    @SerializedName("timestamp")
    public Long timestamp;
    @SerializedName("result")
    public List<Result> result;

    public static class Result {

        @SerializedName("featureCode")
        public String featureCode;
        @SerializedName("featureName")
        public String featureName;
        /**
         * handleNum and limitNum are Integer, so callers comparing them must check for null first.
         */
        @SerializedName("handleNum")
        public Integer handleNum;
        @SerializedName("id")
        public Integer id;
        @SerializedName("limitNum")
        public Integer limitNum;
    }
}
