/*
 * Describes a homework card: course, timetable, class and work model ids, a score and a status, a
 * title, start and end times, a tip, extra info and a list of detail entries. Its String getters
 * return fields as stored, null included. fixData copies the card's title and course id into every
 * detail entry, so it must run after the list, the title and the course id are set.
 */
package com.syremex.base.model.enterprise;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WorkCardInfoVO_new implements Serializable {
    private int courseId;
    private int courseTimeTableId;
    private int score;
    private String topTip;
    private String workEndTime;
    private List<WorkModelDetailsDTO> workModelDetails;
    private int workModelId;
    private String workStartTime;
    private int workStatus;
    private String workTitle;
    private AdditionalInfoDTO additionalInfo;
    private int classId;

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public int getClassId() {
        return classId;
    }

    /**
     * May return null, because no default object is created.
     */
    public AdditionalInfoDTO getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(AdditionalInfoDTO additionalInfo) {
        this.additionalInfo = additionalInfo;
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

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getTopTip() {
        return topTip;
    }

    public void setTopTip(String topTip) {
        this.topTip = topTip;
    }

    public String getWorkEndTime() {
        return workEndTime;
    }

    public void setWorkEndTime(String workEndTime) {
        this.workEndTime = workEndTime;
    }

    /**
     * A null list is replaced by a new ArrayList that is stored, so items added through the
     * returned list are kept.
     */
    public List<WorkModelDetailsDTO> getWorkModelDetails() {
        if(workModelDetails == null) {
            workModelDetails = new ArrayList<>();
        }
        return workModelDetails;
    }

    public void setWorkModelDetails(List<WorkModelDetailsDTO> workModelDetails) {
        this.workModelDetails = workModelDetails;
    }

    public int getWorkModelId() {
        return workModelId;
    }

    public void setWorkModelId(int workModelId) {
        this.workModelId = workModelId;
    }

    public String getWorkStartTime() {
        return workStartTime;
    }

    public void setWorkStartTime(String workStartTime) {
        this.workStartTime = workStartTime;
    }

    public int getWorkStatus() {
        return workStatus;
    }

    public void setWorkStatus(int workStatus) {
        this.workStatus = workStatus;
    }

    public String getWorkTitle() {
        return workTitle;
    }

    public void setWorkTitle(String workTitle) {
        this.workTitle = workTitle;
    }

    /**
     * Reads the field directly, so it does nothing for a null or empty list and never creates one.
     * With a title of "Unit 1", a course id of 42 and two entries, both entries get "Unit 1" and
     * 42. A later setWorkTitle or setCourseId is not passed on unless fixData runs again, and a
     * null title is passed on as null.
     */
    public void fixData () {
        if (workModelDetails != null && workModelDetails.size() > 0) {
            for (int i = 0; i < workModelDetails.size(); i++) {
                workModelDetails.get(i).setSubjectApp(getWorkTitle());
                workModelDetails.get(i).setParentIdApp(getCourseId());
            }
        }

    }
}
