/*
 * A GridLayoutManager for the album grid that adds nothing beyond its constructor, passing span
 * count, orientation and reverse flag straight through.
 */
package com.fensaren.zqyears_java.view.activity;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 相册网格的布局管理器
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
