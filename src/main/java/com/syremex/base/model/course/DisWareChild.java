/*
 * Carries one comment entry: ids, text, time, the commenter's avatar, name, phone and role name,
 * and a source type. Unlike most models in this package it is not Serializable. Its string getters
 * store "" back into the field the first time they see null, so even a read changes the object's
 * state.
 */
package com.syremex.base.model.course;

public class DisWareChild {
    private int commentId;
    private String content;
    private String time;
    private String userAvatar;
    private int userId;
    private String userName;
    private String userPhone;
    private int sourceType;
    private String userRoleName;

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setUserRoleName(String userRoleName) {
        this.userRoleName = userRoleName;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    /**
     * Int fields such as commentId and userId read as 0 when never set.
     */
    public int getCommentId() {
        return commentId;
    }

    public String getContent() {
        // The null is replaced in the field itself, not just in the return value; after the first
        // getContent() the field stays non-null unless setContent(null) is called.
        if ( null == content ) {
            content = "";
        }
        return content;
    }

    public String getTime() {
        if ( null == time ) {
            time = "";
        }
        return time;
    }

    public String getUserAvatar() {
        if ( null == userAvatar ) {
            userAvatar = "";
        }
        return userAvatar;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        if ( null == userName ) {
            userName = "";
        }
        return userName;
    }

    public String getUserPhone() {
        if ( null == userPhone ) {
            userPhone = "";
        }
        return userPhone;
    }

    public int getSourceType() {
        return sourceType;
    }

    public String getUserRoleName() {
        if ( null == userRoleName ) {
            userRoleName = "";
        }
        return userRoleName;
    }
}
