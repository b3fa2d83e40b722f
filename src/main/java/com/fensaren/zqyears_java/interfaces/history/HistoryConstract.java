/*
 * Pairs a history view, notified through HistoryDataReturn, with a presenter that loads data via
 * getHistoryData.
 */
package com.fensaren.zqyears_java.interfaces.history;

import com.fensaren.zqyears_java.interfaces.IBaseView;
import com.fensaren.zqyears_java.interfaces.IPresenter;

public interface HistoryConstract {

    interface HistoryView extends IBaseView {
        void HistoryDataReturn();
    }

    interface Persenter extends IPresenter<HistoryView> {
        void getHistoryData();
    }
}
