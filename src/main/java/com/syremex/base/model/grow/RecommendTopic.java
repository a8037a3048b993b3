/*
 * Holds one topic record with its ids, title, sort number, on/off status, delete flag, and creator
 * and updater details. Times are kept as strings and are not parsed or checked here. String
 * getters return "" for null without storing it; int fields read 0 when never set.
 */
package com.syremex.base.model.grow;

import java.io.Serializable;

/**
 * 描述：文章  推荐专区 主题
 */
public class RecommendTopic implements Serializable {

    private String createTime;//创建时间
    private int createUserId;//创建人
    /**
     * Because an unset int is 0, a record whose flag was never set reads as not deleted.
     */
    private int deleteFlag;//删除标记( 0：未删除 1：已删除)
    private int id;//id
    private int prefTopicModelId;//上会议主题id
    /**
     * An unset status reads 0, which is neither of the two listed values. Code that checks only
     * for 1 treats it as off.
     */
    private int recommendStatus;//开关(1:开 2:关)
    /**
     * The value is stored as given; this class does no ordering by it.
     */
    private int sorted;//排序号
    private String title;//通知标题
    private String updateTime;//更新时间
    private int updateUserId;//更新人
    private String updateUsername;//更新人账号

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserId(int createUserId) {
        this.createUserId = createUserId;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPrefTopicModelId(int prefTopicModelId) {
        this.prefTopicModelId = prefTopicModelId;
    }

    public void setRecommendStatus(int recommendStatus) {
        this.recommendStatus = recommendStatus;
    }

    public void setSorted(int sorted) {
        this.sorted = sorted;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUserId(int updateUserId) {
        this.updateUserId = updateUserId;
    }

    public void setUpdateUsername(String updateUsername) {
        this.updateUsername = updateUsername;
    }

    public String getCreateTime() {
        // A missing time yields "" rather than null, so an empty string, not null, signals that no
        // time was sent.
        return null == createTime ? "" : createTime;
    }

    public int getCreateUserId() {
        return createUserId;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public int getId() {
        return id;
    }

    public int getPrefTopicModelId() {
        return prefTopicModelId;
    }

    public int getRecommendStatus() {
        return recommendStatus;
    }

    public int getSorted() {
        return sorted;
    }

    public String getTitle() {
        return null == title ? "" : title;
    }

    public String getUpdateTime() {
        return null == updateTime ? "" : updateTime;
    }

    public int getUpdateUserId() {
        return updateUserId;
    }

    public String getUpdateUsername() {
        return null == updateUsername ? "" : updateUsername;
    }
}
