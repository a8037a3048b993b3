/*
 * Holds the settings for entering a room: user identity, room credentials, media switches, layout,
 * chat, terminal, audio routing and sharing options. Fields are protected so subclasses such as
 * BMJoinRoomConfig read and write them directly. Each setter stores its argument without checks
 * and returns this for chaining. setYthIdentity is the only setter with logic: it translates an
 * identity code into userType. Defaults come from field initializers, and no method checks that
 * fields are consistent with one another.
 */
package cn.dalsano.boommeeting.opensdk.room;

import cn.dalsano.boomcore.BCConstant;

/**
 * A plain mutable holder: nothing is copied or frozen, so changes made after a reference is handed
 * on are seen by every holder of that reference.
 */
public class BMRoomConfig {
    /**
     * userId and extUserId are separate fields with separate setters; setting one leaves the other
     * untouched.
     */
    protected String userId;
    protected String extUserId;
    protected String nickname;
    protected String roomId;
    protected String roomName;
    protected String password;
    /**
     * Audio and video both start on, so a caller who sets neither gets both enabled.
     */
    protected boolean enableAudio = true;
    protected boolean enableVideo = true;
    protected boolean isOpenAi;
    protected boolean isAiEnabled;
    /**
     * Starts true, unlike isOpenAi and isAiEnabled, which start false.
     */
    protected boolean isSpeakerDetectorEnable = true;
    protected String mode;
    /**
     * Holds 0 until setUserType or setYthIdentity writes it, and whichever runs last decides its
     * value.
     */
    protected int userType;
    protected int gateway;
    protected boolean isLogin;
    protected String avater;
    protected boolean isVideoMir;
    protected String joinWarn;
    protected int layoutMode;
    protected int layoutStyle;
    protected int listColumn = 1;//默认id只展示1列
    /**
     * Starts at 15 * 1000, which is 15000. setChatShowTime replaces it with any int, zero or
     * negative included.
     */
    protected int chatShowTime = 15 * 1000;
    protected boolean showInOutMeetingNotice = true;
    protected String title;
    protected boolean activeSubtiles;
    protected boolean joinedEnable;
    /**
     * terminalNumber starts as an empty string while terminalType starts null, so the two read
     * differently when neither is set.
     */
    protected String terminalNumber = "";
    protected String terminalType;
    protected boolean isFixControl;
    protected String extra;
    /**
     * This class has no setter for it; only BMJoinRoomConfig.setEngine replaces the default, and
     * getEngine returns it.
     */
    protected String engine = "bloud_mix";
    /**
     * These three enum-typed references stay null until their setters run.
     */
    protected DeviceAudioInType audioInputType;
    protected BCConstant.BRTCAudioRoute audioRoute;
    protected BCConstant.BRTCSystemVolumeType volumeType;
    protected boolean isHorizontalSubVideo;
    protected boolean notShareScreen;
    protected String notShareScreenReason;
    /**
     * Starts true, like showInOutMeetingNotice; both need an explicit false to turn off.
     */
    protected boolean wxShareEnable = true;
    protected boolean hideMeetingCallInRoom;

    public String getEngine() {
        return engine;
    }

    public String getUserId() {
        return userId;
    }

    public BMRoomConfig setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public BMRoomConfig setExtUserId(String extUserId) {
        this.extUserId = extUserId;
        return this;
    }

    public String getExtUserId() {
        return this.extUserId;
    }

    public String getNickname() {
        return nickname;
    }

    public BMRoomConfig setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    public String getRoomId() {
        return roomId;
    }

    public BMRoomConfig setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public String getRoomName() {
        return roomName;
    }

    public BMRoomConfig setRoomName(String roomName) {
        this.roomName = roomName;
        return this;
    }

    public String getPassword() {
        return password;
    }

    public BMRoomConfig setPassword(String password) {
        this.password = password;
        return this;
    }


    public boolean isEnableAudio() {
        return enableAudio;
    }

    public BMRoomConfig setEnableAudio(boolean enableAudio) {
        this.enableAudio = enableAudio;
        return this;
    }

    public boolean isEnableVideo() {
        return enableVideo;
    }

    public BMRoomConfig setEnableVideo(boolean enableVideo) {
        this.enableVideo = enableVideo;
        return this;
    }

    public String getMode() {
        return mode;
    }

    public BMRoomConfig setMode(String mode) {
        this.mode = mode;
        return this;
    }

    /**
     * Maps identity codes 1 to 6 onto userType values 1, 30, 50, 51, 20 and 40 in that order. Any
     * other code, such as 0 or 7, leaves userType unchanged. Because this method and setUserType
     * write the same field, the later call wins: setYthIdentity(4) followed by setUserType(10)
     * ends with 10. The annotation makes the compiler warn callers.
     */
    @Deprecated
    public BMRoomConfig setYthIdentity(int ythIdentity) {
        if (ythIdentity == 1) {
            userType = 1;
        } else if (ythIdentity == 2) {
            userType = 30;
        } else if (ythIdentity == 3) {
            userType = 50;
        } else if (ythIdentity == 4) {
            userType = 51;
        } else if (ythIdentity == 5) {
            userType = 20;
        } else if (ythIdentity == 6) {
            userType = 40;
        }
        return this;
    }

    public int getUserType() {
        return userType;
    }

    /**
     * Overwrites any value that setYthIdentity set earlier, with no range check.
     */
    public BMRoomConfig setUserType(int userType) {
        this.userType = userType;
        return this;
    }

    public int getGateway() {
        return gateway;
    }

    public BMRoomConfig setGateway(int gateway) {
        this.gateway = gateway;
        return this;
    }

    /**
     * extra is a free-form string held and returned as given; nothing in this class parses it.
     */
    public String getExtra() {
        return extra;
    }

