package com.syremex.base.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.flyco.tablayout.SlidingTabLayout;

/**
 * SlidingTabLayout whose selected tab uses a larger text size than the others.
 */
public class SlidingTabLayoutEx extends SlidingTabLayout {

    private float textSize = 0;
    private float selectTextSize = 0;

    public SlidingTabLayoutEx(Context context) {
        super(context);
    }

    public SlidingTabLayoutEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param textSize       sp of the unselected tabs
     * @param selectTextSize sp of the selected tab
     */
    public void setTextsize(float textSize, float selectTextSize) {
        this.textSize = textSize;
        this.selectTextSize = selectTextSize;
        updateTextSize(getCurrentTab());
    }

    @Override
    public void setCurrentTab(int currentTab) {
        super.setCurrentTab(currentTab);
        updateTextSize(currentTab);
    }

    private void updateTextSize(int position) {
        if (selectTextSize <= 0) {
            return;
        }
        for (int i = 0; i < getTabCount(); i++) {
            getTitleView(i).setTextSize(TypedValue.COMPLEX_UNIT_SP, i == position ? selectTextSize : textSize);
        }
    }
}
