/*
 * A plain Serializable bean of four int fields and a join URL string. Every getter returns the
 * stored value, except that the URL getter maps null to "".
 */
package com.syremex.base.model.course;

import java.io.Serializable;

public class GoodsInfoConfig implements Serializable {

    private int activityType;
    private int goodsId;
    private int id;
    private int studyTourFlag;
    private String studyTourJoinUrl;

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStudyTourFlag(int studyTourFlag) {
        this.studyTourFlag = studyTourFlag;
    }

    public void setStudyTourJoinUrl(String studyTourJoinUrl) {
        this.studyTourJoinUrl = studyTourJoinUrl;
    }

    public int getActivityType() {
        return activityType;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public int getId() {
        return id;
    }

    public int getStudyTourFlag() {
        return studyTourFlag;
    }

    /**
     * The "" fallback is not written back, so the field stays null until setStudyTourJoinUrl is
     * called.
     */
    public String getStudyTourJoinUrl() {
        return studyTourJoinUrl == null ? "" : studyTourJoinUrl;
    }
}
