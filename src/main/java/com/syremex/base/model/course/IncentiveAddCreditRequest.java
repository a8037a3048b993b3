/*
 * Holds the four values of a credit-change request as a plain mutable bean: an amount, a course
 * id, an event code and a user id, each set and read with no checks.
 */
package com.syremex.base.model.course;

import java.io.Serializable;

public class IncentiveAddCreditRequest implements Serializable {

    /**
     * Any int is accepted, including zero or a negative value, because the setter does no range
     * check.
     */
    private int changeAmount;
    private int courseId;
    private String eventCode;
    private int userId;

    public int getChangeAmount() {
        return changeAmount;
    }

    public void setChangeAmount(int changeAmount) {
        this.changeAmount = changeAmount;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public String getEventCode() {
        return eventCode;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

}
