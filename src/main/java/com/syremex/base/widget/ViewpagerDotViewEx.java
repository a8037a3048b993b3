/*
 * A horizontal row of ImageView dots for a paged view, where each dot's drawable reacts to its
 * selected state. setDotCount rebuilds the row with the first dot selected, and
 * viewpagerDotChanged moves the selection. The row stays hidden when it has fewer than two dots or
 * after clear().
 */
package com.syremex.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.syremex.base.R;
import com.renrerix.ui.utils.ScreenUtil;
public class ViewpagerDotViewEx extends LinearLayoutCompat {

    public ViewpagerDotViewEx(Context context) {
        super(context);
        init();
    }

    public ViewpagerDotViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ViewpagerDotViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        setOrientation(HORIZONTAL);
        // The row starts hidden until setDotCount is given at least two.
        setVisibility(GONE);
    }

    /**
     * 设置指示点
     */
    public void setDotCount(int size) {
        setDotCount(size, R.drawable.select_viewpager_point_red);
    }

    /**
     * A size of 0 or 1 empties and hides the row. Each dot gets 2.5dp margins on both sides, so
     * neighbours sit 5dp apart, and all dots share one LayoutParams instance.
     */
    public void setDotCount(int size, int selectBackgroud){
        removeAllViews();
        if (size<=1){
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        int cornerRadius = ScreenUtil.dip2px(getContext(),2.5f);
        LayoutParams pointLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        pointLp.leftMargin  = cornerRadius;
        pointLp.rightMargin = cornerRadius;
        for (int i = 0; i < size; i++) {
            ImageView iv = new ImageView(getContext());
            iv.setImageResource(selectBackgroud);
            iv.setAdjustViewBounds(true);
            iv.setSelected(i==0);
            addView(iv, pointLp);
        }
    }

    public void viewpagerDotChanged(int index) {
        // An index past the last dot is ignored, but a negative index passes this check and
        // deselects every dot.
        if (getChildCount() <= 0 || index >= getChildCount()) return;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setSelected(i==index);
            child.requestLayout();
            child.invalidate();
        }
        requestLayout();
    }

    public void clear() {
        removeAllViews();
        setVisibility(GONE);
    }
}
