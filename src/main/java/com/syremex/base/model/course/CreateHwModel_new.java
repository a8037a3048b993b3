/*
 * Holds one page of homework records together with the paging numbers current, size and total and
 * a time string. Each nested RecordsDTO carries course and work fields plus a list of
 * WorkModelDetailsDTO entries. Getters turn null strings into "" and null lists into new empty
 * lists, so callers need no null checks. RecordsDTO.fixData copies a record's title and course id
 * down into every one of its details, so it must run after those fields are filled.
 */
package com.syremex.base.model.course;

import com.syremex.base.model.enterprise.AdditionalInfoDTO;
import com.syremex.base.model.enterprise.WorkModelDetailsDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CreateHwModel_new implements Serializable {

    private int current;
    private int size;
    private String time;
    private int total;
    private List<RecordsDTO> records;

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    /**
     * When records is null, a fresh empty ArrayList is returned but not stored, so anything added
     * to it is lost; attach a list with setRecords instead.
     */
    public List<RecordsDTO> getRecords() {
        return records == null ? new ArrayList<>() : records;
    }

    public void setRecords(List<RecordsDTO> records) {
        this.records = records;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getTime() {
        return time == null ? "" : time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Being a static nested class, RecordsDTO can be built and deserialized without any
     * CreateHwModel_new instance.
     */
    public static class RecordsDTO implements Serializable {
        /**
         * Reads the field workModelDetails directly rather than through the getter, so a null or
         * empty list makes this a no-op. Each detail gets getWorkTitle(), which is "" when the
         * title is null, and getCourseId(). For example, with the title null, courseId 12 and two
         * details, both details receive "" and 12. It is a one-time copy: later calls to
         * setWorkTitle or setCourseId don't reach the details, so call fixData again after them.
         */
        public void fixData(){
            if(workModelDetails!=null&&workModelDetails.size()>0){
                for (int i = 0; i < workModelDetails.size(); i++) {
                    workModelDetails.get(i).setSubjectApp(getWorkTitle());
                    workModelDetails.get(i).setParentIdApp(getCourseId());
                }
            }
        }

        public void setClassId(int classId) {
            this.classId = classId;
        }

        public int getClassId() {
            return classId;
        }

        private AdditionalInfoDTO additionalInfo;
        private int courseId;
        private int courseTimeTableId;
        private int score;
        private String topTip;
        private String workEndTime;
        private int workModelId;
        private String workStartTime;
        private int workStatus;
        private String workTitle;
        private int classId;
        /**
         * The setter stores the caller's list reference, and fixData mutates its elements in
         * place, so the caller's detail objects change as well.
         */
        private List<WorkModelDetailsDTO> workModelDetails;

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
            return topTip == null ? "" : topTip;
        }

        public void setTopTip(String topTip) {
            this.topTip = topTip;
        }

        public String getWorkEndTime() {
            return workEndTime == null ? "" : workEndTime;
        }

        public void setWorkEndTime(String workEndTime) {
            this.workEndTime = workEndTime;
        }

        /**
         * As with getRecords, a null list yields an empty list that is not kept.
         */
        public List<WorkModelDetailsDTO> getWorkModelDetails() {
            return workModelDetails == null ? new ArrayList<>() : workModelDetails;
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
            return workStartTime == null ? "" : workStartTime;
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
            return workTitle == null ? "" : workTitle;
        }

        public void setWorkTitle(String workTitle) {
            this.workTitle = workTitle;
        }

    }
}
