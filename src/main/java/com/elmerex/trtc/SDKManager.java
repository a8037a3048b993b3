/*
 * Runs one meeting session on a room engine for Android. It creates the engine, logs in, sets the
 * user's profile, enters the room, and mirrors remote users' presence and audio/video state into
 * MemberManager, while passing engine events on to a TrtcSDKCallback. Control runs initTuiSDK →
 * login → setUserInfo(false) → a one-second delay → enterRoom → enterRoomSuccess → paged
 * getUserList, and an outside caller's repeated timer() drives the group join once the room is
 * entered. setMeetingInfo must come first, because isDisable halts each step while the static
 * meeting info is null. Encoder, QoS, volume and mirror settings live in the meetingConfig map and
 * are pushed to the engine's TRTCCloud, until destroy exits the room and destoryData tears
 * everything down.
 */
package com.elmerex.trtc;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.elmerex.trtc.bean.ObMessage;
import com.elmerex.trtc.interfaces.TrtcSDKCallback;
import com.elmerex.trtc.utils.MemberListObserver;
import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomObserver;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.util.SPUtils;
import com.tencent.qcloud.tuikit.timcommon.util.ThreadUtils;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.tencent.trtc.TRTCStatistics;
import com.syremex.base.BaseApplication;
import com.syremex.base.constant.ConstantCode;
import com.syremex.base.core.Environment;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.trtc.SDKmamagerEx;
import com.syremex.base.trtc.bean.JoinMeetingInfo;
import com.syremex.base.trtc.bean.MeetingMemberInfo;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.utils.MapUtil;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.widget.UserAvatar;

import java.util.HashMap;
import java.util.Map;

/**
 * Instances are short-lived: destoryData nulls sdkManager, so the next getSingleInstance builds a
 * fresh manager whose isDestroy, retry counters and join state start from their initial values.
 */
public class SDKManager {

    public static final String TAG = "tencent_trtc";
    private static SDKManager sdkManager;
    /**
     * Static, so it outlives an instance until destoryData nulls it; isDisable treats null as "no
     * meeting" and blocks engine work, and several handlers dereference it without a null check.
     */
    private static JoinMeetingInfo _joinMeetingInfo;
    private TUIRoomEngine roomEngine;
    /**
     * Set only by init when engine creation fails, and never cleared on this instance.
     */
    private boolean initSdkError = false;
    /**
     * Set by initTuiSDK and cleared by destoryData; the observer and most callbacks use it without
     * a null check, so it must be non-null between those two points.
     */
    private TrtcSDKCallback _callback;
    /**
     * Reset in destoryData and set once per meeting by changeVideoFrameStatus, so the first-frame
     * event is posted one time per session.
     */
    public static boolean firstVideoFrameLoaded = false;
    /**
     * Raised by setMeetingInfo and lowered as the first step of destroy, before the asynchronous
     * exit finishes.
     */
    private static boolean isMeetingInProgress = false;

    public static boolean isMeetingInProgress() {
        // Both parts are needed: destroy lowers the flag at once, while the meeting info is only
        // cleared later in destoryData, so for that window this already reports false.
        return _joinMeetingInfo != null && isMeetingInProgress;
    }

    private SDKManager() {
        init();
    }

    /**
     * Building the instance runs init, which may post the init-failure event; the synchronized
     * block makes concurrent first callers share one instance.
     */
    public static SDKManager getSingleInstance() {
        if (sdkManager == null) {
            synchronized (SDKManager.class) {
                if (sdkManager == null) {
                    sdkManager = new SDKManager();
                }
            }
        }
        return sdkManager;
    }

    public TUIRoomEngine getTUIRoomEngine() {
        return roomEngine;
    }

    /**
     * The early return inside try still runs finally, which checks roomEngine itself, so a null
     * result and a thrown exception both set initSdkError and post event 3227.
     */
    private void init() {
        try {
            roomEngine = TUIRoomEngine.createInstance();
            if (roomEngine != null) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (roomEngine == null) {
                initSdkError = true;
                EventBusUtils.post(new MessageEvent(3227));
            }
        }
    }

    /**
     * Once init succeeded, a null roomEngine (as after destoryData) still counts as an error here
     * and re-posts event 3227 on every call; isDisable tests isDestroy first, so a torn-down
     * instance returns before reaching this.
     */
    public boolean isInitSdkError() {
        if (initSdkError) {
            return true;
        }
        if (roomEngine == null) {
            EventBusUtils.post(new MessageEvent(3227));
            return true;
        }
        return false;
    }

    /**
     * meetingInfo must be non-null, since its user id is read on the last line. The info is stored
     * and the flag raised before the member list, extension manager, config manager and member
     * manager are set up, and the user id is saved under "meeting_user_id".
     */
    public void setMeetingInfo(JoinMeetingInfo meetingInfo) {
        isMeetingInProgress = true;
        Environment.isDebug();
        this._joinMeetingInfo = meetingInfo;
        MemberListObserver.getInstance().init();
        SDKmamagerEx.getSingleInstance().setMeetingInfo(this._joinMeetingInfo);

        MeetingConfigManager.getInstance().initialize(_joinMeetingInfo);
        MemberManager.getInstance().set_joinMeetingInfo();
        SPUtils.getInstance().put("meeting_user_id", meetingInfo.getUserId());
    }

    public JoinMeetingInfo getJoinMeetingInfo() {
        return _joinMeetingInfo;
    }

    /**
     * True only when the config object exists and its cloudRecording value is exactly 1; a null
     * info, a null config or any other value gives false.
     */
    public boolean isCloudRecording() {
        return _joinMeetingInfo != null && _joinMeetingInfo.getMeetingInfoConfigVO() != null
                && _joinMeetingInfo.getMeetingInfoConfigVO().getCloudRecording() == 1;
    }

    /**
     * Quietly does nothing when the engine failed to init. The observer is registered before
     * login, so every engine event from then on reaches the callback stored here.
     */
    public void initTuiSDK(TrtcSDKCallback callback) {
        if (isInitSdkError()) {
            return;
        }
        _callback = callback;
        roomEngine.addObserver(observer);
        login();
    }

