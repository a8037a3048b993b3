/*
 * Shows the user's meeting list and handles what the user does with it. A refresh first loads
 * meetings through the view model and then appends a second paged list to the same adapter.
 * Tapping an item joins a TRTC room (platform 3), joins a room of platform 5, opens the booking
 * editor, or opens an external meeting URL in a browser. The item's other callbacks build invite
 * texts and links for a share dialog, or confirm and delete the meeting. A meeting can also be
 * joined automatically from the fragment's launch arguments or from a posted message event.
 */
package com.syremex.conscience.home.readroom.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import com.elmerex.trtc.activities.BookMeetingActivity;
import com.elmerex.trtc.activities.JoinMeetingActivity;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.model.home.MeetingInfo;
import com.syremex.base.model.meeting.QuickMeetingInfo;
import com.syremex.base.model.meeting.TencentMeeting;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.DateUtils;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.utils.MapUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.webview.ShareMeetingDialog;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.FrgMeetingBinding;
import com.syremex.conscience.home.activity.HomeActivity;
import com.syremex.conscience.home.readroom.adapter.MeetingRoomAdapter;
import com.syremex.conscience.home.readroom.viewmodel.MeetingViewModel;

import java.util.List;

/**
 * @desc 会议列表
 */
public class MeetingFragment extends BaseFragment<FrgMeetingBinding, MeetingViewModel> {
    /**
     * Static, so these entry parameters are shared by every instance of this fragment; initView
     * fills them from the launch bundle and clears them once the join has been posted.
     */
    private static String liveNo;
    /**
     * -1 means no pending meeting to enter; initView tests for it before joining.
     */
    private static int meetingId=-1;
    private static int meetingPlatform;
    /**
     * Created in initRecycleView, after initView has already run.
     */
    private MeetingRoomAdapter adapter;
    /**
     * Reset to 0 by either successful list load; failNumAdd uses it to decide when to show the
     * error view.
     */
    private int failNum;//加载接口失败次数

