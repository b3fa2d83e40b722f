/*
 * Gives grid items equal horizontal spacing and a bottom gap. The first headerCount adapter
 * positions get no offsets at all. Positions after the headers are renumbered from zero to find
 * their column.
 */
package com.fensaren.zqyears_java.view.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fensaren.zqyears_java.utils.UIUtils;

public class GridItemDecoration extends RecyclerView.ItemDecoration{

    private int spanCount;
    private int spacing;
    private int headerCount;

    public GridItemDecoration(int spanCount, float spacing, int headerCount){
        this.spanCount = spanCount;
        this.spacing = UIUtils.dp2px(spacing);
        this.headerCount = headerCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        int position = parent.getChildAdapterPosition(view);
        if (position < headerCount) {
            outRect.left = 0;
            outRect.right = 0;
            outRect.top = 0;
            outRect.bottom = 0;
        } else {
            // Example: with headerCount 1 and spanCount 3, position 4 becomes (4-1)%3 = 0, the
            // first column. With spacing 30 px the columns get (left,right) of (0,20), (10,10) and
            // (20,0).
            position = (position - headerCount) % spanCount;
            //设置间隔px值
            outRect.left = spacing * position / spanCount;
            outRect.right = spacing - (position + 1) * spacing / spanCount;
            outRect.top = 0;
            outRect.bottom = spacing;
        }
    }
}
