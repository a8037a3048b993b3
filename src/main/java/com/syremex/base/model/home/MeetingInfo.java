/*
 * Describes one meeting entry: identity, name and status, schedule as both strings and long
 * timestamps, repeat settings, cover images, entry rules, management ids and an optional
 * TencentMeeting object. Each value is set on its own and none is computed from another, so
 * changing beginTimeStamp does not touch beginTime or beginDataTimeStr. No String getter returns
 * null, but they follow two styles. getRepeatDayOfWeek, getBeginTime, getEndTime,
 * getBeginDataTimeStr, getEndDataTimeStr, getRoomId, getMeetingName and getTimeStr return "" and
 * leave the field null. The name, cover, link, key and id getters write "" back. getTmRoomInfoVO
 * is the only getter that can return null.
 */
package com.syremex.base.model.home;

import com.syremex.base.model.meeting.TencentMeeting;

import java.io.Serializable;

public class MeetingInfo implements Serializable {
    private int id;
    private String roomId;
    private String meetingName;
    private int status;
    private int meetingType;
    /**
     * These strings are stored apart from beginDataTimeStr, endDataTimeStr and the timestamps, and
     * nothing here keeps them consistent. A caller updating the schedule must set each form it
     * relies on.
     */
    private String beginTime  ;
    private String endTime;
    private String beginDataTimeStr;
    private int platform;
    private String endDataTimeStr;
    private int delUpdateShowFlag;
    private int repeatType; //  1：不重复 2：每天 3：每周 4：每月 5：每年
    private String timeStr;
    private int inviteButton;
    private int open; //0不公开，1公开
    private int repeatMeetingFlag; //1：不全部 2：全部
    private int repeatPid; //周期会议pid
    private int meetingAttributes;   // 1：讲座 2：培课
    /**
     * Primitive longs, so an unset timestamp reads as 0 and should be checked before times are
     * compared.
     */
    private long  endTimeStamp;  //结束时间戳
    private long  beginTimeStamp; //开始时间戳
    private int stick;  //置顶标志
    private String localShoturl; //轻直播链接
    /**
     * Nullable: getTmRoomInfoVO returns it as stored, so check for null before reading its fields.
     */
    private TencentMeeting tmRoomInfoVO; //腾讯会议
    private String meetingPicture; //会议封面
    private String meetingLongPicture; //会议封面(长)
    private String liveCoverSmallUrl; //会议封面(短)
    private String liveCoverUrl; //会议封面
    private String masterSecretKey; //老师登陆秘钥
    private int backgroundType;
    private String rzyRoomId; //如海镕媒会议ID
    private String repeatDayOfWeek;
    private int recentMeetingType; //0 正在进行中 1 最近会议
    /**
     * Plain int with no range check, stored separately from allowAheadInto; the class applies
     * neither value.
     */
    private int customAheadIntoMinTime;
    private int allowAheadInto; //0不可以 1可以
    private String repeatTypeStr;  //每日，每周，每月

    private String manageName;//管理员名字
    private int manageId; //管理员id
    private int meetingDataAuth;
    private int masterId;
    private int userId;

