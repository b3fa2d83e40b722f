/*
 * Presenter for the history view. getHistoryData has an empty body, so calling it sends no request
 * and updates nothing.
 */
package com.fensaren.zqyears_java.persenter.history;

import com.fensaren.zqyears_java.interfaces.history.HistoryConstract;
import com.fensaren.zqyears_java.persenter.BasePresenter;

public class HistoryPersenter extends BasePresenter<HistoryConstract.HistoryView> implements HistoryConstract.Persenter {
    @Override
    public void getHistoryData() {
    }
}
