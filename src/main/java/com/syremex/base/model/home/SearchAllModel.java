/*
 * Pairs the course results and live results of one search. Both getters return the stored list
 * unchanged, so each is null until its setter receives a list.
 */
package com.syremex.base.model.home;

import java.util.List;

public class SearchAllModel {

    private List<CourseSearchModel> courseList;
    private List<LiveSearchModel> liveList;

    public List<CourseSearchModel> getCourseList() {
        return courseList;
    }

    public void setCourseList(List<CourseSearchModel> courseList) {
        this.courseList = courseList;
    }

    public List<LiveSearchModel> getLiveList() {
        return liveList;
    }

    public void setLiveList(List<LiveSearchModel> liveList) {
        this.liveList = liveList;
    }

}
