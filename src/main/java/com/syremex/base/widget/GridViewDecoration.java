package com.syremex.base.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid spacing: spaceLarge at the outer edges, spaceSmall between columns, spaceLarge below rows.
 */
public class GridViewDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spaceLarge;
    private final int spaceSmall;

    public GridViewDecoration(int spanCount, int spaceLarge, int spaceSmall) {
        this.spanCount = spanCount;
        this.spaceLarge = spaceLarge;
        this.spaceSmall = spaceSmall;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        outRect.left = column == 0 ? spaceLarge : spaceSmall / 2;
        outRect.right = column == spanCount - 1 ? spaceLarge : spaceSmall / 2;
        outRect.bottom = spaceLarge;
    }
}
