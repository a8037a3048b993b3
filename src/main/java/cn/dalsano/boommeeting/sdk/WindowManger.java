/*
 * Keeps one process-wide copy of the room's custom-stats message and turns each incoming update
 * into changes on the room-state, stream-model and participant view models. Each BMCustom carries
 * an updateKeys array naming the fields it changes. The private is...Change helpers test for a key
 * through isUpdateKeysisExist, and each apply method acts only on the fields named. onCustomChange
 * has to run first: its first call stores the message as mBmCustom, and the layout methods later
 * read the default and main layouts from it. Layout methods remap tile lists when the style or
 * mode changes, and they save the style in use before a screen share or main view so it can be
 * restored. Outgoing reports are serialised with Gson and sent through
 * BoomCoreAPI.updateCustomStats.
 */
package cn.dalsano.boommeeting.sdk;

import android.text.TextUtils;

import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boommeeting.opensdk.BoomMeeting;
import cn.dalsano.boommeeting.opensdk.OpenSDKConfig;
import cn.dalsano.boommeeting.opensdk.utils.GsonUtils;
import cn.dalsano.boommeeting.opensdk.utils.SharePreferenceUtils;
import cn.dalsano.boommeeting.sdk.bean.BMCustom;
import cn.dalsano.boommeeting.sdk.bean.BMCustomStats;
import cn.dalsano.boommeeting.sdk.bean.BMMessageInfo;
import cn.dalsano.boommeeting.sdk.bean.BMStreamModel;
import cn.dalsano.boommeeting.sdk.bean.BMUpdateCustomStats;
import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.boommeeting.sdk.bean.SettingInfo;
import cn.dalsano.boommeeting.sdk.strategy.StreamModelPageStrategyHelper;
import cn.dalsano.boommeeting.util.LPKVOSubject;
import cn.dalsano.event.EventAction;
import cn.dalsano.logcat.BMLogCat;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Singleton that holds the stored custom stats, the saved layout styles and the last layout
 * report. getInstance creates it lazily. clearInstance and destroy drop it, so the next
 * getInstance builds a fresh object with default field values.
 */
public class WindowManger {

    private static final String TAG = "WindowManger: ";

    /**
     * Created lazily inside getInstance. clearInstance sets it back to null, so the next
     * getInstance call creates a new object with styles reset to 1 and no stored message.
     */
    private static WindowManger instance;
    /**
     * Null until the first onCustomChange call, which stores that message. Later messages are
     * merged into it field by field. Most layout methods read it without a null check, so
     * onCustomChange must run before them.
     */
    private BMCustom mBmCustom;//需要持久化的数据

    /**
     * Written by onShareScreen only when no share is active yet, so later shares keep the style
     * that was in use before the first one. onCancleShareScreen restores it once the last share
     * ends.
     */
    private int styleBeforeShareScreen = 1;//共享屏幕之前的分屏模式
    /**
     * Captured by setLayoutMode when the room switches to mode 2. It is restored when a later
     * switch leads back to mode 1 from mode 2, as long as it is above 0.
     */
    private int styleBeforeLocked = 1;//主讲视图锁定之前分屏模式

    /**
     * Each key names one field of the custom stats. A field is read or applied only when its key
     * is one of the entries in the message's updateKeys array, compared with String.equals.
     */
    public static final String JOIN_AUDIO_ENABLE = "joinAudioEnable";
    public static final String JOIN_VIDEO_ENABLE = "joinVideoEnable";
    public static final String ACTIVESUBTILES = "activeSubtiles";
    public static final String ALLOWSWITCHINGLAYOUT = "allowSwitchingLayout";
    public static final String LAYOUTMODE = "layoutMode";
    public static final String FORCEON = "forceOn";
    public static final String ROLL = "roll";
    public static final String DEFAULT_LAYOUT = "defaultLayout";
    public static final String MAIN_LAYOUT = "mainLayout";
    public static final String CHAT_NOTICE = "chatNotice";//聊天置顶
    public static final String SHOW_TIPNOTICE = "showTipNotice";//聊天置顶
    public static final String MSGOFFLIST = "msgOffList";
    public static final String GIVE_LIKE_ENABLE = "giveLikeEnable";//点赞
    public static final String CHAT_ENABLE = "chatEnable";//消息
    public static final String FILE_UPDATE_MODEL = "fileUpdateModel";//文件更新
    public static final String SCREEN_SHARE_MODEL = "screenShareModel";//屏幕共享
    public static final String CLOUD_RECORD = "cloudRecord";//云录制
    public static final String SIGN_IN = "roomSignIn";//点名签到开关
    public static final String SETTING = "setting";//配置开关
    public static final String USER_LIST_ENABLE = "userListEnable";
    public static final String AUDIO_ENABLE = "audioEnable";//音频
    public static final String VIDEO_ENABLE = "videoEnable";//视频
    public static final String MODIFY_NAME_ENABLE = "modifyNameEnable";//改名
    public static final String RAISE_HAND_ENABLE = "raiseHandEnable";//举手
    public static final String BACKGROUND_AI_ENABLE = "backgroundAIEnable";//背景
    public static final String FORCE_OPEN_USER_MIC = "forceOpenUserMic";//强制开麦
    public static final String FORCE_OPEN_USER_CAMERA = "forceOpenUserCamera";//强制开摄像头
    public static final String AUTOMUTE = "autoMute";//是否入会静音
    public static final String ROOM_GROUP_MEETING = "roomGroupMeeting";//分组讨论
    public static final String ONLY_MAIN_LAYOUT = "onlyCutMainLayout";//是否不允许切换会场观看模式
    public static final String LOCAL_RECORD_ENABLE = "recordEnable";//本地录制
    public static final String VOIC_ENCOURAGE = "voiceEncourage";//语音鼓励

    public static final String JOIN_MICROPHONE_DISABLE = "joinMicrophoneDisable";//入会麦克风开关
    public static final String JOIN_CAMERA_DISABLE = "joinCameraDisable";//入会摄像头开关
    public static final String ONLY_ONE_PERSON_SHARE = "onlyOnePersonShare";//是否仅允许一人共享屏幕
    public static final String JOIN_CUE_VOICE = "joinCueVoice";//提示音效
    public static final String MEETING_WATERMARK = "watermark";//会议水印
    public static final String ALL_USER_RECEIVE_JOIN_LEAVE_MESSAGES = "allUserReceiveJoinLeaveMessages";//是否展示进入离开提示
    public static final String USER_JOIN_MASTER_VOICE = "userJoinMasterVoice";//是否与会者入会时通知主持人

    /**
     * Static monitor used only by getInstance to serialise lazy creation of the singleton.
     */
    private static Object lock = new Object();

    /**
     * JSON of the last layout report sent. It starts as "" and cleanLayoutReport resets it, so the
     * first report after either of these is never taken for a repeat.
     */
    private String layoutReport = "";

    public static WindowManger getInstance() {
        synchronized (lock) {
            if (instance == null) {
                instance = new WindowManger();
            }
        }
        return instance;
    }

    private WindowManger() {

    }

