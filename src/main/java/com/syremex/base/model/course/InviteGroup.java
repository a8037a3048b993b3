/*
 * Holds two text fields and an int, each set and read by plain accessors.
 */
package com.syremex.base.model.course;

public class InviteGroup {
    private String teacherName;
    private String classDesc;
    private int classGroupId;

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setClassDesc(String classDesc) {
        this.classDesc = classDesc;
    }

    /**
     * Returns "" for null without storing it, so the field itself stays null; classGroupId reads 0
     * until set.
     */
    public String getTeacherName() {
        return teacherName==null?"":teacherName;
    }

    public String getClassDesc() {
        return classDesc==null?"":classDesc;
    }

    public void setClassGroupId(int classGroupId) {
        this.classGroupId = classGroupId;
    }

    public int getClassGroupId() {
        return classGroupId;
    }
}
