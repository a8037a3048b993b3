/*
 * Holds one calendar entry as a date string and an int study status; getBelongDate writes an empty
 * string into a null field on first read, and the status reads 0 until set.
 */
package com.syremex.base.model.course;

import java.io.Serializable;

public class CourseCalendarItem implements Serializable {

    /**
     * belongDate :
     * studyStatus : 0
     */

    private String belongDate;
    private int studyStatus;

    public String getBelongDate() {
        if (belongDate == null) {
            belongDate = "";
        }
        return belongDate;
    }

    public void setBelongDate(String belongDate) {
        this.belongDate = belongDate;
    }

    public int getStudyStatus() {
        return studyStatus;
    }

    public void setStudyStatus(int studyStatus) {
        this.studyStatus = studyStatus;
    }
}
