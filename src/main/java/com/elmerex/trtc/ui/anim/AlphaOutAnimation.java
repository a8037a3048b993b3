/*
 * Builds, for a given view, one unstarted ObjectAnimator that takes its alpha from a start value
 * (1 unless the constructor gets another) down to 0.
 */
package com.elmerex.trtc.ui.anim;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class AlphaOutAnimation {
    private static final float DEFAULT_SCALE_FROM = 1;

    private final float mFrom;

    public AlphaOutAnimation() {
        this(DEFAULT_SCALE_FROM);
    }

    public AlphaOutAnimation(float from) {
        mFrom = from;
    }

    public Animator[] getAnimators(View view) {
        return new ObjectAnimator[]{
                ObjectAnimator.ofFloat(view, "alpha", mFrom, 0)
        };
    }
}
