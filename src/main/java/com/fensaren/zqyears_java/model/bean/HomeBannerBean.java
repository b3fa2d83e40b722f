/*
 * Gson target for the banner list. code is a primitive int and defaults to 0 when absent, while
 * success and the item's type are boxed and stay null.
 */
package com.fensaren.zqyears_java.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HomeBannerBean implements Serializable {

    @SerializedName("code")
    public int code;
    @SerializedName("message")
    public String message;
    @SerializedName("success")
    public Boolean success;
    @SerializedName("timestamp")
    public String timestamp;
    @SerializedName("result")
    public List<Result> result;

    /**
     * Each item carries a picture URL, a second picture URL and a type; the rest of the item's
     * fields are kept as raw strings.
     */
    public static class Result {

        @SerializedName("code")
        public String code;
        @SerializedName("configure")
        public String configure;
        @SerializedName("name")
        public String name;
        @SerializedName("picUrl")
        public String picUrl;
        @SerializedName("type")
        public Integer type;
        @SerializedName("typeBourn")
        public String typeBourn;
        @SerializedName("picUrl1")
        public String picUrl1;

    }
}
