/*
 * Estimates how far a ScrollView, ListView or RecyclerView has scrolled from its top, or how much
 * scrolling is left to reach its bottom, in pixels. Null, any other view type, a list with no
 * children and a list with no adapter all yield 0. For the two list types only the on-screen
 * children are measured, so rows that are off screen are counted as having the height of the first
 * or last visible child.
 */
package com.fensaren.zqyears_java.view.widget.panel;

import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollableViewHelper {

    /**
     * 返回可滚动视图距顶部的滚动距离（isStartPos 为 true），或距底部的剩余滚动距离
     *
     * @param scrollableView 可滚动视图，为 null 时返回 0
     * @param isStartPos     true 计算距顶部的距离，false 计算距底部的距离
     * @return 滚动距离（像素）
     */
    public int getScrollableViewScrollPosition(View scrollableView, boolean isStartPos) {
        if(scrollableView == null){
            return 0;
        }else if(scrollableView instanceof ScrollView){

            if(isStartPos) {
                return scrollableView.getScrollY();
            } else {
                ScrollView scrollView = (ScrollView) scrollableView;
                View child = scrollView.getChildAt(0);
                // The remaining distance is the content child's bottom minus the bottom edge of
                // the visible window. For example, a child bottom of 2000, a height of 800 and a
                // scrollY of 900 give 300, and the result is 0 at the end.
                return (child.getBottom() - (scrollView.getHeight() + scrollView.getScrollY()));
            }
        }else if(scrollableView instanceof ListView){
            ListView listView = (ListView) scrollableView;
            if(listView.getChildCount() > 0){
                if (listView.getAdapter() == null) return 0;
                if(isStartPos) {
                    View firstChild = listView.getChildAt(0);
                    // Rows above the first visible one are assumed to be as tall as it. For
                    // example, first visible position 4, row height 100 and top -30 give 4*100+30
                    // = 430.
                    return listView.getFirstVisiblePosition() * firstChild.getHeight() - firstChild.getTop();
                } else {
                    View lastChild = listView.getChildAt(listView.getChildCount()-1);
                    // Rows after the last visible one are multiplied by its height. The last
                    // child's bottom minus the list's bottom is then added.
                    return (listView.getAdapter().getCount()-listView.getLastVisiblePosition()-1)*lastChild.getHeight()+lastChild.getBottom()-listView.getBottom();
                }
            }
        }else if(scrollableView instanceof RecyclerView){
            RecyclerView recyclerView = (RecyclerView) scrollableView;

            if (recyclerView.getChildCount() > 0) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (recyclerView.getAdapter()==null){
                    return 0;
                }
                if (isStartPos) {
                    View firstChild = recyclerView.getChildAt(0);
                    // This is the same estimate as the ListView branch, but it uses decorated
                    // heights and the child's layout position. Item decorations therefore count
                    // toward each row's height.
                    return layoutManager.getDecoratedMeasuredHeight(firstChild)*recyclerView.getChildLayoutPosition(firstChild) - layoutManager.getDecoratedTop(firstChild);
                } else {
                    View lastChild = recyclerView.getChildAt(recyclerView.getChildCount() -1);
                    return (recyclerView.getAdapter().getItemCount() - recyclerView.getChildLayoutPosition(lastChild) - 1) * layoutManager.getDecoratedMeasuredHeight(lastChild) + layoutManager.getDecoratedBottom(lastChild) - recyclerView.getBottom();
                }
            }
        }
        return 0;
    }
}
