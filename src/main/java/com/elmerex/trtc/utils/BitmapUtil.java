/*
 * Image helpers that load pictures through Glide, crop, rotate or flip them, and write them to
 * files. saveImageToLocal loads an image, center-crops it to 9:16 or 16:9 with 1920 as the size
 * cap, and writes it together with 90, 180 and 270 degree copies under the image cache.
 * covertFormatImageToJPG loads an image, shrinks it when its pixel bytes exceed a limit, and
 * writes one JPEG. Both report only through CompressImageCallBack, which is never called when the
 * path is rejected or the load fails.
 */
package com.elmerex.trtc.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.aliyun.svideo.common.utils.ThreadUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.syremex.base.constant.ConstantFilePath;
import com.syremex.base.utils.GlideUtils;
import com.syremex.base.utils.StringUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmap 工具类
 *
 */

public class BitmapUtil {

    /**
     * Always writes JPEG; scale is the compress quality, from 0 to 100.
     */
    public static void saveBitmap(Bitmap bitmap, String filePath, int scale) {
        saveBitmap(bitmap, Bitmap.CompressFormat.JPEG, filePath, scale);
    }

    /**
     * Replaces any file at filePath and creates missing parent folders first; I/O errors are
     * printed and swallowed, so callers get no signal that the write failed.
     */
    public static void saveBitmap(Bitmap bitmap, Bitmap.CompressFormat format, String filePath, int scale) {
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
        File fp = file.getParentFile();
        if (!fp.exists()) {
            fp.mkdirs();
        }
        try {
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
            try {
                bitmap.compress(format, scale, fos);
                fos.flush();
            } finally {
                // Closing in finally releases the stream even when compress or flush throws.
                fos.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs only for a non-empty path with both '/' and '.'; otherwise nothing is saved and
     * callBack is never called. If the last '.' comes before the last '/', nothing is saved and
     * callBack is never called either.
     */
    public static void saveImageToLocal(Context context,
                                        String serviceImagePath,
                                        String virtuallyAddress,
                                        CompressImageCallBack callBack) {
        if (!StringUtils.isEmpty(serviceImagePath)
                && serviceImagePath.lastIndexOf("/") >= 0
                && serviceImagePath.lastIndexOf(".") >= 0) {

            // Paths that already end in .jpg or .png are used unchanged. Otherwise a query string
            // is cut at the last '?' only when it follows .jpg or .png, and any other path keeps
            // its query.
            if (serviceImagePath.endsWith(".jpg") || serviceImagePath.endsWith(".png")) {

            } else if (serviceImagePath.contains(".jpg?")) {
                serviceImagePath = serviceImagePath.substring(0, serviceImagePath.lastIndexOf("?"));
            } else if (serviceImagePath.contains(".png?")) {
                serviceImagePath = serviceImagePath.substring(0, serviceImagePath.lastIndexOf("?"));
            }

            // The first check only proves that both characters exist; a dot in a folder name with
            // an extensionless file, as in /a.b/c, would otherwise make the substring below run
            // backwards and throw.
            if (serviceImagePath.lastIndexOf(".") < serviceImagePath.lastIndexOf("/")) {
                return;
            }
            // endName keeps the leading slash and drops the extension, so /img/pic.jpg gives /pic.
            String endName = serviceImagePath.substring(serviceImagePath.lastIndexOf("/"), serviceImagePath.lastIndexOf("."));

            String privacyPath = ConstantFilePath.getPath(ConstantFilePath.pathType.ImageCachePath, false) + File.separator +
                    "virtually_address" + File.separator + virtuallyAddress + endName;

            // privacyPath already ends with endName, so for /pic the files are
            // .../virtually_address/<virtuallyAddress>/pic/pic.jpg and .../pic/90/pic.jpg, with
            // the same pattern for 180 and 270.
            String fullPath = privacyPath + endName + ".jpg";
            String fullPath90 = privacyPath + File.separator + "90" + endName + ".jpg";
            String fullPath180 = privacyPath + File.separator + "180" + endName + ".jpg";
            String fullPath270 = privacyPath + File.separator + "270" + endName + ".jpg";

            // The crop, the rotations and all four writes run in a Runnable passed to
            // runOnSubThread, not directly in the Glide callback.
            Glide.with(context).asBitmap().load(serviceImagePath).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    ThreadUtils.runOnSubThread(new Runnable() {
                        @Override
                        public void run() {
                            Bitmap bitmap;
                            // Portrait sources are cut to 9:16, and square or landscape ones to
                            // 16:9.
                            if (resource.getHeight() > resource.getWidth()) {
                                bitmap = centerCropBitmap(resource, 9, 16, 1920);
                            } else {
                                bitmap = centerCropBitmap(resource, 16, 9, 1920);
                            }

                            // All three rotations use the cropped size as newWidth and newHeight,
                            // so the 90 and 270 copies come out with swapped sides, for example
                            // 1080x1920 from a 1920x1080 crop.
                            Bitmap bitmap180 = rotate(bitmap, bitmap.getWidth(), bitmap.getHeight(), 180);
                            Bitmap bitmap90 = rotate(bitmap, bitmap.getWidth(), bitmap.getHeight(), 90);
                            Bitmap bitmap270 = rotate(bitmap, bitmap.getWidth(), bitmap.getHeight(), 270);

                            saveBitmap(bitmap, fullPath, 100);
                            saveBitmap(bitmap90, fullPath90, 100);
                            saveBitmap(bitmap180, fullPath180, 100);
                            saveBitmap(bitmap270, fullPath270, 100);
                            // Only the unrotated file's path and endName, with its leading slash,
                            // are passed on.
                            if (callBack != null)
                                callBack.onCompressed(fullPath, endName);
                        }
                    });
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {

                }
            });
        }
    }

    /**
     * savePath is the JPEG that was written; ID is the file name part, with a leading slash and no
     * extension.
     */
    public interface CompressImageCallBack {
        void onCompressed(String savePath, String ID);
    }

    /**
     * Unlike saveImageToLocal, no query string is stripped and the save runs inside
     * onResourceReady itself. The output is always JPEG, whatever the source format, and is
     * written in a subfolder of local named after the file.
     */
    public static void covertFormatImageToJPG(Context context, String sourcePath, int maxSize, CompressImageCallBack callBack) {
        if (!StringUtils.isEmpty(sourcePath)
                && sourcePath.lastIndexOf("/") >= 0
                && sourcePath.lastIndexOf(".") >= 0) {

            if (sourcePath.lastIndexOf(".") < sourcePath.lastIndexOf("/")) {
                return;
            }
            String endName = sourcePath.substring(sourcePath.lastIndexOf("/"), sourcePath.lastIndexOf("."));

            String privacyPath = ConstantFilePath.getPath(ConstantFilePath.pathType.ImageCachePath, false) + File.separator +
                    "virtually_address" + File.separator + "local" + File.separator + endName;

            String fullPath = privacyPath + endName + ".jpg";

            Glide.with(context).asBitmap().load(sourcePath).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    Bitmap bitmap = resource;
                    int size = bitmap.getByteCount();
                    // maxSize is in KB, while getByteCount is the decoded pixel size, not the file
                    // size: a 1920x1080 ARGB_8888 bitmap counts 8,294,400 bytes, so with maxSize
                    // 500 (512,000 bytes) it goes to GlideUtils.compressImage.
                    if (size > maxSize * 1024) {
                        bitmap = GlideUtils.compressImage(bitmap, maxSize);
                    }
                    saveBitmap(bitmap, fullPath, 100);
                    if (callBack != null)
                        callBack.onCompressed(fullPath, endName);
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {

                }
            });
        }
    }

    /**
     * 按宽高比居中裁剪图片
     *
     * @param source The bitmap to crop.
     * @param sX     The width part of the target aspect ratio
     * @param sY     The height part of the target aspect ratio
     * @return cropped bitmap
     */
    public static Bitmap centerCropBitmap(Bitmap source, float sX, float sY, int maxLength) {
        // Finds the largest region of the target ratio that fits the source by trimming only the
        // side that is too long; for example, a 3200x900 source at 16:9 keeps height 900 and gets
        // width 1600.
        int width = source.getWidth();
        int height = source.getHeight();
        float srcProportion = (float) (width) / (float) (height);
        float desProportion = (sX) / (sY);

        if (srcProportion > desProportion) {
            width = (int) (height * sX / sY);

        } else {
            height = (int) (width * sY / sX);
        }
        return centerCrop(source, width, height, maxLength);
    }

    /**
     * 按比例裁剪图片正中
     *
     * @param src       The bitmap to crop.
     * @param newWidth  new bitmap width
     * @param newHeight new bitmap height
     * @return cropped bitmap
     */
    public static Bitmap centerCrop(Bitmap src, int newWidth, int newHeight, int maxLength) {
        // Cuts a centered region of ratio newWidth:newHeight from src without scaling; maxLength
        // only limits the size of that region, so a large image loses its edges instead of being
        // shrunk.
        int width = src.getWidth();
        int height = src.getHeight();
        float proportion = (float) (newWidth) / (float) (newHeight);
        int tempNewWidth, tempNewHeight;
        int x, y;
        //期望比例和原图相同时的处理
        if (width / (float) height == newWidth / (float) newHeight) {
            // Equal ratios, capped on the longer side: a 4000x2250 source asked for 4000:2250 has
            // its width capped to 1920, which gives 1920x1080 at x 1040, y 585.
            if (width >= height) {
                tempNewWidth = (int) ((float) height * proportion);
                tempNewWidth = Math.min(tempNewWidth, maxLength);
                tempNewHeight = (int) ((float) tempNewWidth / proportion);
            } else {
                tempNewHeight = (int) ((float) width / proportion);
                tempNewHeight = Math.min(tempNewHeight, maxLength);
                tempNewWidth = (int) ((float) tempNewHeight * proportion);
            }
            x = (width - tempNewWidth) / 2;
            y = (height - tempNewHeight) / 2;
        } else if (width / (float) height > newWidth / (float) newHeight) {
            tempNewWidth = (int) ((float) height * proportion);
            tempNewWidth = Math.min(tempNewWidth, maxLength);
            tempNewHeight = (int) ((float) tempNewWidth / proportion);
            x = (width - tempNewWidth) / 2;
            y = 0;
        } else {
            tempNewHeight = (int) ((float) width / proportion);
            tempNewHeight = Math.min(tempNewHeight, maxLength);
            tempNewWidth = (int) ((float) tempNewHeight * proportion);
            x = 0;
            y = (height - tempNewHeight) / 2;
        }
        return Bitmap.createBitmap(src, x, y, tempNewWidth, tempNewHeight);
    }

    /**
     * 翻转图片
     *
     * @param src       The bitmap to convert.
     * @param newWidth  new bitmap width
     * @param newHeight new bitmap height
     * @return convert bitmap
     */
    public static Bitmap convert(Bitmap src, int newWidth, int newHeight) {
        // Flips both axes, which is the same as a 180 degree turn, then draws the result stretched
        // to newWidth by newHeight on a new ARGB_8888 bitmap.
        int width = src.getWidth();
        int height = src.getHeight();
        Bitmap target = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(target);
        Matrix matrix = new Matrix();
        matrix.postScale(1f, -1f);// 纵向翻转
        matrix.postScale(-1f, 1f);// 横向翻转
        src = Bitmap.createBitmap(src, 0, 0, width, height, matrix, true);
        canvas.drawBitmap(src, new Rect(0, 0, src.getWidth(), src.getHeight()), new Rect(0, 0, newWidth, newHeight), null);
        return target;
    }

    /**
     * 旋转图片
     *
     * @param src       The bitmap to rotate.
     * @param newWidth  new bitmap width
     * @param newHeight new bitmap height
     * @param rotate    rotate degree
     * @return rotated bitmap
     */
    public static Bitmap rotate(Bitmap src, int newWidth, int newHeight, int rotate) {
        int width = src.getWidth();
        int height = src.getHeight();
        // For 90 and 270 the canvas swaps newWidth and newHeight, and the turned image is
        // stretched to fill it, so rotate(b, 1920, 1080, 90) gives 1080x1920. Other angles keep
        // newWidth by newHeight.
        Bitmap target = Bitmap.createBitmap((rotate == 90 || rotate == 270) ? newHeight : newWidth, (rotate == 90 || rotate == 270) ? newWidth : newHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(target);
        Matrix matrix = new Matrix();
        matrix.setRotate(rotate);
        src = Bitmap.createBitmap(src, 0, 0, width, height, matrix, true);
        canvas.drawBitmap(src, new Rect(0, 0, src.getWidth(), src.getHeight()), (rotate == 90 || rotate == 270) ? new Rect(0, 0, newHeight, newWidth) : new Rect(0, 0, newWidth, newHeight), null);
        return target;
    }

    /**
     * 计算图片的宽度和高度
     *
     * @param path The image file path.
     * @return image width and height
     */
    public static int[] calculateImageSize(String path) {
        int[] size = new int[2];
        // Decodes the whole image into memory just to read its size; BitmapFactory.decodeFile
        // returns null for a file it cannot decode, and then getWidth throws NullPointerException.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        size[0] = width;
        size[1] = height;
        return size;
    }
}
