/*
 * Wraps the list of CourseInfo records, which stays null until setRecords runs. The getter returns
 * the stored list itself.
 */
package com.syremex.base.model.home;

import java.io.Serializable;
import java.util.List;

public class AllCourseBean implements Serializable {

    private List<CourseInfo> records;

    public List<CourseInfo> getRecords() {
        return records;
    }

    public void setRecords(List<CourseInfo> records) {
        this.records = records;
    }

}
