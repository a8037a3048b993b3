/*
 * Carries one homework entry, made up of a title, a time string, an int score and a list of detail
 * items, each set and read through its accessors.
 */
package com.syremex.base.model.enterprise;

import java.io.Serializable;
import java.util.List;

public class HomeworkItem implements Serializable {

    private String workTitle;
    private String doWorkTime;
    private int score;
    private List<HomeworkItemChild> workDetails;

    public String getWorkTitle() {
        // Replaces a null title with an empty string in the field itself, so later reads and
        // serialization see the empty string, not null.
        if (workTitle == null) {
            workTitle = "";
        }
        return workTitle;
    }

    public void setWorkTitle(String workTitle) {
        this.workTitle = workTitle;
    }

    public String getDoWorkTime() {
        if (doWorkTime == null) {
            doWorkTime = "";
        }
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

    public List<HomeworkItemChild> getWorkDetails() {
        return workDetails;
    }

    public void setWorkDetails(List<HomeworkItemChild> workDetails) {
        this.workDetails = workDetails;
    }
}
