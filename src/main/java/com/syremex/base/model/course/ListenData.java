/*
 * Carries a learner's listening and study statistics: consecutive-day and joined-day counts, a
 * follower count, today's and total study duration, and registration and system times kept as
 * strings. The getters for the two time strings return an empty string in place of null. Every
 * numeric field is zero until it is set.
 */
package com.syremex.base.model.course;

public class ListenData {
    private int continueStudyDays;
    private String registerTime;// 报名时间
    private String systemTime;// 系统时间
    private int fansTotal;// 粉丝数
    private int joinDays;// 加入天数
    private int todayStudyDuration;// 今日已学时长
    private int totalStudyDuration;// 累计学习时长

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public void setSystemTime(String systemTime) {
        this.systemTime = systemTime;
    }

    /**
     * Times are kept as unparsed strings, so any comparison or date math falls to callers. Callers
     * get an empty string rather than null when a time is unset.
     */
    public String getRegisterTime() {
        return registerTime == null ? "" : registerTime;
    }

    public String getSystemTime() {
        return systemTime == null ? "" : systemTime;
    }

    public void setFansTotal(int fansTotal) {
        this.fansTotal = fansTotal;
    }

    public void setJoinDays(int joinDays) {
        this.joinDays = joinDays;
    }

    public void setTodayStudyDuration(int todayStudyDuration) {
        this.todayStudyDuration = todayStudyDuration;
    }

    public void setTotalStudyDuration(int totalStudyDuration) {
        this.totalStudyDuration = totalStudyDuration;
    }

    public int getFansTotal() {
        return fansTotal;
    }

    public int getJoinDays() {
        return joinDays;
    }

    public int getTodayStudyDuration() {
        return todayStudyDuration;
    }

    public int getTotalStudyDuration() {
        return totalStudyDuration;
    }

    public int getContinueStudyDays() {
        return continueStudyDays;
    }

    public void setContinueStudyDays(int continueStudyDays) {
        this.continueStudyDays = continueStudyDays;
    }
}
