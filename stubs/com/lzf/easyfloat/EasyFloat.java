// Stand-in for EasyFloat (not served): a float is the given layout laid over the current activity's content, kept by tag. No dragging, no animation.
package com.lzf.easyfloat;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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
        if (f.view.getParent() instanceof ViewGroup) {
            ((ViewGroup) f.view.getParent()).removeView(f.view);
        }
        if (f.callbacks != null) f.callbacks.dismiss();
    }

    /** Moves/resizes the float; -1 leaves that value as it is. x and y are from the content's top left. */
    public static void updateFloat(String tag, int x, int y, int width, int height) {
        Builder f = floats.get(key(tag));
        if (f == null) return;
        if (x >= 0) f.view.setX(x);
        if (y >= 0) f.view.setY(y);
        if (width >= 0 || height >= 0) {
            ViewGroup.LayoutParams lp = f.view.getLayoutParams();
            if (width >= 0) lp.width = width;
            if (height >= 0) lp.height = height;
            f.view.setLayoutParams(lp);
        }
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

        public Builder setShowPattern(ShowPattern showPattern) {
            return this;
        }

        public Builder setSidePattern(SidePattern sidePattern) {
            return this;
        }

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
            FrameLayout content = ((Activity) context).findViewById(android.R.id.content);
            view = LayoutInflater.from(context).inflate(layoutId, content, false);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    widthMatch ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                    heightMatch ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                    gravity);
            view.setTranslationX(offsetX);
            view.setTranslationY(offsetY);
            content.addView(view, lp);
            floats.put(key, this);
            if (callbacks != null) {
                callbacks.createdResult(true, null, view);
                callbacks.show(view);
            }
        }
    }
}
