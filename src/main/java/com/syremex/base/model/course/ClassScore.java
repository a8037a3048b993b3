/*
 * Holds two text answers and an int score; the text getters return an empty string for null
 * without changing the fields, and the score reads 0 until set.
 */
package com.syremex.base.model.course;

public class ClassScore {


    /**
     * determin : asdf
     * hope : asdf
     * score : 7
     */

    private String determin;
    private String hope;
    private int score;

    public void setDetermin(String determin) {
        this.determin = determin;
    }

    public void setHope(String hope) {
        this.hope = hope;
    }

    public String getDetermin() {
        return determin == null ? "" : determin;
    }

    public String getHope() {
        return hope == null ? "" : hope;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getScore() {
        return score;
    }
}
