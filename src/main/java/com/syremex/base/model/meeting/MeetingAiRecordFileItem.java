/*
 * Holds one AI-recorded meeting file with its URL, meeting name, room ids and three time strings,
 * and it is Serializable. Every String getter returns "" in place of null, and id is an int that
 * reads 0 when unset.
 */
package com.syremex.base.model.meeting;

import java.io.Serializable;

/**
 * 会议AI录制文件实体类
 */
public class MeetingAiRecordFileItem implements Serializable {
    /**
     * No serialVersionUID is declared, so Java serialization computes one from the class shape,
     * and adding or changing fields changes it.
     */
    private String fileUrl;
    /**
     * beginTime, beginTimeDate and startTime are three separate strings; none is derived from
     * another, so each must be set on its own.
     */
    private String beginTime;
    private String beginTimeDate;
    private int id;
    private String meetingName;//会议名称
    private String rzyRoomId;
    private String roomId;
    private String startTime;

    public String getStartTime() {
        return startTime == null ? "" : startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMeetingName() {
        return meetingName == null ? "" : meetingName;
    }

    public void setMeetingName(String meetingName) {
        this.meetingName = meetingName;
    }

    public String getRzyRoomId() {
        return rzyRoomId == null ? "" : rzyRoomId;
    }

    public void setRzyRoomId(String rzyRoomId) {
        this.rzyRoomId = rzyRoomId;
    }

    public String getRoomId() {
        return roomId == null ? "" : roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getFileUrl() {
        return fileUrl == null ? "" : fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getBeginTime() {
        return beginTime == null ? "" : beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getBeginTimeDate() {
        return beginTimeDate == null ? "" : beginTimeDate;
    }

    public void setBeginTimeDate(String beginTimeDate) {
        this.beginTimeDate = beginTimeDate;
    }
}
