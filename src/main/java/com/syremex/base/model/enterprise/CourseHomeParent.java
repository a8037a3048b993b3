/*
 * Groups courses under one floor title with an id. The getters never return null, giving an empty
 * list or an empty string instead.
 */
package com.syremex.base.model.enterprise;

import java.util.ArrayList;
import java.util.List;

public class CourseHomeParent {
    private int id;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    private List<CourseHome> floorCourseList;
    private String floorTitle;

    public void setFloorCourseList(List<CourseHome> floorCourseList) {
        this.floorCourseList = floorCourseList;
    }

    public void setFloorTitle(String floorTitle) {
        this.floorTitle = floorTitle;
    }

    public List<CourseHome> getFloorCourseList() {
        // The empty list is new on each call and is not stored, so items added to it are lost; two
        // calls on a null field yield two different lists.
        return (floorCourseList == null) ? new ArrayList<>() : floorCourseList;
    }

    public String getFloorTitle() {
        return (floorTitle == null) ? "" : floorTitle;
    }

}
