/*
 * Shows a two-column staggered grid of mini videos, loaded page by page for the id taken from the
 * intent extra "id". The same loadData path serves the first load, pull-to-refresh, load-more and
 * item clicks. Its isAddExperience flag decides where the results go: into the grid, or to the
 * player screen through the login context from RepositoryFactory. Entering the screen and clicking
 * a video each post an analytics event. onCreate must set context and id before the first loadData
 * call, because the callbacks read both.
 */
package com.syremex.home.activity

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.syremex.base.base.activity.BaseActivity
import com.syremex.base.base.network.exception.RxError
import com.syremex.base.base.network.observer.ResponseObserver
import com.syremex.base.base.network.repository.RepositoryFactory
import com.syremex.base.model.enterprise.ListModel
import com.syremex.base.model.video.MiniVideoBean
import com.syremex.base.utils.MapUtil
import com.renrerix.ui.utils.ScreenUtil
import com.syremex.base.utils.ToastUtil
import com.syremex.base.utils.alidatahub.AliDataHubTools
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView
import com.syremex.home.R
import com.syremex.home.activityviewmodel.MiniVideoListViewModel
import com.syremex.home.adapter.MiniVideoAdapter
import com.syremex.home.databinding.ActivityMiniVideoListBinding

/**
 * Describe: 小视频全部
 */
class MiniVideoListActivity :
    BaseActivity<ActivityMiniVideoListBinding, MiniVideoListViewModel>() {
    /**
     * Set to this in onCreate; the response observer uses it for the toast and the player
     * navigation.
     */
    lateinit var context: Context
    /**
     * Defaults to 0 when the extra is absent. Refresh and load-more always reuse this value, not
     * the id of a clicked item.
     */
    var id = 0
    override fun getVariableId(): Int {
        return 0
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_mini_video_list
    }

    override fun createViewModel(): MiniVideoListViewModel {
        return MiniVideoListViewModel(this)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        id = intent.getIntExtra("id", 0)
        initView()
        showProgressBar()
        // The progress bar is shown just before this call; loadData hides it on both success and
        // failure.
        loadData(false, id, 1)

        AliDataHubTools.newTopicEventBuilder().setConventional("MORE_VIDEO", "ENTER","","").post()
    }

    override fun initWindow() {
        super.initWindow()
        mImmersionBar.init()
    }
    lateinit var adapter: MiniVideoAdapter

    fun initView() {
        binding.titleBar.imgBack.setOnClickListener { finish() }
        binding.titleBar.titleContent.text = "精选视频"
        //视频推荐列表
        binding.refreshRecyclerview.setStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.refreshRecyclerview.addItemDecoration(VideoDecoration())
        adapter = MiniVideoAdapter(this, object : MiniVideoAdapter.OnItemClickListener {
            override fun onClick(item: MiniVideoBean, pos: Int) {
                showProgressBar()
                // Loads page 1 for the clicked item's experienceId with isAddExperience true. The
                // result opens the player list and leaves the grid and the id field unchanged.
                loadData(true, item.experienceId, 1)

                AliDataHubTools.newTopicEventBuilder().setConventional("MORE_VIDEO", "CLICK", "VIDEO", "")
                    .setP_6_click_target_value("视频")
                    .setP_25_params(MapUtil.getInstance().put("video_id", item.id.toString()).end())
                    .post()
            }
        })
        binding.refreshRecyclerview.adapter = adapter
        binding.refreshRecyclerview.setOnRefreshListener(object : RefreshRecyclerView.OnRefreshListener {
            override fun refresh(pageNum: Int) {
                loadData(false, id, pageNum)
            }

            override fun loadMore(pageNum: Int) {
                loadData(false, id, pageNum)
            }
        })
    }

    /**
     * 获取精彩推荐数据
     */
    fun loadData(isAddExperience: Boolean, id: Int, pageNum: Int) {
        viewModel.getMiniVideoList(id,pageNum,
            object : ResponseObserver<ListModel<MiniVideoBean>>() {
                override fun onSuccessEnableNull(t: ListModel<MiniVideoBean>?): Boolean {
                    hideProgressBar()
                    if (isAddExperience) {
                        // A null body on the click path only hides the progress bar; nothing is
                        // opened.
                        if (t != null) {
                            RepositoryFactory.getLoginContext(context)
                                .toListPlayerAct(true, t.records)
                        }
                    } else {
                        // A refresh reports page 1, so it replaces the list. A load-more for page
                        // 2 appends instead.
                        if (pageNum == 1) {
                            adapter.replace(t?.records)
                        } else {
                            adapter.append(t?.records)
                        }
                        // finishLoadData runs only when the body and its records are non-null. An
                        // empty records list marks the end of the data.
                        t?.records?.let {
                            binding.refreshRecyclerview.finishLoadData(
                                true, t.records.isEmpty())
                        }
                    }
                    // The empty text is set on every success, including the click path.
                    binding.refreshRecyclerview.setEmptyText("暂未有短视频")
                    return true
                }

                override fun onSuccess(t: ListModel<MiniVideoBean>?) {
                }

                override fun onFail(error: RxError?) {
                    hideProgressBar()
                    ToastUtil.showToast(context,error!!.mes)
                    // A failure reports no more data as false, whatever the page.
                    binding.refreshRecyclerview.finishLoadData(false, false)
                    // The retry does not call loadData directly. It shows a progress bar and
                    // restarts loading through the list widget's start().
                    showErrorView(error.errorCode) {
                        showProgressBar("miniVideo")
                        binding.refreshRecyclerview.start()
                    }
                }
            })
    }

    /**
     * Every item gets the same inset on all four sides. Neighbouring items end up 2 × 5 dp apart,
     * while the outer edges get 5 dp.
     */
    class VideoDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // The size is converted on each call, using the context of the item view.
            val px = ScreenUtil.dip2px(view.context, 5f)
            outRect.set(px, px, px, px)
        }
    }

}
