/*
 * Holds the data of one group for Java serialization: id, owner id and name, group name, logo,
 * description, status strings, time strings, and a phone and member code. Every String getter
 * returns "" for null and leaves the field untouched. The int and long fields read 0 until set.
 * enable is the only member that derives a value, checking the raw id and name fields.
 */
package com.syremex.base.model.group;

import java.io.Serializable;

/**
 * All fields are Strings or primitives, so Java serialization can write instances as they are.
 */
public class GroupBean implements Serializable {
    private String phone;

    public void setPhone(String val) {
        phone = val;
    }

    private String memberOperCode;

    public void setMemberOperCode(String val) {
        memberOperCode = val;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }
    public String getMemberOperCode() { return memberOperCode == null ? "" : memberOperCode; }

    /**
     * Reads the raw fields, not the getters, because getGroupName would turn null into "" and make
     * the check pass. For example, id 7 with groupName "" gives true, id 7 with groupName null
     * gives false, and an id of 0 or below gives false whatever the name.
     */
    public boolean enable() {
        return id >0 && groupName != null;
    }

    /**
     * An explicit no-argument constructor that leaves every field at its default, so all String
     * getters start out returning "" and enable returns false.
     */
    public GroupBean() {

    }

    private int id;
    private int grouperId;
    private String groupName;
    private String groupLogoUrl;
    private String groupDesc;
    private String groupStatus;
    private String groupIsShow;
    private String readTime;
    private String studyTime;
    private String groupCreaterId;
    private String createTime;
    /**
     * Set independently of createTime. Nothing here converts between the string and the numeric
     * form, so callers that read both must set both.
     */
    private long createTimeLong;
    private String updateTime;
    private String recStatus;
    private String grouperName;

    public void setId(int id) {
        this.id = id;
    }

    public void setGrouperId(int grouperId) {
        this.grouperId = grouperId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupLogoUrl(String groupLogoUrl) {
        this.groupLogoUrl = groupLogoUrl;
    }

    public void setGroupDesc(String groupDesc) {
        this.groupDesc = groupDesc;
    }

    public void setGroupStatus(String groupStatus) {
        this.groupStatus = groupStatus;
    }

    public void setGroupIsShow(String groupIsShow) {
        this.groupIsShow = groupIsShow;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }

    public void setStudyTime(String studyTime) {
        this.studyTime = studyTime;
    }

    public void setGroupCreaterId(String groupCreaterId) {
        this.groupCreaterId = groupCreaterId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeLong(long createTimeLong) {
        this.createTimeLong = createTimeLong;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setRecStatus(String recStatus) {
        this.recStatus = recStatus;
    }

    public void setGrouperName(String grouperName) {
        this.grouperName = grouperName;
    }

    public int getId() {
        return this.id;
    }

    public int getGrouperId() {
        return this.grouperId;
    }

    public String getGroupName() {
        return this.groupName == null ? "" : groupName;
    }

    public String getGroupLogoUrl() {
        return this.groupLogoUrl == null ? "" : groupLogoUrl;
    }

    public String getGroupDesc() {
        return this.groupDesc == null ? "" : groupDesc;
    }

    public String getGroupStatus() {
        return this.groupStatus == null ? "" : groupStatus;
    }

    public String getGroupIsShow() {
        return this.groupIsShow == null ? "" : groupIsShow;
    }

    public String getReadTime() {
        return this.readTime == null ? "" : readTime;
    }

    public String getStudyTime() {
        return this.studyTime == null ? "" : studyTime;
    }

    public String getGroupCreaterId() {
        return this.groupCreaterId == null ? "" : groupCreaterId;
    }

    public String getCreateTime() {
        return this.createTime == null ? "" : createTime;
    }

    public long getCreateTimeLong() {
        return this.createTimeLong;
    }

    public String getUpdateTime() {
        return this.updateTime == null ? "" : updateTime;
    }

    public String getRecStatus() {
        return this.recStatus == null ? "" : recStatus;
    }

    public String getGrouperName() {
        return (this.grouperName == null) ? "" : grouperName;
    }
}
