/*
 * Gson target for the key-report response; the replacement key arrives in result.deepaiKey.
 */
package com.fensaren.zqyears_java.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * remu/error/deepAI.json 的返回: 上报失效的 key 后换发的 key
 */
public class ReportFunctionBean {
    @SerializedName("code")
    public Integer code;
    @SerializedName("message")
    public String message;
    @SerializedName("success")
    public Boolean success;
    @SerializedName("timestamp")
    public String timestamp;
    /**
     * The boxed fields and this nested object stay null for keys missing from the JSON, so check
     * success and result before use.
     */
    @SerializedName("result")
    public Result result;

    public static class Result {
        @SerializedName("deepaiKey")
        public String deepaiKey;
    }
}
