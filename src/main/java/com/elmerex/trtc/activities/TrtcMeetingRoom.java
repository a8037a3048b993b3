/*
 * One main-looper Handler drives the room clock: timerRunnable reposts itself every 1000 ms and,
 * while SDKManager reports a meeting in progress, advances SDKManager's timer and redraws both the
 * elapsed time and the host's timer. Engine callbacks, host commands and MemberListObserver
 * messages are moved to the main thread with runOnUiThread before they touch views. Buttons and
 * host commands share setLocalMic and setLocalCamera, while the host's permission checks sit only
 * in switchLocalMic and switchLocalCamera. Every exit path calls exitRoom, which finishes once.
 * onDestroy releases the shared managers only when this room's join info is still SDKManager's
 * current one.
 */
package com.elmerex.trtc.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.elmerex.trtc.MagicManager;
import com.elmerex.trtc.MeetingConfigManager;
import com.elmerex.trtc.MemberManager;
import com.elmerex.trtc.R;
import com.elmerex.trtc.SDKManager;
import com.elmerex.trtc.adapter.OuterChatAdapter;
import com.elmerex.trtc.bean.ObMessage;
import com.elmerex.trtc.constants.MeetingConstants;
import com.elmerex.trtc.databinding.TrtcMainActivityBinding;
import com.elmerex.trtc.fragment.ChooseTimerTypeFrg;
import com.elmerex.trtc.fragment.IMFrg;
import com.elmerex.trtc.fragment.LeaveRoomFrg;
import com.elmerex.trtc.fragment.MeetingChooseGroupFrg;
import com.elmerex.trtc.fragment.MeetingChooseZoneFrg;
import com.elmerex.trtc.fragment.NetWorkStatusFrg;
import com.elmerex.trtc.fragment.UserlistFrg;
import com.elmerex.trtc.interfaces.OnNewNoticeListener;
import com.elmerex.trtc.interfaces.OnViewPagerChangeListener;
import com.elmerex.trtc.interfaces.RecvNewChatMsgListener;
import com.elmerex.trtc.interfaces.TrtcSDKCallback;
import com.elmerex.trtc.service.KeepAliveServiceTypeNone;
import com.elmerex.trtc.ui.GiveUpPopupWindow;
import com.elmerex.trtc.ui.MagicView;
import com.elmerex.trtc.ui.UserViewParams;
import com.elmerex.trtc.utils.MemberListObserver;
import com.elmerex.trtc.utils.MessageObserver;
import com.elmerex.trtc.BR;
import com.elmerex.trtc.vm.MeetingVM;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.CommandBack;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.trtc.BackToMeetingTool;
import com.syremex.base.trtc.TrtcConstant;
import com.syremex.base.trtc.bean.ItemApply;
import com.syremex.base.trtc.bean.JoinMeetingInfo;
import com.syremex.base.trtc.bean.JoinMeetingTimerData;
import com.syremex.base.trtc.bean.JoinMeetingZoneData;
import com.syremex.base.trtc.bean.MeetingMemberInfo;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.utils.NetWorkUtil;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatBean;
import com.tencent.qcloud.tuikit.tuichat.interfaces.IMeetingControl;
import com.tencent.qcloud.tuikit.tuichat.open.MeetingControl;
import com.tencent.trtc.TRTCStatistics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The meeting room. JoinRoomAct stores the join result in SDKManager and starts this screen,
 * which logs in and enters the room through SDKManager.initTuiSDK, ticks SDKManager.timer once a
 * second (the meeting's IM group is joined from there), runs the keep-alive service, and hosts
 * the video pages, the bottom bar and the room's dialogs; behind another screen it leaves a
 * button back to it there. Control commands from the host arrive
 * through MeetingControl as JSON with "command" and, for one member, "userId". Leaving or ending
 * goes through LeaveRoomFrg; the room is torn down in onDestroy.
 */
public class TrtcMeetingRoom extends BaseActivity<TrtcMainActivityBinding, MeetingVM>
        implements TrtcSDKCallback, LeaveRoomFrg.LeaveRoomCallback, IMeetingControl,
        OnNewNoticeListener, RecvNewChatMsgListener, OnViewPagerChangeListener, MagicView.VirtuallyListener {

    private static final String TAG = "tencent_trtc";

    /**
     * Carries the one-second tick. onDestroy removes every callback on it, which is what stops
     * timerRunnable from reposting forever.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The extras under TrtcConstant.trtcParams_key, replaced by an empty Bundle when absent, so
     * parserParentParams never receives null.
     */
    private Bundle intentParams;
    /**
     * Read once from SDKManager in onCreate. onDestroy compares it by identity (==) with
     * SDKManager's current join info to decide whether this room still owns the shared state.
     */
    private JoinMeetingInfo joinInfo;
    private OuterChatAdapter outerChatAdapter;
    /**
     * Holds the most recently opened network dialog. The network callbacks only push data to it
     * while it is showing.
     */
    private NetWorkStatusFrg netWorkStatusFrg;
    /**
     * False until onJoinRoomSuccess, so refreshRoomTime leaves the clock text alone before the
     * room is entered.
     */
    private boolean isJoined = false;
    /**
     * Makes exitRoom idempotent. A command, a kick, a dismissal and a leave tap can all arrive,
     * yet finish is called once.
     */
    private boolean isLeaving = false;
    /**
     * Wall-clock millis at join success. The room clock measures elapsed time from it, not from
     * screen creation.
     */
    private long joinTime;

    /**
     * Reposts itself after every run, even while no meeting is in progress. The tick therefore
     * resumes on its own once SDKManager reports one, and only onDestroy ends it.
     */
    private final Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            if (SDKManager.isMeetingInProgress()) {
                SDKManager.getSingleInstance().timer();
                refreshRoomTime();
                refreshTimer();
            }
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first: the title, the keep-alive notification and the timer all read this
        // object, and with no join result the screen closes before any listener is registered.
        joinInfo = SDKManager.getSingleInstance().getJoinMeetingInfo();
        // Without a join result (the process was restarted) there is no room to show.
        if (joinInfo == null) {
            finish();
            return;
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        intentParams = getIntent().getBundleExtra(TrtcConstant.trtcParams_key);
        if (intentParams == null) {
            intentParams = new Bundle();
        }
        // MeetingConfigManager takes its settings from the launch extras here, before any click
        // handler or command that consults it can run.
        MeetingConfigManager.getInstance().parserParentParams(intentParams);

        binding.tvRoomId.setText(joinInfo.getMeetingName());
        // The grid's tile sizes for 1 to 9 members, from the screen size.
        UserViewParams.singleInstance().initViewSize();
        binding.viewpager.setOnViewPagerChangeListener(this);
        binding.viewMagic.setVirtuallyListener(this);

        // Starts empty. getNewMsg appends the meeting group's messages as they arrive.
        outerChatAdapter = new OuterChatAdapter(this, new ArrayList<>(), this);
        outerChatAdapter.setRecvNewChatMsgListener(this);
        binding.rvOuterChat.setLayoutManager(new LinearLayoutManager(this));
        binding.rvOuterChat.setAdapter(outerChatAdapter);

        // From here host commands reach getMeetingControl. onDestroy clears this listener only
        // when this room still owns the meeting.
        MeetingControl.getMeetingControlInstance().setMeetingControlListener(this);
        // Paired with deleteObserver in onDestroy. Without that pairing, a closed room would keep
        // receiving member messages.
        MemberListObserver.getInstance().addObserver(observer);
        initListener();
        // Returns early while MemberManager has no local user yet. Later online or update messages
        // through observer redraw the bar.
        refreshBottomButtons();

        // Order: the service starts, then login and room entry begin, then the first tick is due a
        // second later. Results of initTuiSDK come back through the TrtcSDKCallback methods below.
        startKeepAliveService(joinInfo);
        SDKManager.getSingleInstance().initTuiSDK(this);
        handler.postDelayed(timerRunnable, 1000);
    }

    /**
     * While the meeting runs behind another screen, every screen shows the button back to it
     * (BackToMeetingTool); back in the room they go.
     */
    @Override
    protected void onStart() {
        super.onStart();
        BackToMeetingTool.clearBackMeetingFloatingView();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (!isFinishing() && SDKManager.isMeetingInProgress()) {
            BackToMeetingTool.showFloatingView();
        }
    }

    /**
     * Another part of the app asks the meeting to close (TrtcHelper.exitMeeting, e.g. a player
     * that starts).
     */
    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent.getCode() == MessageEvent.trtc_closeMeeting) {
            exitRoom();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    private void initListener() {
        binding.llMicBtn.setOnClickListener(v -> switchLocalMic());
        binding.llCameraBtn.setOnClickListener(v -> switchLocalCamera());
        binding.ivSwitchCamera.setOnClickListener(v -> switchCamera());
        // the words beside the camera switch and the network icon take their taps
        binding.getRoot().findViewById(R.id.tv_switch_camera).setOnClickListener(v -> binding.ivSwitchCamera.performClick());
        binding.getRoot().findViewById(R.id.tv_network_status).setOnClickListener(v -> binding.ivNetworkStatus.performClick());
        binding.llMemberListBtn.setOnClickListener(v -> new UserlistFrg().show(getSupportFragmentManager(), "userlist"));
        binding.llIm.setOnClickListener(v -> openGroupChat());
        // Toggles the more menu. Each menu item below hides it again before acting.
        binding.llMore.setOnClickListener(v -> binding.llBottomMore.setVisibility(
                binding.llBottomMore.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        binding.llSetting.setOnClickListener(v -> {
            binding.llBottomMore.setVisibility(View.GONE);
            new SettingActivity().show(getSupportFragmentManager(), "setting");
        });
        binding.llBeauty.setOnClickListener(v -> {
            binding.llBottomMore.setVisibility(View.GONE);
            // The same MagicView serves both panels: false opens it for beauty levels, true for
            // backgrounds.
            binding.viewMagic.setVirtually(false);
            binding.viewMagic.show(this);
        });
        binding.llCustombg.setOnClickListener(v -> {
            binding.llBottomMore.setVisibility(View.GONE);
            binding.viewMagic.setVirtually(true);
            binding.viewMagic.show(this);
        });
        binding.llSharescreen.setOnClickListener(v -> {
            binding.llBottomMore.setVisibility(View.GONE);
            if (!MeetingConfigManager.getInstance().isAllowShareScreen()) {
                ToastUtil.showToast(this, "主持人已禁止共享屏幕");
                return;
            }
            SDKManager.getSingleInstance().startShareScreen();
        });
        binding.llTimer.setOnClickListener(v -> {
            binding.llBottomMore.setVisibility(View.GONE);
            new ChooseTimerTypeFrg().setListener(isDesc -> TrtcTimePickerAct.open(this, isDesc))
                    .show(getSupportFragmentManager(), "timer");
        });
        binding.llMeetingCourse.setOnClickListener(v -> {
            binding.llBottomMore.setVisibility(View.GONE);
            TrtcCourseAct.open();
        });
        binding.llMeetingZone.setOnClickListener(v -> {
            binding.llBottomMore.setVisibility(View.GONE);
            new MeetingChooseZoneFrg().show(getSupportFragmentManager(), "zone");
        });
        // A breakout group goes back to its parent meeting; a main meeting offers its groups.
        binding.llGroup.setOnClickListener(v -> {
            binding.llBottomMore.setVisibility(View.GONE);
            if (MeetingConfigManager.getInstance().isChildMeeting()) {
                // In a breakout group this opens the leave dialog, whose backParentMeeting
                // callback returns to the parent. When canBackParent is false the tap does
                // nothing.
                if (MeetingConfigManager.getInstance().canBackParent()) {
                    showLeaveRoom();
                }
            } else if (MeetingConfigManager.getInstance().canChooseGroup()) {
                new MeetingChooseGroupFrg().show(getSupportFragmentManager(), "group");
            }
        });
        binding.llChatGift.setOnClickListener(v -> showGiveUp(v));
        binding.ivNetworkStatus.setOnClickListener(v -> {
            // A new dialog on each tap. The field always points at the latest, so statistics go to
            // the one on screen.
            netWorkStatusFrg = new NetWorkStatusFrg();
            netWorkStatusFrg.show(getSupportFragmentManager(), "network");
        });
        binding.tvOver.setOnClickListener(v -> showLeaveRoom());
    }

    /**
     * Likes: the chosen gift shows on the like line under the sender's name.
     */
    private void showGiveUp(View anchor) {
        if (!MeetingConfigManager.getInstance().isAllowZan()) {
            ToastUtil.showToast(this, "主持人已关闭点赞");
            return;
        }
        GiveUpPopupWindow popupWindow = new GiveUpPopupWindow(this);
        popupWindow.setOnGiveUpClickListener(new GiveUpPopupWindow.OnMoreClickListener() {
            @Override
            public void onMoreClick(MeetingConstants.TypeGiveUpUI typeGiveUp) {
                // The gift's enum ordinal is the type given to the like line, so reordering
                // TypeGiveUpUI changes which gift is drawn for a choice.
                binding.like1.addLikeMsg(MemberManager.getInstance().getLocalUser().getUserName(), 1,
                        System.currentTimeMillis(), typeGiveUp.ordinal());
                popupWindow.dismiss();
            }

            @Override
            public void dismiss() {
            }
        });
        // Moves the popup up by the anchor's height plus its own, so it opens above the button.
        // For example, an anchor of 120 px and a popup of 300 px give a y offset of -420.
        popupWindow.showAsDropDown(anchor, 0, -(int) (anchor.getHeight() + popupWindow.gePoptHeight()));
    }

    private void startKeepAliveService(JoinMeetingInfo joinInfo) {
        Intent intent = new Intent(this, KeepAliveServiceTypeNone.class);
        intent.putExtra("title", joinInfo.getMeetingName());
        intent.putExtra("description", "会议进行中");
        startService(intent);
    }

    private void refreshRoomTime() {
        if (!isJoined) {
            return;
        }
        // Hours are not wrapped at 24: 3725 s shows 01:02:05, and 90000 s shows 25:00:00.
        long seconds = (System.currentTimeMillis() - joinTime) / 1000;
        binding.tvRoomTime.setText(String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }

    /**
     * The host's timer (TrtcTimePickerAct, command 61) counts down (state 0) or up from its start,
     * for everyone or for the members chosen (MeetingConfigManager.hasTimer).
     */
    private void refreshTimer() {
        if (!MeetingConfigManager.getInstance().hasTimer()) {
            binding.rlTimerParent.setVisibility(View.GONE);
            return;
        }
        JoinMeetingTimerData timer = joinInfo.getTimerVO();
        // Elapsed seconds are measured from the timer's currTime using network time rather than
        // the device clock, so members with skewed clocks see the same value.
        long seconds = (NetWorkUtil.getNetTime() - timer.getCurrTime()) / 1000;
        if (timer.getState_local() == 0) {
            // Countdown state: the remaining time is downTime minus elapsed, clamped at zero. For
            // example, 300 down and 320 elapsed shows 00:00:00. Any other state shows the elapsed
            // seconds, counting up.
            seconds = Math.max(timer.getDownTime_local() - seconds, 0);
        }
        binding.rlTimerParent.setVisibility(View.VISIBLE);
        binding.tvTimerShow.setText(String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }

    /**
     * The bar shows the local member's mic and camera state and the number of members online; the
     * more menu's timer (a command to everyone) is the hosts'.
     */
    private void refreshBottomButtons() {
        MeetingMemberInfo local = MemberManager.getInstance().getLocalUser();
        if (local == null) {
            return;
        }
        // Selected means muted, so each icon's state is the inverse of the member's open flag.
        binding.ivMuteMic.setSelected(!local.isOpenAudio());
        binding.tvMuteMic.setText(local.isOpenAudio() ? "静音" : "解除静音");
        binding.ivMuteCamera.setSelected(!local.isOpenVideo());
        binding.tvMuteCamera.setText(local.isOpenVideo() ? "关闭视频" : "开启视频");
        binding.tvMemberNum.setText(String.valueOf(MemberManager.getInstance().get_listOnline().size()));
        // A flag on the view model, so the layout bound to it (BR.meeting) decides the timer
        // item's visibility.
        viewModel.showBottomTimer.set(local.isHost() || local.isDeputyHost());
    }

    private void switchLocalMic() {
        MeetingMemberInfo local = MemberManager.getInstance().getLocalUser();
        // Only unmuting can be blocked by the host. Muting through this path always goes ahead.
        if (!local.isOpenAudio() && !MeetingConfigManager.getInstance().isAllowOpenMic()) {
            ToastUtil.showToast(this, "主持人已设置禁止自行解除静音");
            return;
        }
        setLocalMic(!local.isOpenAudio());
    }

    /**
     * The engine has no microphone switch of its own here: a closed mic captures at volume 0.
     */
    private void setLocalMic(boolean open) {
        // While SDKManager is disabled, no mic change happens, whether it comes from a tap or a
        // host command.
        if (SDKManager.getSingleInstance().isDisable()) {
            return;
        }
        MeetingMemberInfo local = MemberManager.getInstance().getLocalUser();
        // Order: member and config state change first, then the engine volume, then the update and
        // broadcast. Observers, including this screen's refreshBottomButtons, therefore read the
        // new state.
        local.setOpenAudio(open);
        MeetingConfigManager.getInstance().updateLocalMicState(open);
        SDKManager.getSingleInstance().getTUIRoomEngine().getTRTCCloud().setAudioCaptureVolume(open ? 100 : 0);
        ObMessage message = new ObMessage(open ? ObMessage.memberObserver_openAudio : ObMessage.memberObserver_closeAudio);
        message.userId = local.getUserId();
        MemberManager.getInstance().updateMember(message);
        MemberListObserver.getInstance().postMessage(message);
    }

    private void switchLocalCamera() {
        MeetingMemberInfo local = MemberManager.getInstance().getLocalUser();
        // Here only closing the camera can be blocked by the host. Opening it never is.
        if (local.isOpenVideo() && !MeetingConfigManager.getInstance().isAllowCloseCamera()) {
            ToastUtil.showToast(this, "主持人已设置禁止自行关闭视频");
            return;
        }
        setLocalCamera(!local.isOpenVideo());
    }

    /**
     * The member's video state follows the engine's onUserVideoStateChanged for the local user.
     */
    private void setLocalCamera(boolean open) {
        if (SDKManager.getSingleInstance().isDisable()) {
            return;
        }
        if (open) {
            // Pushing local video starts only after the camera has opened. On failure only a toast
            // shows, and the member's video state stays as the engine last reported it.
            SDKManager.getSingleInstance().getTUIRoomEngine().openLocalCamera(true, TUIRoomDefine.VideoQuality.Q_540P, new TUIRoomDefine.ActionCallback() {
                @Override
                public void onSuccess() {
                    SDKManager.getSingleInstance().getTUIRoomEngine().startPushLocalVideo();
                }

                @Override
                public void onError(TUICommonDefine.Error error, String message) {
                    ToastUtil.showToast(TrtcMeetingRoom.this, "开启摄像头失败，请检查权限。");
                }
            });
        } else {
            SDKManager.getSingleInstance().getTUIRoomEngine().closeLocalCamera();
        }
    }

    private void switchCamera() {
        // Switching lenses needs the camera on. With it off, or with the SDK disabled, the tap
        // does nothing.
        if (SDKManager.getSingleInstance().isDisable() || !MemberManager.getInstance().getLocalUser().isOpenVideo()) {
            return;
        }
        // The lens is switched by reopening the camera with the opposite front flag at the same
        // 540p quality.
        boolean front = SDKManager.getSingleInstance().getTUIRoomEngine().getDeviceManager().isFrontCamera();
        SDKManager.getSingleInstance().getTUIRoomEngine().openLocalCamera(!front, TUIRoomDefine.VideoQuality.Q_540P, new TUIRoomDefine.ActionCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(TUICommonDefine.Error error, String message) {
                ToastUtil.showToast(TrtcMeetingRoom.this, "切换摄像头失败");
            }
        });
    }

    private void openGroupChat() {
        JoinMeetingInfo joinInfo = SDKManager.getSingleInstance().getJoinMeetingInfo();
        if (joinInfo == null) {
            return;
        }
        // Opening the chat counts as reading it, so the unread dot hides before the panel shows.
        binding.viewBottomImUnread.setVisibility(View.GONE);
        Intent intent = new Intent();
        intent.putExtra("chatType", 2);
        intent.putExtra("chatId", joinInfo.getImChatRoomId());
        intent.putExtra("chatName", joinInfo.getMeetingName());
        intent.putExtra("groupName", joinInfo.getMeetingName());
        new IMFrg().setIntent(intent).show(getSupportFragmentManager(), "im");
    }

    private void showLeaveRoom() {
        new LeaveRoomFrg().setCallback(this).show(getSupportFragmentManager(), "leave");
    }

    @Override
    public void onBackPressed() {
        // Back first closes the beauty/background panel if it is open. Otherwise it asks before
        // leaving rather than leaving at once.
        if (binding.viewMagic.getVisibility() == View.VISIBLE) {
            binding.viewMagic.setVisibility(View.GONE);
            return;
        }
        showLeaveRoom();
    }

    /**
     * Each message is handled on the main thread, and a finishing screen ignores it.
     */
    private final MessageObserver observer = message -> runOnUiThread(() -> {
        if (isFinishing()) {
            return;
        }
        String localUid = MemberManager.getInstance().getLocalUid();
        switch (message.action) {
            // Remote requests to press the local buttons go through the same permission checks as
            // a real tap.
            case ObMessage.commandObserver_clickLocalMicButton:
                switchLocalMic();
                break;
            case ObMessage.commandObserver_clickLocalCamerabutton:
                switchLocalCamera();
                break;
            case ObMessage.memberObserver_online:
            case ObMessage.memberObserver_offline:
            case ObMessage.memberObserver_dateUpdate:
            case ObMessage.memberObserver_update_meeting_config:
                refreshBottomButtons();
                break;
            case ObMessage.memberObserver_openAudio:
            case ObMessage.memberObserver_closeAudio:
            case ObMessage.memberObserver_openVideo:
            case ObMessage.memberObserver_closeVideo:
                // Audio and video changes redraw the bar only when they concern the local member.
                // A null local id skips them.
                if (localUid != null && localUid.equals(message.userId)) {
                    refreshBottomButtons();
                }
                break;
            default:
                break;
        }
    });

    /**
     * Host commands for this member or for everyone (the codes ControlFrg, UserlistFrg and
     * LeaveRoomFrg send): 2/10 mute all, 3 ask all to unmute, 4 end, 5/6 mic, 7/8 camera,
     * 9/12 focus, 17 remove from the room, 22/25 requests to speak or join and 23/24/26/27 their
     * answers (UserApplylistFrg), 61 the timer (TrtcTimePickerAct); a "config" object updates the
     * meeting settings.
     */
    @Override
    public void getMeetingControl(String msg) {
        LogUtils.d(TAG, "getMeetingControl:" + msg);
        JSONObject json;
        try {
            // Unparsable text or a null parse result drops the command without any notice.
            json = JSONObject.parseObject(msg);
        } catch (Exception e) {
            return;
        }
        if (json == null) {
            return;
        }
        runOnUiThread(() -> onCommand(json));
    }

    private void onCommand(JSONObject json) {
        // Commands are ignored once the screen is finishing or the SDK is disabled.
        if (isFinishing() || SDKManager.getSingleInstance().isDisable()) {
            return;
        }
        int command = json.getIntValue("command");
        String userId = json.getString("userId");
        MeetingMemberInfo local = MemberManager.getInstance().getLocalUser();
        // toMe is false when userId is missing, so every member-targeted case below does nothing
        // without it.
        boolean toMe = userId != null && userId.equals(local.getUserId());
        // Settings ride along with any command and are applied before the switch, so the cases
        // below already see them.
        if (json.containsKey("config")) {
            MeetingConfigManager.getInstance().updateConfig(json.getJSONObject("config"));
        }
        switch (command) {
            case 2:
            case 10:
                // The sender stays as he is.
                if (!toMe) {
                    // Every member but the sender records the mute-all state. Only one whose mic
                    // is open is actually muted and told.
                    MeetingConfigManager.getInstance().updateClickMuteState(1);
                    if (local.isOpenAudio()) {
                        setLocalMic(false);
                        ToastUtil.showToast(this, "主持人已开启全员静音");
                    }
                }
                break;
            case 3:
                if (!toMe) {
                    MeetingConfigManager.getInstance().updateClickMuteState(2);
                    // The request does not open any mic. Muted members only see a toast and must
                    // unmute themselves.
                    if (!local.isOpenAudio()) {
                        ToastUtil.showToast(this, "主持人请求全体成员解除静音");
                    }
                }
                break;
            case 4:
                ToastUtil.showToast(this, "会议已结束");
                // Reaches every member, the sender included, and each one leaves through exitRoom.
                exitRoom();
                break;
            case 5:
                if (toMe && !local.isOpenAudio()) {
                    setLocalMic(true);
                    ToastUtil.showToast(this, "主持人已将您解除静音");
                }
                break;
            case 6:
                if (toMe && local.isOpenAudio()) {
                    setLocalMic(false);
                    ToastUtil.showToast(this, "主持人已将您静音");
                }
                break;
            case 7:
                if (toMe && !local.isOpenVideo()) {
                    setLocalCamera(true);
                    ToastUtil.showToast(this, "主持人已开启您的视频");
                }
                break;
            case 8:
                if (toMe && local.isOpenVideo()) {
                    setLocalCamera(false);
                    ToastUtil.showToast(this, "主持人已关闭您的视频");
                }
                break;
            case 9:
                // The target id is read as an int here. Command 12 passes 0 in place of a member
                // id.
                MemberManager.getInstance().setFocusScreen(StringUtils.toInt(userId, 0));
                break;
            case 12:
                MemberManager.getInstance().setFocusScreen(0);
                break;
            case 17:
                if (toMe) {
                    ToastUtil.showToast(this, "您已被主持人移出会议室");
                    exitRoom();
                }
                break;
            case 61:
                // the timer starts from the host's "startTime"
                JoinMeetingTimerData timer = new JoinMeetingTimerData();
                // The same "data" string feeds the parser and, parsed a second time, supplies
                // startTime.
                timer.parser(json.getString("data"), JSONObject.parseObject(json.getString("data")).getLongValue("startTime"));
                joinInfo.setTimerVO(timer);
                refreshTimer();
                break;
            case 22:
            case 25:
                // a member asks to speak (22) or to join (25); the hosts list it
                MemberManager.getInstance().addApply(json.getIntValue("id"), json.getIntValue("userId"), command);
                break;
            case 23:
            case 24:
            case 26:
            case 27:
                // answered (agreed 23/26, refused 24/27): off the hosts' list
                MemberManager.getInstance().removeApply(json.getIntValue("userId"), command < 25 ? 22 : 25);
                break;
            default:
                break;
        }
    }

    @Override
    public void getNewMsg(TUIMessageBean messageBean) {
        runOnUiThread(() -> {
            // only the meeting's group chat shows here (private messages stay in the chat panel)
            JoinMeetingInfo joinInfo = SDKManager.getSingleInstance().getJoinMeetingInfo();
            if (joinInfo == null || !android.text.TextUtils.equals(joinInfo.getImChatRoomId(), messageBean.getV2TIMMessage().getGroupID())) {
                return;
            }
            // The name from the member list wins. A sender not in the list falls back to the
            // message's nickname.
            MeetingMemberInfo sender = MemberManager.getInstance().getMember(messageBean.getSender());
            ChatBean chatBean = new ChatBean();
            chatBean.setName(sender != null ? sender.getUserName() : messageBean.getNickName());
            chatBean.setComment(messageBean.onGetDisplayString());
            chatBean.setTime(System.currentTimeMillis());
            outerChatAdapter.addChatMessage(chatBean);
            // Only messages from others light the unread dot.
            if (!messageBean.isSelf()) {
                binding.viewBottomImUnread.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void openGroupNotice(ChatBean bean) {
        openGroupChat();
    }

    @Override
    public void onPageSelected(int position) {
        // MemberManager keeps the visible page of the video pager, fed from here on each swipe.
        MemberManager.getInstance().setViewpagerPosition(position);
    }

    // MagicView.VirtuallyListener

    @Override
    public void onItemClick(String url, int position) {
        // Two keys, one used when virtuallyIsOnly and one otherwise, so each mode keeps its own
        // saved background for the user.
        String key = MeetingConfigManager.getInstance().virtuallyIsOnly() ? "virtuallyUrlOnly" : "VirtuallyUrl";
        SharedPreUtil.putStringByUser(key, url);
        MagicManager.getSingleInstance().setVirtually(url);
        binding.viewMagic.refreshVirtually();
    }

    @Override
    public void onLocalDelete(String url) {
        String key = MeetingConfigManager.getInstance().virtuallyIsOnly() ? "virtuallyUrlOnly" : "VirtuallyUrl";
        // Only deleting the background saved under the current key clears it and removes the
        // effect. Other deletions leave the camera as it is.
        if (url.equals(SharedPreUtil.getStringByUser(key, ""))) {
            SharedPreUtil.putStringByUser(key, "");
            MagicManager.getSingleInstance().setVirtually("");
        }
    }

    @Override
    public void openSelect() {
        ToastUtil.showToast(this, "请选择背景图片");
    }

    // TrtcSDKCallback

    @Override
    public void onFail(String cause) {
        // Every fatal callback routes here: the cause is shown, then the room is left, on the main
        // thread whatever thread called.
        runOnUiThread(() -> {
            ToastUtil.showToast(this, cause);
            exitRoom();
        });
    }

    @Override
    public void onDataDestory() {
        // Finishes only if nothing else has started closing the screen.
        runOnUiThread(() -> {
            if (!isFinishing()) {
                finish();
            }
        });
    }

    @Override
    public void onCreateRoomError(TUICommonDefine.Error error, String message) {
        onFail("创建会议失败：" + message);
    }

    @Override
    public void onEnterRoomError(TUICommonDefine.Error error, String message) {
        onFail("进入会议失败：" + message);
    }

    /**
     * Mic and camera start as the meeting's settings say; the zone card and the chat list follow.
     */
    @Override
    public void onJoinRoomSuccess() {
        runOnUiThread(() -> {
            isJoined = true;
            joinTime = System.currentTimeMillis();
            // The mic is always set, open or at volume 0. The camera is only opened when the
            // setting asks, and is otherwise left as it is.
            setLocalMic(MeetingConfigManager.getInstance().isDefaultOpenMic());
            if (MeetingConfigManager.getInstance().isDefaultOpenCamera()) {
                setLocalCamera(true);
            }
            refreshBottomButtons();
            showZoneFrame();
            // The private-chat list starts from the server's list of meeting chats.
            MeetingConfigManager.getInstance().refreshConversation_rzy(this, true);
            // Hosts start from the requests not yet answered.
            if (MemberManager.getInstance().getLocalUser().hasApplyList()) {
                // Fetched once at join. After that, commands 22 to 27 keep MemberManager's list
                // current.
                viewModel.getApplyList(new ResponseObserver<List<ItemApply>>() {
                    @Override
                    public void onSuccess(List<ItemApply> list) {
                        MemberManager.getInstance().initApplyList(list);
                    }

                    @Override
                    public void onFail(RxError error) {
                        LogUtils.e(TAG, "getApplyList:" + error.getMes());
                    }
                });
            }
        });
    }

    /**
     * The zone card shows once per zone: closing it records the zone, so it stays closed in later
     * joins.
     */
    private void showZoneFrame() {
        if (!MeetingConfigManager.getInstance().hasZone()) {
            return;
        }
        // The card shows the first entry of getRelationVOList, read only once hasZone is true.
        JoinMeetingZoneData zone = joinInfo.getRelationVOList().get(0);
        // The zone's id in text form is the key for remembering a closed card.
        String zoneId = String.valueOf(zone.getPrefectureId());
        if (MeetingConfigManager.getInstance().hasShowZoneFrame(zoneId)) {
            return;
        }
        binding.tvZoneArea.setText(zone.getPrefectureName());
        binding.flZone.setVisibility(View.VISIBLE);
        binding.ivZoneClose.setOnClickListener(v -> {
            MeetingConfigManager.getInstance().closeZoneFrame(zoneId);
            binding.flZone.setVisibility(View.GONE);
        });
    }

    @Override
    public void roomObserverError(TUICommonDefine.Error error, String message) {
        LogUtils.e(TAG, "roomObserverError:" + message);
    }

    @Override
    public void onKickedOutOfRoom(String roomId, TUIRoomDefine.KickedOutOfRoomReason reason, String message) {
        onFail("您已被移出会议室");
    }

    @Override
    public void onLoginError(TUICommonDefine.Error error, String message) {
        onFail("登录失败：" + message);
    }

    @Override
    public void onKickedOffLine(String message) {
        onFail("您的账号已在其他设备登录");
    }

    @Override
    public void onSetUserinfoError(TUICommonDefine.Error error, String message, boolean flag) {
        runOnUiThread(() -> ToastUtil.showToast(this, "修改昵称失败：" + message));
    }

    @Override
    public void onUserNetworkQualityChanged(Map<String, TUICommonDefine.NetworkInfo> networkMap) {
        // Only the local member's quality is shown, and only while the dialog is open.
        TUICommonDefine.NetworkInfo info = networkMap == null ? null : networkMap.get(MemberManager.getInstance().getLocalUid());
        if (info != null && netWorkStatusFrg != null && netWorkStatusFrg.isShowing()) {
            runOnUiThread(() -> netWorkStatusFrg.refreshNetworkStatus(info.quality));
        }
    }

    @Override
    public void onStatistics(TRTCStatistics statistics) {
        if (netWorkStatusFrg != null && netWorkStatusFrg.isShowing()) {
            runOnUiThread(() -> netWorkStatusFrg.refreshNetWorkInfo(statistics));
        }
    }

    @Override
    public void onUserScreenCaptureStopped(int reason) {
        // When capture stops, for whatever reason code, SDKManager's sharing is stopped as well.
        runOnUiThread(() -> SDKManager.getSingleInstance().stopShareScreen());
    }

    @Override
    public void onUserVoiceVolumeChanged(Map<String, Integer> volumeMap) {
        // All volumes go to MemberManager. Only the local one drives the mic icon's level.
        MemberManager.getInstance().setVolumeData(volumeMap);
        Integer volume = volumeMap == null ? null : volumeMap.get(MemberManager.getInstance().getLocalUid());
        if (volume != null) {
            runOnUiThread(() -> binding.ivMuteMic.updateVolume(volume));
        }
    }

    @Override
    public void onAudioRouteChanged(int newRoute, int oldRoute) {
        LogUtils.d(TAG, "onAudioRouteChanged:" + newRoute + " <- " + oldRoute);
    }

    @Override
    public void onRoomDismissed(String roomId) {
        onFail("会议已结束");
    }

    @Override
    public void onShareScreenSuccess(String userId) {
        LogUtils.d(TAG, "onShareScreenSuccess:" + userId);
    }

    // LeaveRoomFrg.LeaveRoomCallback

    @Override
    public void onCancel() {
    }

    @Override
    public void leave() {
        exitRoom();
    }

    /**
     * Ends the meeting for everyone (command 4 goes to the room), then leaves.
     */
    @Override
    public void endMeeting() {
        JoinMeetingInfo joinInfo = SDKManager.getSingleInstance().getJoinMeetingInfo();
        if (joinInfo == null) {
            exitRoom();
            return;
        }
        // The request runs on the io scheduler and answers on the main thread. Only success leaves
        // the room; a failure shows the error and keeps the member inside.
        RepositoryFactory.getEnterpriseRepo(this)
                .trtc_endRoom(joinInfo.getRoomId(), joinInfo.getMeetingId(), joinInfo.getUserId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<CommandBack>() {
                    @Override
                    public void onSuccess(CommandBack commandBack) {
                        exitRoom();
                    }

                    @Override
                    public void onFail(RxError error) {
                        ToastUtil.showToast(TrtcMeetingRoom.this, error.getMes());
                    }
                });
    }

    @Override
    public void backParentMeeting() {
        // MeetingConfigManager performs the move to the parent meeting and receives this screen to
        // do it.
        MeetingConfigManager.getInstance().backParentMeeting(this);
    }

    /**
     * exitRoom only finishes the screen. All releasing happens in onDestroy.
     */
    private void exitRoom() {
        if (isLeaving) {
            return;
        }
        isLeaving = true;
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cleared in every case, since the room this button leads to is closing.
        BackToMeetingTool.clearBackMeetingFloatingView();
        // Removes the pending tick, so timerRunnable stops reposting.
        handler.removeCallbacksAndMessages(null);
        MemberListObserver.getInstance().deleteObserver(observer);
        // outerChatAdapter is null when onCreate returned early without join info, which leaves
        // nothing to release here.
        if (outerChatAdapter != null) {
            outerChatAdapter.destoryIM();
            binding.viewpager.destory();
        }
        // A room replaced by a newer join (JoinRoomAct finishes it first) leaves the new meeting's
        // state alone.
        if (joinInfo != null && joinInfo == SDKManager.getSingleInstance().getJoinMeetingInfo()) {
            // Order: the command listener and the service go first, then the SDK and the managers.
            // These are singletons that a later join starts again from empty.
            MeetingControl.getMeetingControlInstance().setMeetingControlListener(null);
            stopService(new Intent(this, KeepAliveServiceTypeNone.class));
            SDKManager.getSingleInstance().destroy();
            MemberManager.getInstance().destroy();
            MeetingConfigManager.getInstance().destroy();
            MemberListObserver.getInstance().destroy();
        }
        super.onDestroy();
    }

    @Override
    protected int getVariableId() {
        return BR.meeting;
    }

    @Override
    public void initWindow() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.trtc_main_activity;
    }

    @Override
    protected MeetingVM createViewModel() {
        // The view model receives this activity, and the screen uses it for the bottom timer flag
        // and the request list.
        return new MeetingVM(this);
    }
}
