/*
 * Builds the live-streaming tab as a vertical stack of floors fetched through the view model, and
 * plays a muted inline preview of the first current live. loadFloor fetches the floor list. If the
 * JSON matches the last response it keeps what is on screen. Otherwise it tears down the preview
 * player and rebuilds every floor through buildFloorView, which calls a construct method chosen by
 * floor type. The type-1 floor stores its main entry and card in fields that loadCourseWare, the
 * player callbacks and a 3-second stall monitor share to switch between a static cover and the
 * live stream. Meeting cards offer share and remove menus; a removal edits the floor's list in
 * place and then asks loadFloor to reload.
 */
package com.syremex.home.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.renrerix.ui.utils.GlideUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elmerex.trtc.activities.BookMeetingActivity;
import com.elmerex.trtc.activities.JoinMeetingActivity;
import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.livecalendar.LiveCalendarActivity;
import com.syremex.base.livecalendar.LiveCalendarEntry;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.home.HomeFloorData;
import com.syremex.base.model.home.MeetingInfo;
import com.syremex.base.model.meeting.LiveFloorHomeModel;
import com.syremex.base.model.meeting.MeetingAiRecordFileItem;
import com.syremex.base.model.meeting.QuickMeetingInfo;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.DateUtils;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.utils.MapUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.webview.ShareMeetingDialog;
import com.syremex.base.webview.WebViewActivity;
import com.renrerix.ui.utils.RoundViewUtil;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.home.R;
import com.syremex.home.activity.ColumnMeetingActivity;
import com.syremex.home.activity.LiveRecentActivity;
import com.syremex.home.activity.LiveReplayActivity;
import com.syremex.home.activity.MultiReplayActivity;
import com.syremex.home.adapter.HomeFloorType13LiveRefactorAdapter;
import com.syremex.home.adapter.HomeLiveFloorType04Adapter;
import com.syremex.home.databinding.FrgLiveRefactorBinding;
import com.syremex.home.fragmentviewmodel.LiveRefactorFrgVM;
import com.syremex.home.util.HorizontalEdgeBounce;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Holds at most one inline preview player at a time in livePreviewPlayerView. Each rebuild
 * releases it through releaseLivePreviewPlayer before a new one is made, and onPause, onResume and
 * onDestroyView stop, restart or release it together with the stall monitor.
 */
public class HomeLiveRefactorFrg extends BaseFragment<FrgLiveRefactorBinding, LiveRefactorFrgVM> {

