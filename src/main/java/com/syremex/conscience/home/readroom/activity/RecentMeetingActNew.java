/*
 * Shows a screen of recent meetings under a collapsing header whose title bar fades in as the user
 * scrolls. A permission check at start, and on every pull-to-refresh, decides which of four header
 * buttons show and how they are laid out. The list is first filled from the bean passed in the
 * Intent. It is then replaced by server data on every onResume and pull-to-refresh. Each row
 * offers joining, live or history views, and a more menu for sharing an invite or deleting or
 * removing the meeting. A message event with code 3266 schedules a list restart for the next
 * resume.
 */
package com.syremex.conscience.home.readroom.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.blankj.utilcode.util.BarUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.elmerex.trtc.activities.BookMeetingActivity;
import com.elmerex.trtc.activities.JoinMeetingActivity;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.model.ActViewModel;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.home.MeetingInfo;
import com.syremex.base.model.meeting.MeetingInfoParent;
import com.syremex.base.model.meeting.QuickMeetingInfo;
import com.syremex.base.model.meeting.TrtcHomeTopBean;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.DateUtils;
import com.syremex.base.utils.MapUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.webview.ShareMeetingDialog;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.base.widget.popupwindow.MeetingMoreWindow;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.ActivityRecentMeetingBinding;
import com.syremex.conscience.home.activity.MeetinghistoryDetailAct;
import com.syremex.conscience.home.readroom.adapter.RecentMeetingAdapter;
import com.syremex.conscience.home.readroom.fragment.TrtcMeetingFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The screen must be started through open(), because onCreate reads the bean back under the same
 * "TrtcHomeTopBean" key.
 */
public class RecentMeetingActNew extends BaseActivity<ActivityRecentMeetingBinding, ActViewModel> {

    /**
     * 顶部可滑动的高度，用于计算TitleBar透明度和状态栏文字颜色
     */
    private float offset = 0;
    /**
     * Filled once in onCreate from the Intent extra and may be null if the extra is absent. It
     * seeds the adapter in initRecycleView and is passed on to RecentLiveAct from onHistoryClick.
     */
    private TrtcHomeTopBean trtcHomeTopBean;

    /**
     * Created in initRecycleView. onCreate must run that before initListener, which calls
     * adapter.setListener.
     */
    private RecentMeetingAdapter adapter;