    /**
     * Most handlers log and forward to _callback; the enter, leave, video and audio handlers
     * instead update MemberManager, which keeps the member list in step with the room.
     */
    private TUIRoomObserver observer = new TUIRoomObserver() {
        @Override
        public void onError(TUICommonDefine.Error errorCode, String message) {
            super.onError(errorCode, message);
            LogUtils.e("tencent_trtc", "TUIRoomObserver onError message:" + message + " , errorCode:" + errorCode);
            _callback.roomObserverError(errorCode, message);
        }

        @Override
        public void onUserNetworkQualityChanged(Map<String, TUICommonDefine.NetworkInfo> networkMap) {
            super.onUserNetworkQualityChanged(networkMap);
            _callback.onUserNetworkQualityChanged(networkMap);
        }


        @Override
        public void onKickedOffLine(String message) {
            super.onKickedOffLine(message);
            LogUtils.e("tencent_trtc", "onKickedOffLine:" + message);
            _callback.onKickedOffLine(message);
        }

        @Override
        public void onKickedOutOfRoom(String roomId, TUIRoomDefine.KickedOutOfRoomReason reason, String message) {
            super.onKickedOutOfRoom(roomId, reason, message);
            LogUtils.e("tencent_trtc", "onKickedOutOfRoom  roomId：" + roomId + "， message：" + message);
            _callback.onKickedOutOfRoom(roomId, reason, message);
        }

        @Override
        public void onUserSigExpired() {
            super.onUserSigExpired();
            LogUtils.e("tencent_trtc", "onUserSigExpired");
            // Signature expiry has no dedicated callback method and is reported through onFail
            // with a fixed user-facing message.
            _callback.onFail("签名过期，请尝试重新入会");
        }

        @Override
        public void onRoomNameChanged(String roomId, String roomName) {
            super.onRoomNameChanged(roomId, roomName);
            // Only logged; the room name held in the meeting info is not updated.
            LogUtils.e("tencent_trtc", "onRoomNameChanged:" + roomName);
        }

        @Override
        public void onRoomDismissed(String roomId) {
            super.onRoomDismissed(roomId);
            LogUtils.e("tencent_trtc", "onRoomDismissed:" + roomId);
            _callback.onRoomDismissed(roomId);
        }

        @Override
        public void onRemoteUserEnterRoom(String roomId, TUIRoomDefine.UserInfo userInfo) {
            super.onRemoteUserEnterRoom(roomId, userInfo);
            LogUtils.e("tencent_trtc", "onRemoteUserEnterRoom:" + userInfo.userId);
            // Forwards the engine's display name so a placeholder name can be replaced on entry.
            setUserDataOnUserEnter(userInfo.userId, userInfo.userName);
        }

        @Override
        public void onRemoteUserLeaveRoom(String roomId, TUIRoomDefine.UserInfo userInfo) {
            super.onRemoteUserLeaveRoom(roomId, userInfo);
            LogUtils.e("tencent_trtc", "onRemoteUserLeaveRoom:" + userInfo.userId);
            setUserDataOnUserLeave(userInfo.userId);
        }

        /**
         * 角色改变
         *
         * @param userId   用户ID
         * @param userRole 角色
         */
        @Override
        public void onUserRoleChanged(String userId, TUIRoomDefine.Role userRole) {
            super.onUserRoleChanged(userId, userRole);
            // Only logged; the member's stored role is left unchanged here.
            LogUtils.e("tencent_trtc", "onUserRoleChanged:" + userId);
        }

        @Override
        public void onUserVideoStateChanged(String userId, TUIRoomDefine.VideoStreamType streamType, boolean hasVideo, TUIRoomDefine.ChangeReason reason) {
            super.onUserVideoStateChanged(userId, streamType, hasVideo, reason);
            LogUtils.e("tencent_trtc", "onUserVideoStateChanged userId:" + userId + ", hasVideo:" + hasVideo
                    + "， streamType：" + streamType + "， reason：" + reason.getValue());
            // Control users are skipped in every member-state path of this class, including enter,
            // leave, audio and the user list.
            if (MemberManager.getInstance().isControlUser(userId)) {
                return;
            }

            // Refreshes the virtual background for the local main camera stream when virtual
            // backgrounds are allowed and no preview is running; with isPreviewing already
            // required false, the inner OR holds only when hasVideo is true.
            if (!MeetingConfigManager.getInstance().isProhibitVirtualBackground()
                    && !MemberManager.getInstance().isPreviewing()
                    && MemberManager.getInstance().getLocalUid().equals(userId)
                    && (hasVideo || MemberManager.getInstance().isPreviewing())
                    && streamType.getValue() == TUIRoomDefine.VideoStreamType.CAMERA_STREAM.getValue()) {
                MagicManager.getSingleInstance().refreshVirtually();
            }

            // 本地预览期间的摄像头状态变化（reason = 0）不更新成员状态
            if (reason.getValue() == 0 && userId.equals(MemberManager.getInstance().getLocalUid()) && MemberManager.getInstance().isPreviewing() && streamType != TUIRoomDefine.VideoStreamType.SCREEN_STREAM) {
                return;
            }

            // The callback hands back the member along with isNew; for a member marked new only
            // the flag is set and setVideoState runs, with no updateMember message.
            MemberManager.getInstance().getMemberNonNull(userId, new MemberManager.AddMemberCallback() {
                @Override
                public void state(MeetingMemberInfo info, boolean isNew) {
                    if (streamType == TUIRoomDefine.VideoStreamType.CAMERA_STREAM
                            || streamType == TUIRoomDefine.VideoStreamType.CAMERA_STREAM_LOW) {
                        // The low-quality stream only records whether a small stream exists, and
                        // returns before setVideoState and before any member update.
                        if (streamType == TUIRoomDefine.VideoStreamType.CAMERA_STREAM_LOW) {
                            info.setHasSmallStream(hasVideo);
                            return;
                        }
                        info.setOpenVideo(hasVideo);
                        if (!isNew) {
                            // A video-on event for a known member who is offline brings them back
                            // online with a fresh join time.
                            if (!info.isOnline() && hasVideo) {
                                info.setOnline(true);
                                info.setJoinTime(System.currentTimeMillis());
                            }
                            ObMessage message = new ObMessage();
                            // Action 4 is sent when video turns on and 3 when it turns off; the
                            // audio path uses 6 and 5.
                            message.action = hasVideo ? 4 : 3;
                            message.userId = info.getUserId();
                            MemberManager.getInstance().updateMember(message);
                        }
                        MemberManager.getInstance().setVideoState(info);
                        return;
                    }
                    // Only the start of a share is reported to the callback; a stop only shows in
                    // the member's share-view flag.
                    if (streamType == TUIRoomDefine.VideoStreamType.SCREEN_STREAM) {
                        if (hasVideo) {
                            _callback.onShareScreenSuccess(info.getUserId());
                        }
                        info.setOpenShareView(hasVideo);
                        if (!isNew) {
                            if (!info.isOnline() && hasVideo) {
                                info.setOnline(true);
                                info.setJoinTime(System.currentTimeMillis());
                            }
                            ObMessage message = new ObMessage();
                            message.action = hasVideo ? 4 : 3;
                            message.userId = info.getUserId();
                            MemberManager.getInstance().updateMember(message);
                        }
                        MemberManager.getInstance().setVideoState(info);
                        return;
                    }
                }
            });
        }

        @Override
        public void onUserAudioStateChanged(String userId, boolean hasAudio, TUIRoomDefine.ChangeReason reason) {
            super.onUserAudioStateChanged(userId, hasAudio, reason);
            LogUtils.e("tencent_trtc", "onUserAudioStateChanged userId:" + userId + ", hasAudio:" + hasAudio);
            // Audio changes from the recorded screen-share user or background-music user are
            // ignored. IDs are compared as ints with 0 as the parse fallback, so once the share ID
            // is cleared to 0, a non-numeric user ID such as "abc" parses to 0 and is skipped as
            // well.
            if (getJoinMeetingInfo().getMeetingInfoConfigVO().getShareScreenUserId() == StringUtils.toInt(userId, 0)) {
                return;
            }
            if (getJoinMeetingInfo().getMeetingInfoConfigVO().getBackgroundMusicUserId() == StringUtils.toInt(userId, 0)) {
                return;
            }
            updateUserAudio(userId, hasAudio);
        }

        @Override
        public void onUserVoiceVolumeChanged(Map<String, Integer> volumeMap) {
            super.onUserVoiceVolumeChanged(volumeMap);
            // The volume map is forwarded unchanged; no member state is updated from it.
            _callback.onUserVoiceVolumeChanged(volumeMap);
        }

        @Override
        public void onUserScreenCaptureStopped(int reason) {
            super.onUserScreenCaptureStopped(reason);
            LogUtils.e("tencent_trtc", "onUserScreenCaptureStopped:" + reason);
            _callback.onUserScreenCaptureStopped(reason);
        }
    };

