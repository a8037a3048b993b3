/*
 * Detects keyboard changes by comparing the decor view's height with the bottom of the window's
 * visible frame on every global layout pass. The view and its listener live in static fields, so
 * each setListener call first removes the previous registration, and only one activity is watched
 * at a time.
 */
package com.elmerex.trtc.interfaces;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches an activity's visible frame and reports the soft keyboard opening and closing with its
 * height. One listener per activity; a null listener stops watching.
 */
public class KeyBoardListener {

    /**
     * Measured in pixels, not dp; a gap at or under this size counts as closed.
     */
    private static final int MIN_KEYBOARD_HEIGHT = 200;
    private static View watchedView;
    private static ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        if (watchedView != null && layoutListener != null) {
            watchedView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            watchedView = null;
            layoutListener = null;
        }
        if (activity == null || listener == null) {
            return;
        }
        View rootView = activity.getWindow().getDecorView();
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            private int keyboardHeight = 0;

            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                rootView.getWindowVisibleDisplayFrame(rect);
                // Example: a decor height of 2340 and a visible bottom of 1500 give 840, which is
                // reported as shown; a later bottom of 2320 gives 20, which is reported as hidden
                // with the stored 840.
                int height = rootView.getHeight() - rect.bottom;
                // Only the change from 0 to a height is reported, so a keyboard that resizes while
                // open causes no new callback.
                if (height > MIN_KEYBOARD_HEIGHT && keyboardHeight == 0) {
                    keyboardHeight = height;
                    listener.keyBoardShow(height);
                } else if (height <= MIN_KEYBOARD_HEIGHT && keyboardHeight != 0) {
                    // Reports the height recorded when the keyboard was shown, then resets to 0 so
                    // the next opening is reported.
                    listener.keyBoardHide(keyboardHeight);
                    keyboardHeight = 0;
                }
            }
        };
        // The static field keeps the decor view referenced until the next setListener call, for
        // example one with a null listener when the activity goes away.
        watchedView = rootView;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int keyboardHeight);

        void keyBoardHide(int keyboardHeight);
    }
}
