/*
 * Guards against repeated taps, either with one shared timestamp check or with ClickUtils
 * debouncing on a single view.
 */
package com.syremex.base.utils;

import android.view.View;

import com.blankj.utilcode.util.ClickUtils;

public class FastClickUtil {
    /**
     * One timestamp for the whole app, so a check within 1000 ms of any earlier check, on any
     * view, counts as fast.
     */
    private static long lastClickTime;

    private static final int MIN_CLICK_DELAY_TIME = 1000;


    @Deprecated
    public static boolean isFastClick() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) < MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        // Updated even when the click is rejected, so checks at 0, 600 and 1200 ms return false,
        // true, true, because each gap is under 1000 ms.
        lastClickTime = curClickTime;
        return flag;
    }

    public static void setOnClickListener(View view, View.OnClickListener clickListener) {
        // The 1000 ms default equals MIN_CLICK_DELAY_TIME but is written out separately.
        setOnClickListener(view, 1000, clickListener);
    }

    public static void setOnClickListener(View view, long timeInterval, View.OnClickListener clickListener) {
        ClickUtils.applySingleDebouncing(view, timeInterval, clickListener);
    }
}
