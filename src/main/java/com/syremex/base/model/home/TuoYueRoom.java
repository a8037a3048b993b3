/*
 * Holds one room or meeting record as plain fields with getters and setters. It does no validation
 * and computes no derived values. Setters store whatever they receive, and the int fields read 0
 * until set.
 */
package com.syremex.base.model.home;

public class TuoYueRoom {

    private int id;
    private String liveNo;
    private String meetingName;
    private String meetingExplain;
    private int openPassword;
    private String date;
    private String beginTime;
    private String endTime;
    private String dayOfWeek;
    private String monthDay;
    private String partTime;
    /**
     * Plain int like id and openPassword, so it reads 0 until setMeetingStatus is called.
     */
    private int meetingStatus;



    public int getMeetingStatus () {
        return meetingStatus;
    }

    public String getBeginTime() {
        // A null field is replaced by "" and written back, so reading has a side effect: after the
        // first get, the field itself is no longer null. A later set with null brings null back
        // only until the next read. The date, time, name and text getters below follow the same
        // pattern.
        if (beginTime == null) {
            beginTime = "";
        }
        return beginTime;
    }

    public String getDate() {
        if (date == null) {
            date = "";
        }
        return date;
    }

    public String getDayOfWeek() {
        if (dayOfWeek == null) {
            dayOfWeek = "";
        }
        return dayOfWeek;
    }

    public String getEndTime() {
        if (endTime == null) {
            endTime = "";
        }
        return endTime;
    }

    public int getId() {
        return id;
    }

    /**
     * No null check here, unlike the other String getters: this returns null if setLiveNo was
     * never called or was given null.
     */
    public String getLiveNo() {
        return liveNo;
    }

    public String getMeetingExplain() {
        if (meetingExplain == null) {
            meetingExplain = "";
        }
        return meetingExplain;
    }

    public String getMeetingName() {
        if (meetingName == null) {
            meetingName = "";
        }
        return meetingName;
    }

    public String getMonthDay() {
        if (monthDay == null) {
            monthDay = "";
        }
        return monthDay;
    }

    public int getOpenPassword() {
        return openPassword;
    }

    public String getPartTime() {
        if (partTime == null) {
            partTime = "";
        }
        return partTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDayOfWeek(String dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLiveNo(String liveNo) {
        this.liveNo = liveNo;
    }

    public void setMeetingExplain(String meetingExplain) {
        this.meetingExplain = meetingExplain;
    }

    public void setMeetingName(String meetingName) {
        this.meetingName = meetingName;
    }

    public void setMonthDay(String monthDay) {
        this.monthDay = monthDay;
    }

    public void setOpenPassword(int openPassword) {
        this.openPassword = openPassword;
    }

    public void setPartTime(String partTime) {
        this.partTime = partTime;
    }

    public void setMeetingStatus(int meetingStatus) {
        this.meetingStatus = meetingStatus;
    }
}
