/*
 * A horizontal row of 5dp square views with a circle selector background, one per page. setCount
 * rebuilds the row and selects the first view; setSelected then marks one index.
 */
package com.syremex.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.syremex.base.R;
import com.renrerix.ui.utils.ScreenUtil;
public class ViewpagerIndicator extends LinearLayout {

    public ViewpagerIndicator(Context context) {
        super(context);
        init();
    }

    public ViewpagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ViewpagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ViewpagerIndicator(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
    }

    public void setCount(int count){
        removeAllViews();
        // A count under 2 leaves the row empty, but this view's own visibility is left unchanged.
        if (count<2)return;
        int length = ScreenUtil.dip2px(getContext(),5);
        int margin = ScreenUtil.dip2px(getContext(),2);
        for (int i = 0; i < count; i++) {
            View view = new View(getContext());
            // Each dot gets its own params with 2dp side margins.
            LayoutParams params = new LayoutParams(length, length);
            params.leftMargin = margin;
            params.rightMargin = margin;
            view.setBackgroundResource(R.drawable.selector_circle_indicator);
            addView(view,params);
        }
        setSelected(0);
    }

    /**
     * This overloads View.setSelected(boolean) with an int and selects a child rather than this
     * view. An index that is negative or out of range leaves the current selection as it is.
     */
    public void setSelected(int index){
        if (getChildCount()<=index)return;
        if (index<0)return;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i==index);
        }
    }

}
