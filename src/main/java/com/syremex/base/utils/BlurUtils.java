/*
 * Produces blurred bitmaps in several ways. It can screenshot a layout and blur the part that sits
 * under a given ImageView, load a resource through Glide with a blur transformation, or run the
 * RenderScript intrinsic blur over a whole bitmap or one rectangle of it. The screenshot path
 * crops with blurBitmapWithRegion, blurs on the CPU with FastBlur, and may round the corners with
 * roundBitmap before setting the result into the view. The RenderScript paths create their own
 * RenderScript context on each call.
 */
package com.syremex.base.utils;

import com.renrerix.ui.utils.ScreenUtil;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.internal.FastBlur;

/**
 * 模糊工具类
 * 注意：
 * 1.需要引入jp.wasabeef transformations
 */
public class BlurUtils {

    /**
     * 高斯模糊视图在指定容器内的位置
     *
     * @param baseView  整体布局
     * @param blurView  需要高斯的ImageView
     * @param blurRadio 高斯模糊的程度，范围在 1~25
     */
    public static void blurViewLocation(final View baseView, final ImageView blurView, final int blurRadio) {
        // Delegates with a corner radius of 0, which skips rounding.
        blurViewLocation(baseView, blurView, blurRadio, 0);
    }

    /**
     * 高斯模糊视图在指定容器内的位置
     *
     * @param baseView     整体布局
     * @param blurView     需要高斯的ImageView
     * @param blurRadio    高斯模糊的程度，范围在 1~25 ps:数值越大，模糊效果越大，效率低
     * @param roundVpValue 模糊后圆角大小（dp）
     */
    public static void blurViewLocation(final View baseView, final ImageView blurView, final int blurRadio, final float roundVpValue) {
        PicTools.screenshot(baseView, new ScreenUtil.ScreenShotListener() {
            @Override
            public void onResult(Bitmap bitmap) {
                // Both views are measured in screen coordinates, so their difference gives the
                // ImageView's offset inside baseView, which is the coordinate space of the
                // screenshot.
                int[] baseLocation = new int[2];
                int[] blurLocation = new int[2];
                baseView.getLocationOnScreen(baseLocation);
                blurView.getLocationOnScreen(blurLocation);
                int startX = (blurLocation[0] - baseLocation[0]);
                int startY = (blurLocation[1] - baseLocation[1]);
                // The crop is clamped to baseView's bounds. For example, with baseView 300x400 and
                // blurView 200x80 at offset (20, 50), this gives Rect(20, 50, 220, 130). An offset
                // of (250, 50) would clip the right edge to 300, giving a crop 50 pixels wide.
                Rect rect = new Rect(Math.max(0, startX), Math.max(0, startY), Math.min(baseView.getWidth(), startX + blurView.getWidth()), Math.min(baseView.getHeight(), startY + blurView.getHeight()));
                Bitmap blurBmp = blurBitmapWithRegion(bitmap, blurRadio, rect);
                // The radius is given in dp and converted to pixels before rounding. A null blur
                // result or a radius of 0 leaves the square bitmap as it is.
                if (blurBmp != null && roundVpValue > 0) {
                    blurBmp = roundBitmap(blurBmp, ScreenUtil.dp2px(blurView.getContext(), roundVpValue));
                }
                blurView.setImageBitmap(blurBmp);
            }
        });
    }

    /**
     * 对指定矩形区域进行模糊处理
     *
     * @param bitmap  原图bitmap
     * @param radius  模糊程度范围（1~25） ps:数值越小，模糊处理效率越高
     * @param bounds  模糊区域
     * @return
     */
    private static Bitmap blurBitmapWithRegion(Bitmap bitmap, float radius, Rect bounds) {
        // Crops bounds out of the source bitmap first so that only that region is blurred. The
        // float radius is truncated to an int for FastBlur.
        return FastBlur.blur(Bitmap.createBitmap(bitmap, bounds.left, bounds.top, bounds.width(), bounds.height()), (int) (radius), false);
    }

    /**
     * 图片圆角
     *
     * @param bitmap
     * @param roundPx
     * @return
     */
    private static Bitmap roundBitmap(final Bitmap bitmap, float roundPx) {
        if (null == bitmap || roundPx <= 0) {
            return bitmap;
        }
        // The output starts fully transparent in ARGB_8888, so pixels outside the rounded
        // rectangle stay transparent.
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        //最后矩形尺寸以及位置
        final RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());

