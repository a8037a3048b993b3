// Stand-in for the LiteAV bitmap helpers (BitmapUtils): save a bitmap as JPEG and read one back scaled to fit.
package com.tencent.liteav.videobase.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    public static boolean saveBitmapToFile(Bitmap bitmap, String filePath) {
        File file = new File(filePath);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Decodes the file and scales it down, keeping its aspect, so it fits in maxWidth x maxHeight.
     */
    public static Bitmap createBitmapFromFile(String filePath, int maxWidth, int maxHeight) {
        Bitmap source = BitmapFactory.decodeFile(filePath);
        if (source == null) {
            return null;
        }
        float scale = Math.min(1f, Math.min((float) maxWidth / source.getWidth(), (float) maxHeight / source.getHeight()));
        if (scale >= 1f) {
            return source;
        }
        int width = Math.max(1, Math.round(source.getWidth() * scale));
        int height = Math.max(1, Math.round(source.getHeight() * scale));
        Bitmap scaled = Bitmap.createScaledBitmap(source, width, height, true);
        if (scaled != source) {
            source.recycle();
        }
        return scaled;
    }
}
