package cn.dalsano.boommeeting.sdk;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boomcore.BCConstant.BCConnectionStateType;
import cn.dalsano.boomcore.BCConstant.BCStreamState;
import cn.dalsano.boomcore.BCConstant.BCUserPermission;
import cn.dalsano.boomcore.BCEventHandler;
import cn.dalsano.boomcore.adapter.BCBoomConstants;
import cn.dalsano.boomcore.adapter.BCBoomStream;
import cn.dalsano.boomcore.adapter.BCStatsReport;
import cn.dalsano.boomcore.adapter.bloudbrtc.StreamUtils;
import cn.dalsano.boomcore.adapter.bloudbrtc.UserCustomInfo;
import cn.dalsano.boomcore.model.BCMessageInfo;
import cn.dalsano.boomcore.model.BCUser;
import cn.dalsano.boomcore.model.BCUsersPageInfo;
import cn.dalsano.boomcore.model.output.BCRoomInfo;
import cn.dalsano.boomcore.utils.LooperExecutor;
import cn.dalsano.boommeeting.BMMeetingStateListener;
import cn.dalsano.boommeeting.opensdk.BoomMeeting;
import cn.dalsano.boommeeting.opensdk.manager.PullStreamManager;
import cn.dalsano.boommeeting.receiver.BMBroadcastReceiver;
import cn.dalsano.boommeeting.sdk.bean.BMBoomStream;
import cn.dalsano.boommeeting.sdk.bean.BMCustom;
import cn.dalsano.boommeeting.sdk.bean.BMCustomStats;
import cn.dalsano.boommeeting.sdk.bean.BMMessageInfo;
import cn.dalsano.boommeeting.sdk.bean.BMPublishStatus;
import cn.dalsano.boommeeting.sdk.bean.BMRoomInfo;
import cn.dalsano.boommeeting.sdk.bean.BMRoomInterface;
import cn.dalsano.boommeeting.sdk.bean.BMStreamModel;
import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.boommeeting.sdk.listener.OnParticipantsListListener;
import cn.dalsano.boommeeting.sdk.listener.OnQueryUserListListener;
import cn.dalsano.boommeeting.sdk.listener.OnSearchUserListListener;
import cn.dalsano.boommeeting.sdk.listener.OnWaitRoomListListener;
import cn.dalsano.boommeeting.util.BMStreamModelUtils;
import cn.dalsano.boommeeting.util.GsonUtils;
import cn.dalsano.boommeeting.util.LPKVOSubject;
import cn.dalsano.boommeeting.util.MediaHelper;
import cn.dalsano.event.EventAction;
import cn.dalsano.logcat.BMLogCat;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Room facade that owns the view-models and turns core callbacks into UI state. Most callbacks hop
 * onto mExecutor so state changes are applied one at a time on that executor. Audio levels go to
 * mExecutorToAudio and stream reports to mExecutorToReport, so those frequent callbacks never wait
 * in mExecutor's queue.
 */
public final class BMRoom implements BMRoomInterface {
    private static final Object lock = new Object();
    private LooperExecutor mExecutor;
    private LooperExecutor mExecutorToReport;
    private LooperExecutor mExecutorToAudio;
    private SpeakerDetector speakerDetector;
    private LPKVOSubject<BMStreamModel> mForeOnSubject;

    private BMStreamModelVM mBMStreamModelVM;
    private BMRoomStateVM mBMRoomStateVM;
    private BMParticipantVM mBMParticipantVM;
    private MixStreamHelper mixStreamHelper;
    private BMMeetingConfig mBMMeetingConfig;
    /**
     * Local mic state saved when room-wide mute first turns on, and used to decide whether to
     * reopen the mic when mute turns off. It starts true, so the mic is reopened if no mute-on was
     * ever seen.
     */
    private boolean isLocalControllerAudio = true;
    /**
     * Stays true until the first mute-on after a mute-off. Only that first update saves
     * isLocalControllerAudio, so later mute-on updates cannot overwrite it with an already-muted
     * mic.
     */
    private boolean isFirstAllSilent = true;
    /**
     * Set to 3000 whenever room mute or self-open-audio changes, and message 1 is posted a second
     * later. While it is above zero, publish, unpublish, AV-change and stream-state handlers skip
     * their window and user-list refreshes.
     */
    private int mAudioOffTime;
    private Handler mMainhandler;
    private LPKVOSubject<Boolean> pictureLockObservable;
    private LPKVOSubject<Boolean> isToWaitRoom;

    private OnParticipantsListListener onParticipantsListener;
    private OnQueryUserListListener onQueryUserListListener;
    private OnWaitRoomListListener onWaitRoomListListener;
    private OnSearchUserListListener onSearchUserListListener;

    /**
     * True until one onCustomStats call runs to its end. While true, the early "persist only"
     * returns are never taken, so the first layout message is always applied in full.
     */
    private boolean isCustomStatsFirst = true;
    private LPKVOSubject<Boolean> weakNetworkObservable;

    /**
     * Matched with contains, not startsWith, so any of these markers anywhere in a user ID removes
     * that user from join handling: no BMUser, no tile, no notice.
     */
    private String[] ignoreUsersPrefix = {"record#", "robot_", "stt_"};
    private boolean isVideoMir;

