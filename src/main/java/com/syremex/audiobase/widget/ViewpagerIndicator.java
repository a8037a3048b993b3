/*
 * Shows a horizontal row of small dot views, one per page, with exactly one marked as selected.
 * setCount rebuilds the row from scratch and selects the first dot. setSelected then moves the
 * selection, and the dot's appearance follows its selected state through the selector drawable.
 */
package com.syremex.audiobase.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.syremex.audiobase.R;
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
    private void init(){
        setOrientation(HORIZONTAL);
    }
    public void setCount(int count){
        removeAllViews();
        // With zero or one page, the row stays empty, so no indicator is shown.
        if(count < 2){
            return;
        }
        // Converts 5dp and 2dp to pixels; each dot gets the 2dp margin on both sides, so
        // neighbouring dots sit 4dp apart.
        int diameter = ScreenUtil.dip2px(getContext(), 5);
        int margini = ScreenUtil.dip2px(getContext(), 2);
        for (int i = 0; i < count; i++) {
            View view = new View(getContext());
            LayoutParams params = new LayoutParams(diameter, diameter);
            params.leftMargin = margini;
            params.rightMargin = margini;
            view.setBackgroundResource(R.drawable.selector_circle_indicator);
            addView(view, params);
        }
        // Starts with the first dot selected; a count of 2 or more guarantees that child exists.
        setSelected(0);
    }
    public void setSelected(int pos){
        // A position past the last dot, or a negative one, is ignored and the previous selection
        // stays.
        if (getChildCount() <= pos) {
            return;
        }
        if(pos < 0){
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == pos);
        }
    }

}
