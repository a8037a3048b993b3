/*
 * Shows the combined search result page for one keyword: a live section and a course section, each
 * a vertical list with a "view all" link, or an empty-state text when neither has items. The
 * keyword comes from the arguments in onCreate, and onViewCreated must build both adapters before
 * loadData runs, because the response callback writes to them and to the binding. loadData asks
 * the view model for one combined result and sets the visibility of each section, each link and
 * the scroll view from it; a bus event with code 3367 replaces the keyword and reloads. The "view
 * all" links call the listener set by the parent to switch tabs by index.
 */
package com.syremex.home.search;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.model.home.CourseSearchModel;
import com.syremex.base.model.home.LiveSearchModel;
import com.syremex.base.model.home.SearchAllModel;
import com.syremex.base.utils.LogUtils;
import com.syremex.corebase.event.MessageEvent;
import com.syremex.home.BR;
import com.syremex.home.R;
import com.syremex.home.databinding.FrgSearchResultAllBinding;
import com.syremex.home.search.adapter.SearchResultCourseAdapter;
import com.syremex.home.search.adapter.SearchResultLiveAdapter;

import java.util.List;

/**
 * 搜索结果 - 全部 Tab
 */
public class SearchResultAllFrg extends BaseFragment<FrgSearchResultAllBinding, SearchResultAllFrgVM> {

    /**
     * Bundle key shared by newInstance and onCreate; both must use the same string for the keyword
     * to arrive.
     */
    private static final String ARG_KEYWORD = "keyword";

    private String searchKeyword;
    private SearchResultLiveAdapter liveAdapter;
    private SearchResultCourseAdapter courseAdapter;
    /**
     * Set by the parent pager; while it is null the "view all" links do nothing.
     */
    private OnTabChangeListener onTabChangeListener;
    /**
     * Cached from the binding in onViewCreated so the response callbacks can toggle the
     * empty-state text.
     */
    private TextView tvEmpty;

    public void setOnTabChangeListener(OnTabChangeListener onTabChangeListener) {
        this.onTabChangeListener = onTabChangeListener;
    }

    /**
     * Tab切换监听器
     */
    public interface OnTabChangeListener {
        /**
         * Receives a tab index; this fragment sends 1 for the live list and 2 for the course list.
         */
        void onTabChange(int position);
    }

