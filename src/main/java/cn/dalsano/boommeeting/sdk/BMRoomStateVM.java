/*
 * Holds the observable state of one meeting room on the client, plus a few server calls about that
 * room. Most settings live in their own LPKVOSubject. Each one is read through a getter, written
 * through a setter and watched through a Flowable that comes from newObservableOfParameterChanged,
 * and the constructor seeds the starting values. A BMRoomInfo handed in by setBMRoomInfo backs the
 * room, creator, master and timing queries; while it is null, including after destroy, those
 * queries fall back to "", 0 or false. Chat messages sit in a plain list searched by sequence
 * number, and the HTTP methods run on the IO scheduler and report to a BMCallback on the Android
 * main thread, reading config and the local user from the BMRoom singleton.
 */
package cn.dalsano.boommeeting.sdk;

import android.text.TextUtils;

import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boommeeting.net.RequestParams;
import cn.dalsano.boommeeting.opensdk.ObserverAdapter;
import cn.dalsano.boommeeting.opensdk.bean.ResponseBase;
import cn.dalsano.boommeeting.opensdk.bean.ResponseRoomInfo;
import cn.dalsano.boommeeting.opensdk.bean.ResponseRoomTokenInfo;
import cn.dalsano.boommeeting.opensdk.http.BoomHttpUtils;
import cn.dalsano.boommeeting.opensdk.http.BoomService;
import cn.dalsano.boommeeting.opensdk.http.SDKErrorCode;
import cn.dalsano.boommeeting.opensdk.listener.BMCallback;
import cn.dalsano.boommeeting.opensdk.utils.GsonUtils;
import cn.dalsano.boommeeting.sdk.bean.BMCustomStats;
import cn.dalsano.boommeeting.sdk.bean.BMMessageInfo;
import cn.dalsano.boommeeting.sdk.bean.BMRoomInfo;
import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.boommeeting.sdk.bean.BMVoteInfo;
import cn.dalsano.boommeeting.sdk.bean.EventInfo;
import cn.dalsano.boommeeting.sdk.bean.SettingInfo;
import cn.dalsano.boommeeting.util.LPKVOSubject;
import cn.dalsano.event.EventMessage;
import cn.dalsano.logcat.BMLogCat;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The constructor takes the layout mode and style from the caller and gives every other subject a
 * default. A new setting therefore needs a subject field, a seed value and the usual getter,
 * setter and observable trio, because nothing else in the class writes the subjects.
 */
public class BMRoomStateVM {
    /**
     * Prefixed to the log lines written here, including the error log of the static
     * eventUploadLog.
     */
    private static final String TAG = "BMRoomStateVM: ";
    /**
     * Null until setBMRoomInfo runs and again after destroy. Each method that reads a field of it
     * checks for null first, but getBMRoomInfo returns it as is.
     */
    private BMRoomInfo mBMRoomInfo;
    /**
     * Plain field, not a subject, so changes to it reach no observer; being protected, subclasses
     * may also write it directly.
     */
    protected String roomType;

    private LPKVOSubject<Integer> layoutModeSubject;
    /**
     * Changed only through setRoomLayoutStyle, which filters the accepted values on Android
     * terminals.
     */
    private LPKVOSubject<Integer> layoutStyleSubject;

    private LPKVOSubject<Integer> onlyMainLayoutSubject;
    private LPKVOSubject<Boolean> allowSwitchingLayoutSubject;

    private LPKVOSubject<Boolean> showInOutMeetingNoticeSubject;
    private LPKVOSubject<Boolean> roomInfoChangeSubject;

    private LPKVOSubject<Boolean> isShowChatMessageSubject;
    private LPKVOSubject<Integer> chatShowTimeSubject;

    private LPKVOSubject<Boolean> openAISubject;
    private LPKVOSubject<Boolean> isMqttConnect;
    private LPKVOSubject<Integer> mFileUpdateSubject;
    private LPKVOSubject<Integer> mScreenSharingSubject;
    private LPKVOSubject<Integer> mSupportGiveLikeSubject;
    private LPKVOSubject<Integer> localRecordSubject;
    private LPKVOSubject<Integer> mSupportChatSubject;

    private LPKVOSubject<BMCustomStats.CloudRecord> cloudRecordSubject;

    private LPKVOSubject<BCConstant.BRTCAudioRoute> audioRouteSubject;
    private LPKVOSubject<BCConstant.BRTCSystemVolumeType> volumeTypeSubject;
    private LPKVOSubject<Boolean> isHorizontalSubVideoSubject;
    private LPKVOSubject<Integer> onlyOneShareSubVideoSubject;

    /**
     * These subjects are created empty here and get their starting values from setParameter in the
     * constructor, so they hold a value before any getter unboxes them.
     */
    private LPKVOSubject<Integer> joinAudioEnableSubject = new LPKVOSubject<>();
    private LPKVOSubject<Integer> joinVideoEnableSubject = new LPKVOSubject<>();
    private LPKVOSubject<Integer> userListEnableSubject = new LPKVOSubject<>();

    private LPKVOSubject<Integer> joinCueVoiceSubject;
    private LPKVOSubject<Integer> selfAudioEnableSubject = new LPKVOSubject<>();
    private LPKVOSubject<Integer> selfVideoEnableSubject = new LPKVOSubject<>();
    private LPKVOSubject<Integer> modifyNameEnableSubject = new LPKVOSubject<>();
    private LPKVOSubject<Integer> raiseHandEnableSubject = new LPKVOSubject<>();
    private LPKVOSubject<Integer> backgroundAIEnableSubject = new LPKVOSubject<>();
    private LPKVOSubject<Integer> joinCameraDisablePKVOSubject;
    private LPKVOSubject<Integer> joinMicrophoneDisableLPKVOSubject;
    private LPKVOSubject<Boolean> isAppBackGroundLPKVOSubject;
    private LPKVOSubject<Boolean> isFloatWindowLPKVOSubject;

    private LPKVOSubject<Integer> isVoiceEncouragePKVOSubject;
    private LPKVOSubject<Boolean> isMeetingWatermarkPKVOSubject;
    private LPKVOSubject<Integer> meetingWatermarkNumberPKVOSubject;
    private LPKVOSubject<Integer> waitRoomNum;
    private LPKVOSubject<Integer> isMuteJoiningOSubject;
    private LPKVOSubject<Boolean> isOpenWaitingRoomPKVOSubject;

    private LPKVOSubject<Boolean> isInWaitingRoomPKVOSubject;
    private LPKVOSubject<Boolean> isOpenWaitRoomMic;
    private LPKVOSubject<Boolean> isOpenWaitRoomCamera;
    private LPKVOSubject<Boolean> isLockScreenMicState;
    private LPKVOSubject<Integer> isOpenJoinSoundToMaster;
    private LPKVOSubject<Integer> isAllowMemberShowNotice;
    private LPKVOSubject<Boolean> lockScreenUnExitSubject;
    private LPKVOSubject<Integer> chatBubbleMessageNumber;
    private LPKVOSubject<Integer> lookChatMessageSeq;
    /**
     * Only 0 is ever stored here, by setIdentityChange, so watchers of getIdentityChangeObservable
     * can only ever receive 0.
     */
    private LPKVOSubject<Integer> identityChange;
    private LPKVOSubject<Integer> meetingNum;
    /**
     * Not seeded, unlike the subjects above. Their setters, except setChatUser, ignore null, so
     * once one of them is set it keeps the last non-null value.
     */
    private LPKVOSubject<BMCustomStats.RoomSignIn> roomSignInSubject = new LPKVOSubject<>();
    private LPKVOSubject<BMCustomStats.RoomSIgnInInfo> roomSignInFoSubject = new LPKVOSubject<>();
    private LPKVOSubject<BMVoteInfo> voteSubject = new LPKVOSubject<>();
    private LPKVOSubject<String> warnSubject = new LPKVOSubject<>();
    private LPKVOSubject<Boolean> forceOpenUserMicSubject = new LPKVOSubject<>();
    private LPKVOSubject<Boolean> forceOpenUserCameraSubject = new LPKVOSubject<>();
    private LPKVOSubject<BMUser> chatUserSubject = new LPKVOSubject<>();
    private LPKVOSubject<Boolean> isBloudConnectObservable;
    private LPKVOSubject<Boolean> isBRTCConnectObservable;
    private LPKVOSubject<BMCustomStats.GroupMeeting> roomGroupMeetingSubject = new LPKVOSubject<>();

