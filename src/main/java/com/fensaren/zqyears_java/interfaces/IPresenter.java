package com.fensaren.zqyears_java.interfaces;

/**
 * M - model, 数据
 * V - View, 接口
 * P - Presenter, MV关联
 */
public interface IPresenter<V extends IBaseView> {

    /**
     * attach view
     * @param view V
     */
    void attachView(V view);

    /**
     * detach view
     */
    void detachView();

}
