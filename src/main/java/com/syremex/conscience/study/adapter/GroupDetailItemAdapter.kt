/*
 * Binds each GroupDtItemModel into a row with author, time, content, comment count and like state,
 * and makes the like and comment areas clickable. A like tap sends giveLike on the IO scheduler
 * and handles the answer on the main thread. On success it flips the item's status and count and
 * rebinds the row, so the next bind reads the updated model. Comment taps go out through
 * OnItemClickSuccessListener, which the host should set before taps are expected.
 */
package com.syremex.conscience.study.adapter

import android.content.Context
import android.view.View
import com.syremex.base.base.adapter.BaseBindingAdapter
import com.syremex.base.base.network.exception.RxError
import com.syremex.base.base.network.observer.ResponseObserver
import com.syremex.base.base.network.repository.RepositoryFactory
import com.syremex.base.model.group.GroupDtItemModel
import com.syremex.base.model.video.LikeBean
import com.syremex.conscience.R
import com.syremex.conscience.databinding.GroupDetailItemBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 体验文章适配器
 */
class GroupDetailItemAdapter(context: Context?) :
    BaseBindingAdapter<GroupDtItemModel, GroupDetailItemBinding>(
        context
    ) {
    /**
     * Nullable and public; while it is null, taps on the comment area do nothing.
     */
    var onItemClickSuccessListener: OnItemClickSuccessListener? = null
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.group_detail_item
    }

    override fun onBindItem(
        binding: GroupDetailItemBinding,
        item: GroupDtItemModel,
        position: Int
    ) {
        binding.userLogo.load(item.belongUserId)
        binding.txUserName.text = item.belongUserName
        binding.txCreateTime.text = item.createTime
        binding.txDetail.text = item.experienceContent
        // A count of zero or less shows the placeholder label instead of a number; a count of 3
        // shows "3".
        if (item.commentsCount > 0) {
            binding.tvDiscuss.text = "${item.commentsCount}"
        } else binding.tvDiscuss.text = "评论"
        // Only a status of exactly 1 selects the like icon; any other value leaves it unselected.
        if (item.clickLikeStatus == 1) binding.ivZan.isSelected = true
        else binding.ivZan.isSelected = false
        if (item.clickLikeCount > 0) {
            binding.tvZan.text = "${item.clickLikeCount}"
        } else binding.tvZan.text = "点赞"
        // 目标点赞状态：未点赞时点赞，已点赞时取消
        val status = if (item.clickLikeStatus == 0) 1 else 0

        // status is captured when the row is bound, so each tap sends the same target until the
        // row is bound again.
        binding.llZan.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                RepositoryFactory.getEnterpriseRepo(context)
                    .giveLike(
                        -1,
                        item.experienceId,
                        status,
                        11,
                        1,
                        3
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : ResponseObserver<LikeBean>() {
                        // Runs on the main thread because of observeOn, so views can be changed
                        // here.
                        override fun onSuccess(t: LikeBean) {
                            binding.ivZan.isSelected = status == 1
                            if (status == 1) {
                                // The count follows the status: a liked row with count 4 drops to
                                // 3 after an unlike succeeds.
                                item.clickLikeCount = ++item.clickLikeCount
                                item.clickLikeStatus = 1
                            } else {
                                item.clickLikeCount = --item.clickLikeCount
                                item.clickLikeStatus = 0
                            }
                            // Rebinding recomputes status from the new clickLikeStatus, so the
                            // next tap sends the opposite request.
                            notifyItemChanged(position)
                        }

                        // On failure the icon, count and status stay as they were.
                        override fun onFail(rxError: RxError?) {
                        }
                    })
            }
        })
        binding.llDiscuss.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (onItemClickSuccessListener != null) {
                    onItemClickSuccessListener!!.onItemClickSuccess(item)
                }
            }
        })
    }

    /**
     * Has the same effect as assigning onItemClickSuccessListener directly.
     */
    fun setClickSuccessListener(onItemClickSuccess: OnItemClickSuccessListener) {
        this.onItemClickSuccessListener = onItemClickSuccess
    }

    /**
     * 事件回调
     */
    interface OnItemClickSuccessListener {
        /**
         * 点击评论
         */
        fun onItemClickSuccess(data: GroupDtItemModel?)
    }
}
