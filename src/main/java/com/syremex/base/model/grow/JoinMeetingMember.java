/*
 * Records one user's entry for a meeting: a row id, the user id, an int status with a text reason,
 * display names and an update time kept as an unparsed string. Every accessor stores or returns
 * the value unchanged, so nothing checks that status and reason agree.
 */
package com.syremex.base.model.grow;

import java.io.Serializable;

public class JoinMeetingMember implements Serializable {

    /**
     * Separate from userId; the two are set independently and may differ.
     */
    private int id;
    private int userId;
    private int status;
    private String username;
    private String updateTime;
    private String prefName;
    private String reason;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getPrefName() {
        return prefName;
    }

    public void setPrefName(String prefName) {
        this.prefName = prefName;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

}
