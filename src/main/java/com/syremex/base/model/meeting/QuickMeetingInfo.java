/*
 * Holds one meeting entry with an id, several int flags and codes, an empty flag, a cover address,
 * a begin time, a name and a room id. Every field is read and written through a plain getter and
 * setter, with no checks or derived values.
 */
package com.syremex.base.model.meeting;

import java.io.Serializable;

public class QuickMeetingInfo implements Serializable {

    private int id;
    /**
     * open, platform, repeatMeetingFlag, delUpdateShowFlag and dataSourceType are plain ints with
     * no allowed range enforced, so any value is stored.
     */
    private int open;
    private int platform;
    private int repeatMeetingFlag;
    private int delUpdateShowFlag;
    /**
     * empty is a stored flag that isEmpty returns directly without looking at any other field, so
     * it can disagree with what the other fields hold.
     */
    private boolean empty;
    /**
     * liveInnerListVO is typed String, so whatever it carries arrives as text.
     */
    private String liveInnerListVO;
    private int dataSourceType;
    private String liveCoverSquare;
    /**
     * beginTime is kept as text and never parsed here.
     */
    private String beginTime;
    private String meetingName;
    /**
     * roomId is an int here, while TrtcChooseGroupItem keeps its roomId as a String.
     */
    private int roomId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOpen() {
        return open;
    }

    public void setOpen(int open) {
        this.open = open;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public int getRepeatMeetingFlag() {
        return repeatMeetingFlag;
    }

    public void setRepeatMeetingFlag(int repeatMeetingFlag) {
        this.repeatMeetingFlag = repeatMeetingFlag;
    }

    public int getDelUpdateShowFlag() {
        return delUpdateShowFlag;
    }

    public void setDelUpdateShowFlag(int delUpdateShowFlag) {
        this.delUpdateShowFlag = delUpdateShowFlag;
    }

    public boolean isEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }

    public String getLiveInnerListVO() {
        return liveInnerListVO;
    }

    public void setLiveInnerListVO(String liveInnerListVO) {
        this.liveInnerListVO = liveInnerListVO;
    }

    public int getDataSourceType() {
        return dataSourceType;
    }

    public void setDataSourceType(int dataSourceType) {
        this.dataSourceType = dataSourceType;
    }

    public String getLiveCoverSquare() {
        return liveCoverSquare;
    }

    public void setLiveCoverSquare(String liveCoverSquare) {
        this.liveCoverSquare = liveCoverSquare;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getMeetingName() {
        return meetingName;
    }

    public void setMeetingName(String meetingName) {
        this.meetingName = meetingName;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

}
