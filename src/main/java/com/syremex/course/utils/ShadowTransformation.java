/*
 * A Glide bitmap transformation that draws a blurred shadow copy of an image behind the image
 * itself. The output is larger than the source by the blur radius on every side plus the offset
 * size on each axis. With the defaults and a 100×80 source, the result is 125×105, the shadow pass
 * lands at (15,15) and the original at (10,10). The output size comes from the source, not from
 * outWidth or outHeight.
 */
package com.syremex.course.utils;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class ShadowTransformation extends BitmapTransformation {
    private final int shadowColor;
    private final int shadowRadius;
    private final int offsetX;
    private final int offsetY;

    public ShadowTransformation() {
        // Uses the parsed color, a 10 px blur radius and a 5 px offset on both axes.
        this(Color.parseColor("#40000000"), 10, 5, 5);
    }

    public ShadowTransformation(int shadowColor, int shadowRadius, int offsetX, int offsetY) {
        this.shadowColor = shadowColor;
        this.shadowRadius = shadowRadius;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        int width = source.getWidth();
        int height = source.getHeight();

        // 创建带阴影的位图
        Bitmap shadowBitmap = Bitmap.createBitmap(
                width + shadowRadius * 2 + Math.abs(offsetX),
                height + shadowRadius * 2 + Math.abs(offsetY),
                Bitmap.Config.ARGB_8888
        );

        Canvas canvas = new Canvas(shadowBitmap);

        Paint paint = new Paint();
        paint.setColor(shadowColor);
        // The blur mask spreads the shadow pass over shadowRadius pixels, which is why the canvas
        // has that much margin on each side.
        paint.setMaskFilter(new BlurMaskFilter(shadowRadius, BlurMaskFilter.Blur.NORMAL));

        // 绘制阴影
        canvas.drawBitmap(source, shadowRadius + offsetX, shadowRadius + offsetY, paint);

        // 绘制原图
        canvas.drawBitmap(source, shadowRadius, shadowRadius, null);

        // The source stays owned by the caller and the image cache, so it is not recycled here.
        return shadowBitmap;
    }

    /**
     * All four settings go into the key, so differently configured shadows get separate disk-cache
     * entries.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update((
                "shadow" + shadowColor + "," + shadowRadius + "," +
                        offsetX + "," + offsetY
        ).getBytes());
    }
}