    /**
     * The keyword travels in the arguments Bundle rather than a field, so it is still there when
     * the framework recreates the fragment; a null keyword skips the first load.
     */
    public static SearchResultAllFrg newInstance(String keyword) {
        SearchResultAllFrg frg = new SearchResultAllFrg();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_KEYWORD, keyword);
        frg.setArguments(bundle);
        return frg;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_search_result_all;
    }

    @Override
    protected int getVariableId() {
        return BR.viewModel;
    }

    @Override
    protected SearchResultAllFrgVM createFragmentViewModel() {
        return new SearchResultAllFrgVM(this);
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
        tvEmpty = binding.tvEmpty;
        initLiveSection();
        initCourseSection();

        // With no keyword nothing is requested, and both sections keep their layout's default
        // visibility until a 3367 event arrives.
        if (searchKeyword != null) {
            loadData(searchKeyword);
        }
    }

    /**
     * 加载搜索结果数据
     *
     * @param keyword 搜索关键词
     */
    private void loadData(String keyword) {
        // The callbacks read keyword from this parameter, not the field, so the adapters get the
        // keyword that made this request.
        viewModel.homeSearchAll(keyword, new ResponseObserver<SearchAllModel>() {
            @Override
            public void onSuccess(SearchAllModel model) {
                // Set by either non-empty list; it alone decides between showing the scroll view
                // and showing the empty text.
                boolean hasCourseOrLive = false;

                if (model != null) {
                    // 处理课程列表
                    if (model.getCourseList() != null && !model.getCourseList().isEmpty()) {
                        binding.llCourseSection.setVisibility(View.VISIBLE);
                        courseAdapter.setKeyword(keyword);
                        courseAdapter.setData(model.getCourseList());
                        // 数据大于3条显示"查看全部"
                        if (model.getCourseList().size() >= 4) {
                            binding.tvCourseAll.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvCourseAll.setVisibility(View.GONE);
                        }
                        hasCourseOrLive = true;
                    } else {
                        // Clearing the adapter as well as hiding the section keeps rows from a
                        // previous keyword out of the list when the section shows again.
                        courseAdapter.setData(null);
                        binding.llCourseSection.setVisibility(View.GONE);
                    }

                    // 处理直播课程列表
                    if (model.getLiveList() != null && !model.getLiveList().isEmpty()) {
                        binding.llLiveSection.setVisibility(View.VISIBLE);
                        liveAdapter.setKeyword(keyword);
                        liveAdapter.setData(model.getLiveList());
                        // 数据大于3条显示"查看全部"
                        if (model.getLiveList().size() >= 4) {
                            binding.tvLiveAll.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvLiveAll.setVisibility(View.GONE);
                        }
                        hasCourseOrLive = true;
                    } else {
                        liveAdapter.setData(null);
                        binding.llLiveSection.setVisibility(View.GONE);
                    }
                } else {
                    // A null model clears both lists but leaves section visibility as it was;
                    // hasCourseOrLive stays false, so the empty text replaces the page.
                    courseAdapter.setData(null);
                    liveAdapter.setData(null);
                }

                // 空数据状态：无课程且无直播
                if (!hasCourseOrLive) {
                    binding.scrollView.setVisibility(View.GONE);
                    tvEmpty.setVisibility(View.VISIBLE);
                } else {
                    binding.scrollView.setVisibility(View.VISIBLE);
                    tvEmpty.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(RxError e) {
                // A failed request looks the same as an empty result: lists cleared, scroll view
                // hidden, empty text shown.
                courseAdapter.setData(null);
                liveAdapter.setData(null);

                binding.scrollView.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 初始化直播课程模块
     */
    private void initLiveSection() {
        LinearLayout llLiveSection = binding.llLiveSection;
        RecyclerView rvLive = binding.rvLive;
        TextView tvLiveAll = binding.tvLiveAll;

        rvLive.setLayoutManager(new LinearLayoutManager(getContext()));

        // 初始化直播适配器
        liveAdapter = new SearchResultLiveAdapter();
        liveAdapter.setOnItemClickListener(new SearchResultLiveAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(LiveSearchModel model) {
                if (model != null) {
                    // Live items pass 0 as the course id and only the timetable id.
                    CourseUtil.toPlayAct(context, 0, model.getCourseTimetableId());
                }
            }
        });
        rvLive.setAdapter(liveAdapter);

        // "查看全部" 点击跳转到直播Tab
        tvLiveAll.setOnClickListener(v -> {
            // Index 1 matches the live tab in the parent's title list.
            if (onTabChangeListener != null) {
                onTabChangeListener.onTabChange(1);
            }
        });
    }

    /**
     * 初始化推荐课程模块
     */
    private void initCourseSection() {
        LinearLayout llCourseSection = binding.llCourseSection;
        RecyclerView rvCourse = binding.rvCourse;
        TextView tvCourseAll = binding.tvCourseAll;

        rvCourse.setLayoutManager(new LinearLayoutManager(getContext()));

        // 初始化推荐课程适配器
        courseAdapter = new SearchResultCourseAdapter();
        courseAdapter.setOnItemClickListener(new SearchResultCourseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CourseSearchModel model) {
                if (model != null) {
                    CourseUtil.toPlayAct(context, model.getCourseId(),model.getCourseTimetableId());
                }
            }
        });
        rvCourse.setAdapter(courseAdapter);

        // "查看全部" 点击跳转到课程Tab
        tvCourseAll.setOnClickListener(v -> {
            // Index 2 matches the course tab in the parent's title list.
            if (onTabChangeListener != null) {
                onTabChangeListener.onTabChange(2);
            }
        });
    }

    // MessageEvent事件总线
    @Override
    public void onMessageEvent(com.syremex.base.event.MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        // Code 3367 carries the new keyword as its body; a body that is not a String throws
        // ClassCastException. The field is updated so a recreated view loads the latest keyword.
        if (messageEvent != null && messageEvent.getCode() == 3367) {
            searchKeyword = (String) messageEvent.getMessageBody();
            LogUtils.d("SearchResult", "SearchResultAllFrg searchKeyword:" + searchKeyword);
            // Reloads at once with the new keyword; the visible results are replaced when the
            // response arrives.
            loadData(searchKeyword);
        }
    }
}
