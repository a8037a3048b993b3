/*
 * Holds the data for one cloud video meeting room as serializable fields. Most string getters turn
 * null into "" on return without changing the field. getTmRoomId is the exception and returns the
 * field as stored. Setters accept any value unchecked.
 */
package com.syremex.base.model.meeting;

import java.io.Serializable;

/**
 * 腾讯云会议信息
 */
public class TencentMeeting implements Serializable {
    /**
     * 背景图片url
     */
    private String backgroundPicture;
    /**
     * 会议结束时间
     */
    private String endTime;
    /**
     * 房间标题
     */
    private String roomName;
    /**
     * 会议开始时间
     */
    private String startTime;
    /**
     * 会议状态：0-未开始，1-进行中，2-已结束
     */
    private int status;
    /**
     * 腾讯视频会议房间号
     */
    private String tmRoomId;
    /**
     * 参会地址
     */
    private String tmRoomUrl;

    public void setBackgroundPicture(String backgroundPicture) {
        this.backgroundPicture = backgroundPicture;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTmRoomId(String tmRoomId) {
        this.tmRoomId = tmRoomId;
    }

    public void setTmRoomUrl(String tmRoomUrl) {
        this.tmRoomUrl = tmRoomUrl;
    }

    /**
     * The "" exists only in the returned value; the field stays null, so serialization still
     * carries null.
     */
    public String getBackgroundPicture() {
        return backgroundPicture==null?"":backgroundPicture;
    }

    public String getEndTime() {
        return endTime==null?"":endTime;
    }

    public String getRoomName() {
        return roomName==null?"":roomName;
    }

    public String getStartTime() {
        return startTime==null?"":startTime;
    }

    /**
     * Reads 0 if never set, which matches the value for a meeting that has not started.
     */
    public int getStatus() {
        return status;
    }

    /**
     * Unlike the other string getters, this passes null straight through, so callers must
     * null-check the room id.
     */
    public String getTmRoomId() {
        return tmRoomId;
    }

    public String getTmRoomUrl() {
        return tmRoomUrl==null?"":tmRoomUrl;
    }
}