    /**
     * Starts with a fresh SettingInfo, and setSettingInfo refuses null, so getSettingInfo never
     * returns null.
     */
    private LPKVOSubject<SettingInfo> settingInfoLPKVOSubject;

    /**
     * Replaced in the constructor when a meeting config is present, so any stream taken from it
     * comes from the replacement.
     */
    private LPKVOSubject<Boolean> isSpeakerDetectorSubject;


    /**
     * 主会场用户ID
     */
    private String mMainVenueUserId = "";

    /**
     * Messages in the order addMessageInfo received them. setMessageInfoList can swap the
     * reference, and getMessageInfoList and removeInfoList hand out this same list object.
     */
    private List<BMMessageInfo> mMessageInfoList = new ArrayList<>();
    /**
     * Seeded with null, and setChatNotice has no null check, so getChatNotice may return null at
     * any time.
     */
    private LPKVOSubject<BMMessageInfo> chatNoticeSubject;
    private LPKVOSubject<Boolean> showTipNoticeSubject;//显示公告
    private LPKVOSubject<Boolean> showNoticeDetailSubject;//显示公告详情页

    /**
     * modeType seeds the layout mode subject and layoutMode seeds the layout style subject.
     * BMRoom.getInstance() is dereferenced below, so the singleton must exist before this runs.
     */
    public BMRoomStateVM(int modeType, int layoutMode) {
        layoutModeSubject = new LPKVOSubject<>(modeType);
        layoutStyleSubject = new LPKVOSubject<>(layoutMode);
        onlyMainLayoutSubject = new LPKVOSubject<>(0);
        allowSwitchingLayoutSubject = new LPKVOSubject<>(true);
        showInOutMeetingNoticeSubject = new LPKVOSubject<>(false);
        roomInfoChangeSubject = new LPKVOSubject<>(false);
        isShowChatMessageSubject = new LPKVOSubject<>(true);
        chatShowTimeSubject = new LPKVOSubject<>(15000);
        openAISubject = new LPKVOSubject<>(false);
        isMqttConnect = new LPKVOSubject<>(true);
        mFileUpdateSubject = new LPKVOSubject<>(0);
        mScreenSharingSubject = new LPKVOSubject<>(2);
        mSupportGiveLikeSubject = new LPKVOSubject<>(0);
        localRecordSubject = new LPKVOSubject<>(0);
        mSupportChatSubject = new LPKVOSubject<>(1);
        chatNoticeSubject = new LPKVOSubject<>(null);
        showTipNoticeSubject = new LPKVOSubject<>(false);
        showNoticeDetailSubject = new LPKVOSubject<>(false);
        audioRouteSubject = new LPKVOSubject<>(BCConstant.BRTCAudioRoute.BRTC_AUDIO_MODE_SPEAKER);
        volumeTypeSubject = new LPKVOSubject<>(BCConstant.BRTCSystemVolumeType.BRTC_SYSTEM_VOLUME_TYPE_VOIP);
        isHorizontalSubVideoSubject = new LPKVOSubject<>(true);
        onlyOneShareSubVideoSubject = new LPKVOSubject<>(1);
        joinCueVoiceSubject = new LPKVOSubject<>(0);
        joinCameraDisablePKVOSubject = new LPKVOSubject<>(2);
        joinMicrophoneDisableLPKVOSubject = new LPKVOSubject<>(2);
        isAppBackGroundLPKVOSubject = new LPKVOSubject<>(false);
        isFloatWindowLPKVOSubject = new LPKVOSubject<>(false);
        isVoiceEncouragePKVOSubject = new LPKVOSubject<>(0);
        isMeetingWatermarkPKVOSubject = new LPKVOSubject<>(false);
        meetingWatermarkNumberPKVOSubject = new LPKVOSubject<>(0);
        waitRoomNum = new LPKVOSubject<>(0);
        isMuteJoiningOSubject = new LPKVOSubject<>(0);
        isOpenWaitingRoomPKVOSubject = new LPKVOSubject<>(false);
        isInWaitingRoomPKVOSubject = new LPKVOSubject<>(false);
        isOpenWaitRoomMic = new LPKVOSubject<>(false);
        isOpenWaitRoomCamera = new LPKVOSubject<>(false);
        isLockScreenMicState = new LPKVOSubject<>(false);
        isOpenJoinSoundToMaster = new LPKVOSubject<>(0);
        isAllowMemberShowNotice = new LPKVOSubject<>(0);
        lockScreenUnExitSubject = new LPKVOSubject<>(true);
        chatBubbleMessageNumber = new LPKVOSubject<>(0);
        lookChatMessageSeq = new LPKVOSubject<>(0);
        identityChange = new LPKVOSubject<>();
        meetingNum = new LPKVOSubject<>(0);
        isBloudConnectObservable = new LPKVOSubject<>(true);
        isBRTCConnectObservable = new LPKVOSubject<>(false);
        // The subjects that were created inline get their starting values here.
        // localRecordSubject, built with 0 above, is overwritten with 2 here, so it starts at 2.
        joinAudioEnableSubject.setParameter(2);
        joinVideoEnableSubject.setParameter(0);
        userListEnableSubject.setParameter(0);
        selfAudioEnableSubject.setParameter(0);
        selfVideoEnableSubject.setParameter(0);
        modifyNameEnableSubject.setParameter(2);
        backgroundAIEnableSubject.setParameter(2);
        raiseHandEnableSubject.setParameter(0);
        localRecordSubject.setParameter(2);
        // Both of these were already built with 2, so repeating the value leaves them at 2.
        joinCameraDisablePKVOSubject.setParameter(2);
        joinMicrophoneDisableLPKVOSubject.setParameter(2);
        forceOpenUserMicSubject.setParameter(false);
        forceOpenUserCameraSubject.setParameter(false);
        // Seeded with null: getCloudRecord returns null until setCloudRecord receives a non-null
        // record.
        cloudRecordSubject = new LPKVOSubject<>(null);
        settingInfoLPKVOSubject = new LPKVOSubject<>(new SettingInfo());
        isSpeakerDetectorSubject = new LPKVOSubject<>(false);
        // Without a meeting config, speaker detection keeps the false it was given a few lines up.
        BMMeetingConfig config = BMRoom.getInstance().getBMMeetingConfig();
        if (config != null) {
            // A new subject replaces the one made above. This works only because no Flowable has
            // been taken from the old one yet; after construction, setSpeakerDetectorSubject is
            // the way to change the value so that existing watchers see it.
            isSpeakerDetectorSubject = new LPKVOSubject<>(config.isSpeakerDetectorEnable);
        }

    }

    /**
     * Stores the reference it is given, so later changes to that BMRoomInfo object show through
     * every room getter. roomInfoChangeSubject is set to true here and is never reset to false
     * anywhere in this class.
     */
    public void setBMRoomInfo(BMRoomInfo bmRoomInfo) {
        mBMRoomInfo = bmRoomInfo;
        roomInfoChangeSubject.setParameter(true);
    }

    /**
     * False while no room info is set, so a room not yet known reads as unlocked.
     */
    public boolean isRoomLock() {
        return mBMRoomInfo != null && mBMRoomInfo.isLock();
    }

    public boolean isAudioOff() {
        return mBMRoomInfo != null && mBMRoomInfo.isAudioOff();
    }

    public String getRoomId() {
        if (mBMRoomInfo != null) return mBMRoomInfo.getRoomId();
        else return "";
    }

