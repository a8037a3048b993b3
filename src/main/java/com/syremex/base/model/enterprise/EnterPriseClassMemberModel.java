/*
 * Holds a class's id, name and number, its owner's id, name and phone, a course id, and a list of
 * EnterPriseClassInfoMembers entries. String getters replace a null field with an empty string and
 * keep it, while the int fields read 0 until set. The list gets no default and is returned exactly
 * as stored.
 */
package com.syremex.base.model.enterprise;

import java.io.Serializable;
import java.util.List;

public class EnterPriseClassMemberModel implements Serializable {

    /**
     * appClassesUserLetterList : []
     * classesId : 1
     * classesOwnerId : 17
     * courseId : 4
     */

    private int classesId;
    private String classesName;
    private String classesNo;
    private int classesOwnerId;
    private String classesOwnerName;
    private String classesOwnerPhone;
    private int courseId;
    private List<EnterPriseClassInfoMembers> appClassesUserLetterList;

    public int getClassesId() {
        return classesId;
    }

    public void setClassesId(int classesId) {
        this.classesId = classesId;
    }

    public String getClassesName() {
        // Writes "" back into the field, so the first read changes the object; the other String
        // getters here do the same.
        if(classesName == null){
            classesName = "";
        }
        return classesName;
    }

    public void setClassesName(String classesName) {
        this.classesName = classesName;
    }

    public String getClassesNo() {
        if(classesNo == null){
            classesNo = "";
        }
        return classesNo;
    }

    public void setClassesNo(String classesNo) {
        this.classesNo = classesNo;
    }

    public int getClassesOwnerId() {
        return classesOwnerId;
    }

    public void setClassesOwnerId(int classesOwnerId) {
        this.classesOwnerId = classesOwnerId;
    }

    public String getClassesOwnerName() {
        if(classesOwnerName == null){
            classesOwnerName = "";
        }
        return classesOwnerName;
    }

    public void setClassesOwnerName(String classesOwnerName) {
        this.classesOwnerName = classesOwnerName;
    }

    public String getClassesOwnerPhone() {
        if(classesOwnerPhone == null){
            classesOwnerPhone = "";
        }
        return classesOwnerPhone;
    }

    public void setClassesOwnerPhone(String classesOwnerPhone) {
        this.classesOwnerPhone = classesOwnerPhone;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    /**
     * Returned as stored with no empty default, so it is null until set and callers must check
     * before iterating.
     */
    public List<EnterPriseClassInfoMembers> getAppClassesUserLetterList() {
        return appClassesUserLetterList;
    }

    public void setAppClassesUserLetterList(
        List<EnterPriseClassInfoMembers> appClassesUserLetterList) {
        this.appClassesUserLetterList = appClassesUserLetterList;
    }


}
