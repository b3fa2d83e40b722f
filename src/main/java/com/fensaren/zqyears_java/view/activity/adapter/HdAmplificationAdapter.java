/*
 * Loads each path string into the item's image view with Glide, one cell per path in the adapter's
 * data. getContext comes from BaseQuickAdapter.
 */
package com.fensaren.zqyears_java.view.activity.adapter;

import android.widget.ImageView;

import com.fensaren.zqyears_java.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class HdAmplificationAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public HdAmplificationAdapter() {
        super(R.layout.item_hd_amplification_image);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, String path) {
        ImageView ivImage = helper.getView(R.id.ivImage);
        Glide.with(getContext())
                .load(path)
                .into(ivImage);
    }
}
