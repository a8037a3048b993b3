/*
 * Pairs an int id with an int roomId. Both default to 0, and nothing here links or checks them.
 */
package com.syremex.base.model.meeting;

import java.io.Serializable;

public class RoomIDJoinMeetingInfo implements Serializable {

    private int id;
    private int roomId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

}
