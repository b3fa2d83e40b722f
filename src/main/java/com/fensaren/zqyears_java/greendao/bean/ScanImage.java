package com.fensaren.zqyears_java.greendao.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 扫描得到的图片 (table SCAN_IMAGE, since schema 2). Constructors and accessors in the generator's
 * form, kept by hand together with ScanImageDao.
 */
@Entity
public class ScanImage {

    @Id(autoincrement = true)
    private Long id;
    private long time;              //保存时间 (ms), 列表按它倒序
    private String originalPath;    //图片文件路径

    @Generated
    public ScanImage(Long id, long time, String originalPath) {
        this.id = id;
        this.time = time;
        this.originalPath = originalPath;
    }

    @Generated
    public ScanImage() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getOriginalPath() {
        return this.originalPath;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }
}
