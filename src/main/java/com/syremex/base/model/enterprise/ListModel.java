/*
 * Holds one page of T records with counters and a time string, all set and read through plain
 * accessors. No method derives one value from another, so pages is not computed from total and
 * size. For example, setting total 25 and size 10 leaves pages at whatever was last set, not 3.
 */
package com.syremex.base.model.enterprise;

import java.io.Serializable;
import java.util.List;

/**
 * 分页列表: records 当前页数据, total 总条数
 */
public class ListModel<T> implements Serializable {
    private String time;

    private List<T> records;
    private int total;
    private int size;
    private int current;
    private int pages;
    /**
     * Has a getter but no setter in this class, so code here never assigns it, and it reads 0
     * unless it is set some other way.
     */
    private int topicFlag;

    public List<T> getRecords() {
        return records;
    }

    public void setRecords(List<T> records) {
        this.records = records;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getTopicFlag() {
        return topicFlag;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
