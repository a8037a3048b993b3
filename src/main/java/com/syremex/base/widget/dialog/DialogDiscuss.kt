/*
 * Shows the comment list for one experience as a full-width bottom dialog, paging through the
 * enterprise repository's comment endpoint. experienceId and commentType come from the arguments
 * and feed both the list request and the comment editor opened from the edit row. Both the refresh
 * and loadMore callbacks of RefreshRecyclerView pass the page number to loadDiscussList. That
 * method replaces the adapter contents on page 1 and appends on later pages.
 */
package com.syremex.base.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import com.syremex.base.R
import com.syremex.base.adapter.GroupDiscussAdapter
import com.syremex.base.base.network.exception.RxError
import com.syremex.base.base.network.observer.ResponseObserver
import com.syremex.base.base.network.repository.RepositoryFactory
import com.syremex.base.company.activity.CommentV2Activity
import com.syremex.base.databinding.DialogDiscussBinding
import com.syremex.base.model.enterprise.CommentListItem
import com.syremex.base.model.enterprise.ListModel
import com.renrerix.ui.utils.ScreenUtil
import com.syremex.base.utils.ToastUtil
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.properties.Delegates

class DialogDiscuss : BaseDialogFragment<DialogDiscussBinding>() {

    /**
     * notNull delegates throw IllegalStateException if read before assignment, so arguments must
     * be set before the dialog is created; Bundle.getInt yields 0 for a missing key.
     */
    private var experienceId by Delegates.notNull<Int>()
    private var commentType by Delegates.notNull<Int>()
    private lateinit var discussItemAdapter: GroupDiscussAdapter

    override fun getContentView(): Int {
        return R.layout.dialog_discuss
    }

    override fun setCancelable(): Boolean {
        return true
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun resizeDialogFragment() {
        dialog?.run {
            setCancelable(setCancelable())
            setCanceledOnTouchOutside(setCanceledOnTouchOutside())
            window?.run {
                setBackgroundDrawableResource(R.color.transparent)
                val lp: WindowManager.LayoutParams = attributes
                lp.gravity = Gravity.BOTTOM

                lp.width = ScreenUtil.getScreenWidth(this@DialogDiscuss.context)

                setLayout(lp.width, lp.height)
            }
        }
    }

    override fun onCreated(view: View, savedInstanceState: Bundle?) {

        // A 200dp top margin leaves room above the list container, and taps on the parent layout
        // dismiss the dialog.
        val lp = binding.llContainer.layoutParams as LinearLayout.LayoutParams
        lp.topMargin = ScreenUtil.dip2px(context, 200f)

        binding.llParent.setOnClickListener {
            dismiss()
        }

        arguments?.let {
            experienceId = it.getInt("experienceId")
        }

        arguments?.let {
            commentType = it.getInt("commentType")
        }

        binding.dialogTitleText.text = "评论"

        binding.ivClose.setOnClickListener {
            dismiss()
        }
        // The close label forwards to the close icon so both close the dialog the same way.
        binding.root.findViewById<View>(R.id.tv_close_word).setOnClickListener { binding.ivClose.performClick() }

        discussItemAdapter = GroupDiscussAdapter(context)
        binding.rvDiscussList.setAdapter(discussItemAdapter)
        binding.rvDiscussList.setEmptyText("暂无更多数据")
        binding.rvDiscussList.setOnRefreshListener(object : RefreshRecyclerView.OnRefreshListener {

            override fun refresh(page: Int) {
                loadDiscussList(page)
            }

            override fun loadMore(page: Int) {
                loadDiscussList(page)
            }

        })

        // Called after the adapter and listener are attached, since refresh and loadMore reach
        // loadDiscussList only through that listener.
        binding.rvDiscussList.start()

        binding.llEdit.setOnClickListener {
            CommentV2Activity.open(context, experienceId, commentType, -1, -1, 0)
        }
    }

    fun loadDiscussList(index: Int) {
        RepositoryFactory.getEnterpriseRepo(context)
            .getCommentList_zone(experienceId, commentType, index)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<ListModel<CommentListItem>>() {
                override fun onSuccess(data: ListModel<CommentListItem>?) {
                    // Page 1 means a refresh, so old comments are dropped; any other page is
                    // appended after what is already shown.
                    if (index == 1) {
                        discussItemAdapter.replace(data?.records)
                    } else {
                        discussItemAdapter.append(data?.records)
                    }

                    // The title shows the server's total, not the number loaded so far: with 45
                    // comments and only one page loaded it still reads 45.
                    binding.dialogTitleText.text = "评论(${data?.total})"

                    // The second flag is whether this page came back empty: for example, page 3
                    // with no records gives finishLoadData(true, true). A null records list skips
                    // this call.
                    data?.records?.let {
                        binding.rvDiscussList.finishLoadData(true, it.isEmpty())
                    }
                }

                override fun onFail(rxError: RxError?) {
                    // On failure the error message is toasted and loading finishes with the empty
                    // flag false.
                    ToastUtil.showToast(context, rxError?.mes)
                    binding.rvDiscussList.finishLoadData(true, false)
                }
            })
    }
}
