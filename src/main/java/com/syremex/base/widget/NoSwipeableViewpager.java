/*
 * Lets ViewPager handle touches only while canSwipe is true; otherwise both touch methods return
 * false.
 */
package com.syremex.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可以关掉手势滑动的 ViewPager（setCanSwipe）
 */
public class NoSwipeableViewpager extends ViewPager {

    /**
     * Starts false, so swiping is off by default until setCanSwipe(true); setCurrentItem still
     * changes pages from code.
     */
    private boolean canSwipe = false;

    public NoSwipeableViewpager(Context context) {
        super(context);
    }

    public NoSwipeableViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanSwipe(boolean canSwipe) {
        this.canSwipe = canSwipe;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With canSwipe false, the base method is skipped and children keep the gesture.
        return canSwipe && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return canSwipe && super.onTouchEvent(ev);
    }
}