    /**
     * Allows one extra enterRoom attempt, and while it still equals 1 it marks the first attempt,
     * which is the only one that applies network QoS.
     */
    private int retryCount = 1;
    /**
     * Values used: 0 at start, 2 after entering the room or after a failed join, 3 while a join is
     * pending, and 1 after a join succeeds or returns error 10013.
     */
    private int joinGroupSuccessed = 0;
    /**
     * One budget shared by every page of the user list, not reset per page, which allows three
     * retries in all.
     */
    private long userlistRetryCount = 3;

    /**
     * Runs for remote users entering, ignoring control users, and refreshes the apply list first
     * when the local user has one.
     */
    public void setUserDataOnUserEnter(String uid, final String userName) {
        if (MemberManager.getInstance().isControlUser(uid)) {
            return;
        }
        if (MemberManager.getInstance().getLocalUser().hasApplyList()) {
            MemberManager.getInstance().refreApplyList();
        }
        MemberManager.getInstance().getMemberNonNull(uid, new MemberManager.AddMemberCallback() {
            @Override
            public void state(MeetingMemberInfo info, boolean isNew) {
                // Replaces the default placeholder name (a fixed prefix followed by the user ID)
                // only when the engine supplied a non-empty name, so a name set earlier is kept.
                if (!StringUtils.isEmpty(userName) && info.getUserName().equals("用户" + info.getUserId())) {
                    info.setUserName(userName);
                }
                MemberManager.getInstance().onUserEnterRoom(info);

                // A member that already existed is reset to a remote, online member with a new
                // join time; a new member keeps the values it was created with.
                if (!isNew) {
                    info.setSelf(false);
                    info.setJoinTime(System.currentTimeMillis());
                    info.setOnline(true);
                }

                // If a remote user recorded as the current screen sharer enters, their share view
                // is closed and the share fields are zeroed; the share shows again only when a new
                // screen-stream event arrives.
                if (!info.isSelf() && _joinMeetingInfo.getMeetingInfoConfigVO().getShareScreenUserId() == info.getUserId_Int()) {
                    info.setOpenShareView(false);
                    MemberManager.getInstance().setVideoState(info);
                    _joinMeetingInfo.getMeetingInfoConfigVO().setShareScreen(0);
                    _joinMeetingInfo.getMeetingInfoConfigVO().setShareScreenVoice(0);
                    _joinMeetingInfo.getMeetingInfoConfigVO().setShareScreenUserId(0);
                }

                // Posts event 3303 with the member's ID, name and role as a string, after the name
                // may have been replaced above.
                Bundle bundle = new Bundle();
                bundle.putString("userId", uid);
                bundle.putString("userName", info.getUserName());
                bundle.putString("userRole", String.valueOf(info.getUserRole()));
                EventBusUtils.post(new MessageEvent(bundle, 3303));

                // Action 1 is sent last, so listeners see the member fully updated.
                ObMessage message = new ObMessage();
                message.action = 1;
                message.userId = uid;
                MemberManager.getInstance().updateMember(message);
            }
        });
    }

