/*
 * Describes one member of a group, with ids, role, validity, join and exit times, phone and a link
 * key, and is passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor form a pair that must stay in step: sixteen values (three ints, twelve strings, one
 * int) written and read in the same order. The role checks compare the raw memberRole field
 * against fixed codes. The String getters turn null into "", and getPhone and getCountryCode also
 * save that "" back into the field.
 */
package com.syremex.base.model.group;

import android.os.Parcel;
import android.os.Parcelable;

public class GroupMemberListItem implements Parcelable {

    private int id;
    private int groupId;
    private int memberId;
    private String memberName;
    private String memberRole;
    private String memberIsValid;
    private String memberOperCode;
    private String memberApplyTime;
    private String memberJoinTime;
    private String memberTransferTime;
    private String memberExitTime;
    private String createTime;
    private String updateTime;
    private String recStatus;
    private String phone;//手机号
    private int link;//关联表key

    private String countryCode;//国家代码

    public String getCountryCode() {
        if(countryCode == null) {
            countryCode = "";
        }
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public int getLink() {
        return link;
    }

    public void setLink(int link) {
        this.link = link;
    }

    /**
     * Writes "" back into the field on the first call, unlike most String getters here, so a later
     * writeToParcel sends "" rather than null for phone.
     */
    public String getPhone() {
        if(phone == null) {
            phone = "";
        }
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Rebuilds an item from a parcel produced by writeToParcel. Each read must match the type and
     * position of the matching write, because Parcel values carry no names; one mismatch shifts
     * every later field.
     */
    protected GroupMemberListItem(Parcel in) {
        id = in.readInt();
        groupId = in.readInt();
        memberId = in.readInt();
        memberName = in.readString();
        memberRole = in.readString();
        memberIsValid = in.readString();
        memberOperCode = in.readString();
        memberApplyTime = in.readString();
        memberJoinTime = in.readString();
        memberTransferTime = in.readString();
        memberExitTime = in.readString();
        createTime = in.readString();
        updateTime = in.readString();
        recStatus = in.readString();
        // phone and link are read last, matching their place at the end of writeToParcel.
        phone = in.readString();
        link = in.readInt();
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMemberRole(String memberRole) {
        this.memberRole = memberRole;
    }

    public void setMemberIsValid(String memberIsValid) {
        this.memberIsValid = memberIsValid;
    }

    public void setMemberOperCode(String memberOperCode) {
        this.memberOperCode = memberOperCode;
    }

    public void setMemberApplyTime(String memberApplyTime) {
        this.memberApplyTime = memberApplyTime;
    }

    public void setMemberJoinTime(String memberJoinTime) {
        this.memberJoinTime = memberJoinTime;
    }

    public void setMemberTransferTime(String memberTransferTime) {
        this.memberTransferTime = memberTransferTime;
    }

    public void setMemberExitTime(String memberExitTime) {
        this.memberExitTime = memberExitTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setRecStatus(String recStatus) {
        this.recStatus = recStatus;
    }

    public int getId() {
        return this.id;
    }

    public int getGroupId() {
        return this.groupId;
    }

    public int getMemberId() {
        return this.memberId;
    }

    public String getMemberName() {
        return this.memberName == null ? "" : memberName;
    }

    public String getMemberRole() {
        return memberRole == null ? "" : memberRole;
    }

    public String getMemberIsValid() {
        return this.memberIsValid == null ? "" : memberIsValid;
    }

    public String getMemberOperCode() {
        return this.memberOperCode == null ? "" : memberOperCode;
    }

    public String getMemberApplyTime() {
        return this.memberApplyTime == null ? "" : memberApplyTime;
    }

    public String getMemberJoinTime() {
        return this.memberJoinTime == null ? "" : memberJoinTime;
    }

    public String getMemberTransferTime() {
        return this.memberTransferTime == null ? "" : memberTransferTime;
    }

    public String getMemberExitTime() {
        return this.memberExitTime == null ? "" : memberExitTime;
    }

    public String getCreateTime() {
        return this.createTime == null ? "" : createTime;
    }

    public String getUpdateTime() {
        return this.updateTime == null ? "" : updateTime;
    }

    public String getRecStatus() {
        return this.recStatus == null ? "" : recStatus;
    }

    /**
     * Android requires a public static CREATOR field on every Parcelable. It unparcels single
     * items through the Parcel constructor and allocates typed arrays for array unparceling.
     */
    public static final Creator<GroupMemberListItem> CREATOR = new Creator<GroupMemberListItem>() {
        @Override
        public GroupMemberListItem createFromParcel(Parcel in) {
            return new GroupMemberListItem(in);
        }

        @Override
        public GroupMemberListItem[] newArray(int size) {
            return new GroupMemberListItem[size];
        }
    };

    public static Creator<GroupMemberListItem> getCREATOR() {
        return CREATOR;
    }

    /**
     * Each role check matches memberRole against one code: "3" here, "2" for isDisciplineMember
     * and "0" for isGrouper. A null role makes all three false, and a role can satisfy at most one
     * of them because the codes differ.
     */
    public boolean isStudyMember() {
        return (memberRole != null && memberRole.equals("3"));
    }

    public boolean isDisciplineMember() {
        return (memberRole != null && memberRole.equals("2"));
    }

    public boolean isGrouper() {
        return (memberRole != null && memberRole.equals("0"));
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored. Strings may be null: Parcel.writeString stores null and
     * readString returns it as null, so the getters still apply their "" fallback after
     * unparceling.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeInt(groupId);
        parcel.writeInt(memberId);
        parcel.writeString(memberName);
        parcel.writeString(memberRole);
        parcel.writeString(memberIsValid);
        parcel.writeString(memberOperCode);
        parcel.writeString(memberApplyTime);
        parcel.writeString(memberJoinTime);
        parcel.writeString(memberTransferTime);
        parcel.writeString(memberExitTime);
        parcel.writeString(createTime);
        parcel.writeString(updateTime);
        parcel.writeString(recStatus);
        parcel.writeString(phone);
        parcel.writeInt(link);
    }
}
