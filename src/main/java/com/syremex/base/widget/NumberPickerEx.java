/*
 * Adds nothing to NumberPicker beyond the three standard view constructors, so displayedValues and
 * every other setting go through the base class API.
 */
package com.syremex.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * 弹窗里用的滚轮选择器（NumberPicker），用 displayedValues 显示文字项
 */
public class NumberPickerEx extends NumberPicker {

    public NumberPickerEx(Context context) {
        super(context);
    }

    public NumberPickerEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberPickerEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
