package com.syremex.base.model.home;

import java.io.Serializable;

/**
 * One course of a column in the all-courses page. type 1 is a live course opened by courseId, type 2 a
 * self-run course opened by jumpUrl.
 */
public class CourseInfo implements Serializable {

    private int courseId;
    private String courseTitle;
    private String courseSubtitle;
    private String courseCoverUrl;
    private int type;
    private String jumpUrl;

    public int getCourseId() {
        return courseId;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public String getCourseSubtitle() {
        return courseSubtitle;
    }

    public String getCourseCoverUrl() {
        return courseCoverUrl;
    }

    public int getType() {
        return type;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }
}
