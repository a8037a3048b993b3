/*
 * Shows a paged list of meetings and the actions on each one: opening, sharing, editing, copying
 * an invitation, viewing data and deleting. The two fields isPublishMeeting and provinceCode pick
 * which meetings the view model loads and how the list and bottom bar look. onViewCreated restores
 * them and then calls initView, which builds the adapter and its click handlers and wires refresh
 * and load-more to getMeeting. getMeeting feeds each page to the adapter. Event-bus codes 3213 and
 * 3226 reload the list, and a successful delete posts 3226.
 */
package com.syremex.conscience.grow.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.model.grow.TopZoneParent;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.MapUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.webview.ShareWebDialog;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.FrgJoinBinding;
import com.syremex.conscience.grow.activity.ApplyForMeetingAct;
import com.syremex.conscience.grow.activity.ReleaseMeetingAct;
import com.syremex.conscience.grow.adapter.ZoneMeetingAdapter;
import com.syremex.conscience.grow.viewmodel.JoinViewModel;

import java.util.Calendar;

/**
 * @desc ：会议列表 通用
 */
public class JoinedFrg extends BaseFragment<FrgJoinBinding, JoinViewModel> {
    /**
     * Passed to every getMeeting call; it stays 0 when the fragment is built through the boolean
     * or no-arg constructor.
     */
    private int provinceCode;
    /**
     * Also picks the list background, the adapter mode, whether the bottom bar can show and
     * whether event 3226 reloads the list.
     */
    private boolean isPublishMeeting;//我发布的

    /**
     * Created in initView; getMeeting and deleteMeeting dereference it, so they only work after
     * initView has run.
     */
    private ZoneMeetingAdapter adapter;

    /**
     * The system recreates fragments through this no-arg constructor. isPublishMeeting and
     * provinceCode are saved with the fragment's state, so a recreated fragment gets them back.
     */
    public JoinedFrg() {
    }

    /**
     * Leaves provinceCode at 0, so the query is steered by the publish flag alone.
     */
    public JoinedFrg(boolean isPublishMeeting) {
        this.isPublishMeeting = isPublishMeeting;
    }

    /**
     * Leaves isPublishMeeting false, so the apply and leave buttons are not wired and the bottom
     * bar stays hidden.
     */
    public JoinedFrg(int provinceCode) {
        this.provinceCode = provinceCode;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_join;
    }

    @Override
    protected int getVariableId() {
        return 72;
    }