    /**
     * Decides by the declaration order of the BCUserPermission constants. With a self-audio
     * setting of 2, a permission whose ordinal is above MANAGER's is refused; with 1, one above
     * HONORED_GUEST's is refused; any other setting, including the seed 0, allows everyone.
     * Example: with the setting at 1, a permission declared after HONORED_GUEST gives false, and
     * with the setting at 0 the same permission gives true. Reordering the enum constants changes
     * the result, and permission must not be null.
     */
    public boolean isSelfOpenAudio(BCConstant.BCUserPermission permission) {
        if ((permission.ordinal() > BCConstant.BCUserPermission.MANAGER.ordinal())
                && getSelfAudioEnable() == 2) {
            return false;
        }
        if (getSelfAudioEnable() == 1 && (permission.ordinal() > BCConstant.BCUserPermission.HONORED_GUEST.ordinal())) {
            return false;
        }
        return true;
    }

    /**
     * Returns 0 before room info is set. setDuration below does nothing in that state, so a
     * duration written that early is lost.
     */
    public long getDuration() {
        if (mBMRoomInfo != null) return mBMRoomInfo.getDuration();
        else return 0;
    }

    public void setDuration(long duration) {
        if (mBMRoomInfo != null) mBMRoomInfo.setDuration(duration);
    }

    public long getStartup() {
        if (mBMRoomInfo != null) return mBMRoomInfo.getStartup();
        else return 0;
    }

    public long getLastTime() {
        if (mBMRoomInfo != null) return mBMRoomInfo.getLastTime();
        else return 0;
    }

    /**
     * TextUtils.equals treats two nulls as equal, so room info holding neither a creator id nor a
     * local user id counts as self-created.
     */
    public boolean isSelfCreator() {
        if (mBMRoomInfo == null) {
            return false;
        }
        return TextUtils.equals(mBMRoomInfo.getCreatorId(), mBMRoomInfo.getLocalUserId());
    }

    /**
     * For the same reason, a null userId matches a null creator id.
     */
    public boolean isCreator(String userId) {
        if (mBMRoomInfo == null) {
            return false;
        }
        return TextUtils.equals(mBMRoomInfo.getCreatorId(), userId);
    }

    public String getMasterId() {
        if (mBMRoomInfo != null) {
            return mBMRoomInfo.getMasterId();
        }
        // Returns "" only when there is no room info; a stored master id may itself still be null.
        return "";
    }

    /**
     * Does nothing without room info. The new id goes into BMRoomInfo and into no subject, so no
     * observer learns of the master change from this call.
     */
    public void setMasterId(String masterId) {
        if (mBMRoomInfo == null) {
            return;
        }
        mBMRoomInfo.setMasterId(masterId);
    }

    public boolean isMaster(String userId) {
        if (mBMRoomInfo == null) {
            return false;
        }
        return TextUtils.equals(mBMRoomInfo.getMasterId(), userId);
    }

    // 获取房间模式
    public int getRoomMode() {
        // Unboxes the Integer seeded from modeType in the constructor.
        return layoutModeSubject.getParameter();
    }

    // 获取布局模式
    public int getRoomLayoutStyle() {
        return layoutStyleSubject.getParameter();
    }


    // 仅显示主屏
    public int getOnlyMainLayout() {
        // Starts at 0 from the constructor.
        return onlyMainLayoutSubject.getParameter();
    }

    public void setOnlyMainLayout(int onlyMainLayout) {
        this.onlyMainLayoutSubject.setParameter(onlyMainLayout);
    }

    // 是否允许用户切换房间布局
    public boolean isAllowSwitchingLayout() {
        return allowSwitchingLayoutSubject.getParameter();
    }

    /**
     * Null until setCloudRecord gets a non-null record.
     */
    public BMCustomStats.CloudRecord getCloudRecord() {
        return cloudRecordSubject.getParameter();
    }


    /**
     * Logs every request but writes only a different value, so subscribers to
     * getLayoutModeObservable are not written to when the mode stays the same.
     */
    public void setRoomMode(int mode) {
        BMLogCat.d(TAG + "setRoomMode：" + mode);
        if (layoutModeSubject.getParameter() != mode) {
            layoutModeSubject.setParameter(mode);
        }
    }

    public void setRoomLayoutStyle(int layoutStyle) {
        BMLogCat.d(TAG + "setRoomLayoutStyle：" + layoutStyle);
        // The equality check comes first, so a call with the current style returns before the
        // terminal type is looked up. That lookup needs the meeting config and its terminal type
        // to be non-null.
        if (layoutStyleSubject.getParameter() != layoutStyle) {
            if (BMRoom.getInstance().getBMMeetingConfig().getTerminalType().equals("android")) {
                // On an "android" terminal only styles 7 and 8 are stored, and any other value
                // returns silently. Example: the current style is 7 and 3 is passed, so the style
                // stays 7; then 8 is passed and it becomes 8. Other terminal types accept any new
                // value.
                if (layoutStyle != 7 && layoutStyle != 8) {
                    return;
                }
            }
            layoutStyleSubject.setParameter(layoutStyle);
        }
    }

    public void setShowChatMessage(boolean isShowChatMessage) {
        this.isShowChatMessageSubject.setParameter(isShowChatMessage);
    }

    /**
     * Returns the boxed Boolean itself, unlike the primitive boolean getters.
     */
    public Boolean getIsShowChatMessage() {
        return this.isShowChatMessageSubject.getParameter();
    }

    /**
     * Writes the subject's value; despite the name, the subject itself is not replaced.
     */
    public void setAllowSwitchingLayoutSubject(boolean allowSwitchingLayoutSubject) {
        this.allowSwitchingLayoutSubject.setParameter(allowSwitchingLayoutSubject);
    }
    // 使用者可以观察此对象值的变化

    public Flowable<Integer> getLayoutModeObservable() {
        return layoutModeSubject.newObservableOfParameterChanged();
    }

    public Flowable<Integer> getLayoutStyleObservable() {
        return layoutStyleSubject.newObservableOfParameterChanged();
    }


    public Flowable<Boolean> getAllowSwitchingLayoutObservable() {
        return allowSwitchingLayoutSubject.newObservableOfParameterChanged();
    }

    public Flowable<Boolean> getShowChatMessageObservable() {
        return isShowChatMessageSubject.newObservableOfParameterChanged();
    }

    public Flowable<Boolean> getShowInOutMeetingNoticeObservable() {
        return showInOutMeetingNoticeSubject.newObservableOfParameterChanged();
    }

    public void setShowInOutMeetingNoticeSubject(boolean value) {
        showInOutMeetingNoticeSubject.setParameter(value);
    }

    public boolean isShowInOutMeetingNotice() {
        return showInOutMeetingNoticeSubject.getParameter();
    }

    public Flowable<Integer> getChatShowTimeObservable() {
        return chatShowTimeSubject.newObservableOfParameterChanged();
    }

    public void setChatShowTimeSubject(int chatShowTime) {
        chatShowTimeSubject.setParameter(chatShowTime);
    }

    public int getChatShowTime() {
        return chatShowTimeSubject.getParameter();
    }

    public Flowable<Boolean> getOpenAIObservable() {
        return openAISubject.newObservableOfParameterChanged();
    }

    public void setOpenAISubject(boolean value) {
        openAISubject.setParameter(value);
    }

    public boolean isOpenAISubject() {
        return openAISubject.getParameter();
    }

    /**
     * Reads the field at call time, so the stream belongs to whichever subject the constructor
     * kept.
     */
    public Flowable<Boolean> isSpeakerDetectorObservable() {
        return isSpeakerDetectorSubject.newObservableOfParameterChanged();
    }

    public void setSpeakerDetectorSubject(boolean value) {
        isSpeakerDetectorSubject.setParameter(value);
    }

    public boolean isSpeakerDetectorSubject() {
        return isSpeakerDetectorSubject.getParameter();
    }


    public Flowable<Boolean> getMqttStatusObservable() {
        return isMqttConnect.newObservableOfParameterChanged();
    }

