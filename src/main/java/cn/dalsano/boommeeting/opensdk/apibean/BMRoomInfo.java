/*
 * Holds a snapshot of one meeting room's settings and the local user's role and device switches,
 * in a plain mutable bean. The static convert copies each value out of a BMMeetingState into a new
 * instance, so later changes to that state do not reach an instance already built. Most fields
 * start as Java defaults (false, 0, null), but camera, mic and speaker start true and the chat
 * display time starts at 15000 ms. Nothing is validated or synchronized: setters store any value,
 * including null strings and out-of-range ints.
 */
package cn.dalsano.boommeeting.opensdk.apibean;

/**
 *
 * RoomInfo 房间对象
 **/
public class BMRoomInfo {
    private String roomId;
    /**
     * localUserId, creatorId and masterId are copied unchanged by convert and stay null when
     * convert gets a null state.
     */
    private String localUserId;
    private String creatorId;
    private String masterId;
    private boolean audioOff;
    private boolean selfOpenAudio;
    private boolean selfOpenVideo;
    private boolean raiseHandEnable;
    private boolean lock;
    /**
     * camera, mic and speaker start true, while the other boolean fields start false. These
     * defaults only remain when convert is given a null state, because otherwise convert
     * overwrites all three.
     */
    private boolean camera=true;
    private boolean mic=true;
    private boolean speaker=true;
    private boolean mirror;
    private boolean hideSmall;
    private boolean isRoll;
    /**
     * layoutMode, layoutStyle and memberNumber are stored exactly as convert receives them, with
     * no range check, so a negative or unknown code passes through.
     */
    private int layoutMode;
    private int layoutStyle;
    private int memberNumber;
    /**
     * 创建者
     */
    private boolean isMaster;
    /**
     * 管理员
     */
    private boolean isManager;
    /**
     * 房间密码
     */
    private String password;
    /**
     * 创建房间时间
     */
    private long startup;
    /**
     * 房间存在总时间
     */
    private long duration;
    /**
     * 服务器最后一次成功接收信令的时间
     */
    private long lastTime;
    /**
     * 麦克风开关 布尔值
     */
    private boolean leftEnable;
    /**
     * rightEnable pairs with leftEnable above, and convert copies both directly from the state.
     */
    private boolean rightEnable;
    /**
     * 全员禁麦
     */
    private boolean allMemberMute;

    //自己是否共享设备声音
    protected boolean isSharedComputer;
    //是否启用发言人检测
    protected boolean isSpeakerDetector;
    //云合屏录制模式,-1:跟随后台开关;0:关闭;1:开启;
    protected int cloudRecord;
    /**
     * 是否显示进出会议公告
     */
    private boolean showInOutMeetingNotice;
    /**
     * 自己消息消失时间(毫秒)
     */
    protected int chatShowTime = 15 * 1000;
    /**
     * 是否显示聊天消息
     */
    private boolean isShowChatMessage;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getLocalUserId() {
        return localUserId;
    }

