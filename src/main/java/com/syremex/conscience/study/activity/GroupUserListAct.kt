/*
 * Shows a group's members in a tab pager, plus a second tab of join applications when isBellowMe
 * is set. The pages built in onCreate depend on the group id, flag and leader id that loadParas
 * reads from the intent. Each tab is a RefreshRecyclerView whose refresh and load-more both call
 * one loader. The loader fetches a page of 20, replaces the adapter's data on page 1 or appends it
 * otherwise, and tells the list whether more remains. A small PagerAdapter holds the page views
 * directly.
 */
package com.syremex.conscience.study.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.syremex.base.base.activity.BaseActivity
import com.syremex.base.base.model.ActViewModel
import com.syremex.base.base.network.exception.RxError
import com.syremex.base.base.network.observer.ResponseObserver
import com.syremex.base.base.network.repository.RepositoryFactory
import com.syremex.base.model.enterprise.ListModel
import com.syremex.base.model.group.ApplyGroupUserModel
import com.syremex.base.model.group.GroupUserItemModel
import com.syremex.base.utils.ToastUtil
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView
import com.syremex.conscience.R
import com.syremex.conscience.databinding.ActGroupUserListBinding
import com.syremex.conscience.study.adapter.GroupUserApplyListItemAdapter
import com.syremex.conscience.study.adapter.GroupUserListItemAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 页面：小组成员（组长还可看入组申请，移除成员、通过申请）
 */
class GroupUserListAct : BaseActivity<ActGroupUserListBinding, ActViewModel>() {
    /**
     * Page size for both loaders; a reply shorter than this marks the last page.
     */
    private val pageSize = 20
    private var groupId = 0
    private var isBellowMe = false
    /**
     * Stays -1 when the intent carries no leaderId.
     */
    private var leaderId = -1

    override fun getVariableId(): Int {
        return 0
    }

    override fun createViewModel(): ActViewModel {
        return ActViewModel(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.act_group_user_list
    }

    override fun loadParas() {
        super.loadParas()
        groupId = intent.getIntExtra("groupId", 0)
        isBellowMe = intent.getBooleanExtra("isBellowMe", false)
        leaderId = intent.getIntExtra("leaderId", -1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleBar.titleContent.text = "小组成员"
        binding.titleBar.rlBack.setOnClickListener { finish() }

        val pages = ArrayList<View>()
        val titles = ArrayList<String>()
        //成员
        val userAdapter = GroupUserListItemAdapter(context, supportFragmentManager)
        // The flag and leader id are given to the adapter before any page starts, so it has them
        // before the first rows arrive.
        userAdapter.setIsBellowMe(isBellowMe, leaderId)
        val userList = RefreshRecyclerView(context)
        userList.setAdapter(userAdapter)
        userList.setOnRefreshListener(object : RefreshRecyclerView.OnRefreshListener {
            // Refresh and load-more share one loader, and inside it pageIndex alone decides
            // between replacing and appending.
            override fun refresh(pageIndex: Int) = loadUsers(userList, userAdapter, pageIndex)
            override fun loadMore(pageIndex: Int) = loadUsers(userList, userAdapter, pageIndex)
        })
        pages.add(userList)
        titles.add("成员")
        //入组申请，组长可见
        if (isBellowMe) {
            val applyAdapter = GroupUserApplyListItemAdapter(context)
            val applyList = RefreshRecyclerView(context)
            applyList.setAdapter(applyAdapter)
            applyList.setOnRefreshListener(object : RefreshRecyclerView.OnRefreshListener {
                override fun refresh(pageIndex: Int) = loadApplies(applyList, applyAdapter, pageIndex)
                override fun loadMore(pageIndex: Int) = loadApplies(applyList, applyAdapter, pageIndex)
            })
            pages.add(applyList)
            titles.add("申请")
        }

        binding.viewpager.adapter = object : PagerAdapter() {
            override fun getCount(): Int = pages.size
            // The page keys are the views themselves, so comparing by identity matches each page
            // to its key.
            override fun isViewFromObject(view: View, any: Any): Boolean = view === any
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                // Pages stay in the list after destroyItem removes them from the container, so
                // re-adding a page keeps its loaded rows.
                container.addView(pages[position])
                return pages[position]
            }

            override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
                container.removeView(any as View)
            }
        }
        binding.tabLayout.setViewPager(binding.viewpager, titles.toTypedArray())
        // With only the member tab, the strip is hidden. Its titles were still set, so the pager
        // and the strip stay in step.
        if (pages.size < 2) binding.tabLayout.visibility = View.GONE
        // start is called on every page right after the pager is set up, the apply tab included,
        // not when a tab is first shown.
        for (page in pages) (page as RefreshRecyclerView).start()
    }

    private fun loadUsers(list: RefreshRecyclerView, adapter: GroupUserListItemAdapter, page: Int) {
        RepositoryFactory.getEnterpriseRepo(context).miniAppGroupUserList(groupId, page, pageSize)
            .subscribeOn(Schedulers.io())
            .compose(viewModel.bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<List<GroupUserItemModel>>() {
                override fun onSuccess(data: List<GroupUserItemModel>) {
                    // For example, page 1 with 20 rows replaces the list and leaves more to load.
                    // Page 2 with 7 rows appends them, and since 7 < 20 it marks the end.
                    if (page == 1) adapter.replace(data) else adapter.append(data)
                    list.finishLoadData(true, data.size < pageSize)
                }

                override fun onFail(rxError: RxError?) {
                    // A failure reports only false and leaves the adapter's rows as they were. The
                    // toast shows the error's mes, which may be null.
                    list.finishLoadData(false)
                    ToastUtil.showToast(context, rxError?.mes)
                }
            })
    }

    private fun loadApplies(list: RefreshRecyclerView, adapter: GroupUserApplyListItemAdapter, page: Int) {
        RepositoryFactory.getEnterpriseRepo(context).applyGroupUserList(groupId, page, pageSize)
            .subscribeOn(Schedulers.io())
            .compose(viewModel.bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<ListModel<ApplyGroupUserModel>>() {
                override fun onSuccess(data: ListModel<ApplyGroupUserModel>) {
                    // A null records field counts as an empty page, so on page 1 it clears the
                    // list, and since 0 < 20 it ends paging.
                    val records = data.records ?: emptyList()
                    if (page == 1) adapter.replace(records) else adapter.append(records)
                    list.finishLoadData(true, records.size < pageSize)
                }

                override fun onFail(rxError: RxError?) {
                    list.finishLoadData(false)
                    ToastUtil.showToast(context, rxError?.mes)
                }
            })
    }
}
