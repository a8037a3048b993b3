/*
 * Bundles one user's profile page data: two video lists and a nested PersonInfo with identity,
 * company, VIP and activity counters. Each getter replaces a missing value with an empty default:
 * an empty string, an empty ArrayList or a fresh PersonInfo. These defaults are built on each call
 * and never stored back, so edits to them are lost. PersonInfo is a non-static inner class, so
 * each instance is tied to an enclosing UserSelfInfo and carries a reference to it.
 */
package com.syremex.base.model.user;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 用户自主信息
 */
public class UserSelfInfo implements Serializable {

    /*
        {
            "enterpriseVideoList": [ // 企业宣传视频列表
                {
                    "createTime": "string", // 创建时间
                    "videoCover": "string", // 视频封面
                    "videoUrl": "string" // 视频地址
                }
            ],
            "userInterviewVideoPageListVO": [], // 我的访谈视频
            "userPersonInfo": {  // 个人详细信息
                "selfIntroduction": "string", // 自我介绍
                "beginDate": "string", // 开始时间
                "enterpriseDesc": "string", // 企业介绍
                "enterpriseName": "string", // 所在企业
                "expirationDate": "string", // 结束时间
                "followType": 0, // 关注类型 0.未关注 1.已关注 2.相互关注
                "industryNameList": [ // 从事行业
                    "string"
                ],
                "isVip": true, // 是否vip true是 false否
                "positionName": "string", // 所在职位
                "positionValue": "string", // 职位级别
                "prefectureExperienceTotal": 0, // 听课节数
                "realName": "string", // 用户真名
                "userFullName": "string", // 用户名称
                "userId": 0, // 用户ID
                "userIdentityFlag": 0, // 用户身份
                "vipStatus": 0, // vip状态 0 普通会员 1 月会员 2 季会员 3 半年会员 4 年会员 5 vip会员 6 svip会员
                "fansTotal": 0,         // 粉丝数量
                "followTotal":0,        // 关注数量
                "joinActivityMeetingTotal":0,   // 会议参加数量
                "likeTotal":0,      // 点赞数
                "totalListenDay":0, // 听课天数
                "studyCourseTotal":0   // 学习课程数量
            }
        }
     */

    /**
     * 企业宣传视频列表
     */
    private List<UserVideo> enterpriseVideoList;

    /**
     * 我的访谈视频
     */
    private List<UserVideo> userInterviewVideoPageListVO;

    /**
     * 个人详细信息
     */
    private PersonInfo userPersonInfo;

    /**
     * When no PersonInfo has been set, each call builds a new empty one bound to this outer
     * object, with zero counters and empty strings. Two calls give two different objects, and
     * setters called on either one leave this instance unchanged until setUserPersonInfo stores an
     * object.
     */
    public PersonInfo getUserPersonInfo() {
        return (userPersonInfo == null) ? (new PersonInfo()) : (userPersonInfo);
    }

    /**
     * The object passed in is kept by reference, so later changes made through it show up here;
     * null puts the getter back on its empty default.
     */
    public void setUserPersonInfo(PersonInfo userPersonInfo) {
        this.userPersonInfo = userPersonInfo;
    }

    /**
     * The list is stored by reference, not copied, so the caller and this object share it.
     */
    public void setEnterpriseVideoList(List<UserVideo> enterpriseVideoList) {
        this.enterpriseVideoList = enterpriseVideoList;
    }

    public void setUserInterviewVideoPageListVO(List<UserVideo> userInterviewVideoPageListVO) {
        this.userInterviewVideoPageListVO = userInterviewVideoPageListVO;
    }

    /**
     * A null field yields a new empty ArrayList on every call, and adding to it does not change
     * this object. A non-null field returns the stored list itself, so changes to it are kept.
     */
    public List<UserVideo> getEnterpriseVideoList() {
        return (enterpriseVideoList == null) ? (new ArrayList<>()) : (enterpriseVideoList);
    }

    /**
     * Behaves as getEnterpriseVideoList does: a fresh empty list for null, otherwise the shared
     * stored list.
     */
    public List<UserVideo> getUserInterviewVideoPageListVO() {
        return (userInterviewVideoPageListVO == null) ? (new ArrayList<>()) : (userInterviewVideoPageListVO);
    }

    /**
     * 个人信息
     */
    public class PersonInfo implements Serializable {

        /**
         * 自我介绍
         */
        private String selfIntroduction;

        /**
         * 开始时间
         */
        private String beginDate;

        /**
         * 企业介绍
         */
        private String enterpriseDesc;

        /**
         * 所在企业
         */
        private String enterpriseName;

        /**
         * 结束时间
         */
        private String expirationDate;

        /**
         * 关注类型
         */
        private int followType;

        /**
         * 从事行业
         */
        private List<String> industryNameList;

        /**
         * 是否Vip true是 false不是
         */
        private boolean isVip;

        /**
         * 所在职位
         */
        private String positionName;

        /**
         * 职位级别
         */
        private String positionValue;

        // 听课节数
        private int prefectureExperienceTotal = 0;

        // 粉丝数量
        private int fansTotal = 0;

        // 关注数量
        private int followTotal = 0;

        // 活动参加数量
        private int joinActivityMeetingTotal = 0;

        // 点赞数量
        private int likeTotal = 0;

        // 听课天数
        private int totalListenDay = 0;

