/*
 * Shows a list of purchasable products, one row per SubscriptionStyleBuyBean.Result, and lets the
 * user single-select one. onBindViewHolder picks each row's price and description text from the
 * row's name or productId. It then styles the row as selected or not by comparing its position
 * with showPosition. A click on a row moves showPosition, rebinds the old and new rows, and
 * reports the position, productId and price to the registered OnClickListener.
 */
package com.fensaren.zqyears_java.view.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.model.bean.SubscriptionStyleBuyBean;
import com.fensaren.zqyears_java.view.home.view.AnimRelativeLayout;
import com.bytedance.applog.tracker.Tracker;

import java.util.List;

public class CommodityRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<SubscriptionStyleBuyBean.Result> list;

    /**
     * The list is kept by reference, so changes the caller makes to it show up here once the
     * adapter is notified.
     */
    public CommodityRecyclerAdapter(Context context, List<SubscriptionStyleBuyBean.Result> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_commodity_buy, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        SubscriptionStyleBuyBean.Result result = list.get(position);
        // The name check comes first, so a row whose name equals the 观看广告 string gets the ad
        // labels whatever its productId is. Otherwise the exact productId picks the labels, and
        // both month ids share one branch. For example, productId "com.fensaren.android_month_new"
        // gets the a24月无限修复 prefix plus the price and the month description. Any unlisted id falls
        // through to the 高清a6_00次 prefix and the disposable description.
        if (result.name != null && result.name.equals(context.getString(R.string.观看广告))) {
            viewHolder.otherPrice.setText(result.name);
            viewHolder.otherName.setText(context.getString(R.string.解锁所有功能disposable));
        } else if (result.productId.equals("com.fensaren.android_year")) {
            viewHolder.otherPrice.setText(context.getString(R.string.a148年无限修复) + result.price);
            viewHolder.otherName.setText(context.getString(R.string.解锁所有功能year));
        } else if (result.productId.equals("com.fensaren.android_month") || result.productId.equals("com.fensaren.android_month_new")) {
            viewHolder.otherPrice.setText(context.getString(R.string.a24月无限修复) + result.price);
            viewHolder.otherName.setText(context.getString(R.string.解锁所有功能month));
        } else if (result.productId.equals("com.fensaren.android_week")) {
            viewHolder.otherPrice.setText(context.getString(R.string.a周无限修复) + result.price);
            viewHolder.otherName.setText(context.getString(R.string.解锁所有功能week));
        } else {
            viewHolder.otherPrice.setText(context.getString(R.string.高清a6_00次) + result.price);
            viewHolder.otherName.setText(context.getString(R.string.解锁所有功能disposable));
        }

        // Every branch sets background, icon and tag visibility, so a recycled holder never keeps
        // the previous row's selected look.
        if (showPosition == position) {
            // The ad row gets its own selected drawable; every other product shares
            // commodity_select_yes_bg.
            if (result.name != null && result.name.equals(context.getString(R.string.观看广告))) {
                viewHolder.otherLayout.setBackgroundResource(R.drawable.exhibition_ad_select_bg);
            }else {
                viewHolder.otherLayout.setBackground(context.getDrawable(R.mipmap.commodity_select_yes_bg));
            }
            viewHolder.commoditySelectImg.setImageResource(R.mipmap.commodity_select_yes_icon);
            // The tag is shown only on the selected row, and only if it is non-empty.
            if (result.tag != null && result.tag.length() > 0) {
                viewHolder.commodityTag.setVisibility(View.VISIBLE);
                viewHolder.commodityTag.setText(result.tag);
            } else {
                viewHolder.commodityTag.setVisibility(View.GONE);
            }
        } else {
            viewHolder.otherLayout.setBackground(null);
            viewHolder.commoditySelectImg.setImageResource(R.mipmap.commodity_select_no_icon);
            viewHolder.commodityTag.setVisibility(View.GONE);
        }

        // notifyItemChanged only schedules a rebind, and showPosition is updated before either
        // rebind runs. So the previously selected row redraws as unselected and the clicked row
        // redraws as selected. The callback gets the price as a String built by concatenation.
        viewHolder.otherLayout.setOnClickListener(v -> {
            Tracker.onClick(v);
            notifyItemChanged(showPosition);
            showPosition = position;
            notifyItemChanged(position);
            onClickListener.OnClick(position, result.productId, result.price + "");
        });
    }

    public OnClickListener onClickListener;
    /**
     * Defaults to 0, so the first row appears selected until the user clicks another one or the
     * field is set.
     */
    public int showPosition;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnClickListener {
        void OnClick(int position, String productId, String price);
    }

    /**
     * Caches the views of item_commodity_buy so binding does not repeat findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        AnimRelativeLayout otherLayout;
        TextView otherName;
        TextView otherPrice;
        TextView commodityTag;
        ImageView commoditySelectImg;

        public ViewHolder(View itemView) {
            super(itemView);
            otherLayout = (AnimRelativeLayout) itemView.findViewById(R.id.item_commodity_other_layout);
            otherName = (TextView) itemView.findViewById(R.id.otherName);
            otherPrice = (TextView) itemView.findViewById(R.id.otherPrice);
            commodityTag = (TextView) itemView.findViewById(R.id.commodityTag);
            commoditySelectImg = (ImageView) itemView.findViewById(R.id.commoditySelectImg);
        }
    }
}
