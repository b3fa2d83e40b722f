/*
 * Gives each fragment the same setup as the activity base class, spread over the fragment
 * lifecycle: context in onAttach, inflation and binding in onCreateView, presenter and the init
 * hooks in onViewCreated. The presenter lives as long as the view: it is made in onViewCreated and
 * dropped in onDestroyView.
 */
package com.fensaren.zqyears_java.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.fensaren.zqyears_java.interfaces.IBaseView;
import com.fensaren.zqyears_java.interfaces.IPresenter;

import butterknife.ButterKnife;

/**
 * Fragment 基类：加载布局、绑定 ButterKnife、创建并绑定 presenter，然后依次调用 initView、initData。
 */
public abstract class BaseFragment extends Fragment implements IBaseView {

    protected Context mContext;
    protected Activity mActivity;
    protected IPresenter presenter;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayout(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        initView(view);
        initData();
    }

    protected abstract int getLayout();

    protected abstract void initView(View view);

    protected abstract void initData();

    /**
     * Every subclass must implement this; returning null skips attach and detach.
     */
    protected abstract IPresenter createPresenter();

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            presenter.detachView();
            // Cleared so that a view created again, for example after a return from the back
            // stack, gets a fresh presenter in onViewCreated.
            presenter = null;
        }
        super.onDestroyView();
    }
}
