/*
 * Carries one entry of a live course timetable as a mutable bean with six String fields and
 * eighteen int fields, each with a getter and setter and no logic linking them. Every String
 * getter replaces a null field with "" and stores that, so after a read the field is non-null. The
 * int fields are returned exactly as stored and are 0 when never set. Setters accept null, so a
 * getter can meet null again after a setter call and will normalize it once more.
 */
package com.syremex.base.model.video;

public class LiveCourseTimetableItem {

    /**
     * allowH5PlaySwitch : 1
     * anchorId : 0
     * chargeType : 0
     * courseBeginTime :
     * courseId : 0
     * id : 0
     * isAdvanceView : 0
     * isHasCourseAuth : 0
     * isPlayFinish : 0
     * liveStatus : 0
     * liveType : 0
     * liveWay : 0
     * normalCourseFlag : 0
     * playProgress : 0
     * resourceId : 0
     * resourceLabel :
     * resourceSubtitle :
     * resourceTimeLength :
     * resourceTitle :
     * resourceType : 0
     * salePrice : 0
     * showTime :
     * studyUserTotal : 0
     * trySeeFlag : 0
     */

    private String courseBeginTime;
    /**
     * Direct reads of these String fields can see null; only going through the getters guarantees
     * a non-null value.
     */
    private String resourceLabel;
    private String resourceSubtitle;
    private String resourceTimeLength;
    private String resourceTitle;
    private String showTime;
    /**
     * Flag-like values such as allowH5PlaySwitch, isAdvanceView, isPlayFinish and trySeeFlag are
     * plain ints rather than booleans, so any number can be stored and callers must compare them
     * numerically; none is range-checked here.
     */
    private int allowH5PlaySwitch;
    private int anchorId;
    private int chargeType;
    private int courseId;
    private int id;
    private int isAdvanceView;
    private int isHasCourseAuth;
    private int isPlayFinish;
    private int liveStatus;
    private int liveType;
    private int liveWay;
    private int normalCourseFlag;
    private int playProgress;
    private int resourceId;
    private int resourceType;
    /**
     * salePrice is an int like the counters around it; its setter stores the value as given
     * without any conversion or validation.
     */
    private int salePrice;
    private int studyUserTotal;
    private int trySeeFlag;

    public int getAllowH5PlaySwitch() {
        return allowH5PlaySwitch;
    }

    public void setAllowH5PlaySwitch(int allowH5PlaySwitch) {
        this.allowH5PlaySwitch = allowH5PlaySwitch;
    }

    public int getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(int anchorId) {
        this.anchorId = anchorId;
    }

    public int getChargeType() {
        return chargeType;
    }

    public void setChargeType(int chargeType) {
        this.chargeType = chargeType;
    }

    /**
     * The parenthesized assignment inside the conditional stores "" only when the field is null; a
     * non-null value is returned untouched and the field is not written.
     */
    public String getCourseBeginTime() {
        return courseBeginTime == null ? (courseBeginTime = "") : courseBeginTime;
    }

    public void setCourseBeginTime(String courseBeginTime) {
        this.courseBeginTime = courseBeginTime;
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

    public int getIsAdvanceView() {
        return isAdvanceView;
    }

    public void setIsAdvanceView(int isAdvanceView) {
        this.isAdvanceView = isAdvanceView;
    }

    public int getIsHasCourseAuth() {
        return isHasCourseAuth;
    }

    public void setIsHasCourseAuth(int isHasCourseAuth) {
        this.isHasCourseAuth = isHasCourseAuth;
    }

    public int getIsPlayFinish() {
        return isPlayFinish;
    }

    public void setIsPlayFinish(int isPlayFinish) {
        this.isPlayFinish = isPlayFinish;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public int getLiveType() {
        return liveType;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public int getLiveWay() {
        return liveWay;
    }

    public void setLiveWay(int liveWay) {
        this.liveWay = liveWay;
    }

    public int getNormalCourseFlag() {
        return normalCourseFlag;
    }

    public void setNormalCourseFlag(int normalCourseFlag) {
        this.normalCourseFlag = normalCourseFlag;
    }

    public int getPlayProgress() {
        return playProgress;
    }

    /**
     * No bounds are checked, so a negative or very large progress value is stored and later
     * returned unchanged.
     */
    public void setPlayProgress(int playProgress) {
        this.playProgress = playProgress;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public String getResourceLabel() {
        // Unlike getCourseBeginTime, this form assigns on every call: a non-null value is written
        // back unchanged and null becomes "". Either way the field is non-null afterwards.
        return resourceLabel = (resourceLabel == null ? "" : resourceLabel);
    }

    public void setResourceLabel(String resourceLabel) {
        this.resourceLabel = resourceLabel;
    }

    public String getResourceSubtitle() {
        // Same write-back form as getResourceLabel; a null subtitle is both stored and returned as
        // "".
        return resourceSubtitle = (resourceSubtitle == null ? "" : resourceSubtitle);
    }

    public void setResourceSubtitle(String resourceSubtitle) {
        this.resourceSubtitle = resourceSubtitle;
    }

    public String getResourceTimeLength() {
        // resourceTimeLength is kept as text, not a number, so a null value becomes "" rather than
        // 0.
        return resourceTimeLength = (resourceTimeLength == null ? "" : resourceTimeLength);
    }

    public void setResourceTimeLength(String resourceTimeLength) {
        this.resourceTimeLength = resourceTimeLength;
    }

    public String getResourceTitle() {
        return resourceTitle = (resourceTitle == null ? "" : resourceTitle);
    }

    public void setResourceTitle(String resourceTitle) {
        this.resourceTitle = resourceTitle;
    }

    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public int getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(int salePrice) {
        this.salePrice = salePrice;
    }

    public String getShowTime() {
        // Same write-back form as getResourceLabel; e.g. a null showTime is stored and returned as
        // "", while "10:00" is rewritten as itself.
        return showTime = (showTime == null ? "" : showTime);
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    public int getStudyUserTotal() {
        return studyUserTotal;
    }

    public void setStudyUserTotal(int studyUserTotal) {
        this.studyUserTotal = studyUserTotal;
    }

    public int getTrySeeFlag() {
        return trySeeFlag;
    }

    public void setTrySeeFlag(int trySeeFlag) {
        this.trySeeFlag = trySeeFlag;
    }
}
