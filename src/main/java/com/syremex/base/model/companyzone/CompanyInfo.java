/*
 * Bundles a company's profile with its course, short video and story lists into one Serializable
 * object. Each list getter returns a new, unstored empty list when its field is null.
 * getCompanyInfo instead creates a Company on its first call and keeps it, so later calls and
 * edits share that object.
 */
package com.syremex.base.model.companyzone;

import com.syremex.base.model.enterprise.Course;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 企业专区公司介绍
 * 包括企业信息、企业课程专辑实体类、企业短视频实体类、每日文金实体类
 */
public class CompanyInfo implements Serializable {
    private Company companyInfo;//公司相关信息
    private List<Course> courseList;//专辑列表
    private List<CompanyVideo> enterpriseList;//企业短视频列表
    private List<CompanyStory> storyList;//每日文金列表

    public void setStoryList(List<CompanyStory> storyList) {
        this.storyList = storyList;
    }

    public List<CompanyStory> getStoryList() {
        return storyList == null ? new ArrayList<>() : storyList;
    }

    public void setEnterpriseList(List<CompanyVideo> enterpriseList) {
        this.enterpriseList = enterpriseList;
    }

    public List<CompanyVideo> getEnterpriseList() {
        return enterpriseList == null ? new ArrayList<>() : enterpriseList;
    }

    public void setCompanyInfo(Company companyInfo) {
        this.companyInfo = companyInfo;
    }

    public void setCourseList(List<Course> courseList) {
        this.courseList = courseList;
    }

    public Company getCompanyInfo() {
        // Because the created Company is stored, getCompanyInfo().setCompanyName(...) persists
        // even when no Company was ever set.
        if (companyInfo == null) {
            companyInfo = new Company();
        }
        return companyInfo;
    }

    public List<Course> getCourseList() {
        return courseList == null ? new ArrayList<>() : courseList;
    }
}
