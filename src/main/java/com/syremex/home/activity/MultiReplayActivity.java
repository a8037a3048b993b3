/*
 * Shows a meeting's record files as a locally paged list. open() packs the file list and calendar
 * entry into an Intent as serializable extras, onCreate copies the list into allReplayList, and
 * bindPageData cuts that list into ten-item pages for the adapter. Nothing is fetched from the
 * network here: pull-to-refresh rebuilds page 1 and load-more appends the requested page, both
 * from the same in-memory list. Tapping an item with a non-empty file URL opens a web player page
 * for that file and meeting, and a rightward swipe that starts near the left edge closes the
 * screen.
 */
package com.syremex.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.livecalendar.LiveCalendarEntry;
import com.syremex.base.model.meeting.MeetingAiRecordFileItem;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.webview.WebViewActivity;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.home.BR;
import com.syremex.home.R;
import com.syremex.home.activityviewmodel.LiveViewModel;
import com.syremex.home.adapter.MultiReplayAdapter;
import com.syremex.home.databinding.ActivityMultiReplayBinding;

import java.util.ArrayList;
import java.util.List;

public class MultiReplayActivity extends BaseActivity<ActivityMultiReplayBinding, LiveViewModel> {

    private static final String EXTRA_REPLAY_ENTRY = "extra_replay_entry";
    private static final String EXTRA_RECORD_FILE_LIST = "extra_record_file_list";
    /**
     * Minimum rightward travel, in touch-event X units, between down and up for dispatchTouchEvent
     * to treat the touch as a back swipe.
     */
    private static final float SWIPE_THRESHOLD = 100f;
    /**
     * Items per page in bindPageData, so page n covers indices (n-1)*10 up to n*10, exclusive.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * Filled once in onCreate and only read after that, so paging slices this list rather than
     * loading anything again.
     */
    private final List<MeetingAiRecordFileItem> allReplayList = new ArrayList<>();
    private MultiReplayAdapter adapter;
    private LiveCalendarEntry replayEntry;
    /**
     * X of the last ACTION_DOWN, compared with the ACTION_UP X to detect the back swipe.
     */
    private float downX;

    public static void open(Context context, List<MeetingAiRecordFileItem> fileList, LiveCalendarEntry item) {
        Intent intent = new Intent(context, MultiReplayActivity.class);
        intent.putExtra(EXTRA_REPLAY_ENTRY, item);
        // Copied into a new ArrayList so the extra is passed as a Serializable whatever List type
        // the caller used; a null list becomes an empty one, and the screen then shows its empty
        // text.
        intent.putExtra(EXTRA_RECORD_FILE_LIST, new ArrayList<>(fileList == null ? new ArrayList<>() : fileList));
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_multi_replay;
    }

    @Override
    protected LiveViewModel createViewModel() {
        return new LiveViewModel(this);
    }