        // 学习课程数量
        private int studyCourseTotal = 0;

        /**
         * 用户真名
         */
        private String realName;

        /**
         * 用户名称
         */
        private String userFullName;

        /**
         * 用户ID
         */
        private int userId;

        /**
         * vip类型 0 普通会员 1 月会员 2 季会员 3 半年会员 4 年会员 5 vip会员 6 svip会员
         */
        private int vipStatus;

        /**
         * 用户身份 0 观察者 1 从业者 2 观察者和从业者都不是
         */
        private int userIdentityFlag;

        /**
         * Stored without a range check; the field comment lists 0, 1 and 2.
         */
        public void setUserIdentityFlag(int userIdentityFlag) {
            this.userIdentityFlag = userIdentityFlag;
        }

        /**
         * An unset flag reads as 0, the first value listed on the field.
         */
        public int getUserIdentityFlag() {
            return userIdentityFlag;
        }

        /**
         * This and the other counter setters below overwrite the value outright; nothing keeps
         * them consistent with each other.
         */
        public void setFansTotal(int fansTotal) {
            this.fansTotal = fansTotal;
        }

        public void setPrefectureExperienceTotal(int prefectureExperienceTotal) {
            this.prefectureExperienceTotal = prefectureExperienceTotal;
        }

        public void setFollowTotal(int followTotal) {
            this.followTotal = followTotal;
        }

        public void setJoinActivityMeetingTotal(int joinActivityMeetingTotal) {
            this.joinActivityMeetingTotal = joinActivityMeetingTotal;
        }

        public void setLikeTotal(int likeTotal) {
            this.likeTotal = likeTotal;
        }

        public void setTotalListenDay(int totalListenDay) {
            this.totalListenDay = totalListenDay;
        }

        public void setStudyCourseTotal(int studyCourseTotal) {
            this.studyCourseTotal = studyCourseTotal;
        }

        /**
         * Each counter getter returns its int unchanged; counters never set read as 0 from their
         * initializers.
         */
        public int getPrefectureExperienceTotal() {
            return prefectureExperienceTotal;
        }

        public int getFansTotal() {
            return fansTotal;
        }

        public int getFollowTotal() {
            return followTotal;
        }

        public int getJoinActivityMeetingTotal() {
            return joinActivityMeetingTotal;
        }

        public int getLikeTotal() {
            return likeTotal;
        }

        public int getTotalListenDay() {
            return totalListenDay;
        }

        public int getStudyCourseTotal() {
            return studyCourseTotal;
        }

        public void setBeginDate(String beginDate) {
            this.beginDate = beginDate;
        }

        public void setEnterpriseDesc(String enterpriseDesc) {
            this.enterpriseDesc = enterpriseDesc;
        }

        public void setEnterpriseName(String enterpriseName) {
            this.enterpriseName = enterpriseName;
        }

        public void setExpirationDate(String expirationDate) {
            this.expirationDate = expirationDate;
        }

        /**
         * Stored as given; 0, 1 and 2 are the states listed for this profile.
         */
        public void setFollowType(int followType) {
            this.followType = followType;
        }

        /**
         * Stored by reference; null is allowed and shows up as an empty list on read.
         */
        public void setIndustryNameList(List<String> industryNameList) {
            this.industryNameList = industryNameList;
        }

        /**
         * The bean property is named vip, and this setter writes the isVip field.
         */
        public void setVip(boolean vip) {
            isVip = vip;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }

        public void setPositionValue(String positionValue) {
            this.positionValue = positionValue;
        }

        public void setRealName(String realName) {
            this.realName = realName;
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

        public void setVipStatus(int vipStatus) {
            this.vipStatus = vipStatus;
        }

        /**
         * The date strings are returned unparsed, with null turned into an empty string.
         */
        public String getBeginDate() {
            return (beginDate == null) ? ("") : (beginDate);
        }

        public String getEnterpriseDesc() {
            return (enterpriseDesc == null) ? ("") : (enterpriseDesc);
        }

        public String getEnterpriseName() {
            return (enterpriseName == null) ? ("") : (enterpriseName);
        }

        public String getExpirationDate() {
            return (expirationDate == null) ? ("") : (expirationDate);
        }

        public int getFollowType() {
            return followType;
        }

        /**
         * Same rule as the outer list getters: a fresh, unstored empty list for null, otherwise
         * the stored list.
         */
        public List<String> getIndustryNameList() {
            return (industryNameList == null) ? (new ArrayList<>()) : (industryNameList);
        }

        /**
         * Reads only the boolean flag; no code here ties it to vipStatus, so the two can disagree.
         */
        public boolean isVip() {
            return isVip;
        }

        public String getPositionName() {
            return (positionName == null) ? ("") : (positionName);
        }

        public String getPositionValue() {
            return (positionValue == null) ? ("") : (positionValue);
        }

        public String getRealName() {
            return (realName == null) ? ("") : (realName);
        }

        public String getSelfIntroduction() {
            return (selfIntroduction == null) ? ("") : (selfIntroduction);
        }

        public String getUserFullName() {
            return (userFullName == null) ? ("") : (userFullName);
        }

        public int getUserId() {
            return userId;
        }

        /**
         * An unset status reads as 0.
         */
        public int getVipStatus() {
            return vipStatus;
        }
    }
}
