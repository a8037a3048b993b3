/*
 * Shows a paged list of reply items in a RecyclerView, with two filter chips: one for the user's
 * own enterprise and one for other enterprises. initView builds the adapter, wires the header,
 * chip and refresh listeners, and starts the first load. Every load goes through loadReplyInfo,
 * which asks FrgEnterpriseVM for one page of ten records. The filterType field is the shared
 * state: a chip click changes it and restarts at page 1, while refresh and load-more reuse it with
 * the page index that the refresh widget supplies. A response replaces the adapter's contents on
 * page 1 and is appended after duplicate removal on later pages.
 */
package com.syremex.enterprise.enterprise.fragment

import android.os.Bundle
import android.view.View

import com.bytedance.applog.tracker.Tracker
import com.syremex.base.base.fragment.BaseFragment
import com.syremex.base.base.network.exception.RxError
import com.syremex.base.base.network.observer.ResponseObserver
import com.syremex.base.model.course.HeartListModelItem
import com.syremex.base.model.enterprise.ListModel
import com.syremex.base.utils.Constants
import com.syremex.base.utils.DataFix
import com.syremex.base.utils.ToastUtil
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView
import com.syremex.enterprise.BR
import com.syremex.enterprise.R
import com.syremex.enterprise.databinding.FrgRecommendExperienceLayoutBinding
import com.syremex.enterprise.enterprise.adapter.EnterpriseReplyListAdapter
import com.syremex.enterprise.enterprise.viewmodel.FrgEnterpriseVM

class FrgRecommendHw : BaseFragment<FrgRecommendExperienceLayoutBinding, FrgEnterpriseVM>() {

    /**
     * Stays null until initView creates it, which is why the response callbacks reach it through
     * safe calls.
     */
    var adapter_model_replied: EnterpriseReplyListAdapter? = null
    /**
     * Read again on every refresh or load-more. It starts as the own-enterprise filter, which is
     * why initView paints that chip as selected before any click.
     */
    var filterType = Constants.ONLY_DISPLAY_MINE_ENTERPRISE

    override fun getLayoutId(): Int {
        return R.layout.frg_recommend_experience_layout
    }

    override fun getVariableId(): Int {
        return BR.enterprise_region_reply
    }

