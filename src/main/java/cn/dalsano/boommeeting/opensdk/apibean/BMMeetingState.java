/*
 * Holds one client's view of a meeting as mutable fields: room and user ids, role flags, device
 * and layout toggles, timing values and display options for chat and join notices. Setters store
 * values as given, and nothing here derives one field from another; for example, setting masterId
 * leaves isMaster unchanged. The static convert builds a separate BMRoomInfo from a BCRoomInfo
 * rather than filling this class. Four fields are protected, so subclasses can change them without
 * going through the setters.
 */
package cn.dalsano.boommeeting.opensdk.apibean;

import cn.dalsano.boomcore.model.output.BCRoomInfo;

public class BMMeetingState {

    /**
     * All four ids start null until set.
     */
    private String roomId;
    private String localUserId;
    private String creatorId;
    private String masterId;

    private boolean audioOff;
    /**
     * selfOpenAudio and selfOpenVideo are stored apart from mic and camera; nothing here links
     * them.
     */
    private boolean selfOpenAudio;
    private boolean lock;
    /**
     * camera, mic and speaker are the only flags that start true; every other boolean here starts
     * false.
     */
    private boolean camera = true;
    private boolean mic = true;
    private boolean speaker = true;
    private boolean mirror;
    private boolean hideSmall;
    private boolean isRoll;
    /**
     * Plain ints starting at 0; no set of allowed values is checked here.
     */
    private int layoutMode;
    private int layoutStyle;
    /**
     * Not updated from any member list in this class; it changes only through setMemberNumber.
     */
    private int memberNumber;

    /**
     * Separate from masterId and localUserId: nothing here compares the two ids to set it.
     */
    private boolean isMaster;
    private boolean isManager;
    private boolean selfOpenVideo;

    /**
     * Stored and returned as given, null by default.
     */
    private String password;
    /**
     * startup, duration and lastTime are independent longs starting at 0; none is computed from
     * the others.
     */
    private long startup;
    private long duration;
    private long lastTime;
    /**
     * leftEnable and rightEnable start false and are set independently of each other.
     */
    private boolean leftEnable;
    private boolean rightEnable;
    private boolean showInOutMeetingNotice;
    /**
     * Kept apart from chatShowTime; changing one does not change the other.
     */
    private boolean isShowChatMessage;
    /**
     * 15 * 1000 gives a starting value of 15000; protected, so subclasses can read or change it
     * directly.
     */
    protected int chatShowTime = 15 * 1000;

    /**
     * Protected like chatShowTime, isSpeakerDetector and cloudRecord, so it can be set without
     * setSharedComputer.
     */
    protected boolean isSharedComputer;

    //举手
    private boolean raiseHandEnable;
    //是否说话监测标志位
    protected boolean isSpeakerDetector;
    /**
     * An int rather than a flag, starting at 0; the setter accepts any value.
     */
    protected int cloudRecord;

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

    public int getLayoutStyle() {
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

    /**
     * Only flips the flag; masterId is not touched.
     */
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
     * Returns whatever was last set, including zero or a negative value, since setChatShowTime
     * does no check.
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
    
    public boolean isSharedComputer() {
        return isSharedComputer;
    }

    public void setSharedComputer(boolean sharedComputer) {
        isSharedComputer = sharedComputer;
    }


    /**
     * Static and independent of any instance, it returns a new BMRoomInfo, not a BMMeetingState.
     * It copies only seven values: the four ids, audioOff, lock and selfOpenAudio. A null roomInfo
     * throws NullPointerException at the first getter call.
     */
    public static BMRoomInfo convert(BCRoomInfo roomInfo) {
        BMRoomInfo bmRoomInfo = new BMRoomInfo();
        bmRoomInfo.setRoomId(roomInfo.getRoomId());
        bmRoomInfo.setCreatorId(roomInfo.getCreatorId());
        bmRoomInfo.setMasterId(roomInfo.getMasterId());
        bmRoomInfo.setLocalUserId(roomInfo.getLocalUserId());
        bmRoomInfo.setAudioOff(roomInfo.isAudioOff());
        bmRoomInfo.setLock(roomInfo.isLock());
        bmRoomInfo.setSelfOpenAudio(roomInfo.isSelfOpenAudio());
        return bmRoomInfo;
    }

    /**
     * Starts false and is private, unlike the speaker detector flag that follows it.
     */
    public boolean isRaiseHandEnable() {
        return raiseHandEnable;
    }

    public void setRaiseHandEnable(boolean raiseHandEnable) {
        this.raiseHandEnable = raiseHandEnable;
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

    public void setCloudRecord(int cloudRecord) {
        this.cloudRecord = cloudRecord;
    }

    /**
     * Leaves out selfOpenVideo, raiseHandEnable, isSpeakerDetector and cloudRecord; the string
     * values are wrapped in single quotes.
     */
    @Override
    public String toString() {
        return "BMMeetingState{" +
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
                ", startup=" + startup +
                ", duration=" + duration +
                ", lastTime=" + lastTime +
                ", leftEnable=" + leftEnable +
                ", rightEnable=" + rightEnable +
                ", showInOutMeetingNotice=" + showInOutMeetingNotice +
                ", isShowChatMessage=" + isShowChatMessage +
                ", chatShowTime=" + chatShowTime +
                ", isSharedComputer=" + isSharedComputer +
                '}';
    }
}
