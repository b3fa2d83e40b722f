/*
 * Response bean whose envelope differs from the others: data and status replace result, code and
 * success. Only the nested DataBean implements Serializable.
 */
package com.fensaren.zqyears_java.model.bean;

import java.io.Serializable;

public class OldPhotoBean {

    public DataBean data;
    public String message;
    public int status;

    public static class DataBean implements Serializable {

        public String image;
    }
}