    /**
     * Only members already known are handled; an unknown ID does nothing. Apply entries of types
     * 22 and 25 are removed for the leaving user when an apply list exists.
     */
    public void setUserDataOnUserLeave(String uid) {
        if (MemberManager.getInstance().isControlUser(uid)) {
            return;
        }
        MeetingMemberInfo member = MemberManager.getInstance().getMember(uid);
        if (member != null) {
            MemberManager.getInstance().onUserLeaveRoom(member);
            if (MemberManager.getInstance().getLocalUser().hasApplyList()) {
                MemberManager.getInstance().removeApply(member.getUserId_Int(), 22);
                MemberManager.getInstance().removeApply(member.getUserId_Int(), 25);
            }
            member.setOnline(false);
            member.setOpenVideo(false);
            member.setOpenShareView(false);
            member.setOpenAudio(false);
            member.setCallPhone(false);//取消电话会议
            // If the leaving member held the focus or the screen share, the matching config fields
            // are set back to 0 so the layout no longer points at them.
            if (member.isFocusView()) {
                _joinMeetingInfo.getMeetingInfoConfigVO().setFocusScreen(0);
                _joinMeetingInfo.getMeetingInfoConfigVO().setFocusScreenUserId(0);
            }
            if (member.isShareScreenView()) {
                _joinMeetingInfo.getMeetingInfoConfigVO().setShareScreen(0);
                _joinMeetingInfo.getMeetingInfoConfigVO().setShareScreenVoice(0);
                _joinMeetingInfo.getMeetingInfoConfigVO().setShareScreenUserId(0);
            }
            MemberManager.getInstance().setVideoState(member);
            ObMessage message = new ObMessage();
            message.action = 2;
            message.userId = uid;
            MemberManager.getInstance().updateMember(message);
        }
    }

    /**
     * The local user's audio is ignored here, as are control users; a member marked new gets the
     * flag but no update message.
     */
    public void updateUserAudio(String userId, final boolean hasAudio) {
        if (MemberManager.getInstance().isControlUser(userId)) {
            return;
        }
        if (userId.equals(MemberManager.getInstance().getLocalUid())) {
            return;
        }
        MemberManager.getInstance().getMemberNonNull(userId, new MemberManager.AddMemberCallback() {
            @Override
            public void state(MeetingMemberInfo info, boolean isNew) {
                info.setOpenAudio(hasAudio);
                if (!isNew) {
                    if (!info.isOnline() && hasAudio) {
                        info.setOnline(true);
                        info.setJoinTime(System.currentTimeMillis());
                    }
                    ObMessage message = new ObMessage();
                    message.action = hasAudio ? 6 : 5;
                    message.userId = info.getUserId();
                    MemberManager.getInstance().updateMember(message);
                }
            }
        });
    }


    /**
     * Called before enterRoom, so listed users are silenced from the start: playback volume goes
     * to 0 and their audio is also muted; a null or empty list does nothing.
     */
    private void muteRemoteAudio() {
        if (_joinMeetingInfo.getMuteAudioUserIdList() != null && _joinMeetingInfo.getMuteAudioUserIdList().length > 0) {
            for (int id : _joinMeetingInfo.getMuteAudioUserIdList()) {
                roomEngine.getTRTCCloud().setRemoteAudioVolume(String.valueOf(id), 0);
                roomEngine.getTRTCCloud().muteRemoteAudio(String.valueOf(id), true);
            }
        }
    }

    /**
     * Each call reapplies the audio and video settings and registers a new TRTCCloud listener, so
     * a retry leaves the engine set up the same way as the first attempt.
     */
    private void enterRoom() {
        if (isDisable()) {
            return;
        }
        LogUtils.e("tencent_trtc", "enterRoom……");
        if (retryCount == 1) {
            setNetworkQOS();
        }

        roomEngine.callExperimentalAPI("{\"api\":\"enableAudioANS\",\"params\":{\"enable\":1,\"level\":100}}");//开启 ANS 功能，去除后台音及噪音
        // With this setting remote audio is received automatically but remote video is not, so
        // remote video must be started by explicit play calls.
        roomEngine.getTRTCCloud().setDefaultStreamRecvMode(true, false);
        roomEngine.getTRTCCloud().setGSensorMode(1);
        roomEngine.getTRTCCloud().setVideoEncoderMirror(false);//禁止编码前镜像
        muteRemoteAudio();
        // The room ID comes from the meeting info; the result arrives asynchronously, and the
        // listener below is registered right after this call rather than after success.
        roomEngine.enterRoom(_joinMeetingInfo.getRoomId(), new TUIRoomDefine.GetRoomInfoCallback() {
            @Override
            public void onSuccess(TUIRoomDefine.RoomInfo roomInfo) {
                LogUtils.e("tencent_trtc", "enterRoom onSuccess");
                enterRoomSuccess();
            }

            @Override
            public void onError(TUICommonDefine.Error error, String message) {
                LogUtils.e("tencent_trtc", "enterRoom onError message:" + message);
                // Trace: the first failure sees retryCount 1, lowers it to 0 and calls enterRoom
                // again, and a second failure reports onEnterRoomError.
                if (retryCount > 0) {
                    retryCount--;
                    enterRoom();
                    return;
                }
                if (_callback != null) {
                    _callback.onEnterRoomError(error, message);
                }
            }

            // Opens the group join by setting state 2, applies the encoder settings, marks the
            // local member as self and online, starts pushing local video, tells the callback, and
            // then loads the user list from sequence 0.
            private void enterRoomSuccess() {
                if (isDisable()) {
                    return;
                }
                joinGroupSuccessed = 2;
                initEncParams();
                MemberManager.getInstance().getMemberNonNull(_joinMeetingInfo.getUserId() + "", new MemberManager.AddMemberCallback() {
                    @Override
                    public void state(MeetingMemberInfo info, boolean isNew) {
                        roomEngine.startPushLocalVideo();
                        info.setSelf(true);
                        info.setJoinTime(System.currentTimeMillis());
                        info.setOnline(true);
                        ObMessage message = new ObMessage();
                        message.action = 1;
                        message.userId = String.valueOf(_joinMeetingInfo.getUserId());
                        MemberManager.getInstance().updateMember(message);
                        _callback.onJoinRoomSuccess();
                        getUserList(0);
                    }
                });
            }
        });

        // Only statistics and audio-route changes are forwarded, each blocked once isDisable turns
        // true.
        roomEngine.getTRTCCloud().setListener(new TRTCCloudListener() {
            @Override
            public void onStatistics(TRTCStatistics statistics) {
                super.onStatistics(statistics);
                if (isDisable()) {
                    return;
                }
                _callback.onStatistics(statistics);
            }

            @Override
            public void onAudioRouteChanged(int newRoute, int oldRoute) {
                super.onAudioRouteChanged(newRoute, oldRoute);
                if (isDisable()) {
                    return;
                }
                _callback.onAudioRouteChanged(newRoute, oldRoute);
            }
        });
    }

