/*
 * Opens a PaymentNewDialog as a non-draggable XPopup that ignores back presses and outside taps,
 * is capped at the screen width and is destroyed on dismiss.
 */
package com.fensaren.zqyears_java.view.widget.dialog;

import android.app.Activity;

import com.fensaren.zqyears_java.constans.Constant;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class PaymentNewShowDialog {

    public static void show(Activity activity, int fromPage, int type) {
        show(activity, null, fromPage, type);
    }

    /**
     * A null callback takes the first branch, which builds the same popup without
     * setPopupCallback; the overload without a callback passes null.
     */
    public static void show(Activity activity, SimpleCallback callback, int fromPage, int type) {
        if (callback == null) {
            new XPopup.Builder(activity)
                    .enableDrag(false)
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .maxWidth(Constant.SCREEN_WIDTH)
                    .asCustom(new PaymentNewDialog(activity, fromPage, type))
                    .show();
        } else {
            new XPopup.Builder(activity)
                    .enableDrag(false)
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .maxWidth(Constant.SCREEN_WIDTH)
                    .setPopupCallback(callback)
                    .asCustom(new PaymentNewDialog(activity, fromPage, type))
                    .show();
        }
    }
}
