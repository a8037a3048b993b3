/*
 * Holds a chat entry's time, group id, name, comment and tip type as plain mutable fields. The
 * string getters return an empty string in place of null, even after a setter stores null. time
 * and tipType start at 0.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

public class ChatBean  {

    private long time;
    private String groupId;
    private String name;
    private int tipType;
    private String comment;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getGroupId() {
        return groupId == null ? "" : groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public int getTipType() {
        return tipType;
    }

    public void setTipType(int tipType) {
        this.tipType = tipType;
    }
    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getComment() {
        return comment == null ? "" : comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
