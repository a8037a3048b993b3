/*
 * Spawns one heart image per call to start, adds it as a child, plays a combined drift, rise,
 * scale and fade on it, and removes it when that animation ends. createHeartView sizes each heart
 * from the drawable's intrinsic size times a random factor, and the create helpers each build one
 * animator timed by the shared mDuration. Several calls to start can overlap, because each heart
 * has its own AnimatorSet and listener and removes only its own view.
 */
package com.syremex.trtcbase.utils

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

import com.renrerix.ui.utils.ScreenUtil
import com.syremex.trtcbase.R

import kotlin.math.max

class RedHeartLayout: RelativeLayout{

    constructor(context: Context): this(context, null)

    constructor(context: Context, attrs: AttributeSet? = null): this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): super(context, attrs, defStyleAttr)

    /**
     * Length in milliseconds of every animator built below, so all parts of one heart finish
     * together.
     */
    private var mDuration = 1500L

    fun createHeartView(): ImageView{
        val imageView = ImageView(context)
        //心的图片
        val heart = ContextCompat.getDrawable(context, R.drawable.ic_fly_heart)
        //取不到图片时使用默认尺寸
        val height = heart?.intrinsicHeight ?: ScreenUtil.dip2px(context, 62f)
        val width = heart?.intrinsicWidth ?: ScreenUtil.dip2px(context, 66f)
        //将获取到的图片设置给要操作的imageview对象
        imageView.setImageDrawable(heart)
        //按随机比例设置imageview的大小
        val random = max(Math.random(), 0.7)
        imageView.layoutParams = LayoutParams((width*random).toInt(), (height*random).toInt())
        return imageView
    }


    private fun createAlpha(imageView: ImageView, isSelf: Boolean): Animator{
        // Hearts from the local user start fully opaque and others start at half opacity. Both
        // fade to 0.1 rather than 0 because the view is removed at the end anyway.
        val animator = ObjectAnimator.ofFloat(imageView, "alpha", if(isSelf) 1f else 0.5f, 0.1f)
        animator.duration = mDuration
        animator.interpolator = AccelerateInterpolator()
        return animator
    }

    //设置旋转动画
    private fun createRotation(imageView: ImageView): Animator{
        val animator = ObjectAnimator.ofFloat(imageView, "rotation", 0f, (25 * Math.random()).toFloat())
        animator.duration = mDuration
        animator.interpolator = CycleInterpolator((6 * Math.random()).toFloat())
        return animator
    }

    //设置缩放动画
    private fun createScale(imageView: ImageView): Animator{
        // The start scale lies in [0.5, 1). It grows to 1 and then shrinks to 0.5, and because X
        // and Y share the same values the heart keeps its aspect ratio.
        val random = max(Math.random(), 0.5)
        val animatorScaleX =
            ObjectAnimator.ofFloat(imageView, "scaleX", random.toFloat(), 1f, 0.5f)
        val animatorScaleY =
            ObjectAnimator.ofFloat(imageView, "scaleY", random.toFloat(), 1f, 0.5f)
        val animatorSet = AnimatorSet()
        animatorSet.duration = mDuration
        animatorSet.interpolator = AccelerateInterpolator()
        animatorSet.play(animatorScaleX).with(animatorScaleY)
        return animatorSet
    }

    //x轴移动
    private fun createTranslationX(imageView: ImageView, x:Float): Animator{
        val toX1 =
            ObjectAnimator.ofFloat(imageView, "translationX", x, (x + 60 - Math.random() * 120).toFloat())
        toX1.duration = mDuration
        toX1.interpolator = CycleInterpolator((1 * Math.random()).toFloat())
        return toX1

    }

    //y轴移动
    private fun createTranslationY(imageView: ImageView,y: Float): Animator{
        val toY1 =
            ObjectAnimator.ofFloat(imageView, "translationY", y, 2 * y / 3)
        toY1.duration = mDuration
        toY1.interpolator =
            AccelerateInterpolator()
        return toY1
    }

    /**
     * The defaults read the current size when start is called, giving the centre of the layout.
     * isSelf has no default, so it must be passed by name when x and y are left out.
     */
    fun start(x: Float = (width/2).toFloat(), y: Float = (height/2).toFloat(), isSelf: Boolean){
        val imageView = createHeartView()
        addView(imageView)
        val animatorSet = AnimatorSet()
        // All four animators are started together by the same set.
        animatorSet.play(createTranslationX(imageView, x)).with(createTranslationY(imageView, y)).with(
            createScale(imageView)
        ).with(createAlpha(imageView, isSelf))
        animatorSet.addListener(object: AnimatorListenerAdapter(){
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                removeView(imageView)
            }
        })
        animatorSet.start()
    }

    private val color: IntArray = intArrayOf(
        -52045, -6632142, -7077677, -1140224, -18751,
        -2461482, -7667573, -11861886, -12042869, -14774017,
        -16728065, -16711809
    )

    override fun performClick(): Boolean {
        return super.performClick()
    }
}
