/*
 * Grid adapter that shows each ScanImage by loading its original file path with Glide into a
 * rounded image. Every cell is forced to the same height, wh, computed once from the screen width.
 * The cell is then square when the column width matches.
 */
package com.fensaren.zqyears_java.view.scan.adapter;

import android.widget.RelativeLayout;

import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.constans.Constant;
import com.fensaren.zqyears_java.greendao.bean.ScanImage;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.siyamed.shapeimageview.RoundedImageView;

import java.util.List;

public class ScanImageAdapter extends BaseQuickAdapter<ScanImage, BaseViewHolder> {


    private List<ScanImage> data;
    private int wh;

    public ScanImageAdapter(List<ScanImage> data) {
        super(R.layout.item_scan_image_grid, data);
        this.data = data;
        // Screen width minus 38 DP1 units, split across four columns with integer division. With
        // SCREEN_WIDTH 1080 and DP1 3, this gives (1080 − 114) / 4 = 241.
        this.wh = (Constant.SCREEN_WIDTH - Constant.DP1 * 38) / 4;
    }

    @Override
    protected void convert(BaseViewHolder helper, ScanImage item) {
        //显示图片
        RoundedImageView ivImage = helper.getView(R.id.ivImage);
        // The cast requires the image's parent in item_scan_image_grid to be a RelativeLayout, or
        // it throws ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivImage.getLayoutParams();
        params.height = wh;
        ivImage.setLayoutParams(params);
        // Loading through the view ties the Glide request to that view, so a recycled cell
        // replaces any earlier load.
        Glide.with(ivImage).load(item.getOriginalPath()).into(ivImage);
    }

}
