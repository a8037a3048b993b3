/*
 * Describes one recommended class as a Serializable bean made of several String fields about the
 * class plus class, course, type and user ids as ints. Getters return exactly what the setters
 * stored, with no defaults, so a String getter returns null and an int getter returns 0 when its
 * field was never set.
 */
package com.syremex.audiobase.model.course;

import java.io.Serializable;

public class RecommendClassesModel implements Serializable {

    private String classesArea;
    private String classesDesc;
    private int classesId;
    private String classesListen;
    private String classesName;
    /**
     * The class number is a String here, while the CommonClass nested in RoleOfClass keeps a field
     * of the same name as an int.
     */
    private String classesNo;
    private String classesOwnerName;
    private String classesWork;
    private int courseId;
    /**
     * A plain int with no range check; any value passed to the setter is kept as given.
     */
    private int type;
    private int userId;
    /**
     * Unlike RecommendClass, which maps null to an empty string, this getter and the other String
     * getters here pass null through, so callers must check before using the value.
     */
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
