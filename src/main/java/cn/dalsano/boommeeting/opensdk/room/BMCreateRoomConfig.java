/*
 * Holds the parameters for creating a room as a fluent builder: each setter stores one value and
 * returns the same object so calls can be chained, and each getter returns that value unchanged.
 * Most fields are inherited from BMRoomConfig and are assigned here directly. Seven fields exist
 * only on this subclass: external user id, start and end times, user count, must-host flag,
 * auto-join flag and managers. No setter validates or converts its input, so nulls, negatives and
 * empty strings are stored as given. Auto-join starts out true, and the other fields declared here
 * start at their Java defaults.
 */
package cn.dalsano.boommeeting.opensdk.room;

import cn.dalsano.boomcore.BCConstant;

public class BMCreateRoomConfig extends BMRoomConfig {
    private String extUserId;
    /**
     * Start and end times are plain ints with no unit or ordering check here, so a start later
     * than the end is accepted.
     */
    private int startTime;
    private int endTime;
    /**
     * The user count is not bounded here; zero or negative values are stored as passed.
     */
    private int userNum;
    private boolean isMustHost;
    private boolean autoJoin;
    /**
     * Managers is kept as a single string and passed through unchanged, with no parsing here.
     */
    private String managers;

    public BMCreateRoomConfig() {
        // Auto-join is the only field given a non-default starting value; without this line a new
        // config would start with auto-join off.
        autoJoin = true;
    }

    @Override
    public String getExtUserId() {
        return extUserId;
    }

    @Override
    public BMCreateRoomConfig setExtUserId(String extUserId) {
        this.extUserId = extUserId;
        return this;
    }

    /**
     * Reads the inherited userId field directly; this class keeps no copy of its own.
     */
    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public BMCreateRoomConfig setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getNickname() {
        return nickname;
    }

    @Override
    public BMCreateRoomConfig setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    @Override
    public String getRoomId() {
        return roomId;
    }

    @Override
    public BMCreateRoomConfig setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    @Override
    public String getRoomName() {
        return roomName;
    }

    @Override
    public BMCreateRoomConfig setRoomName(String roomName) {
        this.roomName = roomName;
        return this;
    }

    @Override
    public String getPassword() {
        return password;
    }

    @Override
    public BMCreateRoomConfig setPassword(String password) {
        this.password = password;
        return this;
    }

    /**
     * Not marked as an override, yet it assigns the inherited engine field and returns this
     * subclass for chaining.
     */
    public BMCreateRoomConfig setEngine(String engine) {
        this.engine = engine;
        return this;
    }

    @Override
    public boolean isEnableAudio() {
        return enableAudio;
    }

    @Override
    public BMCreateRoomConfig setEnableAudio(boolean enableAudio) {
        this.enableAudio = enableAudio;
        return this;
    }

    @Override
    public boolean isEnableVideo() {
        return enableVideo;
    }

    @Override
    public BMCreateRoomConfig setEnableVideo(boolean enableVideo) {
        this.enableVideo = enableVideo;
        return this;
    }

    public int getStartTime() {
        return startTime;
    }

    public BMCreateRoomConfig setStartTime(int startTime) {
        this.startTime = startTime;
        return this;
    }

    public int getEndTime() {
        return endTime;
    }

    public BMCreateRoomConfig setEndTime(int endTime) {
        this.endTime = endTime;
        return this;
    }

    public int getUserNum() {
        return userNum;
    }

    public BMCreateRoomConfig setUserNum(int userNum) {
        this.userNum = userNum;
        return this;
    }

    public boolean isIsMustHost() {
        return isMustHost;
    }

    /**
     * The accessor pair is named isIsMustHost and setIsMustHost, so code searching for isMustHost
     * will not find it.
     */
    public BMCreateRoomConfig setIsMustHost(boolean isMustHost) {
        this.isMustHost = isMustHost;
        return this;
    }

    @Override
    public String getMode() {
        return mode;
    }

    @Override
    public BMCreateRoomConfig setMode(String mode) {
        this.mode = mode;
        return this;
    }

    @Override
    public BMCreateRoomConfig setYthIdentity(int ythIdentity) {
        // Delegates to the base setter instead of assigning a field, so any work the base class
        // does there still happens; it then returns this for chaining.
        super.setYthIdentity(ythIdentity);
        return this;
    }

    @Override
    public int getUserType() {
        return userType;
    }

    /**
     * Returns the base type, so a chain continuing after setUserType can reach only BMRoomConfig
     * methods unless the result is cast back.
     */
    @Override
    public BMRoomConfig setUserType(int userType) {
        this.userType = userType;
        return this;
    }

    @Override
    public String getExtra() {
        return extra;
    }

    @Override
    public BMCreateRoomConfig setExtra(String extra) {
        this.extra = extra;
        return this;
    }

    @Override
    public BMCreateRoomConfig setAvater(String avater) {
        this.avater = avater;
        return this;
    }

    @Override
    public String getAvater() {
        return avater;
    }

    @Override
    public int getGateway() {
        return gateway;
    }

    @Override
    public BMCreateRoomConfig setGateway(int gateway) {
        this.gateway = gateway;
        return this;
    }

    @Override
    public boolean isLogin() {
        return isLogin;
    }

    @Override
    public BMCreateRoomConfig setLogin(boolean login) {
        // Assigns the inherited isLogin field; the parameter name differs from the field, so no
        // this qualifier is needed.
        isLogin = login;
        return this;
    }

    public boolean isAutoJoin() {
        return autoJoin;
    }

    /**
     * Passing false overrides the true value set by the constructor.
     */
    public BMCreateRoomConfig setAutoJoin(boolean autoJoin) {
        this.autoJoin = autoJoin;
        return this;
    }

