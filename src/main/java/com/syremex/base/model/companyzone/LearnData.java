/*
 * Carries a set of study statistics as plain ints: a day count, a duration, two rank positions and
 * three learner counts. Nothing is derived or checked here, so any unset field reads 0 and the
 * setters store negative values as given.
 */
package com.syremex.base.model.companyzone;

import java.io.Serializable;

/**
 * 学习数据实体类
 */
public class LearnData implements Serializable {
    /**
     * Because 0 is also the unset value, a reader cannot tell a real zero from a field that was
     * never filled.
     */
    private int studyDays;//学习天数
    private int studyDuration;//学习总时长
    private int studyDurationRankTop;//学习时长排名
    private int studyUserRankTop;//学习人数排行榜单前几
    private int studyUserTotal;//学习总人数
    private int todayStudyUserTotal;//今日学习人数
    private int yesterdayStudyUserTotal;//昨日学习人数

    public void setStudyDays(int studyDays) {
        this.studyDays = studyDays;
    }

    public void setStudyDuration(int studyDuration) {
        this.studyDuration = studyDuration;
    }

    public void setStudyDurationRankTop(int studyDurationRankTop) {
        this.studyDurationRankTop = studyDurationRankTop;
    }

    public void setStudyUserRankTop(int studyUserRankTop) {
        this.studyUserRankTop = studyUserRankTop;
    }

    public void setStudyUserTotal(int studyUserTotal) {
        this.studyUserTotal = studyUserTotal;
    }

    public void setTodayStudyUserTotal(int todayStudyUserTotal) {
        this.todayStudyUserTotal = todayStudyUserTotal;
    }

    public void setYesterdayStudyUserTotal(int yesterdayStudyUserTotal) {
        this.yesterdayStudyUserTotal = yesterdayStudyUserTotal;
    }

    /**
     * The getters return the stored values unchanged; no unit conversion is applied to
     * studyDuration or any other field here.
     */
    public int getStudyDays() {
        return studyDays;
    }

    public int getStudyDuration() {
        return studyDuration;
    }

    public int getStudyDurationRankTop() {
        return studyDurationRankTop;
    }

    public int getStudyUserRankTop() {
        return studyUserRankTop;
    }

    public int getStudyUserTotal() {
        return studyUserTotal;
    }

    public int getTodayStudyUserTotal() {
        return todayStudyUserTotal;
    }

    public int getYesterdayStudyUserTotal() {
        return yesterdayStudyUserTotal;
    }
}
