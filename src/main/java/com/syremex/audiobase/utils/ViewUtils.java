/*
 * Tells whether a LinearLayout's children are wider in total than the layout.
 */
package com.syremex.audiobase.utils;

import android.view.View;
import android.widget.LinearLayout;

public class ViewUtils {

    /**
     * 判断LinearLayout中子view的宽度之和是否超过其自身宽度（即超过一行）
     */
    public static boolean isLinearLayoutOverOneLine(LinearLayout layout) {
        int containerWidth = layout.getWidth();
        int viewWidthSum = 0;
        int count = layout.getChildCount();
        // Widths are summed in order with an early return: container 300, children 120, 120 and 80
        // give true at the third (320).
        for (int i = 0; i < count; i++) {
            View view = layout.getChildAt(i);
            viewWidthSum += view.getWidth();
            if (viewWidthSum > containerWidth) {
                return true;
            }
        }
        return false;
    }

}
