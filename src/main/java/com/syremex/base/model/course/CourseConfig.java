/*
 * Holds per-course display settings: two label texts, the course id and an int flag, and it is
 * Serializable. Both label getters return an empty string for null without storing it.
 */
package com.syremex.base.model.course;

import java.io.Serializable;

public class CourseConfig implements Serializable {

    /**
     * classLabelName :
     * classLeaderLabelName :
     * courseId : 4548
     * isShowFunctionalArea : 1
     */

    private String classLabelName;
    private String classLeaderLabelName;
    private int courseId;
    /**
     * An int rather than a boolean, so it can hold any value, not just two; it reads 0 until set.
     */
    private int isShowFunctionalArea;

    public void setClassLabelName(String classLabelName) {
        this.classLabelName = classLabelName;
    }

    public void setClassLeaderLabelName(String classLeaderLabelName) {
        this.classLeaderLabelName = classLeaderLabelName;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setIsShowFunctionalArea(int isShowFunctionalArea) {
        this.isShowFunctionalArea = isShowFunctionalArea;
    }

    public String getClassLabelName() {
        return classLabelName == null ? "" : classLabelName;
    }

    public String getClassLeaderLabelName() {
        return classLeaderLabelName == null ? "" : classLeaderLabelName;
    }

    public int getCourseId() {
        return courseId;
    }

    public int getIsShowFunctionalArea() {
        return isShowFunctionalArea;
    }
}
