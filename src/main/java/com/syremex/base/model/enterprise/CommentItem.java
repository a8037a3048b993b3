/*
 * Holds one comment as a user id, user name, time and content, each a plain field with a getter
 * and setter.
 */
package com.syremex.base.model.enterprise;

import java.io.Serializable;

public class CommentItem implements Serializable {

    private int userId;
    private String userName;
    /**
     * The time is a String, so whatever format it arrives in is kept as is and never parsed here.
     */
    private String time;
    private String content;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
