/*
 * Plain holder for an int type, an image id and a text label, all public and set once by the
 * constructor.
 */
package com.fensaren.zqyears_java.view.activity.bean;

public class FunctionBean {
    public int type;
    public int imgId;
    public String text;

    public FunctionBean(int type, int imgId, String text) {
        this.type = type;
        this.imgId = imgId;
        this.text = text;
    }
}
