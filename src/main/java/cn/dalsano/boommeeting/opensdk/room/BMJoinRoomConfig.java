/*
 * Holds the settings used to join a room, reusing every field of BMRoomConfig and adding one share
 * flag. Almost every inherited setter is overridden only to narrow its return type to
 * BMJoinRoomConfig, so a chain such as new BMJoinRoomConfig().setUserId("u").setShare(true)
 * compiles. Each of these setters stores its argument as given and returns this. setEngine is
 * declared only here, so this subclass is the one place the engine value can change. toString
 * prints a short summary of identity, room, media and user-type fields.
 */
package cn.dalsano.boommeeting.opensdk.room;

import cn.dalsano.boomcore.BCConstant;

/**
 * setExtUserId and setExtra are not overridden here, so they still return BMRoomConfig. In the
 * same chain, any later call to a subclass-only setter such as setShare or setEngine needs a cast.
 */
public class BMJoinRoomConfig extends BMRoomConfig {
    /**
     * Public and declared only in this subclass, so it can be written directly or through
     * setShare. It starts false and is left out of toString.
     */
    public boolean isShare;

    /**
     * Runs the base field initializers, so a new instance starts with enableAudio and enableVideo
     * true and listColumn 1.
     */
    public BMJoinRoomConfig() {
        super();
    }

    @Override
    public String getUserId() {
        return userId;
    }

    /**
     * Without this override, the base setter would return BMRoomConfig, and setShare or setEngine
     * could no longer follow it in a chain.
     */
    @Override
    public BMJoinRoomConfig setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getNickname() {
        return nickname;
    }

    @Override
    public BMJoinRoomConfig setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    @Override
    public String getRoomId() {
        return roomId;
    }

    @Override
    public BMJoinRoomConfig setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    /**
     * Writes the inherited isOpenAi field. Reading it back goes through the base isOpenAi getter,
     * which this class does not override.
     */
    @Override
    public BMJoinRoomConfig setOpenAi(boolean openAi) {
        isOpenAi = openAi;
        return this;
    }

    @Override
    public boolean isAiEnabled() {
        return isAiEnabled;
    }

    @Override
    public BMJoinRoomConfig setAiEnabled(boolean aiEnabled) {
        isAiEnabled = aiEnabled;
        return this;
    }

    @Override
    public String getRoomName() {
        return roomName;
    }

    @Override
    public BMJoinRoomConfig setRoomName(String roomName) {
        this.roomName = roomName;
        return this;
    }

    @Override
    public String getPassword() {
        return password;
    }

    @Override
    public BMJoinRoomConfig setPassword(String password) {
        this.password = password;
        return this;
    }

    public BMJoinRoomConfig setEngine(String engine) {
        this.engine = engine;
        return this;
    }

    @Override
    public boolean isEnableAudio() {
        return enableAudio;
    }

    @Override
    public BMJoinRoomConfig setEnableAudio(boolean enableAudio) {
        this.enableAudio = enableAudio;
        return this;
    }

    @Override
    public boolean isEnableVideo() {
        return enableVideo;
    }

    @Override
    public BMJoinRoomConfig setEnableVideo(boolean enableVideo) {
        this.enableVideo = enableVideo;
        return this;
    }

    @Override
    public String getMode() {
        return mode;
    }

    @Override
    public BMJoinRoomConfig setMode(String mode) {
        this.mode = mode;
        return this;
    }

    /**
     * Delegates to the base mapping from identity code to userType rather than repeating it, so
     * both classes map codes the same way; only the return type changes. Example:
     * setYthIdentity(2) leaves userType at 30, while a code outside 1 to 6 leaves userType as it
     * was.
     */
    @Override
    public BMJoinRoomConfig setYthIdentity(int ythIdentity) {
        super.setYthIdentity(ythIdentity);
        return this;
    }

    @Override
    public int getUserType() {
        return userType;
    }

    @Override
    public BMJoinRoomConfig setUserType(int userType) {
        this.userType = userType;
        return this;
    }

    @Override
    public int getGateway() {
        return gateway;
    }

    @Override
    public BMJoinRoomConfig setGateway(int gateway) {
        this.gateway = gateway;
        return this;
    }

    @Override
    public boolean isLogin() {
        return isLogin;
    }

    @Override
    public BMJoinRoomConfig setLogin(boolean login) {
        isLogin = login;
        return this;
    }

    @Override
    public int getLayoutMode() {
        return layoutMode;
    }

    @Override
    public BMJoinRoomConfig setLayoutMode(int layoutMode) {
        this.layoutMode = layoutMode;
        return this;
    }

    @Override
    public int getLayoutStyle() {
        return layoutStyle;
    }

    @Override
    public BMJoinRoomConfig setLayoutStyle(int layoutStyle) {
        this.layoutStyle = layoutStyle;
        return this;
    }

    @Override
    public int getChatShowTime() {
        return chatShowTime;
    }

    @Override
    public BMJoinRoomConfig setChatShowTime(int chatShowTime) {
        this.chatShowTime = chatShowTime;
        return this;
    }

    @Override
    public BMJoinRoomConfig setShowInOutMeetingNotice(boolean showInOutMeetingNotice) {
        this.showInOutMeetingNotice = showInOutMeetingNotice;
        return this;
    }

