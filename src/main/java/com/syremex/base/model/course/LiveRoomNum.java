/*
 * Holds two counters for a live room, a like count and a total of studying users, both zero until
 * set; it is Serializable so it can travel as a serialized object.
 */
package com.syremex.base.model.course;

import java.io.Serializable;

public class LiveRoomNum implements Serializable {

    private int likeNum;
    private int studyUserTotal;

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setStudyUserTotal(int studyUserTotal) {
        this.studyUserTotal = studyUserTotal;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public int getStudyUserTotal() {
        return studyUserTotal;
    }
}
