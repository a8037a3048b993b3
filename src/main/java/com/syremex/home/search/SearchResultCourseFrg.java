/*
 * Lists courses matching a keyword, ten per page, with pull-to-refresh and load-more driven by a
 * refreshing list widget. onViewCreated builds the adapter and listeners, then calls startOnce on
 * the widget; loading is reached only through the widget's refresh and loadMore callbacks and the
 * 3367 bus event. refreshData resets the page counter and loads page 1; loadMoreData advances the
 * counter unless the last page came back short. Each response appends to courseItems, and the
 * adapter is handed the whole list again.
 */
package com.syremex.home.search;

import android.os.Bundle;
import android.view.View;

import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.model.home.CourseSearchModel;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.corebase.event.MessageEvent;
import com.syremex.home.BR;
import com.syremex.home.R;
import com.syremex.home.databinding.FrgSearchResultCourseBinding;
import com.syremex.home.search.adapter.SearchResultCourseAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchResultCourseFrg extends BaseFragment<FrgSearchResultCourseBinding, SearchResultCourseFrgVM> {

    private static final String ARG_KEYWORD = "keyword";

    /**
     * Also the last-page threshold: a response with fewer than 10 records ends paging.
     */
    private static final int PAGE_SIZE = 10;

    private String searchKeyword;
    private SearchResultCourseAdapter courseAdapter;
    /**
     * Rows gathered across pages; cleared only when page 1 answers, so a failed refresh keeps the
     * old rows.
     */
    private List<CourseSearchModel> courseItems;
    /**
     * Page last requested; it moves only by refresh, load-more and the rollback after a failure.
     */
    private int pageNum = 1;
    /**
     * Cleared when a page comes back short or empty; set back to true only by refreshData.
     */
    private boolean hasMore = true;

    public static SearchResultCourseFrg newInstance(String keyword) {
        SearchResultCourseFrg frg = new SearchResultCourseFrg();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_KEYWORD, keyword);
        frg.setArguments(bundle);
        return frg;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_search_result_course;
    }

    @Override
    protected int getVariableId() {
        return BR.viewModel;
    }

    @Override
    protected SearchResultCourseFrgVM createFragmentViewModel() {
        return new SearchResultCourseFrgVM(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            searchKeyword = getArguments().getString(ARG_KEYWORD);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        binding.rvCourse.startOnce();
    }

    private void initView() {
        courseItems = new ArrayList<>();

        courseAdapter = new SearchResultCourseAdapter();
        courseAdapter.setOnItemClickListener(new SearchResultCourseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CourseSearchModel model) {
                if (model != null) {
                    CourseUtil.toPlayAct(context, model.getCourseId(), model.getCourseTimetableId());
                }
            }
        });

        binding.rvCourse.setHeighMatchParent();
        // 设置刷新监听
        binding.rvCourse.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int pageSize) {
                refreshData();
            }

            @Override
            public void loadMore(int pageSize) {
                loadMoreData();
            }
        });
        // 设置空数据提示
        binding.rvCourse.setEmptyText("暂无搜索结果");
        //绑定适配器
        binding.rvCourse.setAdapter(courseAdapter);
    }

    /**
     * 加载数据
     *
     * @param page 页码
     */
    private void loadData(int page) {
        // Without a keyword no request is made and the widget is not told that the load finished.
        if (searchKeyword == null) {
            return;
        }
        viewModel.homeSearchCourse(searchKeyword,page,PAGE_SIZE,new ResponseObserver<ListModel<CourseSearchModel>>() {
            @Override
            public void onSuccess(ListModel<CourseSearchModel> model) {
                // The clear happens on the response, not the request, so old rows stay visible
                // while a refresh is in flight.
                if (page == 1) {
                    courseItems.clear();
                }
                if (model.getRecords() != null && !model.getRecords().isEmpty()) {
                        // For example 7 records on page 2 set hasMore false and the widget is told
                        // there is no more; exactly 10 keep paging, and a later empty page ends
                        // it.
                        if (model.getRecords().size() < PAGE_SIZE) {
                            hasMore = false;
                        }
                        courseItems.addAll(model.getRecords());
                        // 设置关键词
                        courseAdapter.setKeyword(searchKeyword);
                        courseAdapter.setData(courseItems);
                        binding.rvCourse.finishLoadData(true, !hasMore);

                } else {
                    hasMore = false;
                    // An empty first page still hands the adapter the emptied list, so results of
                    // a previous keyword disappear.
                    if (page == 1) {
                        courseItems.clear();
                        courseAdapter.setKeyword(searchKeyword);
                        courseAdapter.setData(courseItems);
                    }
                    binding.rvCourse.finishLoadData(true, true);
                }
            }

            @Override
            public void onFail(RxError e) {
                // pageNum is rolled back, so the next loadMore asks for the page that failed again.
                if (page > 1 && pageNum == page) {
                    pageNum--;
                }
                binding.rvCourse.finishLoadData(false, false);
            }

            @Override
            public void onError(Throwable e) {
                // Same rollback and finish as onFail, for the observer's onError path.
                if (page > 1 && pageNum == page) {
                    pageNum--;
                }
                binding.rvCourse.finishLoadData(false, false);
            }
        });
    }

    // 刷新数据
    private void refreshData() {
        pageNum = 1;
        hasMore = true;
        loadData(1);
    }

    // 加载更多数据
    private void loadMoreData() {
        // Tells the widget there is nothing more, so its load-more state ends without a request.
        if (!hasMore) {
            binding.rvCourse.finishLoadData(true, true);
            return;
        }
        // The counter moves before the request; from page 2 a load-more asks for page 3, and a
        // failure puts the counter back to 2.
        pageNum++;
        loadData(pageNum);
    }

    // MessageEvent事件总线
    @Override
    public void onMessageEvent(com.syremex.base.event.MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        if (messageEvent != null && messageEvent.getCode() == 3367) {
            searchKeyword = (String) messageEvent.getMessageBody();
            // Refresh restarts from page 1 with hasMore reset, so paging state from the old
            // keyword does not carry over.
            refreshData();
        }
    }
}
