/*
 * Shows a group's past chat messages in a RecyclerView and loads them in pages of 20 through
 * HistoryGroupChatViewModel. The "fromMeeting" argument picks between two setups: a meeting panel
 * with a rounded gray background and a close icon, or a full page with a white background and a
 * back row. Both buttons report through HistoryCloseListener, so the host decides how to leave.
 * The first page is loaded on start, and each pull-to-refresh asks for the next page number.
 * pageIndex is moved back after an empty or failed page so that the same page is asked for again.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.HistoryGroupChatAdapter;
import com.tencent.qcloud.tuikit.tuichat.classicui.viewmodel.HistoryGroupChatViewModel;
import com.tencent.qcloud.tuikit.tuichat.databinding.ActivityHistoryGroupChatBinding;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.model.meeting.HistoryChatInfo;
import com.syremex.base.utils.ToastUtil;

import java.util.List;

public class TUIGroupChatHistoryFragment extends BaseFragment<ActivityHistoryGroupChatBinding, HistoryGroupChatViewModel> {

    /**
     * Number of the newest page asked for, starting at 1; raised before each pull request and
     * lowered again when that page comes back empty or fails.
     */
    private int pageIndex = 1;
    private String roomId;
    private String rzyRoomId;
    private HistoryGroupChatAdapter adapter;
    private HistoryCloseListener listener;
    /**
     * Read from the arguments in initView; it decides the background, which button shows, and is
     * passed on to the query.
     */
    private boolean fromMeeting = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_history_group_chat;
    }


    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    protected HistoryGroupChatViewModel createFragmentViewModel() {
        return new HistoryGroupChatViewModel(this);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();

        // initView set the background for meeting mode; this sets it again from the current
        // orientation, using the left-rounded drawable in landscape.
        if (fromMeeting) {
            if (ScreenUtils.isPortrait()) {
                binding.rlParent.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_gray_top_radius_12));
            } else {
                binding.rlParent.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_gray_left_radius_12));
            }
        }
    }

    public void setListener(HistoryCloseListener listener) {
        this.listener = listener;
    }

    /**
     * Needs non-null arguments; both hosts shown pass a bundle with "fromMeeting" set.
     */
    private void initView() {
        fromMeeting = getArguments().getBoolean("fromMeeting", false);
        if (fromMeeting) {
            if (ScreenUtils.isPortrait()) {
                binding.rlParent.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_gray_top_radius_12));
            } else {
                binding.rlParent.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_gray_top_radius_12));
            }
        } else {
            binding.rlParent.setBackgroundResource(R.color.white);
        }

        roomId = getArguments().getString("roomId");
        rzyRoomId = getArguments().getString("rzyRoomId");
        binding.titleContent.setText("历史聊天");
        if (fromMeeting) {

            binding.rlBack.setVisibility(View.GONE);
            binding.ivBarRight.setVisibility(View.VISIBLE);
            binding.ivBarRight.setImageResource(R.drawable.ic_group_chat_close);
            binding.ivBarRight.setOnClickListener(l -> {
                if (listener != null) {
                    listener.close();
                }
            });
        } else {
            binding.ivBarRight.setVisibility(View.GONE);
            binding.rlBack.setVisibility(View.VISIBLE);
            binding.rlBack.setOnClickListener(l -> {
                if (listener != null) {
                    listener.back();
                }
            });
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setReverseLayout(false);
        // stackFromEnd fills the list from the bottom, so a short history sits next to the lower
        // edge.
        linearLayoutManager.setStackFromEnd(true);

        binding.rcvChatHistory.setLayoutManager(linearLayoutManager);
        adapter = new HistoryGroupChatAdapter(getContext(), getActivity());
        binding.rcvChatHistory.setAdapter(adapter);
        // The first page is loaded here at once; pageIndex is already 1, so the first pull asks
        // for page 2.
        loadHistoryGroupChatData(roomId, rzyRoomId, 1);
        // Load-more is off, so pull-to-refresh is the only way further pages are fetched.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Example: after pages 1 and 2 have loaded, pageIndex is 2 and this pull asks for
                // page 3.
                pageIndex = pageIndex + 1;
                loadHistoryGroupChatData(roomId, rzyRoomId, pageIndex);
            }
        });
    }

    private void loadHistoryGroupChatData(String roomId, String rzyRoomId, int pageNum) {
        // Pages are always 20 records; fromMeeting, roomId and rzyRoomId are passed to the view
        // model unchanged.
        viewModel.queryGroupChatPage(fromMeeting,roomId, rzyRoomId, pageNum, 20, new ResponseObserver<ListModel<HistoryChatInfo>>() {
            @Override
            public void onSuccess(ListModel<HistoryChatInfo> historyChatInfoListModel) {

            }

            @Override
            public boolean onSuccessEnableNull(ListModel<HistoryChatInfo> chatInfoListModel) {

                // The empty view appears only when the very first page is empty; an empty later
                // page adds nothing to the list.
                if (pageNum == 1 && chatInfoListModel.getRecords().isEmpty()) {
                    showEmptyView("暂无历史聊天记录～");
                }
                if (!chatInfoListModel.getRecords().isEmpty()) {
                    List<HistoryChatInfo> records = chatInfoListModel.getRecords();

                    adapter.addChatMessage(records);
                    adapter.notifyDataSetChanged();

                    if (pageNum == 1) {
                        // First page: jumps to the last item, which is the newest message in the
                        // list.
                        binding.rcvChatHistory.scrollToPosition(adapter.getItemCount() - 1);
                    } else {
                        // Later pages jump to index records.size() - 1, e.g. 19 for a full page of
                        // 20.
                        binding.rcvChatHistory.scrollToPosition(records.size() - 1);
                    }
                } else {
                    // An empty page undoes the increment made by the pull, e.g. a pull moves
                    // pageIndex from 3 to 4, and 4 is empty, so it goes back to 3 and the next
                    // pull asks for 4 again.
                    pageIndex = pageIndex - 1;
                }
                // The refresh indicator is stopped on every success, reported as successful when
                // the page has records.
                binding.smartRefreshLayout.finishRefresh(!chatInfoListModel.getRecords().isEmpty());

                return super.onSuccessEnableNull(chatInfoListModel);
            }

            @Override
            public void onFail(RxError error) {
                ToastUtil.showToast(context, error.getMes());
                // On failure pageIndex is rolled back, so the next pull asks for the same page
                // again.
                pageIndex = pageNum - 1;
                binding.smartRefreshLayout.finishRefresh();
            }
        });
    }


    /**
     * close() comes from the meeting-mode close icon and back() from the back row; each host picks
     * what happens.
     */
    public interface HistoryCloseListener {

        public void close();

        public void back();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (fromMeeting) {
            if (ScreenUtils.isPortrait()) {
                binding.rlParent.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_gray_top_radius_12));
            } else {
                binding.rlParent.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_gray_left_radius_12));
            }
        }
    }
}
