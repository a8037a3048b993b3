/*
 * Serializable description of one class offered as a recommendation: area, description, id and
 * number, listening teacher, head-teacher name, employment goal, course id, type and teacher id.
 * Getters return fields unchanged, so unset strings are null, unlike the member and invite models
 * that map null to empty. classesId is an int while classesNo is a String, so the two identify the
 * class in different forms.
 */
package com.syremex.base.model.course;

import java.io.Serializable;

public class RecommendClassesModel implements Serializable {
    private String classesArea; // 班级所属地区
    private String classesDesc; // 班级简介
    private int classesId; // 班级ID
    private String classesListen; // 听课老师
    private String classesName; // 班级名称
    /**
     * Text identifier, separate from the numeric classesId above; nothing here keeps the two in
     * step.
     */
    private String classesNo; // 班级编号
    private String classesOwnerName; // 班主任姓名
    private String classesWork; // 就业目标
    /**
     * Links the class to a course by int id; nothing in this class checks that the course exists.
     */
    private int courseId; // 课程ID
    /**
     * Its values are not defined in this class; it is 0 when the source omits it.
     */
    private int type;
    private int userId; // 老师ID

    public String getClassesArea() {
        return classesArea;
    }

    public void setClassesArea(String classesArea) {
        this.classesArea = classesArea;
    }

    public String getClassesDesc() {
        return classesDesc;
    }

    public void setClassesDesc(String classesDesc) {
        this.classesDesc = classesDesc;
    }

    public int getClassesId() {
        return classesId;
    }

    public void setClassesId(int classesId) {
        this.classesId = classesId;
    }

    public String getClassesListen() {
        return classesListen;
    }

    public void setClassesListen(String classesListen) {
        this.classesListen = classesListen;
    }

    public String getClassesName() {
        return classesName;
    }

    public void setClassesName(String classesName) {
        this.classesName = classesName;
    }

    public String getClassesNo() {
        return classesNo;
    }

    public void setClassesNo(String classesNo) {
        this.classesNo = classesNo;
    }

    public String getClassesOwnerName() {
        return classesOwnerName;
    }

    public void setClassesOwnerName(String classesOwnerName) {
        this.classesOwnerName = classesOwnerName;
    }

    public String getClassesWork() {
        return classesWork;
    }

    public void setClassesWork(String classesWork) {
        this.classesWork = classesWork;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
