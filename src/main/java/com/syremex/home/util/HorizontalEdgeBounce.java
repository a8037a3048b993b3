/*
 * Gives horizontally scrolling lists a short sideways nudge when a drag ends pushed against either
 * end. Both entry points only watch touches. During ACTION_MOVE they note whether the finger kept
 * pushing past the left or right end, and on ACTION_UP or ACTION_CANCEL they pass a signed pixel
 * offset to playEdgeBounce. The HorizontalScrollView variant also posts delayed checks, so a fling
 * that only reaches an end after release still gets one bounce.
 */
package com.syremex.home.util;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.HorizontalScrollView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrerix.ui.utils.ScreenUtil;
/**
 * 首页横滑到边界时给一个轻微回弹反馈。
 */
public class HorizontalEdgeBounce {

    /**
     * Sets the view's OnTouchListener, so it takes the place of any listener set earlier. A null
     * view is ignored.
     */
    public static void addHorizontalEdgeBounce(Context context, HorizontalScrollView scrollView) {
        if (scrollView == null) {
            return;
        }
        // A positive offset shifts the view right and is used at the left end; the negated value
        // is used at the right end.
        final int bouncePx = ScreenUtil.dip2px(context, 20);
        // Single-element arrays let the lambdas change these values, because captured locals must
        // be effectively final. NaN marks that no touch position is known yet.
        final float[] lastTouchX = new float[]{Float.NaN};
        final float[] totalSwipeDistance = new float[1];
        final boolean[] reachedLeftEdgeInThisGesture = new boolean[1];
        final boolean[] reachedRightEdgeInThisGesture = new boolean[1];
        final boolean[] hasAddedContinuousImpulse = new boolean[1];

        scrollView.setOnTouchListener((v, event) -> {
            if (scrollView.getChildCount() == 0) {
                return false;
            }
            // The farthest scrollX the content allows, clamped at 0 when the child is not wider
            // than the view. A 1000 px child in a 400 px view gives 600.
            int maxScrollX = Math.max(0, scrollView.getChildAt(0).getWidth() - scrollView.getWidth());

            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastTouchX[0] = event.getX();
                    totalSwipeDistance[0] = 0f;
                    reachedLeftEdgeInThisGesture[0] = false;
                    reachedRightEdgeInThisGesture[0] = false;
                    hasAddedContinuousImpulse[0] = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float currentMoveX = event.getX();
                    // A MOVE that arrives while lastTouchX is NaN, with no DOWN seen or after a
                    // release reset it, counts as zero movement instead of a jump from an unknown
                    // point.
                    float deltaX = Float.isNaN(lastTouchX[0]) ? 0f : currentMoveX - lastTouchX[0];
                    lastTouchX[0] = currentMoveX;
                    totalSwipeDistance[0] += deltaX;

                    // A positive deltaX is the finger moving right, which pulls content toward its
                    // left end. The flag is set only if this happens while scrollX is already 0,
                    // and it stays set for the rest of the gesture.
                    if (scrollView.getScrollX() <= 0 && deltaX > 0) {
                        reachedLeftEdgeInThisGesture[0] = true;
                    }
                    if (scrollView.getScrollX() >= maxScrollX && deltaX < 0) {
                        reachedRightEdgeInThisGesture[0] = true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // A release bounce needs the view still at that end and a push against it
                    // earlier in the gesture. The left case is tested first, so when maxScrollX is
                    // 0 and both flags are set, the positive offset wins.
                    if (scrollView.getScrollX() <= 0 && reachedLeftEdgeInThisGesture[0]) {
                        playEdgeBounce(scrollView, bouncePx);
                    } else if (scrollView.getScrollX() >= maxScrollX && reachedRightEdgeInThisGesture[0]) {
                        playEdgeBounce(scrollView, -bouncePx);
                    } else {
                        // 松手时未处于边界：按滑动方向在随后几次延时检查中判断惯性是否滑到边界，到达则补一次回弹
                        boolean potentiallyHitLeft = totalSwipeDistance[0] > 0;
                        boolean potentiallyHitRight = totalSwipeDistance[0] < 0;

                        // The sign of the net drag picks the end a fling could reach: a total of
                        // +120 px means content heading to the left end, so only the left test
                        // runs later. A net drag of exactly 0 schedules nothing.
                        if (potentiallyHitLeft || potentiallyHitRight) {
                            hasAddedContinuousImpulse[0] = false;
                            // Eight checks at 50 ms intervals cover the first 400 ms after
                            // release. The shared flag allows at most one bounce until the next
                            // ACTION_DOWN or release clears it.
                            for (int i = 1; i <= 8; i++) {
                                scrollView.postDelayed(() -> {
                                    if (hasAddedContinuousImpulse[0]) return;

                                    if (scrollView.getChildCount() == 0) return;
                                    int currentMaxScrollX = Math.max(0, scrollView.getChildAt(0).getWidth() - scrollView.getWidth());

                                    if (potentiallyHitLeft && scrollView.getScrollX() <= 0) {
                                        hasAddedContinuousImpulse[0] = true;
                                        playEdgeBounce(scrollView, bouncePx);
                                    } else if (potentiallyHitRight && scrollView.getScrollX() >= currentMaxScrollX) {
                                        hasAddedContinuousImpulse[0] = true;
                                        playEdgeBounce(scrollView, -bouncePx);
                                    }
                                }, i * 50L);
                            }
                        }
                    }
                    // 快速滑动手动脉冲逻辑结束
                    reachedLeftEdgeInThisGesture[0] = false;
                    reachedRightEdgeInThisGesture[0] = false;
                    lastTouchX[0] = Float.NaN;
                    totalSwipeDistance[0] = 0f;
                    break;
            }
            // Returning false lets HorizontalScrollView still handle every event, so normal
            // scrolling and flinging continue and the bounce is added on top.
            return false;
        });
    }

