/*
 * Clips a text view, background included, to a rounded rectangle using its view outline. The
 * radius is given in px or dp from code, or read from the roundSizeDp attribute of the
 * ImageViewEx2 styleable when the view is inflated.
 */
package com.syremex.audiobase.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatTextView;

import com.syremex.audiobase.R;
import com.renrerix.ui.utils.ScreenUtil;

public class TextViewRound extends androidx.appcompat.widget.AppCompatTextView {
    public TextViewRound(Context context) {
        super(context);
    }

    /**
     * 默认设置圆角半径的构造方法
     *
     * @param context
     * @param roundSizeDp
     */
    public TextViewRound(Context context, int roundSizeDp) {
        super(context);
        setRoundDp(roundSizeDp);
    }

    public TextViewRound(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public TextViewRound(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // This view reuses the ImageViewEx2 styleable, so roundSizeDp in XML works the same as it
        // does on that image view.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ImageViewEx2);
        // 从array中取得相应的属性值
        int roundPx = 0;
        for (int i = 0; i < array.getIndexCount(); i++) {
            int index = array.getIndex(i);
            if (index == R.styleable.ImageViewEx2_roundSizeDp) {
                TypedValue value = array.peekValue(index);
                // A dimension value such as 8dp is converted straight to pixels. A plain integer
                // is treated as dp, so 8 at density 3 gives 24px.
                if (value != null && value.type == TypedValue.TYPE_DIMENSION) {
                    roundPx = (int) array.getDimension(index, 0);
                } else {
                    roundPx = ScreenUtil.dip2px(getContext(), array.getInt(index, 0));
                }
            }
        }
        array.recycle();
        // A radius of zero or less leaves the default outline in place, so no clipping is set up.
        if (roundPx > 0) {
            setRoundPx(roundPx);
        }
    }

    /**
     * 设置圆角，单位px
     *
     * @param roundPx
     */
    public void setRoundPx(final int roundPx) {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The outline is built from the view's current size each time it is asked for, so
                // the corners stay right after the view is resized.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), roundPx);
            }
        });
        // Without this, the outline would only shape the shadow and would not clip the drawn
        // content.
        setClipToOutline(true);
    }

    /**
     * 设置圆角，单位dp
     *
     * @param roundDp
     */
    public void setRoundDp(int roundDp) {
        int roundPx = ScreenUtil.dip2px(getContext(), roundDp);
        setRoundPx(roundPx);
    }
}
