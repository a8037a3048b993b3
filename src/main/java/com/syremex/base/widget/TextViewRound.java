/*
 * Text view that clips its drawing to a rounded rectangle. The corner radius is given in dp,
 * either through the roundSizeDp attribute of the ImageViewEx styleable, the two-argument
 * constructor or the setters.
 */
package com.syremex.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatTextView;

import com.syremex.base.R;
import com.renrerix.ui.utils.ScreenUtil;
public class TextViewRound extends AppCompatTextView {
    public TextViewRound(Context context) {
        super(context);
    }

    public TextViewRound(Context context,int roundSizeDp) {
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

    /**
     * Walks only the attributes actually set, so a missing, zero or negative roundSizeDp leaves
     * the view unclipped. The TypedArray is recycled before the value is applied.
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray now = context.obtainStyledAttributes(attrs, R.styleable.ImageViewEx);
        int index;
        int roundSizeDp = 0;
        for (int i = 0; i < now.getIndexCount(); i++) {
            index = now.getIndex(i);
            if(index == R.styleable.ImageViewEx_roundSizeDp) {
                roundSizeDp = now.getInteger(index, 0);
            }
        }
        now.recycle();
        if (roundSizeDp > 0){
            setRoundDp(roundSizeDp);
        }
    }

    /**
     * The outline is computed from the view's current size each time it is requested, so it
     * follows resizes. Calling this again replaces the previous provider.
     */
    public void setRoundPx(int roundPx){
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0,0,view.getWidth(),view.getHeight(),roundPx);
            }
        });
        setClipToOutline(true);
    }

    public void setRoundDp(int roundDp){
        setRoundPx(ScreenUtil.dip2px(getContext(),roundDp));
    }
}
