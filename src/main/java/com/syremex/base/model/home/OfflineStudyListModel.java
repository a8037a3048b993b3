/*
 * Holds one block of home-screen data with the same thirty-seven field names and types as
 * HomeGreetingModel; only greeting and quote are declared last here. Each field is private and
 * exposed through one getter and one setter that pass values through unchanged. There is only the
 * implicit no-argument constructor, so a new instance has every list and string null, every int 0
 * and todayCourse false. It is filled field by field through the setters.
 */
package com.syremex.base.model.home;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the serialization ID is derived from the fields and methods.
 * Any structural edit makes bytes written by the earlier shape unreadable.
 */
public class OfflineStudyListModel implements Serializable {

    /**
     * type is an int here, while ItemHomeRecommandTagModel keeps its type as a String, so a value
     * read from one cannot be assigned to the other without conversion.
     */
    private int type;
    private String floorName;
    /**
     * Every list here is List<Object> and starts out null. Elements need a cast on the way out,
     * and an empty list and a missing one are different states.
     */
    private List<Object> offlineStudyList;
    private List<Object> todayStudyList;
    private List<Object> liveList;
    private List<Object> adsList;
    private List<Object> articleList;
    private List<Object> courseList;
    private List<Object> culturalList;
    private List<Object> caseList;
    private List<Object> kingKongList;
    private List<Object> meetingList;
    /**
     * imgUrl is a single String, while liveImgUrl below is a List<Object>; the two are not
     * interchangeable.
     */
    private String imgUrl;
    private String title;
    /**
     * Defaults to false and is read through isTodayCourse, which bean introspection exposes as the
     * property todayCourse.
     */
    private boolean todayCourse;
    private List<Object> liveImgUrl;
    private int liveStatus;
    private String liveTitle;
    /**
     * Time values are plain strings that are never parsed or checked here, so any format or null
     * is kept as received.
     */
    private String courseBeginTime;
    private int courseTimetableId;
    private String courseName;
    private String meetingName;
    private String meetingStartTime;
    private String meetingEndTime;
    /**
     * status and statusCode are stored independently; nothing keeps them consistent with each
     * other.
     */
    private int statusCode;
    private int status;
    private String meetingAddress;
    private int courseId;
    /**
     * id, roomId and courseId default to 0, so a 0 cannot tell an unset id from a real one.
     */
    private int id;
    private int roomId;
    private String aichat;
    private String course;
    private String home;
    private String meeting;
    private String offline;
    private String greeting;
    private String quote;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getFloorName() {
        return floorName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    /**
     * Hands back the held list reference, not a copy; edits through it change what this object
     * holds.
     */
    public List<Object> getOfflineStudyList() {
        return offlineStudyList;
    }

    /**
     * Keeps the given reference without copying, so the caller and this object share one list
     * afterwards; null is stored as is.
     */
    public void setOfflineStudyList(List<Object> offlineStudyList) {
        this.offlineStudyList = offlineStudyList;
    }

    public List<Object> getTodayStudyList() {
        return todayStudyList;
    }

    public void setTodayStudyList(List<Object> todayStudyList) {
        this.todayStudyList = todayStudyList;
    }

    public List<Object> getLiveList() {
        return liveList;
    }

    public void setLiveList(List<Object> liveList) {
        this.liveList = liveList;
    }

    public List<Object> getAdsList() {
        return adsList;
    }

    public void setAdsList(List<Object> adsList) {
        this.adsList = adsList;
    }

    public List<Object> getArticleList() {
        return articleList;
    }

    public void setArticleList(List<Object> articleList) {
        this.articleList = articleList;
    }

    public List<Object> getCourseList() {
        return courseList;
    }

    public void setCourseList(List<Object> courseList) {
        this.courseList = courseList;
    }

    public List<Object> getCulturalList() {
        return culturalList;
    }

    public void setCulturalList(List<Object> culturalList) {
        this.culturalList = culturalList;
    }

    public List<Object> getCaseList() {
        return caseList;
    }

    public void setCaseList(List<Object> caseList) {
        this.caseList = caseList;
    }

    public List<Object> getKingKongList() {
        return kingKongList;
    }

    public void setKingKongList(List<Object> kingKongList) {
        this.kingKongList = kingKongList;
    }

    public List<Object> getMeetingList() {
        return meetingList;
    }

    public void setMeetingList(List<Object> meetingList) {
        this.meetingList = meetingList;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isTodayCourse() {
        return todayCourse;
    }

    public void setTodayCourse(boolean todayCourse) {
        this.todayCourse = todayCourse;
    }

    public List<Object> getLiveImgUrl() {
        return liveImgUrl;
    }

    public void setLiveImgUrl(List<Object> liveImgUrl) {
        this.liveImgUrl = liveImgUrl;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getLiveTitle() {
        return liveTitle;
    }

    public void setLiveTitle(String liveTitle) {
        this.liveTitle = liveTitle;
    }

    public String getCourseBeginTime() {
        return courseBeginTime;
    }

    public void setCourseBeginTime(String courseBeginTime) {
        this.courseBeginTime = courseBeginTime;
    }

    public int getCourseTimetableId() {
        return courseTimetableId;
    }

    public void setCourseTimetableId(int courseTimetableId) {
        this.courseTimetableId = courseTimetableId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getMeetingName() {
        return meetingName;
    }

    public void setMeetingName(String meetingName) {
        this.meetingName = meetingName;
    }

    public String getMeetingStartTime() {
        return meetingStartTime;
    }

    public void setMeetingStartTime(String meetingStartTime) {
        this.meetingStartTime = meetingStartTime;
    }

    public String getMeetingEndTime() {
        return meetingEndTime;
    }

    public void setMeetingEndTime(String meetingEndTime) {
        this.meetingEndTime = meetingEndTime;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMeetingAddress() {
        return meetingAddress;
    }

    public void setMeetingAddress(String meetingAddress) {
        this.meetingAddress = meetingAddress;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public String getAichat() {
        return aichat;
    }

    public void setAichat(String aichat) {
        this.aichat = aichat;
    }

    public String getCourse() {
        return course;
    }

    public void setCourse(String course) {
        this.course = course;
    }

    public String getHome() {
        return home;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public String getMeeting() {
        return meeting;
    }

    public void setMeeting(String meeting) {
        this.meeting = meeting;
    }

    public String getOffline() {
        return offline;
    }

    public void setOffline(String offline) {
        this.offline = offline;
    }

    public String getGreeting() {
        return greeting;
    }

    public void setGreeting(String greeting) {
        this.greeting = greeting;
    }

    public String getQuote() {
        return quote;
    }

    public void setQuote(String quote) {
        this.quote = quote;
    }

}
