package com.syremex.base.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

/**
 * Row that reports a tap or a long press together with the touch position on screen (for a
 * pop-up menu at the finger).
 */
public class LongClickView extends RelativeLayout {

    public interface OnCustomViewListener {
        void onLongClick(float rawX, float rawY);

        void onClick(float rawX, float rawY);
    }

    private OnCustomViewListener listener;
    private float rawX;
    private float rawY;
    private boolean longPressed;
    private final Runnable longPress = () -> {
        longPressed = true;
        if (listener != null) {
            listener.onLongClick(rawX, rawY);
        }
    };

    public LongClickView(Context context) {
        super(context);
    }

    public LongClickView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(OnCustomViewListener listener) {
        this.listener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                rawX = event.getRawX();
                rawY = event.getRawY();
                longPressed = false;
                postDelayed(longPress, ViewConfiguration.getLongPressTimeout());
                return true;
            case MotionEvent.ACTION_UP:
                removeCallbacks(longPress);
                if (!longPressed && listener != null) {
                    listener.onClick(event.getRawX(), event.getRawY());
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(longPress);
                return true;
            default:
                return true;
        }
    }
}
