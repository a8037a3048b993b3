/*
 * Plain data holder for one floor: a list of FloorContentRefactorModel items plus style, title,
 * id, visibility range and sort number, each read and written directly with no checks or defaults.
 */
package com.syremex.base.model.home;

import java.util.List;

public class CourseFloorRefactorModel {
    /**
     * Package-private, unlike the other fields, so same-package code can reach it directly; the
     * getter hands out this same list object, so changes made through it change the model.
     */
    List<FloorContentRefactorModel> floorContentList;
    private int floorStyle;
    private String floorTitle;
    private int id;
    private int showRange;
    private int sortNum;

    public List<FloorContentRefactorModel> getFloorContentList() {
        return floorContentList;
    }

    public void setFloorContentList(List<FloorContentRefactorModel> floorContentList) {
        this.floorContentList = floorContentList;
    }

    public int getFloorStyle() {
        return floorStyle;
    }

    public void setFloorStyle(int floorStyle) {
        this.floorStyle = floorStyle;
    }

    public String getFloorTitle() {
        return floorTitle;
    }

    public void setFloorTitle(String floorTitle) {
        this.floorTitle = floorTitle;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getShowRange() {
        return showRange;
    }

    public void setShowRange(int showRange) {
        this.showRange = showRange;
    }

    public int getSortNum() {
        return sortNum;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }
}
