/*
 * Gives each item horizontal offsets based on its column index and a bottom offset equal to the
 * row space. The column comes from the span index in staggered or grid layout params, or otherwise
 * from the adapter position modulo spanCount.
 */
package com.syremex.base.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 网格/瀑布流间距：行间距加在每项下方，列间距只留在列与列之间（两边不留）。
 */
public class GridViewDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int rowSpace;
    private final int columnSpace;

    public GridViewDecoration(int spanCount, int rowSpace, int columnSpace) {
        this.spanCount = spanCount;
        this.rowSpace = rowSpace;
        this.columnSpace = columnSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int column;
        Object lp = view.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            column = ((StaggeredGridLayoutManager.LayoutParams) lp).getSpanIndex();
        } else if (lp instanceof GridLayoutManager.LayoutParams) {
            column = ((GridLayoutManager.LayoutParams) lp).getSpanIndex();
        } else {
            // This fallback assumes every item occupies exactly one span.
            column = parent.getChildAdapterPosition(view) % spanCount;
        }
        // Example with spanCount 3 and columnSpace 30: columns 0, 1 and 2 get left/right offsets
        // of 0/20, 10/10 and 20/0. Each gap between adjacent columns then totals 30, and every
        // item gives up 20 px of width.
        outRect.left = column * columnSpace / spanCount;
        outRect.right = columnSpace - (column + 1) * columnSpace / spanCount;
        // The row space goes below every item, including those in the last row.
        outRect.bottom = rowSpace;
    }
}
