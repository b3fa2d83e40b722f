/*
 * An attach-style XPopup bubble whose whole content is inflated from view_delete_tips; it adds
 * nothing beyond supplying that layout.
 */
package com.fensaren.zqyears_java.view.widget;

import android.content.Context;

import androidx.annotation.NonNull;

import com.fensaren.zqyears_java.R;
import com.lxj.xpopup.core.AttachPopupView;

/**
 * 挂在帮助按钮下的提示气泡（长按删除），布局 view_delete_tips
 */
public class DeleteTipsView extends AttachPopupView {

    public DeleteTipsView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_delete_tips;
    }
}
