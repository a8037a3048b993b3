/*
 * Serializable wrapper for one recommended teacher, built like RecommendClassInfo: a
 * RecommendUserModel plus a cursor value tied to time or student-count sorting and an int strategy
 * position, each null or 0 until set.
 */
package com.syremex.base.model.course;

import java.io.Serializable;

/**
 * 推荐老师
 */
public class RecommendUserInfo implements Serializable {
    private int cursorId; // 游标值，与排序方式时间和学员数对应
    private RecommendUserModel recommendUser;

    private int strategyPosition;

    public int getCursorId() {
        return cursorId;
    }

    public void setCursorId(int cursorId) {
        this.cursorId = cursorId;
    }

    public RecommendUserModel getRecommendUser() {
        return recommendUser;
    }

    public void setRecommendUser(RecommendUserModel recommendUser) {
        this.recommendUser = recommendUser;
    }

    public int getStrategyPosition() {
        return strategyPosition;
    }

    public void setStrategyPosition(int strategyPosition) {
        this.strategyPosition = strategyPosition;
    }
}
