/*
 * A RecyclerView smooth scroller that caps deceleration time at 500 ms and lines the target item
 * up with the start of the list vertically.
 */
package com.syremex.base.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class LinearScroller extends LinearSmoothScroller {
    public LinearScroller(Context context) {
        super(context);
    }
    @Override
    protected int calculateTimeForDeceleration(int dx) {
        return Math.min(500, super.calculateTimeForDeceleration(dx));
    }
    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }
}
