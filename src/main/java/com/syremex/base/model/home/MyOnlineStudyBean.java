/*
 * Holds one online study entry: course and meeting ids, a course name, two status ints and two
 * image addresses. Each sits behind a getter and setter with no checks.
 */
package com.syremex.base.model.home;

import java.io.Serializable;

public class MyOnlineStudyBean implements Serializable {
    /**
     * courseId and meetingId are separate ints that both default to 0, so a 0 cannot tell an unset
     * id from a real one.
     */
    private int courseId;
    private int meetingId;

    private String courseName;
    /**
     * status and statusCode are independent; setting one leaves the other as it was.
     */
    private int status;
    private int statusCode;
    private String courseImgUrl;
    private String courseCoverUrl;

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getCourseImgUrl() {
        return courseImgUrl;
    }

    public void setCourseImgUrl(String courseImgUrl) {
        this.courseImgUrl = courseImgUrl;
    }

    public String getCourseCoverUrl() {
        return courseCoverUrl;
    }

    public void setCourseCoverUrl(String courseCoverUrl) {
        this.courseCoverUrl = courseCoverUrl;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getMeetingId() {
        return meetingId;
    }

    public void setMeetingId(int meetingId) {
        this.meetingId = meetingId;
    }
}