    override fun createFragmentViewModel(): FrgEnterpriseVM {
        return FrgEnterpriseVM(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }


    /**
     * Runs from onViewCreated, once the binding exists. The adapter is attached to the
     * RecyclerView before the first loadReplyInfo call, so the first response has an adapter to
     * fill.
     */
    fun initView() {
        binding.txtOnlyMineEnterprise.setBackgroundResource(R.drawable.bg_filter_select_status);
        binding.txtOnlyMineEnterprise.setTextColor(resources.getColor(R.color.color_991200))
        var isOnlyMineEnterpriseSelect = false
        var isOnlyOtherEnterpriseSelect = false
        adapter_model_replied = EnterpriseReplyListAdapter(activity)
        adapter_model_replied?.setHasMenu(false)
        binding.rcvEnterpriseReply.recyclerView.adapter = adapter_model_replied
        // Tapping the header row passes the click to Tracker, then scrolls the list back to its
        // first item.
        binding.llIconsParent.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Tracker.onClick(v)
                binding.rcvEnterpriseReply.scrollToTop()
            }
        })
        // A chip click swaps the selected and unselected drawables and colours on both chips. It
        // then clears the adapter, so items from the old filter vanish at once, and reloads from
        // page 1.
        binding.txtOnlyMineEnterprise.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Tracker.onClick(v)
                isOnlyMineEnterpriseSelect = true
                isOnlyOtherEnterpriseSelect = false
                binding.txtOnlyOtherEnterprise.setBackgroundResource(R.drawable.bg_filter_unselect_status)
                binding.txtOnlyOtherEnterprise.setTextColor(resources.getColor(R.color.color_666666))
                filterType = Constants.ONLY_DISPLAY_MINE_ENTERPRISE
                binding.txtOnlyMineEnterprise.setBackgroundResource(R.drawable.bg_filter_select_status)
                binding.txtOnlyMineEnterprise.setTextColor(resources.getColor(R.color.color_991200))
                adapter_model_replied?.clear()
                loadReplyInfo(filterType, 1)
            }
        })

        binding.txtOnlyOtherEnterprise.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Tracker.onClick(v)
                isOnlyMineEnterpriseSelect = false
                isOnlyOtherEnterpriseSelect = true
                filterType = Constants.ONLY_DISPLAY_OTHER_ENTERPRISE
                binding.txtOnlyOtherEnterprise.setBackgroundResource(R.drawable.bg_filter_select_status)
                binding.txtOnlyOtherEnterprise.setTextColor(resources.getColor(R.color.color_991200))
                binding.txtOnlyMineEnterprise.setBackgroundResource(R.drawable.bg_filter_unselect_status)
                binding.txtOnlyMineEnterprise.setTextColor(resources.getColor(R.color.color_666666))
                adapter_model_replied?.clear()
                loadReplyInfo(filterType, 1)
            }
        })
        // Initial load with the default filter, starting at page 1 like the chip clicks.
        loadReplyInfo(filterType, 1)

        binding.rcvEnterpriseReply.setEmptyText("当前暂无推荐内容，敬请期待~")

        // Refresh and load-more both pass the widget's page index straight through. An index of 1
        // takes the replace branch in the response handler, and any other index takes the append
        // branch.
        binding.rcvEnterpriseReply.setOnRefreshListener(object : RefreshRecyclerView.OnRefreshListener {
            override fun refresh(index: Int) {
                loadReplyInfo(filterType, index)
            }

            override fun loadMore(index: Int) {
                loadReplyInfo(filterType, index)
            }
        })
    }


    /**
     * The filterType parameter shadows the field, so each request uses the value passed at call
     * time. The method shows the progress bar, then requests page index with size 10, passing 2 as
     * the first argument where FrgReplyExperience passes 1.
     */
    private fun loadReplyInfo(filterType: Int, index: Int) {
        showProgressBar()
        viewModel.getCompanyPrefectureInfo(
            2,
            filterType,
            index,
            10,
            object : ResponseObserver<ListModel<HeartListModelItem>>() {
                // Left empty, because the data is handled in onSuccessEnableNull, which also
                // receives a null body.
                override fun onSuccess(t: ListModel<HeartListModelItem>?) {
                }

                // A null body becomes an empty list, so the adapter is still updated and the
                // widget is still told that loading finished.
                override fun onSuccessEnableNull(heartListModelItems: ListModel<HeartListModelItem>?): Boolean {
                    val list: MutableList<HeartListModelItem> = ArrayList()

                    if (heartListModelItems != null) {
                        val records: List<HeartListModelItem> = heartListModelItems.records
                        list.addAll(records)
                    }
                    // The first page replaces the list; later pages are appended without duplicates
                    if (index == 1) {
                        adapter_model_replied?.replace(list)
                    } else {
                        DataFix.removeDuplication(adapter_model_replied?.items, list);
                        if (adapter_model_replied != null) adapter_model_replied?.append(list)
                    }
                    // The second flag is true when this page brought no records, for example a
                    // load-more that returns 0 items. It is passed together with the success flag.
                    binding.rcvEnterpriseReply.finishLoadData(true, list.isEmpty())
                    hideProgressBar("heart")
                    return super.onSuccessEnableNull(heartListModelItems)
                }

                // On failure the progress bar is hidden, the error message is shown as a toast,
                // and the widget gets false for both success and emptiness.
                override fun onFail(rxError: RxError?) {
                    hideProgressBar("heart")
                    ToastUtil.showToast(context, rxError!!.mes)
                    binding.rcvEnterpriseReply.finishLoadData(false, false)
                }
            }
        )
    }

}
