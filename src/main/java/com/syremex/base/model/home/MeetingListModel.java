/*
 * Plain data holder for one meeting entry: id, name, description, type, platform, status, room
 * identifiers, booking state and count, and the begin, end and early-entry times. Times are kept
 * as strings, with raw and converted forms in separate fields that the class does not keep in
 * step. Every accessor reads or writes its field directly, with no checks or defaults.
 */
package com.syremex.base.model.home;

public class MeetingListModel {
    //会议id
    private int id;
    //提前进入开始时间
    private String aheadIntoBeginTime;
    //  提前进入结束时间
    private String aheadIntoEndTime;
    //会议是否允许提前进入
    private int allowAheadInto;
    //转换后的开始时间
    private String beginDataTimeStr;
    //开始时间
    private String beginTime;
    //预约状态
    private int bookStatus;
    /**
     * Stored apart from bookStatus; setting one does not change the other, and no bounds are
     * applied.
     */
    private int bookUserCount;
    //课程表id
    private int courseTimetableId;
    /**
     * An int stored as given; nothing here derives it from, or checks it against, allowAheadInto
     * or the early-entry time strings.
     */
    private int customAheadIntoMinTime;
    //会议简介
    private String description;
    //结束时间转换
    private String endDataTimeStr;
    //	 结束时间
    private String endTime;
    //会议属性
    private int meetingAttributes;
    //会议名称
    private String meetingName;
    //会议类型
    private int meetingType;
    //会议平台
    private int platform;
    //房间号
    private String roomId;
    /**
     * Kept next to roomId and set separately; neither getter falls back to the other when its own
     * field is null.
     */
    private String rzyRoomId;
    //会议状态
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAheadIntoBeginTime() {
        return aheadIntoBeginTime;
    }

    public void setAheadIntoBeginTime(String aheadIntoBeginTime) {
        this.aheadIntoBeginTime = aheadIntoBeginTime;
    }

    public String getAheadIntoEndTime() {
        return aheadIntoEndTime;
    }

    public void setAheadIntoEndTime(String aheadIntoEndTime) {
        this.aheadIntoEndTime = aheadIntoEndTime;
    }

    /**
     * Held as an int rather than a boolean and not limited to 0 or 1; the early-entry getters
     * return their strings whatever this holds.
     */
    public int getAllowAheadInto() {
        return allowAheadInto;
    }

    public void setAllowAheadInto(int allowAheadInto) {
        this.allowAheadInto = allowAheadInto;
    }

    /**
     * Returns the converted string exactly as set; it is not computed from beginTime, so the two
     * can disagree if only one was updated.
     */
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

    public int getBookStatus() {
        return bookStatus;
    }

    public void setBookStatus(int bookStatus) {
        this.bookStatus = bookStatus;
    }

    public int getBookUserCount() {
        return bookUserCount;
    }

    public void setBookUserCount(int bookUserCount) {
        this.bookUserCount = bookUserCount;
    }

    public int getCourseTimetableId() {
        return courseTimetableId;
    }

    public void setCourseTimetableId(int courseTimetableId) {
        this.courseTimetableId = courseTimetableId;
    }

    public int getCustomAheadIntoMinTime() {
        return customAheadIntoMinTime;
    }

    public void setCustomAheadIntoMinTime(int customAheadIntoMinTime) {
        this.customAheadIntoMinTime = customAheadIntoMinTime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Like getBeginDataTimeStr, this is stored independently and is not derived from endTime.
     */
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

    public int getMeetingAttributes() {
        return meetingAttributes;
    }

    public void setMeetingAttributes(int meetingAttributes) {
        this.meetingAttributes = meetingAttributes;
    }

    public String getMeetingName() {
        return meetingName;
    }

    public void setMeetingName(String meetingName) {
        this.meetingName = meetingName;
    }

    public int getMeetingType() {
        return meetingType;
    }

    public void setMeetingType(int meetingType) {
        this.meetingType = meetingType;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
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

    /**
     * Returns the raw status code as set; this class does not relate it to the begin or end times.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