    public String getManagers() {
        return managers;
    }

    public BMCreateRoomConfig setManagers(String managers) {
        this.managers = managers;
        return this;
    }

    @Override
    public int getLayoutMode() {
        return layoutMode;
    }

    @Override
    public BMCreateRoomConfig setLayoutMode(int layoutMode) {
        this.layoutMode = layoutMode;
        return this;
    }

    @Override
    public int getLayoutStyle() {
        return layoutStyle;
    }

    @Override
    public BMCreateRoomConfig setLayoutStyle(int layoutStyle) {
        this.layoutStyle = layoutStyle;
        return this;
    }

    @Override
    public int getChatShowTime() {
        return chatShowTime;
    }

    @Override
    public BMCreateRoomConfig setChatShowTime(int chatShowTime) {
        this.chatShowTime = chatShowTime;
        return this;
    }

    @Override
    public BMCreateRoomConfig setShowInOutMeetingNotice(boolean isShowInOutMeetingNotice) {
        this.showInOutMeetingNotice = isShowInOutMeetingNotice;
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
    public BMCreateRoomConfig setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    public boolean isActiveSubtiles() {
        return activeSubtiles;
    }

    @Override
    public BMCreateRoomConfig setActiveSubtiles(boolean activeSubtiles) {
        this.activeSubtiles = activeSubtiles;
        return this;
    }

    @Override
    public String getTerminalNumber() {
        return terminalNumber;
    }

    @Override
    public BMCreateRoomConfig setTerminalNumber(String terminalNumber) {
        this.terminalNumber = terminalNumber;
        return this;
    }

    @Override
    public String getTerminalType() {
        return terminalType;
    }

    @Override
    public BMCreateRoomConfig setTerminalType(String terminalType) {
        this.terminalType = terminalType;
        return this;
    }

    @Override
    public boolean isFixControl() {
        return isFixControl;
    }

    @Override
    public BMCreateRoomConfig setFixControl(boolean isFixControl) {
        this.isFixControl = isFixControl;
        return this;
    }

    @Override
    public DeviceAudioInType getAudioInputType() {
        return audioInputType;
    }

    @Override
    public BMCreateRoomConfig setAudioInputType(DeviceAudioInType audioInputType) {
        this.audioInputType = audioInputType;
        return this;
    }

    @Override
    public BCConstant.BRTCSystemVolumeType getVolumeType() {
        return volumeType;
    }

    @Override
    public BMCreateRoomConfig setVolumeType(BCConstant.BRTCSystemVolumeType volumeType) {
        this.volumeType = volumeType;
        return this;
    }

    @Override
    public BMCreateRoomConfig setAudioRoute(BCConstant.BRTCAudioRoute audioRoute) {
        this.audioRoute = audioRoute;
        return this;
    }

    @Override
    public BCConstant.BRTCAudioRoute getAudioRoute() {
        // Delegates to the base getter, while setAudioRoute assigns the field directly, so any
        // logic in the base getter applies on read but not on write.
        return super.getAudioRoute();
    }

    @Override
    public boolean isNotShareScreen() {
        return notShareScreen;
    }

    @Override
    public BMCreateRoomConfig setNotShareScreen(boolean notShareScreen) {
        this.notShareScreen = notShareScreen;
        return this;
    }

    @Override
    public String getNotShareScreenReason() {
        return notShareScreenReason;
    }

    @Override
    public BMCreateRoomConfig setNotShareScreenReason(String notShareScreenReason) {
        this.notShareScreenReason = notShareScreenReason;
        return this;
    }

    @Override
    public boolean isWxShareEnable() {
        return wxShareEnable;
    }

    @Override
    public BMCreateRoomConfig setWxShareEnable(boolean wxShareEnable) {
        this.wxShareEnable = wxShareEnable;
        return this;
    }

    @Override
    public boolean isVideoMir() {
        return isVideoMir;
    }

    @Override
    public BMCreateRoomConfig setVideoMir(boolean isVideoMir) {
        this.isVideoMir = isVideoMir;
        return this;
    }

    @Override
    public BMCreateRoomConfig setOpenAi(boolean isOpenAi) {
        this.isOpenAi = isOpenAi;
        return this;
    }

    @Override
    public boolean isAiEnabled() {
        return isAiEnabled;
    }

    @Override
    public BMCreateRoomConfig setAiEnabled(boolean aiEnabled) {
        isAiEnabled = aiEnabled;
        return this;
    }

    @Override
    public String getJoinWarn() {
        return joinWarn;
    }

    @Override
    public BMCreateRoomConfig setJoinWarn(String joinWarn) {
        this.joinWarn = joinWarn;
        return this;
    }

    @Override
    public int getUserListColumns() {
        // The public name speaks of columns while the backing field is listColumn. The value is
        // stored without a range check, so zero or negative counts pass through.
        return listColumn;
    }

    @Override
    public BMCreateRoomConfig setUserListColumns(int columns) {
        listColumn = columns;
        return this;
    }

    @Override
    public BMCreateRoomConfig setSpeakerDetectorEnable(boolean enable) {
        // Only the setter is overridden for the speaker-detector flag; the value lands in the
        // inherited isSpeakerDetectorEnable field.
        this.isSpeakerDetectorEnable = enable;
        return this;
    }

    @Override
    public boolean isHideMeetingCallInRoom() {
        return hideMeetingCallInRoom;
    }

    @Override
    public BMCreateRoomConfig setHideMeetingCallInRoom(boolean hideMeetingCallInRoom) {
        // Like the other setters, it stores the value as given and returns this so the builder
        // chain can continue.
        this.hideMeetingCallInRoom = hideMeetingCallInRoom;
        return this;
    }
}
