/*
 * Shows the replays for one id taken from the arguments. The whole list is fetched in a single
 * request and then paged locally, ten items at a time. A refresh requests the list again and
 * rebinds page 1, while load-more only slices the next page from the cached list. Tapping an entry
 * either looks up recorded files for its room and opens one replay or a chooser, or opens the
 * course player for the entry's timetable id.
 */
package com.syremex.home.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.livecalendar.LiveCalendarEntry;
import com.syremex.base.model.meeting.MeetingAiRecordFileItem;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.webview.WebViewActivity;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.home.BR;
import com.syremex.home.R;
import com.syremex.home.activity.MultiReplayActivity;
import com.syremex.home.adapter.LiveReplayListAdapter;
import com.syremex.home.databinding.FrgCourseSystemReplayListBinding;
import com.syremex.home.fragmentviewmodel.LiveReplayListFrgVM;

import java.util.ArrayList;
import java.util.List;

public class LiveReplayListFragment extends BaseFragment<FrgCourseSystemReplayListBinding, LiveReplayListFrgVM> {

    private static final String ARG_REPLAY_ID = "replay_id";
    private final List<LiveCalendarEntry> allReplayList = new ArrayList<>();
    private LiveReplayListAdapter adapter;
    private long replayId;
    /**
     * isLoading blocks overlapping requests, and hasLoaded limits the full-screen progress bar to
     * the first load.
     */
    private boolean isLoading;
    private boolean hasLoaded;
    /**
     * Page size for local slicing only. It is not sent with the request.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * The id is stored in the arguments so it survives fragment recreation. onCreate reads it
     * back, defaulting to 0.
     */
    public static LiveReplayListFragment newInstance(long replayId) {
        LiveReplayListFragment fragment = new LiveReplayListFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_REPLAY_ID, replayId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_course_system_replay_list;
    }

    @Override
    protected int getVariableId() {
        return BR.viewModel;
    }

