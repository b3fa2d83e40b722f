package com.fensaren.zqyears_java.view.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.constans.Constant;
import com.fensaren.zqyears_java.databinding.ItemHomeBannerBinding;

/**
 * 首页 Banner（ViewPager2），固定三页：0 老照片修复，1 扫描，2 高清放大
 */
public class HomeBannerAdapter extends RecyclerView.Adapter<HomeBannerAdapter.ViewHolder> {
    private static final int COUNT = 3;

    private final Context context;
    private OnItemClickListener onItemClickListener;

    public HomeBannerAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemHomeBannerBinding binding = ItemHomeBannerBinding.inflate(LayoutInflater.from(context), parent, false);
        // ViewPager2 的每页必须铺满
        binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ItemHomeBannerBinding binding = holder.binding;
        binding.homeBannerEnhance.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        binding.homeBannerScan.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
        binding.homeBannerHD.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
        if (position == 0) {
            binding.bannerGifImg.setImageResource(Constant.getGifByType(13));
        } else if (position == 1) {
            binding.bannerGifImg.setImageResource(R.mipmap.tips_scan);
        } else {
            binding.bannerGifImg.setImageResource(Constant.getGifByType(28));
        }
        binding.itemHomeBanner.setOnClickListener(v -> {
            Tracker.onClick(v);
            int adapterPosition = holder.getAdapterPosition();
            if (onItemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(adapterPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return COUNT;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemHomeBannerBinding binding;

        ViewHolder(ItemHomeBannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
