/*
 * Groups RepeatDetailList entries under year and month strings; MeetingDetailInfo holds a list of
 * these groups. Setters return this so they can be chained.
 */
package com.syremex.base.model.meeting;

import java.io.Serializable;
import java.util.ArrayList;

class RepeatGroupList implements Serializable {

    private String monthTime;
    private ArrayList<RepeatDetailList> repeatDetailList;
    private String yearTime;

    public String getMonthTime() {
        return monthTime;
    }

    public RepeatGroupList setMonthTime(String monthTime) {
        this.monthTime = monthTime;
        return this;
    }

    /**
     * Returns the stored list itself, or null if unset; edits through it change this group.
     */
    public ArrayList<RepeatDetailList> getRepeatDetailList() {
        return repeatDetailList;
    }

    public RepeatGroupList setRepeatDetailList(ArrayList<RepeatDetailList> repeatDetailList) {
        this.repeatDetailList = repeatDetailList;
        return this;
    }

    public String getYearTime() {
        return yearTime;
    }

    public RepeatGroupList setYearTime(String yearTime) {
        this.yearTime = yearTime;
        return this;
    }
}
