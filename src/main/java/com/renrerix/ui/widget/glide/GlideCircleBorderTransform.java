/*
 * equals, hashCode and updateDiskCacheKey all depend only on borderWidth and borderColor. A
 * different width or a different color therefore gives a different cache key, while two instances
 * with the same pair count as the same transformation.
 */
package com.renrerix.ui.widget.glide;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Crops the image to a circle and draws a ring of borderWidth pixels in borderColor on its edge.
 */
public class GlideCircleBorderTransform extends BitmapTransformation {

    private final int borderWidth;
    private final int borderColor;

    public GlideCircleBorderTransform(int borderWidth, int borderColor) {
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap circle = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth);
        paint.setColor(borderColor);
        float size = Math.min(circle.getWidth(), circle.getHeight());
        // The radius is half the smaller side minus borderWidth, so the stroke, centered on that
        // circle, ends exactly at the crop edge. For example, 100 px with border 4 gives radius
        // 48, and the ring is drawn from 46 to 50.
        new Canvas(circle).drawCircle(circle.getWidth() / 2f, circle.getHeight() / 2f, (size - borderWidth) / 2f, paint);
        return circle;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideCircleBorderTransform
                && ((GlideCircleBorderTransform) o).borderWidth == borderWidth
                && ((GlideCircleBorderTransform) o).borderColor == borderColor;
    }

    @Override
    public int hashCode() {
        return 31 * (31 * getClass().getName().hashCode() + borderWidth) + borderColor;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The comma keeps width 1 with color 23 apart from width 12 with color 3, which would
        // otherwise both read 123.
        messageDigest.update((getClass().getName() + borderWidth + "," + borderColor).getBytes(StandardCharsets.UTF_8));
    }
}
