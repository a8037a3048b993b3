/*
 * Fades a view by setting its alpha to the start value at once, then animating it to the end value
 * over the given milliseconds.
 */
package com.syremex.base.utils;

import android.view.View;

/**
 * 动画工具类
 */
public class AnimationUtils {

    /**
     * 透明度动画：从 from 渐变到 to，duration 毫秒
     */
    public static void setViewAlpha(View view, float from, float to, long duration) {
        view.setAlpha(from);
        view.animate().alpha(to).setDuration(duration).start();
    }
}
