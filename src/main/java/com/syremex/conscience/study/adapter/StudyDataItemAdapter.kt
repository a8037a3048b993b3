/*
 * Binds one row of reading and listening data: the user's avatar, the user's name and a time. The
 * time comes from the read duration, or from the play duration when the read duration is null. It
 * is formatted as hours, minutes and seconds, with leading zero units left out.
 */
package com.syremex.conscience.study.adapter

import android.content.Context
import com.syremex.base.base.adapter.BaseBindingAdapter
import com.syremex.base.model.group.StudyReadListenDataPageModel
import com.syremex.conscience.R
import com.syremex.conscience.databinding.StudyDataItemBinding

class StudyDataItemAdapter(context: Context) : BaseBindingAdapter<StudyReadListenDataPageModel, StudyDataItemBinding>(context) {

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.study_data_item
    }

    override fun onBindItem(binding: StudyDataItemBinding, item: StudyReadListenDataPageModel, position: Int) {
        // The avatar is loaded from the user id, not from an image URL.
        binding.userAvatar.load(item.userId)

        binding.tvContent.text = item.userName

        // 处理时间格式化
        item.readDuration?.let {
            binding.tvTime.text = formatDuration(it)
        } ?: run {
            item.playDuration?.let {
                binding.tvTime.text = formatDuration(it)
            }
        }
    }

    /**
     * Takes a whole number of seconds. For example, 3725 gives 1 hour, 2 minutes and 5 seconds;
     * 125 gives 2 minutes and 5 seconds; 45 gives 45 seconds.
     */
    private fun formatDuration(seconds: Long): String {
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val secs = seconds % 60

        return when {
            // Once there is at least one hour, zero minutes and seconds are still printed, so 3600
            // shows 1 hour, 0 minutes, 0 seconds.
            hours > 0 -> String.format("%d小时%d分钟%d秒", hours, minutes, secs)
            minutes > 0 -> String.format("%d分钟%d秒", minutes, secs)
            else -> String.format("%d秒", secs)
        }
    }
}
