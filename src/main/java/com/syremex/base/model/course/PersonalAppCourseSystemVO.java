/*
 * Gathers one course system's name, description, label, course list, teacher list, student total
 * and text fields into a mutable bean. Each list holds whatever reference its setter received.
 */
package com.syremex.base.model.course;

import java.io.Serializable;
import java.util.List;

public class PersonalAppCourseSystemVO implements Serializable {
    /**
     * A boxed Long, so it is null until set. Unboxing it into a long while it is null throws
     * NullPointerException.
     */
    private Long id;

    private String name;
    private String description;
    private String label;
    private List<CourseSystemDataQueryVO> courseList;
    /**
     * A primitive int, so an unset total reads 0 rather than null. It is stored as given, not
     * counted from courseList or teacherList.
     */
    private int studentTotal;
    private List<PersonalAppCourseTeacherVO> teacherList;
    private String userHarvest;
    private String course;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<CourseSystemDataQueryVO> getCourseList() {
        return courseList;
    }

    public void setCourseList(List<CourseSystemDataQueryVO> courseList) {
        this.courseList = courseList;
    }

    public int getStudentTotal() {
        return studentTotal;
    }

    public void setStudentTotal(int studentTotal) {
        this.studentTotal = studentTotal;
    }

    public List<PersonalAppCourseTeacherVO> getTeacherList() {
        return teacherList;
    }

    public void setTeacherList(List<PersonalAppCourseTeacherVO> teacherList) {
        this.teacherList = teacherList;
    }

    public String getUserHarvest() {
        return userHarvest;
    }

    public void setUserHarvest(String userHarvest) {
        this.userHarvest = userHarvest;
    }

    public String getCourse() {
        return course;
    }

    public void setCourse(String course) {
        this.course = course;
    }


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
