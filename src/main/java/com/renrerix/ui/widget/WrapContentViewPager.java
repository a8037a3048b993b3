/*
 * A ViewPager whose height is either a fixed pixel value from setExplicitHeight or, when that is
 * not positive, the height of the tallest currently attached child measured without a height
 * limit. In both cases the chosen height is passed to ViewPager.onMeasure as an EXACTLY spec.
 */
package com.renrerix.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 自适应内容高度的ViewPager
 */
public class WrapContentViewPager extends ViewPager {

    /**
     * -1, like any value of 0 or less, leaves the size taken from the children.
     */
    private int explicitHeightPx = -1;

    public WrapContentViewPager(Context context) {
        super(context);
    }

    public WrapContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 只有大于0才会启用
     */
    public void setExplicitHeight(int heightPx) {
        // 新值和旧值相等，不更新
        if (this.explicitHeightPx == heightPx) return;
        this.explicitHeightPx = heightPx;
        // 重新测量
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Despite the name this is the full width spec, passed unchanged to the children and to
        // super.
        int widthPx = widthMeasureSpec;
        // 指定高度大于0，重新计算，否则使用父值
        if (explicitHeightPx > 0) {
            int heightPx = MeasureSpec.makeMeasureSpec(explicitHeightPx, MeasureSpec.EXACTLY);
            super.onMeasure(widthPx, heightPx);
        } else {
            int maxItemHeightPx = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View view = getChildAt(i);
                //不限制高度测量子View，取其实际高度
                view.measure(widthPx, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                int itemHeightPx = view.getMeasuredHeight();
                if (itemHeightPx > maxItemHeightPx) {
                    maxItemHeightPx = itemHeightPx;
                }
            }

            int heightPx = 0;
            // With no children, or with all of them measuring 0, the parent's height spec is used
            // as given.
            if (maxItemHeightPx > 0) {
                heightPx = MeasureSpec.makeMeasureSpec(maxItemHeightPx, MeasureSpec.EXACTLY);
            } else {
                heightPx = heightMeasureSpec;
            }

            super.onMeasure(widthPx, heightPx);
        }
    }
}
