/*
 * Mutable holder for one course category: its id, name, description, tag, course count, study
 * count, a list of CourseItemModel entries and an expansion flag. Getters return fields as stored,
 * so unset strings and the course list come back null, unlike the member model that maps null to
 * empty. studyCount is kept as text while courseCount is an int.
 */
package com.syremex.base.model.course;

import java.util.List;

public class CourseCategoryModel {
    // 分类ID
    private String categoryId;
    // 分类名称
    private String categoryName;
    // 分类描述
    private String categoryDesc;
    // 分类标签
    private String categoryTag;
    // 上架课程数量
    private int courseCount;
    // 学习人数统计
    private String studyCount;
    // 是否展开
    private boolean isExpanded = false;
    
    /**
     * The setter stores the caller's list reference without copying, so later changes the caller
     * makes to that list show up here.
     */
    private List<CourseItemModel> courseList;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryDesc() {
        return categoryDesc;
    }

    public void setCategoryDesc(String categoryDesc) {
        this.categoryDesc = categoryDesc;
    }

    public String getCategoryTag() {
        return categoryTag;
    }

    public void setCategoryTag(String categoryTag) {
        this.categoryTag = categoryTag;
    }

    public int getCourseCount() {
        return courseCount;
    }

    public void setCourseCount(int courseCount) {
        this.courseCount = courseCount;
    }

    public String getStudyCount() {
        return studyCount;
    }

    public void setStudyCount(String studyCount) {
        this.studyCount = studyCount;
    }

    public List<CourseItemModel> getCourseList() {
        return courseList;
    }

    public void setCourseList(List<CourseItemModel> courseList) {
        this.courseList = courseList;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    /**
     * The field starts false, and the boolean getter is named isExpanded() while the setter is
     * setExpanded().
     */
    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }
}
