/*
 * Gson target for the fraud-count response; result holds one entry per function code.
 */
package com.fensaren.zqyears_java.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * getFraud / reportFraud 的返回: 每个功能码已上报的次数
 */
public class RiskManagerBean {
    @SerializedName("code")
    public Integer code;
    @SerializedName("message")
    public String message;
    @SerializedName("success")
    public Boolean success;
    @SerializedName("timestamp")
    public String timestamp;
    /**
     * Counts arrive for several codes at once, so look an entry up by its code; the list is null
     * when result is missing, and num may be null too.
     */
    @SerializedName("result")
    public List<Result> result;

    public static class Result {
        @SerializedName("code")
        public String code;
        @SerializedName("num")
        public Integer num;
    }
}
