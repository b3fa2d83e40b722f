package com.fensaren.zqyears_java.model.bean;

/**
 * colorizer 接口的应答: 任务 id 和结果图片的下载地址 (output_url).
 */
public class BlackImgBean {

    public String id;
    public String output_url;
}
