/*
 * Describes one home page floor: an id, a name, a sort position and a type, plus one list for each
 * kind of content the floor may carry. Only the meeting, offline study and kingKong getters return
 * a new empty list in place of null. Every other list getter, and getFloorName, returns the stored
 * value, which is null when the field was never set. Callers must check those values for null
 * before use.
 */
package com.syremex.base.model.home;

import java.util.ArrayList;
import java.util.List;

public class NewAppHomeFloorModel {
    //会议列表
    private List<MeetingListModel> meetingList;
    //线下学习列表
    private List<OfflineStudyListModel> offlineStudyList;
    //广告列表
    private List<AdsListModel> adsList;
    //文章列表
    private List<ArticleListModel> articleList;
    //案例列表
    private List<CaseListModel> caseList;
    //专栏列表
    private List<ColumnListModel> columnList;
    //课程列表
    private List<CourseListModel> courseList;
    //文化学习楼层
    private List<CulturalListModel> culturalList;
    //功能模块列表——金刚位数据
    private List<NavigationData> kingKongList;
    //楼层名称
    private String floorName;
    //楼层id
    private int id;
    //直播列表数据
    private List<LiveListModel> liveList;
    //今日课程列表
    private List<TodayCourseModel> todayCourseList;
    //楼层排序
    private int sortNum;
    //今日学习列表数据
    private List<TodayStudyListModel> todayStudyList;
    //话题列表
    private List<TopicListModel> topicList;

    //楼层类型
    private int type;

    /**
     * A null field yields a new, unstored ArrayList, so adding to the result has no effect until
     * setMeetingList is called.
     */
    public List<MeetingListModel> getMeetingList() {
        return meetingList == null ? new ArrayList<>() : meetingList;
    }

    public void setMeetingList(List<MeetingListModel> meetingList) {
        this.meetingList = meetingList;
    }

    /**
     * Same null handling as getMeetingList: a new empty list that is never stored.
     */
    public List<OfflineStudyListModel> getOfflineStudyList() {
        return offlineStudyList == null ? new ArrayList<>() : offlineStudyList;
    }

    public void setOfflineStudyList(List<OfflineStudyListModel> offlineStudyList) {
        this.offlineStudyList = offlineStudyList;
    }

    /**
     * Unlike the meeting and offline study getters, this returns the field as is, so it may be
     * null. The same holds for every list getter below except getKingKongList.
     */
    public List<AdsListModel> getAdsList() {
        return adsList;
    }

    public void setAdsList(List<AdsListModel> adsList) {
        this.adsList = adsList;
    }

    public List<ArticleListModel> getArticleList() {
        return articleList;
    }

    public void setArticleList(List<ArticleListModel> articleList) {
        this.articleList = articleList;
    }

    public List<CaseListModel> getCaseList() {
        return caseList;
    }

    public void setCaseList(List<CaseListModel> caseList) {
        this.caseList = caseList;
    }

    public List<ColumnListModel> getColumnList() {
        return columnList;
    }

    public void setColumnList(List<ColumnListModel> columnList) {
        this.columnList = columnList;
    }

    public List<CourseListModel> getCourseList() {
        return courseList;
    }

    public void setCourseList(List<CourseListModel> courseList) {
        this.courseList = courseList;
    }

    public List<CulturalListModel> getCulturalList() {
        return culturalList;
    }

    public void setCulturalList(List<CulturalListModel> culturalList) {
        this.culturalList = culturalList;
    }

    /**
     * The only guarded getter after the first two; a null field gives a new, unstored empty list.
     */
    public List<NavigationData> getKingKongList() {
        return kingKongList == null ? new ArrayList<>() : kingKongList;
    }

    public void setKingKongList(List<NavigationData> kingKongList) {
        this.kingKongList = kingKongList;
    }

    /**
     * Returns null, not an empty string, when no name was set.
     */
    public String getFloorName() {
        return floorName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    /**
     * 0 when unset, because the int field has no fallback.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<LiveListModel> getLiveList() {
        return liveList;
    }

    public void setLiveList(List<LiveListModel> liveList) {
        this.liveList = liveList;
    }

    /**
     * Returns the raw int; floors that never had a value all read 0.
     */
    public int getSortNum() {
        return sortNum;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    public List<TodayStudyListModel> getTodayStudyList() {
        return todayStudyList;
    }

    public void setTodayStudyList(List<TodayStudyListModel> todayStudyList) {
        this.todayStudyList = todayStudyList;
    }

    public List<TopicListModel> getTopicList() {
        return topicList;
    }

    public void setTopicList(List<TopicListModel> topicList) {
        this.topicList = topicList;
    }

    public List<TodayCourseModel> getTodayCourseList() {
        return todayCourseList;
    }

    public void setTodayCourseList(List<TodayCourseModel> todayCourseList) {
        this.todayCourseList = todayCourseList;
    }

    /**
     * Returns the raw int, so an unset type reads as 0.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
