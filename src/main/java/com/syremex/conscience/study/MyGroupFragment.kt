/*
 * Shows the signed-in user's own groups above a paged list of recommended groups that can be
 * filtered by industry. onViewCreated reads the groupType and courseId arguments, wires the
 * adapters and click handlers, and then calls autoRefresh, whose refresh listener does the first
 * load of both lists. getData pages through results with pageIndex and uses requestSeq so that
 * only the newest request's response is applied. getMyGroup switches lrMyGroup between a
 * single-group vertical layout and a multi-group horizontal layout. onResume rechecks admin
 * status, which shows or hides the create-group area.
 */
package com.syremex.conscience.study

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.syremex.base.base.fragment.BaseFragment
import com.syremex.base.base.model.FrgViewModel
import com.syremex.base.base.network.exception.RxError
import com.syremex.base.base.network.observer.ResponseObserver
import com.syremex.base.base.network.repository.RepositoryFactory
import com.syremex.base.event.MessageEvent
import com.syremex.base.loginstatusmanager.LoginUserPreferences
import com.syremex.base.model.enterprise.ListModel
import com.syremex.base.model.group.CheckCourseIsAuthority
import com.syremex.base.model.group.GroupUser
import com.syremex.base.model.group.IndustriesModel
import com.syremex.base.model.group.RecommendGroupModel
import com.syremex.base.model.user.UserWhiteAuth
import com.syremex.base.utils.ToastUtil
import com.syremex.base.widget.dialog.CustomDialog
import com.syremex.base.widget.dialog.DialogIndustries
import com.syremex.conscience.R
import com.syremex.conscience.databinding.FragmentMyGroupBinding
import com.syremex.conscience.study.activity.GroupCreateEdit
import com.syremex.conscience.study.activity.SearchAct
import com.syremex.conscience.study.adapter.HomeGroupItemAdapter
import com.syremex.conscience.study.adapter.MyGroupAdapter
import com.syremex.conscience.study.adapter.MyGroupOneAdapter

class MyGroupFragment: BaseFragment<FragmentMyGroupBinding, FrgViewModel>() {


    private var myGroupAdapter: MyGroupAdapter? = null
    private var myOneGroupAdapter: MyGroupOneAdapter? = null
    private lateinit var homeGroupItemAdapter: HomeGroupItemAdapter
    /**
     * Current industry filter. Its id is sent with every recommended-list request and handed to
     * DialogIndustries as the preselection. ivClose resets it to this same default.
     */
    var bindIndustries = IndustriesModel(0,-1,1,"全部行业",0,0)

    /**
     * Passed unchanged to both the my-group request and the recommended-group request.
     */
    private val dataSource = 1
    /**
     * Links the GroupCreateEdit launch to the check in onActivityResult.
     */
    private val REQUEST_CODE = 1
    /**
     * 1 shows the recommended header. 2 makes getMyGroup return without sending a request.
     */
    private var groupType = 1
    /**
     * Stays -1 only when there are no arguments. If arguments exist but lack the key,
     * Bundle.getInt returns 0.
     */
    private var courseId = -1

    /**
     * The next page to request. It starts at 1 and rises only after a successful response, so once
     * page 1 has loaded, load-more asks for page 2.
     */
    var pageIndex = 1
    /**
     * Counter for getData calls. A response is applied only if no newer call has started since its
     * request was sent.
     */
    private var requestSeq = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_group
    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun createFragmentViewModel(): FrgViewModel {
        return FrgViewModel(this)
    }

