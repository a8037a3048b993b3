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
import java.util.concurrent.atomic.AtomicInteger;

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
     * Countdown step in milliseconds. It is both the re-post delay and the amount taken from
     * mAudioOffTime per tick.
     */
    private static final int TYPE_ROOM_AUDIO_OFF_TIME = 1000;
    /**
     * Remaining audio-off time in milliseconds. The handler only decreases it; any value at or
     * below zero ends the countdown on the next tick.
     */
    private int mAudioOffTime;

    /**
     * room window refresh value and min time
     */
    private static final int TYPE_ROOM_REFRESH = 2;
    /**
     * Message types 0 to 3 share one handler callback and must stay distinct.
     */
    private static final int TYPE_ROOM_REFRESH_COUNT = 1000;
    private static final int TYPE_ROOM_REFRESH_TIME = 500;
    private static final int TYPE_ROOM_REFRESH_TIME_LONG = 5000;

    /**
     * These flags are read and written under the shared lock from the handler callback.
     */
    private boolean isWindowRefreshing;
    private boolean isWindowRefreshingLong;
    private boolean isWindowNeedSorting;

    private LPKVOSubject<Boolean> openAudio;
    private LPKVOSubject<Boolean> consentApplyAudio;
    private LPKVOSubject<Boolean> consentApplyVideo;
    private LPKVOSubject<Boolean> cancel;
    public boolean mAudioForceChange;
    public boolean mVideoForceChange;
    public String mAVForceChangeFrom;

    /**
     * user list refresh value
     */
    private static final int TYPE_USERLIST_REFRESH = 3;

    /**
     * The user list refresh flags follow the same locking rule as the window refresh flags.
     */
    private boolean isUserListRefreshing;
    private boolean isUserListRefreshingLong;
    private boolean isUserListNeedSorting;

    private LooperExecutor mExecutor;
    private LooperExecutor mExecutorToReport;

    private LooperExecutor mExecutorToAudio;

    private BCJoinConfig mBCJoinConfig;

    private Handler mMainhandler;

    private BMMeetingConfig mBMMeetingConfig;

    /**
     * callbacks for window and userlist
     */
    private OnWindowChangeListener mOnWindowChangeListener;
    /**
     * Window callbacks hold a single listener each, while the other callbacks below keep lists
     * with any number of listeners.
     */
    private OnWindowChangeListener mOnSecondWindowChangeListener;
    private List<OnUserChangeListener> mOnUserChangeListeners = new ArrayList<>();
    private List<OnRoomChangeListener> mOnRoomChangeListeners = new ArrayList<>();
    private List<OnChatMsgListener> mOnChatMsgListeners = new ArrayList<>();
    private List<OnMessageWarnListener> mOnMessageWarnListeners = new ArrayList<>();

    /**
     * callback for video shared
     */
    private List<OnVideoChangeListener> mOnVideoChangeListeners = new ArrayList<>();

    private List<OnControllerChangeListener> mOnControllerChangeListeners = new ArrayList<>();

    /**
     * keep the local audio state and first call back
     */
    private boolean isLocalControllerAudio = true;

    private boolean isFirstAllSilent = true;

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

    private LPKVOSubject<BMStreamModel> mForeOnSubject;

    /**
     * Failure counters kept per stream key; each key has its own AtomicInteger.
     */
    private Map<String, AtomicInteger> mStreamFailsCount = new HashMap<>();

    /**
     * user list, participants and wait room listeners
     */
    private OnQueryUserListListener onQueryUserListListener;

    private OnSearchUserListListener onSearchUserListListener;

    private OnParticipantsNumListener onParticipantsNumListener;

    private OnParticipantsListListener onParticipantsListener;

    private OnWaitRoomNumListener onWaitRoomNumListener;

    private OnWaitRoomListListener onWaitRoomListListener;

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

    private LPKVOSubject<Boolean> isLocalRaisedHand;

    /**
     * 参会人加载状态通知
     */
    private LPKVOSubject<Boolean> joinLoadingState;

    private LPKVOSubject<Boolean> checkMicObservable;
    private LPKVOSubject<Boolean> sharedComputer;
    private LPKVOSubject<Boolean> isDisconnectAudio;
    private LPKVOSubject<Boolean> weakNetworkObservable;
    private LPKVOSubject<Boolean> pictureLockObservable;
    private LPKVOSubject<Boolean> localGuest;
    private LPKVOSubject<Boolean> undoLocalGuest;
    private LPKVOSubject<String> isSensitiveObservable;
    private LPKVOSubject<Integer> videoSlideObservable;
    private LPKVOSubject<String> remoteOperationObservable;
    private LPKVOSubject<Integer> removalMessageObservable;
    private LPKVOSubject<String> guestEnters;
    private LPKVOSubject<Integer> remoteProbeDialogObservable;
    /**
     * main handler callback for audio off countdown and refresh messages
     */
    private Handler.Callback mCallback = new Handler.Callback() {

        @Override
        public boolean handleMessage(Message message) {
            // Each audio-off tick subtracts one step from the remaining time and re-posts itself
            // while time is left. Starting at 3000, ticks at 1 s and 2 s re-post, and the third
            // tick reaches 0 and triggers the refresh.
            if (message.what == TYPE_ROOM_AUDIO_OFF) {
                mAudioOffTime -= TYPE_ROOM_AUDIO_OFF_TIME;
                if (mAudioOffTime > 0) {
                    mMainhandler.sendEmptyMessageDelayed(TYPE_ROOM_AUDIO_OFF, TYPE_ROOM_AUDIO_OFF_TIME);
                } else {
                    onWindowChangeListeners(TYPE_ROOM_REFRESH_TIME, true);
                    onUserListChangeListeners(TYPE_ROOM_REFRESH_TIME, true);
                }
                // Only the audio-off tick returns true. All other types return false, so Handler
                // may still pass them to its own handleMessage.
                return true;
            } else if (message.what == TYPE_DISCONNECT_EXIT) {
                // The disconnect-exit message is only logged here and changes no state.
                BMLogCat.d("BM-BMRoom:  : disconnect exit ");
            } else if (message.what == TYPE_ROOM_REFRESH) {
                // The refreshing flag is cleared under the shared lock before notifying, so a
                // refresh requested during the callback can be scheduled again.
                synchronized (lock) {
                    isWindowRefreshing = false;
                }
                onWindowChangeListeners(true);
            } else if (message.what == TYPE_USERLIST_REFRESH) {
                // Same order as the window refresh: clear the flag under the lock first, then
                // notify the user list listeners.
                synchronized (lock) {
                    isUserListRefreshing = false;
                }
                onUserListChangeListeners();
            }
            return false;
        }
    };

    private int sendFailSeq = 200000;

}
