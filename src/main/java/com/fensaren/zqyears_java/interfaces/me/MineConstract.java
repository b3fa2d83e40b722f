/*
 * Pairs a mine view, notified through HistoryDataReturn, with a presenter whose getMineData loads
 * its data.
 */
package com.fensaren.zqyears_java.interfaces.me;

import com.fensaren.zqyears_java.interfaces.IBaseView;
import com.fensaren.zqyears_java.interfaces.IPresenter;

public interface MineConstract {

    interface MineView extends IBaseView {
        void HistoryDataReturn();
    }

    interface Persenter extends IPresenter<MineView> {
        void getMineData();
    }
}
