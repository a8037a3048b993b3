/*
 * Groups three lists of TodayStudy entries, for meetings, today and recent study, each filled by
 * its own setter. A null list reads as a new empty ArrayList that is built afresh on every call
 * and never stored. Items added to that returned list are therefore lost; call the setter first to
 * keep them.
 */
package com.syremex.base.model.home;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Learning implements Serializable {
    private List<TodayStudy> meetingStudy;
    private List<TodayStudy> todayStudy;
    private List<TodayStudy> recentStudy;

    public void setMeetingStudy(List<TodayStudy> meetingStudy) {
        this.meetingStudy = meetingStudy;
    }

    public List<TodayStudy> getMeetingStudy() {
        if (this.meetingStudy == null) {
            return new ArrayList<>();
        }
        return meetingStudy;
    }

    public void setTodayStudy(List<TodayStudy> todayStudy) {
        this.todayStudy = todayStudy;
    }

    public void setRecentStudy(List<TodayStudy> recentStudy) {
        this.recentStudy = recentStudy;
    }

    public List<TodayStudy> getTodayStudy() {
        if (this.todayStudy == null) {
            return new ArrayList<>();
        }
        return todayStudy;
    }

    public List<TodayStudy> getRecentStudy() {
        if (this.recentStudy == null) {
            return new ArrayList<>();
        }
        return recentStudy;
    }
}
