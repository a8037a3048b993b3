/*
 * Carries the values of a command record: a command code, the operating user id, a user id, a user
 * id list, a name, a role, a random value, a share-screen voice value and a timestamp. Setters
 * store values as passed and getters return them as stored. The exceptions are the list and name
 * getters, which give empty values in place of null.
 */
package com.syremex.trtcbase.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommandBack implements Serializable {
    private int command;
    private int operateUserId;
    private int random;
    private int shareScreenVoice;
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
        // When the field is null, each call returns a fresh empty list that is not stored, so
        // elements added to it are lost; use setUserIdList to keep a list.
        return userIdList==null?new ArrayList<Integer>():userIdList;
    }

    public String getUserName() {
        return userName==null?"":userName;
    }

    public int getUserRole() {
        return userRole;
    }
}
