/*
 * Holds one courseware comment: its author, its text and time, and its like count and flag.
 */
package com.syremex.audiobase.model.video;

import java.io.Serializable;

/**
 * 课件评论
 */
public class HeatFeelingCommentV2 implements Serializable {
    private int id;  //评论id
    private int userId;  //用户id
    private int companyId;  //企业id
    private String userName;  //用户名
    private String content;  //内容
    /**
     * Kept as a String with no parsing, so it is shown or compared as it arrives.
     */
    private String time;  //时间
    private int likeTotal;  //点赞数
    /**
     * An int flag where 1 means liked, kept apart from likeTotal, which the setters do not adjust
     * together.
     */
    private int likeFlag;  //1=已点赞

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

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getContent() {
        // Returns "" for a null content, so callers can display or measure it directly.
        return content == null ? "" : content;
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

    public int getLikeTotal() {
        return likeTotal;
    }

    public void setLikeTotal(int likeTotal) {
        this.likeTotal = likeTotal;
    }

    public int getLikeFlag() {
        return likeFlag;
    }

    public void setLikeFlag(int likeFlag) {
        this.likeFlag = likeFlag;
    }
}
