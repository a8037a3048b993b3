package cn.dalsano.boommeeting.sdk;

import android.os.Handler;
import android.os.Message;
import cn.dalsano.boomcore.model.input.BCJoinConfig;
import cn.dalsano.boomcore.utils.LooperExecutor;
import cn.dalsano.boommeeting.sdk.bean.BMRoomInterface;
import cn.dalsano.boommeeting.sdk.bean.BMStreamModel;
import cn.dalsano.boommeeting.sdk.listener.OnChatMsgListener;
import cn.dalsano.boommeeting.sdk.listener.OnControllerChangeListener;
import cn.dalsano.boommeeting.sdk.listener.OnMessageWarnListener;
import cn.dalsano.boommeeting.sdk.listener.OnParticipantsListListener;
import cn.dalsano.boommeeting.sdk.listener.OnParticipantsNumListener;
import cn.dalsano.boommeeting.sdk.listener.OnQueryUserListListener;
import cn.dalsano.boommeeting.sdk.listener.OnRoomChangeListener;
import cn.dalsano.boommeeting.sdk.listener.OnSearchUserListListener;
import cn.dalsano.boommeeting.sdk.listener.OnUserChangeListener;
import cn.dalsano.boommeeting.sdk.listener.OnVideoChangeListener;
import cn.dalsano.boommeeting.sdk.listener.OnWaitRoomListListener;
import cn.dalsano.boommeeting.sdk.listener.OnWaitRoomNumListener;
import cn.dalsano.boommeeting.sdk.listener.OnWindowChangeListener;
import cn.dalsano.boommeeting.util.LPKVOSubject;
import cn.dalsano.logcat.BMLogCat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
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
import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.boommeeting.util.BMStreamModelUtils;
import cn.dalsano.boommeeting.util.GsonUtils;
import cn.dalsano.boommeeting.util.MediaHelper;
import cn.dalsano.event.EventAction;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import android.os.Build;
import android.os.Looper;
import cn.dalsano.boomcore.model.input.BCConfig;
import cn.dalsano.boommeeting.opensdk.room.SdkMeetingControl;
import cn.dalsano.boommeeting.opensdk.strategy.IBMStreamModelSortStrategy;
import cn.dalsano.boommeeting.opensdk.strategy.IBMUserSortStrategy;
import cn.dalsano.boommeeting.opensdk.strategy.IModeStyleStrategy;
import cn.dalsano.boommeeting.opensdk.strategy.IStreamModelPageStrategy;
import cn.dalsano.boommeeting.opensdk.utils.SharePreferenceUtils;
import cn.dalsano.boommeeting.sdk.bean.BMCustomInfo;
import cn.dalsano.boommeeting.sdk.bean.BMExtendInfo;
import cn.dalsano.boommeeting.sdk.strategy.BMPhoneStreamModelPageStrategy;
import cn.dalsano.boommeeting.sdk.strategy.BMStreamModelPageSpeakerStrategy;
import cn.dalsano.boommeeting.util.ContextUtil;
import cn.dalsano.boommeeting.util.MD5Util;
import cn.dalsano.boommeeting.util.NetUtil;
import com.google.gson.Gson;
import cn.dalsano.boomcore.model.input.BCPublishConfig;
import cn.dalsano.boommeeting.R;
import cn.dalsano.boommeeting.opensdk.room.DeviceAudioInType;
import cn.dalsano.boommeeting.sdk.bean.AIIdentifyInterfaceManager;
import android.content.Intent;
import cn.dalsano.boomcore.BCCanvas;
import cn.dalsano.boomcore.factory.BCFactory;
import cn.dalsano.boomcore.model.input.BCSendAudioConfig;
import cn.dalsano.boomcore.model.input.BCSendVideoConfig;
import cn.dalsano.boommeeting.receiver.NetworkBroadcastReceiver;
import cn.dalsano.boommeeting.util.DisplayUtil;
import java.util.Date;
import android.Manifest;
import android.app.Activity;
import cn.dalsano.boomcore.adapter.BCUpdateUserInfo;
import cn.dalsano.boommeeting.opensdk.listener.BMCallback;
import cn.dalsano.boommeeting.opensdk.room.listener.OnMeetingHandleListener;
import pub.devrel.easypermissions.EasyPermissions;
import cn.dalsano.boommeeting.opensdk.VideoParamSDKConfig;
import cn.dalsano.boommeeting.sdk.bean.BMVoteInfo;
import cn.dalsano.boommeeting.util.RemoteAdjustmentManger;
import com.google.gson.JsonElement;
import android.view.View;
import cn.dalsano.boommeeting.opensdk.apibean.BMUnJoinUserInfo;
import cn.dalsano.boommeeting.opensdk.apibean.BMMeetingState;
import cn.dalsano.boommeeting.util.BoomFunctionUtils;
import cn.dalsano.logcat.log.LoganUtil;
import com.dianping.logan.SendLogCallback;
import io.reactivex.Flowable;
import cn.dalsano.event.EventHelper;
import cn.dalsano.event.EventMessage;
import java.util.Locale;

/**
 * <b>功能描述:</b><br> 房间模块供上层使用接口方法，通过单例进行获取及操作使用<br>
 */

public final class BMRoom implements BMRoomInterface {
/**
     * 房间实例
     */
    private static BMRoom instance;

    /**
     * 锁
     */
    private static final Object lock = new Object();

    private static final String TAG = "BM-BMRoom: ";

    /**
     * constant value for Function：TYPE_DISCONNECT_EXIT
     */
    private static final int TYPE_DISCONNECT_EXIT = 0;

    /**
     * constant value for Function：TYPE_DISCONNECT_EXIT
     */
    private static final int TIME_DISCONNECT_EXIT = 40 * 1000;

    private static final int TRY_TIMES = 3;

    /**
     * audio off countdown message type and step
     */
    private static final int TYPE_ROOM_AUDIO_OFF = 1;
    /**
     * Step of the audio-off countdown in milliseconds. Each countdown message subtracts this from
     * mAudioOffTime and, while time is left, reposts itself after the same delay.
     */
    private static final int TYPE_ROOM_AUDIO_OFF_TIME = 1000;
    /**
     * Milliseconds left in the quiet period that follows a room mute change. onUpdateStats sets it
     * to 3000. While it is above zero, the publish, unpublish, AV-state and stream-state handlers
     * skip their own refresh requests, so the countdown's end makes one combined refresh. Example:
     * 3000 becomes 2000, then 1000, then 0 over three one-second messages, and the third triggers
     * sorted window and user-list refreshes.
     */
    private int mAudioOffTime;

    /**
     * room window refresh value and min time
     */
    private static final int TYPE_ROOM_REFRESH = 2;
    private static final int TYPE_ROOM_REFRESH_COUNT = 1000;
    /**
     * Delay used when the audio-off countdown ends. The debounce methods compare a request's delay
     * against the literal 500, which equals this value, to decide whether it may replace a pending
     * long refresh.
     */
    private static final int TYPE_ROOM_REFRESH_TIME = 500;
    /**
     * Equal to the literal 5000 that the debounce methods recognise as a long refresh; callers
     * pass 500 * 10 or 5000, which both match.
     */
    private static final int TYPE_ROOM_REFRESH_TIME_LONG = 5000;

    /**
     * True while a window refresh message (what 2) is pending on the main handler. It is guarded
     * by lock and cleared by the handler callback just before the refresh runs, so requests made
     * during the wait merge into the pending one instead of posting another.
     */
    private boolean isWindowRefreshing;
    /**
     * True when the pending window refresh was posted with the 5000 ms delay. While it is set, a
     * later 500 ms request removes that message and posts a sooner one.
     */
    private boolean isWindowRefreshingLong;
    /**
     * Whether the next window refresh re-sorts the stream models. While a refresh is pending,
     * requests can only raise it, so one sorting request anywhere in a burst makes the merged
     * refresh sort.
     */
    private boolean isWindowNeedSorting;

    /**
     * Last mic state asked for through setAudioEnable. It is set before the no-change check, so it
     * follows the request even when the local stream model is missing or already matches.
     */
    private LPKVOSubject<Boolean> openAudio;
    /**
     * Set by setAudioEnable when it is called with isSuper, holding the forced value. While true,
     * setAudioEnable lets a non-manager open the mic even during a room-wide mute without
     * self-open permission.
     */
    private LPKVOSubject<Boolean> consentApplyAudio;
    /**
     * Video counterpart of consentApplyAudio; setVideoEnable writes the forced value here when it
     * is called with isSuper.
     */
    private LPKVOSubject<Boolean> consentApplyVideo;
    /**
     * One-way flag: setCancel only ever sets it to true, and subscribers observe the change.
     */
    private LPKVOSubject<Boolean> cancel;
    /**
     * Set to true when a remote force-change request from a host opened or closed the local mic;
     * mVideoForceChange is the camera equivalent. This class only writes these flags.
     */
    public boolean mAudioForceChange;
    public boolean mVideoForceChange;
    /**
     * User id of the host whose force-change request was last applied to the local mic or camera.
     */
    public String mAVForceChangeFrom;

    /**
     * user list refresh value
     */
    private static final int TYPE_USERLIST_REFRESH = 3;

    /**
     * True while a user-list refresh message (what 3) is pending; it follows the same merge rules
     * as isWindowRefreshing.
     */
    private boolean isUserListRefreshing;
    /**
     * True when the pending user-list refresh used the 5000 ms delay, so a later 500 ms request
     * may bring it forward.
     */
    private boolean isUserListRefreshingLong;
    /**
     * Whether the next user-list refresh calls updateSort on the participant view model. Like the
     * window flag, it only rises while a refresh is pending.
     */
    private boolean isUserListNeedSorting;

    /**
     * Single room executor that runs event handling, outgoing commands and listener fan-out. It is
     * created in init, drained and stopped in unInit, and its queue is cleared by leaveRoom and
     * releaseRoom.
     */
    private LooperExecutor mExecutor;
    /**
     * Separate executor for onStreamReport, so frequent statistics work does not queue behind room
     * events.
     */
    private LooperExecutor mExecutorToReport;

    /**
     * Separate executor for onAudioLevel. Level callbacks are frequent and update speaker
     * detection and per-user levels without waiting behind room tasks.
     */
    private LooperExecutor mExecutorToAudio;

    /**
     * Join parameters built by joinRoom from the meeting config and handed to the core API.
     */
    private BCJoinConfig mBCJoinConfig;

    /**
     * Main-looper handler that drives the merged refreshes, the audio-off countdown and the
     * disconnect message. It is null after unInit, and the refresh methods and the connection
     * checks return early when they see that.
     */
    private Handler mMainhandler;

    /**
     * Meeting configuration passed to init. It is read throughout for terminal type, mode, user id
     * and audio settings, and waitToRoom may clear its audio flag.
     */
    private BMMeetingConfig mBMMeetingConfig;

    /**
     * callbacks for window and userlist
     */
    private OnWindowChangeListener mOnWindowChangeListener;
    /**
     * Optional second-screen window listener. When it is set, every window refresh also prepares
     * and delivers the second-screen stream data, and setting it triggers a refresh at once.
     */
    private OnWindowChangeListener mOnSecondWindowChangeListener;
    /**
     * Room and user listener lists are guarded by synchronizing on the list itself, while the chat
     * and warning lists below are iterated without a lock.
     */
    private List<OnUserChangeListener> mOnUserChangeListeners = new ArrayList<>();
    private List<OnRoomChangeListener> mOnRoomChangeListeners = new ArrayList<>();
    private List<OnChatMsgListener> mOnChatMsgListeners = new ArrayList<>();
    private List<OnMessageWarnListener> mOnMessageWarnListeners = new ArrayList<>();

    /**
     * callback for video shared
     */
    private List<OnVideoChangeListener> mOnVideoChangeListeners = new ArrayList<>();

    /**
     * Listeners for UI controller actions, called by onOnControllerChangeListeners.
     */
    private List<OnControllerChangeListener> mOnControllerChangeListeners = new ArrayList<>();

    /**
     * keep the local audio state and first call back
     */
    private boolean isLocalControllerAudio = true;

    /**
     * True until the first room-wide mute of a cycle, so onUpdateStats records the local mic state
     * only once. setAudioEnable sets it back to true on every call, and onUpdateStats sets it to
     * false only after its own setAudioEnable call.
     */
    private boolean isFirstAllSilent = true;

    /**
     * Camera-facing flag flipped on every switchCamera call and read by respToCheckDevices to
     * report the current video device.
     */
    private boolean isLocalCamera = true;

    /**
     * 只在用户开始加入房间回调一次
     * Only callback once when the user starts joining the room
     */
    private boolean isCustomStatsFirst = true;

    /**
     * participant and room state view models
     */
    private BMParticipantVM mBMParticipantVM;
    /**
     * Room state view model holding room info, layout mode and style, connection flags, chat
     * messages and the wait-room settings.
     */
    private BMRoomStateVM mBMRoomStateVM;

    /**
     * user id prefixes to ignore
     */
    private String[] ignoreUsersPrefix = new String[]{"record#", "robot_", "stt_"};

    /**
     * 云录制类
     */
    private CloudRecordHelper cloudRecordHelper;
    /**
     * 合流协助类
     */
    private MixStreamHelper mixStreamHelper;

    /**
     * 房间联播视频流数据
     */
    private BMStreamModelVM mBMStreamModelVM;

    /**
     * Stream model pushed to the focused view. setBigScreen sets it, as does onRemotePublish when
     * a single screen share arrives and nothing is force-focused.
     */
    private LPKVOSubject<BMStreamModel> mForeOnSubject;

    /**
     * Retry counters for failed stream control, keyed by the stream id followed by the control
     * type number. Example: stream "u1" with control type 1 uses key "u11". See
     * onControlStreamFailed.
     */
    private Map<String, AtomicInteger> mStreamFailsCount = new HashMap<>();

    /**
     * user list, participants and wait room listeners
     */
    private OnQueryUserListListener onQueryUserListListener;

    /**
     * Receives search results built by onSearchUsers; a single listener that is replaced by its
     * setter.
     */
    private OnSearchUserListListener onSearchUserListListener;

    /**
     * Receives the server's total user count from the usercount server message.
     */
    private OnParticipantsNumListener onParticipantsNumListener;

    /**
     * Receives role-filtered participant pages from onGuestsHostsCohostsList.
     */
    private OnParticipantsListListener onParticipantsListener;

    /**
     * Receives the wait-room head count from the waitusercount server message.
     */
    private OnWaitRoomNumListener onWaitRoomNumListener;

    /**
     * Receives wait-room or user pages from onGetUserListWithLimit, but only while the meeting has
     * at most 1000 people.
     */
    private OnWaitRoomListListener onWaitRoomListListener;

    /**
     * Whether the local user is in the wait room. It backs isWaitRoomSub, which waitToRoom uses to
     * mute playback and setLayoutStyle uses to suppress its style warning.
     */
    private LPKVOSubject<Boolean> isToWaitRoom;


    /**
     * 退出房间
     */
    public boolean isReleaseRoom;

    /**
     * 是否初始化回调 标志
     */
    public boolean isInit;

    /**
     * 举手事件回调
     */
    private LPKVOSubject<Boolean> isRaiseHandUp;

    /**
     * Local user's own raise-hand state as set through operateHandUp, kept apart from the
     * server-side user flags.
     */
    private LPKVOSubject<Boolean> isLocalRaisedHand;

    /**
     * 参会人加载状态通知
     */
    private LPKVOSubject<Boolean> joinLoadingState;

