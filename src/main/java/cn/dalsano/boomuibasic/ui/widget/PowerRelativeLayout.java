/*
 * Sorts touches into single taps, double taps and, when enabled, pinch zoom. If scaling is on, the
 * ScaleGestureDetector sees each event first, and each pinch step multiplies a shared scale that
 * is applied to all current children. The GestureDetector always receives the event, and its
 * result decides whether the touch is consumed; it reports taps to the listener only if one is
 * set.
 */
package cn.dalsano.boomuibasic.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * A video cell that tells single taps from double taps and, when scaling is enabled, zooms its
 * content with two fingers (1x to 4x).
 */
public class PowerRelativeLayout extends RelativeLayout {

    private static final float MAX_SCALE = 4f;

    private final GestureDetector mGestureDetector;
    private final ScaleGestureDetector mScaleGestureDetector;
    private OnPowerListener mOnPowerListener;
    private boolean mScaleEnable;
    private float mScale = 1f;

    public PowerRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true here makes onTouchEvent claim the gesture, so the rest of its
                // events reach this view.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mOnPowerListener != null) {
                    mOnPowerListener.onClick(PowerRelativeLayout.this);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (mOnPowerListener != null) {
                    mOnPowerListener.onDoubleClick(PowerRelativeLayout.this);
                }
                return true;
            }
        });
        mScaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The factor is relative to the previous event, so it multiplies the current
                // scale; e.g. 2.0 times 1.5 gives 3.0, while 3.0 times 1.5 gives 4.5, which is
                // capped at 4.
                setContentScale(mScale * detector.getScaleFactor());
                return true;
            }
        });
    }

    public void setOnPowerListener(OnPowerListener onPowerListener) {
        mOnPowerListener = onPowerListener;
    }

    public void setScaleEnable(boolean scaleEnable) {
        mScaleEnable = scaleEnable;
        // Disabling scaling puts the children back to 1x, so none is left zoomed.
        if (!scaleEnable) {
            setResetScale();
        }
    }

    public void setResetScale() {
        setContentScale(1f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mScaleEnable) {
            mScaleGestureDetector.onTouchEvent(event);
        }
        return mGestureDetector.onTouchEvent(event);
    }

    private void setContentScale(float scale) {
        // Children added after this call keep their own scale until the next call.
        mScale = Math.max(1f, Math.min(MAX_SCALE, scale));
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setScaleX(mScale);
            child.setScaleY(mScale);
        }
    }

    public interface OnPowerListener {
        void onClick(View v);

        void onDoubleClick(View v);
    }
}