    /**
     * Merges one custom-stats message into the stored copy. The first call keeps the message
     * itself as mBmCustom and applies only the main-venue user and, before room entry, the join
     * audio and video switches. Each later call copies only the fields whose keys the message
     * lists, and writes the main-venue user id to the room state when the main layout changes.
     */
    public void onCustomChange(BMCustom bmCustom, BMParticipantVM bmParticipantVM, BMRoomStateVM bmRoomStateVM, boolean inRoom) {
        if (mBmCustom == null) {
            mBmCustom = bmCustom;
            // Layout mode 0, 1 or 2 chooses a seed key list. Mode 1 adds the default-layout, roll
            // and subtitle keys, and mode 2 adds the main-layout key.
            if (mBmCustom.getCustomStats().getLayoutMode() == 0) {
                //自由
                mBmCustom.setUpdateKeys(
                        LAYOUTMODE,
                        FORCEON,
                        CHAT_NOTICE,
                        GIVE_LIKE_ENABLE,
                        CHAT_ENABLE,
                        FILE_UPDATE_MODEL,
                        SCREEN_SHARE_MODEL,
                        CLOUD_RECORD,
                        USER_LIST_ENABLE,
                        MODIFY_NAME_ENABLE,
                        AUDIO_ENABLE,
                        VIDEO_ENABLE,
                        BACKGROUND_AI_ENABLE,
                        FORCE_OPEN_USER_CAMERA,
                        FORCE_OPEN_USER_CAMERA,
                        ROOM_GROUP_MEETING,
                        ONLY_MAIN_LAYOUT,
                        SIGN_IN,
                        SETTING,
                        FORCE_OPEN_USER_MIC,
                        FORCE_OPEN_USER_CAMERA,
                        JOIN_MICROPHONE_DISABLE,
                        JOIN_CAMERA_DISABLE,
                        LOCAL_RECORD_ENABLE,
                        RAISE_HAND_ENABLE,
                        MSGOFFLIST,
                        VOIC_ENCOURAGE,
                        JOIN_CUE_VOICE,
                        MEETING_WATERMARK,
                        AUTOMUTE,
                        USER_JOIN_MASTER_VOICE,
                        ALL_USER_RECEIVE_JOIN_LEAVE_MESSAGES

                );
            } else if (mBmCustom.getCustomStats().getLayoutMode() == 1) {
                //默认
                mBmCustom.setUpdateKeys(
                        DEFAULT_LAYOUT,
                        LAYOUTMODE,
                        FORCEON,
                        CHAT_NOTICE,
                        GIVE_LIKE_ENABLE,
                        CHAT_ENABLE,
                        FILE_UPDATE_MODEL,
                        SCREEN_SHARE_MODEL,
                        ACTIVESUBTILES,
                        ROLL,
                        ALLOWSWITCHINGLAYOUT,
                        CLOUD_RECORD,
                        USER_LIST_ENABLE,
                        MODIFY_NAME_ENABLE,
                        AUDIO_ENABLE,
                        VIDEO_ENABLE,
                        BACKGROUND_AI_ENABLE,
                        FORCE_OPEN_USER_CAMERA,
                        FORCE_OPEN_USER_CAMERA,
                        ROOM_GROUP_MEETING,
                        ONLY_MAIN_LAYOUT,
                        SIGN_IN,
                        SETTING,
                        FORCE_OPEN_USER_MIC,
                        FORCE_OPEN_USER_CAMERA,
                        JOIN_MICROPHONE_DISABLE,
                        JOIN_CAMERA_DISABLE,
                        LOCAL_RECORD_ENABLE,
                        RAISE_HAND_ENABLE,
                        MSGOFFLIST,
                        VOIC_ENCOURAGE,
                        JOIN_CUE_VOICE,
                        MEETING_WATERMARK,
                        AUTOMUTE,
                        USER_JOIN_MASTER_VOICE,
                        ALL_USER_RECEIVE_JOIN_LEAVE_MESSAGES
                );
            } else if (mBmCustom.getCustomStats().getLayoutMode() == 2) {
                //主视图
                mBmCustom.setUpdateKeys(
                        MAIN_LAYOUT,
                        LAYOUTMODE,
                        FORCEON,
                        CHAT_NOTICE,
                        GIVE_LIKE_ENABLE,
                        CHAT_ENABLE,
                        FILE_UPDATE_MODEL,
                        SCREEN_SHARE_MODEL,
                        ACTIVESUBTILES,
                        ALLOWSWITCHINGLAYOUT,
                        CLOUD_RECORD,
                        USER_LIST_ENABLE,
                        MODIFY_NAME_ENABLE,
                        AUDIO_ENABLE,
                        VIDEO_ENABLE,
                        BACKGROUND_AI_ENABLE,
                        FORCE_OPEN_USER_CAMERA,
                        FORCE_OPEN_USER_CAMERA,
                        ROOM_GROUP_MEETING,
                        ONLY_MAIN_LAYOUT,
                        SIGN_IN,
                        SETTING,
                        FORCE_OPEN_USER_MIC,
                        FORCE_OPEN_USER_CAMERA,
                        JOIN_MICROPHONE_DISABLE,
                        JOIN_CAMERA_DISABLE,
                        LOCAL_RECORD_ENABLE,
                        RAISE_HAND_ENABLE,
                        MSGOFFLIST,
                        VOIC_ENCOURAGE,
                        JOIN_CUE_VOICE,
                        MEETING_WATERMARK,
                        AUTOMUTE,
                        USER_JOIN_MASTER_VOICE,
                        ALL_USER_RECEIVE_JOIN_LEAVE_MESSAGES
                );
            }
            // Replaces the seed list just set with the incoming message's own keys. So on the
            // first message, mBmCustom ends up listing only the keys that message carried.
            mBmCustom.setUpdateKeys(bmCustom.getUpdateKeys());


            // Sets the main-venue user id from the stored main layout whenever one is present,
            // whatever the keys say. A message without a main layout leaves the room state as it
            // was.
            if (mBmCustom.getCustomStats().getMainLayout() != null) {
                //用主视图的数据改变
                bmRoomStateVM.setMainVenueUserId(mBmCustom.getCustomStats().getMainLayout().getUserId());
            }

            //入会配置参数必备
            if (!inRoom) {
                //入会配置的开关需要提前处理
                bmRoomStateVM.setJoinAudioEnable(mBmCustom.getCustomStats().getJoinAudioEnable());
                bmRoomStateVM.setJoinVideoEnable(mBmCustom.getCustomStats().getJoinVideoEnable());
            }

            // Returning here keeps the first message out of the patch path below. The join audio
            // and video switches are applied only when the caller says the user is not yet in the
            // room.
            return;
        }
        // From here on, mBmCustom reports the latest message's keys. Checks such as
        // isRollChange(mBmCustom) in setLayoutMode and onCancleShareScreen therefore see what the
        // most recent update named.
        mBmCustom.setUpdateKeys(bmCustom.getUpdateKeys());

        // The main-venue user id is published from the incoming message before the stored main
        // layout is replaced further down. When the incoming main layout is null, the room state
        // keeps its previous main venue.
        if (isMainLayoutChange(bmCustom)) {
            if (bmCustom.getCustomStats().getMainLayout() != null) {
                //用主视图的数据改变
                bmRoomStateVM.setMainVenueUserId(bmCustom.getCustomStats().getMainLayout().getUserId());
            }
        }
        //更新自定义数据
        mBmCustom.getCustomStats().setFrom(bmCustom.getCustomStats().getFrom());

        // Each block below copies one field only when its key is listed. Fields the message does
        // not name keep their stored values. For example, a message whose updateKeys is
        // ["chatEnable"] changes only chatEnable, even if other fields in its body hold defaults.
        if (isLayoutModeChange(bmCustom)) {
            mBmCustom.getCustomStats().setLayoutMode(bmCustom.getCustomStats().getLayoutMode());
        }
        if (isRollChange(bmCustom)) {
            mBmCustom.getCustomStats().setRoll(bmCustom.getCustomStats().getRoll());
        }
        if (isForceOnChange(bmCustom)) {
            mBmCustom.getCustomStats().setForceOn(bmCustom.getCustomStats().getForceOn());
        }
        if (isDefineLayoutChange(bmCustom)) {
            mBmCustom.getCustomStats().setDefaultLayout(bmCustom.getCustomStats().getDefaultLayout());
        }
        if (isMainLayoutChange(bmCustom)) {
            mBmCustom.getCustomStats().setMainLayout(bmCustom.getCustomStats().getMainLayout());
        }
        if (isActiveSubtilesChange(bmCustom)) {
            mBmCustom.getCustomStats().setActiveSubtiles(bmCustom.getCustomStats().isActiveSubtiles());
        }
        if (isAllowSwitchingLayoutChange(bmCustom)) {
            mBmCustom.getCustomStats().setAllowSwitchingLayout(bmCustom.getCustomStats().isAllowSwitchingLayout());
        }
        if(isChatNoticeChange(bmCustom)){
            mBmCustom.getCustomStats().setChatNotice(bmCustom.getCustomStats().getChatNotice());
        }
        if(isShowTipNoticeChange(bmCustom)){
            mBmCustom.getCustomStats().setShowTipNotice(bmCustom.getCustomStats().isShowTipNotice());
        }
        if (isAllowedAaiseHandChange(bmCustom)) {
            mBmCustom.getCustomStats().setRaiseHandsPermission(bmCustom.getCustomStats().getRaiseHandsPermission());
        }
        if (isGagList(bmCustom)) {
            mBmCustom.getCustomStats().setMsgOffList(bmCustom.getCustomStats().getMsgOffList());
        }
        if (isGiveLikeEnableChange(bmCustom)) {
            mBmCustom.getCustomStats().setGiveLikeEnable(bmCustom.getCustomStats().getGiveLikeEnable());
        }
        if (isChatEnableChange(bmCustom)) {
            mBmCustom.getCustomStats().setChatEnable(bmCustom.getCustomStats().getChatEnable());
        }
        if (isFileUpdateModelChange(bmCustom)) {
            mBmCustom.getCustomStats().setFileUpdateModel(bmCustom.getCustomStats().getFileUpdateModel());
        }
        if (isScreenShareModelChange(bmCustom)) {
            mBmCustom.getCustomStats().setScreenShareModel(bmCustom.getCustomStats().getScreenShareModel());
        }
        if (isUserListEnableChange(bmCustom)) {
            mBmCustom.getCustomStats().setUserListEnable(bmCustom.getCustomStats().getUserListEnable());
        }
        if (isSelfAudioEnableChange(bmCustom)) {
            mBmCustom.getCustomStats().setAudioEnable(bmCustom.getCustomStats().getAudioEnable());
        }
        if (isSelfVideoEnableChange(bmCustom)) {
            mBmCustom.getCustomStats().setVideoEnable(bmCustom.getCustomStats().getVideoEnable());
        }
        if (isModifyNameEnableChange(bmCustom)) {
            mBmCustom.getCustomStats().setModifyNameEnable(bmCustom.getCustomStats().getModifyNameEnable());
        }
        if (isRaiseHandEnableChange(bmCustom)) {
            mBmCustom.getCustomStats().setRaiseHandsPermission(bmCustom.getCustomStats().getRaiseHandsPermission());
        }
        if (isBackgroundAIEnableChange(bmCustom)) {
            mBmCustom.getCustomStats().setBackgroundAIEnable(bmCustom.getCustomStats().getBackgroundAIEnable());
        }
        if (isForceOpenUserMicChange(bmCustom)) {
            mBmCustom.getCustomStats().setForceOpenUserMic(bmCustom.getCustomStats().isForceOpenUserMic());
        }
        if (isForceOpenUserCameraChange(bmCustom)) {
            mBmCustom.getCustomStats().setForceOpenUserCamera(bmCustom.getCustomStats().isForceOpenUserCamera());
        }
        if (isGagList(bmCustom)) {
            mBmCustom.getCustomStats().setMsgOffList(bmCustom.getCustomStats().getMsgOffList());
        }
        if (isOnlyMainLayoutChange(bmCustom)) {
            mBmCustom.getCustomStats().setOnlyCutMainLayout(bmCustom.getCustomStats().getOnlyCutMainLayout());
        }
        if (isLocalRecordEnableChange(bmCustom)) {
            mBmCustom.getCustomStats().setRecordEnable(bmCustom.getCustomStats().getRecordEnable());
        }
        if (isVoiceEncourageChange(bmCustom)) {
            mBmCustom.getCustomStats().setVoiceEncourage(bmCustom.getCustomStats().getVoiceEncourage());
        }
        if (isOnlyOneSharedChange(bmCustom)) {
            mBmCustom.getCustomStats().setOnlyOnePersonShare(bmCustom.getCustomStats().getOnlyOnePersonShare());
        }
        if (isJoinCueVoiceChange(bmCustom)) {
            // A null join-cue value is stored as 0, so the stored field never holds null after an
            // update that names this key. The watermark, join/leave notice and master-voice blocks
            // below follow the same rule.
            mBmCustom.getCustomStats().setJoinCueVoice(bmCustom.getCustomStats().getJoinCueVoice() == null ? 0 : bmCustom.getCustomStats().getJoinCueVoice());
        }
        if (isWatermarkChange(bmCustom)) {
            mBmCustom.getCustomStats().setWatermark(bmCustom.getCustomStats().getWatermark() == null ? 0 : bmCustom.getCustomStats().getWatermark());
        }
        if(isAutoMuteChange(bmCustom)){
            mBmCustom.getCustomStats().setAutoMute(bmCustom.getCustomStats().getAutoMute());
        }
        if(isUserReceiveJoinLeaveNoticeChange(bmCustom)){
            mBmCustom.getCustomStats().setAllUserReceiveJoinLeaveMessages(bmCustom.getCustomStats().getAllUserReceiveJoinLeaveMessages() == null ? 0 : bmCustom.getCustomStats().getAllUserReceiveJoinLeaveMessages());
        }
        if(isUserJoinMasterVoiceChange(bmCustom)){
            mBmCustom.getCustomStats().setUserJoinMasterVoice(bmCustom.getCustomStats().getUserJoinMasterVoice() == null ? 0 : bmCustom.getCustomStats().getUserJoinMasterVoice());
        }
        //主持人以上才生效
        if (bmParticipantVM.getLocalBMUser().getPermission().ordinal() < BCConstant.BCUserPermission.MANAGER.ordinal()) {
            //入会配置参数
            if (isJoinAudioEnableChange(bmCustom)) {
                mBmCustom.getCustomStats().setJoinAudioEnable(bmCustom.getCustomStats().getJoinAudioEnable());
            }
            if (isJoinVideoEnableChange(bmCustom)) {
                mBmCustom.getCustomStats().setJoinVideoEnable(bmCustom.getCustomStats().getJoinVideoEnable());
            }
        }
    }