    public static void open(Context context, TrtcHomeTopBean data) {
        Intent intent = new Intent(context, RecentMeetingActNew.class);
        // The extra key must match the one read with getSerializableExtra in onCreate, or the bean
        // arrives as null.
        intent.putExtra("TrtcHomeTopBean", data);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recent_meeting;
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    protected ActViewModel createViewModel() {
        return new ActViewModel(this);
    }

    @Override
    public void initWindow() {
        // Starts with light status-bar text because the header is unscrolled at first. The
        // AppBarLayout listener later switches it with BarUtils once the bar passes half of its
        // range.
        mImmersionBar = ImmersionBar.with(this)
                //浅色状态栏字体
                .statusBarDarkFont(false)
                //软键盘弹出是自动调整布局，避免底部布局被软键盘遮挡
                .keyboardEnable(true);
        mImmersionBar.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title bar is 48dp plus the status bar height. For example, a 72px status bar plus
        // 48dp at density 3 (144px) gives 216px.
        int statusHeight = ScreenUtil.getStatusHeight(this);
        int titleHeight = ScreenUtil.dip2px(this, 48);
        // Using the title bar height as the collapsed minimum keeps the title bar visible when the
        // header is fully collapsed.
        binding.collapsingtoolbarlayout.setMinimumHeight(titleHeight + statusHeight);
        binding.rlTitlebarParent.getLayoutParams().height = titleHeight + statusHeight;
        binding.rlTitlebarParent.requestLayout();
        // The top padding equal to the status bar height pushes the back icon and title below the
        // status bar. The next line places rlTop another 30dp lower, for example 216 + 90 = 306px.
        binding.rlTitlebarParent.setPadding(0, statusHeight, 0, 0);
        ((RelativeLayout.LayoutParams) binding.rlTop.getLayoutParams()).topMargin = titleHeight + statusHeight + ScreenUtil.dip2px(context, 30);


        // 设置AppbarLayout的高度变化监听
        binding.appbarlayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            //动态设置顶部TitleBar透明度
            if (offset == 0) {
                // The scroll range is measured lazily on the first callback, since the header may
                // not be measured before that. While offset is 0, each callback only recomputes it
                // and applies no styling.
                offset = binding.rlTopbgParent.getMeasuredHeight() - ScreenUtil.getStatusHeight(context) - ScreenUtil.dip2px(context, 48);
            } else {
                // 计算出滑动的高度比例
                float alphaPercent = Math.abs((float) verticalOffset / offset);
                // alphaPercent is the fraction of the range scrolled. With offset 300 and
                // verticalOffset -150 it is 0.5, which selects the dark back icon and dark title
                // text.
                if (alphaPercent < 0.5) {
                    binding.ivBack.setImageResource(R.drawable.ic_back_white);
                    binding.tvTitle.setTextColor(getResources().getColor(R.color.white));
                } else {
                    binding.ivBack.setImageResource(R.drawable.ic_back_renrerix);
                    binding.tvTitle.setTextColor(getResources().getColor(R.color.color_333333));
                }
                // The check here is strictly greater than 0.5, so at exactly 0.5 the status bar
                // keeps light text while the icon is already dark.
                BarUtils.setStatusBarLightMode(_this, (alphaPercent > 0.5));
                // Alpha reaches full opacity at half the range: 0.25 gives 127, while 0.5 and
                // above give 255 through the min clamp.
                binding.rlTitlebarParent.setBackgroundColor(ColorUtils.setAlphaComponent(getResources().getColor(R.color.white), (int) Math.min(alphaPercent * 510, 255)));
            }
        });
        // This is read before initRecycleView so the adapter can be seeded from it.
        trtcHomeTopBean = (TrtcHomeTopBean) getIntent().getSerializableExtra("TrtcHomeTopBean");
        binding.tvTitle.setText("近期会议");
        binding.ivBack.setOnClickListener(v -> finish());
        // The permission request runs asynchronously and only touches the header buttons, so it
        // does not depend on the list setup that follows.
        authorityOfBookMeeting();
        initRecycleView();
        initListener();
    }


    private void initListener() {
        // Each header button is debounced to 500ms, so repeated taps within that window are
        // ignored. The first three buttons post a click analytics event before they navigate or
        // act.
        ClickUtils.applySingleDebouncing(binding.tvReservationMeeting, 500, view -> {
            AliDataHubTools.newTopicEventBuilder()
                            .setTuoYueConventional("CLICK", "MEET_MORE_RESEVER_MEET", "", "")
                                    .setP_6_click_target_value("预订会议")
                                            .setP_4_current_page("FRIEND")
                                                    .post();
            startActivity(new Intent(_this, BookMeetingActivity.class));
        });
        // Quick meeting does not open a screen directly; quickMeeting first creates the meeting on
        // the server and then joins it.
        ClickUtils.applySingleDebouncing(binding.tvFastMeeting, 500, view -> {
            AliDataHubTools.newTopicEventBuilder()
                    .setTuoYueConventional("CLICK", "MEET_MORE_QUICK_MEET", "", "")
                    .setP_6_click_target_value("快速会议")
                    .setP_4_current_page("FRIEND")
                    .post();
            quickMeeting();
        });
        ClickUtils.applySingleDebouncing(binding.tvJoinMeeting, 500, view -> {
            AliDataHubTools.newTopicEventBuilder()
                    .setTuoYueConventional("CLICK", "MEET_MORE_JOIN_MEET", "", "")
                    .setP_6_click_target_value("加入会议")
                    .setP_4_current_page("FRIEND")
                    .post();
            startActivity(new Intent(_this, JoinMeetingActivity.class));
        });
        // The history button posts no analytics event.
        ClickUtils.applySingleDebouncing(binding.tvHistoryMeeting, 500, view -> HistoryMeetingAct.open(context));
        adapter.setListener(new RecentMeetingAdapter.MeetingItemClickListener() {
            @Override
            public void onItemClick(MeetingInfo meetingInfo) {
                // Only rows whose getTmRoomInfoVO() is null join the meeting; taps on any other
                // row do nothing.
                if (meetingInfo.getTmRoomInfoVO() == null) {
                    TrtcMeetingFragment.joinTrtc(_this, meetingInfo);
                }
            }

            @Override
            public void onMoreClick(MeetingInfo meetingInfo, int position, View anchor) {
                // The popup is built per tap and anchored to the tapped view. The row position is
                // captured here and used later to remove the row after a delete succeeds.
                MeetingMoreWindow meetingMoreWindow = new MeetingMoreWindow(_this, binding.rlContainer, meetingInfo);
                meetingMoreWindow.setListener(new MeetingMoreWindow.ItemClickListener() {

                    @Override
                    public void onInviteClick(MeetingInfo meetingInfo) {
                        String shareUrl;
                        String shareUrl2;
                        String shareNo;
                        // Platform 3 shares its RzyRoomId with meetingType 1. Every other platform
                        // shares RoomId with meetingType 2.
                        if (meetingInfo.getPlatform() == 3) {
                            // The two links differ only in isScan. shareUrl (isScan 2) goes to the
                            // dialog as the link, while shareUrl2 (isScan 1) is placed in the
                            // copyable text and also passed along.
                            shareUrl = ConstantUrl.joinMeeting.put("liveNo", meetingInfo.getRzyRoomId()).put("tyMeetingId", meetingInfo.getId())
                                    .put("isScan", 2).put("meetingType", 1).put("platform", meetingInfo.getPlatform()).url();
                            shareUrl2 = ConstantUrl.joinMeeting.put("liveNo", meetingInfo.getRzyRoomId()).put("tyMeetingId", meetingInfo.getId())
                                    .put("isScan", 1).put("meetingType", 1).put("platform", meetingInfo.getPlatform()).url();
                            shareNo = meetingInfo.getRzyRoomId();
                        } else {
                            shareUrl = ConstantUrl.joinMeeting.put("liveNo", meetingInfo.getRoomId()).put("tyMeetingId", meetingInfo.getId())
                                    .put("isScan", 2).put("meetingType", 2).put("platform", meetingInfo.getPlatform()).url();
                            shareUrl2 = ConstantUrl.joinMeeting.put("liveNo", meetingInfo.getRoomId()).put("tyMeetingId", meetingInfo.getId())
                                    .put("isScan", 1).put("meetingType", 2).put("platform", meetingInfo.getPlatform()).url();
                            shareNo = meetingInfo.getRoomId();
                        }

                        // This short summary holds the time range and the meeting number, with the
                        // number passed through insertSeparator with group size 3 and a space.
                        String extra = "会议时间：" + DateUtils.getMeetingTimeStr(meetingInfo.getBeginTimeStamp(), meetingInfo.getEndTimeStamp()) +
                                "\n会议号：" + StringUtils.insertSeparator(shareNo, 3, " ");
                        String title = meetingInfo.getMeetingName();
                        String localUrl = ConstantUrl.shareMeetingPosters.put("liveNo", meetingInfo.getPlatform() == 3 ? meetingInfo.getRzyRoomId() : meetingInfo.getRoomId())
                                .put("tyMeetingId", meetingInfo.getId()).put("platform", meetingInfo.getPlatform()).url();


                        // The long text message uses the three-argument getMeetingTimeStr and
                        // falls back to "暂无" when the name is empty. The dialog title takes the
                        // raw name with no fallback.
                        String shareMessage = "会议主题：" + ((StringUtils.isEmpty(meetingInfo.getMeetingName())) ? "暂无" : meetingInfo.getMeetingName()) +
                                "\n会议时间：" + DateUtils.getMeetingTimeStr(meetingInfo.getBeginTimeStamp(), meetingInfo.getEndTimeStamp(), true) +
                                "\n(GMT+08:00) 中国标准时间 - 北京" +
                                "\n\n点击链接入会：\n" + shareUrl2 +
                                "\n\n星河会议号：" + StringUtils.insertSeparator(meetingInfo.getPlatform() == 3 ? meetingInfo.getRzyRoomId() : meetingInfo.getRoomId(), 3, " ");


                        // The screenshot URL loaded by the dialog is stored on this MeetingInfo,
                        // and getShotUrl reads it back from there. The cached value therefore
                        // lives with the list item.
                        ShareMeetingDialog.newInstance(_this)
                                .setShareData(meetingInfo.getId(), title, extra, "https://file.example/appH5/readingRoom/tySharelogoIcon.png", shareUrl, localUrl, shareMessage, shareUrl2)
                                .setLoadShotUrlListener(new ShareMeetingDialog.LoadShotUrlListener() {
                                    @Override
                                    public void onSuccess(String shotUrl) {
                                        meetingInfo.setLocalShoturl(shotUrl);
                                    }

                                    @Override
                                    public String getShotUrl() {
                                        return meetingInfo.getLocalShoturl();
                                    }
                                }).show(getSupportFragmentManager(), "meeting_share");
                    }

                    @Override
                    public void onDelMeetingClick(MeetingInfo meetingInfo) {
                        // A delUpdateShowFlag of 1 labels the action "删除"; any other value gives
                        // "移除". The label is reused in every toast and dialog text inside
                        // delEvent.
                        delEvent(meetingInfo, position, meetingInfo.getDelUpdateShowFlag() == 1 ? "删除" : "移除");
                    }

                });
                meetingMoreWindow.showAsView(anchor);
            }

            @Override
            public void onLiveClick(MeetingInfo meetingInfo) {
                // Status 2 means ended. Platform 3 then opens the history detail, and other
                // platforms only show a toast. Any other status opens the live detail. The
                // analytics event below is posted in every case.
                if (meetingInfo.getStatus() == 2) {
                    //直播结束
                    if (meetingInfo.getPlatform() == 3) {
                        MeetinghistoryDetailAct.open(context, meetingInfo);
                    } else {
                        ToastUtil.showToast(context, "会议已结束");
                    }
                } else {
                    MeetingLiveDetailAct.actionStart(context, meetingInfo.getId());
                }
                AliDataHubTools.newTopicEventBuilder()
                        .setP_3_act_class("CLICK")
                        .setP_4_current_page("FRIENDS_PAGE")
                        .setP_5_click_target("BANNER（近期直播的banner图）")
                        .setP_6_click_target_value("BANNER")
                        .setP_25_params(MapUtil.getInstance().put("banner_id", String.valueOf(meetingInfo.getId())).end())
                        .post();
            }

            @Override
            public void onHistoryClick(MeetingInfo meetingInfo) {
                // The original Intent bean is forwarded, so it may be null here as well.
                RecentLiveAct.open(context, trtcHomeTopBean);
            }

        });
    }

    /**
     * Rows with tmRoomInfoVO, or with open == 1, are refused with a toast. Platform 5 gets the
     * "该会议室不可" wording, and everything else gets "公开会议不得". Only rows that are not open reach the
     * confirm dialog.
     */
    private void delEvent(MeetingInfo meetingInfo, int position, String cancel) {
        if (meetingInfo.getTmRoomInfoVO() == null) {
            if (meetingInfo.getOpen() == 1 && meetingInfo.getPlatform() != 5) {
                ToastUtil.showToast(_this, "公开会议不得" + cancel);
            } else if (meetingInfo.getOpen() == 1 && meetingInfo.getPlatform() == 5) {
                ToastUtil.showToast(_this, "该会议室不可" + cancel);
            } else {
                String message = "确认后将从列表中" + cancel + "该会议";
                // The message is chosen in layers. For example, flag 1 with repeatMeetingFlag 2
                // yields "同时取消该系列周期会议" and a checkbox. Flag 0 with repeatMeetingFlag 1 yields the
                // series-removal text and no checkbox.
                String message1 = meetingInfo.getRepeatMeetingFlag() > 0 ? "确认后将从列表中" + cancel + "该系列周期会议" : message;
                String message2 = meetingInfo.getDelUpdateShowFlag() == 1 && meetingInfo.getRepeatMeetingFlag() > 0 ? "同时取消该系列周期会议" : message1;
                CustomDialog dialog = CustomDialog.newInstance();
                dialog.setTitle("确认" + cancel + "会议？")
                        .setMessage(message2)
                        .setMessageGravity(Gravity.CENTER)
                        .setSubTitle(meetingInfo.getDelUpdateShowFlag() == 1 ? "删除后其他成员无法入会" : "")
                        .isShowCheckBox(meetingInfo.getDelUpdateShowFlag() == 1 && meetingInfo.getRepeatMeetingFlag() > 0, false)
                        .setNegativeButton("取消", null)
                        .setPositiveButton(cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A flag of 1 takes the admin delete path, which sends the series
                                // choice. Other values take the member removal path, which sends
                                // the platform instead.
                                if (meetingInfo.getDelUpdateShowFlag() == 1) {
                                    // The checkbox is shown only for deletable series with
                                    // repeatMeetingFlag above 0. Otherwise it cannot be ticked,
                                    // and the series stays uncancelled (0).
                                    int isCancelPeriod = dialog != null && dialog.isCheckBoxSelected() ? 1 : 0;
                                    adminRemoveMeeting(isCancelPeriod, meetingInfo.getId(), position);
                                } else {
                                    removeMeeting(meetingInfo, position);
                                }
                            }
                        })
                        .show(getSupportFragmentManager(), "del_meeting");
            }
        } else {
            ToastUtil.showToast(_this, "公开会议不得" + cancel);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is refetched with a progress bar on every resume, including the first one. This
        // replaces the Intent data and picks up changes made in screens opened from here.
        loadData(true);
    }

    private void authorityOfBookMeeting() {
        // The progress bar shown here is hidden in both callbacks.
        showProgressBar();
        viewModel.authorityOfBookMeeting(new ResponseObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                hideProgressBar();
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.rlTop.getLayoutParams();
                LinearLayout.LayoutParams joinlayoutParams = (LinearLayout.LayoutParams) binding.tvJoinMeeting.getLayoutParams();
                LinearLayout.LayoutParams historylayoutParams = (LinearLayout.LayoutParams) binding.tvHistoryMeeting.getLayoutParams();
                Drawable drawable1;
                drawable1 = ContextCompat.getDrawable(context, R.drawable.ic_join_meeting_white);
                // setCompoundDrawables draws with the drawable's own bounds, so the bounds must be
                // set to the intrinsic size or the icon would not show.
                drawable1.setBounds(0, 0, drawable1.getIntrinsicWidth(), drawable1.getIntrinsicHeight());
                binding.tvJoinMeeting.setCompoundDrawablePadding(ScreenUtil.dip2px(context, 4));
                Drawable drawable2;
                drawable2 = ContextCompat.getDrawable(context, R.drawable.ic_history_meeting);
                drawable2.setBounds(0, 0, drawable2.getIntrinsicWidth(), drawable2.getIntrinsicHeight());
                binding.tvHistoryMeeting.setCompoundDrawablePadding(ScreenUtil.dip2px(context, 4));

                // With permission, the four buttons share the row by weight: width 0 and weight 1,
                // icons on top, and 14sp text. Without it, only join and history remain, with
                // wrap_content width, icons on the left, 17sp text, and a 30dp gap before history.
                binding.tvJoinMeeting.setTextSize(result ? 14 : 17);
                binding.tvHistoryMeeting.setTextSize(result ? 14 : 17);
                if (result) {
                    //有权限，展示权限功能
                    binding.tvReservationMeeting.setVisibility(View.VISIBLE);
                    binding.tvFastMeeting.setVisibility(View.VISIBLE);
                    binding.tvJoinMeeting.setCompoundDrawables(null, drawable1, null, null);
                    joinlayoutParams.width = ScreenUtil.dip2px(context, 0);
                    joinlayoutParams.weight = 1;


                    binding.tvHistoryMeeting.setCompoundDrawables(null, drawable2, null, null);
                    historylayoutParams.leftMargin = ScreenUtil.dip2px(context, 0);
                    historylayoutParams.width = ScreenUtil.dip2px(context, 0);
                    historylayoutParams.weight = 1;
                } else {
                    binding.tvReservationMeeting.setVisibility(View.GONE);
                    binding.tvFastMeeting.setVisibility(View.GONE);
                    binding.tvJoinMeeting.setCompoundDrawables(drawable1, null, null, null);
                    joinlayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    joinlayoutParams.weight = 0;


                    binding.tvHistoryMeeting.setCompoundDrawables(drawable2, null, null, null);
                    historylayoutParams.leftMargin = ScreenUtil.dip2px(context, 30);
                    historylayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    historylayoutParams.weight = 0;
                }
            }

            @Override
            public void onFail(RxError e) {
                hideProgressBar();
                ToastUtil.showToast(context, e.getMes());
            }
        });
    }

    private void initRecycleView() {
        adapter = new RecentMeetingAdapter(context);
        binding.rvContent.setAdapter(adapter);
        binding.rvContent.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int page) {
                // Pull-to-refresh reloads without the full progress bar, since the refresh layout
                // shows its own. It also repeats the permission check, which does show the
                // progress bar.
                loadData(false);
                authorityOfBookMeeting();
            }

            @Override
            public void loadMore(int page) {
            }
        });
        // Paging is turned off because loadData always fetches the complete list, so loadMore
        // above is left empty.
        binding.rvContent.getRefreshLayout().setEnableLoadMore(false);
        if (trtcHomeTopBean != null) {
            // Seeds the list so it is not blank before the first server response arrives.
            adapter.setDataList(trtcHomeTopBean.getRecentMeetingList());
        }
    }

    private void loadData(boolean showLoading) {
        if (showLoading)
            showProgressBar();
        // The work is done in onSuccessEnableNull rather than onSuccess, and the result is
        // null-checked there. A null result produces an empty list and the empty-state text.
        viewModel.queryMeetingAppHome(new ResponseObserver<MeetingInfoParent>() {
            @Override
            public void onSuccess(MeetingInfoParent result) {
            }

            @Override
            public boolean onSuccessEnableNull(MeetingInfoParent result) {
                hideBaseFrameView();
                List<MeetingInfo> dataList = new ArrayList<>();
                if (result != null) {
                    // Each list is read with isEmpty, so it must be non-null whenever result is
                    // non-null.
                    if (!result.getHasBookMeetingList().isEmpty()) {
                        // Rows are merged in a fixed order, each tagged with a recentMeetingType
                        // for the adapter: booked meetings are 0, recommended lives are 1, and
                        // recommended meetings are 2.
                        for (MeetingInfo meetingInfo : result.getHasBookMeetingList()) {
                            meetingInfo.setRecentMeetingType(0);
                            dataList.add(meetingInfo);
                        }
                    }
                    if (!result.getRecommendLiveList().isEmpty()) {
                        for (MeetingInfo meetingInfo : result.getRecommendLiveList()) {
                            meetingInfo.setRecentMeetingType(1);
                            dataList.add(meetingInfo);
                        }
                    }
                    if (!result.getRecommendMeetingList().isEmpty()) {
                        for (MeetingInfo meetingInfo : result.getRecommendMeetingList()) {
                            meetingInfo.setRecentMeetingType(2);
                            dataList.add(meetingInfo);
                        }
                    }
                }
                adapter.setDataList(dataList);
                binding.rvContent.finishLoadData(true, true);
                binding.rvContent.setEmptyText("无近期会议");
                return true;
            }


            @Override
            public void onFail(RxError e) {
                hideBaseFrameView();
                binding.rvContent.finishLoadData(false, false);
                // The error view's retry calls loadData(true), so a retry shows the progress bar
                // again.
                showErrorView(e.getErrorCode(), v -> loadData(true));
            }
        });
    }

    private void quickMeeting() {
        showProgressBar();
        viewModel.quickMeeting(new ResponseObserver<QuickMeetingInfo>() {
            @Override
            public void onSuccess(QuickMeetingInfo quickMeetingInfo) {
                hideProgressBar();
                // The new meeting id is converted to a string and used to join the room right
                // away, with an empty second argument and 0.
                RepositoryFactory.getLoginContext(context)
                        .toJoinTrtcRoomAct(String.valueOf(quickMeetingInfo.getId()), "", 0, null);
            }

            @Override
            public void onFail(RxError e) {
                hideProgressBar();
                ToastUtil.showToast(_this, e.getMes());
            }
        });
    }

    /**
     * 管理员 删除会议
     */
    private void adminRemoveMeeting(int isCancelPeriod, int id, int position) {
        showProgressBar();
        // isCancelPeriod is 1 only when the series checkbox was ticked.
        viewModel.deleteBookMeeting(isCancelPeriod, id, new ResponseObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                hideProgressBar();
                if (result) {
                    // The position is the one captured when the menu opened. A false result leaves
                    // the list unchanged with no message.
                    adapter.removeData(position);
                }
            }

            @Override
            public void onFail(RxError e) {
                hideProgressBar();
                ToastUtil.showToast(_this, e.getMes());
            }
        });
    }

    /**
     * 成员移除
     */
    private void removeMeeting(MeetingInfo meetingInfo, int position) {
        showProgressBar();
        // The platform is sent along with the id, unlike the admin delete, which sends the series
        // flag instead.
        viewModel.removeMeeting(meetingInfo.getId(), meetingInfo.getPlatform(), new ResponseObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                hideProgressBar();
                if (result) {
                    // As in the admin path, the row at the captured position is dropped only when
                    // the server returns true.
                    adapter.removeData(position);
                }
            }

            @Override
            public void onFail(RxError e) {
                hideProgressBar();
                ToastUtil.showToast(_this, e.getMes());
            }
        });
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        if (event.getCode() == 3266) {
            // The restart is deferred through runOnResumed under the key "refresh", so it runs
            // once the screen is in the resumed state rather than while it is in the background.
            runOnResumed("refresh", new ActivityResumeListener() {
                @Override
                public void onResume() {
                    binding.rvContent.start();
                }
            });
        }
    }
}
