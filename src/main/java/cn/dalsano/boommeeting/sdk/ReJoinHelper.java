/*
 * Coordinates moving the local user between a parent meeting room and its sub-rooms, and
 * re-entering after the app returns to the foreground. One instance, kept in a static field,
 * subscribes to the room state's group-meeting and background streams and registers as a
 * room-change listener. Those events fetch the sub-room list or the server's target-room join
 * info. When a move is chosen, initRejoin stores signed credentials that rejoin later uses to log
 * in and join, and a successful join clears them. When a choice is left to the user, a boolean is
 * pushed into the popup subject read through getShowPopupObservable.
 */
package cn.dalsano.boommeeting.sdk;

import android.content.Context;
import android.text.TextUtils;

import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boommeeting.R;
import cn.dalsano.boommeeting.opensdk.BoomMeeting;
import cn.dalsano.boommeeting.opensdk.ObserverAdapter;
import cn.dalsano.boommeeting.opensdk.bean.GroupChatInfo;
import cn.dalsano.boommeeting.opensdk.bean.GroupRoomInfo;
import cn.dalsano.boommeeting.opensdk.bean.OnlineUsersInfo;
import cn.dalsano.boommeeting.opensdk.bean.ResponseBase;
import cn.dalsano.boommeeting.opensdk.bean.ResponseGroupRoomInfo;
import cn.dalsano.boommeeting.opensdk.http.BoomHttpUtils;
import cn.dalsano.boommeeting.opensdk.http.BoomService;
import cn.dalsano.boommeeting.opensdk.http.SDKErrorCode;
import cn.dalsano.boommeeting.opensdk.listener.BMCallback;
import cn.dalsano.boommeeting.opensdk.listener.BMCancelableCallback;
import cn.dalsano.boommeeting.opensdk.login.AppIdAuthParam;
import cn.dalsano.boommeeting.opensdk.login.LoginResult;
import cn.dalsano.boommeeting.opensdk.room.BMJoinRoomConfig;
import cn.dalsano.boommeeting.sdk.bean.BMCustomStats;
import cn.dalsano.boommeeting.sdk.bean.BMRoomInfo;
import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.boommeeting.sdk.listener.OnRoomChangeListener;
import cn.dalsano.boommeeting.util.ContextUtil;
import cn.dalsano.boommeeting.util.DisposableUtil;
import cn.dalsano.boommeeting.util.LPKVOSubject;
import cn.dalsano.boommeeting.util.MD5Util;
import cn.dalsano.logcat.BMLogCat;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 重新加入的处理帮助类
 * 1.前后台切换之后的处理
 * 2.子母房间的逻辑问题
 */
public final class ReJoinHelper implements OnRoomChangeListener {

    /**
     * Prefix for every log line from this class.
     */
    public static final String TAG = "ReJoinHelper: ";
    //离开房间信息
    private String mExpireTime;
    /**
     * Nonce paired with mExpireTime; both are the values sent with the join-info request and go
     * unchanged into the login parameters in rejoin.
     */
    private String mNonce;
    /**
     * Join info for the room to enter next (signature, user id, nickname, room id, password);
     * non-null means a rejoin is pending, which is all canRejoin checks.
     */
    private GroupChatInfo mGroupChatInfo;
    /**
     * Meeting config whose media and display settings feed the next join; unlike the three fields
     * above it is not cleared after a successful join.
     */
    private BMMeetingConfig mBmMeetingConfig;

    /**
     * Last room list from getSubRoomList, replaced on every successful response; stays null until
     * the first one and is read by getOwnGroupRoomInfo and hasChildGroup.
     */
    List<GroupRoomInfo> groupRoomInfos;//同级母、子子房间

    /**
     * Held so onDestroy can dispose both stream subscriptions.
     */
    private Disposable mGroupMeetingDisposable;
    private Disposable mAppFrontDisposable;
    /**
     * Popup request: true asks for the sub-room list, false for the parent case; onDestroy sets it
     * to null, after which popUpNotice returns early.
     */
    private LPKVOSubject<Boolean> isShowPopup;

    /**
     * Current instance, replaced by createHelper and cleared by destroy.
     */
    private static ReJoinHelper reJoinHelper;
    /**
     * Warning text handed to setJoinWarn on the next join; empty when the move was started from
     * backParentRoom or toChildGroupRoom.
     */
    private String warn;