    /**
     * Pushes the fields named in the given message into the room-state view model. Values are read
     * from the message itself, not from mBmCustom, so the message must carry real values for every
     * key it lists. A null message does nothing.
     */
    public void updateCustomPersistence(BMCustom bmCustom, BMRoomStateVM bmRoomStateVM, boolean inRoom, boolean showGroupStatus) {

        if (bmCustom == null) return;

        // Either the chat-notice key or the tip-notice key republishes both values together,
        // wrapped in a new BMMessageInfo, so the notice text and its tip flag stay in step.
        if(isChatNoticeChange(bmCustom) || isShowTipNoticeChange(bmCustom)){
            BMMessageInfo bmMessageInfo = new BMMessageInfo();
            bmMessageInfo.setMessage(bmCustom.getCustomStats().getChatNotice());
            bmMessageInfo.setShowTipNotice(bmCustom.getCustomStats().isShowTipNotice());
            bmRoomStateVM.setChatNotice(bmMessageInfo);
            bmRoomStateVM.setShowTipNotice(bmCustom.getCustomStats().isShowTipNotice());
        }
        if (isGiveLikeEnableChange(bmCustom)) {
            bmRoomStateVM.setSupportGiveLike(bmCustom.getCustomStats().getGiveLikeEnable());
        }
        if (isChatEnableChange(bmCustom)) {
            bmRoomStateVM.setSupportChat(bmCustom.getCustomStats().getChatEnable());
        }
        if (isFileUpdateModelChange(bmCustom)) {
            bmRoomStateVM.setFileUpdateModel(bmCustom.getCustomStats().getFileUpdateModel());
        }
        if (isScreenShareModelChange(bmCustom)) {
            bmRoomStateVM.setScreenSharing(bmCustom.getCustomStats().getScreenShareModel());
        }
        if (isUserListEnableChange(bmCustom)) {
            bmRoomStateVM.setUserListEnable(bmCustom.getCustomStats().getUserListEnable());
        }
        if (isSelfAudioEnableChange(bmCustom)) {
            bmRoomStateVM.setSelfAudioEnable(bmCustom.getCustomStats().getAudioEnable());
        }
        if (isSelfVideoEnableChange(bmCustom)) {
            bmRoomStateVM.setSelfVideoEnable(bmCustom.getCustomStats().getVideoEnable());
        }
        if (isModifyNameEnableChange(bmCustom)) {
            bmRoomStateVM.setModifyNameEnable(bmCustom.getCustomStats().getModifyNameEnable());
        }
        if (isRaiseHandEnableChange(bmCustom)) {
            bmRoomStateVM.setRaiseHandEnable(bmCustom.getCustomStats().getRaiseHandsPermission());
        }
        if (isBackgroundAIEnableChange(bmCustom)) {
            bmRoomStateVM.setBackgroundAIEnable(bmCustom.getCustomStats().getBackgroundAIEnable());
        }
        if (isForceOpenUserMicChange(bmCustom)) {
            bmRoomStateVM.setForceOpenUserMicEnable(bmCustom.getCustomStats().isForceOpenUserMic());
        }
        if (isForceOpenUserCameraChange(bmCustom)) {
            bmRoomStateVM.setForceOpenUserCameraEnable(bmCustom.getCustomStats().isForceOpenUserCamera());
        }
        // The caller's showGroupStatus is written onto the message's group object before it is
        // used. The room state gets the group meeting only when the user is not yet in the room.
        if (isGroupMeeingChange(bmCustom)) {
            if (bmCustom.getCustomStats().getRoomGroupMeeting() != null) {
                bmCustom.getCustomStats().getRoomGroupMeeting().isShowGroupList = showGroupStatus;
            }
            if (!inRoom) {
                bmRoomStateVM.setGroupMeeting(bmCustom.getCustomStats().getRoomGroupMeeting());
            }

        }
        if (isOnlyMainLayoutChange(bmCustom)) {
            bmRoomStateVM.setOnlyMainLayout(bmCustom.getCustomStats().getOnlyCutMainLayout());
        }
        if (isLocalRecordEnableChange(bmCustom)) {
            bmRoomStateVM.setLocalRecordSubject(bmCustom.getCustomStats().getRecordEnable());
        }
        if (isVoiceEncourageChange(bmCustom)) {
            bmRoomStateVM.setVoiceEncourage(bmCustom.getCustomStats().getVoiceEncourage());
        }
        //入会配置
        if (isJoinMicrophoneDisableChange(bmCustom)) {
            bmRoomStateVM.setJoinMicrophoneDisable(bmCustom.getCustomStats().getJoinMicrophoneDisable());
        }
        if (isJoinCameraDisableChange(bmCustom)) {
            bmRoomStateVM.setJoinCameraDisable(bmCustom.getCustomStats().getJoinCameraDisable());
        }
        //入房后不改变入会音视频开关
        if (isJoinAudioEnableChange(bmCustom) && !inRoom) {
            bmRoomStateVM.setJoinAudioEnable(bmCustom.getCustomStats().getJoinAudioEnable());
        }
        if (isJoinVideoEnableChange(bmCustom) && !inRoom) {
            bmRoomStateVM.setJoinVideoEnable(bmCustom.getCustomStats().getJoinVideoEnable());
        }

        if (isJoinCueVoiceChange(bmCustom)) {
            bmRoomStateVM.setJoinCueVoiceSub(bmCustom.getCustomStats().getJoinCueVoice() == null ? 0 : bmCustom.getCustomStats().getJoinCueVoice());
        }

        // Read early because it decides, at the end of this method, whether the settings come from
        // local preferences or from the message.
        OpenSDKConfig config = BoomMeeting.getOpenSdkConfig();
        if (isWatermarkChange(bmCustom)) {
            bmRoomStateVM.setMeetingWatermarkNumberSub(bmCustom.getCustomStats().getWatermark() == null ? 0 : bmCustom.getCustomStats().getWatermark());
        }

        if(isAutoMuteChange(bmCustom)){
            bmRoomStateVM.setMuteJoining(bmCustom.getCustomStats().getAutoMute());
        }

        if(isUserReceiveJoinLeaveNoticeChange(bmCustom)){
            bmRoomStateVM.setAllowMemberShowNotice(bmCustom.getCustomStats().getAllUserReceiveJoinLeaveMessages() == null ? 0 : bmCustom.getCustomStats().getAllUserReceiveJoinLeaveMessages());
        }

        if(isUserJoinMasterVoiceChange(bmCustom)){
            bmRoomStateVM.setOpenJoinSoundToMaster(bmCustom.getCustomStats().getUserJoinMasterVoice() == null ? 0 : bmCustom.getCustomStats().getUserJoinMasterVoice());
        }

        // Applied on every call, whether or not ONLY_ONE_PERSON_SHARE is in the keys. A message
        // without the field therefore publishes whatever value its getter returns.
        bmRoomStateVM.setOnlyOneShareSub(bmCustom.getCustomStats().getOnlyOnePersonShare());

        // With external login, the settings come from the shared preference
        // "external_company_config" on every call, and the message's SETTING key is ignored. An
        // empty or missing stored string publishes a default SettingInfo. Otherwise the JSON is
        // parsed with Gson.
        if (config != null && config.isExternalLogin()) {
            //配置项
            String extra = SharePreferenceUtils.getString(config.getApplication(), "external_company_config");
            if (TextUtils.isEmpty(extra)) {
                bmRoomStateVM.setSettingInfo(new SettingInfo());
            } else {
                BMLogCat.d(TAG + "：第三方登录setting：" + extra);
                SettingInfo gsonSetting = GsonUtils.gsonToBean(extra, SettingInfo.class);
                bmRoomStateVM.setSettingInfo(gsonSetting);
            }
        } else if (isSettingInfoChange(bmCustom)) {
            //配置项
            String extra = bmCustom.getCustomStats().getSetting();
            // A listed SETTING key with a null value publishes a default SettingInfo. A non-null
            // value is parsed from JSON into SettingInfo.
            if (extra == null) {
                bmRoomStateVM.setSettingInfo(new SettingInfo());
            } else {
                BMLogCat.d(TAG + "：Saas登录setting：" + extra);
                SettingInfo gsonSetting = GsonUtils.gsonToBean(extra, SettingInfo.class);
                bmRoomStateVM.setSettingInfo(gsonSetting);
            }
        }
    }

    /**
     * Returns null when paging is allowed, or a code giving the reason it is refused. Returns null
     * before any message is stored, and returns null for any terminal type other than "device". On
     * a device the checks run in this order: roll active, full grid in mode 1, main view mode 2,
     * then the page edges. A null participant model is only logged.
     */
    public BMConstants.MessageCode checkSwitchPage(BMParticipantVM bmParticipantVM, BMStreamModelVM bmStreamModelVM, BMRoomStateVM bmRoomStateVM, int direction) {
        if (mBmCustom == null) {
            return null;
        }
        if(bmParticipantVM == null){
            BMLogCat.d("windowManager-checkSwitchPage bmParticipantVM is null");
        }

        BMMeetingConfig config = BMRoom.getInstance().getBMMeetingConfig();
        if ("device".equals(config.getTerminalType())) {

            //判断是否开启了点名
            if (isRoll(mBmCustom)) {//点名中不允许翻页
                return BMConstants.MessageCode.MC_ROLL_NO_PAGE;
            }
            int layoutMode = mBmCustom.getCustomStats().getLayoutMode();
            int currentPage = bmStreamModelVM.getCurrentPage();
            int totalPage = bmStreamModelVM.getTotalPage();
            int layoutStyle = bmRoomStateVM.getRoomLayoutStyle();

            // Capacity comes from the strategy for the stored layout mode and the current style.
            // When the tile count equals it in mode 1, the result is MC_LAYOUT_TILE_FILL and the
            // page checks below are never reached.
            int capacity = BoomMeeting.getBusSdkConfig().getBMModeStyleStrategy().getCapacity(layoutMode, layoutStyle);
            //判断宫格是否满了
            int tileSize = bmStreamModelVM.getTiles() != null ? bmStreamModelVM.getTiles().size() : 0;

            if (tileSize == capacity && layoutMode == 1) {
                return BMConstants.MessageCode.MC_LAYOUT_TILE_FILL;
            }

            BMLogCat.d(TAG + "layoutMode:" + layoutMode + "currentPage:" + currentPage + "totalPage:" + totalPage);
            //主视图模式
            if (layoutMode == 2) {
                return BMConstants.MessageCode.MC_MAIN_LAYOUT_NO_PAGE;
            }
            //判断是否到了极限分页

            if (currentPage == 0 && direction == 0) {
                return BMConstants.MessageCode.MC_LAYOUT_FIRST_PAGE;
            }
            if (currentPage == totalPage - 1 && direction == 1) {
                return BMConstants.MessageCode.MC_LAYOUT_LAST_PAGE;

            }
        }
        return null;
    }

    /**
     * Refuses a target other than 0 on a "device" terminal when the stored stats disallow layout
     * switching, and returns null in every other case. It reads mBmCustom without a null check, so
     * a message must already be stored.
     */
    public BMConstants.MessageCode checkSwitchLayout(int i) {
        BMMeetingConfig config = BMRoom.getInstance().getBMMeetingConfig();
        if (i != 0 && !mBmCustom.getCustomStats().isAllowSwitchingLayout()
                && "device".equals(config.getTerminalType())) {
            return BMConstants.MessageCode.MC_LAYOUT_DEFINE_NO_SWITCH_PAGE;
        }
        return null;
    }

    /**
     * On a "device" terminal any non-zero value returns MC_LAYOUT_LOCK_NO_OPT. Zero, or any other
     * terminal type, returns null.
     */
    public BMConstants.MessageCode checkOnBigScreen(int i) {
        //是否可以编辑设备
        BMMeetingConfig config = BMRoom.getInstance().getBMMeetingConfig();
        if (i != 0 && "device".equals(config.getTerminalType())) {
            return BMConstants.MessageCode.MC_LAYOUT_LOCK_NO_OPT;
        }
        return null;
    }


    /**
     * Only the permission value 2 on a "device" terminal returns the lock code. The video and
     * hand-raise checks below use the same rule.
     */
    public BMConstants.MessageCode checkCanAudioEnable(int permission) {
        //是否可以编辑设备
        BMMeetingConfig config = BMRoom.getInstance().getBMMeetingConfig();
        if (permission == 2 && "device".equals(config.getTerminalType())) {
            return BMConstants.MessageCode.MC_LAYOUT_LOCK_NO_OPT;
        }
        return null;
    }


    public BMConstants.MessageCode checkCanVideoEnable(int permission) {
        //是否可以编辑设备
        BMMeetingConfig config = BMRoom.getInstance().getBMMeetingConfig();
        if (permission == 2 && "device".equals(config.getTerminalType())) {
            return BMConstants.MessageCode.MC_LAYOUT_LOCK_NO_OPT;
        }
        return null;
    }

    public BMConstants.MessageCode checkCanHandsUpEnable(int permission) {
        //是否可以编辑设备
        BMMeetingConfig config = BMRoom.getInstance().getBMMeetingConfig();
        if (permission == 2 && "device".equals(config.getTerminalType())) {
            return BMConstants.MessageCode.MC_LAYOUT_LOCK_NO_OPT;
        }
        return null;
    }

