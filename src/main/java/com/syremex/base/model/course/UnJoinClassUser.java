/*
 * Serializable row for one invitation candidate: when material was submitted, the invite kind, the
 * province and city used for management, courses studied, and the user's id and name. String
 * getters return an empty string for null without writing it back, so the stored field stays null.
 * Setters do no checking.
 */
package com.syremex.base.model.course;

import java.io.Serializable;

/**
 * @Description: 未入班班主任列表
 */
public class UnJoinClassUser implements Serializable {

    /**
     * Per its comment this holds -1 for an invitation, so a reader cannot treat every value as a
     * timestamp.
     */
    private String createTime; // 提交资料时间 邀请时为-1
    /**
     * Only 0, 1 and 2 are listed; setInviteType stores any int.
     */
    private int inviteType; // 邀请类型  0.未入班班主任  1.已报名未学员   2. 已投递简历未接单

    private String managerCityName; // 管转市 - 被动管转证-> 管转市 ->邀请登班型->店铺所在市 -其他-> 管转市
    private String managerProvinceName; // 管转省 被动管转证-> 管转省 ->邀请登班型->店铺所在省 -其他-> 管转省
    private int studyCourseNum;
    private int userId; // 用户编号
    private String userName; // 用户名称

    public int getInviteType() {
        return inviteType;
    }

    public void setInviteType(int inviteType) {
        this.inviteType = inviteType;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public String getManagerCityName() {
        return managerCityName == null ? "" : managerCityName;
    }

    public String getManagerProvinceName() {
        return managerProvinceName == null ? "" : managerProvinceName;
    }

    public int getStudyCourseNum() {
        return studyCourseNum;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setManagerCityName(String managerCityName) {
        this.managerCityName = managerCityName;
    }

    public void setManagerProvinceName(String managerProvinceName) {
        this.managerProvinceName = managerProvinceName;
    }

    public void setStudyCourseNum(int studyCourseNum) {
        this.studyCourseNum = studyCourseNum;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
