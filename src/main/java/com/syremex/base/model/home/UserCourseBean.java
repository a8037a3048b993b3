/*
 * Holds one selected course type, which stays 0 until setCourseType changes it.
 */
package com.syremex.base.model.home;

public class UserCourseBean {

    private int courseType = 0; //当前选中的课程类型
    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public int getCourseType() {
        return courseType;
    }
}
