/*
 * Gson target for the scan navigation list. Its entries have the same fields as the home
 * navigation items but use SerializedName.
 */
package com.fensaren.zqyears_java.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ScanNavigationBean {

    @SerializedName("result")
    public List<Result> result;
    @SerializedName("code")
    public Integer code;
    @SerializedName("message")
    public String message;
    @SerializedName("success")
    public Boolean success;
    @SerializedName("timestamp")
    public Long timestamp;


    public static class Result {

        @SerializedName("code")
        public int code;
        @SerializedName("configure")
        public String configure;
        @SerializedName("description")
        public String description;
        @SerializedName("name")
        public String name;
        @SerializedName("picUrl")
        public String picUrl;
        @SerializedName("prominent")
        public int prominent;

        /**
         * Quotes every value except prominent, so the int code also appears in quotes and null
         * strings print as 'null'. For example, code 3 with name "Scan" and other fields unset
         * gives Result{code='3', configure='null', description='null', name='Scan', picUrl='null',
         * prominent=0}.
         */
        @Override
        public String toString() {
            return "Result{" +
                    "code='" + code + '\'' +
                    ", configure='" + configure + '\'' +
                    ", description='" + description + '\'' +
                    ", name='" + name + '\'' +
                    ", picUrl='" + picUrl + '\'' +
                    ", prominent=" + prominent +
                    '}';
        }
    }
}
