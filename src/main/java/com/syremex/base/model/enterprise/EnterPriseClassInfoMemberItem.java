/*
 * Represents one class member: class, company, team and user ids, several role ints, a delete
 * flag, join time as text, the user's name and phone, a selection flag and a parent title. It is
 * Serializable and has only int, String and boolean fields. String getters turn a null field into
 * an empty string and store it. copy builds a fresh instance from the getters, taking the fourteen
 * data fields but not the selection flag or parent title.
 */
package com.syremex.base.model.enterprise;

import java.io.Serializable;

//学员
public class EnterPriseClassInfoMemberItem implements Serializable {

    /**
     * classesId : 2
     * classesRole : 20
     * companyId : 3
     * deleteFlag : 2
     * id : 27
     * imGroupId : 1
     * joinClassesTime : 1577960671000
     * teamId : 1
     * teamJgRole : 1
     * teamUserRole : 1
     * userId : 4
     * userRole : 20
     */

    private int classesId;
    private int classesRole;
    private int companyId;
    private int deleteFlag;
    private int id;
    private int imGroupId;
    /**
     * Stored as a String; nothing here converts it to a date or number.
     */
    private String joinClassesTime;
    private int teamId;
    private int teamJgRole;
    private int teamUserRole;
    private int userId;
    private String userName;
    private String userPhone;
    private int userRole;

    /**
     * Not copied by copy, so a copy always starts unselected.
     */
    private boolean isSelected;

    //附加上当前title
    private String androidParentTitle;

    //附加快速拷贝
    public EnterPriseClassInfoMemberItem copy(){
        // Because copy reads through the getters, a null joinClassesTime, userName or userPhone
        // arrives in the copy as "". This object's own field is also set to "" along the way; for
        // example, copying a member whose userName is null leaves both objects holding "".
        EnterPriseClassInfoMemberItem enter = new EnterPriseClassInfoMemberItem();
        enter.setClassesId(this.getClassesId());
        enter.setClassesRole(this.getClassesRole());
        enter.setCompanyId(this.getCompanyId());
        enter.setDeleteFlag(this.getDeleteFlag());
        enter.setId(this.getId());
        enter.setImGroupId(this.getImGroupId());
        enter.setJoinClassesTime(this.getJoinClassesTime());
        enter.setTeamId(this.getTeamId());
        enter.setTeamJgRole(this.getTeamJgRole());
        enter.setTeamUserRole(this.getTeamUserRole());
        enter.setUserId(this.getUserId());
        enter.setUserName(this.getUserName());
        enter.setUserPhone(this.getUserPhone());
        enter.setUserRole(this.getUserRole());
        // androidParentTitle is not set, so the copy's getter returns "" until
        // setAndroidParentTitle is called.
        return enter;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getAndroidParentTitle() {
        // Uses the same lazy default: the empty string is written back on first read.
        if(androidParentTitle == null){
            androidParentTitle = "";
        }
        return androidParentTitle;
    }

    public void setAndroidParentTitle(String androidParentTitle) {
        this.androidParentTitle = androidParentTitle;
    }

    public int getClassesId() {
        return classesId;
    }

    public void setClassesId(int classesId) {
        this.classesId = classesId;
    }

    public int getClassesRole() {
        return classesRole;
    }

    public void setClassesRole(int classesRole) {
        this.classesRole = classesRole;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getImGroupId() {
        return imGroupId;
    }

    public void setImGroupId(int imGroupId) {
        this.imGroupId = imGroupId;
    }

    public String getJoinClassesTime() {
        if(joinClassesTime == null){
            joinClassesTime = "";
        }
        return joinClassesTime;
    }

    public void setJoinClassesTime(String joinClassesTime) {
        this.joinClassesTime = joinClassesTime;
    }

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public int getTeamJgRole() {
        return teamJgRole;
    }

    public void setTeamJgRole(int teamJgRole) {
        this.teamJgRole = teamJgRole;
    }

    public int getTeamUserRole() {
        return teamUserRole;
    }

    public void setTeamUserRole(int teamUserRole) {
        this.teamUserRole = teamUserRole;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        if(userName == null){
            userName = "";
        }
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        if(userPhone == null){
            userPhone = "";
        }
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public int getUserRole() {
        return userRole;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }
}
