/*
 * Shows a searchable, paged list of groups. A keyword is taken from the edit text, by the keyboard
 * search action or the button, and stored in searchText, and getData then loads page 1 through the
 * activity's view model. The RefreshRecyclerView's refresh and load-more callbacks ask for other
 * pages with that stored keyword. Page 1 replaces the adapter's items and later pages append, and
 * the widget is told whether the load succeeded and whether the page came back empty. Tapping buy
 * on an item opens a dialog that can lead to the course detail screen.
 */
package com.syremex.conscience.study.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import com.gyf.immersionbar.ImmersionBar
import com.syremex.base.base.activity.BaseActivity
import com.syremex.base.base.model.ActViewModel
import com.syremex.base.base.network.exception.RxError
import com.syremex.base.base.network.observer.ResponseObserver
import com.syremex.base.base.network.repository.RepositoryFactory
import com.syremex.base.model.enterprise.ListModel
import com.syremex.base.model.group.CheckCourseIsAuthority
import com.syremex.base.model.group.RecommendGroupModel
import com.syremex.base.widget.dialog.CustomDialog
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView
import com.syremex.conscience.R
import com.syremex.conscience.databinding.ActSearchGroupBinding
import com.syremex.conscience.study.adapter.HomeGroupItemAdapter

class SearchAct : BaseActivity<ActSearchGroupBinding, ActViewModel>() {
    private lateinit var homeGroupItemAdapter: HomeGroupItemAdapter
    private var searchText = ""
    /**
     * Read from the intent with a default of 1.
     */
    private var groupType: Int = 1
    /**
     * Replaced in onCreate by the intent extra, which defaults to -1 when absent, and sent with
     * every search request.
     */
    private var courseId: Int = 0
    override fun getVariableId(): Int {
        return 0
    }

    override fun createViewModel(): ActViewModel {
        return ActViewModel(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.act_search_group
    }

    override fun initWindow() {
        mImmersionBar = ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.color_f5f5f5)
            .statusBarDarkFont(true, 0.5f)
        // Sets the translucent-status flag after configuring the bar, so content lays out under
        // the status bar while fitsSystemWindows keeps it padded.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        )
        mImmersionBar.init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        homeGroupItemAdapter = HomeGroupItemAdapter(context)
        homeGroupItemAdapter.setClickBuyListener(object :
            HomeGroupItemAdapter.OnItemClickBuyListener {
            // Shows the item's errorMsg; only the positive button acts, opening the course detail
            // for authority.goodsId.
            override fun onClickBuy(authority: CheckCourseIsAuthority) {
                CustomDialog.newInstance()
                    .setMessage(authority.errorMsg)
                    .setNegativeButton("暂不购买", null)
                    .setPositiveButton("去购买", View.OnClickListener {
                        RepositoryFactory.getLoginContext(context)
                            .toCourseDetail(context, authority.goodsId)
                    }).show(supportFragmentManager, null)
            }
        })

        // Extras are read after the adapter is set up but before any listener can call getData, so
        // requests use the intent's courseId.
        groupType = intent.getIntExtra("groupType", 1)
        courseId = intent.getIntExtra("courseId", -1)
        binding.rlBack.setOnClickListener {
            finish()
        }
        // Returns true only for the search action, consuming it; other editor actions return false
        // so default handling continues.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchText = binding.etSearch.text.toString()
                getData(1, true)
                true
            } else {
                false
            }
        }
        binding.btnSearch.setOnClickListener {
            searchText = binding.etSearch.text.toString()
            getData(1, true)
        }
        // Initial empty-list text; a successful keyword search swaps it for a search-specific
        // message.
        binding.refreshRecyclerView.setEmptyTextCustom("暂无相关内容~", 0, 0, 100)
        binding.refreshRecyclerView.setAdapter(homeGroupItemAdapter)
        binding.refreshRecyclerView.setOnRefreshListener(object :
            RefreshRecyclerView.OnRefreshListener {
            // Refresh and load-more reuse the last submitted searchText, not the current box text,
            // and pass isSearch false so the empty text is left alone.
            override fun refresh(index: Int) {
                getData(index, false)
            }

            override fun loadMore(index: Int) {
                getData(index, false)
            }
        })


    }


    /**
     * Index is the page number, with 1 as the first page; the request asks for 20 records per
     * page.
     */
    fun getData(index: Int, isSearch: Boolean) {
        (viewModel as ActViewModel).getHomePageSearch(
            index,
            20,
            searchText,
            "",
            1,
            0,
            ArrayList<Int>(),
            courseId,
            object :
                ResponseObserver<ListModel<RecommendGroupModel>>() {
                override fun onSuccess(data: ListModel<RecommendGroupModel>) {
                    // Example: a new search calls getData(1, true), so the list is replaced, while
                    // loadMore(3) appends page 3's records.
                    if (index == 1) {
                        homeGroupItemAdapter.replace(data.records)
                    } else {
                        homeGroupItemAdapter.append(data.records)
                    }
                    if(isSearch){
                        binding.refreshRecyclerView.setEmptyTextCustom("没有搜索到对应的小组，换个关键词试试~",0,0,100)
                    }
                    // The second argument is true when this page returned no records.
                    binding.refreshRecyclerView.finishLoadData(true, data.records.isEmpty())
                }

                override fun onFail(rxError: RxError) {
                    // Reports failure without marking the list as exhausted and leaves the
                    // adapter's items unchanged.
                    binding.refreshRecyclerView.finishLoadData(false, false)
                }
            })
    }
}
