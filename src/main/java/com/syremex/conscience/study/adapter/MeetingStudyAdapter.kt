/*
 * Binds a list of studies, each with a title, a subtitle and a cover image loaded with rounding
 * and a square default drawable. The item may be null; every field is read with a safe call, so a
 * null item leaves both texts empty. Tapping the row passes the item, possibly null, to the
 * listener.
 */
package com.syremex.conscience.study.adapter

import android.content.Context
import com.syremex.base.base.adapter.BaseBindingAdapter
import com.syremex.base.model.home.TodayStudy
import com.syremex.base.utils.GlideUtils
import com.syremex.conscience.R
import com.syremex.conscience.databinding.ItemMeetingStudyBinding

class MeetingStudyAdapter(context: Context) :
    BaseBindingAdapter<TodayStudy, ItemMeetingStudyBinding>(context) {

    override fun getLayoutResId(viewType: Int): Int = R.layout.item_meeting_study

    override fun onBindItem(binding: ItemMeetingStudyBinding, item: TodayStudy?, position: Int) {
        binding.tvTitle.text = item?.courseTitle
        binding.tvDesc.text = item?.courseSubtitle
        GlideUtils.getInstance(context).setImage(item?.courseImgUrl)
            .setRoundTransformation()
            .setPlaceholder(R.drawable.ic_default_square)
            .setError(R.drawable.ic_default_square).into(binding.ivCover)

        // The listener is read when the tap happens, so one set after binding still gets the
        // click; with none set, the tap does nothing.
        binding.rlItem.setOnClickListener {
            listener?.doDetail(item)
        }
    }

    /**
     * Only one listener is kept; each call to the setter replaces the previous one.
     */
    private var listener: LearnClickListener? = null

    fun setLearnClickListener(listener: LearnClickListener) {
        this.listener = listener
    }

    interface LearnClickListener {
        fun doDetail(todayStudy: TodayStudy?)
    }

}
