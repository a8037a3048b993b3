/*
 * Shows a paged, refreshable list of HeartListModelItem entries for one course ware, sorted by a
 * hot or new tab. onViewCreated reads the "detail" and "workId" arguments. Only when detail is
 * present does it build the RefreshRecyclerView, wire HeartListModelAdapter into it, start loading
 * and add it to flView. Refresh and load-more both go to getData, which queries the view model
 * with the current sortType; page 1 replaces the rows, later pages are deduplicated and appended.
 * Matching message events swap in a new course ware and reload, and an OK activity result can
 * append a reply comment to one row.
 */
package com.syremex.course.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.syremex.base.alivideo.audio.AudioViewAct
import com.syremex.base.alivideo.video.AliVideoAct
import com.syremex.base.base.activity.BaseActivity
import com.syremex.base.base.fragment.BaseFragment
import com.syremex.base.base.network.exception.RxError
import com.syremex.base.base.network.observer.ResponseObserver
import com.syremex.base.event.MessageEvent
import com.syremex.base.model.course.CourseWareDetail
import com.syremex.base.model.course.HeartListModelItem
import com.syremex.base.model.course.HeartListModelItem.ReplyCommentItem
import com.syremex.base.model.enterprise.ListModel
import com.syremex.base.utils.DataFix
import com.syremex.base.utils.ToastUtil
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView
import com.syremex.course.adapter.HeartListModelAdapter
import com.syremex.course.frgviewmodel.PlayerWorkListViewModel
import com.syremex.usercenter.R
import com.syremex.usercenter.databinding.FrgPlayerWorkListBinding
import java.text.SimpleDateFormat
import java.util.Date

class PlayerWorkListFrg : BaseFragment<FrgPlayerWorkListBinding, PlayerWorkListViewModel>() {
    /**
     * Created only when the detail argument exists, so the tab handlers check isInitialized before
     * using it.
     */
    private lateinit var recyclerView: RefreshRecyclerView
    private var courseWareDetail: CourseWareDetail? = null
    private lateinit var adapterModel: HeartListModelAdapter
    /**
     * Stays 0 when the arguments are null.
     */
    private var workId = 0
    /**
     * Set to 1 by the hot tab and 2 by the new tab, and sent with every query.
     */
    private var sortType:Int = 1

