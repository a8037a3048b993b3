/*
 * Image view that can show its content with rounded corners, an optional stroked border and, in
 * MATRIX scale mode, scaled to fill its width. Rounding works one of two ways, chosen by
 * useOnDrawRound. By default setRoundPx installs a rounded outline and turns on outline clipping.
 * In the on-draw mode the radius is stored in cornerRadius, and onDraw clips the canvas to a
 * rounded path before the image is drawn. Layout attributes are read once in initAttrs, the border
 * is stroked in dispatchDraw with the same roundPx as the corners, and the load methods pass
 * images to GlideUtils with a center-crop transform.
 */
package com.renrerix.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.renrerix.ui.R;
import com.renrerix.ui.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;

/**
 * @Description: rectangle/round rectangle of imageView<br/>
 *
 * <p>
 *     <strong>use:</strong><br/>
 *     1. you can write like:<br/>
 *      {@code mImageView.setRoundDp(8)}<br/>
 *      round = 8dp
 *     2. auto use:<br/>
 *      {@code <ImageViewEx2 ... roundSizeDp=20 />}
 * </p>
 */
public class ImageViewEx2 extends AppCompatImageView {
    /**
     * Picks the rounding mechanism; it must be set before setRoundPx runs, because that call reads
     * it to choose between the outline and the onDraw clip.
     */
    private boolean useOnDrawRound = false;
    private Paint paint;
    /**
     * Border stroke width in pixels; -1 means no border is drawn.
     */
    private float borderWidth = -1;
    private int borderColor = Color.WHITE;

    private Path clipPath;
    private RectF roundRect;
    /**
     * Radius used by onDraw; it is set only in the on-draw mode, and 0 disables the clip.
     */
    private float cornerRadius;

    public ImageViewEx2(Context context) {
        super(context);
    }

    /**
     * This runs before any attribute could enable useOnDrawRound, so a view built here rounds
     * through the outline.
     */
    public ImageViewEx2(Context context, int round) {
        super(context);
        this.setRoundDp(round);
    }