    /**
     * Maps layout styles 1 to 6 to their message codes. Any other value, including 0, returns
     * null.
     */
    public BMConstants.MessageCode getLayoutStyleName(int styleMode) {
        BMConstants.MessageCode code = null;
        switch (styleMode) {
            case 1:
                code = BMConstants.MessageCode.MC_LAYOUT_LINE;
                break;
            case 2:
                code = BMConstants.MessageCode.MC_LAYOUT_GRID;
                break;
            case 3:
                code = BMConstants.MessageCode.MC_LAYOUT_MIX_17;
                break;
            case 4:
                code = BMConstants.MessageCode.MC_LAYOUT_MIX_28;
                break;
            case 5:
                code = BMConstants.MessageCode.MC_LAYOUT_MAIN;
                break;
            case 6:
                code = BMConstants.MessageCode.MC_LAYOUT_LOCAL;
                break;
        }
        return code;
    }

    /**
     * Applies a layout-mode change and does nothing unless LAYOUTMODE is listed. It sets the room
     * mode and refreshes the sort types of both models. When the mode is 1 and the message did not
     * come from the main-layout owner, it restores a style and remaps the tiles. When the mode is
     * 2, it saves the current style and stops the roll.
     */
    public void setLayoutMode(BMCustom bmCustom, BMStreamModelVM bmStreamModelVM, BMParticipantVM bmParticipantVM, BMRoomStateVM bmRoomStateVM, RollManger.OnRollListener onRollListener) {
        if (!isLayoutModeChange(bmCustom)) {
            return;
        }
        BMLogCat.d(TAG + "setLayoutMode：" + bmCustom.getCustomStats().getLayoutMode());
        // The previous mode is read before setRoomMode overwrites it. Only this value tells
        // whether the switch comes out of main view (mode 2).
        int originLayoutMode = bmRoomStateVM.getRoomMode();
        int layoutMode = bmCustom.getCustomStats().getLayoutMode();
        bmRoomStateVM.setRoomMode(layoutMode);
        //更新维护的列表
        bmStreamModelVM.updateStreamModelSortTypes();
        bmParticipantVM.updateSortTypes();

        //切换到默认模式
        if (layoutMode == 1) {
            //自己主动切换不执行
            if (!isMessageFormVenue(bmCustom, bmParticipantVM)) {

                // Reads the stored default layout, not the incoming one. Its tiles and style drive
                // the remap, and it must not be null here.
                BMCustomStats.DefaultLayout defaultLayout = mBmCustom.getCustomStats().getDefaultLayout();

                boolean hasShareScreen = bmStreamModelVM.hasShareScreen();

                // Coming back from main view restores the style saved when main view began. Any
                // other origin mode takes the default layout's style. In both cases the style is
                // left alone while a screen share is active.
                if (originLayoutMode == 2 && styleBeforeLocked > 0) {//当较旧模式为主视图时，模式需改变。

                    //分屏模式，同步过去
                    if (!hasShareScreen) {
                        bmRoomStateVM.setRoomLayoutStyle(styleBeforeLocked);
                    }
                    //默认模式且没有共享屏幕时
                    if (bmRoomStateVM.getRoomMode() == 1 && !hasShareScreen) {
                        if (!isRollChange(mBmCustom)) {
                            //更新UpdateKey 从主视图恢复
                            String[] updateKeys = mBmCustom.getUpdateKeys();
                            // Appends ROLL to the stored keys so that setRoll's isRollChange check
                            // passes and the roll restarts from the stored roll data. For example,
                            // ["layoutMode"] becomes ["layoutMode","roll"].
                            String[] newKeys = new String[updateKeys.length + 1];
                            System.arraycopy(updateKeys, 0, newKeys, 0, updateKeys.length);
                            newKeys[updateKeys.length] = ROLL;
                            mBmCustom.setUpdateKeys(newKeys);
                        }
                        setRoll(mBmCustom, bmRoomStateVM, bmStreamModelVM, bmParticipantVM, onRollListener);//尝试恢复点名
                    }
                } else {//其他模式改为默认
                    if (!hasShareScreen) {
                        bmRoomStateVM.setRoomLayoutStyle(defaultLayout.getLayoutStyle());
                    }
                }
                // Remaps the default layout's tiles onto the style now in use. The same list goes
                // to both view models so they agree.
                List<BMCustomStats.Tile> filterTiles = switchLayoutTypeHandleTiles(bmParticipantVM, bmStreamModelVM, bmRoomStateVM, defaultLayout.getLayoutStyle(), bmRoomStateVM.getRoomLayoutStyle());
                bmStreamModelVM.setTiles(filterTiles);
                bmParticipantVM.setTiles(filterTiles);

            }
        }
        //切换到主视图模式
        if (layoutMode == 2) {
            // The style in use is saved before main view takes over. The way back into mode 1
            // restores it.
            styleBeforeLocked = bmRoomStateVM.getRoomLayoutStyle();
            //停止点名行为
            RollManger.getInstance().uninitRoll();

        }
    }

    /**
     * True only when the message's sender tag equals the user id of the message's own main layout.
     * A missing sender or main layout gives false. The participant model is only checked for null
     * and logged.
     */
    public boolean isMessageFormVenue(BMCustom bmCustom, BMParticipantVM bmParticipantVM) {
        if(bmParticipantVM == null){
            BMLogCat.d("windowManager-isMessageFormVenue bmParticipantVM is null");
        }
        BMCustomStats.From from = bmCustom.getCustomStats().getFrom();
        BMCustomStats.MainLayout localMainLayout = bmCustom.getCustomStats().getMainLayout();
        if (from == null || localMainLayout == null)
            return false;//非主持人推送数据
        return from.getFromTag().equals(localMainLayout.getUserId());
    }


    /**
     * True when the message lists LAYOUTMODE. A null message gives false.
     */
    public boolean isLayoutModeChange(BMCustom bmCustom) {
        if (bmCustom == null) {
            return false;
        }
        return isUpdateKeysisExist(LAYOUTMODE, bmCustom.getUpdateKeys());
    }

    /**
     * Compares the local user's pos with "android" exactly. Values that only contain "android",
     * such as those matched in layoutReport, do not count here.
     */
    public boolean isLocalPhone(BMParticipantVM bmParticipantVM) {
        BMUser localUser = bmParticipantVM.getLocalBMUser();
        if (localUser.getPos().equals("android")) {
            return true;
        }
        return false;
    }

    /**
     * Subtitle activation is applied only when the message lists ACTIVESUBTILES and the local user
     * is not an "android" pos.
     */
    public void setActiveSubtiles(BMCustom bmCustom, BMStreamModelVM bmStreamModelVM, BMParticipantVM bmParticipantVM) {
        if (isActiveSubtilesChange(bmCustom) && !isLocalPhone(bmParticipantVM)) {
            bmStreamModelVM.setActiveSubtiles(bmCustom.getCustomStats().isActiveSubtiles());
        }
    }

    /**
     * Reacts to a change of the switching flag, the layout mode or the roll, and skips phones. An
     * active stored roll or mode 2 publishes false. Mode 1 publishes the stored flag. Mode 0
     * leaves the subject unchanged.
     */
    public void setAllowSwitchingLayout(BMCustom bmCustom, BMRoomStateVM bmRoomStateVM, BMParticipantVM bmParticipantVM) {
        if (!(isAllowSwitchingLayoutChange(bmCustom) || isLayoutModeChange(bmCustom) || isRollChange(bmCustom)) || isLocalPhone(bmParticipantVM)) {
            return;
        }
        if (isRoll(mBmCustom) || bmRoomStateVM.getRoomMode() == 2) {
            bmRoomStateVM.setAllowSwitchingLayoutSubject(false);
        } else {
            boolean allowSwitchingLayout = mBmCustom.getCustomStats().isAllowSwitchingLayout();
            if (bmRoomStateVM.getRoomMode() == 1) {
                bmRoomStateVM.setAllowSwitchingLayoutSubject(allowSwitchingLayout);
            }
        }
    }

    private boolean isActiveSubtilesChange(BMCustom bmCustom) {
        if (bmCustom == null) {
            return false;
        }
        return isUpdateKeysisExist(ACTIVESUBTILES, bmCustom.getUpdateKeys());
    }

    private boolean isAllowSwitchingLayoutChange(BMCustom bmCustom) {
        if (bmCustom == null) {
            return false;
        }
        return isUpdateKeysisExist(ALLOWSWITCHINGLAYOUT, bmCustom.getUpdateKeys());
    }


    private boolean isAllowedAaiseHandChange(BMCustom bmCustom) {
        if (bmCustom == null) {
            return false;
        }
        return isUpdateKeysisExist(RAISE_HAND_ENABLE, bmCustom.getUpdateKeys());
    }

    private boolean isGagList(BMCustom bmCustom) {
        if (bmCustom == null) {
            return false;
        }
        return isUpdateKeysisExist(MSGOFFLIST, bmCustom.getUpdateKeys());
    }

    /**
     * Handles the force-on field when FORCEON is listed. An active entry clears the existing
     * force, lock and big/small pairing, then makes the target stream the forced one. An inactive
     * entry only resets the slide index to 0 and clears the same three states.
     */
    public void setForceOn(BMCustom bmCustom, BMStreamModelVM bmStreamModelVM, BMRoomStateVM bmRoomStateVM, LPKVOSubject<BMStreamModel> selfStreamModelSubject) {
        if (isForceOnChange(bmCustom)) {
            //强制上屏

            BMCustomStats.ForceOn forceOn = bmCustom.getCustomStats().getForceOn();

            BMLogCat.d(TAG + "forceOn:" + forceOn);
            // A missing force-on object or an empty user id stops here, before any current state
            // is cleared.
            if (forceOn == null) return;
            if (TextUtils.isEmpty(forceOn.getUseId())) return;
            if (forceOn.isActive()) {
                //清除所有数据
                bmStreamModelVM.cancleForceOnBMStreamModel();
                bmStreamModelVM.cancleLockBMStreamModel();
                bmStreamModelVM.cancelBigSmallScreen();
                // The cancel-lock reference is set to null after the three cancels, so no earlier
                // lock is carried into the new forced state.
                bmStreamModelVM.setCancleLockBMStreamModel(null);
                BMStreamModel forceBMStreamModel = getBMStreamModel(forceOn, bmStreamModelVM);

                // A forced screen stream has its screen sub flag cleared before it becomes the
                // forced model.
                if (forceBMStreamModel != null) {
                    if (forceBMStreamModel.getTypeStreamModel() == BMConstants.TypeStreamModel.TYPE_SCREEN) {
                        forceBMStreamModel.setScreenSub(false);
                    }
                }

                // This runs even when no matching stream was found, in which case the forced model
                // is set to null.
                bmStreamModelVM.setForceOnBMStreamModel(forceBMStreamModel);

                // In free mode (0) the style is forced to 1 so the forced stream is shown in the
                // single-screen style.
                if (bmRoomStateVM.getRoomMode() == 0) {
                    bmRoomStateVM.setRoomLayoutStyle(1);
                }
                if (forceBMStreamModel != null) {
                    selfStreamModelSubject.setParameter(forceBMStreamModel);
                    // The slide index is reset to 0 and a default picture lock is switched off. An
                    // event with the user's nickname and id is sent only when the forced stream
                    // has video.
                    BMRoom.getInstance().setVideoSlideObservable(0);

                    //如果开启了默认画面锁定，则清除
                    if (BMRoom.getInstance().getPictureLockDefault()) {
                        BMRoom.getInstance().setPictureLockObservable(false);
                    }
                    if (forceBMStreamModel.isVideoEnable()) {
                        if (forceBMStreamModel.getTypeStreamModel() == BMConstants.TypeStreamModel.TYPE_SCREEN) {
                            BMRoom.getInstance().sendEventMessage(EventAction.PERF_FOCUS_START, 1, "设置" + forceBMStreamModel.getNickName() + "的屏幕共享为焦点主屏", forceBMStreamModel.getUserId());
                        } else {
                            BMRoom.getInstance().sendEventMessage(EventAction.PERF_FOCUS_START, 1, "设置" + forceBMStreamModel.getNickName() + "为焦点主屏", forceBMStreamModel.getUserId());
                        }
                        // Marks the forced user's first frame for update. This runs only when the
                        // forced stream has video.
                        forceBMStreamModel.getBmUser().setNeedUpdateFirstFrame(true);
                    }
                }


            } else {//当前设置设置无效时
                // The slide index is reset before the force, lock and pairing states are cleared.
                BMRoom.getInstance().setVideoSlideObservable(0);
                bmStreamModelVM.cancleForceOnBMStreamModel();
                bmStreamModelVM.cancleLockBMStreamModel();
                bmStreamModelVM.cancelBigSmallScreen();
            }
        }
    }