    public void setMqttStatusSubject(boolean value) {
        isMqttConnect.setParameter(value);
    }

    /**
     * The subject starts true, so the MQTT link reads as connected until a status is reported.
     */
    public boolean isMqttStatConnectSubject() {
        return isMqttConnect.getParameter();
    }

    /**
     * localRecordSubject starts at 2 because the constructor overwrites its first seed of 0.
     */
    public Flowable<Integer> getLocalRecordObservable() {
        return localRecordSubject.newObservableOfParameterChanged();
    }

    public void setLocalRecordSubject(Integer value) {
        localRecordSubject.setParameter(value);
    }

    /**
     * Returns the boxed Integer. The setter takes an Integer, so this can be null if null was
     * passed.
     */
    public Integer getLocalRecordSubject() {
        return localRecordSubject.getParameter();
    }

    /**
     * The value only ever moves from false to true, on the first setBMRoomInfo.
     */
    public Flowable<Boolean> getRoomInfoChangeObservable() {
        return roomInfoChangeSubject.newObservableOfParameterChanged();
    }

    /**
     * Ignores null, so the cloud record cannot be cleared back to null through this setter.
     */
    public void setCloudRecord(BMCustomStats.CloudRecord cloudRecord) {
        if (cloudRecord == null) {
            return;
        }
        cloudRecordSubject.setParameter(cloudRecord);
    }

    public Flowable<BMCustomStats.CloudRecord> getCloudRecordObservable() {
        return cloudRecordSubject.newObservableOfParameterChanged();
    }

    /**
     * Same null rule: a null sign-in is ignored and the previous one stays.
     */
    public void setRoomSignIn(BMCustomStats.RoomSignIn roomSignIn) {
        if (roomSignIn == null) {
            return;
        }
        roomSignInSubject.setParameter(roomSignIn);
    }

    public Flowable<BMCustomStats.RoomSignIn> getRoomSignInObservable() {
        return roomSignInSubject.newObservableOfParameterChanged();
    }

    public BMCustomStats.RoomSignIn getRoomSignIn() {
        return roomSignInSubject.getParameter();
    }

    /**
     * Null is ignored here too, so this keeps the last non-null sign-in details.
     */
    public void setRoomSignInInfo(BMCustomStats.RoomSIgnInInfo roomSignInInfo) {
        if (roomSignInInfo == null) {
            return;
        }
        roomSignInFoSubject.setParameter(roomSignInInfo);
    }

    public BMCustomStats.RoomSIgnInInfo getRoomSignInInfo() {
        return roomSignInFoSubject.getParameter();
    }


    /**
     * Passes straight through to getSignInInfo, which stores nothing. For getRoomSignInInfo to
     * reflect the fetched data, a caller has to pass it to setRoomSignInInfo.
     */
    public void getRoomSignInInfoData(String roomId, BMCallback<BMCustomStats.RoomSIgnInInfo> callback) {
        getSignInInfo(roomId, callback);
    }


    /**
     * Null is ignored, so a published vote stays until another non-null vote replaces it.
     */
    public void setVoteInfo(BMVoteInfo voteInfo) {
        if (voteInfo == null) {
            return;
        }
        voteSubject.setParameter(voteInfo);
    }

    public Flowable<BMVoteInfo> getVoteObservable() {
        return voteSubject.newObservableOfParameterChanged();
    }

    public BMVoteInfo getVoteInfo() {
        return voteSubject.getParameter();
    }

    /**
     * Null is ignored, but an empty string is stored like any other text.
     */
    public void setWarn(String str) {
        if (str == null) {
            return;
        }
        warnSubject.setParameter(str);
    }

    public Flowable<String> getWarnObservable() {
        return warnSubject.newObservableOfParameterChanged();
    }

    public String getWarn() {
        return warnSubject.getParameter();
    }

    /**
     * Join audio starts at 2 and join video and user list at 0, all set in the constructor.
     */
    public void setJoinAudioEnable(int joinAudioEnable) {
        joinAudioEnableSubject.setParameter(joinAudioEnable);
    }

    public Flowable<Integer> getJoinAudioEnableObservable() {
        return joinAudioEnableSubject.newObservableOfParameterChanged();
    }

    /**
     * The setter takes an int and the subject is seeded, so the unboxing here never meets null.
     */
    public int getJoinAudioEnable() {
        return joinAudioEnableSubject.getParameter();
    }

    public void setJoinVideoEnable(int joinVideoEnable) {
        joinVideoEnableSubject.setParameter(joinVideoEnable);
    }

    public Flowable<Integer> getJoinVideoEnableObservable() {
        return joinVideoEnableSubject.newObservableOfParameterChanged();
    }

    public int getJoinVideoEnable() {
        return joinVideoEnableSubject.getParameter();
    }

    public void setUserListEnable(int userListEnable) {
        userListEnableSubject.setParameter(userListEnable);
    }

    public Flowable<Integer> getUserListEnableObservable() {
        return userListEnableSubject.newObservableOfParameterChanged();
    }

    public int getUserListEnable() {
        return userListEnableSubject.getParameter();
    }

    /**
     * isSelfOpenAudio reads this setting. Its starting value of 0 lets every permission through
     * that check.
     */
    public void setSelfAudioEnable(int selfAudioEnable) {
        selfAudioEnableSubject.setParameter(selfAudioEnable);
    }

    public Flowable<Integer> getSelfAudioEnableObservable() {
        return selfAudioEnableSubject.newObservableOfParameterChanged();
    }

    public int getSelfAudioEnable() {
        return selfAudioEnableSubject.getParameter();
    }

    public void setSelfVideoEnable(int selfVideoEnable) {
        selfVideoEnableSubject.setParameter(selfVideoEnable);
    }

    public Flowable<Integer> getSelfVideoEnableObservable() {
        return selfVideoEnableSubject.newObservableOfParameterChanged();
    }

    public int getSelfVideoEnable() {
        return selfVideoEnableSubject.getParameter();
    }

    /**
     * Modify-name and background-AI start at 2; raise-hand starts at 0.
     */
    public void setModifyNameEnable(int modifyNameEnable) {
        modifyNameEnableSubject.setParameter(modifyNameEnable);
    }

    public Flowable<Integer> getModifyNameEnableObservable() {
        return modifyNameEnableSubject.newObservableOfParameterChanged();
    }

    public int getModifyNameEnable() {
        return modifyNameEnableSubject.getParameter();
    }

    public void setRaiseHandEnable(int raiseHandEnable) {
        raiseHandEnableSubject.setParameter(raiseHandEnable);
    }

    public Flowable<Integer> getRaiseHandEnableObservable() {
        return raiseHandEnableSubject.newObservableOfParameterChanged();
    }

    public int getRaiseHandEnable() {
        return raiseHandEnableSubject.getParameter();
    }

    public void setBackgroundAIEnable(int backgroundAIEnable) {
        backgroundAIEnableSubject.setParameter(backgroundAIEnable);
    }

    public Flowable<Integer> getBackgroundAIEnableObservable() {
        return backgroundAIEnableSubject.newObservableOfParameterChanged();
    }

    public int getBackgroundAIEnable() {
        return backgroundAIEnableSubject.getParameter();
    }

    /**
     * Forced mic and forced camera both start false.
     */
    public void setForceOpenUserMicEnable(boolean micEnable) {
        forceOpenUserMicSubject.setParameter(micEnable);
    }

    public Flowable<Boolean> getForceOpenUserMicObservable() {
        return forceOpenUserMicSubject.newObservableOfParameterChanged();
    }

    public boolean isForceOpenUserMic() {
        return forceOpenUserMicSubject.getParameter();
    }


    /**
     * Both the background flag and the floating-window flag start false.
     */
    public void setAppBackGround(boolean value) {
        isAppBackGroundLPKVOSubject.setParameter(value);
    }

    public Flowable<Boolean> getAppBackGroundObservable() {
        return isAppBackGroundLPKVOSubject.newObservableOfParameterChanged();
    }

