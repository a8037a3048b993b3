/*
 * Builds two unstarted animators that scale a view's X and Y from 0.5 to 1; the caller decides how
 * to play them.
 */
package cn.dalsano.boommeeting.ui.anim;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Grows a view from half size to full size.
 */
public class ScaleInAnimation {

    private static final float DEFAULT_SCALE_FROM = .5f;

    public Animator[] getAnimators(View view) {
        // ObjectAnimator finds the view's scaleX and scaleY setters by property name.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", DEFAULT_SCALE_FROM, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", DEFAULT_SCALE_FROM, 1f);
        return new Animator[]{scaleX, scaleY};
    }
}