    /**
     * Looks up the screen stream when the entry is flagged as a share, and the main camera stream
     * otherwise. Returns null when the user has no stream of that type.
     */
    private BMStreamModel getBMStreamModel(BMCustomStats.ForceOn forceOn, BMStreamModelVM bmStreamModelVM) {
        String userId = forceOn.getUseId();
        boolean isShare = forceOn.isShare();
        BMStreamModel bmStreamModel;
        if (isShare) {
            bmStreamModel = bmStreamModelVM.getStreamModel(userId, BMConstants.TypeStreamModel.TYPE_SCREEN);
        } else {
            bmStreamModel = bmStreamModelVM.getStreamModel(userId, BMConstants.TypeStreamModel.TYPE_MAIN);
        }
        return bmStreamModel;
    }


    private boolean isForceOnChange(BMCustom bmCustom) {
        if (bmCustom == null) {
            return false;
        }
        return isUpdateKeysisExist(FORCEON, bmCustom.getUpdateKeys());
    }

    /**
     * Publishes the cloud-record object only when the message lists CLOUD_RECORD.
     */
    public void setCloudRecord(BMCustom bmCustom, BMRoomStateVM bmRoomStateVM) {
        if (!isCloudRecordChange(bmCustom)) {
            return;
        }
        bmRoomStateVM.setCloudRecord(bmCustom.getCustomStats().getCloudRecord());
    }

    private boolean isCloudRecordChange(BMCustom bmCustom) {
        if (bmCustom == null) {
            return false;
        }
        return isUpdateKeysisExist(CLOUD_RECORD, bmCustom.getUpdateKeys());
    }

    /**
     * Publishes the sign-in object when SIGN_IN is listed. A status of 1 or 2 first sets event to
     * 1 on that object. A null sign-in is published as null.
     */
    public void setSignIn(BMCustom bmCustom, BMRoomStateVM bmRoomStateVM) {
        if (!isSignInChange(bmCustom)) {
            return;
        }
        BMCustomStats.RoomSignIn roomSignIn = bmCustom.getCustomStats().getRoomSignIn();
        if (roomSignIn != null) {
            //结束点名后，不再显示
            if (roomSignIn.status ==
                    1 || roomSignIn.status ==
                    2) {
                roomSignIn.event = 1;
            }
        }
        bmRoomStateVM.setRoomSignIn(roomSignIn);
    }


    /**
     * Returns early when either argument is null. Otherwise it publishes the give-like flag
     * without checking any update key.
     */
    public void setSupportGiveLike(BMCustomStats bmCustomStats, BMRoomStateVM bmRoomStateVM) {
        if (bmRoomStateVM == null) {
            return;
        }
        if (bmCustomStats == null) {
            return;
        }
        bmRoomStateVM.setSupportGiveLike(bmCustomStats.getGiveLikeEnable());
    }

    /**
     * Logs the result of the key check on every call, then returns it.
     */
    private boolean isSignInChange(BMCustom bmCustom) {
        if (bmCustom == null) {
            return false;
        }
        boolean isExist = isUpdateKeysisExist(SIGN_IN, bmCustom.getUpdateKeys());
        BMLogCat.d(TAG + "isSignInChange isExist:" + isExist);
        return isExist;
    }

    /**
     * Starts or stops the roll manager. Phones are skipped. An active screen share with an active
     * roll stops the roll and returns, even when ROLL is not listed. Otherwise, only a listed ROLL
     * acts: an active roll starts with the listener and an inactive one stops.
     */
    public void setRoll(BMCustom bmCustom, BMRoomStateVM bmRoomStateVM, BMStreamModelVM bmStreamModelVM, BMParticipantVM bmParticipantVM, RollManger.OnRollListener onRollListener) {
        if (isLocalPhone(bmParticipantVM)) {
            return;
        }
        if(bmRoomStateVM == null){
            BMLogCat.d("windowManager-setRoll bmRoomStateVM is null");
        }

        BMCustomStats.Roll roll = bmCustom.getCustomStats().getRoll();
        if(bmCustom.getCustomStats() == null){
            return;
        }
        if (bmStreamModelVM.hasShareScreen() && isRoll(bmCustom)) {
            //如果当前正在分享屏幕,roll完全停止
            RollManger.getInstance().uninitRoll();
            return;
        }
        if (isRollChange(bmCustom)) {

            BMLogCat.d(TAG + "roll");

            // A listed ROLL with no roll object leaves the roll manager as it is.
            if (roll == null) return;
            if (roll.isActive()) {//如果有点名数据
                //开启点名
                RollManger.getInstance().initRoll(roll, onRollListener);
            } else {//如果没有点名数据
                RollManger.getInstance().uninitRoll();
            }
        }
    }

    private boolean isRollChange(BMCustom bmCustom) {
        if (bmCustom == null) {
            return false;
        }
        return isUpdateKeysisExist(ROLL, bmCustom.getUpdateKeys());

    }

    /**
     * True only when the message, its stats and its roll are all present and the roll is flagged
     * active. Any missing part gives false.
     */
    private boolean isRoll(BMCustom bmCustom) {
        if (bmCustom == null) {
            return false;
        }
        BMCustomStats bmCustomStats = bmCustom.getCustomStats();
        if (bmCustomStats == null) {
            return false;
        }
        BMCustomStats.Roll roll = bmCustomStats.getRoll();
        if (roll == null) {
            return false;
        }
        return roll.isActive();
    }

    /**
     * Applies a main-view layout pushed by its owner. It acts only in mode 2, not on phones, and
     * only for a message that lists MAIN_LAYOUT and whose sender owns the main layout.
     */
    public void followMainLayout(BMCustom bmCustom, BMStreamModelVM bmStreamModelVM, BMParticipantVM bmParticipantVM, BMRoomStateVM bmRoomStateVM, boolean isSwitch) {
        if (bmRoomStateVM.getRoomMode() != 2 || isLocalPhone(bmParticipantVM)) {
            return;
        }
        BMCustomStats.MainLayout mainLayout = bmCustom.getCustomStats().getMainLayout();
        if (mainLayout == null) return;
        if (isMainLayoutChange(bmCustom) && isMessageFormVenue(bmCustom, bmParticipantVM)) {
            // Proceeds when the local user is not the owner named in this message, or when
            // isSwitch forces it.
            if (!isMainLayout(bmCustom, bmParticipantVM) || isSwitch) {//只有其他模式进入的时候才会触发

                BMLogCat.d(TAG + "followMainLayout" + bmCustom.getCustomStats().getMainLayout().toString());
                //其他端推的视图
                if (!isMainLayout(mBmCustom, bmParticipantVM)) {
                    //非当前主持人的数据，切换视图
                    bmStreamModelVM.setTiles(mainLayout.getTiles());
                    bmParticipantVM.setTiles(mainLayout.getTiles());
                } else {
                    //如果是主持人的，切换回自身默认窗口
                    List<BMCustomStats.Tile> tiles = mBmCustom.getCustomStats().getDefaultLayout().getTiles();
                    bmStreamModelVM.setTiles(tiles);
                    bmParticipantVM.setTiles(tiles);
                }
                bmRoomStateVM.setRoomLayoutStyle(mainLayout.getLayoutStyle());
            }
        }
    }

    public boolean isMainLayoutChange(BMCustom bmCustom) {
        if (bmCustom == null) {
            return false;
        }
        return isUpdateKeysisExist(MAIN_LAYOUT, bmCustom.getUpdateKeys());

    }


    /**
     * True when the local user's id equals the user id of the message's main layout. A null
     * message or a null main layout gives false.
     */
    public boolean isMainLayout(BMCustom bmCustom, BMParticipantVM bmParticipantVM) {
        if (bmCustom == null) return false;
        BMCustomStats.MainLayout mainLayout = bmCustom.getCustomStats().getMainLayout();
        if (mainLayout == null) return false;
        BMUser localUser = bmParticipantVM.getLocalBMUser();
        if (localUser.getUserId().equals(mainLayout.getUserId())) {
            return true;
        }
        return false;
    }


    /**
     * In mode 1 only, applies a pushed default layout when DEFAULT_LAYOUT is listed. The style
     * changes only when no screen share is active. Any view lock is cleared, and the tiles are
     * remapped from the pushed style onto the style now in use.
     */
    public void defineLayout(BMCustom bmCustom, BMStreamModelVM bmStreamModelVM, BMParticipantVM bmParticipantVM, BMRoomStateVM bmRoomStateVM) {

        if (bmRoomStateVM.getRoomMode() != 1) {
            return;
        }
        if (isDefineLayoutChange(bmCustom)) {
            BMCustomStats.DefaultLayout defaultLayout = bmCustom.getCustomStats().getDefaultLayout();
            if (defaultLayout == null) return;
            //自定义视图
            BMLogCat.d(TAG + "defineLayout");

            if (!bmStreamModelVM.hasShareScreen()) {
                bmRoomStateVM.setRoomLayoutStyle(defaultLayout.getLayoutStyle());
            }
            //只要切换视图，清除视图锁定
            bmStreamModelVM.cancleLockBMStreamModel();
            List<BMCustomStats.Tile> filterTiles = switchLayoutTypeHandleTiles(bmParticipantVM, bmStreamModelVM, bmRoomStateVM, defaultLayout.getLayoutStyle(), bmRoomStateVM.getRoomLayoutStyle());
            bmStreamModelVM.setTiles(filterTiles);
            bmParticipantVM.setTiles(filterTiles);
        }
    }

    /**
     * Changes the layout style, and does nothing if the style is unchanged. Mode 0 only sets the
     * style. Mode 1 remaps the stream tiles first, then sets the style. Mode 2 remaps only for the
     * main-layout owner, then sets the style. Any other mode does nothing.
     */
    public void changeLayoutStyle(int newStyle, BMStreamModelVM bmStreamModelVM, BMParticipantVM bmParticipantVM, BMRoomStateVM bmRoomStateVM) {
        if (newStyle == bmRoomStateVM.getRoomLayoutStyle()) {
            return;
        }
        if (bmRoomStateVM.getRoomMode() == 0) {
            bmRoomStateVM.setRoomLayoutStyle(newStyle);
        } else if (bmRoomStateVM.getRoomMode() == 1) {
            // The participant model's tiles are not touched here; only the stream model gets the
            // remapped list.
            List<BMCustomStats.Tile> filterTiles = switchLayoutTypeHandleTiles(bmParticipantVM, bmStreamModelVM, bmRoomStateVM, bmRoomStateVM.getRoomLayoutStyle(), newStyle);
            bmStreamModelVM.setTiles(filterTiles);
            bmRoomStateVM.setRoomLayoutStyle(newStyle);
        } else if (bmRoomStateVM.getRoomMode() == 2) {
            if (isMainLayout(mBmCustom, bmParticipantVM)) {
                List<BMCustomStats.Tile> filterTiles = switchLayoutTypeHandleTiles(bmParticipantVM, bmStreamModelVM, bmRoomStateVM, bmRoomStateVM.getRoomLayoutStyle(), newStyle);
                bmStreamModelVM.setTiles(filterTiles);
            }
            bmRoomStateVM.setRoomLayoutStyle(newStyle);
        }
    }