    public boolean isAppBackGround() {
        return isAppBackGroundLPKVOSubject.getParameter();
    }

    public void setFloatWindow(boolean value) {
        isFloatWindowLPKVOSubject.setParameter(value);
    }

    public Flowable<Boolean> getFloatWindowObservable() {
        return isFloatWindowLPKVOSubject.newObservableOfParameterChanged();
    }

    public boolean isFloatWindow() {
        return isFloatWindowLPKVOSubject.getParameter();
    }

    public void setForceOpenUserCameraEnable(boolean cameraEnable) {
        forceOpenUserCameraSubject.setParameter(cameraEnable);
    }

    public Flowable<Boolean> getForceOpenUserCameraObservable() {
        return forceOpenUserCameraSubject.newObservableOfParameterChanged();
    }

    public boolean isForceOpenUserCamera() {
        return forceOpenUserCameraSubject.getParameter();
    }

    /**
     * Null is ignored, so the last non-null group-meeting state is kept.
     */
    public void setGroupMeeting(BMCustomStats.GroupMeeting groupMeeting) {
        if (groupMeeting == null) {
            return;
        }
        roomGroupMeetingSubject.setParameter(groupMeeting);
    }

    public Flowable<BMCustomStats.GroupMeeting> getGroupMeetingObservable() {
        return roomGroupMeetingSubject.newObservableOfParameterChanged();
    }

    public BMCustomStats.GroupMeeting getGroupMeeting() {
        return roomGroupMeetingSubject.getParameter();
    }


    /**
     * Starts as BRTC_AUDIO_MODE_SPEAKER.
     */
    public BCConstant.BRTCAudioRoute getAudioRoute() {
        return audioRouteSubject.getParameter();
    }

    public Flowable<BCConstant.BRTCAudioRoute> getAudioRouteObservable() {
        return audioRouteSubject.newObservableOfParameterChanged();
    }

    public void setAudioRoute(BCConstant.BRTCAudioRoute audioRoute) {
        audioRouteSubject.setParameter(audioRoute);
    }

    /**
     * Starts as BRTC_SYSTEM_VOLUME_TYPE_VOIP.
     */
    public BCConstant.BRTCSystemVolumeType getVolumeType() {
        return volumeTypeSubject.getParameter();
    }

    public Flowable<BCConstant.BRTCSystemVolumeType> getVolumeTypeObservable() {
        return volumeTypeSubject.newObservableOfParameterChanged();
    }

    public void setVolumeType(BCConstant.BRTCSystemVolumeType volumeType) {
        volumeTypeSubject.setParameter(volumeType);
    }

    /**
     * Starts true.
     */
    public boolean isHorizontalSubVideo() {
        return isHorizontalSubVideoSubject.getParameter();
    }

    public Flowable<Boolean> getIsHorizontalSubVideoObservable() {
        return isHorizontalSubVideoSubject.newObservableOfParameterChanged();
    }

    public void setIsHorizontalSubVideo(boolean isHorizontalSubVideo) {
        isHorizontalSubVideoSubject.setParameter(isHorizontalSubVideo);
    }

    /**
     * Starts at 1.
     */
    public int getOnlyOneShareSub() {
        return onlyOneShareSubVideoSubject.getParameter();
    }

    public Flowable<Integer> getOnlyOneShareSubObservable() {
        return onlyOneShareSubVideoSubject.newObservableOfParameterChanged();
    }

    public void setOnlyOneShareSub(int onlyOneShareSub) {
        onlyOneShareSubVideoSubject.setParameter(onlyOneShareSub);
    }

    /**
     * Starts at 0.
     */
    public int getJoinCueVoiceSub() {
        return joinCueVoiceSubject.getParameter();
    }

    public Flowable<Integer> getJoinCueVoiceSubObservable() {
        return joinCueVoiceSubject.newObservableOfParameterChanged();
    }

    public void setJoinCueVoiceSub(int joinCueVoiceSub) {
        joinCueVoiceSubject.setParameter(joinCueVoiceSub);
    }

    /*
    * 设置音量激励
    * */
    public void setVoiceEncourage(int isVoiceEncouragePKVOSubject) {
        // The parameter has the same name as the field, so the this. prefix is what makes the call
        // reach the subject rather than the int argument.
        this.isVoiceEncouragePKVOSubject.setParameter(isVoiceEncouragePKVOSubject);
    }

    /*
     * 获取音量激励
     * */
    public int isVoiceEncourage() {
        // Returns an int despite the is-prefix; the value starts at 0.
        return isVoiceEncouragePKVOSubject.getParameter();
    }

    /*
     * 获取音量激励
     * */
    public Flowable<Integer> isVoiceEncourageObservable() {
        return isVoiceEncouragePKVOSubject.newObservableOfParameterChanged();
    }

    /*
     * 设置会议水印开关状态。
     * */
    public void setMeetingWatermarkSub(boolean isMeetingWatermarkPKVOSubject) {
        // The this. prefix is needed here too, because the boolean parameter shadows the subject
        // field.
        this.isMeetingWatermarkPKVOSubject.setParameter(isMeetingWatermarkPKVOSubject);
    }

    /*
     * 获取会议水印开关状态。
     * */
    public boolean isMeetingWatermark() {
        return isMeetingWatermarkPKVOSubject.getParameter();
    }

    /*
     * 获取会议水印开关状态。
     * */
    public Flowable<Boolean> getMeetingWatermarkObservable() {
        return isMeetingWatermarkPKVOSubject.newObservableOfParameterChanged();
    }

    /*
     * 设置会议水印的人数。
     * */
    public void setMeetingWatermarkNumberSub(int meetingWatermarkNumberPKVOSubject) {
        // Same shadowing: without this. the call would be made on the int parameter and would not
        // compile.
        this.meetingWatermarkNumberPKVOSubject.setParameter(meetingWatermarkNumberPKVOSubject);
    }

    /*
     * 获取会议水印的人数。
     * */
    public Integer getMeetingWatermarkNumber() {
        // Returns the boxed Integer, seeded with 0.
        return meetingWatermarkNumberPKVOSubject.getParameter();
    }

    /*
     * 获取会议水印的人数。
     * */
    public Flowable<Integer> getMeetingWatermarkNumberObservable() {
        return meetingWatermarkNumberPKVOSubject.newObservableOfParameterChanged();
    }

    /*
     * 设置当用户入会时麦克风是否为静音状态
     * */
    public void setMuteJoining(int value) {
        // The int is stored as given, and the subject starts at 0.
        this.isMuteJoiningOSubject.setParameter(value);
    }

    /*
     * 获取当用户入会时麦克风是否为静音状态
     * */
    public Integer getMuteJoining() {
        return isMuteJoiningOSubject.getParameter();
    }

    /*
     * 获取当用户入会时麦克风是否为静音状态
     * */
    public Flowable<Integer> getMuteJoiningObservable() {
        return isMuteJoiningOSubject.newObservableOfParameterChanged();
    }

    /*
     * 设置房间播的状态 true为开启了等候室功能
     * */
    public void setOpenWaitingRoom(boolean value) {
        // Starts false.
        this.isOpenWaitingRoomPKVOSubject.setParameter(value);
    }

    /*
     * 获取房间播的状态 true为开启了等候室功能
     * */
    public boolean isOpenWaitingRoom() {
        return isOpenWaitingRoomPKVOSubject.getParameter();
    }

    /*
     * 获取房间播的状态 true为开启了等候室功能
     * */
    public Flowable<Boolean> getOpenWaitingRoomPKVOSubjectSub() {
        return isOpenWaitingRoomPKVOSubject.newObservableOfParameterChanged();
    }


    /*
     * 设置自己是否在等候室status也是等候的值
     * */
    public void setInWaitingRoomPKVOSubjec(boolean value) {
        // Starts false; this setter is the only writer of the in-waiting-room flag.
        this.isInWaitingRoomPKVOSubject.setParameter(value);
    }

