/*
 * Builds the outer list: one row for each time value, showing the time and a nested grid of that
 * group's records. The fragment supplies the ordered times through setList and the map from time
 * to records through setUserList. onBindViewHolder looks each time up in the map and gives it a
 * fresh HistoryImageAdapter. Long presses from any grid are passed on through onItemClickListener.
 */
package com.fensaren.zqyears_java.view.history;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fensaren.zqyears_java.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ZQHistoryAdapter extends RecyclerView.Adapter<ZQHistoryAdapter.ViewHolder> {

    /**
     * Starts empty so getItemCount returns 0 before the first setList.
     */
    private List<String> timeList = new ArrayList<>();


    private HashMap<String, List> userList = new HashMap<>();

    public Activity context;

    public void setList(List<String> list) {
        this.timeList = list;
        notifyDataSetChanged();
    }

    /**
     * Every key in the time list must be present here, since the list bound to it goes straight to
     * HistoryImageAdapter, whose getItemCount calls size on it.
     */
    public void setUserList(HashMap<String, List> userList) {
        this.userList = userList;
        notifyDataSetChanged();
    }

    public ZQHistoryAdapter(Activity context) {
        this.context = context;
    }

    @Override
    public ZQHistoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_history, parent, false);
        ZQHistoryAdapter.ViewHolder holder = new ZQHistoryAdapter.ViewHolder(view);

        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(ZQHistoryAdapter.ViewHolder holder, final int position) {
        final String time = timeList.get(position);
        final List list = userList.get(time);
        // A new inner adapter and a 3-column GridLayoutManager are created on each bind, so a
        // recycled row always shows the group for its current position.
        HistoryImageAdapter adapter = new HistoryImageAdapter(context, list, time);
        holder.time.setText(time);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        holder.recyclerView.setAdapter(adapter);
        holder.recyclerView.setLayoutManager(gridLayoutManager);
        // Forwards the inner long press by _id to the outer listener, checked for null at press
        // time rather than at bind time.
        adapter.setOnLongItemClickList(new HistoryImageAdapter.OnItemLongClickListener() {

            @Override
            public void onClick(long _id) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(_id);
                }
            }
        });


    }

    /**
     * Set by HistoryFragment; it receives the _id of any long-pressed image from any row.
     */
    public void setOnLongItemClickList(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onClick(long id);
    }

    @Override
    public int getItemCount() {
        return timeList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;
        TextView time;

        public ViewHolder(View v) {
            super(v);
            recyclerView = (RecyclerView) v.findViewById(R.id.item_history_recycler);
            time = (TextView) v.findViewById(R.id.item_history_time);
        }
    }
}
