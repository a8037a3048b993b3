package com.syremex.base.model.course;

import java.io.Serializable;
import java.util.List;

public class ClassHistoryNoticeModel implements Serializable {

    private List<Object> records;

    public List<Object> getRecords() {
        return records;
    }

    public void setRecords(List<Object> records) {
        this.records = records;
    }

}
