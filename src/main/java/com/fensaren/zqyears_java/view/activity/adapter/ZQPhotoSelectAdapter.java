/*
 * Shows a photo grid where the user can pick up to selectCount images, numbering each pick by its
 * order in mSelectList. A null path is drawn as a camera cell instead of a photo. select toggles a
 * cell and rebinds the rows whose number may have changed. resetSelect clears every pick, and
 * getSelectList exposes the live selection. LoadMoreModule lets the base adapter page in more
 * paths.
 */
package com.fensaren.zqyears_java.view.activity.adapter;

import android.widget.ImageView;

import com.fensaren.zqyears_java.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

/**
 * 图片选择页Adapter
 */
public class ZQPhotoSelectAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements LoadMoreModule {

    private final static String TAG = ZQPhotoSelectAdapter.class.getSimpleName();

    /**
     * Selection order defines the numbers shown, so index 0 is shown as 1.
     */
    private ArrayList<String> mSelectList = new ArrayList<>();
    /**
     * Starts at 0, so nothing can be selected until setSelectCount is called with a positive
     * limit.
     */
    private int selectCount;

    public ZQPhotoSelectAdapter() {
        super(R.layout.item_photo_select);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, String path) {
        if (path == null) {
            helper.setVisible(R.id.ivCamera, true);
            helper.setVisible(R.id.ivImage, false);
            helper.setVisible(R.id.rlSelect, false);
        } else {
            helper.setVisible(R.id.ivCamera, false);
            helper.setVisible(R.id.ivImage, true);
            // The overlay and its number appear only for selected paths; tvIndex is set only while
            // the overlay is visible.
            helper.setVisible(R.id.rlSelect, mSelectList.contains(path));
            ImageView ivImage = helper.getView(R.id.ivImage);
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.color.color_f6)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(getContext())
                    .load(path)
                    .apply(options)
                    .into(ivImage);
            if (mSelectList.contains(path)) {
                helper.setText(R.id.tvIndex, String.valueOf(mSelectList.indexOf(path) + 1));
            }
        }
    }

    /**
     * Returns true when the selection changed and false when adding would exceed selectCount.
     * Removing is always allowed.
     */
    public boolean select(int position) {
        String path = getItem(position);
        if (mSelectList.contains(path)) {
            mSelectList.remove(path);
            // Removing shifts later picks down, so those rows need renumbering as well as the
            // removed one.
            notifySelect(position);
            return true;
        } else {
            if (mSelectList.size() < selectCount) {
                mSelectList.add(path);
                notifyItemChanged(position);
                return true;
            }
        }
        return false;
    }

    /**
     * Rebinds the changed row, then every still-selected row, so the numbers stay consecutive. For
     * example, with A, B and C picked as 1, 2 and 3, deselecting A rebinds A without a number, B
     * as 1 and C as 2.
     */
    private void notifySelect(int position) {
        notifyItemChanged(position);
        //通知被选择的图片更新序号
        for (String selectPath : mSelectList) {
            int index = getItemPosition(selectPath);
            notifyItemChanged(index);
        }
    }

    public void resetSelect() {
        // Iterating backwards and removing by index keeps the remaining indices valid during the
        // loop. Each removed path's row is rebound so its overlay disappears.
        for (int i = mSelectList.size() - 1; i >= 0; i--) {
            String path = mSelectList.get(i);
            mSelectList.remove(i);
            int index = getItemPosition(path);
            //删除隐藏序号ui
            notifyItemChanged(index);
        }
    }

    /**
     * Returns the adapter's own list, not a copy, so changes made by the caller alter the
     * selection state.
     */
    public ArrayList<String> getSelectList() {
        return mSelectList;
    }

    public void setSelectCount(int selectCount) {
        this.selectCount = selectCount;
    }
}
