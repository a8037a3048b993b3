/*
 * Binds each comment entry into the discussion item layout, filling in the avatar, user name, time
 * and content, and hides the divider line under the last entry.
 */
package com.syremex.audiobase.adapter

import android.content.Context
import android.view.View
import com.syremex.audiobase.R
import com.syremex.base.base.adapter.BaseBindingAdapter
import com.syremex.audiobase.databinding.AudiomoudleDialogDiscussItemBinding
import com.syremex.base.model.enterprise.CommentListItem

class GroupDiscussAdapter(context: Context) :
    BaseBindingAdapter<CommentListItem, AudiomoudleDialogDiscussItemBinding>(context) {
    override val layoutResId: Int
        get() = R.layout.audiomoudle_dialog_discuss_item

    override fun onBindItem(
        binding: AudiomoudleDialogDiscussItemBinding,
        item: CommentListItem,
        position: Int
    ) {
        // The divider is hidden when the list is empty, the position is out of range, or the item
        // is the last one. For example, with 3 items only position 2 hides it.
        val isNotItem =
            items.isEmpty() || (position < 0 || position >= items.size) || (items.size - 1 == position)
        binding.line.visibility = if (isNotItem) View.GONE else View.VISIBLE
        binding.avatar.load(item.userId)
        binding.tvUserName.text = item.userName
        binding.createTime.text = item.time
        binding.tvContent.text = item.content
    }
}
