/*
 * Response bean mapped by field name, since there are no SerializedName annotations. It implements
 * Serializable along with its nested result so the object can be passed through Java
 * serialization.
 */
package com.fensaren.zqyears_java.model.bean;

import java.io.Serializable;

public class CurrencyBean implements Serializable {

    public ResultBean result;
    public int code;
    public String message;
    public boolean success;
    /**
     * A String field still accepts a JSON number, so Gson stores 1700 as "1700".
     */
    public String timestamp;

    public static class ResultBean implements Serializable {

        public String code;
        public String createTime;
        public int id;
        public String name;
        public int num1;
        public int num2;
        public String str1;
        public String str2;
        public String str3;
        public String updateTime;


    }

}