    private boolean isDefineLayoutChange(BMCustom bmCustom) {
        if (bmCustom == null) {
            return false;
        }
        return isUpdateKeysisExist(DEFAULT_LAYOUT, bmCustom.getUpdateKeys());
    }


    /**
     * Switches the view to a new screen share. The check of hasShareScreen comes before
     * setShareScreenBMStreamModel, so only the first share saves the previous style and remaps the
     * tiles. Free mode, default mode and the main-layout owner get the single-screen handling
     * below.
     */
    public void onShareScreen(BMStreamModel bmStreamModel, BMStreamModelVM bmStreamModelVM, BMRoomStateVM bmRoomStateVM, BMParticipantVM bmParticipantVM) {
        BMLogCat.d(TAG + "onShareScreen  styleBeforeShareScreen:" + styleBeforeShareScreen + " hasShareScreen:" + bmStreamModelVM.hasShareScreen() + "roomLayoutStyle:" + bmRoomStateVM.getRoomLayoutStyle());

        //第一次分享屏幕时，保存分屏模式
        if (!bmStreamModelVM.hasShareScreen()) {
            styleBeforeShareScreen = bmRoomStateVM.getRoomLayoutStyle();
            // The cancel-lock reference is cleared only on the first share, together with saving
            // the style.
            bmStreamModelVM.setCancleLockBMStreamModel(null);
        }
        //自由加默认模式
        if (bmRoomStateVM.getRoomMode() == 0 || bmRoomStateVM.getRoomMode() == 1 || isMainLayout(mBmCustom, bmParticipantVM)) {
            BMLogCat.d(TAG + "onShareScreen inner");
            if (!bmStreamModelVM.hasShareScreen()) {
                //修改为单屏
                List<BMCustomStats.Tile> filterTiles = switchLayoutTypeHandleTiles(bmParticipantVM, bmStreamModelVM, bmRoomStateVM, styleBeforeShareScreen, 1);
                bmStreamModelVM.setTiles(filterTiles);
            }
            //取消大小屏联动
            bmStreamModelVM.cancelBigSmallScreen();
            //只要是本地分享屏幕，清除视图锁定
            bmStreamModelVM.cancleLockBMStreamModel();
            //设置共享屏幕数据
            bmStreamModelVM.setShareScreenBMStreamModel(bmStreamModel);
            //如果没有强制大屏数据才生效
            if (!bmStreamModelVM.isForceBMStreamModel()) {
                //自由和默认 切换成单屏视图
                bmRoomStateVM.setRoomLayoutStyle(1);
            }
            // Any running roll is stopped once a share is shown, matching setRoll, which also
            // stops the roll while a share is active.
            if(RollManger.getInstance().isRoll()){
                RollManger.getInstance().uninitRoll();
            }
        }
    }

    /**
     * Remaps tiles for a new style. Mode 2 uses the default-layout tiles for the owner and the
     * main-layout tiles for others. Mode 1 uses the default-layout tiles. Any other mode starts
     * with no tiles and returns an empty list. srcStyle is only logged; the offset depends on the
     * default layout's style and on destStyle.
     */
    private List<BMCustomStats.Tile> switchLayoutTypeHandleTiles(BMParticipantVM bmParticipantVM, BMStreamModelVM bmStreamModelVM, BMRoomStateVM bmRoomStateVM, int srcStyle, int destStyle) {
        BMLogCat.d(TAG + "switchLayoutTypeHandleTiles" + "mode:" + bmRoomStateVM.getRoomMode() + "srcLayoutStyle:" + srcStyle + "destLayoutStyle:" + destStyle);
        if(bmStreamModelVM == null){
            BMLogCat.d("windowManager-switchLayoutTypeHandleTiles bmStreamModelVM is null");
        }

        List<BMCustomStats.Tile> originTiles = null;
        //非首个窗口的下标偏移量
        int offset = -1;
        if (bmRoomStateVM.getRoomMode() == 2) {
            if (isMainLayout(mBmCustom, bmParticipantVM)) {
                originTiles = mBmCustom.getCustomStats().getDefaultLayout().getTiles();
                int defaultLayoutStyle = mBmCustom.getCustomStats().getDefaultLayout().getLayoutStyle();
                // Offset rules: dest style 1 gives offset 0 when the default style is 1, and 1
                // otherwise. Any other dest style gives offset -1 when the default style is 1, and
                // 0 otherwise.
                if (destStyle == 1) {
                    if (defaultLayoutStyle == 1) {
                        offset = 0;
                    } else {
                        offset = 1;
                    }
                } else {
                    if (defaultLayoutStyle == 1) {
                        offset = -1;
                    } else {
                        offset = 0;
                    }
                }
                BMLogCat.d(TAG + "switchLayoutTypeHandleTiles defaultLayout tiles:" + mBmCustom.getCustomStats().getDefaultLayout());

            } else {
                originTiles = mBmCustom.getCustomStats().getMainLayout().getTiles();
                offset = 0;
                BMLogCat.d(TAG + "switchLayoutTypeHandleTiles mainLayout tiles:" + mBmCustom.getCustomStats().getDefaultLayout());
            }
        } else if (bmRoomStateVM.getRoomMode() == 1) {
            originTiles = mBmCustom.getCustomStats().getDefaultLayout().getTiles();
            int defaultLayoutStyle = mBmCustom.getCustomStats().getDefaultLayout().getLayoutStyle();

            if (destStyle == 1) {
                if (defaultLayoutStyle == 1) {
                    offset = 0;
                } else {
                    offset = 1;
                }
            } else {
                if (defaultLayoutStyle == 1) {
                    offset = -1;
                } else {
                    offset = 0;
                }
            }
            BMLogCat.d(TAG + "switchLayoutTypeHandleTiles defaultLayout tiles:" + mBmCustom.getCustomStats().getDefaultLayout());
        } else {
            offset = 0;
        }
        if (originTiles == null) {
            originTiles = new ArrayList<>();
        }
        // Capacity is looked up for the current room mode and the destination style. Tiles whose
        // shifted index reaches it are dropped.
        int capacity = BoomMeeting.getBusSdkConfig().getBMModeStyleStrategy().getCapacity(bmRoomStateVM.getRoomMode(), destStyle);
        Map<Integer, BMCustomStats.Tile> result = new HashMap<>();
        for (int i = 0; i < originTiles.size(); i++) {
            BMCustomStats.Tile tile = originTiles.get(i);
            //移除超出容量的窗口
            //如果下标是分享屏幕,则不偏移
            int index = tile.getIndex();
            // Index 0 is never shifted. For example, with offset 1 and capacity 3, indices 0, 1
            // and 2 become 0, 2 and 3; index 3 is dropped, leaving tiles 0 and 2.
            if (index == 0) {
                index = tile.getIndex();
            } else {
                index = tile.getIndex() + offset;
            }
            if (index < capacity) {
                BMCustomStats.Tile newTile = new BMCustomStats.Tile(index, tile.getUserId(), tile.getNickname(), tile.getStreamId());
                // Keyed by index, so two tiles landing on the same slot keep only the later one.
                // With offset -1, index 1 moves to 0 and replaces the original tile 0.
                result.put(index, newTile);
            }
        }

        // The values come from a HashMap, so the list is not guaranteed to be sorted by index.
        // Each tile in it is a new Tile object.
        ArrayList<BMCustomStats.Tile> list = new ArrayList<>(result.values());
        BMLogCat.d(TAG + "switchLayoutTypeHandleTiles defaultLayout result tiles:" + list);
        return list;
    }

    /**
     * Restores the layout after a share ends, but only when no other share is still active. It
     * brings back the saved style and sets tiles on the stream model only. In mode 1 it also
     * re-arms the roll the same way setLayoutMode does. The stream argument is only checked for
     * null and logged.
     */
    public void onCancleShareScreen(BMStreamModel bmStreamModel, BMParticipantVM bmParticipantVM, BMStreamModelVM bmStreamModelVM, BMRoomStateVM bmRoomStateVM, RollManger.OnRollListener onRollListener) {
        boolean hasShareScreen = bmStreamModelVM.hasShareScreen();
        BMLogCat.d(TAG + "onCancleShareScreen defaultLayout tiles:" + hasShareScreen + " styleBeforeShareScreen:" + styleBeforeShareScreen);
        if(bmStreamModel == null){
            BMLogCat.d("windowManager-onCancleShareScreen bmStreamModel is null");
        }


        if (!hasShareScreen) {
            bmStreamModelVM.cancelBigSmallScreen();
            bmRoomStateVM.setRoomLayoutStyle(styleBeforeShareScreen);
            // Mode 1 uses the stored default-layout tiles. In mode 2 the owner uses the
            // default-layout tiles and everyone else uses the stored main-layout tiles. Mode 0
            // keeps its tiles.
            if (bmRoomStateVM.getRoomMode() == 1) {
                bmStreamModelVM.setTiles(mBmCustom.getCustomStats().getDefaultLayout().getTiles());
            } else if (bmRoomStateVM.getRoomMode() == 2) {
                if (isMainLayout(mBmCustom, bmParticipantVM)) {
                    bmStreamModelVM.setTiles(mBmCustom.getCustomStats().getDefaultLayout().getTiles());
                } else {
                    bmStreamModelVM.setTiles(mBmCustom.getCustomStats().getMainLayout().getTiles());
                }
            }
        }
        //默认模式且没有共享屏幕时
        if (bmRoomStateVM.getRoomMode() == 1 && !hasShareScreen) {
            if (!isRollChange(mBmCustom)) {
                //更新UpdateKey 从主视图恢复
                String[] updateKeys = mBmCustom.getUpdateKeys();
                // Adds ROLL to the stored keys when it is missing, so the setRoll call below sees
                // a roll change and restarts from the stored roll data.
                String[] newKeys = new String[updateKeys.length + 1];
                System.arraycopy(updateKeys, 0, newKeys, 0, updateKeys.length);
                newKeys[updateKeys.length] = ROLL;
                mBmCustom.setUpdateKeys(newKeys);
            }
            setRoll(mBmCustom, bmRoomStateVM, bmStreamModelVM, bmParticipantVM, onRollListener);//尝试恢复点名
        }
    }

    private boolean isChatNoticeChange(BMCustom bmCustom) {
        if (bmCustom == null) {
            return false;
        }
        return isUpdateKeysisExist(CHAT_NOTICE, bmCustom.getUpdateKeys());
    }

    private boolean isShowTipNoticeChange(BMCustom bmCustom) {
        if (bmCustom == null) {
            return false;
        }
        return isUpdateKeysisExist(SHOW_TIPNOTICE, bmCustom.getUpdateKeys());
    }

    private boolean isGiveLikeEnableChange(BMCustom bmCustom) {
        if (bmCustom == null) {
            return false;
        }
        return isUpdateKeysisExist(GIVE_LIKE_ENABLE, bmCustom.getUpdateKeys());
    }

