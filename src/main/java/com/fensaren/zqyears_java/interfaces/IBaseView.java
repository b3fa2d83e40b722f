package com.fensaren.zqyears_java.interfaces;

/**
 * V - View, 接口
 */
public interface IBaseView {

    /**
     * show error msg
     */
    void showErrMsg(String errMsg);

}
