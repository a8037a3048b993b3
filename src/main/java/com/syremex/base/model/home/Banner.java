/*
 * Carries one carousel banner record: text fields for times, status, title, link and image
 * address, and int codes for display, sort and jump settings. Setters store values as given, with
 * no parsing or range checks, so the time fields stay plain strings. Every String getter
 * substitutes the empty string for null, and int fields read 0 when never set.
 */
package com.syremex.base.model.home;

/**
 * 精选课程轮播图 Banner
 */
public class Banner {

    /**
     * createTime : 2019-11-28 15:32:43
     * dataStatus : DATA_VISIBLE
     * id : 5
     * jumpNeed : 0
     * jumpType : 2
     * showSort : 3
     * showState : 2
     * showTimeEnd : 2019-11-29 00:00:00
     * showTimeStart : 2019-11-28 00:00:00
     * showUserType : 2
     * sortNum : 0
     * title : test
     * updateTime : 2019-11-28 15:32:43
     * url : www.baidu.com
     */

    private String createTime;
    /**
     * dataStatus is kept as a raw String, so comparisons against a status constant must match its
     * exact text.
     */
    private String dataStatus;
    private int id;
    private String imgUrl;
    /**
     * The int codes for jump, display and sort settings carry no meaning in this class; it neither
     * validates them nor maps them to labels.
     */
    private int jumpNeed;
    private int jumpType;
    private int showSort;
    private int showState;
    /**
     * The display window bounds are kept as strings; nothing here checks that the start precedes
     * the end.
     */
    private String showTimeEnd;
    private String showTimeStart;
    private int showUserType;
    private int sortNum;
    private String title;
    private String updateTime;
    private String url;


    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDataStatus(String dataStatus) {
        this.dataStatus = dataStatus;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    /**
     * Returns the empty string rather than null when createTime was never set or was set to null,
     * so string operations on the result cannot throw a null pointer exception.
     */
    public String getCreateTime() {
        return createTime != null ? createTime : "";
    }

    public String getDataStatus() {
        return dataStatus != null ? dataStatus : "";
    }

    public int getSortNum() {
        return sortNum;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setShowTimeStart(String showTimeStart) {
        this.showTimeStart = showTimeStart;
    }

    public void setShowTimeEnd(String showTimeEnd) {
        this.showTimeEnd = showTimeEnd;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setShowUserType(int showUserType) {
        this.showUserType = showUserType;
    }

    public void setShowState(int showState) {
        this.showState = showState;
    }

    public void setShowSort(int showSort) {
        this.showSort = showSort;
    }

    public void setJumpNeed(int jumpNeed) {
        this.jumpNeed = jumpNeed;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getTitle() {
        return title != null ? title : "";
    }

    public String getUrl() {
        return url != null ? url : "";
    }

    public String getShowTimeStart() {
        return showTimeStart != null ? showTimeStart : "";
    }

    public String getShowTimeEnd() {
        return showTimeEnd != null ? showTimeEnd : "";
    }

    public String getUpdateTime() {
        return updateTime != null ? updateTime : "";
    }

    public int getShowUserType() {
        return showUserType;
    }

    public int getShowState() {
        return showState;
    }

    public int getShowSort() {
        return showSort;
    }

    public int getJumpNeed() {
        return jumpNeed;
    }

    public int getJumpType() {
        return jumpType;
    }

    /**
     * imgUrl is absent from the Javadoc sample, yet it is handled like the other strings: null
     * reads as the empty string.
     */
    public String getImgUrl() {
        return imgUrl != null ? imgUrl : "";
    }
}
