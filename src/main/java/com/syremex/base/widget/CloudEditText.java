/*
 * Plain AppCompatEditText subclass with the three standard view constructors and no added
 * behavior, so inflating it from XML works the same as the base input box.
 */
package com.syremex.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 私信输入框
 */
public class CloudEditText extends AppCompatEditText {

    public CloudEditText(Context context) {
        super(context);
    }

    public CloudEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CloudEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
