/*
 * Holds a user's profile summary: an id, full name, self-introduction, a number string and a list
 * of badges. All getters return the stored values unchanged.
 */
package com.syremex.base.model.grow;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：成长-个人中心  领导力编号
 */

public class LeadershipModel implements Serializable{
    private String leadershipNo;//领导力编号
    private List<MyBadgeModel> myBadgeVOList; //我的徽章
    private String selfIntroduction;//自我介绍
    private String userFullName;//当前登录用户真实姓名
    private int userId;

    public String getLeadershipNo() {
        return leadershipNo;
    }

    public void setLeadershipNo(String leadershipNo) {
        this.leadershipNo = leadershipNo;
    }

    public List<MyBadgeModel> getMyBadgeVOList() {
        // Returns null when no list was set. Unlike the other models in this package, neither this
        // nor the String getters substitute empty values.
        return myBadgeVOList;
    }

    public void setMyBadgeVOList(List<MyBadgeModel> myBadgeVOList) {
        this.myBadgeVOList = myBadgeVOList;
    }

    public String getSelfIntroduction() {
        return selfIntroduction;
    }

    public void setSelfIntroduction(String selfIntroduction) {
        this.selfIntroduction = selfIntroduction;
    }

    public String getUserFullName() {
        return userFullName;
    }

    public void setUserFullName(String userFullName) {
        this.userFullName = userFullName;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