    // 播放流失败重试次数
    private Map<String, AtomicInteger> mStreamFailsCount = new HashMap<>();
    /**
     * Roll callback from WindowManger; moves to the next page only while the singleton is alive.
     */
    RollManger.OnRollListener onRollListener = new RollManger.OnRollListener() {
        @Override
        public void onRoll() {
            if (BMRoom.instance != null) {
                BMLogCat.d("BM-BMRoom: onRoll");
                BMRoom.instance.nextPage(true);
            }
        }
    };
    /**
     * Core event sink. Handlers that touch participant or stream state post to mExecutor. The
     * list, sync, route and first-frame handlers below run directly on the calling thread.
     */
    private BCEventHandler mBCEventHandler = new BCEventHandler() {

        @Override
        public void onJoinedRoom(String roomId, BCUser user, BCRoomInfo info) {
            mExecutor.execute(() -> {
                BMLogCat.d("BM-BMRoom:  : mBCEventHandler.onJoinedRoom : " + roomId + user.getUserName() + user.getPermission().name() + "isJoinWait :" + info.isJoinWait() + " isWaitRoom: " + info.isWaitRoom());
                // Permission rank follows enum ordinal: a smaller ordinal is a higher role, so ">
                // MANAGER" means below co-host. On join, only such users are held in an open
                // waiting room; hosts and co-hosts always enter directly.
                if (info.isWaitRoom() && info.isJoinWait() && user.getPermission().ordinal() > BCUserPermission.MANAGER.ordinal()) {
                    BMLogCat.d("mBCEventHandler：走到这里面来了");
                    setToWaitRoom(true);
                } else {
                    setToWaitRoom(false);
                }
                ReJoinHelper.createHelper();
                // Creates the local user and stream model and stores the room info. It must run
                // before sendLocalPublish, which reads that room info and the local user's
                // permission.
                waitToRoom(user, info);
                // Nothing is announced as published when joining straight into the waiting room.
                if (!info.isJoinWait()) {
                    sendLocalPublish(mBMMeetingConfig.isAudioEnable(), mBMMeetingConfig.isVideoenable());
                }

                // In the waiting room the local main stream is withdrawn, so nothing is sent while
                // waiting.
                if (isToWaitRoom.getParameter() && mBMParticipantVM != null && mBMParticipantVM.getLocalBMUser() != null) {
                    unPublish(mBMParticipantVM.getLocalBMUser().getStreamId());
                }
                // The state VM can be gone if the room was torn down before this task ran; the
                // state flags are then left untouched.
                if (mBMRoomStateVM == null) return;
                mBMRoomStateVM.setBloudConnect(true);
                mBMRoomStateVM.setOpenWaitingRoom(info.isWaitRoom());
                mBMRoomStateVM.setInWaitingRoomPKVOSubjec(info.isJoinWait());


            });
        }

        @Override

        public void onMoveUserRoom(String roomId, BCUser user, BCRoomInfo info) {
            mExecutor.execute(() -> {
                BMLogCat.d("BM-BMRoom:  : mBCEventHandler.onMoveUserRoom :   isWaitRoom :" +
                        info.isWaitRoom() + "  isJoinWait :" + info.isJoinWait());
                if (mBMRoomStateVM == null) return;
                mBMRoomStateVM.removeInfoList();
                // The threshold here is MASTER, not MANAGER, so a co-host can also be moved into
                // the waiting room, while on join only roles below co-host are held there.
                if (info.isWaitRoom() && info.isJoinWait() && user.getPermission().ordinal() > BCUserPermission.MASTER.ordinal()) {
                    setToWaitRoom(true);
                    // Undone by setMuteAllAudio(false) in the else branch when the user is moved
                    // back into the meeting.
                    setMuteAllAudio(true);
                    BMUser localBMUser = mBMParticipantVM.getLocalBMUser();
                    if (mBMParticipantVM != null && localBMUser != null) {
                        // Every local stream is withdrawn, screen share included, not only the
                        // main one.
                        for (BMBoomStream bmBoomStream : localBMUser.getBmBoomStreamMap().values()) {
                            unPublish(bmBoomStream.getStreamID());
                        }

                        // Raised hands of each kind are lowered both on the server and on the
                        // local copy, so the user does not arrive back in the meeting with a stale
                        // hand up.
                        if (localBMUser.isRaiseHands()) {
                            operateHandUp("raiseHand", false, localBMUser.getUserId());
                            localBMUser.setHandsUp(false);
                        }

                        if (localBMUser.isVideoRaiseHands()) {
                            operateHandsUp("raiseHandsVideo", false, localBMUser.getUserId());
                            localBMUser.setVideoHandsUp(false);
                        }

                        if (localBMUser.isAudioRaiseHands()) {
                            operateHandsUp("raiseHandsAudio", false, localBMUser.getUserId());
                            localBMUser.setAudioHandsUp(false);
                        }
                        if (mBMParticipantVM.getLocalBMUser().isScreenEnable()) {
                            switchScreenShare(false, null, 0, false);
                        }
                        // Queued rather than run inline: this task already runs on mExecutor, so
                        // the clear happens after this task returns. The focus check below still
                        // compares against getLocalBMUser() and needs the participant list intact.
                        mExecutor.execute(() -> {
                            mBMParticipantVM.removeAll();
                        });
                    }

                    if (mBMStreamModelVM != null) {
                        BMStreamModel forceBMStreamModel = mBMStreamModelVM.getForceBMStreamModel();
                        // Reference comparison with the local BMUser object; the focus is cleared
                        // only when the focused tile is our own.
                        if (forceBMStreamModel != null && forceBMStreamModel.getBmUser() == mBMParticipantVM.getLocalBMUser()) {
                            setUnFocusScreen(forceBMStreamModel.getBmUser().getUserId());
                        }
                        // Queued for the same reason as the participant clear: the stream models
                        // are still read earlier in this task.
                        mExecutor.execute(() -> {
                            mBMStreamModelVM.removeAll();
                        });
                    }
                } else {
                    setToWaitRoom(false);
                    setMuteAllAudio(false);
                    waitToRoom(user, info);
                    // Returning from the waiting room publishes with the mic and camera choices
                    // made while waiting, not with the initial meeting config.
                    sendLocalPublish(mBMRoomStateVM.isWaitRoomMic(), mBMRoomStateVM.isWaitRoomCamera());
                }
                mBMRoomStateVM.setOpenWaitingRoom(info.isWaitRoom());
                mBMRoomStateVM.setInWaitingRoomPKVOSubjec(info.isJoinWait());
            });

        }


        @Override
        public void onRoomSynced(String roomId, BCUser user, BCRoomInfo info) {
            // Runs on the callback thread. After a sync the background flag is sent again so the
            // server view matches the local app state.
            if (mBMRoomStateVM == null) return;
            isAppBackGround(mBMRoomStateVM.isAppBackGround());
        }

        @Override
        public void onUserJoined(String roomId, ArrayList<BCUser> userList, boolean isBeforeJoining, int joinMode) {
            BMLogCat.d("BM-BMRoom:  : mBCEventHandler.onUserJoined : " + roomId + " : " + userList.size() + "，isBeforeJoining：" + isBeforeJoining);
            mExecutor.execute(() -> {
                if (mBMStreamModelVM == null || mBMParticipantVM == null) {
                    BMLogCat.e("BM-BMRoom: INFO is null" + (mBMStreamModelVM == null) + "--" + (mBMParticipantVM == null));
                }
                for (BCUser bcUser : userList) {
                    // Users matched by ignoreUsersPrefix are skipped before any state is created
                    // for them.
                    if (checkIsGnoreUser(bcUser)) {
                        continue;
                    }
                    BMLogCat.d("BM-BMRoom:  : mBCEventHandler.onUserJoined :" + bcUser.getUserName() + " : " + bcUser.getUserID() + " : " + bcUser.getPos());
                    // Second argument false, versus true for the local user in waitToRoom.
                    BMUser bmUser = mBMParticipantVM.createUser(bcUser, false);
                    // Custom info is parsed only for the pre-join snapshot, then cleared on the
                    // BCUser so it is not parsed again.
                    if (!TextUtils.isEmpty(bcUser.getCustomInfo()) && isBeforeJoining) {
                        bmUser.setInBackground(GsonUtils.getInstance().fromJson(bcUser.getCustomInfo(), UserCustomInfo.class).inBackground);
                        bcUser.setCustomInfo(null);
                    }

                    if (mBMParticipantVM != null && getBMMeetingConfig().isBigRoom() && mBMParticipantVM.getLocalBMUser() != null && mBMParticipantVM.getLocalBMUser().getPermission().ordinal() == BCUserPermission.ATTENDEE.ordinal()) {
                        // 插入的数据是同时插入多个的，所以需要逐个判断处理一下
                        setGuestEnters(bcUser.getUserID());
                    }


                    // Decides whether this user gets a main tile; mixer users never do, and marker
                    // users get one only for screen streams.
                    boolean hasStreamModel = hasStreamModel(bmUser, BMConstants.TypeStreamModel.TYPE_MAIN);
                    if (hasStreamModel) {
                        BMConstants.TypeStreamModel streamModelType = mBMStreamModelVM.getStreamModelType(bmUser, null);
                        mBMStreamModelVM.createStreamModel(bmUser, streamModelType);
                    }
                    if (!isBeforeJoining && mBMParticipantVM != null && mBMRoomStateVM != null) {
                        if (mBMParticipantVM.getLocalBMUser() != null && !checkIsTp(bmUser) && !bmUser.isSignal()) {
                            // && binds tighter than ||. The sound plays if any of these holds: the
                            // local user is co-host or above and getOpenJoinSoundToMaster is 1;
                            // the local user is co-host, that flag is 0 and getJoinCueVoiceSub is
                            // 1; the local user is below co-host and getJoinCueVoiceSub is 1; or
                            // isShowLockScreenOrSoundOrNotice is false and getJoinCueVoiceSub is
                            // 1.
                            if (mBMParticipantVM.getLocalBMUser().getPermission().ordinal() <= BCUserPermission.MANAGER.ordinal() && mBMRoomStateVM.getOpenJoinSoundToMaster().intValue() == 1
                                    || (mBMParticipantVM.getLocalBMUser().getPermission().ordinal() == BCUserPermission.MANAGER.ordinal() && mBMRoomStateVM.getOpenJoinSoundToMaster().intValue() == 0 && mBMRoomStateVM.getJoinCueVoiceSub() == 1)
                                    || (mBMRoomStateVM.getJoinCueVoiceSub() == 1 && mBMParticipantVM.getLocalBMUser().getPermission().ordinal() > BCUserPermission.MANAGER.ordinal())
                                    || (!CustomConfig.getInstance().isShowLockScreenOrSoundOrNotice() && mBMRoomStateVM.getJoinCueVoiceSub() == 1)) {
                                MediaHelper.getInstance().playSound();
                            }
                        }
                    }

                    if (checkIsTp(bmUser)) {
                        bmUser.setMeetingOutSideTp(true);
                    }
                    onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_PARTICIPANT_JOIN, bmUser);

                    boolean isShow = false;
                    // For a live (not snapshot) join of a user with a tile, joinMode 0, the
                    // lock-screen setting on and an "android" terminal, the notice also needs
                    // getAllowMemberShowNotice() == 1. Every other case needs only
                    // isShowInOutMeetingNotice().
                    if (!isBeforeJoining && hasStreamModel && joinMode == 0 && CustomConfig.getInstance().isShowLockScreenOrSoundOrNotice()
                            && mBMMeetingConfig != null && mBMMeetingConfig.getTerminalType().equals("android")) {
                        if (mBMRoomStateVM.getAllowMemberShowNotice().intValue() == 1 && mBMRoomStateVM.isShowInOutMeetingNotice()) {
                            isShow = true;
                        }
                    } else {
                        if (mBMRoomStateVM.isShowInOutMeetingNotice()) {
                            isShow = true;
                        }
                    }
                    if (isShow) {
                        BMMessageInfo bmMessageInfo = new BMMessageInfo();
                        bmMessageInfo.setNickName(bcUser.getUserName());
                        bmMessageInfo.setUserId(bcUser.getUserID());
                        bmMessageInfo.setLocal(bmUser.isLocal());
                        bmMessageInfo.setTypeMessage(1);
                        bmMessageInfo.setTime(System.currentTimeMillis());
                        bmMessageInfo.setBefore(isBeforeJoining);
                        onChatMsgListeners(bmMessageInfo);
                        onMessageWarnListener(BMConstants.MessageCode.MC_USER_JOIN, bcUser.getUserName());
                    }


                }
                // Once the snapshot is in, the hand-up list is refreshed and focus is applied
                // again, because the focused user's model may only now exist.
                if(isBeforeJoining) {
                    mBMParticipantVM.updateHandsUpList(mBMRoomStateVM.getRoomId());
                    WindowManger.getInstance().setForceOn(WindowManger.getInstance().getBmCustom(),mBMStreamModelVM,mBMRoomStateVM,mForeOnSubject);
                }

                // Only the first user's permission is checked. An attendee join in a meeting of
                // over 1000 people delays refresh to 5000 ms (500 * 10) with the flag false.
                // Everything else refreshes after 500 ms with the flag true.
                if (!isBeforeJoining && !userList.isEmpty() && userList.get(0).getPermission().equals(BCUserPermission.ATTENDEE) && getMeetingNum() > 1000) {
                    onUserListChangeListeners(500 * 10, false);
                    onWindowChangeListeners(500 * 10, false);
                } else {
                    onUserListChangeListeners(500, true);
                    onWindowChangeListeners(500, true);
                }
            });
            // Runs on the callback thread right after posting, so it can fire before the queued
            // task has added the new users.
            onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_USER_LIST_CHANGE, mBMParticipantVM.getBMUserLists());
        }

        @Override
        public void onGuestsHostsCohostsList(String roomId, String permission, int total, List<BCUser> list) {
            // This and the next three list handlers run on the callback thread. A known BMUser is
            // reused; otherwise a standalone BMUser is built that is not added to the participant
            // VM. Local status is found by comparing IDs with the local user, so the local user
            // must already exist.
            BMLogCat.d("BM-BMRoom:  : mBCEventHandler.onGuestsHostsCohostsList : " + roomId + " : " + list.size() + ",permission:" + permission);
            ArrayList<BMUser> bmUserList = new ArrayList<>();
            for (BCUser bcUser : list) {
                BMUser bmUser = null;
                if (mBMParticipantVM.getUser(bcUser.getUserID()) != null) {
                    bmUser = mBMParticipantVM.getUser(bcUser.getUserID());
                    BMLogCat.d("BM-BMRoom:  : mBCEventHandler.onGuestsHostsCohostsList : get:" + bcUser.getUserID());
                } else {
                    bmUser = new BMUser(bcUser, mBMParticipantVM.getLocalBMUser().getUserId().equals(bcUser.getUserID()));
                    BMLogCat.d("BM-BMRoom:  : mBCEventHandler.onGuestsHostsCohostsList : create:" + bcUser.getUserID());
                }
                // Background state is read from custom info and then cleared, as in the join
                // handler.
                if (!TextUtils.isEmpty(bcUser.getCustomInfo())) {
                    UserCustomInfo userCustomInfo = GsonUtils.getInstance().fromJson(bcUser.getCustomInfo(), UserCustomInfo.class);
                    bmUser.setInBackground(userCustomInfo.inBackground);

                    BMLogCat.d("BM-BMRoom: userId:" + bcUser.getUserID() + "inBackground:" + userCustomInfo.inBackground);
                    bcUser.setCustomInfo(null);
                }
                bmUserList.add(bmUser);
            }
            if (onParticipantsListener != null) {
                onParticipantsListener.onParticipants(permission, total, bmUserList);
            }
        }

        @Override
        public void onGetUserListWithLimit(String roomId, BCUsersPageInfo bcUsersPageInfo) {
            BMLogCat.d("BM-BMRoom:  : mBCEventHandler.onGetUserListWithLimit : " +
                    roomId + " : " + bcUsersPageInfo.getCount() + ",permission:" + bcUsersPageInfo.permission);
            ArrayList<BMUser> bmUserList = new ArrayList<>();
            for (BCUser bcUser : bcUsersPageInfo.getBcUsers()) {
                BMUser bmUser = null;
                if (mBMParticipantVM.getUser(bcUser.getUserID()) != null) {
                    bmUser = mBMParticipantVM.getUser(bcUser.getUserID());
                    BMLogCat.d("BM-BMRoom:  : mBCEventHandler.onGetUserListWithLimit : get:" + bcUser.getUserID());
                } else {
                    bmUser = new BMUser(bcUser, mBMParticipantVM.getLocalBMUser().getUserId().equals(bcUser.getUserID()));
                    BMLogCat.d("BM-BMRoom:  : mBCEventHandler.onGetUserListWithLimit : create:" + bcUser.getUserID());
                }
                if (!TextUtils.isEmpty(bcUser.getCustomInfo())) {
                    UserCustomInfo userCustomInfo = GsonUtils.getInstance().fromJson(bcUser.getCustomInfo(), UserCustomInfo.class);
                    bmUser.setInBackground(userCustomInfo.inBackground);

                    BMLogCat.d("BM-BMRoom: userId:" + bcUser.getUserID() + "inBackground:" + userCustomInfo.inBackground);
                    bcUser.setCustomInfo(null);
                }
                bmUserList.add(bmUser);
            }

            // The waiting-room list is delivered only for meetings of at most 1000 people. The
            // count passed is this page's size, with no permission filter.
            if (onWaitRoomListListener != null && 1000 >= getMeetingNum()) {
                onWaitRoomListListener.onWaitRoomList(null, bmUserList.size(), bmUserList, bcUsersPageInfo.isWaitRoom);
            }
        }

        @Override
        public void onQueryUsers(ArrayList<BCUser> userList) {

            ArrayList<BMUser> bmUserList = new ArrayList<>();
            for (BCUser bcUser : userList) {
                BMUser bmUser = null;
                if (mBMParticipantVM.getUser(bcUser.getUserID()) != null) {
                    bmUser = mBMParticipantVM.getUser(bcUser.getUserID());
                    BMLogCat.d("BM-BMRoom:  : mBCEventHandler.onQueryUsers : get:" + bcUser.getUserID());
                } else {
                    bmUser = new BMUser(bcUser, mBMParticipantVM.getLocalBMUser().getUserId().equals(bcUser.getUserID()));
                    BMLogCat.d("BM-BMRoom:  : mBCEventHandler.onQueryUsers : create:" + bcUser.getUserID());
                }
                bmUserList.add(bmUser);
            }

            if (onQueryUserListListener != null) {
                onQueryUserListListener.onQueryUser(bmUserList);
            }
        }

        @Override
        public void onSearchUsers(ArrayList<BCUser> userList) {
            ArrayList<BMUser> bmUserList = new ArrayList<>();
            for (BCUser bcUser : userList) {
                BMUser bmUser = null;
                if (mBMParticipantVM.getUser(bcUser.getUserID()) != null) {
                    bmUser = mBMParticipantVM.getUser(bcUser.getUserID());
                    BMLogCat.d("BM-BMRoom:  : mBCEventHandler.onSearchUsers : get:" + bcUser.getUserID());
                } else {
                    bmUser = new BMUser(bcUser, mBMParticipantVM.getLocalBMUser().getUserId().equals(bcUser.getUserID()));
                    BMLogCat.d("BM-BMRoom:  : mBCEventHandler.onSearchUsers : create:" + bcUser.getUserID());
                }
                bmUserList.add(bmUser);
            }
            if (onSearchUserListListener != null) {
                onSearchUserListListener.onSearchUser(bmUserList);
            }
        }

        // Entry into the meeting proper, used both for a direct join and for a move out of the
        // waiting room. Builds the local user and tile, stores room info, and signals TYPE_JOINED.
        private void waitToRoom(BCUser user, BCRoomInfo info) {

            BMUser bmUser = mBMParticipantVM.createUser(user, true);
            bmUser.setNeedUpdateFirstFrame(true);
            bmUser.setVideoMir(isVideoMir);
            // A user below co-host joining while room audio is off has the config mic turned off
            // here, so later isAudioEnable() reads see the mic as off.
            if (bmUser.getPermission().ordinal() > BCUserPermission.MANAGER.ordinal() && info.isAudioOff() && mBMMeetingConfig.isAudioEnable()) {
                mBMMeetingConfig.setAudioEnable(false);
            }
            // Cleared on every entry, including a move back from the waiting room.
            bmUser.setIsSelfExit(false);
            bmUser.setIsReleaseMeeting(false);
            BMConstants.TypeStreamModel streamModelType = mBMStreamModelVM.getStreamModelType(bmUser, null);
            mBMStreamModelVM.createStreamModel(bmUser, streamModelType);

            BMRoomInfo bmRoomInfo = new BMRoomInfo();
            bmRoomInfo.convert(info);
            mBMRoomStateVM.setBMRoomInfo(bmRoomInfo);
            // Loading state is set before RT_ROOM_INIT is sent, so listeners of that event see it
            // already set.
            setJoinLoadingState(true);
            onRoomChangeListeners(BMConstants.RoomInfoType.RT_ROOM_INIT, bmRoomInfo);
            if (BoomCoreAPI.getInstance().getBMMeetingStateListener() != null) {
                BoomCoreAPI.getInstance().getBMMeetingStateListener().onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_JOINED, bmUser);
            }
            mBMRoomStateVM.setAudioRoute(BoomCoreAPI.getInstance().getCurrentAudioRoute());
            mBMRoomStateVM.setMeetingWatermarkNumberSub(mBMRoomStateVM.getMeetingWatermarkNumber());

            if (isWaitRoomSub()) {
                setMuteAllAudio(true);
            }
        }

        // Announces the local publish state, then sends at most one mute warning. Room audio-off
        // wins; otherwise muteJoining 1 warns any mic-on joiner below co-host, and muteJoining 2
        // does so only when getTotal() is at least 6 (5 gives no warning, 6 does).
        private void sendLocalPublish(boolean pubAudio, boolean pubVideo) {
            BMRoomInfo bmRoomInfo = mBMRoomStateVM.getBMRoomInfo();
            onMessageWarnListener(BMConstants.MessageCode.MC_LOCAL_PUBLISH, GsonUtils.getInstance().toJson(new BMPublishStatus(pubAudio, pubVideo)));
            int muteJoining = mBMRoomStateVM.getMuteJoining();
            BMUser localBMUser = getBMParticipantVM().getLocalBMUser();
            if (bmRoomInfo.isAudioOff()) {
                onMessageWarnListener(BMConstants.MessageCode.MC_ROOM_AUDIOOFF_OPEN);
            } else if (muteJoining == 1 && localBMUser.getPermission().ordinal() > BCUserPermission.MANAGER.ordinal() && mBMMeetingConfig.isAudioEnable()) {//入会全员静音
                BMLogCat.d("BM-BMRoom: 入会静音:userCount--->>");
                onMessageWarnListener(BMConstants.MessageCode.MC_USER_MIC_MSSTER_MUTE);
            } else if (muteJoining == 2 && localBMUser.getPermission().ordinal() > BCUserPermission.MANAGER.ordinal() && mBMMeetingConfig.isAudioEnable()) {//超过六人自动静音
                int userCount = bmRoomInfo.getTotal();
                BMLogCat.d("BM-BMRoom: 超过6人自动静音:userCount--->>" + userCount);
                if (userCount >= 6) {
                    onMessageWarnListener(BMConstants.MessageCode.MC_USER_MIC_MSSTER_MUTE);
                }
            }

        }

        // True when the user ID contains any entry of ignoreUsersPrefix.
        private boolean checkIsGnoreUser(BCUser user) {
            String userID = user.getUserID();
            for (int i = 0; i < ignoreUsersPrefix.length; i++) {
                if (userID.contains(ignoreUsersPrefix[i])) {
                    return true;
                }
            }
            return false;
        }

        // True when getPos() contains the marker; getPos() must not be null here.
        private boolean checkIsTp(BMUser bmUser) {
            if (bmUser.getPos().contains("_toupingma")) {
                return true;
            }
            return false;
        }

        // Mixer users are found by the "-mixer-" part of their user ID.
        private boolean checkIsMix(BMUser user) {

            return user.getUserId().contains("-mixer-");
        }

        @Override
        public void onUpdateUser(String roomId, BCUser bcUser) {
            // Captured before the hop: the task later clears the BCUser's custom info, so this
            // copy is what gets logged and parsed.
            String customInfo = bcUser.getCustomInfo();
            BMLogCat.d("BM-BMRoom: " + " : mBCEventHandler.onUpdateUser : " + roomId + " : " + bcUser.getUserName() + "master:" + (mBMRoomStateVM != null ? mBMRoomStateVM.getMasterId() : "null") + "info:" + customInfo);
            mExecutor.execute(() -> {
                BMUser bmUser = mBMParticipantVM.getUser(bcUser.getUserID());
                BMUser localBMUser = mBMParticipantVM.getLocalBMUser();
                // Updates for users not in the participant VM are dropped.
                if (bmUser == null) return;
                String nickName = bmUser.getNickName();
                // A BMUser with a null nickname never takes a new name from here.
                if (nickName != null && !nickName.equals(bcUser.getUserName())) {
                    bmUser.setNickName(bcUser.getUserName());
                    onUserChangeListeners(BMConstants.UserInfoType.UT_USER_NICKNAME, bmUser);
                    onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_NICKNAME_CHANGE, bmUser);
                }
                BMRoomInfo bmRoomInfo = mBMRoomStateVM.getBMRoomInfo();
                // The new permission is stored before the branch chain. Branches compare old with
                // new, and only the first match runs, so order matters: a local MASTER turning
                // MANAGER takes the "no longer host" branch, not the "became co-host" one.
                BCUserPermission proPermission = bmUser.getPermission();
                bmUser.setPermission(bcUser.getPermission());
                BMLogCat.d("BM-BMRoom:  : mBCEventHandler.onUpdateUser : UserId:" + bmUser.getUserId() + " permission:" + bmUser.getPermission() + "proPermission:" + proPermission);
                // The previous host is looked up before the master ID is replaced, so the message
                // can name them. If they already left, a different message is used.
                if (bmUser.isLocal() && proPermission != BCUserPermission.MASTER && bcUser.getPermission() == BCUserPermission.MASTER) {//我变成了主持人
                    BMUser bmUser1 = mBMParticipantVM.getUser(mBMRoomStateVM.getMasterId());
                    if (bmRoomInfo != null) {
                        bmRoomInfo.setMasterId(bmUser.getUserId());
                    }
                    if (bmUser1 != null) {
                        onMessageWarnListener(BMConstants.MessageCode.MC_ROOM_MASTER_CHANGE_LOCAL, bmUser1.getNickName());
                    } else {
                        onMessageWarnListener(BMConstants.MessageCode.MC_ROOM_MASTER_LEAVE_CHANGE_LOCAL);
                    }

                    boolean isAudioHandsUp = localBMUser.isAudioRaiseHands();//语音举手
                    boolean isVideoHandsUp = localBMUser.isVideoRaiseHands();//视频举手
                    boolean isHandsUp = localBMUser.isRaiseHands();//普通举手

                    // Hosts do not keep raised hands; any hand still up is lowered on the server.
                    if (isAudioHandsUp)
                        operateHandsUp("raiseHandsAudio", false, localBMUser.getUserId());
                    if (isVideoHandsUp)
                        operateHandsUp("raiseHandsVideo", false, localBMUser.getUserId());
                    if (isHandsUp)
                        operateHandsUp("raiseHand", false, localBMUser.getUserId());

                    if (BoomCoreAPI.getInstance().getBMMeetingStateListener() != null) {
                        BoomCoreAPI.getInstance().getBMMeetingStateListener().onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_MASTER_CHANGE, bmUser);
                    }
                    mBMRoomStateVM.setRaiseHandEnable(mBMRoomStateVM.getRaiseHandEnable());
                    mBMRoomStateVM.setIdentityChange();
                } else if (bmUser.isLocal() && proPermission == BCUserPermission.MASTER && bcUser.getPermission() != BCUserPermission.MASTER) {//本地被取消主持人
                    // In workshops, OTHER is mapped to HONORED_GUEST on the BCUser only. The
                    // BMUser already holds the value set above; the later BCUser-based permission
                    // check reads the mapped value.
                    if (isInWorkShops()) {
                        if (bcUser.getPermission() == BCUserPermission.OTHER) {
                            bcUser.setPermission(BCUserPermission.HONORED_GUEST);
                        }
                    } else {
                        // Outside workshops, a host moved below co-host while room mute is on has
                        // the mic turned off, like any other member.
                        if (getBMRoomStateVM().isAudioOff()) {//全员静音由主持人转为普通或联席
                            if (localBMUser.isAudioEnable() && bcUser.getPermission().ordinal() > BCUserPermission.MANAGER.ordinal()) {
                                setAudioEnable(false, true);
                            }
                        }
                    }

                    mBMRoomStateVM.setIdentityChange();
                    onMessageWarnListener(BMConstants.MessageCode.MC_ROOM_UNDO_MANAGER_CHANGE_LOCAL, bmUser.getNickName());
                } else if (!bmUser.isLocal() && proPermission != BCUserPermission.MASTER && bcUser.getPermission() == BCUserPermission.MASTER) {

                    if (bmRoomInfo != null) {
                        bmRoomInfo.setMasterId(bcUser.getUserID());
                    }
                    onMessageWarnListener(BMConstants.MessageCode.MC_ROOM_MASTER_CHANGE_REMOTE, bmUser.getNickName());
                    if (BoomCoreAPI.getInstance().getBMMeetingStateListener() != null && getMeetingNum() < 1000) {
                        BoomCoreAPI.getInstance().getBMMeetingStateListener().onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_MASTER_CHANGE, bmUser);
                    }
                } else if (bmUser.isLocal() && proPermission != BCUserPermission.MANAGER && bcUser.getPermission() == BCUserPermission.MANAGER) {

                    onMessageWarnListener(BMConstants.MessageCode.MC_ROOM_MANAGER_CHANGE_LOCAL);
                    boolean isAudioHandsUp = localBMUser.isAudioRaiseHands();//语音举手
                    boolean isVideoHandsUp = localBMUser.isVideoRaiseHands();//视频举手
                    boolean isHandsUp = localBMUser.isRaiseHands();//普通举手
                    if (isAudioHandsUp)
                        operateHandsUp("raiseHandsAudio", false, localBMUser.getUserId());
                    if (isVideoHandsUp)
                        operateHandsUp("raiseHandsVideo", false, localBMUser.getUserId());
                    if (isHandsUp)
                        operateHandsUp("raiseHand", false, localBMUser.getUserId());

                    mBMRoomStateVM.setIdentityChange();
                    mBMRoomStateVM.setRaiseHandEnable(mBMRoomStateVM.getRaiseHandEnable());


                    if (BoomCoreAPI.getInstance().getBMMeetingStateListener() != null && getMeetingNum() < 1000) {
                        BoomCoreAPI.getInstance().getBMMeetingStateListener().onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_CO_HOST_CHANGE, bmUser);
                    }
                } else if (bmUser.isLocal() && proPermission == BCUserPermission.MANAGER && bcUser.getPermission() == BCUserPermission.ATTENDEE) {//自己由联席变成了普通
                    onMessageWarnListener(BMConstants.MessageCode.MC_ROOM_UNDO_MANAGER_CHANGE_LOCAL);
                    if (BoomCoreAPI.getInstance().getBMMeetingStateListener() != null && getMeetingNum() < 1000) {
                        BoomCoreAPI.getInstance().getBMMeetingStateListener().onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_CO_HOST_CHANGE, bmUser);
                    }
                    if (!isInWorkShops() && getBMRoomStateVM().isAudioOff()) {//全员静音由联席转为普通
                        if (localBMUser.isAudioEnable() && bcUser.getPermission().ordinal() > BCUserPermission.MANAGER.ordinal()) {
                            setAudioEnable(false, true);
                        }
                    }

                    mBMRoomStateVM.setRaiseHandEnable(mBMRoomStateVM.getRaiseHandEnable());
                    mBMRoomStateVM.setIdentityChange();
                } else if (bmUser.isLocal() && proPermission == BCUserPermission.MANAGER && bcUser.getPermission() == BCUserPermission.HONORED_GUEST) {//自己由联席变成了特邀
                    onMessageWarnListener(BMConstants.MessageCode.MC_ROOM_HONORED_CHANGE_LOCAL);
                    onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_CO_HOST_CHANGE, bmUser);
                    if (!isInWorkShops() && getBMRoomStateVM().isAudioOff()) {//全员静音由联席转为特邀
                        if (localBMUser.isAudioEnable() && bcUser.getPermission().ordinal() > BCUserPermission.MANAGER.ordinal()) {
                            setAudioEnable(false, true);
                        }
                    }

                    mBMRoomStateVM.setRaiseHandEnable(mBMRoomStateVM.getRaiseHandEnable());
                    mBMRoomStateVM.setIdentityChange();
                } else if (!bmUser.isLocal() && proPermission == BCUserPermission.MANAGER && bcUser.getPermission() == BCUserPermission.HONORED_GUEST) {
                    onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_CO_HOST_HONORED, bmUser);
                    onMessageWarnListener(BMConstants.MessageCode.MC_ROOM_UNDO_MANAGER_CHANGE_REMOTE, bmUser.getNickName());
                } else if (!bmUser.isLocal() && proPermission != BCUserPermission.MANAGER && bcUser.getPermission() == BCUserPermission.MANAGER) {
                    onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_CO_HOST_CHANGE, bmUser);
                    onMessageWarnListener(BMConstants.MessageCode.MC_ROOM_MANAGER_CHANGE_REMOTE, bmUser.getNickName());
                } else if (!bmUser.isLocal() && proPermission == BCUserPermission.MANAGER && bcUser.getPermission() != BCUserPermission.MANAGER) {
                    if (BoomCoreAPI.getInstance().getBMMeetingStateListener() != null) {
                        BoomCoreAPI.getInstance().getBMMeetingStateListener().onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_CO_HOST_CHANGE, bmUser);
                    }
                    onMessageWarnListener(BMConstants.MessageCode.MC_ROOM_UNDO_MANAGER_CHANGE_REMOTE, bmUser.getNickName());
                } else if (bmUser.isLocal() && proPermission != BCUserPermission.AUDIENCE_A && bcUser.getPermission() == BCUserPermission.AUDIENCE_A) {//变成了免提
                } else if (bmUser.isLocal() && proPermission == BCUserPermission.ATTENDEE && bcUser.getPermission() == BCUserPermission.HONORED_GUEST) {
                    onMessageWarnListener(BMConstants.MessageCode.MC_ROOM_HONORED_CHANGE_LOCAL);
                    setLocalGuest();
                    // A new guest in a big room reloads the first 500 users.
                    if (getBMMeetingConfig().isBigRoom()) {
                        BoomCoreAPI.getInstance().getUserList(500, 0, "");
                    }
                } else if (bmUser.isLocal() && proPermission == BCUserPermission.HONORED_GUEST && bcUser.getPermission() == BCUserPermission.ATTENDEE) {
                    setUndoLocalGuest();
                    onMessageWarnListener(BMConstants.MessageCode.MC_ROOM_UNDO_HONORED_CHANGE_LOCAL);
                }

                if (proPermission != bmUser.getPermission()) {
                    onUserChangeListeners(BMConstants.UserInfoType.UT_USER_PERSISSION, bmUser);
                }
                // Only fields named in updateKeys are applied. Values of fields not listed are
                // ignored even when present.
                if (customInfo != null) {
                    UserCustomInfo userCustomInfo = GsonUtils.getInstance().fromJson(customInfo, UserCustomInfo.class);

                    if (userCustomInfo != null && userCustomInfo.updateKeys != null && !userCustomInfo.updateKeys.isEmpty()) {
                        if (userCustomInfo.updateKeys.contains("raiseHand")) {//普通举手更新
                            if (userCustomInfo.raiseHand) {
                                bcUser.setRaiseHands(true);
                                onUserChangeListeners(BMConstants.UserInfoType.UT_USER_HANDSUP, bmUser);
                            } else {
                                bcUser.setRaiseHands(false);
                                onUserChangeListeners(BMConstants.UserInfoType.UT_USER_UNHANDSUP, bmUser);
                            }
                            setRaiseHandUp(userCustomInfo.raiseHand);
                            bmUser.setHandsUp(bcUser.isRaiseHands());
                        }
                        if (userCustomInfo.updateKeys.contains("raiseHandsAudio")) {
                            if (userCustomInfo.raiseHandsAudio) {//语音发言上线

                                bcUser.setAudioRaiseHands(true);
                                onUserChangeListeners(BMConstants.UserInfoType.UT_USER_AUDIO_HANDSUP, bmUser);
                            } else {//语音发言下麦

                                bcUser.setAudioRaiseHands(false);
                                // The audio unhands-up event fires only for a local user whose
                                // self-cancel flag is already set. In every other case the flag is
                                // set instead and no event fires.
                                if (bmUser.isLocal() && bmUser.isSelfAudioHandsUpCancel()) {
                                    onUserChangeListeners(BMConstants.UserInfoType.UT_USER_AUDIO_UNHANDSUP, bmUser);
                                } else {
                                    bmUser.setSelfAudioHandsUpCancel(true);
                                }
                            }
                            bmUser.setAudioHandsUp(bcUser.isAudioRaiseHands());
                        }
                        if (userCustomInfo.updateKeys.contains("raiseHandsVideo")) {
                            if (userCustomInfo.raiseHandsVideo) {//视频发言上限

                                bcUser.setVideoRaiseHands(true);
                                onUserChangeListeners(BMConstants.UserInfoType.UT_USER_VIDEO_HANDSUP, bmUser);
                            } else {//视频发言下麦

                                bcUser.setVideoRaiseHands(false);
                                // Same rule as for audio: the event fires only for a local user
                                // with the self-cancel flag already set.
                                if (bmUser.isLocal() && bmUser.isSelfVideoHandsUpCancel()) {
                                    onUserChangeListeners(BMConstants.UserInfoType.UT_USER_VIDEO_UNHANDSUP, bmUser);
                                } else {
                                    bmUser.setSelfVideoHandsUpCancel(true);
                                }
                            }
                            bmUser.setVideoHandsUp(bcUser.isVideoRaiseHands());
                        }
                        if (userCustomInfo.updateKeys.contains("inBackground")) {
                            BMLogCat.d("BM-BMRoom: mBCEventHandler.onUpdateUser userid:"+bcUser.getUserID()+"inBackground:"+userCustomInfo.inBackground);
                            bmUser.setInBackground(userCustomInfo.inBackground);
                        }
                    }
                    // Info and custom info are cleared once parsed, as in the join and list
                    // handlers.
                    bcUser.setInfo("");
                    bcUser.setCustomInfo(null);
                }
                if (proPermission != bcUser.getPermission()) {
                    onUserChangeListeners(BMConstants.UserInfoType.UT_USER_PERSISSION, bmUser);
                }
                mBMParticipantVM.updateUser(bmUser);
                mBMStreamModelVM.updateStreamModelSortTypes();
                // While the app is in the background, window and list refreshes are skipped, but
                // the meeting-state listener below still gets the new list.
                if (!mBMRoomStateVM.isAppBackGround()) {
                    onWindowChangeListeners(500, true);
                    onUserListChangeListeners(500, true);
                }
                onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_USER_LIST_CHANGE, mBMParticipantVM.getBMUserLists());
            });
        }

        @Override
        public void onOperateUser(String roomId, int code, String streamId) {
            mExecutor.execute(() -> {
                BMLogCat.d("BM-BMRoom:  : mBCEventHandler.onOperateUser : " + streamId + "  code:" + code);

                // Code 1001 removes the cached model and clears focus first if that model held it;
                // removal would lose isForce(). Code 1002 removes it without touching focus. Other
                // codes are ignored.
                if (code == 1001) {
                    if (streamId != null) {
                        BMStreamModel streamModelMap = BMStreamModelUtils.getStreamModelMap(streamId);
                        if (streamModelMap != null) {
                            if (streamModelMap.isForce()) {
                                setUnFocusScreen(streamId);
                            }
                            BMStreamModelUtils.removeStreamModelMap(streamId);
                        }
                    }
                } else if (code == 1002) {
                    if (streamId != null) {
                        BMStreamModel streamModelMap = BMStreamModelUtils.getStreamModelMap(streamId);
                        if (streamModelMap != null) {
                            BMStreamModelUtils.removeStreamModelMap(streamId);
                        }
                    }
                }
            });
        }

        @Override
        public void onLocalPublish(String roomId, BCBoomStream bcStream) {
            mExecutor.execute(() -> {
                BMLogCat.d("BM-BMRoom:  : mBCEventHandler.onLocalPublish : " + roomId + " : " + bcStream.getStreamID() + bcStream.getStreamState() + "thread:" + bcStream);
                BMUser bmUser = mBMParticipantVM.getLocalBMUser();
                if (bmUser == null) {
                    BMLogCat.d("BM-BMRoom:  : mBCEventHandler.onLocalPublish : user is NULL : " + bcStream.getUserID());
                    return;
                }
                // A stream ID already on the user is updated in place; otherwise a new
                // BMBoomStream is added.
                BMBoomStream bmBoomStream = bmUser.getBmBoomStream(bcStream.getStreamID());
                if (bmBoomStream == null) {
                    bmBoomStream = new BMBoomStream(bcStream);
                    bmUser.addBmBoomStream(bmBoomStream);
                } else {
                    bmBoomStream.update(bcStream);
                }

                BMConstants.TypeStreamModel streamType = mBMStreamModelVM.getStreamModelType(bmUser, bmBoomStream);
                BMStreamModel bmStreamModel = mBMStreamModelVM.createStreamModel(bmUser, streamType);
                // No model means nothing to show, so no listeners fire.
                if (bmStreamModel == null) {
                    BMLogCat.d("BM-BMRoom:  : mBCEventHandler.onLocalPublish : BMStreamModel is NULL");
                    return;
                }
                mBMStreamModelVM.updateStreamModel(bmUser, streamType);
                mBMParticipantVM.updateUser(bmUser);
                // A screen publish reports only the screen change. A main publish reports both
                // audio and video, since one publish can change either.
                if (streamType == BMConstants.TypeStreamModel.TYPE_SCREEN) {
                    onUserChangeListeners(BMConstants.UserInfoType.UT_USER_SCREEN, bmUser);
                } else {
                    BMLogCat.d("BM-BMRoom:  : mBCEventHandler.onLocalPublish : audio:" + bmUser.isAudioEnable() + "video:" + bmUser.isVideoEnable());
                    onUserChangeListeners(BMConstants.UserInfoType.UT_USER_AUDIO, bmUser);
                    onUserChangeListeners(BMConstants.UserInfoType.UT_USER_VIDEO, bmUser);
                }

                onUserListChangeListeners(500, true);
                onWindowChangeListeners(500, true);
                // Mirroring is applied again with the stored flag on each local publish.
                setVideoMir(isVideoMir);
                mixStreamHelper.updateMixStream();
                onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_USER_STATUS, bmUser);
            });
        }

        @Override
        public void onLocalUnPublish(String roomId, BCBoomStream bcStream) {
            mExecutor.execute(() -> {
                BMLogCat.d("BM-BMRoom:  : mBCEventHandler.onLocalUnPublish : " + roomId + " : " + bcStream.getStreamID() + "thread" + Thread.currentThread().getName());
                BMUser user = mBMParticipantVM.getLocalBMUser();
                if (user == null) {
                    BMLogCat.d("BM-BMRoom:  : mBCEventHandler.onLocalUnPublish : bmuser is null");
                    return;
                }
                // May be null for an unknown stream ID; the type is then taken from the user
                // alone.
                BMBoomStream bmBoomStream = user.getBmBoomStream(bcStream.getStreamID());
                if (bmBoomStream != null) {
                    user.removeBmBoomStream(bmBoomStream);
                }

                BMConstants.TypeStreamModel streamType = mBMStreamModelVM.getStreamModelType(user, bmBoomStream);
                // Only a screen tile is removed. The main tile stays and is updated when the
                // camera or mic stops.
                if (streamType == BMConstants.TypeStreamModel.TYPE_SCREEN) {
                    mBMStreamModelVM.removeStreamModel(user, streamType);
                }

                mBMStreamModelVM.updateStreamModel(user, streamType);
                mBMParticipantVM.updateUser(user);

                onWindowChangeListeners(500, true);
                onUserListChangeListeners(500, true);
                mixStreamHelper.updateMixStream();

                if (streamType == BMConstants.TypeStreamModel.TYPE_SCREEN) {
                    onUserChangeListeners(BMConstants.UserInfoType.UT_USER_SCREEN, user);
                }
                onUserChangeListeners(BMConstants.UserInfoType.UT_USER_VIDEO, user);
                onUserChangeListeners(BMConstants.UserInfoType.UT_USER_AUDIO, user);
                onUserChangeListeners(BMConstants.UserInfoType.UT_USER_UNPUBLISH, user);
                onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_USER_STATUS, user);
            });
        }

        @Override
        public void onRemotePublish(String roomId, List<BCBoomStream> bcStreamList, boolean isBeforeJoining) {
            mExecutor.execute(() -> {
                BMLogCat.d("BM-BMRoom:  : mBCEventHandler.onRemotePublish: " + roomId + "isBeforeJoining：" + isBeforeJoining + " : " + bcStreamList.size());
                // During the snapshot this stays ATTENDEE. Otherwise it ends as the permission of
                // the last user handled, which picks the refresh delay after the loop.
                BCUserPermission otype = BCUserPermission.ATTENDEE;
                for (BCBoomStream bcStream : bcStreamList) {
                    BMLogCat.d("BM-BMRoom:  mBCEventHandler.onRemotePublish :  userId:" + bcStream.getUserID());
                    BMUser bmUser = mBMParticipantVM.getUser(bcStream.getUserID());
                    if (bmUser == null) {
                        continue;
                    }
                    if (!isBeforeJoining) {
                        otype = bmUser.getPermission();
                    }

                    BMLogCat.d("BM-BMRoom: mBCEventHandler.onRemotePublish : StreamID:" + bcStream.getStreamID() + "nickName" + bmUser.getNickName() + " audio: " + bcStream.isAudioEnable() + " video: " + bcStream.isVideoEnable());
                    BMBoomStream bmBoomStream = bmUser.getBmBoomStream(bcStream.getStreamID());


                    if (!isBeforeJoining) {
                        otype = bmUser.getPermission();
                        // First-frame events are sent once per user, then the flag is cleared.
                        // They are never sent for the snapshot.
                        if (bmUser.isNeedUpdateFirstFrame()) {
                            if (bcStream.isAudioEnable()) {
                                sendEventMessage(EventAction.PERF_MICCONTROL_END, 1, "成功开启" + bmUser.getNickName() + "麦克风", bmUser.getUserId());
                            }
                            if (bcStream.isVideoEnable()) {
                                sendEventMessage(EventAction.PERF_CAMERACONTROL_END, 1, "成功开启" + bmUser.getNickName() + "摄像头", bmUser.getUserId());
                            }
                            bmUser.setNeedUpdateFirstFrame(false);
                        }
                    }
                    if (bmBoomStream == null) {
                        bmBoomStream = new BMBoomStream(bcStream);
                        bmUser.addBmBoomStream(bmBoomStream);
                    } else {
                        bmBoomStream.update(bcStream);
                    }

                    BMConstants.TypeStreamModel streamType = mBMStreamModelVM.getStreamModelType(bmUser, bmBoomStream);
                    BMStreamModel bmStreamModel = null;
                    if (streamType == BMConstants.TypeStreamModel.TYPE_SCREEN) {
                        // The warning is sent when a share already existed before this one.
                        if (mBMStreamModelVM.hasShareScreen()) {//已经有共享
                            onMessageWarnListener(BMConstants.MessageCode.MC_USER_SHARE_SCREEN, bmUser.getNickName());
                        }
                        WindowManger.getInstance().onShareScreen(null, mBMStreamModelVM, mBMRoomStateVM, mBMParticipantVM);
                        // A new share releases the picture lock when getPictureLockDefault() is
                        // true.
                        if (getPictureLockDefault()) {
                            pictureLockObservable.setParameter(false);
                        }
                    }

                    // Sub streams never get their own model.
                    if (!bcStream.isSub() && hasStreamModel(bmUser, streamType)) {
                        bmStreamModel = mBMStreamModelVM.createStreamModel(bmUser, streamType);
                    }

                    mixStreamHelper.updateMixStream();
                    if (streamType == BMConstants.TypeStreamModel.TYPE_SCREEN) {
                        WindowManger.getInstance().setRoll(WindowManger.getInstance().getBmCustom(), mBMRoomStateVM, mBMStreamModelVM, mBMParticipantVM, onRollListener);
                        // A new share takes focus only when it is the only share and nothing else
                        // holds focus.
                        if (bmStreamModel != null && mBMStreamModelVM.getShareScreenCount() <= 1 && !mBMStreamModelVM.isForceBMStreamModel()) {//只有一个共享时才执行
                            mForeOnSubject.setParameter(bmStreamModel);
                        }
                    }

                    if (bmStreamModel == null) {
                        BMLogCat.d("BM-BMRoom:  : mBCEventhandler.onRemotePublish streamModel is null!");
                    }
                    mBMStreamModelVM.updateStreamModel(bmUser, streamType);
                    mBMParticipantVM.updateUser(bmUser);
                    if (streamType == BMConstants.TypeStreamModel.TYPE_SCREEN) {
                        onUserChangeListeners(BMConstants.UserInfoType.UT_USER_SCREEN, bmUser);
                    } else {
                        onUserChangeListeners(BMConstants.UserInfoType.UT_USER_AUDIO, bmUser);

                        onUserChangeListeners(BMConstants.UserInfoType.UT_USER_VIDEO, bmUser);
                    }
                    onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_USER_STATUS, bmUser);
                }
                // Focus is applied again only after every snapshot stream has been added.
                if (isBeforeJoining) {
                    WindowManger.getInstance().setForceOn(WindowManger.getInstance().getBmCustom(), mBMStreamModelVM, mBMRoomStateVM, mForeOnSubject);
                }
                // No refresh during the mute window. A snapshot always refreshes after 500 ms. In
                // meetings of over 1000 people, a batch whose last user is attendee or lower
                // refreshes after 5000 ms with the flag false.
                if (mAudioOffTime <= 0) {
                    BMLogCat.d("BM-BMRoom:  : mBCEventhandler.onRemotePublish refresh");
                    if (isBeforeJoining) {
                        onWindowChangeListeners(500, true);
                        onUserListChangeListeners(500, true);
                    } else if ((getMeetingNum() > 1000 && BCUserPermission.ATTENDEE.ordinal() <= otype.ordinal())) {
                        onWindowChangeListeners(500 * 10, false);
                        onUserListChangeListeners(500 * 10, false);
                    } else {
                        onWindowChangeListeners(500, true);
                        onUserListChangeListeners(500, true);
                    }
                }
            });
        }

        // With no local user, nothing gets a tile. In workshops, a local user at HONORED_GUEST_V
        // or above sees everyone except mixers, marker users without a screen, and users below
        // HONORED_GUEST_V; anyone else sees only mixers. Outside workshops, mixers are never shown
        // and marker users only for screen streams.
        private boolean hasStreamModel(BMUser bmUser, BMConstants.TypeStreamModel streamModel) {
            BMLogCat.d("BM-BMRoom:  hasStreamModel:userId: " + bmUser.getUserId() + " permission: " + bmUser.getPermission());
            BMUser user = getBMParticipantVM().getLocalBMUser();
            if (user == null) {//本地没有 直接退出
                return false;
            }
            BCUserPermission localBCUserPermission = user.getPermission();
            BCUserPermission permissionBeRemovedType = bmUser.getPermission();


            if (BMRoom.this.isInWorkShops()) {

                boolean result;
                if (localBCUserPermission.ordinal() <= BCUserPermission.HONORED_GUEST_V.ordinal()) {//如果我是免提以上权限
                    // && binds tighter than ||, so the screen check applies only to marker users.
                    if (checkIsMix(bmUser) || checkIsTp(bmUser) && !bmUser.isScreenEnable() || permissionBeRemovedType.ordinal() > BCUserPermission.HONORED_GUEST_V.ordinal()) {
                        result = false;
                    } else {
                        result = true;
                    }
                } else {//其他情况 只有流类型为mix的显示。
                    if (checkIsMix(bmUser)) {//其他情况只看到mix流
                        result = true;
                    } else {
                        result = false;
                    }
                }

                return result;
            } else {
                boolean result = !checkIsMix(bmUser);
                return result && (!checkIsTp(bmUser) || BMConstants.TypeStreamModel.TYPE_SCREEN.equals(streamModel));
            }
        }

        @Override
        public void onRemoteUnpublish(String roomId, BCBoomStream bcStream) {
            mExecutor.execute(() -> {
                BMLogCat.d("BM-BMRoom:  : mBCEventhandler.onRemoteUnpublish : " + roomId + " : " + bcStream.getStreamID());
                BMUser bmUser = mBMParticipantVM.getUser(bcStream.getUserID());

                if (bmUser == null) {
                    BMLogCat.d("BM-BMRoom:  : mBCEventhandler.onRemoteUnpublish : user null");
                    return;
                }
                BMBoomStream bmBoomStream = bmUser.getBmBoomStream(bcStream.getStreamID());
                BMConstants.TypeStreamModel streamType;

                // Here the first-frame events report the mic or camera as closed.
                if (bmUser.isNeedUpdateFirstFrame()) {
                    if (bcStream.isAudioEnable()) {
                        sendEventMessage(EventAction.PERF_MICCONTROL_END, 1, "成功关闭" + bmUser.getNickName() + "麦克风", bmUser.getUserId());
                    }
                    if (bcStream.isVideoEnable()) {
                        sendEventMessage(EventAction.PERF_CAMERACONTROL_END, 1, "成功关闭" + bmUser.getNickName() + "摄像头", bmUser.getUserId());
                    }
                    bmUser.setNeedUpdateFirstFrame(false);
                }
                // A known stream is released and removed, and its type is taken from it. An
                // unknown stream is typed from bcStream, so a screen stream still resolves to
                // TYPE_SCREEN.
                if (bmBoomStream != null) {
                    bmBoomStream.uninit();
                    bmUser.removeBmBoomStream(bmBoomStream);//删除一个

                    streamType = mBMStreamModelVM.getStreamModelType(bmUser, bmBoomStream);
                } else {
                    if (bcStream.isScreen()) {
                        streamType = BMConstants.TypeStreamModel.TYPE_SCREEN;
                    } else {
                        streamType = mBMStreamModelVM.getStreamModelType(bmUser, bmBoomStream);
                    }
                }
                BMLogCat.d("BM-BMRoom:  : mBCEventhandler.onRemoteUnpublish : bmBoomStream:" + bmBoomStream);

                BMStreamModel streamModel;
                // Screen tiles are always removed. In workshops, AUDIENCE and AUDIENCE_A users
                // lose their main tile too; everyone else keeps theirs, updated.
                if (streamType == BMConstants.TypeStreamModel.TYPE_SCREEN || (isInWorkShops() && (bmUser.getPermission() == BCUserPermission.AUDIENCE_A || bmUser.getPermission() == BCUserPermission.AUDIENCE))) {//满足这个条件也要删除

                    BMLogCat.d("BM-BMRoom:  : removeStreamModel:" + bmBoomStream);
                    streamModel = mBMStreamModelVM.removeStreamModel(bmUser, streamType);
                } else {
                    streamModel = mBMStreamModelVM.updateStreamModel(bmUser, streamType);
                    mBMParticipantVM.updateUser(bmUser);
                }
                if (streamType == BMConstants.TypeStreamModel.TYPE_SCREEN) {
                    WindowManger.getInstance().onCancleShareScreen(streamModel, mBMParticipantVM, mBMStreamModelVM, mBMRoomStateVM, onRollListener);
                }
                // The stream is dropped from speaker detection so it cannot stay the active
                // speaker.
                if (speakerDetector != null && bmBoomStream != null)
                    speakerDetector.removeSpeaker(bmBoomStream.getStreamID());

                if (mAudioOffTime <= 0) {
                    mBMParticipantVM.updateUser(bmUser);

                    // In meetings of over 1000 people, an attendee-or-lower unpublish refreshes
                    // after 5000 ms; here the flag stays true.
                    if (getMeetingNum() > 1000 && BCUserPermission.ATTENDEE.ordinal() <= bmUser.getPermission().ordinal()) {
                        onWindowChangeListeners(500 * 10, true);
                        onUserListChangeListeners(500 * 10, true);
                    } else {
                        onWindowChangeListeners(500, true);
                        onUserListChangeListeners(500, true);
                    }
                }
                mixStreamHelper.updateMixStream();


                if (streamType == BMConstants.TypeStreamModel.TYPE_SCREEN) {
                    onUserChangeListeners(BMConstants.UserInfoType.UT_USER_SCREEN, bmUser);
                } else {
                    onUserChangeListeners(BMConstants.UserInfoType.UT_USER_AUDIO, bmUser);
                    onUserChangeListeners(BMConstants.UserInfoType.UT_USER_VIDEO, bmUser);
                }
                onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_USER_STATUS, bmUser);
            });
        }


        @Override
        public void onMessage(String roomId, BCMessageInfo bcMessageInfo) {
            BMLogCat.d("BM-BMRoom:  : mBCEventhandler.onMessage : " + roomId + " : " + bcMessageInfo.getMsg());
            // The message body must be JSON with "domain", and "method"/"params" for the known
            // domains. A missing key or bad JSON throws, is logged and drops the message. Unknown
            // domains are ignored. The "server" domain passes an empty sender ID.
            mExecutor.execute(() -> {
                try {
                    JsonParser jsonParser = new JsonParser();
                    JsonObject jsonObject = jsonParser.parse(bcMessageInfo.getMsg()).getAsJsonObject();
                    String domain = jsonObject.get("domain").getAsString();
                    if ("room-control".equals(domain)) {
                        onMsgRoomControl(bcMessageInfo.getUserId(), bcMessageInfo.getTo(), bcMessageInfo.getSeq(), jsonObject.get("method").getAsString(), jsonObject.getAsJsonObject("params"), bcMessageInfo.isBefore());
                    } else if ("user-control".equals(domain)) {
                        onMsgUserControl(bcMessageInfo.getUserId(), jsonObject.get("method").getAsString(), jsonObject.getAsJsonObject("params"));
                    } else if ("server".equals(domain)) {
                        onMsgServerControl("", jsonObject.get("method").getAsString(), jsonObject.getAsJsonObject("params"));
                    }
                } catch (Exception e) {
                    BMLogCat.d("BM-BMRoom:  : mBCEventhandler.onMessage: " + e.getMessage());
                }
            });
        }


        @Override
        public void onCustomStats(String customJson, boolean isRoomSynced) {
            mExecutor.execute(() -> {
                BMLogCat.d("BM-BMRoom:  : mBCEventhandler.OnCustomStats : " + customJson + " isRoomSynced:" + isRoomSynced);
                BMCustom bmCustom;
                try {
                    // A payload that fails to parse, or that has no custom stats, is dropped
                    // without changing layout state.
                    bmCustom = GsonUtils.getInstance().fromJson(customJson, BMCustom.class);
                } catch (Exception e) {
                    BMLogCat.e("BM-BMRoom: mBCEventhandler.OnCustomStats" + e.getMessage());
                    return;
                }

                // On a full sync WindowManger is reset before the null check, so the reset happens
                // even if the payload then proves empty.
                if (isRoomSynced) WindowManger.getInstance().destroy();
                if (bmCustom == null || bmCustom.getCustomStats() == null) {
                    BMLogCat.d("BM-BMRoom:  : mBCEventhandler.OnCustomStats : 数据异常");
                    return;
                }

                // After the first message, a venue-sent main-layout update is only persisted, not
                // applied.
                if (WindowManger.getInstance().isMessageFormVenue(bmCustom, getBMParticipantVM()) && WindowManger.getInstance().isMainLayout(bmCustom, getBMParticipantVM()) && !isCustomStatsFirst) {
                    WindowManger.getInstance().updateCustomPersistence(bmCustom, getBMRoomStateVM(), isRoomSynced, isCustomStatsFirst);
                    return;
                }
                // Likewise for a venue-sent non-main update whose layout mode equals the current
                // room mode, unless that mode is 2.
                if (WindowManger.getInstance().isMessageFormVenue(bmCustom, getBMParticipantVM()) && !WindowManger.getInstance().isMainLayout(bmCustom, getBMParticipantVM())
                        && bmCustom.getCustomStats().getLayoutMode() == getBMRoomStateVM().getRoomMode() && 2 != getBMRoomStateVM().getRoomMode() && !isCustomStatsFirst) {
                    WindowManger.getInstance().updateCustomPersistence(bmCustom, getBMRoomStateVM(), isRoomSynced, isCustomStatsFirst);
                    return;
                }

                WindowManger.getInstance().onCustomChange(bmCustom, getBMParticipantVM(), getBMRoomStateVM(), isRoomSynced);
                WindowManger.getInstance().updateCustomPersistence(bmCustom, getBMRoomStateVM(), isRoomSynced, isCustomStatsFirst);

                // Read after onCustomChange and updateCustomPersistence have run. Entering mode 2
                // warns MC_MAIN_LAYOUT_NO_PAGE; leaving mode 2 for another mode warns
                // MC_MAIN_LAYOUT_CANCLE.
                int oldLayoutMode = getBMRoomStateVM().getRoomMode();
                int layoutMode = bmCustom.getCustomStats().layoutMode;

                if (WindowManger.getInstance().isLayoutModeChange(bmCustom) && layoutMode != oldLayoutMode && 2 == layoutMode) {

                    onMessageWarnListener(BMConstants.MessageCode.MC_MAIN_LAYOUT_NO_PAGE);
                }

                if (WindowManger.getInstance().isLayoutModeChange(bmCustom) && layoutMode != oldLayoutMode && 2 != layoutMode && 2 == oldLayoutMode) {

                    onMessageWarnListener(BMConstants.MessageCode.MC_MAIN_LAYOUT_CANCLE);
                }

                // A "device" terminal applies the full layout: mode, subtitles, switching,
                // following, defined layout and roll. Other terminals apply only the mode, without
                // a roll listener, and use style 7 for any non-zero mode.
                if ("device".equals(mBMMeetingConfig.getTerminalType())) {//如果是电子屏

                    WindowManger.getInstance().setLayoutMode(bmCustom, getBMStreamModelVM(), getBMParticipantVM(), getBMRoomStateVM(), onRollListener);

                    WindowManger.getInstance().setActiveSubtiles(bmCustom, getBMStreamModelVM(), getBMParticipantVM());

                    WindowManger.getInstance().setAllowSwitchingLayout(bmCustom, getBMRoomStateVM(), getBMParticipantVM());

                    WindowManger.getInstance().followMainLayout(bmCustom, getBMStreamModelVM(), getBMParticipantVM(), getBMRoomStateVM(), isCustomStatsFirst);

                    WindowManger.getInstance().defineLayout(bmCustom, getBMStreamModelVM(), getBMParticipantVM(), getBMRoomStateVM());
                    WindowManger.getInstance().setRoll(bmCustom, mBMRoomStateVM, getBMStreamModelVM(), getBMParticipantVM(), onRollListener);

                } else {
                    WindowManger.getInstance().setLayoutMode(bmCustom, getBMStreamModelVM(), getBMParticipantVM(), getBMRoomStateVM(), null);
                    if (layoutMode != 0) mBMRoomStateVM.setRoomLayoutStyle(7);
                }

                /**
                 * 签到设置
                 */
                WindowManger.getInstance().setSignIn(bmCustom, getBMRoomStateVM());
                /**
                 * 点赞设置
                 */
                WindowManger.getInstance().setSupportGiveLike(bmCustom.getCustomStats(), getBMRoomStateVM());
                /**
                 * 焦点主屏
                 */
                WindowManger.getInstance().setForceOn(bmCustom, getBMStreamModelVM(), mBMRoomStateVM, mForeOnSubject);
                // On the first message only, the forced user is queried so its details arrive even
                // if it is not yet known.
                if (bmCustom.getCustomStats() != null && bmCustom.getCustomStats().getForceOn() != null && isCustomStatsFirst) {
                    BMCustomStats.ForceOn forceOn = bmCustom.getCustomStats().getForceOn();
                    if (!TextUtils.isEmpty(forceOn.getUseId())) {
                        BoomCoreAPI.getInstance().queryUsers(forceOn.getUseId());
                    }
                }
                /**
                 * 会议云录制
                 */
                WindowManger.getInstance().setCloudRecord(bmCustom, mBMRoomStateVM);
                // For a main layout sent by another party, refresh unless it just switched into
                // mode 2, in which case the layout report is sent instead. A venue-sent main
                // layout never refreshes here. Non-main layouts always refresh after 500 ms.
                if (WindowManger.getInstance().isMainLayout(bmCustom, mBMParticipantVM)) {
                    if (!WindowManger.getInstance().isMessageFormVenue(bmCustom, mBMParticipantVM) && layoutMode != oldLayoutMode && 2 == layoutMode) {
                        WindowManger.getInstance().layoutReport(getBMStreamModelVM(), getBMParticipantVM(), getBMRoomStateVM());
                    }
                    if (!WindowManger.getInstance().isMessageFormVenue(bmCustom, mBMParticipantVM) && (!WindowManger.getInstance().isLayoutModeChange(bmCustom) || layoutMode == oldLayoutMode || 2 != layoutMode)) {
                        onWindowChangeListeners(500, false);
                        onUserListChangeListeners(500, false);
                    }
                } else {
                    onWindowChangeListeners(500, false);
                    onUserListChangeListeners(500, false);
                }

                // Reached only past every early return, so a dropped or persist-only message
                // leaves the first-message flag as it was.
                isCustomStatsFirst = false;
            });

        }

        @Override
        public void onStreamAVStateChange(BCBoomStream bcStream, boolean audioEnable, boolean videoEnable) {
            // The event is dropped when no executor is set.
            if (mExecutor == null) return;
            mExecutor.execute(() -> {
                BMUser bmUser = mBMParticipantVM.getUser(bcStream.getUserID());
                if (bmUser == null) return;

                BMBoomStream bmBoomStream = bmUser.getBmBoomStream(bcStream.getStreamID());
                if (bmBoomStream == null) {
                    BMLogCat.d("BM-BMRoom:  : mBCEventhandler.onStreamAVStateChange : bmboomStream is null" + bcStream.getStreamID());
                    return;
                }
                // Old values are read from the user before the stream is changed, so the
                // comparisons below see the real transition.
                boolean oldAudioEnable = bmUser.getAudioEnable(bcStream.getStreamID());
                boolean oldVideoEnable = bmUser.getVideoEnable(bcStream.getStreamID());
                bmBoomStream.setAudioEnable(audioEnable);
                bmBoomStream.setVideoEnable(videoEnable);
                BMLogCat.d("BM-BMRoom:  : mBCEventhandler.onStreamAVStateChange : " + bcStream.getStreamID() + bcStream.getStreamState() + " : " + oldAudioEnable + " : " + oldVideoEnable + " : " + audioEnable + " : " + videoEnable);
                BMConstants.TypeStreamModel streamType = mBMStreamModelVM.getStreamModelType(bmUser, bmBoomStream);
                if (mBMStreamModelVM.getStreamModel(bmUser.getUserId(), streamType) == null) {
                    BMLogCat.d("BM-BMRoom:  : mBCEventhandler.onStreamAVStateChange : bmboomStream is null");
                    return;
                }

                // Any AV change clears this stream from speaker detection.
                if (speakerDetector != null) {
                    speakerDetector.removeSpeaker(bcStream.getStreamID());
                }
                mBMStreamModelVM.updateStreamModel(bmUser, streamType);
                mBMParticipantVM.updateUser(bmUser);

                // Refresh only on a real change and outside the mute window.
                if (mAudioOffTime <= 0 && (oldAudioEnable != audioEnable || oldVideoEnable != videoEnable)) {
                    onWindowChangeListeners(500
                            , true);
                    onUserListChangeListeners(500, true);
                }

                if (oldAudioEnable != audioEnable) {
                    onUserChangeListeners(BMConstants.UserInfoType.UT_USER_AUDIO, bmUser);
                    // The first-frame flag is used by whichever change arrives first, audio or
                    // video.
                    if (bmUser.isNeedUpdateFirstFrame()) {
                        if (audioEnable) {
                            sendEventMessage(EventAction.PERF_MICCONTROL_END, 1, "成功开启" + bmUser.getNickName() + "麦克风", bmUser.getUserId());
                        } else {
                            sendEventMessage(EventAction.PERF_MICCONTROL_END, 1, "成功关闭" + bmUser.getNickName() + "麦克风", bmUser.getUserId());
                        }
                        bmUser.setNeedUpdateFirstFrame(false);
                    }


                }
                if (oldVideoEnable != videoEnable) {
                    onUserChangeListeners(BMConstants.UserInfoType.UT_USER_VIDEO, bmUser);
                    if (bmUser.isNeedUpdateFirstFrame()) {
                        if (videoEnable) {
                            sendEventMessage(EventAction.PERF_CAMERACONTROL_END, 1, "成功开启" + bmUser.getNickName() + "摄像头", bmUser.getUserId());
                        } else {
                            sendEventMessage(EventAction.PERF_CAMERACONTROL_END, 1, "成功关闭" + bmUser.getNickName() + "摄像头", bmUser.getUserId());
                        }
                        bmUser.setNeedUpdateFirstFrame(false);
                    }

                }

                onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_USER_STATUS, bmUser);
                onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_USER_LIST_CHANGE, mBMParticipantVM.getBMUserLists());
            });
        }

        @Override
        public void onStreamStateChange(BCBoomStream bcStream, BCStreamState streamState) {
            mExecutor.execute(() -> {
                BMLogCat.d("BM-BMRoom:  : mBCEventhandler.onStreamStateChange : " + bcStream.getStreamID() + " : " + streamState);

                BMUser bmUser = mBMParticipantVM.getUser(bcStream.getUserID());
                if (bmUser == null) return;
                BMBoomStream bmBoomStream = bmUser.getBmBoomStream(bcStream.getStreamID());
                if (bmBoomStream == null) {
                    bmBoomStream = new BMBoomStream(bcStream);
                    bmUser.addBmBoomStream(bmBoomStream);
                } else {
                    bmBoomStream.setStreamState(streamState);
                }

                // The type comes from the user, then screen streams are forced to TYPE_SCREEN.
                // Streams without a model get no events.
                BMConstants.TypeStreamModel streamType = mBMStreamModelVM.getStreamModelType(bmUser, null);
                if (bmBoomStream.isScreen())
                    streamType = BMConstants.TypeStreamModel.TYPE_SCREEN;
                if (mBMStreamModelVM.getStreamModel(bmUser.getUserId(), streamType) == null) {
                    return;
                }

                if (streamState == BCStreamState.STREAM_ADDED && mAudioOffTime <= 0) {
                    onWindowChangeListeners(500, true);
                }
                onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_USER_STATUS, bmUser);
                onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_USER_LIST_CHANGE, mBMParticipantVM.getBMUserLists());

            });
        }

        @Override
        public void onConnectionChangedToState(BCConnectionStateType type, int errorCode) {
            BMLogCat.d("BM-BMRoom:  mBCEventhandler.onConnectionChangedToState : " + type + " : " + errorCode);
            mExecutor.execute(() -> {
                if (type == BCConnectionStateType.BC_CONNECTION_STATE_DISCONNECTED) {
                    // A disconnect schedules message 0 after 40 s with the error code, at most one
                    // at a time, and a reconnect removes it. For example, a drop at 0 s followed
                    // by a reconnect at 30 s never delivers the message.
                    if (!mMainhandler.hasMessages(0)) {
                        Message message = new Message();
                        message.what = 0;
                        message.arg1 = errorCode;
                        mMainhandler.sendMessageDelayed(message, 40 * 1000);
                    }
                    mBMRoomStateVM.setBloudConnect(false);
                } else if (type == BCConnectionStateType.BC_CONNECTION_STATE_RECONNECTING) {

                } else if (type == BCConnectionStateType.BC_CONNECTION_STATE_RECONNECTED) {

                    mMainhandler.removeMessages(0);
                    mBMRoomStateVM.removeInfoList();
                    mBMRoomStateVM.setBloudConnect(true);
                } else if (type == BCConnectionStateType.BC_CODE_CONNRECT_TIMEOUT) {
                    onMessageWarnListener(BMConstants.MessageCode.MC_ERROR_CONNECT_TIMEOUT, "");
                }
            });

        }

        @Override
        public void onUpdateStats(String roomId, BCRoomInfo bcRoomInfo) {
            mExecutor.execute(() -> {
                BMLogCat.d("BM-BMRoom:  mBCEventhandler.onUpdateStats : isAudioOff:" + bcRoomInfo.isAudioOff() + "isLock:" + bcRoomInfo.isLock() +
                        "isAudioOff:" + bcRoomInfo.isAudioOff() + "isSelfOpenAudio:" + bcRoomInfo.isSelfOpenAudio() + "isLocalControllerAudio:" + isLocalControllerAudio + "，updates" + bcRoomInfo.getUpdates().toString());
                BMUser bmUser = mBMParticipantVM.getLocalBMUser();
                boolean isAudio = isAudioOff(bcRoomInfo.getUpdates());

                // Only roles below co-host follow room mute.
                if (bmUser.getPermission().ordinal() > BCUserPermission.MANAGER.ordinal()) {
                    if (mBMRoomStateVM.isAudioOff() != bcRoomInfo.isAudioOff() || isAudio) {
                        if (bcRoomInfo.isAudioOff()) {//房间静音开启
                            if (isFirstAllSilent) {
                                isLocalControllerAudio = bmUser.isAudioEnable();  //记录本端的状态
                            }
                            setAudioEnable(false, true);
                            isFirstAllSilent = false;
                            onMessageWarnListener(BMConstants.MessageCode.MC_ROOM_AUDIOOFF_OPEN);
                        } else {
                            isFirstAllSilent = true;
                            // The mic is reopened only if it was on when mute began and is off
                            // now.
                            if (isLocalControllerAudio && !bmUser.isAudioEnable()) {
                                setAudioEnable(true, true);
                            }
                            if (bmUser.isAudioRaiseHands())
                                operateHandsUp("raiseHandsAudio", false, bmUser.getUserId());
                            onMessageWarnListener(BMConstants.MessageCode.MC_ROOM_AUDIOOFF_CLOSE);
                        }
                    }
                }
                mixStreamHelper.updateMixStream();
                // Old values are read before the room info is overwritten below.
                boolean oldLock = mBMRoomStateVM.getBMRoomInfo().isLock();
                boolean oldAudioOff = mBMRoomStateVM.isAudioOff();
                boolean oldSelfOpenAudio = mBMRoomStateVM.getBMRoomInfo().isSelfOpenAudio();
                BMRoomInfo bmRoomInfo = mBMRoomStateVM.getBMRoomInfo();
                bmRoomInfo.setAudioOff(bcRoomInfo.isAudioOff());
                bmRoomInfo.setSelfOpenAudio(bcRoomInfo.isSelfOpenAudio());
                bmRoomInfo.setLock(bcRoomInfo.isLock());
                bmRoomInfo.setMasterId(bcRoomInfo.getMasterId());
                if (oldLock != bcRoomInfo.isLock()) {
                    onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_LOCK_STATUS_CHANGE);
                    if (bcRoomInfo.isLock()) {
                        onMessageWarnListener(BMConstants.MessageCode.MC_ROOM_LOCK);
                    } else {
                        onMessageWarnListener(BMConstants.MessageCode.MC_ROOM_UNLOCK);
                    }
                    onRoomChangeListeners(BMConstants.RoomInfoType.RT_ROOM_LOCK, bmRoomInfo);
                }
                if (oldAudioOff != bcRoomInfo.isAudioOff() || oldSelfOpenAudio != bcRoomInfo.isSelfOpenAudio()) {
                    // Starts the mute window; see mAudioOffTime.
                    mAudioOffTime = 3000;
                    mMainhandler.sendEmptyMessageDelayed(1, 1000);
                    onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_MIC_STATUS_CHANGE);
                    onRoomChangeListeners(BMConstants.RoomInfoType.RT_ROOM_MUTE, bmRoomInfo);
                }
                // When members may open their own mic, a raised audio hand is no longer needed and
                // is lowered.
                if (bcRoomInfo.isSelfOpenAudio() && bmUser.isAudioRaiseHands()) {
                    operateHandsUp("raiseHandsAudio", false, bmUser.getUserId());
                }
                mBMRoomStateVM.setOpenWaitingRoom(bcRoomInfo.isWaitRoom());
            });
        }

        @Override
        public void onUserLeave(String roomId, BCUser bcUser, boolean autoExit) {
            BMLogCat.d("BM-BMRoom:   : mBCEventHandler.onUserLeave : " + roomId + " : userName" + bcUser.getUserName() + "userID" + bcUser.getUserID());
            mExecutor.execute(() -> {
                BMUser bmUser = mBMParticipantVM.getUser(bcUser.getUserID());


                onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_PARTICIPANT_LEFT, bmUser);
                onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_USER_LIST_CHANGE, mBMParticipantVM.getBMUserLists());
                userLeave(roomId, bmUser);


                // The marker-user message is used only when this leaves one user, getGateway() is
                // 2 and the leave was not automatic. Every other leave shows the normal notice.
                if (bcUser.getPos().contains("_toupingma") && mBMParticipantVM.getUserCount() == 1 && mBMMeetingConfig.getGateway() == 2 && !autoExit) {
                    onMessageWarnListener(BMConstants.MessageCode.MC_TP_USER_LEAVE);
                } else {
                    onMessageWarnListener(BMConstants.MessageCode.MC_USER_LEAVE, bcUser.getUserName());
                }


            });
        }

        @Override
        public void onRoomClosed(String roomId) {
            mExecutor.execute(() -> {
                BMLogCat.d("BM-BMRoom:  mBCEventhandler.onRoomClosed : roomId:" + roomId);

                // A single-chat room reports a different close code. TYPE_LEAVE is still sent
                // unless the local user is missing.
                if (BMRoom.getInstance().isSingleChatRoom() == false) {
                    BMUser bmUser = mBMParticipantVM.getLocalBMUser();

                    if (bmUser == null) {
                        BMLogCat.d("BM-BMRoom:  mBCEventhandler.onRoomClosed : roomId:" + bmUser);
                        onMessageWarnListener(BMConstants.MessageCode.MC_ROOM_CLOSE);
                        return;
                    }

                    onMessageWarnListener(BMConstants.MessageCode.MC_ROOM_CLOSE);

                } else {
                    onMessageWarnListener(BMConstants.MessageCode.MC_ROOM_SINGLE_CHAT_CLOSE);
                }

                onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_LEAVE, mBMParticipantVM.getLocalBMUser());
            });
        }

        @Override
        public void onDisConnect() {
            mExecutor.execute(() -> {
                BMLogCat.d("BM-BMRoom: mBCEventhandler.onDisConnect : ");
            });
        }

        @Override
        public void onLeaveRoom() {
            // Runs on the callback thread, not mExecutor.
            BMLogCat.d("BM-BMRoom: BC-BoomBloud onLeaveRoom : ");
            onMessageWarnListener(BMConstants.MessageCode.MC_EXIT);
            stopAITesting();
        }

        @Override
        public void onEvicted(String roomID, BCUser bcUser) {
            mExecutor.execute(() -> {
                BMLogCat.d("BM-BMRoom:  onEvicted : " + roomID + " : " + bcUser.getUserID());
                // While in the waiting room, only eviction of the local user is acted on.
                if (mBMRoomStateVM.isInWaitingRoom()) {
                    BMUser localBMUser = mBMParticipantVM.getLocalBMUser();
                    if (!bcUser.getUserID().equals(localBMUser.getUserId())) {
                        return;
                    }
                    onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_KICK_OUT, localBMUser);
                    onMessageWarnListener(BMConstants.MessageCode.MC_LOCAL_EVICT);
                } else {
                    BMUser bmUser = mBMParticipantVM.getUser(bcUser.getUserID());
                    onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_KICK_OUT, bmUser);
                    if (bmUser.isLocal()) {
                        onMessageWarnListener(BMConstants.MessageCode.MC_LOCAL_EVICT);
                    } else {
                        userLeave(roomID, bmUser);
                        if (!checkIsMix(bmUser))
                            onMessageWarnListener(BMConstants.MessageCode.MC_REMOTE_EVICT, bcUser.getUserName());
                    }

                }
            });
        }

        @Override
        public void onAudioLevel(BCBoomStream stream, int level) {
            mExecutorToAudio.execute(() -> {
                // Screen streams never feed audio levels or speaker detection.
                if (stream.isScreen()) {
                    return;
                }
                BMUser bmUser = mBMParticipantVM.getUser(stream.getUserID());
                if (bmUser == null) return;

                bmUser.setAudioLevel(level);

                if (stream.isAudioEnable() && speakerDetector.setLevelChange(stream.getUserID(), stream.getStreamID(), level)) {
                    mBMStreamModelVM.setCancleLockBMStreamModel(null);//如果有锁屏 则取消
                    onWindowChangeListeners(500, false);//如果smartSpeake变化  -> onWindowListener 数据
                }
                onUserChangeListeners(BMConstants.UserInfoType.UT_USER_AUDIO_LEVEL, bmUser);
            });
        }

        @Override
        public void onAudioRouteChange(BCConstant.BRTCAudioRoute route) {
            BMLogCat.d("BM-BMRoom: brtcAudioRoute:" + route);
            // The route is read back from the API; the route argument is only logged.
            mBMRoomStateVM.setAudioRoute(BoomCoreAPI.getInstance().getCurrentAudioRoute());
        }

        @Override
        public void onScreenCaptureCancel(int code) {
            // A capture cancel leaves the meeting only in share mode.
            if (mBMMeetingConfig.isShare()) {
                onMessageWarnListener(BMConstants.MessageCode.MC_EXIT);
            }
        }


        @Override
        public void onStreamSync() {
            BMLogCat.d("BM-BMRoom: onStreamSync");
            mBMStreamModelVM.refresh();
            // Models are refreshed before their statuses are cleared.
            mBMStreamModelVM.clearStreamStatus();
            onWindowChangeListeners(true);
            if (mBMRoomStateVM != null) mBMRoomStateVM.setBRTCConnect(true);
        }

        @Override
        public void onJoinReady() {
            BMLogCat.d("BM-BMRoom: onJoinReady");
            PullStreamManager.getInstance(mExecutor).setJoinReady(true);
            mBMStreamModelVM.refresh();
            onWindowChangeListeners(true);
            if (mBMRoomStateVM != null) mBMRoomStateVM.setBRTCConnect(true);
        }

        @Override
        public void onBRTCConnectLost() {
            BMLogCat.d("BM-BMRoom: onBRTCConnectLost");
            super.onBRTCConnectLost();
            if (mBMRoomStateVM != null) mBMRoomStateVM.setBRTCConnect(false);
        }

        @Override
        public void onControlStreamFailed(String streamID, BCBoomConstants.TypeStreamSource streamSource, int controlType, boolean isEnable) {
            mExecutor.execute(() -> {
                BMLogCat.d("BM-BMRoom: onControlStreamFailed streamId:" + streamID + "streamSource:" + streamSource + "controlType:" + controlType + "isEnable:" + isEnable);
                BMStreamModel bmStreamModel = mBMStreamModelVM.getStreamModel(streamID);
                if (bmStreamModel == null) {
                    BMLogCat.d("BM-BMRoom: onControlStreamFailed streamModel is null");
                    return;
                }
                BMBoomStream bmBoomStream = bmStreamModel.getBMBoomStream();
                if (bmBoomStream == null) {
                    BMLogCat.d("BM-BMRoom: onControlStreamFailed bmBoomStream is null");
                    return;
                }
                // Retry count per stream and control type, keyed by string concatenation: stream
                // "s1" with controlType 1 gives key "s11". The map is touched only on mExecutor.
                AtomicInteger atomicInteger = mStreamFailsCount.get(streamID + controlType);
                if (atomicInteger == null) {
                    atomicInteger = new AtomicInteger(0);
                    mStreamFailsCount.put(streamID + controlType, atomicInteger);
                }

                BMUser bmUser = mBMParticipantVM.getLocalBMUser();
                if (bmStreamModel.getUserId().equals(bmUser.getUserId())) {//本地流

                    if (controlType == 0 && isEnable) {//麦克风打开失败
                        // getAndIncrement returns 0, 1 and 2 on the first three failures, which
                        // retry. The fourth failure (3) turns the device off, resets the count and
                        // queues a warning.
                        if (atomicInteger.getAndIncrement() < 3) {
                            setAudioEnable(isEnable, true);
                        } else {
                            BMLogCat.d("BM-BMRoom: controlStreamFailed try:" + streamID);

                            setAudioEnable(!isEnable, true);
                            atomicInteger.set(0);
                            // Queued behind the current task, not sent inline.
                            mExecutor.execute(() -> {
                                onMessageWarnListener(BMConstants.MessageCode.MC_ERROR_TOAST_OPEN_AUDIO);//重试后 麦克风失败
                            });
                        }
                    }

                    if (controlType == 1 && isEnable) {//摄像头开启失败
                        if (atomicInteger.getAndIncrement() < 3) {
                            setVideoEnable(isEnable, true);
                        } else {
                            BMLogCat.d("BM-BMRoom: controlStreamFailed try:" + streamID);

                            setVideoEnable(!isEnable, true);
                            atomicInteger.set(0);
                            mExecutor.execute(() -> {
                                onMessageWarnListener(BMConstants.MessageCode.MC_ERROR_TOAST_OPEN_VIDEO);//重试后 摄像头失败
                            });
                        }
                    }
                } else {
                    if (controlType == 0) {//拉流失败
                        // For remote streams the pull flag is set to the opposite of isEnable on
                        // the first three failures. The fourth resets the count and only logs.
                        if (atomicInteger.getAndIncrement() < 3) {
                            bmBoomStream.setHasPullAudio(!isEnable);
                        } else {
                            atomicInteger.set(0);
                            BMLogCat.d("BM-BMRoom: controlStreamFailed try:" + streamID);

                        }
                    }
                    if (controlType == 1) {

                        if (atomicInteger.getAndIncrement() < 3) {
                            bmBoomStream.setHasPullVideo(!isEnable);
                        } else {
                            atomicInteger.set(0);
                            BMLogCat.d("BM-BMRoom: controlStreamFailed try:" + streamID);
                        }
                    }

                    onWindowChangeListeners(false);
                }

            });
        }

        @Override
        public void onFirstVideoFrame(String streamID, BCBoomConstants.TypeStreamSource source) {
            // Runs on the callback thread; the local user must exist. The first video frame of any
            // stream ends the local join timing once.
            BMUser localUser = mBMParticipantVM.getLocalBMUser();
            if (localUser.isNeedUpdateFirstFrame()) {
                sendEventMessage(EventAction.PERF_JOINROOM_END, 1, localUser.getNickName() + "入会成功", streamID);
                localUser.setNeedUpdateFirstFrame(false);
            }


            // Screen stream IDs are mapped to their owner's user ID; a camera stream ID is used as
            // the user ID directly.
            String userId = source == BCBoomConstants.TypeStreamSource.TYPE_STREAM_SCREEN ? StreamUtils.convertWebScreenUserID(streamID) : streamID;
            BMUser bmUser = mBMParticipantVM.getUser(userId);
            if (bmUser == null) return;
            if (bmUser.isNeedUpdateFirstFrame()) {
                if (StreamUtils.isScreen(streamID)) {
                    BMRoom.getInstance().sendEventMessage(EventAction.PERF_FOCUS_END, 1, ("成功设置" + bmUser.getNickName() + "的屏幕共享为焦点主屏"), bmUser.getUserId());
                } else {
                    BMRoom.getInstance().sendEventMessage(EventAction.PERF_FOCUS_END, 1, "成功设置" + bmUser.getNickName() + "为焦点主屏", bmUser.getUserId());
                }
                bmUser.setNeedUpdateFirstFrame(false);

            }
        }

        @Override
        public void onError(int errorCode, String msg) {
            mExecutor.execute(() -> {
                BMLogCat.d("BM-BMRoom:  mBCEventhandler.onError : errorCode" + errorCode + "msg：" + msg);
                // Known codes map to specific warnings; 1537 and 258 are ignored. Any other code
                // sends a generic warning with text "msg(code)", for example "timeout(999)".
                switch (errorCode) {
                    case 3024:
                        // With explicit camera IDs configured, video stays on and a share failure
                        // is reported instead.
                        if (BoomMeeting.getVideoParamSdkConfig().getCameraIds() != null) {
                            onMessageWarnListener(BMConstants.MessageCode.MC_ERR_SHAR_COMPUTER_FAIL);
                        } else {
                            setVideoEnable(false, true);
                            onMessageWarnListener(BMConstants.MessageCode.MC_ERROR_TOAST_OPEN_VIDEO);
                        }

                        break;
                    case 3025:
                        // USB audio state is only logged; the mic is turned off either way.
                        boolean uAudioDeviceEnable = BMBroadcastReceiver.isUAudioDeviceEnable();
                        if (uAudioDeviceEnable) {
                            BMLogCat.d("BM-BMRoom: ---->USB 音频设备可用--> uAudioDeviceEnable:" + uAudioDeviceEnable);

                        } else {
                            BMLogCat.d("BM-BMRoom: ---->USB 音频设备不可用--> BMBroadcastReceiver.getUAudioDeviceEnable()：" + BMBroadcastReceiver.isUAudioDeviceEnable() + "--->uAudioDeviceEnable:" + uAudioDeviceEnable);

                        }

                        setAudioEnable(false, true);
                        onMessageWarnListener(BMConstants.MessageCode.MC_ERROR_TOAST_OPEN_AUDIO);
                        break;

                    case 3007:
                    case 18:
                        onMessageWarnListener(BMConstants.MessageCode.MC_ERROR_MEETING_LOGIN_ERROR, Integer.toString(errorCode));

                        break;
                    case 3005:
                        onMessageWarnListener(BMConstants.MessageCode.MC_ERROR_MEETING_INVALID, Integer.toString(errorCode));
                        break;

                    case 3002:
                        onMessageWarnListener(BMConstants.MessageCode.MC_ERROR_MEETING_LOGIN_ERROR, Integer.toString(errorCode));
                        break;

                    case 13:
                        onMessageWarnListener(BMConstants.MessageCode.MC_ERROR_SERVER_ERROR, Integer.toString(errorCode));
                        break;

                    case 14:
                        onMessageWarnListener(BMConstants.MessageCode.MC_ERROR_ERROR_PASSWORD, Integer.toString(errorCode));
                        break;

                    case 4003:
                        onMessageWarnListener(BMConstants.MessageCode.MC_USER_REJOINED);
                        break;

                    case 4004:
                        onMessageWarnListener(BMConstants.MessageCode.MC_ERROR_BRTC_AUTO_EXIT, msg);
                        break;
                    case 1537:
                        break;
                    case 34:
                        onMessageWarnListener(BMConstants.MessageCode.MC_ERROR_WAITFOR_MASTER, Integer.toString(errorCode));
                        break;
                    case 3028:
                        onMessageWarnListener(BMConstants.MessageCode.MC_WARN_TOAST_OPEN_VIDEO);
                        break;
                    case 3029:
                        onMessageWarnListener(BMConstants.MessageCode.MC_WARN_TOAST_OPEN_AUDIO);
                        break;
                    case 15:
                        onMessageWarnListener(BMConstants.MessageCode.MC_ERROR_MEETING_INVALID, Integer.toString(errorCode));
                        break;
                    case 17:
                        onMessageWarnListener(BMConstants.MessageCode.MC_ERROR_MEETING_NT_STARTED, Integer.toString(errorCode));
                        break;
                    case 258:
                        break;

                    case 19:
                        onMessageWarnListener(BMConstants.MessageCode.MC_ERROR_NUMBER_LIMIT, Integer.toString(errorCode));
                        break;

                    case 20:
                        onMessageWarnListener(BMConstants.MessageCode.MC_ERROR_ENHANCE, Integer.toString(errorCode));
                        break;

                    case 21:
                        onMessageWarnListener(BMConstants.MessageCode.MC_ERROR_SERVER_BUSY, Integer.toString(errorCode));
                        break;

                    case 22:
                        onMessageWarnListener(BMConstants.MessageCode.MC_ERROR_REMOVE_MEETING, Integer.toString(errorCode));
                        break;

                    case 23:
                        onMessageWarnListener(BMConstants.MessageCode.MC_ERROR_OP_PERMISSION, Integer.toString(errorCode));
                        break;

                    case 24:
                        onMessageWarnListener(BMConstants.MessageCode.MC_ERROR_SEN_WORD, Integer.toString(errorCode));
                        break;

                    case 11:
                        onMessageWarnListener(BMConstants.MessageCode.MC_ERROR_MEETING_INVALID, Integer.toString(errorCode));
                        break;

                    case 259:
                    case 260:
                        onMessageWarnListener(BMConstants.MessageCode.MC_ERROR_CONNECT_FAILED, Integer.toString(errorCode));
                        break;
                    case 39:
                        onChatMsgSensitiveListeners(msg);
                        break;

                    case 43:
                        onMessageWarnListener(BMConstants.MessageCode.MC_SYNC_ERROR);
                        break;

                    case 46:
                        onMessageWarnListener(BMConstants.MessageCode.MC_ERROR_TOAST_VERSION);
                        break;

                    case 28:
                        onMessageWarnListener(BMConstants.MessageCode.MC_ERROR_MEETING_LOCK, Integer.toString(errorCode));
                        break;

                    case 3027:
                        onMessageWarnListener(BMConstants.MessageCode.MC_ERROR_SCREEN_CAPTURE_STOP);
                        break;

                    default:
                        onMessageWarnListener(BMConstants.MessageCode.MC_ERROR_VLOUD_WARN, msg + "(" + errorCode + ")");
                        break;
                }
            });
        }


        @Override
        public void onStreamReport(BCBoomStream bcStream, BCStatsReport bcStatsReport) {
            mExecutorToReport.execute(() -> {

                BMUser bmUser = mBMParticipantVM.getUser(bcStream.getUserID());
                if (bmUser == null) return;
                BMBoomStream bmBoomStream = bmUser.getBmBoomStream(bcStream.getStreamID());
                if (bmBoomStream == null) return;
                BCStatsReport.ReportSimple reportSimple = bcStatsReport.getReportSimple();

                StringBuilder sb = new StringBuilder();
                if (reportSimple != null) {
                    // A report with RTT above 500 or loss above 40 sets the weak flag when it is
                    // not already set. While it is set, a report with RTT below 500 or loss below
                    // 40 clears it. Reports without simple data leave the flag unchanged.
                    if (reportSimple.getRtt() <= 500 && reportSimple.getFinalLoss() <= 40 || weakNetworkObservable.getParameter()) {
                        if (weakNetworkObservable.getParameter() && (reportSimple.getRtt() < 500 || reportSimple.getFinalLoss() < 40)) {
                            weakNetworkObservable.setParameter(false);//弱网恢复
                        }
                    } else
                        weakNetworkObservable.setParameter(true);//弱网
                }


                if (reportSimple != null) {
                    sb.append("userid:");
                    sb.append(reportSimple.getUserId());


                    sb.append("\n流类型:");
                    sb.append(reportSimple.getStreamType());

                    sb.append("\n 分辨率：");
                    sb.append(reportSimple.getWidth());
                    sb.append('x');
                    sb.append(reportSimple.getHeight());

                    sb.append("\nfps：");
                    sb.append(reportSimple.getFrameRate());

                    sb.append("丢包：");
                    sb.append(reportSimple.getFinalLoss());

                    sb.append("\njitterBuf：");
                    sb.append(reportSimple.getJitterBufferDelay());

                    sb.append("\nvideo波特率：");
                    sb.append(reportSimple.getVideoBitrate());

                    sb.append("\naudio波特率：");
                    sb.append(reportSimple.getAudioBitrate());

                    sb.append("\naudio采样率：");
                    sb.append(reportSimple.getAudioSampleRate());

                    // Only the simple report updates the stream's final loss.
                    bmBoomStream.setFinalLoss(reportSimple.getFinalLoss());
                } else {
                    // The full report path needs getQuality() to hold both video and audio data.
                    BCStatsReport.BCStatsQualityData video = bcStatsReport.getQuality().getVideo();
                    BCStatsReport.BCStatsQualityData audio = bcStatsReport.getQuality().getAudio();

                    sb.append("streamId：");
                    sb.append(bcStream.getStreamID());

                    sb.append("编码：");
                    sb.append(video.getCodec());

                    sb.append(" 分辨率：");
                    sb.append(bcStatsReport.getResolution().getWidth());
                    sb.append('x');
                    sb.append(bcStatsReport.getResolution().getHeight());

                    sb.append("\nfps：");
                    sb.append(bcStatsReport.getFramerate());

                    sb.append("delay：");
                    sb.append(video.getDelay());

                    sb.append("\njitterBuf：");
                    sb.append(video.getJitter());

                    sb.append("\nByteRecRate：");
                    sb.append(bcStatsReport.getBitrate().getVideoDownload());

                    sb.append("\nBytesSentRate：");
                    sb.append(bcStatsReport.getBitrate().getVideoUpload());

                    sb.append("\nPacketsReceived：");
                    sb.append(bcStatsReport.getStatsStatistics().getVideoPacketsReceived());

                    sb.append("\nPacketsLost：");
                    sb.append(bcStatsReport.getPacketloss().getVideoDownload() + bcStatsReport.getPacketloss().getVideoUpload());

                    sb.append("\naudio编码：");
                    sb.append(audio.getCodec());

                    sb.append(" audioDelay：");
                    sb.append(audio.getDelay());

                    sb.append("\naudioByteRecRate：");
                    sb.append(bcStatsReport.getBitrate().getAudioDownload());

                    sb.append("\naudioBytesSentRate：");
                    sb.append(bcStatsReport.getBitrate().getAudioUpload());

                    sb.append("\naudioPacketsReceived：");
                    sb.append(bcStatsReport.getStatsStatistics().getAudioPacketsReceived());

                    sb.append("\naudioPacketsLost：");
                    sb.append(bcStatsReport.getPacketloss().getAudioDownload() + bcStatsReport.getPacketloss().getAudioUpload());

                }


                bmBoomStream.setStreamReport(sb.toString());

            });
        }
    };

}
