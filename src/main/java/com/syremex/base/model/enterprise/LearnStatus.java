/*
 * Holds three int learning figures, a course count, a day count and a score, each set and read on
 * its own. Any field never set reads as 0.
 */
package com.syremex.base.model.enterprise;

/**
 * 企业
 * 学习状态
 */
public class LearnStatus {


    /**
     * courseNum : 0
     * learnDays : 0
     * learnScore : 0
     */

    private int courseNum;
    private int learnDays;
    private int learnScore;

    public void setCourseNum(int courseNum) {
        this.courseNum = courseNum;
    }

    public void setLearnDays(int learnDays) {
        this.learnDays = learnDays;
    }

    public void setLearnScore(int learnScore) {
        this.learnScore = learnScore;
    }

    public int getCourseNum() {
        return courseNum;
    }

    public int getLearnDays() {
        return learnDays;
    }

    public int getLearnScore() {
        return learnScore;
    }
}