    /**
     * -1 means there is no launch meeting id; parserLauncherParams sets it from the tyMeetingId
     * argument, and the posted auto-join puts it back to -1 after the jump.
     */
    private int meetingId = -1;
    private String liveNo = null;
    /**
     * Set by init so the pull-to-refresh setup runs once per fragment instance; refreshWhenVisible
     * also checks it so no load starts before that setup.
     */
    private boolean isInited = false;
    /**
     * True when the last course ware detail reported broadcast mode type 1. loadFloor sets it back
     * to false before each request, and updateMainLiveLayout uses it only while
     * livePreviewStreamAvailable is also true.
     */
    private boolean isPortraitLive = false;
    /**
     * Gson JSON of the last successful floor response. An identical next response leaves the built
     * views and a running preview untouched.
     */
    private String floorData;
    /**
     * The first entry of the type-1 floor. loadCourseWare, updateMainLiveTimeVisibility and
     * ensureMainLiveOverlayVisible read it, and loadFloor clears it before rebuilding.
     */
    private LiveCalendarEntry currentMainLiveData;
    /**
     * The main live card that the preview belongs to. The detail callback compares against it to
     * drop a response meant for a card that has since been rebuilt.
     */
    private RelativeLayout currentLivePreviewContainer;
    private AliyunVodPlayerView livePreviewPlayerView;
    /**
     * Platform code from the launch arguments, 0 when absent; only 5 and 3 lead to an auto-join.
     */
    private int meetingPlatform;
    /**
     * The monitor checks every 3 s and treats 8 s without a new playback position as a lost
     * stream. A stall is therefore reported between 8 and about 11 s after the last update.
     */
    private static final long LIVE_PREVIEW_MONITOR_INTERVAL_MS = 3000L;
    private static final long LIVE_PREVIEW_STREAM_TIMEOUT_MS = 8000L;
    /**
     * Runs the ticks of livePreviewMonitorRunnable; startLivePreviewMonitor and
     * stopLivePreviewMonitor add and remove its single pending callback.
     */
    private final Handler livePreviewMonitorHandler = new Handler();
    /**
     * Last position reported by the player, -1 before any report; together with the update time it
     * detects a frozen stream.
     */
    private long lastLivePreviewPosition = -1L;
    /**
     * Wall-clock time of the last position change or first frame. 0 means the timeout clock has
     * not started, so the monitor skips the stall check.
     */
    private long lastLivePreviewPositionUpdateTime = 0L;
    /**
     * True from the first frame or position change until the next interruption. It drives cover
     * stacking, the time label, the mask height and the portrait card height.
     */
    private boolean livePreviewStreamAvailable = false;
    /**
     * Self-rescheduling stall check. Every tick reposts itself, so the chain ends only when the
     * player or card is gone, or when stopLivePreviewMonitor removes the pending tick.
     */
    private final Runnable livePreviewMonitorRunnable = new Runnable() {
        @Override
        public void run() {
            // With no player or no card there is nothing to watch. Returning without reposting
            // ends the chain until startLivePreviewMonitor posts again.
            if (livePreviewPlayerView == null || currentLivePreviewContainer == null) {
                return;
            }
            // While the fragment is not resumed or not visible, the tick only reposts, so no stall
            // is reported for a preview the user cannot see.
            if (!isResumed() || !isVisible()) {
                livePreviewMonitorHandler.postDelayed(this, LIVE_PREVIEW_MONITOR_INTERVAL_MS);
                return;
            }
            // Example: last update at 10,000 ms. The ticks at 13,000 and 16,000 see 3 and 6 s and
            // pass; the tick at 19,000 sees 9 s and reports the interruption. The interruption
            // handler leaves the timestamp as it is, so each later tick reports it again and
            // restarts playback. This repeats until a new position or a first frame refreshes the
            // time.
            if (lastLivePreviewPositionUpdateTime > 0L
                    && System.currentTimeMillis() - lastLivePreviewPositionUpdateTime >= LIVE_PREVIEW_STREAM_TIMEOUT_MS) {
                onLivePreviewStreamInterrupted();
            }
            livePreviewMonitorHandler.postDelayed(this, LIVE_PREVIEW_MONITOR_INTERVAL_MS);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.frg_live_refactor;
    }

    @Override
    protected LiveRefactorFrgVM createFragmentViewModel() {
        return new LiveRefactorFrgVM(this);
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtils.d("debugFrg", "--------onViewCreated:" + getClass().getSimpleName());
        // init runs before the arguments are read, so the refresh layout is set up before any
        // auto-join is posted; the first floor load itself waits for onFirstResume.
        init();
        parserLauncherParams();
    }

    /**
     * Reads tyMeetingId, liveNo and platform from the fragment arguments. An empty id becomes -1
     * and an empty platform becomes 0, and both strings go through StringUtils.toInt with 0 as the
     * fallback.
     */
    private void parserLauncherParams() {
        Bundle extras = getArguments();
        if (extras != null) {
            String meetingId = extras.getString("tyMeetingId");
            this.meetingId = StringUtils.toInt(TextUtils.isEmpty(meetingId) ? "-1" : meetingId, 0);
            // After removal, a later read returns null, and the empty check above maps that to -1.
            extras.remove("tyMeetingId");
            this.liveNo = extras.getString("liveNo");
            if (StringUtils.isEmpty(extras.getString("platform"))) {
                this.meetingPlatform = 0;
            } else {
                this.meetingPlatform = StringUtils.toInt(extras.getString("platform"), 0);
            }
        }
        // Auto-join runs only when an id, a liveNo and platform 5 or 3 are all present. It is
        // posted to the main looper so it runs after onViewCreated returns. The fields are reset
        // after the jump, and tyMeetingId is removed from the arguments once read, so a new view
        // built from the same arguments does not join again.
        if (this.meetingId != -1 && !TextUtils.isEmpty(this.liveNo) && this.meetingPlatform == 5) {
            LogUtils.d("meeting_entrance", "onViewCreated");
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // Platform 5 joins through toJoinTuoYueRoomAct with the numeric id. Platform 3
                    // below uses toJoinTrtcRoomAct with the id as a string and a trailing null.
                    // Both pass 1 as the third argument.
                    RepositoryFactory.getLoginContext(context).toJoinTuoYueRoomAct(meetingId, liveNo, 1);
                    meetingId = -1;
                    liveNo = null;
                    meetingPlatform = 0;
                }
            });
        } else if (this.meetingId != -1 && !TextUtils.isEmpty(this.liveNo) && this.meetingPlatform == 3) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    RepositoryFactory.getLoginContext(context).toJoinTrtcRoomAct(String.valueOf(meetingId), liveNo, 1, null);
                    meetingId = -1;
                    liveNo = null;
                    meetingPlatform = 0;
                }
            });
        }
    }

    /**
     * Reloads only when the fragment is actually visible, then restarts the preview that onPause
     * stopped; startLivePreviewPlayer does nothing when no player exists.
     */
    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d("debugFrg", "--------onResume:" + getClass().getSimpleName());
        if (isVisible()) {
            refreshWhenVisible();
        }
        startLivePreviewPlayer();
    }

    /**
     * 初始化
     */
    private void init() {
        // Turns off load-more and makes pull-to-refresh call loadFloor. The autoRefresh in
        // onFirstResume goes through this same listener for the first load.
        if (isInited) return;
        isInited = true;
        LogUtils.e("testFrg", "------init-------" + getClass().getSimpleName());
        binding.refreshlayout.setEnableLoadMore(false);
        binding.refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadFloor();
            }
        });
    }

    /**
     * autoRefresh fires the listener set in init, which performs the first loadFloor. The
     * enter-page event is posted only here, not on later resumes.
     */
    @Override
    protected void onFirstResume() {
        super.onFirstResume();
        LogUtils.d("debugFrg", "--------onFirstResume:" + getClass().getSimpleName());
        binding.refreshlayout.autoRefresh();
        AliDataHubTools.newTopicEventBuilder()
                .setP_3_act_class("ENTER")
                .setP_4_current_page("LIVE_STREAMING")
                .setP_8_evt_name("进入页面")
                .post();
    }

    /**
     * One of three hooks, together with onResume and onVisibilityChangedToUser, that ask for a
     * reload. Several can fire at once, and the 5-second guard in loadFloor drops the extra
     * requests.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            refreshWhenVisible();
        }
    }

    @Override
    protected void onVisibilityChangedToUser(boolean isVisibleToUser, boolean isFirstVisible) {
        super.onVisibilityChangedToUser(isVisibleToUser, isFirstVisible);
        // The first visible call is skipped, which leaves the initial load to the autoRefresh in
        // onFirstResume.
        if (isVisibleToUser && !isFirstVisible) {
            refreshWhenVisible();
        }
    }

    /**
     * Guards against calls before init or after the binding is gone, since loadFloor uses binding
     * directly.
     */
    private void refreshWhenVisible() {
        if (isInited && binding != null) {
            loadFloor();
        }
    }

    /**
     * Time of the last successful floor load. It stays 0 until the first success and also decides
     * whether the progress bar is shown.
     */
    private long refreshTime = 0;

    /**
     * 加载楼层
     */
    private void loadFloor() {
        // Within 5 s of the last success the refresh is ended as failed and no request is sent.
        // Example: a success at 20,000 ms and a resume at 23,000 ms give 3,000 < 5000, so it
        // returns; at 26,000 it proceeds. A failure leaves refreshTime unchanged, so a retry after
        // an error is not throttled. Before any success refreshTime is 0, so the difference is the
        // whole clock value and the check passes.
        if (System.currentTimeMillis() - refreshTime < 5000) {
            binding.refreshlayout.finishRefresh(false);
            return;
        }
        // Only the very first load shows the progress bar; later loads show only the
        // pull-to-refresh header.
        if (refreshTime == 0) showProgressBar();
        isPortraitLive = false;

        viewModel.queryLiveFloorHome(new ResponseObserver<List<LiveFloorHomeModel>>() {
            @Override
            public void onSuccess(List<LiveFloorHomeModel> data) {
                hideProgressBar();
                // refreshTime is updated before the comparison below, so an unchanged response
                // also restarts the 5-second window.
                refreshTime = System.currentTimeMillis();
                LogUtils.d("testFrg111", "------loadFloor-------" + getClass().getSimpleName());
                binding.refreshlayout.finishRefresh(true);
                // Responses are compared as JSON text. Equal text means nothing changed, and the
                // current views, including a playing preview, are kept.
                String result = new Gson().toJson(data);
                if (floorData != null && floorData.equals(result)) {
                    return;
                }
                floorData = result;
                // The steps run in order: the main entry is cleared, then the player is released
                // and detached, and only then do the floor views go away. This keeps preview
                // callbacks and monitor ticks off removed views. currentLivePreviewContainer is
                // also nulled here because releaseLivePreviewPlayer clears it only when a player
                // existed.
                currentMainLiveData = null;
                releaseLivePreviewPlayer();
                currentLivePreviewContainer = null;
                binding.llFloor.removeAllViews();

                updateHomeRefactorFloor(data);
             }

            @Override
            public void onFail(RxError e) {
                hideProgressBar();
                LogUtils.d("testFrg222", "------loadFloor-------" + getClass().getSimpleName());
                binding.refreshlayout.finishRefresh(false);
            }
        });
    }

    /**
     * A null or empty list hides the container. Otherwise each non-null floor is built in the
     * order received, and each one appends its own view or nothing.
     */
    private void updateHomeRefactorFloor(List<LiveFloorHomeModel> data) {
        if (data == null || data.isEmpty()) {
            binding.llFloor.setVisibility(View.GONE);
            return;
        }

        binding.llFloor.removeAllViews();
        binding.llFloor.setVisibility(View.VISIBLE);
        for (LiveFloorHomeModel item : data) {
            if (item == null) {
                continue;
            }
            buildFloorView(item, binding.llFloor);
        }
    }


    /**
     * Inflates one shared floor layout and fills it by floor type. Types 1, 3 and 4 add the view
     * only when the entry list has items, type 2 always adds it, and any other type adds nothing.
     * The description is read with getFloorDesc().isEmpty(), so an empty description hides that
     * line.
     */
    private void buildFloorView(LiveFloorHomeModel liveFloorHomeModel, ViewGroup floorContainer) {
        if (liveFloorHomeModel == null) {
            return ;
        }

        View floorView = getLayoutInflater().inflate(R.layout.home_floor_child_live_refactor, null, false);
        TextView floorChildTvTitle = floorView.findViewById(R.id.floor_child_tv_title);
        TextView floorChildTvMore = floorView.findViewById(R.id.floor_child_tv_more);
        TextView floorChildTvDesc = floorView.findViewById(R.id.floor_child_tv_desc);
        floorChildTvTitle.setText(liveFloorHomeModel.getFloorName());
        LinearLayout.LayoutParams childLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only floors after the first one actually added get a 20dp top gap, since the check
        // counts the children already in the container.
        if (floorContainer.getChildCount() > 0) {
            childLayoutParams.topMargin = ScreenUtil.dip2px(context, 20);
        }
        List<LiveCalendarEntry> data = liveFloorHomeModel.getMeetingOrLiveList();
        final int floor_type = liveFloorHomeModel.getFloorType();
         String floor_name = liveFloorHomeModel.getFloorName();
        
        // 根据楼层类型调用不同的构建方法
        switch (liveFloorHomeModel.getFloorType()) {
            case 1: // 直播卡片
                // 设置描述信息
                if (liveFloorHomeModel.getFloorDesc().isEmpty()) {
                    floorChildTvDesc.setVisibility(View.GONE);
                } else {
                    floorChildTvDesc.setVisibility(View.VISIBLE);
                    floorChildTvDesc.setText(liveFloorHomeModel.getFloorDesc());
                }

                if (!data.isEmpty()) {
                    // 设置"查看直播日历"按钮
                    floorChildTvMore.setVisibility(View.VISIBLE);
                    // For this type the header's more button becomes a rounded live-calendar link
                    // with an icon. The other types keep the layout's default style and only
                    // change the label.
                    floorChildTvMore.setText("查看直播日历");
                    floorChildTvMore.setBackgroundResource(R.drawable.border_radius99_black50);
                    floorChildTvMore.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_live_calendar, 0, 0, 0);
                    floorChildTvMore.setCompoundDrawablePadding(ScreenUtil.dip2px(context, 4));
                    floorChildTvMore.setTextColor(getResources().getColor(R.color.RZY_R_B10));
                    floorChildTvMore.setPadding(ScreenUtil.dip2px(context, 8), ScreenUtil.dip2px(context, 4), ScreenUtil.dip2px(context, 8), ScreenUtil.dip2px(context, 4));
                    floorChildTvMore.setOnClickListener(v -> {
                        LiveCalendarActivity.start(getActivity());
                        // 埋点
                        AliDataHubTools.newTopicEventBuilder()
                                .setP_3_act_class("CLICK")
                                .setP_4_current_page("LIVE_STREAMING")
                                .setP_5_click_target("LIVE_CALENDAR")
                                .setP_8_evt_name("直播日历")
                                .post();
                    });
                    // The card is built before the view is added, so constructCourseFloorType01
                    // has already run loadCourseWare and stored this floor's card as the preview
                    // container.
                    constructCourseFloorType01(floorView, data, floor_type, floor_name);
                    floorContainer.addView(floorView, childLayoutParams);

                }
                break;
                
            case 2: // 近期直播卡片
                 // 设置描述信息
                if (liveFloorHomeModel.getFloorDesc().isEmpty()) {
                    floorChildTvDesc.setVisibility(View.GONE);
                } else {
                    floorChildTvDesc.setVisibility(View.VISIBLE);
                    floorChildTvDesc.setText(liveFloorHomeModel.getFloorDesc());
                }
                                  
                // The view is added even when the list is empty; then only the header and the
                // meeting action bar built inside are shown.
                constructCourseFloorType02(floorView, data, floor_type, floor_name);
                floorContainer.addView(floorView, childLayoutParams);

                break;
                
             case 3: // 课程回放
                if (liveFloorHomeModel.getFloorDesc().isEmpty()) {
                    floorChildTvDesc.setVisibility(View.GONE);
                } else {
                    floorChildTvDesc.setVisibility(View.VISIBLE);
                    floorChildTvDesc.setText(liveFloorHomeModel.getFloorDesc());
                }

                // Unlike type 2, an empty replay list breaks out before the view is added, so no
                // replay floor appears.
                if (data == null || data.isEmpty()) {
                    break;
                }

                floorChildTvMore.setVisibility(View.VISIBLE);
                floorChildTvMore.setText("更多");

                constructCourseFloorType03(floorView, data, floor_type, floor_name);
                floorContainer.addView(floorView, childLayoutParams);
                break;
                
            case 4: // 专栏会议
                // 设置描述信息
                if (liveFloorHomeModel.getFloorDesc().isEmpty()) {
                    floorChildTvDesc.setVisibility(View.GONE);
                } else {
                    floorChildTvDesc.setVisibility(View.VISIBLE);
                    floorChildTvDesc.setText(liveFloorHomeModel.getFloorDesc());
                }
                floorChildTvDesc.setText(liveFloorHomeModel.getFloorDesc());
                
                if (data != null && !data.isEmpty()) {
                    // 设置"更多"按钮
                    floorChildTvMore.setVisibility(View.VISIBLE);
                    floorChildTvMore.setText("更多");
                            
                    // The floor id becomes the column id that the more button later passes to
                    // ColumnMeetingActivity.
                    constructCourseFloorType04(floorView, data, liveFloorHomeModel.getId(), floor_type, floor_name);
                    floorContainer.addView(floorView, childLayoutParams);
              }
                break;
                
            default:
                break;
        }
    }
    
    /**
     * 跳转到不同界面
     */
    private void onFloorClick(HomeFloorData item, HomeFloorData.FloorContentData contentData) {
        // Content floor type 1 first fetches the course ware detail and opens the player with it,
        // showing a toast on failure. Type 2 opens the content string in a web view, and any other
        // type does nothing.
        if (contentData.getFloorType() == 1) {
            viewModel.getCourseWareDetail(contentData.getCourseId(),
                    contentData.getResourceId(),
                    new ResponseObserver<CourseWareDetail>() {
                        @Override
                        public void onSuccess(CourseWareDetail wareDetail) {
                            //课程
                            CourseUtil.toPlayAct(context, 0, wareDetail);
                        }
                        @Override
                        public void onFail(RxError e) {
                            ToastUtil.showToast(context, e.getMes());
                        }
                    });
        } else if (contentData.getFloorType() == 2) {
            //网页
            WebViewActivity.open(getActivity(), contentData.getFloorContentData());
        }
    }
    
    /**
     * 专栏会议
     */
    private void constructCourseFloorType04(View convertView, List<LiveCalendarEntry> data,
                                            int columnId, int floor_type, String floor_name) {
        // Shows every column meeting in a vertical list with share and remove menus. A removal
        // goes through handleMeetingMenuRemove with this adapter, so the list is edited in place.
        View llGridBg = convertView.findViewById(R.id.ll_grid_bg);
        RecyclerView gridview = convertView.findViewById(R.id.floor_child_gridview);
        llGridBg.setVisibility(View.VISIBLE);
        gridview.setVisibility(View.VISIBLE);
        gridview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // Existing decorations are removed first so the 12dp gap is not stacked if the same
        // RecyclerView is set up again.
        while (gridview.getItemDecorationCount() > 0) {
            gridview.removeItemDecorationAt(0);
        }
        gridview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                if (position != RecyclerView.NO_POSITION) {
                    // Every item except the last gets 12dp below it. Example: three items get 12,
                    // 12 and 0.
                    if (position < parent.getAdapter().getItemCount() - 1) {
                        outRect.bottom = ScreenUtil.dip2px(context, 12);
                    }
                }
            }
        });
        
        HomeLiveFloorType04Adapter adapter = new HomeLiveFloorType04Adapter(getContext(), data);
        adapter.setOnItemClickListener(item -> {
            LiveCalendarActivity.handleLiveCalendarItemClick(context, item);
            // 点击专栏会议-列表中具体卡片埋点
            onFloorClickEventTrack(floor_type, floor_name);
        });
        adapter.setOnMenuActionListener(new HomeLiveFloorType04Adapter.OnMenuActionListener() {
            @Override
            public void onShare(LiveCalendarEntry item, int position) {
                handleMeetingMenuShare(item);
            }

            @Override
            public void onRemove(LiveCalendarEntry item, int position) {
                // The position is the adapter position. It matches the index in data because this
                // adapter is given the full list.
                handleMeetingMenuRemove(convertView, data, adapter, item, position);
            }
        });
        gridview.setAdapter(adapter);
        
        TextView floorChildTvMore = convertView.findViewById(R.id.floor_child_tv_more);
        floorChildTvMore.setOnClickListener(v -> {
            ColumnMeetingActivity.open(context, columnId, floor_name);
        });
    }
    
    /**
     * 直播回放
     */
    private void constructCourseFloorType03(View convertView, List<LiveCalendarEntry> data, int floor_type, String floor_name) {
        // Uses a full-width single card for exactly one replay and a horizontal strip for two or
        // more; the more button opens the replay list.
        if(data == null || data.isEmpty()) {
            return;
        }

        TextView floorChildTvMore = convertView.findViewById(R.id.floor_child_tv_more);
        floorChildTvMore.setOnClickListener(v ->  LiveReplayActivity.open(context));

        if (data.size() == 1) {
            constructCourseFloorType02Single(convertView, data.get(0), floor_type, floor_name);
        } else {
            constructCourseFloorType02Multiple(convertView, data, floor_type, floor_name);
        }
    }
    
    /**
     * 直播回放 - 单个回放信息时
     */
    private void constructCourseFloorType02Single(View convertView, LiveCalendarEntry data, int floor_type, String floor_name) {
        // The live inner object is read first for every entry, and meeting entries (data source
        // type 1) then replace cover, time and title with the meeting fields. The status label is
        // always the replay text.
        LinearLayout ll_root = convertView.findViewById(R.id.floor_child_rootview);
        View itemView = getLayoutInflater().inflate(R.layout.item_home_floor_refactor_type02_single, null, false);
        ImageView cover = itemView.findViewById(R.id.item_type02_single_cover);
        TextView title = itemView.findViewById(R.id.item_type02_single_title);
        TextView time = itemView.findViewById(R.id.item_type02_single_time);
        TextView status = itemView.findViewById(R.id.item_type02_single_status);

        String coverUrl = data.getLiveInnerListVO().getLiveImgUrl();
        String titleText = data.getLiveInnerListVO().getLiveTitle();
        String timeText = data.getLiveInnerListVO().getCourseBeginTime();
        if (data.getDataSourceType() == 1) {
            coverUrl = data.getLiveCoverSquare();
            timeText = data.getBeginTime();
            titleText = data.getMeetingName();
        }

        GlideUtils.getInstance(context).setImage(coverUrl)
                .setPlaceholder(R.drawable.ic_default_16_9)
                .setError(R.drawable.ic_default_16_9)
                .skipMemoryCache(false)
                .into(cover);
        RoundViewUtil.setRound(cover, 5);
        title.setText(titleText);
        // The time is set only when present; formatMonthDayTime returns the text unchanged when no
        // pattern fits it.
        if (timeText != null && !timeText.isEmpty()) {
            time.setText(formatMonthDayTime(timeText));
        }
        status.setText("回放");

        // Meeting replays go through loadReplayId to look up recording files; live replays open
        // the course player with the timetable id.
        itemView.setOnClickListener(v -> {
            if (data.getDataSourceType() == 1) { // 会议
                loadReplayId(data);
            } else { // 直播详情回放
                CourseUtil.toPlayAct(context, 0, data.getLiveInnerListVO().getCourseTimetableId());
            }
            // 点击直播回放/会议录制列表中具体卡片埋点
            onFloorClickEventTrack(floor_type, floor_name);

        });
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(ScreenUtil.dip2px(context, 20), 0, ScreenUtil.dip2px(context, 20), 0);
        ll_root.addView(itemView, layoutParams);
    }
    
    /**
     * 直播回放（多个回放信息）
     */
    private void constructCourseFloorType02Multiple(View convertView, List<LiveCalendarEntry> data, int floor_type, String floor_name) {
        // Lays the replays out in a horizontal scroll strip with edge bounce. Cards are inflated
        // and filled one at a time, and null entries are skipped.
        HorizontalScrollView hsvPlayback = convertView.findViewById(R.id.floor_child_horizontal_scrollview);

        // 清除HorizontalScrollView的padding
        hsvPlayback.setPadding(0, 0, 0, 0);
        hsvPlayback.setVisibility(View.VISIBLE);

        // 添加横向滚边效果
        HorizontalEdgeBounce.addHorizontalEdgeBounce(context, hsvPlayback);

        LinearLayout contentLayout = convertView.findViewById(R.id.floor_child_horizontal_linearlayout);
        int maxHeight = 0; // 记录最大高度

        for (int i = 0; i < data.size(); i++) {
            if (data.get(i) == null) continue;
            LiveCalendarEntry item = data.get(i);
            

            @SuppressLint("InflateParams") View itemView = getLayoutInflater().inflate(R.layout.item_home_floor_refactor_type02_live_refactor, null, false);
            ImageView cover = itemView.findViewById(R.id.item_home_floor_type02_cover);

            cover.requestLayout();

            TextView title = itemView.findViewById(R.id.item_home_floor_type02_title);
            TextView time = itemView.findViewById(R.id.item_home_floor_type02_desc);
            ImageView cover_mask = itemView.findViewById(R.id.item_home_floor_type02_cover_mask);

            String coverUrl = item.getLiveInnerListVO().getLiveImgUrl();
            String titleText = item.getLiveInnerListVO().getLiveTitle();
            String timeText = item.getLiveInnerListVO().getCourseBeginTime();
            if (item.getDataSourceType() == 1) {
                coverUrl = item.getLiveCoverSquare();
                timeText = item.getBeginTime();
                titleText = item.getMeetingName();
            }

            GlideUtils.getInstance(context).setImage(coverUrl)
                    .setPlaceholder(R.drawable.ic_default_16_9)
                    .setError(R.drawable.ic_default_16_9)
                    .skipMemoryCache(false)
                    .into(cover);
            title.setText(titleText);
            time.setText(formatMonthDayTime(timeText));
            RoundViewUtil.setRound(cover, 8);
            RoundViewUtil.setRound(cover_mask, 8, RoundViewUtil.RoundPosition.bottom);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            // The first card sits flush left and later cards get 12dp on the left. Example: three
            // items get 0, 12 and 12dp.
            int leftMargin = (i == 0) ? ScreenUtil.dip2px(context, 0) : ScreenUtil.dip2px(context, 12);
            layoutParams.setMargins(leftMargin, ScreenUtil.dip2px(context, 0), ScreenUtil.dip2px(context, 0), ScreenUtil.dip2px(context, 0));
            contentLayout.addView(itemView, layoutParams);

            // 强制测量，确保高度正确
            itemView.measure(0, 0);
            // measure(0, 0) passes MeasureSpec.UNSPECIFIED for both sides, so the measured height
            // is the card's natural height; the tallest one is kept in maxHeight.
            int itemHeight = itemView.getMeasuredHeight();
            maxHeight = Math.max(maxHeight, itemHeight);
            int finalI = i;
            // The listener reads data.get(finalI) at click time, not the item captured above.
            itemView.setOnClickListener(v->{
                if (data.get(finalI).getDataSourceType() == 1) { // 会议
                     loadReplayId(data.get(finalI));
                } else { // 直播详情回放
                    CourseUtil.toPlayAct(context, 0, data.get(finalI).getLiveInnerListVO().getCourseTimetableId());
                }
                // 点击直播回放/会议录制列表中具体卡片埋点
                onFloorClickEventTrack(floor_type, floor_name);

            });
        }
    }

    /**
     * Fetches recording files for the meeting's room id. None gives a no-replay toast, exactly one
     * opens that replay directly, and two or more open MultiReplayActivity with the whole list and
     * the meeting.
     */
    private void loadReplayId(LiveCalendarEntry data) {
        viewModel.queryRecordFileList(data.getRoomId(), new ResponseObserver<List<MeetingAiRecordFileItem>>() {
            @Override
            public void onSuccess(List<MeetingAiRecordFileItem> recordFileItemList) {
                if (recordFileItemList.size() == 0) {
                    ToastUtil.showToast(context, "暂无回放");
                    return;
                }
                if (recordFileItemList == null || recordFileItemList.isEmpty()) {
                    return;
                }

                if (recordFileItemList.size() == 1) {
                    openMeetingReplay(recordFileItemList.get(0), data);
                } else {
                    MultiReplayActivity.open(context, recordFileItemList, data);
                }
            }

            @Override
            public void onFail(RxError e) {
                ToastUtil.showToast(context, e.getMes());
            }
        });
    }

    /**
     * Opens the replay player page in a web view, passing hiddenBack 1, the recording id and the
     * meeting entry's id as query values.
     */
    private void openMeetingReplay(MeetingAiRecordFileItem currentReplayItem, LiveCalendarEntry data) {
        if (currentReplayItem == null) {
            return;
        }
        WebViewActivity.open(getActivity(), ConstantUrl.meetingReplayPlayer
                .put("hiddenBack", 1)
                .put("id", currentReplayItem.getId())
                .put("meetingId", data.getId())
                .url());
    }


    /**
     * Tries the four input patterns in order and formats the first successful parse as month/day
     * hour:minute. Text with seconds matches the first pattern. Text without seconds makes that
     * pattern throw ParseException and then matches the second, and slash-separated text reaches
     * the third or fourth. Text that no pattern fits comes back unchanged, and empty or null gives
     * an empty string. Both formats use the default locale and time zone.
     */
    private String formatMonthDayTime(String time) {
        if (TextUtils.isEmpty(time)) return "";
        String[] inputPatterns = new String[]{
                "yyyy-MM-dd HH:mm:ss",
                "yyyy-MM-dd HH:mm",
                "yyyy/MM/dd HH:mm:ss",
                "yyyy/MM/dd HH:mm"
        };
        SimpleDateFormat outputFormat = new SimpleDateFormat("MM/dd HH:mm");
        for (String pattern : inputPatterns) {
            try {
                SimpleDateFormat inputFormat = new SimpleDateFormat(pattern);
                Date date = inputFormat.parse(time);
                if (date != null) {
                    return outputFormat.format(date);
                }
            } catch (Exception ignored) {
            }
        }
        // 兜底，原样返回
        return time;
    }

    /**
     * 当前直播
     */
    private void constructCourseFloorType01(View convertView, List<LiveCalendarEntry> data, int floor_type, String floor_name  ) {
        // Builds the current-live card. Entry 0 becomes the large main card with the preview, and
        // entries from index 1 fill a horizontal strip of fixed-width cards. The body is wrapped
        // in a Runnable but run at once, so everything is built before the view is added to the
        // floor.
        if (data == null || data.isEmpty()) {
            return;
        }

        LinearLayout ll_root = convertView.findViewById(R.id.floor_child_rootview);
        View liveView = getLayoutInflater().inflate(R.layout.item_home_floor_live_live_refactor, null, false);

        Runnable runnable = () -> {
            int size = data.size();
            if (size > 0) {
                RelativeLayout rlMainLive = liveView.findViewById(R.id.rl_main_live);
                ImageView ivMainLiveImage = liveView.findViewById(R.id.iv_main_live_image);
                TextView tvMainLiveStatus = liveView.findViewById(R.id.tv_main_live_status);
                TextView tvMainLiveOnline = liveView.findViewById(R.id.tv_main_live_online);
                TextView tvMainLiveTitle = liveView.findViewById(R.id.tv_main_live_title);
                TextView tvMainLiveEnter = liveView.findViewById(R.id.tv_main_live_enter);
                TextView tvLiveTime = liveView.findViewById(R.id.tv_live_time);
                FrameLayout flLiveEnterContainer = liveView.findViewById(R.id.fl_live_enter_container);
                LottieAnimationView ivLiveIcon = liveView.findViewById(R.id.iv_live_icon);
                LinearLayout llLiveIcon = liveView.findViewById(R.id.ll_live_icon);
                ImageView maskView = liveView.findViewById(R.id.mask_view);
                ImageView maskViewTop = liveView.findViewById(R.id.mask_view_top);
                HorizontalScrollView hsvLiveList = liveView.findViewById(R.id.hs_live_list);

                LiveCalendarEntry mainLive = data.get(0);
                // Stored before the time and preview helpers run, since
                // updateMainLiveTimeVisibility and loadCourseWare both read this field.
                currentMainLiveData = mainLive;

                if (size == 1) {
                    // 如果只有一个元素，隐藏滚动区域
                    hsvLiveList.setVisibility(View.GONE);
                } else {
                    // 如果有多个元素，显示滚动区域
                    hsvLiveList.setVisibility(View.VISIBLE);
                }

                // Live entries use the PC image URL and the inner begin time and title; meeting
                // entries replace them with the meeting cover, begin time and name.
                String coverUrl = mainLive.getLiveInnerListVO().getLivePcImgUrl();

                String courseBeginTime = mainLive.getLiveInnerListVO().getCourseBeginTime();
                String meetingTitle = mainLive.getLiveInnerListVO().getLiveTitle();


                if (mainLive.getDataSourceType() == 1) {
                    coverUrl = mainLive.getLiveCoverUrl();
                    courseBeginTime = mainLive.getBeginTime();
                    meetingTitle = mainLive.getMeetingName();
                }

                // 开始时间为空时隐藏时间
                if (mainLive.getBeginTime().isEmpty()) {
                    tvLiveTime.setVisibility(View.GONE);
                } else {
                    tvLiveTime.setVisibility(View.VISIBLE);
                    tvLiveTime.setText(formatMonthDayTime(courseBeginTime));
                }

                // A card counts as live when a meeting has status 1 or a live entry has live
                // status 2. The time label is hidden only if, in addition, the stream flag is
                // already set.
                boolean isLiveCard = (mainLive.getDataSourceType() == 1 && mainLive.getStatus() == 1)
                        || (mainLive.getDataSourceType() == 2 && mainLive.getLiveInnerListVO() != null && mainLive.getLiveInnerListVO().getLiveStatus() == 2);
                updateMainLiveTimeVisibility(tvLiveTime, isLiveCard, livePreviewStreamAvailable);

                // The card is 16:9 unless a stream is already flagged available for a portrait
                // live. Example: a 1080 px screen at density 3 gives 1080 − 120 = 960 px wide and
                // 960 × 9 / 16 = 540 px high.
                int previewHeight = updateMainLiveLayout(rlMainLive);
                RoundViewUtil.setRound(rlMainLive, 8);
                RoundViewUtil.setRound(ivMainLiveImage, 8);

                // Starts the detail request that chooses between a static cover and an inline
                // player. It records rlMainLive as the preview container before returning.
                loadCourseWare(rlMainLive, previewHeight);
              
                RoundViewUtil.setRound(flLiveEnterContainer, 16);
                RoundViewUtil.setRound(maskView, 8, RoundViewUtil.RoundPosition.bottom);
                RoundViewUtil.setRound(maskViewTop, 8, RoundViewUtil.RoundPosition.top);
               
                // 设置封面图片
                if (coverUrl != null && !coverUrl.isEmpty()) {
                    // Without a cover URL nothing is loaded and the image view keeps whatever the
                    // layout shows.
                    Glide.with(context)
                            .load(coverUrl)
                            .placeholder(R.drawable.ic_default_16_9)
                            .into(ivMainLiveImage);
                }

                rlMainLive.setOnClickListener(v -> {
                    LiveCalendarActivity.handleLiveCalendarItemClick(context, mainLive);
                    // 点击整组-当前直播-主直播 播放埋点
                    onFloorClickEventTrack(floor_type, floor_name);
                });
                ivMainLiveImage.setOnClickListener(v -> {
                    LiveCalendarActivity.handleLiveCalendarItemClick(context, mainLive);
                    // 点击整组-当前直播-主直播 播放埋点
                    onFloorClickEventTrack(floor_type, floor_name);
                });
                // The enter button opens the entry just as the card does, but posts no click
                // event.
                flLiveEnterContainer.setOnClickListener(v -> LiveCalendarActivity.handleLiveCalendarItemClick(context, mainLive));

                // Main card status for meetings is 0 upcoming, 1 live and 2 replay. Only the live
                // state shows the enter button and loops the animated icon; any other status value
                // leaves the layout defaults.
                if (mainLive.getDataSourceType() == 1) { // 会议
                    if (mainLive.getStatus() == 0) { // 未开始 预告
                        tvMainLiveStatus.setText("预告");
                        llLiveIcon.setBackground(context.getResources().getDrawable(R.drawable.bg_radius4_ff8800));
                        tvLiveTime.setVisibility(View.VISIBLE);
                        flLiveEnterContainer.setVisibility(View.GONE);
                        ivLiveIcon.setVisibility(View.GONE);
                    } else if (mainLive.getStatus() == 1) { // 正在开会 直播中
                        tvMainLiveStatus.setText("直播中");
                        llLiveIcon.setBackground(context.getResources().getDrawable(R.drawable.bg_radius4_f53426));
                        flLiveEnterContainer.setVisibility(View.VISIBLE);
                        tvLiveTime.setVisibility(View.GONE);
                        ivLiveIcon.setVisibility(View.VISIBLE);
                        ivLiveIcon.playAnimation();
                        ivLiveIcon.setRepeatCount(LottieDrawable.INFINITE);
                    } else if (mainLive.getStatus() == 2) { // 会议已结束  回放
                        tvMainLiveStatus.setText("回放");
                        llLiveIcon.setBackground(context.getResources().getDrawable(R.drawable.bg_radius4_66000000));
                        flLiveEnterContainer.setVisibility(View.GONE);
                        ivLiveIcon.setVisibility(View.GONE);
                        tvLiveTime.setVisibility(View.VISIBLE);
                    }
                } else if (mainLive.getDataSourceType() == 2) {
                    // For live entries, live status 0 and 1 both count as upcoming, 2 as live and
                    // 3 as replay. Unlike the meeting branch, the upcoming and replay cases leave
                    // the time view as it was.
                    if (mainLive.getLiveInnerListVO().getLiveStatus() == 0 ||
                            mainLive.getLiveInnerListVO().getLiveStatus() == 1) { // 未开始 预告
                        tvMainLiveStatus.setText("预告");
                        llLiveIcon.setBackground(context.getResources().getDrawable(R.drawable.bg_radius4_ff8800));
                        flLiveEnterContainer.setVisibility(View.GONE);
                        ivLiveIcon.setVisibility(View.GONE);
                    } else if (mainLive.getLiveInnerListVO().getLiveStatus() == 2) { // 直播中
                        tvMainLiveStatus.setText("直播中");
                        llLiveIcon.setBackground(context.getResources().getDrawable(R.drawable.bg_radius4_f53426));
                        flLiveEnterContainer.setVisibility(View.VISIBLE);
                        ivLiveIcon.setVisibility(View.VISIBLE);
                        ivLiveIcon.playAnimation();
                        ivLiveIcon.setRepeatCount(LottieDrawable.INFINITE);
                    } else if (mainLive.getLiveInnerListVO().getLiveStatus() == 3) { // 已结束  回放
                        tvMainLiveStatus.setText("回放");
                        llLiveIcon.setBackground(context.getResources().getDrawable(R.drawable.bg_radius4_66000000));
                        flLiveEnterContainer.setVisibility(View.GONE);
                        ivLiveIcon.setVisibility(View.GONE);

                    }
                }

                tvMainLiveTitle.setText(meetingTitle);
            }

            // 添加其他直播项
            LinearLayout llLiveList = liveView.findViewById(R.id.ll_live_list);
            // The strip is cleared before filling so it holds only entries from this data.
            llLiveList.removeAllViews();
            llLiveList.setPadding(0, 0, 0, 0);  // 去掉内边距
            
            // Starts at 1 because entry 0 is the main card. With one entry the loop body never
            // runs, and the strip was hidden above.
            for (int i = 1; i < size; i++) {
                LiveCalendarEntry liveOrReplay = data.get(i);

                View itemView = getLayoutInflater().inflate(R.layout.item_home_floor_live_item_live_refactor, null, false);
                
                ImageView ivLiveImage = itemView.findViewById(R.id.iv_live_image);
                TextView tvLiveStatus = itemView.findViewById(R.id.tv_live_status);
                ImageView ivLivePlay = itemView.findViewById(R.id.iv_live_play);
                TextView tvLiveTitle = itemView.findViewById(R.id.tv_live_title);
                TextView tvLiveTime = itemView.findViewById(R.id.tv_live_time);
                LinearLayout ll_live_status = itemView.findViewById(R.id.ll_live_status);
                LottieAnimationView ivLiveIcon = itemView.findViewById(R.id.iv_live_icon);
                ImageView mask_view = itemView.findViewById(R.id.mask_view);
                RoundViewUtil.setRound(ivLiveImage, 8);
                RoundViewUtil.setRound(mask_view, 8, RoundViewUtil.RoundPosition.bottom);
                
                // 设置封面图片
                String coverUrl = liveOrReplay.getLiveInnerListVO().getLiveImgUrl();
                String time =liveOrReplay.getLiveInnerListVO().getCourseBeginTime();
                String title =liveOrReplay.getLiveInnerListVO().getLiveTitle();

                if (liveOrReplay.getDataSourceType() == 1) {
                    coverUrl = liveOrReplay.getLiveCoverSquare();
                    time = liveOrReplay.getBeginTime();
                    title = liveOrReplay.getMeetingName();
                }

                Glide.with(context)
                        .load(coverUrl)
                        .placeholder(R.drawable.ic_default_16_9)
                        .into(ivLiveImage);

                // Side cards fall back to the upcoming label for any status that is not live or
                // replay, where the main card has no such fallback.
                if (liveOrReplay.getDataSourceType() == 1) { // 会议
                    if (liveOrReplay.getStatus() == 1) { // 正在开会 直播中
                        tvLiveStatus.setText("直播中");
                        ll_live_status.setBackground(context.getResources().getDrawable(R.drawable.bg_radius4_f53426));
                        ivLiveIcon.setVisibility(View.VISIBLE);
                        ivLiveIcon.playAnimation();
                        ivLiveIcon.setRepeatCount(LottieDrawable.INFINITE);
                    } else if (liveOrReplay.getStatus() == 2) { // 会议已结束  回放
                        tvLiveStatus.setText("回放");
                        ll_live_status.setBackground(context.getResources().getDrawable(R.drawable.bg_radius4_66000000));
                        ivLiveIcon.setVisibility(View.GONE);
                    } else {  // 未开始 预告
                        tvLiveStatus.setText("预告");
                        ll_live_status.setBackground(context.getResources().getDrawable(R.drawable.bg_radius4_ff8800));
                        ivLiveIcon.setVisibility(View.GONE);
                    }
                } else if (liveOrReplay.getDataSourceType() == 2) {
                    if (liveOrReplay.getLiveInnerListVO().getLiveStatus() == 2) { // 直播中
                        tvLiveStatus.setText("直播中");
                        ll_live_status.setBackground(context.getResources().getDrawable(R.drawable.bg_radius4_f53426));
                        ivLiveIcon.setVisibility(View.VISIBLE);
                        ivLiveIcon.playAnimation();
                        ivLiveIcon.setRepeatCount(LottieDrawable.INFINITE);
                    } else if (liveOrReplay.getLiveInnerListVO().getLiveStatus() == 3) { // 已结束  回放
                        tvLiveStatus.setText("回放");
                        ll_live_status.setBackground(context.getResources().getDrawable(R.drawable.bg_radius4_66000000));
                        ivLiveIcon.setVisibility(View.GONE);
                    } else {  // 未开始 预告
                        tvLiveStatus.setText("预告");
                        ll_live_status.setBackground(context.getResources().getDrawable(R.drawable.bg_radius4_ff8800));
                        ivLiveIcon.setVisibility(View.GONE);
                    }
                }

               
                tvLiveTitle.setText(title);
                
                // 设置时间显示
                if (time != null && !time.isEmpty()) {
                    // Side cards format time with DateUtils.formatDate rather than
                    // formatMonthDayTime as the main card does.
                    tvLiveTime.setText(DateUtils.formatDate(time));
                }

                
                // 设置布局参数
                LinearLayout.LayoutParams itemLayoutParams = new LinearLayout.LayoutParams(
                        ScreenUtil.dip2px(context, 142), // 使用固定宽度
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                
                // 设置左右边距
                int leftMargin = (i == 1) ? ScreenUtil.dip2px(context, 20) : ScreenUtil.dip2px(context, 12);
                // Cards are 142dp wide. The first gets 20dp on the left and the rest 12dp, and
                // only the last gets 20dp on the right. Example: with three entries, index 1 gets
                // 20/0 and index 2 gets 12/20; with two, index 1 gets 20/20.
                int rightMargin = (i == size - 1) ? ScreenUtil.dip2px(context, 20) : 0;
                itemLayoutParams.setMargins(leftMargin, 0, rightMargin, 0);
                
                llLiveList.addView(itemView, itemLayoutParams);
                
                // 添加点击事件
                itemView.setOnClickListener(v -> {
                    if (liveOrReplay != null) {
                        LiveCalendarActivity.handleLiveCalendarItemClick(context, liveOrReplay);
                        // 点击整组-当前直播-录制列表具体卡片 播放埋点
                        onFloorClickEventTrack(floor_type, floor_name);
                    }
                });
            }
        };
        // Runs synchronously on the calling thread, before liveView is attached to the floor.
        runnable.run();

        ll_root.addView(liveView);
    }

    /**
     * Routes a card by its source. A live entry with status 3 only shows an ended toast, and other
     * live entries open the course player. A meeting with status 2 opens its history page, and any
     * other meeting status opens the meeting live detail. A null context or entry does nothing.
     */
    private void handleLiveClick(Context context, LiveCalendarEntry liveData) {
        if (context == null || liveData == null) return;
        
        if (liveData.getDataSourceType() == 2) { // 会议室直播
            // 根据直播状态进行不同的跳转
            if (liveData.getLiveInnerListVO().getLiveStatus() == 3) { // 直播结束
                ToastUtil.showToast(context, "直播已结束");
                return;
            }

            // 直播中，跳转到直播播放页面
            CourseUtil.toPlayAct(context, 0, liveData.getLiveInnerListVO().getCourseTimetableId());
        } else if (liveData.getDataSourceType() == 1) { // 会议直播

            // 会议直播，需要处理会议状态
            if (liveData.getStatus() == 2) { // 会议已结束，跳转到回放页面
                ConstantUrl.meetingWebviewHistory.put("meetingId", liveData.getId()).open(context);
            } else {
                // 会议开始或未开始，跳转到直播页面
                RepositoryFactory.getLoginContext(context).toMeetingLiveDetailAct(liveData.getId());
            }
        }
    }

    
    /**
     * 近期直播
     */
    private void constructCourseFloorType02(View convertView, List<LiveCalendarEntry> data, int floor_type, String floor_name) {

        // Builds the recent-meetings floor: an action bar whose buttons depend on a permission
        // query, plus a list of at most two meetings with share and remove menus.
        TextView floorChildTvMore = convertView.findViewById(R.id.floor_child_tv_more);
        setupMeetingActionBar(convertView);

        View llGridBg = convertView.findViewById(R.id.ll_grid_bg);
        RecyclerView gridview = convertView.findViewById(R.id.floor_child_gridview);


        floorChildTvMore.setVisibility(View.VISIBLE);
        // The more button is wired before the empty check, so it opens LiveRecentActivity with the
        // list even when no cards are shown.
        floorChildTvMore.setOnClickListener(v -> LiveRecentActivity.open(context, data));


        if (data == null || data.isEmpty()) {
            llGridBg.setVisibility(View.GONE);
            gridview.setVisibility(View.GONE);
            return;
        }
        llGridBg.setVisibility(View.VISIBLE);
        gridview.setVisibility(View.VISIBLE);
        gridview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        while (gridview.getItemDecorationCount() > 0) {
            gridview.removeItemDecorationAt(0);
        }
        gridview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item except the first gets 12dp above it, the mirror of the bottom gap in
                // the type-4 list.
                if (parent.getChildAdapterPosition(view) > 0) {
                    outRect.top = ScreenUtil.dp2px(context, 12); // 12dp间距
                }
            }
        });

        HomeFloorType13LiveRefactorAdapter adapter = new HomeFloorType13LiveRefactorAdapter(context);
        gridview.setAdapter(adapter);
        // Only the first two entries are shown. Removals edit data and then derive the two-item
        // prefix again.
        adapter.replace(getRecentMeetingDisplayList(data));
        adapter.setOnItemClickListener(item -> {
            LiveCalendarActivity.handleLiveCalendarItemClick(context, item);
            // 点击近期直播-列表中具体卡片埋点
            onFloorClickEventTrack(floor_type, floor_name);
        });
        adapter.setOnMenuActionListener(new HomeFloorType13LiveRefactorAdapter.OnMenuActionListener() {
            @Override
            public void onShare(LiveCalendarEntry item, int position) {
                handleMeetingMenuShare(item);
            }

            @Override
            public void onRemove(LiveCalendarEntry item, int position) {
                handleMeetingMenuRemove(convertView, data, adapter, item, position);
            }
        });

    }

    /**
     * Asks the view model about the logged-in uid, passing 3 as the first argument. The Boolean
     * result decides whether the booking and quick-meeting buttons appear.
     */
    private void queryMeetingUserWhiteAuth(ResponseObserver<Boolean> observer) {
        viewModel.queryMeetingUserWhiteAuth(3, LoginUserPreferences.getUid(), observer);
    }

    /**
     * Copies an entry's share fields into a MeetingInfo. For platform 3 the rzy room id comes from
     * the entry's rzyRoomId; for any other platform it repeats the room id.
     */
    public static MeetingInfo makeShareMeetingInfo(LiveCalendarEntry item) {
        MeetingInfo meetingInfo = new MeetingInfo();
        meetingInfo.setPlatform(item.getPlatform());
        meetingInfo.setRoomId(item.getRoomId());
        meetingInfo.setRzyRoomId(item.getPlatform() == 3 ? item.getRzyRoomId() : item.getRoomId());
        meetingInfo.setId(item.getId());
        meetingInfo.setMeetingName(item.getMeetingName());
        meetingInfo.setBeginTimeStamp(item.getBeginTimeStamp());
        meetingInfo.setEndTimeStamp(item.getEndTimeStamp());
        return meetingInfo;
    }

    /**
     * Builds two join links that differ only in isScan: 2 for the one passed as the app link, 1
     * for the one placed in the invite text. It also builds a short time-and-number summary, a
     * poster link and a longer invite text, then shows the share dialog.
     */
    private void handleMeetingMenuShare(LiveCalendarEntry item) {
        MeetingInfo meetingInfo = makeShareMeetingInfo(item);

        String diliAppUrl;
        String diliActUrl;
        // Platform 3 meetings use the rzy room id as liveNo with meetingType 1; every other
        // platform uses the room id with meetingType 2.
        if (meetingInfo.getPlatform() == 3) {
            diliAppUrl = ConstantUrl.joinMeeting
                    .put("liveNo", meetingInfo.getRzyRoomId())
                    .put("tyMeetingId", meetingInfo.getId())
                    .put("isScan", 2).put("meetingType", 1)
                    .put("platform", meetingInfo.getPlatform())
                    .url();
            diliActUrl = ConstantUrl.joinMeeting
                    .put("liveNo", meetingInfo.getRzyRoomId())
                    .put("tyMeetingId", meetingInfo.getId())
                    .put("isScan", 1)
                    .put("meetingType", 1)
                    .put("platform", meetingInfo.getPlatform())
                    .url();
        } else {
            diliAppUrl = ConstantUrl.joinMeeting
                    .put("liveNo", meetingInfo.getRoomId())
                    .put("tyMeetingId", meetingInfo.getId())
                    .put("isScan", 2)
                    .put("meetingType", 2)
                    .put("platform", meetingInfo.getPlatform())
                    .url();
            diliActUrl = ConstantUrl.joinMeeting
                    .put("liveNo", meetingInfo.getRoomId())
                    .put("tyMeetingId", meetingInfo.getId())
                    .put("isScan", 1)
                    .put("meetingType", 2)
                    .put("platform", meetingInfo.getPlatform())
                    .url();
        }

        // The meeting number shown to users follows the same platform rule and is passed to
        // insertSeparator with group size 3 and a space.
        String meetingId = meetingInfo.getPlatform() == 3 ? meetingInfo.getRzyRoomId() : meetingInfo.getRoomId();
        StringBuilder sb = new StringBuilder();
        sb.append("会议时间：")
                .append(DateUtils.getMeetingTimeStr(meetingInfo.getBeginTimeStamp(), meetingInfo.getEndTimeStamp()))
                .append("\n会议号：")
                .append(StringUtils.insertSeparator(meetingId, 3, " "));

        String title = meetingInfo.getMeetingName();
        String posterUrl = ConstantUrl.shareMeetingPosters
                .put("liveNo", meetingId)
                .put("tyMeetingId", meetingInfo.getId())
                .put("platform", meetingInfo.getPlatform())
                .url();

        // The invite text carries the action link and uses a placeholder when the meeting has no
        // name. Its time line uses the getMeetingTimeStr overload that takes true.
        StringBuilder sb2 = new StringBuilder();
        sb2.append("会议主题：")
                .append(StringUtils.isEmpty(meetingInfo.getMeetingName()) ? "暂无" : meetingInfo.getMeetingName())
                .append("\n会议时间：")
                .append(DateUtils.getMeetingTimeStr(meetingInfo.getBeginTimeStamp(), meetingInfo.getEndTimeStamp(), true))
                .append("\n(GMT+08:00) 中国标准时间 - 北京\n\n点击链接入会：\n")
                .append(diliActUrl)
                .append("\n\n星河会议号：")
                .append(StringUtils.insertSeparator(meetingId, 3, " "));

        // The listener stores on meetingInfo the value the dialog reports and returns it when the
        // dialog asks for it.
        ShareMeetingDialog.newInstance(getActivity())
                .setShareData(meetingInfo.getId(), title, sb.toString(), "https://static.example/appH5/readingRoom/tySharelogoIcon.png",
                        diliAppUrl, posterUrl, sb2.toString(), diliActUrl)
                .setLoadShotUrlListener(new ShareMeetingDialog.LoadShotUrlListener() {
                    @Override
                    public void onSuccess(String shot) {
                        meetingInfo.setLocalShoturl(shot);
                    }

                    @Override
                    public String getShotUrl() {
                        return meetingInfo.getLocalShoturl();
                    }
                })
                .show(getChildFragmentManager(), "meeting_share");
    }

    /**
     * Copies the fields the removal flow needs and labels the action: delUpdateShowFlag 1 means
     * delete, and any other value means remove.
     */
    private void handleMeetingMenuRemove(View convertView, List<LiveCalendarEntry> data, Object adapter, LiveCalendarEntry item, int position) {
        MeetingInfo meetingInfo = new MeetingInfo();
        meetingInfo.setPlatform(item.getPlatform());
        meetingInfo.setRzyRoomId(item.getRoomId());
        meetingInfo.setId(item.getId());
        meetingInfo.setMeetingName(item.getMeetingName());
        meetingInfo.setBeginTimeStamp(item.getBeginTimeStamp());
        meetingInfo.setEndTimeStamp(item.getEndTimeStamp());
        meetingInfo.setDelUpdateShowFlag(item.getDelUpdateShowFlag());
        meetingInfo.setOpen(item.getOpen());
        meetingInfo.setRepeatMeetingFlag(item.getRepeatMeetingFlag());
        meetingInfo.setId(item.getId());

        String status = "移除";
        if (meetingInfo.getDelUpdateShowFlag() == 1) {
            status = "删除";
        } else {
            status = "移除";
        }
        delEvent(convertView, data, adapter, meetingInfo, position, status);
    }

    /**
     * Public meetings (open 1) are never removed. Platform 5 gets a room message and any other
     * platform a public-meeting message; otherwise a confirm dialog is shown whose text depends on
     * the flags.
     */
    private void delEvent(View convertView, List<LiveCalendarEntry> data, Object adapter, MeetingInfo data_sub, int position, String status) {
        if (data_sub.getOpen() == 1 && data_sub.getPlatform() != 5) {
            ToastUtil.showToast(getActivity(), "公开会议不得" + status);
            return;
        }
        if (data_sub.getOpen() == 1 && data_sub.getPlatform() == 5) {
            ToastUtil.showToast(getActivity(), "该会议室不可" + status);
            return;
        }
        String mes1 = "确认后将从列表中" + status + "该会议";
        // A repeating meeting mentions the series, and a deleted repeating meeting uses the
        // cancel-series text instead. Example: delUpdateShowFlag 1 and repeatMeetingFlag 2 give
        // the delete title, the cancel-series message, the no-rejoin subtitle and the checkbox.
        if (data_sub.getRepeatMeetingFlag() > 0) {
            mes1 = "确认后将从列表中" + status + "该系列周期会议";
        }
        if (data_sub.getDelUpdateShowFlag() == 1 && data_sub.getRepeatMeetingFlag() > 0) {
            mes1 = "同时取消该系列周期会议";
        }
        CustomDialog dialog = CustomDialog.newInstance();
        dialog.setTitle("确认" + status + "会议？")
                .setMessage(mes1)
                .setMessageGravity(Gravity.CENTER)
                .setSubTitle(data_sub.getDelUpdateShowFlag() == 1 ? "删除后其他成员无法入会" : "")
                .isShowCheckBox(data_sub.getDelUpdateShowFlag() == 1 && data_sub.getRepeatMeetingFlag() > 0, false)
                .setNegativeButton("取消", null)
                .setPositiveButton(status, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Delete calls the admin endpoint, with isRemove 1 only when the checkbox
                        // was ticked; remove sends the id and platform.
                        if (data_sub.getDelUpdateShowFlag() == 1) {
                            int isRemove = 0;
                            if (dialog != null && dialog.isCheckBoxSelected()) {
                                isRemove = 1;
                            }
                            adminRemoveMeeting(convertView, data, adapter, isRemove, data_sub.getId(), position);
                        } else {
                            removeMeeting(convertView, data, adapter, data_sub, position);
                        }
                    }
                })
                .show(getChildFragmentManager(), "del_meeting");
    }

    /**
     * On a true result the card is removed locally first so it disappears at once, then loadFloor
     * refetches, though its 5-second guard may skip that reload. A false result changes nothing,
     * and a failure shows the server message.
     */
    private void adminRemoveMeeting(View convertView, List<LiveCalendarEntry> data, Object adapter, int isRemove, int id, int position) {
        viewModel.deleteBookMeeting(isRemove, id, new ResponseObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean success) {
                if (success) {
                    removeRecentMeetingItem(convertView, data, adapter, position);
                    loadFloor();
                }
            }

            @Override
            public void onFail(RxError e) {
                ToastUtil.showToast(getActivity(), e.getMes());
            }
        });
    }

    /**
     * Same result handling as adminRemoveMeeting, for meetings taken off the list rather than
     * deleted.
     */
    private void removeMeeting(View convertView, List<LiveCalendarEntry> data, Object adapter, MeetingInfo data_sub, int position) {
        viewModel.removeMeeting(data_sub.getId(), data_sub.getPlatform(), new ResponseObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean success) {
                if (success) {
                    removeRecentMeetingItem(convertView, data, adapter, position);
                    loadFloor();
                }
            }

            @Override
            public void onFail(RxError e) {
                ToastUtil.showToast(getActivity(), e.getMes());
            }
        });
    }

    /**
     * Edits the floor's list in place; a position outside the list removes nothing. An emptied
     * list hides the whole floor view. Otherwise the adapter gets a fresh list: the first two
     * entries for the recent floor, or a full copy for the column floor. Adapters of any other
     * class are left as they are.
     */
    private void removeRecentMeetingItem(View convertView, List<LiveCalendarEntry> data, Object adapter, int position) {
        if (data == null || adapter == null) {
            return;
        }
        if (position >= 0 && position < data.size()) {
            data.remove(position);
        }
        if (data.isEmpty()) {
            convertView.setVisibility(View.GONE);
            return;
        }
        if (adapter instanceof HomeFloorType13LiveRefactorAdapter) {
            ((HomeFloorType13LiveRefactorAdapter) adapter).replace(getRecentMeetingDisplayList(data));
        } else if (adapter instanceof HomeLiveFloorType04Adapter) {
            ((HomeLiveFloorType04Adapter) adapter).replace(new ArrayList<>(data));
        }
    }

    /**
     * Returns a new list holding at most the first two entries. Example: five entries give indexes
     * 0 and 1, one entry gives only index 0, and null or empty gives an empty list.
     */
    private List<LiveCalendarEntry> getRecentMeetingDisplayList(List<LiveCalendarEntry> data) {
        if (data == null || data.isEmpty()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(data.subList(0, Math.min(2, data.size())));
    }


    /**
     * 加载课件详情
     */
    private void loadCourseWare(RelativeLayout rlVideo, int previewHeight) {
        // Only entries with a live inner object and a non-zero timetable id get a preview; others
        // keep the static cover and leave the container field unchanged.
        if (currentMainLiveData == null || currentMainLiveData.getLiveInnerListVO() == null) return;
        int courseTimetableId = currentMainLiveData.getLiveInnerListVO().getCourseTimetableId();
        if (courseTimetableId == 0) return;

        // The card is recorded and the stall state reset before the request, so the response check
        // and later callbacks refer to this card.
        currentLivePreviewContainer = rlVideo;
        resetLivePreviewMonitorState();
        viewModel.getCourseWareDetail(0, courseTimetableId, new ResponseObserver<CourseWareDetail>() {
            @Override
            public void onSuccess(CourseWareDetail wareDetail) {
                // The response can arrive after the fragment is detached or after the main live
                // card was cleared or rebuilt; in those cases it is dropped.
                if (getContext() == null || currentMainLiveData == null || currentLivePreviewContainer != rlVideo) return;
                // Broadcast mode type 1 means portrait, and the player's layout height follows it
                // at once. 960 px wide gives 1706 px for portrait (960 × 16 / 9, truncated) or 540
                // px for landscape, while the card itself stays 540 px until the stream is flagged
                // available.
                isPortraitLive = wareDetail.getLiveBroadcastModeType() == 1;
                int screenWidth = ScreenUtil.getScreenWidth(getContext()) - ScreenUtil.dip2px(getContext(), 40);
                int videoHeight = isPortraitLive ? (int) (screenWidth * 16.0 / 9.0) : (int) (screenWidth * 9.0 / 16.0);

                updateMainLiveLayout(rlVideo);
                ensureMainLiveOverlayVisible(rlVideo);

                // Anything other than live status 2 gets no player: any old player is released and
                // the cover is shown.
                if (currentMainLiveData.getLiveInnerListVO().getLiveStatus() != 2) {
                    releaseLivePreviewPlayer();
                    showMainLivePreviewCover(rlVideo);
                    return;
                }

                // releaseLivePreviewPlayer returns before clearing the container when no player
                // exists, which is the state after loadFloor's teardown, so the card recorded
                // above survives this call.
                releaseLivePreviewPlayer();

                // 创建新的预览播放器
                livePreviewPlayerView = new AliyunVodPlayerView(getContext(), isPortraitLive);
                // The preview is muted, autoplays and hides every control, scale and title
                // element, so only the picture shows inside the card.
                livePreviewPlayerView.setCoverUri(wareDetail.getResourceCoverUrl());
                livePreviewPlayerView.setAutoPlay(true);
                livePreviewPlayerView.setMute(true);
                livePreviewPlayerView.setControlBarCanShow(false);
                livePreviewPlayerView.isNeedHideControlView(true);

                livePreviewPlayerView.showSpeedBtn(false);
                livePreviewPlayerView.showMoreBtn(false);
                livePreviewPlayerView.setShowFastSeek(false);
                livePreviewPlayerView.setShowQuality(false);
                livePreviewPlayerView.setShowTitleBarBack(false);
                livePreviewPlayerView.showTitleAllWays(false);
                livePreviewPlayerView.showCling(false);
                livePreviewPlayerView.showShare(View.GONE);
                livePreviewPlayerView.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
                // The callbacks read the field rather than a captured reference, so after a
                // release they pass null and hideLivePreviewPlayerOverlay returns at once.
                livePreviewPlayerView.setOnPreparedListener(() -> hideLivePreviewPlayerOverlay(livePreviewPlayerView));
                livePreviewPlayerView.setOnFirstFrameStartListener(() -> {
                    hideLivePreviewPlayerOverlay(livePreviewPlayerView);
                    onLivePreviewStreamRecovered();
                });
                livePreviewPlayerView.setOnLoadingListener(new IPlayer.OnLoadingStatusListener() {
                    @Override
                    public void onLoadingBegin() {
                    }

                    @Override
                    public void onLoadingProgress(int percent, float kbps) {
                    }

                    @Override
                    public void onLoadingEnd() {
                    }
                });
                livePreviewPlayerView.setOnInfoListener(new IPlayer.OnInfoListener() {
                    @Override
                    public void onInfo(InfoBean infoBean) {
                        if (infoBean == null) {
                            return;
                        }
                        // Position reports feed the stall detector; auto-play start only hides the
                        // player's own overlays.
                        if (infoBean.getCode() == InfoCode.CurrentPosition) {
                            onLivePreviewPositionChanged(infoBean.getExtraValue());
                        } else if (infoBean.getCode() == InfoCode.AutoPlayStart) {
                            hideLivePreviewPlayerOverlay(livePreviewPlayerView);
                        }
                    }
                });
                // Any player error is handled like a stall: the cover comes back and playback is
                // tried again.
                livePreviewPlayerView.setOnErrorListener(errorInfo -> onLivePreviewStreamInterrupted());
                hideLivePreviewPlayerOverlay(livePreviewPlayerView);
                UrlSource source = new UrlSource();
                source.setUri(wareDetail.getResourceUrl());
                livePreviewPlayerView.setLocalSource(source);

                ViewGroup parent = (ViewGroup) livePreviewPlayerView.getParent();
                if (parent != null) {
                    parent.removeView(livePreviewPlayerView);
                }
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        videoHeight
                );

                // 找到封面图片的索引，将播放器放在封面图片之后
                View coverView = rlVideo.findViewById(R.id.iv_main_live_image);
                // Inserting just after the cover puts the player above the image in drawing order
                // but below the masks and labels; with no cover it goes to index 0.
                int insertIndex = coverView != null ? rlVideo.indexOfChild(coverView) + 1 : 0;
                rlVideo.addView(livePreviewPlayerView, insertIndex, layoutParams);
                livePreviewPlayerView.setVisibility(View.VISIBLE);
                // The cover is then brought back over the player until the first frame or a
                // position change calls onLivePreviewStreamRecovered.
                showMainLivePreviewCover(rlVideo);
                ensureMainLiveOverlayVisible(rlVideo);

                // Playback and the stall monitor start on the player view's next message-queue
                // turn; see startLivePreviewPlayer.
                startLivePreviewPlayer();
            }

            @Override
            public void onFail(RxError e) {
                // On failure only a toast appears, and the card keeps the cover loaded at build
                // time.
                ToastUtil.showToast(context, e.getMes());
            }
        });
    }

    /**
     * Resizes both masks and stacks the overlays above the player again. In a RelativeLayout,
     * bringToFront moves a child to the end of the child list, so the view brought last, the
     * title, draws on top. Mask width follows the card's laid-out width and keeps the old width
     * while the card still measures 0.
     */
    private void ensureMainLiveOverlayVisible(RelativeLayout rlVideo) {
        if (rlVideo == null || currentMainLiveData == null) {
            return;
        }

        View mask = rlVideo.findViewById(R.id.mask_view);
        View maskTop = rlVideo.findViewById(R.id.mask_view_top);
        View rlMainLiveInfo = rlVideo.findViewById(R.id.rl_main_live_info);
        View llLiveIcon = rlVideo.findViewById(R.id.ll_live_icon);
        View flLiveEnterContainer = rlVideo.findViewById(R.id.fl_live_enter_container);
        View tvMainLiveTitle = rlVideo.findViewById(R.id.tv_main_live_title);


        if (mask != null) {
            ViewGroup.LayoutParams lp = mask.getLayoutParams();
            lp.width = rlVideo.getWidth() > 0 ? rlVideo.getWidth() : lp.width;
            lp.height = getMainLiveMaskHeight();
            mask.setLayoutParams(lp);
            mask.bringToFront();
        }

        if (maskTop != null) {
            ViewGroup.LayoutParams lp = maskTop.getLayoutParams();
            lp.width = rlVideo.getWidth() > 0 ? rlVideo.getWidth() : lp.width;
            lp.height = getMainLiveMaskHeight();
            maskTop.setLayoutParams(lp);
            maskTop.bringToFront();
        }

        if (rlMainLiveInfo != null) {
            rlMainLiveInfo.bringToFront();
        }
        if (llLiveIcon != null) {
            llLiveIcon.bringToFront();
        }
        if (flLiveEnterContainer != null) {
            flLiveEnterContainer.bringToFront();
        }
        if (tvMainLiveTitle != null) {
            tvMainLiveTitle.bringToFront();
        }

        rlVideo.invalidate();
    }

    /**
     * Sets the card and the cover to the screen width minus 40dp. The height is width × 16/9 for a
     * portrait live with an available stream, otherwise width × 9/16. Masks get the same width and
     * the current mask height. Returns the height, or 0 when the card or context is missing.
     */
    private int updateMainLiveLayout(RelativeLayout rlVideo) {
        if (rlVideo == null || context == null) return 0;

        int screenWidth = ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 40);
        int coverHeight = livePreviewStreamAvailable && isPortraitLive
                ? (int) (screenWidth * 16.0 / 9.0)
                : (int) (screenWidth * 9.0 / 16.0);

        View img = rlVideo.findViewById(R.id.iv_main_live_image);
        if (img != null) {
            ViewGroup.LayoutParams imgParams = img.getLayoutParams();
            imgParams.width = screenWidth;
            imgParams.height = coverHeight;
            img.setLayoutParams(imgParams);
        }

        ViewGroup.LayoutParams layoutParams = rlVideo.getLayoutParams();
        layoutParams.width = screenWidth;
        layoutParams.height = coverHeight;
        rlVideo.setLayoutParams(layoutParams);

        View mask = rlVideo.findViewById(R.id.mask_view);
        if (mask != null) {
            ViewGroup.LayoutParams maskParams = mask.getLayoutParams();
            maskParams.width = screenWidth;
            maskParams.height = getMainLiveMaskHeight();
            mask.setLayoutParams(maskParams);
        }

        View maskTop = rlVideo.findViewById(R.id.mask_view_top);
        if (maskTop != null) {
            ViewGroup.LayoutParams maskParams = maskTop.getLayoutParams();
            maskParams.width = screenWidth;
            maskParams.height = getMainLiveMaskHeight();
            maskTop.setLayoutParams(maskParams);
        }

        return coverHeight;
    }

    /**
     * 90dp while the stream plays and 57dp over the static cover; at density 3 that is 270 px or
     * 171 px.
     */
    private int getMainLiveMaskHeight() {
        return ScreenUtil.dip2px(context, livePreviewStreamAvailable ? 90f : 57f);
    }

    /**
     * Negative positions are ignored. A new position counts as progress and marks the stream
     * recovered, while a repeat of the same position leaves the time alone; only the very first
     * report starts the timeout clock. Example: for positions 1000, 2000, 2000, 2000, the first
     * two refresh the time and the repeats do not, so the monitor fires about 8 s after 2000
     * arrived.
     */
    private void onLivePreviewPositionChanged(long currentPosition) {
        if (currentPosition < 0L) {
            return;
        }
        if (currentPosition != lastLivePreviewPosition) {
            lastLivePreviewPosition = currentPosition;
            lastLivePreviewPositionUpdateTime = System.currentTimeMillis();
            onLivePreviewStreamRecovered();
            return;
        }
        if (lastLivePreviewPositionUpdateTime == 0L) {
            lastLivePreviewPositionUpdateTime = System.currentTimeMillis();
        }
    }

    /**
     * Refreshes the stall time on every call, but applies visible changes only on the change from
     * false to true. It brings the player over the cover, hides the time, restarts a stopped
     * player and resizes the card, which grows from 540 to 1706 px for a 960 px wide portrait
     * live.
     */
    private void onLivePreviewStreamRecovered() {
        lastLivePreviewPositionUpdateTime = System.currentTimeMillis();
        if (livePreviewStreamAvailable) {
            return;
        }
        livePreviewStreamAvailable = true;
        hideMainLivePreviewCover(currentLivePreviewContainer);
        updateMainLiveTimeVisibility(currentMainLiveData != null && currentLivePreviewContainer != null
                ? currentLivePreviewContainer.findViewById(R.id.tv_live_time) : null, true, true);
        if (livePreviewPlayerView != null) {
            hideLivePreviewPlayerOverlay(livePreviewPlayerView);
            if (!livePreviewPlayerView.isPlaying()) {
                startLivePreviewPlayer();
            }
        }
        if (currentLivePreviewContainer != null) {
            updateMainLiveLayout(currentLivePreviewContainer);
        }
    }

    /**
     * Undoes the recovery: it flags the stream lost, puts the cover and time back on top, shrinks
     * the card to the 9:16 height and restarts playback as a retry.
     */
    private void onLivePreviewStreamInterrupted() {
        livePreviewStreamAvailable = false;
        showMainLivePreviewCover(currentLivePreviewContainer);
        updateMainLiveTimeVisibility(currentMainLiveData != null && currentLivePreviewContainer != null
                ? currentLivePreviewContainer.findViewById(R.id.tv_live_time) : null, true, false);
        if (livePreviewPlayerView != null) {
            hideLivePreviewPlayerOverlay(livePreviewPlayerView);
            startLivePreviewPlayer();
        }
        if (currentLivePreviewContainer != null) {
            updateMainLiveLayout(currentLivePreviewContainer);
        }
    }

    /**
     * The time shows only when the entry has both a cover URL and a begin time, and never while a
     * live stream is playing. The live inner object is read for every entry first, so it must not
     * be null here.
     */
    private void updateMainLiveTimeVisibility(TextView tvLiveTime, boolean isLive, boolean streamAvailable) {
        if (tvLiveTime == null || currentMainLiveData == null) {
            return;
        }

        String coverUrl = currentMainLiveData.getLiveInnerListVO().getLivePcImgUrl();
        String courseBeginTime = currentMainLiveData.getLiveInnerListVO().getCourseBeginTime();
        if (currentMainLiveData.getDataSourceType() == 1) {
            coverUrl = currentMainLiveData.getLiveCoverUrl();
            courseBeginTime = currentMainLiveData.getBeginTime();
        }

        boolean hasImage = !TextUtils.isEmpty(coverUrl);
        boolean hasTime = !TextUtils.isEmpty(courseBeginTime);
        boolean needShowTime = hasImage && hasTime;
        if (isLive && streamAvailable) {
            tvLiveTime.setVisibility(View.GONE);
            return;
        }
        tvLiveTime.setVisibility(needShowTime ? View.VISIBLE : View.GONE);
        if (needShowTime) {
            tvLiveTime.setText(formatMonthDayTime(courseBeginTime));
        }
    }

    private void updateMainLiveTimeVisibility(TextView tvLiveTime, boolean isLive) {
        // Takes the stream state from livePreviewStreamAvailable.
        updateMainLiveTimeVisibility(tvLiveTime, isLive, livePreviewStreamAvailable);
    }

    /**
     * Returns to no position, no timeout clock and no stream. Used before each detail request and
     * after each release.
     */
    private void resetLivePreviewMonitorState() {
        lastLivePreviewPosition = -1L;
        lastLivePreviewPositionUpdateTime = 0L;
        livePreviewStreamAvailable = false;
    }

    /**
     * Removing first keeps at most one pending tick, so repeated starts do not speed up the
     * checks.
     */
    private void startLivePreviewMonitor() {
        livePreviewMonitorHandler.removeCallbacks(livePreviewMonitorRunnable);
        livePreviewMonitorHandler.postDelayed(livePreviewMonitorRunnable, LIVE_PREVIEW_MONITOR_INTERVAL_MS);
    }

    private void stopLivePreviewMonitor() {
        livePreviewMonitorHandler.removeCallbacks(livePreviewMonitorRunnable);
    }

    /**
     * Brings the cover and the time over the player, then the masks and labels over those.
     */
    private void showMainLivePreviewCover(RelativeLayout rlVideo) {
        if (rlVideo == null) return;
        View coverView = rlVideo.findViewById(R.id.iv_main_live_image);
        if (coverView != null) {
            coverView.setVisibility(View.VISIBLE);
            coverView.bringToFront();
        }
        View tvLiveTime = rlVideo.findViewById(R.id.tv_live_time);
        if (tvLiveTime != null) {
            tvLiveTime.setVisibility(View.VISIBLE);
            tvLiveTime.bringToFront();
        }
        ensureMainLiveOverlayVisible(rlVideo);
    }

    /**
     * Brings the player above the cover instead of hiding the cover. The cover view stays visible
     * underneath, so showing it again needs no visibility change.
     */
    private void hideMainLivePreviewCover(RelativeLayout rlVideo) {
        if (rlVideo == null) return;
        if (livePreviewPlayerView != null) {
            livePreviewPlayerView.bringToFront();
            ensureMainLiveOverlayVisible(rlVideo);
        }
    }

    /**
     * Reuses the floor layout's horizontal scroll row for meeting actions, with no side margins, a
     * 12dp bottom gap and edge bounce. The buttons are added when the permission query returns,
     * and a failure is handled like a denial.
     */
    private void setupMeetingActionBar(View convertView) {
        HorizontalScrollView actionScrollView = convertView.findViewById(R.id.floor_child_horizontal_scrollview);
        LinearLayout actionContainer = convertView.findViewById(R.id.floor_child_horizontal_linearlayout);
        ViewGroup.MarginLayoutParams scrollLp = (ViewGroup.MarginLayoutParams) actionScrollView.getLayoutParams();
        scrollLp.leftMargin = 0;
        scrollLp.rightMargin = 0;
        scrollLp.bottomMargin = ScreenUtil.dip2px(context, 12);
        actionScrollView.setLayoutParams(scrollLp);
        actionScrollView.setVisibility(View.VISIBLE);
        actionScrollView.setPadding(0, 0, 0, 0);
        HorizontalEdgeBounce.addHorizontalEdgeBounce(context, actionScrollView);

        queryMeetingUserWhiteAuth(new ResponseObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean enabled) {
                updateMeetingActionBar(actionContainer, actionScrollView, enabled);
            }

            @Override
            public void onFail(RxError e) {
                updateMeetingActionBar(actionContainer, actionScrollView, false);
            }
        });
    }

    /**
     * Allowed users get four chips at natural width that scroll sideways; others get two cards
     * that share the full width. HorizontalScrollView extends FrameLayout, so the container's
     * params are FrameLayout.LayoutParams. Clearing first keeps a second answer from adding
     * duplicates.
     */
    private void updateMeetingActionBar(LinearLayout actionContainer, HorizontalScrollView actionScrollView, boolean enabled) {
        actionContainer.removeAllViews();
        actionScrollView.setFillViewport(!enabled);
        FrameLayout.LayoutParams containerLp = (FrameLayout.LayoutParams) actionContainer.getLayoutParams();
        containerLp.width = enabled ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
        actionContainer.setLayoutParams(containerLp);
        actionContainer.setGravity(enabled ? Gravity.NO_GRAVITY : Gravity.CENTER_HORIZONTAL);

        if (enabled) {
            // Only the booking chip uses a 14dp icon; the other chips use the 16dp default
            // overload.
            addMeetingActionItem(
                    actionContainer,
                    "预定会议",
                    getResources().getDrawable(com.syremex.base.R.drawable.ic_live_calendar),
                    14,
                    false,
                    v -> startActivity(new Intent(context, BookMeetingActivity.class))
            );
            addMeetingActionItem(
                    actionContainer,
                    "快速会议",
                    getResources().getDrawable(com.syremex.base.R.drawable.ic_live_quick_meeting),
                    false,
                    v -> quickMeeting()
            );
            addMeetingActionItem(
                    actionContainer,
                    "加入会议",
                    getResources().getDrawable(com.syremex.base.R.drawable.ic_live_join_meeting),
                    false,
                    v -> startActivity(new Intent(context, JoinMeetingActivity.class))
            );
            addMeetingActionItem(
                    actionContainer,
                    "历史会议",
                    getResources().getDrawable(com.syremex.base.R.drawable.ic_live_history_meeting),
                    true,
                    v -> loadHeaderData()
            );
        } else {
            addMeetingActionCard(
                    actionContainer,
                    "加入会议",
                    getResources().getDrawable(com.syremex.base.R.drawable.ic_live_join_meeting),
                    false,
                    v -> startActivity(new Intent(context, JoinMeetingActivity.class))
            );
            addMeetingActionCard(
                    actionContainer,
                    "历史会议",
                    getResources().getDrawable(com.syremex.base.R.drawable.ic_live_history_meeting),
                    true,
                    v -> loadHeaderData()
            );
        }
    }

    private void addMeetingActionItem(LinearLayout actionContainer, String title, Drawable iconDrawable, boolean isLast, View.OnClickListener listener) {
        addMeetingActionItem(actionContainer, title, iconDrawable, 16, isLast, listener);
    }

    /**
     * Builds a chip as one TextView with the icon as a left compound drawable.
     * setCompoundDrawables draws with the drawable's own bounds, which is why they are set to the
     * icon size first. A 500 ms debounce drops repeated taps, and every chip except the last gets
     * an 8dp right gap.
     */
    private void addMeetingActionItem(LinearLayout actionContainer, String title, Drawable iconDrawable, int iconSizeDp, boolean isLast, View.OnClickListener listener) {
        TextView textView = new TextView(context);
        textView.setText(title);
        textView.setTextSize(14f);
        textView.setTextColor(Color.parseColor("#1A1A1A"));
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine(true);
        textView.getPaint().setFakeBoldText(true);
        textView.setBackgroundResource(R.drawable.bg_meeting_action_tag);
        textView.setPadding(
                ScreenUtil.dip2px(context, 12),
                ScreenUtil.dip2px(context, 6),
                ScreenUtil.dip2px(context, 12),
                ScreenUtil.dip2px(context, 6)
        );
        if (iconDrawable != null) {
            int iconSize = ScreenUtil.dip2px(context, iconSizeDp);
            iconDrawable.setBounds(0, 0, iconSize, iconSize);
            textView.setCompoundDrawables(iconDrawable, null, null, null);
            textView.setCompoundDrawablePadding(ScreenUtil.dip2px(context, 4));
        }
        // 添加单击防抖
        ClickUtils.applySingleDebouncing(textView, 500, listener);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        lp.rightMargin = isLast ? 0 : ScreenUtil.dip2px(context, 8);
        actionContainer.addView(textView, lp);
    }

    /**
     * Builds a card from a separate 16dp icon and the text. Width 0 with weight 1 splits the row
     * evenly. Example: two cards on a 300 px row, with 8dp (24 px at density 3) after the first,
     * get 138 px each.
     */
    private void addMeetingActionCard(LinearLayout actionContainer, String title, Drawable iconDrawable, boolean isLast, View.OnClickListener listener) {
        LinearLayout actionView = new LinearLayout(context);
        actionView.setOrientation(LinearLayout.HORIZONTAL);
        actionView.setGravity(Gravity.CENTER);
        actionView.setBackgroundResource(R.drawable.bg_meeting_action_tag);
        actionView.setPadding(
                ScreenUtil.dip2px(context, 12),
                ScreenUtil.dip2px(context, 6),
                ScreenUtil.dip2px(context, 12),
                ScreenUtil.dip2px(context, 6)
        );

        if (iconDrawable != null) {
            ImageView iconView = new ImageView(context);
            iconView.setImageDrawable(iconDrawable);
            int iconSize = ScreenUtil.dip2px(context, 16);
            LinearLayout.LayoutParams iconLp = new LinearLayout.LayoutParams(iconSize, iconSize);
            iconLp.rightMargin = ScreenUtil.dip2px(context, 4);
            actionView.addView(iconView, iconLp);
        }

        TextView textView = new TextView(context);
        textView.setText(title);
        textView.setTextSize(14f);
        textView.setTextColor(Color.parseColor("#1A1A1A"));
        textView.setSingleLine(true);
        textView.getPaint().setFakeBoldText(true);
        actionView.addView(textView);
        // 添加单击防抖
        ClickUtils.applySingleDebouncing(actionView, 500, listener);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1f
        );
        lp.rightMargin = isLast ? 0 : ScreenUtil.dip2px(context, 8);
        actionContainer.addView(actionView, lp);
    }

    private void quickMeeting() {
        // Creates a quick meeting through the view model, then joins it with the id as a string,
        // an empty liveNo and 0 where the auto-join passes 1.
        viewModel.quickMeeting(new ResponseObserver<QuickMeetingInfo>() {
            @Override
            public void onSuccess(QuickMeetingInfo data) {
                RepositoryFactory.getLoginContext(context).toJoinTrtcRoomAct(String.valueOf(data.getId()), "", 0, null);
            }

            @Override
            public void onFail(RxError e) {
                ToastUtil.showToast(getActivity(), e.getMes());
            }
        });
    }

    private void loadHeaderData() {
        // Opens the history meeting screen by its ARouter path.
        ARouter.getInstance().build("/app/main/HistoryMeetingAct").navigation();
    }

    @SuppressLint("PrivateApi")
    private void hideLivePreviewPlayerOverlay(AliyunVodPlayerView playerView) {
        // Looks up the player's control, gesture, tips and cover views by field name and hides
        // them. Each lookup has its own try, so one missing name does not stop the rest. The cover
        // is hidden only while playing, so a paused preview keeps its cover image.
        if (playerView == null) return;
        try {
            Field controlField = AliyunVodPlayerView.class.getDeclaredField("mControlView");
            controlField.setAccessible(true);
            View controlView = (View) controlField.get(playerView);
            if (controlView != null) {
                controlView.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {
        }
        try {
            Field gestureField = AliyunVodPlayerView.class.getDeclaredField("mGestureView");
            gestureField.setAccessible(true);
            View gestureView = (View) gestureField.get(playerView);
            if (gestureView != null) {
                gestureView.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {
        }
        try {
            Field tipsField = AliyunVodPlayerView.class.getDeclaredField("mTipsView");
            tipsField.setAccessible(true);
            View tipsView = (View) tipsField.get(playerView);
            if (tipsView != null) {
                tipsView.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {
        }
        try {
            // getDeclaredMethod searches only the runtime class, not its superclasses; any failure
            // is swallowed like the field lookups.
            Method hideSystemUIMethod = playerView.getClass().getDeclaredMethod("hideSystemUI");
            hideSystemUIMethod.setAccessible(true);
            hideSystemUIMethod.invoke(playerView);
        } catch (Exception ignored) {
        }
        try {
            Field coverField = AliyunVodPlayerView.class.getDeclaredField("mCoverView");
            coverField.setAccessible(true);
            View coverView = (View) coverField.get(playerView);
            if (coverView != null && playerView.isPlaying()) {
                coverView.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Stops the monitor even when no player exists. With a player, it detaches and destroys it and
     * then clears the player, the card and the stall state; because the monitor is stopped first,
     * no tick runs against a half-released player.
     */
    private void releaseLivePreviewPlayer() {
        stopLivePreviewMonitor();
        if (livePreviewPlayerView == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) livePreviewPlayerView.getParent();
        if (parent != null) {
            parent.removeView(livePreviewPlayerView);
        }
        livePreviewPlayerView.onDestroy();
        livePreviewPlayerView = null;
        currentLivePreviewContainer = null;
        resetLivePreviewMonitorState();
    }

    /**
     * Posting defers the start to the player view's message queue, so it can run after the view is
     * added. The null check inside covers a release that happens in between. A paused or stopped
     * player resumes, any other player starts, and the monitor starts with it.
     */
    private void startLivePreviewPlayer() {
        if (livePreviewPlayerView == null) {
            return;
        }

        livePreviewPlayerView.post(() -> {
            if (livePreviewPlayerView == null) {
                return;
            }
            livePreviewPlayerView.setAutoPlay(true);
            livePreviewPlayerView.setMute(true);
            hideLivePreviewPlayerOverlay(livePreviewPlayerView);
            startLivePreviewMonitor();
            if (livePreviewPlayerView.isPauseOrStop()) {
                livePreviewPlayerView.onResume();
            } else {
                livePreviewPlayerView.start();
            }
        });
    }

    /**
     * Stops the monitor before stopping the player, so no tick reports a stall for a stream the
     * fragment itself stopped; onResume restarts both.
     */
    @Override
    public void onPause() {
        super.onPause();
        stopLivePreviewMonitor();
        if (livePreviewPlayerView != null) {
            livePreviewPlayerView.onStop();
        }
    }

    /**
     * Releases the player before super, while its parent views still exist.
     */
    @Override
    public void onDestroyView() {
        releaseLivePreviewPlayer();
        super.onDestroyView();
    }
    
    /**
     * 楼层卡片点击埋点
     */
    private void onFloorClickEventTrack(int floor_type, String floor_name) {
        // Posts one click event per card tap with the floor name and the floor type as a string.
        AliDataHubTools.newTopicEventBuilder()
                .setP_3_act_class("CLICK")
                .setP_4_current_page("LIVE_STREAMING")
                .setP_5_click_target("LIVE_FLOOR")
                .setP_8_evt_name("直播楼层-具体卡片")
                .setP_25_params(MapUtil.getInstance()
                        .put("floor_name", floor_name)
                        .put("floor_type", String.valueOf(floor_type))
                        .end())
                .post();

    }
}
