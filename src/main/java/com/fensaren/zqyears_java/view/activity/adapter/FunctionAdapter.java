/*
 * Builds a fixed grid of processing functions and opens the photo picker for the one the user
 * taps. The constructor calls init, which turns each type in IDS into a FunctionBean. That bean's
 * gif and label come from Constant, and the list goes to BaseQuickAdapter through setList. The
 * click listener registered there maps the tapped position back to its bean's type and launches
 * ZQPhotoSelectActivity.
 */
package com.fensaren.zqyears_java.view.activity.adapter;

import android.app.Activity;
import android.content.Context;

import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.constans.Constant;
import com.fensaren.zqyears_java.view.activity.ZQPhotoSelectActivity;
import com.fensaren.zqyears_java.view.activity.bean.FunctionBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifImageView;

/**
 * 功能列表Adapter
 */
public class FunctionAdapter extends BaseQuickAdapter<FunctionBean, BaseViewHolder> {

    private Activity activity;
    // 按显示顺序排列的功能类型
    private static final int[] IDS = {
            13, 17, 22, 20, 7, 21, 10, 28, 8, 2, 5, 3, 6, 24, 25, 26, 27, 23, 12, 11
    };

    public FunctionAdapter(Activity activity) {
        super(R.layout.item_function);
        // activity must be set before init, because the click listener created there launches
        // activities through this field.
        this.activity = activity;
        init(activity);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, FunctionBean functionBean) {
        GifImageView ivImage = helper.getView(R.id.ivImage);
        ivImage.setImageResource(functionBean.imgId);
        helper.setText(R.id.tvText, functionBean.text);
    }

    private FunctionBean getBean(Context context, int type) {
        return new FunctionBean(type, Constant.getGifByType(type),
                Constant.getProcessTypeString(context, type));
    }

    private void init(Context context) {
        ArrayList<FunctionBean> arrayList = new ArrayList<>();
        // The list order follows IDS, so a bean's list position equals its index in IDS.
        for (int i = 0; i < IDS.length; i++) {
            arrayList.add(getBean(context, IDS[i]));
        }
        setList(arrayList);
        setOnItemClickListener((adapter, view, position) -> {
            FunctionBean functionBean = getItem(position);
            startActivity(functionBean.type);
        });
    }

    private void startActivity(int type) {
        // Type 28 alone uses the longer getClassIntent overload with the extra arguments 3, true
        // and false. All other types pass only the type and 0.
        if (type == 28) {
            ZQPhotoSelectActivity.getClassIntent(activity, type, 0, 3,
                    true, false);
        } else {
            ZQPhotoSelectActivity.getClassIntent(activity, type, 0);
        }
    }
}
