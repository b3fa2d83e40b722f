/*
 * Shows a list of image paths as thumbnails by loading each path with Glide into the item layout's
 * image view, and reports taps to an optional listener with the row position. The caller fills it
 * through setImageList, which swaps the backing list and redraws every row.
 */
package com.fensaren.zqyears_java.view.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fensaren.zqyears_java.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class ZQImageProcessingAdapter extends RecyclerView.Adapter<ZQImageProcessingAdapter.ViewHolder> {

    private Context context;
    public List<String> imageList;

    private OnItemClickListener mItemClickListener;

    public ZQImageProcessingAdapter(Context mContext) {
        this.context = mContext;
        this.imageList = new ArrayList<>();
    }

    public List<String> getData() {
        // Returns a fresh empty list when the field is null, without storing it, so additions to
        // that result never reach the adapter.
        return imageList == null ? new ArrayList<String>() : imageList;
    }

    public void setImageList(List<String> imageList) {
        // The list is kept by reference, not copied; getItemCount and onBindViewHolder read the
        // field directly, so it must not be null.
        this.imageList = imageList;
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_image_processing, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        String path = imageList.get(position);
        // centerCrop fills the view and crops the overflow, the color resource shows until loading
        // ends, and ALL caches both source and transformed images on disk.
        RequestOptions options = new RequestOptions().centerCrop()
                .placeholder(R.color.color_f6)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(context).load(path).apply(options).into(holder.mImg);

        // A listener set after this row was bound is not attached until the row is bound again;
        // the click reports the position captured at bind time.
        if (mItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemClickListener.onItemClick(position, v);
                }
            });
        }

    }

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;

        ViewHolder(View view) {
            super(view);
            mImg = (ImageView) view.findViewById(R.id.img);
        }
    }


    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }
}
