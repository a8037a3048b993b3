/*
 * Serializable record of one reading entry: the user, group, book and task it belongs to, the read
 * duration, an attached music id, a file path, the creation time and chapter data. It keeps two
 * separate chapter id strings, ebookChapterIds and epubChapterIds, plus chapter names, all as
 * single strings that this class never parses. Most string getters turn null into an empty string.
 * getEpubUrl and getEpubChapterIds return the raw fields, and getResolvedEpubChapterIds is the
 * null-safe form of the latter.
 */
package com.syremex.base.model.read;

import java.io.Serializable;

public class HistoryRecord implements Serializable {
    private String epubUrl;
    /**
     * Read in two ways: raw through getEpubChapterIds, or with null mapped to an empty string
     * through getResolvedEpubChapterIds.
     */
    private String epubChapterIds;

    private int id;
    private int groupId;
    private int userId;
    private String filePath;
    private String ebookShareCover;
    private String ebookName;
    private int ebookId;
    private String ebookCover;
    /**
     * Kept apart from epubChapterIds; setting one does not touch the other.
     */
    private String ebookChapterIds;
    private String chapterNames;
    private int readDuration;
    private int readTaskId;
    private int musicId;
    private String createTime;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getUserId() {
        return userId;
    }

    public void setMusicId(int musicId) {
        this.musicId = musicId;
    }

    public int getMusicId() {
        return musicId;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        // Null maps to an empty string, so an unset path reads as empty rather than null.
        return filePath == null?"":filePath;
    }

    public void setChapterNames(String chapterNames) {
        this.chapterNames = chapterNames;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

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

    public String getChapterNames() {
        return chapterNames == null ? "" : chapterNames;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public String getEbookChapterIds() {
        return ebookChapterIds == null ? "" : ebookChapterIds;
    }

    public String getEbookCover() {
        return ebookCover == null ? "" : ebookCover;
    }

    public int getEbookId() {
        return ebookId;
    }

    public String getEbookName() {
        return ebookName == null ? "" : ebookName;
    }

    public String getEbookShareCover() {
        return ebookShareCover == null ? "" : ebookShareCover;
    }

    public int getGroupId() {
        return groupId;
    }

    public int getId() {
        return id;
    }

    public int getReadDuration() {
        return readDuration;
    }

    public int getReadTaskId() {
        return readTaskId;
    }

    public String getEpubUrl() {
        // Returns the raw field, so callers must allow for null.
        return epubUrl;
    }

    public void setEpubUrl(String epubUrl) {
        this.epubUrl = epubUrl;
    }

    public String getEpubChapterIds() {
        // May return null; use getResolvedEpubChapterIds where an empty string is wanted instead.
        return epubChapterIds;
    }

    public void setEpubChapterIds(String epubChapterIds) {
        this.epubChapterIds = epubChapterIds;
    }

    /**
     * 已解析的 epub 章节 id, 没有时为空串
     */
    public String getResolvedEpubChapterIds() {
        return epubChapterIds == null ? "" : epubChapterIds;
    }
}
