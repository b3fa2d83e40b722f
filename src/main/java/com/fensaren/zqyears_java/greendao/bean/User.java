package com.fensaren.zqyears_java.greendao.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

/**
 * 历史记录 (table USER). The constructors and accessors are in the form greenDAO's generator
 * adds them; there is no generator plugin in this build, so they are kept by hand together with
 * UserDao. Columns RESULT_PATH1..3 came with schema 2 and SUB_TYPE with schema 4 (MyDbOpenHelper).
 */
@Entity
public class User {

    @Id(autoincrement = true)
    @Property(nameInDb = "_id")
    private Long _id;
    private String path;            //原图路径
    private String resultPath;      //处理结果路径
    private String resultPathTwo;   //"已购买单次" = 单次购买已解锁
    private String time;            //yyyy-MM-dd
    private int treatmentCount;     //1 处理中, 2 已完成
    private int type;
    private String resultPath1;
    private String resultPath2;
    private String resultPath3;
    private int subType;

    @Generated
    public User(Long _id, String path, String resultPath, String resultPathTwo, String time,
            int treatmentCount, int type, String resultPath1, String resultPath2, String resultPath3,
            int subType) {
        this._id = _id;
        this.path = path;
        this.resultPath = resultPath;
        this.resultPathTwo = resultPathTwo;
        this.time = time;
        this.treatmentCount = treatmentCount;
        this.type = type;
        this.resultPath1 = resultPath1;
        this.resultPath2 = resultPath2;
        this.resultPath3 = resultPath3;
        this.subType = subType;
    }

    @Generated
    public User() {
    }

    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getResultPath() {
        return this.resultPath;
    }

    public void setResultPath(String resultPath) {
        this.resultPath = resultPath;
    }

    public String getResultPathTwo() {
        return this.resultPathTwo;
    }

    public void setResultPathTwo(String resultPathTwo) {
        this.resultPathTwo = resultPathTwo;
    }

    public String getTime() {
        return this.time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getTreatmentCount() {
        return this.treatmentCount;
    }

    public void setTreatmentCount(int treatmentCount) {
        this.treatmentCount = treatmentCount;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getResultPath1() {
        return this.resultPath1;
    }

    public void setResultPath1(String resultPath1) {
        this.resultPath1 = resultPath1;
    }

    public String getResultPath2() {
        return this.resultPath2;
    }

    public void setResultPath2(String resultPath2) {
        this.resultPath2 = resultPath2;
    }

    public String getResultPath3() {
        return this.resultPath3;
    }

    public void setResultPath3(String resultPath3) {
        this.resultPath3 = resultPath3;
    }

    public int getSubType() {
        return this.subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }
}
