/*
 * Holds one comment entry with its author, text and two time strings, plus a nested commentBOList
 * of ZoneDiscussData entries from the grow model package.
 */
package com.syremex.base.model.enterprise;

import java.io.Serializable;
import java.util.List;

public class CommentListItem implements Serializable {

    private String userName;
    private String content;
    /**
     * time and createTime are both Strings and are set separately, so setting one does not fill
     * the other.
     */
    private String time;
    private int userId;
    /**
     * The type is written with its full package name, so this file needs no import for it. The
     * list is null until setCommentBOList is called, and the setter keeps the caller's reference.
     */
    private List<com.syremex.base.model.grow.ZoneDiscussData> commentBOList;
    private String createTime;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public List<com.syremex.base.model.grow.ZoneDiscussData> getCommentBOList() {
        return commentBOList;
    }

    public void setCommentBOList(List<com.syremex.base.model.grow.ZoneDiscussData> commentBOList) {
        this.commentBOList = commentBOList;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

}
