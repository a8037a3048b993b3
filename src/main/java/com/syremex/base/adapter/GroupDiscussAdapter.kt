/*
 * Binds discussion comments to list rows, filling in avatar, user name, time and text, and hides
 * the divider line under the last row.
 */
package com.syremex.base.adapter

import android.content.Context
import android.view.View

import com.syremex.base.R
import com.syremex.base.base.adapter.BaseBindingAdapter
import com.syremex.base.databinding.DialogDiscussItemBinding
import com.syremex.base.model.enterprise.CommentListItem

class GroupDiscussAdapter(context: Context) :
    BaseBindingAdapter<CommentListItem, DialogDiscussItemBinding>(context) {
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.dialog_discuss_item
    }

    override fun onBindItem(
        binding: DialogDiscussItemBinding,
        item: CommentListItem,
        position: Int
    ) {
        // The line appears only between rows: with three items, positions 0 and 1 show it and
        // position 2 hides it, and an empty list or an out-of-range position also hides it.
        val isHideLine =
            items.isEmpty() || position < 0 || position >= items.size || items.size - 1 == position
        binding.line.visibility = if (isHideLine) View.GONE else View.VISIBLE
        binding.avatar.load(item.userId)
        binding.tvUserName.text = item.userName
        binding.createTime.text = item.time
        binding.tvContent.text = item.content
    }
}
