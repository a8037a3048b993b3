/*
 * Lists topics as "# title" with a reference count, marking a title as selected when its item is
 * in selectedTopicIdList. A tap toggles that mark on the row and reports the item and position to
 * the registered listener. setSelectedTopicIdList must be called before any non-null item is
 * bound, because binding asserts that the list is non-null. Both setters redraw every row with
 * notifyDataSetChanged.
 */
package com.syremex.course.adapter

import android.content.Context
import android.util.Log
import android.widget.TextView
import com.syremex.base.base.adapter.BaseBindingAdapter
import com.syremex.base.model.course.TopicRecommendItem
import com.syremex.usercenter.R
import com.syremex.usercenter.databinding.ItemClassMoreTopicBinding

class TopicMoreAdapter(context: Context) :
    BaseBindingAdapter<TopicRecommendItem, ItemClassMoreTopicBinding>(context) {

    private var selectTopic: TopicRecommendItem? = null
    private var selectedTopicIdList: List<TopicRecommendItem>? = null
    private var onItemClickListener: OnItemClickListener? = null

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_class_more_topic
    }

    override fun onBindItem(binding: ItemClassMoreTopicBinding, item: TopicRecommendItem?, position: Int) {

        if (item != null) {
            Log.d("TAG", "onBindItem: ${selectedTopicIdList?.size}")
            // contains relies on TopicRecommendItem equality, so any equal item shows as selected.
            binding.tvTitle.isSelected = selectedTopicIdList!!.contains(item)
        }
        // For a null item the string concatenation gives "# null" and "null次引用", and no click
        // action is taken.
        binding.tvTitle.text = "# " + item?.title
        binding.tvCount.text = "" + item?.linkCount + "次引用"
        binding.llItem.setOnClickListener {
            if (item != null) {
                // Flips only the view's state; selectedTopicIdList is not changed here, so the
                // next rebind restores whatever that list says.
                binding.tvTitle.isSelected = !binding.tvTitle.isSelected
                onItemClickListener?.onItemClick(item, position)
            }

        }

    }

    fun setSelectTopic(selectTopic: TopicRecommendItem) {
        this.selectTopic = selectTopic
        notifyDataSetChanged()
    }

    fun setSelectedTopicIdList(topicIdList: List<TopicRecommendItem>) {
        this.selectedTopicIdList = topicIdList
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(topic: TopicRecommendItem, position: Int)
    }

}
