/*
 * Plain get/set holder for one recommended class: its name, avatar, description, teacher name and
 * teacher phone location, plus numeric ids and totals. String getters return an empty string for
 * null without storing it. oldTotal is a boxed Integer, so it can be absent, and getOldTotal
 * reports that case as 0. The other ids and counts are primitive ints that read 0 until they are
 * set.
 */
package com.syremex.base.model.course;

public class RecommendClass {

    private String className;

    private String avatar;

    private int id;

    private int classGroupId;

    private String teacherName;

    private String classDesc;

    /**
     * Boxed, so absence is distinct from zero inside this object, though the getter hides that
     * difference from callers.
     */
    private Integer oldTotal;

    private int teacherId;

    private int total;

    private String teacherPhoneBelongLocation;

    public void setTeacherPhoneBelongLocation(String teacherPhoneBelongLocation) {
        this.teacherPhoneBelongLocation = teacherPhoneBelongLocation;
    }

    public String getTeacherPhoneBelongLocation() {
        return teacherPhoneBelongLocation == null ? "" : teacherPhoneBelongLocation;
    }

    public void setOldTotal(Integer oldTotal) {
        this.oldTotal = oldTotal;
    }


    /**
     * A null oldTotal returns 0 here instead of throwing a NullPointerException on unboxing.
     */
    public int getOldTotal() {
        return oldTotal == null ? 0 : oldTotal;
    }

    public void setClassDesc(String classDesc) {
        this.classDesc = classDesc;
    }


    public String getClassDesc() {
        return classDesc == null ? "" : classDesc;
    }


    public void setClassGroupId(int classGroupId) {
        this.classGroupId = classGroupId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getClassGroupId() {
        return classGroupId;
    }

    public int getId() {
        return id;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public String getTeacherName() {
        return teacherName == null ? "" : teacherName;
    }

    public int getTotal() {
        return total;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public String getClassName() {
        return className == null ? "" : className;
    }
}
