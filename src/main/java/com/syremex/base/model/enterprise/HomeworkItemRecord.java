/*
 * Holds one homework record, made up of a title, a time string, an int score and a list of detail
 * entries, all with plain accessors.
 */
package com.syremex.base.model.enterprise;

import java.util.List;

/**
 * 作业记录
 */
public class HomeworkItemRecord {

    private String workTitle;
    private String doWorkTime;
    private int score;
    private List<WorkModelDetails> workDetails;

    public String getDoWorkTime() {
        return doWorkTime;
    }

    public void setDoWorkTime(String doWorkTime) {
        this.doWorkTime = doWorkTime;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    /**
     * Returns the list as stored, which stays null until it is set. Unlike HomeworkItem, none of
     * these getters substitute defaults.
     */
    public List<WorkModelDetails> getWorkDetails() {
        return workDetails;
    }

    public void setWorkDetails(List<WorkModelDetails> workDetails) {
        this.workDetails = workDetails;
    }

    public String getWorkTitle() {
        return workTitle;
    }

    public void setWorkTitle(String workTitle) {
        this.workTitle = workTitle;
    }
}
