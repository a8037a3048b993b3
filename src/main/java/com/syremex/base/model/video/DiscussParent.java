/*
 * Serializable wrapper holding one list of HeartFeelingComment records.
 */
package com.syremex.base.model.video;

import java.io.Serializable;
import com.syremex.base.model.course.HeartFeelingComment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DiscussParent implements Serializable {

    /**
     * Copy-on-write list: iteration sees a snapshot and does not throw if others change it.
     */
    private CopyOnWriteArrayList<HeartFeelingComment> records;

    public CopyOnWriteArrayList<HeartFeelingComment> getRecords() {
        return records;
    }

    public void setRecords(CopyOnWriteArrayList<HeartFeelingComment> records) {
        this.records = records;
    }

}
