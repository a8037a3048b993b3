/*
 * Holds a course ware list together with two display settings, the reading-rule code and the sort
 * direction. The fields are set and read through getter and setter pairs with no further logic.
 */
package com.syremex.base.model.course;

import java.util.ArrayList;
import java.util.List;

/**
 * CourseWare
 *
 */
public class CourseWareList {

    public void setCanDoWorkShowRule(int canDoWorkShowRule) {
        this.canDoWorkShowRule = canDoWorkShowRule;
    }

    public int getCanDoWorkShowRule() {
        return canDoWorkShowRule;
    }

    public void setSortMode(int sortMode) {
        this.sortMode = sortMode;
    }

    /**
     * setSort and setSortMode both write the single sortMode field, and getSort and getSortMode
     * both read it.
     */
    public void setSort(int sort) {
        this.sortMode = sort;
    }


    public void setResList(List<WareItem> courseTimetableList) {
        this.courseTimetableList = courseTimetableList;
    }

    public int getSort() {
        return sortMode;
    }

    public int getSortMode() {
        return sortMode;
    }

    /**
     * A null list reads as a new empty list that is not stored back, so a list must be attached
     * through setResList.
     */
    public List<WareItem> getResList() {
        return courseTimetableList == null ? new ArrayList<>() : courseTimetableList;

    }

    private int canDoWorkShowRule;
    //    读作业出现的时间点 (1:领取课程表后就可以直接读  2：完成上一阶段的作业后出现)
    private int sortMode;//排序(0:正敘   1:逆敘）
    private List<WareItem> courseTimetableList;//资源列表
}
