/*
 * Static helpers for two kinds of fade: fadeIn runs a property animation on alpha that brightens
 * the view and then dims it again, while fadeOut plays a short view animation and then hides the
 * view.
 */
package com.elmerex.trtc.ui.anim;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

public class FadeAnimUtil {

    /**
     * Shared by every fadeIn call across all views, so the running check below looks at whichever
     * view was faded last.
     */
    private static ObjectAnimator animator;
    public static void fadeIn(final View view) {

        // 上一个动画仍在运行且未暂停时从 0.8 开始淡入
        float start = 0f;
        // An earlier animator that is still running and not paused means a fade is in progress, so
        // start at 0.8 instead of jumping back to fully transparent.
        if (animator != null) {
            if (animator.isRunning() && !animator.isPaused())
                start = .8f;
        }
        // Goes from start to 1 and then to 0 over 6000 ms at a linear pace, so the view ends
        // transparent but stays VISIBLE.
        animator= ObjectAnimator.ofFloat(view, "alpha", start,1f,0f);
        animator.setDuration(6000);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    public static void fadeOut(final View view) {
        // 已隐藏，则跳过
        if (view.getVisibility() != View.VISIBLE)
            return;

        // The view stays disabled after it is hidden; nothing in this class enables it again.
        view.setEnabled(false);

        AlphaAnimation alpha = new AlphaAnimation(1,0);
        alpha.setDuration(500);
        alpha.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // A view Animation does not change the alpha property, so without GONE the view
                // would reappear at full opacity when the animation ends.
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(alpha);
    }
}