    /*
     * 获取自己是否在等候室status也是等候的值
     * */
    public boolean isInWaitingRoom() {
        return isInWaitingRoomPKVOSubject.getParameter();
    }

    /*
     * 获取自己是否在等候室status也是等候的值
     * */
    public Flowable<Boolean> getInWaitingRoomPKVOSubject() {
        return isInWaitingRoomPKVOSubject.newObservableOfParameterChanged();
    }

    /*
     * 获取等候室用户人数
     * */
    public Flowable<Integer> getWaitRoomOnObservable() {
        // The waiting-room count starts at 0, and setWaitRoomNum stores an absolute number.
        return waitRoomNum.newObservableOfParameterChanged();
    }

    /*
     * 设置等候室用户人数
     * */
    public void setWaitRoomNum(int num) {
        this.waitRoomNum.setParameter(num);
    }

    /*
     * 获取等候室用户人数
     * */
    public Integer getWaitRoomNumOnSubject() {
        return waitRoomNum.getParameter();
    }

    /*
     * 获取等候室模式麦克风的状态 true打开麦克风 false 关闭麦克风
     * 默认为false
     * */
    public Flowable<Boolean> getWaitRoomMicObservable() {
        return isOpenWaitRoomMic.newObservableOfParameterChanged();
    }

    /*
     * 设置等候室模式麦克风的状态 true打开麦克风 false 关闭麦克风
     * 默认为false
     * */
    public void setWaitRoomMic(boolean isOpenMic) {
        // Starts false, as does the waiting-room camera flag.
        this.isOpenWaitRoomMic.setParameter(isOpenMic);
    }

    /*
     * 获取等候室模式麦克风的状态 true打开麦克风 false 关闭麦克风
     * 默认为false
     * */
    public boolean isWaitRoomMic() {
        return isOpenWaitRoomMic.getParameter();
    }


    /*
     * 获取等候室模式摄像头的状态 true打开摄像头 false 关闭摄像头
     * 默认为false
     * */
    public Flowable<Boolean> getWaitRoomCameraObservable() {
        return isOpenWaitRoomCamera.newObservableOfParameterChanged();
    }


    /*
     * 设置等候室模式摄像头的状态 true打开摄像头 false 关闭摄像头
     * 默认为false
     * */
    public void setWaitRoomCamera(boolean isOpenCamera) {
        this.isOpenWaitRoomCamera.setParameter(isOpenCamera);
    }


    /*
     * 获取等候室模式摄像头的状态 true打开摄像头 false 关闭摄像头
     * 默认为false
     * */
    public boolean isWaitRoomCamera() {
        return isOpenWaitRoomCamera.getParameter();
    }


    /*
     *  获取麦克风的禁言的状态 true禁言状态  false放开麦克风
     * */
    public Flowable<Boolean> getLockScreenMicObservable() {
        return isLockScreenMicState.newObservableOfParameterChanged();
    }

    /*
     *  设置麦克风的禁言的状态 true禁言状态  false放开麦克风
     * */
    public void setLockScreenMicState(boolean lockScreenMicState) {
        // Starts false.
        this.isLockScreenMicState.setParameter(lockScreenMicState);
    }


    /*
     *  获取麦克风的禁言的状态 true禁言状态  false放开麦克风
     * */
    public boolean isLockScreenMic() {
        return isLockScreenMicState.getParameter();
    }

    /*
     * 开关进入房间通知给主讲
     * */
    public Flowable<Integer> getOpenJoinSoundToMasterObservable() {
        return isOpenJoinSoundToMaster.newObservableOfParameterChanged();
    }

    /*
     * 开关进入房间通知给主讲
     * */
    public void setOpenJoinSoundToMaster(Integer isOpenJoinSound) {
        // Takes an Integer, so null passes through to getOpenJoinSoundToMaster; the seed is 0.
        this.isOpenJoinSoundToMaster.setParameter(isOpenJoinSound);
    }


    /*
     * 开关进入房间通知给主讲
     * */
    public Integer getOpenJoinSoundToMaster() {
        return isOpenJoinSoundToMaster.getParameter();
    }

    /*
     * 是否允许成员显示公告
     * */
    public Flowable<Integer> getAllowMemberShowNoticeObservable() {
        return isAllowMemberShowNotice.newObservableOfParameterChanged();
    }

    /*
     * 是否允许成员显示公告
     * */
    public void setAllowMemberShowNotice(Integer noAllowMemberShowNotice) {
        // Also takes an Integer that may be null; the seed is 0.
        this.isAllowMemberShowNotice.setParameter(noAllowMemberShowNotice);
    }


    /*
     * 是否允许成员显示公告
     * */
    public Integer getAllowMemberShowNotice() {
        return isAllowMemberShowNotice.getParameter();
    }


    /*
     * false： 禁止退出屏幕 true 不禁止退出屏幕
     * */
    public Flowable<Boolean> getLockScreenUnExitSubjectObservable() {
        // Starts true.
        return lockScreenUnExitSubject.newObservableOfParameterChanged();
    }

    /*
     * false： 禁止退出屏幕 true 不禁止退出屏幕
     * */
    public void setLockScreenUnExitSubject(Boolean lockScreenUnExit) {
        // A null argument would make isLockScreenUnExitSubject return null, because that getter
        // returns the boxed Boolean.
        this.lockScreenUnExitSubject.setParameter(lockScreenUnExit);
    }


    /*
     * false： 禁止退出屏幕 true 不禁止退出屏幕
     * */
    public Boolean isLockScreenUnExitSubject() {
        return lockScreenUnExitSubject.getParameter();
    }


    /*
     *  聊天气泡没读的消息数量
     * */
    public Flowable<Integer> getChatBubbleMessageNumberObservable() {
        return chatBubbleMessageNumber.newObservableOfParameterChanged();
    }

    /*
     *  聊天气泡没读的消息数量
     * */
    public void setChatBubbleMessageNumber(Integer chatBubbleMessageNumbers) {
        // Stores whatever count the caller passes; this class never increments or resets the
        // unread count itself.
        this.chatBubbleMessageNumber.setParameter(chatBubbleMessageNumbers);
    }


    /*
     *  聊天气泡没读的消息数量
     * */
    public Integer getChatBubbleMessageNumber() {
        return chatBubbleMessageNumber.getParameter();
    }

    /*
     *  浏览消息
     * */
    public void setLookChatMessageSeq(Integer chatBubbleMessageSeq) {
        // No observable is offered for this subject, so the value can only be read back through
        // getLookChatMessageSeq.
        this.lookChatMessageSeq.setParameter(chatBubbleMessageSeq);
    }
    /*
     *  浏览消息
     * */
    public Integer getLookChatMessageSeq() {
        return lookChatMessageSeq.getParameter();
    }


    /*
     * 身份变更
     */
    public Flowable<Integer> getIdentityChangeObservable() {
        return identityChange.newObservableOfParameterChanged();
    }

    /**
     * Always writes 0; the write is the only information this call carries.
     */
    public void setIdentityChange() {
        this.identityChange.setParameter(0);
    }

    public int isIdentityChange() {
        Integer value = identityChange.getParameter();
        // Covers the unseeded subject from before the first setIdentityChange. Because only 0 is
        // ever stored, the result is 0 either way.
        return value == null ? 0 : value;
    }


    public BMRoomInfo getBMRoomInfo() {
        // May be null before setBMRoomInfo or after destroy.
        return mBMRoomInfo;
    }

    public void setScreenSharing(int model) {
        // Screen sharing starts at 2, file update at 0, give-like at 0 and chat support at 1.
        mScreenSharingSubject.setParameter(model);
    }

    public int getScreenSharing() {
        return mScreenSharingSubject.getParameter();
    }

    public Flowable<Integer> getScreenSharingObservable() {
        return mScreenSharingSubject.newObservableOfParameterChanged();
    }

    public void setFileUpdateModel(int model) {
        mFileUpdateSubject.setParameter(model);
    }

    public int getFileUpdateModel() {
        return mFileUpdateSubject.getParameter();
    }

