/*
 * Lets a HorizontalScrollView be dragged past either end with growing resistance, then animates it
 * back when the finger lifts. onTouchEvent turns each drag past an end into a damped offset
 * written through onOverScrolled, leaving scrollX outside the content range. On release,
 * springBackWithAnimation moves it back in steps on posted runnables. While the shared
 * isSpringBacking flag is set, touches go straight to the parent; clearing it stops the next step.
 */
package com.syremex.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.AccelerateInterpolator;
import android.widget.HorizontalScrollView;

public class ElasticHorizontalScrollView extends HorizontalScrollView {
    // 最大反弹距离（dp，可根据需求调整）
    private static final int MAX_OVER_SCROLL_DP = 120;
    // 缩放因子（越小滑动越慢，反弹越明显）
    private static final float SCROLL_FACTOR = 0.3f;
    // 回弹动画时长（毫秒）
    private static final int SPRING_BACK_DURATION = 300;

    private int lastX;
    // 最大反弹距离（px）
    private int maxOverScroll;
    private boolean isTouching = false;
    private boolean isSpringBacking = false; // 标记是否正在回弹（避免重复触发）

    public ElasticHorizontalScrollView(Context context) {
        super(context);
        init();
    }

    public ElasticHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ElasticHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * OVER_SCROLL_NEVER turns off the platform's own edge effect, so only this stretch is visible.
     */
    private void init() {
        maxOverScroll = dp2px(MAX_OVER_SCROLL_DP);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isSpringBacking) {
            return super.onTouchEvent(ev);
        }

        int action = ev.getAction();
        int currentX = (int) ev.getX();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                isTouching = true;
                lastX = currentX;
                break;

            case MotionEvent.ACTION_MOVE:
                if (!isTouching) {
                    return super.onTouchEvent(ev);
                }

                int deltaX = currentX - lastX;
                lastX = currentX;

                int currentScrollX = getScrollX();
                // Needs a child at index 0, because the scroll range is taken from its width.
                int maxScrollX = getChildAt(0).getWidth() - getWidth();
                boolean isOverScrollLeft = currentScrollX <= 0 && deltaX > 0;
                boolean isOverScrollRight = currentScrollX >= maxScrollX && deltaX < 0;

                if (isOverScrollLeft || isOverScrollRight) {
                    // 超出越多阻力越大（超出越多，系数越小）
                    int overScrollAmount = isOverScrollLeft ?
                            Math.abs(currentScrollX) : (currentScrollX - maxScrollX);
                    // 越动阻力越大：系数随超界增大而减小
                    float dampingFactor = 1f - (overScrollAmount / (float) maxOverScroll) * 0.5f; // 0.5可调整
                    // Example with maxOverScroll 360 px: at the edge the factor is 1, so a 20 px
                    // drag moves 6 px. At 180 px past the edge the factor is 0.75, and the same
                    // drag moves (int) 4.5 = 4 px. Because of truncation, drags of 3 px or less
                    // move nothing.
                    int realScrollX = (int) (deltaX * SCROLL_FACTOR * dampingFactor);

                    int totalOverScroll = overScrollAmount + Math.abs(realScrollX);
                    // The move is consumed only while the overscroll stays within maxOverScroll.
                    // Otherwise it falls through to the default handling.
                    // The content follows the finger, so the scroll runs against deltaX. The
                    // parent's scrollTo clamps to the content; its onOverScrolled does not.
                    if (totalOverScroll <= maxOverScroll) {
                        onOverScrolled(currentScrollX - realScrollX, 0, false, false);
                        return true;
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The parent still receives this release after the spring-back has started.
                isTouching = false;
                springBackWithAnimation();
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * 超界时以动画方式回弹到边界位置。
     */
    private void springBackWithAnimation() {
        final int scrollX = getScrollX();
        final int maxScrollX = getChildAt(0).getWidth() - getWidth();
        final int targetScrollX;

        // 确定回弹目标位置
        if (scrollX < 0) {
            targetScrollX = 0; // 左侧超界：回到边界0
        } else if (scrollX > maxScrollX) {
            targetScrollX = maxScrollX; // 右侧超界：回到最大位置
        } else {
            return; // 无超界，无需回弹
        }

        // Set before the first step, so touches bypass the stretch logic until the animation ends
        // or the view is detached.
        isSpringBacking = true;

        final long startTime = System.currentTimeMillis();
        final int initialScrollX = scrollX;
        final int totalDistance = targetScrollX - initialScrollX; // 正数（右移）/ 负数（左移）

        // 插值器：先慢后快
        final AccelerateInterpolator interpolator = new AccelerateInterpolator(1.5f);

        // Each step reposts itself, and its position comes from elapsed wall-clock time rather
        // than from counting steps.
        post(new Runnable() {
            @Override
            public void run() {
                if (!isSpringBacking) return;

                long elapsedTime = System.currentTimeMillis() - startTime;
                float progress = Math.min((float) elapsedTime / SPRING_BACK_DURATION, 1f);
                // AccelerateInterpolator(1.5f) returns progress to the power 3. At 150 ms, an
                // overscroll of -60 px heading to 0 has covered (int) 7.5 = 7 px and sits at -53.
                float interpolatedProgress = interpolator.getInterpolation(progress);

                // 按初始距离和插值进度计算当前位置
                int newScrollX = initialScrollX + (int) (totalDistance * interpolatedProgress);
                onOverScrolled(newScrollX, 0, false, false);

                if (progress < 1f) {
                    post(this);
                } else {
                    scrollTo(targetScrollX, 0); // 强制到目标位置，避免偏差
                    isSpringBacking = false;
                }
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A step still queued sees the cleared flag and returns without moving anything.
        isSpringBacking = false;
    }

    private int dp2px(int dp) {
        // Adding 0.5 before truncating rounds to the nearest value: 120 dp at density 1.33 is
        // 159.6, which becomes 160.
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
