/*
 * Base RxJava subscriber for requests. Subclasses supply onNext, errors are logged and passed to
 * the view as text, and completion does nothing.
 */
package com.fensaren.zqyears_java.component;

import com.fensaren.zqyears_java.interfaces.IBaseView;
import com.fensaren.zqyears_java.utils.Loger;

import io.reactivex.subscribers.ResourceSubscriber;

/**
 * 请求结果订阅者：出错时交给 view.showErrMsg。
 */
public abstract class CommonSubscriber<T> extends ResourceSubscriber<T> {

    private static final String TAG = "CommonSubscriber";
    private final IBaseView mView;

    public CommonSubscriber(IBaseView view) {
        this.mView = view;
    }

    @Override
    public void onError(Throwable t) {
        Loger.e(TAG, t.getMessage());
        if (mView != null) {
            // A throwable without a message reaches the view as null, and the activity base
            // class's showErrMsg then shows nothing.
            mView.showErrMsg(t.getMessage());
        }
    }

    @Override
    public void onComplete() {
    }
}
