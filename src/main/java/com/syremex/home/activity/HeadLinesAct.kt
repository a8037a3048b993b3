/*
 * Shows headline items as a paged, refreshable list. onCreate sets the title and back button,
 * attaches the adapter and registers a refresh listener. Pull-to-refresh and load-more both pass
 * the widget's page number to getHeadLiens, with page size 20 and sort type 2. Each request goes
 * through the view model's getHomeHeadLines, and the observer then updates the adapter and the
 * list's loading state. The adapter must be assigned before the first request, because the
 * callbacks write to it.
 */
package com.syremex.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.syremex.base.base.activity.BaseActivity
import com.syremex.base.base.model.ActViewModel
import com.syremex.base.base.network.exception.RxError
import com.syremex.base.base.network.observer.ResponseObserver
import com.syremex.base.model.enterprise.ListModel
import com.syremex.base.model.home.HeadLine
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView
import com.syremex.home.BR
import com.syremex.home.R
import com.syremex.home.adapter.HeadLinesAdapter
import com.syremex.home.databinding.ActivityRunzeHeadlinesBinding

class HeadLinesAct : BaseActivity<ActivityRunzeHeadlinesBinding, ActViewModel>() {
    override fun createViewModel(): ActViewModel = ActViewModel(this)

    override fun getLayoutId(): Int = R.layout.activity_runze_headlines

    override fun getVariableId(): Int = BR.headlines

    override fun initWindow() {
        super.initWindow()
        mImmersionBar.init()
    }

    companion object {
        fun open(context: Context) {
            context.startActivity(Intent(context, HeadLinesAct::class.java))
        }
    }

    /**
     * Assigned in onCreate before any request is made, so the response callbacks can use it
     * without a check.
     */
    lateinit var adapter: HeadLinesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleBar.titleContent.setText("示例头条")
        binding.titleBar.rlBack.setOnClickListener {
            finish()
        }
        adapter = HeadLinesAdapter(context)
        binding.rvContent.setAdapter(adapter)
        binding.rvContent.setOnRefreshListener(object : RefreshRecyclerView.OnRefreshListener {
            override fun refresh(pageNum: Int) {
                getHeadLiens(pageNum, 20, 2, false)
            }

            override fun loadMore(pageNum: Int) {
                getHeadLiens(pageNum, 20, 2, false)
            }

        })
        // Only this first load shows the progress bar; refresh and load-more pass false.
        getHeadLiens(1, 20, 2, true)
    }

    fun getHeadLiens(
        pageNum: Int,
        pageSize: Int,
        sortType: Int,
        showProgress: Boolean,
    ) {
        if (showProgress) {
            showProgressBar()
        }
        viewModel.getHomeHeadLines(pageNum,
            pageSize,
            sortType,
            object : ResponseObserver<ListModel<HeadLine>>() {
                // All success handling is here. A null body skips the adapter but still counts as
                // the end of the data. For example, page 3 with no records leads to
                // finishLoadData(true, true).
                override fun onSuccessEnableNull(t: ListModel<HeadLine>?): Boolean {
                    hideBaseFrameView()
                    t?.let {
                        // The page number is passed along with the records, so the adapter gets
                        // both.
                        adapter.setData(pageNum, t.records)
                    }
                    // The second argument is true when the body is null or has an empty records
                    // list.
                    binding.rvContent.finishLoadData(true,
                        t == null || t.records.isEmpty())
                    binding.rvContent.setEmptyText("暂无内容")
                    return true
                }

                // Intentionally empty; the success path runs in onSuccessEnableNull.
                override fun onSuccess(t: ListModel<HeadLine>?) {

                }

                override fun onFail(rxError: RxError?) {
                    hideBaseFrameView()
                    // A later page keeps load-more open, so pulling up again retries that page.
                    binding.rvContent.finishLoadData(false, pageNum == 1)
                    // The error view appears only when an RxError arrives for page 1. Its retry
                    // repeats the same page, size, sort and showProgress.
                    if (pageNum == 1) rxError?.let { error ->
                        showErrorView(error.errorCode, View.OnClickListener {
                            getHeadLiens(pageNum, pageSize, sortType, showProgress)
                        })
                    }
                }
            })
    }
}
