/*
 * Carries a homework result: score, totalScore and additionalId as ints with plain accessors.
 * Nothing here keeps score within totalScore or computes a ratio, and all three read 0 until set.
 */
package com.syremex.base.model.course;

import java.io.Serializable;

public class DoHomeworkModel implements Serializable {

    private int score;
    private int totalScore;
    private int additionalId;

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public int getAdditionalId() {
        return additionalId;
    }

    public void setAdditionalId(int additionalId) {
        this.additionalId = additionalId;
    }

}
