/*
 * Holds a room's custom settings as a plain data bean that Gson maps to and from JSON. The
 * top-level class carries flags and counters. Nested static classes carry layouts with their
 * tiles, roll call, sign-in, forced on-screen state, group meeting, cloud recording and per-key
 * message toggles. Most JSON keys are the field names, and @SerializedName renames the rest, so a
 * field's Java name or its getter name can differ from its key. Several boxed Integer settings
 * stay null when their key is absent, and their getters turn that null into a fixed default of 0
 * or 2. Beyond those defaults and toString there is no logic, so callers may read and write fields
 * in any order.
 */
package cn.dalsano.boommeeting.sdk.bean;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Map;

/**
 * There is no explicit constructor, so Gson and callers use the default one. It leaves every
 * object field null and every primitive at 0 or false until set.
 */
public class BMCustomStats {

    /**
     * Prints only these eight fields, so a logged value shows the layout-related state and none of
     * the permission, sign-in or meeting_* flags. activeSubtiles here is the outer flag, not the
     * one inside defaultLayout.
     */
    @Override
    public String toString() {
        return "BMCustomStats{" +
                "layoutMode=" + layoutMode +
                ", roomId='" + roomId + '\'' +
                ", mainLayout=" + mainLayout +
                ", defaultLayout=" + defaultLayout +
                ", activeSubtiles=" + activeSubtiles +
                ", from=" + from +
                ", forceOn=" + forceOn +
                ", roll=" + roll +
                '}';
    }

    /**
     * A plain int, so a JSON body without layoutMode leaves it at 0 rather than null; it is also
     * public, so callers can bypass the setter.
     */
    public int layoutMode;
    public String roomId;


    public int getLayoutMode() {
        return layoutMode;
    }

