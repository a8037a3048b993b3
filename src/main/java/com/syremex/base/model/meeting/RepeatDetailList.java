/*
 * Holds one entry of a repeat schedule, grouped under a RepeatGroupList. Each setter returns this
 * for chaining, e.g. d.setDayTime(a).setStatus(1). Every getter returns the stored value, so unset
 * strings come back as null and an unset status reads 0.
 */
package com.syremex.base.model.meeting;

import java.io.Serializable;

/**
 * Package-private, so only code in com.syremex.base.model.meeting can refer to this type by name.
 */
class RepeatDetailList implements Serializable {

    private String beginToEndTime;
    private String dayTime;
    private int status;
    private String weekTime;
    private String yearMonthTime;

    public String getBeginToEndTime() {
        return beginToEndTime;
    }

    public RepeatDetailList setBeginToEndTime(String beginToEndTime) {
        this.beginToEndTime = beginToEndTime;
        return this;
    }

    public String getDayTime() {
        return dayTime;
    }

    public RepeatDetailList setDayTime(String dayTime) {
        this.dayTime = dayTime;
        return this;
    }

    public int getStatus() {
        return status;
    }

    public RepeatDetailList setStatus(int status) {
        this.status = status;
        return this;
    }

    public String getWeekTime() {
        return weekTime;
    }

    public RepeatDetailList setWeekTime(String weekTime) {
        this.weekTime = weekTime;
        return this;
    }

    public String getYearMonthTime() {
        return yearMonthTime;
    }

    public RepeatDetailList setYearMonthTime(String yearMonthTime) {
        this.yearMonthTime = yearMonthTime;
        return this;
    }
}
