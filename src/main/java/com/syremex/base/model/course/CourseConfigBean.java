/*
 * Serializable course configuration with one employment-background text; the getter stores and
 * returns an empty string in place of null.
 */
package com.syremex.base.model.course;

import java.io.Serializable;

/**
 * 课程配置model
 * */
public class CourseConfigBean implements Serializable {
    private String workBackground; // 就业背景

    public String getWorkBackground() {
        if (workBackground == null) {
            workBackground = "";
        }
        return workBackground;
    }

    public void setWorkBackground(String workBackground) {
        this.workBackground = workBackground;
    }

}
