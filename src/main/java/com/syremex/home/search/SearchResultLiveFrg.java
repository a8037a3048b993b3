/*
 * Shows the live-stream tab of search results as a paged, refreshable list. The keyword arrives
 * through the fragment arguments and can later be replaced by a message event. Either way,
 * refreshData resets paging and loadData asks the view model for one page. Each response is
 * appended to liveItems, and the whole list is handed to the adapter; pageNum and hasMore decide
 * whether more pages may load. Tapping a row opens the play screen for that row's course timetable
 * id.
 */
package com.syremex.home.search;

import android.os.Bundle;
import android.view.View;

import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.model.home.LiveSearchModel;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.corebase.event.MessageEvent;
import com.syremex.home.BR;
import com.syremex.home.R;
import com.syremex.home.databinding.FrgSearchResultLiveBinding;
import com.syremex.home.search.adapter.SearchResultLiveAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果直播Tab
 * 核心功能：下拉刷新/上拉加载、单点点击跳转、搜索词同步、数据加载
 */
public class SearchResultLiveFrg extends BaseFragment<FrgSearchResultLiveBinding, SearchResultLiveFrgVM> {
    // Fragment参数：传递搜索关键词
    private static final String ARG_KEYWORD = "keyword";
    // 直播列表适配器
    private SearchResultLiveAdapter liveAdapter;
    // 直播数据列表
    private List<LiveSearchModel> liveItems;
    // 当前搜索关键词
    private String searchKeyword;
    // 分页参数
    private static final int PAGE_SIZE = 10;
    /**
     * 1-based page that the last load request asked for: refreshData sets it to 1, loadMoreData
     * increments it, and a failed later page rolls it back.
     */
    private int pageNum = 1;
    // 是否还有更多数据（控制是否加载）
    private boolean hasMore = true;

    // 创建Fragment实例
    public static SearchResultLiveFrg newInstance(String keyword) {
        // The keyword goes into the arguments bundle so onCreate can read it back; a null keyword
        // leaves searchKeyword null, and then loadData sends no request.
        SearchResultLiveFrg fragment = new SearchResultLiveFrg();
        Bundle args = new Bundle();
        args.putString(ARG_KEYWORD, keyword);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 布局ID（对应frg_search_result_live.xml）
     */
    @Override
    protected int getLayoutId() {
        return R.layout.frg_search_result_live;
    }

    /**
     * 数据绑定变量ID
     */
    @Override
    protected int getVariableId() {
        return BR.viewModel;
    }

    /**
     * 初始化ViewModel
     */
    @Override
    protected SearchResultLiveFrgVM createFragmentViewModel() {
        // The view model gets this fragment and issues the network requests whose results come
        // back to the observers built in loadData.
        return new SearchResultLiveFrgVM(this);
    }

    /**
     * 从参数中获取搜索关键词
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, searchKeyword stays null until a keyword event arrives.
        if (getArguments() != null) {
            searchKeyword = getArguments().getString(ARG_KEYWORD);
        }
    }

    /**
     * 初始化视图
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // Called after initView so the adapter and refresh listener set there already exist.
        binding.rvLive.startOnce();
    }

    /**
     * 初始化视图（适配器、刷新触发、分页）
     */
    private void initView() {
        // 初始化数据列表
        liveItems = new ArrayList<>();
        // 初始化适配器
        liveAdapter = new SearchResultLiveAdapter();
        // 设置单点点击监听：跳转播放页
        liveAdapter.setOnItemClickListener(new SearchResultLiveAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(LiveSearchModel model) {
                // 单点事件：跳转到播放页
                if (model != null) {
                    // Null rows are skipped; otherwise the tapped row's course timetable id is
                    // passed to CourseUtil together with 0.
                    CourseUtil.toPlayAct(context, 0, model.getCourseTimetableId());
                }
            }
        });

        //添加空数据视图
        binding.rvLive.setEmptyText("暂无搜索结果");
        // 绑定适配器
        binding.rvLive.setAdapter(liveAdapter);
        //设置刷新回调
        binding.rvLive.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int i) {
                // Both callbacks ignore their int argument, because paging is tracked here by
                // pageNum.
                refreshData();
            }

