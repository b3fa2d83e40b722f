/*
 * Presenter for the home contract, extending BasePersenter with HomeConstract.View as its view
 * type.
 */
package com.fensaren.zqyears_java.persenter.home;

import com.fensaren.zqyears_java.interfaces.home.HomeConstract;
import com.fensaren.zqyears_java.persenter.BasePersenter;

public class HomePersenter extends BasePersenter<HomeConstract.View> implements HomeConstract.Persenter {


    @Override
    public void getHomeData() {


    }


}
