/*
 * Defines the home screen's view and presenter contracts. Presenter fetches banner and UI data
 * using appKey, bundleId, timestamp and countryCode, and the results reach View through
 * homeBannerData and homeUiData. Persenter offers a parameterless getHomeData against the same
 * View.
 */
package com.fensaren.zqyears_java.interfaces.home;

import com.fensaren.zqyears_java.interfaces.IBaseView;
import com.fensaren.zqyears_java.interfaces.IPersenter;
import com.fensaren.zqyears_java.interfaces.IPresenter;
import com.fensaren.zqyears_java.model.bean.HomeBannerBean;
import com.fensaren.zqyears_java.model.bean.HomeUiBean;

public interface HomeConstract {

    interface View extends IBaseView {
        void homeBannerData(HomeBannerBean response);

        void homeUiData(HomeUiBean response);
    }

    interface Presenter extends IPresenter<View> {
        void getHomeBannerData(final String appKey, final String bundleId, final String timestamp, final String countryCode);

        void getHomeUIData(final String appKey, final String bundleId, final String timestamp, final String countryCode);
    }

    interface Persenter extends IPersenter<View> {
        void getHomeData();
    }
}