    /**
     * Meant to be called repeatedly from outside; it does anything only while joinGroupSuccessed
     * is 2.
     */
    public void timer() {
        joinGroup();
    }

    private void joinGroup() {
        if (joinGroupSuccessed != 2) {
            return;
        }
        // Moving to state 3 before the asynchronous call keeps further timer() ticks from starting
        // a second join while one is pending.
        joinGroupSuccessed = 3;
        V2TIMManager.getInstance().joinGroup(_joinMeetingInfo.getImChatRoomId(), "trtc", new V2TIMCallback() {
            @Override
            public void onSuccess() {
                joinGroupSuccessed = 1;
                LogUtils.d("tencent_trtc", "joinGroup onSuccess");
            }

            @Override
            public void onError(int code, String desc) {
                LogUtils.d("tencent_trtc", "joinGroup onError: code:" + code + " , desc:" + desc);
                // Error 10013 ends in the joined state just like success; any other error returns
                // to 2, so the next timer() tick tries again.
                if (code == 10013) {
                    joinGroupSuccessed = 1;
                } else {
                    joinGroupSuccessed = 2;
                }
            }
        });
    }

    /**
     * The meeting user ID, turned into a string, and the meeting signature are the login
     * credentials; any failure goes to onLoginError.
     */
    private void login() {
        if (isDisable()) {
            return;
        }
        LogUtils.e("tencent_trtc", "login……");
        TUIRoomEngine.login(BaseApplication._application, ConstantCode.trtc_sdkAppId, "" + _joinMeetingInfo.getUserId(), _joinMeetingInfo.getSignature(), new TUIRoomDefine.ActionCallback() {
            @Override
            public void onSuccess() {
                if (isDisable()) {
                    return;
                }
                LogUtils.e("tencent_trtc", "login onSuccess");
                // setUserInfo(false) leads on to enterRoom, while the chat login runs alongside,
                // and its outcome does not hold up entering the room.
                setUserInfo(false);
                loginTUI();
            }

            @Override
            public void onError(TUICommonDefine.Error error, String message) {
                if (isDisable()) {
                    return;
                }
                LogUtils.e("tencent_trtc", "login onError message:" + message);
                _callback.onLoginError(error, message);
            }
        });
    }

    /**
     * Skipped when a user is already logged in. It uses MemberManager's local UID rather than the
     * meeting user ID, and a failure is only logged.
     */
    private void loginTUI() {
        if (!TUILogin.isUserLogined()) {
            TUILogin.login(BaseApplication._application.getApplicationContext(), ConstantCode.trtc_sdkAppId,
                    MemberManager.getInstance().getLocalUid(),
                    _joinMeetingInfo.getSignature(),
                    new TUICallback() {
                        @Override
                        public void onError(int errorCode, String errorMessage) {
                            Log.e(TAG, "TUIChat Login error,code:" + errorCode + ",msg:" + errorMessage);
                        }

                        @Override
                        public void onSuccess() {
                        }
                    });
        }
    }


    /**
     * With isRename false, a successful profile update schedules enterRoom after 1000 ms on the UI
     * thread; with true, it only updates the profile. Both paths re-check isDisable, since the
     * meeting may be torn down in between.
     */
    public void setUserInfo(final boolean isRename) {
        if (isDisable()) {
            return;
        }
        // The name comes from the meeting info, while the avatar URL is built from the logged-in
        // user's UID.
        TUIRoomEngine.setSelfInfo(_joinMeetingInfo.getUserName(), UserAvatar.makeAvatarUrl(LoginUserPreferences.getUid()),
                new TUIRoomDefine.ActionCallback() {
                    @Override
                    public void onSuccess() {
                        if (isDisable()) {
                            return;
                        }
                        LogUtils.e("tencent_trtc", "setSelfInfo onSuccess");
                        if (!isRename) {
                            ThreadUtils.postOnUiThreadDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (isDisable()) {
                                        return;
                                    }
                                    enterRoom();
                                }
                            }, 1000);
                        }
                    }

