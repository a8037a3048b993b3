/*
 * Plain record of one group member entry whose string getters return an empty string for null;
 * unlike the other models shown, it is not Serializable.
 */
package com.syremex.audiobase.model;

public class GroupApplyItem {
    private int memberId;
    private String memberName;
    /**
     * The role is held as a string, so comparisons must use string values such as "1", not ints.
     */
    private String memberRole; //成员角色（1管理员 2群主 3普通成员）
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

    public String getMemberName() { return memberName == null ? "" : memberName; }

    public String getMemberRole() {
        return memberRole == null ? "" : memberRole;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getPhone() {
        return phone == null?"":phone;
    }
}
