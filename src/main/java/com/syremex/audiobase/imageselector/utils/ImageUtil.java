/*
 * Provides bitmap helpers for saving, scaling, rotating and size-bounded decoding of image files.
 * decodeSampledBitmapFromFile reads the EXIF orientation, decodes bounds only, picks a sample size
 * with calculateInSampleSize, decodes, then turns the result upright with rotateImageView.
 * decodePhoto decodes bounds the same way but pairs a power-of-two sample size with density
 * scaling so the result is scaled to fit within dstWidth by dstHeight.
 */
package com.syremex.audiobase.imageselector.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtil {

    /**
     * Compresses to JPEG at quality 75 and returns the path, or an empty string if the file cannot
     * be opened; an error on flush or close is only printed and the path is still returned.
     */
    public static String saveImage(Bitmap bitmap, String fileName) {
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(fileName);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 75, fos);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            fileName = "";
        } finally {
            // 关闭流
            try {
                if (fos != null) {
                    fos.flush();
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return fileName;
    }

    /**
     * Scales by the smaller of the width and height ratios so the whole image fits inside newWidth
     * by newHeight with its aspect kept, e.g. 400x200 into 200x200 gives min(0.5, 1.0) = 0.5 and a
     * 200x100 bitmap.
     */
    public static Bitmap zoomBitmap(Bitmap orgBitmap, int newWidth, int newHeight) {
        int width = orgBitmap.getWidth();
        int height = orgBitmap.getHeight();
        // 计算缩放比例，取宽高中较小的比例以保持宽高比
        float scale = Math.min(((float) newWidth) / width, ((float) newHeight) / height);
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        // 得到新的图片
        Bitmap newBitmap = Bitmap.createBitmap(orgBitmap, 0, 0, width, height, matrix, true);

        return newBitmap;
    }

    /**
     * Returns null if the EXIF data cannot be read or decoding runs out of memory; orientations
     * other than the three plain rotations leave the image as decoded.
     */
    public static Bitmap decodeSampledBitmapFromFile(String pathName, int reqWidth, int reqHeight) {
        int degree = 0;
        ExifInterface exif;
        try {
            exif = new ExifInterface(pathName);
            int ori = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            switch (ori) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
            return null;
        }

        Bitmap bitmap;
        try {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // The bounds-only pass fills outWidth and outHeight without allocating pixels.
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(pathName, opts);
            opts.inSampleSize = calculateInSampleSize(opts, reqWidth, reqHeight);
            opts.inJustDecodeBounds = false;
            bitmap = BitmapFactory.decodeFile(pathName, opts);

            if (degree != 0) {
                //旋转图片
                Bitmap tmpBitmap = rotateImageView(bitmap, degree);
                bitmap.recycle();
                bitmap = tmpBitmap;
            }
        } catch (OutOfMemoryError ex) {
            return null;
        }
        return bitmap;
    }

    /**
     * 旋转图片
     */
    public static Bitmap rotateImageView(Bitmap bitmap, int angle) {
        //旋转图片 动作
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // 创建新的图片
        Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);
        return resizedBitmap;
    }

    /**
     * Returns 1 when the image already fits, otherwise the larger rounded ratio, which need not be
     * a power of two, e.g. 4000x3000 with 1000x1000 requested gives max(4, 3) = 4.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options,
                                             int reqWidth, int reqHeight) {
        // 源图片的高度和宽度
        final int width = options.outWidth;
        final int height = options.outHeight;
        int inSampleSize = 1;
        if (width > reqWidth || height > reqHeight) {
            // 计算出实际宽度和目标宽度的比率
            int widthRatio = Math.round((float) width / (float) reqWidth);
            int heightRatio = Math.round((float) height / (float) reqHeight);
            inSampleSize = Math.max(widthRatio, heightRatio);
        }
        return inSampleSize;
    }

    /**
     * 读图片
     *
     * @param sourcePath 图片位置
     * @return Bitmap
     */
    public static Bitmap decodePhoto(String sourcePath, int dstWidth, int dstHeight) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(sourcePath, opts);

        final int outWidth = opts.outWidth;
        final int outHeight = opts.outHeight;
        float widthRatio = outWidth * 1.0f / dstWidth;
        float heightRatio = outHeight * 1.0f / dstHeight;
        float ratio = widthRatio > heightRatio ? widthRatio : heightRatio;

        // An image smaller than the target in both dimensions is decoded at full size without
        // scaling.
        if (ratio < 1.0f) return BitmapFactory.decodeFile(sourcePath);
        int width = (int) (outWidth / ratio);
        /*inSampleSize 按照2的次方幂进行缩放比例，取最接近的较小2的次方值。
          inSampleSize =1 原始大小 , inSampleSize =2 原始大小的1/2 , inSampleSize =4 原始大小的1/4 。*/
        int sampleSize = (int) Math.pow(2, ((int) (Math.log(ratio >= 4 ? (int) (ratio / 2) : 1) / Math.log(2))));
        // For a ratio below 4 the sample size is 1; otherwise it is the largest power of two not
        // above (int)(ratio / 2), e.g. ratio 10 gives 5 and then 4.
        opts = new BitmapFactory.Options();
        opts.inSampleSize = sampleSize;
        opts.inScaled = true;
        opts.inDensity = outWidth;
        // Density scaling shrinks the sampled image the rest of the way: a 4000-wide image with
        // dstWidth 400 has ratio 10, width 400 and sample 4, decodes 1000 wide, then 1600/4000 =
        // 0.4 brings it to 400.
        opts.inTargetDensity = width * sampleSize;
        Bitmap b = BitmapFactory.decodeFile(sourcePath, opts);

        return b;
    }

}
