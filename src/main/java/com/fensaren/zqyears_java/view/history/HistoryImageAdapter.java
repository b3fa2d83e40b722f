/*
 * Fills the grid for one time group with that group's records. Each cell loads the record's path
 * through Glide. A record whose treatment count is 1 shows a processing label and takes no taps.
 * Any other record shows its type name and opens NewExhibitionActivity on tap, after an ad dialog
 * when AdManager asks for one. A long press reports the record's _id to the listener set by
 * ZQHistoryAdapter.
 */
package com.fensaren.zqyears_java.view.history;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.constans.Constant;
import com.fensaren.zqyears_java.greendao.bean.User;
import com.fensaren.zqyears_java.manager.AdManager;
import com.fensaren.zqyears_java.view.activity.NewExhibitionActivity;
import com.fensaren.zqyears_java.view.home.view.RadiusImageView;
import com.fensaren.zqyears_java.view.widget.dialog.AdVideoVipDialog;
import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.lxj.xpopup.XPopup;

import java.util.List;

public class HistoryImageAdapter extends RecyclerView.Adapter<HistoryImageAdapter.ViewHolder> {
    private Activity context;
    private List<User> imageList;
    private String time;
    /**
     * Fixed value handed to NewExhibitionActivity.getClassIntent on every open from this adapter.
     */
    private static final int PICTURE_HISTORY_ISFROM=1200;

    public HistoryImageAdapter(Activity context, List<User> list, String time) {
        this.context = context;
        imageList = list;
        this.time = time;
    }

    @Override
    public HistoryImageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_history_image_adapter, parent, false);
        HistoryImageAdapter.ViewHolder holder = new HistoryImageAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(HistoryImageAdapter.ViewHolder holder, final int position) {
        final User item = imageList.get(position);
        // Any count other than 1 takes the else branch and gets the type label and listeners.
        if (item.getTreatmentCount() == 1) { // 显示正在处理
            holder.typeNameLayout.setVisibility(View.GONE);
            holder.theProcessing.setVisibility(View.VISIBLE);

            Glide.with(context).load(item.getPath()).into(holder.imageView);

            // Holders are recycled, so listeners left from a record bound earlier must be cleared,
            // or this cell would still open the detail screen or delete on a press.
            holder.imageView.setOnClickListener(null);
            holder.imageView.setOnLongClickListener(null);
            holder.imageView.setClickable(false);
            holder.theProcessing.setClickable(false);

        } else {
            holder.theProcessing.setVisibility(View.GONE);
            holder.typeNameLayout.setVisibility(View.VISIBLE);
            holder.typeName.setText(Constant.getProcessTypeString(context,item.getType()));
            holder.imageView.setClickable(true);
            Glide.with(context).load(item.getPath()).into(holder.imageView);

            holder.imageView.setOnClickListener((v) -> {
                Tracker.onClick(v);
                gotoExhibition(item);
            });
            holder.imageView.setOnLongClickListener((v) -> {
                if (onItemLongClickListener!=null){
                    onItemLongClickListener.onClick(item.get_id());
                }
                // Returning true consumes the long press so the click listener does not also fire.
                return true;
            });

        }

    }

    /**
     * 跳转去看大图
     *
     * @param item
     */
    private void gotoExhibition(User item) {
        // When AdManager.isNeedShowAD returns true the ad dialog runs first; otherwise the detail
        // screen opens directly with isShowAd false.
        if(AdManager.isNeedShowAD(context,4)){ //判断广告显示
            showVideoDialog(item);

        }else {
            startActivity(item,false);
        }
    }

    /**
     * 显示广告
     * @param item
     */
    private void showVideoDialog(User item) {
        AdVideoVipDialog adVideoVipDialog=new AdVideoVipDialog(context,4,item.getType(),false,3);
        adVideoVipDialog.setPath(item.getPath());
        // The detail screen opens only when the close callback passes true, and then with isShowAd
        // true; false leaves the user on the grid.
        adVideoVipDialog.setOnAdCloseListener(needShowAd->{
            if(needShowAd){
                startActivity(item, true);
            }
        });

        // dismissOnTouchOutside(false) stops a tap outside the dialog from closing it.
        new XPopup.Builder(context).dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asCustom(adVideoVipDialog)
                .show();
    }

    private void startActivity(User item,boolean isShowAd){
        NewExhibitionActivity.getClassIntent(context, item.get_id(), PICTURE_HISTORY_ISFROM,isShowAd,0);
    }

    public void setOnLongItemClickList(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    /**
     * Null until ZQHistoryAdapter sets it; the long-press handler checks it before each call.
     */
    public OnItemLongClickListener onItemLongClickListener;

    public interface OnItemLongClickListener {
        void onClick(long _id);
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    /**
     * Holds the four child views, looked up once for each inflated item_history_image_adapter
     * layout.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private RadiusImageView imageView;
        private TextView theProcessing;
        private LinearLayout typeNameLayout;
        private TextView typeName;
        public ViewHolder(View v) {
            super(v);
            imageView = (RadiusImageView) v.findViewById(R.id.item_history_image_img);
            theProcessing = (TextView) v.findViewById(R.id.item_history_the_processing_text);
            typeNameLayout = (LinearLayout) v.findViewById(R.id.typeNameLayout);
            typeName = (TextView) v.findViewById(R.id.typeName);
        }
    }


}
