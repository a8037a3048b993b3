/*
 * Wraps one recommended user, typed by the imported base-package RecommendUserModel, together with
 * a cursorId and a strategyPosition. It is a Serializable bean whose getters and setters store and
 * return values unchanged.
 */
package com.syremex.audiobase.model.course;

import java.io.Serializable;
import com.syremex.base.model.course.RecommendUserModel;

public class RecommendUserInfo implements Serializable {

    private int cursorId;
    /**
     * Stays null until setRecommendUser is called; the getter does not substitute a default.
     */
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
