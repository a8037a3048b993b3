/*
 * Builds one clickable topic chip per item and appends each chip to the given ViewGroup. A chip is
 * a horizontal LinearLayout holding a small topic icon and the title wrapped in # signs. Tapping a
 * chip navigates through ARouter to the topic list route with that topic's id and title. Children
 * already in layout are kept, so calling this twice on the same layout adds the chips twice. An
 * empty list adds nothing.
 */
package com.syremex.audiobase.utils

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.syremex.audiobase.R
import com.syremex.base.model.course.ItemInteractionBean
import com.renrerix.ui.utils.ScreenUtil

object TopicViewUtils {
    fun addTopicView(context: Context, layout:ViewGroup, items:List<ItemInteractionBean.TopicVOS>){
        items.forEach { item ->
            val linearLayout = LinearLayout(context)
            val layoutParams =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Margins and padding here are raw pixels, not dp, so they look tighter on dense
            // screens, unlike the icon size below.
            layoutParams.setMargins(0, 0, 10, 0)
            linearLayout.layoutParams = layoutParams
            linearLayout.setPadding(14, 10, 14, 10)
            linearLayout.gravity = Gravity.CENTER
            linearLayout.orientation = LinearLayout.HORIZONTAL
            linearLayout.setBackgroundResource(R.drawable.bg_f5f7fa_6)
            val topImage = ImageView(context)
            // The icon is a fixed 12dp square converted to pixels.
            val layoutParams1 = LinearLayout.LayoutParams(
                ScreenUtil.dp2px(context, 12f),
                ScreenUtil.dp2px(context, 12f)
            )
            layoutParams1.setMargins(0, 0, 4, 0)
            topImage.layoutParams = layoutParams1
            topImage.setImageResource(R.drawable.ic_topic)
            val topText = TextView(context)
            // For example, a title of Music is shown as #Music#.
            topText.text = "#${item.title}#"
            val layoutParams2 =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            layoutParams2.height = ViewGroup.LayoutParams.WRAP_CONTENT
            topText.layoutParams = layoutParams2
            topText.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                12f
            )
            topText.setTextColor(Color.parseColor("#07408e"))
            linearLayout.addView(topImage)
            linearLayout.addView(topText)
            // Each listener captures its own item, so every chip sends its own id and title rather
            // than the last item's.
            linearLayout.setOnClickListener {
                // The route path and the extra keys topicId and topicTitle must match what the
                // destination screen registers and reads.
                ARouter.getInstance()
                    .build("/course/main/activity/ClassTopicListActivity")
                    .withInt("topicId", item.id)
                    .withString("topicTitle", item.title)
                    .navigation()
            }
            layout.addView(linearLayout)
        }
    }
}
