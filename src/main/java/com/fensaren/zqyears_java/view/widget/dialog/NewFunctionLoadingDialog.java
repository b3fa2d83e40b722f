/*
 * Same singleton loading-popup pattern as LoadingDialog, with its own layout and default message.
 * The popup is rebuilt only when the activity passed differs from the one it was built for;
 * otherwise it is reused with a new title. Back presses and outside taps cannot close it. dismiss
 * posts to the main-thread Handler so it may be called from any thread, while show must already
 * run on the main thread.
 */
package com.fensaren.zqyears_java.view.widget.dialog;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.fensaren.zqyears_java.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

public class NewFunctionLoadingDialog {
    private static final Handler mHandler = new Handler(Looper.getMainLooper());
    private LoadingPopupView mLoadingDialog;
    private static NewFunctionLoadingDialog mInstance;

    public static NewFunctionLoadingDialog getInstance() {
        if (mInstance == null) {
            mInstance = new NewFunctionLoadingDialog();
        }
        return mInstance;
    }
    public void show(Activity activity) {
        show(activity,activity.getString(R.string.加速处理));
    }

    public void show(Activity activity, String msg) {
        if (mLoadingDialog == null || mLoadingDialog.getContext() != activity) {
            mLoadingDialog = new XPopup.Builder(activity)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asLoading(msg, R.layout.dialog_loading_new_function);
        }
        // A reused popup keeps its previous title, so msg is applied on every show.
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
