/*
 * Holds a homework card made up of course and timetable ids, a work model id, a title, start and
 * end times, a score, a top tip and a list of detail entries. Its string getters replace a null
 * field with an empty string and store that replacement, so reading them changes the object.
 * fixData copies the card's title and course id into every detail. It must run after the list,
 * title and course id are set, and later changes to the card are not copied again.
 */
package com.syremex.base.model.enterprise;

import java.io.Serializable;
import java.util.List;

public class WorkCardInfoVO implements Serializable {

    private int courseId;
    private int courseTimeTableId;
    private int workModelId;
    private String workTitle;
    private String workStartTime;
    private String workEndTime;
    private int score;
    private String topTip;
    private List<WorkModelDetailVO> workModelDetails;

    public String getTopTip() {
        if(topTip==null){
            topTip = "";
        }
        return topTip;
    }

    public void setTopTip(String topTip) {
        this.topTip = topTip;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getWorkModelId() {
        return workModelId;
    }

    public void setWorkModelId(int workModelId) {
        this.workModelId = workModelId;
    }

    public int getCourseTimeTableId() {
        return courseTimeTableId;
    }

    public void setCourseTimeTableId(int courseTimeTableId) {
        this.courseTimeTableId = courseTimeTableId;
    }

    public String getWorkTitle() {
        if(workTitle==null){
            workTitle = "";
        }
        return workTitle;
    }

    public void setWorkTitle(String workTitle) {
        this.workTitle = workTitle;
    }

    public String getWorkStartTime() {
        if(workStartTime==null){
            workStartTime = "";
        }
        return workStartTime;
    }

    public void setWorkStartTime(String workStartTime) {
        this.workStartTime = workStartTime;
    }

    public String getWorkEndTime() {
        if(workEndTime==null){
            workEndTime = "";
        }
        return workEndTime;
    }

    public void setWorkEndTime(String workEndTime) {
        this.workEndTime = workEndTime;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public List<WorkModelDetailVO> getWorkModelDetails() {
        return workModelDetails;
    }

    public void setWorkModelDetails(List<WorkModelDetailVO> workModelDetails) {
        this.workModelDetails = workModelDetails;
    }

    /**
     * 把作业标题和课程id写入每个作业明细
     */
    public void fixData(){
        // A null or empty list makes this a no-op. A null element in the list would throw when its
        // setter is called.
        if(workModelDetails!=null&&workModelDetails.size()>0){
             for(int i=0;i<workModelDetails.size();i++){
                 // Uses getWorkTitle rather than the field, so a null title becomes an empty
                 // string both on the card and in each detail. For example, a null title and
                 // courseId 7 give every detail the subject "" and the parent id 7.
                 workModelDetails.get(i).setSubjectApp(getWorkTitle());
                 workModelDetails.get(i).setParentIdApp(getCourseId());
             }
        }
    }
}
