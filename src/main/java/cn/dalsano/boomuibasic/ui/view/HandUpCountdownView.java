/*
 * Draws a ring countdown. A faint full circle is the track, and an orange arc starts full at the
 * top and shrinks counterclockwise to nothing over 60 seconds. startCountdown builds one linear
 * ValueAnimator from -360 to 0 and reuses it. On each frame it stores the value as the sweep
 * angle, redraws, and reports remaining seconds to the listener. The listener also gets (1, 60) at
 * start and (0, 0) at end, including when cancelCountdown or detaching ends the countdown early.
 */
package cn.dalsano.boomuibasic.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import cn.dalsano.boommeeting.util.DisplayUtil;

import com.boom.ui.basic.R;

public class HandUpCountdownView extends View {
    private static final int COUNT_DOWN_DURATION_MILLIS = 60 * 1000;
    private Paint mPaint;
    private Paint mCirclePaint;
    private ValueAnimator mAnimator;
    /**
     * Sweep for the progress arc, from -360 (full ring) to 0; it stays 0 until the first frame, so
     * only the track shows.
     */
    private float mSweepAngle;
    private RectF mArcRectF;

    public interface OnHandUpCountdownListener {
        /**
         * 上下麦剩余时间倒计时回调
         * @param type 0未倒计时 1正在倒计时
         * @param seconds 剩余秒数
         */
        void onHandUpCountdown(int type, int seconds);
    }

    private OnHandUpCountdownListener onHandUpCountdownListener;

    public HandUpCountdownView(Context context) {
        super(context);
        init(context);
    }

    public HandUpCountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HandUpCountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(DisplayUtil.dip2px(context, 1));
        mPaint.setColor(getResources().getColor(R.color.boom_color_FF742E));
        mPaint.setStyle(Paint.Style.STROKE);

        mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCirclePaint.setStrokeWidth(DisplayUtil.dip2px(context, 1));
        mCirclePaint.setColor(getResources().getColor(R.color.boom_color_66dbe7ff));
        mCirclePaint.setStyle(Paint.Style.STROKE);

        mArcRectF = new RectF();
    }

    /**
     * True reports on every frame; false reports only once under 100 ms remain. The first
     * startCountdown resets this to true, so a false set before then is lost.
     */
    private boolean isShowCountdown = true;

    public void startCountdown() {
        if (mAnimator == null) {
            isShowCountdown = true;
            // Negative values make the arc sweep counterclockwise; the animator is built only
            // once, and later calls just restart it from -360.
            mAnimator = ValueAnimator.ofFloat(-360, 0);
            mAnimator.setDuration(COUNT_DOWN_DURATION_MILLIS);
            mAnimator.setInterpolator(new LinearInterpolator());
            mAnimator.addUpdateListener(animation -> {
                int currentPlayTime = (int) animation.getCurrentPlayTime();
                if (onHandUpCountdownListener != null) {
                    if (isShowCountdown) {
                        // Integer division floors the remaining seconds, e.g. 12,500 ms played
                        // gives 47,500 / 1000 = 47, and the same number repeats on many frames.
                        onHandUpCountdownListener.onHandUpCountdown(1, (COUNT_DOWN_DURATION_MILLIS - currentPlayTime) / 1000);
                    } else {
                        // E.g. 59,950 ms played leaves 50 ms, so 50 / 100 is 0 and (1, 0) is
                        // reported; with 1,000 ms left the quotient is 10 and nothing is sent.
                        int time = COUNT_DOWN_DURATION_MILLIS - currentPlayTime;
                        int res = time / 100;//剩余不足100毫秒时才调用接口
                        if (res == 0) {
                            onHandUpCountdownListener.onHandUpCountdown(1, time / 1000);
                        }
                    }
                }
                mSweepAngle = (float) animation.getAnimatedValue();
                postInvalidate();
            });
            mAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation, boolean isReverse) {
                    if (onHandUpCountdownListener != null) {
                        onHandUpCountdownListener.onHandUpCountdown(1, 60);
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation, boolean isReverse) {
                    if (onHandUpCountdownListener != null) {
                        onHandUpCountdownListener.onHandUpCountdown(0, 0);
                    }
                }
            });
        }
        mAnimator.start();
    }


    public void setOnHandUpCountdownListener(OnHandUpCountdownListener onHandUpCountdownListener) {
        this.onHandUpCountdownListener = onHandUpCountdownListener;
    }

    public void cancelCountdown() {
        // end() jumps to the end value 0, clearing the arc, and fires onAnimationEnd so the
        // listener gets (0, 0); an animator never started or already finished is left alone.
        if (mAnimator != null && mAnimator.isRunning()) {
            mAnimator.end();
        }
    }

    /**
     * 当shoe为true时 每一秒和每一分 都要通知 false只有每一分
     *
     * @param shoe 默认为true
     */
    public void setShowCountdown(boolean shoe) {
        isShowCountdown = shoe;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the countdown so updates and listener calls do not continue for a detached view.
        cancelCountdown();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawArc(mArcRectF, 0, 360, false, mCirclePaint);
        // Angle 270 is twelve o'clock; at 15 s the value is -270, drawing three quarters of the
        // ring counterclockwise from the top.
        canvas.drawArc(mArcRectF, 270, mSweepAngle, false, mPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Inset by 1 dp on each side so the 1 dp stroke, centred on the rectangle's edge, is not
        // clipped by the view bounds.
        mArcRectF.left = mArcRectF.top = DisplayUtil.dip2px(getContext(), 1);
        mArcRectF.right = w - DisplayUtil.dip2px(getContext(), 1);
        mArcRectF.bottom = h - DisplayUtil.dip2px(getContext(), 1);
    }
}
