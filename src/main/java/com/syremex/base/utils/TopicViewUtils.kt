/*
 * Turns a list of topics into clickable chips and appends them to a given ViewGroup. Each chip is
 * a horizontal LinearLayout holding a small icon and the title wrapped in '#'. Tapping a chip
 * routes through ARouter to the topic list screen, passing that topic's id and title. Existing
 * children are left in place, so calling this twice on one layout shows every chip twice, and an
 * empty list adds nothing.
 */
package com.syremex.base.utils

import com.renrerix.ui.utils.ScreenUtil

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.syremex.base.R
import com.syremex.base.model.course.ItemInteractionBean

object TopicViewUtils {

    /**
     * 为每个话题创建可点击的标签并添加到布局中
     */
    @SuppressLint("SetTextI18n")
    fun addTopicView(
            context: Context,
            layout: ViewGroup,
            items: List<ItemInteractionBean.TopicVOS>) {
        for (vos in items) {
            val topicLayout = LinearLayout(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                    height = LinearLayout.LayoutParams.WRAP_CONTENT
                    // Margins and padding here are raw pixels, while the icon below is sized in
                    // dp, so the spacing changes with screen density.
                    setMargins(0, 0, 10, 0)
                }
                setPadding(14, 10, 14, 10)
                gravity = Gravity.CENTER
                orientation = LinearLayout.HORIZONTAL
                setBackgroundResource(R.drawable.bg_f5f7fa_6)
            }
            ImageView(context).apply {
                // A 12dp square icon with a 4 px gap before the text.
                layoutParams = LinearLayout.LayoutParams(ScreenUtil.dp2px(context, 12f), ScreenUtil.dp2px(context, 12f)).apply {
                    setMargins(0, 0, 4, 0)
                }
                setImageResource(R.drawable.ic_topic)
            }.run {
                topicLayout.addView(this)
            }
            TextView(context).apply {
                // A title of Math is shown as #Math#.
                text = "#${vos.title}#"
                layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    height = LinearLayout.LayoutParams.WRAP_CONTENT
                }
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                setTextColor(Color.parseColor("#07408e"))
            }.run {
                topicLayout.addView(this)
            }
            // The lambda captures this iteration's vos, so each chip navigates with its own
            // topic's id and title.
            topicLayout.setOnClickListener {
                ARouter.getInstance()
                        .build("/course/main/activity/ClassTopicListActivity")
                        .withInt("topicId", vos.id)
                        .withString("topicTitle", vos.title)
                        .navigation()
            }
            layout.addView(topicLayout)
        }
    }

}
