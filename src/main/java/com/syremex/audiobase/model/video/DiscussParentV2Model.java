/*
 * Wraps one page of courseware comments as a list of HeatFeelingCommentV2 records.
 */
package com.syremex.audiobase.model.video;

import java.io.Serializable;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 课件评论分页
 */
public class DiscussParentV2Model implements Serializable {
    /**
     * CopyOnWriteArrayList lets the list be iterated while it is changed without
     * ConcurrentModificationException. It stays null until set.
     */
    private CopyOnWriteArrayList<HeatFeelingCommentV2> records;  //评论

    public CopyOnWriteArrayList<HeatFeelingCommentV2> getRecords() {
        return records;
    }

    public void setRecords(CopyOnWriteArrayList<HeatFeelingCommentV2> records) {
        this.records = records;
    }
}
