/*
 * A RelativeLayout that lets the user drag its first child downward and, on release, either slides
 * it off the bottom and calls the listener's onClose or animates it back to rest. The custom
 * handling runs only while a listener is set: dispatchTouchEvent then sends every event through
 * handleTouchEvent. That method records the down point, ignores gestures that turn horizontal, and
 * moves the first child's translationY while the finger stays below the down point. On release it
 * closes if the drag passes a pixel threshold or the release speed passes a velocity threshold.
 * The pixel threshold comes from a fraction of the height unless an absolute value was set. The
 * layout needs at least one child before any drag or animation runs.
 */
package com.renrerix.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * 增加自定义屏幕阈值的滑动关闭
 */
public class SwipeRelativelayoutEx extends RelativeLayout {
    /**
     * While this is null, touches get the default RelativeLayout dispatch; release() sets it back
     * to null.
     */
    private SwipeToCloseListener _listener;
    private VelocityTracker velocityTracker;
    private float downX;
    private float downY;
    /**
     * Finger Y at the moment a drag was accepted, or null while no drag is active; the child's
     * offset is the current Y minus this value.
     */
    private Float startScrollY;
    /**
     * Pixel distance the child must be dragged before release closes it; onSizeChanged recomputes
     * it from THRESHOLD_SCALE unless an absolute value was set.
     */
    private int SWIPE_THRESHOLD_VALUE = 0;
    private float THRESHOLD_SCALE = 0.4f;
    private boolean isSetThresholdValue = false;
    /**
     * Pixels per second, matching the computeCurrentVelocity(1000) call used on release.
     */
    private int SWIPE_VELOCITY_THRESHOLD = 2000;
    /**
     * Once set during a gesture, later MOVE events skip the drag logic until the next DOWN, UP or
     * CANCEL.
     */
    private boolean isHorizontalScrolling = false;

    /**
     * Touches whose down Y is at or above this height start a drag even when the listener refuses;
     * the default of 0 only matches a down exactly at the top edge.
     */
    private int topViewHeight;

    /**
     * The most recent return animation, kept so that a new drag can cancel it.
     */
    private ValueAnimator backAnimator;

    public SwipeRelativelayoutEx(Context context) {
        super(context);
    }

