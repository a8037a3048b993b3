/*
 * Wraps a list of ClassHistoryNoticeRecord entries; the setter keeps the given list reference, and
 * records is null until set.
 */
package com.syremex.base.model.course;

import java.io.Serializable;
import java.util.List;

public class ClassHistoryNoticeModel implements Serializable {

    private List<ClassHistoryNoticeRecord> records;

    public List<ClassHistoryNoticeRecord> getRecords() {
        return records;
    }

    public void setRecords(List<ClassHistoryNoticeRecord> records) {
        this.records = records;
    }

}
