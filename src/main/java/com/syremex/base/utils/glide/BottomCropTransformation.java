/*
 * Takes a region of a given pixel width and height, centred horizontally and anchored to the
 * bottom edge, after clamping it to the source's size. When the region's size differs from the
 * size Glide requests, it is fitted into that size with fitCenter. The crop width and height alone
 * define equality, the hash and the disk cache key, so those three methods must change together.
 */
package com.syremex.base.utils.glide;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class BottomCropTransformation extends BitmapTransformation {

    private static final String ID = "com.example.BottomCropTransformation";
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    private final int cropWidth;
    private final int cropHeight;

    public BottomCropTransformation(int cropWidth, int cropHeight) {
        this.cropWidth = cropWidth;
        this.cropHeight = cropHeight;
    }

    @Override protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int sourceWidth = toTransform.getWidth();
        int sourceHeight = toTransform.getHeight();

        // 确保裁剪区域不超过原图范围
        int actualCropWidth = Math.min(cropWidth, sourceWidth);
        int actualCropHeight = Math.min(cropHeight, sourceHeight);

        // 计算裁剪起始坐标（居中对齐）
        int x = (sourceWidth - actualCropWidth) / 2;
        int y = sourceHeight - actualCropHeight; // 从底部开始

        Bitmap cropped = Bitmap.createBitmap(toTransform, x, y, actualCropWidth, actualCropHeight);

        // 尺寸不符时调整至目标尺寸
        if (cropped.getWidth() != outWidth || cropped.getHeight() != outHeight) {
            // fitCenter keeps the aspect ratio, so the result can be smaller than outWidth x
            // outHeight on one axis.
            Bitmap scaled = TransformationUtils.fitCenter(pool, cropped, outWidth, outHeight);
            if (!cropped.equals(scaled) && cropped != toTransform) {
                cropped.recycle();
            }
            return scaled;
        }

        return cropped;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BottomCropTransformation that = (BottomCropTransformation) o;
        return cropWidth == that.cropWidth && cropHeight == that.cropHeight;
    }

    @Override
    public int hashCode() {
        return 1084673589 + cropWidth + cropHeight;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // 缓存键需包含裁剪尺寸，避免不同参数共用缓存
        messageDigest.update(ByteBuffer.allocate(8).putInt(cropWidth).putInt(cropHeight).array());
    }
}
