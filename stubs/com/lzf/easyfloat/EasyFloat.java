// Stand-in for EasyFloat (not served): a float is the given layout in a window of its own over the current activity (its root
// takes WindowManager.LayoutParams), kept by tag. No dragging, no animation.
package com.lzf.easyfloat;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnFloatCallbacks;

import java.util.HashMap;
import java.util.Map;

public class EasyFloat {

    private static final String DEFAULT_TAG = "default";
    private static final Map<String, Builder> floats = new HashMap<>();

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static boolean isShow(String tag) {
        Builder f = floats.get(key(tag));
        return f != null && f.view.getVisibility() == View.VISIBLE;
    }

    public static void show(String tag) {
        Builder f = floats.get(key(tag));
        if (f == null) return;
        f.view.setVisibility(View.VISIBLE);
        if (f.callbacks != null) f.callbacks.show(f.view);
    }

    public static void hide(String tag) {
        Builder f = floats.get(key(tag));
        if (f == null) return;
        f.view.setVisibility(View.GONE);
        if (f.callbacks != null) f.callbacks.hide(f.view);
    }

    public static void dismiss() {
        dismiss(null);
    }

    public static void dismiss(String tag) {
        Builder f = floats.remove(key(tag));
        if (f == null) return;
        try {
            if (f.view.isAttachedToWindow()) {
                f.windowManager.removeViewImmediate(f.view);
            }
        } catch (IllegalArgumentException windowGone) {
            // the window manager that held it is gone with its process (under the test host: with the test before)
        }
        if (f.callbacks != null) f.callbacks.dismiss();
    }

    /** Moves/resizes the float; -1 leaves that value as it is. x and y are from the screen's top left. */
    public static void updateFloat(String tag, int x, int y, int width, int height) {
        Builder f = floats.get(key(tag));
        if (f == null || !f.view.isAttachedToWindow()) return;
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) f.view.getLayoutParams();
        if (x >= 0) {
            lp.gravity = (lp.gravity & Gravity.VERTICAL_GRAVITY_MASK) | Gravity.LEFT;
            lp.x = x;
        }
        if (y >= 0) {
            lp.gravity = (lp.gravity & Gravity.HORIZONTAL_GRAVITY_MASK) | Gravity.TOP;
            lp.y = y;
        }
        if (width >= 0) lp.width = width;
        if (height >= 0) lp.height = height;
        f.windowManager.updateViewLayout(f.view, lp);
    }

    private static String key(String tag) {
        return tag == null ? DEFAULT_TAG : tag;
    }

    public static class Builder {
        private final Context context;
        private String tag;
        private int layoutId;
        private int gravity;
        private int offsetX, offsetY;
        private boolean widthMatch, heightMatch;
        private OnFloatCallbacks callbacks;
        private View view;
        private WindowManager windowManager;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setLayout(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        /**
         * Ignored in this stub: every float is added to the window of the activity given to with,
         * whatever pattern EasyFloat would apply.
         */
        public Builder setShowPattern(ShowPattern showPattern) {
            return this;
        }

        /**
         * Ignored in this stub: the float never moves to a screen side as EasyFloat's side
         * patterns make it do.
         */
        public Builder setSidePattern(SidePattern sidePattern) {
            return this;
        }

        /**
         * Ignored in this stub: the float cannot be dragged, unlike in EasyFloat.
         */
        public Builder setDragEnable(boolean dragEnable) {
            return this;
        }

        public Builder setMatchParent(boolean widthMatch, boolean heightMatch) {
            this.widthMatch = widthMatch;
            this.heightMatch = heightMatch;
            return this;
        }

        /** Animations are not played by this stand-in. */
        public Builder setAnimator(Object animator) {
            return this;
        }

        public Builder setGravity(int gravity, int offsetX, int offsetY) {
            this.gravity = gravity;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            return this;
        }

        public Builder registerCallbacks(OnFloatCallbacks callbacks) {
            this.callbacks = callbacks;
            return this;
        }

        public void show() {
            String key = key(tag);
            if (floats.containsKey(key)) {
                if (callbacks != null) callbacks.createdResult(false, "Tag exists: " + key, null);
                return;
            }
            if (!(context instanceof Activity)) {
                if (callbacks != null) callbacks.createdResult(false, "Context is not an Activity", null);
                return;
            }
            // the activity's own window manager gives the float the activity's token
            windowManager = ((Activity) context).getWindowManager();
            view = LayoutInflater.from(context).inflate(layoutId, null, false);
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                    widthMatch ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                    heightMatch ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                    android.graphics.PixelFormat.TRANSLUCENT);
            lp.gravity = gravity;
            // the offsets run right and down, as the library's; a window's x and y run away from its gravity's edge
            lp.x = (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT ? -offsetX : offsetX;
            lp.y = (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM ? -offsetY : offsetY;
            windowManager.addView(view, lp);
            floats.put(key, this);
            if (callbacks != null) {
                callbacks.createdResult(true, null, view);
                callbacks.show(view);
            }
        }
    }
}