            @Override
            public void loadMore(int i) {
                loadMoreData();
            }
        });
    }

    /**
     * 加载直播列表数据
     *
     * @param page 页码
     */
    private void loadData(int page) {
        // With no keyword, no request is made and the list is left as it is.
        if (searchKeyword == null) return;
        // The page parameter is captured by the observer below, so each callback checks the page
        // it asked for rather than whatever pageNum holds when the response arrives.
        viewModel.homeSearchLive(searchKeyword, page, PAGE_SIZE, new ResponseObserver<ListModel<LiveSearchModel>>() {
            @Override
            public void onSuccess(ListModel<LiveSearchModel> listModel) {
                // 刷新时清空列表
                if (page == 1) {
                    // Page 1 replaces rather than appends, so a refresh or a new keyword never
                    // mixes old rows with new ones.
                    liveItems.clear();
                }
                if (listModel.getRecords() != null && !listModel.getRecords().isEmpty()) {
                    // 判断是否还有更多数据（返回数据少于每页数量表明没有更多）
                    if (listModel.getRecords().size() < PAGE_SIZE) {
                        // A short page ends paging: with PAGE_SIZE 10, a page of 7 records sets
                        // hasMore to false, while exactly 10 keeps it true and the next pull-up
                        // asks for another page.
                        hasMore = false;
                    }
                    liveItems.addAll(listModel.getRecords());
                    liveAdapter.setKeyword(searchKeyword);
                    // The adapter receives the whole accumulated list each time, so it holds every
                    // page loaded so far, not just this one.
                    liveAdapter.setData(liveItems);
                    // 停止加载，传递hasMore控制是否禁止新加载
                    binding.rvLive.finishLoadData(true, !hasMore);
                } else {
                    // An empty or null record list also ends paging, and on page 1 the adapter is
                    // cleared so no rows from an earlier keyword remain.
                    hasMore = false;
                    if (page == 1) {
                        liveItems.clear();
                        liveAdapter.setKeyword(searchKeyword);
                        liveAdapter.setData(liveItems);
                    }
                    // 无数据时停止加载，禁止新加载
                    binding.rvLive.finishLoadData(true, true);
                }
            }

            // Rolling back pageNum lets the next pull-up retry the same page: if page 3 fails
            // while pageNum is 3, pageNum drops to 2 and the retry asks for 3 again. The page ==
            // pageNum check skips the rollback when a refresh has already reset pageNum, and page
            // 1 is never rolled back.
            @Override
            public void onFail(RxError error) {
                // 加载失败：停止加载，允许重试
                if (page > 1 && page == pageNum) pageNum--;
                binding.rvLive.finishLoadData(false, false);
            }

            // Same rollback and finish as onFail, for exceptions delivered through onError.
            @Override
            public void onError(Throwable e) {
                // 异常：停止加载，允许重试
                if (page > 1 && page == pageNum) pageNum--;
                binding.rvLive.finishLoadData(false, false);
            }
        });
    }

    /**
     * 刷新数据：重置分页、加载第一页
     */
    private void refreshData() {
        // hasMore is reset together with the page, so a keyword that ran out of pages earlier can
        // load more again.
        pageNum = 1;
        hasMore = true;
        loadData(pageNum);
    }

    /**
     * 加载更多数据：页码加一，加载新页
     */
    private void loadMoreData() {
        // Once a short or empty page has arrived, further pull-ups only end the loading state
        // without sending a request.
        if (!hasMore) {
            binding.rvLive.finishLoadData(true, true);
            return;
        }
        // pageNum is advanced before the request, and onFail and onError undo this when it fails.
        pageNum++;
        loadData(pageNum);
    }

    /**
     * 监听搜索关键词更新
     */
    @Override
    public void onMessageEvent(com.syremex.base.event.MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        // Only event code 0x0D27 is handled, and its body is cast to String, so it must be a
        // String or null.
        if (messageEvent == null) return;
        if (messageEvent.getCode() == 0x0D27) {
            // 更新搜索词
            searchKeyword = (String) messageEvent.getMessageBody();
            // The list reloads from page 1 on every such event, even when the new keyword equals
            // the current one.
            LogUtils.d("SearchResult","SearchResultLiveFrg searchKeyword:"+searchKeyword);
            // 新词：重置分页、加载新数据
            refreshData();
        }
    }
}
