// Stand-in for the zxing-android EncodingHandler helper (not in the served zxing core): draws QR codes with zxing's QRCodeWriter.
package com.google.zxing.encoding;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

public class EncodingHandler {

    /** margin: quiet zone in modules (zxing's MARGIN hint); white background. */
    public static Bitmap makeQRImage(String content, int width, int height, String margin) throws WriterException {
        return makeQRImage(content, width, height, margin, Color.WHITE);
    }

    public static Bitmap makeQRImage(String content, int width, int height, String margin, int backgroundColor) throws WriterException {
        return toBitmap(encode(content, width, height, margin), backgroundColor);
    }

    public static Bitmap makeQRImage(String content, int width, int height, String margin, int backgroundColor, int foregroundColor) throws WriterException {
        return toBitmap(encode(content, width, height, margin), backgroundColor, foregroundColor);
    }

    /** As makeQRImage, with the quiet zone cut off and the code stretched over the whole bitmap. */
    public static Bitmap makeNoneMarginQRImage(String content, int width, int height, String margin, int backgroundColor) throws WriterException {
        BitMatrix matrix = encode(content, width, height, margin);
        int[] rect = matrix.getEnclosingRectangle();
        if (rect == null) return toBitmap(matrix, backgroundColor);
        BitMatrix trimmed = new BitMatrix(width, height);
        for (int y = 0; y < height; y++) {
            int sy = rect[1] + y * rect[3] / height;
            for (int x = 0; x < width; x++) {
                if (matrix.get(rect[0] + x * rect[2] / width, sy)) trimmed.set(x, y);
            }
        }
        return toBitmap(trimmed, backgroundColor);
    }

    private static BitMatrix encode(String content, int width, int height, String margin) throws WriterException {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        if (margin != null && !margin.isEmpty()) hints.put(EncodeHintType.MARGIN, margin);
        return new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
    }

    private static Bitmap toBitmap(BitMatrix matrix, int backgroundColor) {
        return toBitmap(matrix, backgroundColor, Color.BLACK);
    }

    private static Bitmap toBitmap(BitMatrix matrix, int backgroundColor, int foregroundColor) {
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? foregroundColor : backgroundColor;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
