/*
 * Inflates the empty-state view for the scanned-image grid from its generated binding, with no
 * parent, so the caller attaches the returned root.
 */
package com.fensaren.zqyears_java.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.fensaren.zqyears_java.databinding.EmptyViewScanImageGridBinding;

/**
 * 列表的空页面
 */
public class EmptyViewUtil {

    /**
     * 扫描列表为空时显示的页面（empty_view_scan_image_grid）
     */
    public static View getScanImageGridEmptyView(Context context) {
        return EmptyViewScanImageGridBinding.inflate(LayoutInflater.from(context)).getRoot();
    }
}
