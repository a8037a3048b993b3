/*
 * Plain data holder for one item inside a floor, combining course, course-system, floor-content,
 * owner and counter fields in a single flat class. Most accessors pass values straight through, so
 * unset strings come back null and unset numbers 0. Only getCourseArrange and getLabel differ:
 * they report null as an empty string while leaving the field itself null, so callers can append
 * or measure those two values without a null check.
 */
package com.syremex.base.model.home;

public class FloorContentRefactorModel {
    /**
     * Kept as a string; nothing here parses it or checks its format.
     */
    private String beginTime ;
    private int belongUserId;
    /**
     * An int code stored as given; the class gives no value a meaning.
     */
    private int courseWay;
    private String belongUserName ;
    private int chargeType ;
    private String contentCoverUrl ;
    /**
     * Set independently of contentCoverUrl; neither getter falls back to the other when its own
     * field is null.
     */
    private String contentCoverUrlPc ;
    private String courseArrange ;  //课程安排
    private int courseId ;
    private int courseStatus ;   //课程状态
    private String courseSubtitle ;  //课程副标题
    /**
     * The courseSystem fields form a group, but each has its own setter and nothing keeps them
     * consistent with one another or with courseId.
     */
    private String courseSystemCover ;
    private String courseSystemDesc ;
    /**
     * A colour kept as a raw string; it is not parsed or validated here.
     */
    private String courseSystemFontColor ;
    private int courseSystemId ;
    private String courseSystemLabel ;
    private String courseSystemName ;
    private int courseType ;
    private String cover ;
    private String desc ;
    private int enrollNum ;
    /**
     * A raw string passed through untouched; any structured content inside it is left to callers
     * to decode.
     */
    private String floorContentData ;
    private String floorContentDesc ;
    private String floorContentName ;
    private int floorType ;
    private int goodsId ;
    private int id ;
    /**
     * Held as an int rather than a boolean, and not limited to 0 or 1 by this class.
     */
    private int isHasCourseAuth ;
    private String label ;
    /**
     * playCount, enrollNum and resourceUnlockTotal are stored as given with no bounds, so negative
     * values are accepted.
     */
    private int playCount;
    private int recentlyUpdatedId;
    private String recentlyUpdatedName;
    private int resourceUnlockTotal;

    public int getCourseWay() {
        return courseWay;
    }

    public void setCourseWay(int courseWay) {
        this.courseWay = courseWay;
    }

    public String getCourseArrange() {
        // The empty-string substitution happens on every read and never writes back, so the stored
        // field stays null until a setter supplies a value.
        return courseArrange == null ? "" : courseArrange;
    }

    public void setCourseArrange(String courseArrange) {
        // Accepts null; the getter then reports it as "".
        this.courseArrange = courseArrange;
    }

    public int getEnrollNum() {
        return enrollNum;
    }

    public void setEnrollNum(int enrollNum) {
        this.enrollNum = enrollNum;
    }

    public String getLabel() {
        // Same read-only substitution as getCourseArrange: a null label comes back as "" while the
        // field stays null.
        return label == null ? "" : label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public int getBelongUserId() {
        return belongUserId;
    }

    public void setBelongUserId(int belongUserId) {
        this.belongUserId = belongUserId;
    }

    public String getBelongUserName() {
        return belongUserName;
    }

    public void setBelongUserName(String belongUserName) {
        this.belongUserName = belongUserName;
    }

    public int getChargeType() {
        return chargeType;
    }

    public void setChargeType(int chargeType) {
        this.chargeType = chargeType;
    }

    public String getContentCoverUrl() {
        return contentCoverUrl;
    }

    public void setContentCoverUrl(String contentCoverUrl) {
        this.contentCoverUrl = contentCoverUrl;
    }

    public String getContentCoverUrlPc() {
        return contentCoverUrlPc;
    }

    public void setContentCoverUrlPc(String contentCoverUrlPc) {
        this.contentCoverUrlPc = contentCoverUrlPc;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getCourseStatus() {
        return courseStatus;
    }

    public void setCourseStatus(int courseStatus) {
        this.courseStatus = courseStatus;
    }

    public String getCourseSubtitle() {
        return courseSubtitle;
    }

    public void setCourseSubtitle(String courseSubtitle) {
        this.courseSubtitle = courseSubtitle;
    }

    public String getCourseSystemCover() {
        return courseSystemCover;
    }

    public void setCourseSystemCover(String courseSystemCover) {
        this.courseSystemCover = courseSystemCover;
    }

    public String getCourseSystemDesc() {
        return courseSystemDesc;
    }

    public void setCourseSystemDesc(String courseSystemDesc) {
        this.courseSystemDesc = courseSystemDesc;
    }

    public String getCourseSystemFontColor() {
        return courseSystemFontColor;
    }

    public void setCourseSystemFontColor(String courseSystemFontColor) {
        this.courseSystemFontColor = courseSystemFontColor;
    }

    public int getCourseSystemId() {
        return courseSystemId;
    }

    public void setCourseSystemId(int courseSystemId) {
        this.courseSystemId = courseSystemId;
    }

    public String getCourseSystemLabel() {
        return courseSystemLabel;
    }

    public void setCourseSystemLabel(String courseSystemLabel) {
        this.courseSystemLabel = courseSystemLabel;
    }

    public String getCourseSystemName() {
        return courseSystemName;
    }

    public void setCourseSystemName(String courseSystemName) {
        this.courseSystemName = courseSystemName;
    }

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getFloorContentData() {
        return floorContentData;
    }

    public void setFloorContentData(String floorContentData) {
        this.floorContentData = floorContentData;
    }

    public String getFloorContentDesc() {
        return floorContentDesc;
    }

    public void setFloorContentDesc(String floorContentDesc) {
        this.floorContentDesc = floorContentDesc;
    }

    public String getFloorContentName() {
        return floorContentName;
    }

    public void setFloorContentName(String floorContentName) {
        this.floorContentName = floorContentName;
    }

    public int getFloorType() {
        return floorType;
    }

    public void setFloorType(int floorType) {
        this.floorType = floorType;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIsHasCourseAuth() {
        return isHasCourseAuth;
    }

    public void setIsHasCourseAuth(int isHasCourseAuth) {
        this.isHasCourseAuth = isHasCourseAuth;
    }

    public int getPlayCount() {
        return playCount;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    public int getRecentlyUpdatedId() {
        return recentlyUpdatedId;
    }

    public void setRecentlyUpdatedId(int recentlyUpdatedId) {
        this.recentlyUpdatedId = recentlyUpdatedId;
    }

    public String getRecentlyUpdatedName() {
        return recentlyUpdatedName;
    }

    public void setRecentlyUpdatedName(String recentlyUpdatedName) {
        this.recentlyUpdatedName = recentlyUpdatedName;
    }

    public int getResourceUnlockTotal() {
        return resourceUnlockTotal;
    }

    public void setResourceUnlockTotal(int resourceUnlockTotal) {
        this.resourceUnlockTotal = resourceUnlockTotal;
    }
}
