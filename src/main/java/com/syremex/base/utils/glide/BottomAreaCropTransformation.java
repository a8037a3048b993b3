/*
 * Cuts a strip off the bottom of an image for Glide and keeps the full width. The strip's height
 * is given in dp and turned into pixels with the context's screen density. When the strip's size
 * differs from the size Glide asks for, it is centre-cropped to that size. equals, hashCode and
 * updateDiskCacheKey depend only on the dp height, so instances with the same height share cache
 * entries whatever Context they hold.
 */
package com.syremex.base.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class BottomAreaCropTransformation extends BitmapTransformation {

    private static final String ID = "com.example.BottomAreaCropTransformation";
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    private final int bottomHeightDp;
    /**
     * Used only to read the display density at transform time, and is not part of equality or the
     * cache key.
     */
    private final Context context;

    public BottomAreaCropTransformation(Context context, int bottomHeightDp) {
        this.context = context;
        this.bottomHeightDp = bottomHeightDp;
    }

    @Override protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int bottomHeightPx = dp2px(bottomHeightDp);
        int sourceWidth = toTransform.getWidth();
        int sourceHeight = toTransform.getHeight();

        // 确保裁剪高度不超过原始高度
        int cropHeight = Math.min(bottomHeightPx, sourceHeight);
        // Example: a 1000 px tall source with a 300 px strip gives cropY 700, while a 200 px
        // source clamps cropHeight to 200 and cropY to 0, so the whole image is kept.
        int cropY = sourceHeight - cropHeight; // 从底部开始裁剪

        Bitmap result = Bitmap.createBitmap(toTransform,
                0, cropY,
                sourceWidth, cropHeight);

        // 尺寸不符时缩放至目标大小
        if (result.getWidth() != outWidth || result.getHeight() != outHeight) {
            Bitmap scaledResult = TransformationUtils.centerCrop(pool, result, outWidth, outHeight);
            // The intermediate strip is recycled only when it is neither the centre-cropped output
            // nor the incoming bitmap itself.
            if (!result.equals(scaledResult) && result != toTransform) {
                result.recycle();
            }
            result = scaledResult;
        }

        return result;
    }

    private int dp2px(int dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 7 dp at density 1.5 is 10.5,
        // plus 0.5 gives 11 px.
        return (int)(dp * context.getResources().getDisplayMetrics().density + 0.5f);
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
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // 缓存键需包含裁剪高度，避免不同参数共用缓存
        messageDigest.update(ByteBuffer.allocate(4).putInt(bottomHeightDp).array());
    }
}
