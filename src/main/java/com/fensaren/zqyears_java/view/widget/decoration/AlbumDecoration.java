/*
 * Computes per-item offsets for a grid RecyclerView so that every column gets the same total
 * horizontal inset and adjacent items are separated by spacing pixels. Without a border, the outer
 * edges and the first and last rows get no space. With a border, the outer edges also get a full
 * spacing. The column comes from the adapter position modulo spanCount, and the row helpers
 * compare that position against the adapter's item count.
 */
package com.fensaren.zqyears_java.view.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fensaren.zqyears_java.utils.UIUtils;

/**
 * 网格列表使用的间隔线
 */
public class AlbumDecoration extends RecyclerView.ItemDecoration{

    private static final String TAG = "AlbumDecoration";
    private int spanCount;
    private int spacing;
    private boolean hasBorder;

    public AlbumDecoration(int spanCount, int spacing, boolean hasBorder) {
        this.spanCount = spanCount;
        // spacing arrives in dp and is stored in pixels, so all of the offset math below works in
        // px.
        this.spacing = UIUtils.dp2px(spacing);
        this.hasBorder = hasBorder;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        int count = parent.getAdapter().getItemCount();
        int pos = parent.getChildAdapterPosition(view);
        int left, right, top, bottom;
        int col = pos % spanCount;

        //不考虑4周边框
        if (!hasBorder) {
            // Each column's left is col times a unit of roughly spacing/spanCount. For example,
            // with spanCount 3 and spacing 30 the unit is 30 - 30*2/3 = 10, so the columns get
            // (left,right) of (0,20), (10,10) and (20,0), and every gap sums to 30.
            left = col * (spacing - (spacing * (spanCount - 1) / spanCount));
            right = spacing - (col + 1) * (spacing - (spacing * (spanCount - 1) / spanCount));
            top = isFirstRow(pos, spanCount) ? 0 : spacing / 2;
            bottom = isLastRow(pos, count, spanCount) ? 0 : spacing / 2;
            outRect.set(left, top, right, bottom);
            return;
        }

        //考虑4周边框
        left = spacing * (col + 1) - (spacing * (spanCount + 1) / spanCount) * col;
        // Each item gets spacing*(spanCount+1)/spanCount in total, which is 40 for spanCount 3 and
        // spacing 30. That gives (left,right) of (30,10), (20,20) and (10,30), so the outer edges
        // are 30 and each inner gap is 10+20 = 30.
        right = (spacing * (spanCount + 1) / spanCount) - left;
        top = isFirstRow(pos, spanCount) ? spacing : spacing / 2;
        bottom = isLastRow(pos, count, spanCount) ? spacing : spacing / 2;
        outRect.set(left, top, right, bottom);
    }

    /**
     * 判断是否为最后一行
     * @param pos 位置
     * @param count 总共item的个数
     * @param cloumn 列数,即spanCount
     */
    private boolean isLastRow(int pos, int count, int cloumn) {
        // Example: 7 items in 3 columns leaves 1 item in the last row after 2 full rows, so
        // positions 6 and up are last. With 6 items the last row is full, and positions 3 and up
        // count as last.
        int last_row_count = count % cloumn;//最后一行的item个数
        int row = count / cloumn; // 行数
        if (last_row_count == 0) {
            //如果最后一行列数正好占满,即最后一行的个数恰好等于spanCount
            return pos >= cloumn * (row - 1);
        }
        return pos >= cloumn * row;
    }

    /**
     * @param pos 位置
     * @param cloumns 列数
     */
    private boolean isFirstRow(int pos, int cloumns) {
        //第一行
        return pos < cloumns;
    }
}
