/*
 * Response bean mapped by field name around a single style setting. id and userId are primitive
 * ints and default to 0 when missing.
 */
package com.fensaren.zqyears_java.model.bean;

import java.io.Serializable;

public class SubscriptionStyleBean implements Serializable {

    public ResultBean result;
    public int code;
    public String message;
    public boolean success;
    public String timestamp;

    public static class ResultBean implements Serializable {

        public String bundleId;
        public String createTime;
        public String homeStyle;
        public int id;
        public String updateTime;
        public int userId;


    }
}
