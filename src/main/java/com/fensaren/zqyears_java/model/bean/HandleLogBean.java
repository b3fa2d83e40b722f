/*
 * Response bean mapped by field name, holding one stored log record. Its primitive fields stay 0
 * when the key is missing, so a 0 costTime cannot be told apart from an absent one.
 */
package com.fensaren.zqyears_java.model.bean;

import java.io.Serializable;

public class HandleLogBean implements Serializable {

    public ResultBean result;
    public int code;
    public String message;
    public boolean success;
    public String timestamp;

    public static class ResultBean implements Serializable {

        public String bundleId;
        public int costTime;
        public String createTime;
        public String endTime;
        public String esCode;
        public String esResult;
        public int id;
        public String requestParam;
        public int sysType;
        public String uniqueVal;
        public String updateTime;

        public String stOaId;
        public String startTime;

    }


}
