/*
 * Feeds every touch event to a GestureDetector. It reports single taps and long presses to one
 * optional listener, using screen coordinates from getRawX and getRawY.
 */
package com.syremex.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * 区分单击和长按、并带回按下位置（屏幕坐标，用来在手指处弹菜单）的布局
 */
public class LongClickView extends RelativeLayout {

    public interface OnCustomViewListener {
        void onLongClick(float rawX, float rawY);

        void onClick(float rawX, float rawY);
    }

    private OnCustomViewListener listener;
    private final GestureDetector detector;

    public LongClickView(Context context) {
        this(context, null);
    }

    public LongClickView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LongClickView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event keeps the rest of the gesture coming to this view, so
                // the detector can recognize a tap or a long press.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Fires when a short tap lifts, without waiting to rule out a double tap.
                if (listener != null) listener.onClick(e.getRawX(), e.getRawY());
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // Fires while the finger is still down. The detector does not report onSingleTapUp
                // after a long press, so onClick does not follow.
                if (listener != null) listener.onLongClick(e.getRawX(), e.getRawY());
            }
        });
    }

    public void setListener(OnCustomViewListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The base RelativeLayout handling runs only for events the detector does not consume.
        return detector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
