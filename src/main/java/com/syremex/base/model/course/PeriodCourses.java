/*
 * Holds the current period's course with its begin and end dates, plus a list of earlier period
 * courses, as plain get/set data. The date getters turn null into an empty string and the list
 * getter turns null into a new empty ArrayList. Callers need no null checks for those, but
 * getCurrentPeriodCourse can still return null.
 */
package com.syremex.base.model.course;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程信息
 */
public class PeriodCourses {

    private String currentPeriodCourseBeginDate;
    private String currentPeriodCourseEndDate;
    private PeriodCourse currentPeriodCourse;
    private List<PeriodCourse> previousPeriodCourse;


    public String getCurrentPeriodCourseBeginDate() {
        return currentPeriodCourseBeginDate == null ? "" : currentPeriodCourseBeginDate;
    }

    public String getCurrentPeriodCourseEndDate() {
        return currentPeriodCourseEndDate == null ? "" : currentPeriodCourseEndDate;
    }

    public PeriodCourse getCurrentPeriodCourse() {
        return currentPeriodCourse;
    }

    /**
     * A null list yields a fresh ArrayList on each call that is not stored, so items added to it
     * are lost. Only a list passed to the setter is kept and returned as the same object.
     */
    public List<PeriodCourse> getPreviousPeriodCourse() {
        return previousPeriodCourse == null ? new ArrayList<>() : previousPeriodCourse;
    }

    public void setCurrentPeriodCourseBeginDate(String currentPeriodCourseBeginDate) {
        this.currentPeriodCourseBeginDate = currentPeriodCourseBeginDate;
    }

    public void setCurrentPeriodCourseEndDate(String currentPeriodCourseEndDate) {
        this.currentPeriodCourseEndDate = currentPeriodCourseEndDate;
    }

    public void setCurrentPeriodCourse(PeriodCourse currentPeriodCourse) {
        this.currentPeriodCourse = currentPeriodCourse;
    }

    public void setPreviousPeriodCourse(List<PeriodCourse> previousPeriodCourse) {
        this.previousPeriodCourse = previousPeriodCourse;
    }
}
