/*
 * Carries one reading-history record: the book, the chapters read, when, and for how long. It is
 * filled through setters and read through getters, with no logic linking the fields. Every String
 * getter turns a null field into an empty string, and the int getters return 0 for fields that
 * were never set.
 */
package com.syremex.base.model.user;

import java.io.Serializable;

/**
 * 阅读足迹列表数据
 */
public class ReadRecords implements Serializable {

    /**
     * 阅读记录ID
     */
    private int id;

    /**
     * 阅读章节名称
     */
    private String chapterNames;

    /**
     * 阅读时间 格式 yyyy-MM-dd HH:mm:ss
     */
    private String createTime;

    /**
     * 阅读章节Id 记录数量比较少的时候，存放阅读的章节 多个的时候为 ,号分割
     */
    private String ebookChapterIds;

    /**
     * 落地页封面
     */
    private String ebookCover;

    /**
     * 电子书ID
     */
    private int ebookId;

    /**
     * 电子书名称
     */
    private String ebookName;

    /**
     * 分享封面
     */
    private String ebookShareCover;

    /**
     * 阅读分组ID
     */
    private int groupId;

    /**
     * 阅读时长 单位：min
     */
    private int readDuration;

    /**
     * 阅读任务ID
     */
    private int readTaskId;

    /**
     * Stores the value as given; a null is only swapped for an empty string on read.
     */
    public void setChapterNames(String chapterNames) {
        this.chapterNames = chapterNames;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * The value is kept as one raw string; with several chapters it holds comma-separated ids, and
     * nothing here splits or checks it.
     */
    public void setEbookChapterIds(String ebookChapterIds) {
        this.ebookChapterIds = ebookChapterIds;
    }

    public void setEbookCover(String ebookCover) {
        this.ebookCover = ebookCover;
    }

    public void setEbookId(int ebookId) {
        this.ebookId = ebookId;
    }

    public void setEbookName(String ebookName) {
        this.ebookName = ebookName;
    }

    public void setEbookShareCover(String ebookShareCover) {
        this.ebookShareCover = ebookShareCover;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setReadDuration(int readDuration) {
        this.readDuration = readDuration;
    }

    public void setReadTaskId(int readTaskId) {
        this.readTaskId = readTaskId;
    }

    /**
     * Like the other String getters below, this returns an empty string for null. Callers
     * therefore cannot tell an unset field from one set to an empty string.
     */
    public String getChapterNames() {
        return (chapterNames == null) ? ("") : (chapterNames);
    }

    /**
     * The text is returned unparsed, in the pattern described on the field; nothing checks that
     * format here.
     */
    public String getCreateTime() {
        return (createTime == null) ? ("") : (createTime);
    }

    public String getEbookChapterIds() {
        return (ebookChapterIds == null) ? ("") : (ebookChapterIds);
    }

    public String getEbookCover() {
        return (ebookCover == null) ? ("") : (ebookCover);
    }

    /**
     * An unset id reads as 0, the int default.
     */
    public int getEbookId() {
        return ebookId;
    }

    public String getEbookName() {
        return (ebookName == null) ? ("") : (ebookName);
    }

    public String getEbookShareCover() {
        return (ebookShareCover == null) ? ("") : (ebookShareCover);
    }

    public int getGroupId() {
        return groupId;
    }

    public int getId() {
        return id;
    }

    /**
     * Minutes, as stored; no conversion is done here.
     */
    public int getReadDuration() {
        return readDuration;
    }

    public int getReadTaskId() {
        return readTaskId;
    }
}
