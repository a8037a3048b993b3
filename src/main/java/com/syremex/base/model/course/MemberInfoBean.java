/*
 * Gathers one member's profile within a class: name, phone, class id, number and name, team id,
 * name and role, role numbers, join time, listen and answer rates, score, study time, age class, a
 * call-consent flag and a list of course items. Rates and study time arrive as preformatted
 * strings and are only stored. String getters never return null. getAgeClass substitutes
 * placeholder text and getSkuList substitutes a new empty list.
 */
package com.syremex.base.model.course;

import java.util.ArrayList;
import java.util.List;

public class MemberInfoBean {
    private int classesId;
    private int curUserRole;
    private String joinClassTime;
    private String userFullName;//用户姓名
    private String phone;//手机号
    private String teamName;//班组名
    private int classesNo;//班级编号
    private String classesName;//班级名称
    private String listenRate;//收听率
    private String workRate;//作答率
    private int score;//成绩
    private int userRole;//用户角色
    private int teamId;//所属班组
    private int teamUserRole;//班组中的角色
    private String studyTime;//学习时长
    private String ageClass;//年龄班
    private boolean agreeToCall;
    private List<LearnCourse> skuList;
    /**
     * Text form of a role, set separately from userRole; nothing here keeps the two in step.
     */
    private String userRoleStr;

    public void setCurUserRole(int curUserRole) {
        this.curUserRole = curUserRole;
    }

    public void setUserRoleStr(String userRoleStr) {
        this.userRoleStr = userRoleStr;
    }

    public String getUserRoleStr() {
        return userRoleStr == null ? "" : userRoleStr;
    }

    public int getCurUserRole() {
        return curUserRole;
    }

    public void setClassesId(int classesId) {
        this.classesId = classesId;
    }

    public void setClassesName(String classesName) {
        this.classesName = classesName;
    }

    public void setClassesNo(int classesNo) {
        this.classesNo = classesNo;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public void setTeamUserRole(int teamUserRole) {
        this.teamUserRole = teamUserRole;
    }

    public int getClassesId() {
        return classesId;
    }

    public String getClassesName() {
        return classesName == null ? "" : classesName;
    }

    public int getClassesNo() {
        return classesNo;
    }

    public int getTeamId() {
        return teamId;
    }

    public int getTeamUserRole() {
        return teamUserRole;
    }

    public boolean isAgreeToCall() {
        return agreeToCall;
    }

    public void setAgreeToCall(boolean agreeToCall) {
        this.agreeToCall = agreeToCall;
    }

    /**
     * The userFullName, phone and teamName getters store the empty string back into a null field.
     * The other String getters return it without storing.
     */
    public String getUserFullName() {
        if (userFullName == null) {
            userFullName = "";
        }
        return userFullName;
    }

    public void setUserFullName(String userFullName) {
        this.userFullName = userFullName;
    }

    public String getPhone() {
        if (phone == null) {
            phone = "";
        }
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTeamName() {
        if (teamName == null) {
            teamName = "";
        }
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setListenRate(String listenRate) {
        this.listenRate = listenRate;
    }

    public void setWorkRate(String workRate) {
        this.workRate = workRate;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getListenRate() {
        return listenRate == null ? "" : listenRate;
    }

    public String getWorkRate() {
        return workRate == null ? "" : workRate;
    }

    public int getScore() {
        return score;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }

    public void setStudyTime(String studyTime) {
        this.studyTime = studyTime;
    }

    public void setJoinClassTime(String joinClassTime) {
        this.joinClassTime = joinClassTime;
    }

    public void setAgeClass(String ageClass) {
        this.ageClass = ageClass;
    }

    public int getUserRole() {
        return userRole;
    }

    public String getStudyTime() {
        return studyTime == null ? "" : studyTime;
    }

    public String getJoinClassTime() {
        return joinClassTime == null ? "" : joinClassTime;
    }

    /**
     * Returns the fixed text 保密 for both null and zero-length values, so callers cannot tell an
     * unset age class from an empty one. Any other value comes back as is.
     */
    public String getAgeClass() {
        return ageClass == null || ageClass.length() == 0 ? "保密" : ageClass;
    }

    public void setSkuList(List<LearnCourse> skuList) {
        this.skuList = skuList;
    }

    /**
     * A null list yields a fresh empty ArrayList on each call and that list is not stored, so
     * items added to it are lost; call setSkuList to keep a list. A list that was set is returned
     * directly, so changes to it change this bean.
     */
    public List<LearnCourse> getSkuList() {
        return skuList == null ? new ArrayList<>() : skuList;
    }

}
