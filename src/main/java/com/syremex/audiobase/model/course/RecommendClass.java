/*
 * Holds one recommended class as a mutable bean that callers fill through setters and read through
 * getters. Every String getter turns a null field into an empty string, and the oldTotal getter
 * turns null into 0, so readers never see null. The fields themselves stay null until set, and the
 * int fields start at 0.
 */
package com.syremex.audiobase.model.course;

public class RecommendClass {
    private int id;
    private String className;
    private String avatar;
    private String teacherName;
    private String classDesc;
    private int classGroupId;
    private int teacherId;
    private int total;
    private String teacherPhoneBelongLocation;
    /**
     * Boxed so it can be left unset, but getOldTotal reports null as 0, so a caller cannot tell an
     * unset value from a stored 0.
     */
    private Integer oldTotal;
    
    public void setTeacherPhoneBelongLocation(String teacherPhoneBelongLocation) {
        this.teacherPhoneBelongLocation = teacherPhoneBelongLocation;
    }
    
    public String getTeacherPhoneBelongLocation() {
        // The empty-string default is only returned, never written back, so the field stays null
        // until a setter runs.
        return teacherPhoneBelongLocation == null ? "" : teacherPhoneBelongLocation;
    }
    
    public void setOldTotal(Integer oldTotal) {
        this.oldTotal = oldTotal;
    }
    
    public int getOldTotal() {
        // Unboxing happens only after the null check, so reading an unset value never throws.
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