    public Flowable<Integer> getFileUpdateObservable() {
        return mFileUpdateSubject.newObservableOfParameterChanged();
    }

    public void setSupportGiveLike(int model) {
        mSupportGiveLikeSubject.setParameter(model);
    }

    public int isSupportGiveLike() {
        // Returns an int despite the is-prefix; isSupportChat below does the same.
        return mSupportGiveLikeSubject.getParameter();
    }

    public Flowable<Integer> getSupportGiveLikeObservable() {
        return mSupportGiveLikeSubject.newObservableOfParameterChanged();
    }

    public void setSupportChat(int model) {
        mSupportChatSubject.setParameter(model);
    }

    public int isSupportChat() {
        return mSupportChatSubject.getParameter();
    }

    public Flowable<Integer> getSupportChatObservable() {
        return mSupportChatSubject.newObservableOfParameterChanged();
    }



    public SettingInfo getSettingInfo() {
        return settingInfoLPKVOSubject.getParameter();
    }

    public Flowable<SettingInfo> getSettingInfoObservable() {
        return settingInfoLPKVOSubject.newObservableOfParameterChanged();
    }

    public void setSettingInfo(SettingInfo settingInfo) {
        // Null is rejected so that getSettingInfo keeps returning the SettingInfo seeded in the
        // constructor or a later one.
        if(settingInfo == null){
            return;
        }
        settingInfoLPKVOSubject.setParameter(settingInfo);
    }

    public void setJoinCameraDisable(int joinCameraDisable) {
        // Camera-disable and microphone-disable both start at 2.
        joinCameraDisablePKVOSubject.setParameter(joinCameraDisable);
    }

    public int getJoinCameraDisable() {
        return joinCameraDisablePKVOSubject.getParameter();
    }

    public Flowable<Integer> getJoinCameraDisableObservable() {
        return joinCameraDisablePKVOSubject.newObservableOfParameterChanged();
    }

    public void setJoinMicrophoneDisable(int joinMicrophoneDisable) {
        joinMicrophoneDisableLPKVOSubject.setParameter(joinMicrophoneDisable);
    }

    public int getJoinMicrophoneDisable() {
        return joinMicrophoneDisableLPKVOSubject.getParameter();
    }

    public Flowable<Integer> getJoinMicrophoneDisableObservable() {
        return joinMicrophoneDisableLPKVOSubject.newObservableOfParameterChanged();
    }

    /**
     * 会议人数变化
     */
    public Flowable<Integer> getFMeetingNumOnObservable() {
        // The meeting headcount starts at 0 and is replaced, not added to, by setMeetingNum.
        return meetingNum.newObservableOfParameterChanged();
    }

    /**
     * 设置会议人数
     */
    public void setMeetingNum(int num) {
        meetingNum.setParameter(num);
    }

    /**
     * 获取会议人数
     */
    public int getMeetingNum() {
        return meetingNum.getParameter();
    }

    public String getLocalUserId() {
        // Returns "" with no room info; otherwise it returns the stored id, which may be null.
        if (mBMRoomInfo == null) {
            return "";
        }
        return mBMRoomInfo.getLocalUserId();
    }


    public void setMessageInfoList(List<BMMessageInfo> mMessageInfoList) {
        // Keeps the caller's list object, so later add and remove calls change that list. A null
        // list would make them throw.
        this.mMessageInfoList = mMessageInfoList;
    }


    public void addMessageInfo(BMMessageInfo bmMessageInfo) {
        // Appends at the end; duplicates are allowed.
        mMessageInfoList.add(bmMessageInfo);
    }

    public void removeMessageInfo(BMMessageInfo bmMessageInfo) {
        // List.remove(Object) drops the first element equal to the argument by equals.
        mMessageInfoList.remove(bmMessageInfo);
    }

    public void removeMessageInfo(int seq) {
        // Removes only the first message with a matching seq. The break is required: removing
        // inside a for-each and then continuing would make the iterator throw
        // ConcurrentModificationException.
        for (BMMessageInfo messageInfo : mMessageInfoList) {
            if (messageInfo.getSeq() == seq) {
                mMessageInfoList.remove(messageInfo);
                break;
            }
        }
    }

    public BMMessageInfo getBMMessageInfo(int seq) {
        // Linear scan that returns the first match. Example: with seqs 4, 7, 7 and seq 7, it
        // returns the second entry; with seq 9 it returns null.
        for (int i = 0, size = mMessageInfoList.size(); i < size; i++) {
            BMMessageInfo bmMessageInfo = mMessageInfoList.get(i);
            if (bmMessageInfo.getSeq() == seq) {
                return bmMessageInfo;
            }
        }
        return null;
    }

    public List<BMMessageInfo> getMessageInfoList() {
        // Hands out the live list, so changes made by callers change this state too.
        return mMessageInfoList;
    }

    /**
     * 移除发送成功的message
     */
    public List<BMMessageInfo> removeInfoList() {
        // Walks from the end, so removing index i cannot shift any element still to be visited.
        // Only messages whose isSendFail is true remain. Example: [sent, failed, sent] becomes
        // [failed], and the same list object is returned.
        for (int i = mMessageInfoList.size() - 1; i >= 0; i--) {
            if (!mMessageInfoList.get(i).isSendFail()) {
                mMessageInfoList.remove(mMessageInfoList.get(i));
            }
        }
        return mMessageInfoList;
    }


    /*
     * 设置聊天公告
     * */
    public void setChatNotice(BMMessageInfo chatNotice) {
        // Accepts null, which clears the notice for getChatNotice.
        this.chatNoticeSubject.setParameter(chatNotice);
    }

    /*
     * 设置聊天公告显示
     * */
    public void setShowTipNotice(boolean showTipNotice) {
        // Starts false, as does the notice-detail flag.
        this.showTipNoticeSubject.setParameter(showTipNotice);

    }

    /*
     * 设置公告详情页显示
     * */
    public void setShowNoticeDetail(boolean showNoticeDetail) {
        this.showNoticeDetailSubject.setParameter(showNoticeDetail);
    }


    public String getMainVenueUserId() {
        // Plain field starting at ""; changes to it reach no observer.
        return mMainVenueUserId;
    }

    public void setMainVenueUserId(String mainVenueUserId) {
        // Accepts null, in which case getMainVenueUserId returns null.
        this.mMainVenueUserId = mainVenueUserId;
    }

    /*
     * 获取聊天公告
     * */
    public BMMessageInfo getChatNotice() {
        return chatNoticeSubject.getParameter();
    }

    /*
     * 获取聊天公告综合
     * */
    public boolean isChatTipNotice() {
        // Reads the same flag that setShowTipNotice writes.
        return showTipNoticeSubject.getParameter();
    }

    /**
     * 获取聊天公告
     */
    public Flowable<BMMessageInfo> getChatNoticeObservable() {
        return chatNoticeSubject.newObservableOfParameterChanged();
    }

    /**
     * 是否显示聊天公告综合
     */
    public Flowable<Boolean> getShowTipNoticeObservable() {
        return showTipNoticeSubject.newObservableOfParameterChanged();
    }

    /**
     * 是否显示聊天公告详情
     */
    public Flowable<Boolean> getShowNoticeDetailObservable() {
        return showNoticeDetailSubject.newObservableOfParameterChanged();
    }

    public void setChatUser(BMUser bmUser) {
        // Unlike the other object setters, this one has no null guard, so null clears the chat
        // user.
        this.chatUserSubject.setParameter(bmUser);
    }

    public BMUser getChatUser() {
        return chatUserSubject.getParameter();
    }

    public Flowable<BMUser> getChatUserObservable() {
        return chatUserSubject.newObservableOfParameterChanged();
    }

    public void setBloudConnect(boolean status) {
        // The Bloud flag starts true and the BRTC flag starts false.
        this.isBloudConnectObservable.setParameter(status);
    }

    public boolean isBloudConnect() {
        return isBloudConnectObservable.getParameter();
    }