    public SwipeRelativelayoutEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeRelativelayoutEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Example: with the default scale of 0.4, a height of 1000 gives a threshold of 400.
        if (!isSetThresholdValue && h != oldh) {
            SWIPE_THRESHOLD_VALUE = (int)(THRESHOLD_SCALE * h);
        }
    }

    public void setTopViewHeight(int height){
        this.topViewHeight = height;
    }

    /**
     * 设置绝对阈值
     */
    public void set_THRESHOLD_VALUE(int _THRESHOLD_VALUE) {
        isSetThresholdValue = true;
        SWIPE_THRESHOLD_VALUE = _THRESHOLD_VALUE;
    }

    /**
     * 设置滑动阈值，超过该值后松手则会执行页面关闭
     */
    public void setTHRESHOLD_SCALE(float THRESHOLD_SCALE) {
        isSetThresholdValue = false;
        this.THRESHOLD_SCALE = THRESHOLD_SCALE;
        // Before the first layout getHeight() is 0, so the threshold is 0 until onSizeChanged
        // recomputes it; that works because the flag was just cleared.
        SWIPE_THRESHOLD_VALUE = (int)(THRESHOLD_SCALE* getHeight());
    }

    public void setSWIPE_VELOCITY_THRESHOLD(int SWIPE_VELOCITY_THRESHOLD) {
        this.SWIPE_VELOCITY_THRESHOLD = SWIPE_VELOCITY_THRESHOLD;
    }

    /**
     * Only child 0 is translated; the layout itself never moves.
     */
    private void setLocationY(float y) {
        getChildAt(0).setTranslationY(y);
    }

    private float getLocationY() {
        return getChildAt(0).getTranslationY();
    }

    public void setListener(SwipeToCloseListener listener) {
        this._listener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (_listener != null) {
            return handleTouchEvent(event, true);
        } else {
            return super.dispatchTouchEvent(event);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consumes events whose last recorded down point lies in the top band, so RelativeLayout's
        // own handling never sees them.
        if (downY<=topViewHeight){
            return true;
        }
        return super.onTouchEvent(event);
    }

    private boolean handleTouchEvent(MotionEvent ev, boolean isDispatch) {
        // Created lazily; it is recycled only after an accepted drag ends, or in release(), so
        // otherwise it keeps collecting movements into the next gesture.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                downX = ev.getX();
                isHorizontalScrolling = false;
                Log.d("debug_swipe", "ACTION_DOWN:" + downY);
                break;
            case MotionEvent.ACTION_MOVE:
                Log.d("debug_swipe", "ACTION_MOVE:" + startScrollY);
                if (isHorizontalScrolling) {
                    break;
                }
                float deltaX = Math.abs(ev.getX() - downX);
                float deltaY = Math.abs(ev.getY() - downY);
                // Uses a 10px slop: for example dx 15 and dy 5 marks the gesture horizontal, and
                // its remaining events pass straight to the children.
                if (deltaX > deltaY && deltaX > 10) {
                    isHorizontalScrolling = true;
                    break;
                }

                if (startScrollY == null) {
                    // A drag is accepted only if the listener reports that it can handle the
                    // swipe, or if the finger went down in the top band.
                    if (_listener.canHandleSwipe()||downY<=topViewHeight) {
                        startScrollY = ev.getY();
                    }
                    // If the child is still offset, for example while the back animation runs, it
                    // snaps to 0 and this move is consumed.
                    if (getLocationY() > 0) {
                        if (backAnimator != null) {
                            backAnimator.cancel();
                        }
                        setLocationY(0);
                        return true;
                    }
                } else {
                    // Direction is judged against downY, but the offset against startScrollY.
                    // Example: downY 100, startScrollY 120, current Y 300 gives an offset of 180.
                    // Moving above the down point resets the child and ends the drag, so a later
                    // move can start a new one.
                    if (ev.getY() - downY >= 0) {
                        setLocationY(Math.max(ev.getY() - startScrollY, 0));
                        return true;
                    } else {
                        if (getLocationY() != 0) {
                            setLocationY(0);
                        }
                        startScrollY = null;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isHorizontalScrolling = false;
                // The close or return decision is made only when a drag was accepted in this
                // gesture.
                if (startScrollY != null) {
                    startScrollY = null;
                    if (velocityTracker != null) {
                        velocityTracker.computeCurrentVelocity(1000);
                        // The speed's direction is ignored, but the close test below still needs
                        // the child to be offset downward.
                        float yVelocity = Math.abs(velocityTracker.getYVelocity());
                        velocityTracker.recycle();
                        velocityTracker = null;

                        // Example with a threshold of 400: releasing at offset 250 and 2500 px/s
                        // closes; releasing at 250 and 800 px/s animates back.
                        if (getLocationY() > 0 && (getLocationY() > SWIPE_THRESHOLD_VALUE || yVelocity > SWIPE_VELOCITY_THRESHOLD)) {
                            performClose();
                        } else {
                            animateBack();
                        }
                        // After more than 50px of vertical travel the UP is consumed, so the
                        // children never receive it.
                        if (Math.abs(downY - ev.getY()) > 50) {
                            return true;
                        }
                    }
                }
                break;
        }
        if (isDispatch) {
            return super.dispatchTouchEvent(ev);
        } else {
            return super.onTouchEvent(ev);
        }
    }

    /**
     * Clears gesture state and the listener; touches then get the default RelativeLayout dispatch.
     */
    public void release(){
        startScrollY=null;
        isHorizontalScrolling = false;
        if (velocityTracker!=null){
            velocityTracker.recycle();
            velocityTracker = null;
        }
        _listener = null;
    }

    public interface SwipeToCloseListener {

        boolean canHandleSwipe();

        void onClose();
    }

    public void performClose() {
        // Slides from the current offset to a full height down over 300ms. When it ends it calls
        // onClose and then resets the offset to 0, so the child is back in place afterwards.
        ValueAnimator animator = ValueAnimator.ofFloat(getLocationY(), getHeight());
        animator.setDuration(300);
        animator.addUpdateListener(animation -> setLocationY((float)animation.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (_listener != null) {
                    _listener.onClose();
                }
                setLocationY(0);
            }
        });
        animator.start();
    }

    private void animateBack() {
        ValueAnimator animator = ValueAnimator.ofFloat(getLocationY(), 0);
        animator.setDuration(300);
        animator.addUpdateListener(animation -> setLocationY((float)animation.getAnimatedValue()));
        animator.start();
        // Stored so that a later drag can cancel it mid-way.
        backAnimator = animator;
    }

    /**
     * Hides the child, and after 150ms places it a full height down, shows it, and reuses
     * animateBack to slide it up over 300ms; this way it never appears at its resting spot first.
     */
    public void enterWithAnim() {
        getChildAt(0).setVisibility(View.INVISIBLE);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                setLocationY(getHeight());
                getChildAt(0).setVisibility(View.VISIBLE);
                animateBack();
            }
        }, 150);
    }

}
