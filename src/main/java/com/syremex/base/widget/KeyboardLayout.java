/*
 * Registers a global-layout listener while attached. On each layout it compares the root view
 * height with the bottom of the visible window frame to decide whether a soft keyboard is showing.
 * Only changes of state are reported, and a first HIDE reading right after INIT is swallowed. As a
 * result, the listener first hears SHOW and after that alternating HIDE and SHOW.
 */
package com.syremex.base.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

/**
 * 监听软键盘弹出/收起的布局
 */
public class KeyboardLayout extends RelativeLayout {

    /**
     * The state is INIT only until the first layout pass; after that it flips between HIDE and
     * SHOW.
     */
    public static final int KEYBOARD_STATE_INIT = -1;
    public static final int KEYBOARD_STATE_HIDE = -2;
    public static final int KEYBOARD_STATE_SHOW = -3;

    public interface onKeyboaddsChangeListener {
        void onKeyBoardStateChange(int state, int keyBoradHight);
    }

    private onKeyboaddsChangeListener listener;
    private int state = KEYBOARD_STATE_INIT;

    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = () -> {
        Rect r = new Rect();
        getWindowVisibleDisplayFrame(r);
        int screenHeight = getRootView().getHeight();
        // Example: a root height of 2000 with a visible bottom of 1200 gives 800, which exceeds
        // 500, so the state is SHOW with height 800. A visible bottom of 1900 gives 100, so the
        // state is HIDE.
        int keyboardHeight = screenHeight - r.bottom;
        //超过屏幕高度的 1/4 认为是软键盘
        int newState = keyboardHeight > screenHeight / 4 ? KEYBOARD_STATE_SHOW : KEYBOARD_STATE_HIDE;
        if (newState != state) {
            // The first layout without a keyboard stays in the init state and is not reported.
            boolean report = !(state == KEYBOARD_STATE_INIT && newState == KEYBOARD_STATE_HIDE);
            state = newState;
            if (report && listener != null) {
                // The height is reported as 0 on HIDE.
                listener.onKeyBoardStateChange(newState, newState == KEYBOARD_STATE_SHOW ? keyboardHeight : 0);
            }
        }
    };

    public KeyboardLayout(Context context) {
        super(context);
    }

    public KeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnkbdStateListener(onKeyboaddsChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The listener is registered only while the view is attached and removed in
        // onDetachedFromWindow. The state is not reset, so a reattached view carries on from its
        // last state.
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.onDetachedFromWindow();
    }
}
