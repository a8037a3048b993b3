/*
 * Shows the user's recent meetings, with buttons to book, start, join or browse past meetings.
 * Each time the screen is created or resumed, loadData asks the view model for the meeting list,
 * copies it into liveList and hands it to the adapter; pull-to-refresh uses the same path. Row
 * menu actions go either to share, which builds join and poster URLs for ShareMeetingDialog, or to
 * remove, which asks for confirmation in delEvent and then calls one of two repository requests
 * before dropping the row from liveList. A permission query during setup decides whether the book
 * and quick-meeting buttons stay visible.
 */
package com.syremex.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elmerex.trtc.activities.BookMeetingActivity;
import com.elmerex.trtc.activities.JoinMeetingActivity;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.livecalendar.LiveCalendarActivity;
import com.syremex.base.livecalendar.LiveCalendarEntry;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.home.MeetingInfo;
import com.syremex.base.model.meeting.QuickMeetingInfo;
import com.syremex.base.utils.DateUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.webview.ShareMeetingDialog;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.home.R;
import com.syremex.home.activityviewmodel.LiveViewModel;
import com.syremex.home.adapter.HomeFloorType13LiveRefactorAdapter;
import com.syremex.home.databinding.ActivityLiveRecentBinding;
import com.syremex.home.fragment.HomeLiveRefactorFrg;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class LiveRecentActivity extends BaseActivity<ActivityLiveRecentBinding, LiveViewModel> {

    /**
     * Type code sent with every list request made by loadData.
     */
    private static final int NATURE_MEETING = 1;

    public static void open(Context context, List<LiveCalendarEntry> events) {
        open(context);
    }

    public static void open(Context context) {
        context.startActivity(new Intent(context, LiveRecentActivity.class));
    }

    private HomeFloorType13LiveRefactorAdapter adapter;
    /**
     * Backing list owned by this screen: each successful load clears and refills it, each
     * confirmed removal edits it, and this same instance is passed to adapter.replace after either
     * change.
     */
    private final List<LiveCalendarEntry> liveList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_recent;
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    protected LiveViewModel createViewModel() {
        return new LiveViewModel(this);
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar
                .barColor(R.color.RZY_R_B97)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        initView();
        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, including right after onCreate, so changes made in
        // the booking, join or history screens appear without a manual pull.
        loadData();
    }

    private void initStatusBar() {
    }

    private void initView() {
        binding.ivBack.setOnClickListener(v -> finish());
        binding.llBookMeeting.setOnClickListener(v -> bookMeeting());
        binding.llQuickMeeting.setOnClickListener(v -> quickMeeting());
        binding.llJoinMeeting.setOnClickListener(v -> joinMeeting());
        binding.llHistoryMeeting.setOnClickListener(v -> historyMeeting());
        binding.rvLiveList.setLayoutManager(new LinearLayoutManager(this));
        // The list sits inside nsvContent, so its own nested scrolling is off and the outer scroll
        // view moves the whole page.
        binding.rvLiveList.setNestedScrollingEnabled(false);
        adapter = new HomeFloorType13LiveRefactorAdapter(this);
        adapter.setOnItemClickListener(this::onItemClick);
        // Menu callbacks receive the row's entry and its adapter position; remove keeps the
        // position so the row can be dropped locally once the server confirms.
        adapter.setOnMenuActionListener(new HomeFloorType13LiveRefactorAdapter.OnMenuActionListener() {
            @Override
            public void onShare(LiveCalendarEntry entry, int position) {
                handleMeetingMenuShare(entry);
            }

            @Override
            public void onRemove(LiveCalendarEntry entry, int position) {
                handleMeetingMenuRemove(entry, position);
            }
        });
        binding.rvLiveList.setAdapter(adapter);
        // Keeps a second divider from stacking if initView ever runs again on the same
        // RecyclerView.
        if (binding.rvLiveList.getItemDecorationCount() == 0) {
            final int dividerMargin = ScreenUtil.dp2px(this, 12f);
            binding.rvLiveList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                           RecyclerView parent, @NonNull RecyclerView.State state) {
                    // Adds the gap below every row except the last: with three rows, positions 0
                    // and 1 get a 12dp bottom offset and position 2 gets none; a row whose
                    // position is unknown also gets none.
                    int pos = parent.getChildAdapterPosition(view);
                    RecyclerView.Adapter<?> rvAdapter = parent.getAdapter();
                    if (rvAdapter != null && pos != RecyclerView.NO_POSITION && pos < rvAdapter.getItemCount() - 1) {
                        outRect.bottom = dividerMargin;
                    }
                }
            });
        }
        binding.swipeRefresh.setOnRefreshListener(this::loadData);
        binding.swipeRefresh.setColorSchemeResources(R.color.RZY_BrandRed);
        // Pull-to-refresh starts only when the outer scroll view is at its top; while nsvContent
        // can still scroll up (direction -1), the gesture scrolls the content instead.
        binding.swipeRefresh.setOnChildScrollUpCallback(
                (parent, child) -> binding.nsvContent.canScrollVertically(-1));
        queryMeetingUserWhiteAuth();
    }

    /**
     * 查询预定会议权限
     */
    private void queryMeetingUserWhiteAuth() {
        // Query with code 3 and the signed-in user id; true keeps book and quick-meeting visible,
        // while false or any request failure hides them and shifts the remaining buttons.
        viewModel.queryMeetingUserWhiteAuth(3, LoginUserPreferences.getUid(), new ResponseObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean isAuth) {
                if (isAuth) {
                    binding.llBookMeeting.setVisibility(View.VISIBLE);
                    binding.llQuickMeeting.setVisibility(View.VISIBLE);
                } else {
                    updateMeetingActionLayout();
                }
            }

            @Override
            public void onFail(RxError error) {
                updateMeetingActionLayout();
            }
        });
    }

    /**
     * 根据权限更新会议操作入口布局。
     */
    private void updateMeetingActionLayout() {
        binding.llBookMeeting.setVisibility(View.GONE);
        binding.llQuickMeeting.setVisibility(View.GONE);
        // With two buttons hidden, join moves flush to the start and history gets a fixed 40dp gap
        // before it.
        updateStartMargin(binding.llJoinMeeting, 0);
        updateStartMargin(binding.llHistoryMeeting, ScreenUtil.dip2px(this, 40));
    }

    /**
     * 调整会议操作入口区域起始边距。
     */
    private void updateStartMargin(View view, int startMargin) {
        // The cast requires the view's parent to give it margin layout params; only the left
        // margin is changed, and the params are set again so the next layout pass applies them.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.leftMargin = startMargin;
        view.setLayoutParams(params);
    }

    private void bookMeeting() {
        startActivity(new Intent(this, BookMeetingActivity.class));
    }

    private void quickMeeting() {
        // The progress bar is hidden in both callbacks, so each path must keep its hideProgressBar
        // call or the spinner stays up.
        showProgressBar();
        RepositoryFactory.getEnterpriseRepo(this)
                .quickMeeting()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<QuickMeetingInfo>() {
                    @Override
                    public void onSuccess(QuickMeetingInfo info) {
                        hideProgressBar();
                        // The new meeting's numeric id becomes the room id string for the
                        // room-join call.
                        RepositoryFactory.getLoginContext(LiveRecentActivity.this)
                                .toJoinTrtcRoomAct(String.valueOf(info.getId()), "", 0, null);
                    }

                    @Override
                    public void onFail(RxError error) {
                        hideProgressBar();
                        ToastUtil.showToast(LiveRecentActivity.this, error.getMes());
                    }
                });
    }

    private void joinMeeting() {
        startActivity(new Intent(this, JoinMeetingActivity.class));
    }

    private void historyMeeting() {
        // Opens the history screen through its router path rather than through a class reference.
        ARouter.getInstance().build("/app/main/HistoryMeetingAct").navigation();
    }

    private void loadData() {
        // The spinner is turned off in both callbacks, so a pull that fails still ends the refresh
        // animation.
        binding.swipeRefresh.setRefreshing(true);
        viewModel.flushMeetingOrLiveList(NATURE_MEETING, new ResponseObserver<List<LiveCalendarEntry>>() {
            @Override
            public void onSuccess(List<LiveCalendarEntry> list) {
                liveList.clear();
                // A null list is treated as empty, so the adapter is cleared rather than left
                // showing stale rows.
                if (list != null) {
                    liveList.addAll(list);
                }
                adapter.replace(liveList);
                binding.swipeRefresh.setRefreshing(false);
            }

            @Override
            public void onFail(RxError error) {
                binding.swipeRefresh.setRefreshing(false);
                ToastUtil.showToast(LiveRecentActivity.this, error.getMes());
            }
        });
    }

    private void onItemClick(LiveCalendarEntry entry) {
        // Row taps reuse the calendar screen's shared click handling, with _this as the launching
        // context.
        LiveCalendarActivity.handleLiveCalendarItemClick(_this, entry);
    }

    /**
     * 构建并分享会议邀请弹窗。
     *
     * @param entry 当前点击的预约或会议项。
     */
    private void handleMeetingMenuShare(LiveCalendarEntry entry) {
        MeetingInfo shareMeetingInfo = HomeLiveRefactorFrg.makeShareMeetingInfo(entry);
        String shareUrl, joinMeetingNumUrl;
        // Platform 3 uses the rzy room id and meetingType 1, and every other platform uses roomId
        // and meetingType 2. Within each branch the two URLs differ only in isScan: 2 for the link
        // handed to the dialog as shareUrl, and 1 for the link printed in the invitation text.
        if (shareMeetingInfo.getPlatform() == 3) {
            shareUrl = ConstantUrl.joinMeeting.put("liveNo", shareMeetingInfo.getRzyRoomId())
                    .put("tyMeetingId", shareMeetingInfo.getId())
                    .put("isScan", 2)
                    .put("meetingType", 1)
                    .put("platform", shareMeetingInfo.getPlatform())
                    .url();
            joinMeetingNumUrl = ConstantUrl.joinMeeting.put("liveNo", shareMeetingInfo.getRzyRoomId())
                    .put("tyMeetingId", shareMeetingInfo.getId())
                    .put("isScan", 1)
                    .put("meetingType", 1)
                    .put("platform", shareMeetingInfo.getPlatform())
                    .url();
        } else {
            shareUrl = ConstantUrl.joinMeeting.put("liveNo", shareMeetingInfo.getRoomId())
                    .put("tyMeetingId", shareMeetingInfo.getId())
                    .put("isScan", 2)
                    .put("meetingType", 2)
                    .put("platform", shareMeetingInfo.getPlatform())
                    .url();
            joinMeetingNumUrl = ConstantUrl.joinMeeting.put("liveNo", shareMeetingInfo.getRoomId())
                    .put("tyMeetingId", shareMeetingInfo.getId())
                    .put("isScan", 1)
                    .put("meetingType", 2)
                    .put("platform", shareMeetingInfo.getPlatform())
                    .url();
        }
        // Applies the same platform rule to pick the meeting number shown on the dialog's second
        // line.
        String roomId = shareMeetingInfo.getPlatform() == 3 ? shareMeetingInfo.getRzyRoomId() : shareMeetingInfo.getRoomId();
        StringBuilder shareMeetNoTv = new StringBuilder("会议时间：").append(DateUtils.getMeetingTimeStr(shareMeetingInfo.getBeginTimeStamp(), shareMeetingInfo.getEndTimeStamp())).append("\n").append("会议号：").append(StringUtils.insertSeparator(roomId, 3, " "));
        // The poster page URL uses the same platform-dependent room id but carries no isScan or
        // meetingType.
        String imgWebUrl = ConstantUrl.shareMeetingPosters.put("liveNo", shareMeetingInfo.getPlatform() == 3 ? shareMeetingInfo.getRzyRoomId()
                        : shareMeetingInfo.getRoomId())
                .put("tyMeetingId", shareMeetingInfo.getId())
                .put("platform", shareMeetingInfo.getPlatform())
                .url();
        // Plain-text invitation: a placeholder replaces an empty topic, the time line uses the
        // three-argument time formatter, the zone line is fixed to GMT+08:00, and then come the
        // isScan=1 join link and the grouped meeting number.
        String message = "会议主题：" + (StringUtils.isEmpty(shareMeetingInfo.getMeetingName()) ? "暂无" : shareMeetingInfo.getMeetingName())
                + "\n会议时间：" + DateUtils.getMeetingTimeStr(shareMeetingInfo.getBeginTimeStamp(), shareMeetingInfo.getEndTimeStamp(), true)
                + "\n(GMT+08:00) 中国标准时间 - 北京"
                + "\n\n点击链接入会：\n" + joinMeetingNumUrl
                + "\n\n晨光会议号：" + StringUtils.insertSeparator(shareMeetingInfo.getPlatform() == 3 ? shareMeetingInfo.getRzyRoomId()
                : shareMeetingInfo.getRoomId(), 3, " ");
        ShareMeetingDialog.newInstance(this)
                .setShareData(
                        shareMeetingInfo.getId(),
                        shareMeetingInfo.getMeetingName(),
                        shareMeetNoTv.toString(),
                        "https://files.example/appH5/readingRoom/tySharelogoIcon.png",
                        shareUrl,
                        imgWebUrl,
                        message,
                        joinMeetingNumUrl
                )
                .setLoadShotUrlListener(new ShareMeetingDialog.LoadShotUrlListener() {
                    @Override
                    public void onSuccess(String url) {
                        // Stores the screenshot URL on this share's MeetingInfo so that getShotUrl
                        // can hand it back to the dialog later.
                        shareMeetingInfo.setLocalShoturl(url);
                    }

                    @Override
                    public String getShotUrl() {
                        return shareMeetingInfo.getLocalShoturl();
                    }
                })
                .show(getSupportFragmentManager(), "meeting_share");
    }

    /**
     * 触发会议删除/移除流程。
     *
     * @param entry    当前点击的预约或会议项。
     * @param position 当前列表位置（用于本地列表刷新）。
     */
    private void handleMeetingMenuRemove(LiveCalendarEntry entry, int position) {
        // Copies only the fields that delEvent and the two remove requests read; the entry's
        // roomId is stored as the rzy room id whatever the platform.
        MeetingInfo removeMeetingInfo = new MeetingInfo();
        removeMeetingInfo.setPlatform(entry.getPlatform());
        removeMeetingInfo.setRzyRoomId(entry.getRoomId());
        removeMeetingInfo.setId(entry.getId());
        removeMeetingInfo.setMeetingName(entry.getMeetingName());
        removeMeetingInfo.setBeginTimeStamp(entry.getBeginTimeStamp());
        removeMeetingInfo.setEndTimeStamp(entry.getEndTimeStamp());
        removeMeetingInfo.setDelUpdateShowFlag(entry.getDelUpdateShowFlag());
        removeMeetingInfo.setOpen(entry.getOpen());
        removeMeetingInfo.setRepeatMeetingFlag(entry.getRepeatMeetingFlag());
        // Flag 1 selects the delete wording and, later, the admin delete request; any other value
        // selects the remove wording and the plain remove request.
        String operation = removeMeetingInfo.getDelUpdateShowFlag() == 1 ? "删除" : "移除";
        delEvent(removeMeetingInfo, position, operation);
    }

    /**
     * 会议删除/移除二次确认弹窗。
     */
    private void delEvent(MeetingInfo info, int position, String operateStr) {
        // Open meetings are refused with a toast. The first check catches every platform except 5,
        // so the second check is reached only by open meetings on platform 5, which get a
        // different message.
        if (info.getOpen() == 1 && info.getPlatform() != 5) {
            ToastUtil.showToast(this, "公开会议不得" + operateStr);
            return;
        }
        if (info.getOpen() == 1) {
            ToastUtil.showToast(this, "该会议室不可" + operateStr);
            return;
        }
        String delStr = "确认后将从列表中" + operateStr + "该会议";
        // Message choice, for example flag 1 with repeat flag 2: the series wording is picked
        // first and then overwritten by the cancel-the-series line; flag 0 with repeat 0 keeps the
        // single-meeting line.
        String str = info.getRepeatMeetingFlag() > 0 ? "确认后将从列表中" + operateStr + "该系列周期会议" : delStr;
        str = info.getDelUpdateShowFlag() == 1 && info.getRepeatMeetingFlag() > 0 ? "同时取消该系列周期会议" : str;
        CustomDialog dialog = CustomDialog.newInstance();
        dialog.setTitle("确认" + operateStr + "会议？")
                .setMessage(str)
                .setMessageGravity(Gravity.CENTER)
                .setSubTitle(info.getDelUpdateShowFlag() == 1 ? "删除后其他成员无法入会" : "")
                .isShowCheckBox(info.getDelUpdateShowFlag() == 1 && info.getRepeatMeetingFlag() > 0, false)
                .setNegativeButton("取消", null)
                .setPositiveButton(operateStr, v -> {
                    if (info.getDelUpdateShowFlag() == 1) {
                        // The checkbox appears only for deletable recurring meetings and starts
                        // unchecked; when ticked it becomes deleteType 1, otherwise 0.
                        int deleteType = dialog.isCheckBoxSelected() ? 1 : 0;
                        adminRemoveMeeting(deleteType, info.getId(), position);
                    } else {
                        removeMeeting(info, position);
                    }
                })
                .show(getSupportFragmentManager(), "del_meeting");
    }

    /**
     * The row is dropped locally only when the server answers true; a false answer leaves the list
     * as it is with no message, and a failure shows the error text.
     */
    private void adminRemoveMeeting(int removeType, int id, int position) {
        RepositoryFactory.getEnterpriseRepo(this).deleteBookMeeting(removeType, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        if (result) {
                            removeRecentMeetingItem(position);
                        }
                    }

                    @Override
                    public void onFail(RxError error) {
                        ToastUtil.showToast(LiveRecentActivity.this, error.getMes());
                    }
                });
    }

    private void removeMeeting(MeetingInfo meetingInfo, int position) {
        // Plain removal sends the meeting id and platform; its success and failure handling
        // matches adminRemoveMeeting.
        RepositoryFactory.getEnterpriseRepo(this).removeMeeting(meetingInfo.getId(), meetingInfo.getPlatform())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        if (result) {
                            removeRecentMeetingItem(position);
                        }
                    }

                    @Override
                    public void onFail(RxError error) {
                        ToastUtil.showToast(LiveRecentActivity.this, error.getMes());
                    }
                });
    }

    /**
     * 从最近会议列表移除指定项并刷新。
     *
     * @param position 目标项索引。
     */
    private void removeRecentMeetingItem(int position) {
        // The position was captured when the menu opened; the bounds check avoids an
        // IndexOutOfBoundsException if a reload has since shrunk the list, and the adapter is
        // refreshed either way.
        if (position >= 0 && position < liveList.size()) {
            liveList.remove(position);
        }
        adapter.replace(liveList);
    }

}
