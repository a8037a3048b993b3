/*
 * Binds each ReadTaskPageModel into a shared-reading card and wires three actions on it. The
 * comment label reports the item through OnItemClickSuccessListener. The edit label opens the book
 * list screen, and a tap on the card opens the reading screen; both go through
 * RepositoryFactory.getLoginContext with the groupId given to the constructor. The edit label is
 * shown only when the current user started the reading and its start time is more than 30 * 10000
 * = 300000 ms away.
 */
package com.syremex.conscience.study.adapter

import android.content.Context
import android.view.View
import com.syremex.base.base.adapter.BaseBindingAdapter
import com.syremex.base.base.network.repository.RepositoryFactory
import com.syremex.base.loginstatusmanager.LoginUserPreferences
import com.syremex.base.model.user.ReadTaskPageModel
import com.blankj.utilcode.util.ClickUtils
import com.syremex.base.utils.GlideUtils
import com.syremex.base.utils.StringUtils
import com.renrerix.ui.utils.RoundViewUtil
import com.syremex.conscience.R
import com.syremex.conscience.databinding.GroupReadItemBinding

class GroupReadItemAdapter(context: Context?, groupId: Int) :
    BaseBindingAdapter<ReadTaskPageModel, GroupReadItemBinding>(
        context
    ) {
    private var onItemClickSuccessListener: OnItemClickSuccessListener? = null
    /**
     * Set once in init from the constructor parameter and passed to both navigation calls.
     */
    private var groupId = 0

    init {
        this.groupId = groupId
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.group_read_item
    }

    override fun onBindItem(binding: GroupReadItemBinding, item: ReadTaskPageModel, position: Int) {
        RoundViewUtil.setRound(binding.llContainer, 12)
        // Zero shows the placeholder label; any other count is formatted by
        // StringUtils.formatNumbers with the unit suffix.
        binding.tvComments.text =
            if (item.commentsCount == 0) "评论" else StringUtils.formatNumbers(item.commentsCount.toLong(), "条")

        binding.tvRead.text = "${item.readCount}人共读"
        // readBeginTime is parsed as yyyy-MM-dd HH:mm:ss and shown as yyyy/MM/dd HH:mm.
        binding.tvTime.text = ("时间：" + StringUtils.formatDate(
            item.readBeginTime,
            "yyyy-MM-dd HH:mm:ss",
            "yyyy/MM/dd HH:mm"
        ))
        binding.ivAvatar.load(item.userId)
        // The starter's name is cut by StringUtils.setMaxlength with a limit of 3 before the
        // suffix is added.
        val sb =
            StringUtils.setMaxlength(item.userName, 3) + "发起的共读"
        binding.tvName.text = sb
        binding.tvTitle.text = item.ebookName
        GlideUtils.getInstance(context).setImage(item.ebookCover).setError(R.drawable.ic_default_1_1)
            .setPlaceholder(R.drawable.ic_default_1_1).setRoundTransformation(6).into(binding.ivCover)

        // 开始前5分钟以上且为发起人时可编辑
        binding.tvEdit.visibility =
            if (item.readBeginTime
                    .let { StringUtils.stringToLongTime(it) } > System.currentTimeMillis() + 30 * 10000 && item.userId == LoginUserPreferences.getUid()
            ) View.VISIBLE else View.GONE
        // Shows at most the first three chapter names, one per line; with two chapters A and B the
        // text is "A\nB".
        val sStr = java.lang.StringBuilder()
        for (j in 0 until Math.min(item.boList.size, 3)) {
            sStr.append(item.boList[j].chapterName)
            if (j < item.boList.size - 1) {
                sStr.append("\n")
            }
        }
        binding.tvChapterName.text = sStr
        binding.tvComments.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (onItemClickSuccessListener != null) {
                    onItemClickSuccessListener!!.onItemClickSuccess(item)
                }
            }
        })
        // Opens the book list for this group, passing this reading's id.
        binding.tvEdit.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    RepositoryFactory.getLoginContext(context)
                        .toBookListAct(groupId, item.id)
                }
            }
        )
        // Unlike the text above, this list takes every chapter id in boList, in order, and hands
        // it to the reading screen.
        val strIds = java.util.ArrayList<String>()
        for (bo in item.boList) {
            strIds.add(bo.chapterId.toString())
        }
        // Debouncing ignores repeated taps within its window, so a quick double tap opens the
        // reading screen only once.
        ClickUtils.applySingleDebouncing(binding.llContainer,
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    RepositoryFactory.getLoginContext(context).toBookReadAct(
                        item.ebookId, item.ebookName, groupId, strIds, item.id, 0
                    )
                }
            }
        )
    }

    fun setClickSuccessListener(
        onItemClickSuccess: OnItemClickSuccessListener
    ) {
        this.onItemClickSuccessListener = onItemClickSuccess
    }

    /**
     * 事件回调
     */
    interface OnItemClickSuccessListener {
        /**
         * 点击评论
         */
        fun onItemClickSuccess(data: ReadTaskPageModel?)
    }
}
