/*
 * A Glide bitmap transformation that cuts a cropWidth×cropHeight window from the bottom center of
 * the image, clamped to the image size. It then fits the result into the requested output size
 * with fitCenter. The crop sizes are raw pixels, with no density conversion. Equality, hash and
 * disk cache key are all built from the two sizes.
 */
package com.syremex.audiobase.utils.glide;

import android.graphics.Bitmap;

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

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();

        // 计算裁剪区域的宽高
        int effectiveCropWidth = Math.min(cropWidth, width);
        // Example: a 1000×800 image with a 600×300 window gives x = 200 and y = 500. A window 1200
        // wide is clamped to 1000, which makes x 0.
        int effectiveCropHeight = Math.min(cropHeight, height);

        // 裁剪底部中间区域
        int x = (width - effectiveCropWidth) / 2;
        int y = height - effectiveCropHeight;

        Bitmap bottomCropped = Bitmap.createBitmap(toTransform, x, y, effectiveCropWidth, effectiveCropHeight);

        // 如果裁剪后的图像尺寸和目标尺寸不一致，使用 fitCenter 进行适配
        Bitmap result = bottomCropped;
        if (result.getWidth() != outWidth || result.getHeight() != outHeight) {
            // fitCenter scales the window to fit inside outWidth×outHeight and keeps its aspect
            // ratio, so the output may be smaller than the target on one side.
            result = TransformationUtils.fitCenter(pool, bottomCropped, outWidth, outHeight);
            if (!bottomCropped.equals(result) && bottomCropped != toTransform) {
                // Only an intermediate bitmap that is neither the result nor the source is
                // recycled.
                bottomCropped.recycle();
            }
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BottomCropTransformation that = (BottomCropTransformation) o;

        if (cropWidth != that.cropWidth) return false;
        return cropHeight == that.cropHeight;
    }

    @Override
    public int hashCode() {
        // Equal size pairs give equal sums, which keeps hashCode consistent with equals.
        return 1084673589 + cropWidth + cropHeight;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Eight bytes, width then height, follow the ID so each size pair gets its own disk cache
        // key.
        messageDigest.update(ByteBuffer.allocate(8).putInt(cropWidth).putInt(cropHeight).array());
    }
}
