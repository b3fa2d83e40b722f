/*
 * Gives RecyclerView grid items spacing based on their column, which is taken as the adapter
 * position modulo spanCount.
 */
package com.fensaren.zqyears_java.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ZQSpacesItemDecorationUtil extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;

    public ZQSpacesItemDecorationUtil(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Column 0 gets a full left gap, and columns 1 and 2 get half gaps on both sides, so
        // neighbours add up to one spacing; e.g. spacing 20 gives 20/10, then 10/10. Halves use
        // integer division, so 15 gives 7.
        if (position % spanCount == 0) {
            outRect.right = spacing/2;
            outRect.left = spacing;
            outRect.top = spacing;
            outRect.bottom = spacing/2;
        }else if (position%spanCount == 1){
            outRect.right = spacing/2;
            outRect.left = spacing/2;
            outRect.top = spacing;
            outRect.bottom = spacing/2;
        }else if(position%spanCount == 2){
            outRect.right = spacing/2;
            outRect.left = spacing/2;
            outRect.top = spacing;
            outRect.bottom = spacing/2;
        }else{
            // Any other remainder gets a full right gap, a half top gap and a full bottom gap;
            // with spanCount 3 or less this branch is never reached.
            outRect.right = spacing;
            outRect.left = spacing/2;
            outRect.top = spacing/2;
            outRect.bottom = spacing;
        }
    }
}
