/*
 * Serializable record of one reader's entry for a reading task: user id and name, group, book,
 * task, read duration, creation time, and chapter ids kept as one string. Setters store values as
 * given. String getters turn null into an empty string, while int getters return 0 when unset.
 */
package com.syremex.base.model.read;

import java.io.Serializable;

public class ReadPeople implements Serializable {
    private String createTime;
    /**
     * A single string, not split or checked here; an unset value reads as empty.
     */
    private String ebookChapterIds;
    private int ebookId;
    private int groupId;
    private int id;
    /**
     * Plain int; this class fixes no unit for it.
     */
    private int readDuration;
    private int readTaskId;
    private int userId;
    private String userName;

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEbookChapterIds(String ebookChapterIds) {
        this.ebookChapterIds = ebookChapterIds;
    }

    public void setEbookId(int ebookId) {
        this.ebookId = ebookId;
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

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCreateTime() {
        // Returned as stored text; no date parsing or formatting happens in this class.
        return createTime==null?"":createTime;
    }

    public String getEbookChapterIds() {
        return ebookChapterIds==null?"":ebookChapterIds;
    }

    public int getEbookId() {
        return ebookId;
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

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName==null?"":userName;
    }
}
