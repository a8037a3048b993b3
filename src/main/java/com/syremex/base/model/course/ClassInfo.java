/*
 * Holds summary numbers for one class group: its id, member count, owner id and owner name. Only
 * the owner name is text, and its getter returns an empty string for null. The three int fields
 * read 0 until their setters run.
 */
package com.syremex.base.model.course;

public class ClassInfo {

    /**
     * classGroupId : 24725
     * classMemberTotal : 3
     * classOwnerId : 1035
     * classOwnerName :
     */

    private int classGroupId;
    /**
     * A plain stored count; nothing here keeps it in step with any member list.
     */
    private int classMemberTotal;
    private int classOwnerId;
    private String classOwnerName;

    public void setClassGroupId(int classGroupId) {
        this.classGroupId = classGroupId;
    }

    public void setClassMemberTotal(int classMemberTotal) {
        this.classMemberTotal = classMemberTotal;
    }

    public void setClassOwnerId(int classOwnerId) {
        this.classOwnerId = classOwnerId;
    }

    public void setClassOwnerName(String classOwnerName) {
        this.classOwnerName = classOwnerName;
    }

    public int getClassGroupId() {
        return classGroupId;
    }

    public int getClassMemberTotal() {
        return classMemberTotal;
    }

    public int getClassOwnerId() {
        return classOwnerId;
    }

    public String getClassOwnerName() {
        return classOwnerName == null ? "" : classOwnerName;
    }
}
