/*
 * Serializable record of a command message: the command code, the acting user id, the target user
 * id and a list of ids, a timestamp, a role and a share-screen voice value. Getters return the
 * stored values, except that a null userIdList becomes a new empty list and a null userName
 * becomes an empty string.
 */
package com.syremex.audiobase.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommandBack implements Serializable {
    private int command;
    private int operateUserId;
    private int random;
    private int shareScreenVoice;
    /**
     * The only long field; the other numeric fields are int.
     */
    private long timestamp;
    private int userId;
    private List<Integer> userIdList;
    private String userName;
    private int userRole;

    public void setCommand(int command) {
        this.command = command;
    }

    public void setOperateUserId(int operateUserId) {
        this.operateUserId = operateUserId;
    }

    public void setRandom(int random) {
        this.random = random;
    }

    public void setShareScreenVoice(int shareScreenVoice) {
        this.shareScreenVoice = shareScreenVoice;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserIdList(List<Integer> userIdList) {
        this.userIdList = userIdList;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }

    public int getCommand() {
        return command;
    }

    public int getOperateUserId() {
        return operateUserId;
    }

    public int getRandom() {
        return random;
    }

    public int getShareScreenVoice() {
        return shareScreenVoice;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getUserId() {
        return userId;
    }

    public List<Integer> getUserIdList() {
        // The empty list is created on each call and not stored, so anything added to it is lost.
        return userIdList == null ? new ArrayList<>() : userIdList;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public int getUserRole() {
        return userRole;
    }
}
