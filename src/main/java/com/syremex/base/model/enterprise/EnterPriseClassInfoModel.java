/*
 * Holds one class record with its course, goods id and a special-user flag as a serializable value
 * object with plain getters and setters. Every String getter swaps a null field for an empty
 * string and writes that back into the field, so after the first read the object itself holds ""
 * rather than null. The int and boolean fields have no such handling and read as 0 or false until
 * set. No method checks or relates one field to another.
 */
package com.syremex.base.model.enterprise;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the JVM derives one from the class shape, and
 * adding or removing a field changes it.
 */
public class EnterPriseClassInfoModel implements Serializable {
    private int classesId;
    private String classesName;
    private String classesNo;
    private String classesOwnerName;
    private String classesOwnerPhone;
    private String classesPic;
    private int classesRole;
    private int classesType;
    /**
     * The user total is kept as text and nothing here parses it, so an unset total reads back as
     * "" and not as 0.
     */
    private String classesUserTotal;
    private String courseTitle;
    private String createTime;
    private int userRole;
    private String courseImgUrl;
    private int courseId;
    private String classesDesc;
    private int goodsId;
    private boolean specialUserFlag;

    public boolean isSpecialUserFlag() {
        return specialUserFlag;
    }

    public void setSpecialUserFlag(boolean specialUserFlag) {
        this.specialUserFlag = specialUserFlag;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    /**
     * Like the other String getters, this assigns "" to the field on a null read. A getter call
     * therefore changes the object's state, and a later serialization writes "" instead of null.
     */
    public String getClassesDesc() {
        if(classesDesc == null) classesDesc = "";
        return classesDesc;
    }

    public String getCourseImgUrl() {
        if(courseImgUrl == null) courseImgUrl = "";
        return courseImgUrl;
    }

    /**
     * Setters store whatever they are given, null included, and the next getter call turns a null
     * back into "".
     */
    public void setCourseImgUrl(String courseImgUrl) {
        this.courseImgUrl = courseImgUrl;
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

    public String getClassesName() {
        if(classesName == null) classesName = "";
        return classesName;
    }

    public void setClassesName(String classesName) {
        this.classesName = classesName;
    }

    public String getClassesNo() {
        if(classesNo == null) classesNo = "";
        return classesNo;
    }

    public void setClassesNo(String classesNo) {
        this.classesNo = classesNo;
    }

    public String getClassesOwnerName() {
        if(classesOwnerName == null) classesOwnerName = "";
        return classesOwnerName;
    }

    public void setClassesOwnerName(String classesOwnerName) {
        this.classesOwnerName = classesOwnerName;
    }

    public String getClassesOwnerPhone() {
        if(classesOwnerPhone == null) classesOwnerPhone = "";
        return classesOwnerPhone;
    }

    public void setClassesOwnerPhone(String classesOwnerPhone) {
        this.classesOwnerPhone = classesOwnerPhone;
    }

    public String getClassesPic() {
        if(classesPic == null) classesPic = "";
        return classesPic;
    }

    public void setClassesPic(String classesPic) {
        this.classesPic = classesPic;
    }

    public int getClassesRole() {
        return classesRole;
    }

    public void setClassesRole(int classesRole) {
        this.classesRole = classesRole;
    }

    public int getClassesType() {
        return classesType;
    }

    public void setClassesType(int classesType) {
        this.classesType = classesType;
    }

    public String getClassesUserTotal() {
        if(classesUserTotal == null) classesUserTotal = "";
        return classesUserTotal;
    }

    public void setClassesUserTotal(String classesUserTotal) {
        this.classesUserTotal = classesUserTotal;
    }

    public String getCourseTitle() {
        if(courseTitle == null) courseTitle = "";
        return courseTitle;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public String getCreateTime() {
        if(createTime == null) createTime = "";
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getUserRole() {
        return userRole;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }
}
