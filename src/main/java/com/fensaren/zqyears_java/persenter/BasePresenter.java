/*
 * Subclasses register each Rx subscription through addSubscribe; the container is created lazily
 * on first use and torn down together with the view reference.
 */
package com.fensaren.zqyears_java.persenter;

import com.fensaren.zqyears_java.interfaces.IBaseView;
import com.fensaren.zqyears_java.interfaces.IPresenter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Presenter 基类：保存 view，detachView 时取消所有请求。
 */
public class BasePresenter<V extends IBaseView> implements IPresenter<V> {

    protected V mView;
    private CompositeDisposable compositeDisposable;

    @Override
    public void attachView(V view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
        // A disposed CompositeDisposable disposes anything added to it later, so it is dropped
        // here and addSubscribe builds a fresh one once a view is attached again.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            compositeDisposable = null;
        }
    }

    protected void addSubscribe(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }
}
