/*
 * Holds one user video entry, used in UserSelfInfo's video lists, with cover, URL, title,
 * description, order, play count and owner. Each String getter returns an empty string in place of
 * null.
 */
package com.syremex.base.model.user;

import java.io.Serializable;

/**
 * Serializable like the other models, so it can travel inside a serialized UserSelfInfo.
 */
public class UserVideo implements Serializable {

    /*
        {
            "createTime": "string", // 创建时间
            "videoCover": "string", // 视频封面
            "videoUrl": "string" // 视频地址
        }
     */

    /**
     * 创建时间
     */
    private String createTime;

    /**
     * 视频封面
     */
    private String videoCover;

    /**
     * 视频地址
     */
    private String videoUrl;

    // ID
    private int id;

    // 排序
    private int sortNum;

    // 视频标题
    private String videoTitle;

    // 播放次数
    private int playNum;

    // 用户ID
    private int userId;

    // 视频描述
    private String videoDesc;

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Plain setters follow; each stores its argument with no validation.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public void setPlayNum(int playNum) {
        this.playNum = playNum;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVideoDesc(String videoDesc) {
        this.videoDesc = videoDesc;
    }

    /**
     * Returns the time text unparsed, or an empty string for null.
     */
    public String getCreateTime() {
        return (createTime == null) ? ("") : (createTime);
    }

    public String getVideoCover() {
        return (videoCover == null) ? ("") : (videoCover);
    }

    /**
     * An unset URL comes back as an empty string rather than null, so code that checks for null
     * will not catch a missing URL.
     */
    public String getVideoUrl() {
        return (videoUrl == null) ? ("") : (videoUrl);
    }

    public int getId() {
        return id;
    }

    /**
     * The sort number is only stored; nothing in this class orders the lists by it.
     */
    public int getSortNum() {
        return sortNum;
    }

    public String getVideoTitle() {
        return (videoTitle == null) ? ("") : (videoTitle);
    }

    /**
     * Defaults to 0 when the count was never set.
     */
    public int getPlayNum() {
        return playNum;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * Returns an empty string for null, like the other text fields.
     */
    public String getVideoDesc() {
        return (videoDesc == null) ? ("") : (videoDesc);
    }
}
