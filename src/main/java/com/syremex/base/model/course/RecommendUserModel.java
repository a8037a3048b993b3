/*
 * Stores one user's id, name and province plus three study figures, all behind plain accessors
 * with no logic.
 */
package com.syremex.base.model.course;

import java.io.Serializable;

/**
 * 推荐的学员: 头像、姓名和学习数据
 */
public class RecommendUserModel implements Serializable {

    /**
     * A primitive int, so an unset id reads 0.
     */
    private int userId;
    private String userName;
    private String userProvince;
    /**
     * userStudyPeriod, userListen and userWork are Strings, not numbers. Any formatting is already
     * in the value, and nothing here parses or adds them.
     */
    private String userStudyPeriod;
    private String userListen;
    private String userWork;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserProvince() {
        return userProvince;
    }

    public void setUserProvince(String userProvince) {
        this.userProvince = userProvince;
    }

    public String getUserStudyPeriod() {
        return userStudyPeriod;
    }

    public void setUserStudyPeriod(String userStudyPeriod) {
        this.userStudyPeriod = userStudyPeriod;
    }

    public String getUserListen() {
        return userListen;
    }

    public void setUserListen(String userListen) {
        this.userListen = userListen;
    }

    public String getUserWork() {
        return userWork;
    }

    public void setUserWork(String userWork) {
        this.userWork = userWork;
    }
}