    @Override
    protected LiveReplayListFrgVM createFragmentViewModel() {
        return new LiveReplayListFrgVM(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            replayId = getArguments().getLong(ARG_REPLAY_ID, 0);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecyclerView();
        // Starts the first refresh, which reaches requestReplayList through the refresh listener.
        binding.rvReplayList.start();
    }

    private void initRecyclerView() {
        adapter = new LiveReplayListAdapter();
        adapter.setOnItemClickListener(data -> {
            // Entries with source type 1 are resolved through their recorded files. All other
            // entries open the course player directly.
            if (data.getDataSourceType() == 1) {
                loadReplayId(data);
            } else {
                CourseUtil.toPlayAct(context, 0, data.getLiveInnerListVO().getCourseTimetableId());
            }
        });
        binding.rvReplayList.setAdapter(adapter);
        binding.rvReplayList.setEmptyText("暂无精彩回放", 120);
        // With clipToPadding off, items scroll through the padding instead of being cut off at its
        // edge.
        binding.rvReplayList.getRecyclerView().setClipToPadding(false);
        int horizontalPadding = ScreenUtil.dip2px(requireContext(), 12);
        int verticalPadding = ScreenUtil.dip2px(requireContext(), 14);
        int bottomPadding = ScreenUtil.dip2px(requireContext(), 24);
        binding.rvReplayList.getRecyclerView().setPadding(horizontalPadding, verticalPadding, horizontalPadding, bottomPadding);
        binding.rvReplayList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view,
                                       RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                RecyclerView.Adapter<?> adapter = parent.getAdapter();
                // Every item except the last gets a 12dp gap below it. The last item relies on the
                // 24dp bottom padding instead.
                if (adapter == null || position == RecyclerView.NO_POSITION || position >= adapter.getItemCount() - 1) {
                    return;
                }
                outRect.bottom = ScreenUtil.dip2px(requireContext(), 12);
            }
        });
        binding.rvReplayList.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int page) {
                // The page number is ignored, because a refresh always refetches the full list.
                requestReplayList();
            }

            @Override
            public void loadMore(int page) {
                // Load-more makes no request. It slices the next page from the cached list.
                bindPageData(page, false);
            }
        });
    }

    private void loadReplayId(LiveCalendarEntry data) {
        viewModel.queryRecordFileList(data.getRoomId(), new ResponseObserver<List<MeetingAiRecordFileItem>>() {
            @Override
            public void onSuccess(List<MeetingAiRecordFileItem> fileList) {
                // A missing or empty file list shows a toast. One file opens the web player
                // directly, and several files open a chooser.
                if (fileList == null || fileList.size() == 0) {
                    ToastUtil.showToast(context, "暂无回放");
                    return;
                }
                if (fileList != null && !fileList.isEmpty()) {
                    if (fileList.size() == 1) {
                        openMeetingReplay(fileList.get(0), data);
                    } else {
                        MultiReplayActivity.open(context, fileList, data);
                    }
                }
            }

            @Override
            public void onFail(RxError e) {
                ToastUtil.showToast(context, e.getMes());
            }
        });
    }

    private void openMeetingReplay(MeetingAiRecordFileItem item, LiveCalendarEntry entry) {
        if (item == null) {
            return;
        }
        // The web player receives the file id, and the entry's id as meetingId.
        WebViewActivity.open(getActivity(), ConstantUrl.meetingReplayPlayer
                .put("hiddenBack", 1)
                .put("id", item.getId())
                .put("meetingId", entry.getId())
                .url());
    }

    private void requestReplayList() {
        // A refresh that arrives while a request is in flight is dropped.
        if (isLoading) {
            return;
        }
        isLoading = true;
        if (!hasLoaded) {
            showProgressBar();
        }
        hideErrorView();
        viewModel.queryLiveReplay((int) replayId, new ResponseObserver<List<LiveCalendarEntry>>() {
            @Override
            public void onSuccess(List<LiveCalendarEntry> data) {
                hideProgressBar();
                isLoading = false;
                hasLoaded = true;
                // The cache is replaced, not merged, so entries the server no longer returns
                // disappear. A null result leaves the cache empty and binds an empty page.
                allReplayList.clear();
                if (data != null) {
                    allReplayList.addAll(data);
                }
                bindPageData(1, true);
            }

            @Override
            public void onFail(RxError e) {
                hideProgressBar();
                isLoading = false;
                binding.rvReplayList.finishLoadData(false, false);
                // With nothing displayed, a full error view appears with a retry that restarts the
                // refresh. Otherwise the current items stay and only a toast is shown.
                if (adapter.getItemCount() == 0) {
                    showErrorView(e == null ? "" : e.getMes(), "重新加载",
                            e == null ? 0 : e.getErrorCode(), v -> binding.rvReplayList.start());
                } else if (e != null) {
                    ToastUtil.showToast(requireContext(), e.getMes());
                }
            }
        });
    }

    private void bindPageData(int page, boolean refresh) {
        // Example with 23 cached entries: page 3 gives start 20 and end min(30, 23) = 23, so three
        // items are bound and noMore is true.
        int startPosition = Math.max((page - 1) * PAGE_SIZE, 0);
        int endPosition = Math.min(page * PAGE_SIZE, allReplayList.size());
        List<LiveCalendarEntry> pageData = new ArrayList<>();
        // A page past the end yields an empty slice instead of an invalid subList range.
        if (startPosition < endPosition) {
            pageData.addAll(allReplayList.subList(startPosition, endPosition));
        }
        // A refresh replaces the adapter contents, and load-more appends to them.
        if (refresh) {
            adapter.replace(pageData);
        } else {
            adapter.append(pageData);
        }
        // With exactly 10 entries, page 1 ends at 10, so noMore is already true after the first
        // page.
        boolean noMore = endPosition >= allReplayList.size();
        binding.rvReplayList.finishLoadData(true, noMore);
    }
}