        //图片画笔
        Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);//抗锯齿用的
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP); //创建图片Shader
        bitmapPaint.setShader(shader);
        canvas.drawRoundRect(rect, roundPx, roundPx, bitmapPaint);
        return output;
    }

    /**
     * 设置高斯模糊图片
     * @param context 设置高斯模糊的上下文
     * @param resId 图片的res id
     * @param imgView 高斯模糊后的图片
     * @param blurValue 高斯模糊值
     */
    public static void setBlurBackground(Context context, int resId, ImageView imgView, int blurValue) {
        // Glide loads the resource asynchronously and applies BlurTransformation, with blurValue
        // as its radius, before setting the result into imgView.
        Glide.with(context).load(resId).apply(RequestOptions.bitmapTransform(new BlurTransformation(blurValue))).into(imgView);
    }

    //--------------------------------Fast BlurUtils-------------------------------------------------

    /**
     * Fast BlurUtils
     *
     * @param context - Context
     * @param bitmap  - Bitmap
     * @return Bitmap
     */
    public static Bitmap fastBlur(Context context, Bitmap bitmap) {
        // Uses 25, the largest radius the intrinsic blur accepts.
        return fastBlur(context, bitmap, 25);
    }

    /**
     * Fast BlurUtils.
     *
     * @param context      Context
     * @param bitmap       Bitmap
     * @param blurValue    blurValue
     *                     The radius must be in 0 < r <= 25.
     * @return Bitmap
     */
    public static Bitmap fastBlur(Context context, Bitmap bitmap, int blurValue) {
        if (context == null || bitmap == null) {
            return null;
        }
        // Creates a fresh RenderScript context for each call. It is destroyed at the end together
        // with the script and both allocations.
        RenderScript rs = RenderScript.create(context);
        final ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Allocation allIn = Allocation.createFromBitmap(rs, bitmap);
        Allocation allOut = Allocation.createFromBitmap(rs, out);
        blurScript.setRadius(blurValue);
        blurScript.setInput(allIn);
        blurScript.forEach(allOut);
        allOut.copyTo(out);
// Destroy
        blurScript.destroy();
        allIn.destroy();
        allOut.destroy();
        rs.destroy();
        // The input bitmap is recycled, so callers must not use it after this call and should use
        // the returned blurred copy instead.
        bitmap.recycle();
        return out;
    }

    /**
     * 对指定bitmap处理高斯模糊
     *
     * @param context      上下文
     * @param sourceBitmap 处理的bitmap
     * @param blurValue    模糊值
     */
    public static Bitmap blurBitmap(Context context, Bitmap sourceBitmap, float blurValue) {
        // The output keeps the source bitmap's config, and the source bitmap stays usable
        // afterwards. Both sourceBitmap and context must be non-null.
        Bitmap outBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), sourceBitmap.getConfig());
        RenderScript rs = RenderScript.create(context);
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        Allocation allIn = Allocation.createFromBitmap(rs, sourceBitmap);
        Allocation allOut = Allocation.createFromBitmap(rs, outBitmap);
        blurScript.setRadius(blurValue);
        blurScript.setInput(allIn);
        blurScript.forEach(allOut);
        allOut.copyTo(outBitmap);
        rs.destroy();
        return outBitmap;
    }

    /**
     * 对 Bitmap 的部分区域进行模糊处理
     * 注意：此处的高斯模糊来自RenderScript 的 ScriptIntrinsicBlur
     * @param context       上下文
     * @param sourceBitmap  需要模糊的图片
     * @param blurRegion    需要模糊的区域
     * @param radius        模糊的半径，取值范围为 (0, 25]
     */
    public Bitmap blurRegion(Context context, Bitmap sourceBitmap, Rect blurRegion, float radius) {
        // Works on a mutable ARGB_8888 copy so the source bitmap is left unchanged. The blurred
        // region is then drawn back over the copy at its original position.
        Bitmap copyBitmap = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(copyBitmap);
        // blurRegion must lie within sourceBitmap, because createBitmap rejects a rectangle that
        // runs past the bitmap's edges.
        Bitmap regionBitmap = Bitmap.createBitmap(sourceBitmap, blurRegion.left, blurRegion.top, blurRegion.width(), blurRegion.height());
        regionBitmap = blurBitmap(context, regionBitmap, radius);
        canvas.drawBitmap(regionBitmap, blurRegion.left, blurRegion.top, null);
        return copyBitmap;
    }

}
