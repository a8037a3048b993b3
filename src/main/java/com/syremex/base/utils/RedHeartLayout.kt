/*
 * Floats a heart image inside a RelativeLayout. Each start call builds a new, randomly sized
 * heart, adds it as a child, runs four animators on it together and removes it when they end.
 * Every animator takes its length from mDuration, so they finish together. Calls can overlap, and
 * each heart is driven by its own AnimatorSet. The default start arguments read width and height
 * at call time, so before layout they are 0.
 */
package com.syremex.base.utils

import com.renrerix.ui.utils.ScreenUtil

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

import com.syremex.base.R

import kotlin.math.max

class RedHeartLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                 defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {


    /**
     * Length in milliseconds shared by every animator built here, so it also sets how long each
     * heart stays on screen before removal.
     */
    private var mDuration = 1500L
    private val color = intArrayOf(0xffff34b3.toInt(), 0xff9acd32.toInt(), 0xff9400d3.toInt(), 0xffee9a00.toInt(),
            0xffffb6c1.toInt(), 0xffda70d6.toInt(), 0xff8b008b.toInt(), 0xff4b0082.toInt(), 0xff483d8b.toInt(), 0xff1e90ff.toInt(),
            0xff00bfff.toInt(), 0xff00ff7f.toInt())


    /**
     * 创建一个爱心View
     * 爱心大小受图片资源限制
     *
     * @return 实例化的爱心View
     */
    fun createHeartView(): ImageView {
        val heart = ImageView(context)
        val heartResId = R.drawable.ic_fly_heart
        val drawable = ContextCompat.getDrawable(context, heartResId)
        // With no drawable, fall back to 62dp tall by 66dp wide converted to pixels, so the layout
        // params still get a real size.
        val imageHeight = if (drawable == null) ScreenUtil.dip2px(context, 62F) else drawable.intrinsicHeight
        val imageWidth = if (drawable == null) ScreenUtil.dip2px(context, 66F) else drawable.intrinsicWidth
        heart.setImageDrawable(drawable)
        // Factor in [0.7, 1), because random values below 0.7 are raised to 0.7; for example, a
        // 100x90 px drawable at 0.8 gets 80x72 px params.
        val percent = max(Math.random(), 0.7)
        val layoutParams = LayoutParams((imageWidth * percent).toInt(), (imageHeight * percent).toInt())
        heart.layoutParams = layoutParams
        return heart
    }

    /**
     * 动画
     * 透明度渐变
     */
    private fun createAlpha(heart: ImageView, isSelf: Boolean): Animator {
        // Hearts started with isSelf fade from full opacity and others from half, both down to
        // 0.1. The accelerate interpolator keeps them brighter early on.
        val alpha = ObjectAnimator.ofFloat(heart, "alpha", if (isSelf) 1F else 0.5F, 0.1f)
        alpha.duration = mDuration
        alpha.interpolator = AccelerateInterpolator()
        return alpha
    }

    /**
     * 动画
     * 旋转，25°内随机
     */
    private fun createRotation(heart: ImageView): Animator {
        //随机旋转 这里旋转25°的范围
        val rotationFrom = 0F
        val rotationTo = 25 * Math.random()
        val rotation = ObjectAnimator.ofFloat(heart, "rotation", rotationFrom, rotationTo.toFloat())
        rotation.duration = mDuration
        rotation.interpolator = CycleInterpolator((6 * Math.random()).toFloat())
        return rotation
    }

    /**
     * 动画
     * 放大
     */
    private fun createScale(heart: ImageView): Animator {
        //这里是放大系数
        val f = max(Math.random(), 0.5)
        // The keyframes are f, 1 and 0.5: the heart grows from f (at least 0.5) to full size, then
        // shrinks to half. X and Y get the same values, so the shape is not distorted.
        val scaleXBig = ObjectAnimator.ofFloat(heart, "scaleX", f.toFloat(), 1f, 0.5f)
        val scaleYBig = ObjectAnimator.ofFloat(heart, "scaleY", f.toFloat(), 1f, 0.5f)
        //组合动画
        val bigAnimatorSet = AnimatorSet()
        // A duration set on the AnimatorSet replaces the children's own durations, so both scale
        // animators span mDuration.
        bigAnimatorSet.duration = mDuration
        bigAnimatorSet.interpolator = AccelerateInterpolator()
        bigAnimatorSet.play(scaleXBig).with(scaleYBig)
        return bigAnimatorSet
    }

    /**
     * 动画
     * x轴位移量，过程随机
     */
    private fun createTranslationX(heart: ImageView, viewWidth: Float): Animator {
        // The end offset lies within 60 px either side of viewWidth: with viewWidth 200 it falls
        // between 140 and 260. A CycleInterpolator with a random cycle count below 1 makes the
        // motion swing instead of moving straight.
        val height = (viewWidth + 60 - 2 * 60 * Math.random()).toFloat()
        val translationX = ObjectAnimator.ofFloat(heart, "translationX", viewWidth, height)
        translationX.duration = mDuration
        translationX.interpolator = CycleInterpolator((1 * Math.random()).toFloat())
        return translationX
    }

    /**
     * 动画
     * y轴位移量，高度的2/3
     */
    private fun createTranslationY(heart: ImageView, viewHeight: Float): Animator {
        // Moves from viewHeight to two thirds of it, so the heart goes upward: with bottom 300 it
        // travels from 300 to 200 px, speeding up as it goes.
        val translationY = ObjectAnimator.ofFloat(heart, "translationY", viewHeight, 2 * viewHeight / 3)
        translationY.duration = mDuration
        translationY.interpolator = AccelerateInterpolator()
        return translationY
    }

    /**
     * 开始动画
     *
     * @param centerX 水平方向的起始偏移
     * @param bottom  竖直方向的起始偏移
     */
    fun start(centerX: Float = (width / 2).toFloat(), bottom: Float = (height / 2).toFloat(), isSelf:Boolean) {
        //准备心形
        val heart = createHeartView()
        //添加之布局中
        addView(heart)
        //组合动画
        val animatorSet = AnimatorSet()
        //叠加动画效果
        val translationX = createTranslationX(heart, centerX)
        val translationY = createTranslationY(heart, bottom)
        val scale = createScale(heart)
        val alpha = createAlpha(heart, isSelf)
        // All four animators start at once, so the heart drifts, rises, scales and fades together.
        animatorSet.play(translationX).with(translationY).with(scale).with(alpha)
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Removing the child here stops finished hearts from piling up in the layout. A
                // cancelled set also calls onAnimationEnd, so cancelling removes the heart too.
                removeView(heart)
            }
        })
        animatorSet.start()
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }

}
