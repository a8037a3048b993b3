/*
 * Serializable wrapper pairing one RecommendClassesModel with a cursor value, tied by its comment
 * to sorting by time or student count, and an int strategy position; each reads as null or 0 until
 * set.
 */
package com.syremex.base.model.course;

import java.io.Serializable;

public class RecommendClassInfo implements Serializable {
    private int cursorId; // 游标值，与排序方式时间和学员数对应
    private RecommendClassesModel recommendClasses;

    private int strategyPosition;

    public int getCursorId() {
        return cursorId;
    }

    public void setCursorId(int cursorId) {
        this.cursorId = cursorId;
    }

    public RecommendClassesModel getRecommendClasses() {
        return recommendClasses;
    }

    public void setRecommendClasses(RecommendClassesModel recommendClasses) {
        this.recommendClasses = recommendClasses;
    }

    public int getStrategyPosition() {
        return strategyPosition;
    }

    public void setStrategyPosition(int strategyPosition) {
        this.strategyPosition = strategyPosition;
    }

    public static class RecommendClassesDTO {

    }

}
