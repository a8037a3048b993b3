/*
 * Binds each TodayStudy to a row of the today course list, choosing one of three layouts from
 * liveStatus. Status 1 and 2 send row taps to doLive. Any other status shows the homework button,
 * the progress label and the go-study button, and sends taps to doStudy, or to doHomeWork or a web
 * page for homework. Rows are recycled, so onBindItem first hides every optional view and each
 * branch then shows only what it needs.
 */
package com.syremex.conscience.study.adapter

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.syremex.base.base.adapter.BaseBindingAdapter
import com.syremex.base.model.home.TodayStudy
import com.syremex.base.utils.GlideUtils
import com.syremex.base.utils.StringUtils
import com.syremex.base.webview.WebViewActivity
import com.syremex.conscience.R
import com.syremex.conscience.databinding.ItemTodayMyCourseBinding

/**
 * 首页adapter
 */
class TodayCourseAdapter(context: Context): BaseBindingAdapter<TodayStudy, ItemTodayMyCourseBinding>(context) {

    /**
     * Stays null until setLearnClickListener is called, and every use is a safe call, so taps
     * before then reach no listener; the homework web page still opens.
     */
    private var listener:LearnClickListener?=null

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_today_my_course
    }

    override fun onBindItem(
        binding: ItemTodayMyCourseBinding,
        item: TodayStudy,
        position: Int
    ) {
        binding.tvResName.text = item.resourceTitle
        binding.tvCourse.text = item.courseTitle
        // These resets must come before the branches: a recycled row may still show views turned
        // on for an earlier item, and each branch only switches on its own views.
        binding.tvStatus.visibility = View.GONE
        binding.tvWorkStatus.visibility = View.GONE
        binding.tvGoStudy.visibility = View.GONE
        binding.ivGif.visibility = View.GONE
        // With no image URL the cover is hidden rather than showing a placeholder; otherwise
        // ic_default_1_1 stands in while loading and on error.
        if (StringUtils.isEmpty(item.courseImgUrl)){
            binding.ivCover.visibility = View.GONE
        }else{
            GlideUtils.getInstance(context).setImage(item.courseImgUrl)
                .setPlaceholder(R.drawable.ic_default_1_1)
                .setError(R.drawable.ic_default_1_1)
                .setRoundTransformation(2)
                .into(binding.ivCover)
            binding.ivCover.visibility = View.VISIBLE
        }
        // Any exception while binding the status part is printed and swallowed, so the row keeps
        // whatever was set before the failure instead of crashing the list.
        try {
            when(item.liveStatus){
                1->{
                    //直播未开始：预告 课程10:30
                    binding.tvStatus.visibility = View.VISIBLE
                    // courseBeginTime must be in yyyy-MM-dd HH:mm:ss form to be reformatted; only
                    // hours and minutes reach the label.
                    binding.tvStatus.text = "直播预告 | ${
                        StringUtils.formatDate(
                            item.courseBeginTime,
                            "yyyy-MM-dd HH:mm:ss",
                            "HH:mm"
                        )
                    }"
                    binding.llWrapper.setOnClickListener(object:View.OnClickListener {
                        override fun onClick(v: View) {
                            listener?.doLive(item)
                        }
                    })
                    binding.tvProgressWork.visibility = View.GONE
                }
                2->{
                    //直播中:展示动态gif
                    //直播：进入直播
                    binding.tvWorkStatus.visibility = View.VISIBLE
                    binding.ivGif.visibility = View.VISIBLE
                    binding.tvWorkStatus.text = "进入直播"
                    binding.tvProgressWork.text = "直播中"
                    binding.tvProgressWork.visibility = View.VISIBLE
                    Glide.with(context).load(R.drawable.ic_live).into(binding.ivGif)
                    binding.tvWorkStatus.setOnClickListener(object:View.OnClickListener{
                        override fun onClick(v: View) {
                            listener?.doLive(item)
                        }
                    })
                    binding.llWrapper.setOnClickListener(object:View.OnClickListener{
                        override fun onClick(v: View) {
                            listener?.doLive(item)
                        }
                    })
                }
                else->{
                    // The button is shown only when the item has homework, but its label, colours
                    // and click handler are set either way; userWorkStatus values other than 1 or
                    // 2 leave the label and style as they were.
                    binding.tvWorkStatus.visibility = if (item.isHasWork) View.VISIBLE else View.GONE

                    if (item.userWorkStatus == 1){
                        binding.tvWorkStatus.text = "写作业"
                        binding.tvWorkStatus.setTextColor(ContextCompat.getColor(context,R.color.white))
                        binding.tvWorkStatus.setBackgroundResource(R.drawable.bg_d5551e_radius13)
                    }else if (item.userWorkStatus == 2){
                        binding.tvWorkStatus.setTextColor(ContextCompat.getColor(context,R.color.color_C6643A))
                        binding.tvWorkStatus.setBackgroundResource(R.drawable.bg_radius13_ffe6ce)
                        binding.tvWorkStatus.text = "已完成作业"
                    }

                    binding.tvWorkStatus.setOnClickListener(object: View.OnClickListener {
                        override fun onClick(v: View) {
                            // workPortalType 1 hands homework to the host's doHomeWork; any other
                            // value opens workPortalUrl in WebViewActivity directly, bypassing the
                            // listener.
                            if (item.workPortalType==1){
                                listener?.doHomeWork(item)
                            }else{
                                WebViewActivity.open(context,item.workPortalUrl)
                            }
                        }

                    })
                    // The deadline replaces the progress only while userWorkStatus is 1 and
                    // workEndTime is non-empty; otherwise realPlayProgress 40 shows as 听课进度:40%.
                    binding.tvProgressWork.text = if (item.userWorkStatus==1&&!item.workEndTime.isNullOrEmpty()){
                        "作业截止时间\n${StringUtils.formatDate(
                            item.workEndTime,
                            "yyyy-MM-dd HH:mm:ss",
                            "MM月dd日 HH:mm"
                        )}"
                    }else{
                        "听课进度:${item.realPlayProgress}%"
                    }
                    binding.tvProgressWork.visibility = View.VISIBLE
                    binding.tvGoStudy.visibility = View.VISIBLE
                    binding.tvGoStudy.setOnClickListener(object:View.OnClickListener{
                        override fun onClick(v: View) {
                            listener?.doStudy(item)
                        }

                    })
                    binding.llWrapper.setOnClickListener(object:View.OnClickListener{
                        override fun onClick(v: View) {
                            listener?.doStudy(item)
                        }
                    })
                }
            }
        }catch (exp:Exception){
            exp.printStackTrace()
        }
    }

    /**
     * Replaces any earlier listener, since only one is held.
     */
    fun setLearnClickListener(listener: LearnClickListener) {
        this.listener = listener
    }

    /**
     * Implemented by the host: doLive for live statuses 1 and 2, doStudy for other rows,
     * doHomeWork when workPortalType is 1.
     */
    interface LearnClickListener {
        fun doStudy(item: TodayStudy)
        fun doHomeWork(item: TodayStudy)
        fun doLive(item: TodayStudy)
    }
}