    override fun onMessageEvent(messageEvent: MessageEvent<*>?) {
        super.onMessageEvent(messageEvent)
        // Only event code 3270 is handled here, and it reloads just the my-group list, not the
        // recommended list.
        if (messageEvent?.code == 3270) {
            getMyGroup()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK return from the create screen reloads my groups. A cancelled create
        // changes nothing.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            getMyGroup()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a change in admin rights shows up when the user returns to this
        // screen.
        getUserWhiteAuth()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // With no arguments, groupType stays 1, courseId stays -1, and the header keeps its
        // layout-defined visibility.
        arguments?.let {
            groupType = it.getInt("groupType")
            courseId = it.getInt("courseId")

            if (groupType == 1) {
                binding.tvRecommendGroup.visibility = View.VISIBLE
            }else{
                binding.tvRecommendGroup.visibility = View.GONE
            }
        }

        homeGroupItemAdapter = HomeGroupItemAdapter(context)

        homeGroupItemAdapter.setClickSuccessListener(object: HomeGroupItemAdapter.OnItemClickSuccessListener{
            override fun onItemClickSuccess(it: RecommendGroupModel) {
                // Only my groups reload here. The recommended list keeps its loaded pages and its
                // current pageIndex.
                getMyGroup()
            }

        })

        homeGroupItemAdapter.setClickBuyListener(object : HomeGroupItemAdapter.OnItemClickBuyListener {
            override fun onClickBuy(authority: CheckCourseIsAuthority) {
                // Shows the adapter's errorMsg. The positive button routes through the login
                // context to the course detail for authority.goodsId.
                CustomDialog.newInstance()
                    .setMessage(authority.errorMsg)
                    .setNegativeButton("暂不购买",null)
                    .setPositiveButton("去购买", object : View.OnClickListener {
                        override fun onClick(view: View?) {
                            //调转路由
                            RepositoryFactory.getLoginContext(context).toCourseDetail(context, authority.goodsId)
                        }
                    })
                    .show(childFragmentManager,null)
            }

        })

        binding.etSearch.setOnClickListener {
            val intent = Intent(context, SearchAct::class.java)
            intent.putExtra("groupType", groupType)
            intent.putExtra("courseId", courseId)
            startActivity(intent)
        }

        binding.tvIndustry.setOnClickListener {
            DialogIndustries().apply {
                val bundle = Bundle()
                bundle.putInt("industry", bindIndustries.id)
                arguments = bundle
                // pageIndex is reset to 1 before getData so the filtered results replace the list
                // instead of being appended. The close icon then replaces the down arrow.
                setIndusListener {
                    binding.tvIndustry.text = it.name
                    bindIndustries = it
                    pageIndex = 1
                    getData()

                    binding.ivClose.visibility = View.VISIBLE
                    binding.ivDown.visibility = View.GONE
                }
            }.show(childFragmentManager, "dialogIndustries")
        }

        binding.tvCreate.setOnClickListener {
            val intent = Intent(context, GroupCreateEdit::class.java)
            startActivityForResult(intent, REQUEST_CODE)
        }
        // Clears the filter by restoring the default industry and page 1, then reloads the list
        // and swaps the icons back.
        binding.ivClose.setOnClickListener {
            binding.tvIndustry.text = "全部行业"
            bindIndustries = IndustriesModel(0,-1,1,"全部行业",0,0)
            pageIndex = 1
            getData()

            binding.ivClose.visibility = View.GONE
            binding.ivDown.visibility = View.VISIBLE
        }


        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL

        binding.rvGroupList.layoutManager = manager
        binding.rvGroupList.adapter = homeGroupItemAdapter

        binding.smartRefreshLayout.setOnRefreshListener {
            // getMyGroup runs independently of the page reset, and both requests may be in flight
            // together. Either one's response can end the refresh animation.
            getMyGroup()
            pageIndex = 1
            getData()
        }

        binding.smartRefreshLayout.setOnLoadMoreListener {
            getData()
        }

        // Triggers the refresh listener above, which is the only initial load of both lists.
        binding.smartRefreshLayout.autoRefresh()
    }

    private fun getUserWhiteAuth() {
        viewModel.getUserWhiteAuth(LoginUserPreferences.getUser().id, object : ResponseObserver<UserWhiteAuth>() {

            override fun onSuccess(data: UserWhiteAuth) {
                if(data.isGroupAdmin){
                    binding.llCreateWrapper.visibility = View.VISIBLE
                }else{
                    binding.llCreateWrapper.visibility = View.GONE
                }
            }

            override fun onFail(rxError: RxError?) {
                ToastUtil.showToast(context, rxError?.mes)
            }
        })
    }

    private fun getMyGroup() {

        // No request is made, so finishRefresh is left to getData's response for this type.
        if (groupType == 2) return

        viewModel.getMyGroupList(dataSource, LoginUserPreferences.getUser().id, object : ResponseObserver<List<GroupUser>>() {
            override fun onSuccess(data: List<GroupUser>) {
                binding.smartRefreshLayout.finishRefresh()
                if (data.isNotEmpty()) {
                    // One group gets a vertical list with MyGroupOneAdapter, and two or more get a
                    // horizontal list with MyGroupAdapter. The layout manager and adapter are
                    // replaced only when the adapter actually changes. For example, going from 3
                    // groups to 1 swaps to the vertical setup, while 1 to 1 just replaces the
                    // data.
                    if (data.size == 1) {
                        if (myOneGroupAdapter == null) {
                            myOneGroupAdapter = MyGroupOneAdapter(context)
                        }
                        if (binding.lrMyGroup.adapter != myOneGroupAdapter) {
                            val manager = LinearLayoutManager(context)
                            manager.orientation = LinearLayoutManager.VERTICAL

                            binding.lrMyGroup.layoutManager = manager
                            binding.lrMyGroup.adapter = myOneGroupAdapter
                        }
                        myOneGroupAdapter?.replace(data.toMutableList())
                    } else {
                        if (myGroupAdapter == null) {
                            myGroupAdapter = MyGroupAdapter(context)
                        }
                        if (binding.lrMyGroup.adapter != myGroupAdapter) {
                            val manager = LinearLayoutManager(context)
                            manager.orientation = LinearLayoutManager.HORIZONTAL

                            binding.lrMyGroup.layoutManager = manager
                            binding.lrMyGroup.adapter = myGroupAdapter
                        }
                        myGroupAdapter?.replace(data.toMutableList())
                    }

                    binding.myGroupLayout.visibility = View.VISIBLE
                } else {
                    binding.myGroupLayout.visibility = View.GONE
                }
            }

            override fun onFail(rxError: RxError?) {
                binding.smartRefreshLayout.finishRefresh()
                Log.d(TAG, "onFail: $rxError")
            }

        })
    }

    fun getData(){
        // Captures this call's number. If the filter changes while page 2 is pending, requestSeq
        // goes from 2 to 3, and the page-2 response sees 2 ≠ 3 and is dropped without touching the
        // list or the refresh state.
        val seq = ++requestSeq
        viewModel.getHomePageSearch(pageIndex, 20,"","",dataSource,bindIndustries.id, arrayListOf(),courseId,object : ResponseObserver<ListModel<RecommendGroupModel>>() {

                override fun onSuccess(data: ListModel<RecommendGroupModel>) {
                    if (seq != requestSeq) return
                    binding.smartRefreshLayout.finishRefresh()
                    // An empty page marks that no more data remains, which stops further load-more
                    // calls.
                    binding.smartRefreshLayout.finishLoadMore(0, true, data.records.isEmpty())

                    // pageIndex is read when the response arrives, and the stale-response guard
                    // keeps it matched to this request. Page 1 replaces the list, and later pages
                    // append to it.
                    if (pageIndex == 1) {
                        homeGroupItemAdapter.replace(data.records)
                    } else {
                        homeGroupItemAdapter.append(data.records)
                    }

                    // Advances only on success. A failed load-more leaves pageIndex as it is, so
                    // the next attempt asks for the same page again.
                    pageIndex++
                }

                override fun onFail(rxError: RxError?) {
                    if (seq != requestSeq) return
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore(0, false, false)
                }

            })


    }

    private fun showGoodsDialog(goodsId: Int) {

    }
}