    override fun getLayoutId(): Int {
        return R.layout.frg_player_work_list
    }
    override fun createFragmentViewModel(): PlayerWorkListViewModel {
      return PlayerWorkListViewModel(this)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null) {
            courseWareDetail = requireArguments().getSerializable("detail") as CourseWareDetail?
            workId = requireArguments().getInt("workId")
        }
        // Without a detail there is no list at all; the tabs still get listeners, but their reload
        // step is skipped.
        if (courseWareDetail != null) {
            recyclerView = RefreshRecyclerView(context)
            recyclerView.setHeighMatchParent()
            recyclerView.setEmptyText("还没有内容哦~")
            adapterModel = HeartListModelAdapter(activity as BaseActivity<*, *>, courseWareDetail!!.goodsId, courseWareDetail!!.courseId, 0, null)
            adapterModel.setHasMenu(true)
            recyclerView.recyclerView.adapter = adapterModel
            // Both callbacks share getData; only the page index they pass decides between
            // replacing and appending.
            recyclerView.setOnRefreshListener(object : RefreshRecyclerView.OnRefreshListener {
                override fun refresh(index: Int) {
                    getData(index)
                }

                override fun loadMore(index: Int) {
                    getData(index)
                }
            })
            recyclerView.start()
        }
        // Each tab swaps colors and backgrounds with the other, stores its sortType, then calls
        // start again so the list reloads with that sort.
        binding.tvHot.setOnClickListener {
            binding.tvHot.setTextColor(resources.getColor(R.color.color_9C4F24))
            binding.tvNew.setTextColor(resources.getColor(R.color.color_999999))
            binding.tvHot.setBackground(resources.getDrawable(R.drawable.bg_fce9d2_radius10))
            binding.tvNew.setBackground(resources.getDrawable(R.drawable.bg_white_round_border_bfbfbf))
            sortType =1
            if (::recyclerView.isInitialized) recyclerView.start()
        }
        binding.tvNew.setOnClickListener {
            binding.tvNew.setTextColor(resources.getColor(R.color.color_9C4F24))
            binding.tvHot.setTextColor(resources.getColor(R.color.color_999999))
            binding.tvNew.setBackground(resources.getDrawable(R.drawable.bg_fce9d2_radius10))
            binding.tvHot.setBackground(resources.getDrawable(R.drawable.bg_white_round_border_bfbfbf))
            sortType =2
            if (::recyclerView.isInitialized) recyclerView.start()
        }
        // Added to the layout only when it was built above.
        if (::recyclerView.isInitialized) binding.flView.addView(recyclerView)
        getUserRole()
    }

    private fun getData(index: Int) {
        // The current time, formatted to the second, is sent with each query. It is computed even
        // when the method then returns early.
        val createTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        if (courseWareDetail == null) {
            return
        }
        // Arguments in order: courseId, workId, an empty string, the page index, createTime,
        // courseTimetableId and sortType.
        viewModel.queryHeartListByGroupIdModel(
            courseWareDetail!!.courseId, workId, "", index, createTime, courseWareDetail!!.courseTimetableId,sortType ,
            object : ResponseObserver<ListModel<HeartListModelItem>?>() {
                override fun onSuccess(heartListModelItems: ListModel<HeartListModelItem>?) {
                }

                // The page is handled here, where a null body is accepted as well. A null body
                // becomes an empty list, so a null first page clears the adapter.
                override fun onSuccessEnableNull(heartListModelItems: ListModel<HeartListModelItem>?): Boolean {
                    val list = ArrayList<HeartListModelItem>()
                    if (heartListModelItems != null) {
                        list.addAll(heartListModelItems.records)
                    }
                    // Example: a refresh passing 1 replaces every row; page 2 first has rows
                    // already shown removed from the new list by removeDuplication, then appends
                    // the rest.
                    if (index == 1) {
                        adapterModel.replace(list)
                    } else {
                        DataFix.removeDuplication(adapterModel.items, list)
                        adapterModel.append(list)
                    }
                    // The second flag is true whenever this page came back empty, for example a
                    // page 3 with zero records.
                    recyclerView.finishLoadData(true, list.isEmpty())
                    hideProgressBar("heart")
                    return true
                }

                // On failure the progress bar is hidden, the error text is toasted, and loading is
                // finished with both flags false.
                override fun onFail(rxError: RxError) {
                    hideProgressBar("heart")
                    ToastUtil.showToast(context, rxError.mes)
                    recyclerView.finishLoadData(false, false)
                }
            })
    }

    override fun onMessageEvent(messageEvent: MessageEvent<*>) {
        super.onMessageEvent(messageEvent)
        // Code 3057 counts only inside AliVideoAct and 30571 only inside AudioViewAct. A match
        // replaces the course ware, empties the adapter and restarts loading.
        if ((messageEvent.code == 3057 && activity != null && activity is AliVideoAct) || (messageEvent.code == 30571 && activity != null && activity is AudioViewAct)) {
            courseWareDetail = messageEvent.messageBody as CourseWareDetail
            adapterModel.replace(listOf())
            recyclerView.start()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Canceled results and results without data are ignored.
        if (data == null || resultCode != Activity.RESULT_OK) return
        if (requestCode == 0x65) {
            val dataPostId = data.getIntExtra("postId", 0)
            val dataInfoPosition = data.getIntExtra("listIndex", -1)
            val comment = data.getSerializableExtra("replyComment") as ReplyCommentItem?
            if (dataPostId <= 0 || dataInfoPosition < 0) return
            // Bounds check: a listIndex of 4 with 3 rows is skipped, as is a result without a
            // comment.
            if (dataInfoPosition < adapterModel.itemCount && comment != null) {
                // The comment is appended to that row's existing list, the list is written back,
                // and only that one row is redrawn.
                val comments: MutableList<ReplyCommentItem?> = (adapterModel.items[dataInfoPosition] as HeartListModelItem).commentList
                comments!!.add(comment)
                (adapterModel.items[dataInfoPosition] as HeartListModelItem).commentList = comments
                adapterModel.notifyItemRangeChanged(dataInfoPosition, 1)
            }
        }
    }

    private fun getUserRole() {
    }

    override fun getVariableId(): Int {
        return 0
    }
}
