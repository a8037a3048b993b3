// Stand-in for the forked TIMCommon's message custom data (MessageCustomData): the room fields merged into a message's cloud custom data.
package com.tencent.qcloud.tuikit.timcommon.bean;

import java.io.Serializable;

public class MessageCustomData implements Serializable {
    private String roomId;
    private int businessType;
    private int courseTimetableId;
    private String userName;
    private String groupID;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public int getCourseTimetableId() {
        return courseTimetableId;
    }

    public void setCourseTimetableId(int courseTimetableId) {
        this.courseTimetableId = courseTimetableId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }
}