    public BMRoomConfig setExtra(String extra) {
        this.extra = extra;
        return this;
    }

    public String getAvater() {
        return avater;
    }

    public BMRoomConfig setAvater(String avater) {
        this.avater = avater;
        return this;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public BMRoomConfig setLogin(boolean login) {
        isLogin = login;
        return this;
    }

    public int getLayoutMode() {
        return layoutMode;
    }

    public BMRoomConfig setLayoutMode(int layoutMode) {
        this.layoutMode = layoutMode;
        return this;
    }

    public int getLayoutStyle() {
        return layoutStyle;
    }

    public BMRoomConfig setLayoutStyle(int layoutStyle) {
        this.layoutStyle = layoutStyle;
        return this;
    }

    public int getChatShowTime() {
        return chatShowTime;
    }

    public BMRoomConfig setChatShowTime(int chatShowTime) {
        this.chatShowTime = chatShowTime;
        return this;
    }

    public BMRoomConfig setShowInOutMeetingNotice(boolean show) {
        this.showInOutMeetingNotice = show;
        return this;
    }

    public boolean isShowInOutMeetingNotice() {
        return this.showInOutMeetingNotice;
    }

    public String getTitle() {
        return title;
    }

    public BMRoomConfig setTitle(String title) {
        this.title = title;
        return this;
    }

    public boolean isActiveSubtiles() {
        return activeSubtiles;
    }

    public BMRoomConfig setActiveSubtiles(boolean activeSubtiles) {
        this.activeSubtiles = activeSubtiles;
        return this;
    }

    public String getTerminalNumber() {
        return terminalNumber;
    }

    public BMRoomConfig setTerminalNumber(String terminalNumber) {
        this.terminalNumber = terminalNumber;
        return this;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public BMRoomConfig setTerminalType(String terminalType) {
        this.terminalType = terminalType;
        return this;
    }

    public boolean isFixControl() {
        return isFixControl;
    }

    public BMRoomConfig setFixControl(boolean fixControl) {
        isFixControl = fixControl;
        return this;
    }

    public DeviceAudioInType getAudioInputType() {
        return audioInputType;
    }

    /**
     * The argument, named roomAudioInputType, lands in audioInputType unchecked, null included.
     */
    public BMRoomConfig setAudioInputType(DeviceAudioInType roomAudioInputType) {
        this.audioInputType = roomAudioInputType;
        return this;
    }

    public BMRoomConfig setVolumeType(BCConstant.BRTCSystemVolumeType type) {
        this.volumeType = type;
        return this;
    }

    public BCConstant.BRTCSystemVolumeType getVolumeType() {
        return volumeType;
    }

    public BMRoomConfig setAudioRoute(BCConstant.BRTCAudioRoute audioRoute) {
        this.audioRoute = audioRoute;
        return this;
    }

    public BCConstant.BRTCAudioRoute getAudioRoute() {
        return audioRoute;
    }

    public boolean isHorizontalSubVideo() {
        return isHorizontalSubVideo;
    }

    public BMRoomConfig setHorizontalSubVideo(boolean horizontalSubVideo) {
        isHorizontalSubVideo = horizontalSubVideo;
        return this;
    }

    public boolean isNotShareScreen() {
        return notShareScreen;
    }

    public BMRoomConfig setNotShareScreen(boolean notShareScreen) {
        this.notShareScreen = notShareScreen;
        return this;
    }

    public String getNotShareScreenReason() {
        return notShareScreenReason;
    }

    public BMRoomConfig setNotShareScreenReason(String notShareScreenReason) {
        this.notShareScreenReason = notShareScreenReason;
        return this;
    }

    public boolean isWxShareEnable() {
        return wxShareEnable;
    }

    public BMRoomConfig setWxShareEnable(boolean wxShareEnable) {
        this.wxShareEnable = wxShareEnable;
        return this;
    }

    public boolean isJoinedEnable() {
        return joinedEnable;
    }

    public BMRoomConfig setJoinedEnable(boolean joinedEnable) {
        this.joinedEnable = joinedEnable;
        return this;
    }

    public boolean isVideoMir() {
        return isVideoMir;
    }

    public boolean isOpenAi() {
        return isOpenAi;
    }

    public BMRoomConfig setOpenAi(boolean openAi) {
        isOpenAi = openAi;
        return this;
    }

    public boolean isAiEnabled() {
        return isAiEnabled;
    }

    public BMRoomConfig setAiEnabled(boolean aiEnabled) {
        isAiEnabled = aiEnabled;
        return this;
    }

    public boolean isSpeakerDetectorEnable() {
        return isSpeakerDetectorEnable;
    }

    public BMRoomConfig setSpeakerDetectorEnable(boolean speakerDetectorEnable) {
        isSpeakerDetectorEnable = speakerDetectorEnable;
        return this;
    }

    public BMRoomConfig setVideoMir(boolean videoMir) {
        isVideoMir = videoMir;
        return this;
    }

    public String getJoinWarn() {
        return joinWarn;
    }

    public BMRoomConfig setJoinWarn(String joinWarn) {
        this.joinWarn = joinWarn;
        return this;
    }

    /**
     * The accessor name differs from the field listColumn that it reads.
     */
    public int getUserListColumns() {
        return listColumn;
    }

    /**
     * Stores count into listColumn as given, so 0 or a negative value is kept.
     */
    public BMRoomConfig setUserListColumns(int count) {
        this.listColumn = count;
        return this;
    }

    public boolean isHideMeetingCallInRoom() {
        return hideMeetingCallInRoom;
    }

    public BMRoomConfig setHideMeetingCallInRoom(boolean hideMeetingCallInRoom) {
        this.hideMeetingCallInRoom = hideMeetingCallInRoom;
        return this;
    }
}
