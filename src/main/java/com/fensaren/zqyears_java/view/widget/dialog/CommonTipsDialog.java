/*
 * Center popup that shows the text given to the constructor, with a single confirm button that
 * dismisses it.
 */
package com.fensaren.zqyears_java.view.widget.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fensaren.zqyears_java.R;
import com.bytedance.applog.tracker.Tracker;
import com.lxj.xpopup.core.CenterPopupView;

@SuppressLint("NonConstantResourceId")
public class CommonTipsDialog extends CenterPopupView implements View.OnClickListener {

    private String text;

    public CommonTipsDialog(@NonNull Context context, String text) {
        super(context);
        this.text = text;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvText = (TextView) findViewById(R.id.tvText);
        // The text is set once, when the popup is created. There is no setter to change it
        // afterward.
        tvText.setText(text);
        findViewById(R.id.btConfirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        int id = v.getId();
        if (id == R.id.btConfirm) {
            dismiss();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_common_tips;
    }
}
