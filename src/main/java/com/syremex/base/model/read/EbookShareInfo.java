/*
 * Carries the reading figures shown when an ebook is shared: its name plus today's reading time,
 * total reading days and total reading time, all as ints that read 0 when unset.
 */
package com.syremex.base.model.read;

import java.io.Serializable;

/**
 * 电子书的分享信息
 */
public class EbookShareInfo implements Serializable {

    /**
     * e书名称
     */
    private String ebookName;

    /**
     * 今日阅读时长
     */
    private int todayReadDuration;

    /**
     * 总阅读天数
     */
    private int totalReadDay;

    /**
     * 总阅读时长
     */
    private int totalReadDuration;

    /**
     * Returns an empty string instead of null, so callers can display or concatenate the name
     * without a null check.
     */
    public String getEbookName() {
        return ebookName == null ? "" : ebookName;
    }

    public void setEbookName(String ebookName) {
        this.ebookName = ebookName;
    }

    public int getTodayReadDuration() {
        return todayReadDuration;
    }

    public void setTodayReadDuration(int todayReadDuration) {
        this.todayReadDuration = todayReadDuration;
    }

    public int getTotalReadDay() {
        return totalReadDay;
    }

    public void setTotalReadDay(int totalReadDay) {
        this.totalReadDay = totalReadDay;
    }

    public int getTotalReadDuration() {
        return totalReadDuration;
    }

    public void setTotalReadDuration(int totalReadDuration) {
        this.totalReadDuration = totalReadDuration;
    }
}
