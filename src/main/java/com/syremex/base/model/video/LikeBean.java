/*
 * Serializable bag of counters, ids, strings and lists, read and written only through plain
 * accessors. No method checks a value or derives one field from another, so setting likes leaves
 * likeNum unchanged. Unset int fields read as 0, and unset strings and lists read as null. Java
 * serialization of an instance succeeds only if each list and every element put into it is itself
 * serializable.
 */
package com.syremex.base.model.video;

import java.io.Serializable;
import java.util.List;

public class LikeBean implements Serializable {

    private int likes;
    /**
     * Any int is accepted; no set of values is defined or checked in this class.
     */
    private int likeStatus;
    /**
     * dataId, id, courseId and userId are four independent ints.
     */
    private int dataId;
    private int id;
    private String title;
    private String shareWords;
    private String shareMapUrl;
    private String courseImgUrl;
    private String goodsName;
    private String courseSubtitle;
    /**
     * sort is stored as given; nothing here orders any list by it.
     */
    private int sort;
    /**
     * Element type is Object, so anything read back must be cast by the caller; the contents are
     * never inspected here.
     */
    private List<Object> resList;
    private String classesName;
    private int courseId;
    private int resourceType;
    private int courseWay;
    private int todayStudyUserTotal;
    private int yesterdayStudyUserTotal;
    private int studyDays;
    private int studyUserTotal;
    private int studyUserRankTop;
    /**
     * A String, while studyDurationRankTop next to it is an int; each is set on its own.
     */
    private String studyDuration;
    private int studyDurationRankTop;
    private String companyInfo;
    /**
     * headBannerList, kingKongList, liveList and courseList, like resList, may hold any object and
     * are null until set.
     */
    private List<Object> headBannerList;
    private List<Object> kingKongList;
    private List<Object> liveList;
    private List<Object> courseList;
    private int liveWay;
    private String domain;
    private String playAuth;
    private int likeNum;
    private int userId;

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    /**
     * Returns the last int set, or 0 if setLikeStatus was never called.
     */
    public int getLikeStatus() {
        return likeStatus;
    }

    public void setLikeStatus(int likeStatus) {
        this.likeStatus = likeStatus;
    }

    public int getDataId() {
        return dataId;
    }

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShareWords() {
        return shareWords;
    }

    public void setShareWords(String shareWords) {
        this.shareWords = shareWords;
    }

    public String getShareMapUrl() {
        return shareMapUrl;
    }

    public void setShareMapUrl(String shareMapUrl) {
        this.shareMapUrl = shareMapUrl;
    }

    public String getCourseImgUrl() {
        return courseImgUrl;
    }

    public void setCourseImgUrl(String courseImgUrl) {
        this.courseImgUrl = courseImgUrl;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getCourseSubtitle() {
        return courseSubtitle;
    }

    public void setCourseSubtitle(String courseSubtitle) {
        this.courseSubtitle = courseSubtitle;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * Returns the stored list itself, or null if none was set, so callers need a null check before
     * iterating.
     */
    public List<Object> getResList() {
        return resList;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getResList.
     */
    public void setResList(List<Object> resList) {
        this.resList = resList;
    }

    public String getClassesName() {
        return classesName;
    }

    public void setClassesName(String classesName) {
        this.classesName = classesName;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    /**
     * Plain int; callers decide what each value means, as nothing here switches on it.
     */
    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public int getCourseWay() {
        return courseWay;
    }

    public void setCourseWay(int courseWay) {
        this.courseWay = courseWay;
    }

    public int getTodayStudyUserTotal() {
        return todayStudyUserTotal;
    }

    /**
     * Today's and yesterday's totals are separate fields; neither is computed from the other.
     */
    public void setTodayStudyUserTotal(int todayStudyUserTotal) {
        this.todayStudyUserTotal = todayStudyUserTotal;
    }

    public int getYesterdayStudyUserTotal() {
        return yesterdayStudyUserTotal;
    }

    public void setYesterdayStudyUserTotal(int yesterdayStudyUserTotal) {
        this.yesterdayStudyUserTotal = yesterdayStudyUserTotal;
    }

    public int getStudyDays() {
        return studyDays;
    }

    public void setStudyDays(int studyDays) {
        this.studyDays = studyDays;
    }

    public int getStudyUserTotal() {
        return studyUserTotal;
    }

    public void setStudyUserTotal(int studyUserTotal) {
        this.studyUserTotal = studyUserTotal;
    }

    public int getStudyUserRankTop() {
        return studyUserRankTop;
    }

    public void setStudyUserRankTop(int studyUserRankTop) {
        this.studyUserRankTop = studyUserRankTop;
    }

    public String getStudyDuration() {
        return studyDuration;
    }

    /**
     * Takes the String unparsed; its format is whatever the caller supplies.
     */
    public void setStudyDuration(String studyDuration) {
        this.studyDuration = studyDuration;
    }

    public int getStudyDurationRankTop() {
        return studyDurationRankTop;
    }

    public void setStudyDurationRankTop(int studyDurationRankTop) {
        this.studyDurationRankTop = studyDurationRankTop;
    }

    /**
     * Kept as one String; no structure is parsed out of it.
     */
    public String getCompanyInfo() {
        return companyInfo;
    }

    public void setCompanyInfo(String companyInfo) {
        this.companyInfo = companyInfo;
    }

    public List<Object> getHeadBannerList() {
        return headBannerList;
    }

    /**
     * Stored by reference, as in setResList, so the caller and this object share one list.
     */
    public void setHeadBannerList(List<Object> headBannerList) {
        this.headBannerList = headBannerList;
    }

    public List<Object> getKingKongList() {
        return kingKongList;
    }

    public void setKingKongList(List<Object> kingKongList) {
        this.kingKongList = kingKongList;
    }

    public List<Object> getLiveList() {
        return liveList;
    }

    public void setLiveList(List<Object> liveList) {
        this.liveList = liveList;
    }

    public List<Object> getCourseList() {
        return courseList;
    }

    public void setCourseList(List<Object> courseList) {
        this.courseList = courseList;
    }

    public int getLiveWay() {
        return liveWay;
    }

    /**
     * Stored as given; no range is enforced.
     */
    public void setLiveWay(int liveWay) {
        this.liveWay = liveWay;
    }

    public String getDomain() {
        return domain;
    }

    /**
     * Stored as any String, with no format check.
     */
    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getPlayAuth() {
        return playAuth;
    }

    /**
     * Any String, including null, replaces the previous value.
     */
    public void setPlayAuth(String playAuth) {
        this.playAuth = playAuth;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    /**
     * A missing value reads as 0, so 0 cannot be told apart from unset.
     */
    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

}
