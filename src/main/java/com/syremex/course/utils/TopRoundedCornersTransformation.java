/*
 * A Glide transformation that center-crops an image to the requested size and paints it through a
 * path with rounded top corners and square bottom corners. The radius is converted from dp to
 * pixels once, in the constructor. The result bitmap is taken from Glide's pool when possible, and
 * the intermediate cropped bitmap is returned to the pool when it is a new one.
 */
package com.syremex.course.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class TopRoundedCornersTransformation extends BitmapTransformation {
    private final float radius;

    public TopRoundedCornersTransformation(Context context, float radiusDp) {
        // The radius is scaled by the screen density, so 8 dp at density 2.0 gives a 16 px radius.
        this.radius = radiusDp * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform,
                               int outWidth, int outHeight) {
        Bitmap outBitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        Bitmap result = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The cropped bitmap already matches outWidth×outHeight, so the shader maps it one to one
        // onto the result canvas.
        paint.setShader(new BitmapShader(outBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

        // 绘制顶部圆角形状
        Path path = new Path();
        RectF rect = new RectF(0, 0, outWidth, outHeight);
        // The eight values are x/y radius pairs for the top-left, top-right, bottom-right and
        // bottom-left corners. The zero pairs keep the bottom corners square.
        path.addRoundRect(rect, new float[]{ radius,radius, // top-left
                radius,radius, // top-right
                0,0,  // bottom-right (直角)
                0,0     // bottom-left (直角)
        }, Path.Direction.CW);
        canvas.drawPath(path, paint);

        // centerCrop may return the input itself when no crop is needed. Only a new intermediate
        // goes back to the pool; the input stays with the caller.
        if (outBitmap != toTransform) {
            pool.put(outBitmap);
        }

        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The key uses the pixel radius, so the same dp value on screens with different densities
        // gives different cache keys.
        String cacheKey = "TopRoundedCorners_" + radius;
        messageDigest.update(cacheKey.getBytes());
    }
}
