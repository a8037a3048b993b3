package com.syremex.audiobase.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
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
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.PicTools;

public class BlurUtils {

    /**
     * 根据控件的位置，获取控件正下方的控件截图，对截图模糊处理后设置到ImageView上
     *
     * @param baseView  截图区域
     * @param blurView  模糊控件
     * @param downScale 模糊程度
     */

    public static void blurViewLocation(View baseView, ImageView blurView, int downScale) {
        // The screenshot is of baseView, so blurView's on-screen position is turned into an offset
        // inside that bitmap before cropping.
        PicTools.screenshot(baseView, new ScreenUtil.ScreenShotListener() {
            public void onResult(Bitmap bitmap) {
                int[] baseLocation = new int[2];
                int[] blurLocation = new int[2];
                baseView.getLocationOnScreen(baseLocation);
                blurView.getLocationOnScreen(blurLocation);

                int offsetX = blurLocation[0] - baseLocation[0];
                int offsetY = blurLocation[1] - baseLocation[1];
                /*处理偏移的纠正*/
                Rect cut = new Rect(Math.max(
                        0, offsetX), Math.max(0, offsetY),
                        Math.min(baseView.getWidth(), offsetX + blurView.getWidth()),
                        Math.min(baseView.getHeight(), offsetY + blurView.getHeight()));
                bitmap = blurBitmapWithRegion(bitmap, downScale, cut);
                blurView.setImageBitmap(bitmap);
            }
        });
    }

    /**
     * 获取给定位图的一部分，然后模糊该部分并返回它
     */
    private static Bitmap blurBitmapWithRegion(Bitmap bitmap, float downScale, Rect cut) {

        bitmap = Bitmap.createBitmap(bitmap, cut.left, cut.top, cut.width(), cut.height());
        // downScale is passed to FastBlur as its blur radius.
        bitmap = FastBlur.blur(bitmap, (int) downScale, false);

        return bitmap;
    }

    public static void setBlurBackground(Context mContext, int resId, ImageView imageView, int blur) {
        Glide.with(mContext).load(resId).apply(RequestOptions.bitmapTransform(new BlurTransformation(blur))).into(imageView);
    }

    public static Bitmap fastBlur(Context context, Bitmap sentBitmap) {
        return fastBlur(context, sentBitmap, 25);
    }

    /**
     * Returns null when context or sentBitmap is null. ScriptIntrinsicBlur accepts radii above 0
     * up to 25, which is why the overload above passes 25.
     */
    public static Bitmap fastBlur(Context context, Bitmap sentBitmap, int radius) {
        Bitmap bitmap = null;
        if (context != null && sentBitmap != null) {
            RenderScript rs = RenderScript.create(context);
            // U8_4 is four 8-bit channels, which matches the ARGB_8888 output bitmap.
            Element element = Element.U8_4(rs);
            ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(rs, element);
            bitmap = Bitmap.createBitmap(sentBitmap.getWidth(), sentBitmap.getHeight()
                    , Bitmap.Config.ARGB_8888);
            Allocation allIn = Allocation.createFromBitmap(rs, sentBitmap);
            Allocation allOut = Allocation.createFromBitmap(rs, bitmap);
            blur.setRadius(radius);
            blur.setInput(allIn);
            blur.forEach(allOut);
            allOut.copyTo(bitmap);
            blur.destroy();
            allIn.destroy();
            allOut.destroy();
            rs.destroy();
            // The input bitmap is recycled, so callers must not draw or reuse sentBitmap after
            // this call.
            sentBitmap.recycle();

        }


        return bitmap;
    }


    /**
     * Returns a new bitmap of the same size and leaves the input bitmap unrecycled. radius must be
     * above 0 and at most 25.
     */
    public static Bitmap blurBitmap(Context context, Bitmap bitmap, float radius) {
        //Create the output bitmap from the bitmap we want to blur
        Bitmap outBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                bitmap.getConfig());

        //Instantiate a new Renderscript
        RenderScript rs = RenderScript.create(context);

        //Create an Intrinsic Blur Script using the Renderscript
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs,
                Element.U8_4(rs));

        //Create the Allocations (in/out) with the Renderscript and the in/out bitmaps
        Allocation allIn = Allocation.createFromBitmap(rs, bitmap);
        Allocation allOut = Allocation.createFromBitmap(rs, outBitmap);

        //Set the radius of the blur
        blurScript.setRadius(radius);

        //Perform the Renderscript
        blurScript.setInput(allIn);
        blurScript.forEach(allOut);

        //Copy the final bitmap created by the out Allocation to the outBitmap
        allOut.copyTo(outBitmap);

        //After finishing everything, we destroy the Renderscript.
        rs.destroy();

        return outBitmap;


    }

    /**
     * blurRegion must lie inside originalBitmap, otherwise Bitmap.createBitmap throws
     * IllegalArgumentException.
     */
    public Bitmap blurRegion(Context context, Bitmap originalBitmap,
                             Rect blurRegion, float radius) {
        // Works on a mutable copy so the Canvas can draw into it. originalBitmap itself is left
        // unchanged.
        Bitmap bitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);
        //takes original bitmap and clips only the area which is to be blurred
        Bitmap subBitmap = Bitmap.createBitmap(originalBitmap, blurRegion.left,
                blurRegion.top, blurRegion.width(), blurRegion.height());
        //send the cut bitmap to blurBitmap and get back the blurred bitmap
        Bitmap blurredBitmap = blurBitmap(context, subBitmap, radius);
        //draw the blurred bitmap in the place where original bitmap was cut
        canvas.drawBitmap(blurredBitmap, blurRegion.left, blurRegion.top, null);
        //that done, return the actual bitmap

        return bitmap;
    }


}
