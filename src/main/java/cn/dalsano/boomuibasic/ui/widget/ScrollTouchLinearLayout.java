/*
 * Turns a drag on the panel into translation callbacks. onInterceptTouchEvent records the down
 * point and takes the gesture from the children once the pull passes the system touch slop.
 * onTouchEvent then reports each move's pull distance, and on release or cancel it reports whether
 * the panel should spring back. distance measures the pull along the axis chosen with the
 * listener, signed so that pulling away from the limit side is positive. While sliding is disabled
 * or no listener is set, neither handler intercepts anything.
 */
package cn.dalsano.boomuibasic.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * A panel that can be dragged away: down from the top (type 0) or right from the left (type 1).
 * The listener follows the drag and, on release, is told whether the panel springs back (the drag
 * stayed under a third of its size) or is closed.
 */
public class ScrollTouchLinearLayout extends LinearLayout {

    public enum TypeLimit {
        TOP, LEFT
    }

    /**
     * The pull in pixels a move must exceed before the layout steals the gesture, scaled for the
     * screen density.
     */
    private final int mTouchSlop;
    private TypeLimit mLimitType = TypeLimit.TOP;
    private boolean mSlideEnabled = true;
    /**
     * The axis chosen with the listener. 0 measures vertical pull against the height; any other
     * value measures horizontal pull against the width.
     */
    private int mType;
    private OnTranslationListener mListener;
    private float mDownX;
    private float mDownY;
    /**
     * Returning true from onInterceptTouchEvent is what moves the rest of the gesture from the
     * child views to onTouchEvent.
     */
    private boolean mDragging;

    public ScrollTouchLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setLimitType(TypeLimit limitType) {
        mLimitType = limitType;
    }

    public void setSlideEnabled(boolean slideEnabled) {
        mSlideEnabled = slideEnabled;
    }

    /**
     * @param type 0 vertical drag, 1 horizontal drag
     */
    public void setOnTRanslationListener(int type, OnTranslationListener listener) {
        mType = type;
        mListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mSlideEnabled || mListener == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because they stay fixed even if the listener
                // translates this view; view-local coordinates would not.
                mDownX = ev.getRawX();
                mDownY = ev.getRawY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                mDragging = distance(ev) > mTouchSlop;
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mSlideEnabled || mListener == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getRawX();
                mDownY = event.getRawY();
                // Claiming the down event keeps the gesture's later events coming here when no
                // child takes them.
                return true;
            case MotionEvent.ACTION_MOVE:
                // A pull toward the limit side comes out negative and is clamped to 0, so the
                // listener never receives a translation past the resting position.
                mListener.onTranslation(mType, Math.max(0, distance(event)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The panel springs back when the pull is under a third of its size. For a
                // 900px-tall panel, a 250px pull restores (250 < 300) and a 320px pull closes.
                int size = mType == 0 ? getHeight() : getWidth();
                mListener.onEnd(mType, distance(event) < size / 3f);
                mDragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * How far the panel was pulled away from its limit side.
     */
    private float distance(MotionEvent event) {
        // For type 0 with limit TOP, a finger moving from y=400 to y=520 gives 120, and moving
        // upward gives a negative value.
        if (mType == 0) {
            float dy = event.getRawY() - mDownY;
            return mLimitType == TypeLimit.TOP ? dy : -dy;
        }
        float dx = event.getRawX() - mDownX;
        return mLimitType == TypeLimit.LEFT ? dx : -dx;
    }

    public interface OnTranslationListener {
        void onTranslation(int type, float translation);

        void onEnd(int type, boolean restore);
    }
}
