/*
 * Holds a two-level list of class teams. The outer object carries a team's ids, names and member
 * total, flags about the current user's teacher roles, and whether quitting is shown;
 * classTeamDTOList holds its member entries. Strings are never handed out as null: each String
 * getter replaces a null field with an empty string and keeps it, so the field itself changes on
 * first read. The list getter applies no such default and can return null. Member entries are
 * plain getter and setter pairs that follow the same empty-string rule.
 */
package com.syremex.base.model.enterprise;

import java.util.List;

//学员入班列表
public class ClassMemberEnterprise {

    private int classTeamId;
    private String classTeamName;
    private int classTeamTotal;
    /**
     * These are two separate flags, and nothing here stops both from being true at once.
     */
    private boolean currUserIsClassTeacher;
    private boolean currUserIsDeputyTeacher;
    private boolean showQuitTeam;
    private int teamId;
    private String teamName;
    private List<ClassMemberChildEnterprise> classTeamDTOList;

    public int getClassTeamId() {
        return classTeamId;
    }

    public void setClassTeamId(int classTeamId) {
        this.classTeamId = classTeamId;
    }

    public String getClassTeamName() {
        // Writes the empty string back, so after one read the field is no longer null even if no
        // setter ran.
        if(classTeamName == null){
            classTeamName = "";
        }
        return classTeamName;
    }

    public void setClassTeamName(String classTeamName) {
        this.classTeamName = classTeamName;
    }

    public int getClassTeamTotal() {
        return classTeamTotal;
    }

    public void setClassTeamTotal(int classTeamTotal) {
        this.classTeamTotal = classTeamTotal;
    }

    public boolean isCurrUserIsClassTeacher() {
        return currUserIsClassTeacher;
    }

    public void setCurrUserIsClassTeacher(boolean currUserIsClassTeacher) {
        this.currUserIsClassTeacher = currUserIsClassTeacher;
    }

    public boolean isCurrUserIsDeputyTeacher() {
        return currUserIsDeputyTeacher;
    }

    public void setCurrUserIsDeputyTeacher(boolean currUserIsDeputyTeacher) {
        this.currUserIsDeputyTeacher = currUserIsDeputyTeacher;
    }

    public boolean isShowQuitTeam() {
        return showQuitTeam;
    }

    public void setShowQuitTeam(boolean showQuitTeam) {
        this.showQuitTeam = showQuitTeam;
    }

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public String getTeamName() {
        if(teamName == null){
            teamName = "";
        }
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    /**
     * Returned as stored, with no empty-list default, so callers must handle null before
     * iterating.
     */
    public List<ClassMemberChildEnterprise> getClassTeamDTOList() {
        return classTeamDTOList;
    }

    public void setClassTeamDTOList(
        List<ClassMemberChildEnterprise> classTeamDTOList) {
        this.classTeamDTOList = classTeamDTOList;
    }

    //第二层
    public class ClassMemberChildEnterprise {

        /**
         * The entry type is a non-static inner class, so each instance holds a reference to an
         * enclosing ClassMemberEnterprise and can only be created through one.
         */
        private String classMemberName;
        private int classesId;
        /**
         * role is a bare int; no values are checked or named here.
         */
        private int role;
        private boolean showQuitTeam;
        private String title;
        private int userId;

        public String getClassMemberName() {
            // Uses the same lazy default as the outer getters; getTitle does likewise.
            if(classMemberName == null){
                classMemberName = "";
            }
            return classMemberName;
        }

        public void setClassMemberName(String classMemberName) {
            this.classMemberName = classMemberName;
        }

        public int getClassesId() {
            return classesId;
        }

        public void setClassesId(int classesId) {
            this.classesId = classesId;
        }

        public int getRole() {
            return role;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public boolean isShowQuitTeam() {
            return showQuitTeam;
        }

        public void setShowQuitTeam(boolean showQuitTeam) {
            this.showQuitTeam = showQuitTeam;
        }

        public String getTitle() {
            if(title == null){
                title = "";
            }
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

    }
}
