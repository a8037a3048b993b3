/*
 * A horizontal strip that opens and closes by scaling along X from its right edge; a zero X scale
 * hides it when closed. Each instance observes the StateObservable instance, and any notification
 * that does not carry this view's bound id closes it if it is open. The scaling flag blocks open
 * and close while an animation runs, and isOpened changes only when an animation ends.
 */
package com.syremex.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;

import java.util.Observable;
import java.util.Observer;

public class HeartMenuView extends LinearLayout implements Observer {
    /**
     * Id compared with notification payloads; set by bindId.
     */
    private int id;
    /**
     * True from the start of open or close until its animation ends; calls made meanwhile are
     * ignored.
     */
    private boolean scaling = false;
    private boolean isOpened = false;

    public HeartMenuView(Context context) {
        super(context);
        init();
    }

    public HeartMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HeartMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setScaleX(0);
        // java.util.Observable ignores an observer it already holds, so registering here and again
        // on attach adds the view once.
        StateObservable.getInstance().addObserver(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        StateObservable.getInstance().addObserver(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering on detach stops a removed view from getting notifications; it registers
        // again when reattached.
        StateObservable.getInstance().deleteObserver(this);
        super.onDetachedFromWindow();
    }

    public void switchState() {
        if (isOpened) {
            close();
        } else {
            open();
        }
    }

    /**
     * Binds a new id and drops to the closed, hidden state at once, without animating.
     */
    public void bindId(int messageId) {
        this.id = messageId;
        clearAnimation();
        scaling = false;
        isOpened = false;
        setScaleX(0);
    }

    @Override
    public void update(Observable observable, Object o) {
        // A payload equal to this view's id leaves it alone; null, a non-Integer or any other id
        // closes an open menu.
        if (o != null && o instanceof Integer && (int) o == id) {
            return;
        }
        if (isOpened) {
            close();
        }
    }

    public void close() {
        if (scaling) {
            return;
        }
        scaling = true;
        // Shrinks X from 1 to 0 around the right edge (pivot at 1 relative to self) while Y stays
        // at 1.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 0, 1, 1,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 1);
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Sets scaleX to 0 after clearing the filled-after transform, so the view stays
                // hidden once the animation is gone.
                isOpened = false;
                scaling = false;
                clearAnimation();
                setScaleX(0);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        scaleAnimation.setDuration(200);
        scaleAnimation.setFillAfter(true);
        startAnimation(scaleAnimation);
    }

    public void open() {
        if (scaling) {
            return;
        }
        scaling = true;
        // The view's own scaleX is 0 while closed, and the animation's scale combines with it, so
        // it must be 1 first or nothing would show.
        setScaleX(1);
        ScaleAnimation scaleAnimation = new ScaleAnimation(0, 1, 1, 1,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 1);
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isOpened = true;
                scaling = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        scaleAnimation.setDuration(200);
        scaleAnimation.setFillAfter(true);
        startAnimation(scaleAnimation);
    }
}
