/*
 * Draws a one-minute countdown ring and reports the remaining time to a listener. startCountdown
 * builds a linear ValueAnimator once and reuses it on later calls. On each frame it stores the
 * animated value as the arc sweep, requests a redraw and reports the seconds left, and onDraw
 * paints that sweep inside the rectangle that onSizeChanged keeps. The animation reports (1, 60)
 * when it starts and (0, 0) when it ends. cancelCountdown, or detaching from the window, ends a
 * running animation early, and that also sends the end report.
 */
package cn.dalsano.boomui.config.ui.view;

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

import com.byk.boom.ui.R;

/**
 * description : 举手倒数计时
 */
public class HandUpCountdownView extends View {

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ending the running animator stops further frame updates and redraws once the view has
        // left the window, and it runs the end callback that reports (0, 0).
        cancelCountdown();
    }

    /**
     *举手倒数计时的回调
     */
    public interface OnHandUpCountdownListener {
        /**
         * 倒计时回调
         *
         * @param show
         * @param second
         */
        void onHandUpCountdown(int show, int second);
    }

    private OnHandUpCountdownListener onHandUpCountdownListener;

    public void setOnHandUpCountdownListener(OnHandUpCountdownListener onHandUpCountdownListener) {
        this.onHandUpCountdownListener = onHandUpCountdownListener;
    }

    private Paint mPaint;
    private RectF mArcRectF;
    /**
     * Current arc sweep in degrees, going from -360 when the countdown starts to 0 when it ends.
     */
    private float mSweepAngle;

    /**
     * 倒计时时间（毫秒）
     */
    private static final int COUNT_DOWN_DURATION_MILLIS = 60 * 1000;
    private ValueAnimator mAnimator;
    /**
     * 控制时间是否显示，false表示时间不显示
     */
    private boolean isShowCountdown = true;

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
        mPaint.setStrokeWidth(DisplayUtil.dip2px(context, 3.0F));
        mPaint.setColor(getResources().getColor(R.color.boom_color_FF742E));
        mPaint.setStyle(Paint.Style.STROKE);
        mArcRectF = new RectF();
    }

    public void startCountdown() {
        // The animator and its listeners are created only on the first call, and later calls
        // restart the same animator. isShowCountdown is reset to true only on that first call.
        if (mAnimator == null) {
            isShowCountdown = true;
            // With a linear interpolator over 60000 ms the value rises evenly. At 15000 ms it is
            // -360 + 360 × 15000 / 60000 = -270.
            mAnimator = ValueAnimator.ofFloat(-360f, 0f);
            mAnimator.setDuration(COUNT_DOWN_DURATION_MILLIS);
            mAnimator.setInterpolator(new LinearInterpolator());
            mAnimator.addListener(new AnimatorListenerAdapter() {

                @Override
                public void onAnimationStart(Animator animation, boolean isReverse) {
                    if (onHandUpCountdownListener != null) {
                        onHandUpCountdownListener.onHandUpCountdown(1,60);
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation, boolean isReverse) {
                    if (onHandUpCountdownListener != null) {
                        onHandUpCountdownListener.onHandUpCountdown(0, 0);
                    }
                }
            });

            mAnimator.addUpdateListener(animation -> {
                int playTime = (int) animation.getCurrentPlayTime();
                if (onHandUpCountdownListener != null) {
                    if(isShowCountdown){
                        // Remaining whole seconds come from integer division: at a play time of
                        // 15400 ms, (60000 - 15400) / 1000 = 44.
                        onHandUpCountdownListener.onHandUpCountdown(1, (COUNT_DOWN_DURATION_MILLIS - playTime) / 1000);
                    }else {
                        // While the time is hidden, lastTime / 100 is 0 only when fewer than 100
                        // ms remain, so only the last frames report, and they always report 0
                        // seconds.
                        int lastTime = COUNT_DOWN_DURATION_MILLIS - playTime;
                        int preTime = lastTime / 100;
                        if(preTime == 0){
                            onHandUpCountdownListener.onHandUpCountdown(1, (lastTime) / 1000);
                        }
                    }
                }
                mSweepAngle = (float) animation.getAnimatedValue();
                // postInvalidate schedules onDraw with the new sweep and can also be called from
                // threads other than the UI thread.
                postInvalidate();
            });
        }
        mAnimator.start();
    }

    /**
     * 时间是否显示
     * @param isShowCountdown
     */
    public void setShowCountdown(boolean isShowCountdown) {
        this.isShowCountdown = isShowCountdown;
    }

    /**
     * 取消倒数计时
     */
    public void cancelCountdown() {
        if (mAnimator != null && mAnimator.isRunning()) {
            mAnimator.end();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A start angle of 270 is the top of the oval, so the ring begins at twelve o'clock and
        // uses the current sweep.
        canvas.drawArc(mArcRectF, 270, mSweepAngle, false, mPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The arc rectangle covers the whole view, so the ring follows whatever size the view is
        // laid out at.
        mArcRectF.top = 0;
        mArcRectF.left = 0;
        mArcRectF.right = w;
        mArcRectF.bottom = h;
    }
}
