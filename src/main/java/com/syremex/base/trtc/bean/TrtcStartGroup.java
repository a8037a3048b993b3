/*
 * Serializable bean holding group-session settings: one long begin time and five int values. Each
 * value has a plain getter and setter with no validation, and every field defaults to Java's zero
 * until set. Nothing here computes or links the values, so their units and meaning are decided by
 * the code that fills and reads them. No serialVersionUID is declared, so renaming, adding or
 * retyping a field changes the default serialized form.
 */
package com.syremex.base.trtc.bean;

import java.io.Serializable;

public class TrtcStartGroup implements Serializable {
    private long groupBeginTime;
    private int groupMemberLeave;
    private int groupMemberSelect;
    private int groupMemberReturnMeeting;
    private int groupAutoEndTime;
    private int groupTimeReturnMeeting;

    public long getGroupBeginTime() {
        return groupBeginTime;
    }

    public void setGroupBeginTime(long groupBeginTime) {
        this.groupBeginTime = groupBeginTime;
    }

    public int getGroupMemberLeave() {
        return groupMemberLeave;
    }

    public void setGroupMemberLeave(int groupMemberLeave) {
        this.groupMemberLeave = groupMemberLeave;
    }

    public int getGroupMemberSelect() {
        return groupMemberSelect;
    }

    public void setGroupMemberSelect(int groupMemberSelect) {
        this.groupMemberSelect = groupMemberSelect;
    }

    public int getGroupMemberReturnMeeting() {
        return groupMemberReturnMeeting;
    }

    public void setGroupMemberReturnMeeting(int groupMemberReturnMeeting) {
        this.groupMemberReturnMeeting = groupMemberReturnMeeting;
    }

    public int getGroupAutoEndTime() {
        return groupAutoEndTime;
    }

    public void setGroupAutoEndTime(int groupAutoEndTime) {
        this.groupAutoEndTime = groupAutoEndTime;
    }

    public int getGroupTimeReturnMeeting() {
        return groupTimeReturnMeeting;
    }

    public void setGroupTimeReturnMeeting(int groupTimeReturnMeeting) {
        this.groupTimeReturnMeeting = groupTimeReturnMeeting;
    }
}
