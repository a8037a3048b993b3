/*
 * Pairs a recommended-classes payload with two int positions, cursorId and strategyPosition, in a
 * Serializable bean whose getters and setters store and return values unchanged.
 */
package com.syremex.audiobase.model.course;

import java.io.Serializable;
import com.syremex.base.model.course.RecommendClassesModel;

public class RecommendClassInfo implements Serializable {

    private int cursorId;
    private int strategyPosition;
    /**
     * Typed by the imported base-package RecommendClassesModel, not the same-named class in this
     * package; it stays null until set.
     */
    private RecommendClassesModel recommendClasses;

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
