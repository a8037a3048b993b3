/*
 * Floats a heart image over this RelativeLayout each time start is called. The heart is a new
 * ImageView whose drawable is randomly scaled down. It runs four animators together: a sideways
 * wobble, a vertical move, a scale change and a fade. Each private create helper returns one
 * Animator timed by mDuration, and start joins them into a single AnimatorSet. When the set ends,
 * its listener removes that heart, so repeated calls do not leave children behind.
 */
package com.syremex.audiobase.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.AccelerateInterpolator
import android.view.animation.CycleInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.syremex.audiobase.R
import kotlin.math.max
import com.renrerix.ui.utils.ScreenUtil

class RedHeartLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private val color = intArrayOf(
        -52045, -6632142, -7077677, -1140224, -18751, -2461482, -7667573, -11861886,
        -12042869, -14774017, -16728065, -16711809
    )
    /**
     * Duration in milliseconds shared by every animator, so the four effects finish at the same
     * moment.
     */
    private var mDuration: Long = 1500
    fun createHeartView(): ImageView {
        val imageView = ImageView(context)
        val heart = ContextCompat.getDrawable(
            context, R.drawable.ic_fly_heart
        )
        // If the drawable cannot be loaded, the size falls back to 66x62 dip converted to pixels.
        val h = heart?.intrinsicHeight ?: ScreenUtil.dip2px(context, 62f)
        val w = heart?.intrinsicWidth ?: ScreenUtil.dip2px(context, 66f)
        imageView.setImageDrawable(heart)
        // The scale lies in [0.7, 1), and about 70% of draws are raised to exactly 0.7. For
        // example, a 66 px wide drawable becomes 46 px wide at that scale.
        val s = max(Math.random(), 0.7)
        imageView.layoutParams = LayoutParams((w * s).toInt(), (h * s).toInt())
        return imageView
    }


    private fun createAlpha(target: ImageView, selfV: Boolean): Animator {
        // The fade starts fully opaque when selfV is true and half transparent otherwise, and
        // always ends at 0.1.
        val alpha =
            ObjectAnimator.ofFloat(target, "alpha", if (selfV) 1f else 0.5f, 0.1f)
        alpha.duration = mDuration
        alpha.interpolator = AccelerateInterpolator()
        return alpha
    }

    private fun createRotation(target: ImageView): Animator {
        val rotation = ObjectAnimator.ofFloat(
            target,
            "rotation",
            0f,
            (25f * Math.random()).toFloat()
        )
        rotation.duration = mDuration
        // The CycleInterpolator repeats the motion a random number of cycles below 6, so the tilt
        // swings back and forth instead of turning once.
        rotation.interpolator = CycleInterpolator((6f * Math.random()).toFloat())
        return rotation
    }

    private fun createScale(target: ImageView): Animator {
        // The starting scale lies in [0.5, 1). It then grows to full size and shrinks to half
        // size.
        val s = max(Math.random(), 0.5)
        val scaleX = ObjectAnimator.ofFloat(target, "scaleX", s.toFloat(), 1f, 0.5f)
        val scaleY = ObjectAnimator.ofFloat(target, "scaleY", s.toFloat(), 1f, 0.5f)
        val set = AnimatorSet()
        set.duration = mDuration
        set.interpolator = AccelerateInterpolator()
        set.play(scaleX).with(scaleY)
        return set
    }

    private fun createTranslationX(target: ImageView, endX: Float): Animator {
        // The end point is endX shifted by a random amount within ±60 px. The cycle count below 1
        // makes the motion a partial swing.
        val translationX = ObjectAnimator.ofFloat(
            target, "translationX",
            endX, (endX + 60 - 120 * Math.random()).toFloat()
        )
        translationX.duration = mDuration
        translationX.interpolator = CycleInterpolator((1 * Math.random()).toFloat())
        return translationX
    }

    private fun createTranslationY(target: ImageView, endY: Float): Animator {
        // The heart moves from endY to two thirds of it. For example, y = 300 ends at 200.
        val translationY =
            ObjectAnimator.ofFloat(target, "translationY", endY, 2 * endY / 3f)
        translationY.duration = mDuration
        translationY.interpolator = AccelerateInterpolator()
        return translationY
    }

    /**
     * The default x and y are read at call time and are 0 before the layout has been measured.
     */
    fun start(
        x: Float = (this.width / 2).toFloat(),
        y: Float = (this.height / 2).toFloat(),
        isSelf: Boolean
    ) {
        val heart = createHeartView()
        addView(heart)
        val set = AnimatorSet()
        set.play(createTranslationX(heart, x))
            .with(createTranslationY(heart, y))
            .with(createScale(heart))
            .with(createAlpha(heart, isSelf))

        // Removing the heart when the set ends keeps children from piling up after many calls.
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                removeView(heart)
            }
        })
        set.start()
    }


    override fun performClick(): Boolean {
        return super.performClick()
    }
}
