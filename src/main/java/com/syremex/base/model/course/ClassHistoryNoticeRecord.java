/*
 * Read-only notice record: the class declares getters but no setters or constructor, so its seven
 * fields keep their defaults (0 or null) unless deserialization or reflection fills them.
 */
package com.syremex.base.model.course;

import java.io.Serializable;

/**
 * 历史公告: 一条公告的内容、起止时间和状态(dataFlag 2 为已撤销)
 */
public class ClassHistoryNoticeRecord implements Serializable {

    private int id;
    private String classesNo;
    private int courseId;
    private String content;
    /**
     * Start and end times stay as strings; nothing here parses them or checks that the start comes
     * before the end.
     */
    private String startTime;
    private String endTime;
    private int dataFlag;

    public int getId() {
        return id;
    }

    public String getClassesNo() {
        return classesNo;
    }

    public int getCourseId() {
        return courseId;
    }

    public String getContent() {
        return content;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getDataFlag() {
        return dataFlag;
    }
}
