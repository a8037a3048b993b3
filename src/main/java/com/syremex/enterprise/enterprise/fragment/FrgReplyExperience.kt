/*
 * Shows a paged list of replies filtered to either teacher replies or enterprise replies, with
 * teacher replies selected at start. initView attaches the adapter, wires the header, chip and
 * refresh listeners, and issues the first request. Every request funnels through loadReplyInfo,
 * which fetches ten records per page from FrgEnterpriseVM with 1 as the first argument. The
 * filterType field links the chips to later refresh and load-more calls. Page 1 replaces the
 * adapter's items, and later pages are appended after duplicate removal.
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
import com.syremex.enterprise.databinding.FrgReplyExperienceLayoutBinding
import com.syremex.enterprise.enterprise.adapter.EnterpriseReplyListAdapter
import com.syremex.enterprise.enterprise.viewmodel.FrgEnterpriseVM

class FrgReplyExperience : BaseFragment<FrgReplyExperienceLayoutBinding, FrgEnterpriseVM>() {

    /**
     * Null until initView assigns it, which is why the response handler touches it through safe
     * calls.
     */
    var adapter_model_replied: EnterpriseReplyListAdapter? = null
    /**
     * Read by the refresh listener on every call. The teacher-reply default matches the chip that
     * initView highlights first.
     */
    var filterType = Constants.ONLY_DISPLAY_TEACHER_REPLY

    override fun getLayoutId(): Int {
        return R.layout.frg_reply_experience_layout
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
     * Called from onViewCreated, after the binding is ready. The adapter must be set on the
     * RecyclerView before loadReplyInfo runs, so the first page has a target.
     */
    fun initView() {
        binding.txtOnlyTeacher.setBackgroundResource(R.drawable.bg_filter_select_status);
        binding.txtOnlyTeacher.setTextColor(resources.getColor(R.color.color_991200))

        // The header row passes the click to Tracker and scrolls the list to the top.
        binding.llIconsParent.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Tracker.onClick(v)
                binding.rcvEnterpriseReply.scrollToTop()
            }
        })


        var isOnlyEnterpriseSelect = false
        var isOnlyTeacherSelect = false
        adapter_model_replied = EnterpriseReplyListAdapter(activity)
        adapter_model_replied?.setHasMenu(false)
        binding.rcvEnterpriseReply.recyclerView.adapter = adapter_model_replied
        // Choosing the enterprise filter highlights this chip, greys the teacher chip, and empties
        // the adapter before reloading page 1, so old results never mix with the new filter.
        binding.txtOnlyEnterprise.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Tracker.onClick(v)
                isOnlyEnterpriseSelect = true
                isOnlyTeacherSelect = false
                filterType = Constants.ONLY_DISPLAY_ENTERPRISE_REPLY
                binding.txtOnlyEnterprise.setBackgroundResource(R.drawable.bg_filter_select_status)
                binding.txtOnlyEnterprise.setTextColor(resources.getColor(R.color.color_991200))
                binding.txtOnlyTeacher.setBackgroundResource(R.drawable.bg_filter_unselect_status)
                binding.txtOnlyTeacher.setTextColor(resources.getColor(R.color.color_666666))
                adapter_model_replied?.clear()
                loadReplyInfo(filterType, 1)
            }
        })

        // Mirrors the enterprise chip: it switches back to teacher replies and restarts at page 1.
        binding.txtOnlyTeacher.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Tracker.onClick(v)
                isOnlyTeacherSelect = true
                isOnlyEnterpriseSelect = false
                filterType = Constants.ONLY_DISPLAY_TEACHER_REPLY
                binding.txtOnlyTeacher.setBackgroundResource(R.drawable.bg_filter_select_status)
                binding.txtOnlyTeacher.setTextColor(resources.getColor(R.color.color_991200))
                binding.txtOnlyEnterprise.setBackgroundResource(R.drawable.bg_filter_unselect_status)
                binding.txtOnlyEnterprise.setTextColor(resources.getColor(R.color.color_666666))
                adapter_model_replied?.clear()
                loadReplyInfo(filterType, 1)
            }
        })
        // First request, made with the default teacher-reply filter.
        loadReplyInfo(filterType, 1)

        binding.rcvEnterpriseReply.setEmptyText("当前暂无回复内容，敬请期待~")
        // The page index comes from the refresh widget. A value of 1 replaces the list, and a
        // higher value appends to it.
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
     * Uses its own filterType parameter rather than the field. It shows the progress bar, then
     * asks for page index with 10 records.
     */
    private fun loadReplyInfo(filterType: Int, index: Int) {
        showProgressBar()
        viewModel.getCompanyPrefectureInfo(
            1,
            filterType,
            index,
            10,
            object : ResponseObserver<ListModel<HeartListModelItem>>() {
                // Empty because the results are processed in onSuccessEnableNull, which also
                // covers a null response body.
                override fun onSuccess(t: ListModel<HeartListModelItem>?) {
                }

                // If the body is null, list stays empty, and the adapter and widget are still
                // updated as for an empty page.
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

                    // The second flag signals an empty page, for example 0 records on a load-more
                    // request.
                    binding.rcvEnterpriseReply.finishLoadData(true, list.isEmpty())
                    hideProgressBar("heart")
                    return super.onSuccessEnableNull(heartListModelItems)
                }

                // Failure path: hide the progress bar, toast the error's message, and report an
                // unsuccessful, non-empty load to the widget.
                override fun onFail(rxError: RxError?) {
                    hideProgressBar("heart")
                    ToastUtil.showToast(context, rxError!!.mes)
                    binding.rcvEnterpriseReply.finishLoadData(false, false)
                }
            }
        )
    }

}
