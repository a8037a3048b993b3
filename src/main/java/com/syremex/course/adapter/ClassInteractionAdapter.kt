/*
 * Binds each comment into a row that shows the avatar, name and time, followed by a content area
 * rebuilt from the comment's parts. The parts are sorted by type into text, voice and picture
 * groups. All text parts are joined into one TextView, and all pictures go into one image grid
 * that opens a preview when tapped. Each voice part gets its own player view, and the three kinds
 * always appear in that order. Tapping the avatar opens the user's info screen through the login
 * context, and the activity passed to the constructor is handed to every voice player.
 */
package com.syremex.course.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.syremex.base.base.adapter.BaseBindingAdapter
import com.syremex.base.base.network.repository.RepositoryFactory
import com.syremex.base.imageselector.PreviewActivity
import com.syremex.base.model.enterprise.CommentListItem
import com.syremex.base.model.grow.ZoneDiscussData
import com.blankj.utilcode.util.ClickUtils
import com.renrerix.ui.utils.ScreenUtil
import com.syremex.base.utils.StringUtils
import com.syremex.base.utils.voice.VoicePlayerView
import com.syremex.base.widget.ZoneImageGridlayout
import com.syremex.usercenter.R
import com.syremex.usercenter.databinding.ItemClassInteractionDisBindingBinding

@SuppressLint("CheckResult")
class ClassInteractionAdapter constructor(
    context: Context,
    private var activity: Activity
) :
    BaseBindingAdapter<CommentListItem, ItemClassInteractionDisBindingBinding>(context) {


    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_class_interaction_dis_binding
    }

    override fun onBindItem(
        binding: ItemClassInteractionDisBindingBinding?,
        commentListItem: CommentListItem,
        position: Int
    ) {
        // Hides the divider only when the item's first occurrence in items is at index 0, so the
        // top row has no line above it.
        binding!!.viewLine.visibility = if (items.indexOf(commentListItem) == 0) View.GONE else View.VISIBLE
        binding.ivUser.load(commentListItem.userId)
        binding.tvName.text = commentListItem.userName
        binding.tvTime.text = commentListItem.time

        val mTextList: MutableList<ZoneDiscussData> = ArrayList<ZoneDiscussData>()
        val mVoiceList: MutableList<ZoneDiscussData> = ArrayList<ZoneDiscussData>()
        val mPicUrls: MutableList<String> = ArrayList<String>()
        //区分 文字（1），语音（2），图片（3）
        for (item in commentListItem.commentBOList) {
            // Parts whose type is not 1, 2 or 3 fall through every branch and are never shown.
            if (item.type == 1) {
                mTextList.add(item)
            } else if (item.type == 2) {
                mVoiceList.add(item)

            } else if (item.type == 3) {
                // For pictures only the content string is kept, and the grid uses it as the image
                // URL.
                mPicUrls.add(item.content)
            }
        }
        // Rows are recycled, so the container may still hold views from a previous comment;
        // without this, content from both would pile up.
        binding.llContent.removeAllViews()
        if (mTextList.size > 0) {
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Gives an 8dp gap below the text block, before any grid or voice views.
            params.bottomMargin = ScreenUtil.dip2px(context, 8f)
            // 添加文字
            val mTextView = TextView(context)
            // Adds 3dp between lines, with the line-height multiplier left at 1.0.
            mTextView.setLineSpacing(ScreenUtil.dip2px(context, 3f).toFloat(), 1.0f)
            mTextView.setTextColor(context.resources.getColor(R.color.color_333333))
            mTextView.textSize = 14F
            val builder = StringBuilder()
            for (item in mTextList) {
                builder.append(item.content)
                // Puts a newline between parts but not after the last one, so parts "a", "b" and
                // "c" become "a\nb\nc".
                if (mTextList.indexOf(item) < mTextList.size - 1) {
                    builder.append("\n")
                }
            }
            mTextView.text = builder
            binding.llContent.addView(mTextView, params)
        }
        //添加图片
        if (mPicUrls.size > 0) {
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.bottomMargin = ScreenUtil.dip2px(context, 8f)
            val zgv = ZoneImageGridlayout(context)
            zgv.setRadius(4)
            // Limits the grid to the screen width minus 74dp; on a 1080px screen at density 3 that
            // is 1080 - 222 = 858px.
            zgv.setParentWidth(ScreenUtil.getScreenWidth(context) - ScreenUtil.dp2px(context, 74f))
            binding.llContent.addView(zgv, params)
            // Padding is set after the view is added; it adds 6dp inside the grid below the
            // images.
            zgv.setPadding(0, 0, 0, ScreenUtil.dp2px(context, 6f))
            zgv.setUrls(mPicUrls)
            // A tap opens the preview on the grid's list, starting at the tapped position.
            zgv.setOnImgClick(ZoneImageGridlayout.OnImgClick { list, position ->
                PreviewActivity.open(
                    context, list, position, false
                )
            })
        }

        // Each voice part gets its own player, 36dp high and wrap-content wide, placed after the
        // text and grid.
        if (mVoiceList.size > 0) {
            for (zoneDiscussData in mVoiceList) {
                val vpv = VoicePlayerView(context)
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                params.height = ScreenUtil.dip2px(context, 36f)
                vpv.setPadding(0, 0, 0, ScreenUtil.dp2px(context, 6f))
                // The hosting activity is passed along with the part's length, content and size.
                vpv.setVoiceData(activity, zoneDiscussData.length, zoneDiscussData.content, zoneDiscussData.size)
                binding.llContent.addView(vpv, params)
            }
        }

        // The listener is set again on every bind, so it always uses the comment currently in this
        // row and not a recycled one.
        ClickUtils.applySingleDebouncing(binding.ivUser) {
            RepositoryFactory.getLoginContext(context)
                .toUserInfoAct(StringUtils.toInt(commentListItem.userId, 0))
        }
    }
}
