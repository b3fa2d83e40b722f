/*
 * Lists image folders in a popup, one row per ImgFolderBean, showing the folder name, its first
 * image and its image count. A tap on a row is passed to the OnItemClickListener as a position,
 * and the caller maps it back to a folder. The list given to the constructor replaces the empty
 * default and is kept by reference.
 */
package com.fensaren.zqyears_java.view.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.view.activity.bean.ImgFolderBean;
import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class ZQImageProcessingPopupAdapter extends RecyclerView.Adapter<ZQImageProcessingPopupAdapter.ViewHolder> {
    private Context context;
    private List<ImgFolderBean> imageFolders = new ArrayList<>();
    private OnItemClickListener mItemClickListener;

    public ZQImageProcessingPopupAdapter(Context context, List<ImgFolderBean> imageFolders) {
        this.context = context;
        this.imageFolders = imageFolders;
    }

    @NonNull
    @NotNull
    @Override
    public ZQImageProcessingPopupAdapter.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.image_processing_popup_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ZQImageProcessingPopupAdapter.ViewHolder holder, int position) {
        ImgFolderBean imgFolderBean = imageFolders.get(position);
        holder.name.setText(imgFolderBean.getName());
        // Glide loads the folder's first image path as the row thumbnail.
        Glide.with(context)
                .load(imgFolderBean.getFistImgPath())
                .into(holder.img);
        // Concatenating with "" passes text to setText rather than a resource id.
        holder.count.setText(imgFolderBean.getCount() + "");
        // A new listener is set on each bind. It captures this bind's position, and the listener
        // field is read at click time, so a listener registered later still receives clicks.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // Clicks before setOnItemClickListener is called are ignored rather than failing.
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(position);
                }
            }
        });
    }

    public void setOnItemClickListener(ZQImageProcessingPopupAdapter.OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return imageFolders.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Holds the row views of image_processing_popup_adapter, looked up once per created holder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView name;
        TextView count;
        RelativeLayout layout;

        public ViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.image_processing_popup_adapter_img);
            name = (TextView) itemView.findViewById(R.id.image_processing_popup_adapter_name);
            count = (TextView) itemView.findViewById(R.id.image_processing_popup_adapter_count);
            layout = (RelativeLayout) itemView.findViewById(R.id.image_processing_popup_adapter_layout);
        }
    }
}
