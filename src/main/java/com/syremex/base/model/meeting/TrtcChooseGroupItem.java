/*
 * Holds one selectable meeting: its name, an int meetingId and a roomId, all behind plain
 * accessors.
 */
package com.syremex.base.model.meeting;

import java.io.Serializable;

public class TrtcChooseGroupItem implements Serializable {

    private String meetingName;
    private int meetingId;
    /**
     * roomId is a String here, unlike the int roomId in QuickMeetingInfo and
     * RoomIDJoinMeetingInfo, so passing it between them needs a conversion.
     */
    private String roomId;

    public String getMeetingName() {
        return meetingName;
    }

    public void setMeetingName(String meetingName) {
        this.meetingName = meetingName;
    }

    public int getMeetingId() {
        return meetingId;
    }

    public void setMeetingId(int meetingId) {
        this.meetingId = meetingId;
    }


    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
