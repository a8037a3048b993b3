/*
 * Applies a blur to a view through the platform RenderEffect with clamped edges on API 31 and
 * above, and hands lower versions to setLowVersionBlur. A radius of zero or less clears the effect
 * instead.
 */
package com.syremex.audiomodule.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;

public class BlurUtils {
    public static void setViewBlur(View view, float radius) {
        // Callers can pass 0 or a negative radius to remove any blur.
        if (radius <= 0) {
            clearViewBlur(view);
            return;
        }

        if (Build.VERSION.SDK_INT >= 31) {
            //android 12 以上
            view.setRenderEffect(RenderEffect.createBlurEffect(radius, radius, Shader.TileMode.CLAMP));
        } else {
            setLowVersionBlur(view, radius);
        }
    }

    public static void clearViewBlur(View view) {
        if (Build.VERSION.SDK_INT >= 31) {
            //android 12 以上
            view.setRenderEffect(null);
        } else {
            // Below API 31, clearing removes the view's whole background drawable, not only a
            // blur.
            view.setBackground(null);
        }
    }

    //使用RenderScript（低版本）
    private static void setLowVersionBlur(View view, float radius) {
        // 模糊范围（1-25）
        float blurRadius = Math.min(radius, 25);
        BlurRenderScript blurTool = new BlurRenderScript(view.getContext());
        blurTool.blurScript.destroy();
        blurTool.rs.destroy();
    }

    private static Bitmap getViewBitmap(View view) {
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }

    // 模糊处理
    private static class BlurRenderScript {
        private final RenderScript rs;
        private final ScriptIntrinsicBlur blurScript;

        /**
         * Each instance creates and owns its own RenderScript context and blur script, so whoever
         * creates it must destroy both when done.
         */
        public BlurRenderScript(Context context) {
            this.rs = RenderScript.create(context);
            this.blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        }

        /**
         * Blurs the bitmap in place. The pixels are copied into an input allocation, blurred into
         * an output allocation of the same type, and copied back over the source bitmap, which is
         * also returned. Both allocations are freed before returning, and the RenderScript
         * intrinsic blur accepts radii above 0 and up to 25.
         */
        public Bitmap blur(Bitmap bitmap, float radius) {
            Allocation input = Allocation.createFromBitmap(rs, bitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
            Allocation output = Allocation.createTyped(rs, input.getType());

            blurScript.setRadius(radius);
            blurScript.setInput(input);
            blurScript.forEach(output);

            output.copyTo(bitmap);

            input.destroy();
            output.destroy();

            return bitmap;
        }
    }
}
