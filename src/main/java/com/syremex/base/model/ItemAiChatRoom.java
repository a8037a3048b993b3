/*
 * Carries a chat room's group id, room name and introduction as three string fields with plain
 * getters and setters; none is checked, so each may be null.
 */
package com.syremex.base.model;

import java.io.Serializable;

public class ItemAiChatRoom implements Serializable {

    private String groupId;
    private String roomName;
    private String introduction;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

}