    /**
     * Needs the room state VM: when it is null the constructor returns before subscribing and
     * before registering as a listener, so that instance reacts to no room events.
     */
    private ReJoinHelper() {
        BMRoom bmRoomVM = BMRoom.getInstance();
        DisposableUtil.dispose(mGroupMeetingDisposable);
        DisposableUtil.dispose(mAppFrontDisposable);
        // Created before the early return so getShowPopupObservable works even when the state VM
        // was missing.
        if (isShowPopup == null) {
            isShowPopup = new LPKVOSubject<>();
        }
        BMRoomStateVM bmRoomStateVM = bmRoomVM.getBMRoomStateVM();
        if (bmRoomStateVM == null) {
            BMLogCat.d(TAG + " createHelper " + " bmRoomStateVM==null");
            return;
        }
        // Group-meeting updates are handled on the main thread; an update that already shows the
        // group list is ignored.
        mGroupMeetingDisposable = bmRoomStateVM.getGroupMeetingObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(groupMeeting -> {
                    //显示弹窗状态
                    if (groupMeeting.isShowGroupList) {
                        return;
                    }
                    BMLogCat.d(TAG + " groupMeeting:" + groupMeeting + " isbloudConnect:" + (bmRoomVM.isBloudConnected() + "--" + bmRoomVM.isBRTCConnected()));
                    // Only status 1 with both the BRTC and the Bloud connection up triggers a
                    // lookup; it allows a popup (isShowGroupList true) and no error toast.
                    if (groupMeeting != null && groupMeeting.status == 1 && bmRoomVM.isBRTCConnected() && bmRoomVM.isBloudConnected()) {
                        getAimRoomJoinMsg(false, true, MeetingType.JOIN_SUB_MEETING);//加入子房间
                    }
                });

        /**
         * 前后台切换事件
         */
        mAppFrontDisposable = bmRoomStateVM.getAppBackGroundObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isAppBackGround -> {
                    BMLogCat.d(TAG + " isAppBackGround:" + isAppBackGround);
                    // On return to the foreground the sub-room list is refreshed; a
                    // groupRoomStatus of 0 then triggers a target-room lookup with no popup and no
                    // toast, so a move can only become a stored rejoin plus a notice.
                    if (!isAppBackGround) {//前台
                        getSubRoomList(new BMCallback<ResponseGroupRoomInfo>() {
                            @Override
                            public void onSuccess(ResponseGroupRoomInfo responseGroupRoomInfo) {
                                if (responseGroupRoomInfo.groupRoomStatus == 0) {//能不能加入
                                    getAimRoomJoinMsg(false, false, MeetingType.JOIN_UNKNOWN_MEETING);
                                }
                            }

                            // A failed refresh ends the foreground handling without further
                            // action.
                            @Override
                            public void onFailed(int code, String msg) {

                            }
                        });
                    }
                });
        // From here onRoomChange receives room init and group-finish events.
        bmRoomVM.addOnRoomChangeListener(this);
    }

    /**
     * 获取自己所在的房间
     */
    public GroupRoomInfo getOwnGroupRoomInfo() {
        // Returns the first cached room, in list order, whose user list holds the local user id;
        // null when the list was never loaded, the participant VM or local user is missing, or no
        // room matches. Example: rooms A[u1] and B[u2, u3] with local user u3 give B.
        if (groupRoomInfos == null) {
            return null;
        }

        BMParticipantVM participantVM = BMRoom.getInstance().getBMParticipantVM();
        if (participantVM == null) {
            return null;
        }
        BMUser localUser = participantVM.getLocalBMUser();
        if (localUser == null) {
            return null;
        }
        for (int i = 0; i < groupRoomInfos.size(); i++) {
            GroupRoomInfo groupRoomInfo = groupRoomInfos.get(i);
            for (GroupRoomInfo.GroupUserInfo userInfo : groupRoomInfo.userList) {
                // The list entry's userId is the receiver of equals, so each cached entry needs a
                // non-null userId.
                if (userInfo.userId.equals(localUser.getUserId())) {
                    return groupRoomInfo;
                }
            }
        }
        return null;
    }

    /**
     * Always builds a new instance and overwrites the static field; an earlier instance keeps its
     * subscriptions and listener unless its onDestroy ran.
     */
    public static void createHelper() {
        BMLogCat.d(TAG + " createHelper");
        reJoinHelper = new ReJoinHelper();
    }

    /**
     * 获取辅助类
     */
    public static ReJoinHelper getReJoinHelper() {
        // Lazy creation, so the first caller after destroy gets a new instance with fresh
        // subscriptions.
        if (reJoinHelper == null) {
            BMLogCat.d(TAG + "reJoinHelper=null getReJoinHelper");
            createHelper();
        }
        return reJoinHelper;
    }

    /**
     * 进房间来处理的相关数据
     */
    public void initRejoin(String expireTime, String nonce, GroupChatInfo groupChatInfo, BMMeetingConfig bmMeetingConfig,String warn) {
        // Stores what rejoin and join consume; called with server join info before openLeaveRoom
        // or a move notice.
        this.mExpireTime = expireTime;
        this.mNonce = nonce;
        this.mGroupChatInfo = groupChatInfo;
        this.mBmMeetingConfig = bmMeetingConfig;
        this.warn = warn;
    }

    /**
     * 自动重连
     */
    public void rejoin() {
        //BOOM 登录
        AppIdAuthParam authParam = new AppIdAuthParam();
        // Precondition: initRejoin must have stored non-null join info (canRejoin true), since its
        // signature, nickname and user id are read here.
        authParam.setExpireTime(mExpireTime);
        authParam.setNonce(mNonce);
        authParam.setSignature(mGroupChatInfo.saasSignature);
        authParam.setUserName(mGroupChatInfo.nickName);
        authParam.setUserId(mGroupChatInfo.userId);

        // Logs in with the stored signature first and joins only after login succeeds; a login
        // failure shows the unknown-error toast with the server message and keeps the stored info.
        BoomMeeting.getOpenApi(BoomMeeting.getOpenSdkConfig().getContext()).loginByAppId(authParam, new BMCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                join(mGroupChatInfo);
            }

            @Override
            public void onFailed(int code, String msg) {
                BMLogCat.d(TAG + "loginByAppId" + "onFailed" + code + msg);
                BMRoom.getInstance().onMessageWarnListener(BMConstants.MessageCode.MC_ERROR_TOAST_UNKNOWN, msg);
            }
        });
    }

    /**
     * Combines the stored join info with mBmMeetingConfig (which must be non-null) and fixed
     * values: mode meeting, engine bloud_mix, gateway 0, layout mode 0, layout style 7, terminal
     * android.
     */
    private void join(GroupChatInfo groupChatInfo) {
        BMJoinRoomConfig roomConfig = new BMJoinRoomConfig()
                .setPassword(groupChatInfo.getPassword())
                .setUserId(groupChatInfo.userId)
                .setNickname(groupChatInfo.nickName)
                .setRoomId(groupChatInfo.roomId)
                .setUserType(groupChatInfo.getUserType())
                .setMode("meeting")
                .setUserListColumns(CustomConfig.getInstance().getUserListColumns())
                .setJoinedEnable(true)
                .setAiEnabled(CustomConfig.getInstance().isAiEnabled())
                .setVideoMir(mBmMeetingConfig.isVideoMir())
                .setAvater(mBmMeetingConfig.getAvatar())
                .setEnableAudio(mBmMeetingConfig.isAudioEnable())
                .setEnableVideo(mBmMeetingConfig.isVideoenable())
                .setShowInOutMeetingNotice(mBmMeetingConfig.showInOutMeetingNotice)
                .setEngine("bloud_mix")
                .setGateway(0)
                .setTitle(mBmMeetingConfig.getTitle())
                .setLayoutMode(0)
                .setJoinWarn(warn)
                .setLogin(true);
        roomConfig.setLayoutStyle(7);
        roomConfig.setTerminalType("android");
        BoomMeeting boomMeeting = BoomMeeting.getOpenApi(BoomMeeting.getOpenSdkConfig().getContext());
        BMLogCat.d(TAG + "join:" + roomConfig);
        boomMeeting.join(roomConfig, new BMCancelableCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                // Clearing the credentials makes canRejoin false, so the same signed values are
                // not used twice; mBmMeetingConfig and warn stay.
                BMLogCat.d(TAG + "join" + " success");
                mExpireTime = null;
                mNonce = null;
                mGroupChatInfo = null;
            }

            @Override
            public void onFailed(int code, String msg) {
                // The stored info is kept on failure, so canRejoin stays true and rejoin can run
                // again.
                BMLogCat.d(TAG + "join" + "onFailed" + code + msg);
                BMRoom.getInstance().onMessageWarnListener(BMConstants.MessageCode.MC_ERROR_TOAST_UNKNOWN, msg);
            }

            @Override
            public void onCancel() {
                BMLogCat.d(TAG + "join" + "onCancel");
            }
        });
    }

    /**
     * 获取当前母房间的子房间信息
     * groupRoomStatus == 0:没有子房间||有子房间但是不能加入
     * groupRoomStatus == 1:有子房间
     */
    public void getSubRoomList(BMCallback<ResponseGroupRoomInfo> bmCallback) {

        // Without a state VM this returns without calling the callback at all; callers waiting on
        // it get no answer.
        BMRoomStateVM bmRoomStateVM = BMRoom.getInstance().getBMRoomStateVM();
        BMLogCat.d(TAG + "getSubRoomList");
        if (bmRoomStateVM == null) {
            return;
        }
        String roomId = bmRoomStateVM.getRoomId();
        // The request runs on the io scheduler and results arrive on the main thread, so the cache
        // write and callbacks happen there; the second argument is always 1.
        BoomHttpUtils.createService(BoomService.class)
                .getSubRoomList(roomId,1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverAdapter<ResponseBase<ResponseGroupRoomInfo>>() {
                    @Override
                    public void onNext(ResponseBase<ResponseGroupRoomInfo> responseGroupRoomInfoResponseBase) {
                        BMLogCat.d(TAG + "getSubRoomList" + " code:" + responseGroupRoomInfoResponseBase.getCode());

                        if (responseGroupRoomInfoResponseBase.getCode() == SDKErrorCode.SUCCESS.getCode()) {
                            ResponseGroupRoomInfo data = responseGroupRoomInfoResponseBase.getData();
                            // The cache is replaced even when no callback was given, which is how
                            // the room-init event only refreshes it.
                            groupRoomInfos = data.groupRoomInfos;
                            if (bmCallback != null) {
                                bmCallback.onSuccess(data);
                            }
                        } else {
                            if (bmCallback != null) {
                                bmCallback.onFailed(responseGroupRoomInfoResponseBase.getCode(), responseGroupRoomInfoResponseBase.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(final Throwable e) {
                        if (bmCallback != null) {
                            bmCallback.onFailed(SDKErrorCode.REQUEST_ERROR.getCode(), e.getMessage());
                        }
                    }
                });
    }

    /**
     * 获取房间内在线的人
     */
    public void getOnlineUsers(String roomId, int page, int pageSize, BMCallback<List<OnlineUsersInfo.Users>> bmCallback) {
        // Pages through the server's online users with page and pageSize passed as given; a
        // non-success code other than room-not-found goes to onFailed and a transport error
        // becomes REQUEST_ERROR.
        BoomHttpUtils.createService(BoomService.class)
                .getOnlineUsers(roomId, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverAdapter<ResponseBase<OnlineUsersInfo>>() {
                    @Override
                    public void onNext(ResponseBase<OnlineUsersInfo> onlineUsersInfoResponseBase) {
                        BMLogCat.d(TAG + "getOnlineUsers" + " code:" + onlineUsersInfoResponseBase.getCode());
                        if (onlineUsersInfoResponseBase.getCode() == SDKErrorCode.SUCCESS.getCode()) {
                            OnlineUsersInfo onlineUsersInfo = onlineUsersInfoResponseBase.getData();
                            List<OnlineUsersInfo.Users> usersList = onlineUsersInfo.users;
                            if (bmCallback != null) {
                                bmCallback.onSuccess(usersList);
                            }
                        } else if (onlineUsersInfoResponseBase.getCode() == SDKErrorCode.ROOM_NOT_FOUND.getCode()) {//该房间不存在
                            if (bmCallback != null) {
                                // A missing room is reported as an empty success, so callers see
                                // no users rather than an error.
                                bmCallback.onSuccess(new ArrayList<>());
                            }
                        } else {
                            if (bmCallback != null) {
                                bmCallback.onFailed(onlineUsersInfoResponseBase.getCode(), onlineUsersInfoResponseBase.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(final Throwable e) {
                        if (bmCallback != null) {
                            bmCallback.onFailed(SDKErrorCode.REQUEST_ERROR.getCode(), e.getMessage());
                        }
                    }
                });
    }

    /**
     * 获取母房间入会信息
     */
    public void getParentRoom() {
        // Requests parent-room join info with a fresh expiry and nonce, but only logs the response
        // code; nothing is stored. The state VM, participant VM and local user must exist, as none
        // is null-checked.
        BMRoom bmRoomVM = BMRoom.getInstance();
        BMRoomStateVM bmRoomStateVM = bmRoomVM.getBMRoomStateVM();
        BMParticipantVM bmParticipantVM = bmRoomVM.getBMParticipantVM();
        String roomId = bmRoomStateVM.getRoomId();
        String userId = bmParticipantVM.getLocalBMUser().getUserId();
        // Expiry is now in seconds plus 864000 (ten days). Example: 5,000,000 ms gives 5000 +
        // 864000 = "869000".
        String expireTime = String.valueOf(System.currentTimeMillis() / 1000 + 10 * 24 * 60 * 60);
        // The nonce is derived from the expiry string only.
        String nonce = MD5Util.md5(expireTime);

        BoomHttpUtils.createService(BoomService.class)
                .getParentJoinMsg(roomId, userId, expireTime, nonce)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverAdapter<ResponseBase<GroupChatInfo>>() {
                    @Override
                    public void onNext(ResponseBase<GroupChatInfo> groupChatInfoResponseBase) {
                        BMLogCat.d(TAG + "getParentRoom" + " code:" + groupChatInfoResponseBase.getCode());
                    }

                    @Override
                    public void onError(final Throwable e) {
                        e.printStackTrace();
                    }
                });
    }

    /**
     * 返回母房间
     */
    public void backParentRoom() {
        // Returns without effect when either VM is missing; the local user is read without a null
        // check.
        BMRoom bmRoom = BMRoom.getInstance();
        BMRoomStateVM bmRoomStateVM = bmRoom.getBMRoomStateVM();
        BMParticipantVM bmParticipantVM = bmRoom.getBMParticipantVM();
        BMMeetingConfig meetingConfig = bmRoom.getBMMeetingConfig();
        if (bmRoomStateVM == null) {
            return;
        }
        if (bmParticipantVM == null) {
            return;
        }
        String roomId = bmRoomStateVM.getRoomId();
        String userId = bmParticipantVM.getLocalBMUser().getUserId();
        String expireTime = String.valueOf(System.currentTimeMillis() / 1000 + 10 * 24 * 60 * 60);
        final String nonce = MD5Util.md5(expireTime);

        BoomHttpUtils.createService(BoomService.class)
                .getParentJoinMsg(roomId, userId, expireTime, nonce)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverAdapter<ResponseBase<GroupChatInfo>>() {
                    @Override
                    public void onNext(ResponseBase<GroupChatInfo> groupChatInfoResponseBase) {
                        BMLogCat.d(TAG + "getParentJoinMsg" + " code:" + groupChatInfoResponseBase.getCode());

                        // On success the parent join info is stored with an empty warning, so a
                        // later rejoin targets the parent, and then openLeaveRoom is called.
                        if (groupChatInfoResponseBase.getCode() == SDKErrorCode.SUCCESS.getCode()) {
                            initRejoin(expireTime, nonce, groupChatInfoResponseBase.getData(), meetingConfig,"");
                            bmRoom.openLeaveRoom();
                        } else {
                            bmRoom.onMessageWarnListener(BMConstants.MessageCode.MC_ERROR_TOAST_UNKNOWN, groupChatInfoResponseBase.getMsg());
                        }
                    }

                    @Override
                    public void onError(final Throwable e) {
                        // A transport error is only logged, unlike a non-success code, which
                        // reaches the user as a toast.
                        BMLogCat.d(TAG + "backParentRoom:" + BMConstants.MessageCode.MC_ERROR_TOAST_UNKNOWN + e.getMessage());
                    }
                });
    }

    /**
     * 加入子会议
     */
    public void toChildGroupRoom(String roomId) {
        // roomId is the child room to enter; the current room id is sent as its parent.
        BMRoom bmRoom = BMRoom.getInstance();
        BMRoomStateVM bmRoomStateVM = bmRoom.getBMRoomStateVM();
        BMParticipantVM bmParticipantVM = bmRoom.getBMParticipantVM();
        BMMeetingConfig meetingConfig = bmRoom.getBMMeetingConfig();
        if (bmParticipantVM == null) {
            return;
        }
        if (bmRoomStateVM == null) {
            return;
        }
        String parentRoomId = bmRoomStateVM.getRoomId();
        String userId = bmParticipantVM.getLocalBMUser().getUserId();
        String expireTime = String.valueOf(System.currentTimeMillis() / 1000 + 10 * 24 * 60 * 60);
        final String nonce = MD5Util.md5(expireTime);

        BoomHttpUtils.createService(BoomService.class)
                .getSubJoinMsg(roomId, parentRoomId, userId, expireTime, nonce)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverAdapter<ResponseBase<GroupChatInfo>>() {
                    @Override
                    public void onNext(ResponseBase<GroupChatInfo> groupChatInfoResponseBase) {
                        BMLogCat.d(TAG + "getSubJoinMsg" + " code:" + groupChatInfoResponseBase.getCode());

                        // Same order as backParentRoom: store the join info, notify with the child
                        // room's title, then openLeaveRoom.
                        if (groupChatInfoResponseBase.getCode() == SDKErrorCode.SUCCESS.getCode()) {
                            initRejoin(expireTime, nonce, groupChatInfoResponseBase.getData(), meetingConfig,"");
                            bmRoom.onMessageWarnListener(BMConstants.MessageCode.MC_USER_INVITE_CHILD_GROUP, groupChatInfoResponseBase.getData().title);
                            bmRoom.openLeaveRoom();
                        } else {
                            bmRoom.onMessageWarnListener(BMConstants.MessageCode.MC_ERROR_TOAST_UNKNOWN, groupChatInfoResponseBase.getMsg());
                        }
                    }

                    @Override
                    public void onError(final Throwable e) {
                        BMLogCat.d(TAG + "toChildGroupRoom:" + BMConstants.MessageCode.MC_ERROR_TOAST_UNKNOWN + e.getMessage());
                    }
                });
    }

    /**
     * True only while inside a sub-room (isSubRoom 1); false without room state or group meeting.
     */
    public boolean canBack() {
        BMRoomStateVM bmRoomStateVM = BMRoom.getInstance().getBMRoomStateVM();
        if (bmRoomStateVM == null) {
            return false;
        }
        if (bmRoomStateVM.getGroupMeeting() == null) {
            return false;
        }
        return bmRoomStateVM.getGroupMeeting().isSubRoom == 1;//1:子房间 0:母房间
    }

    /**
     * True only for a MASTER who is in a parent room (isSubRoom 0) or in a room with no group
     * meeting. Permission defaults to ATTENDEE when the participant or local user is missing,
     * which forces false.
     */
    public boolean canFinish() {
        BMRoom bmRoom = BMRoom.getInstance();
        if (bmRoom == null) {
            return false;
        }
        BCConstant.BCUserPermission permission = BCConstant.BCUserPermission.ATTENDEE;
        if (bmRoom.getBMParticipantVM() != null && bmRoom.getBMParticipantVM().getLocalBMUser() != null) {
            permission = bmRoom.getBMParticipantVM().getLocalBMUser().getPermission();
        }
        BMRoomStateVM bmRoomStateVM = bmRoom.getBMRoomStateVM();
        // && binds tighter than ||, so the bracket chooses the room case and the permission test
        // applies to both. Example: a MASTER inside a sub-room gets false.
        return (bmRoomStateVM != null && bmRoomStateVM.getGroupMeeting() != null && bmRoomStateVM.getGroupMeeting().isSubRoom == 0 ||
                bmRoomStateVM != null && bmRoomStateVM.getGroupMeeting() == null) && permission == BCConstant.BCUserPermission.MASTER;
    }

    /**
     * Goes false once a join succeeds, because join clears mGroupChatInfo.
     */
    public boolean canRejoin() {
        return mGroupChatInfo != null;
    }

    /**
     * 有没有子房间
     */
    public void hasChildGroup(BMCallback<Boolean> callback) {
        // Missing VMs or local user give an immediate false; otherwise the answer comes after the
        // list refresh. The callback must be non-null.
        BMRoomStateVM bmRoomStateVM = BMRoom.getInstance().getBMRoomStateVM();
        BMParticipantVM bmParticipantVM = BMRoom.getInstance().getBMParticipantVM();
        if (bmRoomStateVM == null || bmParticipantVM == null) {
            callback.onSuccess(false);
            return;
        }
        BMUser localBMUser = bmParticipantVM.getLocalBMUser();
        if (localBMUser == null) {
            callback.onSuccess(false);
            return;
        }

        getSubRoomList(new BMCallback<ResponseGroupRoomInfo>() {
            @Override
            public void onSuccess(ResponseGroupRoomInfo responseGroupRoomInfo) {
                // Relies on the declaration order of BCUserPermission: constants declared at or
                // before MANAGER count as enough and see true when the refreshed cache is
                // non-empty.
                if (localBMUser.getPermission().ordinal() <= BCConstant.BCUserPermission.MANAGER.ordinal()) {//权限足够
                    callback.onSuccess(groupRoomInfos != null && !groupRoomInfos.isEmpty());
                    return;
                }
                // Other users need a group meeting; they get true when the server reports
                // groupRoomStatus 1 or they are already in a sub-room.
                BMCustomStats.GroupMeeting groupMeeting = bmRoomStateVM.getGroupMeeting();
                if (groupMeeting == null) {
                    callback.onSuccess(false);
                    return;
                }
                boolean hasChildGroup = responseGroupRoomInfo.groupRoomStatus == 1 || groupMeeting.isSubRoom == 1;
                callback.onSuccess(hasChildGroup);
            }

            @Override
            public void onFailed(int code, String msg) {
                callback.onFailed(code, msg);
            }
        });
    }

    //获取目标房间的入会信息，按需准备重新入会或拉起子房间弹窗
    public void getAimRoomJoinMsg(boolean isWarn, boolean isShowGroupList, MeetingType meetingType) {
        // Asks the server which room the local user belongs in and either stores a rejoin or
        // requests a popup. Returns with no request when a VM or the local user is missing, or
        // while the app is in the background.
        BMRoom bmRoom = BMRoom.getInstance();
        BMRoomStateVM bmRoomStateVM = bmRoom.getBMRoomStateVM();
        BMParticipantVM bmParticipantVM = bmRoom.getBMParticipantVM();
        BMMeetingConfig meetingConfig = bmRoom.getBMMeetingConfig();
        if (bmRoomStateVM == null) {
            return;
        }
        if (bmParticipantVM == null) {
            return;
        }
        BMUser localBMUser = bmParticipantVM.getLocalBMUser();
        if (localBMUser == null) {
            return;
        }
        boolean isAppBackGround = bmRoomStateVM.isAppBackGround();
        BMLogCat.d(TAG + "getAimRoomJoinMsg isAppBackGround:" + isAppBackGround);
        if (isAppBackGround) {//后台状态 退出 不进行弹窗处理
            return;
        }
        String roomId = bmRoomStateVM.getRoomId();
        String userId = localBMUser.getUserId();
        // This expiry and nonce are sent with the request and, if a move is chosen, stored by
        // initRejoin, so rejoin logs in with the same pair.
        String expireTime = String.valueOf(System.currentTimeMillis() / 1000 + 10 * 24 * 60 * 60);
        final String nonce = MD5Util.md5(expireTime);
        BoomHttpUtils.createService(BoomService.class)
                .getAimRoomJoinMsg(roomId, userId, expireTime, nonce)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverAdapter<ResponseBase<GroupChatInfo>>() {
                    @Override
                    public void onNext(ResponseBase<GroupChatInfo> groupChatInfoResponseBase) {
                        BMLogCat.d(TAG + "getAimRoomJoinMsg" + " code:" + groupChatInfoResponseBase.getCode() + ",meetingType:" + meetingType.name());
                        if (groupChatInfoResponseBase.getCode() == SDKErrorCode.SUCCESS.getCode()) {
                            // A success without a target room id leads to no action, not even a
                            // popup.
                            if (groupChatInfoResponseBase.getData() == null || TextUtils.isEmpty(groupChatInfoResponseBase.getData().roomId)) {
                                return;
                            }
                            // A different target room means a move. The sub and unknown branches
                            // first check whether the local user is the master in a parent room
                            // (isSubRoom 0); if so they only request the popup.
                            if (!roomId.equals(groupChatInfoResponseBase.getData().roomId)) {//在其他子房间
                                if (meetingType == MeetingType.JOIN_SUB_MEETING) {//加入子会议
                                    BMCustomStats.GroupMeeting groupMeeting = bmRoomStateVM.getGroupMeeting();
                                    //母房间 有子会议 不直接进房间 进行弹窗处理
                                    if (localBMUser.getUserId().equals(bmRoomStateVM.getMasterId()) && groupMeeting != null && groupMeeting.isSubRoom == 0) {
                                        popUpNotice(meetingType, bmRoomStateVM, isShowGroupList);
                                        return;
                                    }
                                    // Stores the target with an invite warning naming its title
                                    // and shows the invite notice; the move happens when rejoin
                                    // runs.
                                    initRejoin(expireTime, nonce, groupChatInfoResponseBase.getData(), meetingConfig,ContextUtil.getContext().getString(R.string.boom_string_boom_invite_child_group,groupChatInfoResponseBase.getData().title));
                                    bmRoom.onMessageWarnListener(BMConstants.MessageCode.MC_USER_INVITE_CHILD_GROUP, groupChatInfoResponseBase.getData().title);
                                } else if (meetingType == MeetingType.JOIN_PARENT_MEETING) {//加入母会议
                                    // Ending of the group meeting moves everyone back, with no
                                    // master check and an empty join warning.
                                    initRejoin(expireTime, nonce, groupChatInfoResponseBase.getData(), meetingConfig,"");
                                    bmRoom.onMessageWarnListener(BMConstants.MessageCode.MC_USER_CHILD_GROUP_FINISH);
                                } else {//去房间看看 or 加入子子会议
                                    BMCustomStats.GroupMeeting groupMeeting = bmRoomStateVM.getGroupMeeting();
                                    //母房间 有子会议 不直接进房间 进行弹窗处理
                                    if (localBMUser.getUserId().equals(bmRoomStateVM.getMasterId()) && groupMeeting != null && groupMeeting.isSubRoom == 0) {
                                        popUpNotice(meetingType, bmRoomStateVM, isShowGroupList);
                                        return;
                                    }
                                    // Same as the sub-room case but with the joining text and the
                                    // unknown-invite notice.
                                    initRejoin(expireTime, nonce, groupChatInfoResponseBase.getData(), meetingConfig,ContextUtil.getContext().getString(R.string.boom_string_boom_joining,groupChatInfoResponseBase.getData().title));
                                    bmRoom.onMessageWarnListener(BMConstants.MessageCode.MC_USER_INVITE_UNKNOWN, groupChatInfoResponseBase.getData().title);
                                }
                            } else {//在自己房间
                                // Already in the target room: nothing to store, only the popup
                                // request.
                                popUpNotice(meetingType, bmRoomStateVM, isShowGroupList);
                            }
                        } else {
                            // The popup request comes before the message checks. Code 211
                            // suppresses the message; any other code shows it only when isWarn is
                            // true, which only the group-finish event passes.
                            popUpNotice(meetingType, bmRoomStateVM, isShowGroupList);
                            if (groupChatInfoResponseBase.getCode() == 211) {
                                return;//不提示
                            }
                            if (isWarn) {
                                bmRoom.onMessageWarnListener(BMConstants.MessageCode.MC_ERROR_TOAST_UNKNOWN, groupChatInfoResponseBase.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(final Throwable e) {
                        // Transport errors are only logged.
                        BMLogCat.d(TAG + "getAimRoomJoinMsg" + BMConstants.MessageCode.MC_ERROR_TOAST_UNKNOWN + e.getMessage());
                    }
                });
    }


    /**
     * Acts only when isShowGroupList is true, the subject still exists and the user is not in a
     * sub-room. Sub type pushes true, parent type pushes false, unknown type pushes nothing.
     * Example: master in a parent room, group status 1, pushes true.
     */
    private void popUpNotice(MeetingType meetingType, BMRoomStateVM bmRoomStateVM, boolean isShowGroupList) {
        BMCustomStats.GroupMeeting groupMeeting = bmRoomStateVM.getGroupMeeting();
        //不需要显示列表
        if (!isShowGroupList) {
            return;
        }
        if (isShowPopup == null) {
            return;
        }
        //子子房间中
        if (groupMeeting != null && groupMeeting.isSubRoom == 1) {
            return;
        }
        if (meetingType == MeetingType.JOIN_SUB_MEETING) {//加入子会议
            isShowPopup.setParameter(true);
        } else if (meetingType == MeetingType.JOIN_PARENT_MEETING) {//加入母会议
            isShowPopup.setParameter(false);
        }
    }

    /**
     * Picks the branch in getAimRoomJoinMsg and the value pushed by popUpNotice.
     */
    private enum MeetingType {
        JOIN_SUB_MEETING,//加入子会议
        JOIN_PARENT_MEETING,//加入母会议
        JOIN_UNKNOWN_MEETING//不能加入 去房间看看
    }

    /**
     * Stops both stream reactions and clears the static instance. Nulling the subject makes
     * responses still in flight skip their popup.
     */
    public void onDestroy() {
        DisposableUtil.dispose(mGroupMeetingDisposable);
        DisposableUtil.dispose(mAppFrontDisposable);
        isShowPopup = null;
        destroy();
    }

    /**
     * 房间通知
     *
     * @param type
     * @param roomInfo
     */
    @Override
    public void onRoomChange(BMConstants.RoomInfoType type, BMRoomInfo roomInfo) {
        // Room init only refreshes the sub-room cache; group finish asks for the parent room with
        // warnings on and no popup.
        if (type == BMConstants.RoomInfoType.RT_ROOM_INIT) {//房间初始化事件
            BMLogCat.d(TAG + " RT_ROOM_INIT");
            getSubRoomList(null);
        } else if (type == BMConstants.RoomInfoType.RT_ROOM_GRUOP_FINISH) {//分组会议结束事件
            BMLogCat.d(TAG + " RT_ROOM_GRUOP_FINISH");
            getAimRoomJoinMsg(true,false, MeetingType.JOIN_PARENT_MEETING);
        }
    }

    /**
     * 重连入会
     */
    public void reSaveJoin(Context context, BMMeetingConfig bmMeetingConfig) {
        // Joins straight from the given meeting config with a null password and no stored
        // credentials; the stored rejoin fields are neither read nor cleared, and results are only
        // logged.
        BMLogCat.d(TAG + "reSaveJoin");
        BMJoinRoomConfig roomConfig = new BMJoinRoomConfig()
                .setPassword(null)
                .setUserId(bmMeetingConfig.getUserId())
                .setNickname(bmMeetingConfig.getNickName())
                .setOpenAi(bmMeetingConfig.isOpenAI)
                .setAiEnabled(bmMeetingConfig.isAiEnabled)
                .setRoomId(bmMeetingConfig.getRoomId())
                .setMode(bmMeetingConfig.getMode())
                .setJoinedEnable(true)
                .setVideoMir(bmMeetingConfig.isVideoMir())
                .setAvater(bmMeetingConfig.getAvatar())
                .setEnableAudio(bmMeetingConfig.isAudioEnable())
                .setEnableVideo(bmMeetingConfig.isVideoenable())
                .setEngine("bloud_mix")
                .setGateway(0)
                .setTitle(bmMeetingConfig.getTitle())
                .setLayoutMode(0)
                .setLogin(true);
        // Uses the same layout style and terminal type as join.
        roomConfig.setLayoutStyle(7);
        roomConfig.setTerminalType("android");
        roomConfig.setUserType(bmMeetingConfig.userType);
        BoomMeeting boomMeeting = BoomMeeting.getOpenApi(context);
        boomMeeting.join(roomConfig, new BMCancelableCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                BMLogCat.d(TAG + "join" + "success");
            }

            @Override
            public void onFailed(int code, String msg) {
                BMLogCat.d(TAG + "join" + "onFailed" + code + msg);
            }

            @Override
            public void onCancel() {
                BMLogCat.d(TAG + "join" + "onCancel");
            }
        });
    }


    /**
     * Clears only the static reference; subscriptions of the dropped instance are untouched unless
     * onDestroy ran.
     */
    public static void destroy() {
        reJoinHelper = null;
    }

    /**
     * Reads the popup subject, so calling this after onDestroy on the same instance finds it null.
     */
    public Flowable<Boolean> getShowPopupObservable() {
        return isShowPopup.newObservableOfParameterChanged();
    }

}