    @Override
    public boolean isShowInOutMeetingNotice() {
        return showInOutMeetingNotice;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public BMJoinRoomConfig setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    public boolean isActiveSubtiles() {
        return activeSubtiles;
    }

    @Override
    public BMJoinRoomConfig setActiveSubtiles(boolean activeSubtiles) {
        this.activeSubtiles = activeSubtiles;
        return this;
    }

    @Override
    public String getTerminalNumber() {
        return terminalNumber;
    }

    @Override
    public BMJoinRoomConfig setTerminalNumber(String terminalNumber) {
        this.terminalNumber = terminalNumber;
        return this;
    }

    @Override
    public String getTerminalType() {
        return terminalType;
    }

    @Override
    public BMJoinRoomConfig setTerminalType(String terminalType) {
        this.terminalType = terminalType;
        return this;
    }

    @Override
    public boolean isFixControl() {
        return isFixControl;
    }

    @Override
    public BMJoinRoomConfig setFixControl(boolean fixControl) {
        isFixControl = fixControl;
        return this;
    }

    @Override
    public DeviceAudioInType getAudioInputType() {
        return audioInputType;
    }

    /**
     * The argument, named roomAudioInputType, is stored in the audioInputType field as given, null
     * included.
     */
    @Override
    public BMJoinRoomConfig setAudioInputType(DeviceAudioInType roomAudioInputType) {
        this.audioInputType = roomAudioInputType;
        return this;
    }

    @Override
    public BMJoinRoomConfig setVolumeType(BCConstant.BRTCSystemVolumeType type) {
        this.volumeType = type;
        return this;
    }

    @Override
    public BCConstant.BRTCSystemVolumeType getVolumeType() {
        return volumeType;
    }

    @Override
    public BMJoinRoomConfig setAudioRoute(BCConstant.BRTCAudioRoute audioRoute) {
        this.audioRoute = audioRoute;
        return this;
    }

    @Override
    public BCConstant.BRTCAudioRoute getAudioRoute() {
        return audioRoute;
    }

    @Override
    public boolean isHorizontalSubVideo() {
        return isHorizontalSubVideo;
    }

    @Override
    public BMJoinRoomConfig setHorizontalSubVideo(boolean horizontalSubVideo) {
        isHorizontalSubVideo = horizontalSubVideo;
        return this;
    }

    @Override
    public boolean isNotShareScreen() {
        return notShareScreen;
    }

    @Override
    public BMJoinRoomConfig setNotShareScreen(boolean notShareScreen) {
        this.notShareScreen = notShareScreen;
        return this;
    }

    @Override
    public String getNotShareScreenReason() {
        return notShareScreenReason;
    }

    @Override
    public BMJoinRoomConfig setNotShareScreenReason(String notShareScreenReason) {
        this.notShareScreenReason = notShareScreenReason;
        return this;
    }

    @Override
    public boolean isWxShareEnable() {
        return wxShareEnable;
    }

    @Override
    public BMJoinRoomConfig setWxShareEnable(boolean wxShareEnable) {
        this.wxShareEnable = wxShareEnable;
        return this;
    }

    public boolean isShare() {
        return isShare;
    }

    /**
     * Declared only in this subclass, so it can be called only through a BMJoinRoomConfig
     * reference, not through a variable typed as BMRoomConfig.
     */
    public BMJoinRoomConfig setShare(boolean share) {
        isShare = share;
        return this;
    }

    @Override
    public boolean isJoinedEnable() {
        return joinedEnable;
    }

    @Override
    public BMJoinRoomConfig setJoinedEnable(boolean joinedEnable) {
        this.joinedEnable = joinedEnable;
        return this;
    }

    @Override
    public String getAvater() {
        return avater;
    }

    @Override
    public BMJoinRoomConfig setAvater(String avater) {
        this.avater = avater;
        return this;
    }

    @Override
    public boolean isVideoMir() {
        return isVideoMir;
    }

    @Override
    public BMJoinRoomConfig setVideoMir(boolean videoMir) {
        isVideoMir = videoMir;
        return this;
    }

    @Override
    public String getJoinWarn() {
        return joinWarn;
    }

    @Override
    public BMJoinRoomConfig setJoinWarn(String joinWarn) {
        this.joinWarn = joinWarn;
        return this;
    }

    /**
     * Reads the field listColumn, whose name differs from this accessor. It holds 1 until
     * setUserListColumns runs, and no range is enforced.
     */
    @Override
    public int getUserListColumns() {
        return listColumn;
    }

    @Override
    public BMJoinRoomConfig setUserListColumns(int count) {
        this.listColumn = count;
        return this;
    }

    /**
     * Writes the inherited isSpeakerDetectorEnable flag, which starts true. Its getter comes from
     * the base class.
     */
    @Override
    public BMJoinRoomConfig setSpeakerDetectorEnable(boolean enable) {
        isSpeakerDetectorEnable = enable;
        return this;
    }

    @Override
    public boolean isHideMeetingCallInRoom() {
        return hideMeetingCallInRoom;
    }

    @Override
    public BMJoinRoomConfig setHideMeetingCallInRoom(boolean hideMeetingCallInRoom) {
        this.hideMeetingCallInRoom = hideMeetingCallInRoom;
        return this;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null userId prints as userId='null',
        // while a null audioInputType prints as audioInputType=null. Fields not listed here, such
        // as roomName, mode and isShare, are left out of the text.
        return "BMJoinRoomConfig{" +
                "userId='" + userId + '\'' +
                ", nickname='" + nickname + '\'' +
                ", roomId='" + roomId + '\'' +
                ", password='" + password + '\'' +
                ", avater='" + avater + '\'' +
                ", enableAudio=" + enableAudio +
                ", enableVideo=" + enableVideo +
                ", userType=" + userType +
                ", audioInputType=" + audioInputType +
                '}';
    }
}
