package com.syremex.audiobase.model.video;

import java.io.Serializable;

/**
 * 点赞结果
 */
public class LikeBean implements Serializable {
    private int likes;  //点赞数
    private int likeStatus;  //1=已点赞

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public int getLikeStatus() {
        return likeStatus;
    }

    public void setLikeStatus(int likeStatus) {
        this.likeStatus = likeStatus;
    }
}
