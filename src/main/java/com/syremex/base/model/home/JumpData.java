/*
 * Carries the ids a caller needs to jump into a course, timetable, meeting room or web page, along
 * with study totals and a course-permission flag. The fields are independent values with no
 * derived state. Unset ints read as 0 and the flag as false, and only getRoomId and getH5Url guard
 * against null.
 */
package com.syremex.base.model.home;

import java.io.Serializable;

public class JumpData implements Serializable {
    private int courseId;
    private int courseTimetableId;
    private int meetingId;
    private String roomId;
    private String h5Url;
    private int companyId;
    /**
     * The counters below are stored and returned unchanged, with no clamping, so negative values
     * pass straight through.
     */
    private int courseTotal;   //已学完课程总课次数
    private int todayAllTotal;    //今日学习完成课次
    private int todayPlayDuration; //今日播放时长
    private int todayStudyTotal;
    /**
     * A primitive boolean, so an object that never had it set reads the same as an explicit false.
     */
    private boolean anyCourseAuthUser;//是否含有课程权限
    public int getCourseTotal() {
        return courseTotal;
    }

    public void setCourseTotal(int courseTotal) {
        this.courseTotal = courseTotal;
    }

    public int getTodayAllTotal() {
        return todayAllTotal;
    }

    public void setTodayAllTotal(int todayAllTotal) {
        this.todayAllTotal = todayAllTotal;
    }

    public int getTodayPlayDuration() {
        return todayPlayDuration;
    }

    public void setTodayPlayDuration(int todayPlayDuration) {
        this.todayPlayDuration = todayPlayDuration;
    }

    public int getTodayStudyTotal() {
        return todayStudyTotal;
    }

    public void setTodayStudyTotal(int todayStudyTotal) {
        this.todayStudyTotal = todayStudyTotal;
    }

    public void setAnyCourseAuthUser(boolean anyCourseAuthUser) {
        this.anyCourseAuthUser = anyCourseAuthUser;
    }

    public boolean isAnyCourseAuthUser() {
        return anyCourseAuthUser;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setCourseTimetableId(int courseTimetableId) {
        this.courseTimetableId = courseTimetableId;
    }

    public void setMeetingId(int meetingId) {
        this.meetingId = meetingId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public int getCourseId() {
        return courseId;
    }

    public int getCourseTimetableId() {
        return courseTimetableId;
    }

    public int getMeetingId() {
        return meetingId;
    }

    /**
     * Returns "" for a null room id without storing it, so the field itself stays null.
     */
    public String getRoomId() {
        if (roomId == null) {
            return "";
        }
        return roomId;
    }

    /**
     * Same null rule as getRoomId; an empty result cannot be told apart from a URL that was set to
     * "".
     */
    public String getH5Url() {
        if (h5Url == null) {
            return "";
        }
        return h5Url;
    }

    public int getCompanyId() {
        return companyId;
    }
}
