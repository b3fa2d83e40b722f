/*
 * Gson target for the list of purchasable products returned for a style.
 */
package com.fensaren.zqyears_java.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SubscriptionStyleBuyBean implements Serializable {

    @SerializedName("code")
    public int code;
    @SerializedName("message")
    public String message;
    @SerializedName("success")
    public boolean success;
    @SerializedName("timestamp")
    public String timestamp;
    @SerializedName("result")
    public List<Result> result;

    /**
     * Every numeric field is primitive, so a product missing a key reads as 0. A missing price is
     * therefore indistinguishable from 0.0 and a missing isShow from 0, and callers cannot tell an
     * absent value from a real zero.
     */
    public static class Result {

        @SerializedName("bundleId")
        public String bundleId;
        @SerializedName("code")
        public String code;
        @SerializedName("createTime")
        public String createTime;
        @SerializedName("currency")
        public String currency;
        @SerializedName("flag")
        public int flag;
        @SerializedName("freeNum")
        public int freeNum;
        @SerializedName("freeTime")
        public int freeTime;
        @SerializedName("id")
        public int id;
        @SerializedName("isShow")
        public int isShow;
        @SerializedName("name")
        public String name;
        /**
         * price is a double parsed from the JSON number as sent, and currency arrives as a
         * separate string.
         */
        @SerializedName("price")
        public double price;
        @SerializedName("productId")
        public String productId;
        /**
         * purchaseTime is an int here, while LoginBean.ResultBean holds a field of the same name
         * as a String.
         */
        @SerializedName("purchaseTime")
        public int purchaseTime;
        @SerializedName("sort")
        public int sort;
        @SerializedName("subTitle")
        public String subTitle;
        @SerializedName("tag")
        public String tag;
        @SerializedName("type")
        public int type;
        @SerializedName("useDay")
        public int useDay;
    }
}