    public void setLayoutMode(int layoutMode) {
        this.layoutMode = layoutMode;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    /**
     * One slot in a layout's tile list. The fields are package-private with no annotation, so Gson
     * reads and writes them under the keys index, user, nickname and stream. The accessors,
     * however, are named getUserId and getStreamId, so renaming a field changes the JSON key even
     * though no getter name changes.
     */
    public static class Tile {

        /**
         * 布局中位置，指从0开始的点
         */
        int index;

        /**
         *用户handle
         */
        String user;

        /**
         * 用户昵称
         */
        String nickname;

        /**
         * 流标识
         */
        String stream;

        /**
         * The no-arg constructor lets Gson build a tile and leave index at 0 and the strings null
         * when their keys are absent.
         */
        public Tile(){}
        /**
         * The uid argument is stored in user, the field behind getUserId and the JSON key user.
         */
        public Tile(int index, String uid, String nickname, String stream) {
            this.index = index;
            this.user = uid;
            this.nickname = nickname;
            this.stream = stream;
        }
        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public String getUserId() {
            return user;
        }

        public void setUserId(String user) {
            this.user = user;
        }

        public String getStreamId() {
            return stream;
        }

        public void setStreamId(String streamId) {
            this.stream = streamId;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        @Override
        public String toString() {
            return "Tile{" +
                    "index=" + index +
                    ", user='" + user + '\'' +
                    ", nickname='" + nickname + '\'' +
                    ", stream='" + stream + '\'' +
                    '}';
        }
    }

    /**
     * Value type of msgOffList: each map entry pairs a string key with a status flag and a
     * nickname. status is a primitive, so an entry without that key reads as false.
     */
    public static class MsgOff {
        public boolean status;

        public String nickName;

        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }
    }

    /**
     * Declares only the three-argument constructor, so building one in code needs userId,
     * layoutStyle and tiles together. The userId argument lands in the field user, which is also
     * the JSON key. The tiles list is kept as the same reference, so later changes to that list
     * show through getTiles.
     */
    public static class MainLayout {

        private String user;
        private int layoutStyle;
        private ArrayList<Tile> tiles;

        @Override
        public String toString() {
            return "MainLayout{" +
                    "user='" + user + '\'' +
                    ", layoutStyle=" + layoutStyle +
                    ", tiles=" + tiles +
                    '}';
        }

        public MainLayout( String userId,int layoutStyle, ArrayList<Tile> tiles) {
            this.user = userId;
            this.layoutStyle = layoutStyle;
            this.tiles = tiles;
        }

        public String getUserId() {
            return user;
        }

        public void setUserId(String userId) {
            this.user = userId;
        }

        public int getLayoutStyle() {
            return layoutStyle;
        }

        public void setLayoutStyle(int layoutStyle) {
            this.layoutStyle = layoutStyle;
        }

        public ArrayList<Tile> getTiles() {
            return tiles;
        }

        /**
         * Stores the given list reference as is; passing null makes getTiles return null.
         */
        public void setTiles(ArrayList<Tile> tiles) {
            this.tiles = tiles;
        }
    }

    /**
     * The layout used by default. Its tile list and its activeSubtiles flag are held separately
     * from the outer class's activeSubtiles and from mainLayout.
     */
    public static class DefaultLayout {

        /**
         * Gson reads and writes this field under the key mode. Code therefore sees layoutStyle
         * while the JSON says mode, and a body carrying layoutStyle instead leaves it at 0.
         */
        @SerializedName("mode")
        private int layoutStyle;

        /**
         * Independent of BMCustomStats.activeSubtiles; setting one does not change the other.
         */
        private boolean activeSubtiles;

        private ArrayList<Tile> tiles;

        /**
         * The no-arg constructor gives Gson a way to create the object, with layoutStyle 0,
         * activeSubtiles false and tiles null until their keys are read.
         */
        public DefaultLayout(){}
        public DefaultLayout(int layoutStyle, boolean activeSubtiles, ArrayList<Tile> tiles) {
            this.layoutStyle = layoutStyle;
            this.activeSubtiles = activeSubtiles;
            this.tiles = tiles;
        }

        public int getLayoutStyle() {
            return layoutStyle;
        }

        public void setLayoutStyle(int layoutStyle) {
            this.layoutStyle = layoutStyle;
        }

        public boolean isActiveSubtiles() {
            return activeSubtiles;
        }

        public void setActiveSubtiles(boolean activeSubtiles) {
            this.activeSubtiles = activeSubtiles;
        }

        public ArrayList<Tile> getTiles() {
            return tiles;
        }

        public void setTiles(ArrayList<Tile> tiles) {
            this.tiles = tiles;
        }

        @Override
        public String toString() {
            return "DefaultLayout{" +
                    "layoutStyle=" + layoutStyle +
                    ", activeSubtiles=" + activeSubtiles +
                    ", tiles=" + tiles +
                    '}';
        }
    }





    /**
     * Roll-call settings with three primitive fields. A JSON body without them leaves active false
     * and start and interval at 0.
     */
    public static class Roll{

        /**
         * 是否开启点名
         */
        private boolean active;

        /**
         * 点名持续时间
         */
        private int start;

        /**
         * 点名间隔时间
         */
        private int interval;
        /**
         * Lets Gson create an instance, so any absent key keeps its Java default.
         */
        public Roll(){}
        public Roll(boolean active, int start, int interval) {
            this.active = active;
            this.start = start;
            this.interval = interval;
        }

        public boolean isActive() {
            return active;
        }

        public void setActive(boolean active) {
            this.active = active;
        }

        public int getStart() {
            return start;
        }

        public void setStart(int start) {
            this.start = start;
        }

        public int getInterval() {
            return interval;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        @Override
        public String toString() {
            return "Roll{" +
                    "active=" + active +
                    ", start=" + start +
                    ", interval=" + interval +
                    '}';
        }
    }

    /**
     * Both layouts start null and stay null unless set or present in the JSON. Code reading their
     * tiles must check the layout for null first.
     */
    private MainLayout mainLayout;

    private DefaultLayout defaultLayout;


    public MainLayout getMainLayout() {
        return mainLayout;
    }


    public void setMainLayout(MainLayout mainLayout) {
        this.mainLayout = mainLayout;
    }

    public DefaultLayout getDefaultLayout() {
        return defaultLayout;
    }

    public void setDefaultLayout(DefaultLayout defaultLayout) {
        this.defaultLayout = defaultLayout;
    }


    /**
     * autoMute and the other plain int fields read 0 when their key is absent. The boxed
     * allUserReceiveJoinLeaveMessages and userJoinMasterVoice stay null, and their getters return
     * that null unchanged.
     */
    private int autoMute;
    private Integer allUserReceiveJoinLeaveMessages;
    private Integer userJoinMasterVoice;
    /**
     * The outer activeSubtiles, printed by toString and separate from
     * DefaultLayout.activeSubtiles.
     */
    private boolean activeSubtiles;


    private boolean allowSwitchingLayout;
    /**
     * A string-keyed map of MsgOff entries, held and returned as the same reference. Edits made
     * through getMsgOffList therefore change this object, and the getter returns null when the key
     * is absent.
     */
    private Map<String, MsgOff> msgOffList;
    private From from;
    private ForceOn forceOn;

    private CloudRecord cloudRecord;

    private Roll roll;

    private String chatNotice;
    private boolean showTipNotice;

    private int giveLikeEnable;
    private int chatEnable;

    private int fileUpdateModel;
    private int screenShareModel;

    /**
     * Null until set or read from JSON; its status and isForce are ints read against the constants
     * in RoomSignIn.SignInStatus.
     */
    private RoomSignIn roomSignIn;

    private int joinVideoEnable;
    private int joinAudioEnable;
    /**
     * audioEnable, videoEnable and userListEnable read as 0 through their getters when null.
     * modifyNameEnable, backgroundAIEnable and recordEnable read as 2, so none of these six
     * getters hands null to callers.
     */
    private Integer audioEnable;
    private Integer videoEnable;
    private Integer userListEnable;
    private Integer modifyNameEnable;
    private Integer backgroundAIEnable;
    private Integer recordEnable;
    private boolean forceOpenUserCamera;
    private boolean forceOpenUserMic;

    /**
     * Null until set; its status is an int that matches the GroupMeetingStatus constants.
     */
    private GroupMeeting roomGroupMeeting;

    private int onlyOnePersonShare;
    private Integer joinCueVoice;

    /**
     * Read by getSetting but written by setSettingInfo, so the two names do not pair up; the JSON
     * key is setting.
     */
    private String setting;

    /**
     * joinCameraDisable : 2  根据：0：未参与人员不能开启摄像头，1：未参与人员可以开启摄像头，2：未参与人员可以由组织者开启
     */
    private Integer joinCameraDisable;
    /**
     * joinMicrophoneDisable : 2  根据：0：未参与人员不能开启麦克风，1：未参与人员可以开启麦克风，2：未参与人员可以由组织者开启
     */
    private Integer joinMicrophoneDisable;

    /**
     * Read through getOnlyCutMainLayout, which gives 0 rather than null when the key is absent.
     */
    private Integer onlyCutMainLayout;

    /**
     * Returned unchanged, so getWatermark can yield null. meetingWatermark further down is a
     * separate int under the key meeting_watermark.
     */
    private Integer watermark;
    /**
     * The JSON key is waitroom in lower case, while the accessors are spelled isWaitRoom and
     * setWaitRoom.
     */
    private boolean waitroom;
    private int voiceEncourage;

    /**
     * Exposed as getRaiseHandsPermission and setRaiseHandsPermission, but Gson uses the field name
     * raiseHandEnable as the key.
     */
    private int raiseHandEnable;

    @SerializedName("device_manage")
    private int deviceManage;

    @SerializedName("meeting_call_in_room")
    private int meetingCallInRoom;

    @SerializedName("meeting_group_meeting")
    private int meetingGroupMeeting;

    @SerializedName("meeting_remote_adjust_av")
    private int meetingRemoteAdjustAv;

    @SerializedName("meeting_show_guest_list")
    private int meetingShowGuestList;

    @SerializedName("meeting_watermark")
    private int meetingWatermark;

    @SerializedName("meeting_layout_1_7")
    private int meetingLayout1_7;

    @SerializedName("meeting_personal_chat")
    private int meetingPersonalChat;

    @SerializedName("meeting_app_record")
    private int meetingAppRecord;

    @SerializedName("meeting_detecting")
    private int meetingDetecting;

    @SerializedName("meeting_setting_micro")
    private int meetingSettingMicro;

    @SerializedName("setting_setting_camera")
    private int settingSettingCamera;

    @SerializedName("meeting_control_micro")
    private int meetingControlMicro;

    @SerializedName("meeting_control_camera")
    private int meetingControlCamera;

    public int getMeetingControlMicro() {
        return meetingControlMicro;
    }

    public void setMeetingControlMicro(int meetingControlMicro) {
        this.meetingControlMicro = meetingControlMicro;
    }

    public int getMeetingControlCamera() {
        return meetingControlCamera;
    }

    public void setMeetingControlCamera(int meetingControlCamera) {
        this.meetingControlCamera = meetingControlCamera;
    }

    public int getSettingSettingCamera() {
        return settingSettingCamera;
    }

    public void setSettingSettingCamera(int settingSettingCamera) {
        this.settingSettingCamera = settingSettingCamera;
    }

    public int getMeetingSettingMicro() {
        return meetingSettingMicro;
    }

    public void setMeetingSettingMicro(int meetingSettingMicro) {
        this.meetingSettingMicro = meetingSettingMicro;
    }

    public int getMeetingDetecting() {
        return meetingDetecting;
    }

    public void setMeetingDetecting(int meetingDetecting) {
        this.meetingDetecting = meetingDetecting;
    }

    public int getMeetingAppRecord() {
        return meetingAppRecord;
    }

    public void setMeetingAppRecord(int meetingAppRecord) {
        this.meetingAppRecord = meetingAppRecord;
    }

    public int getMeetingPersonalChat() {
        return meetingPersonalChat;
    }

    public void setMeetingPersonalChat(int meetingPersonalChat) {
        this.meetingPersonalChat = meetingPersonalChat;
    }

    public int getMeetingLayout1_7() {
        return meetingLayout1_7;
    }

    public void setMeetingLayout1_7(int meetingLayout1_7) {
        this.meetingLayout1_7 = meetingLayout1_7;
    }

    public int getMeetingWatermark() {
        return meetingWatermark;
    }

    public void setMeetingWatermark(int meetingWatermark) {
        this.meetingWatermark = meetingWatermark;
    }

    public int getMeetingShowGuestList() {
        return meetingShowGuestList;
    }

    public void setMeetingShowGuestList(int meetingShowGuestList) {
        this.meetingShowGuestList = meetingShowGuestList;
    }

    public int getMeetingRemoteAdjustAv() {
        return meetingRemoteAdjustAv;
    }

    public void setMeetingRemoteAdjustAv(int meetingRemoteAdjustAv) {
        this.meetingRemoteAdjustAv = meetingRemoteAdjustAv;
    }

    public int getMeetingGroupMeeting() {
        return meetingGroupMeeting;
    }

    public void setMeetingGroupMeeting(int meetingGroupMeeting) {
        this.meetingGroupMeeting = meetingGroupMeeting;
    }

    public int getMeetingCallInRoom() {
        return meetingCallInRoom;
    }

    public void setMeetingCallInRoom(int meetingCallInRoom) {
        this.meetingCallInRoom = meetingCallInRoom;
    }

    public int getDeviceManage() {
        return deviceManage;
    }

    public void setDeviceManage(int deviceManage) {
        this.deviceManage = deviceManage;
    }

    public int getVoiceEncourage() {
        return voiceEncourage;
    }

    public void setVoiceEncourage(int voiceEncourage) {
        this.voiceEncourage = voiceEncourage;
    }

    /**
     * Reads raiseHandEnable; the permission wording lives only in the accessor names.
     */
    public int getRaiseHandsPermission() {
        return raiseHandEnable;
    }

    public void setRaiseHandsPermission(int raiseHandsPermission) {
        this.raiseHandEnable = raiseHandsPermission;
    }


    public boolean isWaitRoom() {
        return waitroom;
    }

    public void setWaitRoom(boolean waitRoom) {
        this.waitroom = waitRoom;
    }

    public Integer getWatermark() {
        return watermark;
    }

    public void setWatermark(Integer watermark) {
        this.watermark = watermark;
    }

    public Integer getJoinCueVoice() {
        return joinCueVoice;
    }

    public void setJoinCueVoice(Integer joinCueVoice) {
        this.joinCueVoice = joinCueVoice;
    }

    public int getOnlyOnePersonShare() {
        return onlyOnePersonShare;
    }

    public void setOnlyOnePersonShare(int onlyOnePersonShare) {
        this.onlyOnePersonShare = onlyOnePersonShare;
    }



    /**
     * Null means the key was absent or explicitly null, and this returns 2 in that case. For
     * example, a body without recordEnable yields 2, while recordEnable 0 yields 0.
     */
    public Integer getRecordEnable() {
        return recordEnable==null?2:recordEnable;
    }

    public void setRecordEnable(Integer recordEnable) {
        this.recordEnable = recordEnable;
    }

    /**
     * Defaults to 0, not 2, when the field is null.
     */
    public Integer getOnlyCutMainLayout() {
        return onlyCutMainLayout==null?0:onlyCutMainLayout;
    }

    public void setOnlyCutMainLayout(Integer onlyCutMainLayout) {
        this.onlyCutMainLayout = onlyCutMainLayout;
    }

    /**
     * Falls back to 2 when null, so an absent key reads as the third case listed in the field
     * comment.
     */
    public Integer getJoinCameraDisable() {
        return joinCameraDisable==null?2:joinCameraDisable;
    }

    public void setJoinCameraDisable(Integer joinCameraDisable) {
        this.joinCameraDisable = joinCameraDisable;
    }

    /**
     * Same fallback as the camera setting: null reads as 2.
     */
    public Integer getJoinMicrophoneDisable() {
        return joinMicrophoneDisable==null?2:joinMicrophoneDisable;
    }

    public void setJoinMicrophoneDisable(Integer joinMicrophoneDisable) {
        this.joinMicrophoneDisable = joinMicrophoneDisable;
    }

    public String getSetting() {
        return setting;
    }

    public void setSettingInfo(String setting) {
        this.setting = setting;
    }

    public GroupMeeting getRoomGroupMeeting() {
        return roomGroupMeeting;
    }

    public void setRoomGroupMeeting(GroupMeeting roomGroupMeeting) {
        this.roomGroupMeeting = roomGroupMeeting;
    }

    public boolean isForceOpenUserCamera() {
        return forceOpenUserCamera;
    }

    public void setForceOpenUserCamera(boolean forceOpenUserCamera) {
        this.forceOpenUserCamera = forceOpenUserCamera;
    }

    public boolean isForceOpenUserMic() {
        return forceOpenUserMic;
    }

    public void setForceOpenUserMic(boolean forceOpenUserMic) {
        this.forceOpenUserMic = forceOpenUserMic;
    }

    /**
     * The return type is int, so the null check must come first, because unboxing a null Integer
     * throws NullPointerException. null yields 2, and a stored 1 yields 1.
     */
    public int getBackgroundAIEnable() {
        return backgroundAIEnable==null?2:backgroundAIEnable;
    }

    /**
     * Takes int and boxes it, so this setter can never restore null. After any call, the getter
     * returns the stored value instead of the default 2.
     */
    public void setBackgroundAIEnable(int backgroundAIEnable) {
        this.backgroundAIEnable = backgroundAIEnable;
    }

    /**
     * Same pattern as getBackgroundAIEnable: null gives 2, otherwise the stored value is unboxed.
     */
    public int getModifyNameEnable() {
        return modifyNameEnable==null?2:modifyNameEnable;
    }

    public void setModifyNameEnable(int modifyNameEnable) {
        this.modifyNameEnable = modifyNameEnable;
    }

    /**
     * Null gives 0, so an absent key and an explicit 0 look the same to callers.
     */
    public int getVideoEnable() {
        return videoEnable==null?0:videoEnable;
    }

    public void setVideoEnable(int videoEnable) {
        this.videoEnable = videoEnable;
    }

    /**
     * Null gives 0, so callers cannot tell an absent audioEnable from an explicit 0.
     */
    public int getAudioEnable() {
        return audioEnable==null?0:audioEnable;
    }

    public void setAudioEnable(int audioEnable) {
        this.audioEnable = audioEnable;
    }

    /**
     * Null gives 0, like the audio and video getters.
     */
    public int getUserListEnable() {
        return userListEnable==null?0:userListEnable;
    }

    public void setUserListEnable(int userListEnable) {
        this.userListEnable = userListEnable;
    }





    /**
     * joinAudioEnable and joinVideoEnable are plain ints, unlike audioEnable and videoEnable, so
     * they have no null case and read 0 when absent.
     */
    public int getJoinAudioEnable() {
        return joinAudioEnable;
    }

    public void setJoinAudioEnable(int joinAudioEnable) {
        this.joinAudioEnable = joinAudioEnable;
    }

    public int getJoinVideoEnable() {
        return joinVideoEnable;
    }

    public void setJoinVideoEnable(int joinVideoEnable) {
        this.joinVideoEnable = joinVideoEnable;
    }

    public int getAutoMute() {
        return autoMute;
    }

    public void setAutoMute(int autoMute) {
        this.autoMute = autoMute;
    }

    /**
     * Returns null when the key was absent. A caller that assigns the result to an int unboxes it
     * and throws NullPointerException in that case.
     */
    public Integer getAllUserReceiveJoinLeaveMessages() {
        return allUserReceiveJoinLeaveMessages;
    }

    public void setAllUserReceiveJoinLeaveMessages(Integer allUserReceiveJoinLeaveMessages) {
        this.allUserReceiveJoinLeaveMessages = allUserReceiveJoinLeaveMessages;
    }

    /**
     * May return null exactly like getAllUserReceiveJoinLeaveMessages, since there is no default
     * here.
     */
    public Integer getUserJoinMasterVoice() {
        return userJoinMasterVoice;
    }

    public void setUserJoinMasterVoice(Integer userJoinMasterVoice) {
        this.userJoinMasterVoice = userJoinMasterVoice;
    }

    public boolean isActiveSubtiles() {
        return activeSubtiles;
    }

    public void setActiveSubtiles(boolean activeSubtiles) {
        this.activeSubtiles = activeSubtiles;
    }

    public boolean isAllowSwitchingLayout() {
        return allowSwitchingLayout;
    }

    public void setAllowSwitchingLayout(boolean allowSwitchingLayout) {
        this.allowSwitchingLayout = allowSwitchingLayout;
    }

    /**
     * Returns the stored map itself, or null when none was set.
     */
    public Map<String, MsgOff> getMsgOffList() {
        return msgOffList;
    }

    public void setMsgOffList(Map<String, MsgOff> msgOffList) {
        this.msgOffList = msgOffList;
    }

    public From getFrom() {
        return from;
    }

    public void setFrom(From from) {
        this.from = from;
    }

    public ForceOn getForceOn() {
        return forceOn;
    }

    public void setForceOn(ForceOn forceOn) {
        this.forceOn = forceOn;
    }

    public CloudRecord getCloudRecord() {
        return cloudRecord;
    }

    public void setCloudRecord(CloudRecord cloudRecord) {
        this.cloudRecord = cloudRecord;
    }

    public Roll getRoll() {
        return roll;
    }

    public void setRoll(Roll roll) {
        this.roll = roll;
    }

    public String getChatNotice() {
        return chatNotice;
    }

    public void setChatNotice(String chatNotice) {
        this.chatNotice = chatNotice;
    }

    public boolean isShowTipNotice() {
        return showTipNotice;
    }

    public void setShowTipNotice(boolean showTipNotice) {
        this.showTipNotice = showTipNotice;
    }

    public int getGiveLikeEnable() {
        return giveLikeEnable;
    }

    public void setGiveLikeEnable(int giveLikeEnable) {
        this.giveLikeEnable = giveLikeEnable;
    }

    public int getChatEnable() {
        return chatEnable;
    }

    public void setChatEnable(int chatEnable) {
        this.chatEnable = chatEnable;
    }

    public int getFileUpdateModel() {
        return fileUpdateModel;
    }

    public void setFileUpdateModel(int fileUpdateModel) {
        this.fileUpdateModel = fileUpdateModel;
    }

    public int getScreenShareModel() {
        return screenShareModel;
    }

    public void setScreenShareModel(int screenShareModel) {
        this.screenShareModel = screenShareModel;
    }

    public RoomSignIn getRoomSignIn() {
        return roomSignIn;
    }

    public void setRoomSignIn(RoomSignIn roomSignIn) {
        this.roomSignIn = roomSignIn;
    }


    /**
     * A sign-in record whose JSON uses snake_case keys such as creator_name and end_time, mapped
     * onto public camel-case fields. remark, status and duration keep their own names as keys. The
     * only constructor takes four arguments, so remark through imgUrl start at null or 0 until
     * assigned.
     */
    public static class RoomSIgnInInfo {
        @SerializedName("id")
        public int signId;
        @SerializedName("creator")
        public String userId;
        @SerializedName("creator_name")
        public String nickname;
        @SerializedName("creator_avatar")
        public String avatar;
        public String remark;
        /**
         * is_force : 是否强制签到：0不强制；1强制
         */
        @SerializedName("is_force")
        public int isForce;
        public int status;
        @SerializedName("is_sign_in")
        public int isSignIn;
        public int duration;
        @SerializedName("end_time")
        public int endTime;
        @SerializedName("img_url")
        public String imgUrl;

        public RoomSIgnInInfo(int signId, String userId, String nickname, String avatar) {
            this.signId = signId;
            this.userId = userId;
            this.nickname = nickname;
            this.avatar = avatar;
        }

        @Override
        public String toString() {
            return "RoomSIgnInInfo{" +
                    "signId='" + signId + '\'' +
                    ", userId='" + userId + '\'' +
                    ", nickname='" + nickname + '\'' +
                    ", avatar='" + avatar + '\'' +
                    ", remark='" + remark + '\'' +
                    ", isForce=" + isForce +
                    ", status=" + status +
                    ", isSignIn=" + isSignIn +
                    ", duration=" + duration +
                    ", endTime=" + endTime +
                    ", imgUrl='" + imgUrl + '\'' +
                    '}';
        }
    }


    /**
     * Sign-in state held in roomSignIn. Unlike RoomSIgnInInfo, signId here is a String read from
     * the key signInId, and the other keys are camelCase. The no-arg constructor lets Gson create
     * it with isForce, status and event at 0 until read.
     */
    public static class RoomSignIn {
        @SerializedName("signInId")
        public String signId;
        @SerializedName("creator")
        public String userId;
        @SerializedName("creatorName")
        public String nickname;
        @SerializedName("avatar")
        public String avatar;

        /**
         * isForce : 0：不强制签到，1：强制签到
         * status : 见 SignInStatus
         */
        public int isForce;
        /**
         * Holds one of the SignInStatus values, per the field comment. 0, which a missing key
         * leaves, equals none of those constants.
         */
        public int status;
        /**
         * Filled from the key event like the other fields but left out of toString.
         */
        public int event;

        public RoomSignIn(){}
        public RoomSignIn(String signId, String userId, String nickname, String avatar) {
            this.signId = signId;
            this.userId = userId;
            this.nickname = nickname;
            this.avatar = avatar;
        }

        @Override
        public String toString() {
            return "RoomSignIn{" +
                    "signId='" + signId + '\'' +
                    ", userId='" + userId + '\'' +
                    ", nickname='" + nickname + '\'' +
                    ", avatar='" + avatar + '\'' +
                    ", isForce=" + isForce +
                    ", status=" + status +
                    '}';
        }

        /**
         * SOURCE retention drops this annotation at compile time, so it only marks int values for
         * source tools. Its constants are ordinary int fields usable anywhere, such as
         * START_SIGN_IN, which is 1.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface SignInStatus {
            int DEL_SIGN_IN = 99;
            int START_SIGN_IN = 1;
            int END_SIGN_IN = 2;
        }
    }

    /**
     * Wraps one tag string. The only constructor takes that tag, so code creating a From must
     * supply it up front.
     */
    public static class From{
        private String fromTag;
        public From(String fromTag) {this.fromTag = fromTag;}
        public String getFromTag() {
            return fromTag;
        }
        public void setFromTag(String fromTag) {
            this.fromTag = fromTag;
        }

        @Override
        public String toString() {
            return "From{" +
                    "fromTag='" + fromTag + '\'' +
                    '}';
        }
    }

    /**
     * The JSON keys are user, isShare, active and laterScreen, the field names. The accessors for
     * user are spelled getUseId and setUseId, and setShare writes isShare.
     */
    public static class ForceOn {

        /**
         * 强制谁上屏
         */
        private String user;

        /**
         * 是否共享
         */
        private boolean isShare;

        /**
         * 是否强制所有人上屏
         */
        private boolean active;

        /**
         * 强制上屏后是否可自行取消
         */
        private boolean laterScreen;



        /**
         * The no-arg constructor lets Gson create an instance, with user null and every flag false
         * until read.
         */
        public ForceOn(){}
        public ForceOn(String user, boolean isShare, boolean active, boolean laterScreen) {
            this.user = user;
            this.isShare = isShare;
            this.active = active;
            this.laterScreen = laterScreen;
        }

        public String getUseId() {
            return user;
        }

        public void setUseId(String useId) {
            this.user = useId;
        }

        public boolean isShare() {
            return isShare;
        }

        public void setShare(boolean share) {
            isShare = share;
        }

        public boolean isActive() {
            return active;
        }

        public void setActive(boolean active) {
            this.active = active;
        }

        public boolean isLaterScreen() {
            return laterScreen;
        }

        public void setLaterScreen(boolean laterScreen) {
            this.laterScreen = laterScreen;
        }

        @Override
        public String toString() {
            return "ForceOn{" +
                    "user='" + user + '\'' +
                    ", isShare=" + isShare +
                    ", active=" + active +
                    ", laterScreen=" + laterScreen +
                    '}';
        }
    }


    public static class GroupMeeting {
        @SerializedName("isSubRoom")
        public int isSubRoom;
        @SerializedName("status")
        public int status;
        @SerializedName("startTime")
        public int startTime;

        public boolean isShowGroupList;

        @Override
        public String toString() {
            return "GroupMeeting{" +
                    "isSubRoom=" + isSubRoom +
                    ", status=" + status +
                    ", startTime=" + startTime +
                    '}';
        }

        /**
         * Also source-only. A status of 0, which a missing key leaves, equals IDEL_GROUP_MEETING.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface GroupMeetingStatus {
            int IDEL_GROUP_MEETING = 0;
            int DOING_GROUP_MEETING = 1;
        }
    }
    /**
     * The explicit 0 initializer on recordStatus runs inside the no-arg constructor. An instance
     * Gson builds from JSON without a recordStatus key therefore also reads 0, and userId stays
     * null.
     */
    public static class CloudRecord {

        public CloudRecord(){}

        public String userId;
        public int recordStatus = 0;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public int getRecordStatus() {
            return recordStatus;
        }

        public void setRecordStatus(int recordStatus) {
            this.recordStatus = recordStatus;
        }

        @Override
        public String toString() {
            return "CloudRecord{" +
                    "userId='" + userId + '\'' +
                    ", recordStatus=" + recordStatus +
                    '}';
        }
    }
}
