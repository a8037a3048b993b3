/*
 * Holds one note left under an underline: its author, its text and its like state.
 */
package com.syremex.audiobase.model.video;

import java.io.Serializable;

/**
 * 划线下的想法
 */
public class AudioTextUnderlineNoteItem implements Serializable {
    private int id;  //记录id
    private int userId;  //用户id
    private String userFullName;  //用户名
    private String content;  //内容
    /**
     * Stored as an int flag rather than a boolean, so values other than 1 read as not liked.
     */
    private int isLike;  //1=已点赞
    /**
     * Not tied to isLike here, so toggling a like means updating both fields.
     */
    private int likeNum;  //点赞数

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserFullName() {
        return userFullName;
    }

    public void setUserFullName(String userFullName) {
        this.userFullName = userFullName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }
}
