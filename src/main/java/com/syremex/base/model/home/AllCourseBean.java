package com.syremex.base.model.home;

import java.io.Serializable;
import java.util.List;

public class AllCourseBean implements Serializable {

    private List<Object> records;

    public List<Object> getRecords() {
        return records;
    }

    public void setRecords(List<Object> records) {
        this.records = records;
    }

}
