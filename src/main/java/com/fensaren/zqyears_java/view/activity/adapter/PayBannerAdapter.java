/*
 * Feeds a banner view whose pages each show an Integer image, passed to Glide, above a title taken
 * from titleList. The title at the same position is used, so titleList needs an entry for every
 * page index bindData receives.
 */
package com.fensaren.zqyears_java.view.activity.adapter;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.fensaren.zqyears_java.R;
import com.bumptech.glide.Glide;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import java.util.ArrayList;

public class PayBannerAdapter extends BaseBannerAdapter<Integer> {
    private Activity activity;
    private ArrayList<String> titleList;

    public PayBannerAdapter(Activity activity, ArrayList<String> titleList) {
        this.activity = activity;
        this.titleList = titleList;
    }

    @Override
    protected void bindData(BaseViewHolder<Integer> holder, Integer data, int position, int pageSize) {
        // Glide.with throws for a destroyed Activity, so binding is skipped entirely once the
        // activity is gone.
        if (!activity.isDestroyed()) {
            ImageView imageView = holder.findViewById(R.id.iv_icon);
            TextView tv_name = holder.findViewById(R.id.iv_name);
            tv_name.setText(titleList.get(position));
            Glide.with(activity).load(data).into(imageView);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_subscription1_dialog;
    }
}