    public ImageViewEx2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public ImageViewEx2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    /**
     * Walks only the attributes present in the layout. The radius is held in a local and applied
     * after recycle, so useOnDrawRound is already read whatever order the attributes appear in; a
     * radius of 0 or less leaves the view square.
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ImageViewEx2);
        float round = 0;
        for (int i = 0; i < a.getIndexCount(); i++) {
            int attr = a.getIndex(i);
            if (attr == R.styleable.ImageViewEx2_roundSizeDp) {
                round = readCompatRound(a, attr);
            } else if (attr == R.styleable.ImageViewEx2_useOnDrawRound) {
                useOnDrawRound = a.getBoolean(attr, false);
            } else if (attr == R.styleable.ImageViewEx2_roundSizeDp) {
                round = a.getDimension(attr, 0);
            } else if (attr == R.styleable.ImageViewEx2_borderDp) {
                borderWidth = a.getDimension(attr, 0);
            } else if (attr == R.styleable.ImageViewEx2_borderColor) {
                borderColor = a.getColor(attr, Color.TRANSPARENT);
            }
        }
        a.recycle();
        if (round > 0)
            setRoundPx(round);
    }

    // Accepts either a dimension value or a plain integer interpreted as dp.
    private float readCompatRound(TypedArray a, int index) {
        // peekValue gives null when the attribute has no value, which yields a radius of 0.
        TypedValue value = a.peekValue(index);
        if (value == null) {
            return 0;
        }
        // A dimension such as 20dp is converted to pixels by getDimension; anything else is read
        // as an integer, so roundSizeDp=20 becomes ScreenUtil.dip2px(context, 20).
        if (value.type == TypedValue.TYPE_DIMENSION) {
            return a.getDimension(index, 0);
        }
        int roundDp = a.getInt(index, 0);
        return ScreenUtil.dip2px(this.getContext(), roundDp);
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        // In MATRIX mode the image is scaled uniformly so that its width matches the new frame
        // width, and it stays anchored at the top-left, so its height may overflow or fall short.
        // For example, a 200px-wide drawable in a 600px-wide frame gets a scale of 3.
        if (getScaleType() == ScaleType.MATRIX) {
            Matrix matrix            = getImageMatrix();
            Drawable drawable        = getDrawable();
            if (drawable == null) {
                return super.setFrame(l, t, r, b);
            }
            int width               = r - l;
            int drawableIntrinsicWidth = drawable.getIntrinsicWidth();
            int drawableIntrinsicHeight = drawable.getIntrinsicHeight();
            // Drawables without an intrinsic size, such as a plain color, report -1; they are left
            // to the default behavior, which also avoids dividing by zero.
            if (drawableIntrinsicWidth <=0 || drawableIntrinsicHeight <= 0) {
                return super.setFrame(l, t, r, b);
            }
            float scaleFactor       = (float)width / drawableIntrinsicWidth;

            matrix.setScale(scaleFactor, scaleFactor);
            matrix.postTranslate(0, 0);
            setImageMatrix(matrix);
        }
        return super.setFrame(l, t, r, b);
    }

    private Path borderPath;
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if(borderWidth != -1) {
            if(paint == null) {
                paint = new Paint();
                paint.setStyle(Paint.Style.STROKE);
                paint.setAntiAlias(true);
            }

            if(borderPath == null)
                borderPath = new Path();

            paint.setStrokeWidth(borderWidth);
            paint.setColor(borderColor);
            // A stroke is centered on its path, so insetting by half the width keeps it inside the
            // view: a 4px border on a 100x50 view uses the rectangle from 2,2 to 98,48.
            RectF rectF = new RectF(borderWidth/2, borderWidth/2, getWidth() - borderWidth/2, getHeight()-borderWidth/2);
            borderPath.reset();
            // Uses roundPx so the border follows the rounded corners; with no radius set it is a
            // plain rectangle.
            borderPath.addRoundRect(rectF, roundPx, roundPx, Path.Direction.CW);
            canvas.drawPath(borderPath, paint);
        }
    }

    private float roundPx;
    /**
     * In outline mode each call installs a new provider that captures the roundPx argument and
     * rounds the full view bounds, and clipToOutline makes rendering clip to that shape. In
     * on-draw mode only cornerRadius is updated, and onDraw does the clipping.
     */
    public void setRoundPx(float roundPx) {
        this.roundPx = roundPx;

        if (!useOnDrawRound) {
            this.setOutlineProvider(new ViewOutlineProvider() {

                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), roundPx);
                }
            });

            setClipToOutline(true);
        } else {
            cornerRadius = roundPx;
        }

        this.invalidate();
    }

    /**
     * Converts the dp radius with ScreenUtil.dip2px before applying it.
     */
    public void setRoundDp(float round) {
        setRoundPx(ScreenUtil.dip2px(this.getContext(), round));
    }

    /**
     * border is in dp and borderColor is a color resource id, which is resolved to a color value
     * here.
     */
    public void setBorder(float border, @ColorRes int borderColor) {
        this.borderWidth = ScreenUtil.dip2px(getContext(), border);
        this.borderColor = getResources().getColor(borderColor);
        this.invalidate();
    }

    /**
     * Loads any source GlideUtils accepts, with a center-crop transform.
     */
    public void load(Object resource) {
        GlideUtils.getInstance(this.getContext()).setImage(resource)
                .setScaleType(new CenterCrop())
                .into(this);
    }

    /**
     * Shows errorImage both while loading and when the load fails.
     */
    public void load(Object resource, @DrawableRes int errorImage) {
        GlideUtils.getInstance(this.getContext()).setImage(resource)
                .setScaleType(new CenterCrop())
                .setPlaceholder(errorImage)
                .setError(errorImage)
                .into(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Clips the canvas to a rounded rectangle of the current size before the image draws, so
        // its corners are cut off. The path and rect are reused across frames but rebuilt on each
        // draw, so size changes are picked up.
        if (useOnDrawRound && cornerRadius > 0) {
            if(clipPath == null)
                clipPath = new Path();
            if(roundRect == null)
                roundRect = new RectF();

            roundRect.set(0,0, getWidth(),getHeight());
            clipPath.reset();
            clipPath.addRoundRect(roundRect, cornerRadius, cornerRadius, Path.Direction.CW);

            canvas.clipPath(clipPath);
        }

        super.onDraw(canvas);
    }
}
