/*
 * Models one course or live item in a list: a type code, cover image, label, live status and start
 * time, play count, related id and title. String getters give the empty string for null.
 * liveStatus and liveTime stay strings with no parsing.
 */
package com.syremex.base.model.home;

public class CourseLive {

    /**
     * type : 课程类型
     * imgUrl : 封面地址
     * label : 标签
     * liveStatus : 直播课状态
     * liveTime : 直播开始时间
     * playTimes : 播放次数
     * relId : 关联id
     * title : 标题
     */

    private int type; //0=精选课程 1=录播课 2=独立直播间 3=外部链接

    private String imgUrl;
    private String label;
    private String liveStatus;
    private String liveTime;
    /**
     * playTimes reads 0 when the source omitted it, the same as an item that was never played.
     */
    private int playTimes;
    /**
     * relId is stored and returned without checks. It reads 0 when unset, and nothing here ties it
     * to a particular type code.
     */
    private int relId;
    private String title;

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setLiveTime(String liveTime) {
        this.liveTime = liveTime;
    }

    public void setPlayTimes(int playTimes) {
        this.playTimes = playTimes;
    }

    public void setRelId(int relId) {
        this.relId = relId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgUrl() {
        return imgUrl != null ? imgUrl : "";
    }

    public String getLabel() {
        return label != null ? label : "";
    }

    public String getLiveStatus() {
        return liveStatus != null ? liveStatus : "";
    }

    public String getLiveTime() {
        return liveTime != null ? liveTime : "";
    }

    public int getPlayTimes() {
        return playTimes;
    }

    public int getRelId() {
        return relId;
    }

    public String getTitle() {
        return title != null ? title : "";
    }
}
