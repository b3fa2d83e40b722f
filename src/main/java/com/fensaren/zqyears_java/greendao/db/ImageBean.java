/*
 * Holds a pair of image paths: the original or crop source in path and the generated output in
 * resultPath.
 */
package com.fensaren.zqyears_java.greendao.db;

public class ImageBean {
    private String path;            //裁剪路径       旧的路径
    private String resultPath;      //生成的路径

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getResultPath() {
        return resultPath;
    }

    public void setResultPath(String resultPath) {
        this.resultPath = resultPath;
    }
}