    public void setMasterId(int masterId) {
        this.masterId = masterId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
    public int getMasterId() {
        return masterId;
    }

    public int getUserId() {
        return userId;
    }
    public void setRepeatDayOfWeek(String repeatDayOfWeek) {
        this.repeatDayOfWeek = repeatDayOfWeek;
    }

    /**
     * Returns "" for null on each call without storing it, so the field can remain null
     * afterwards.
     */
    public String getRepeatDayOfWeek() {
        if (repeatDayOfWeek == null) {
            return "";
        }
        return repeatDayOfWeek;
    }

    public void setRecentMeetingType(int recentMeetingType) {
        this.recentMeetingType = recentMeetingType;
    }

    public int getRecentMeetingType() {
        return recentMeetingType;
    }

    public int getCustomAheadIntoMinTime() {
        return customAheadIntoMinTime;
    }

    public void setCustomAheadIntoMinTime(int customAheadIntoMinTime) {
        this.customAheadIntoMinTime = customAheadIntoMinTime;
    }

    /**
     * Writes "" into the field on the first null read, so reading the object changes it.
     */
    public String getManageName() {
        if (manageName == null) {
            manageName = "";
        }
        return manageName;
    }

    public void setManageName(String manageName) {
        this.manageName = manageName;
    }

    public int getMeetingDataAuth() {
        return meetingDataAuth;
    }

    public void setMeetingDataAuth(int meetingDataAuth) {
        this.meetingDataAuth = meetingDataAuth;
    }

    public int getManageId() {
        return manageId;
    }

    public void setManageId(int manageId) {
        this.manageId = manageId;
    }

    public int getAllowAheadInto() {
        return allowAheadInto;
    }

    public void setAllowAheadInto(int allowAheadInto) {
        this.allowAheadInto = allowAheadInto;
    }

    public String getRepeatTypeStr() {
        if (repeatTypeStr == null) {
            repeatTypeStr = "";
        }
        return repeatTypeStr;
    }

    public void setRepeatTypeStr(String repeatTypeStr) {
        this.repeatTypeStr = repeatTypeStr;
    }

    public int getBackgroundType() {
        return backgroundType;
    }

    public void setBackgroundType(int backgroundType) {
        this.backgroundType = backgroundType;
    }

    /**
     * Same write-back rule: after the first read the field holds "" instead of null.
     */
    public String getMasterSecretKey() {
        if (masterSecretKey == null) {
            masterSecretKey = "";
        }
        return masterSecretKey;
    }

    public void setMasterSecretKey(String masterSecretKey) {
        this.masterSecretKey = masterSecretKey;
    }

    public String getLiveCoverUrl() {
        if (liveCoverUrl == null) {
            liveCoverUrl = "";
        }
        return liveCoverUrl;
    }

    public void setLiveCoverUrl(String liveCoverUrl) {
        this.liveCoverUrl = liveCoverUrl;
    }

    public String getLiveCoverSmallUrl() {
        if (liveCoverSmallUrl == null) {
            liveCoverSmallUrl = "";
        }
        return liveCoverSmallUrl;
    }

    public void setLiveCoverSmallUrl(String liveCoverSmallUrl) {
        this.liveCoverSmallUrl = liveCoverSmallUrl;
    }

    public String getMeetingLongPicture() {
        if (meetingLongPicture == null) {
            meetingLongPicture = "";
        }
        return meetingLongPicture;
    }

    public void setMeetingLongPicture(String meetingLongPicture) {
        this.meetingLongPicture = meetingLongPicture;
    }

    public String getMeetingPicture() {
        if (meetingPicture == null) {
            meetingPicture = "";
        }
        return meetingPicture;
    }

    public void setMeetingPicture(String meetingPicture) {
        this.meetingPicture = meetingPicture;
    }

    /**
     * No guard here, unlike every String getter in this class.
     */
    public TencentMeeting getTmRoomInfoVO() {
        return tmRoomInfoVO;
    }

    public void setTmRoomInfoVO(TencentMeeting tmRoomInfoVO) {
        this.tmRoomInfoVO = tmRoomInfoVO;
    }

    public int getStick() {
        return stick;
    }

    public void setStick(int stick) {
        this.stick = stick;
    }

    public String getLocalShoturl() {
        if (localShoturl == null) {
            localShoturl = "";
        }
        return localShoturl;
    }

    public void setLocalShoturl(String localShoturl) {
        this.localShoturl = localShoturl;
    }

    public long getEndTimeStamp() {
        return endTimeStamp;
    }

    public void setEndTimeStamp(long endTimeStamp) {
        this.endTimeStamp = endTimeStamp;
    }

    public long getBeginTimeStamp() {
        return beginTimeStamp;
    }

    public void setBeginTimeStamp(long beginTimeStamp) {
        this.beginTimeStamp = beginTimeStamp;
    }

    public int getOpen() {
        return open;
    }

    public void setOpen(int open) {
        this.open = open;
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

    public String getRzyRoomId() {
        if (rzyRoomId == null) {
            rzyRoomId = "";
        }
        return rzyRoomId;
    }

    public void setRzyRoomId(String rzyRoomId) {
        this.rzyRoomId = rzyRoomId;
    }

    public int getMeetingAttributes() {
        return meetingAttributes;
    }

    public void setMeetingAttributes(int meetingAttributes) {
        this.meetingAttributes = meetingAttributes;
    }

    public void setInviteButton(int inviteButton) {
        this.inviteButton = inviteButton;
    }

    public void setBeginDataTimeStr(String beginDataTimeStr) {
        this.beginDataTimeStr = beginDataTimeStr;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setDelUpdateShowFlag(int delUpdateShowFlag) {
        this.delUpdateShowFlag = delUpdateShowFlag;
    }

    public void setEndDataTimeStr(String endDataTimeStr) {
        this.endDataTimeStr = endDataTimeStr;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setMeetingName(String meetingName) {
        this.meetingName = meetingName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMeetingType(int meetingType) {
        this.meetingType = meetingType;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setRepeatType(int repeatType) {
        this.repeatType = repeatType;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public int getInviteButton() {
        return inviteButton;
    }

    /**
     * Guards null without storing it, the same as getBeginTime, getEndTime and getEndDataTimeStr
     * below.
     */
    public String getBeginDataTimeStr() {
        if (beginDataTimeStr == null) {
            return "";
        }
        return beginDataTimeStr;
    }

    public String getBeginTime() {
        if (beginTime == null) {
            return "";
        }
        return beginTime;
    }

    public int getDelUpdateShowFlag() {
        return delUpdateShowFlag;
    }

    public String getEndDataTimeStr() {
        if (endDataTimeStr == null) {
            return "";
        }
        return endDataTimeStr;
    }

    public String getEndTime() {
        if (endTime == null) {
            return "";
        }
        return endTime;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns "" rather than null for a missing room id, so callers can compare it without a null
     * check.
     */
    public String getRoomId() {
        if (roomId == null) {
            return "";
        }
        return roomId;
    }

    public String getMeetingName() {
        if (meetingName == null) {
            return "";
        }
        return meetingName;
    }

    public int getStatus() {
        return status;
    }

    public int getMeetingType() {
        return meetingType;
    }

    public int getPlatform() {
        return platform;
    }

    /**
     * Returns the raw code with no check against the values listed on the field, so any int that
     * was set is passed through.
     */
    public int getRepeatType() {
        return repeatType;
    }

    public String getTimeStr() {
        if (timeStr == null) {
            return "";
        }
        return timeStr;
    }
}
