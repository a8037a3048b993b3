/*
 * Plain holder pairing a course id with a secretNo string, where getSecretNo returns an empty
 * string instead of null.
 */
package com.syremex.base.model.course;

public class VirtualCourseId {

    private int courseId;
    private String secretNo;

    public String getSecretNo() {
        return secretNo==null?"":secretNo;
    }

    public void setSecretNo(String secretNo) {
        this.secretNo = secretNo;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getCourseId() {
        return courseId;
    }
}
