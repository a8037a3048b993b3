/*
 * Holds five int fields and one String, read and written by plain accessors with no checks or
 * derived values.
 */
package com.syremex.base.model.course;

public class ItemGroupModel {

    /**
     * Int fields start at 0, which cannot be told apart from an explicit 0 set through a setter.
     */
    private int classesId;
    private int companyId;
    private String classTeamName;
    private int classTeamOwnId;
    private int classTeamTotal;
    private int teamId;

    public int getClassesId() {
        return classesId;
    }

    public void setClassesId(int classesId) {
        this.classesId = classesId;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    /**
     * Writes "" back into classTeamName when it is null, so after the first read the field is no
     * longer null.
     */
    public String getClassTeamName() {
        if(classTeamName==null){
            classTeamName = "";
        }
        return classTeamName;
    }

    public void setClassTeamName(String classTeamName) {
        this.classTeamName = classTeamName;
    }

    public int getClassTeamOwnId() {
        return classTeamOwnId;
    }

    public void setClassTeamOwnId(int classTeamOwnId) {
        this.classTeamOwnId = classTeamOwnId;
    }

    public int getClassTeamTotal() {
        return classTeamTotal;
    }

    public void setClassTeamTotal(int classTeamTotal) {
        this.classTeamTotal = classTeamTotal;
    }

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }
}
