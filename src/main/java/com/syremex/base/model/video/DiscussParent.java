package com.syremex.base.model.video;

import java.io.Serializable;
import java.util.List;

public class DiscussParent implements Serializable {

    private List<Object> records;

    public List<Object> getRecords() {
        return records;
    }

    public void setRecords(List<Object> records) {
        this.records = records;
    }

}
