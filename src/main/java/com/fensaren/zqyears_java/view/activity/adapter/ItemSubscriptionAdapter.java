package com.fensaren.zqyears_java.view.activity.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fensaren.zqyears_java.R;
import com.bumptech.glide.Glide;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Shows a list of Drawables, one per row of item_subscription_adapter, loading each into the row's
 * image with Glide. The list and context are held by reference. The row count is the list size, so
 * the list must not be null.
 */
public class ItemSubscriptionAdapter extends RecyclerView.Adapter <RecyclerView.ViewHolder>{
    private Context context;
    private List<Drawable> imgList;
    public ItemSubscriptionAdapter(List<Drawable> imgList, Context context){
        this.imgList=imgList;
        this.context=context;
    }
    @NonNull
    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_subscription_adapter,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder holder1=(ViewHolder)holder;
        // Glide accepts a Drawable directly, so each row shows the drawable at its position.
        Glide. with(context)
                .load(imgList.get(position))
                .into(holder1.imageView);
    }

    @Override
    public int getItemCount() {
        return imgList.size();
    }
    /**
     * Caches the row's views when it is created. onBindViewHolder fills only imageView, and the
     * text and badge views keep whatever the layout defines.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView textView;
        ImageView newImg,vipImg;
        public ViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            imageView=(ImageView)itemView.findViewById(R.id.home_item_adapter_img);
            textView=(TextView) itemView.findViewById(R.id.home_item_adapter_text);
            newImg=(ImageView)itemView.findViewById(R.id.home_item_adapter_new);
            vipImg=(ImageView)itemView.findViewById(R.id.home_item_adapter_vip);
        }
    }

}
