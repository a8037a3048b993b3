/*
 * Holds the same three values as ClassScore, but its text getters store an empty string into a
 * null field on first read, so once getDetermin or getHope has run, that field is no longer null.
 * The score reads 0 until set.
 */
package com.syremex.base.model.course;

public class ClassTotalScoreModel {

    /**
     * determin : asdf
     * hope : asdf
     * score : 9
     */

    private String determin;
    private String hope;
    private int score;

    public String getDetermin() {
        if (determin == null) {
            determin = "";
        }
        return determin;
    }

    public void setDetermin(String determin) {
        this.determin = determin;
    }

    public String getHope() {
        if (hope == null) {
            hope = "";
        }
        return hope;
    }

    public void setHope(String hope) {
        this.hope = hope;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
