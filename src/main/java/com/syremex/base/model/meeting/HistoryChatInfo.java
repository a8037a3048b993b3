/*
 * Holds one past chat message: sender id and name, a time, a type, the content, and a file name
 * and size. All are passed through plain accessors.
 */
package com.syremex.base.model.meeting;

import java.io.Serializable;

public class HistoryChatInfo implements Serializable {

    private int userId;
    private String userName;
    /**
     * msgTime is a long, so unlike the other numeric fields here it can hold values beyond the int
     * range; this class does not fix its unit.
     */
    private long msgTime;
    private int msgType;
    private String msgContent;
    private String fileName;
    /**
     * fileSize is an int, so it tops out at Integer.MAX_VALUE.
     */
    private int fileSize;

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

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getFileSize() {
        return fileSize;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

}
