/*
 * Describes a team and a class team: their ids and names, a class team total, a user role and a
 * list of LinkMans entries. String getters return "" and the list getter returns a new empty list
 * when a field is null, and none of them stores that fallback.
 */
package com.syremex.base.model.course;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GroupMember implements Serializable {

    private int teamId;
    private String teamName;
    private int classTeamId;
    private String classTeamName;
    /**
     * classTeamTotal is set independently of classTeamDTOList; nothing here keeps it equal to the
     * size of the list.
     */
    private int classTeamTotal;
    private List<LinkMans> classTeamDTOList;
    private int userRole;
    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }

    public int getUserRole() {
        return userRole;
    }
    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public int getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName == null ? "" : teamName;
    }

    public void setClassTeamDTOList(List<LinkMans> classTeamDTOList) {
        this.classTeamDTOList = classTeamDTOList;
    }

    public void setClassTeamId(int classTeamId) {
        this.classTeamId = classTeamId;
    }

    public void setClassTeamName(String classTeamName) {
        this.classTeamName = classTeamName;
    }

    public void setClassTeamTotal(int classTeamTotal) {
        this.classTeamTotal = classTeamTotal;
    }

    /**
     * The empty list returned for null is not kept, so any edits made to it are lost.
     */
    public List<LinkMans> getClassTeamDTOList() {
        return classTeamDTOList == null ? new ArrayList<>() : classTeamDTOList;
    }

    public int getClassTeamId() {
        return classTeamId;
    }

    public String getClassTeamName() {
        return classTeamName == null ? "" : classTeamName;
    }

    public int getClassTeamTotal() {
        return classTeamTotal;
    }


}
