/*
 * Holds one meeting entry for the home page's today list as plain mutable fields, each with a
 * getter and a setter, and no logic of its own. Values come in through the setters or through
 * fastjson, whose JSONField annotation is used on the two timestamp fields; TodayStudyListModel
 * carries an instance in its todayMeeting slot. Nothing is derived or checked here: the string
 * times, the long timestamps and the display strings are each stored on their own, so whoever
 * fills the object keeps them consistent. Unset int and long fields read as 0 and unset strings as
 * null, since the getters return fields unchanged.
 */
package com.syremex.base.model.home;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 首页今日会议实体类
 */
public class TodayMeetingModel {
    /**
     * Like every String field here, this stays null until set; the getters pass null through
     * rather than substituting an empty string as the meeting package models do.
     */
    private String areaCode;
    /**
     * The int flags and codes below have no range check, so any int is stored. A field absent from
     * the input stays at the Java default of 0, so a 0 cannot be told apart from a value that was
     * not provided.
     */
    private int autoRecording;
    private int backgroundType;
    /**
     * Kept as text beside beginTimeStamp; no code here parses one from the other, so changing one
     * through its setter leaves the other as it was.
     */
    private String beginTime;
    /**
     * Passes a format setting to fastjson for reading and writing this long in JSON; endTimeStamp
     * carries the same setting, so keep the two in step if either changes.
     */
    @JSONField(format = "use_long")
    private long beginTimeStamp;
    private String customBackgroundUrl;
    private int delUpdateShowFlag;
    private String description;
    private int destroyFlag;
    /**
     * Text counterpart of endTimeStamp, independent of it and of beginTime; nothing here checks
     * that the end comes after the begin.
     */
    private String endTime;
    @JSONField(format = "use_long")
    private long endTimeStamp;
    /**
     * A primitive int, so a meeting whose id was never set reads as 0 rather than null.
     */
    private int id;
    private int inviteButton;
    private int joinStandard;
    private int level;
    private int manageId;
    private String manageName;
    private int masterId;
    private String masterPhone;
    private String masterSecretKey;
    private int meetingAttributes;
    private int meetingBackgroundId;
    private int meetingDataAuth;
    private String meetingLongPicture;
    private String meetingName;
    private String meetingPicture;
    private int meetingType;
    private int open;
    /**
     * pid and repeatPid are separate ints with no link enforced here; setting one never changes
     * the other.
     */
    private int pid;
    private int platform;

    /**
     * beginDataTimeStr, endDataTimeStr and timeStr are ready-made display strings set from
     * outside. No method here builds them from the begin and end fields, so they go stale if those
     * fields change without them.
     */
    private String beginDataTimeStr;
    private String endDataTimeStr;
    private String timeStr;
    private int allowAheadInto;//是否允许提前进入
    /**
     * Both ahead-entry times are plain strings with no format or order check, either against each
     * other or against beginTime.
     */
    private String aheadIntoBeginTime;//提前进入开始时间
    private String aheadIntoEndTime;//提前进入结束时间
    private int allowInvite;//是否允许邀请

    private int repeatEditFlag;
    /**
     * repeatMeetingFlag, repeatType and repeatTypeStr are stored independently, so the string is
     * not regenerated when repeatType changes.
     */
    private int repeatMeetingFlag;//重复会议标记
    private int repeatPid;
    private int repeatType;//重复类型
    private String repeatTypeStr;
    /**
     * roomId and rzyRoomId are two distinct string fields; neither getter falls back to the other.
     */
    private String roomId;
    private String rzyRoomId;
    private int status;
    private int stemFrom;
    private int stick;
    private int virtualBackground;//虚拟背景设置

    /**
     * Returns the stored string as is, or null when it was never set; every getter in this class
     * works the same way, with no defaulting.
     */
    public String getAheadIntoBeginTime() {
        return aheadIntoBeginTime;
    }

    /**
     * Setters only assign: none validates, trims or converts its argument, and a later call
     * overwrites an earlier one.
     */
    public void setAheadIntoBeginTime(String aheadIntoBeginTime) {
        this.aheadIntoBeginTime = aheadIntoBeginTime;
    }

    public String getAheadIntoEndTime() {
        return aheadIntoEndTime;
    }

    public void setAheadIntoEndTime(String aheadIntoEndTime) {
        this.aheadIntoEndTime = aheadIntoEndTime;
    }

    public int getAllowAheadInto() {
        return allowAheadInto;
    }

    public void setAllowAheadInto(int allowAheadInto) {
        this.allowAheadInto = allowAheadInto;
    }

    public int getAllowInvite() {
        return allowInvite;
    }

