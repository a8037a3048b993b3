/*
 * Wraps a single int score that stays 0 until setScore is called, with no range check.
 */
package com.syremex.base.model.enterprise;

import java.io.Serializable;

public class MyScoreInfo implements Serializable {

    private int score;

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

}
