/*
 * Static helpers for two popups: an XPopup native-ad dialog, and a delete confirmation built on a
 * plain PopupWindow that previews an image and dims the activity window while open.
 * backgroundAlpha is the shared dimming step. showDeleteDialog sets it to 0.5 before showing, and
 * every close path sets it back to 1.
 */
package com.fensaren.zqyears_java.view.widget.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.interfaces.common.OnCancelListener;
import com.fensaren.zqyears_java.interfaces.common.OnConfirmListener;
import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.lxj.xpopup.XPopup;

public class DialogUtil {

    //Ad原生广告dialog弹窗
    public static void showAdNativeDialog(Activity activity) {
        // A new AdNativeDialog is built on each call. isDestroyOnDismiss lets XPopup release it
        // after closing, and outside taps are ignored.
        AdNativeDialog adNativeDialog = new AdNativeDialog(activity, "ca-app-pub-0000000000000000/0000000000");
        XPopup.Builder builder = new XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true);
        builder.asCustom(adNativeDialog).show();
    }
    public static void showDeleteDialog(Activity activity, View view, String path, OnConfirmListener onConfirmListener) {
        // Same as the full overload, with no cancel listener.
        showDeleteDialog(activity,view,path,onConfirmListener,null);
    }

    public static void showDeleteDialog(Activity activity, View view, String path, OnConfirmListener onConfirmListener, OnCancelListener cancelListener) {
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        View popupView = layoutInflater.inflate(R.layout.history_delete_popup,null,false);
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        // With a background set and focus enabled, back presses and outside touches can close the
        // popup. Those closes go only through the dismiss listener below, which is what restores
        // the window alpha.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(true);
        backgroundAlpha(activity,0.5f);
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(() -> {
            //恢复背景亮度
            backgroundAlpha(activity,1f);
            popupWindow.dismiss();
        });

        ImageView imageView = popupWindow.getContentView().findViewById(R.id.history_delete_popup_img);
        Button cancel = popupWindow.getContentView().findViewById(R.id.history_delete_popup_cancel);
        Button confirm = popupWindow.getContentView().findViewById(R.id.history_delete_popup_confirm);

        Glide.with(activity).load(path).into(imageView);

        // Both buttons restore the alpha and dismiss before calling their listener, so the
        // callback runs with the window already undimmed. dismiss also fires the dismiss listener,
        // which sets alpha 1 again.
        cancel.setOnClickListener(v -> {
            Tracker.onClick(v);
            backgroundAlpha(activity,1f);
            popupWindow.dismiss();
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
        });

        confirm.setOnClickListener(v -> {
            Tracker.onClick(v);
            backgroundAlpha(activity,1f);
            popupWindow.dismiss();
            if (onConfirmListener != null) {
                onConfirmListener.onConfirm();
            }
        });
    }

     /**
     * 背景透明度
     * @param alpha 0透明 1为不透明
     */
    public static  void backgroundAlpha(Activity activity, float alpha) {
        // Changes the whole activity window: alpha 0.5 makes it half transparent and 1 restores
        // it. FLAG_BLUR_BEHIND is added on every call and is not cleared here.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }
}
