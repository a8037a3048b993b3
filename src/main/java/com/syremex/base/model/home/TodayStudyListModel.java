/*
 * Pairs one TodayCourseModel and one TodayMeetingModel with an int dataType for an item of the
 * home page's today study list. Nothing here ties dataType to which reference is filled, so either
 * reference may be null and should be checked before use.
 */
package com.syremex.base.model.home;

/**
 * 首页今日学习实体类
 */
public class TodayStudyListModel {
    private TodayCourseModel todayCourse;//今日课程
    private TodayMeetingModel todayMeeting;//今日会议
    private int dataType;//数据类型


    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public TodayCourseModel getTodayCourse() {
        return todayCourse;
    }

    public void setTodayCourse(TodayCourseModel todayCourse) {
        this.todayCourse = todayCourse;
    }

    public TodayMeetingModel getTodayMeeting() {
        return todayMeeting;
    }

    public void setTodayMeeting(TodayMeetingModel todayMeeting) {
        this.todayMeeting = todayMeeting;
    }
}
