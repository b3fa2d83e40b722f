/*
 * Shows a full-screen PopupWindow for the invitation feature and logs show and click events,
 * choosing event names by type: 1 selects the "1" names and any other value the "2" names. The
 * main button opens InvitationActivity when MyApp.whetherTheLanding() is true; otherwise it shows
 * a toast and opens ZQLoginActivity. Either way it logs the click and closes the popup. The close
 * button only dismisses.
 */
package com.fensaren.zqyears_java.view.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.apps.MyApp;
import com.fensaren.zqyears_java.constans.CustomEvent;
import com.fensaren.zqyears_java.utils.UIUtils;
import com.fensaren.zqyears_java.view.activity.InvitationActivity;
import com.fensaren.zqyears_java.view.login.ZQLoginActivity;
import com.bytedance.applog.AppLog;
import com.bytedance.applog.tracker.Tracker;

public class InvitationDialog {

    public static void showInvitationDialog(Context context, View view, int type) {
        if (type == 1) {
            AppLog.onEventV3("Recommend_Activites_Tips1", CustomEvent.getShowSubEvent());
        } else {
            AppLog.onEventV3("Recommend_Activites_Tips2", CustomEvent.getShowSubEvent());
        }

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View popupView = layoutInflater.inflate(R.layout.history_invitation_dialog,null,false);
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setAnimationStyle(R.style.take_photo_anim);
        popupWindow.setOutsideTouchable(true);
        // With clipping disabled, the MATCH_PARENT window may extend past the screen's bounds, for
        // example under the status bar.
        popupWindow.setClippingEnabled(false);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        // No dismiss listener is kept, and unlike the delete dialog no window dimming is applied,
        // so closing needs no cleanup.
        popupWindow.setOnDismissListener(null);

        popupView.findViewById(R.id.dialogClose).setOnClickListener(v -> {
            Tracker.onClick(v);
            popupWindow.dismiss();
        });
        popupView.findViewById(R.id.dialogBtn).setOnClickListener(v -> {
            Tracker.onClick(v);
            if (MyApp.whetherTheLanding()) {
                InvitationActivity.getIntentClass(context);
            } else {
                UIUtils.showToast(context.getString(R.string.立即登陆体验更多功能));
                ZQLoginActivity.getClassIntent(context);
            }
            if (type == 1) {
                AppLog.onEventV3("Recommend_Activites1", CustomEvent.getClickSubEvent());
            } else {
                AppLog.onEventV3("Recommend_Activites2", CustomEvent.getClickSubEvent());
            }
            popupWindow.dismiss();
        });
    }
}
