/*
 * Holds a short user summary for the follow list, fans list and search popup: id, name,
 * self-introduction and follow state. Each String getter returns an empty string in place of null.
 */
package com.syremex.base.model.user;

import java.io.Serializable;

/**
 *
 * 关注/粉丝/搜索弹窗用户简单信息
 *
 */
public class SimpleUserInfo implements Serializable {

    /*
     "followType": "number", // 关注/粉丝状态 1.已关注 2.相互关注
     "selfIntroduction": "string", // 自我介绍
     "userFullName": "string", // 用户真名
     "userId": "number" // 用户id
     */

    /**
     * 粉丝关注状态 1、已关注 2、相互关注
     */
    private int followType;

    /**
     * 自我介绍
     */
    private String selfIntroduction;

    /**
     * 用户名称
     */
    private String userFullName;

    /**
     * 用户ID
     */
    private int userId;

    /**
     * Stored without a range check; the field comment lists 1 and 2 as the expected values.
     */
    public void setFollowType(int followType) {
        this.followType = followType;
    }

    public void setSelfIntroduction(String selfIntroduction) {
        this.selfIntroduction = selfIntroduction;
    }

    public void setUserFullName(String userFullName) {
        this.userFullName = userFullName;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * An unset state reads as 0, which is not among the values documented on the field.
     */
    public int getFollowType() {
        return followType;
    }

    /**
     * Returns an empty string for null, so the text can be shown directly.
     */
    public String getSelfIntroduction() {
        return (selfIntroduction == null) ? ("") : (selfIntroduction);
    }

    public String getUserFullName() {
        return (userFullName == null) ? ("") : (userFullName);
    }

    public int getUserId() {
        return userId;
    }
}
