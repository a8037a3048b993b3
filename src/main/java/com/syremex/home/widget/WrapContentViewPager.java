/*
 * A ViewPager that takes its height from one page instead of filling its parent. onMeasure uses
 * the page given through updateCurrentPageView, or else the child nearest the scroll position. It
 * measures that page with unbounded height and fixes the pager to the largest of that height,
 * minPageHeight and the minimum height. The setters and both setCurrentItem overloads request a
 * new layout so the height follows.
 */
package com.syremex.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 按照当前页面高度显示的 ViewPager。
 */
public class WrapContentViewPager extends ViewPager {
    private View currentPageView;
    private int minPageHeight = 0;

    public WrapContentViewPager(Context context) {
        super(context);
    }

    public WrapContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int targetHeight = Math.max(minPageHeight, getMinimumHeight());
        View targetChild = currentPageView != null ? currentPageView : findCurrentPageView();
        if (targetChild != null) {
            // UNSPECIFIED lets the page report its full content height, while the width follows
            // the pager's own width spec.
            int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            targetChild.measure(widthMeasureSpec, childHeightMeasureSpec);
            targetHeight = Math.max(targetHeight, targetChild.getMeasuredHeight());
        }
        // When every candidate height is 0, the incoming height spec is kept unchanged.
        if (targetHeight > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(targetHeight, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 设置页面最小高度。
     */
    public void setMinPageHeight(int minPageHeight) {
        // Negative input is clamped to 0 before comparing, so requestLayout runs only on a real
        // change.
        minPageHeight = Math.max(0, minPageHeight);
        if (this.minPageHeight != minPageHeight) {
            this.minPageHeight = minPageHeight;
            requestLayout();
        }
    }

    /**
     * 指定用于测量高度的当前页面。
     *
     * @param pageView 当前页面
     */
    public void updateCurrentPageView(View pageView) {
        // A non-null page set here is still used after setCurrentItem, so it has to be updated on
        // page changes. Passing null falls back to the scroll-position search.
        if (currentPageView != pageView) {
            currentPageView = pageView;
            requestLayout();
        }
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
        requestLayout();
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
        requestLayout();
    }

    private View findCurrentPageView() {
        int scrollX = getScrollX();
        View target = null;
        int minDistance = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams layoutParams = (LayoutParams) child.getLayoutParams();
            if (layoutParams == null || layoutParams.isDecor) {
                continue;
            }
            if (target == null) {
                target = child;
            }
            // Picks the non-decor child whose left edge is closest to scrollX. With scrollX 1080
            // and pages at 0, 1080 and 2160, the distances are 1080, 0 and 1080, so the middle
            // page wins; on a tie the earlier child stays.
            int distance = Math.abs(child.getLeft() - scrollX);
            if (distance < minDistance) {
                minDistance = distance;
                target = child;
            }
        }
        return target;
    }
}
