/*
 * Holds one contact entry of a class: a person's name, title, phone numbers, class and user ids,
 * role numbers for the class and for a team, and two boolean flags for selection and for showing a
 * quit-team option. String getters never return null. copy builds a duplicate through those
 * getters, so the duplicate holds empty strings wherever the source held null. The class is
 * Serializable, so an entry can be passed as a serialized object.
 */
package com.syremex.base.model.course;

import java.io.Serializable;

public class LinkMans implements Serializable {
    private int classesId;
    private String userName;
    private String title;
    private String phone;
    private int userRole;
    private int teamId;
    private int teamUserRole;
    private int userId;
    private String twoClassPeriodDesc;
    private int isLink;
    private String linkPhone;

    /**
     * copy carries this flag over, so a duplicate starts with the same selection state and can
     * then be changed on its own.
     */
    private boolean isSelected;

    /**
     * Reads each field declared above this method through its getter and sets it on a fresh
     * instance. classMemberName and showQuitTeam are not set, so the duplicate has null and false
     * for them. getPhone writes an empty string back into a null phone, so calling copy also
     * changes the source's phone from null to empty.
     */
    public LinkMans copy() {
        LinkMans linkMans = new LinkMans();
        linkMans.setClassesId(this.getClassesId());
        linkMans.setUserName(this.getUserName());
        linkMans.setPhone(this.getPhone());
        linkMans.setUserRole(this.getUserRole());
        linkMans.setTeamId(this.getTeamId());
        linkMans.setTeamUserRole(this.getTeamUserRole());
        linkMans.setUserId(this.getUserId());
        linkMans.setTwoClassPeriodDesc(this.getTwoClassPeriodDesc());
        linkMans.setIsLink(this.getIsLink());
        linkMans.setLinkPhone(this.getLinkPhone());
        linkMans.setTitle(this.getTitle());
        linkMans.setSelected(this.isSelected());
        return linkMans;
    }

    private String classMemberName;// 学员姓名

    public void setClassMemberName(String classMemberName) {
        this.classMemberName = classMemberName;
    }

    /**
     * Returns an empty string for null without storing it, unlike getPhone.
     */
    public String getClassMemberName() {
        return classMemberName == null ? "" : classMemberName;
    }

    private boolean showQuitTeam;

    public void setShowQuitTeam(boolean showQuitTeam) {
        this.showQuitTeam = showQuitTeam;
    }

    public boolean isShowQuitTeam() {
        return showQuitTeam;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }

    public String getLinkPhone() {
        return linkPhone == null ? "" : linkPhone;
    }

    public void setIsLink(int isLink) {
        this.isLink = isLink;
    }

    public int getIsLink() {
        return isLink;
    }

    public void setTwoClassPeriodDesc(String twoClassPeriodDesc) {
        this.twoClassPeriodDesc = twoClassPeriodDesc;
    }

    public String getTwoClassPeriodDesc() {
        return twoClassPeriodDesc == null ? "" : twoClassPeriodDesc;
    }

    /**
     * Replaces a null phone with an empty string in the field itself, so after the first call the
     * object no longer holds null.
     */
    public String getPhone() {
        if (phone == null) {
            phone = "";
        }
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public int getTeamUserRole() {
        return teamUserRole;
    }

    public void setTeamUserRole(int teamUserRole) {
        this.teamUserRole = teamUserRole;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setClassesId(int classesId) {
        this.classesId = classesId;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public int getClassesId() {
        return classesId;
    }

    public int getUserRole() {
        return userRole;
    }

    public int getUserId() {
        return userId;
    }


}
