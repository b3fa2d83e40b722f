/*
 * Shows an OpenVipSuccessDialog in an XPopup that is destroyed when dismissed and ignores taps
 * outside it.
 */
package com.fensaren.zqyears_java.view.widget.dialog;

import android.content.Context;

import com.lxj.xpopup.XPopup;

public class OpenVipSuccessDialogUtil {
    public static void show(Context context){
        new XPopup.Builder(context).isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false).asCustom(new OpenVipSuccessDialog(context)).show();
    }
}
