/*
 * Carries one make-up homework entry: course and timetable ids, a make-up flag, descriptive texts,
 * listen and work status flags, a work model id and a score. Its String getters return "" for a
 * null field but leave the field itself null. It does not implement Serializable, unlike
 * EnterPriseClassInfoModel and ReadVO.
 */
package com.syremex.base.model.enterprise;

public class MakeUpHwInfo {
    /**
     * An int flag rather than a boolean. Nothing here limits its values, and it reads as 0 until
     * set.
     */
    private int makeUpFlag;
    private String courseTimeTableName;
    private String belongDate;
    private String makeUpWorkDesc;
    private int courseId;
    private int courseTimeTableId;
    private boolean listenStatus;
    private int workModelId;
    private boolean workStatus;
    private int workScore;
    /**
     * The start time is kept as raw text and is never parsed here.
     */
    private String courseBeginTime;

    public void setCourseBeginTime(String courseBeginTime) {
        this.courseBeginTime = courseBeginTime;
    }

    public String getCourseBeginTime(){
        if(courseBeginTime==null)
            return "";
        return courseBeginTime;
    }

    public void setMakeUpFlag(int makeUpFlag) {
        this.makeUpFlag = makeUpFlag;
    }

    public int getMakeUpFlag(){
        return makeUpFlag;
    }

    public void setCourseTimeTableName(String courseTimeTableName) {
        this.courseTimeTableName = courseTimeTableName;
    }

    public String getCourseTimeTableName(){
        if(courseTimeTableName==null)
            return "";
        return courseTimeTableName;
    }

    public String getBelongDate() {
        if(belongDate==null)
            return "";
        return belongDate;
    }

    public void setBelongDate(String belongDate) {
        this.belongDate = belongDate;
    }

    public String getMakeUpWorkDesc() {
        if(makeUpWorkDesc==null)
            return "";
        return makeUpWorkDesc;
    }

    public void setMakeUpWorkDesc(String makeUpWorkDesc) {
        this.makeUpWorkDesc = makeUpWorkDesc;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getCourseTimeTableId() {
        return courseTimeTableId;
    }

    public void setCourseTimeTableId(int courseTimeTableId) {
        this.courseTimeTableId = courseTimeTableId;
    }

    public boolean isListenStatus() {
        return listenStatus;
    }

    public void setListenStatus(boolean listenStatus) {
        this.listenStatus = listenStatus;
    }

    public int getWorkModelId() {
        return workModelId;
    }

    public void setWorkModelId(int workModelId) {
        this.workModelId = workModelId;
    }

    /**
     * The score is a plain int with no range check, so an unset score is 0, the same value as a
     * real zero score.
     */
    public int getWorkScore() {
        return workScore;
    }

    public void setWorkScore(int workScore) {
        this.workScore = workScore;
    }

    /**
     * Boolean getters use the is prefix, so bean-style tools see these properties as workStatus
     * and listenStatus.
     */
    public boolean isWorkStatus() {
        return workStatus;
    }

    public void setWorkStatus(boolean workStatus) {
        this.workStatus = workStatus;
    }
}