    @Override
    protected int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initWindow() {
        super.initWindow();
        // The status bar is transparent with dark icons, and content is not fitted to system
        // windows, so the layout draws under the status bar; initView then pushes the nav bar down
        // by the status bar height.
        mImmersionBar = ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarColor(com.syremex.base.R.color.transparent)
                .statusBarDarkFont(true, 0.5f);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Applies the builder settings to the mImmersionBar field inherited from the base class.
        mImmersionBar.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            // Either extra may be missing. replayEntry then stays null, which leaves the fallback
            // title in place and makes item taps do nothing.
            replayEntry = (LiveCalendarEntry) getIntent().getSerializableExtra(EXTRA_REPLAY_ENTRY);
            ArrayList<MeetingAiRecordFileItem> list = (ArrayList<MeetingAiRecordFileItem>) getIntent()
                    .getSerializableExtra(EXTRA_RECORD_FILE_LIST);
            if (list != null) {
                allReplayList.addAll(list);
            }
        }
        BarUtils.setStatusBarColor(_this, ContextCompat.getColor(context, R.color.transparent));
        initView();
        initRecyclerView();
        // Shows the first page right away, without waiting for a refresh gesture.
        bindPageData(1, true);
    }

    private void initView() {
        int statusBarHeight = ScreenUtil.getStatusHeight(this);
        ViewGroup.MarginLayoutParams navParams = (ViewGroup.MarginLayoutParams) binding.rlNav.getLayoutParams();
        navParams.height = ScreenUtil.dip2px(this, 44);
        // Because the window draws under the status bar, the nav bar is placed the status bar
        // height plus 12dp from the top.
        navParams.topMargin = statusBarHeight + ScreenUtil.dip2px(this, 12);
        binding.rlNav.setLayoutParams(navParams);
        binding.rlNav.setPadding(0, 0, 0, 0);

        binding.ivBack.setOnClickListener(v -> finish());
        String meetingName = replayEntry == null ? "" : replayEntry.getMeetingName();
        // Uses a fixed fallback title when there is no entry or its meeting name is null or empty.
        binding.tvTitle.setText(meetingName == null || meetingName.isEmpty() ? "多段回放" : meetingName);
    }

    private void initRecyclerView() {
        adapter = new MultiReplayAdapter(this);
        adapter.setOnItemClickListener(item -> {
            // Needs both a file URL and the entry, because the player URL carries the file id and
            // the meeting id.
            if (!item.getFileUrl().isEmpty() && replayEntry != null) {
                WebViewActivity.open(this, ConstantUrl.meetingReplayPlayer
                        .put("hiddenBack", 1)
                        .put("id", item.getId())
                        .put("meetingId", replayEntry.getId())
                        .url());
            }
        });
        binding.rvReplayList.setAdapter(adapter);
        binding.rvReplayList.setEmptyText("暂无多段回放", 120);
        // Turning off clip-to-padding lets items scroll through the 20/20/24dp padding set below
        // instead of being cut off at its edge.
        binding.rvReplayList.getRecyclerView().setClipToPadding(false);
        int horizontalPadding = ScreenUtil.dip2px(this, 20);
        int topPadding = ScreenUtil.dip2px(this, 20);
        int bottomPadding = ScreenUtil.dip2px(this, 24);
        binding.rvReplayList.getRecyclerView().setPadding(horizontalPadding, topPadding, horizontalPadding, bottomPadding);
        binding.rvReplayList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                RecyclerView.Adapter<?> adapter = parent.getAdapter();
                // Skips the last item so the 12dp gap goes only between cards and the bottom
                // padding alone ends the list; views without an adapter position are also skipped.
                if (adapter == null || position == RecyclerView.NO_POSITION || position >= adapter.getItemCount() - 1) {
                    return;
                }
                outRect.bottom = ScreenUtil.dip2px(MultiReplayActivity.this, 12);
            }
        });
        binding.rvReplayList.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int page) {
                // Ignores the page it is given and always rebuilds from page 1, replacing the
                // adapter's contents.
                bindPageData(1, true);
            }

            @Override
            public void loadMore(int page) {
                bindPageData(page, false);
            }
        });
    }

    private void bindPageData(int page, boolean isRefresh) {
        // Example with 23 items: page 1 gives 0..10, page 3 gives 20..23 and is the last page, and
        // page 4 gives start 30 and end 23, so nothing is added. The max keeps page 0 or below
        // from producing a negative start.
        int startIndex = Math.max((page - 1) * PAGE_SIZE, 0);
        int endIndex = Math.min(page * PAGE_SIZE, allReplayList.size());
        List<MeetingAiRecordFileItem> pageList = new ArrayList<>();
        if (startIndex < endIndex) {
            // subList only views allReplayList, so its items are copied into pageList before the
            // adapter gets them.
            pageList.addAll(allReplayList.subList(startIndex, endIndex));
        }
        if (isRefresh) {
            adapter.replace(pageList);
        } else {
            adapter.append(pageList);
        }
        // With an empty list endIndex is 0, so the first page already counts as the last one when
        // passed to finishLoadData.
        boolean isLastPage = endIndex >= allReplayList.size();
        binding.rvReplayList.finishLoadData(true, isLastPage);
    }

    @Override
    protected void onDestroy() {
        // Detaching the adapter shuts down its cover threads.
        binding.rvReplayList.setAdapter(null);
        super.onDestroy();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
                float upX = event.getX();
                // Closes only when the finger moves right by more than 100 and started in the left
                // quarter of the screen. The event is still passed on, so the touch also reaches
                // the views.
                if (upX - downX > SWIPE_THRESHOLD && downX < getScreenWidth() / 4) {
                    finish();
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }

}
