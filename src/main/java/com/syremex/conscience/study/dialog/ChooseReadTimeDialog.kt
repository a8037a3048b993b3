/*
 * Shows a cancelable, bottom-anchored list dialog over any item list and highlights the row at
 * selectedPosition. Tapping a row passes its position to callback and then dismisses the dialog.
 * The inner adapter reads the dialog's selectedPosition, callback and dismiss directly. It renders
 * text only for ChooseReadTimeData and UnlockCourseTimetableIdListModel items. readTimes builds a
 * ready-made list of recent days for it.
 */
package com.syremex.conscience.study.dialog

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syremex.base.base.adapter.BaseBindingAdapter
import com.syremex.base.model.group.UnlockCourseTimetableIdListModel
import com.syremex.base.utils.NetWorkUtil
import com.syremex.base.utils.StringUtils
import com.syremex.base.widget.dialog.BaseDialogFragment
import com.syremex.conscience.R
import com.syremex.conscience.databinding.DialogChooseReadtimeBinding
import com.syremex.conscience.databinding.ItemDialogChooseReadtimeBinding

class ChooseReadTimeDialog<T>(var title: String,
                              var list: List<T>,
                              var selectedPosition: Int,
                              var callback:(position:Int)->Unit)
    :BaseDialogFragment<DialogChooseReadtimeBinding>(){

    override fun getContentView(): Int {
        return R.layout.dialog_choose_readtime
    }

    override fun setCancelable(): Boolean {
        return true
    }
    override fun setCanceledOnTouchOutside(): Boolean {
        return true
    }
    override fun setGravityBottom(): Boolean {
        return true
    }
    override fun onCreated(view: View, savedInstanceState: Bundle?) {
        isNeedFullScreen(true)
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvTitle.text = title
        binding.recyclerview.layoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL,false)
        val adapter = ChooseReadTimeAdapter(context)
        adapter.replace(list)
        binding.recyclerview.adapter = adapter
    }

    inner class ChooseReadTimeAdapter(context: Context): BaseBindingAdapter<T, ItemDialogChooseReadtimeBinding>(context){

        override fun onBindItem(
            binding: ItemDialogChooseReadtimeBinding?,
            item: T,
            position: Int
        ) {
            // Only the row whose index equals selectedPosition gets bold, darker text; every other
            // row is reset to the regular style, so recycled rows never keep a stale highlight.
            if (position ==selectedPosition){
                binding?.tvDate?.setTextColor(resources.getColor(R.color.color_333333))
                binding?.tvDate?.setTypeface(Typeface.DEFAULT_BOLD)

                binding?.tvTitle?.setTextColor(resources.getColor(R.color.color_333333))
                binding?.tvTitle?.setTypeface(Typeface.DEFAULT_BOLD)
            }else{
                binding?.tvDate?.setTextColor(resources.getColor(R.color.color_666666))
                binding?.tvDate?.setTypeface(Typeface.DEFAULT)

                binding?.tvTitle?.setTextColor(resources.getColor(R.color.color_666666))
                binding?.tvTitle?.setTypeface(Typeface.DEFAULT)
            }

            // Text depends on the runtime type of T: date labels are centered, timetable entries
            // show a reformatted date plus a left-aligned title, and other types get no text.
            if (item is ChooseReadTimeData){
                binding?.tvDate?.text = item.title
                binding?.tvDate?.gravity = Gravity.CENTER
            }else if (item is UnlockCourseTimetableIdListModel){
                // courseBeginTimeStr must be in yyyy/MM/dd form; it is shown with dashes instead
                // of slashes.
                binding?.tvDate?.text = StringUtils.formatDate(item.courseBeginTimeStr, "yyyy/MM/dd", "yyyy-MM-dd")
                binding?.tvTitle?.text = item.resourceTitle
                binding?.tvDate?.gravity = Gravity.LEFT
            }

            binding?.root?.setOnClickListener {
                // The callback receives the adapter position, not the item, so the caller maps it
                // back into the list it passed in.
                callback.invoke(position)
                dismiss()
            }
        }

        override fun getLayoutResId(viewType: Int): Int {
            return R.layout.item_dialog_choose_readtime
        }
    }

    companion object{
        /**
         * 近90天可选日期
         */
        @JvmStatic
        val readTimes:List<ChooseReadTimeData> get() {
            // Rebuilt on every access from NetWorkUtil.getNetTime(), newest first. The range steps
            // back one day (86,400,000 ms) at a time and includes both ends, so it yields 91
            // entries: the start time and 90 earlier days at the same time of day.
            var list = mutableListOf<ChooseReadTimeData>()
            val dateMillis = NetWorkUtil.getNetTime()
            val dayMillis = 60 * 60 * 24 * 1000L
            for (millis in dateMillis downTo dateMillis - (90 * dayMillis) step dayMillis) {
                list.add(ChooseReadTimeData(millis,
                    StringUtils.formatDate(
                        millis,
                        "yyyy/MM/dd"
                    )
                ))
            }
            return list
        }
    }
}
