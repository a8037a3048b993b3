/*
 * Draws an image view clipped to a rounded rectangle whose four corner radii are set separately
 * through layout attributes in dp. The radii are turned into pixels once, at construction, and the
 * view size is cached on each layout. Each draw builds a clip path from those values before the
 * image is drawn. When the view is too small for the radii, no clip is applied and the image draws
 * square.
 */
package com.syremex.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.syremex.base.R;
import com.renrerix.ui.utils.ScreenUtil;
public class ImageViewRound extends AppCompatImageView {
    private int leftTopRadius;
    private int rightTopRadius;
    private int rightBottomRadius;
    private int leftBottomRadius;
    /**
     * Cached in onLayout, so onDraw clips against the size from the latest layout pass.
     */
    private float width;
    private float height;
    private int defaultRadius = 0;

    public ImageViewRound(Context context) {
        super(context);
        initAttrs(context, null);
    }

    public ImageViewRound(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public ImageViewRound(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // Clipping to a path is not supported with hardware acceleration before API 18, so older
        // devices draw this view in software.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ImageViewRound);
        // Radii are read as whole dp values and become 0 when the attribute is absent; with all
        // four at 0 the path is a plain rectangle.
        leftTopRadius = ScreenUtil.dpTopx(context, ta.getInteger(R.styleable.ImageViewRound_top_left_radius, defaultRadius));
        rightTopRadius = ScreenUtil.dpTopx(context, ta.getInteger(R.styleable.ImageViewRound_top_right_radius, defaultRadius));
        rightBottomRadius = ScreenUtil.dpTopx(context, ta.getInteger(R.styleable.ImageViewRound_bottom_right_radius, defaultRadius));
        leftBottomRadius = ScreenUtil.dpTopx(context, ta.getInteger(R.styleable.ImageViewRound_bottom_left_radius, defaultRadius));
        ta.recycle();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int max_top = Math.max(leftTopRadius, rightTopRadius);
        int max_bottom = Math.max(leftBottomRadius, rightBottomRadius);
        int max_left = Math.max(leftTopRadius, leftBottomRadius);
        int max_right = Math.max(rightTopRadius, rightBottomRadius);
        int w = max_left + max_right;
        int h = max_top + max_bottom;
        // The opposite radii must fit side by side. Example: a 100x80 view with radii of 10 gives
        // w = h = 20, so it clips; radii of 50 give h = 100 > 80, so it draws unclipped.
        if (width >= w && height > h) {
            Path path = new Path();
            // Each corner is a quadratic curve with the corner itself as control point, which
            // gives a rounded corner close to a circular one rather than an exact arc.
            path.moveTo(leftTopRadius, 0);
            path.lineTo(width - rightTopRadius, 0);
            path.quadTo(width, 0, width, rightTopRadius);
            path.lineTo(width, height - rightBottomRadius);
            path.quadTo(width, height, width - rightBottomRadius, height);
            path.lineTo(leftBottomRadius, height);
            path.quadTo(0, height, 0, height - leftBottomRadius);
            path.lineTo(0, leftTopRadius);
            path.quadTo(0, 0, leftTopRadius, 0);
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