    public void setAllowInvite(int allowInvite) {
        this.allowInvite = allowInvite;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public int getAutoRecording() {
        return autoRecording;
    }

    public void setAutoRecording(int autoRecording) {
        this.autoRecording = autoRecording;
    }

    public int getBackgroundType() {
        return backgroundType;
    }

    public void setBackgroundType(int backgroundType) {
        this.backgroundType = backgroundType;
    }

    public String getBeginDataTimeStr() {
        return beginDataTimeStr;
    }

    public void setBeginDataTimeStr(String beginDataTimeStr) {
        this.beginDataTimeStr = beginDataTimeStr;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    /**
     * Returns the raw long; 0 means it was never set, since the field has no other initial value.
     */
    public long getBeginTimeStamp() {
        return beginTimeStamp;
    }

    public void setBeginTimeStamp(long beginTimeStamp) {
        this.beginTimeStamp = beginTimeStamp;
    }

    public String getCustomBackgroundUrl() {
        return customBackgroundUrl;
    }

    public void setCustomBackgroundUrl(String customBackgroundUrl) {
        this.customBackgroundUrl = customBackgroundUrl;
    }

    public int getDelUpdateShowFlag() {
        return delUpdateShowFlag;
    }

    public void setDelUpdateShowFlag(int delUpdateShowFlag) {
        this.delUpdateShowFlag = delUpdateShowFlag;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getDestroyFlag() {
        return destroyFlag;
    }

    public void setDestroyFlag(int destroyFlag) {
        this.destroyFlag = destroyFlag;
    }

    public String getEndDataTimeStr() {
        return endDataTimeStr;
    }

    public void setEndDataTimeStr(String endDataTimeStr) {
        this.endDataTimeStr = endDataTimeStr;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public long getEndTimeStamp() {
        return endTimeStamp;
    }

    public void setEndTimeStamp(long endTimeStamp) {
        this.endTimeStamp = endTimeStamp;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getInviteButton() {
        return inviteButton;
    }

    public void setInviteButton(int inviteButton) {
        this.inviteButton = inviteButton;
    }

    public int getJoinStandard() {
        return joinStandard;
    }

    public void setJoinStandard(int joinStandard) {
        this.joinStandard = joinStandard;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getManageId() {
        return manageId;
    }

    public void setManageId(int manageId) {
        this.manageId = manageId;
    }

    public String getManageName() {
        return manageName;
    }

    public void setManageName(String manageName) {
        this.manageName = manageName;
    }

    public int getMasterId() {
        return masterId;
    }

    public void setMasterId(int masterId) {
        this.masterId = masterId;
    }

    public String getMasterPhone() {
        return masterPhone;
    }

    public void setMasterPhone(String masterPhone) {
        this.masterPhone = masterPhone;
    }

    public String getMasterSecretKey() {
        return masterSecretKey;
    }

    public void setMasterSecretKey(String masterSecretKey) {
        this.masterSecretKey = masterSecretKey;
    }

    public int getMeetingAttributes() {
        return meetingAttributes;
    }

    public void setMeetingAttributes(int meetingAttributes) {
        this.meetingAttributes = meetingAttributes;
    }

    public int getMeetingBackgroundId() {
        return meetingBackgroundId;
    }

    public void setMeetingBackgroundId(int meetingBackgroundId) {
        this.meetingBackgroundId = meetingBackgroundId;
    }

    public int getMeetingDataAuth() {
        return meetingDataAuth;
    }

    public void setMeetingDataAuth(int meetingDataAuth) {
        this.meetingDataAuth = meetingDataAuth;
    }

    public String getMeetingLongPicture() {
        return meetingLongPicture;
    }

    public void setMeetingLongPicture(String meetingLongPicture) {
        this.meetingLongPicture = meetingLongPicture;
    }

    public String getMeetingName() {
        return meetingName;
    }

    public void setMeetingName(String meetingName) {
        this.meetingName = meetingName;
    }

    public String getMeetingPicture() {
        return meetingPicture;
    }

    public void setMeetingPicture(String meetingPicture) {
        this.meetingPicture = meetingPicture;
    }

    public int getMeetingType() {
        return meetingType;
    }

    public void setMeetingType(int meetingType) {
        this.meetingType = meetingType;
    }

    public int getOpen() {
        return open;
    }

    public void setOpen(int open) {
        this.open = open;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public int getRepeatEditFlag() {
        return repeatEditFlag;
    }

    public void setRepeatEditFlag(int repeatEditFlag) {
        this.repeatEditFlag = repeatEditFlag;
    }

    public int getRepeatMeetingFlag() {
        return repeatMeetingFlag;
    }

    public void setRepeatMeetingFlag(int repeatMeetingFlag) {
        this.repeatMeetingFlag = repeatMeetingFlag;
    }

    public int getRepeatPid() {
        return repeatPid;
    }

    public void setRepeatPid(int repeatPid) {
        this.repeatPid = repeatPid;
    }

    public int getRepeatType() {
        return repeatType;
    }

    public void setRepeatType(int repeatType) {
        this.repeatType = repeatType;
    }

    /**
     * Returns whatever text was last set, not a value computed from getRepeatType.
     */
    public String getRepeatTypeStr() {
        return repeatTypeStr;
    }

    public void setRepeatTypeStr(String repeatTypeStr) {
        this.repeatTypeStr = repeatTypeStr;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRzyRoomId() {
        return rzyRoomId;
    }

    public void setRzyRoomId(String rzyRoomId) {
        this.rzyRoomId = rzyRoomId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStemFrom() {
        return stemFrom;
    }

    public void setStemFrom(int stemFrom) {
        this.stemFrom = stemFrom;
    }

    public int getStick() {
        return stick;
    }

    public void setStick(int stick) {
        this.stick = stick;
    }

    /**
     * Returns the preset display string; it is not rebuilt from beginTime or endTime.
     */
    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public int getVirtualBackground() {
        return virtualBackground;
    }

    public void setVirtualBackground(int virtualBackground) {
        this.virtualBackground = virtualBackground;
    }
}
