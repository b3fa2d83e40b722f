/*
 * Shows a CommonTipsDialog with the given message that taps outside cannot dismiss and that is
 * destroyed once dismissed.
 */
package com.fensaren.zqyears_java.view.widget.dialog;

import android.content.Context;

import com.lxj.xpopup.XPopup;

public class TipsDialogUtil {
    public static void show(Context context, String msg) {
        new XPopup.Builder(context).isDestroyOnDismiss(true).dismissOnTouchOutside(false)
                .asCustom(new CommonTipsDialog(context, msg)).show();
    }
}
