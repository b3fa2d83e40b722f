/*
 * Runs each screen's setup in a fixed order: layout, view binding, a transparent status bar, then
 * up to two optional presenters are created and attached, and finally initView and initData run.
 * Both presenters are detached in onDestroy before the activity itself is torn down. Error
 * messages arriving through the view interface become toasts.
 */
package com.fensaren.zqyears_java.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.fensaren.zqyears_java.interfaces.IBaseView;
import com.fensaren.zqyears_java.interfaces.IPersenter;
import com.fensaren.zqyears_java.interfaces.IPresenter;
import com.fensaren.zqyears_java.utils.StatusBarUtil;
import com.fensaren.zqyears_java.utils.UIUtils;

import butterknife.ButterKnife;

/**
 * Activity 基类：设置布局、绑定 ButterKnife、创建并绑定 presenter，然后依次调用 initView、initData。
 * 内容延伸到透明状态栏下面（各页面用 UIUtils.addTopMargin 让出状态栏）。
 */
public abstract class BaseActivity extends AppCompatActivity implements IBaseView {

    protected Context mContext;
    protected Activity mActivity;
    protected IPresenter presenter;
    protected IPersenter persenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        // The layout must be set before ButterKnife.bind, which looks up the views it fills from
        // that layout.
        setContentView(getLayout());
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarTransparentWhite(this);
        // Presenters are attached before initView and initData, so those hooks can already issue
        // requests through them.
        presenter = initPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        persenter = initPersenter();
        if (persenter != null) {
            persenter.attchView(this);
        }
        initView();
        initData();
    }

    protected abstract int getLayout();

    protected abstract void initView();

    protected abstract void initData();

    /**
     * Subclasses override one or both factories; returning null skips attach and detach for that
     * presenter.
     */
    protected IPresenter initPresenter() {
        return null;
    }

    protected IPersenter initPersenter() {
        return null;
    }

    @Override
    public void showErrMsg(String errMsg) {
        // Null or empty messages show nothing.
        if (!TextUtils.isEmpty(errMsg)) {
            UIUtils.showToast(errMsg);
        }
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        if (persenter != null) {
            persenter.detachView();
        }
        super.onDestroy();
    }
}
