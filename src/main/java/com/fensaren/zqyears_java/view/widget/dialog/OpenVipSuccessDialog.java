/*
 * Center popup that reads the string stored under "endTime" through RXSPTool, shows it in
 * tvVipTime, and closes when tvKnow is tapped.
 */
package com.fensaren.zqyears_java.view.widget.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.utils.RXSPTool;
import com.bytedance.applog.tracker.Tracker;
import com.lxj.xpopup.core.CenterPopupView;

@SuppressLint("NonConstantResourceId")
public class OpenVipSuccessDialog extends CenterPopupView implements View.OnClickListener {
    private Context context;

    public OpenVipSuccessDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvVipTime = (TextView) findViewById(R.id.tvVipTime);
        // The value is read once in onCreate, so it must be saved before the popup is created. A
        // later change is not shown while the popup is open.
        String endTime = RXSPTool.getString(context, "endTime");
        tvVipTime.setText(endTime);
        findViewById(R.id.tvKnow).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        int id = v.getId();
        if (id == R.id.tvKnow) {
            this.dismiss();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_open_vip_success;
    }
}
