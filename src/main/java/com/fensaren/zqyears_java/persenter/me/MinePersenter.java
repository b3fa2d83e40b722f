/*
 * Presenter for the mine view. getMineData has an empty body, so it requests and returns nothing.
 */
package com.fensaren.zqyears_java.persenter.me;

import com.fensaren.zqyears_java.interfaces.me.MineConstract;
import com.fensaren.zqyears_java.persenter.BasePresenter;

public class MinePersenter extends BasePresenter<MineConstract.MineView> implements MineConstract.Persenter{
    @Override
    public void getMineData() {
    }
}