    public void setLocalUserId(String localUserId) {
        this.localUserId = localUserId;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public String getMasterId() {
        return masterId;
    }

    public void setMasterId(String masterId) {
        this.masterId = masterId;
    }

    public boolean isAudioOff() {
        return audioOff;
    }

    public void setAudioOff(boolean audioOff) {
        this.audioOff = audioOff;
    }

    public boolean isSelfOpenAudio() {
        return selfOpenAudio;
    }

    public void setSelfOpenAudio(boolean selfOpenAudio) {
        this.selfOpenAudio = selfOpenAudio;
    }

    public boolean isSelfOpenVideo() {
        return selfOpenVideo;
    }

    public void setSelfOpenVideo(boolean selfOpenVideo) {
        this.selfOpenVideo = selfOpenVideo;
    }

    public boolean isRaiseHandEnable() {
        return raiseHandEnable;
    }

    public void setRaiseHandEnable(boolean raiseHandEnable) {
        this.raiseHandEnable = raiseHandEnable;
    }

    public boolean isLock() {
        return lock;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }

    public boolean isCamera() {
        return camera;
    }

    public void setCamera(boolean camera) {
        this.camera = camera;
    }

    public boolean isMic() {
        return mic;
    }

    public void setMic(boolean mic) {
        this.mic = mic;
    }

    public boolean isSpeaker() {
        return speaker;
    }

    public void setSpeaker(boolean speaker) {
        this.speaker = speaker;
    }

    public boolean isMirror() {
        return mirror;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public boolean isHideSmall() {
        return hideSmall;
    }

    public void setHideSmall(boolean hideSmall) {
        this.hideSmall = hideSmall;
    }

    public boolean isRoll() {
        return isRoll;
    }

    public void setRoll(boolean roll) {
        isRoll = roll;
    }

    public int getLayoutMode() {
        return layoutMode;
    }

    public void setLayoutMode(int layoutMode) {
        this.layoutMode = layoutMode;
    }

    public int isLayoutStyle() {
        return layoutStyle;
    }

    public void setLayoutStyle(int layoutStyle) {
        this.layoutStyle = layoutStyle;
    }

    public int getMemberNumber() {
        return memberNumber;
    }

    public void setMemberNumber(int memberNumber) {
        this.memberNumber = memberNumber;
    }


    public boolean isMaster() {
        return isMaster;
    }

    public void setMaster(boolean master) {
        isMaster = master;
    }

    public boolean isManager() {
        return isManager;
    }

    public void setManager(boolean manager) {
        isManager = manager;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * After convert this equals isAudioOff(), because both fields are filled from the same state
     * getter. Only a later setAllMemberMute call can make them differ.
     */
    public boolean isAllMemberMute() {
        return allMemberMute;
    }

    public void setAllMemberMute(boolean allMemberMute) {
        this.allMemberMute = allMemberMute;
    }

    public long getStartup() {
        return startup;
    }

    public void setStartup(long startup) {
        this.startup = startup;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public boolean isLeftEnable() {
        return leftEnable;
    }

    public void setLeftEnable(boolean leftEnable) {
        this.leftEnable = leftEnable;
    }

    public boolean isRightEnable() {
        return rightEnable;
    }

    public void setRightEnable(boolean rightEnable) {
        this.rightEnable = rightEnable;
    }

    /**
     * The value starts at 15 * 1000 = 15000, which is 15 seconds in milliseconds. convert replaces
     * it with the state's value, and the setter accepts any int, including 0 or a negative number.
     */
    public int getChatShowTime() {
        return chatShowTime;
    }

    public void setChatShowTime(int chatShowTime) {
        this.chatShowTime = chatShowTime;
    }

    public boolean isShowInOutMeetingNotice() {
        return showInOutMeetingNotice;
    }

    public void setShowInOutMeetingNotice(boolean showInOutMeetingNotice) {
        this.showInOutMeetingNotice = showInOutMeetingNotice;
    }

    public boolean isShowChatMessage() {
        return isShowChatMessage;
    }

    public void setShowChatMessage(boolean showChatMessage) {
        isShowChatMessage = showChatMessage;
    }

    /**
     * The protected fields isSharedComputer, isSpeakerDetector, cloudRecord and chatShowTime can
     * be read or changed directly by subclasses, bypassing these accessors.
     */
    public boolean isSharedComputer() {
        return isSharedComputer;
    }

    public void setSharedComputer(boolean sharedComputer) {
        isSharedComputer = sharedComputer;
    }

    public boolean isSpeakerDetector() {
        return isSpeakerDetector;
    }

    public void setSpeakerDetector(boolean speakerDetector) {
        isSpeakerDetector = speakerDetector;
    }

    public int getCloudRecord() {
        return cloudRecord;
    }

    /**
     * No check limits the value to the -1, 0 and 1 codes listed on the field, so convert passes
     * the state's value straight through.
     */
    public void setCloudRecord(int cloudRecord) {
        this.cloudRecord = cloudRecord;
    }

    /**
     * Builds a new instance on every call and copies each field through the state's getters one by
     * one. The result shares no mutable object with the state, only its String references.
     */
    public static BMRoomInfo convert(BMMeetingState bmMeetingState) {
        BMRoomInfo bmRoomInfo = new BMRoomInfo();
        // A null state yields an instance still holding the field defaults (camera, mic and
        // speaker true, chat time 15000, the rest false, 0 or null) instead of null. Callers
        // therefore always get an object back.
        if (bmMeetingState == null) {
            return bmRoomInfo;
        }
        bmRoomInfo.setRoomId(bmMeetingState.getRoomId());
        bmRoomInfo.setLocalUserId(bmMeetingState.getLocalUserId());
        bmRoomInfo.setCreatorId(bmMeetingState.getCreatorId());
        bmRoomInfo.setMasterId(bmMeetingState.getMasterId());
        bmRoomInfo.setAudioOff(bmMeetingState.isAudioOff());
        // allMemberMute has no separate source here and is taken from isAudioOff(). For example, a
        // state with isAudioOff() true produces audioOff true and allMemberMute true.
        bmRoomInfo.setAllMemberMute(bmMeetingState.isAudioOff());
        bmRoomInfo.setSelfOpenAudio(bmMeetingState.isSelfOpenAudio());
        bmRoomInfo.setSelfOpenVideo(bmMeetingState.isSelfOpenVideo());
        bmRoomInfo.setRaiseHandEnable(bmMeetingState.isRaiseHandEnable());
        bmRoomInfo.setLock(bmMeetingState.isLock());
        bmRoomInfo.setSharedComputer(bmMeetingState.isSharedComputer());
        bmRoomInfo.setSpeakerDetector(bmMeetingState.isSpeakerDetector());
        bmRoomInfo.setCloudRecord(bmMeetingState.getCloudRecord());
        bmRoomInfo.setCamera(bmMeetingState.isCamera());
        bmRoomInfo.setMic(bmMeetingState.isMic());
        bmRoomInfo.setSpeaker(bmMeetingState.isSpeaker());
        bmRoomInfo.setMirror(bmMeetingState.isMirror());
        bmRoomInfo.setHideSmall(bmMeetingState.isHideSmall());
        bmRoomInfo.setRoll(bmMeetingState.isRoll());
        bmRoomInfo.setLayoutMode(bmMeetingState.getLayoutMode());
        bmRoomInfo.setLayoutStyle(bmMeetingState.getLayoutStyle());
        bmRoomInfo.setMemberNumber(bmMeetingState.getMemberNumber());

        // The role flags, password, timing values and display switches follow. They are copied
        // as-is, with no unit conversion on startup, duration or lastTime.
        bmRoomInfo.setMaster(bmMeetingState.isMaster());
        bmRoomInfo.setManager(bmMeetingState.isManager());
        bmRoomInfo.setPassword(bmMeetingState.getPassword());
        bmRoomInfo.setStartup(bmMeetingState.getStartup());
        bmRoomInfo.setDuration(bmMeetingState.getDuration());
        bmRoomInfo.setLastTime(bmMeetingState.getLastTime());
        bmRoomInfo.setLeftEnable(bmMeetingState.isLeftEnable());
        bmRoomInfo.setRightEnable(bmMeetingState.isRightEnable());
        bmRoomInfo.setShowInOutMeetingNotice(bmMeetingState.isShowInOutMeetingNotice());
        // This overwrites the 15000 ms default with whatever the state holds, even 0.
        bmRoomInfo.setChatShowTime(bmMeetingState.getChatShowTime());
        bmRoomInfo.setShowChatMessage(bmMeetingState.isShowChatMessage());
        return bmRoomInfo;
    }

    @Override
    public String toString() {
        // Prints a subset of the fields. selfOpenVideo, raiseHandEnable, isSharedComputer,
        // isSpeakerDetector, cloudRecord, showInOutMeetingNotice, chatShowTime and
        // isShowChatMessage are left out.
        return "BMRoomInfo{" +
                "roomId='" + roomId + '\'' +
                ", localUserId='" + localUserId + '\'' +
                ", creatorId='" + creatorId + '\'' +
                ", masterId='" + masterId + '\'' +
                ", audioOff=" + audioOff +
                ", selfOpenAudio=" + selfOpenAudio +
                ", lock=" + lock +
                ", camera=" + camera +
                ", mic=" + mic +
                ", speaker=" + speaker +
                ", mirror=" + mirror +
                ", hideSmall=" + hideSmall +
                ", isRoll=" + isRoll +
                ", layoutMode=" + layoutMode +
                ", layoutStyle=" + layoutStyle +
                ", memberNumber=" + memberNumber +
                ", isMaster=" + isMaster +
                ", isManager=" + isManager +
                ", password='" + password + '\'' +
                ", allMemberMute=" + allMemberMute +
                ", startup=" + startup +
                ", duration=" + duration +
                ", lastTime=" + lastTime +
                ", leftEnable=" + leftEnable +
                ", rightEnable=" + rightEnable +
                '}';
    }
}
