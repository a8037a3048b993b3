/*
 * Links a course to an agent, keeping the local int id apart from the Aliyun agent id and carrying
 * display names for the agent and the class.
 */
package com.syremex.audiobase.model;

import java.io.Serializable;

/**
 * 课程智能体
 */
public class CourseAgentBean implements Serializable {
    private int id;  //智能体id
    /**
     * Kept as a String, separate from id, and it is the value used to address the agent on the
     * Aliyun side.
     */
    private String aliyunAgentId;  //阿里云智能体ID
    private String appName;  //智能体名称
    private int courseId;  //课程id
    private String classesName;  //班级名称

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAliyunAgentId() {
        return aliyunAgentId;
    }

    public void setAliyunAgentId(String aliyunAgentId) {
        this.aliyunAgentId = aliyunAgentId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public String getClassesName() {
        return classesName;
    }

    public void setClassesName(String classesName) {
        this.classesName = classesName;
    }
}