    @Override
    protected JoinViewModel createFragmentViewModel() {
        return new JoinViewModel(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The restore must come before initView, because initView reads both fields to set up the
        // adapter and button listeners; with a null bundle the constructor values are kept.
        if (savedInstanceState != null) {
            isPublishMeeting = savedInstanceState.getBoolean("isPublishMeeting");
            provinceCode = savedInstanceState.getInt("provinceCode");
        }
        initView();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onViewCreated, or a recreated fragment falls
        // back to false and 0.
        outState.putBoolean("isPublishMeeting", isPublishMeeting);
        outState.putInt("provinceCode", provinceCode);
    }

    private void initView() {
        //兼容动态的背景颜色
        binding.rvMeeting.setBackgroundResource(isPublishMeeting ? R.color.f6f6f6 : R.color.white);
        // The background is set to white while the RecyclerView behind it uses f6f6f6 in publish
        // mode, so the two colours can differ.
        adapter = new ZoneMeetingAdapter(context);
        adapter.setPublishMeeting(isPublishMeeting);
        adapter.setBackGroundColor(R.color.white);
        adapter.setListener(new ZoneMeetingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(TopZoneParent.MeetingInfo meetingInfo, int position) {
                //接入阿里数据埋点
                AliDataHubTools.newTopicEventBuilder()
                        .setConventional("INTER_PAGE",
                                "CLICK",
                                "MEET_DETAIL",
                                "会议详情")
                        .setP_25_params(
                                MapUtil.getInstance()
                                        .put("meet_status", String.valueOf(meetingInfo.getMeetingStatusName()))
                                        .end()
                        ).post();
                // Navigation uses both the meeting's prefId and its own provinceCode, not this
                // fragment's provinceCode.
                RepositoryFactory.getLoginContext(context).toZoneAct(meetingInfo.getPrefId(), meetingInfo.getProvinceCode());
            }

            @Override
            public void onShareMeetingClick(TopZoneParent.MeetingInfo meetingInfo) {
                // The share URL carries the meeting's prefId; the two WeChat callbacks each log a
                // separate analytics event when their button is pressed.
                ShareWebDialog.newInstance((BaseActivity) getActivity())
                        .setUrl(ConstantUrl.shareMeeting.put("prefId", meetingInfo.getPrefId()).url())
                        .setBtnClickListener(new ShareWebDialog.BtnClickListener() {
                            @Override
                            public void clickWechat() {
                                reportData(meetingInfo, "SHARE_WECHAT", "分享到微信");
                            }

                            @Override
                            public void clickWechatCircle() {
                                reportData(meetingInfo, "SHARE_FRIEND_C", "分享到朋友圈");
                            }
                        }).show(getChildFragmentManager(), null);

                // Logged as soon as the dialog is shown, whether or not the user goes on to share.
                reportData(meetingInfo, "SHARE_MEET_POSTER", "分享会议海报");

            }

            @Override
            public void onModifyMeetingClick(TopZoneParent.MeetingInfo meetingInfo) {
                //修改会议
                //接入阿里数据埋点
                reportData(meetingInfo, "CHANGE_MEET", "修改会议");
                //距离会议开始不足15分钟时，不支持修改
                long markTime = StringUtils.stringToLongTime(meetingInfo.getStartTime()) - Calendar.getInstance().getTime().getTime();
                // Example: a start time 10 minutes ahead gives 600000 ms, which is below 900000,
                // so a toast is shown and the editor does not open; a meeting that has already
                // started gives a negative value and is blocked too.
                if (markTime < 15 * 60 * 1000) {
                    ToastUtil.showToast(context, "当前距离会议开始已不足15分钟，不支持修改");
                    return;
                }
                ReleaseMeetingAct.open(context, meetingInfo.getPrefId(), "", meetingInfo);
            }

            @Override
            public void onCopyMeetingClick(TopZoneParent.MeetingInfo meetingInfo) {
                //复制信息
                StringBuilder stringBuilder = new StringBuilder();
                // Dates are reformatted from "yyyy-MM-dd HH:mm:ss" to "yyyy/MM/dd HH:mm". In the
                // join link, platformType 1 maps to meetingType 2 and platform 5; any other value
                // maps to 1 and 3.
                stringBuilder.append("会议主题：").append(meetingInfo.getPrefName()).append("\n")
                        .append("会议时间：").append(StringUtils.formatDate(meetingInfo.getStartTime(), "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm")).append("--")
                        .append(StringUtils.formatDate(meetingInfo.getEndTime(), "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm")).append("\n")
                        .append("点击链接入会：").append("\n")
                        .append(ConstantUrl.joinMeeting.put("liveNo", meetingInfo.getTyMeetingNo())
                                .put("tyMeetingId", meetingInfo.getTyMeetingId())
                                .put("isScan", 1)
                                .put("meetingType", meetingInfo.getPlatformType() == 1 ? 2 : 1)
                                .put("platform", meetingInfo.getPlatformType() == 1 ? 5 : 3).url())
                        .append("\n")
                        .append("星河会议号：").append(meetingInfo.getTyMeetingNo());
                ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // The whole StringBuilder text is placed under the label "meeting_text" and
                // replaces the current primary clip.
                ClipData clipData = ClipData.newPlainText("meeting_text", stringBuilder);
                // 将ClipData内容放到系统剪贴板里。
                clipboardManager.setPrimaryClip(clipData);
                ToastUtil.showToast(context, "已复制到剪切板");

                reportData(meetingInfo, "COPY_MEET_LINK", "复制邀请链接");

            }

            @Override
            public void onMeetingDataClick(TopZoneParent.MeetingInfo meetingInfo) {
                showProgressBar();
                // The progress bar is cleared on both success and failure. The analytics event
                // below is posted right away, without waiting for this permission check.
                viewModel.queryMeetingUserWhiteAuth(5, LoginUserPreferences.getUid(), new ResponseObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean hasPermission) {
                        hideBaseFrameView();
                        if (hasPermission) {
                            // platForm is "1" only when platformType is 2 and an empty string
                            // otherwise; the page opens only when the check returns true.
                            ConstantUrl.meetingData
                                    .put("platForm", meetingInfo.getPlatformType() == 2 ? "1" : "")
                                    .put("meetingId", meetingInfo.getTyMeetingId()).open(context);
                        } else {
                            ToastUtil.showToast(context, "暂无查看该会议数据权限！");
                        }
                    }

                    @Override
                    public void onFail(RxError rxError) {
                        hideBaseFrameView();
                        ToastUtil.showToast(context, rxError.getMes());
                    }
                });
                reportData(meetingInfo, "CHECK_MEET_DATA", "查看会议数据");
            }

            @Override
            public void onMeetingDeleteClick(TopZoneParent.MeetingInfo meetingInfo, int position) {
                CustomDialog.newInstance()
                        .setMessage("删除后此会议将不再展示且无法入会，确定要删除吗？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", view -> {
                            // The deletion runs only after the user confirms. position is the
                            // adapter index captured when the delete button was tapped.
                            deleteMeeting(meetingInfo.getTyMeetingId(), meetingInfo.getPlatformType(), position);
                        }).show(getChildFragmentManager(), null);

            }
        });
        binding.rvMeeting.setAdapter(adapter);
        // Refresh and load-more both go to getMeeting; the page number supplied by the list
        // decides whether the adapter replaces or appends rows.
        binding.rvMeeting.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {

            @Override
            public void refresh(int pageNum) {
                getMeeting(pageNum);
            }

            @Override
            public void loadMore(int pageNum) {
                getMeeting(pageNum);
            }
        });
        // This progress bar is cleared by hideBaseFrameView in getMeeting's success or failure
        // callback.
        showProgressBar();
        binding.rvMeeting.start();
        // The apply and leave buttons are wired only in publish mode; getMeeting decides whether
        // the bar holding them is visible.
        if (isPublishMeeting) {
            binding.tvApplyForMeeting.setOnClickListener(view -> {
                // The second argument is false here and true for the leave button, so the same
                // screen opens in two modes.
                ApplyForMeetingAct.open(context, false, 0);
                //接入阿里数据埋点
                AliDataHubTools.newTopicEventBuilder()
                        .setConventional("INTER_PAGE",
                                "CLICK",
                                "CHECK_MEET_APPLY",
                                "查看会议申请")
                        .post();
            });
            binding.tvAskForLeave.setOnClickListener(view -> {
                ApplyForMeetingAct.open(context, true, 0);
                //接入阿里数据埋点
                AliDataHubTools.newTopicEventBuilder()
                        .setConventional("INTER_PAGE",
                                "CLICK",
                                "CHECK_DETA",
                                "查看请假人员")
                        .post();
            });

        }
    }

    /**
     * Success is handled in onSuccessEnableNull, which returns true, and onSuccess is left empty.
     * On success the row at position is removed locally and code 3226 is broadcast.
     */
    private void deleteMeeting(int tyMeetingId, int platformType, final int position) {
        showProgressBar();
        viewModel.deleteMeeting(tyMeetingId, platformType, new ResponseObserver<Object>() {
            @Override
            public boolean onSuccessEnableNull(Object parentModel) {
                hideProgressBar();
                adapter.removeMeeting(position);
                // In onMessageEvent, fragments not in publish mode reload on 3226, while a
                // publish-mode fragment keeps only the local removal above.
                EventBusUtils.post(new MessageEvent<>(3226));
                return true;
            }

            @Override
            public void onFail(RxError rxError) {
                hideProgressBar();
                ToastUtil.showToast(getActivity(), rxError.getMes());
            }

            @Override
            public void onSuccess(Object parentModel) {

            }
        });
    }

    /**
     * Public, so callers outside the refresh listener can request a page. It reads provinceCode
     * and isPublishMeeting as they stand at call time.
     */
    public void getMeeting(int pageNum) {
        viewModel.getMeeting(provinceCode, isPublishMeeting, pageNum, new ResponseObserver<ListModel<TopZoneParent.MeetingInfo>>() {
            @Override
            public boolean onSuccessEnableNull(ListModel<TopZoneParent.MeetingInfo> meetingInfoListModel) {
                hideBaseFrameView();
                // A null model adds nothing, and the next call then reports that no more data is
                // left.
                if (meetingInfoListModel != null)
                    adapter.addMeeting(meetingInfoListModel.getRecords(), pageNum);
                // A page of fewer than 10 records marks the end: 7 records passes true and stops
                // load-more, while exactly 10 leaves loading open.
                binding.rvMeeting.finishLoadData(true, meetingInfoListModel == null || meetingInfoListModel.getRecords().size() < 10);
                binding.rvMeeting.setEmptyText("暂无会议内容");
                // The bar shows only in publish mode with at least one item. The next line sets
                // the list's top margin to 10dp when it has items and 0 when it is empty.
                binding.llBottom.setVisibility(!isPublishMeeting || adapter.getItemCount()<=0?View.GONE:View.VISIBLE);
                ((RelativeLayout.LayoutParams) binding.rvMeeting.getLayoutParams()).topMargin = ScreenUtil.dip2px(context, adapter.getItemCount() == 0 ? 0 : 10);
                return true;
            }

            @Override
            public void onSuccess(ListModel<TopZoneParent.MeetingInfo> meetingInfoListModel) {

            }

            @Override
            public void onFail(RxError rxError) {
                hideBaseFrameView();
                // After a failed page the error view replaces the list, and its retry button shows
                // progress and starts loading again.
                binding.rvMeeting.finishLoadData(false, false);
                showErrorView(rxError.getErrorCode(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showProgressBar();
                        binding.rvMeeting.start();
                    }
                });
            }
        });
    }

    /**
     * 接收消息事件
     *
     * @param event
     */
    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // && binds tighter than ||, so 3213 always reloads the list, while 3226 reloads it only
        // when isPublishMeeting is false.
        if (event.getCode() == 3213
                || event.getCode() == 3226 && !isPublishMeeting) {
            binding.rvMeeting.start();
        }
    }

    /**
     * Posts a click event on INTER_PAGE with the given event name and label; only evtName and
     * logInfo end up in the event.
     */
    private void reportData(TopZoneParent.MeetingInfo meetingInfo, String evtName, String logInfo) {
        AliDataHubTools.newTopicEventBuilder()
                .setConventional("INTER_PAGE",
                        "CLICK",
                        evtName,
                        logInfo)
                .post();
    }

}
