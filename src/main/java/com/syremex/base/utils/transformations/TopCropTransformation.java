/*
 * Scales an image until it covers a fixed target width and height, then keeps its top. The result
 * is always targetWidth x targetHeight, whatever outWidth and outHeight Glide passes in. When the
 * scaled image is shorter than the target, copies of it are stacked on a new ARGB_8888 canvas
 * until the target height is filled. Equality, hashCode and the disk cache key all come from the
 * two target dimensions.
 */
package com.syremex.base.utils.transformations;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class TopCropTransformation extends BitmapTransformation {
    private final int targetWidth;
    private final int targetHeight;

    public TopCropTransformation(int targetWidth, int targetHeight) {
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        int sourceWidth = source.getWidth();
        int sourceHeight = source.getHeight();

        // 计算缩放比例（填满目标宽高）
        float scale = Math.max((float) targetWidth / sourceWidth, (float) targetHeight / sourceHeight);
        int scaledWidth = Math.round(scale * sourceWidth);
        int scaledHeight = Math.round(scale * sourceHeight);

        // 缩放源图像
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(source, scaledWidth, scaledHeight, true);
        Bitmap result;

        // 处理短图像（重复绘制）
        if (scaledHeight < targetHeight) {
            result = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);

            // 纵向重复绘制缩放后的图像
            int y = 0;
            while (y < targetHeight) {
                // The last pass copies only the rows still missing, so the stacked copies never
                // run past targetHeight.
                int copyHeight = Math.min(scaledHeight, targetHeight - y);
                Bitmap slice = Bitmap.createBitmap(scaledBitmap, 0, 0, targetWidth, copyHeight);
                canvas.drawBitmap(slice, 0, y, null);
                slice.recycle();
                y += copyHeight;
            }
        } else {
            // 直接裁剪顶部区域
            result = Bitmap.createBitmap(scaledBitmap, 0, 0, targetWidth, targetHeight);
        }

        // 释放缩放后的临时Bitmap
        if (scaledBitmap != source) {
            scaledBitmap.recycle();
        }

        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key text, for example topCrop200x200, holds both dimensions, matching equals.
        String id = "topCrop" + targetWidth + "x" + targetHeight;
        messageDigest.update(id.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TopCropTransformation that = (TopCropTransformation) o;
        return targetWidth == that.targetWidth && targetHeight == that.targetHeight;
    }

    @Override
    public int hashCode() {
        return 31 * targetWidth + targetHeight;
    }
}
