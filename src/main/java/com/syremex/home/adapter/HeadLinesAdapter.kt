/*
 * Shows a paged list of headlines in a RecyclerView and opens a headline's link in the in-app web
 * page when its row is tapped. Callers feed pages through setData, which keeps one growing list
 * that getItemCount and onBindViewHolder read. HeadLinesHolder.bindData fills each row, builds its
 * label and date line, and spaces the first row differently from the rest.
 */
package com.syremex.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.syremex.base.model.home.HeadLine
import com.blankj.utilcode.util.ClickUtils
import com.renrerix.ui.utils.ScreenUtil
import com.syremex.base.utils.StringUtils
import com.syremex.base.webview.WebViewActivity
import com.syremex.home.R
import com.syremex.home.databinding.ItemAdapterHeadlinesBinding

class HeadLinesAdapter(var context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var list: ArrayList<HeadLine> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_adapter_headlines, parent, false)
        return HeadLinesHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Page 1 replaces the whole list, so a null or empty first page clears it. Any later page is
     * appended after the current last index, and a null or empty later page changes nothing.
     */
    fun setData(pageNum: Int, list: List<HeadLine>?) {
        if (pageNum == 1) {
            this.list.clear()
            if (!list.isNullOrEmpty()) this.list.addAll(list)
            notifyDataSetChanged()
        } else {
            val size = this.list.size
            if (!list.isNullOrEmpty()) {
                this.list.addAll(list)
                notifyItemRangeChanged(size, list.size)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val hl = holder as HeadLinesHolder
        val item = list[position]
        hl.bindData(item, position, context)
    }


    class HeadLinesHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * DataBindingUtil.bind returns null when the inflated layout is not a data-binding layout,
         * so in that case the assertion throws when the holder is created.
         */
        var binding: ItemAdapterHeadlinesBinding = DataBindingUtil.bind(itemView)!!

        fun bindData(item: HeadLine, position: Int, context: Context) {
            binding.tvContent.text = item.title

            //拼接标签/日期
            val sb = StringBuilder()
            sb.append(item.label)
            // The separator is added only when both parts exist. For example, a label "News" with
            // a time gives "News | " followed by the date, while a missing label leaves only the
            // date.
            if (!item.label.isNullOrEmpty() && !item.createTime.isNullOrEmpty()) {
                sb.append(" | ")
            }
            // Converts the stored time from the full date-time pattern to the year-month-day
            // display pattern before appending it.
            sb.append(
                StringUtils.formatDate(item.createTime, "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日")
            )
            binding.tvDesc.text = sb

            //第一个item隐藏
            binding.viewLine.visibility = if (position == 0) View.GONE else View.VISIBLE
            (binding.tvContent.layoutParams as RelativeLayout.LayoutParams).topMargin =
                ScreenUtil.dp2px(context,(if (position == 0) 20 else 12).toFloat())

            //跳转详情页
            ClickUtils.applySingleDebouncing(binding.rlContainer) {
                WebViewActivity.open(
                    context, item.linkUrl
                )
            }
        }

    }
}