    public Flowable<Boolean> isBloudConnectObservable() {
        return isBloudConnectObservable.newObservableOfParameterChanged();
    }


    public void setBRTCConnect(boolean status) {
        this.isBRTCConnectObservable.setParameter(status);
    }

    public boolean isBRTCConnect() {
        return isBRTCConnectObservable.getParameter();
    }

    public Flowable<Boolean> isBRTCConnectObservable() {
        return isBRTCConnectObservable.newObservableOfParameterChanged();
    }

    /**
     * 置空
     */
    public void destroy() {
        // Clears only the room info. The subjects, the message list, the main-venue id and the
        // room type keep their values, so an instance reused after destroy keeps the old settings.
        mBMRoomInfo = null;
    }


    public void getRoomInfo(BMCallback<ResponseRoomInfo> callback) {
        // Uses getRoomId(), which is "" when no room info is set; the request is sent anyway.
        getRoomInfo(getRoomId(), callback);
    }

    public void getRoomInfo(String roomId, BMCallback<ResponseRoomInfo> callback) {
        // A service is created on every call; none is cached in this class.
        BoomService service = BoomHttpUtils.createService(BoomService.class);
        // The request runs on the IO scheduler, and onNext and onError run on the Android main
        // thread, so callbacks may touch views directly.
        service.getRoomInfo(roomId, "1").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverAdapter<ResponseBase<ResponseRoomInfo>>() {
                    @Override
                    public void onNext(ResponseBase<ResponseRoomInfo> responseBase) {
                        // Success needs both the success code and non-null data. A success code
                        // with null data is reported through onFailed with the server's own code
                        // and message.
                        if (responseBase.getCode() == SDKErrorCode.SUCCESS.getCode()) {
                            if (responseBase.getData() != null) {
                                callback.onSuccess(responseBase.getData());
                            } else {
                                callback.onFailed(responseBase.getCode(), responseBase.getMsg());
                            }
                        } else {
                            callback.onFailed(responseBase.getCode(), responseBase.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing errors reach the callback only as ROOM_INFO_ERROR;
                        // the exception message goes to the log alone.
                        BMLogCat.e(TAG + "---->>>getRoomInfo:" + e.getMessage());
                        callback.onFailed(SDKErrorCode.ROOM_INFO_ERROR.getCode(), SDKErrorCode.ROOM_INFO_ERROR.getMsg());
                    }
                });
    }

    public String getRoomType() {
        return roomType;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public void getSignInInfo(String roomId, BMCallback<BMCustomStats.RoomSIgnInInfo> callback) {
        // The participant VM and its local user must both be non-null when this is called, because
        // both are dereferenced without checks.
        BMParticipantVM bmParticipantVM = BMRoom.getInstance().getBMParticipantVM();
        BMUser bmUser = bmParticipantVM.getLocalBMUser();
        BoomService service = BoomHttpUtils.createService(BoomService.class);
        // Sends the room id, the local user id, the literal strings "1" and "5", and the nickname,
        // in that order.
        service.getSignInInfo(roomId, bmUser.getUserId(), "1", "5", bmUser.getNickName()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverAdapter<ResponseBase<BMCustomStats.RoomSIgnInInfo>>() {
                    @Override
                    public void onNext(ResponseBase<BMCustomStats.RoomSIgnInInfo> responseBase) {
                        // Same rule as getRoomInfo: null data under a success code counts as
                        // failure.
                        if (responseBase.getCode() == SDKErrorCode.SUCCESS.getCode()) {
                            if (responseBase.getData() != null) {
                                callback.onSuccess(responseBase.getData());
                            } else {
                                callback.onFailed(responseBase.getCode(), responseBase.getMsg());
                            }
                        } else {
                            callback.onFailed(responseBase.getCode(), responseBase.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are logged and reported as SIGNIN_INFO_ERROR.
                        BMLogCat.e(TAG + "---->>>getSignInInfo:" + e.getMessage());
                        callback.onFailed(SDKErrorCode.SIGNIN_INFO_ERROR.getCode(), SDKErrorCode.SIGNIN_INFO_ERROR.getMsg());
                    }
                });
    }


    /**
     * Reads the local user the same way getSignInInfo does, so the same non-null precondition
     * applies.
     */
    public void toSignIn(int signId, BMCallback callback) {
        BMParticipantVM bmParticipantVM = BMRoom.getInstance().getBMParticipantVM();
        BMUser bmUser = bmParticipantVM.getLocalBMUser();
        // Becomes the JSON body: the sign-in id plus the local user's id, nickname, avatar and
        // user type under the key "role".
        Map<String, Object> params = new HashMap<>();
        params.put("sign_in_id", signId);
        params.put("user_id", bmUser.getUserId());
        params.put("user_name", bmUser.getNickName());
        params.put("user_avatar", bmUser.getAvatar());
        params.put("role", bmUser.getUserType());
        RequestParams requestParams = new RequestParams();
        String token = ResponseRoomTokenInfo.getCacheJwtToken();

        requestParams.put("Authorization", token);
        // Logs the full body, including the user name and avatar.
        BMLogCat.d(TAG + "toSignIn" + GsonUtils.gsonString(params));
        // Serialises the map with Gson into a UTF-8 JSON request body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtils.gsonString(params));
        BoomService service = BoomHttpUtils.createService(BoomService.class);
        service.toSignIn(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverAdapter<ResponseBase<Object>>() {
                    @Override
                    public void onNext(ResponseBase<Object> responseBase) {
                        // Unlike the two fetch methods, a success code is passed to onSuccess even
                        // when the data is null.
                        if (responseBase.getCode() == SDKErrorCode.SUCCESS.getCode()) {
                            callback.onSuccess(responseBase.getData());
                        } else {
                            callback.onFailed(responseBase.getCode(), responseBase.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are logged and reported as SIGNIN_ERROR.
                        BMLogCat.e(TAG + "---->>>toSignIn:" + e.getMessage());
                        callback.onFailed(SDKErrorCode.SIGNIN_ERROR.getCode(), SDKErrorCode.SIGNIN_ERROR.getMsg());
                    }
                });
    }


    /**
     * Static, so it can be called without a room state instance. It copies one EventMessage into
     * an EventInfo that holds a single EventData entry.
     */
    public static void eventUploadLog(EventMessage eventMessage, BMCallback callback) {
        if (eventMessage == null) {
            // A null message returns without calling the callback at all.
            return;
        }
        EventInfo eventInfo = new EventInfo();

        // The list is created before the single entry is added below, because EventInfo is filled
        // field by field.
        eventInfo.data = new ArrayList<>();
        eventInfo.roomId = eventMessage.roomId;
        eventInfo.userId = eventMessage.userId;
        EventInfo.EventData eventData = new EventInfo.EventData();
        eventData.time = eventMessage.time;
        eventData.action = eventMessage.action;
        eventData.status = eventMessage.status;
        eventData.tarUserId = eventMessage.tarUserId;
        eventData.message = eventMessage.message;
        eventInfo.data.add(eventData);


        BMLogCat.d("eventUploadLog eventMessage:" + GsonUtils.gsonString(eventInfo));
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtils.gsonString(eventInfo));
        BoomService service = BoomHttpUtils.createService(BoomService.class);
        service.uploadEventActionLog(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverAdapter<ResponseBase<Object>>() {
                    @Override
                    public void onNext(ResponseBase<Object> responseBase) {
                        // Only the success code leads to onSuccess here.
                        if (responseBase.getCode() == SDKErrorCode.SUCCESS.getCode()) {
                            callback.onSuccess(responseBase.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are logged with this class's TAG and reported as
                        // LOG_UPDATE_ERROR.
                        BMLogCat.e(TAG + "---->>>uploadEventActionLog:" + e.getMessage());
                        callback.onFailed(SDKErrorCode.LOG_UPDATE_ERROR.getCode(), SDKErrorCode.LOG_UPDATE_ERROR.getMsg());
                    }
                });
    }


}
