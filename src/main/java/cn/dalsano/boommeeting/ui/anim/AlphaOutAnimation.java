/*
 * Builds a fade-out for a view: one ObjectAnimator drives the view's alpha property from a start
 * value, 1 unless another is given, down to 0, and is returned in an array for the caller to play.
 */
package cn.dalsano.boommeeting.ui.anim;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class AlphaOutAnimation {
    /**
     * Default starting alpha.
     */
    private static final float DEFAULT_SCALE_FROM = 1f;
    private final float mFrom;

    public AlphaOutAnimation() {
        this(DEFAULT_SCALE_FROM);
    }

    public AlphaOutAnimation(float from) {
        mFrom = from;
    }
    public Animator[] getAnimators(View view) {
        final ObjectAnimator scale = ObjectAnimator.ofFloat(view, "alpha", mFrom, 0f);
        return new ObjectAnimator[] { scale };
    }
}
