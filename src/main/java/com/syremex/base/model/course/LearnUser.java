/*
 * Holds three int fields and one full-name text, and is Serializable with only primitive and
 * String fields.
 */
package com.syremex.base.model.course;

import java.io.Serializable;

public class LearnUser implements Serializable {

    private int sameClassesFlag;
    private String userFullName;
    private int userId;
    private int duration;

    public int getDuration() {
        return duration;
    }

    public int getSameClassesFlag() {
        return sameClassesFlag;
    }

    /**
     * Yields "" for a null name but keeps the field null; the int fields read 0 until set.
     */
    public String getUserFullName() {
        return userFullName==null?"":userFullName;
    }

    public int getUserId() {
        return userId;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setSameClassesFlag(int sameClassesFlag) {
        this.sameClassesFlag = sameClassesFlag;
    }

    public void setUserFullName(String userFullName) {
        this.userFullName = userFullName;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
