/*
 * Wraps an XPopup loading popup that neither back presses nor outside taps can close, so dismiss()
 * is the only way to hide it. show touches views on the caller's thread and must be called on the
 * main thread. dismiss posts to the main-thread Handler and may be called from any thread.
 */
package com.fensaren.zqyears_java.view.widget.dialog;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.fensaren.zqyears_java.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

/**
 * Process-wide singleton. The popup is built for the activity passed in and reused while that
 * activity is the one passed; later calls change its title.
 */
public class LoadingDialog {
    // 主线程Handler，保证在主线程关闭弹窗
    private static final Handler mHandler = new Handler(Looper.getMainLooper());
    private LoadingPopupView mLoadingDialog;
    private static LoadingDialog mInstance;

    public static LoadingDialog getInstance() {
        if (mInstance == null) {
            mInstance = new LoadingDialog();
        }
        return mInstance;
    }

    private LoadingDialog() {
    }

    public void show(Activity activity) {
        show(activity,activity.getString(R.string.继续处理));
    }

    public void show(Activity activity,String msg) {
        // The activity is compared by identity with the popup's context. A different activity gets
        // a newly built popup, and the reference to the old one is replaced.
        if (mLoadingDialog == null || mLoadingDialog.getContext() != activity) {
            mLoadingDialog = new XPopup.Builder(activity)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asLoading(msg, R.layout.dialog_loading);
        }
        // A reused popup still carries the title from its earlier show, so msg is applied again
        // here.
        mLoadingDialog.setTitle(msg);
        mLoadingDialog.show();
    }

    public void dismiss() {
        mHandler.post(() -> {
            if (null != mLoadingDialog) {
                mLoadingDialog.dismiss();
            }
        });
    }
}
