// Stand-in for GridViewPager (cn.mtjsoft.www.gridviewpager_recycleview.GridViewPager): a paged grid of
// icon-and-title cells, 2 rows of 4 a page, with page dots below; the app's loader fills each cell
// and a tap on a cell reports its position.
package cn.mtjsoft.www.gridviewpager_recycleview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class GridViewPager extends LinearLayout {
    private static final int ROWS = 2;
    private static final int COLUMNS = 4;
    private static final int CELL_HEIGHT_DP = 80;

    private final ViewPager2 viewPager;
    private final LinearLayout dots;
    private int dataAllCount;
    private ImageTextLoaderInterface loader;
    private GridItemClickListener clickListener;

    public GridViewPager(Context context) {
        this(context, null);
    }

    public GridViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(ROWS * CELL_HEIGHT_DP)));
        dots = new LinearLayout(context);
        dots.setGravity(Gravity.CENTER);
        addView(dots, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                showDots(position);
            }
        });
    }

    /** Space above the pages, in dp. */
    public GridViewPager setPagerMarginTop(int marginTop) {
        ((LayoutParams) viewPager.getLayoutParams()).topMargin = dp(marginTop);
        viewPager.requestLayout();
        return this;
    }

    /** Space between the pages and the dots, in dp. */
    public GridViewPager setPointMarginPage(int margin) {
        ((LayoutParams) dots.getLayoutParams()).topMargin = dp(margin);
        dots.requestLayout();
        return this;
    }

    public GridViewPager setDataAllCount(int dataAllCount) {
        this.dataAllCount = dataAllCount;
        return this;
    }

    public GridViewPager setImageTextLoaderInterface(ImageTextLoaderInterface loader) {
        this.loader = loader;
        return this;
    }

    public GridViewPager setGridItemClickListener(GridItemClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    /** Builds the pages for the count, loader and listener set before. */
    public void show() {
        int perPage = ROWS * COLUMNS;
        int pages = (dataAllCount + perPage - 1) / perPage;
        viewPager.setAdapter(new PageAdapter(pages));
        dots.removeAllViews();
        for (int i = 0; pages > 1 && i < pages; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(dp(6), dp(6));
            params.leftMargin = params.rightMargin = dp(3);
            dots.addView(dot, params);
        }
        showDots(viewPager.getCurrentItem());
    }

    private void showDots(int current) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == current ? 0xFF666666 : 0xFFCCCCCC);
            dots.getChildAt(i).setBackground(shape);
        }
    }

    private View buildCell(int position) {
        LinearLayout cell = new LinearLayout(getContext());
        cell.setOrientation(VERTICAL);
        cell.setGravity(Gravity.CENTER);
        ImageView image = new ImageView(getContext());
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        cell.addView(image, new LayoutParams(dp(36), dp(36)));
        TextView text = new TextView(getContext());
        text.setGravity(Gravity.CENTER);
        text.setTextSize(12);
        text.setMaxLines(2);
        LayoutParams textParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = dp(4);
        cell.addView(text, textParams);
        if (position < dataAllCount) {
            if (loader != null) {
                loader.displayImageText(image, text, position);
            }
            cell.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.click(position);
                }
            });
        } else {
            cell.setVisibility(INVISIBLE);
        }
        return cell;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int pages;

        PageAdapter(int pages) {
            this.pages = pages;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout page = new LinearLayout(parent.getContext());
            page.setOrientation(VERTICAL);
            page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(page) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pageIndex) {
            LinearLayout page = (LinearLayout) holder.itemView;
            page.removeAllViews();
            for (int r = 0; r < ROWS; r++) {
                LinearLayout row = new LinearLayout(page.getContext());
                for (int c = 0; c < COLUMNS; c++) {
                    int position = pageIndex * ROWS * COLUMNS + r * COLUMNS + c;
                    row.addView(buildCell(position), new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
                }
                page.addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
            }
        }

        @Override
        public int getItemCount() {
            return pages;
        }
    }

    public interface ImageTextLoaderInterface {
        void displayImageText(ImageView imageView, TextView textView, int position);
    }

    public interface GridItemClickListener {
        void click(int position);
    }
}
