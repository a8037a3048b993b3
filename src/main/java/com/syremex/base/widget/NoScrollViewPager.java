/*
 * Both touch methods return false unless scroll is true, and only then are events passed to
 * ViewPager.
 */
package com.syremex.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 默认不能手势滑动的 ViewPager，setScroll(true) 后可以滑动
 */
public class NoScrollViewPager extends ViewPager {

    /**
     * Starts false, so swiping stays off until setScroll(true); setCurrentItem still changes pages
     * from code.
     */
    private boolean scroll = false;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScroll(boolean scroll) {
        this.scroll = scroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With scroll false, the base method is not called and the pager ignores the gesture.
        return scroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scroll && super.onTouchEvent(ev);
    }
}