    /**
     * RecyclerView counterpart. The edge state comes from canScrollHorizontally, and nothing is
     * checked after release, so a fling that reaches an end later gives no bounce.
     */
    public static void addHorizontalEdgeBounce(Context context, RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        final int bouncePx = ScreenUtil.dip2px(context, 20);
        final float[] lastX = new float[1];

        // onInterceptTouchEvent always returns false, so this listener only observes and never
        // takes the gesture from the RecyclerView's own scrolling.
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            private boolean reachedLeftEdgeInThisGesture = false;
            private boolean reachedRightEdgeInThisGesture = false;

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                switch (e.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        lastX[0] = e.getX();
                        reachedLeftEdgeInThisGesture = false;
                        reachedRightEdgeInThisGesture = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float currentX = e.getX();
                        float deltaX = currentX - lastX[0];
                        lastX[0] = currentX;

                        // canScrollHorizontally(-1) being false means the list is at its left end.
                        if (!rv.canScrollHorizontally(-1) && deltaX > 0) {
                            reachedLeftEdgeInThisGesture = true;
                        }
                        if (!rv.canScrollHorizontally(1) && deltaX < 0) {
                            reachedRightEdgeInThisGesture = true;
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (!rv.canScrollHorizontally(-1) && reachedLeftEdgeInThisGesture) {
                            playEdgeBounce(rv, bouncePx);
                        } else if (!rv.canScrollHorizontally(1) && reachedRightEdgeInThisGesture) {
                            playEdgeBounce(rv, -bouncePx);
                        }
                        reachedLeftEdgeInThisGesture = false;
                        reachedRightEdgeInThisGesture = false;
                        break;
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });
    }

    /**
     * Animates translationX, not the scroll position: out to offsetX over 120 ms, then back to 0
     * over 180 ms. The content stays where scrolling left it.
     */
    private static void playEdgeBounce(View target, float offsetX) {
        if (target == null) {
            return;
        }
        // A cancelled step does not run its end action, so the new sequence starts from the
        // current translation and is the one that returns the view to 0.
        target.animate().cancel();
        target.animate()
                .translationX(offsetX)
                .setDuration(120)
                .setInterpolator(new DecelerateInterpolator())
                .withEndAction(() -> target.animate()
                        .translationX(0)
                        .setDuration(180)
                        .setInterpolator(new DecelerateInterpolator())
                        .start())
                .start();
    }
}
