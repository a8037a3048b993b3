/*
 * An image view that can clip itself to rounded corners and load images through GlideUtils with
 * center crop. The corner radius comes from the roundSizeDp attribute, the dp constructor or the
 * setters. setRoundDp converts dp to pixels, and setRoundPx installs an outline provider and turns
 * on outline clipping.
 */
package com.syremex.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.syremex.base.R;
import com.syremex.base.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;
public class ImageViewEx extends androidx.appcompat.widget.AppCompatImageView{
    public ImageViewEx(Context context) {
        super(context);
    }

    public ImageViewEx(Context context, int dp) {
        super(context);
        setRoundDp(dp);
    }

    public ImageViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context,attrs);
    }

    public ImageViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context,attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageViewEx);
        int roundSizeDp=0;
        // Only indices present in the XML are visited; a missing or zero value leaves the corners
        // square.
        for (int i = 0; i < typedArray.getIndexCount(); i++) {
            int index = typedArray.getIndex(i);
            if (index == R.styleable.ImageViewEx_roundSizeDp) {
                roundSizeDp = typedArray.getInteger(index, 0);
            }
        }
        typedArray.recycle();

        if (roundSizeDp > 0) {
            setRoundDp(roundSizeDp);
        }
    }

    public void setRoundPx(final int roundPx){
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Reads the current size each time the outline is computed, so the rounded rect
                // follows the view's size.
                outline.setRoundRect(0,0,view.getWidth(),view.getHeight(),roundPx);
            }
        });
        setClipToOutline(true);
    }

    public void setRoundDp(final int roundDp){
        setRoundPx(ScreenUtil.dip2px(getContext(),roundDp));
    }

    public void load(Object image){
        GlideUtils.getInstance(getContext())
                .setImage(image)
                .setScaleType(new CenterCrop())
                .into(this);
    }

    /**
     * Uses the same drawable as the placeholder while loading and as the error image.
     */
    public void load(Object image,int defRSource){
        GlideUtils.getInstance(getContext())
                .setImage(image)
                .setScaleType(new CenterCrop())
                .setPlaceholder(defRSource)
                .setError(defRSource)
                .into(this);
    }
}
