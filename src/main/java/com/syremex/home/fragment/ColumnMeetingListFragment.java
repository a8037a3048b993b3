/*
 * Shows one floor's meetings of a single status in a refreshable list. The whole list is fetched
 * from the view model in one request and then paged locally, ten rows at a time. A pull-to-refresh
 * calls requestMeetingList, whose success fills allMeetingList and binds page 1; load-more only
 * slices further pages from that cached list. Each row's menu offers share, which builds join, QR
 * and poster links for ShareMeetingDialog, and remove, which confirms through CustomDialog and
 * then calls the delete or the remove endpoint. After a successful delete or remove, the row is
 * dropped locally and the list is requested again.
 */
package com.syremex.home.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.livecalendar.LiveCalendarActivity;
import com.syremex.base.livecalendar.LiveCalendarEntry;
import com.syremex.base.model.home.MeetingInfo;
import com.syremex.base.utils.DateUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.webview.ShareMeetingDialog;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.home.BR;
import com.syremex.home.R;
import com.syremex.home.adapter.HomeLiveFloorType04Adapter;
import com.syremex.home.databinding.FrgColumnMeetingListBinding;
import com.syremex.home.fragmentviewmodel.ColumnMeetingListFrgVM;

import java.util.ArrayList;
import java.util.List;

public class ColumnMeetingListFragment extends BaseFragment<FrgColumnMeetingListBinding, ColumnMeetingListFrgVM> {

    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_FLOOR_ID = "floor_id";
    private static final String ARG_MEETING_STATUS = "meeting_status";

    /**
     * Status codes passed unchanged to queryManyColumnList; they also pick the empty-state text
     * and whether row menus are shown, which they are not for STATUS_ENDED.
     */
    private static final int STATUS_NOT_STARTED = 0;
    private static final int STATUS_ONGOING = 1;
    private static final int STATUS_ENDED = 2;
    /**
     * Rows per local page in bindPageData; the server request itself is not paged, only the cached
     * result is sliced.
     */
    private static final int PAGE_SIZE = 10;
    private static final int EMPTY_IMAGE_SIZE_DP = 32;
    private static final int EMPTY_IMAGE_TOP_MARGIN_DP = 120;
    private static final int EMPTY_TEXT_TOP_MARGIN_DP = 12;
    private static final int EMPTY_TEXT_SIZE_SP = 16;

    private HomeLiveFloorType04Adapter adapter;

    private int floorId;
    private int meetingStatus;
    /**
     * Complete result of the last successful request. Pages are sublists of it, and the adapter
     * holds a leading slice of it in the same order, so removeMeetingItem can use an adapter
     * position as an index here.
     */
    private final List<LiveCalendarEntry> allMeetingList = new ArrayList<>();
    /**
     * Set after the first successful load, so the progress bar appears only before any data has
     * been shown and not on later refreshes.
     */
    private boolean hasLoaded;
    /**
     * Guards requestMeetingList against overlapping calls; it is cleared in both the success and
     * the failure callback.
     */
    private boolean isLoading;

    /**
     * Stores both values as fragment arguments so they are available again in onCreate after the
     * fragment is recreated.
     */
    public static ColumnMeetingListFragment newInstance(int floorId, int meetingStatus) {
        ColumnMeetingListFragment fragment = new ColumnMeetingListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_FLOOR_ID, floorId);
        bundle.putInt(ARG_MEETING_STATUS, meetingStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_column_meeting_list;
    }

    @Override
    protected int getVariableId() {
        return BR.viewModel;
    }

