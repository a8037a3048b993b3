/*
 * A Glide bitmap transformation that keeps only a full-width strip, bottomHeightDp dp tall, from
 * the bottom of the image and center-crops that strip to the requested output size. The dp height
 * is converted with the display density on each transform. equals, hashCode and updateDiskCacheKey
 * all depend on the height alone, so instances with the same height share cache entries.
 */
package com.syremex.audiobase.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class BottomAreaCropTransformation extends BitmapTransformation {

    private static final String ID = "com.example.BottomAreaCropTransformation";
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    private final int bottomHeightDp;  // 底部裁剪区域的高度(dp)
    /**
     * Used only to read the display density; it plays no part in equality or the cache key.
     */
    private final Context context;

    public BottomAreaCropTransformation(Context context, int bottomHeightDp) {
        this.context = context;
        this.bottomHeightDp = bottomHeightDp;  // 底部区域高度
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // 将 dp 转换为 px
        int bottomHeightPx = dp2px(bottomHeightDp);

        // 获取原始图像的尺寸
        int width = toTransform.getWidth();
        // Example: a 600×300 image with a 40 dp strip at density 2.0 keeps rows 220–299 (80 px). A
        // strip taller than the image keeps the whole image.
        int height = toTransform.getHeight();

        // 计算新的高度，裁剪底部区域的高度
        int newHeight = Math.min(bottomHeightPx, height);  // 保证裁剪区域不会超出原图

        // 从图像底部裁剪出 newHeight 高度的区域
        Bitmap bottomCropped = Bitmap.createBitmap(toTransform, 0, height - newHeight, width, newHeight);

        // 如果裁剪后的尺寸和目标尺寸一致，返回裁剪后的图像
        Bitmap result = bottomCropped;
        if (result.getWidth() != outWidth || result.getHeight() != outHeight) {
            // centerCrop scales the strip to cover outWidth×outHeight and trims the overflow.
            result = TransformationUtils.centerCrop(pool, bottomCropped, outWidth, outHeight);
            // The strip is recycled only when it is an intermediate: neither the bitmap centerCrop
            // returned nor the source itself, which createBitmap can return when the region covers
            // the whole image.
            if (!bottomCropped.equals(result) && bottomCropped != toTransform) {
                bottomCropped.recycle();  // 释放临时图像
            }
        }
        return result;
    }

    // 将 dp 转换为像素 px 的工具方法
    private int dp2px(int dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 45 dp at density 1.5 gives 67.5 + 0.5 = 68 px.
        return (int) (dp * scale + 0.5f);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BottomAreaCropTransformation that = (BottomAreaCropTransformation) o;

        return bottomHeightDp == that.bottomHeightDp;
    }

    @Override
    public int hashCode() {
        return 838308770 + bottomHeightDp;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The height follows the ID as four big-endian bytes, so different heights give different
        // disk cache keys.
        messageDigest.update(ByteBuffer.allocate(4).putInt(bottomHeightDp).array());
    }
}