                    @Override
                    public void onError(TUICommonDefine.Error error, String message) {
                        if (isDisable()) {
                            return;
                        }
                        LogUtils.e("tencent_trtc", "setSelfInfo message:" + message + " ,error.ordinal():" + error.ordinal() + " ,error.ordinal():" + error.name());
                        _callback.onSetUserinfoError(error, message, isRename);
                    }
                });
    }


    /**
     * Fetches one page, works through it from the end to the start, sends action 9 after each
     * non-empty page, and recurses while nextSequence is above 0.
     */
    private void getUserList(long nextSequence) {
        if (isDisable()) {
            return;
        }
        LogUtils.e("tencent_trtc", "userlist nextSequence:" + nextSequence);
        roomEngine.getUserList(nextSequence, new TUIRoomDefine.GetUserListCallback() {
            @Override
            public void onSuccess(TUIRoomDefine.UserListResult result) {
                if (isDisable()) {
                    return;
                }
                LogUtils.e("tencent_trtc", "userlist:" + JSON.toJSONString(result));
                // A null or empty page ends paging without the action 9 refresh.
                if (result == null || result.userInfoList == null || result.userInfoList.size() <= 0) {
                    return;
                }
                for (int i = result.userInfoList.size() - 1; i >= 0; i--) {
                    final TUIRoomDefine.UserInfo userInfo = result.userInfoList.get(i);
                    if (MemberManager.getInstance().isControlUser(userInfo.userId)) {
                        continue;
                    }
                    MemberManager.getInstance().getMemberNonNull(userInfo.userId, new MemberManager.AddMemberCallback() {
                        @Override
                        public void state(MeetingMemberInfo info, boolean isNew) {
                            MemberManager.getInstance().onUserEnterRoom(info);
                            // A placeholder name is replaced by the engine's name; existing
                            // members are marked online, but unlike on entry their join time is
                            // left unchanged.
                            if (info.getUserName().equals("用户" + info.getUserId())) {
                                info.setUserName(userInfo.userName);
                            }
                            if (!isNew) {
                                info.setOnline(true);
                            }
                        }
                    });
                }
                ObMessage message = new ObMessage();
                message.action = 9;
                MemberManager.getInstance().updateMember(message);
                if (result.nextSequence > 0) {
                    getUserList(result.nextSequence);
                }
            }

            @Override
            public void onError(TUICommonDefine.Error error, String message) {
                if (isDisable()) {
                    return;
                }
                LogUtils.e("tencent_trtc", "userlist onError:" + message + ", error:" + (error == null ? "is null" : error.name()));
                // The same sequence is retried after 1 s. Trace: failures with the count at 3, 2
                // and 1 each schedule a retry that lowers it to 2, 1 and 0, and the next failure
                // with the count at 0 calls onFail, so the whole listing gets up to four attempts.
                if (userlistRetryCount <= 0) {
                    _callback.onFail("获取参会者列表失败");
                } else {
                    ThreadUtils.postOnUiThreadDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isDisable()) {
                                return;
                            }
                            getUserList(nextSequence);
                            userlistRetryCount--;
                        }
                    }, 1000);
                }
            }
        });
    }

    /**
     * The flag is lowered first. Without an engine it goes straight to destoryData; otherwise it
     * resets audio to the speakerphone, removes the observer so no room events arrive during exit,
     * and then exits.
     */
    public void destroy() {
        isMeetingInProgress = false;
        if (isInitSdkError()) {
            destoryData();
            return;
        }
        roomEngine.getTRTCCloud().setAudioRoute(TXDeviceManager.TXAudioRoute.TXAudioRouteSpeakerphone.ordinal());
        roomEngine.removeObserver(observer);
        roomEngine.exitRoom(false, new TUIRoomDefine.ActionCallback() {
            @Override
            public void onSuccess() {
                LogUtils.e(TAG, "exitRoom: onSuccess");
                // Success and failure post the same exit analytics event, differing only in
                // error_type "0" or "1" and the message, and both then run destoryData.
                AliDataHubTools.newTopicEventBuilder().setTuoYueConventional("MONITOR", "EXIT_MEET", "退出会议",
                        getSingleInstance().getJoinMeetingInfo().getRoomId())
                        .setP_25_params(MapUtil.getInstance().putTuoYuePublic()
                                .put("sdk_miss_time", String.valueOf(System.currentTimeMillis() * 1000))
                                .put("error_type", "0").put("error_message", "").end())
                        .post();
                destoryData();
            }

            @Override
            public void onError(TUICommonDefine.Error error, String message) {
                LogUtils.e(TAG, "exitRoom: onError : " + message);
                AliDataHubTools.newTopicEventBuilder().setTuoYueConventional("MONITOR", "EXIT_MEET", "退出会议",
                        getSingleInstance().getJoinMeetingInfo().getRoomId())
                        .setP_25_params(MapUtil.getInstance().putTuoYuePublic()
                                .put("sdk_miss_time", String.valueOf(System.currentTimeMillis() * 1000))
                                .put("error_type", "1").put("error_message", message == null ? "" : message).end())
                        .post();
                destoryData();
            }
        });
    }

    /**
     * isDestroy is set first, so pending delayed work such as the scheduled enterRoom or user-list
     * retries stops at its isDisable check. Nulling sdkManager makes the next getSingleInstance
     * build a new manager, and the callback is told before its reference is dropped.
     */
    private void destoryData() {
        isDestroy = true;
        if (roomEngine != null) {
            roomEngine.destroyInstance();
        }
        roomEngine = null;
        sdkManager = null;
        _joinMeetingInfo = null;
        firstVideoFrameLoaded = false;
        if (_callback != null) {
            _callback.onDataDestory();
        }
        _callback = null;
    }

    private boolean isDestroy = false;

    public boolean isDestroy() {
        return isDestroy;
    }

    /**
     * The order matters: isDestroy and the null meeting info are checked before isInitSdkError, so
     * a torn-down manager returns true without posting the init-failure event.
     */
    public boolean isDisable() {
        if (isDestroy || _joinMeetingInfo == null || isInitSdkError() || roomEngine == null) {
            return true;
        }
        return false;
    }

    /**
     * Degrees of rotation; 0 and 180 select portrait encoding and any other value landscape, with
     * 0 (portrait) as the start value.
     */
    private int orientation = 0;

    private boolean isInitSubEncoder = true;

    /**
     * Stores the new rotation and re-applies both the main and small-stream encoder settings so
     * they follow it.
     */
    public void onOrientationChanged(int orientation) {
        this.orientation = orientation;
        initEncParams();
    }

    public void startCheckMember() {

    }

    public void finishCheckMember() {
    }

    public void onConfigurationChanged(Configuration newConfig) {

    }

    /**
     * The sub-stream encoder and auto-rotation are set before sharing starts, so the first shared
     * frames already use them.
     */
    public void startShareScreen() {
        setScreenCaptureAutoRotateEnabled();
        getSingleInstance().getTUIRoomEngine().startScreenSharing();
    }

    /**
     * System audio loopback is stopped together with the screen share.
     */
    public void stopShareScreen() {
        getSingleInstance().getTUIRoomEngine().stopScreenSharing();
        getSingleInstance().getTUIRoomEngine().getTRTCCloud().stopSystemAudioLoopback();
    }

    /**
     * Fixed sub-stream settings of resolution constant 112, 15 fps and 1200 kbps; for example,
     * orientation 90 gives landscape mode.
     */
    public TRTCCloudDef.TRTCVideoEncParam getSubEncParam_init(int orientation) {
        TRTCCloudDef.TRTCVideoEncParam encParam = new TRTCCloudDef.TRTCVideoEncParam();
        encParam.videoResolution = 112;
        encParam.videoFps = 15;
        encParam.videoBitrate = 1200;
        if (orientation == 0 || orientation == 180) {
            //竖屏
            encParam.videoResolutionMode = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT;
        } else {
            //横屏
            encParam.videoResolutionMode = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_LANDSCAPE;
        }
        return encParam;
    }

    /**
     * Room-engine form of the same sub-stream settings, using the Q_720P quality value.
     */
    public TUIRoomDefine.RoomVideoEncoderParams getSubEncParam(int orientation) {
        TUIRoomDefine.RoomVideoEncoderParams encParam = new TUIRoomDefine.RoomVideoEncoderParams();
        encParam.videoResolution = TUIRoomDefine.VideoQuality.Q_720P;
        encParam.fps = 15;
        encParam.bitrate = 1200;
        if (orientation == 0 || orientation == 180) {
            //竖屏
            encParam.resolutionMode = TUIRoomDefine.ResolutionMode.PORTRAIT;
        } else {
            //横屏
            encParam.resolutionMode = TUIRoomDefine.ResolutionMode.LANDSCAPE;
        }
        return encParam;
    }

    /**
     * Trace: in picture-in-picture at 90 or 270 degrees it always re-applies; otherwise, with
     * isBack false and the app in the foreground it does nothing, and in every other case it
     * re-applies.
     */
    public void checkScreenOrientation(boolean isBack) {
        if (isInitSdkError() || isDestroy()) {
            return;
        }
        if (MeetingConfigManager.getInstance().isInPictureInPictureMode()
                && (orientation == 90 || orientation == 270)) {
            initEncParams();
            return;
        }
        if (!isBack && AppUtils.isAppForeground()) {
            //在前台不重新设置分辨率
            return;
        }
        initEncParams();
    }

    /**
     * The resolution is read in two steps: the KEY_RESO level picks the key, whose entry holds the
     * constant, so level 3 reads key "3" and yields 112. Frame rate and bitrate come straight from
     * the map.
     */
    private void setVideoEncoderParams() {
        if (isInitSdkError() || isDestroy()) {
            return;
        }
        TRTCCloudDef.TRTCVideoEncParam encParam = new TRTCCloudDef.TRTCVideoEncParam();
        encParam.videoResolution = (int) meetingConfig.get(String.valueOf(meetingConfig.get(KEY_RESO)));
        encParam.videoFps = (int) meetingConfig.get(KEY_FPS);
        encParam.videoBitrate = (Integer) meetingConfig.get(KEY_KBPS);
        if (orientation == 0 || orientation == 180) {
            //竖屏
            encParam.videoResolutionMode = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT;
        } else {
            //横屏
            encParam.videoResolutionMode = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_LANDSCAPE;
        }
        roomEngine.getTRTCCloud().setVideoEncoderParam(encParam);
    }

    /**
     * The sub stream gets the fixed settings for the current orientation, then auto-rotation for
     * screen capture is switched on through a JSON experimental API call.
     */
    private void setScreenCaptureAutoRotateEnabled() {
        try {
            TRTCCloudDef.TRTCVideoEncParam encParam = getSubEncParam_init(orientation);
            roomEngine.getTRTCCloud().setSubStreamEncoderParam(encParam);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("api", "setScreenCaptureAutoRotateEnabled");
            JSONObject params = new JSONObject();
            params.put("enable", Integer.valueOf(1));
            jsonObject.put("params", params);
            roomEngine.getTRTCCloud().callExperimentalAPI(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * isInitSdkError returns true whenever roomEngine is null, so getTRTCCloud is only reached on
     * a live engine. The main encoder is set first, then the small stream is enabled with fixed
     * settings of constant 104, 15 fps and 100 to 250 kbps.
     */
    private void initEncParams() {
        if (isInitSdkError() || isDestroy() || roomEngine.getTRTCCloud() == null) {
            return;
        }
        setVideoEncoderParams();
        TRTCCloudDef.TRTCVideoEncParam encParam = new TRTCCloudDef.TRTCVideoEncParam();
        encParam.videoResolution = 104;
        encParam.videoFps = 15;
        encParam.minVideoBitrate = 100;
        encParam.videoBitrate = 250;
        if (orientation == 0 || orientation == 180) {
            //竖屏
            encParam.videoResolutionMode = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT;
        } else {
            //横屏
            encParam.videoResolutionMode = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_LANDSCAPE;
        }
        roomEngine.getTRTCCloud().enableEncSmallVideoStream(true, encParam);
    }


    /**
     * Keys "1" to "4" map resolution levels to encoder constants for setVideoEncoderParams, and
     * the other keys are settings that getMeetingConfig reports. The KEY_ constants declared below
     * are compile-time constants, so they can be used in this initializer.
     */
    private HashMap<String, Object> meetingConfig = new HashMap<String, Object>() {
        {
            //分辨率
            put("1", 108);
            put("2", 110);
            put("3", 112);
            put("4", 114);
            put("os", 2);
            put("audioOut", null);
            put("audioIn", null);
            put("cameras", null);
            put("mirror", null);
            put("videoMode", 2);
            put(KEY_VOLUME, 100);
            put(KEY_RESO, 1);
            put(KEY_FPS, 15);
            put(KEY_KBPS, KEY_KBPS_VALUE);
        }
    };

    /**
     * Default bitrate, and also the fallback that setMeetingConfig uses for an out-of-range kbps.
     */
    private static final String KEY_KBPS = "kbps";
    private static final int KEY_KBPS_VALUE = 900;
    private static final String KEY_FPS = "fps";
    private static final String KEY_RESO = "reso";
    private static final String KEY_VOLUME = "volume";

    /**
     * A stored net_monitor_key of 0 gives preference 2 and any other value gives 1; the choice is
     * also written to videoMode so getMeetingConfig reports it.
     */
    public void setNetworkQOS() {
        if (isInitSdkError()) {
            return;
        }
        int netModel = SharedPreUtil.getIntByUser("net_monitor_key", 0);
        TRTCCloudDef.TRTCNetworkQosParam qosParam = new TRTCCloudDef.TRTCNetworkQosParam();
        qosParam.preference = netModel == 0 ? 2 : 1;
        meetingConfig.put("videoMode", qosParam.preference);
        roomEngine.getTRTCCloud().setNetworkQosParam(qosParam);
    }

    /**
     * synchronized makes two concurrent first frames post the first-frame event only once; it
     * returns early when there is no meeting.
     */
    public void changeVideoFrameStatus() {
        if (_joinMeetingInfo == null) {
            return;
        }
        synchronized (this) {
            if (!firstVideoFrameLoaded) {
                firstVideoFrameLoaded = true;
                AliDataHubTools.newTopicEventBuilder().setTuoYueConventional("ENTER", "MEET_VIDEO_PAGE", "进入首帧", getSingleInstance().getJoinMeetingInfo().getRoomId())
                        .setP_25_params(MapUtil.getInstance().putTuoYuePublic().end())
                        .post();
            }
        }
    }

    /**
     * Works on a copy, so dropping the resolution table keys "1" to "4" leaves meetingConfig
     * itself intact while the JSON still carries the chosen reso level.
     */
    public String getMeetingConfig() {
        HashMap<String, Object> map = new HashMap<>();
        map.putAll(meetingConfig);
        map.remove("1");
        map.remove("2");
        map.remove("3");
        map.remove("4");
        return JSONObject.toJSONString(map);
    }

    /**
     * During a call, capture volume is set to 0; afterwards it returns to the stored volume (100
     * unless changed), so this needs a live engine.
     */
    public void setPhoneState(boolean isCall) {
        if (isCall) {
            roomEngine.getTRTCCloud().setAudioCaptureVolume(0);
        } else {
            roomEngine.getTRTCCloud().setAudioCaptureVolume((Integer) meetingConfig.get(KEY_VOLUME));
        }
    }

    /**
     * Each present key is clamped to a default when out of range: volume outside 0 to 100 becomes
     * 100, kbps outside 100 to 3000 becomes 900, fps outside 8 to 25 becomes 15, and reso outside
     * 1 to 4 becomes 1. For example, {"kbps":5000,"fps":20} stores 900 and 20.
     */
    public void setMeetingConfig(String netMonitor) {
        if (isInitSdkError()) {
            return;
        }
        JSONObject jsonObject = JSONObject.parseObject(netMonitor);
        if (jsonObject == null || jsonObject.isEmpty()) {
            return;
        }
        if (jsonObject.containsKey(KEY_VOLUME)) {
            int volume = jsonObject.getIntValue(KEY_VOLUME);
            if (volume < 0 || volume > 100) {
                volume = 100;
            }
            meetingConfig.put(KEY_VOLUME, volume);
            roomEngine.getTRTCCloud().setAudioCaptureVolume(volume);
        }
        if (jsonObject.containsKey(KEY_KBPS)) {
            int kbps = jsonObject.getIntValue(KEY_KBPS);
            if (kbps < 100 || kbps > 3000) {
                kbps = KEY_KBPS_VALUE;
            }
            meetingConfig.put(KEY_KBPS, kbps);
        }
        if (jsonObject.containsKey(KEY_FPS)) {
            int fps = jsonObject.getIntValue(KEY_FPS);
            if (fps < 8 || fps > 25) {
                fps = 15;
            }
            meetingConfig.put(KEY_FPS, fps);
        }
        if (jsonObject.containsKey(KEY_RESO)) {
            int reso = jsonObject.getIntValue(KEY_RESO);
            if (reso < 1 || reso > 4) {
                reso = 1;
            }
            meetingConfig.put(KEY_RESO, reso);
        }
        // Runs for any non-empty JSON, even without encoder keys, and before videoMode is handled.
        setVideoEncoderParams();
        if (jsonObject.containsKey("videoMode")) {
            // videoMode 2 stores key 0, which setNetworkQOS turns into preference 2; any other
            // value stores 1, which gives preference 1.
            int videoMode = jsonObject.getIntValue("videoMode");
            if (videoMode == 2) {
                SharedPreUtil.putIntByUser("net_monitor_key", 0);
            } else {
                SharedPreUtil.putIntByUser("net_monitor_key", 1);
            }
            setNetworkQOS();
        }
    }



    /**
     * Mirroring uses the stored preference, which defaults to true, and fit mode is used whenever
     * the local view is not center-cropped.
     */
    public void updateMIRROR() {
        updateMIRROR(getLocalVideoMIRROR(), !localVideoIsCenterCrop);
    }

    public void updateMIRROR(boolean isMIRROR, boolean isFit) {
        // Mirroring is forced off on the rear camera, whatever the caller asked for.
        boolean frontCamera = SDKManager.getSingleInstance().getTUIRoomEngine().getDeviceManager().isFrontCamera();
        if (!frontCamera) {
            isMIRROR = false;
        }
        TRTCCloudDef.TRTCRenderParams renderParams = new TRTCCloudDef.TRTCRenderParams();
        renderParams.fillMode = isFit ? TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FIT : TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL;
        renderParams.mirrorType = isMIRROR ? TRTCCloudDef.TRTC_VIDEO_MIRROR_TYPE_ENABLE : TRTCCloudDef.TRTC_VIDEO_MIRROR_TYPE_DISABLE;
        SDKManager.getSingleInstance().getTUIRoomEngine().getTRTCCloud().setLocalRenderParams(renderParams);
    }

    private boolean localVideoIsCenterCrop = false;

    public void setLocalVideoIsCenterCrop(boolean localVideoIsCenterCrop) {
        this.localVideoIsCenterCrop = localVideoIsCenterCrop;
    }

    /**
     * Only saved per user; the engine picks it up on the next updateMIRROR call.
     */
    public void setLocalVideoMIRROR(boolean isMIRROR) {
        SharedPreUtil.putBooleanByUser("mirror", isMIRROR);
    }

    public boolean getLocalVideoMIRROR() {
        return SharedPreUtil.getBooleanByUser("mirror", true);
    }
}
