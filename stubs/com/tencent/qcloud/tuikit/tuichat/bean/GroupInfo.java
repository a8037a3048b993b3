// Stand-in for TUIChat's group chat description (GroupInfo).
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.util.List;

public class GroupInfo extends ChatInfo {
    private String groupName;
    private String groupType;
    private int joinType;
    private int memberCount;
    private boolean messageReceiveOption;
    private String notice;
    private String owner;
    private List<?> memberDetails;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * From groupType down, the fields of this stub can only be set, not read back; TUIChat's
     * GroupInfo also has getters for them.
     */
    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public void setJoinType(int joinType) {
        this.joinType = joinType;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public void setMessageReceiveOption(boolean messageReceiveOption) {
        this.messageReceiveOption = messageReceiveOption;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setMemberDetails(List<?> memberDetails) {
        this.memberDetails = memberDetails;
    }
}
