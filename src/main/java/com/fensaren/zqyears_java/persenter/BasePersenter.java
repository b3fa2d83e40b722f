/*
 * Keeps the attached view in mView for subclasses; unlike BasePresenter it tracks no
 * subscriptions, so detachView only drops the view reference.
 */
package com.fensaren.zqyears_java.persenter;

import com.fensaren.zqyears_java.interfaces.IBaseView;
import com.fensaren.zqyears_java.interfaces.IPersenter;

/**
 * Persenter 基类（IPersenter 一支，attchView 拼写随接口）：保存 view，detachView 时清掉。
 */
public class BasePersenter<V extends IBaseView> implements IPersenter<V> {

    protected V mView;

    @Override
    public void attchView(V view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }
}
