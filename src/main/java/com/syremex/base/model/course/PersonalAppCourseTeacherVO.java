/*
 * Holds four text fields for one teacher card: name, avatar, description and label. Each is a
 * plain String with a getter and setter and no checks or formatting.
 */
package com.syremex.base.model.course;

import java.io.Serializable;

/**
 * 课程体系的导师
 */
public class PersonalAppCourseTeacherVO implements Serializable {

    private String teacherName;
    /**
     * Stored as given; this class does not load or validate the avatar value.
     */
    private String teacherAvatar;
    private String teacherDesc;
    /**
     * Kept separate from teacherDesc, and neither is built from the other.
     */
    private String teacherLabel;

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTeacherAvatar() {
        return teacherAvatar;
    }

    public void setTeacherAvatar(String teacherAvatar) {
        this.teacherAvatar = teacherAvatar;
    }

    public String getTeacherDesc() {
        return teacherDesc;
    }

    public void setTeacherDesc(String teacherDesc) {
        this.teacherDesc = teacherDesc;
    }

    public String getTeacherLabel() {
        return teacherLabel;
    }

    public void setTeacherLabel(String teacherLabel) {
        this.teacherLabel = teacherLabel;
    }
}
