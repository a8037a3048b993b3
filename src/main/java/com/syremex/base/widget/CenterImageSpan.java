/*
 * Constructor adapter: only the drawable reaches ImageCenterSpan, which does all the measuring and
 * drawing, and the context is dropped too.
 */
package com.syremex.base.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * 与文字垂直居中的图片 span（同 ImageCenterSpan，总是居中，verticalAlignment 不起作用）
 */
public class CenterImageSpan extends ImageCenterSpan {

    public CenterImageSpan(Context context, int verticalAlignment, Drawable drawable) {
        super(drawable);
    }
}
