/*
 * Holds one class or course entry. Setters store values exactly as given. Each String getter
 * returns an empty string in place of null, and the id list getter returns a new empty list in
 * place of null, so readers never get null from these. The int fields need no such guard and read
 * as 0 when never set. Instances can be written and read through Java serialization.
 */
package com.syremex.base.model.home;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//兼容我的班级、开班课程列表
public class MyClassesCourseBean implements Serializable {
    /**
     * The fixed serialVersionUID keeps serialized instances readable after changes to the class,
     * as long as the changed fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Numeric ids and counts default to 0 when no value was set, so a 0 cannot be told apart from
     * a missing value.
     */
    private int classesId;
    private String classesName;
    private String classesNo;
    private String classesOwnerName;
    private String classesOwnerPhone;
    private int courseId;
    private String courseImgUrl;
    private String courseName;

    /**
     * Stored as a String, unlike the int counts classesTotal and joinClassesMemberTotal, so its
     * getter yields "" rather than 0 when unset.
     */
    private String classesUserTotal;
    private String classLabelName;
    private String classesDesc;
    private int classesTotal;
    private int joinClassesMemberTotal;
    private String classLeaderLabelName;
    /**
     * May stay null until setBeforeUserIds is called; the getter hides that null from readers.
     */
    private List<Integer> beforeUserIds;
    private int companyId;
    private String companyName;

    /**
     * While the field is null, each call builds a new empty ArrayList that is never stored, so
     * adding ids to it leaves the bean unchanged. Call setBeforeUserIds to keep a list.
     */
    public List<Integer> getBeforeUserIds() {
        return beforeUserIds == null ? new ArrayList<>() : beforeUserIds;
    }

    public void setBeforeUserIds(List<Integer> beforeUserIds) {
        this.beforeUserIds = beforeUserIds;
    }

    /**
     * Every String getter in this class follows the same pattern: a null field comes back as "",
     * so callers can call length() or equals() without a null check.
     */
    public String getClassLabelName() {
        return classLabelName == null ? "" : classLabelName;
    }

    public void setClassLabelName(String classLabelName) {
        this.classLabelName = classLabelName;
    }

    public String getClassLeaderLabelName() {
        return classLeaderLabelName == null ? "" : classLeaderLabelName;
    }

    public void setClassLeaderLabelName(String classLeaderLabelName) {
        this.classLeaderLabelName = classLeaderLabelName;
    }

    public String getClassesDesc() {
        return classesDesc == null ? "" : classesDesc;
    }

    public void setClassesDesc(String classesDesc) {
        this.classesDesc = classesDesc;
    }

    /**
     * Returns the raw int with no fallback, so it is 0 for an entry whose id was never set.
     */
    public int getClassesId() {
        return classesId;
    }

    public void setClassesId(int classesId) {
        this.classesId = classesId;
    }

    public String getClassesName() {
        return classesName == null ? "" : classesName;
    }

    public void setClassesName(String classesName) {
        this.classesName = classesName;
    }

    public String getClassesNo() {
        return classesNo == null ? "" : classesNo;
    }

    public void setClassesNo(String classesNo) {
        this.classesNo = classesNo;
    }

    public String getClassesOwnerName() {
        return classesOwnerName == null ? "" : classesOwnerName;
    }

    public void setClassesOwnerName(String classesOwnerName) {
        this.classesOwnerName = classesOwnerName;
    }

    public String getClassesOwnerPhone() {
        return classesOwnerPhone == null ? "" : classesOwnerPhone;
    }

    public void setClassesOwnerPhone(String classesOwnerPhone) {
        this.classesOwnerPhone = classesOwnerPhone;
    }

    public int getClassesTotal() {
        return classesTotal;
    }

    public void setClassesTotal(int classesTotal) {
        this.classesTotal = classesTotal;
    }

    public String getClassesUserTotal() {
        return classesUserTotal == null ? "" : classesUserTotal;
    }

    public void setClassesUserTotal(String classesUserTotal) {
        this.classesUserTotal = classesUserTotal;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName == null ? "" : companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public String getCourseImgUrl() {
        return courseImgUrl == null ? "" : courseImgUrl;
    }

    public void setCourseImgUrl(String courseImgUrl) {
        this.courseImgUrl = courseImgUrl;
    }

    public String getCourseName() {
        return courseName == null ? "" : courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public int getJoinClassesMemberTotal() {
        return joinClassesMemberTotal;
    }

    public void setJoinClassesMemberTotal(int joinClassesMemberTotal) {
        this.joinClassesMemberTotal = joinClassesMemberTotal;
    }
}
