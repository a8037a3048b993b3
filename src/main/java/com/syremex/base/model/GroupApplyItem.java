/*
 * Holds one group member entry: member id, name, role, group id and phone. Setters store values
 * unchanged. The string getters return "" when a field is null, and the int ids read 0 when never
 * set.
 */
package com.syremex.base.model;

public class GroupApplyItem {
    private int memberId;
    private String memberName;
    private String memberRole;
    private int groupId;
    private String phone;

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMemberRole(String memberRole) {
        this.memberRole = memberRole;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        if (memberName == null) {
            return "";
        }
        return memberName;
    }

    public String getMemberRole() {
        if (memberRole == null) {
            return "";
        }
        return memberRole;
    }

    public int getGroupId() {
        return groupId;
    }

    /**
     * An unset phone reads as "", so an isEmpty check covers both absent and empty values.
     */
    public String getPhone() {
        if (phone == null) {
            return "";
        }
        return phone;
    }
}
