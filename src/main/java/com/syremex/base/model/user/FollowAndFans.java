/*
 * Holds one user entry in a follow or fans list: follower count, follow type, display name and id.
 * getFollowString picks a status label from the follow type and the list kind, and
 * switchFansFollowType flips the follow type and adjusts the follower count to match.
 */
package com.syremex.base.model.user;

import java.io.Serializable;

/**
 * 关注/粉丝 实体
 */
public class FollowAndFans implements Serializable {

    /*
        {
            "fansTotal": 0,
            "followType": 0,
            "userFullName": "string",
            "userId": 0
        }
     */

    /**
     * 粉丝数量
     */
    private int fansTotal;

    /**
     * 关注类型
     */
    private int followType;

    /**
     * 用户姓名
     */
    private String userFullName;

    /**
     * 用户ID
     */
    private int userId;

    public void setFansTotal(int fansTotal) {
        this.fansTotal = fansTotal;
    }

    public void setFollowType(int followType) {
        this.followType = followType;
    }

    public void setUserFullName(String userFullName) {
        this.userFullName = userFullName;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getFansTotal() {
        return fansTotal;
    }

    public int getFollowType() {
        return followType;
    }

    /**
     * A missing name comes back as an empty string, so callers can bind it to text without a null
     * check.
     */
    public String getUserFullName() {
        return (userFullName == null) ? ("") : (userFullName);
    }

    public int getUserId() {
        return userId;
    }


    /**
     * Type 2 wins over the isFans flag, so a mutual follow shows the same label in both lists; any
     * other type, including 0 or 1, falls through to a label chosen only by isFans.
     */
    public String getFollowString(boolean isFans) {
        if (getFollowType() == 2) {
            return "互相关注";
        } else if (isFans) {
            return "关注";
        } else {
            return "已关注";
        }
    }

    /**
     * Type 1 becomes 2 and any other value becomes 1. For example, type 1 with 5 fans gives type 2
     * with 6 fans, and type 0 with 5 fans gives type 1 with 4 fans.
     */
    public void switchFansFollowType() {
        followType = (followType == 1) ? (2) : (1);
        // This line reads followType after the line above has changed it, so the two lines must
        // stay in this order or the count moves the wrong way.
        fansTotal = (followType == 1) ? (fansTotal - 1) : (fansTotal + 1);
    }
}