    @Override
    protected MeetingViewModel createFragmentViewModel() {
        return new MeetingViewModel(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_meeting;
    }

    @Override
    protected int getVariableId() {
        return 83;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs first, but the adapter only exists after initRecycleView; the list itself
        // is first loaded by onResume, which Android calls after onViewCreated.
        initView();
        initRecycleView();
    }

    private boolean isEditStatus = false;
    /**
     * Single entry for reloading, shared by onResume (with progress), pull-to-refresh (without)
     * and the error view's retry (with).
     */
    private void refreshData(boolean needProgress) {
        getMeetingList(needProgress);
    }

    private void quickMeeting(){
        showProgressBar();
        // On success the new quick meeting is entered at once; on failure the server message is
        // shown as a toast.
        viewModel.quickMeeting(new ResponseObserver<QuickMeetingInfo>() {
            @Override
            public void onSuccess(QuickMeetingInfo quickMeetingInfo) {
                hideProgressBar();
                // The quick meeting is entered as a TRTC room by its id, with an empty liveNo.
                RepositoryFactory.getLoginContext(context).
                        toJoinTrtcRoomAct(String.valueOf(quickMeetingInfo.getId()),"", 0,null);
            }

            @Override
            public void onFail(RxError error) {
                hideProgressBar();
                ToastUtil.showToast(getActivity(), error.getMes());
            }
        });
    }
    /**
     * The second list is requested only from this call's success path, so it never starts when
     * this call fails.
     */
    private void getMeetingList(boolean needProgress) {
        // The "meeting" tag pairs this progress bar with hideBaseFrameView and hideProgressBar
        // called with the same tag below.
        if (needProgress) {
            showProgressBar("meeting");
        }
        viewModel.getMeetingList(new ResponseObserver<List<MeetingInfo>>() {
            @Override
            public boolean onSuccessEnableNull(List<MeetingInfo> tuoYueRoomListModel) {
                hideBaseFrameView("meeting");
                failNum = 0;
                // A null list leaves the adapter's current rows unchanged, but loading is still
                // finished and the empty text is still set.
                if (tuoYueRoomListModel != null) {
                    adapter.setData(tuoYueRoomListModel, true);
                }
                binding.rvMeeting.finishLoadData(true);
                binding.rvMeeting.setEmptyTextCustom("暂无会议~", R.color.color_BC8855, R.drawable.ic_empty_book);
                // Chained here so its records are added to the adapter only after setData has
                // placed the meeting list.
                queryLearnWillPage(needProgress);
                return true;
            }

            @Override
            public void onSuccess(List<MeetingInfo> tuoYueRoomListModel) {

            }

            @Override
            public void onFail(RxError error) {
                hideProgressBar("meeting");
                failNumAdd(error);
                binding.rvMeeting.finishLoadData(true);
            }
        });
    }


    /**
     * Its success path also resets failNum and finishes loading; failures are ignored, so the list
     * from getMeetingList stays as it is.
     */
    private void queryLearnWillPage(boolean needProgress) {
        viewModel.queryLearnWillPage(new ResponseObserver<ListModel<MeetingInfo>>() {
            @Override
            public boolean onSuccessEnableNull(ListModel<MeetingInfo> tuoYueRoomListModel) {
                failNum = 0;
                if (tuoYueRoomListModel != null) {
                    // Appends the page's records through addBJYData rather than replacing the
                    // adapter's data.
                    adapter.addBJYData(tuoYueRoomListModel.getRecords());
                }
                binding.rvMeeting.finishLoadData(true);
                binding.rvMeeting.setEmptyTextCustom("暂无会议~", R.color.color_BC8855, R.drawable.ic_empty_book);
                return true;
            }

            @Override
            public void onSuccess(ListModel<MeetingInfo> tuoYueRoomListModel) {

            }

            @Override
            public void onFail(RxError error) {

            }
        });
    }

    /**
     * Counts consecutive list failures and shows the error view on every second one: failNum 1
     * shows nothing, 2 shows it, 3 shows nothing, 4 shows it again. Its retry calls
     * refreshData(true).
     */
    private synchronized void failNumAdd(RxError rxError){
        failNum++;
        if (failNum>0 && failNum%2==0)
            showErrorView(rxError.getErrorCode(), view -> refreshData(true));
    }

    private void initRecycleView() {
        // Pull-to-refresh reloads both lists without the blocking progress bar; loadMore does
        // nothing because load-more is turned off below.
        binding.rvMeeting.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int lastItemPosition) {
                refreshData(false);
            }

            @Override
            public void loadMore(int lastItemPosition) {
            }
        });
        // Swipe menus are enabled on rows; they carry the delete action that reaches delEvent.
        binding.rvMeeting.enableSlideMenu();
        binding.rvMeeting.getRefreshLayout().setEnableLoadMore(false);
        adapter = new MeetingRoomAdapter(context);
        binding.rvMeeting.setAdapter(adapter);

        adapter.setOnclickListener(new MeetingRoomAdapter.OnMeetingItemClickListener() {
            @Override
            public void onItemClick(MeetingInfo item) {
                // A null tmRoomInfoVO marks an in-app room, which needs a positive id and a
                // non-empty room id. Any other item is opened through its external URL.
                if (item.getTmRoomInfoVO() == null) {
                    int meetingId = item.getId();
                    String roomNum = item.getRoomId();
                    if (meetingId > 0 && !StringUtils.isEmpty(roomNum)) {
                        // Platform 3 is entered as a TRTC room and platform 5 through
                        // toJoinTuoYueRoomAct; any other platform value shows a data error toast.
                        if (item.getPlatform() == 3) {
                            if (item.getDelUpdateShowFlag() == 1) {//管理员 预定会议
                                // The booking screen gets the meeting id, source 1 and the room
                                // id, so it opens this meeting instead of a blank booking.
                                Intent intent = new Intent(getActivity(), BookMeetingActivity.class);
                                intent.putExtra(BookMeetingActivity.Companion.getINTENT_MEETING_ID(), item.getId());
                                intent.putExtra(BookMeetingActivity.Companion.getINTENT_SOURCE(), 1);
                                intent.putExtra(BookMeetingActivity.Companion.getINTENT_LIVE_ID(), item.getRoomId());
                                getActivity().startActivity(intent);
                            } else {
                                // A fresh timestamp is stored under "random" and the card click is
                                // reported before joining, with the meeting id as an extra
                                // parameter.
                                SharedPreUtil.putString("random",String.valueOf(System.currentTimeMillis()));
                                AliDataHubTools.newTopicEventBuilder()
                                        .setTuoYueConventional("CLICK","MEET_CARD","点击良友圈会议(腾讯云)",roomNum)
                                        .setP_25_params(MapUtil.getInstance().put("meeting_id",String.valueOf(item.getId())).end())
                                        .post();
                                // The empty-liveNo quick meeting aside, a list join passes 0 as
                                // the third argument, while joins from launch arguments or message
                                // events pass 1.
                                RepositoryFactory.getLoginContext(context).toJoinTrtcRoomAct(String.valueOf(meetingId), roomNum, 0,null);
                            }
                        } else if (item.getPlatform() == 5) {
                            RepositoryFactory.getLoginContext(context).toJoinTuoYueRoomAct(meetingId, roomNum);
                        } else {
                            ToastUtil.showToast(context, "数据错误");
                        }
                    } else {
                        ToastUtil.showToast(context, "数据错误");
                    }
                } else {
                    //用浏览器打开腾讯会议地址
                    TencentMeeting tmRoomInfoVO = item.getTmRoomInfoVO();
                    if (StringUtils.isEmpty(tmRoomInfoVO.getTmRoomUrl())) {
                        ToastUtil.showToast(context, "会议室地址为空");
                    } else {
                        // An ACTION_VIEW intent with the parsed URL lets the system choose an app,
                        // such as a browser, to open the external meeting link.
                        Intent intent = new Intent();
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.setAction(Intent.ACTION_VIEW);
                        Uri uri = Uri.parse(tmRoomInfoVO.getTmRoomUrl());
                        intent.setData(uri);
                        startActivity(intent);
                    }
                }
            }

            /**
             * 点击邀请好友参会
             */
            @Override
            public void onInviteClick(MeetingInfo item) {
                // Two join links are built for each item: isScan 2 for the link behind the
                // scannable image and isScan 1 for the H5 link in the copied text.
                String shareScanImageUrl;//长按图片扫码
                String inviteJoinUrl;//H5地址
                // Platform 3 uses getRzyRoomId with meetingType 1; every other platform uses
                // getRoomId with meetingType 2.
                if (item.getPlatform() == 3) {
                    shareScanImageUrl = ConstantUrl.joinMeeting
                            .put("liveNo", item.getRzyRoomId())
                            .put("tyMeetingId", item.getId())
                            .put("isScan", 2)
                            .put("meetingType", 1)
                            .put("platform", item.getPlatform())
                            .url();
                    inviteJoinUrl = ConstantUrl.joinMeeting
                            .put("liveNo", item.getRzyRoomId())
                            .put("tyMeetingId", item.getId())
                            .put("isScan", 1)
                            .put("meetingType", 1)
                            .put("platform", item.getPlatform())
                            .url();
                } else {
                    shareScanImageUrl = ConstantUrl.joinMeeting
                            .put("liveNo", item.getRoomId())
                            .put("tyMeetingId", item.getId())
                            .put("isScan", 2)
                            .put("meetingType", 2)
                            .put("platform", item.getPlatform())
                            .url();
                    inviteJoinUrl = ConstantUrl.joinMeeting
                            .put("liveNo", item.getRoomId())
                            .put("tyMeetingId", item.getId())
                            .put("isScan", 1)
                            .put("meetingType", 2)
                            .put("platform", item.getPlatform())
                            .url();
                }
                // Chooses the room number the same way as the links above, so the shown number
                // matches the liveNo inside them.
                String meetingRoomNum = item.getPlatform() == 3 ? item.getRzyRoomId() : item.getRoomId();
                // The short text holds the time range and the room number, passed through
                // insertSeparator with a group size of 3 and a space.
                StringBuilder msgStringBuild = new StringBuilder();
                msgStringBuild.append("会议时间：")
                        .append(DateUtils.getMeetingTimeStr(item.getBeginTimeStamp(), item.getEndTimeStamp()))
                        .append("\n会议号：")
                        .append(StringUtils.insertSeparator(meetingRoomNum, 3, " "));
                String meetingName = item.getMeetingName();
                // The poster link carries the same liveNo choice, the meeting id and the platform.
                String posterUrl = ConstantUrl.shareMeetingPosters
                        .put("liveNo", item.getPlatform() == 3 ? item.getRzyRoomId() : item.getRoomId())
                        .put("tyMeetingId", item.getId())
                        .put("platform", item.getPlatform())
                        .url();

                // The long invite text falls back to "暂无" when the name is empty, and embeds
                // inviteJoinUrl and the spaced room number.
                StringBuilder urlStringBuild = new StringBuilder();
                urlStringBuild
                        .append("会议主题：")
                        .append(StringUtils.isEmpty(item.getMeetingName()) ? "暂无" : item.getMeetingName())
                        .append("\n会议时间：")
                        .append(DateUtils.getMeetingTimeStr(item.getBeginTimeStamp(), item.getEndTimeStamp(), true))
                        .append("\n(GMT+08:00) 中国标准时间 - 北京")
                        .append("\n\n点击链接入会：\n")
                        .append(inviteJoinUrl)
                        .append("\n\n明德苑会议号：")
                        .append(StringUtils.insertSeparator(item.getPlatform() == 3 ? item.getRzyRoomId() : item.getRoomId(), 3, " "));

                ShareMeetingDialog shareMeetingDialog = ShareMeetingDialog.newInstance(getActivity());
                // setShareData takes the item id, name, short text, icon URL, scan URL, poster
                // URL, long text and join URL, in that order.
                shareMeetingDialog
                        .setShareData(item.getId(), meetingName, msgStringBuild.toString(), "https://file.meetingapp.example/appH5/readingRoom/tySharelogoIcon.png", shareScanImageUrl, posterUrl, urlStringBuild.toString(), inviteJoinUrl)
                        .setLoadShotUrlListener( new ShareMeetingDialog.LoadShotUrlListener() {
                            @Override
                            public void onSuccess(String shortUrl) {
                                // The short URL is kept on the item, so getShotUrl can hand it
                                // back when the dialog is opened again for the same row.
                                item.setLocalShoturl(shortUrl);
                            }

                            @Override
                            public String getShotUrl() {
                                return  item.getLocalShoturl();
                            }
                        })
                        .show(getChildFragmentManager(), "meeting_share");
            }

            @Override
            public void onDelMeetingClick(MeetingInfo item, int position) {
                // Both the delete click and the button click in the adapter go through the same
                // checks in delEvent.
                delEvent(item,position);
            }

            @Override
            public void onClickButtonClick(MeetingInfo meetingInfo,int position) {
                delEvent(meetingInfo,position);
            }


        });
    }

    private void delEvent(MeetingInfo item, int position){
        // Items with an external meeting URL are never deletable and always get the public meeting
        // toast.
        if (item.getTmRoomInfoVO() == null) {
            // An open meeting (getOpen() == 1) on any platform other than 5 is refused; an open
            // platform 5 room gets its own refusal toast below.
            if (item.getOpen() == 1 && (item.getPlatform() != 5)) {
                ToastUtil.showToast(getActivity(), "公开会议不得删除");
            } else {
                if (item.getOpen() == 1 && item.getPlatform() == 5) {
                    ToastUtil.showToast(getActivity(), "该会议室不可删除");
                } else {
                    // The message depends on the two flags. A repeating meeting mentions the
                    // series. For an admin (delUpdateShowFlag 1) of a repeating meeting it becomes
                    // the cancel-series text, and the checkbox is shown. For an admin the subtitle
                    // also warns that other members can no longer join.
                    String contentStr = item.getRepeatMeetingFlag() > 0 ? "删除后将从列表中移除该系列周期会议" : "删除后将从列表中移除该会议";
                    CustomDialog dialog;
                    if (item.getDelUpdateShowFlag() == 1 && item.getRepeatMeetingFlag() > 0) {
                        contentStr = "同时取消该系列周期会议";
                    }
                    dialog = CustomDialog.newInstance();
                    dialog.setTitle("确认删除会议？")
                            .setMessage(contentStr).setMessageGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL)
                            .setSubTitle(item.getDelUpdateShowFlag() == 1 ? "删除后其他成员无法入会" : "")
                            .isShowCheckBox(item.getDelUpdateShowFlag() == 1 && item.getRepeatMeetingFlag() > 0, false)
                            .setNegativeButton("取消", null)
                            .setPositiveButton("删除", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Admins delete through deleteBookMeeting with a cancel flag;
                                    // others use removeMeeting with the meeting's platform.
                                    // Example: flag 1, repeat 2 and a ticked box give cancelFlag
                                    // 1; an unticked box gives 0.
                                    if (item.getDelUpdateShowFlag() == 1) {
                                        int cancelFlag = (dialog != null && dialog.isCheckBoxSelected()) ? 1 : 0;
                                        adminRemoveMeeting(cancelFlag, item.getId(), position);
                                    } else {
                                        removeMeeting(item, position);
                                    }
                                }
                            })
                            .show(getChildFragmentManager(), "del_meeting");
                }
            }
        } else {
            ToastUtil.showToast(getActivity(), "公开会议不得删除");
        }
    }
    private void adminRemoveMeeting(int cancelFlag, int id, int position) {
        showProgressBar();
        // The row is removed by the position captured when the dialog opened, and only if the
        // server returns true.
        viewModel.deleteBookMeeting(cancelFlag, id, new ResponseObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                hideProgressBar();
                if (aBoolean)
                    adapter.removeData(position);
            }

            @Override
            public void onFail(RxError error) {
                hideProgressBar();
                ToastUtil.showToast(getActivity(), error.getMes());
            }
        });
    }

    private void removeMeeting(MeetingInfo meetingInfo, int position) {
        // Same flow as adminRemoveMeeting: the row at the captured position goes only on a true
        // result, and failures only show a toast.
        showProgressBar();
        viewModel.removeMeeting(meetingInfo.getId(), meetingInfo.getPlatform(), new ResponseObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                hideProgressBar();
                if (aBoolean) {
                    adapter.removeData(position);
                }
            }

            @Override
            public void onFail(RxError error) {
                hideProgressBar();
                ToastUtil.showToast(getActivity(), error.getMes());
            }
        });
    }

    private void initView() {
        ((RelativeLayout.LayoutParams) binding.titleBar.getLayoutParams()).topMargin = ScreenUtil.getStatusHeight(context);
        // The top margin is set to the status bar height just before this; requestLayout makes the
        // new margin take effect.
        binding.titleBar.requestLayout();
        // Launch parameters come nested under "ty_param_bundle"; without it the static fields keep
        // their current values.
        Bundle bundle = getArguments().getBundle("ty_param_bundle");
        if (bundle!=null){
            String meetingIdStr = bundle.getString("tyMeetingId");
            // An empty or missing id becomes "-1" and so -1; any other text is converted by
            // StringUtils.toInt with 0 passed as the fallback.
            meetingId = StringUtils.toInt(TextUtils.isEmpty(meetingIdStr)?"-1":meetingIdStr,0);
            liveNo = bundle.getString("liveNo");
            // A missing platform is treated as 0, which matches neither branch below, so no room
            // is entered.
            if (StringUtils.isEmpty(bundle.getString("platform"))){
                meetingPlatform = 0;
            }else{
                meetingPlatform = StringUtils.toInt(bundle.getString("platform"),0);
            }
        }
        // A join needs an id other than -1, a non-empty liveNo, and platform 5 or 3. The join is
        // posted to the main looper instead of being started during view creation.
        if (meetingId != -1 && !TextUtils.isEmpty(liveNo) && meetingPlatform == 5) {
            LogUtils.d("meeting_entrance","onViewCreated");
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                        RepositoryFactory.getLoginContext(context).toJoinTuoYueRoomAct(meetingId, liveNo, 1);
                    // Clearing the static fields after joining makes the test above fail next
                    // time, so a later view of this fragment does not enter the same room again.
                    meetingId = -1;
                    liveNo = null;
                    meetingPlatform = 0;
                }
            });
        }else if (meetingId != -1 && !TextUtils.isEmpty(liveNo) && meetingPlatform == 3) {
            //腾讯云会议室
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    RepositoryFactory.getLoginContext(context).toJoinTrtcRoomAct(String.valueOf(meetingId), liveNo, 1,null);
                    meetingId = -1;
                    liveNo = null;
                    meetingPlatform = 0;
                }
            });
        }
        // Each menu button ignores repeat clicks within 500 ms. Opening "more" reports the click,
        // shows the overlay and asks the server which menu entries to show.
        ClickUtils.applySingleDebouncing(binding.ivMore, 500, view -> {
            AliDataHubTools.newTopicEventBuilder()
                    .setTuoYueConventional("CLICK","MEET_MORE","","")
                    .setP_6_click_target_value("更多")
                    .setP_4_current_page("FRIEND")
                    .post();
            binding.flMeetingContainer.setVisibility(View.VISIBLE);
            authorityOfBookMeeting();
        });

        ClickUtils.applySingleDebouncing(binding.txtManageMeeting, 500, view -> {
            if (adapter != null) {
                // Edit mode hides the "more" button and relabels this button. The adapter is told
                // the new state, and a full notify redraws every row.
                isEditStatus = !isEditStatus;
                if (isEditStatus) {
                    binding.txtManageMeeting.setText("退出管理");
                    binding.txtManageMeeting.setTextColor(getResources().getColor(R.color.color_991200));
                    binding.ivMore.setVisibility(View.GONE);
                } else {
                    binding.txtManageMeeting.setText("管理");
                    binding.txtManageMeeting.setTextColor(getResources().getColor(R.color.color_4c4c4c));
                    binding.ivMore.setVisibility(View.VISIBLE);
                }
                adapter.setEditMeetingStatus(isEditStatus);
                adapter.notifyDataSetChanged();
            }
        });

        // Tapping the overlay outside its entries closes the menu.
        binding.flMeetingContainer.setOnClickListener(view -> binding.flMeetingContainer.setVisibility(View.GONE));

        ClickUtils.applySingleDebouncing(binding.llBookMeeting, 500, view -> {
            //预订会议
            AliDataHubTools.newTopicEventBuilder()
                    .setTuoYueConventional("CLICK","MEET_MORE_RESEVER_MEET","","")
                    .setP_6_click_target_value("预订会议")
                    .setP_4_current_page("FRIEND")
                    .post();
            // Each menu entry reports its click and closes the overlay before opening its screen
            // or starting a quick meeting.
            binding.flMeetingContainer.setVisibility(View.GONE);
            startActivity(new Intent(getActivity(), BookMeetingActivity.class));
        });

        ClickUtils.applySingleDebouncing(binding.llJoinMeeting, 500, view -> {
            //加入会议
            AliDataHubTools.newTopicEventBuilder()
                    .setTuoYueConventional("CLICK","MEET_MORE_JOIN_MEET","","")
                    .setP_6_click_target_value("加入会议")
                    .setP_4_current_page("FRIEND")
                    .post();
            binding.flMeetingContainer.setVisibility(View.GONE);
            startActivity(new Intent(getActivity(), JoinMeetingActivity.class));
        });

        ClickUtils.applySingleDebouncing(binding.llQuickMeeting, 500, view -> {
            //快速会议
            AliDataHubTools.newTopicEventBuilder()
                    .setTuoYueConventional("CLICK","MEET_MORE_QUICK_MEET","","")
                    .setP_6_click_target_value("快速会议")
                    .setP_4_current_page("FRIEND")
                    .post();
            binding.flMeetingContainer.setVisibility(View.GONE);
            quickMeeting();
        });
    }

    /**
     * 显示“更多”中的“预定会议”
     * 快速会议权限 2个同时 开启和关闭
     */
    private void authorityOfBookMeeting() {
        showProgressBar();
        viewModel.authorityOfBookMeeting(new ResponseObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                hideProgressBar();
                // Book meeting and quick meeting are shown or hidden together from the single
                // boolean; on failure both keep their previous visibility.
                if (aBoolean){
                    binding.llBookMeeting.setVisibility(View.VISIBLE);
                    binding.llQuickMeeting.setVisibility(View.VISIBLE);
                }else{
                    binding.llBookMeeting.setVisibility(View.GONE);
                    binding.llQuickMeeting.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(RxError error) {
                hideProgressBar();
                ToastUtil.showToast(getActivity(), error.getMes());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads with the progress bar each time the fragment resumes, so returning from a join,
        // booking or delete screen refreshes the list.
        refreshData(true);
    }

    @Override
    public void onVisible() {
        super.onVisible();
        boolean isHome = getActivity() instanceof HomeActivity;
    }


    /**
     * 收到进入会议的消息后进入对应会议室
     */
    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Only code 3104 is handled; it carries the same tyMeetingId, liveNo and platform keys as
        // the launch bundle.
        if (event.getCode() == 3104) {
            Bundle bundle = event.getBundle();
            if (bundle!=null){
                String meetingIdStr = bundle.getString("tyMeetingId");
                // These locals shadow the static fields, so a join from a message leaves the
                // pending launch parameters untouched; an empty id becomes -1 as in initView.
                int meetingId = StringUtils.toInt(TextUtils.isEmpty(meetingIdStr)?"-1":meetingIdStr,0);
                String liveNo = bundle.getString("liveNo");
                String platform = bundle.getString("platform");
                LogUtils.d("meeting_entrance","onMessageEvent");
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // The platform is compared as a string: "3" joins the TRTC room and "5"
                        // the platform 5 room, while any other value, or null, does nothing.
                        if ("3".equals(platform)){
                            //腾讯云会议室
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    RepositoryFactory.getLoginContext(context).toJoinTrtcRoomAct(""+meetingId, liveNo, 1,null);
                                }
                            });
                        }else if("5".equals(platform)){
                            RepositoryFactory.getLoginContext(context).toJoinTuoYueRoomAct(meetingId, liveNo, 1);
                        }
                    }
                });
            }
        }
    }
}
