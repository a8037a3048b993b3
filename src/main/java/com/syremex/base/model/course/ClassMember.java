/*
 * Holds a class's member listing in two shapes, a flat list of LinkMans and a list of titled
 * ClassParentMember groups, plus owner and team data and the reader's roles. Both list getters
 * return a new empty ArrayList when the field is null and do not store it, and the owner name
 * getter returns an empty string for null. The member total is a stored number and is not counted
 * from either list.
 */
package com.syremex.base.model.course;

import java.util.ArrayList;
import java.util.List;

public class ClassMember {


    /**
     * classMemberTotal : 3
     * classMemberTitleDTOList :
     * classOwnerId : 1025
     * classOwnerName : 2
     */

    private int classMemberTotal;
    /**
     * Each ClassParentMember here carries its own title and its own LinkMans list, separate from
     * classMemberDTOList below.
     */
    private List<ClassParentMember> classMemberTitleDTOList;
    private List<LinkMans> classMemberDTOList;
    private int classOwnerId;
    private String classOwnerName;
    private int teamId;
    private int teamUserRole;
    private int userRole;
    /**
     * Starts at 2 rather than 0, so an object whose setter was never called reads 2, unlike the
     * other int fields, which read 0.
     */
    private int deputyTeamMember = 2;

    public int getUserRole() {
        return userRole;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public void setTeamUserRole(int teamUserRole) {
        this.teamUserRole = teamUserRole;
    }

    public int getTeamId() {
        return teamId;
    }

    public int getTeamUserRole() {
        return teamUserRole;
    }

    public void setClassMemberTitleDTOList(List<ClassParentMember> classMemberTitleDTOList) {
        this.classMemberTitleDTOList = classMemberTitleDTOList;
    }

    public void setClassMemberTotal(int classMemberTotal) {
        this.classMemberTotal = classMemberTotal;
    }

    public void setClassMemberDTOList(List<LinkMans> classMemberDTOList) {
        this.classMemberDTOList = classMemberDTOList;
    }

    public List<LinkMans> getClassMemberDTOList() {
        return classMemberDTOList == null ? new ArrayList<LinkMans>() : classMemberDTOList;
    }

    public void setClassOwnerId(int classOwnerId) {
        this.classOwnerId = classOwnerId;
    }

    public void setClassOwnerName(String classOwnerName) {
        this.classOwnerName = classOwnerName;
    }

    public List<ClassParentMember> getClassMemberTitleDTOList() {
        return classMemberTitleDTOList == null ? new ArrayList<ClassParentMember>() : classMemberTitleDTOList;
    }

    public int getClassMemberTotal() {
        return classMemberTotal;
    }

    public int getClassOwnerId() {
        return classOwnerId;
    }

    public String getClassOwnerName() {
        return classOwnerName == null ? "" : classOwnerName;
    }

    public int getDeputyTeamMember() {
        return deputyTeamMember;
    }

    public void setDeputyTeamMember(int deputyTeamMember) {
        this.deputyTeamMember = deputyTeamMember;
    }
}
