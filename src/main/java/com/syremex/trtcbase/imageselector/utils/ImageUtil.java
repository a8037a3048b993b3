/*
 * Static helpers that decode image files at a reduced size, turn them upright from their EXIF
 * orientation, scale them and save them as JPEG. decodeSampledBitmapFromFile reads the orientation
 * first, then decodes only the bounds so calculateInSampleSize can pick a sample size, decodes the
 * pixels, and finally rotates through rotateImageView. decodePhoto is a separate path that
 * combines a power-of-two sample size with density scaling to reach the requested width. No state
 * is shared between calls.
 */
package com.syremex.trtcbase.imageselector.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtil {
    /**
     * 保存bitmap到本地，转成jpg格式
     *
     * @param bitmap
     * @return 路径
     */
    public static String saveImage(Bitmap bitmap, String path) {
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(path);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 75, fos);
            // The finally block still flushes and closes the stream before this value reaches the
            // caller, so the file is written out by then.
            return path;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached only when the file could not be opened; an empty string tells the caller that
        // nothing was saved.
        return "";
    }

    /**
     * @param needWidth  需要的宽
     * @param needHeight 需要的高
     */
    public static Bitmap zoomBitmap(Bitmap bm, int needWidth, int needHeight) {
        // 得到图片的宽，高
        int width = bm.getWidth();
        int height = bm.getHeight();

        float widthScale = (float) needWidth / width;
        float heightScale = (float) needHeight / height;
        // The smaller factor wins so that the result fits inside both bounds and keeps its aspect
        // ratio, e.g. 400x200 into 100x100 gives 0.25 and 0.5, so 0.25 and a 100x50 result.
        float scale = widthScale < heightScale ? widthScale : heightScale;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);

        // 得到新的图片
        Bitmap newBitmap = Bitmap.createBitmap(bm, 0, 0, width, height,
                matrix, true);
        return newBitmap;
    }

    public static Bitmap decodeSampledBitmapFromFile(String data, int maxWidth, int maxHeight) {
        ExifInterface exifInterface = null;
        try {
            exifInterface = new ExifInterface(data);
        } catch (IOException e) {
            // If the EXIF data cannot be read, nothing is decoded at all.
            return null;
        }
        final int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
        int degree = 0;
        // Any other orientation value, including undefined, normal and the mirrored ones, leaves
        // degree at 0, so no rotation is applied.
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                degree = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                degree = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                degree = 270;
                break;
        }

        try {
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // This pass only fills outWidth and outHeight, without allocating pixels, so the
            // sample size can be chosen before the real decode.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(data, options);
            options.inSampleSize = calculateInSampleSize(options, maxWidth, maxHeight);
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeFile(data, options);

            if (degree != 0 && bitmap != null) {
                Bitmap newBitmap = rotateImageView(bitmap, degree);
                // The rotated copy replaces the decoded bitmap, whose pixel memory is released
                // here.
                bitmap.recycle();
                bitmap = newBitmap;
            }
            return bitmap;
        } catch (OutOfMemoryError e) {
            return null;
        }
    }

    public static Bitmap rotateImageView(Bitmap bitmap, int rotate) {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotate);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            // The larger rounded ratio is used so both sides end up near or under the limit, e.g.
            // 4000x3000 into 1000x1000 gives max(4, 3) = 4 and decodes about 1000x750.
            inSampleSize = Math.max(Math.round((float) width / reqWidth), Math.round((float) height / reqHeight));
        }
        return inSampleSize;
    }

    public static Bitmap decodePhoto(String filePath, int requeWidth, int requeHeight) {

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);

        int outWidth = options.outWidth;
        int outHeight = options.outHeight;
        float ratio = 0;

        ratio = ((float) outWidth) * 1.0f / requeWidth;
        float ratio1 = ((float) outHeight) * 1.0f / requeHeight;
        if (ratio <= ratio1) {
            // ratio ends up as the larger of the width and height ratios, which is the side that
            // needs the most shrinking.
            ratio = ratio1;
        }

        if (ratio < 1.0f) {
            // The image already fits within both bounds, so it is decoded at full size without
            // options.
            return BitmapFactory.decodeFile(filePath);
        }

        // Width after shrinking by ratio; the density fields below use it to land on this exact
        // width.
        int targetWidth = (int) (outWidth / ratio);
        ratio = (float) Math.floor(ratio);
        int round = (int) Math.log(ratio);
        if (round <= 0) {
            round = 1;
        } else if (ratio >= 4.0f) {
            round = (int) (ratio / 2.0f);
        }
        // 取不大于round的2的幂作为采样率
        int inSampleSize = (int) Math.pow(2.0, (double) ((int) (Math.log((double) round) / Math.log(2.0))));
        options = new BitmapFactory.Options();
        options.inSampleSize = inSampleSize;
        options.inScaled = true;
        options.inDensity = outWidth;
        // After sampling, the width is outWidth/inSampleSize, and scaling by
        // inTargetDensity/inDensity multiplies it by targetWidth*inSampleSize/outWidth, giving
        // targetWidth, e.g. 2000 * 2000/4000 = 1000.
        options.inTargetDensity = targetWidth * inSampleSize;
        return BitmapFactory.decodeFile(filePath, options);
    }
}
