/*
 * Holds one class's descriptive and count data as a Serializable bean, with text, numbers and two
 * string lists. Every String getter maps null to an empty string, and both list getters map null
 * to a new empty ArrayList, so callers can read or iterate without null checks. None of these
 * writes the fallback back into the field. Current and earlier values sit side by side, as
 * classesUserTotal with oldClassesUserTotal and classLimitCount with oldStudentLimitCount, and the
 * class compares neither pair.
 */
package com.syremex.base.model.course;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClassInfoBean  implements Serializable {

    /**
     * classDesc :
     * classesId : 1008
     * classesName : 云班第一期小秘密班4
     * classesUserTotal : 7
     * classesOwnerName : 管理员
     * classesOwnerId : 9
     * classAvatar : aaaaaa
     * classesDesc : asdfasdf
     * oldClassesUserTotal : 7
     * classesNo : ZZ2000
     */

    private String classDesc;
    private int classesId;
    private String classesName;
    private int classesUserTotal;
    private String classesOwnerName;
    private int classesOwnerId;
    private String classAvatar;
    /**
     * classDesc and classesDesc are two separate fields with their own setters and getters;
     * setting one leaves the other untouched.
     */
    private String classesDesc;
    private int oldClassesUserTotal;
    private String classesNo;
    /**
     * Set and read through setClassesPic and getClassesPic, apart from the classAvatar field.
     */
    private String classesPic;
    private int classLimitCount; // 班级人数限制
    /**
     * Stored on its own; no code here derives it from classLimitCount or compares it with that
     * field.
     */
    private int oldStudentLimitCount;

    public void setClassLimitCount(int classLimitCount) {
        this.classLimitCount = classLimitCount;
    }

    /**
     * A field declared between methods behaves the same as one declared at the top of the class.
     */
    private List<String> studyTogetherList;

    /**
     * When the list was never set, each call returns a fresh empty ArrayList, so items added to
     * that returned list are lost. Set the list with setCategoryNameList to keep changes.
     */
    public List<String> getCategoryNameList() {
        return categoryNameList == null ? new ArrayList<String>() : categoryNameList;
    }

    private List<String> categoryNameList;

    public void setOldStudentLimitCount(int oldStudentLimitCount) {
        this.oldStudentLimitCount = oldStudentLimitCount;
    }

    public int getClassLimitCount() {
        return classLimitCount;
    }

    public int getOldStudentLimitCount() {
        return oldStudentLimitCount;
    }

    /**
     * Same fallback as getCategoryNameList: a null field yields a new empty list on every call,
     * and that list is not stored.
     */
    public List<String> getStudyTogetherList() {
        return studyTogetherList == null ? new ArrayList<String>() : studyTogetherList;
    }

    public void setStudyTogetherList(List<String> studyTogetherList) {
        this.studyTogetherList = studyTogetherList;
    }

    public void setCategoryNameList(List<String> categoryNameList) {
        this.categoryNameList = categoryNameList;
    }

    public void setOldClassesUserTotal(int oldClassesUserTotal) {
        this.oldClassesUserTotal = oldClassesUserTotal;
    }

    public void setClassAvatar(String classAvatar) {
        this.classAvatar = classAvatar;
    }

    public int getOldClassesUserTotal() {
        return oldClassesUserTotal;
    }

    public String getClassAvatar() {
        return classAvatar == null ? "" : classAvatar;
    }

    public void setClassDesc(String classDesc) {
        this.classDesc = classDesc;
    }

    public void setClassesId(int classesId) {
        this.classesId = classesId;
    }

    public void setClassesName(String classesName) {
        this.classesName = classesName;
    }

    public void setClassesUserTotal(int classesUserTotal) {
        this.classesUserTotal = classesUserTotal;
    }

    public void setClassesOwnerName(String classesOwnerName) {
        this.classesOwnerName = classesOwnerName;
    }

    public void setClassesOwnerId(int classesOwnerId) {
        this.classesOwnerId = classesOwnerId;
    }

    public String getClassDesc() {
        return classDesc == null ? "" : classDesc;
    }

    public int getClassesId() {
        return classesId;
    }

    public void setClassesDesc(String classesDesc) {
        this.classesDesc = classesDesc;
    }

    public void setClassesPic(String classesPic) {
        this.classesPic = classesPic;
    }

    public void setClassesNo(String classesNo) {
        this.classesNo = classesNo;
    }

    public String getClassesDesc() {
        return classesDesc == null ? "" : classesDesc;
    }

    public String getClassesNo() {
        return classesNo == null ? "" : classesNo;
    }

    public String getClassesPic() {
        return classesPic == null ? "" : classesPic;
    }

    public String getClassesName() {
        return classesName == null ? "" : classesName;
    }

    public int getClassesUserTotal() {
        return classesUserTotal;
    }

    public String getClassesOwnerName() {
        return classesOwnerName  == null ? "" : classesOwnerName;
    }

    public int getClassesOwnerId() {
        return classesOwnerId;
    }
}