    private boolean isChatEnableChange(BMCustom bmCustom) {
        if (bmCustom == null) {
            return false;
        }
        return isUpdateKeysisExist(CHAT_ENABLE, bmCustom.getUpdateKeys());
    }

    private boolean isFileUpdateModelChange(BMCustom bmCustom) {
        if (bmCustom == null) {
            return false;
        }
        return isUpdateKeysisExist(FILE_UPDATE_MODEL, bmCustom.getUpdateKeys());
    }

    private boolean isScreenShareModelChange(BMCustom bmCustom) {
        if (bmCustom == null) {
            return false;
        }
        return isUpdateKeysisExist(SCREEN_SHARE_MODEL, bmCustom.getUpdateKeys());
    }

    private boolean isUserListEnableChange(BMCustom bmCustom) {
        if (bmCustom == null) {
            return false;
        }
        return isUpdateKeysisExist(USER_LIST_ENABLE, bmCustom.getUpdateKeys());
    }

    private boolean isSelfVideoEnableChange(BMCustom bmCustom) {
        if (bmCustom == null) {
            return false;
        }
        return isUpdateKeysisExist(VIDEO_ENABLE, bmCustom.getUpdateKeys());
    }

    public boolean isSelfAudioEnableChange(BMCustom bmCustom) {
        if (bmCustom == null) {
            return false;
        }
        return isUpdateKeysisExist(AUDIO_ENABLE, bmCustom.getUpdateKeys());
    }

    private boolean isModifyNameEnableChange(BMCustom bmCustom) {
        if (bmCustom == null) {
            return false;
        }
        return isUpdateKeysisExist(MODIFY_NAME_ENABLE, bmCustom.getUpdateKeys());
    }

    private boolean isRaiseHandEnableChange(BMCustom bmCustom) {
        if (bmCustom == null) {
            return false;
        }
        return isUpdateKeysisExist(RAISE_HAND_ENABLE, bmCustom.getUpdateKeys());
    }


    private boolean isBackgroundAIEnableChange(BMCustom bmCustom) {
        if (bmCustom == null) {
            return false;
        }
        return isUpdateKeysisExist(BACKGROUND_AI_ENABLE, bmCustom.getUpdateKeys());
    }

    private boolean isForceOpenUserMicChange(BMCustom bmCustom) {
        if (bmCustom == null) {
            return false;
        }
        return isUpdateKeysisExist(FORCE_OPEN_USER_MIC, bmCustom.getUpdateKeys());
    }

    private boolean isForceOpenUserCameraChange(BMCustom bmCustom) {
        if (bmCustom == null) {
            return false;
        }
        return isUpdateKeysisExist(FORCE_OPEN_USER_CAMERA, bmCustom.getUpdateKeys());
    }

    private boolean isGroupMeeingChange(BMCustom bmCustom) {
        if (bmCustom == null) {
            return false;
        }
        return isUpdateKeysisExist(ROOM_GROUP_MEETING, bmCustom.getUpdateKeys());
    }

    private boolean isOnlyMainLayoutChange(BMCustom bmCustom) {
        if (bmCustom == null) {
            return false;
        }
        return isUpdateKeysisExist(ONLY_MAIN_LAYOUT, bmCustom.getUpdateKeys());
    }

    private boolean isLocalRecordEnableChange(BMCustom bmCustom) {
        if (bmCustom == null) {
            return false;
        }
        return isUpdateKeysisExist(LOCAL_RECORD_ENABLE, bmCustom.getUpdateKeys());
    }

    private boolean isVoiceEncourageChange(BMCustom bmCustom) {
        if (bmCustom == null) {
            return false;
        }
        return isUpdateKeysisExist(VOIC_ENCOURAGE, bmCustom.getUpdateKeys());
    }

    private boolean isJoinMicrophoneDisableChange(BMCustom bmCustom) {
        if (bmCustom == null) {
            return false;
        }
        return isUpdateKeysisExist(JOIN_MICROPHONE_DISABLE, bmCustom.getUpdateKeys());
    }

    private boolean isJoinCameraDisableChange(BMCustom bmCustom) {
        if (bmCustom == null) {
            return false;
        }
        return isUpdateKeysisExist(JOIN_CAMERA_DISABLE, bmCustom.getUpdateKeys());
    }

    private boolean isSettingInfoChange(BMCustom bmCustom) {
        if (bmCustom == null) {
            return false;
        }
        return isUpdateKeysisExist(SETTING, bmCustom.getUpdateKeys());
    }


    private boolean isJoinAudioEnableChange(BMCustom bmCustom) {
        if (bmCustom == null) {
            return false;
        }
        return isUpdateKeysisExist(JOIN_AUDIO_ENABLE, bmCustom.getUpdateKeys());
    }

    private boolean isJoinVideoEnableChange(BMCustom bmCustom) {
        if (bmCustom == null) {
            return false;
        }
        return isUpdateKeysisExist(JOIN_VIDEO_ENABLE, bmCustom.getUpdateKeys());
    }

    private boolean isOnlyOneSharedChange(BMCustom bmCustom) {
        if (bmCustom == null) {
            return false;
        }
        return isUpdateKeysisExist(ONLY_ONE_PERSON_SHARE, bmCustom.getUpdateKeys());
    }

    private boolean isJoinCueVoiceChange(BMCustom bmCustom) {
        if (bmCustom == null) {
            return false;
        }
        return isUpdateKeysisExist(JOIN_CUE_VOICE, bmCustom.getUpdateKeys());
    }

    private boolean isWatermarkChange(BMCustom bmCustom) {
        if (bmCustom == null) {
            return false;
        }
        return isUpdateKeysisExist(MEETING_WATERMARK, bmCustom.getUpdateKeys());
    }

    private boolean isAutoMuteChange(BMCustom bmCustom) {
        if (bmCustom == null) {
            return false;
        }
        return isUpdateKeysisExist(AUTOMUTE, bmCustom.getUpdateKeys());
    }

    private boolean isUserReceiveJoinLeaveNoticeChange(BMCustom bmCustom) {
        if (bmCustom == null) {
            return false;
        }
        return isUpdateKeysisExist(ALL_USER_RECEIVE_JOIN_LEAVE_MESSAGES, bmCustom.getUpdateKeys());
    }

    private boolean isUserJoinMasterVoiceChange(BMCustom bmCustom) {
        if (bmCustom == null) {
            return false;
        }
        return isUpdateKeysisExist(USER_JOIN_MASTER_VOICE, bmCustom.getUpdateKeys());
    }