    @Override
    protected ColumnMeetingListFrgVM createFragmentViewModel() {
        return new ColumnMeetingListFrgVM(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            floorId = getArguments().getInt(ARG_FLOOR_ID, 0);
            // Without arguments both fields stay 0, which is STATUS_NOT_STARTED; with arguments
            // but no status key the status defaults to STATUS_ONGOING.
            meetingStatus = getArguments().getInt(ARG_MEETING_STATUS, STATUS_ONGOING);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter and the refresh listener must be installed before start() is called on the
        // list view.
        initRecyclerView();
        binding.rvMeetingList.start();
    }

    private void initRecyclerView() {
        adapter = new HomeLiveFloorType04Adapter(requireContext(), new ArrayList<>());
        adapter.setOnItemClickListener(entry -> LiveCalendarActivity.handleLiveCalendarItemClick(context, entry));
        // Rows of ended meetings get no share/remove menu.
        adapter.setMenuVisible(meetingStatus != STATUS_ENDED);
        adapter.setOnMenuActionListener(new HomeLiveFloorType04Adapter.OnMenuActionListener() {
            @Override
            public void onShare(LiveCalendarEntry item, int position) {
                handleMeetingMenuShare(item);
            }

            @Override
            public void onRemove(LiveCalendarEntry item, int position) {
                handleMeetingMenuRemove(item, position);
            }
        });
        binding.rvMeetingList.setAdapter(adapter);
        // Paddings are given in dp and converted to px. setClipToPadding(false) below lets rows
        // scroll through the padded area instead of being cut off at its edge.
        int recyclerPaddingHorizontal = ScreenUtil.dip2px(requireContext(), 20.0f);
        int recyclerPaddingTop = ScreenUtil.dip2px(requireContext(), 16.0f);
        int recyclerPaddingBottom = ScreenUtil.dip2px(requireContext(), 24.0f);
        binding.rvMeetingList.overrideEmptyImg(28, 27);
        // The empty-view text depends on meetingStatus, which onCreate has already read.
        updateEmptyState();

        binding.rvMeetingList.getRecyclerView().setClipToPadding(false);
        binding.rvMeetingList.getRecyclerView().setPadding(
                recyclerPaddingHorizontal,
                recyclerPaddingTop,
                recyclerPaddingHorizontal,
                recyclerPaddingBottom
        );
        int mItemSpacing = ScreenUtil.dip2px(requireContext(), 20.0f);
        binding.rvMeetingList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every row but the first gets a 20dp top gap. Position 0 and views with no
                // adapter position (NO_POSITION, -1) get none, so spacing appears only between
                // rows.
                int itemPosition = parent.getChildAdapterPosition(view);
                if (itemPosition > 0) {
                    outRect.top = mItemSpacing;
                }
            }
        });
        binding.rvMeetingList.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int page) {
                // Refresh ignores the page number and reloads everything from the server; page 1
                // is then bound by the success callback.
                requestMeetingList();
            }

            @Override
            public void loadMore(int page) {
                // Load-more makes no network call: it appends the next slice of allMeetingList to
                // the adapter.
                bindPageData(page, false);
            }
        });
    }

    /**
     * Reapplies the status text, colour, image and a 120dp image margin. It then sets the text
     * view's size to 16sp and, when its layout params support margins, its top margin to 10dp.
     */
    private void updateEmptyState() {
        binding.rvMeetingList.setEmptyTextCustom(
                getEmptyTextByStatus(),
                com.syremex.base.R.color.RZY_R_B50,
                com.syremex.base.R.drawable.ic_empty_data,
                EMPTY_IMAGE_TOP_MARGIN_DP
        );
        TextView emptyText = binding.rvMeetingList.getEmptyText();
        if (emptyText != null) {
            emptyText.setTextSize(EMPTY_TEXT_SIZE_SP);

            ViewGroup.LayoutParams layoutParams = emptyText.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams)layoutParams).topMargin =
                        ScreenUtil.dip2px(requireContext(), 10.0f);
                emptyText.setLayoutParams(layoutParams);
            }

        }
    }

    /**
     * Unknown status values fall back to the not-started message.
     */
    private String getEmptyTextByStatus() {
        switch (meetingStatus) {
            case STATUS_NOT_STARTED:
                return "暂无未开始的会议";
            case STATUS_ONGOING:
                return "暂无进行中的会议";
            case STATUS_ENDED:
                return "暂无已结束的会议";
            default:
                return "暂无未开始的会议";
        }
    }

    private void requestMeetingList() {
        // A refresh that arrives while a request is in flight is dropped rather than queued.
        if (isLoading) {
            return;
        }
        isLoading = true;
        if (!hasLoaded) {
            showProgressBar();
        }
        hideErrorView();
        viewModel.queryManyColumnList(floorId, meetingStatus, new ResponseObserver<List<LiveCalendarEntry>>() {
            @Override
            public void onSuccess(List<LiveCalendarEntry> result) {
                hideProgressBar();
                isLoading = false;
                hasLoaded = true;
                // The cached list is replaced, not merged, and a null result leaves it empty, so
                // the empty state shows.
                allMeetingList.clear();

                updateEmptyState();
                if (result != null) {
                    allMeetingList.addAll(result);
                }
                // Replacing the adapter contents with page 1 discards any pages added earlier by
                // load-more.
                bindPageData(1, true);
            }

            @Override
            public void onFail(RxError rxError) {
                hideProgressBar();
                isLoading = false;
                // Passes false as the first argument, where the success path in bindPageData
                // passes true.
                binding.rvMeetingList.finishLoadData(false, false);
                // With no rows on screen, the full error view is shown and its retry button calls
                // start() again. If rows are already shown, only a toast appears and the old rows
                // stay.
                if (adapter.getItemCount() == 0) {
                    showErrorView(rxError == null ? "" : rxError.getMes(), "重新加载", rxError != null ? rxError.getErrorCode() : 0, view -> binding.rvMeetingList.start());
                } else if (rxError != null) {
                    ToastUtil.showToast(requireContext(), rxError.getMes());
                }
            }
        });
    }

    private void bindPageData(int page, boolean isRefresh) {
        // Slices allMeetingList for a 1-based page. With 23 items, page 3 gives start 20 and end
        // min(30, 23) = 23, so 3 rows and hasMore false. Page 4 gives start 30, which is past end
        // 23, so the slice is empty; page 0 gives start and end 0.
        int startIndex = Math.max((page - 1) * PAGE_SIZE, 0);
        int endIndex = Math.min(page * PAGE_SIZE, allMeetingList.size());
        List<LiveCalendarEntry> pageList = new ArrayList<>();
        if (startIndex < endIndex) {
            pageList.addAll(allMeetingList.subList(startIndex, endIndex));
        }

        if (isRefresh) {
            adapter.replace(pageList);
        } else {
            adapter.append(pageList);
        }
        // hasMore is false once the last cached item has been bound, and finishLoadData receives
        // its negation.
        boolean hasMore = endIndex < allMeetingList.size();
        binding.rvMeetingList.finishLoadData(true, !hasMore);
    }

    private void joinMeeting(LiveCalendarEntry liveCalendarEntry) {
        if (liveCalendarEntry == null) {
            return;
        }
        if (meetingStatus == STATUS_ENDED) {
            ConstantUrl.meetingWebviewHistory.put("meetingId", liveCalendarEntry.getId()).open(context);
            return;
        }
        if (liveCalendarEntry.getPlatform() == 3) {
            RepositoryFactory.getLoginContext(requireContext()).toJoinTrtcRoomAct(
                    String.valueOf(liveCalendarEntry.getId()),
                    liveCalendarEntry.getRoomId(),
                    0,
                    null
            );
        } else if (liveCalendarEntry.getPlatform() == 5) {
            RepositoryFactory.getLoginContext(requireContext()).toJoinTuoYueRoomAct(liveCalendarEntry.getId(), liveCalendarEntry.getRoomId());
        } else {
            if (!StringUtils.isEmpty(liveCalendarEntry.getRoomId())) {
                RepositoryFactory.getLoginContext(requireContext()).toJoinTrtcRoomAct(
                        String.valueOf(liveCalendarEntry.getId()),
                        liveCalendarEntry.getRoomId(),
                        0,
                        null
                );
            }
        }
    }

    private void handleMeetingMenuShare(LiveCalendarEntry calendarEntry) {
        // makeShareMeetingInfo turns the row into a MeetingInfo whose fields feed every link and
        // text below.
        MeetingInfo shareInfo = HomeLiveRefactorFrg.makeShareMeetingInfo(calendarEntry);
        String qrUrl;
        String shareUrl;
        // Platform 3 meetings use rzyRoomId and meetingType 1; all others use roomId and
        // meetingType 2. The QR link and the shared link differ only in isScan, 2 versus 1.
        if (shareInfo.getPlatform() == 3) {
            qrUrl = ConstantUrl.joinMeeting.put("liveNo", shareInfo.getRzyRoomId()).put("tyMeetingId", shareInfo.getId()).put("isScan", 2).put("meetingType", 1).put("platform", shareInfo.getPlatform()).url();
            shareUrl = ConstantUrl.joinMeeting.put("liveNo", shareInfo.getRzyRoomId()).put("tyMeetingId", shareInfo.getId()).put("isScan", 1).put("meetingType", 1).put("platform", shareInfo.getPlatform()).url();
        } else {
            qrUrl = ConstantUrl.joinMeeting.put("liveNo", shareInfo.getRoomId()).put("tyMeetingId", shareInfo.getId()).put("isScan", 2).put("meetingType", 2).put("platform", shareInfo.getPlatform()).url();
            shareUrl = ConstantUrl.joinMeeting.put("liveNo", shareInfo.getRoomId()).put("tyMeetingId", shareInfo.getId()).put("isScan", 1).put("meetingType", 2).put("platform", shareInfo.getPlatform()).url();
        }
        // The room number chosen here by platform feeds the share message, the poster link and the
        // share text alike.
        String posterRoomNo = shareInfo.getPlatform() == 3 ? shareInfo.getRzyRoomId() : shareInfo.getRoomId();
        String shareMsg = "会议时间：" + DateUtils.getMeetingTimeStr(shareInfo.getBeginTimeStamp(), shareInfo.getEndTimeStamp()) + "\n会议号：" + StringUtils.insertSeparator(posterRoomNo, 3, " ");
        String posterUrl = ConstantUrl.shareMeetingPosters.put("liveNo", posterRoomNo).put("tyMeetingId", shareInfo.getId()).put("platform", shareInfo.getPlatform()).url();
        String shareText = "会议主题：" + (StringUtils.isEmpty(shareInfo.getMeetingName()) ? "暂无" : shareInfo.getMeetingName()) +
                "\n会议时间：" + DateUtils.getMeetingTimeStr(shareInfo.getBeginTimeStamp(), shareInfo.getEndTimeStamp(), true) +
                "\n(GMT+08:00) 中国标准时间 - 北京\n\n点击链接入会：\n" + shareUrl +
                "\n\n示例会议号：" + StringUtils.insertSeparator(posterRoomNo, 3, " ");
        // The listener saves the result it is given on shareInfo and hands it back through
        // getShotUrl, so that value lives only on this MeetingInfo for this dialog.
        ShareMeetingDialog.newInstance(getActivity())
                .setShareData(
                        shareInfo.getId(),
                        shareInfo.getMeetingName(),
                        shareMsg,
                        "https://files.example/appH5/readingRoom/tySharelogoIcon.png",
                        qrUrl,
                        posterUrl,
                        shareText,
                        shareUrl
                )
                .setLoadShotUrlListener(new ShareMeetingDialog.LoadShotUrlListener() {
                    @Override
                    public void onSuccess(String result) {
                        shareInfo.setLocalShoturl(result);
                    }

                    @Override
                    public String getShotUrl() {
                        return shareInfo.getLocalShoturl();
                    }
                }).show(getChildFragmentManager(), "meeting_share");
    }

    private void handleMeetingMenuRemove(LiveCalendarEntry item, int position) {
        // Copies into a MeetingInfo every field that delEvent, adminRemoveMeeting and
        // removeMeeting read.
        MeetingInfo info = new MeetingInfo();
        info.setPlatform(item.getPlatform());
        info.setRoomId(item.getRoomId());
        info.setRzyRoomId(item.getRzyRoomId());
        info.setId(item.getId());
        info.setMeetingName(item.getMeetingName());
        info.setBeginTimeStamp(item.getBeginTimeStamp());
        info.setEndTimeStamp(item.getEndTimeStamp());
        info.setDelUpdateShowFlag(item.getDelUpdateShowFlag());
        info.setOpen(item.getOpen());
        info.setRepeatMeetingFlag(item.getRepeatMeetingFlag());
        // delUpdateShowFlag 1 selects the delete wording and, in delEvent, the admin delete call;
        // any other value selects remove.
        delEvent(info, position, info.getDelUpdateShowFlag() == 1 ? "删除" : "移除");
    }

    private void delEvent(MeetingInfo data, int position, String type) {
        // Open meetings (open == 1) cannot be removed; only the toast text differs for platform 5.
        if (data.getOpen() == 1 && data.getPlatform() != 5) {
            ToastUtil.showToast(getActivity(), "公开会议不得" + type);
            return;
        }
        if (data.getOpen() == 1 && data.getPlatform() == 5) {
            ToastUtil.showToast(getActivity(), "该会议室不可" + type);
            return;
        }

        String message = "确认后将从列表中" + type + "该会议";
        // Message order: the single-meeting text first, then the series text for repeating
        // meetings, and for a deletable repeating series the last assignment wins with the
        // cancel-series text.
        if (data.getRepeatMeetingFlag() > 0) {
            message = "确认后将从列表中" + type + "该系列周期会议";
        }
        if (data.getDelUpdateShowFlag() == 1 && data.getRepeatMeetingFlag() > 0) {
            message = "同时取消该系列周期会议";
        }
        final CustomDialog customDialog = CustomDialog.newInstance();
        // The checkbox starts unchecked and appears only for a deletable repeating series; its
        // state when the user confirms becomes cancelFlag 1 or 0.
        customDialog.setTitle("确认" + type + "会议？")
                .setMessage(message)
                .setMessageGravity(Gravity.CENTER)
                .setSubTitle(data.getDelUpdateShowFlag() == 1 ? "删除后其他成员无法入会" : "")
                .isShowCheckBox(data.getDelUpdateShowFlag() == 1 && data.getRepeatMeetingFlag() > 0, false)
                .setNegativeButton("取消", null)
                .setPositiveButton(type, v -> {
                    // Flag 1 goes to deleteBookMeeting with that cancelFlag; otherwise
                    // removeMeeting sends the meeting id and platform.
                    if (data.getDelUpdateShowFlag() == 1) {
                        adminRemoveMeeting(customDialog.isCheckBoxSelected() ? 1 : 0, data.getId(), position);
                    } else {
                        removeMeeting(data, position);
                    }
                }).show(getChildFragmentManager(), "del_meeting");
    }

    private void adminRemoveMeeting(int cancelFlag, int meetingId, int position) {
        viewModel.deleteBookMeeting(cancelFlag, meetingId, new ResponseObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                // Only a true result removes the row and reloads; false leaves the list unchanged
                // and shows no message.
                if (data) {
                    removeMeetingItem(position);
                    // The local removal shows the change at once. The reload then replaces the
                    // cache with the server's list, unless another request is still loading and
                    // this call is dropped.
                    requestMeetingList();
                }
            }

            @Override
            public void onFail(RxError error) {
                ToastUtil.showToast(getActivity(), error.getMes());
            }
        });
    }

    private void removeMeeting(MeetingInfo data, int position) {
        viewModel.removeMeeting(data.getId(), data.getPlatform(), new ResponseObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean data1) {
                // Same flow as the admin delete: a true result removes the row locally, then the
                // list is reloaded.
                if (data1) {
                    removeMeetingItem(position);
                    requestMeetingList();
                }
            }

            @Override
            public void onFail(RxError error) {
                ToastUtil.showToast(getActivity(), error.getMes());
            }
        });
    }

    private void removeMeetingItem(int position) {
        // position comes from the adapter. Because the adapter shows a leading slice of
        // allMeetingList in order, it indexes the same entry here. An out-of-range position skips
        // the removal but still rebinds.
        if (position >= 0 && position < allMeetingList.size()) {
            allMeetingList.remove(position);
        }
        // Rebinds a copy of the whole cached list, so pages not yet loaded also appear until a
        // successful reload binds page 1 again.
        adapter.replace(new ArrayList<>(allMeetingList));
    }
}
