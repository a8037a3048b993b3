/*
 * Shows a spinning image that hides itself after five seconds unless the caller finishes it first.
 * setAnimationStart makes the view visible, starts a one-second infinite rotation and arms an
 * RxJava timer. When the timer fires on the main thread, the view stops, hides and calls timeOut.
 * operationSuccess and operationFails end it early, and only operationSuccess notifies the
 * listener, only while the spinner is still turning.
 */
package cn.dalsano.boomuibasic.ui.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.boom.ui.basic.R;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class LoadingView extends ConstraintLayout {
    private ImageView ivLoading;
    private ObjectAnimator rotateAnim;
    private Disposable timer;
    private TimeOutInterface listener;

    public LoadingView(Context context) {
        super(context);
        init(context);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.boom_loading_view, this);
        ivLoading = findViewById(R.id.iv_loading);
        rotateAnim = ObjectAnimator.ofFloat(ivLoading, "rotation", 0f, 360f);
        rotateAnim.setDuration(1000);
        rotateAnim.setRepeatCount(ObjectAnimator.INFINITE);
        rotateAnim.setInterpolator(new LinearInterpolator());
    }

    public void setBGImageResource() {
        ivLoading.setBackgroundResource(R.mipmap.iv_meeting_loading2);
    }

    public void setAnimationStart() {
        setVisibility(VISIBLE);
        // If already spinning, the call only re-shows the view; the pending timeout is not
        // restarted.
        if (rotateAnim != null && !rotateAnim.isRunning()) {
            rotateAnim.start();
            // Any earlier timer is cancelled before a new five-second one is armed, so only one
            // timeout can be pending.
            dispose();
            timer = Flowable.timer(5, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(tick -> {
                        try {
                            setAnimationEnd();
                            if (listener != null) {
                                listener.timeOut();
                            }
                        } catch (Exception e) {
                            // An exception from hiding or from timeOut drops the listener and
                            // cancels the timer instead of propagating.
                            removeTimeOutInterface();
                        }
                    });
        }
    }

    private void setAnimationEnd() {
        if (rotateAnim != null && rotateAnim.isRunning()) {
            rotateAnim.end();
        }
        dispose();
        setVisibility(GONE);
    }

    public void operationSuccess() {
        if (listener != null) {
            // Success is reported only while rotating, so a call after the timeout or a failure
            // only hides the view.
            if (rotateAnim != null && rotateAnim.isRunning()) {
                listener.operationSuccess();
            }
        }
        setAnimationEnd();
    }

    public boolean isRunning(){
        // Reports false without a listener even while the image spins.
        if (listener != null) {
            if (rotateAnim != null && rotateAnim.isRunning()) {
                return true;
            }
        }
        return false;
    }

    public void operationFails() {
        setAnimationEnd();
    }

    private void dispose() {
        if (timer != null) {
            timer.dispose();
            // Cleared so later calls see no timer and dispose is harmless to repeat.
            timer = null;
        }
    }

    public void setTimeOutInterface(TimeOutInterface listener) {
        this.listener = listener;
    }

    public void removeTimeOutInterface() {
        // Cancels a pending timeout as well; a running rotation keeps going.
        dispose();
        this.listener = null;
    }

    public interface TimeOutInterface {
        void timeOut();

        void operationSuccess();
    }
}
