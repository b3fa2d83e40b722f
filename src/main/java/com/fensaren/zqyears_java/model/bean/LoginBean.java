/*
 * Shared Gson target for the many HomeApi calls that return LoginBean. Every field is boxed or
 * String, so a response that omits part of the user data leaves those fields null.
 */
package com.fensaren.zqyears_java.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoginBean implements Serializable {

    @SerializedName("code")
    public Integer code;
    @SerializedName("message")
    public String message;
    @SerializedName("success")
    public Boolean success;
    @SerializedName("timestamp")
    public String timestamp;
    @SerializedName("result")
    public ResultBean result;

    public static class ResultBean implements Serializable {

        @SerializedName("appChannel")
        public String appChannel;
        @SerializedName("aid")
        public String aid;
        @SerializedName("deadTime")
        public String deadTime;
        @SerializedName("purchaseTime")
        public String purchaseTime;
        @SerializedName("advertiserId")
        public String advertiserId;
        /**
         * repairNum, isUser and userNum are Integer, so unboxing them without a null check throws
         * when the server leaves them out.
         */
        @SerializedName("repairNum")
        public Integer repairNum;
        @SerializedName("isUser")
        public Integer isUser;
        @SerializedName("token")
        public String token;
        @SerializedName("userId")
        public String userId;
        @SerializedName("vip")
        public String vip;
        @SerializedName("cuId")
        public String cuId;
        @SerializedName("inviteCode")
        public String inviteCode;
        @SerializedName("masterInviteCode")
        public String masterInviteCode;
        @SerializedName("userNum")
        public Integer userNum;

    }
}