    /**
     * Linear scan with String.equals. A null array gives false, and so does an empty one. A null
     * entry in the array would throw on equals, so key arrays must not contain nulls.
     */
    private boolean isUpdateKeysisExist(String checkKey, String... updateKeys) {
        if (updateKeys == null) {
            return false;
        }
        for (int i = 0; i < updateKeys.length; i++) {
            if (updateKeys[i].equals(checkKey)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Decides whether this client may report its layout. The main-layout owner always may.
     * Otherwise it needs a local stream and a local user, the MASTER permission, and a stored
     * message whose main layout is missing or has an empty owner id. With no stored message it may
     * not.
     */
    private boolean canLayoutReport(BMStreamModelVM bmStreamModelVM, BMParticipantVM bmParticipantVM) {
        if (mBmCustom == null) {
            return false;
        }
        if (isMainLayout(mBmCustom, bmParticipantVM)) {
            return true;
        }
        if (bmStreamModelVM.getLocalBMStreamModel() == null) {//没有本地流不上报
            return false;
        }
        BMUser localUser = bmParticipantVM.getLocalBMUser();
        if (localUser == null) return false;
        if (mBmCustom == null) return false;
        BMCustomStats.MainLayout mainLayout = mBmCustom.getCustomStats().getMainLayout();
        if (localUser.getPermission() == BCConstant.BCUserPermission.MASTER && (mainLayout == null || TextUtils.isEmpty(mainLayout.getUserId()))) {
            return true;
        }
        return false;
    }

    /**
     * 上报保存宫格信息到服务端
     */
    public void layoutReport(BMStreamModelVM bmStreamModelVM, BMParticipantVM bmParticipantVM, BMRoomStateVM bmRoomStateVM) {
        // Builds this client's visible tile list and sends it as custom stats. The main-layout
        // owner sends it as mainLayout; everyone else sends it as hostLayout. Phone clients build
        // the big tile from the first page and then list other streams. Other clients list the
        // current page. An empty list sends nothing.
        BMLogCat.d(TAG + "layoutReport:" + mBmCustom);
        if (!canLayoutReport(bmStreamModelVM, bmParticipantVM)) {
            return;
        }
        int layoutStyle = bmRoomStateVM.getRoomLayoutStyle();

        //取当前页的流
        Map<Integer, BMStreamModel> videoPageData = bmStreamModelVM.getVideoPageData(bmStreamModelVM.getCurrentPage(), false);
        // canLayoutReport requires a local stream unless the local user owns the main layout, so
        // the owner may still have none here.
        BMStreamModel localBMStreamModel = bmStreamModelVM.getLocalBMStreamModel();
        if (localBMStreamModel == null) return;
        BMUser localUser = localBMStreamModel.getBmUser();
        BMLogCat.d(TAG + "layoutReport:" + videoPageData.size());
        ArrayList<BMUpdateCustomStats.Tile> tiles = new ArrayList<>();
        List<BMStreamModel> streamModelList = bmStreamModelVM.getBMStreamModelList();
        // tilesSize caps the visible tiles at 8, and maxTiles caps the phone scan at 300 streams.
        // For example, 12 streams give tilesSize 8 and maxTiles 12.
        int tilesSize = Math.min(streamModelList.size(), 8);

        //主视图瓦片大小为300
        int maxTiles = Math.min(streamModelList.size(), 300);
        // The phone path applies to a local pos that contains "android" or "ios". Every other pos
        // takes the current-page path further down.
        if (localUser.getPos().contains("android") || localUser.getPos().contains("ios")) {
            boolean isBigRoom = BMRoom.getInstance().getBMMeetingConfig().isBigRoom();

            SpeakerDetector.Speaker speaker = null;
            //取首页的流
            Map<Integer, BMStreamModel> layoutTiles = bmStreamModelVM.getVideoPageData(0, false);
            // Only the entry at key 0 adds a tile in this loop. The tiles built for other
            // first-page entries are discarded, and the speaker is re-read on each pass.
            for (Map.Entry<Integer, BMStreamModel> integerBMStreamModelEntry : layoutTiles.entrySet()) {
                BMUpdateCustomStats.Tile tile = new BMUpdateCustomStats.Tile();
                BMUser bmUser = integerBMStreamModelEntry.getValue().getBmUser();
                tile.setNickname(bmUser.getNickName());
                tile.setUserId(bmUser.getUserId());
                tile.setStreamId(integerBMStreamModelEntry.getValue().getStreamId());
                tile.setIndex(integerBMStreamModelEntry.getKey());
                BMStreamModel bmStreamModel = integerBMStreamModelEntry.getValue();
                // A tile is marked as a sub stream only when it is a screen stream from a pos
                // containing one of the four listed names.
                tile.setSubStream((bmUser.getPos().contains("app_toupingma") || bmUser.getPos().contains("android") || bmUser.getPos().contains("device") || bmUser.getPos().contains("ios")) && bmStreamModel.getTypeStreamModel() == BMConstants.TypeStreamModel.TYPE_SCREEN);

                //取当前发言人
                speaker = SpeakerDetector.getInstance().getCurrentSpeaker();
                if (integerBMStreamModelEntry.getKey() == 0) {
                    // The big tile follows a forced stream when one exists. If there is none, a
                    // forced, screen or current-speaker entry is reported as it is. Otherwise the
                    // big tile shows the master's stream, or the first stream in the list when no
                    // master is found.
                    if (bmStreamModel.isForce() || bmStreamModel.getStreamType() == BMConstants.StreamType.TYPE_SCREEN || (speaker != null && bmStreamModel.getBmUser().getUserId().equals(speaker.userId))) {
                        //强制上屏时 大屏用强制上屏的数据
                        //分享屏幕时，只上报分享屏幕
                        //上报计算出来的发言人
                        BMStreamModel forceBMStreamModel = bmStreamModelVM.getForceBMStreamModel();
                        if (forceBMStreamModel != null) {
                            BMUser forceUser = forceBMStreamModel != null ? forceBMStreamModel.getBmUser() : integerBMStreamModelEntry.getValue().getBmUser();
                            tile.setNickname(forceUser.getNickName());
                            tile.setUserId(forceUser.getUserId());
                            tile.setStreamId(forceUser.getStreamId());
                            if (forceBMStreamModel.getTypeStreamModel() == BMConstants.TypeStreamModel.TYPE_SCREEN) {
                                // A forced screen share reports the stream id of its screen stream
                                // instead of the user's stream id.
                                tile.setStreamId(forceBMStreamModel.getBMBoomStream().getStreamID());
                            }
                            tile.setSubStream((forceUser.getPos().contains("app_toupingma") || forceUser.getPos().contains("android") || forceUser.getPos().contains("device") || forceUser.getPos().contains("ios")) && forceBMStreamModel.getTypeStreamModel() == BMConstants.TypeStreamModel.TYPE_SCREEN);
                            tile.setIndex(0);
                            tiles.add(tile);
                        } else {
                            tiles.add(tile);
                        }
                    } else {
                        //其他情况大屏上报主持人视频
                        BMStreamModel masterModel = StreamModelPageStrategyHelper.getMasterBMStreamModel(streamModelList);
                        BMUser masterBmUser = masterModel != null ? masterModel.getBmUser() : streamModelList.get(0).getBmUser();
                        tile.setNickname(masterBmUser.getNickName());
                        tile.setUserId(masterBmUser.getUserId());
                        tile.setStreamId(masterBmUser.getStreamId());
                        tile.setIndex(0);
                        tiles.add(tile);
                    }
                }

            }
            //上报其他数据
            for (int i = 0; i < maxTiles; i++) {
                BMStreamModel bmStreamModel = streamModelList.get(i);
                // Empty placeholders and null entries are skipped. Each added tile takes the next
                // free index, which is tiles.size().
                if (bmStreamModel == null || bmStreamModel.getTypeStreamModel().equals(BMConstants.TypeStreamModel.TYPE_EMPTY))
                    continue;
                BMUpdateCustomStats.Tile tile = new BMUpdateCustomStats.Tile();
                BMUser bmUser = bmStreamModel.getBmUser();
                tile.setNickname(bmUser.getNickName());
                tile.setUserId(bmUser.getUserId());
                tile.setStreamId(bmStreamModel.getStreamId());
                tile.setIndex(tiles.size());
                tile.setSubStream((bmUser.getPos().contains("app_toupingma") || bmUser.getPos().contains("android") || bmUser.getPos().contains("device") || bmUser.getPos().contains("ios")) && bmStreamModel.getTypeStreamModel() == BMConstants.TypeStreamModel.TYPE_SCREEN);

                String streamId = bmStreamModel.getStreamId() == null ? "" : bmStreamModel.getStreamId();
                // The first tile's stream id, with null treated as "", is used to avoid listing
                // the big-tile stream twice.
                String preStreamId = tiles.isEmpty() || tiles.get(0).getStreamId() == null ? "" : tiles.get(0).getStreamId();

                // In a big room, every further stream with audio and a stream id different from
                // the first tile is added as hidden. Without a first tile, nothing is added.
                if (isBigRoom) {//如果是大房间,添加的流不等于首个窗口并且有音频才作为隐藏窗口上报
                    if (!tiles.isEmpty() && !preStreamId.equals(streamId) && bmStreamModel.isAudioEnable() ) {
                        tile.setHide(true);
                        tiles.add(tile);
                    }
                } else {
                    //与首个窗口不重复才添加
                    if (!tiles.isEmpty() && (tiles.size() >= 1 && !preStreamId.equals(streamId))) {
                        //未达到窗口数时，有音频或视频就添加
                        if (tiles.size() < tilesSize) {
                            // Below tilesSize, a stream with audio or video is added as visible.
                            // Once tilesSize is reached, only streams with audio are added, and
                            // they are hidden. The big tile counts toward the 8, so at most 7 more
                            // visible tiles follow it.
                            if (bmStreamModel.isAudioEnable() || bmStreamModel.isVideoEnable()) {
                                tiles.add(tile);
                            }
                            //超过窗口数时，有音频才作为隐藏窗口上报
                        } else {
                            if (bmStreamModel.isAudioEnable()) {
                                tile.setHide(true);
                                tiles.add(tile);
                            }
                        }
                    }
                }
            }

        } else {
            // Non-phone path: walks the current page in map order and skips empty entries. Visible
            // tiles are added up to tilesSize when they have audio or video and a stream id
            // different from the first tile. After that, audio streams are added as hidden.
            for (Map.Entry<Integer, BMStreamModel> integerBMStreamModelEntry : videoPageData.entrySet()) {
                BMStreamModel bmStreamModel = integerBMStreamModelEntry.getValue();
                if (bmStreamModel == null || bmStreamModel.getTypeStreamModel().equals(BMConstants.TypeStreamModel.TYPE_EMPTY))
                    continue;
                BMUpdateCustomStats.Tile tile = new BMUpdateCustomStats.Tile();
                BMUser bmUser = bmStreamModel.getBmUser();
                tile.setNickname(bmUser.getNickName());
                tile.setUserId(bmUser.getUserId());
                tile.setStreamId(bmStreamModel.getStreamId());
                tile.setIndex(tiles.size());
                tile.setSubStream((bmUser.getPos().contains("app_toupingma") || bmUser.getPos().contains("android") || bmUser.getPos().contains("device") || bmUser.getPos().contains("ios")) && bmStreamModel.getTypeStreamModel() == BMConstants.TypeStreamModel.TYPE_SCREEN);
                if (tiles.size() < tilesSize) {
                    //有音视频且与首个窗口不重复才添加
                    if ((bmStreamModel.isAudioEnable() || bmStreamModel.isVideoEnable())
                            && (tiles.isEmpty() || !tiles.get(0).getStreamId().equals(tile.getStreamId()))) {
                        tiles.add(tile);
                    }
                } else if (bmStreamModel.isAudioEnable()) {
                    //超过窗口数时，有音频才作为隐藏窗口上报
                    tile.setHide(true);
                    tiles.add(tile);
                }

            }
        }


        // Nothing is sent when no tile qualified, and the cached report is left unchanged.
        if (tiles.isEmpty()) return;

        BMUpdateCustomStats bmCustomStats = new BMUpdateCustomStats();
        BMUpdateCustomStats.From from = new BMUpdateCustomStats.From(localBMStreamModel.getBmUser().getUserId());
        BMUpdateCustomStats.MainLayout mainLayout = null;
        BMUpdateCustomStats.MainLayout hostLayout = null;
        // Exactly one of mainLayout or hostLayout is built, depending on whether the local user
        // owns the stored main layout.
        if (isMainLayout(mBmCustom, bmParticipantVM)) {
            mainLayout = new BMUpdateCustomStats.MainLayout(localBMStreamModel.getBmUser().getUserId(), layoutStyle, tiles);
        } else {
            hostLayout = new BMUpdateCustomStats.MainLayout(localBMStreamModel.getBmUser().getUserId(), layoutStyle, tiles);
        }
        Gson gson = new Gson();

        bmCustomStats.setMainLayout(mainLayout);
        bmCustomStats.setHostLayout(hostLayout);
        bmCustomStats.setFrom(from);

        // This map, and not the sent object, is what gets compared with the previous report. It
        // holds the sender plus whichever layout was built; a mainLayout with an empty user id is
        // left out.
        Map<String, Object> customMap = new HashMap<>();
        customMap.put("from", from);
        if (mainLayout != null && !TextUtils.isEmpty(mainLayout.getUserId())) {
            customMap.put("mainLayout", mainLayout);
        }

        if (hostLayout != null) {
            customMap.put("hostLayout", hostLayout);
        }
        String newest = gson.toJson(customMap);
        // An identical JSON skips sending only for a host layout. A main layout is resent even
        // when unchanged, and the cache is updated after each send.
        if (layoutReport.equals(newest)) {
            //主视图允许重复上报，主持人视图相同则不再上报
            if(hostLayout != null){
                return;
            }
        }
        BMLogCat.i(TAG + "layoutReport 主视图上报---：" + newest);
        BoomCoreAPI.getInstance().updateCustomStats(gson.toJson(bmCustomStats), true, true);
        layoutReport = newest;
    }

    public void cleanLayoutReport() {
        layoutReport = "";
    }

    /**
     * Sends a single setting, keyed by the enum's name, together with the local user as sender.
     * Returns without sending when the participant model has no local user.
     */
    public void reportMeetingSetting(BMParticipantVM bmParticipantVM, BMConstants.TypeMeetingSetting typeMeetingSetting, Object value) {
        BMLogCat.d(TAG + " updateMeetingSetting：typeMeetingSetting:" + typeMeetingSetting + "value" + value);

        BMUser localUser = bmParticipantVM.getLocalBMUser();
        if (localUser == null) return;
        Map<String, Object> customMap = new HashMap<>();
        customMap.put(typeMeetingSetting.getName(), value);
        customMap.put("from", new BMUpdateCustomStats.From(localUser.getUserId()));
        Gson gson = new Gson();
        BoomCoreAPI.getInstance().updateCustomStats(gson.toJson(customMap), true);
    }

    /**
     * Sends the recording status with the local user's id under the "cloudRecord" key. Unlike
     * reportMeetingSetting, it has no null check on the local user.
     */
    public void reportCloudRecord(BMParticipantVM bmParticipantVM, int recordStatus) {
        BMCustomStats.CloudRecord cloudRecord = new BMCustomStats.CloudRecord();
        Map<String, Object> customMap = new HashMap<>();
        cloudRecord.userId = bmParticipantVM.getLocalBMUser().getUserId();
        cloudRecord.recordStatus = recordStatus;
        customMap.put("cloudRecord", cloudRecord);
        Gson gson = new Gson();
        BoomCoreAPI.getInstance().updateCustomStats(gson.toJson(customMap), true);
    }

    /**
     * Sends a force-on entry with its active flag, share flag and target user. No sender field is
     * included.
     */
    public void reportForceOn(boolean isForceOn, boolean isShare, String userId) {
        BMCustomStats.ForceOn forceOn = new BMCustomStats.ForceOn();
        Map<String, Object> customMap = new HashMap<>();
        forceOn.setActive(isForceOn);
        forceOn.setShare(isShare);
        forceOn.setUseId(userId);
        customMap.put("forceOn", forceOn);
        Gson gson = new Gson();
        BoomCoreAPI.getInstance().updateCustomStats(gson.toJson(customMap), true);
    }

    public BMCustom getBmCustom() {
        return mBmCustom;
    }

    /**
     * The static instance is cleared first, then this object's stored message is dropped and any
     * roll is stopped. A caller still holding this object will see mBmCustom as null afterward.
     */
    public void destroy() {
        clearInstance();
        mBmCustom = null;
        RollManger.getInstance().uninitRoll();
    }

    /**
     * Drops only the static reference. The object's fields stay as they are for anyone who still
     * holds it.
     */
    public static void clearInstance(){
        instance = null;
    }
}
