/*
 * Holds a like record for one piece of data: the user, the data id, a like status and a like
 * count, and it is Serializable. Only userName is text, and its getter returns an empty string for
 * null without storing it.
 */
package com.syremex.base.model.course;

import java.io.Serializable;

public class CommentLike implements Serializable {

    /**
     * userName :
     * dataId : 12
     * likeStatus : 1
     * likes : 1
     * userId : 20173
     */

    private String userName;
    private int dataId;
    /**
     * likeStatus and likes are separate stored ints; nothing here updates the count when the
     * status changes.
     */
    private int likeStatus;
    private int likes;
    private int userId;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }

    public void setLikeStatus(int likeStatus) {
        this.likeStatus = likeStatus;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getDataId() {
        return dataId;
    }

    public int getLikeStatus() {
        return likeStatus;
    }

    public int getLikes() {
        return likes;
    }

    public int getUserId() {
        return userId;
    }
}
