package com.syremex.base.trtc.bean;

import java.io.Serializable;

/**
 * One pending request to the host (command 22 to speak, 25 to open the camera): who asked, the
 * request id the answer refers to, and the text shown under the name.
 */
public class ItemApply implements Serializable {

    private int id;
    private int userId;
    private String userName;
    private int command;
    private String tips;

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

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getCommand() {
        return command;
    }

    public void setCommand(int command) {
        this.command = command;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    /**
     * One request per user and command: "userId_command".
     */
    public String getTag() {
        return userId + "_" + command;
    }
}