    /**
     * Set to true when a host's checkUserAudio request arrives, so the UI can reset its reply
     * state.
     */
    private LPKVOSubject<Boolean> checkMicObservable;
    /**
     * Whether the local user shares computer sound; written by setSharedComputer and reported in
     * getMeetingStatus.
     */
    private LPKVOSubject<Boolean> sharedComputer;
    /**
     * Local audio-disconnect flag that the UI sets and reads through the accessor methods near the
     * end of the class.
     */
    private LPKVOSubject<Boolean> isDisconnectAudio;
    /**
     * Weak-network state computed by onStreamReport from round-trip time and loss; see the
     * thresholds there.
     */
    private LPKVOSubject<Boolean> weakNetworkObservable;
    /**
     * Picture-lock state. It is cleared when a remote screen share arrives while it is set, and by
     * unLockScreen.
     */
    private LPKVOSubject<Boolean> pictureLockObservable;
    /**
     * Set to true when the local user is raised from ATTENDEE to HONORED_GUEST; undoLocalGuest is
     * set when the reverse happens.
     */
    private LPKVOSubject<Boolean> localGuest;
    private LPKVOSubject<Boolean> undoLocalGuest;
    /**
     * Last word of the sensitive-word error text, split on '#' by onChatMsgSensitiveListeners.
     */
    private LPKVOSubject<String> isSensitiveObservable;
    /**
     * Video slide value, written through mExecutor by setVideoSlideObservable.
     */
    private LPKVOSubject<Integer> videoSlideObservable;
    /**
     * Text shown to the user after a remote settings change or a failed chat send.
     */
    private LPKVOSubject<String> remoteOperationObservable;
    /**
     * Sequence number of the last chat message removed by the server's rm-msg notice.
     */
    private LPKVOSubject<Integer> removalMessageObservable;
    /**
     * User id of each joining user, sent one at a time to an attendee in a big room.
     */
    private LPKVOSubject<String> guestEnters;
    /**
     * Probe dialog value that the UI sets and observes; this class only passes it through.
     */
    private LPKVOSubject<Integer> remoteProbeDialogObservable;
    /**
     * main handler callback for audio off countdown and refresh messages
     */
    private Handler.Callback mCallback = new Handler.Callback() {

        // Runs on the main looper. Message 1 counts the audio-off quiet period down and, at zero,
        // asks for sorted window and user-list refreshes. Message 0 only logs. Messages 2 and 3
        // clear their pending flag under lock before starting the refresh, so a request that
        // arrives after this point posts a new message instead of merging into the one being
        // handled.
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == TYPE_ROOM_AUDIO_OFF) {
                mAudioOffTime -= TYPE_ROOM_AUDIO_OFF_TIME;
                if (mAudioOffTime > 0) {
                    mMainhandler.sendEmptyMessageDelayed(TYPE_ROOM_AUDIO_OFF, TYPE_ROOM_AUDIO_OFF_TIME);
                } else {
                    onWindowChangeListeners(TYPE_ROOM_REFRESH_TIME, true);
                    onUserListChangeListeners(TYPE_ROOM_REFRESH_TIME, true);
                }
                // Only the countdown returns true. The other cases return false, which Handler
                // treats as not handled, so Handler.handleMessage also runs for them.
                return true;
            } else if (message.what == TYPE_DISCONNECT_EXIT) {
                BMLogCat.d("BM-BMRoom:  : disconnect exit ");
            } else if (message.what == TYPE_ROOM_REFRESH) {
                synchronized (lock) {
                    isWindowRefreshing = false;
                }
                onWindowChangeListeners(true);
            } else if (message.what == TYPE_USERLIST_REFRESH) {
                synchronized (lock) {
                    isUserListRefreshing = false;
                }
                onUserListChangeListeners();
            }
            return false;
        }
    };

    /**
     * Sequence numbers for chat messages that failed locally start at 200000 and go up by one per
     * failure. setSendFailSeq later finds the failed entry by this number.
     */
    private int sendFailSeq = 200000;
    /**
     * Shared speaker detector taken in init. Audio levels feed it, and unpublish, leave and mute
     * events remove speakers from it.
     */
    private SpeakerDetector speakerDetector;
    /**
     * Desired local mirror setting. It is kept here so waitToRoom can apply it to the local user
     * created on join, even when setVideoMir was called before that user existed.
     */
    private boolean isVideoMir;
    /**
     * Called by the roll logic to move to the next page. nextPage(true) skips the page-switch
     * restriction, and the call goes through BMRoom.instance, so it does nothing once
     * clearInstance has run.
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
     * Receives every core callback. Most handlers queue their work on mExecutor so view-model
     * updates run one task at a time. Audio levels and stats use their own executors. Query
     * replies, onRoomSynced, onFirstVideoFrame, onAudioRouteChange, onStreamSync, onJoinReady and
     * onLeaveRoom run directly on the calling thread.
     */
    private BCEventHandler mBCEventHandler = new BCEventHandler() {

        // Sets up the local side after the join succeeds. It decides whether the user lands in the
        // wait room, creates the rejoin helper, builds the local user and room info in waitToRoom,
        // and emits publish warnings only when the join did not land in the wait room. A waiting
        // user's local stream is then unpublished.
        @Override
        public void onJoinedRoom(String roomId, BCUser user, BCRoomInfo info) {
            mExecutor.execute(() -> {
                BMLogCat.d("BM-BMRoom:  : mBCEventHandler.onJoinedRoom : " + roomId + user.getUserName() + user.getPermission().name() + "isJoinWait :" + info.isJoinWait() + " isWaitRoom: " + info.isWaitRoom());
                // The wait room applies only when it is enabled, this join landed in it, and the
                // local permission ranks below MANAGER (a larger ordinal). Hosts and co-hosts go
                // straight into the meeting.
                if (info.isWaitRoom() && info.isJoinWait() && user.getPermission().ordinal() > BCUserPermission.MANAGER.ordinal()) {
                    BMLogCat.d("mBCEventHandler：走到这里面来了");
                    setToWaitRoom(true);
                } else {
                    setToWaitRoom(false);
                }
                // A helper is created for each join; unInit later asks it whether a rejoin is
                // possible, to report SWITCH_ROOM instead of TYPE_LEAVE.
                ReJoinHelper.createHelper();
                waitToRoom(user, info);
                if (!info.isJoinWait()) {
                    // sendLocalPublish only emits messages, including MC_LOCAL_PUBLISH with the
                    // config's audio and video flags, so publishing itself is left to whoever
                    // reacts to that message.
                    sendLocalPublish(mBMMeetingConfig.isAudioEnable(), mBMMeetingConfig.isVideoenable());
                }

                // Reads the wait-room flag set a few lines above. A waiting user must not send
                // media, so the local main stream is unpublished through the executor queue.
                if (isToWaitRoom.getParameter() && mBMParticipantVM != null && mBMParticipantVM.getLocalBMUser() != null) {
                    unPublish(mBMParticipantVM.getLocalBMUser().getStreamId());
                }
                if (mBMRoomStateVM == null) return;
                // Marks the signalling connection as up and copies the room's wait-room settings
                // into the state view model.
                mBMRoomStateVM.setBloudConnect(true);
                mBMRoomStateVM.setOpenWaitingRoom(info.isWaitRoom());
                mBMRoomStateVM.setInWaitingRoomPKVOSubjec(info.isJoinWait());


            });
        }

        // Handles the local user being moved between the wait room and the meeting. Moving into
        // the wait room tears down everything the local user publishes and shows. Moving out
        // rebuilds the local user and emits publish warnings using the mic and camera choices made
        // while waiting.
        @Override

        public void onMoveUserRoom(String roomId, BCUser user, BCRoomInfo info) {
            mExecutor.execute(() -> {
                BMLogCat.d("BM-BMRoom:  : mBCEventHandler.onMoveUserRoom :   isWaitRoom :" +
                        info.isWaitRoom() + "  isJoinWait :" + info.isJoinWait());
                if (mBMRoomStateVM == null) return;
                // Clears the stored info list before the state below is rebuilt.
                mBMRoomStateVM.removeInfoList();
                // The cut-off here is below MASTER, so unlike onJoinedRoom a MANAGER is also sent
                // to the wait room.
                if (info.isWaitRoom() && info.isJoinWait() && user.getPermission().ordinal() > BCUserPermission.MASTER.ordinal()) {
                    setToWaitRoom(true);
                    // Mutes playback of everyone while the user waits; the else branch turns it
                    // back on.
                    setMuteAllAudio(true);
                    BMUser localBMUser = mBMParticipantVM.getLocalBMUser();
                    if (mBMParticipantVM != null && localBMUser != null) {
                        // Every local stream, main and screen, is unpublished through the executor
                        // queue.
                        for (BMBoomStream bmBoomStream : localBMUser.getBmBoomStreamMap().values()) {
                            unPublish(bmBoomStream.getStreamID());
                        }

                        // Each raised hand is lowered on the server and on the local user object,
                        // so the user does not come back with a stale request.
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
                        // A running local screen share is stopped; the null intent and zero size
                        // are ignored when disabling.
                        if (mBMParticipantVM.getLocalBMUser().isScreenEnable()) {
                            switchScreenShare(false, null, 0, false);
                        }
                        // Queued as a separate task on mExecutor instead of running inline, so the
                        // rest of this handler can still use the local user.
                        mExecutor.execute(() -> {
                            mBMParticipantVM.removeAll();
                        });
                    }

                    if (mBMStreamModelVM != null) {
                        BMStreamModel forceBMStreamModel = mBMStreamModelVM.getForceBMStreamModel();
                        // Identity comparison: when the focused model belongs to the local user
                        // object, focus is cleared for the whole room through setUnFocusScreen.
                        if (forceBMStreamModel != null && forceBMStreamModel.getBmUser() == mBMParticipantVM.getLocalBMUser()) {
                            setUnFocusScreen(forceBMStreamModel.getBmUser().getUserId());
                        }
                        mExecutor.execute(() -> {
                            mBMStreamModelVM.removeAll();
                        });
                    }
                } else {
                    setToWaitRoom(false);
                    setMuteAllAudio(false);
                    // Returning to the meeting: waitToRoom rebuilds the local user, then the
                    // warnings use the mic and camera choices the user made in the wait room.
                    waitToRoom(user, info);
                    sendLocalPublish(mBMRoomStateVM.isWaitRoomMic(), mBMRoomStateVM.isWaitRoomCamera());
                }
                // Both paths end by storing the room's current wait-room settings.
                mBMRoomStateVM.setOpenWaitingRoom(info.isWaitRoom());
                mBMRoomStateVM.setInWaitingRoomPKVOSubjec(info.isJoinWait());
            });

        }


        // Runs on the callback thread. It re-sends the stored background flag after a room sync,
        // because isAppBackGround pushes that flag to the server only while connected.
        @Override
        public void onRoomSynced(String roomId, BCUser user, BCRoomInfo info) {
            if (mBMRoomStateVM == null) return;
            isAppBackGround(mBMRoomStateVM.isAppBackGround());
        }

        // Adds joining users. isBeforeJoining marks the snapshot of users already present at join
        // time. For that snapshot no join sound plays, the background flag is read from custom
        // info, and after the loop the hands-up list and focus are restored.
        @Override
        public void onUserJoined(String roomId, ArrayList<BCUser> userList, boolean isBeforeJoining, int joinMode) {
            BMLogCat.d("BM-BMRoom:  : mBCEventHandler.onUserJoined : " + roomId + " : " + userList.size() + "，isBeforeJoining：" + isBeforeJoining);
            mExecutor.execute(() -> {
                // Only logs when a view model is missing; the loop below still runs.
                if (mBMStreamModelVM == null || mBMParticipantVM == null) {
                    BMLogCat.e("BM-BMRoom: INFO is null" + (mBMStreamModelVM == null) + "--" + (mBMParticipantVM == null));
                }
                for (BCUser bcUser : userList) {
                    // Ids matched by checkIsGnoreUser get no user entry, stream model or notice.
                    if (checkIsGnoreUser(bcUser)) {
                        continue;
                    }
                    BMLogCat.d("BM-BMRoom:  : mBCEventHandler.onUserJoined :" + bcUser.getUserName() + " : " + bcUser.getUserID() + " : " + bcUser.getPos());
                    BMUser bmUser = mBMParticipantVM.createUser(bcUser, false);
                    // Only the join snapshot has its custom info read here. The field is cleared
                    // afterwards, so later updates do not re-read it.
                    if (!TextUtils.isEmpty(bcUser.getCustomInfo()) && isBeforeJoining) {
                        bmUser.setInBackground(GsonUtils.getInstance().fromJson(bcUser.getCustomInfo(), UserCustomInfo.class).inBackground);
                        bcUser.setCustomInfo(null);
                    }

                    // In big rooms, an attendee's UI is told about each joining id in turn through
                    // guestEnters.
                    if (mBMParticipantVM != null && getBMMeetingConfig().isBigRoom() && mBMParticipantVM.getLocalBMUser() != null && mBMParticipantVM.getLocalBMUser().getPermission().ordinal() == BCUserPermission.ATTENDEE.ordinal()) {
                        // 插入的数据是同时插入多个的，所以需要逐个判断处理一下
                        setGuestEnters(bcUser.getUserID());
                    }


                    // A main stream model is created only when hasStreamModel says the local
                    // permission may see this user.
                    boolean hasStreamModel = hasStreamModel(bmUser, BMConstants.TypeStreamModel.TYPE_MAIN);
                    if (hasStreamModel) {
                        BMConstants.TypeStreamModel streamModelType = mBMStreamModelVM.getStreamModelType(bmUser, null);
                        mBMStreamModelVM.createStreamModel(bmUser, streamModelType);
                    }
                    if (!isBeforeJoining && mBMParticipantVM != null && mBMRoomStateVM != null) {
                        if (mBMParticipantVM.getLocalBMUser() != null && !checkIsTp(bmUser) && !bmUser.isSignal()) {
                            // The sound plays when any of these holds: the local user is host or
                            // co-host and the host join-sound setting is 1; the local user is
                            // MANAGER, that setting is 0 and the member setting is 1; the local
                            // user ranks below MANAGER and the member setting is 1; or the custom
                            // lock-screen, sound and notice flag is off and the member setting is
                            // 1.
                            if (mBMParticipantVM.getLocalBMUser().getPermission().ordinal() <= BCUserPermission.MANAGER.ordinal() && mBMRoomStateVM.getOpenJoinSoundToMaster().intValue() == 1
                                    || (mBMParticipantVM.getLocalBMUser().getPermission().ordinal() == BCUserPermission.MANAGER.ordinal() && mBMRoomStateVM.getOpenJoinSoundToMaster().intValue() == 0 && mBMRoomStateVM.getJoinCueVoiceSub() == 1)
                                    || (mBMRoomStateVM.getJoinCueVoiceSub() == 1 && mBMParticipantVM.getLocalBMUser().getPermission().ordinal() > BCUserPermission.MANAGER.ordinal())
                                    || (!CustomConfig.getInstance().isShowLockScreenOrSoundOrNotice() && mBMRoomStateVM.getJoinCueVoiceSub() == 1)) {
                                MediaHelper.getInstance().playSound();
                            }
                        }
                    }

                    // Users whose position contains the _toupingma marker are flagged for the
                    // meeting-outside handling.
                    if (checkIsTp(bmUser)) {
                        bmUser.setMeetingOutSideTp(true);
                    }
                    onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_PARTICIPANT_JOIN, bmUser);

                    boolean isShow = false;
                    // For a live join of a visible user with joinMode 0 on an android terminal
                    // with the custom notice flag on, the notice also needs the
                    // allow-member-notice setting to be 1. In every other case only the
                    // show-in-out setting decides.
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
                        // Type 1 marks a join notice in the chat stream. The warning listener gets
                        // the same event as MC_USER_JOIN.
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
                // After the snapshot, the hands-up list is reloaded for the room and any focused
                // stream is applied again, now that all present users exist.
                if(isBeforeJoining) {
                    mBMParticipantVM.updateHandsUpList(mBMRoomStateVM.getRoomId());
                    WindowManger.getInstance().setForceOn(WindowManger.getInstance().getBmCustom(),mBMStreamModelVM,mBMRoomStateVM,mForeOnSubject);
                }

                // A live batch whose first user is an ATTENDEE in a meeting above 1000 people gets
                // a 5000 ms refresh without sorting. 500 * 10 equals the 5000 the debounce logic
                // treats as long. Any other batch refreshes after 500 ms with sorting.
                if (!isBeforeJoining && !userList.isEmpty() && userList.get(0).getPermission().equals(BCUserPermission.ATTENDEE) && getMeetingNum() > 1000) {
                    onUserListChangeListeners(500 * 10, false);
                    onWindowChangeListeners(500 * 10, false);
                } else {
                    onUserListChangeListeners(500, true);
                    onWindowChangeListeners(500, true);
                }
            });
            // This call is outside the queued task, so it reports the list as it stands when the
            // callback arrives, which can be before this batch is added.
            onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_USER_LIST_CHANGE, mBMParticipantVM.getBMUserLists());
        }

        // Runs on the callback thread and answers a role-filtered query. Each user is taken from
        // the participant view model when known; otherwise it is wrapped in a new BMUser that is
        // not added to the view model, with the local flag set by comparing ids.
        @Override
        public void onGuestsHostsCohostsList(String roomId, String permission, int total, List<BCUser> list) {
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
                // The custom info is read for the background flag and then cleared on the incoming
                // object.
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

        // Same pattern as onGuestsHostsCohostsList, for a paged user list. Results reach the
        // listener only while the meeting has at most 1000 people, and the count passed is the
        // size of this page, not the room total.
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

            if (onWaitRoomListListener != null && 1000 >= getMeetingNum()) {
                onWaitRoomListListener.onWaitRoomList(null, bmUserList.size(), bmUserList, bcUsersPageInfo.isWaitRoom);
            }
        }

        // Wraps query results like the list handlers, without reading custom info, and hands them
        // to the query listener on the callback thread.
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

        // Same wrapping as onQueryUsers, delivered to the search listener.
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

        // Builds local state after a join or a return from the wait room. It creates or fetches
        // the local user (createUser with true), arms the first-frame event, applies the stored
        // mirror choice and creates the main stream model. It then converts and stores room info,
        // shows the join loading state and fires RT_ROOM_INIT and TYPE_JOINED.
        private void waitToRoom(BCUser user, BCRoomInfo info) {

            BMUser bmUser = mBMParticipantVM.createUser(user, true);
            bmUser.setNeedUpdateFirstFrame(true);
            bmUser.setVideoMir(isVideoMir);
            // A non-manager joining a room that is muted as a whole has the config's audio flag
            // turned off. Later publish decisions and warnings read that flag.
            if (bmUser.getPermission().ordinal() > BCUserPermission.MANAGER.ordinal() && info.isAudioOff() && mBMMeetingConfig.isAudioEnable()) {
                mBMMeetingConfig.setAudioEnable(false);
            }
            // Resets the exit flags so this user object counts as active again after a previous
            // leave.
            bmUser.setIsSelfExit(false);
            bmUser.setIsReleaseMeeting(false);
            BMConstants.TypeStreamModel streamModelType = mBMStreamModelVM.getStreamModelType(bmUser, null);
            mBMStreamModelVM.createStreamModel(bmUser, streamModelType);

            BMRoomInfo bmRoomInfo = new BMRoomInfo();
            bmRoomInfo.convert(info);
            mBMRoomStateVM.setBMRoomInfo(bmRoomInfo);
            setJoinLoadingState(true);
            onRoomChangeListeners(BMConstants.RoomInfoType.RT_ROOM_INIT, bmRoomInfo);
            if (BoomCoreAPI.getInstance().getBMMeetingStateListener() != null) {
                BoomCoreAPI.getInstance().getBMMeetingStateListener().onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_JOINED, bmUser);
            }
            // Stores the current audio route reported by the core API, so the UI starts with the
            // right output device.
            mBMRoomStateVM.setAudioRoute(BoomCoreAPI.getInstance().getCurrentAudioRoute());
            mBMRoomStateVM.setMeetingWatermarkNumberSub(mBMRoomStateVM.getMeetingWatermarkNumber());

            // Still in the wait room: all playback is muted.
            if (isWaitRoomSub()) {
                setMuteAllAudio(true);
            }
        }

        // Only emits messages: the publish-status JSON, then at most one mute warning. An
        // audio-off room comes first; otherwise mute-on-join 1 for a non-manager with audio
        // enabled; otherwise mute-on-join 2 when the room total is 6 or more. Example: muteJoining
        // 2, total 7, attendee with audio on gives MC_USER_MIC_MSSTER_MUTE.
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

        // Uses contains, so each listed text matches anywhere in the id. An id with robot_ in the
        // middle is skipped just like one that starts with it.
        private boolean checkIsGnoreUser(BCUser user) {
            String userID = user.getUserID();
            for (int i = 0; i < ignoreUsersPrefix.length; i++) {
                if (userID.contains(ignoreUsersPrefix[i])) {
                    return true;
                }
            }
            return false;
        }

        // True when the user's position string contains the _toupingma marker.
        private boolean checkIsTp(BMUser bmUser) {
            if (bmUser.getPos().contains("_toupingma")) {
                return true;
            }
            return false;
        }

        // True for ids that contain -mixer-. The visibility rules treat these users as
        // mixed-stream sources.
        private boolean checkIsMix(BMUser user) {

            return user.getUserId().contains("-mixer-");
        }

        // Applies a remote user update in four steps: the nickname change, permission transitions,
        // raise-hand and background flags from the custom info JSON, then view-model updates and a
        // refresh. The permission branches compare the old value (proPermission) with the new one,
        // and only the first matching branch runs.
        @Override
        public void onUpdateUser(String roomId, BCUser bcUser) {
            String customInfo = bcUser.getCustomInfo();
            BMLogCat.d("BM-BMRoom: " + " : mBCEventHandler.onUpdateUser : " + roomId + " : " + bcUser.getUserName() + "master:" + (mBMRoomStateVM != null ? mBMRoomStateVM.getMasterId() : "null") + "info:" + customInfo);
            // The custom info string is read before queuing, because the task below clears it on
            // the incoming object.
            mExecutor.execute(() -> {
                BMUser bmUser = mBMParticipantVM.getUser(bcUser.getUserID());
                BMUser localBMUser = mBMParticipantVM.getLocalBMUser();
                if (bmUser == null) return;
                String nickName = bmUser.getNickName();
                // A null stored nickname skips the change notification.
                if (nickName != null && !nickName.equals(bcUser.getUserName())) {
                    bmUser.setNickName(bcUser.getUserName());
                    onUserChangeListeners(BMConstants.UserInfoType.UT_USER_NICKNAME, bmUser);
                    onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_NICKNAME_CHANGE, bmUser);
                }
                BMRoomInfo bmRoomInfo = mBMRoomStateVM.getBMRoomInfo();
                BCUserPermission proPermission = bmUser.getPermission();
                // The new permission is stored before the branches, which use proPermission for
                // the old value.
                bmUser.setPermission(bcUser.getPermission());
                BMLogCat.d("BM-BMRoom:  : mBCEventHandler.onUpdateUser : UserId:" + bmUser.getUserId() + " permission:" + bmUser.getPermission() + "proPermission:" + proPermission);
                // The local user became host. It warns with the previous host's name when that
                // user is still known, lowers all the local user's raised hands, and refreshes the
                // raise-hand state.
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
                    if (isInWorkShops()) {
                        if (bcUser.getPermission() == BCUserPermission.OTHER) {
                            bcUser.setPermission(BCUserPermission.HONORED_GUEST);
                        }
                    } else {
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
                    if (getBMMeetingConfig().isBigRoom()) {
                        BoomCoreAPI.getInstance().getUserList(500, 0, "");
                    }
                } else if (bmUser.isLocal() && proPermission == BCUserPermission.HONORED_GUEST && bcUser.getPermission() == BCUserPermission.ATTENDEE) {
                    setUndoLocalGuest();
                    onMessageWarnListener(BMConstants.MessageCode.MC_ROOM_UNDO_HONORED_CHANGE_LOCAL);
                }

                // Reported here and again after the custom-info step. That second check compares
                // with the incoming object's permission, which the live-mode branch may have
                // rewritten.
                if (proPermission != bmUser.getPermission()) {
                    onUserChangeListeners(BMConstants.UserInfoType.UT_USER_PERSISSION, bmUser);
                }
                // Only keys listed in updateKeys are applied, so a partial update leaves the other
                // flags unchanged.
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
                            // Audio hand lowered. A local user whose cancel flag is set gets
                            // UT_USER_AUDIO_UNHANDSUP. Otherwise the flag is only set to true.
                            // onMsgUserControl clears it before lowering the hand after a host
                            // reply, so that echoed update stays silent. Remote users never get
                            // this notice here.
                            if (userCustomInfo.raiseHandsAudio) {//语音发言上线

                                bcUser.setAudioRaiseHands(true);
                                onUserChangeListeners(BMConstants.UserInfoType.UT_USER_AUDIO_HANDSUP, bmUser);
                            } else {//语音发言下麦

                                bcUser.setAudioRaiseHands(false);
                                if (bmUser.isLocal() && bmUser.isSelfAudioHandsUpCancel()) {
                                    onUserChangeListeners(BMConstants.UserInfoType.UT_USER_AUDIO_UNHANDSUP, bmUser);
                                } else {
                                    bmUser.setSelfAudioHandsUpCancel(true);
                                }
                            }
                            bmUser.setAudioHandsUp(bcUser.isAudioRaiseHands());
                        }
                        // Video hand handling follows the same cancel-flag rule as the audio hand
                        // above.
                        if (userCustomInfo.updateKeys.contains("raiseHandsVideo")) {
                            if (userCustomInfo.raiseHandsVideo) {//视频发言上限

                                bcUser.setVideoRaiseHands(true);
                                onUserChangeListeners(BMConstants.UserInfoType.UT_USER_VIDEO_HANDSUP, bmUser);
                            } else {//视频发言下麦

                                bcUser.setVideoRaiseHands(false);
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
                    // Clears the raw info and custom info, so a later update does not re-read
                    // these keys.
                    bcUser.setInfo("");
                    bcUser.setCustomInfo(null);
                }
                if (proPermission != bcUser.getPermission()) {
                    onUserChangeListeners(BMConstants.UserInfoType.UT_USER_PERSISSION, bmUser);
                }
                // A background app skips the refresh requests, but the view models are still
                // updated.
                mBMParticipantVM.updateUser(bmUser);
                mBMStreamModelVM.updateStreamModelSortTypes();
                if (!mBMRoomStateVM.isAppBackGround()) {
                    onWindowChangeListeners(500, true);
                    onUserListChangeListeners(500, true);
                }
                onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_USER_LIST_CHANGE, mBMParticipantVM.getBMUserLists());
            });
        }

        // Removes the cached stream model for a stream id. Code 1001 also clears focus when that
        // model is focused. Code 1002 only removes it, and other codes do nothing.
        @Override
        public void onOperateUser(String roomId, int code, String streamId) {
            mExecutor.execute(() -> {
                BMLogCat.d("BM-BMRoom:  : mBCEventHandler.onOperateUser : " + streamId + "  code:" + code);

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

        // Merges a published local stream into the local user, creating or updating it, and
        // ensures a stream model of the derived type exists. It then notifies screen or audio and
        // video changes, refreshes, applies the mirror setting again and updates the mixed stream.
        @Override
        public void onLocalPublish(String roomId, BCBoomStream bcStream) {
            mExecutor.execute(() -> {
                BMLogCat.d("BM-BMRoom:  : mBCEventHandler.onLocalPublish : " + roomId + " : " + bcStream.getStreamID() + bcStream.getStreamState() + "thread:" + bcStream);
                BMUser bmUser = mBMParticipantVM.getLocalBMUser();
                if (bmUser == null) {
                    BMLogCat.d("BM-BMRoom:  : mBCEventHandler.onLocalPublish : user is NULL : " + bcStream.getUserID());
                    return;
                }
                BMBoomStream bmBoomStream = bmUser.getBmBoomStream(bcStream.getStreamID());
                if (bmBoomStream == null) {
                    bmBoomStream = new BMBoomStream(bcStream);
                    bmUser.addBmBoomStream(bmBoomStream);
                } else {
                    bmBoomStream.update(bcStream);
                }

                BMConstants.TypeStreamModel streamType = mBMStreamModelVM.getStreamModelType(bmUser, bmBoomStream);
                BMStreamModel bmStreamModel = mBMStreamModelVM.createStreamModel(bmUser, streamType);
                // Without a model there is nothing to show, so the user update and notices are
                // skipped.
                if (bmStreamModel == null) {
                    BMLogCat.d("BM-BMRoom:  : mBCEventHandler.onLocalPublish : BMStreamModel is NULL");
                    return;
                }
                mBMStreamModelVM.updateStreamModel(bmUser, streamType);
                mBMParticipantVM.updateUser(bmUser);
                if (streamType == BMConstants.TypeStreamModel.TYPE_SCREEN) {
                    onUserChangeListeners(BMConstants.UserInfoType.UT_USER_SCREEN, bmUser);
                } else {
                    BMLogCat.d("BM-BMRoom:  : mBCEventHandler.onLocalPublish : audio:" + bmUser.isAudioEnable() + "video:" + bmUser.isVideoEnable());
                    onUserChangeListeners(BMConstants.UserInfoType.UT_USER_AUDIO, bmUser);
                    onUserChangeListeners(BMConstants.UserInfoType.UT_USER_VIDEO, bmUser);
                }

                onUserListChangeListeners(500, true);
                onWindowChangeListeners(500, true);
                setVideoMir(isVideoMir);
                mixStreamHelper.updateMixStream();
                onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_USER_STATUS, bmUser);
            });
        }

        // Removes an unpublished local stream. A screen stream's model is removed, while the main
        // model is only updated, so the local tile stays with its media off.
        @Override
        public void onLocalUnPublish(String roomId, BCBoomStream bcStream) {
            mExecutor.execute(() -> {
                BMLogCat.d("BM-BMRoom:  : mBCEventHandler.onLocalUnPublish : " + roomId + " : " + bcStream.getStreamID() + "thread" + Thread.currentThread().getName());
                BMUser user = mBMParticipantVM.getLocalBMUser();
                if (user == null) {
                    BMLogCat.d("BM-BMRoom:  : mBCEventHandler.onLocalUnPublish : bmuser is null");
                    return;
                }
                BMBoomStream bmBoomStream = user.getBmBoomStream(bcStream.getStreamID());
                if (bmBoomStream != null) {
                    user.removeBmBoomStream(bmBoomStream);
                }

                // bmBoomStream is null when the stream was unknown; getStreamModelType then
                // decides from the user alone.
                BMConstants.TypeStreamModel streamType = mBMStreamModelVM.getStreamModelType(user, bmBoomStream);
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

        // Merges remote streams into their users, one stream at a time. Each stream's model is
        // created or updated, screen shares get layout and focus handling, and a single refresh is
        // requested after the batch unless the audio-off countdown is running.
        @Override
        public void onRemotePublish(String roomId, List<BCBoomStream> bcStreamList, boolean isBeforeJoining) {
            mExecutor.execute(() -> {
                BMLogCat.d("BM-BMRoom:  : mBCEventHandler.onRemotePublish: " + roomId + "isBeforeJoining：" + isBeforeJoining + " : " + bcStreamList.size());
                // Permission of the last non-snapshot user in the batch, ATTENDEE by default.
                // After the loop it picks the refresh delay.
                BCUserPermission otype = BCUserPermission.ATTENDEE;
                for (BCBoomStream bcStream : bcStreamList) {
                    BMLogCat.d("BM-BMRoom:  mBCEventHandler.onRemotePublish :  userId:" + bcStream.getUserID());
                    BMUser bmUser = mBMParticipantVM.getUser(bcStream.getUserID());
                    // Streams of users not in the participant view model are skipped; onUserJoined
                    // must have run first.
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
                        // A host's earlier remote-control click armed this flag. The first stream
                        // after it records the mic and camera control-end events, then clears it.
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
                    // A new screen share while another exists only warns; WindowManger then adapts
                    // the layout. A picture lock in place is released so the share can be shown.
                    if (streamType == BMConstants.TypeStreamModel.TYPE_SCREEN) {
                        if (mBMStreamModelVM.hasShareScreen()) {//已经有共享
                            onMessageWarnListener(BMConstants.MessageCode.MC_USER_SHARE_SCREEN, bmUser.getNickName());
                        }
                        WindowManger.getInstance().onShareScreen(null, mBMStreamModelVM, mBMRoomStateVM, mBMParticipantVM);
                        if (getPictureLockDefault()) {
                            pictureLockObservable.setParameter(false);
                        }
                    }

                    // Sub streams never get their own model, and hasStreamModel filters by what
                    // the local permission may see.
                    if (!bcStream.isSub() && hasStreamModel(bmUser, streamType)) {
                        bmStreamModel = mBMStreamModelVM.createStreamModel(bmUser, streamType);
                    }

                    mixStreamHelper.updateMixStream();
                    if (streamType == BMConstants.TypeStreamModel.TYPE_SCREEN) {
                        WindowManger.getInstance().setRoll(WindowManger.getInstance().getBmCustom(), mBMRoomStateVM, mBMStreamModelVM, mBMParticipantVM, onRollListener);
                        // Auto focus happens only when this is the one share in the room and
                        // nothing is force-focused.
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
                if (isBeforeJoining) {
                    WindowManger.getInstance().setForceOn(WindowManger.getInstance().getBmCustom(), mBMStreamModelVM, mBMRoomStateVM, mForeOnSubject);
                }
                if (mAudioOffTime <= 0) {
                    BMLogCat.d("BM-BMRoom:  : mBCEventhandler.onRemotePublish refresh");
                    // A snapshot always refreshes after 500 ms with sorting. A live batch from an
                    // ATTENDEE or lower in a meeting above 1000 people waits 5000 ms without
                    // sorting.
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

        // Decides whether a user's stream should get a model for the local user. Live mode
        // (isInWorkShops) shows users by permission; other modes hide mixer users and show
        // _toupingma users only for screen streams. With no local user yet, nothing is shown.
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
                // The local user is HONORED_GUEST_V or above (smaller or equal ordinal).
                if (localBCUserPermission.ordinal() <= BCUserPermission.HONORED_GUEST_V.ordinal()) {//如果我是免提以上权限
                    // && binds tighter than ||, so this hides mixer users, _toupingma users that
                    // are not sharing a screen, and users ranked below HONORED_GUEST_V.
                    if (checkIsMix(bmUser) || checkIsTp(bmUser) && !bmUser.isScreenEnable() || permissionBeRemovedType.ordinal() > BCUserPermission.HONORED_GUEST_V.ordinal()) {
                        result = false;
                    } else {
                        result = true;
                    }
                } else {//其他情况 只有流类型为mix的显示。
                    // Lower local permissions see only mixer users.
                    if (checkIsMix(bmUser)) {//其他情况只看到mix流
                        result = true;
                    } else {
                        result = false;
                    }
                }

                return result;
            } else {
                // Non-live mode: a _toupingma user is shown only when the requested type is
                // TYPE_SCREEN.
                boolean result = !checkIsMix(bmUser);
                return result && (!checkIsTp(bmUser) || BMConstants.TypeStreamModel.TYPE_SCREEN.equals(streamModel));
            }
        }

        // Removes a remote stream. Screen models, and in live mode all models of AUDIENCE_A and
        // AUDIENCE users, are removed. Other main models stay and are only updated. Focus, speaker
        // detection, the mixed stream and a refresh follow.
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

                // Records the first-frame events for a closed mic or camera after a remote-control
                // click, then clears the flag.
                if (bmUser.isNeedUpdateFirstFrame()) {
                    if (bcStream.isAudioEnable()) {
                        sendEventMessage(EventAction.PERF_MICCONTROL_END, 1, "成功关闭" + bmUser.getNickName() + "麦克风", bmUser.getUserId());
                    }
                    if (bcStream.isVideoEnable()) {
                        sendEventMessage(EventAction.PERF_CAMERACONTROL_END, 1, "成功关闭" + bmUser.getNickName() + "摄像头", bmUser.getUserId());
                    }
                    bmUser.setNeedUpdateFirstFrame(false);
                }
                // A known stream is released and removed, and its type comes from the stream
                // itself. For an unknown stream the incoming screen flag decides, or else the
                // user's main type.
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
                if (streamType == BMConstants.TypeStreamModel.TYPE_SCREEN || (isInWorkShops() && (bmUser.getPermission() == BCUserPermission.AUDIENCE_A || bmUser.getPermission() == BCUserPermission.AUDIENCE))) {//满足这个条件也要删除

                    BMLogCat.d("BM-BMRoom:  : removeStreamModel:" + bmBoomStream);
                    streamModel = mBMStreamModelVM.removeStreamModel(bmUser, streamType);
                } else {
                    streamModel = mBMStreamModelVM.updateStreamModel(bmUser, streamType);
                    mBMParticipantVM.updateUser(bmUser);
                }
                if (streamType == BMConstants.TypeStreamModel.TYPE_SCREEN) {
                    // WindowManger restores the layout and roll state after a share ends.
                    WindowManger.getInstance().onCancleShareScreen(streamModel, mBMParticipantVM, mBMStreamModelVM, mBMRoomStateVM, onRollListener);
                }
                if (speakerDetector != null && bmBoomStream != null)
                    speakerDetector.removeSpeaker(bmBoomStream.getStreamID());

                if (mAudioOffTime <= 0) {
                    mBMParticipantVM.updateUser(bmUser);

                    // In a meeting above 1000 people, leaving ATTENDEE-or-lower streams refresh
                    // after 5000 ms, but still with sorting.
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


        // Parses a custom message and routes it by its domain field: room-control, user-control or
        // server. Other domains are ignored. Malformed JSON or a missing field throws and is only
        // logged by the catch below.
        @Override
        public void onMessage(String roomId, BCMessageInfo bcMessageInfo) {
            BMLogCat.d("BM-BMRoom:  : mBCEventhandler.onMessage : " + roomId + " : " + bcMessageInfo.getMsg());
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
                        // Server messages carry no sender, so an empty from is passed.
                        onMsgServerControl("", jsonObject.get("method").getAsString(), jsonObject.getAsJsonObject("params"));
                    }
                } catch (Exception e) {
                    BMLogCat.d("BM-BMRoom:  : mBCEventhandler.onMessage: " + e.getMessage());
                }
            });
        }


        // Applies the room's shared custom state (layout, focus, sign-in, likes, cloud record)
        // from JSON. isRoomSynced means a full state sync, which resets WindowManger first. Echoes
        // from the main venue after the first run are only stored, not applied.
        @Override
        public void onCustomStats(String customJson, boolean isRoomSynced) {
            mExecutor.execute(() -> {
                BMLogCat.d("BM-BMRoom:  : mBCEventhandler.OnCustomStats : " + customJson + " isRoomSynced:" + isRoomSynced);
                BMCustom bmCustom;
                try {
                    bmCustom = GsonUtils.getInstance().fromJson(customJson, BMCustom.class);
                } catch (Exception e) {
                    BMLogCat.e("BM-BMRoom: mBCEventhandler.OnCustomStats" + e.getMessage());
                    return;
                }

                // A full sync starts from a clean WindowManger, so stale layout state is not
                // merged.
                if (isRoomSynced) WindowManger.getInstance().destroy();
                // A parse failure or missing stats returns before isCustomStatsFirst is cleared,
                // so the next valid message still counts as the first.
                if (bmCustom == null || bmCustom.getCustomStats() == null) {
                    BMLogCat.d("BM-BMRoom:  : mBCEventhandler.OnCustomStats : 数据异常");
                    return;
                }

                // After the first run, a message from the venue while it is in the main layout is
                // only stored.
                if (WindowManger.getInstance().isMessageFormVenue(bmCustom, getBMParticipantVM()) && WindowManger.getInstance().isMainLayout(bmCustom, getBMParticipantVM()) && !isCustomStatsFirst) {
                    WindowManger.getInstance().updateCustomPersistence(bmCustom, getBMRoomStateVM(), isRoomSynced, isCustomStatsFirst);
                    return;
                }
                // Also store-only: a venue message outside the main layout that repeats the
                // current layout mode, while that mode is not 2.
                if (WindowManger.getInstance().isMessageFormVenue(bmCustom, getBMParticipantVM()) && !WindowManger.getInstance().isMainLayout(bmCustom, getBMParticipantVM())
                        && bmCustom.getCustomStats().getLayoutMode() == getBMRoomStateVM().getRoomMode() && 2 != getBMRoomStateVM().getRoomMode() && !isCustomStatsFirst) {
                    WindowManger.getInstance().updateCustomPersistence(bmCustom, getBMRoomStateVM(), isRoomSynced, isCustomStatsFirst);
                    return;
                }

                WindowManger.getInstance().onCustomChange(bmCustom, getBMParticipantVM(), getBMRoomStateVM(), isRoomSynced);
                WindowManger.getInstance().updateCustomPersistence(bmCustom, getBMRoomStateVM(), isRoomSynced, isCustomStatsFirst);

                int oldLayoutMode = getBMRoomStateVM().getRoomMode();
                int layoutMode = bmCustom.getCustomStats().layoutMode;

                // A real switch into layout mode 2 raises MC_MAIN_LAYOUT_NO_PAGE. A switch from
                // mode 2 into another mode raises MC_MAIN_LAYOUT_CANCLE.
                if (WindowManger.getInstance().isLayoutModeChange(bmCustom) && layoutMode != oldLayoutMode && 2 == layoutMode) {

                    onMessageWarnListener(BMConstants.MessageCode.MC_MAIN_LAYOUT_NO_PAGE);
                }

                if (WindowManger.getInstance().isLayoutModeChange(bmCustom) && layoutMode != oldLayoutMode && 2 != layoutMode && 2 == oldLayoutMode) {

                    onMessageWarnListener(BMConstants.MessageCode.MC_MAIN_LAYOUT_CANCLE);
                }

                // Device terminals apply the full set: layout mode, subtitles, layout switching,
                // main-layout following, defined layout and roll. Other terminals apply only the
                // layout mode, and any non-zero mode sets layout style 7.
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
                // On the first run, the focused user is queried so a user not yet in the list can
                // be shown.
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
                // In the main layout, a non-venue switch into mode 2 reports the layout at once,
                // and the refresh is skipped only for that switch. Outside the main layout,
                // refreshes are always requested without sorting.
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

                // Cleared only here, so every early return above leaves the message counted as the
                // first.
                isCustomStatsFirst = false;
            });

        }

        // Applies a remote mute or unmute of audio or video on an existing stream. The old values
        // are read from the user before the stream changes, so the comparisons below see the real
        // transition. Unknown users, streams or models end the task.
        @Override
        public void onStreamAVStateChange(BCBoomStream bcStream, boolean audioEnable, boolean videoEnable) {
            if (mExecutor == null) return;
            mExecutor.execute(() -> {
                BMUser bmUser = mBMParticipantVM.getUser(bcStream.getUserID());
                if (bmUser == null) return;

                BMBoomStream bmBoomStream = bmUser.getBmBoomStream(bcStream.getStreamID());
                if (bmBoomStream == null) {
                    BMLogCat.d("BM-BMRoom:  : mBCEventhandler.onStreamAVStateChange : bmboomStream is null" + bcStream.getStreamID());
                    return;
                }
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

                if (speakerDetector != null) {
                    // The speaker is removed on any AV change, so detection starts again from
                    // fresh levels.
                    speakerDetector.removeSpeaker(bcStream.getStreamID());
                }
                mBMStreamModelVM.updateStreamModel(bmUser, streamType);
                mBMParticipantVM.updateUser(bmUser);

                // Refreshes only on a real change, and not during the audio-off countdown.
                if (mAudioOffTime <= 0 && (oldAudioEnable != audioEnable || oldVideoEnable != videoEnable)) {
                    onWindowChangeListeners(500
                            , true);
                    onUserListChangeListeners(500, true);
                }

                if (oldAudioEnable != audioEnable) {
                    onUserChangeListeners(BMConstants.UserInfoType.UT_USER_AUDIO, bmUser);
                    // Only the first changed track consumes the first-frame flag. If audio and
                    // video change together, the video event is not sent.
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

        // Tracks a stream's state and requests a window refresh when it becomes STREAM_ADDED
        // outside the audio-off countdown. The stream is created on the user when it is unknown.
        // Users or types without a model are ignored.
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

                // The main type is derived from the user alone, and the stream's own screen flag
                // switches it to TYPE_SCREEN.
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

        // Tracks the signalling connection. A disconnect schedules the 40-second exit message and
        // marks the connection down. A reconnect cancels that message, clears stored info and
        // marks the connection up. A timeout only warns.
        @Override
        public void onConnectionChangedToState(BCConnectionStateType type, int errorCode) {
            BMLogCat.d("BM-BMRoom:  mBCEventhandler.onConnectionChangedToState : " + type + " : " + errorCode);
            mExecutor.execute(() -> {
                if (type == BCConnectionStateType.BC_CONNECTION_STATE_DISCONNECTED) {
                    // At most one exit message is pending; hasMessages(0) stops repeated
                    // disconnects from stacking. 0 is TYPE_DISCONNECT_EXIT, and 40 * 1000 equals
                    // TIME_DISCONNECT_EXIT.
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

        // Applies room-level updates. For non-managers it enforces a room-wide mute or lifts it.
        // It then stores lock, mute, self-open and host values, reports lock changes, and starts
        // the audio-off countdown when mute settings change.
        @Override
        public void onUpdateStats(String roomId, BCRoomInfo bcRoomInfo) {
            mExecutor.execute(() -> {
                BMLogCat.d("BM-BMRoom:  mBCEventhandler.onUpdateStats : isAudioOff:" + bcRoomInfo.isAudioOff() + "isLock:" + bcRoomInfo.isLock() +
                        "isAudioOff:" + bcRoomInfo.isAudioOff() + "isSelfOpenAudio:" + bcRoomInfo.isSelfOpenAudio() + "isLocalControllerAudio:" + isLocalControllerAudio + "，updates" + bcRoomInfo.getUpdates().toString());
                BMUser bmUser = mBMParticipantVM.getLocalBMUser();
                // True when the update map carries an audioOff entry that reads as true, even if
                // the stored state already matches.
                boolean isAudio = isAudioOff(bcRoomInfo.getUpdates());

                if (bmUser.getPermission().ordinal() > BCUserPermission.MANAGER.ordinal()) {
                    // Runs when the stored mute state differs from the incoming one, or when the
                    // update map says audioOff, so a repeated mute command is applied again.
                    if (mBMRoomStateVM.isAudioOff() != bcRoomInfo.isAudioOff() || isAudio) {
                        if (bcRoomInfo.isAudioOff()) {//房间静音开启
                            // Only the first mute of a cycle records the local mic state, so
                            // repeated mutes do not overwrite it with the already-muted value.
                            if (isFirstAllSilent) {
                                isLocalControllerAudio = bmUser.isAudioEnable();  //记录本端的状态
                            }
                            setAudioEnable(false, true);
                            // Set after setAudioEnable, which itself sets the flag back to true.
                            isFirstAllSilent = false;
                            onMessageWarnListener(BMConstants.MessageCode.MC_ROOM_AUDIOOFF_OPEN);
                        } else {
                            isFirstAllSilent = true;
                            // The mic is reopened only if it was on before the mute and is off
                            // now. setAudioEnable with isSuper false clears
                            // isLocalControllerAudio, so a manual change during the mute cancels
                            // this restore.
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
                // Old values are read before the stored room info is overwritten, to detect
                // changes.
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
                    // Starts the three-second quiet period. Message 1 is TYPE_ROOM_AUDIO_OFF and
                    // repeats every 1000 ms until mAudioOffTime reaches zero.
                    mAudioOffTime = 3000;
                    mMainhandler.sendEmptyMessageDelayed(1, 1000);
                    onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_MIC_STATUS_CHANGE);
                    onRoomChangeListeners(BMConstants.RoomInfoType.RT_ROOM_MUTE, bmRoomInfo);
                }
                // Self-opening the mic is now allowed, so a pending audio raise-hand is withdrawn.
                if (bcRoomInfo.isSelfOpenAudio() && bmUser.isAudioRaiseHands()) {
                    operateHandsUp("raiseHandsAudio", false, bmUser.getUserId());
                }
                mBMRoomStateVM.setOpenWaitingRoom(bcRoomInfo.isWaitRoom());
            });
        }

        // Removes a leaving user. The state callbacks run before userLeave, while the user is
        // still in the list. A _toupingma user leaving the last user alone on gateway 2 without
        // auto exit gets MC_TP_USER_LEAVE instead of the normal leave warning.
        @Override
        public void onUserLeave(String roomId, BCUser bcUser, boolean autoExit) {
            BMLogCat.d("BM-BMRoom:   : mBCEventHandler.onUserLeave : " + roomId + " : userName" + bcUser.getUserName() + "userID" + bcUser.getUserID());
            mExecutor.execute(() -> {
                BMUser bmUser = mBMParticipantVM.getUser(bcUser.getUserID());


                onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_PARTICIPANT_LEFT, bmUser);
                onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_USER_LIST_CHANGE, mBMParticipantVM.getBMUserLists());
                userLeave(roomId, bmUser);


                if (bcUser.getPos().contains("_toupingma") && mBMParticipantVM.getUserCount() == 1 && mBMMeetingConfig.getGateway() == 2 && !autoExit) {
                    onMessageWarnListener(BMConstants.MessageCode.MC_TP_USER_LEAVE);
                } else {
                    onMessageWarnListener(BMConstants.MessageCode.MC_USER_LEAVE, bcUser.getUserName());
                }


            });
        }

        // Tells the UI the room closed, with a separate code for single-chat rooms, then reports
        // TYPE_LEAVE. The early return skips that report when there is no local user.
        @Override
        public void onRoomClosed(String roomId) {
            mExecutor.execute(() -> {
                BMLogCat.d("BM-BMRoom:  mBCEventhandler.onRoomClosed : roomId:" + roomId);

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

        // Runs on the callback thread: warns MC_EXIT and stops AI identification.
        @Override
        public void onLeaveRoom() {
            BMLogCat.d("BM-BMRoom: BC-BoomBloud onLeaveRoom : ");
            onMessageWarnListener(BMConstants.MessageCode.MC_EXIT);
            stopAITesting();
        }

        // Handles a user being removed. In the wait room only the local user's own eviction
        // matters. In the meeting the local user gets MC_LOCAL_EVICT, and a remote user is removed
        // with a warning unless it is a mixer user.
        @Override
        public void onEvicted(String roomID, BCUser bcUser) {
            mExecutor.execute(() -> {
                BMLogCat.d("BM-BMRoom:  onEvicted : " + roomID + " : " + bcUser.getUserID());
                if (mBMRoomStateVM.isInWaitingRoom()) {
                    BMUser localBMUser = mBMParticipantVM.getLocalBMUser();
                    if (!bcUser.getUserID().equals(localBMUser.getUserId())) {
                        return;
                    }
                    onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_KICK_OUT, localBMUser);
                    onMessageWarnListener(BMConstants.MessageCode.MC_LOCAL_EVICT);
                } else {
                    BMUser bmUser = mBMParticipantVM.getUser(bcUser.getUserID());
                    if (bmUser == null) return;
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

        // Runs on the audio executor and ignores screen streams. It stores the level on the user.
        // When the detector reports a new active speaker for an enabled audio stream, it clears
        // the lock and requests a window refresh without sorting.
        @Override
        public void onAudioLevel(BCBoomStream stream, int level) {
            mExecutorToAudio.execute(() -> {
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

        // Runs on the callback thread and stores the route read back from the core API, not the
        // route passed in.
        @Override
        public void onAudioRouteChange(BCConstant.BRTCAudioRoute route) {
            BMLogCat.d("BM-BMRoom: brtcAudioRoute:" + route);
            mBMRoomStateVM.setAudioRoute(BoomCoreAPI.getInstance().getCurrentAudioRoute());
        }

        // A screen-capture cancel ends the session only for share-mode configs, using the same
        // MC_EXIT code as leaving.
        @Override
        public void onScreenCaptureCancel(int code) {
            if (mBMMeetingConfig.isShare()) {
                onMessageWarnListener(BMConstants.MessageCode.MC_EXIT);
            }
        }


        // After the core API re-syncs streams, models are refreshed, stream status is cleared and
        // a window refresh with sorting runs at once, skipping the debounce.
        @Override
        public void onStreamSync() {
            BMLogCat.d("BM-BMRoom: onStreamSync");
            mBMStreamModelVM.refresh();
            mBMStreamModelVM.clearStreamStatus();
            onWindowChangeListeners(true);
            if (mBMRoomStateVM != null) mBMRoomStateVM.setBRTCConnect(true);
        }

        // Marks the pull manager ready, then refreshes the models and the window directly, like
        // onStreamSync.
        @Override
        public void onJoinReady() {
            BMLogCat.d("BM-BMRoom: onJoinReady");
            PullStreamManager.getInstance(mExecutor).setJoinReady(true);
            mBMStreamModelVM.refresh();
            onWindowChangeListeners(true);
            if (mBMRoomStateVM != null) mBMRoomStateVM.setBRTCConnect(true);
        }

        // Marks the media connection as lost in the room state, after the base handler has run.
        @Override
        public void onBRTCConnectLost() {
            BMLogCat.d("BM-BMRoom: onBRTCConnectLost");
            super.onBRTCConnectLost();
            if (mBMRoomStateVM != null) mBMRoomStateVM.setBRTCConnect(false);
        }

        // Retries failed stream control. A failure to open the local mic (type 0) or camera (type
        // 1) is retried three times; the fourth failure turns the device off, resets the counter
        // and warns. For remote streams the pull flag is set to the opposite of the failed request
        // for three attempts, and the fourth only resets the counter.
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
                AtomicInteger atomicInteger = mStreamFailsCount.get(streamID + controlType);
                if (atomicInteger == null) {
                    atomicInteger = new AtomicInteger(0);
                    mStreamFailsCount.put(streamID + controlType, atomicInteger);
                }

                BMUser bmUser = mBMParticipantVM.getLocalBMUser();
                if (bmStreamModel.getUserId().equals(bmUser.getUserId())) {//本地流

                    if (controlType == 0 && isEnable) {//麦克风打开失败
                        // getAndIncrement returns 0, 1 and 2 for the first three failures, which
                        // retry. The fourth sees 3 and gives up.
                        if (atomicInteger.getAndIncrement() < 3) {
                            setAudioEnable(isEnable, true);
                        } else {
                            BMLogCat.d("BM-BMRoom: controlStreamFailed try:" + streamID);

                            setAudioEnable(!isEnable, true);
                            atomicInteger.set(0);
                            // The warning is queued behind the setAudioEnable task queued above.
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
                    // Control type 0 is audio and 1 is video here. The pull flag stores the
                    // opposite of the failed request.
                    if (controlType == 0) {//拉流失败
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

        // Runs on the callback thread. The local user's first frame records the join-end event.
        // For the stream's owner, found through the screen id conversion when the source is a
        // screen, a pending focus click records the focus-end event.
        @Override
        public void onFirstVideoFrame(String streamID, BCBoomConstants.TypeStreamSource source) {
            BMUser localUser = mBMParticipantVM.getLocalBMUser();
            if (localUser.isNeedUpdateFirstFrame()) {
                sendEventMessage(EventAction.PERF_JOINROOM_END, 1, localUser.getNickName() + "入会成功", streamID);
                localUser.setNeedUpdateFirstFrame(false);
            }


            // Screen stream ids are converted back to the owner's user id; other stream ids are
            // used as the user id directly.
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

        // Turns core error codes into UI warnings on mExecutor. Most codes map to one message code
        // with the number as parameter. Some also change local state, and 1537 and 258 are
        // ignored. Unknown codes raise MC_ERROR_VLOUD_WARN with the text "msg(code)".
        @Override
        public void onError(int errorCode, String msg) {
            mExecutor.execute(() -> {
                BMLogCat.d("BM-BMRoom:  mBCEventhandler.onError : errorCode" + errorCode + "msg：" + msg);
                switch (errorCode) {
                    case 3024:
                        // With camera ids configured, code 3024 is reported as a share-computer
                        // failure. Without them the camera is turned off and
                        // MC_ERROR_TOAST_OPEN_VIDEO is shown.
                        if (BoomMeeting.getVideoParamSdkConfig().getCameraIds() != null) {
                            onMessageWarnListener(BMConstants.MessageCode.MC_ERR_SHAR_COMPUTER_FAIL);
                        } else {
                            setVideoEnable(false, true);
                            onMessageWarnListener(BMConstants.MessageCode.MC_ERROR_TOAST_OPEN_VIDEO);
                        }

                        break;
                    case 3025:
                        // The USB audio check only changes the log line. Both paths turn the mic
                        // off and warn.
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
                        // Code 39 carries the blocked text, and only its last '#'-separated part
                        // is published.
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


        // Runs on the report executor. It updates the weak-network state from the simple report,
        // then stores a readable stats summary on the stream for the UI. The summary comes from
        // the simple report when one exists, otherwise from the full quality data.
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
                    // Round-trip time of 500 or less with loss of 40 or less counts as healthy.
                    // Example: rtt 600, loss 10, not weak: the outer test fails, so the state
                    // turns weak. On the next report with the same values the weak flag passes the
                    // outer test, and loss below 40 clears it, so recovery needs only one value
                    // under its limit.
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

                    // Loss is stored on the stream; sendMessage refuses to send chat when the
                    // local stream's loss is above 2.
                    bmBoomStream.setFinalLoss(reportSimple.getFinalLoss());
                } else {
                    // The full report path assumes quality, resolution, bitrate, statistics and
                    // packet-loss sections are present.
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
    /**
     * Page-jump value, 0 at start, that the UI sets through setPageJump and observes.
     */
    private LPKVOSubject<Integer> pageJumpPKVOSubject;

    //构造器私有
    private BMRoom() {
        // Registers this instance with the SDK meeting control as soon as it is built.
        SdkMeetingControl.getInstance().init(this);
    }

    /**
     * Creates the singleton on first use, under lock. After clearInstance the next call builds a
     * fresh instance, which needs init again.
     */
    public static BMRoom getInstance() {
        synchronized (lock) {
            if (instance == null) {
                instance = new BMRoom();
            }
        }

        return instance;
    }

    /**
     * Drops the singleton reference without tearing anything down; unInit calls it after its
     * cleanup.
     */
    public static void clearInstance() {
        instance = null;
    }

    /**
     * Prepares the instance for a meeting: reads the sort, style and page strategies from the SDK
     * config, starts three executors, creates the main handler, helpers and view models, sets
     * layout and subjects, and finally creates the core API with mExecutor and the event handler.
     * isInit becomes true only at the end.
     */
    public void init(BCConfig bcConfig, BMMeetingConfig meetingConfig) {

        BMLogCat.d("BM-BMRoom: " + " : init " + meetingConfig);

        IBMStreamModelSortStrategy streamModelMComparator = BoomMeeting.getBusSdkConfig().getBMStreamModelSortStrategy();
        IBMUserSortStrategy userMComparator = BoomMeeting.getBusSdkConfig().getBMUserSortStrategy();
        IModeStyleStrategy chooseModelStrategy = BoomMeeting.getBusSdkConfig().getBMModeStyleStrategy();
        IStreamModelPageStrategy pageStrategy = BoomMeeting.getBusSdkConfig().getBMmodelPageStrategy();

        mBMMeetingConfig = meetingConfig;
        isVideoMir = meetingConfig.isVideoMir();
        // Each executor name includes hashCode, so threads of different instances are easy to tell
        // apart.
        mExecutor = new LooperExecutor("BMRoom" + hashCode(), 0);
        mExecutorToAudio = new LooperExecutor("ToAudioBoom" + hashCode(), 0);
        mExecutorToReport = new LooperExecutor("ToReportBoom" + hashCode(), 0);
        mExecutor.requestStart();
        mExecutorToAudio.requestStart();
        mExecutorToReport.requestStart();
        // The handler is bound to the main looper with mCallback, so refresh messages are handled
        // on the UI thread.
        mMainhandler = new Handler(Looper.getMainLooper(), mCallback);

        mixStreamHelper = new MixStreamHelper(mExecutor);
        cloudRecordHelper = new CloudRecordHelper(mExecutor);
        speakerDetector = SpeakerDetector.getInstance();

        int layoutMode = meetingConfig.getLayoutMode();
        int layoutStyleFlag = meetingConfig.getLayoutStyle();

        mBMRoomStateVM = new BMRoomStateVM(layoutMode, layoutStyleFlag);
        BMLogCat.d("BM-BMRoom: " + " BMRoomStateVM create");
        mBMRoomStateVM.setShowInOutMeetingNoticeSubject(meetingConfig.isShowInOutMeetingNotice());
        mBMRoomStateVM.setShowChatMessage(BoomMeeting.getBeforeMeetingConfig().isChatMessageBubble());

        //参会人员
        mBMParticipantVM = new BMParticipantVM(userMComparator, mBMRoomStateVM, mExecutor);
        // A page strategy from the SDK config wins. Otherwise device terminals use the speaker
        // strategy with the style strategy, and every other terminal uses the phone strategy.
        if (pageStrategy != null) {
            mBMStreamModelVM = new BMStreamModelVM(streamModelMComparator, pageStrategy, mBMRoomStateVM, mExecutor);
        } else if ("device".equals(mBMMeetingConfig.getTerminalType())) {
            IStreamModelPageStrategy model = new BMStreamModelPageSpeakerStrategy(chooseModelStrategy);
            mBMStreamModelVM = new BMStreamModelVM(streamModelMComparator, model, mBMRoomStateVM, mExecutor);
        } else {
            IStreamModelPageStrategy model = new BMPhoneStreamModelPageStrategy();
            mBMStreamModelVM = new BMStreamModelVM(streamModelMComparator, model, mBMRoomStateVM, mExecutor);
        }

        // Device terminals get depth 1 and others depth 2; the stream-model view model interprets
        // the value.
        if ("device".equals(mBMMeetingConfig.getTerminalType())) {
            mBMStreamModelVM.setDeep(1);
        } else {
            mBMStreamModelVM.setDeep(2);
        }
        mBMStreamModelVM.setActiveSubtiles(mBMMeetingConfig.isActiveSubtiles());

        // isToWaitRoom is still null at this point, so setLayoutStyle skips its style-name warning
        // during init.
        setLayoutStyle(meetingConfig.getLayoutStyle());
        setLayoutMode(meetingConfig.getLayoutMode());
        mBMRoomStateVM.setAllowSwitchingLayoutSubject(true);
        mBMRoomStateVM.setRoomType(mBMMeetingConfig.getMode());
        mBMRoomStateVM.setChatShowTimeSubject(mBMMeetingConfig.getChatShowTime());
        // Starts with no remembered mic state, so a room-wide mute lifted before any mute was
        // recorded does not reopen the mic.
        isLocalControllerAudio = false; //取消全体静音
        mForeOnSubject = new LPKVOSubject<>(null);
        openAudio = new LPKVOSubject<>(false);
        consentApplyAudio = new LPKVOSubject<>(false);
        consentApplyVideo = new LPKVOSubject<>(false);
        isSensitiveObservable = new LPKVOSubject<>("");
        // A saved mic volume is applied again. A value that does not parse is replaced by setting
        // the current volume, which changes nothing.
        String volume = SharePreferenceUtils.getString(ContextUtil.getContext(), BMConstants.TypeDeviceDetection.MICROVOLUME.getName());
        if (!TextUtils.isEmpty(volume)) {
            try {
                BMRoom.getInstance().setAudioCaptureVolume(Integer.parseInt(volume));
            } catch (Exception e) {
                int currentMicVolume = BMRoom.getInstance().getAudioCaptureVolume();
                BMRoom.getInstance().setAudioCaptureVolume(currentMicVolume);
            }
        }
        localGuest = new LPKVOSubject<>(false);
        undoLocalGuest = new LPKVOSubject<>(false);
        cancel = new LPKVOSubject<>(false);
        guestEnters = new LPKVOSubject<>("");
        remoteOperationObservable = new LPKVOSubject<>("");
        remoteProbeDialogObservable = new LPKVOSubject<>();
        checkMicObservable = new LPKVOSubject<>(false);//重新检测麦克风
        pictureLockObservable = new LPKVOSubject<>(false);
        removalMessageObservable = new LPKVOSubject<>();
        videoSlideObservable = new LPKVOSubject<>();
        weakNetworkObservable = new LPKVOSubject<>(false);
        isDisconnectAudio = new LPKVOSubject<>(false);//本地音频
        isRaiseHandUp = new LPKVOSubject<>(false);//本地举手
        isToWaitRoom = new LPKVOSubject<>(false);//是否进入等候室
        joinLoadingState = new LPKVOSubject<>(false);//没有完成加入房间加载loading
        sharedComputer = new LPKVOSubject<>(false);
        isLocalRaisedHand = new LPKVOSubject<>(false);
        pageJumpPKVOSubject = new LPKVOSubject<>(0);
        // Called after every subject exists, because core callbacks handled through
        // mBCEventHandler use them.
        BoomCoreAPI.getInstance().create(bcConfig, mExecutor, mBCEventHandler);

        isInit = true;
        BMLogCat.d("BM-BMRoom: " + " : BMRoom init success " + meetingConfig.getUserListColumns());
    }

    /**
     * Tears the room down. It reports leave or room switch on mExecutor, waits for that queue to
     * drain, then removes handler messages, clears listeners, destroys view models and helpers,
     * clears the singleton and stops the executors last.
     */
    public void unInit() {

        if (mExecutor != null) {
            mExecutor.execute(() -> {
                BMLogCat.d("BM-BMRoom: " + " BC-BoomBloud booom---" + (BoomCoreAPI.getInstance().getBMMeetingStateListener() != null) + "localuser:" + (mBMParticipantVM.getLocalBMUser() == null));
                if (BoomCoreAPI.getInstance().getBMMeetingStateListener() != null) {
                    BMUser localBMUser = mBMParticipantVM.getLocalBMUser();
                    if (localBMUser == null) {
                        // With no local user, one is built from the config's id and nickname, so
                        // the leave report still has a user.
                        localBMUser = new BMUser(new BCUser(mBMMeetingConfig.getUserId(), mBMMeetingConfig.getNickName()), true);
                    }
                    BMLogCat.d("BM-BMRoom: unInit TYPE_LEAVE");
                    // A possible rejoin is reported as SWITCH_ROOM instead of TYPE_LEAVE, so the
                    // host app can tell a room change from an exit.
                    if (ReJoinHelper.getReJoinHelper().canRejoin()) {
                        BoomCoreAPI.getInstance().getBMMeetingStateListener().onMeetingState(BMMeetingStateListener.TypeMeetingState.SWITCH_ROOM, localBMUser);
                    } else {
                        BoomCoreAPI.getInstance().getBMMeetingStateListener().onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_LEAVE, localBMUser);
                    }
                }

            });
            // The room thread may be running a task on what is taken down below (a window refresh
            // reads the stream list and the layout state): it finishes first.
            CountDownLatch roomIdle = new CountDownLatch(1);
            mExecutor.execute(roomIdle::countDown);
            try {
                roomIdle.await(1, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }

        BMLogCat.d("BM-BMRoom: " + " unInit " + mExecutor);

        if (mMainhandler != null) {
            // Removing all messages stops pending refreshes and the countdown. With the handler
            // set to null, later refresh requests return early.
            mMainhandler.removeCallbacksAndMessages(null);
            mMainhandler = null;
        }

        synchronized (mOnRoomChangeListeners) {
            mOnRoomChangeListeners.clear();
        }

        synchronized (mOnUserChangeListeners) {
            mOnUserChangeListeners.clear();
        }

        if (mBMParticipantVM != null) {
            mBMParticipantVM.destory();
        }

        if (mBMStreamModelVM != null) {
            mBMStreamModelVM.destory();
        }

        if (mBMRoomStateVM != null) {
            mBMRoomStateVM.destroy();
        }

        MediaHelper.getInstance().release();
        SpeakerDetector.getInstance().destory();
        WindowManger.getInstance().destroy();
        onRollListener = null;

        // Drops this object's references to the event handler and handler callback as part of
        // teardown.
        mBCEventHandler = null;
        mCallback = null;

        clearInstance();

        // The pull manager is looked up with mExecutor before that executor is stopped.
        PullStreamManager.getInstance(mExecutor).destory();

        if (mExecutorToReport != null) {
            mExecutorToReport.requestStop(0);
        }
        if (mExecutorToAudio != null) {
            mExecutorToAudio.requestStop(0);
        }

        // The room executor stops last, after everything that could still queue work on it has
        // been torn down.
        if (mExecutor != null) {
            mExecutor.requestStop(0);
        }

        isInit = false;
        BMLogCat.d("BM-BMRoom: " + " : BMRoom unInit success ");
    }

    //加入会议
    public void joinRoom() {

        // Builds the join request. The extend JSON carries device, nickname, version, permission
        // string, user info, background flag and an optional secret, and is sent with the media
        // token, room id, password and user through the core API.
        BMLogCat.d("BM-BMRoom: joinRoom");

        BMExtendInfo bmExtendInfo = new BMExtendInfo();

        bmExtendInfo.setDevice(Build.MODEL);
        bmExtendInfo.setNickname(mBMMeetingConfig.getNickName());
        bmExtendInfo.setVersion("3.3.1");
        bmExtendInfo.setHasWaitroom(true);
        bmExtendInfo.setCustomToken(mBMMeetingConfig.getCustomToken());
        bmExtendInfo.setQdtls(false);
        bmExtendInfo.setDataChannel(false);
        bmExtendInfo.setPlatform("Android");
        bmExtendInfo.setNetwork(NetUtil.getNetworkState(ContextUtil.getContext()));

        // The permission string is picked by the configured user type and room mode. Live mode
        // knows types 1, 20, 30 and 50, and other modes know 30, 20 and 40; any other value gets
        // the last string of its table.
        int hostRole = mBMMeetingConfig.getUserType();

        if (mBMMeetingConfig.getMode().equals("live")) {

            if (1 == hostRole) {//主持人
                bmExtendInfo.setPermission("RWPSAVMO");
            } else if (20 == hostRole) {
                bmExtendInfo.setPermission("RWPSAVM");//增加回放
            } else if (30 == hostRole) { //参会者
                bmExtendInfo.setPermission("RWPSAV");
            } else if (50 == hostRole) { //轻量级用户
                bmExtendInfo.setPermission("RWPS");
            } else {
                bmExtendInfo.setPermission("RWPS");
            }

        } else {

            if (30 == hostRole) { //参会者
                bmExtendInfo.setPermission("RWPSAV");
            } else if (20 == hostRole) {
                bmExtendInfo.setPermission("RWPSAVM");//增加回放
            } else if (40 == hostRole) {//观众
                bmExtendInfo.setPermission("RWPAV");
            } else {
                bmExtendInfo.setPermission("RWPAV");
            }
        }

        BMExtendInfo.UserInfo userInfo = new BMExtendInfo.UserInfo();
        userInfo.setCver("3.3.1");
        userInfo.setNickname(mBMMeetingConfig.getNickName());
        // An empty terminal type is sent as device.
        userInfo.setPos(TextUtils.isEmpty(mBMMeetingConfig.getTerminalType()) ? "device" : mBMMeetingConfig.getTerminalType());
        userInfo.setAvatar(mBMMeetingConfig.getAvatar());
        userInfo.setLogin(mBMMeetingConfig.isLogin());
        // Join time is sent in whole seconds.
        userInfo.setJointime(System.currentTimeMillis() / 1000);//java代码计算时间
        userInfo.setExtUserId(mBMMeetingConfig.getExtUserId());
        bmExtendInfo.setUserinfo(userInfo);
        bmExtendInfo.setRole("anchor");

        BMCustomInfo bmCustomInfo = new BMCustomInfo();
        bmCustomInfo.setInBackground(mBMRoomStateVM.isAppBackGround());
        bmExtendInfo.setCustomInfo(bmCustomInfo);

        bmExtendInfo.setUserinfo(userInfo);
        // The secret is hashed twice with the room id. Example: room "r1", password "p" sends
        // md5("r1." + md5("r1.p")). With no password, no secret is sent.
        if (!TextUtils.isEmpty(mBMMeetingConfig.getPassword())) {
            String secret = MD5Util.md5(mBMMeetingConfig.getRoomId() + "." + mBMMeetingConfig.getPassword());
            bmExtendInfo.setSecret(MD5Util.md5(mBMMeetingConfig.getRoomId() + "." + secret));
        }

        Gson gson = new Gson();
        String extend = gson.toJson(bmExtendInfo);
        BCUser bcUser = new BCUser(mBMMeetingConfig.getUserId(), mBMMeetingConfig.getNickName());
        mBCJoinConfig = new BCJoinConfig(mBMMeetingConfig.getMediaToken(),
                mBMMeetingConfig.getRoomId(), mBMMeetingConfig.getPassword(),
                bcUser, extend, mBMMeetingConfig.getCustomToken());
        // The signature is set separately because the join-config constructor does not take it.
        mBCJoinConfig.setBrtcSig(mBMMeetingConfig.getBrtcSig());
        BoomCoreAPI.getInstance().joinRoom(mBCJoinConfig);
    }

    @Override
    public BMStreamModelVM getBMStreamModelVM() {
        return mBMStreamModelVM;
    }

    @Override
    public BMParticipantVM getBMParticipantVM() {
        return mBMParticipantVM;
    }

    @Override
    public BMRoomStateVM getBMRoomStateVM() {
        return mBMRoomStateVM;
    }


    //设置布局模式
    public void setLayoutMode(int newLayoutMode) {
        // Changes only the stored mode; callers request refreshes themselves.
        mBMRoomStateVM.setRoomMode(newLayoutMode);

    }

    @Override
    public void setLayoutStyle(int newLayoutStyle) {
        // A style change from the public API goes through the restriction check.
        setLayoutStyle(newLayoutStyle, false);
    }

    //设置style
    @Override
    public void setLayoutStyle(int newLayoutStyle, boolean isSuper) {

        // Changes the window layout style. Unless isSuper, a restriction for the current mode
        // shows its message and stops. Device terminals drop lock and focus first, WindowManger
        // applies the style, the style name is shown when not super and not waiting, and a window
        // refresh follows.
        BMLogCat.d("BM-BMRoom: setLayoutStyle: layoutStyle:" + newLayoutStyle + "isSuper:" + isSuper);

        BMConstants.MessageCode restrictSwitchLayoutMessageCode = WindowManger.getInstance().checkSwitchLayout(mBMRoomStateVM.getRoomMode());

        if (restrictSwitchLayoutMessageCode != null && !isSuper) {
            onMessageWarnListener(restrictSwitchLayoutMessageCode);
            return;
        }
        if ("device".equals(mBMMeetingConfig.getTerminalType())) {
            mBMStreamModelVM.cancleLockBMStreamModel();
            mBMStreamModelVM.cancleForceOnBMStreamModel();
        }

        WindowManger.getInstance().changeLayoutStyle(newLayoutStyle, mBMStreamModelVM, mBMParticipantVM, mBMRoomStateVM);

        BMConstants.MessageCode styleModeMessage = WindowManger.getInstance().getLayoutStyleName(newLayoutStyle);

        // Skipped during init, when the wait-room subject does not exist yet.
        if (!isSuper && isToWaitRoom != null) {
            if (!isWaitRoomSub() && styleModeMessage != null) {
                onMessageWarnListener(styleModeMessage);
            }
        }

        onWindowChangeListeners(500, false);

    }

    //获取布局模式
    @Override
    public int getLayoutMode() {
        return mBMRoomStateVM.getRoomMode();
    }

    @Override
    public int getLayoutStyle() {
        return mBMRoomStateVM.getRoomLayoutStyle();
    }

    //设置页码
    @Override
    public void setVideoPage(int newPage) {

        // Jumps to a page without the switch check that nextPage and prevPage do, and refreshes at
        // once without sorting.
        BMLogCat.d("BM-BMRoom: setVideoPage:" + newPage);

        if (mBMStreamModelVM == null) {
            return;
        }

        mBMStreamModelVM.setCurrentPage(newPage);
        onWindowChangeListeners(false);
    }

    /**
     * 下一页
     */
    @Override
    public void nextPage() {
        // Public next page goes through the restriction check.
        nextPage(false);
    }

    /**
     * 下一页
     *
     * @param isSuper
     */
    private void nextPage(boolean isSuper) {

        // Direction 1 checks the forward switch. isSuper, used by the roll listener, skips the
        // warning and moves anyway.
        BMConstants.MessageCode messageCodeSwitch = WindowManger.getInstance().checkSwitchPage(getBMParticipantVM(), getBMStreamModelVM(), getBMRoomStateVM(), 1);
        if (!isSuper && messageCodeSwitch != null) {
            onMessageWarnListener(messageCodeSwitch);
            return;
        }

        if (mBMStreamModelVM == null) {
            return;
        }

        // The page is only incremented here; keeping it in range is left to the view model.
        mBMStreamModelVM.setCurrentPage(mBMStreamModelVM.getCurrentPage() + 1);
        onWindowChangeListeners(false);
    }

    /**
     * 上一页
     */
    @Override
    public void prevPage() {
        // Public previous page goes through the restriction check.
        prevPage(false);
    }

    /**
     * 上一页
     *
     * @param isSuper
     */
    private void prevPage(boolean isSuper) {
        // Direction 0 checks the backward switch. Unlike nextPage, there is no null check on the
        // stream-model view model.
        BMConstants.MessageCode messageCodeSwitch = WindowManger.getInstance().checkSwitchPage(getBMParticipantVM(), getBMStreamModelVM(), getBMRoomStateVM(), 0);
        if (!isSuper && messageCodeSwitch != null) {
            onMessageWarnListener(messageCodeSwitch);
            return;
        }
        mBMStreamModelVM.setCurrentPage(mBMStreamModelVM.getCurrentPage() - 1);
        onWindowChangeListeners(false);
    }


    @Override
    public void setActiveSubtiles(boolean active) {
        //房间模式为2且本地用户是主会场时 同步该设置
        if (mBMRoomStateVM.getRoomMode() == 2
                && mBMRoomStateVM.getMainVenueUserId().equals(mBMParticipantVM.getLocalBMUser().getUserId())) {
            // In layout mode 2, when the local user is the main venue, the setting is also
            // reported so other sites follow it.
            WindowManger.getInstance().reportMeetingSetting(mBMParticipantVM, BMConstants.TypeMeetingSetting.TYPE_ACTIVESUBTILES, active);
        }
        mBMStreamModelVM.setActiveSubtiles(active);
        onWindowChangeListeners(false);
    }

    @Override
    public void setBigScreen(BMStreamModel bmStreamModel) {
        // Two-argument form: switches the layout and does not force.
        setBigScreen(bmStreamModel, true, false);
    }

    @Override
    public void setBigScreen(BMStreamModel bmStreamModel, boolean isForce) {
        // Switches the layout and passes isForce on.
        setBigScreen(bmStreamModel, true, isForce);
    }

    public void setBigScreen(BMStreamModel bmStreamModel, boolean switchLayout, boolean isForce) {
        // Puts a stream model in the big view. A restriction for the current mode shows its
        // message and stops. Otherwise the model is stored, pushed to the focus subject and, in
        // layout mode 0 with switchLayout, layout style 1 is selected before a window refresh
        // without sorting.
        BMLogCat.d("BM-BMRoom: setBigScreen userId:" + bmStreamModel.getBmUser().getUserId() + "streamType:" + bmStreamModel.getStreamType());
        BMRoomStateVM bmRoomStateVM = getBMRoomStateVM();
        if (bmRoomStateVM == null) {
            return;
        }
        BMConstants.MessageCode messageCode = WindowManger.getInstance().checkOnBigScreen(bmRoomStateVM.getRoomMode());
        if (messageCode != null) {
            onMessageWarnListener(messageCode);
            return;
        }
        mBMStreamModelVM.setBigScreenBMStreamModel(bmStreamModel, isForce);
        mForeOnSubject.setParameter(bmStreamModel);
        if (mBMRoomStateVM.getRoomMode() == 0 && switchLayout) {
            mBMRoomStateVM.setRoomLayoutStyle(1);
        }
        onWindowChangeListeners(500, false);
    }

    public void startAITesting(boolean isOnBeautifyFilter) {
        if (!mBMMeetingConfig.getTerminalType().equals("device")) {
            if (mBMParticipantVM == null) {
                return;
            }
            // Users ranked above HONORED_GUEST (smaller ordinal) skip AI identification, as do
            // device terminals.
            if (mBMParticipantVM.getLocalBMUser().getPermission().ordinal() < BCConstant.BCUserPermission.HONORED_GUEST.ordinal()) {
                return;
            }
            AIIdentifyInterfaceManager.allDentify(ContextUtil.getContext(), mBMParticipantVM, mBMRoomStateVM, isOnBeautifyFilter);
        }
    }

    public void stopAITesting() {
        AIIdentifyInterfaceManager.stopAIIdentify();
    }

    @Override
    public void showChatMessage(boolean isShow) {
        // Also reports TYPE_ROOM_CHANGE, so meeting state shows the new chat setting.
        mBMRoomStateVM.setShowChatMessage(isShow);
        onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_ROOM_CHANGE);

    }

    @Override
    public void setUserToBigScreen(String userId, boolean isShareScreen, boolean isForce) {
        // Looks up a user's screen or main stream model and makes it the big view. A missing model
        // only logs. setBigScreen with isForce always switches the layout.
        BMLogCat.d("BM-BMRoom: setUserToBigScreen userId:" + userId + "isShareScreen:" + isShareScreen + "isLock:" + isForce);
        BMUser remoteUser = mBMParticipantVM.getUser(userId);
        BMConstants.TypeStreamModel typeStreamModel;
        if (isShareScreen) {
            typeStreamModel = BMConstants.TypeStreamModel.TYPE_SCREEN;
        } else {
            typeStreamModel = mBMStreamModelVM.getStreamModelType(remoteUser, null);
        }
        if (typeStreamModel == null) {
            return;
        }
        BMStreamModel bmStreamModel = mBMStreamModelVM.getStreamModel(userId, typeStreamModel);
        if (bmStreamModel == null) {
            BMLogCat.d("BM-BMRoom: setUserToBigScreen userId:" + userId + "isShareScreen:" + isShareScreen + " is null");
            return;
        }
        setBigScreen(bmStreamModel, isForce);
    }

    @Override
    public boolean isLockScreen() {
        // Returns the negation of isForceBMStreamModel.
        return !getBMStreamModelVM().isForceBMStreamModel();
    }

    @Override
    public void unLockScreen() {
        if (pictureLockObservable != null) {
            pictureLockObservable.setParameter(false);
        }
    }

    public void setSecondScreen(boolean isSecondScreen) {
        BMLogCat.d("BM-BMRoom: setSecondScreen:" + isSecondScreen);
        mBMStreamModelVM.setHasSecondScreen(isSecondScreen);
    }

    @Override
    public void setVideoMir(boolean localVideoMir) {
        // Changes the local mirror setting. Repeating the current value does nothing. The field is
        // updated before the local-user check, so a value set before joining is applied later by
        // waitToRoom. Listeners and a warning follow a real change.
        BMLogCat.d("BM-BMRoom: -->setVideoMir: -->localVideoMir:" + localVideoMir + "-->isVideoMir:" + isVideoMir);
        if (isVideoMir == localVideoMir) {
            return;
        }
        if (mBMParticipantVM == null) {
            return;
        }
        isVideoMir = localVideoMir;
        BMUser localBMUser = mBMParticipantVM.getLocalBMUser();
        if (localBMUser == null) {
            return;
        }
        if (localBMUser.getVideoMir() != localVideoMir) {
            BMLogCat.d("BM-BMRoom: ====> 改变了镜像设置——> localVideoMir will change");
            localBMUser.setVideoMir(localVideoMir);
        }
        onUserChangeListeners(BMConstants.UserInfoType.UT_USER_VIDEO_MIR, localBMUser);
        if (isVideoMir) {
            onMessageWarnListener(BMConstants.MessageCode.MC_USER_MIR_OPEN);
        } else {
            onMessageWarnListener(BMConstants.MessageCode.MC_USER_MIR_CLOSE);
        }
    }

    @Override
    public boolean isVideoMir() {
        return isVideoMir;
    }

    @Override
    public void initPublish(final boolean needAudioO, final boolean needVideoO) {

        // Publishes local media after joining, on mExecutor. The requested audio and video pass
        // through the room's join policies: the join audio and video settings 1 to 3, a room-wide
        // mute and mute-on-join. Nothing is published when both end up false.
        mExecutor.execute(() -> {
            //入会默认是否需要打开音视频
            boolean needAudio = needAudioO;
            boolean needVideo = needVideoO;
            int joinAudioEnable = mBMRoomStateVM.getJoinAudioEnable();
            int joinVideoEnable = mBMRoomStateVM.getJoinVideoEnable();
            boolean isAudioOff = mBMRoomStateVM.isAudioOff();
            int muteJoining = mBMRoomStateVM.getMuteJoining();
            BMUser localBMUser = mBMParticipantVM.getLocalBMUser();
            BMLogCat.d("BM-BMRoom: initPublish joinAudioEnable:" + joinAudioEnable + " joinVideoEnable:" + joinVideoEnable + "audioEnable:" + needAudio + " videoEnable:" + needVideo);
            //该值为3 所有人员都不开启音频
            if (3 == joinAudioEnable) {
                needAudio = false;
            }

            //该值为2 不具备主持/管理权限的人员 不开启音频
            if (2 == joinAudioEnable
                    && localBMUser.getPermission().ordinal() > BCConstant.BCUserPermission.MANAGER.ordinal()) {
                needAudio = false;
            }
            //该值为1 不具备嘉宾或主持/管理权限的人员 不开启音频
            if (1 == joinAudioEnable
                    && localBMUser.getPermission().ordinal() > BCConstant.BCUserPermission.HONORED_GUEST.ordinal()) {
                needAudio = false;
            }

            //isAudioOff时 不具备主持/管理权限的人员不开启音频
            if(isAudioOff && localBMUser.getPermission().ordinal() > BCConstant.BCUserPermission.MANAGER.ordinal()) {
                needAudio = false;
            }

            //入会静音  1 静音，2 超过6人自动静音
            if (1 == muteJoining
                    && localBMUser.getPermission().ordinal() > BCConstant.BCUserPermission.MANAGER.ordinal()
                    && mBMMeetingConfig.isAudioEnable()) {
                BMLogCat.d("BM-BMRoom: 入会静音:userCount--->>");
                needAudio = false;
            } else if (2 == muteJoining
                    && localBMUser.getPermission().ordinal() > BCConstant.BCUserPermission.MANAGER.ordinal()
                    && mBMMeetingConfig.isAudioEnable()) {
                int userCount = mBMRoomStateVM.getBMRoomInfo().getTotal();
                BMLogCat.d("BM-BMRoom: 超过6人自动静音:userCount--->>" + userCount);
                if (userCount >= 6) {
                    needAudio = false;
                }
            }

            //该值为3 所有人员都不开启视频
            if (3 == joinVideoEnable) {
                needVideo = false;
            }
            //该值为2 不具备主持/管理权限的人员 不开启视频
            if (2 == joinVideoEnable
                    && localBMUser.getPermission().ordinal() > BCConstant.BCUserPermission.MANAGER.ordinal()) {
                needVideo = false;
            }
            //该值为1 不具备嘉宾或主持/管理权限的人员 不开启视频
            if (1 == joinVideoEnable
                    && localBMUser.getPermission().ordinal() > BCConstant.BCUserPermission.HONORED_GUEST.ordinal()) {
                needVideo = false;
            }

            if (needAudio || needVideo) {
                BMLogCat.d("BM-BMRoom: initPublish audio:" + needAudio + " video:" + needVideo);
                // The publish uses the user id as the stream target, and getPublishConfig supplies
                // the saved resolution and audio processing settings.
                BCPublishConfig publishConfig = getPublishConfig(needAudio, needVideo);
                BoomCoreAPI.getInstance().publish(mBMMeetingConfig.getUserId(), publishConfig);
            }
        });
    }

    public void unPublish(String streamId) {
        // Queued so it runs in order with other room commands.
        mExecutor.execute(() ->
                BoomCoreAPI.getInstance().unPublish(streamId));
    }

    @Override
    public void setVideoEnable(boolean isVideo, boolean isSuper) {
        // Opens or closes the local camera on mExecutor. isSuper records the forced value and
        // skips the mode restriction. When audio is live on the stream, only the video track is
        // toggled. Otherwise opening publishes a video-only stream and closing unpublishes the
        // whole stream.
        mExecutor.execute(() -> {
            if (isSuper) {
                consentApplyVideo.setParameter(isVideo);
            }
            BMConstants.MessageCode messageCode = WindowManger.getInstance().checkCanVideoEnable(mBMRoomStateVM.getRoomMode());
            if (messageCode != null && !isSuper) {
                onMessageWarnListener(messageCode);
                return;
            }
            BMLogCat.d("BM-BMRoom: setVideoEnable：" + isVideo + " isSuper：" + isSuper);
            BMUser localBMUser = mBMParticipantVM.getLocalBMUser();
            if (localBMUser == null) {
                return;
            }
            BMStreamModel steamModel = mBMStreamModelVM.getStreamModel(localBMUser.getUserId(), BMConstants.TypeStreamModel.TYPE_MAIN);
            // A missing main model or no change ends the request before any warning.
            if (steamModel == null || steamModel.isVideoEnable() == isVideo) {
                return;
            }
            BMLogCat.d("BM-BMRoom: setVideoEnable streamModeluserId:" + steamModel.getBmUser().getUserId() + "streamId" + steamModel.getStreamId());
            //提示
            if (isVideo) {
                onMessageWarnListener(BMConstants.MessageCode.MC_USER_VIDEO_LOCAL_OPEN);
            } else {
                onMessageWarnListener(BMConstants.MessageCode.MC_USER_VIDEO_LOCAL_CLOSE);
            }
            // A stream that also carries audio is kept and only its video is switched.
            if (steamModel.isAudioEnable()) {
                BoomCoreAPI.getInstance().setVideoEnable(steamModel.getStreamId(), isVideo);
            } else if (isVideo) {
                BCPublishConfig publishConfig = getPublishConfig(false, true);
                BoomCoreAPI.getInstance().publish(mBMMeetingConfig.getUserId(), publishConfig);
            } else {
                BoomCoreAPI.getInstance().unPublish(steamModel.getStreamId());
            }
            if (isVideo) {
                sendEventMessage(EventAction.FRIEND_OPEN_CAMERA_CLICK, 1, localBMUser.getNickName() + ContextUtil.getContext().getString(R.string.boom_string_open_camera_success));
            }
        });
    }

    @Override
    public boolean setAudioEnable(boolean isAudio, boolean isSuper) {
        // Default form: shows warnings, clears an audio raise-hand and acts on the main stream.
        return this.setAudioEnable(isAudio, isSuper, true, true, BMConstants.TypeStreamModel.TYPE_MAIN);
    }

    public boolean setAudioEnable(boolean isAudio, boolean isSuper, boolean showAtScrean) {
        // Same as the default form with control over the on-screen warning.
        return this.setAudioEnable(isAudio, isSuper, showAtScrean, true, BMConstants.TypeStreamModel.TYPE_MAIN);
    }

    public boolean setAudioEnable(boolean isAudio, boolean isSuper, boolean showWarn, boolean clearHandsUp, BMConstants.TypeStreamModel typeStreamModel) {
        // Opens or closes the local mic. The work is queued on mExecutor, so the returned true
        // means only that the request was queued. It blocks USB-disabled input, mode restrictions
        // unless isSuper, and self-opening during a room-wide mute. It then toggles the audio
        // track or publishes or unpublishes, as setVideoEnable does for video.
        BMLogCat.d("BM-BMRoom: ---->setAudioEnable-->audioEnable:" + isAudio + "-->isSuper:" + isSuper);
        mExecutor.execute(() -> {
            if (isSuper) {
                consentApplyAudio.setParameter(isAudio);
            }
            // A USB input marked disabled blocks opening even for isSuper; closing is still
            // allowed.
            if (getBMMeetingConfig().getAudioInputType() == DeviceAudioInType.AUDIO_INPUT_USB_DISABLE && isAudio) {
                onMessageWarnListener(BMConstants.MessageCode.MC_USER_MIC_DISABLE);
                return;
            }
            BMConstants.MessageCode messageCode = WindowManger.getInstance().checkCanAudioEnable(mBMRoomStateVM.getRoomMode());
            if (messageCode != null && !isSuper) {
                onMessageWarnListener(messageCode);
                return;
            }
            BMUser localUser = mBMParticipantVM.getLocalBMUser();
            BMLogCat.d("BM-BMRoom: setAudioEnable" + isAudio + "isSuper：" + isSuper);
            if (localUser == null) {
                return;
            }
            if (localUser.getPermission().ordinal() > BCConstant.BCUserPermission.MANAGER.ordinal()) {
                // During a room-wide mute, a non-manager may open only with self-open permission,
                // an earlier forced consent, or isSuper.
                if (!mBMRoomStateVM.isSelfOpenAudio(localUser.getPermission()) &&
                        mBMRoomStateVM.isAudioOff()
                        && !getConsentApplyAudio()
                        && isAudio
                        && !isSuper) {
                    onMessageWarnListener(BMConstants.MessageCode.MC_USER_AUDIOOFF_SELFOPENAUDIO);
                    return;
                }
            }
            BMStreamModel steamModel = mBMStreamModelVM.getStreamModel(localUser.getUserId(), typeStreamModel);
            openAudio.setParameter(isAudio);
            // The model is looked up for the requested type, but the no-change test uses the
            // user's overall audio flag.
            if (steamModel == null || isAudio == localUser.isAudioEnable()) {
                return;
            }

            //提示
            if (isSuper &&
                    isAudio != localUser.isAudioEnable()
                    && showWarn) {
                if (isAudio) {
                    onMessageWarnListener(BMConstants.MessageCode.MC_USER_MIC_MASTER_OPEN);
                } else {
                    onMessageWarnListener(BMConstants.MessageCode.MC_USER_MIC_MSSTER_CLOSE);
                }
            } else if (!isSuper &&
                    isAudio != localUser.isAudioEnable()
                    && showWarn) {
                if (isAudio) {
                    onMessageWarnListener(BMConstants.MessageCode.MC_USER_MIC_LOCAL_OPEN);
                } else {
                    onMessageWarnListener(BMConstants.MessageCode.MC_USER_MIC_LOCAL_CLOSE);
                }
            }
            //本地如果手已经举起 打开音频时取消举手状态
            if (clearHandsUp && isAudio && localUser.isAudioRaiseHands()) {
                operateHandsUp("raiseHandsAudio", false, localUser.getUserId());
            }
            if (!isAudio && speakerDetector != null) {
                speakerDetector.removeSpeaker(steamModel.getStreamId());
            }
            // A stream that also carries video is kept and only its audio is switched.
            if (steamModel.isVideoEnable()) {
                BoomCoreAPI.getInstance().setAudioEnable(steamModel.getStreamId(), isAudio);
            } else if (isAudio) {
                BCPublishConfig publishConfig = getPublishConfig(true, false);
                BoomCoreAPI.getInstance().publish(mBMMeetingConfig.getUserId(), publishConfig);
            } else {
                BoomCoreAPI.getInstance().unPublish(steamModel.getStreamId());
            }
            if (isAudio) {
                sendEventMessage(EventAction.FRIEND_OPEN_MIC_CLICK, 1, localUser.getNickName() + ContextUtil.getContext().getString(R.string.boom_string_open_mic_success));
            }
        });
        // These run on the calling thread as soon as the request is queued. A manual change
        // forgets the mic state remembered for a room-wide mute, and the next mute records it
        // again.
        if (!isSuper) {
            isLocalControllerAudio = false;
        }
        isFirstAllSilent = true;
        return true;
    }

    public void callExperimentalAPI(BCConstant.BCEmbedMethod method, String paramsJson) {
        // Passes an experimental call to the core API in order with the other room commands.
        mExecutor.execute(() ->
                BoomCoreAPI.getInstance().callExperimentalAPI(method, paramsJson));
    }

    public boolean canOpenAudio(boolean isAudio, boolean isSuper) {
        // Runs on the calling thread and tells whether setAudioEnable would accept the request,
        // with the same checks except the forced-consent exception. Example: an attendee with
        // audio off, no self-open, opening without isSuper gets false.
        if (getBMMeetingConfig().getAudioInputType() == DeviceAudioInType.AUDIO_INPUT_USB_DISABLE && isAudio) {
            return false;
        }
        BMConstants.MessageCode messageCode = WindowManger.getInstance().checkCanAudioEnable(mBMRoomStateVM.getRoomMode());
        if (messageCode != null && !isSuper) {
            return false;
        }
        BMUser localUser = mBMParticipantVM.getLocalBMUser();
        BMLogCat.d("BM-BMRoom: setAudioEnable" + isAudio + "isSuper：" + isSuper);
        if (localUser == null) {
            return false;
        }
        if (localUser.getPermission().ordinal() > BCConstant.BCUserPermission.MANAGER.ordinal()) {
            return mBMRoomStateVM.isSelfOpenAudio(localUser.getPermission()) ||
                    !mBMRoomStateVM.isAudioOff()
                    || !isAudio
                    || isSuper;
        }
        return true;
    }

    @Override
    public void setRemoteAudioEnable(String userId, boolean needAudio, boolean isInviteOpenMic) {
        // Changes another user's mic. For the local id it calls setAudioEnable, with
        // isInviteOpenMic as isSuper. For a remote id it requires manager rights, arms the
        // first-frame event and sends an audio-force-change message carrying enabled or disabled
        // and isSuper.
        BMLogCat.d("BM-BMRoom: setRemoteAudioEnable userId:" + userId);
        mExecutor.execute(() -> {
            if (TextUtils.isEmpty(userId)) {
                BMLogCat.d("BM-BMRoom:   userId " + userId + " enable:" + needAudio);
                return;
            }

            BMUser mLocalUser = mBMParticipantVM.getLocalBMUser();
            if (TextUtils.equals(userId, mLocalUser.getUserId())) {
                setAudioEnable(needAudio, isInviteOpenMic);
            } else {
                if (!mLocalUser.isCanManager()) {
                    BMLogCat.d("BM-BMRoom: setRemoteAudioEnable localUser can not manager");
                    return;
                }
                BMUser remoteUser = mBMParticipantVM.getUser(userId);
                if (remoteUser == null) {
                    BMLogCat.d("BM-BMRoom:  remote userId " + userId + " enable:" + needAudio);
                    return;
                }
                remoteUser.setNeedUpdateFirstFrame(true);
                if (needAudio)
                    sendEventMessage(EventAction.PERF_MICCONTROL_START, 1, "点击开启" + remoteUser.getNickName() + "麦克风", userId);
                else
                    sendEventMessage(EventAction.PERF_MICCONTROL_START, 1, "点击关闭" + remoteUser.getNickName() + "麦克风", userId);
                JsonObject params = new JsonObject();
                params.addProperty("status", (needAudio ? "enabled" : "disabled"));
                params.addProperty("isSuper", true);
                JsonObject root = new JsonObject();
                root.addProperty("domain", "room-control");
                root.addProperty("method", "audio-force-change");
                root.add("params", params);
                BMLogCat.d("BM-BMRoom: setRemoteAudioEnable  userId " + userId + " enable:" + needAudio);
                BoomCoreAPI.getInstance().sendCustomMessage(BCConstant.BCMessageType.BC_REMOTE_AUDIO_MESSAGE.getValue(), userId,
                        GsonUtils.getInstance().toJson(root));
            }
        });
    }

    @Override
    public void setRemoteVideoEnable(String userId, boolean isVideo) {
        // Camera counterpart of setRemoteAudioEnable. For the local id it calls setVideoEnable
        // without isSuper. A remote user gets a video-force-change message.
        BMLogCat.d("BM-BMRoom: setRemoteVideoEnable userId:" + userId + " enable:" + isVideo);
        mExecutor.execute(() -> {
            if (TextUtils.isEmpty(userId)) {
                return;
            }
            BMUser localVideoUser = mBMParticipantVM.getLocalBMUser();

            if (TextUtils.equals(userId, localVideoUser.getUserId())) {
                setVideoEnable(isVideo, false);
            } else {
                if (!localVideoUser.isCanManager()) {
                    BMLogCat.d("BM-BMRoom: setRemoteVideoEnable isCanManager");
                    return;
                }
                BMUser remoteUser = mBMParticipantVM.getUser(userId);
                if (remoteUser == null) {
                    BMLogCat.d("BM-BMRoom:  remote userId " + userId + " enable:" + isVideo);
                    return;
                }
                remoteUser.setNeedUpdateFirstFrame(true);
                if (isVideo)
                    sendEventMessage(EventAction.PERF_CAMERACONTROL_START, 1, "点击开启" + remoteUser.getNickName() + "摄像头", userId);
                else
                    sendEventMessage(EventAction.PERF_CAMERACONTROL_START, 1, "点击关闭" + remoteUser.getNickName() + "摄像头", userId);
                JsonObject params = new JsonObject();
                params.addProperty("status", (isVideo ? "enabled" : "disabled"));
                params.addProperty("isSuper", true);
                JsonObject root = new JsonObject();
                root.addProperty("domain", "room-control");
                root.addProperty("method", "video-force-change");
                root.add("params", params);
                BoomCoreAPI.getInstance().sendCustomMessage(BCConstant.BCMessageType.BC_REMOTE_VIDEO_MESSAGE.getValue(), userId,
                        GsonUtils.getInstance().toJson(root));
            }
        });
    }

    @Override
    public void answerRemoteAudioEnable(String userId, String errorMsg) {
        // Tells a host that its mic request failed, with a message that the requester's
        // onMsgRoomControl shows next to this user's nickname.
        mExecutor.execute(() -> {
            if (TextUtils.isEmpty(userId)) {
                return;
            }
            JsonObject params = new JsonObject();
            params.addProperty("message", errorMsg);
            JsonObject root = new JsonObject();
            root.addProperty("domain", "room-control");
            root.addProperty("method", "remote-control-audio-error");
            root.add("params", params);
            BoomCoreAPI.getInstance().sendCustomMessage(BCConstant.BCMessageType.BC_REMOTE_AUDIO_MESSAGE.getValue(), userId,
                    GsonUtils.getInstance().toJson(root));
        });
    }

    @Override
    public void answerRemoteVideoEnable(String userId, String errorMessage) {
        // Camera counterpart of answerRemoteAudioEnable.
        mExecutor.execute(() -> {
            if (TextUtils.isEmpty(userId)) return;
            JsonObject dataState = new JsonObject();
            dataState.addProperty("message", errorMessage);
            JsonObject data = new JsonObject();
            data.addProperty("domain", "room-control");
            data.addProperty("method", "remote-control-video-error");
            data.add("params", dataState);
            BoomCoreAPI.getInstance()
                    .sendCustomMessage(BCConstant.BCMessageType.BC_REMOTE_VIDEO_MESSAGE.getValue(), userId, GsonUtils.getInstance().toJson(data));
        });
    }

    public boolean needAudioHandUp() {
        // Tells whether the local user must raise a hand to speak. Device terminals follow the
        // self-open rule. Elsewhere setting 0 never needs it, 1 needs it below HONORED_GUEST with
        // the mic off, and any other value needs it below MANAGER with the mic off.
        BMUser localBMUser = getBMParticipantVM().getLocalBMUser();
        if (localBMUser == null) {
            return false;
        }
        boolean isUserAudioEnable = localBMUser.isAudioEnable();
        int selfAudioEnable = getBMRoomStateVM().getSelfAudioEnable();
        BCConstant.BCUserPermission permission = localBMUser.getPermission();
        if ("device".equals(getBMMeetingConfig().getTerminalType())) {
            return !getBMRoomStateVM().isSelfOpenAudio(localBMUser.getPermission());
        } else {
            if (selfAudioEnable == 0) {
                return false;
            } else if (selfAudioEnable == 1) {
                return permission.ordinal() > BCConstant.BCUserPermission.HONORED_GUEST.ordinal() && !isUserAudioEnable;
            } else {
                return permission.ordinal() > BCConstant.BCUserPermission.MANAGER.ordinal() && !isUserAudioEnable;
            }
        }
    }

    public boolean needVideoHandUp() {
        // Camera counterpart of needAudioHandUp without the device case. getMeetingStatus reports
        // the negation as the self-open-video flag.
        BMUser localBMUser = getBMParticipantVM().getLocalBMUser();
        if (localBMUser == null) {
            return false;
        }
        boolean isUserVideoEnable = localBMUser.isVideoEnable();
        int selfVideoEnable = getBMRoomStateVM().getSelfVideoEnable();
        BCConstant.BCUserPermission permission = localBMUser.getPermission();
        if (selfVideoEnable == 0) {
            return false;
        } else if (selfVideoEnable == 1) {
            return permission.ordinal() > BCConstant.BCUserPermission.HONORED_GUEST.ordinal() && !isUserVideoEnable;
        } else {
            return permission.ordinal() > BCConstant.BCUserPermission.MANAGER.ordinal() && !isUserVideoEnable;
        }
    }

    @Override
    public void updateCustomStats(String type, boolean state) {
        // Queued so the stats update is ordered with other room commands.
        mExecutor.execute(() -> {
            BoomCoreAPI.getInstance().updateCustomStats(type, state);
        });
    }

    @Override
    public void setShowInOutMeetingNotice(boolean showInOutMeetingNotice) {
        // Only stores the setting locally; unlike the setters below, nothing is reported to the
        // room.
        if (mBMRoomStateVM != null) {
            mBMRoomStateVM.setShowInOutMeetingNoticeSubject(showInOutMeetingNotice);
        }
    }

    @Override
    public void setGiveLikeEnable(int enable) {
        // Stores the like setting and reports it, so other participants follow.
        if (mBMRoomStateVM != null) {
            mBMRoomStateVM.setSupportGiveLike(enable);
            WindowManger.getInstance().reportMeetingSetting(mBMParticipantVM, BMConstants.TypeMeetingSetting.TYPE_GIVE_LIKE_ENABLE, enable);
        }
    }

    public void setSpeakerDetector(boolean speakerDetectorEnable) {
        // Stores the flag in the meeting config, where getMeetingStatus reads it, and reports a
        // room change.
        if (getBMMeetingConfig() == null) {
            return;
        }
        getBMMeetingConfig().setSpeakerDetectorEnable(speakerDetectorEnable);
        onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_ROOM_CHANGE);
    }

    @Override
    public void setChatEnable(int enable) {
        if (mBMRoomStateVM != null) {
            mBMRoomStateVM.setSupportChat(enable);
            WindowManger.getInstance().reportMeetingSetting(mBMParticipantVM, BMConstants.TypeMeetingSetting.TYPE_CHAT_ENABLE, enable);
        }
    }

    @Override
    public void setFileUpdateModel(int modelType) {
        if (mBMRoomStateVM != null) {
            mBMRoomStateVM.setFileUpdateModel(modelType);
            WindowManger.getInstance().reportMeetingSetting(mBMParticipantVM, BMConstants.TypeMeetingSetting.TYPE_FILE_UPDATE_MODEL, modelType);
        }
    }

    @Override
    public void setScreenShareModel(int model) {
        if (mBMRoomStateVM != null) {
            mBMRoomStateVM.setScreenSharing(model);
            WindowManger.getInstance().reportMeetingSetting(mBMParticipantVM, BMConstants.TypeMeetingSetting.TYPE_SCREEN_SHARE_MODEL, model);
        }
    }

    @Override
    public void reportMeetingSetting(BMConstants.TypeMeetingSetting type, Object value) {
        if (mBMParticipantVM != null) {
            WindowManger.getInstance().reportMeetingSetting(mBMParticipantVM, type, value);
        }
    }

    @Override
    public void cloudRecord(int status) {
        // 0 ends cloud recording, 1 starts it for the current room, and 2 is reported to the room
        // as custom state; other values are ignored.
        switch (status) {
            case 0:
                cloudRecordHelper.cloudRecordEnd(mBMRoomStateVM.getRoomId());
                break;
            case 1:
                cloudRecordHelper.cloudRecordStart(mBMRoomStateVM.getRoomId());
                break;
            case 2:
                WindowManger.getInstance().reportCloudRecord(mBMParticipantVM, status);
                break;
            default:
                break;
        }
    }

    public void reportForceOn(boolean enable, boolean onMicrophone, String roomId) {
        // The two booleans and the id are passed on to WindowManger; setFocusScreen passes a user
        // id as the last one.
        WindowManger.getInstance().reportForceOn(enable, onMicrophone, roomId);
    }

    @Override
    public void setMuteAllAudio(boolean enable) {
        // With the BLOUD_MIX engine the pull manager mutes every pulled stream and the window
        // refreshes. With other engines the core API mutes the speaker.
        mExecutor.execute(() -> {
            if (mBMMeetingConfig.getEngine() == BCFactory.Engine.BLOUD_MIX) {
                BMLogCat.d("BM-BMRoom: Override BLOUD_MIX :" + enable);
                PullStreamManager.getInstance(mExecutor).setMuteAll(enable);
                onWindowChangeListeners(false);
            } else {
                BMLogCat.d("BM-BMRoom: Override :" + enable);
                BoomCoreAPI.getInstance().setSpeakerMute(enable);
            }
        });
    }

    public boolean isMuteAllAudio() {
        // Reads the pull manager's flag, which only the BLOUD_MIX path of setMuteAllAudio sets.
        return PullStreamManager.getInstance(mExecutor).isMuteAll();
    }

    @Override
    public void setMuteAllVideo(boolean enable) {
        // Runs on the calling thread, unlike setMuteAllAudio, and refreshes the window directly.
        PullStreamManager.getInstance(mExecutor).setMuteAllVideo(enable);
        onWindowChangeListeners(false);
    }

    @Override
    public void setLockEnable(boolean enable) {
        mExecutor.execute(() -> BoomCoreAPI.getInstance().setLockEnable(enable));
    }

    @Override
    public void addStreamCanvas(String streamId, BCCanvas bcXCanvas) {
        mExecutor.execute(() -> BoomCoreAPI.getInstance().addStreamCanvas(streamId, bcXCanvas));
    }

    @Override
    public void removeStreamCanvas(String streamId, BCCanvas bcXCanvas) {
        mExecutor.execute(() -> BoomCoreAPI.getInstance().removeStreamCanvas(streamId, bcXCanvas));
    }

    @Override
    public void openLeaveRoom() {
        // Only notifies the UI with MC_ROOM_OPEN_SDK_LEAVE and stops AI identification; no leave
        // call is made.
        BMLogCat.d("BM-BMRoom: ----openLeaveRoom");
        onMessageWarnListener(BMConstants.MessageCode.MC_ROOM_OPEN_SDK_LEAVE);
        stopAITesting();
    }

    @Override
    public void openReleaseRoom() {
        // Releases the room first, then tells the UI.
        BMLogCat.d("BM-BMRoom: ----openReleasRoom");
        releaseRoom();
        onMessageWarnListener(BMConstants.MessageCode.MC_ROOM_OPEN_SDK_RELEASE);
    }

    @Override
    public void leaveRoom() {
        // Drops queued work unless releaseRoom already did, then leaves through the core API.
        // Pending tasks, including queued publishes, are discarded.
        BMLogCat.d("BM-BMRoom: ----leaveRoom");
        if (!isReleaseRoom) {
            if (mExecutor != null) mExecutor.clear();
            if (mExecutorToAudio != null) mExecutorToAudio.clear();
            if (mExecutorToReport != null) mExecutorToReport.clear();
        }
        BoomCoreAPI.getInstance().leaveRoom();
        stopAITesting();
    }

    @Override
    public void releaseRoom() {
        // Marks the room released so a later leaveRoom does not clear the queues again, drops all
        // queued tasks and releases through the core API.
        BMLogCat.d("BM-BMRoom: releaseRoom");
        isReleaseRoom = true;
        mExecutor.clear();
        mExecutorToAudio.clear();
        mExecutorToReport.clear();
        BoomCoreAPI.getInstance().releaseRoom();
        stopAITesting();
    }

    @Override
    public void switchCamera() {
        // The facing flag flips at once, while the camera switch is queued.
        mExecutor.execute(() -> BoomCoreAPI.getInstance().switchCamera());
        isLocalCamera = !isLocalCamera;
    }

    @Override
    public boolean isFrontCamera() {
        // Asks the core API directly, on the calling thread.
        boolean isFront =  BoomCoreAPI.getInstance().isFrontCamera();
        BMLogCat.d("BM-BMRoom: isFrontCamera"+isFront);
        return isFront;
    }

    @Override
    public void setAudioRoute(BCConstant.BRTCAudioRoute audioRoute) {
        mExecutor.execute(() -> BoomCoreAPI.getInstance().setAudioRoute(audioRoute));
    }

    @Override
    public void switchScreenShare(boolean enable, Intent intent, int screenSize, boolean isShowFloat) {
        // Shares the screen without capturing screen audio.
        switchScreenShare(enable, false, false, intent, screenSize, isShowFloat);
    }

    public void switchScreenShare(boolean enable, boolean openLocalScreenAudio, boolean openRemoteScreenAudio, Intent intent, int screenSize, boolean isShowFloat) {
        // Starts or stops the local screen share with stream id userId + "_screen". Start
        // publishes VP8 at 15 fps with one layer sized from the display and capped at 1920 on the
        // long side. The two audio flags set remote and local screen audio. Stop unpublishes that
        // id.
        BMLogCat.d("BM-BMRoom: switchScreenShare" + enable);
        mExecutor.execute(() -> {
            if (mBMParticipantVM.getLocalBMUser() == null) {
                return;
            }
            String screenStreamId = mBMParticipantVM.getLocalBMUser().getUserId() + "_screen";
            if (enable) {
                BCPublishConfig bcPublishConfig = new BCPublishConfig();
                bcPublishConfig.setAudioEnable(openRemoteScreenAudio);
                bcPublishConfig.setVideoEnable(true);
                bcPublishConfig.setAudio(new BCSendAudioConfig(openLocalScreenAudio));
                BCSendVideoConfig sendVideoConfig = new BCSendVideoConfig(true);
                sendVideoConfig.setFps(15);
                sendVideoConfig.setCodec("VP8");
                List<BCSendVideoConfig.VideoInfo> videoInfos = new ArrayList<>();
                double screenHeightPixels = DisplayUtil.getScreenHeightWithStatusBarPixels(ContextUtil.getContext());
                double screenWidthPixels = DisplayUtil.getScreenWidthWithStatusBarPixels(ContextUtil.getContext());
                BMLogCat.d("BM-BMRoom: before screenHeightPixels:" + screenHeightPixels + "screenWidthPixels:" + screenWidthPixels);
                // 长边限制在 1920 以内，按比例缩放
                if (Math.max(screenHeightPixels, screenWidthPixels) > 1920) {
                    if (screenHeightPixels > screenWidthPixels) {
                        screenWidthPixels /= (screenHeightPixels / 1920);
                        screenHeightPixels = 1920;
                    } else {
                        screenHeightPixels /= (screenWidthPixels / 1920);
                        screenWidthPixels = 1920;
                    }
                }
                BMLogCat.d("BM-BMRoom: after screenHeightPixels:" + screenHeightPixels + "screenWidthPixels:" + screenWidthPixels);
                // The single layer uses bandwidth 2000 at the scaled size, cast to int.
                videoInfos.add(new BCSendVideoConfig.VideoInfo((int) screenWidthPixels, (int) screenHeightPixels, 2000));
                sendVideoConfig.setVideoInfos(videoInfos);
                bcPublishConfig.setVideo(sendVideoConfig);
                bcPublishConfig.setShowFloat(isShowFloat);
                BoomCoreAPI.getInstance().publishScreen(screenStreamId, bcPublishConfig, intent);
            } else {
                BoomCoreAPI.getInstance().unPublish(screenStreamId);
            }
        });
    }

    @Override
    public String getHostUrl() {
        return mBMMeetingConfig.getHostUrl();
    }

    @Override
    public String getSchemeUrl() {
        return mBMMeetingConfig.getSchemeUrl();
    }

    @Override
    public BMMeetingConfig getBMMeetingConfig() {
        return mBMMeetingConfig;
    }

    @Override
    public boolean isInWorkShops() {
        // Live mode, the config mode live, is what the code calls workshops; without a config it
        // is false.
        if (mBMMeetingConfig == null) {
            return false;
        }
        return mBMMeetingConfig.getMode().equals("live");
    }

    @Override
    public boolean isSingleChatRoom() {
        // True when the configured mode is singleChat; onRoomClosed uses it to pick the close
        // message.
        if (mBMMeetingConfig == null) {
            return false;
        }
        return mBMMeetingConfig.getMode().equals("singleChat");
    }

    @Override
    public void callReleaseRoom() {
        releaseRoom();
    }

    public void sendRoomControl(String type, String toUserId, boolean isPublish) {
        // Sends a room-control command, in live mode only, with status enabled or disabled. This
        // overload uses the like message type; the int and JSON overloads use the share type.
        mExecutor.execute(() -> {
            if (!isInWorkShops()) {
                return;
            }
            if (TextUtils.isEmpty(type)) {
                return;
            }
            JsonObject dataState = new JsonObject();
            dataState.addProperty("status", isPublish ? "enabled" : "disabled");
            JsonObject data = new JsonObject();
            data.addProperty("domain", "room-control");
            data.addProperty("method", type);
            data.add("params", dataState);
            BoomCoreAPI.getInstance()
                    .sendCustomMessage(BCConstant.BCMessageType.BC_LIKE_MESSAGE.getValue(), toUserId, GsonUtils.getInstance().toJson(data));
        });
    }

    public void sendRoomControl(String type, String toUserId, int isPublish) {
        // Same as above with a numeric status value.
        mExecutor.execute(() -> {
            if (!isInWorkShops()) {
                return;
            }
            if (TextUtils.isEmpty(type)) {
                return;
            }
            JsonObject dataState = new JsonObject();
            dataState.addProperty("status", isPublish);
            JsonObject data = new JsonObject();
            data.addProperty("domain", "room-control");
            data.addProperty("method", type);
            data.add("params", dataState);
            BoomCoreAPI.getInstance()
                    .sendCustomMessage(BCConstant.BCMessageType.BC_SHARE_MESSAGE.getValue(), toUserId, GsonUtils.getInstance().toJson(data));
        });
    }

    public void sendRoomControl(String type, String toUserId, JsonObject object) {
        // Same as above with a JSON status object.
        mExecutor.execute(() -> {
            if (!isInWorkShops()) {
                return;
            }
            if (TextUtils.isEmpty(type)) {
                return;
            }
            JsonObject dataState = new JsonObject();
            dataState.add("status", object);
            JsonObject data = new JsonObject();
            data.addProperty("domain", "room-control");
            data.addProperty("method", type);
            data.add("params", dataState);
            BoomCoreAPI.getInstance()
                    .sendCustomMessage(BCConstant.BCMessageType.BC_SHARE_MESSAGE.getValue(), toUserId, GsonUtils.getInstance().toJson(data));
        });
    }

    @Override
    public void sendRaiseHandsResponse(String userId, int mTypeHands, boolean isRaiseHands) {
        // Answers a user's raise-hand request. The receiver's onMsgUserControl handles it as
        // raise-hands, using the type and the accept flag.
        mExecutor.execute(() -> {
            JsonObject dataState = new JsonObject();
            dataState.addProperty("raiseHandsType", mTypeHands);
            dataState.addProperty("raiseHands", isRaiseHands);
            JsonObject data = new JsonObject();
            data.addProperty("domain", "user-control");
            data.addProperty("method", "raise-hands");
            data.add("params", dataState);
            BoomCoreAPI.getInstance().sendCustomMessage(BCConstant.BCMessageType.BC_LIKE_MESSAGE.getValue(), userId, GsonUtils.getInstance().toJson(data));
        });
    }

    public void setSendFailSeq(BMMessageInfo messageInfo) {
        // Resends a failed chat message. The entry with the same seq is removed from the stored
        // list, then the text is sent again as a public message, because no recipient is passed.
        if (messageInfo == null) {
            return;
        }
        if (mBMRoomStateVM != null) {
            List<BMMessageInfo> messageInfos = mBMRoomStateVM.getMessageInfoList();
            for (BMMessageInfo messageInfoM : messageInfos) {
                if (messageInfoM.getSeq() == messageInfo.getSeq()) {
                    messageInfos.remove(messageInfoM);
                    break;
                }
            }
            sendChatMessage(messageInfo.getMessage(), null);
        }
    }

    @Override
    public void sendChatMessage(String message, String toUserId) {
        // Builds the send-talk JSON and sends it through sendMessage on mExecutor. A user whose
        // entry in the stored msgOffList has status true gets isShowMessage false, so the text is
        // shown locally but not sent.
        BMLogCat.d("BM-BMRoom:  sendChatMessage userId:" + toUserId + " message:" + message);
        mExecutor.execute(() -> {
            if (TextUtils.isEmpty(message)) {
                return;
            }
            BMUser bmUserMe = mBMParticipantVM.getLocalBMUser();
            JsonObject stream = new JsonObject();
            stream.addProperty("nickname", bmUserMe.getNickName());
            stream.addProperty("avatar", bmUserMe.getAvatar());
            stream.addProperty("sendTime", System.currentTimeMillis());
            stream.addProperty("user", bmUserMe.getUserId());
            JsonObject dataState = new JsonObject();
            dataState.add("stream", stream);
            dataState.addProperty("status", message);
            JsonObject data = new JsonObject();
            data.addProperty("domain", "room-control");
            data.addProperty("method", "send-talk");
            data.add("params", dataState);
            // Assumes WindowManger already holds custom stats; the per-user map may be null, which
            // allows sending.
            Map<String, BMCustomStats.MsgOff> msgOffList = WindowManger.getInstance().getBmCustom().getCustomStats().getMsgOffList();
            if (msgOffList == null) {
                sendMessage(message, toUserId, data, true);
            } else {
                if (msgOffList.get(bmUserMe.getUserId()) == null) {
                    sendMessage(message, toUserId, data, true);
                } else {
                    sendMessage(message, toUserId, data, !msgOffList.get(bmUserMe.getUserId()).isStatus());
                }
            }
        });
    }

    public void sendMessage(String message, String toUserId, JsonObject data, boolean isShowMessage) {
        // Delivers a chat message and always shows it locally. Without network, or with local
        // stream loss above 2, it is marked failed with a fresh seq and the remote-operation text
        // is shown. With a good link it is sent only when isShowMessage is true.
        BMUser bmUserMe = mBMParticipantVM.getLocalBMUser();
        BMBoomStream bmBoomStream = mBMParticipantVM.getLocalBMUser().getBmBoomStream(mBMParticipantVM.getLocalBMUser().getStreamId());
        BMMessageInfo messageInfo = new BMMessageInfo();
        messageInfo.setMessage(message);
        messageInfo.setNickName(bmUserMe.getNickName());
        // A recipient is accepted only when known to the participant view model, which makes the
        // message private.
        if (!TextUtils.isEmpty(toUserId)) {
            BMUser user = mBMParticipantVM.getUser(toUserId);
            if (user != null) {
                messageInfo.setTo(toUserId);
                messageInfo.setToNickName(user.getNickName());
                messageInfo.setPrivateMessage(true);
            }
        }
        // 取网络状况的数值判断能否发送
        if (NetworkBroadcastReceiver.getNetWorkL()) {
            // 判断丢包率
            if (bmBoomStream != null && bmBoomStream.getFinalLoss() > 2) {
                getInstance().setRemoteOperation(ContextUtil.getContext().getString(R.string.boom_string_meeting_send_failure));
                messageInfo.setSendFail(true);
                messageInfo.setSeq(sendFailSeq++);
            } else if (isShowMessage) {
                BoomCoreAPI.getInstance().sendMessage(BCConstant.BCMessageType.BC_CHAT_MESSAGE.getValue(), toUserId, GsonUtils.getInstance().toJson(data));
                messageInfo.setSendFail(false);
            }
        } else {
            getInstance().setRemoteOperation(ContextUtil.getContext().getString(R.string.boom_string_meeting_send_failure));
            messageInfo.setSendFail(true);
            messageInfo.setSeq(sendFailSeq++);
        }
        messageInfo.setUserId(bmUserMe.getUserId());
        messageInfo.setLocal(true);
        messageInfo.setTypeMessage(0);
        messageInfo.setTime(System.currentTimeMillis());
        messageInfo.setIcon(bmUserMe.getAvatar());
        onChatMsgListeners(messageInfo);
    }

    @Override
    public void sendGiveLikeMessage(int type) {
        // Sends a like of the given type to everyone, shows it locally as message type 3 and
        // records an event with the type's label. Type 0 is ignored.
        mExecutor.execute(() -> {
            if (type == 0) {
                return;
            }
            BMUser bmUserMe = mBMParticipantVM.getLocalBMUser();
            JsonObject stream = new JsonObject();
            stream.addProperty("nickname", bmUserMe.getNickName());
            stream.addProperty("sendTime", new Date().getTime());
            stream.addProperty("user", bmUserMe.getUserId());
            stream.addProperty("type", type);
            JsonObject dataState = new JsonObject();
            dataState.add("stream", stream);
            JsonObject data = new JsonObject();
            data.addProperty("domain", "room-control");
            data.addProperty("method", "give-like");
            data.add("params", dataState);
            BoomCoreAPI.getInstance().sendCustomMessage(BCConstant.BCMessageType.BC_LIKE_MESSAGE.getValue(), "", GsonUtils.getInstance().toJson(data));
            BMMessageInfo messageInfo = new BMMessageInfo();
            messageInfo.setNickName(bmUserMe.getNickName());
            messageInfo.setUserId(bmUserMe.getUserId());
            messageInfo.setLocal(true);
            messageInfo.setTypeMessage(3);
            messageInfo.setType(type);
            messageInfo.setTime(System.currentTimeMillis());
            messageInfo.setIcon(bmUserMe.getAvatar());
            onChatMsgListeners(messageInfo);
            sendEventMessage(EventAction.FRIEND_EXPRESSION_CLICK, 1, ContextUtil.getContext().getString(R.string.boom_string_event_operated, bmUserMe.getNickName(), getGiveLikeMessage(type)));
        });
    }


    /**
     * 发布公告
     *
     * @param message 要发布的公告内容
     */
    @Override
    public void publishChatNotice(String message) {
        // Reports the notice under both the plain and the rich notice keys with the same text.
        mExecutor.execute(() -> {
            WindowManger.getInstance().reportMeetingSetting(mBMParticipantVM, BMConstants.TypeMeetingSetting.TYPE_CHAT_NOTICE, message);
            WindowManger.getInstance().reportMeetingSetting(mBMParticipantVM, BMConstants.TypeMeetingSetting.TYPE_CHAT_NOTICE_RICH, message);
        });
    }

    /**
     * 上报是否显示聊天公告提示
     */
    @Override
    public void publishChatTipNotice(boolean isShow) {
        mExecutor.execute(() -> {
            WindowManger.getInstance().reportMeetingSetting(mBMParticipantVM, BMConstants.TypeMeetingSetting.TYPE_CHAT_TIP_NOTICE, isShow);
        });
    }

    /**
     * 提示用户信息
     *
     * @param userId  用户id
     * @param message 提示message
     * @param delay   延迟秒数
     */
    @Override
    public void publishUserWarn(String userId, String message, int delay) {
        try {
            // delay is in seconds and converted to milliseconds for the executor. The receiver's
            // tip-user handler shows the text.
            mExecutor.executeDely(delay * 1000, () -> {
                JsonObject msg = new JsonObject();
                msg.addProperty("message", message);

                JsonObject obj = new JsonObject();
                obj.addProperty("domain", "room-control");
                obj.addProperty("method", "tip-user");
                obj.add("params", msg);

                BoomCoreAPI.getInstance().sendCustomMessage(BCConstant.BCMessageType.BC_CHAT_NOTICE.getValue(), userId,
                        GsonUtils.getInstance().toJson(obj));

            });
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 关闭远程共享(IM通知)
     *
     * @param userId openid
     */
    @Override
    public void updateShareScreen(String userId) {
        // Asks a user to stop sharing their screen. The receiver stops only if it has a local
        // screen stream and names fromUserId in its warning.
        mExecutor.execute(() -> {
            //自定义消息 ， 采用IM通知
            JsonObject msg = new JsonObject();
            msg.addProperty("status", false);
            if (mBMParticipantVM!=null&&mBMParticipantVM.getLocalBMUser() !=null){
                msg.addProperty("fromUserId", mBMParticipantVM.getLocalBMUser().getUserId());
            }

            JsonObject obj = new JsonObject();
            obj.addProperty("domain", "room-control");
            obj.addProperty("method", "close-remote-share");
            obj.add("params", msg);
            BoomCoreAPI.getInstance().sendCustomMessage(BCConstant.BCMessageType.BC_SCREEN_SHARE.getValue(), userId,
                    GsonUtils.getInstance().toJson(obj));
        });
    }

    @Override
    public OnMeetingHandleListener getOnMeetingHandleListener() {
        // Handle listener from the open SDK config, possibly null.
        return BoomMeeting.getOpenSdkConfig().getOnMeetingHandleListener();
    }


    @Override
    public void callBackUIMeetingHandle(Activity activity, OnMeetingHandleListener.TypeSwitchUI type, String userId,BMCallback<String> callBackResult) {

        // Uses the open SDK handle listener when set, otherwise the style one. On a failure with
        // code -1, when both exist, the style listener is asked to switch the UI instead.
        OnMeetingHandleListener styleMeetingHandle = CustomConfig.getInstance().getOnMeetingHandleListener();
        OnMeetingHandleListener openSDKMeetingHandle = BoomMeeting.getOpenSdkConfig().getOnMeetingHandleListener();

        OnMeetingHandleListener listener;
        if (openSDKMeetingHandle == null) {
            listener = styleMeetingHandle;
        } else {
            listener = openSDKMeetingHandle;
        }
        listener.onSwitchUI(activity, type, userId, new BMCallback<String>() {
            @Override
            public void onFailed(int code, String msg) {
                if (code == -1 && styleMeetingHandle != null && openSDKMeetingHandle != null) {
                    styleMeetingHandle.onSwitchUI(activity, type, userId, null);
                }

            }

            @Override
            public void onSuccess(String s) {//从Activity返回获得回调
            }

        });

    }


    /**
     * 允许所有人开/关麦克风（总闸）
     */
    @Override
    public void setAudioOff(boolean isLock, boolean isEnable) {
        // Sends the room-wide mic control. Unless isLock, it also reports the setting as 0 when
        // enabling and 2 otherwise.
        mExecutor.execute(() -> {
            BoomCoreAPI.getInstance().setAudioOff(isLock, isEnable);
            if (!isLock) {
                getInstance().reportMeetingSetting(BMConstants.TypeMeetingSetting.TYPE_AUDIO_ENABLE, isEnable ? 0 : 2);
            }
        });
    }

    /**
     * 允许所有人开/关麦克风（总闸)上述是针对主持人，针对多人会议
     */
    @Override
    public void setControlAudioOff(boolean isLock, boolean isEnable) {

        // Calls setAudioOff and reports the audio setting again, even when isLock is true.
        mExecutor.execute(() -> {
            setAudioOff(isLock, isEnable);
            getInstance().reportMeetingSetting(BMConstants.TypeMeetingSetting.TYPE_AUDIO_ENABLE, isEnable ? 0 : 2);

        });

    }

    /**
     * 自己是否开启了共享电脑声音
     */
    @Override
    public void setSharedComputer(boolean enable) {
        setSharedComputerState(enable);
    }

    /**
     * 更改用户信息
     */
    @Override
    public void updateUser(BCUpdateUserInfo bcUpdateUserInfo) {
        // Sends a user-info update for a known user on mExecutor. A local nickname change also
        // warns. Raise-hand and background updates all pass through here.
        mExecutor.execute(() -> {
            if (bcUpdateUserInfo == null || bcUpdateUserInfo.getUserId() == null) {
                return;
            }
            BMUser bmUser = mBMParticipantVM.getUser(bcUpdateUserInfo.getUserId());
            if (bmUser == null) {
                return;
            }
            BoomCoreAPI.getInstance().updateUserInfo(bcUpdateUserInfo);
            if (bmUser.isLocal()) {
                //自己更名了
                if (!TextUtils.isEmpty(bcUpdateUserInfo.getNickName())) {
                    onMessageWarnListener(BMConstants.MessageCode.MC_USER_NAME_LOCAL_CHANGE, bcUpdateUserInfo.getNickName());
                }
            }
        });

    }

    /**
     * 踢人
     *
     * @param userIdTo 被踢的人
     * @param forbid   是否永久禁止进会议
     */
    @Override
    public void evictedUser(String userIdTo, boolean forbid) {
        // Eviction and forbid flag are passed to the core API in queue order.
        mExecutor.execute(() -> BoomCoreAPI.getInstance().evictUser(userIdTo, forbid));
    }

    @Override
    public void removeWaitingUser(String userIdTo, boolean forbid) {
        // Same eviction call as evictedUser, used for users in the wait room.
        mExecutor.execute(() -> BoomCoreAPI.getInstance().evictUser(userIdTo, forbid));
    }

    @Override
    public void moveUserToRoom(String userId, boolean moveInRoom, boolean notity) {
        // Moves a user into or out of the wait room, with optional notification; the result comes
        // back through onMoveUserRoom.
        mExecutor.execute(() -> BoomCoreAPI.getInstance().moveUserToRoom(userId, moveInRoom, notity));

    }

    @Override
    public void setWaitRoomStatus(boolean openWaitRoom) {
        mExecutor.execute(() -> BoomCoreAPI.getInstance().setWaitRoomStatus(openWaitRoom));
    }


    /**
     * 手动举手
     */
    @Override
    public void operateHandsUp(String raiseHandl, boolean enable, String userId) {
        // The three-argument form does not force, so mode restrictions apply.
        operateHandsUp(raiseHandl, enable, userId, false);
    }

    /**
     * 手动举手
     */
    @Override
    public void operateHandsUp(String raiseHandl, boolean enable, String userId, boolean force) {

        // Raises or lowers a hand of type raiseHandsAudio, raiseHand or raiseHandsVideo by
        // updating the user's custom info. A disabled USB mic blocks audio hands. Mode
        // restrictions block all types unless force. Other types send an empty custom info.
        BMLogCat.d("BM-BMRoom: type" + raiseHandl + "enable" + enable + "userId" + userId);

        if (getBMMeetingConfig().getAudioInputType() == DeviceAudioInType.AUDIO_INPUT_USB_DISABLE
                &&
                "raiseHandsAudio".equals(raiseHandl)) {
            //麦克风失败
            onMessageWarnListener(BMConstants.MessageCode.MC_USER_MIC_DISABLE);
            return;
        }

        BMConstants.MessageCode messageCode =
                WindowManger.getInstance().checkCanHandsUpEnable(mBMRoomStateVM.getRoomMode());
        if (messageCode != null && !force) {
            //提示不能举手
            onMessageWarnListener(messageCode);
            return;
        }
        // The info field carries the hand type. onUpdateUser on every client reads the JSON keys
        // through updateKeys.
        BCUpdateUserInfo bcUpdateUserInfo = new BCUpdateUserInfo(userId);
        bcUpdateUserInfo.setInfo(raiseHandl);

        JsonObject msg = new JsonObject();

        if ("raiseHandsAudio".equals(raiseHandl)) {
            bcUpdateUserInfo.setAudioRaiseHands(enable);
            msg.addProperty("raiseHandsAudio", enable);
        }
        if ("raiseHand".equals(raiseHandl)) {
            bcUpdateUserInfo.setRaiseHands(enable);
            msg.addProperty("raiseHand", enable);
            // Raise time is in whole seconds.
            msg.addProperty("raiseHandTime", new Date().getTime() / 1000);

        }
        if ("raiseHandsVideo".equals(raiseHandl)) {
            bcUpdateUserInfo.setVideoRaiseHands(enable);
            msg.addProperty("raiseHandsVideo", enable);
        }
        bcUpdateUserInfo.setCustomInfo(GsonUtils.getInstance().toJson(msg));
        updateUser(bcUpdateUserInfo);
    }

    /**
     * 手动举手(新举手接口，针对被邀请上麦等)
     */
    @Override
    public void operateHandUp(String raiseHandl, boolean enable, String userId) {

        // Newer raise-hand path with no restriction checks. Only raiseHand is encoded, and it also
        // sets the local raised-hand subject; other types send an empty custom info.
        BMLogCat.d("BM-BMRoom: operateHandUp举手:type" + raiseHandl + "enable" + enable + "userId" + userId);

        BCUpdateUserInfo bcUpdateUserInfo = new BCUpdateUserInfo(userId);
        bcUpdateUserInfo.setInfo(raiseHandl);

        JsonObject msg = new JsonObject();

        if ("raiseHand".equals(raiseHandl)) {
            setLocalRaisedHandState(enable);
            msg.addProperty("raiseHand", enable);
            msg.addProperty("raiseHandTime", new Date().getTime() / 1000);

        }
        bcUpdateUserInfo.setCustomInfo(GsonUtils.getInstance().toJson(msg));
        updateUser(bcUpdateUserInfo);

    }




    /**
     * 通知Native 是否在后台
     */
    @Override
    public void isAppBackGround(boolean isBackGround) {
        // Stores whether the app is in the background and, while the signalling connection is up,
        // publishes it as inBackground in the local user's custom info. onRoomSynced sends it
        // again after a sync.
        if (mBMParticipantVM == null) {
            return;
        }
        BMUser mLocalUser = mBMParticipantVM.getLocalBMUser();
        if (mLocalUser == null) {
            return;
        }
        if (mBMRoomStateVM == null) {
            return;
        }
        BMLogCat.d("BM-BMRoom: isAppBackGround:" + isBackGround);
        mBMRoomStateVM.setAppBackGround(isBackGround);
        if (!isBloudConnected()) {
            BMLogCat.d("BM-BMRoom: isBloudConnected: false");
            return;
        }
        BCUpdateUserInfo bcUpdateUserInfo = new BCUpdateUserInfo(mLocalUser.getUserId());
        JsonObject customInfo = new JsonObject();
        customInfo.addProperty("inBackground", isBackGround);
        bcUpdateUserInfo.setCustomInfo(GsonUtils.getInstance().toJson(customInfo));
        getInstance().updateUser(bcUpdateUserInfo);


    }


    /**
     * Handles room-control messages. Remote-control replies, host force changes of mic and camera,
     * log upload, screen-share close, chat, likes and user tips each have a case, and unknown
     * actions are logged. history marks messages replayed from before the join.
     */
    private void onMsgRoomControl(String from, String to, int seq, String action, JsonObject data, boolean history) {
        BMLogCat.d("BM-BMRoom: onMsgRoomControl : from" + from + " to:" + to + " method:" + action + " isBefore:" + history);

        switch (action) {
            case "remote-control-video-error":
                String msgVideo = data.get("message").getAsString();
                BMUser userV = mBMParticipantVM.getUser(from);
                if (userV != null) {
                    onMessageWarnListener(BMConstants.MessageCode.MC_ROOM_VIDEO_OPT_REMOTE, userV.getNickName() + msgVideo);
                    onUserChangeListeners(BMConstants.UserInfoType.UT_USER_VIDEO_OPT_REMOTE, userV);
                }
                break;
            case "remote-control-audio-error":
                String msgAudio = data.get("message").getAsString();
                BMUser userA = mBMParticipantVM.getUser(from);
                if (userA != null) {
                    onMessageWarnListener(BMConstants.MessageCode.MC_ROOM_AUDIO_OPT_REMOTE, userA.getNickName() + msgAudio);
                    onUserChangeListeners(BMConstants.UserInfoType.UT_USER_AUDIO_OPT_REMOTE, userA);
                }
                break;
            case "audio-force-change":
                // Status enabled asks to open the mic, checkUserAudio asks for a mic check, and
                // any other value closes the mic.
                boolean mAudioForce = "enabled".equals(data.get("status").getAsString());
                if ("enabled".equals(data.get("status").getAsString())) {
                    //请求开启音频
                    BMUser localUser = mBMParticipantVM.getLocalBMUser();
                    // A raised audio hand turns the request into an accepted raise-hand, through
                    // onMsgUserControl with type 1.
                    if (localUser.isAudioRaiseHands()) {
                        JsonObject json = new JsonObject();
                        json.addProperty("raiseHandsType", 1);
                        json.addProperty("raiseHands", true);
                        onMsgUserControl(localUser.getUserId(), "raise-hands", json);
                        return;
                    }

                    // A background app cannot open the mic, so the host gets a failure reply.
                    if (mBMRoomStateVM.isAppBackGround()) {  //  退后台
                        answerRemoteAudioEnable(from, ContextUtil.getContext().getString(R.string.boom_string_audio_status_fails));
                        return;
                    } else {
                        // With forced opening enabled and camera and mic permissions granted, the
                        // mic opens and the force fields are set. Without forced opening, the UI
                        // is asked to confirm.
                        if (mBMRoomStateVM.isForceOpenUserMic()) {  //强制开启
                            //检查权限
                            if (EasyPermissions.hasPermissions(ContextUtil.getContext(), Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)) {
                                setAudioEnable(true, true); //强制开麦
                                mAudioForceChange = true;
                                mAVForceChangeFrom = from;
                            } else {
                                answerRemoteAudioEnable(from, ContextUtil.getContext().getString(R.string.boom_string_audio_unauth));
                            }
                        } else {
                            BMLogCat.d("应用是否退后台：" + mBMRoomStateVM.isAppBackGround() + "，是否强制开启" + mBMRoomStateVM.isForceOpenUserMic());
                            onMessageWarnListener(BMConstants.MessageCode.MC_ROOM_AUDIO_ENABLE_OPEBN, from); //离开应用和返回应用  音频响应有窗口显示
                        }
                    }
                    if (null != BoomCoreAPI.getInstance().getBMMeetingStateListener()) {
                        BoomCoreAPI.getInstance().getBMMeetingStateListener().onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_REQUEST_OPEN_AUDIO,
                                getMeetingStatus());
                    }
                } else {  //主持人关麦
                    // A mic check resets the reply state first. With forced opening the mic opens
                    // without an on-screen warning; otherwise the UI gets the
                    // isNotCancelRootReport value. A background app ignores it.
                    if ("checkUserAudio".equals(data.get("status").getAsString())) {  //上麦主持人强制开麦
                        if (mBMRoomStateVM.isAppBackGround()) {  //  退后台
                            return;
                        } else {
                            if (mBMRoomStateVM.isForceOpenUserMic()) {  //强制开启
                                //检查权限
                                if (EasyPermissions.hasPermissions(ContextUtil.getContext(), Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)) {
                                    setCheckMicObservable(true); //重置应答状态
                                    setAudioEnable(true, true, false); //强制开麦
                                    mAudioForceChange = true;
                                    mAVForceChangeFrom = from;
                                } else {
                                    answerRemoteAudioEnable(from, ContextUtil.getContext().getString(R.string.boom_string_audio_unauth));
                                }
                            } else {  //离开应用和返回应用
                                setCheckMicObservable(true); //重置应答状态
                                onMessageWarnListener(BMConstants.MessageCode.MC_ROOM_CHECK_AUDIO_ENABLE_OPEBN, data.get("isNotCancelRootReport").getAsString()); //主持人强制上麦应用，与主持人开麦收到相同Message_code,但是metting_state要区分
                            }
                        }
                        if (null != BoomCoreAPI.getInstance().getBMMeetingStateListener()) {
                            BoomCoreAPI.getInstance().getBMMeetingStateListener().onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_REQUEST_OPEN_AUDIO,
                                    getMeetingStatus());
                        }
                        return;
                    }
                    // Any other status closes the mic as a forced change.
                    setAudioEnable(mAudioForce, true);
                    onMessageWarnListener(BMConstants.MessageCode.MC_ROOM_AUDIO_ENABLE_CLOSE);
                }
                break;
            case "video-force-change":
                boolean mvideoForce = "enabled".equals(data.get("status").getAsString());
                // A background app ignores camera requests in both directions.
                if (mBMRoomStateVM.isAppBackGround()) {  //  退后台
                    return;
                }
                if (mvideoForce) {
                    //请求开启视频
                    if (mBMRoomStateVM.isForceOpenUserCamera()) {
                        //检查权限
                        if (EasyPermissions.hasPermissions(ContextUtil.getContext(), Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)) {
                            setVideoEnable(true, true);
                            mVideoForceChange = true;
                            mAVForceChangeFrom = from;
                            onMessageWarnListener(BMConstants.MessageCode.MC_ROOM_VIDEO_ENABLE_OPEBNED);
                        } else {
                            answerRemoteVideoEnable(from, ContextUtil.getContext().getString(R.string.boom_string_video_unauth));
                        }
                    } else {
                        onMessageWarnListener(BMConstants.MessageCode.MC_ROOM_VIDEO_ENABLE_OPEBN, from);
                    }
                    if (null != BoomCoreAPI.getInstance().getBMMeetingStateListener()) {
                        BoomCoreAPI.getInstance().getBMMeetingStateListener().onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_REQUEST_OPEN_VIDEO,
                                getMeetingStatus());
                    }
                } else {
                    //关闭视频
                    if (EasyPermissions.hasPermissions(ContextUtil.getContext(), Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)) {
                        setVideoEnable(mvideoForce, true);
                        mVideoForceChange = true;
                        mAVForceChangeFrom = from;
                    } else {
                        answerRemoteVideoEnable(from, ContextUtil.getContext().getString(R.string.boom_string_video_unauth));
                    }
                    onMessageWarnListener(BMConstants.MessageCode.MC_ROOM_VIDEO_ENABLE_CLOSE);
                }
                break;
            case "remote-upload-log-status":
                // Result of a log upload this user requested; it clears the pending flag on the
                // sender.
                String message = data.get("isSucceed").getAsString();
                String account = from;
                BMUser accountUser = mBMParticipantVM.getUser(account);
                if (accountUser != null) {
                    accountUser.setRemoteUploadLog(false);
                    onMessageWarnListener(BMConstants.MessageCode.MC_REMOTE_UPLOAD_LOG_STATUS, message);
                }
                break;
            case "close-remote-share":
                BMUser localUser = mBMParticipantVM.getLocalBMUser();
                // The stream is looked up by the local stream id + "_screen", and only an active
                // share is stopped.
                if (localUser.getBmBoomStream(localUser.getStreamId() + "_screen") != null) {
                    switchScreenShare(false, null, 0, true);
                    onMessageWarnListener(BMConstants.MessageCode.MC_USER_SCREEN_MASTER_CLOSE, from);
                }
                break;
            case "send-talk": //发送聊天内容
                String msg = data.get("status").getAsString();
                // A send-talk without a stream object throws here and is caught by onMessage.
                JsonObject obj = data.get("stream").getAsJsonObject();

                String nickname = "", avatar = "";
                long sendTime = 0;
                if (obj != null) {
                    nickname = obj.get("nickname").getAsString();
                    avatar = obj.get("avatar").getAsString();
                    sendTime = obj.get("sendTime").getAsLong();
                }
                if (mBMRoomStateVM == null) {
                    return;
                }
                BMUser bmUser = mBMParticipantVM.getUser(from);
                BMMessageInfo msgInfo = new BMMessageInfo();

                msgInfo.setMessage(msg);
                msgInfo.setNickName(nickname);
                msgInfo.setIcon(avatar);
                msgInfo.setUserId(from);
                msgInfo.setTo(to);
                msgInfo.setPrivateMessage(!TextUtils.isEmpty(to));
                msgInfo.setSeq(seq);
                msgInfo.setTime(sendTime);
                msgInfo.setBefore(history);
                // A known sender's stored avatar replaces the one in the message.
                if (bmUser != null) {
                    //本地用户
                    msgInfo.setIcon(bmUser.getAvatar()); //用户头像以用户修改的头像路径为准
                    msgInfo.setLocal(bmUser.isLocal());
                } else
                    //远端用户
                    msgInfo.setLocal(false);
                msgInfo.setTypeMessage(0);
                // Replayed history goes straight into the stored list with no callback and no
                // bubble count. Live messages go through onChatMsgListeners and increase the
                // unread bubble count.
                if (history) {
                    mBMRoomStateVM.addMessageInfo(msgInfo);
                } else {
                    onChatMsgListeners(msgInfo);
                    //记录消息数量
                    mBMRoomStateVM.setChatBubbleMessageNumber(mBMRoomStateVM.getChatBubbleMessageNumber() + 1);
                }
                break;
            case "give-like"://点赞
                JsonObject giveLike = data.get("stream").getAsJsonObject();
                String giveLikeName = "";
                int type = 0;
                if (giveLike != null) {
                    giveLikeName = giveLike.get("nickname").getAsString();
                    type = giveLike.get("type").getAsInt();
                }
                if (mBMRoomStateVM == null) {
                    return;
                }
                BMUser bmUserLike = mBMParticipantVM.getUser(from);
                BMMessageInfo infoLike = new BMMessageInfo();

                infoLike.setNickName(giveLikeName);
                infoLike.setType(type);
                infoLike.setUserId(from);
                if (bmUserLike != null) {
                    //本地用户
                    infoLike.setIcon(bmUserLike.getAvatar()); //用户头像以用户修改的头像路径为准
                    infoLike.setLocal(bmUserLike.isLocal());
                } else
                    //远端用户
                    infoLike.setLocal(false);
                infoLike.setTypeMessage(3);
                onChatMsgListeners(infoLike);
                break;
            // A host asked for this client's logs; updateLog replies before and after the upload.
            case "remote-upload-log":
                updateLog(from);
                break;
            case "tip-user":
                String txt = data.get("message").getAsString();
                // getAsString does not return null, so the text is always trimmed before it is
                // shown as a warning.
                if (txt != null) {
                    txt = txt.trim();
                }
                mBMRoomStateVM.setWarn(txt);
                break;
            default:
                BMLogCat.d("BM-BMRoom: " + " onMsgRoomControl" + action);
        }

    }


    /**
     * Handles user-control messages: host replies to raise-hands, remote-control errors,
     * sub-meeting end, sign-in, votes, log status and remote device probes and profile changes.
     * Unknown methods are logged.
     */
    private void onMsgUserControl(String fromUserId, String method, JsonObject params) {
        BMLogCat.d("BM-BMRoom: onMsgUserControl from" + fromUserId + "method:" + method + "params:" + params.toString());
        switch (method) {
            case "raise-hands":            //举手状态
                int typeRaiseHands = params.get("raiseHandsType").getAsInt();
                boolean isRaiseHands = params.get("raiseHands").getAsBoolean();
                BMUser user = mBMParticipantVM.getLocalBMUser();
                BCUser bcUser = user.getBcUser();
                // Type 0 answers audio and video hands together. Agreement opens each raised
                // device and allows it; rejection only notifies. Both hands are then lowered with
                // the cancel flag cleared, so the echo in onUpdateUser stays silent.
                if (typeRaiseHands == 0) { //0：音视频举手；1：音频举手；2：视频举手；3：举手
                    if (!user.isAudioRaiseHands() && !user.isVideoRaiseHands()) {
                        return;
                    }
                    if (isRaiseHands) {
                        if (user.isAudioRaiseHands()) {
                            setAudioEnable(true, true);
                            bcUser.setCanAudio(true);
                            onUserChangeListeners(BMConstants.UserInfoType.UT_USER_AUDIO_AGREE_HANDSUP, user);
                            if (BoomCoreAPI.getInstance().getBMMeetingStateListener() != null) {
                                BoomCoreAPI.getInstance().getBMMeetingStateListener().onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_USER_AUDIO_AGREEED, user);
                            }
                        }
                        if (user.isVideoRaiseHands()) {
                            setVideoEnable(true, true);
                            bcUser.setCanVideo(true);
                            onUserChangeListeners(BMConstants.UserInfoType.UT_USER_VIDEO_AGREE_HANDSUP, user);
                            if (BoomCoreAPI.getInstance().getBMMeetingStateListener() != null) {
                                BoomCoreAPI.getInstance().getBMMeetingStateListener().onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_USER_VIDEO_AGREEED, user);
                            }
                        }
                    } else {
                        if (user.isAudioRaiseHands()) {
                            onUserChangeListeners(BMConstants.UserInfoType.UT_USER_AUDIO_REJECTED_HANDSUP, user);
                            if (BoomCoreAPI.getInstance().getBMMeetingStateListener() != null) {
                                BoomCoreAPI.getInstance().getBMMeetingStateListener().onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_USER_AUDIO_REJECTED, user);
                            }
                        }
                        if (user.isVideoRaiseHands()) {
                            onUserChangeListeners(BMConstants.UserInfoType.UT_USER_VIDEO_REJECTED_HANDSUP, user);
                            if (BoomCoreAPI.getInstance().getBMMeetingStateListener() != null) {
                                BoomCoreAPI.getInstance().getBMMeetingStateListener().onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_USER_VIDEO_REJECTED, user);
                            }
                        }
                    }
                    if (user.isAudioRaiseHands()) {
                        user.setSelfAudioHandsUpCancel(false);
                        operateHandsUp("raiseHandsAudio", false, user.getUserId());
                    }
                    if (user.isVideoRaiseHands()) {
                        user.setSelfVideoHandsUpCancel(false);
                        operateHandsUp("raiseHandsVideo", false, user.getUserId());
                    }
                } else if (typeRaiseHands == 1) {
                    if (!user.isAudioRaiseHands()) {
                        return;
                    }
                    if (isRaiseHands) {
                        if (getBMRoomStateVM().isForceOpenUserMic()) {
                            setAudioEnable(true, true);
                        }
                        bcUser.setCanAudio(true);
                        onUserChangeListeners(BMConstants.UserInfoType.UT_USER_AUDIO_AGREE_HANDSUP, user);
                        if (BoomCoreAPI.getInstance().getBMMeetingStateListener() != null) {
                            BoomCoreAPI.getInstance().getBMMeetingStateListener().onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_USER_AUDIO_AGREEED, user);
                        }
                    } else {
                        if (BoomCoreAPI.getInstance().getBMMeetingStateListener() != null) {
                            BoomCoreAPI.getInstance().getBMMeetingStateListener().onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_USER_AUDIO_REJECTED, user);
                        }
                        onUserChangeListeners(BMConstants.UserInfoType.UT_USER_AUDIO_REJECTED_HANDSUP, user);
                    }
                    user.setSelfAudioHandsUpCancel(false);
                    operateHandsUp("raiseHandsAudio", false, user.getUserId());
                } else if (typeRaiseHands == 2) {
                    if (!user.isVideoRaiseHands()) {
                        return;
                    }
                    if (isRaiseHands) {
                        if (getBMRoomStateVM().isForceOpenUserCamera()) {
                            setVideoEnable(true, true);
                        }
                        bcUser.setCanVideo(true);
                        onUserChangeListeners(BMConstants.UserInfoType.UT_USER_VIDEO_AGREE_HANDSUP, user);
                        if (BoomCoreAPI.getInstance().getBMMeetingStateListener() != null) {
                            BoomCoreAPI.getInstance().getBMMeetingStateListener().onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_USER_VIDEO_AGREEED, user);
                        }
                    } else {
                        onUserChangeListeners(BMConstants.UserInfoType.UT_USER_VIDEO_REJECTED_HANDSUP, user);
                        if (BoomCoreAPI.getInstance().getBMMeetingStateListener() != null) {
                            BoomCoreAPI.getInstance().getBMMeetingStateListener().onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_USER_VIDEO_REJECTED, user);
                        }
                    }
                    user.setSelfVideoHandsUpCancel(false);
                    operateHandsUp("raiseHandsVideo", false, user.getUserId());
                } else if (typeRaiseHands == 3) {
                    if (!user.isRaiseHands()) {
                        return;
                    }
                    if (isRaiseHands) {
                        onUserChangeListeners(TextUtils.equals(fromUserId, user.getUserId()) ? BMConstants.UserInfoType.UT_USER_UNHANDSUP : BMConstants.UserInfoType.UT_USER_MASTER_UNHANDSUP, user);
                        operateHandUp("raiseHand", true, user.getUserId());
                        user.setHandsUp(true);
                        if (BoomCoreAPI.getInstance().getBMMeetingStateListener() != null) {
                            BoomCoreAPI.getInstance().getBMMeetingStateListener().onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_USER_HAND_UP_RESPONSE, user);
                        }
                    } else {
                        onUserChangeListeners(TextUtils.equals(fromUserId, user.getUserId()) ? BMConstants.UserInfoType.UT_USER_UNHANDSUP : BMConstants.UserInfoType.UT_USER_MASTER_UNHANDSUP, user);
                        operateHandUp("raiseHand", false, user.getUserId());
                        user.setHandsUp(false);
                        if (BoomCoreAPI.getInstance().getBMMeetingStateListener() != null) {
                            BoomCoreAPI.getInstance().getBMMeetingStateListener().onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_USER_HAND_UP_RESPONSE, user);
                        }
                    }
                }
                break;
            case "remote-control-video-error": {            //远程控制视频出错
                String message = params.get("message").getAsString();
                BMUser remoteUser = mBMParticipantVM.getUser(fromUserId);
                if (remoteUser != null) {
                    onMessageWarnListener(BMConstants.MessageCode.MC_ROOM_VIDEO_OPT_REMOTE, remoteUser.getNickName() + message);
                    onUserChangeListeners(BMConstants.UserInfoType.UT_USER_VIDEO_OPT_REMOTE, remoteUser);
                }
            }
            break;
            case "remote-control-audio-error": {                //远程控制音频出错
                String message = params.get("message").getAsString();
                BMUser remoteUser = mBMParticipantVM.getUser(fromUserId);
                if (remoteUser != null) {
                    onMessageWarnListener(BMConstants.MessageCode.MC_ROOM_AUDIO_OPT_REMOTE, remoteUser.getNickName() + message);
                    onUserChangeListeners(BMConstants.UserInfoType.UT_USER_AUDIO_OPT_REMOTE, remoteUser);
                }
            }
            break;
            case "room-end-sub-meeting": {                             //结束小组会议
                onRoomChangeListeners(BMConstants.RoomInfoType.RT_ROOM_GRUOP_FINISH, mBMRoomStateVM.getBMRoomInfo());
            }
            break;
            case "room-sign-in": {                     //用户签到信息

                // Sign-in expects the user to be known locally.
                String userId = params.get("userId").getAsString();
                String signId = params.get("signId").getAsString();
                String nickName = params.get("nickname").getAsString();
                String avatar = params.get("avatar").getAsString();
                BMUser remoteUser = mBMParticipantVM.getUser(userId);
                remoteUser.setRoomSignIn(new BMCustomStats.RoomSignIn(signId, userId, nickName, avatar));
                onUserChangeListeners(BMConstants.UserInfoType.UT_USER_SIGN_IN, remoteUser);
            }
            break;
            case "room-vote": {                   //会议投票
                String voteId = params.get("voteId").getAsString();
                int voteStatus = params.get("status").getAsInt();
                // Vote events differ only in the second constructor value: 2 for a vote, 1 for a
                // change and 3 for a share.
                mBMRoomStateVM.setVoteInfo(new BMVoteInfo(voteId, 2, voteStatus));
            }
            break;
            case "room-vote-change": {            //改变投票
                String voteId = params.get("voteId").getAsString();
                int voteStatus = params.get("status").getAsInt();
                mBMRoomStateVM.setVoteInfo(new BMVoteInfo(voteId, 1, voteStatus));
            }
            break;
            case "room-vote-share": {              //投票分享
                String voteId = params.get("voteId").getAsString();
                int voteStatus = params.get("status").getAsInt();
                mBMRoomStateVM.setVoteInfo(new BMVoteInfo(voteId, 3, voteStatus));
            }
            break;
            case "remote-upload-log-status": {   //回复日志上传结果
                String isSucceed = params.get("isSucceed").getAsString();
                BMUser remoteUser = mBMParticipantVM.getUser(fromUserId);
                if (remoteUser != null) {
                    remoteUser.setRemoteUploadLog(false);
                    onMessageWarnListener(BMConstants.MessageCode.MC_REMOTE_UPLOAD_LOG_STATUS, isSucceed);
                }
            }
            break;
            case "check-devices": {                //检测设备
                String fromUserID = params.get("fromUserId").getAsString();
                BMLogCat.d("\u63a5\u6536\u6570\u636echeck-devices:" + params.toString());
                // Replies with the local device lists and settings to the user named in
                // fromUserId.
                respToCheckDevices(fromUserID);
            }
            break;
            // Applies a remote audio profile in the foreground. It saves the mic volume, switches
            // the output when a speaker name is given, republishes the local stream when echo
            // cancellation, noise suppression or gain differ from the SDK config, sets the capture
            // volume and confirms to the requester.
            case "change-audio-profile": {
                if (mBMRoomStateVM.isAppBackGround()) {   //应用在后台
                    return;
                }
                BMLogCat.d("\u63a5\u6536\u6570\u636echange-audio-profile\uff1a" + params.toString());
                JsonObject speakerDevice = params.get("speakerDevice").getAsJsonObject();     //扬声器
                boolean echoCancellation = params.get("echoCancellation").getAsBoolean();     //回声消除
                boolean noiseSuppression = params.get("noiseSuppression").getAsBoolean();     //降噪
                boolean autoGainControl = params.get("autoGainControl").getAsBoolean();       //增益
                String microVolume = params.get("microVolume").getAsString();               //输入设备音量
                String meicroFromUserID = params.get("fromUserId").getAsString();
                RemoteAdjustmentManger remoteAdjustmentManger = new RemoteAdjustmentManger(ContextUtil.getContext());
                SharePreferenceUtils.putString(ContextUtil.getContext(), BMConstants.TypeDeviceDetection.MICROVOLUME.getName(), microVolume.trim());  //存储麦克风音量

                JsonElement speakerName = speakerDevice.get("name");
                if (!TextUtils.isEmpty(speakerName.getAsString())) {     //扬声器名称为空就意味着不调节扬声器和听筒
                    BMLogCat.d("\u63a5\u6536\u6570\u636espeakerName\uff1a" + speakerName.getAsString());
                    remoteAdjustmentManger.setAudioOutputMethod(ContextUtil.getContext(), speakerName.getAsString());
                }
                BMUser localUser = mBMParticipantVM.getLocalBMUser();
                if (localUser == null) return;
                VideoParamSDKConfig videoParamSDKConfig = BoomMeeting.getVideoParamSdkConfig();
                // Comparison with the SDK config decides the republish. The new flags go only into
                // this publish config, while the SDK config keeps its own values.
                if (videoParamSDKConfig.isEchoCancellation() != echoCancellation || videoParamSDKConfig.isNoiseSuppression() != noiseSuppression || videoParamSDKConfig.isAutoGainControl() != autoGainControl) {
                    BCPublishConfig bcPublishConfig = getPublishConfig(localUser.isAudioEnable(), localUser.isVideoEnable());
                    bcPublishConfig.setEchoCancellation(echoCancellation);
                    bcPublishConfig.setNoiseSuppression(noiseSuppression);
                    bcPublishConfig.setAutoGainControl(autoGainControl);
                    BMBoomStream bmBoomStream = localUser.getBmBoomStream(localUser.getStreamId());
                    BoomCoreAPI.getInstance().unPublish(bmBoomStream.getStreamID());
                    BoomCoreAPI.getInstance().publish(bmBoomStream.getStreamID(), bcPublishConfig);
                }

                // A volume that does not parse is replaced by setting the current volume, which
                // leaves it unchanged.
                try {
                    BMRoom.getInstance().setAudioCaptureVolume(Integer.parseInt(microVolume));  //麦克风
                } catch (Exception ex) {
                    int volume = BMRoom.getInstance().getAudioCaptureVolume();
                    BMRoom.getInstance().setAudioCaptureVolume(volume);
                }

                JsonObject changeAudioProfileParams = new JsonObject();
                changeAudioProfileParams.addProperty("status", true);
                changeAudioProfileParams.addProperty("fromUserId", localUser.getUserId());
                JsonObject changeAudioProfileMessage = new JsonObject();
                changeAudioProfileMessage.addProperty("domain", "user-control");
                changeAudioProfileMessage.addProperty("method", "resp-to-change-audio-profile");
                changeAudioProfileMessage.add("params", changeAudioProfileParams);
                BMLogCat.d("\u53d1\u9001\u6570\u636eresp-to-change-audio-profile:" + GsonUtils.getInstance().toJson(changeAudioProfileMessage));
                BoomCoreAPI.getInstance().sendCustomMessage(BCConstant.BCMessageType.BC_LIKE_MESSAGE.getValue(), meicroFromUserID, GsonUtils.getInstance().toJson(changeAudioProfileMessage));
            }
            break;
            // Applies a remote video profile in the foreground. With the camera on, it picks front
            // or rear by device name, sets the resolution from the profile, republishes when the
            // width changes and saves the size. The reply says whether it was applied.
            case "change-video-profile": {
                if (mBMRoomStateVM.isAppBackGround()) {                //应用在后台
                    return;
                }
                BMUser localUser = mBMParticipantVM.getLocalBMUser();
                if (localUser == null) return;
                BMLogCat.d("\u63a5\u6536\u6570\u636echange-video-profile\uff1a" + params.toString());
                String videoProfile = params.get("profile").getAsString();   //视频参数
                JsonObject videoDevice = params.get("videoDevice").getAsJsonObject();   //视频设备参数
                String profileFromUserID = params.get("fromUserId").getAsString();
                String videoDeviceName = videoDevice.get("name").getAsString();
                JsonObject respParams = new JsonObject();
                JsonObject msg = new JsonObject();
                if (localUser.isVideoEnable()) {
                    if (!TextUtils.isEmpty(videoDeviceName)) {
                        // The name is compared with the localized front-camera label, so any other
                        // name selects the rear camera.
                        if (videoDeviceName.equals(ContextUtil.getContext().getString(R.string.boom_string_front_camera))) {
                            SharePreferenceUtils.putString(ContextUtil.getContext(), BMConstants.TypeDeviceDetection.DIRECTIONCAMERA.getName(), ContextUtil.getContext().getString(R.string.boom_string_front_camera));
                            BMLogCat.d("\u4fdd\u5b58\u68c0\u6d4b\u6444\u50cf\u5934\u65b9\u5411:" + ContextUtil.getContext().getString(R.string.boom_string_front_camera));
                            if (!isFrontCamera()) {    //前置
                                switchCamera();
                                setRemoteOperation(ContextUtil.getContext().getString(R.string.boom_string_settings_have_taken_effect, ContextUtil.getContext().getString(R.string.boom_string_front_camera)));
                            }
                        } else {
                            SharePreferenceUtils.putString(ContextUtil.getContext(), BMConstants.TypeDeviceDetection.DIRECTIONCAMERA.getName(), ContextUtil.getContext().getString(R.string.boom_string_rear_camera));
                            BMLogCat.d("\u4fdd\u5b58\u68c0\u6d4b\u6444\u50cf\u5934\u65b9\u5411:" + ContextUtil.getContext().getString(R.string.boom_string_rear_camera));

                            if (isFrontCamera()) {    //后置
                                switchCamera();
                                setRemoteOperation(ContextUtil.getContext().getString(R.string.boom_string_settings_have_taken_effect, ContextUtil.getContext().getString(R.string.boom_string_rear_camera)));
                            }
                        }
                    }
                    RemoteAdjustmentManger remoteAdjustmentManger = new RemoteAdjustmentManger(ContextUtil.getContext());
                    String videoAllParams = remoteAdjustmentManger.videoResolution(videoProfile);
                    // videoResolution returns a size as "WxH"; the parts are trimmed and parsed
                    // separately.
                    String[] videoFullParams = videoAllParams.split("x");
                    String videoSelfWidth = SharePreferenceUtils.getString(ContextUtil.getContext(), BMConstants.TypeDeviceDetection.RESOLVING_POWER_WIDTH.getName());
                    // Without a saved width, the current big-layer width is the baseline.
                    if (TextUtils.isEmpty(videoSelfWidth)) {
                        videoSelfWidth = String.valueOf(BoomMeeting.getVideoParamSdkConfig().getBigVideoInfo().getWidth());
                    }

                    BoomMeeting.getVideoParamSdkConfig().getBigVideoInfo().setWidth(Integer.parseInt(videoFullParams[0].trim()));
                    BoomMeeting.getVideoParamSdkConfig().getBigVideoInfo().setHeight(Integer.parseInt(videoFullParams[1].trim()));
                    BoomMeeting.getVideoParamSdkConfig().getBigVideoInfo().setBandWidth(1000);
                    BMLogCat.d("\u8bbe\u7f6e\u5206\u8fa8\u7387:" + Integer.parseInt(videoFullParams[0].trim()) + "X" + Integer.parseInt(videoFullParams[1].trim()));
                    BMLogCat.d("\u4fdd\u5b58\u68c0\u6d4b\u5206\u8fa8\u7387:" + Integer.parseInt(videoFullParams[0].trim()) + "X" +
                            Integer.parseInt(videoFullParams[1].trim()));
                    BoomMeeting.getVideoParamSdkConfig().setFps(25);
                    BCPublishConfig bcPublishConfig = getPublishConfig(localUser.isAudioEnable(), localUser.isVideoEnable());
                    BMLogCat.d("\u672c\u5730\u89c6\u9891\u662f\u5426\u5f00\u542f:" + localUser.isVideoEnable());
                    BMBoomStream bmBoomStream = localUser.getBmBoomStream(localUser.getStreamId());
                    // Only a width change triggers the republish. Example: saved 1280 and new 1280
                    // x 720 keep the stream, new 640 x 360 republishes it.
                    if (!videoSelfWidth.equals(videoFullParams[0].trim())) {
                        BoomCoreAPI.getInstance().unPublish(bmBoomStream.getStreamID());
                        BoomCoreAPI.getInstance().publish(bmBoomStream.getUserID(), bcPublishConfig);
                        setRemoteOperation(ContextUtil.getContext().getString(R.string.boom_string_meeting_replace_your_clarity));
                    }

                    SharePreferenceUtils.putString(ContextUtil.getContext(), BMConstants.TypeDeviceDetection.RESOLVING_POWER_WIDTH.getName(), videoFullParams[0].trim());   //存储SharePreference视频宽度
                    SharePreferenceUtils.putString(ContextUtil.getContext(), BMConstants.TypeDeviceDetection.RESOLVING_POWER_HEIGHT.getName(), videoFullParams[1].trim());  //存储SharePreference视频高度

                    respParams.addProperty("status", true);
                } else {
                    respParams.addProperty("status", false);
                }
                respParams.addProperty("videoDevice", videoDeviceName);
                respParams.addProperty("fromUserId", localUser.getUserId());
                msg.addProperty("domain", "user-control");
                msg.addProperty("method", "resp-to-change-video-profile");
                msg.add("params", respParams);
                BMLogCat.d("\u53d1\u9001\u6570\u636eresp-to-change-video-profile:" + GsonUtils.getInstance().toJson(msg));
                BoomCoreAPI.getInstance().sendCustomMessage(BCConstant.BCMessageType.BC_LIKE_MESSAGE.getValue(), profileFromUserID, GsonUtils.getInstance().toJson(msg));
            }
            break;
            case "adjust-share-media-vloume": {  //调整共享媒体音量，仅记录日志
                BMLogCat.d("\u63a5\u6536\u6570\u636eadjust-share-media-vloume\uff1a" + params.toString());
            }
            break;
            default:
                BMLogCat.d("BM-BMRoom:  onMsgUserControl" + method);
                break;
        }
    }


    /**
     * Handles server notices. usercount forwards and stores the total, but only while a count
     * listener is set. rm-msg deletes a chat message by seq. waitusercount forwards and stores the
     * wait-room count.
     */
    private void onMsgServerControl(String from, String method, JsonObject params) {
        BMLogCat.d("BM-BMRoom: from" + from + "method:" + method + "params:" + params.toString());
        if (method.equals("usercount")) {
            if (onParticipantsNumListener != null) {
                BMLogCat.d("收到数据usercount:" + GsonUtils.getInstance().toJson(params));
                onParticipantsNumListener.onParticipantsNum(params.get("total").getAsInt());
                mBMRoomStateVM.setMeetingNum(params.get("total").getAsInt());
            }
        }else if (method.equals("rm-msg")){
            BMLogCat.d("收到数据rm-msg:" + GsonUtils.getInstance().toJson(params));
            int seq = params.get("seq").getAsInt();
            if(mBMRoomStateVM!=null){
                onDeleteChatMsgListeners(seq);
            }
        }else if (method.equals("waitusercount")) {
            BMLogCat.d("收到数据waitusercount:" + GsonUtils.getInstance().toJson(params));
            if (onWaitRoomNumListener != null) {
                onWaitRoomNumListener.onWaitRoomNum(params.get("total").getAsInt());
            }
            if (mBMRoomStateVM != null) {
                mBMRoomStateVM.setWaitRoomNum(params.get("total").getAsInt());
            }
        }
    }


    /**
     * Collects camera, speaker and mic lists, current devices, volumes and audio processing flags,
     * and sends them to the requester as resp-to-check-devices. Each list is stored as a JSON
     * string inside the JSON object. Nothing is sent without a local user.
     */
    public void respToCheckDevices(String from) {
        RemoteAdjustmentManger remoteAdjustmentManger = new RemoteAdjustmentManger(ContextUtil.getContext());
        VideoParamSDKConfig videoParamSdkConfig = BoomMeeting.getVideoParamSdkConfig();
        JsonObject response = new JsonObject();
        response.addProperty("videoDeviceList", GsonUtils.getInstance().toJson(remoteAdjustmentManger.getCameraList()));//视频设备输入列表
        response.addProperty("speakerDeviceList", GsonUtils.getInstance().toJson(remoteAdjustmentManger.getAudioOutputMethod()));//扬声器设备列表
        response.addProperty("microphoneDeviceList", GsonUtils.getInstance().toJson(remoteAdjustmentManger.getAudioInputMethod()));//麦克风设备列表
        response.addProperty("selectMicrophoneDevice", GsonUtils.getInstance().toJson(remoteAdjustmentManger.getCurrentAudioInputMethod()));//当前麦克风设备
        response.addProperty("selectSpeakerDevice", GsonUtils.getInstance().toJson(remoteAdjustmentManger.getCurrentAudioOutputMethod()));//当前扬声器设备
        response.addProperty("selectVideoDevice", GsonUtils.getInstance().toJson(remoteAdjustmentManger.getCamera(ContextUtil.getContext(), isLocalCamera)));//当前视频输入设备
        response.addProperty("speakerVolume", GsonUtils.getInstance().toJson(remoteAdjustmentManger.getSpeakerVolume(false)));//当前扬声器音量
        response.addProperty("microVolume", GsonUtils.getInstance().toJson(remoteAdjustmentManger.getAudioCaptureVolume()));//当前麦克风音量
        response.addProperty("echoCancellation", videoParamSdkConfig.isEchoCancellation());//回音消除
        response.addProperty("noiseSuppression", videoParamSdkConfig.isNoiseSuppression());//噪音抑制
        response.addProperty("autoGainControl", videoParamSdkConfig.isAutoGainControl());//自动增益
        BMUser bmUser = mBMParticipantVM.getLocalBMUser();
        if (bmUser == null) {
            return;
        }
        response.addProperty("fromUserId", bmUser.getUserId());
        BMBoomStream bmBoomStream = bmUser.getBmBoomStream(bmUser.getStreamId());
        // Starts from the profile for height 0 and replaces it with the big layer's height when
        // the local main stream exists.
        response.addProperty("videoProfile", remoteAdjustmentManger.videoResolution(0));//当前视频分辨率
        if (bmBoomStream != null) {
            response.addProperty("videoProfile", remoteAdjustmentManger.videoResolution(BoomMeeting.getVideoParamSdkConfig().getBigVideoInfo().getHeight()));//当前视频分辨率
        }
        JsonObject cmd = new JsonObject();
        cmd.addProperty("domain", "user-control");
        cmd.addProperty("method", "resp-to-check-devices");
        cmd.add("params", response);
        BMLogCat.d("发送数据resp-to-check-devices:" + GsonUtils.getInstance().toJson(cmd));
        BoomCoreAPI.getInstance().sendCustomMessage(BCConstant.BCMessageType.BC_LIKE_MESSAGE.getValue(), from == null ? "" : from, GsonUtils.getInstance().toJson(cmd));
    }


    /**
     * Builds the local publish config from the SDK video config. A saved resolution, when present,
     * is written into the big layer first, together with bandwidth 1000. Layers are added as big,
     * then small and middle when enabled. The first configured camera id is chosen.
     */
    private BCPublishConfig getPublishConfig(boolean audioEnable, boolean videoEnable) {
        VideoParamSDKConfig videoParamSdkConfig = BoomMeeting.getVideoParamSdkConfig();
        BMLogCat.d("BM-BMRoom: --->VideoParamSDKConfig-->" + videoParamSdkConfig.toString());
        //视频分辨率
        String width = SharePreferenceUtils.getString(ContextUtil.getContext(), BMConstants.TypeDeviceDetection.RESOLVING_POWER_WIDTH.getName());
        String height = SharePreferenceUtils.getString(ContextUtil.getContext(), BMConstants.TypeDeviceDetection.RESOLVING_POWER_HEIGHT.getName());
        // The saved width and height come from the remote video-profile handler, so a remote
        // change sticks for later publishes.
        if (!TextUtils.isEmpty(width) && !TextUtils.isEmpty(height)) {
            try {
                BoomMeeting.getVideoParamSdkConfig().getBigVideoInfo().setWidth(Integer.parseInt(width.trim()));
                BoomMeeting.getVideoParamSdkConfig().getBigVideoInfo().setHeight(Integer.parseInt(height.trim()));
            } catch (Exception e) {
                e.printStackTrace();
                BMLogCat.d("getPublishConfig设置分辨率:Error");
            }
            BoomMeeting.getVideoParamSdkConfig().getBigVideoInfo().setBandWidth(1000);
            BMLogCat.d("getPublishConfig设置分辨率:" + Integer.parseInt(width.trim()) + "X" + Integer.parseInt(height.trim()));
        }
        BMLogCat.d("BM-BMRoom: --->VideoParamSDKConfig-->" + videoParamSdkConfig.toString());
        BCPublishConfig bcPublishConfig = new BCPublishConfig();
        bcPublishConfig.setAudioEnable(audioEnable);
        bcPublishConfig.setVideoEnable(videoEnable);
        bcPublishConfig.setAutoGainControl(videoParamSdkConfig.isAutoGainControl());
        bcPublishConfig.setDelayAgnosticAec(videoParamSdkConfig.isDelayAgnosticAec());
        bcPublishConfig.setEchoCancellation(videoParamSdkConfig.isEchoCancellation());
        bcPublishConfig.setExperimentalAgc(videoParamSdkConfig.isExperimentalAgc());
        bcPublishConfig.setExperimentalNs(videoParamSdkConfig.isExperimentalNs());
        bcPublishConfig.setHighpassFilter(videoParamSdkConfig.isHighpassFilter());
        bcPublishConfig.setNoiseSuppression(videoParamSdkConfig.isNoiseSuppression());

        //视频编码优先选择
        bcPublishConfig.setBloudDegradationPreference(videoParamSdkConfig.getBloudDegradationPreference());
        bcPublishConfig.setVideoTexture(videoParamSdkConfig.isVideoTexture());
        //Android 是否强制用 Camera1
        bcPublishConfig.setCamera1Enable(videoParamSdkConfig.isCamera1Enable());
        //选择设置默认打开的摄像头
        String[] cameraIds = videoParamSdkConfig.getCameraIds();
        if (cameraIds != null) {
            if (cameraIds.length > 0) {
                bcPublishConfig.setCameraId(cameraIds[0]);
            }
        }

        // The audio and video send flags come from the SDK config, independent of the audioEnable
        // and videoEnable arguments.
        BCSendAudioConfig bcSendAudioConfig = new BCSendAudioConfig(videoParamSdkConfig.isHasSendAudio());
        bcSendAudioConfig.setCodec(videoParamSdkConfig.getAudioCodec());
        bcSendAudioConfig.setBandWidth(videoParamSdkConfig.getAudioBitratevalue());
        bcPublishConfig.setAudio(bcSendAudioConfig);
        //视频部分
        BCSendVideoConfig bcSendVideoConfig = new BCSendVideoConfig(videoParamSdkConfig.isHasSendVideo());
        bcSendVideoConfig.setFps(videoParamSdkConfig.getFps());
        bcSendVideoConfig.setCodec(videoParamSdkConfig.getVideoCode());
        ArrayList<BCSendVideoConfig.VideoInfo> videoInfos = new ArrayList<>();
        BMMeetingConfig.VideoInfo bigVideoInfo = videoParamSdkConfig.getBigVideoInfo();
        BCSendVideoConfig.VideoInfo bigVideo = new BCSendVideoConfig.VideoInfo(bigVideoInfo.getWidth(), bigVideoInfo.getHeight(), bigVideoInfo.getBandWidth(), bigVideoInfo.getFps());
        videoInfos.add(bigVideo);
        BMLogCat.d("BM-BMRoom: getPublishConfig添加大流" + "Width:" + bigVideoInfo.getWidth() + ",Height:" + bigVideoInfo.getHeight() + ",BandWidth:" + bigVideoInfo.getBandWidth() + ",Fps:" + bigVideoInfo.getFps());
        if (videoParamSdkConfig.isSmallVideoInfoEnable()) {
            BMMeetingConfig.VideoInfo smallVideoInfo = videoParamSdkConfig.getSmallVideoInfo();
            BCSendVideoConfig.VideoInfo smallVideo = new BCSendVideoConfig.VideoInfo(smallVideoInfo.getWidth(), smallVideoInfo.getHeight(), smallVideoInfo.getBandWidth(), smallVideoInfo.getFps());
            videoInfos.add(smallVideo);
            BMLogCat.d("BM-BMRoom: getPublishConfig添加小流" + "Width:" + smallVideoInfo.getWidth() + ",Height:" + smallVideoInfo.getHeight() + ",BandWidth:" + smallVideoInfo.getBandWidth() + ",Fps:" + smallVideoInfo.getFps());
        }
        if (videoParamSdkConfig.isMiddleVideoInfoEnable()) {
            BMMeetingConfig.VideoInfo middleVideoInfo = videoParamSdkConfig.getMiddleVideoInfo();
            BCSendVideoConfig.VideoInfo middleVideo = new BCSendVideoConfig.VideoInfo(middleVideoInfo.getWidth(), middleVideoInfo.getHeight(), middleVideoInfo.getBandWidth(), middleVideoInfo.getFps());
            videoInfos.add(middleVideo);
            BMLogCat.d("BM-BMRoom: getPublishConfig添加中流" + "Width:" + middleVideoInfo.getWidth() + ",Height:" + middleVideoInfo.getHeight() + ",BandWidth:" + middleVideoInfo.getBandWidth() + ",Fps:" + middleVideoInfo.getFps());
        }
        if (videoInfos.size() > 0) {
            bcSendVideoConfig.setVideoInfos(videoInfos);
        }
        bcPublishConfig.setVideo(bcSendVideoConfig);
        return bcPublishConfig;
    }


    /**
     * Removes a user that left or was evicted: the participant entry, an optional leave notice of
     * type 2, the main and screen stream models, a matching cancel-lock model and the current
     * speaker. A refresh without sorting follows, after 5000 ms when an ATTENDEE or lower leaves a
     * meeting above 1000 people.
     */
    private void userLeave(String method, BMUser bmUser) {
        if (bmUser == null) {
            BMLogCat.d("BM-BMRoom: " + " : userLeave : BMUser is NULL : " + method);
            return;
        }
        mBMParticipantVM.removeUser(bmUser.getUserId());
        boolean ShowInOutMeetingNotice = true;
        boolean isLock = CustomConfig.getInstance().isShowLockScreenOrSoundOrNotice();
        // Same notice rule as the join notice in onUserJoined: with the custom notice flag on an
        // android terminal both settings must allow it; otherwise only the show-in-out setting
        // decides.
        if (isLock && mBMMeetingConfig != null && mBMMeetingConfig.getTerminalType().equals("android")) {
            if (mBMRoomStateVM.getAllowMemberShowNotice() != 1 || !mBMRoomStateVM.isShowInOutMeetingNotice()) {
                ShowInOutMeetingNotice = false;
            }
        } else {
            ShowInOutMeetingNotice = mBMRoomStateVM.isShowInOutMeetingNotice();
        }

        if (ShowInOutMeetingNotice) {
            BMMessageInfo msg = new BMMessageInfo();
            msg.setNickName(bmUser.getNickName());
            msg.setUserId(bmUser.getUserId());
            msg.setLocal(bmUser.isLocal());
            msg.setTypeMessage(2);
            msg.setTime(System.currentTimeMillis());
            onChatMsgListeners(msg);
        }
        mBMStreamModelVM.removeStreamModel(bmUser, mBMStreamModelVM.getStreamModelType(bmUser, null));

        BMStreamModel mCancleLockBMStreamModel = mBMStreamModelVM.getCancelLockBMStreamModel();
        if (mCancleLockBMStreamModel != null) {
            if (mCancleLockBMStreamModel.getUserId().equals(bmUser.getUserId())) {
                mBMStreamModelVM.setCancleLockBMStreamModel(null);
            }
        }

        // A screen stream is looked up by userId + "_screen" and its model removed as well.
        BMBoomStream screenStream = bmUser.getBmBoomStream(bmUser.getUserId() + "_screen");
        if (screenStream != null) {
            mBMStreamModelVM.removeStreamModel(bmUser, mBMStreamModelVM.getStreamModelType(bmUser, screenStream));
        }
        if (speakerDetector != null && speakerDetector.getCurrentSpeaker() != null) {
            if (bmUser.getUserId().equals(speakerDetector.getCurrentSpeaker().userId)) {
                speakerDetector.removeCurrentSpeacker();
            }
        }
        if (getMeetingNum() > 1000) {
            if (bmUser.getPermission().ordinal() >= BCConstant.BCUserPermission.ATTENDEE.ordinal()) {
                onWindowChangeListeners(5000, false);
                onUserListChangeListeners(5000, false);
            } else {
                onWindowChangeListeners(500, false);
                onUserListChangeListeners(500, false);
            }
        } else {
            onWindowChangeListeners(500, false);
            onUserListChangeListeners(500, false);
        }
    }

    @Override
    public void getUnJoinUser(int page, int pageSize, String keywords, BMCallback<BMUnJoinUserInfo> callBack) {
        // Fetches users invited but not joined for the current room; the result comes through the
        // callback.
        if (mBMParticipantVM == null) {
            return;
        }
        mBMParticipantVM.getUnJoinUser(mBMRoomStateVM.getRoomId(), page, pageSize, keywords, callBack);
    }

    /**
     * Chat and warning listeners are added without locking, unlike the room and user listener
     * lists.
     */
    public void addOnMessageWarnListener(OnMessageWarnListener listener) {
        this.mOnMessageWarnListeners.add(listener);
    }

    public void removeOnMessageWarnListener(OnMessageWarnListener listener) {
        this.mOnMessageWarnListeners.remove(listener);
    }

    public void addOnRoomChangeListener(OnRoomChangeListener listener) {
        synchronized (this.mOnRoomChangeListeners) {
            this.mOnRoomChangeListeners.add(listener);
        }
    }

    public void removeOnRoomChangeListener(OnRoomChangeListener listener) {
        synchronized (this.mOnRoomChangeListeners) {
            this.mOnRoomChangeListeners.remove(listener);
        }
    }

    public void addOnUserChangeListener(OnUserChangeListener listener) {
        synchronized (this.mOnUserChangeListeners) {
            this.mOnUserChangeListeners.add(listener);
        }
    }

    public void removeOnUserChangeListener(OnUserChangeListener listener) {
        synchronized (this.mOnUserChangeListeners) {
            this.mOnUserChangeListeners.remove(listener);
        }
    }

    public void setOnWindowChangeListener(OnWindowChangeListener listener) {
        // Only one main window listener exists; setting a new one replaces the old one.
        this.mOnWindowChangeListener = listener;
    }

    public void removeOnWindowChangeListener(OnWindowChangeListener listener) {
        // Clears the listener whatever argument is passed.
        this.mOnWindowChangeListener = null;
    }

    public void setOnParticipantsNumListener(OnParticipantsNumListener listener) {
        onParticipantsNumListener = listener;
    }

    public void setOnParticipantsListListener(OnParticipantsListListener listener) {
        onParticipantsListener = listener;
    }

    public void setOnWaitRoomListListener(OnWaitRoomListListener listener) {
        onWaitRoomListListener = listener;
    }

    public void setOnWaitRoomNumListener(OnWaitRoomNumListener listener) {
        onWaitRoomNumListener = listener;
    }

    public void setOnQueryUserListListener(OnQueryUserListListener listener) {
        onQueryUserListListener = listener;
    }

    public void setOnSearchUserListListener(OnSearchUserListListener listener) {
        onSearchUserListListener = listener;
    }

    public void setOnSecondWindowChangeListener(OnWindowChangeListener listener) {
        // Triggers a window refresh so the new second screen gets data soon.
        this.mOnSecondWindowChangeListener = listener;
        onWindowChangeListeners(500, false);
    }

    public void removeOnSecondWindowChangeListener(OnWindowChangeListener listener) {
        this.mOnSecondWindowChangeListener = null;
    }

    public void addOnChatMsgListeners(OnChatMsgListener listener) {
        mOnChatMsgListeners.add(listener);
    }

    public void removeOnChatMsgListeners(OnChatMsgListener listener) {
        mOnChatMsgListeners.remove(listener);
    }

    public void addOnVideoChangeListener(OnVideoChangeListener listener) {
        mOnVideoChangeListeners.add(listener);
    }

    public void removeOnVideoChangeListener(OnVideoChangeListener listener) {
        mOnVideoChangeListeners.remove(listener);
    }

    /**
     * Passes a video tile click to every video listener with no stream model.
     */
    public void onVideoClickListeners(OnVideoChangeListener.VideoType videoType, View v, int Index) {
        BMLogCat.d("BM-BMRoom: " + "onVideoClickListeners");
        int businessTypeListenerSize = mOnVideoChangeListeners.size();
        synchronized (mOnVideoChangeListeners) {
            for (int i = 0; i < businessTypeListenerSize; i++) {
                mOnVideoChangeListeners.get(i).onVideoClick(videoType, v, null, Index);
            }
        }
    }

    public void addOnControllerChangeListener(OnControllerChangeListener listener) {
        mOnControllerChangeListeners.add(listener);
    }

    public void removeOnControllerChangeListener(OnControllerChangeListener listener) {
        mOnControllerChangeListeners.remove(listener);
    }


    /**
     * Passes a controller action to every controller listener.
     */
    public void onOnControllerChangeListeners(OnControllerChangeListener.ControllerType controllerType, View v) {
        BMLogCat.d("BM-BMRoom: " + "onOnControllerChangeListeners");
        int size = mOnControllerChangeListeners.size();
        synchronized (mOnControllerChangeListeners) {
            for (int i = 0; i < size; i++) {
                mOnControllerChangeListeners.get(i).onControllerChange(controllerType, v);
            }
        }
    }


    /**
     * Calls user listeners while holding the list's lock, on whatever thread the caller uses.
     */
    private void onUserChangeListeners(BMConstants.UserInfoType userInfoType, BMUser bmUser) {
        synchronized (this.mOnUserChangeListeners) {
            int businessTypeListenerSize = this.mOnUserChangeListeners.size();
            for (int i = 0; i < businessTypeListenerSize; i++) {
                this.mOnUserChangeListeners.get(i).onUserChange(userInfoType, bmUser);
            }
        }
    }

    /**
     * Requests a debounced window refresh through message 2. When none is pending, it posts one
     * after delay and records whether it is long. When one is pending, only a 500 ms request can
     * replace a pending 5000 ms one; anything else merges. Example: 5000 at t=0 and 500 at t=1000
     * fire at t=1500.
     */
    public void onWindowChangeListeners(final int delay, boolean isNeedSort) {
        BMLogCat.d("BM-BMRoom:  onWindowChangeListener delay" + delay + " isNeedSort:" + isNeedSort);
        synchronized (lock) {
            if (null == mMainhandler) {
                return;
            }

            if (isWindowRefreshing) {
                if (isWindowRefreshingLong && delay == 500) {
                    mMainhandler.removeMessages(2);
                    isWindowRefreshingLong = false;
                    BMLogCat.d("BM-BMRoom:  onWindowChangeListener isWindowRefreshingLong");
                    mMainhandler.sendEmptyMessageDelayed(2, delay);
                }
            } else {
                mMainhandler.sendEmptyMessageDelayed(2, delay);
                isWindowRefreshing = true;
                // Only the exact value 5000 marks a long refresh; other delays such as 1000 never
                // get the long flag.
                if (delay == 5000) {
                    isWindowRefreshingLong = true;
                }
                isWindowNeedSorting = isNeedSort;
                BMLogCat.d("BM-BMRoom:  onWindowChangeListener start");
            }

            // A sorting request is never lost in a merge, because the flag can only be raised
            // here.
            if (isNeedSort) {
                isWindowNeedSorting = true;
            }
        }
    }

    /**
     * User-list counterpart of the window debounce, using message 3 and its own flags.
     */
    private void onUserListChangeListeners(final int delay, boolean isNeedSort) {
        BMLogCat.d("BM-BMRoom: onUserListChangeListeners delay:" + delay + " isUserListRefreshing:" + isUserListRefreshing + " isNeedSort:" + isNeedSort);
        synchronized (lock) {
            if (null == mMainhandler) {
                return;
            }
            if (isUserListRefreshing) {
                if (isUserListRefreshingLong && delay == 500) {
                    mMainhandler.removeMessages(3);
                    BMLogCat.d("BM-BMRoom:  onUserListChangeListeners isUserListRefreshingLong");
                    mMainhandler.sendEmptyMessageDelayed(3, delay);
                    isUserListRefreshingLong = false;
                }
            } else {
                mMainhandler.sendEmptyMessageDelayed(3, delay);
                isUserListRefreshing = true;
                isUserListNeedSorting = isNeedSort;
                if (delay == 5000) {
                    isUserListRefreshingLong = true;
                }
                BMLogCat.d("BM-BMRoom:  onUserListChangeListeners start");
            }

            if (isNeedSort) {
                isUserListNeedSorting = true;
            }
        }
    }

    /**
     * Runs when message 3 fires. On mExecutor it sorts when asked, then hands the full user list
     * and the signal list to each user listener under the list lock.
     */
    private void onUserListChangeListeners() {
        BMLogCat.d("BM-BMRoom: onUserListChangeListeners");
        mExecutor.execute(() -> {

            BMLogCat.d("BM-BMRoom: onUserListChangeListeners execute:" + isUserListNeedSorting);
            if (isUserListNeedSorting) {
                mBMParticipantVM.updateSort();
            }

            synchronized (mOnUserChangeListeners) {
                int size = mOnUserChangeListeners.size();
                List<BMUser> bmUserLists = mBMParticipantVM.getBMUserLists();
                List<BMUser> bmSignalLists = mBMParticipantVM.getBMSignalLists();
                for (int i = 0; i < size; i++) {
                    mOnUserChangeListeners.get(i).onUserListChange(bmUserLists, bmSignalLists);
                }
            }
        });
    }

    /**
     * Calls room listeners under the list lock on the caller's thread.
     */
    protected void onRoomChangeListeners(BMConstants.RoomInfoType roomInfoType, BMRoomInfo bcRoomInfo) {
        BMLogCat.d("BM-BMRoom: onRoomChangeListeners");

        synchronized (mOnRoomChangeListeners) {
            int size = mOnRoomChangeListeners.size();
            for (int i = 0; i < size; i++) {
                mOnRoomChangeListeners.get(i).onRoomChange(roomInfoType, bcRoomInfo);
            }
        }
    }


    /**
     * Delivers a chat item on mExecutor. Listeners get it first, then it is stored in the room
     * state. An entry with the same seq whose time appears in the stored list's text is replaced,
     * so a resent message is not kept twice.
     */
    protected void onChatMsgListeners(BMMessageInfo bmMessageInfo) {
        mExecutor.execute(() -> {

            BMLogCat.d("BM-BMRoom: onChatMsgListeners:" + bmMessageInfo.getClass().getSimpleName());
            //回调消息
            for (int i = 0; i < mOnChatMsgListeners.size(); i++) {
                mOnChatMsgListeners.get(i).onReceiveChatMsg(bmMessageInfo);
            }

            //更新气泡消息数据
            if (mBMRoomStateVM.getBMMessageInfo(bmMessageInfo.getSeq()) != null && mBMRoomStateVM.getMessageInfoList().toString().contains(String.valueOf(bmMessageInfo.getTime()))) {
                mBMRoomStateVM.removeMessageInfo(bmMessageInfo);
            }
            mBMRoomStateVM.addMessageInfo(bmMessageInfo);
            onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_MESSAGE_CHANGE, bmMessageInfo);
        });
    }

    /**
     * Removes a deleted chat message by seq and publishes the seq. The unread bubble count drops
     * by one only when the message is at or after the last seq the user looked at, so only unread
     * messages change the count.
     */
    protected void onDeleteChatMsgListeners(int seq) {
        mExecutor.execute(() -> {
            BMLogCat.d("BM-BMRoom: onDeleteChatMsgListeners:" + "seq：" + seq);
            mBMRoomStateVM.removeMessageInfo(seq);
            removalMessageObservable.setParameter(seq);
            if (mBMRoomStateVM.getChatBubbleMessageNumber() > 0) {
                if (getInstance().getBMRoomStateVM().getLookChatMessageSeq() <= seq) {
                    mBMRoomStateVM.setChatBubbleMessageNumber(mBMRoomStateVM.getChatBubbleMessageNumber() - 1);
                }
            }
        });

    }

    /**
     * Publishes the last part after splitting on '#'. Example: "a#b#c" publishes "c". Empty text
     * is ignored.
     */
    protected void onChatMsgSensitiveListeners(String message) {
        mExecutor.execute(() -> {
            if (!TextUtils.isEmpty(message)) {
                String[] validWords = message.split("#");
                isSensitiveObservable.setParameter(validWords[validWords.length - 1]);
            }
        });
    }

    /**
     * Calls warning listeners on the caller's thread; many callers are room executor tasks.
     */
    public void onMessageWarnListener(BMConstants.MessageCode messageCode) {
        if (mOnMessageWarnListeners == null) {
            return;
        }

        BMLogCat.d("BM-BMRoom: onMessageWarnListener:" + messageCode.name());
        for (int i = 0; i < mOnMessageWarnListeners.size(); i++) {
            mOnMessageWarnListeners.get(i).showMessage(messageCode);
        }
    }

    public void onMessageWarnListener(BMConstants.MessageCode messageCode, String param) {
        if (mOnMessageWarnListeners == null) {
            return;
        }

        for (int i = 0; i < mOnMessageWarnListeners.size(); i++) {
            mOnMessageWarnListeners.get(i).showMessage(messageCode, param);
        }
    }

    /**
     * Performs a window refresh. With no stream models it returns at once. Otherwise, on
     * mExecutor, it sorts when both flags allow, computes the current page, lets each window
     * listener prepare pull types, delivers the data, subscribes to streams, reports the layout
     * and sends a room-change state.
     */
    public void onWindowChangeListeners(boolean isScrollToPrevious) {
        if (mBMStreamModelVM.getBMStreamModelList() == null || mBMStreamModelVM.getBMStreamModelList().isEmpty()) {
            return;
        }

        mExecutor.execute(() -> {
            BMLogCat.d("BM-BMRoom:  onWindowChangeListener isWindowNeedSorting:" + isWindowNeedSorting + "refresh:" + isScrollToPrevious);

            // isScrollToPrevious is passed to getVideoPageData too; refreshes from the
            // main-handler message pass true.
            if (isWindowNeedSorting && isScrollToPrevious) {
                mBMStreamModelVM.updateSort();
            }

            int roomMode = mBMRoomStateVM.getRoomMode();
            int roomLayoutStyle = mBMRoomStateVM.getRoomLayoutStyle();
            int currentPage = mBMStreamModelVM.getCurrentPage();
            Map<Integer, BMStreamModel> bmStreamModelMap = mBMStreamModelVM.getVideoPageData(currentPage, isScrollToPrevious);

            int offset = mBMStreamModelVM.getCurrentPage();
            int total = mBMStreamModelVM.getTotalPage();
            BMLogCat.d("BM-BMRoom:  onWindowChangeListener roomMode:" + roomMode + "roomLayoutStyle:" + roomLayoutStyle + "currentPage:" + offset + "totalPage:" + total + "videoPageData:" + bmStreamModelMap.size() + "refresh:" + isScrollToPrevious);

            if (mOnWindowChangeListener != null) {
                // The listener returns the pull type per slot for this layout, and the view model
                // applies it before the data is delivered.
                Map<Integer, BMConstants.PullStreamType> pullStreamTypeMap = mOnWindowChangeListener.onWindowPrepare(roomMode, roomLayoutStyle, offset, total, bmStreamModelMap.size());
                //更新流模型状态
                mBMStreamModelVM.updateStreamType(pullStreamTypeMap, bmStreamModelMap);
                mOnWindowChangeListener.onWindowChange(bmStreamModelMap);
                // The listener gets the page map, then the full page list.
                mOnWindowChangeListener.onWindowChange(mBMStreamModelVM.getStreamModelPageList());
            }

            if (mOnSecondWindowChangeListener != null) {
                bmStreamModelMap = mBMStreamModelVM.getSecondStreamModelData();
                // The second screen is always shown as page 0 of 1.
                Map<Integer, BMConstants.PullStreamType> pullStreamTypeMap = mOnSecondWindowChangeListener.onWindowPrepare(roomMode, roomLayoutStyle, 0, 1, bmStreamModelMap.size());
                BMLogCat.d("BM-BMRoom:  onWindowChangeListener secondroomMode:" + roomMode + "roomLayoutStyle:" + roomLayoutStyle + "videoPageData:" + bmStreamModelMap.size());

                mBMStreamModelVM.updateSecondSreenStreamType(pullStreamTypeMap, bmStreamModelMap);
                mOnSecondWindowChangeListener.onWindowChange(bmStreamModelMap);
            }
            subsribe();

            WindowManger.getInstance().layoutReport(getBMStreamModelVM(), getBMParticipantVM(), getBMRoomStateVM());

            onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_ROOM_CHANGE);

        });
    }

    public void cleanLayoutReport() {
        WindowManger.getInstance().cleanLayoutReport();
    }

    /**
     * 拉流
     */
    protected void subsribe() {
        // Subscribes to the streams on the current page plus the second-screen streams, and
        // unsubscribes from the models on other pages. The local model is removed from both lists,
        // since it is published, not pulled.
        int currentPage = mBMStreamModelVM.getCurrentPage();
        Map<Integer, BMStreamModel> bmStreamModelMap = mBMStreamModelVM.getVideoPageData(currentPage, false);//subscribe
        List<BMStreamModel> subscribeBCStreamModelList = new ArrayList<>(bmStreamModelMap.values());
        List<BMStreamModel> unsubscribeBCStreamModelList = mBMStreamModelVM.getOtherBMStreamModels(currentPage);
        subscribeBCStreamModelList.remove(mBMStreamModelVM.getLocalBMStreamModel());
        unsubscribeBCStreamModelList.remove(mBMStreamModelVM.getLocalBMStreamModel());

        Map<Integer, BMStreamModel> bmStreamModelSecondMap = mBMStreamModelVM.getSecondStreamModelData();
        List<BMStreamModel> subscribeSecondStreamList = new ArrayList<>(bmStreamModelSecondMap.values());
        subscribeSecondStreamList.remove(mBMStreamModelVM.getLocalBMStreamModel());
        subscribeBCStreamModelList.addAll(subscribeSecondStreamList);

        //拉流
        PullStreamManager.getInstance(mExecutor).pull(subscribeBCStreamModelList, unsubscribeBCStreamModelList);
    }


    /**
     * Builds a snapshot of meeting state. Without room info it is empty. Without a local stream
     * model or local user it holds only the room-level fields. Speaker is always reported as true.
     */
    @Override
    public BMMeetingState getMeetingStatus() {
        BMMeetingState bmMeetingState = new BMMeetingState();
        BMRoomInfo bmRoomInfo = mBMRoomStateVM.getBMRoomInfo();
        if (bmRoomInfo == null) {
            return bmMeetingState;
        }
        bmMeetingState.setRoomId(bmRoomInfo.getRoomId());
        bmMeetingState.setLocalUserId(bmRoomInfo.getLocalUserId());
        bmMeetingState.setCreatorId(bmRoomInfo.getCreatorId());
        bmMeetingState.setMasterId(bmRoomInfo.getMasterId());
        bmMeetingState.setAudioOff(bmRoomInfo.isAudioOff());
        bmMeetingState.setSelfOpenAudio(bmRoomInfo.isSelfOpenAudio());
        bmMeetingState.setSelfOpenVideo(!needVideoHandUp());
        // Raise-hand is reported enabled when the utility's value is 0.
        bmMeetingState.setRaiseHandEnable(BoomFunctionUtils.getInstance().isOpenRaiseHand() == 0);
        bmMeetingState.setLock(bmRoomInfo.isLock());

        BMStreamModel bmStreamModel = mBMStreamModelVM.getLocalBMStreamModel();
        if (bmStreamModel == null) {
            return bmMeetingState;
        }
        BMUser bmUser = mBMParticipantVM.getLocalBMUser();
        if (bmUser == null) {
            return bmMeetingState;
        }

        bmMeetingState.setShowInOutMeetingNotice(mBMRoomStateVM.isShowInOutMeetingNotice());
        bmMeetingState.setSharedComputer(getInstance().isSharedComputerState());
        bmMeetingState.setShowChatMessage(mBMRoomStateVM.getIsShowChatMessage());
        bmMeetingState.setChatShowTime(mBMRoomStateVM.getChatShowTime());

        bmMeetingState.setSpeakerDetector(mBMMeetingConfig.isSpeakerDetectorEnable);
        if (mBMRoomStateVM.getCloudRecord() != null) {
            bmMeetingState.setCloudRecord(mBMRoomStateVM.getCloudRecord().recordStatus);
        }

        bmMeetingState.setCamera(bmStreamModel.isVideoEnable());
        bmMeetingState.setMic(bmStreamModel.isAudioEnable());
        bmMeetingState.setSpeaker(true);
        bmMeetingState.setMirror(isVideoMir);
        bmMeetingState.setHideSmall(mBMStreamModelVM.isActiveSubtiles());
        bmMeetingState.setRoll(RollManger.getInstance().isRoll());
        bmMeetingState.setLayoutMode(mBMRoomStateVM.getRoomMode());
        bmMeetingState.setLayoutStyle(mBMRoomStateVM.getRoomLayoutStyle());
        bmMeetingState.setMemberNumber(mBMParticipantVM.getUserCount());
        bmMeetingState.setMaster(bmUser.getPermission() == BCConstant.BCUserPermission.MASTER);
        bmMeetingState.setManager(bmUser.getPermission() == BCConstant.BCUserPermission.MANAGER);
        bmMeetingState.setPassword(mBMMeetingConfig.getPassword());
        bmMeetingState.setStartup(mBMRoomStateVM.getStartup());
        bmMeetingState.setDuration(mBMRoomStateVM.getDuration());
        bmMeetingState.setLastTime(mBMRoomStateVM.getLastTime());
        // Left and right paging are enabled when checkSwitchPage finds no restriction in that
        // direction.
        bmMeetingState.setLeftEnable(WindowManger.getInstance().checkSwitchPage(getBMParticipantVM(), getBMStreamModelVM(), getBMRoomStateVM(), 0) == null);
        bmMeetingState.setRightEnable(WindowManger.getInstance().checkSwitchPage(getBMParticipantVM(), getBMStreamModelVM(), getBMRoomStateVM(), 1) == null);

        return bmMeetingState;
    }


    @Override
    public void setAIStatus(boolean isOn) {
        // Marks the local user's AI state. The score is shown only in big rooms.
        if (mBMParticipantVM == null) {
            return;
        }

        BMUser bmUser = mBMParticipantVM.getLocalBMUser();
        if (bmUser == null) {
            return;
        }
        bmUser.setAIOpen(isOn);
        bmUser.setShowAiScore(getBMMeetingConfig().isBigRoom());
    }

    @Override
    public void setAIScore(float score) {
        if (mBMParticipantVM == null) {
            return;
        }

        BMUser bmUser = mBMParticipantVM.getLocalBMUser();
        if (bmUser == null) {
            return;
        }
        bmUser.setAIScore(score);
    }

    @Override
    public void setFocusScreen(String userId, boolean autoSpeaker) {
        if (mBMParticipantVM == null) {
            return;
        }

        reportForceOn(true, autoSpeaker, userId);
    }

    @Override
    public void setUnFocusScreen(String userId) {
        if (mBMParticipantVM == null) {
            return;
        }

        reportForceOn(false, false, userId);
        if (null != mBMParticipantVM.getLocalBMUser()) {
            sendEventMessage(EventAction.FRIEND_UN_POINT_VIEW_CLICK, 1, mBMParticipantVM.getLocalBMUser().getNickName() + "取消焦点主屏");
        }
    }

    @Override
    public int getAudioCaptureVolume() {
        return BoomCoreAPI.getInstance().getAudioCaptureVolume();
    }

    @Override
    public void setAudioCaptureVolume(int audioCaptureVolume) {
        BoomCoreAPI.getInstance().setAudioCaptureVolume(audioCaptureVolume);
    }

    /**
     * Only-main-layout setting 1 applies to HONORED_GUEST and lower ranks, and 2 applies to
     * ATTENDEE and lower; other values never apply.
     */
    public boolean isOnlyMainLayout() {
        BMRoomStateVM bmRoomStateVM = BMRoom.getInstance().getBMRoomStateVM();
        if (bmRoomStateVM == null) {
            return false;
        }
        BMParticipantVM bmParticipantVM = BMRoom.getInstance().getBMParticipantVM();
        if (bmParticipantVM == null) {
            return false;
        }
        BMUser localBMUser = bmParticipantVM.getLocalBMUser();
        if (localBMUser == null) {
            return false;
        }
        return (bmRoomStateVM.getOnlyMainLayout() == 1 && localBMUser.getPermission().ordinal() >= BCConstant.BCUserPermission.HONORED_GUEST.ordinal()) || (bmRoomStateVM.getOnlyMainLayout() == 2 && localBMUser.getPermission().ordinal() >= BCConstant.BCUserPermission.ATTENDEE.ordinal());
    }

    /**
     * Uploads this client's logs. The requester is told first that the request arrived. The upload
     * name is roomId_userId_nickname. When the upload completes, the status goes back to the
     * requester, if any.
     */
    public void updateLog(String fromUserId) {
        answerUpdateLogBefore(fromUserId);

        BMParticipantVM bmParticipantVM = BMRoom.getInstance().getBMParticipantVM();
        BMRoomStateVM bmRoomStateVM = BMRoom.getInstance().getBMRoomStateVM();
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
        String roomIdAndNickname = bmRoomStateVM.getRoomId() + "_" + localBMUser.getUserId() + "_" + localBMUser.getNickName();
        LoganUtil.flushLog();
        LoganUtil.updateFile(BoomMeeting.getOpenSdkConfig().getContext(), roomIdAndNickname, new SendLogCallback() {
            @Override
            public void onLogSendCompleted(int i, byte[] bytes) {
                BMLogCat.d("BM-BMRoom: onLogSendCompleted:" + i);
                if (!TextUtils.isEmpty(fromUserId)) {
                    answerUpdateLogAfter(fromUserId, i);
                }
            }
        });
    }

    /**
     * Receipt sent to the requester before the upload starts.
     */
    public void answerUpdateLogBefore(String fromUserId) {
        mExecutor.execute(() -> {
            if (TextUtils.isEmpty(fromUserId)) {
                return;
            }
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("domain", "room-control");
            jsonObject.addProperty("method", "got-remote-upload-log");
            BoomCoreAPI.getInstance().sendCustomMessage(BCConstant.BCMessageType.BC_CHAT_NOTICE.getValue(), fromUserId, GsonUtils.getInstance().toJson(jsonObject));
        });
    }

    @Override
    public void remoteUploadLog(String toUserId) {
        mExecutor.execute(() -> {
            if (TextUtils.isEmpty(toUserId)) {
                return;
            }
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("domain", "room-control");
            jsonObject.addProperty("method", "remote-upload-log");
            BoomCoreAPI.getInstance().sendCustomMessage(BCConstant.BCMessageType.BC_CHAT_NOTICE.getValue(), toUserId, GsonUtils.getInstance().toJson(jsonObject));
        });
    }

    public void answerUpdateLogAfter(String userIds, int status) {
        // Reports the upload result, where status 200 means success.
        mExecutor.execute(() -> {
            if (TextUtils.isEmpty(userIds)) {
                return;
            }

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("domain", "room-control");
            jsonObject.addProperty("method", "remote-upload-log-status");

            JsonObject params = new JsonObject();
            params.addProperty("isSucceed", (status == 200));
            params.addProperty("errorType", "1");
            jsonObject.add("params", params);

            BoomCoreAPI.getInstance().sendCustomMessage(BCConstant.BCMessageType.BC_CHAT_NOTICE.getValue(), userIds, GsonUtils.getInstance().toJson(jsonObject));
        });
    }

    /**
     * Reads audioOff from the update map. A Boolean true or the string true in any case counts; a
     * missing key or map gives false.
     */
    private boolean isAudioOff(Map<String, Object> roomExtMap) {
        if (roomExtMap == null) {
            return false;
        }
        Object audioOff = roomExtMap.get("audioOff");
        if (audioOff == null) {
            return false;
        }
        return Boolean.parseBoolean(String.valueOf(audioOff));
    }

    /**
     * These observables come from the view models created in init, so they need init to have run.
     */
    public Flowable<Boolean> getActiveSubtilesObservable() {
        return mBMStreamModelVM.getActiveSubtilesObservable();
    }

    public Flowable<Integer> getLayoutModeObservable() {
        return mBMRoomStateVM.getLayoutModeObservable();
    }

    public Flowable<Integer> getLayoutStyleObservable() {
        return mBMRoomStateVM.getLayoutStyleObservable();
    }

    public Flowable<Boolean> getAllowSwitchingLayoutObservable() {
        return mBMRoomStateVM.getAllowSwitchingLayoutObservable();
    }

    public Flowable<Boolean> getRoomInfoChangeObservable() {
        return mBMRoomStateVM.getRoomInfoChangeObservable();
    }

    /**
     * Observables from newObservableOfParameterChanged report parameter changes; the get methods
     * read the current value.
     */
    public Flowable<String> getIsSensitiveOnObservable() {
        return isSensitiveObservable.newObservableOfParameterChanged();
    }

    public String getIsSensitiveOnSubject() {
        return isSensitiveObservable.getParameter();
    }

    public void setIsSensitiveOnObservable(String parameter) {
        isSensitiveObservable.setParameter(parameter);
    }

    public Flowable<BMStreamModel> getForeOnObservable() {
        return mForeOnSubject.newObservableOfParameterChanged();
    }

    /**
     * Raw focus subject, for callers that need to set it directly.
     */
    public LPKVOSubject<BMStreamModel> getForeOnSubject() {
        return mForeOnSubject;
    }

    public LPKVOSubject<Boolean> getOpenAudioSubject() {
        return openAudio;
    }

    public Flowable<Integer> getPageJumpPKVOSubject() {
        return pageJumpPKVOSubject.newObservableOfParameterChanged();
    }

    public void setPageJump(int parameter) {
        pageJumpPKVOSubject.setParameter(parameter);
    }

    /**
     * Resets the last requested mic state to false.
     */
    public void setOpenAudioDefault() {
        if (null != openAudio) {
            openAudio.setParameter(false);
        }
    }

    /**
     * Current forced mic consent; setAudioEnable reads it to let a non-manager open during a
     * room-wide mute.
     */
    public Boolean getConsentApplyAudio() {
        return consentApplyAudio.getParameter();
    }

    public void setConsentApplyAudio(boolean consentApplyAudio) {
        if (null != this.consentApplyAudio) {
            this.consentApplyAudio.setParameter(consentApplyAudio);
        }
    }

    public Boolean getConsentApplyVideo() {
        return consentApplyVideo.getParameter();
    }

    public void setConsentApplyVideo(boolean consentApplyVideo) {
        if (null != this.consentApplyVideo) {
            this.consentApplyVideo.setParameter(consentApplyVideo);
        }
    }

    public LPKVOSubject<Boolean> getLocalGuestSubject() {
        return localGuest;
    }

    public Flowable<Boolean> getLocalGuestObservable() {
        return localGuest.newObservableOfParameterChanged();
    }

    /**
     * Only ever sets true; the UI observes the change.
     */
    public void setLocalGuest() {
        if (null != localGuest) {
            localGuest.setParameter(true);
        }
    }

    public LPKVOSubject<Boolean> getUndoLocalGuestSubject() {
        return undoLocalGuest;
    }

    public Flowable<Boolean> getUndoLocalGuestObservable() {
        return undoLocalGuest.newObservableOfParameterChanged();
    }

    public void setUndoLocalGuest() {
        if (null != undoLocalGuest) {
            undoLocalGuest.setParameter(true);
        }
    }


    public LPKVOSubject<Boolean> getCancelSubject() {
        return cancel;
    }

    public Flowable<Boolean> getCancelObservable() {
        return cancel.newObservableOfParameterChanged();
    }

    public void setCancel() {
        if (null != cancel) {
            cancel.setParameter(true);
        }
    }

    public LPKVOSubject<String> getGuestEntersSubject() {
        return guestEnters;
    }

    public Flowable<String> getGuestEntersObservable() {
        return guestEnters.newObservableOfParameterChanged();
    }

    public void setGuestEnters(String guestEnters) {
        if (null != this.guestEnters) {
            this.guestEnters.setParameter(guestEnters);
        }
    }

    /**
     * False after unInit, since the handler is then null, or before init; otherwise the stored
     * signalling connection state.
     */
    public boolean isBloudConnected() {
        if (mMainhandler == null) return false;
        if (mBMRoomStateVM == null) return false;
        return mBMRoomStateVM.isBloudConnect();
    }

    /**
     * Media connection state, with the same guards as isBloudConnected.
     */
    public boolean isBRTCConnected() {
        if (mMainhandler == null) return false;
        if (mBMRoomStateVM == null) return false;
        return mBMRoomStateVM.isBRTCConnect();
    }

    public Flowable<String> getRemoteOperationObservable() {
        return remoteOperationObservable.newObservableOfParameterChanged();
    }

    public void setRemoteOperation(String remoteOperationObservable) {
        if (null != this.remoteOperationObservable) {
            this.remoteOperationObservable.setParameter(remoteOperationObservable);
        }
    }

    public Flowable<Integer> getRemoteProbeDialogObservable() {
        return remoteProbeDialogObservable.newObservableOfParameterChanged();
    }

    public void setRemoteProbeDialogObservable(Integer remoteProbeDialogObservable) {
        if (null != this.remoteProbeDialogObservable) {
            this.remoteProbeDialogObservable.setParameter(remoteProbeDialogObservable);
        }
    }

    public Flowable<Boolean> getCheckMicObservable() {
        return checkMicObservable.newObservableOfParameterChanged();
    }

    public Boolean getCheckMicDefault() {
        return checkMicObservable.getParameter();
    }

    public void setCheckMicObservable(boolean parameter) {
        if (null != checkMicObservable) {
            checkMicObservable.setParameter(parameter);
        }
    }

    public Boolean getPictureLockDefault() {
        return pictureLockObservable.getParameter();
    }

    public void setPictureLockObservable(boolean parameter) {
        if (null != pictureLockObservable) {
            pictureLockObservable.setParameter(parameter);
        }
    }

    public Flowable<Boolean> getPictureLockObservable() {
        return pictureLockObservable.newObservableOfParameterChanged();
    }

    public Flowable<Integer> getRemovalMessageObservable() {
        return removalMessageObservable.newObservableOfParameterChanged();
    }

    /**
     * Queued on mExecutor, so the subject changes in order with room tasks; before init it does
     * nothing.
     */
    public void setVideoSlideObservable(final int parameter) {
        if (mExecutor == null) return;
        mExecutor.execute(() -> {
            if (null != videoSlideObservable) {
                videoSlideObservable.setParameter(parameter);
            }
        });
    }

    public Flowable<Integer> getVideoSlideObservable() {
        return videoSlideObservable.newObservableOfParameterChanged();
    }

    public Boolean isWeakNetWork() {
        return weakNetworkObservable.getParameter();
    }

    public void setWeakNetWorkObservable(boolean parameter) {
        if (null != weakNetworkObservable) {
            weakNetworkObservable.setParameter(parameter);
        }
    }

    public Flowable<Boolean> getWeakNetWorkObservable() {
        return weakNetworkObservable.newObservableOfParameterChanged();
    }

    public Flowable<Boolean> isDisconnectAudioObservable() {
        return isDisconnectAudio.newObservableOfParameterChanged();
    }

    public Boolean isDisconnectAudioObservableDefault() {
        return isDisconnectAudio.getParameter();
    }

    public void setDisconnectAudio(boolean parameter) {
        isDisconnectAudio.setParameter(parameter);
    }

    public Flowable<Boolean> isRaiseHandUpObservable() {
        return isRaiseHandUp.newObservableOfParameterChanged();
    }

    public void setRaiseHandUp(boolean parameter) {
        isRaiseHandUp.setParameter(parameter);
    }

    //转到等待室
    public Flowable<Boolean> isToWaitRoomObservable() {
        return isToWaitRoom.newObservableOfParameterChanged();
    }

    //设置等待室
    public void setToWaitRoom(boolean parameter) {
        isToWaitRoom.setParameter(parameter);
    }

    /**
     * Current wait-room flag; setLayoutStyle uses it to suppress the style-name warning.
     */
    @Override
    public boolean isWaitRoomSub() {
        return isToWaitRoom.getParameter();
    }

    public Flowable<Boolean> isJoinLoadingStateObservable() {
        return joinLoadingState.newObservableOfParameterChanged();
    }

    public void setJoinLoadingState(boolean parameter) {
        joinLoadingState.setParameter(parameter);
    }

    public boolean isJoinLoadingState() {
        return joinLoadingState.getParameter();
    }

    public Flowable<Boolean> isSharedComputerObservable() {
        return sharedComputer.newObservableOfParameterChanged();
    }

    public void setSharedComputerState(boolean parameter) {
        sharedComputer.setParameter(parameter);
    }

    public boolean isSharedComputerState() {
        return sharedComputer.getParameter();
    }

    public Flowable<Boolean> isLocalRaisedHandObservable() {
        return isLocalRaisedHand.newObservableOfParameterChanged();
    }

    //本人设置举手状态
    public void setLocalRaisedHandState(boolean isRaised) {
        isLocalRaisedHand.setParameter(isRaised);
    }

    //本人获取举手状态
    public boolean isLocalRaisedHandState() {
        return isLocalRaisedHand.getParameter();
    }

    /**
     * Reports a state with the full meeting snapshot, unless no state listener is set or the
     * meeting has 1000 or more people.
     */
    private void onMeetingState(BMMeetingStateListener.TypeMeetingState stateListener) {
        if (BoomCoreAPI.getInstance().getBMMeetingStateListener() == null) return;
        if (getMeetingNum() >= 1000) return;
        BoomCoreAPI.getInstance().getBMMeetingStateListener().onMeetingState(stateListener, getMeetingStatus());
    }

    /**
     * Per-user report. While the app is in the background, only TYPE_LEAVE passes; the 1000-person
     * cut-off also applies.
     */
    private void onMeetingState(BMMeetingStateListener.TypeMeetingState stateListener, BMUser user) {
        if (mBMRoomStateVM.isAppBackGround() && BMMeetingStateListener.TypeMeetingState.TYPE_LEAVE != stateListener)
            return;
        if (BoomCoreAPI.getInstance().getBMMeetingStateListener() == null) return;
        if (getMeetingNum() >= 1000) return;
        BoomCoreAPI.getInstance().getBMMeetingStateListener().onMeetingState(stateListener, user);
    }

    /**
     * List report with the same background and size filters.
     */
    private void onMeetingState(BMMeetingStateListener.TypeMeetingState stateListener, List<BMUser> bmUsers) {
        if (mBMRoomStateVM.isAppBackGround() && BMMeetingStateListener.TypeMeetingState.TYPE_LEAVE != stateListener)
            return;
        if (BoomCoreAPI.getInstance().getBMMeetingStateListener() == null) return;
        if (getMeetingNum() >= 1000) return;
        BoomCoreAPI.getInstance().getBMMeetingStateListener().onMeetingState(stateListener, bmUsers);
    }

    /**
     * Chat-message report with the same filters.
     */
    private void onMeetingState(BMMeetingStateListener.TypeMeetingState stateListener, BMMessageInfo bmMessageInfo) {
        if (mBMRoomStateVM.isAppBackGround() && BMMeetingStateListener.TypeMeetingState.TYPE_LEAVE != stateListener)
            return;
        if (BoomCoreAPI.getInstance().getBMMeetingStateListener() == null) return;
        if (getMeetingNum() >= 1000) return;
        BoomCoreAPI.getInstance().getBMMeetingStateListener().onMeetingState(stateListener, bmMessageInfo);
    }

    private int getMeetingNum() {
        // The larger of the local list size and the server count. Example: 300 users known locally
        // but 1500 reported by the server gives 1500, which switches on the big-meeting rules.
        return Math.max(mBMParticipantVM.getBMUserLists().size(), mBMRoomStateVM.getMeetingNum());
    }

    /**
     * 上传事件
     *
     * @param eventAction
     * @param status
     * @param message
     */
    public void sendEventMessage(EventAction eventAction, int status, String message) {
        // Event without a target user.
        sendEventMessage(eventAction, status, message, "");
    }

    /**
     * 上传事件
     *
     * @param eventAction
     * @param status
     * @param message
     * @param tarUserId   对方userid
     */
    public void sendEventMessage(EventAction eventAction, int status, String message, String tarUserId) {
        // Fills in the local user id and room id; before join, with no local user, the event is
        // dropped.
        if (mBMRoomStateVM == null) return;
        if (mBMParticipantVM == null) return;
        BMUser bmUser = mBMParticipantVM.getLocalBMUser();
        if (bmUser == null) return;
        sendEventMessage(eventAction, status, message, tarUserId, bmUser.getUserId(), mBMRoomStateVM.getRoomId());
    }

    /**
     * 上传事件
     *
     * @param eventAction
     * @param status
     * @param message
     * @param tarUserId
     * @param userId
     * @param roomId
     */
    public void sendEventMessage(EventAction eventAction, int status, String message, String tarUserId, String userId, String roomId) {
        EventMessage eventMessage = new EventMessage();
        eventMessage.roomId = roomId;
        eventMessage.time = System.currentTimeMillis();
        eventMessage.userId = userId;
        eventMessage.status = status;
        eventMessage.message = message;
        // The action is the enum name in lower case, using the default locale.
        eventMessage.action = eventAction.name().toLowerCase(Locale.getDefault());
        eventMessage.tarUserId = tarUserId;
        EventHelper.getInstance().setEventMessage(eventMessage);
        BMLogCat.d("eventTracking:" + GsonUtils.getInstance().toJson(eventMessage));
        // Each event goes both to EventHelper and to the upload call; the upload result is only
        // logged.
        BMRoomStateVM.eventUploadLog(eventMessage, new BMCallback() {
            @Override
            public void onSuccess(Object o) {
                BMLogCat.d("eventMessage：事件上传成功");
            }

            @Override
            public void onFailed(int errcode, String errmsg) {
                BMLogCat.d("eventMessage：事件上传失败" + errmsg);
            }
        });
    }

    /**
     * Maps like types 1 to 5 to their display labels; any other value gives an empty label.
     */
    private String getGiveLikeMessage(int type) {
        switch (type) {
            case 1:
                return "点赞";
            case 2:
                return "鲜花";
            case 3:
                return "爱心";
            case 4:
                return "鼓掌";
            case 5:
                return "喝彩";
            default:
                return "";
        }
    }

    /**
     * Empty implementation: method invocations from the UI are accepted and do nothing.
     */
    @Override
    public void callBackMethodMeetingHandle(Activity activity, OnMeetingHandleListener.TypeInvokeMethod method,
            String s, BMCallback<String> callback) {
    }

}
