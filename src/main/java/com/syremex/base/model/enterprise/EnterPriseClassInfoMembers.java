/*
 * Models one group of class members: a list of EnterPriseClassInfoMemberItem entries, two titles,
 * a user's id, name and two role codes, class and team ids, and a selection flag. All fields are
 * independent and mutable, so code that changes one field, such as selected, must update any
 * related fields itself.
 */
package com.syremex.base.model.enterprise;

import java.io.Serializable;
import java.util.List;

public class EnterPriseClassInfoMembers implements Serializable {

    /**
     * Null until set. The setter stores the given list reference, so outside changes to that list
     * show up here.
     */
    private List<EnterPriseClassInfoMemberItem> classesMemberInfoList;
    private String title;
    private String androidParentTitle;
    private int userId;
    private String userName;
    /**
     * userRole and teamUserRole are separate int codes with no meaning fixed in this class. Both
     * read 0 when unset.
     */
    private int userRole;
    private int teamUserRole;
    private int classesId;
    private int teamId;
    /**
     * Defaults to false for each new instance. Within this class, only setSelected writes it.
     */
    private boolean selected;

    public List<EnterPriseClassInfoMemberItem> getClassesMemberInfoList() {
        return classesMemberInfoList;
    }

    public void setClassesMemberInfoList(List<EnterPriseClassInfoMemberItem> classesMemberInfoList) {
        this.classesMemberInfoList = classesMemberInfoList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAndroidParentTitle() {
        return androidParentTitle;
    }

    public void setAndroidParentTitle(String androidParentTitle) {
        this.androidParentTitle = androidParentTitle;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getUserRole() {
        return userRole;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }

    public int getTeamUserRole() {
        return teamUserRole;
    }

    public void setTeamUserRole(int teamUserRole) {
        this.teamUserRole = teamUserRole;
    }

    public int getClassesId() {
        return classesId;
    }

    public void setClassesId(int classesId) {
        this.classesId = classesId;
    }

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
