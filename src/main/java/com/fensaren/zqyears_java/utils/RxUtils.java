/*
 * Supplies a reusable Flowable transformer that runs subscription work on the io scheduler and
 * delivers results on the Android main thread.
 */
package com.fensaren.zqyears_java.utils;

import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Rx 线程切换：io 线程请求，主线程回调。
 */
public class RxUtils {

    public static <T> FlowableTransformer<T, T> rxScheduler() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
