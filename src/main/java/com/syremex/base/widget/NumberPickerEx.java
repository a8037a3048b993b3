package com.syremex.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * NumberPicker used by the time pickers.
 */
public class NumberPickerEx extends NumberPicker {

    public NumberPickerEx(Context context) {
        super(context);
    }

    public NumberPickerEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
