/*
 * Pairs today's course entry with today's meeting entry, and defines the course entry type as an
 * inner class. Both references start null and their getters return them as stored, so callers must
 * check for null before reading nested fields. Inside HomeMyStudy each String getter turns a null
 * field into "" and writes that "" back, so the first read changes the object. Its int fields read
 * 0 until set, except liveType, which starts at 1. Both classes are Serializable, and a
 * HomeMyStudy instance carries a hidden reference to the TodayStudyAndMeetingItem it was created
 * from.
 */
package com.syremex.base.model.home;

import java.io.Serializable;

public class TodayStudyAndMeetingItem implements Serializable {

    /**
     * Null until setTodayCourse is called; getTodayCourse returns it unchanged, with no
     * empty-object substitute.
     */
    private HomeMyStudy todayCourse;  //今日学习
    private MeetingInfo todayMeeting; //今日团课

    public MeetingInfo getTodayMeeting() {
        return todayMeeting;
    }

    public void setTodayMeeting(MeetingInfo todayMeeting) {
        this.todayMeeting = todayMeeting;
    }

    public HomeMyStudy getTodayCourse() {
        return todayCourse;
    }

    public void setTodayCourse(HomeMyStudy todayCourse) {
        this.todayCourse = todayCourse;
    }

    /**
     * Non-static inner class, so a new instance is created through an enclosing object, as
     * outer.new HomeMyStudy(), and keeps a reference to it. Because the outer class is
     * Serializable too, that reference is serialized along with the course fields.
     */
    public class HomeMyStudy implements Serializable {
        private int saleCrowd;
        private boolean todayWork;
        private int activityType;  //课程活动类型
        private int classGroupId;
        private int companyId;   //公司id
        private String companyName;
        /**
         * Kept as text; nothing here parses or checks its format, and getCourseBeginTime returns
         * "" when it was never set.
         */
        private String courseBeginTime;
        private int courseId;
        private String courseImgUrl;
        private int courseTimetableId;
        private String courseTitle;
        private int courseType; //课程类型
        private int duration;
        private int goodsId;
        private int liveStatus; //直播状态
        /**
         * Starts at 1, unlike the other int fields, so an object on which setLiveType was never
         * called reports liveType 1 rather than 0.
         */
        private int liveType = 1;  //直播类型
        private int progress;
        private String resourceCoverUrl;
        private int resourceId;   //课程资源id
        private String resourceTitle;
        private int resourceType;   //资源类型
        /**
         * score is text, not a number, so a missing score reads as "" from getScore rather than 0.
         */
        private String score;
        private int userWorkStatus;
        /**
         * Start and end of the work window are stored as plain strings, with no ordering check
         * between them.
         */
        private String workBeginTime;
        private String workEndTime;

        public int getResourceType() {
            return resourceType;
        }

        public void setResourceType(int resourceType) {
            this.resourceType = resourceType;
        }

        public String getCourseTitle() {
            // Null is replaced by "" and stored, so after this call the field is no longer null.
            // Every String getter in this class does the same lazy write-back: with resourceTitle
            // null, getResourceTitle() returns "" and resourceTitle then holds "".
            if (courseTitle == null) {
                courseTitle = "";
            }
            return courseTitle;
        }

        public void setCourseTitle(String courseTitle) {
            this.courseTitle = courseTitle;
        }

        public void setLiveStatus(int liveStatus) {
            this.liveStatus = liveStatus;
        }

        public void setLiveType(int liveType) {
            this.liveType = liveType;
        }

        public int getLiveStatus() {
            return liveStatus;
        }

        public int getLiveType() {
            return liveType;
        }

        public String getCourseImgUrl() {
            if (courseImgUrl == null) {
                courseImgUrl = "";
            }
            return courseImgUrl;
        }

        public void setCourseImgUrl(String courseImgUrl) {
            this.courseImgUrl = courseImgUrl;
        }

        public int getActivityType() {
            return activityType;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public int getDuration() {
            return duration;
        }

        public void setActivityType(int activityType) {
            this.activityType = activityType;
        }

        public int getClassGroupId() {
            return classGroupId;
        }

        public void setClassGroupId(int classGroupId) {
            this.classGroupId = classGroupId;
        }

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public String getCompanyName() {
            if (companyName == null) {
                companyName = "";
            }
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCourseBeginTime() {
            if (courseBeginTime == null) {
                courseBeginTime = "";
            }
            return courseBeginTime;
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

        public int getCourseTimetableId() {
            return courseTimetableId;
        }

        public void setCourseTimetableId(int courseTimetableId) {
            this.courseTimetableId = courseTimetableId;
        }

        public int getCourseType() {
            return courseType;
        }

        public void setCourseType(int courseType) {
            this.courseType = courseType;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public int getProgress() {
            return progress;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public String getResourceCoverUrl() {
            if (resourceCoverUrl == null) {
                resourceCoverUrl = "";
            }
            return resourceCoverUrl;
        }

        public void setResourceCoverUrl(String resourceCoverUrl) {
            this.resourceCoverUrl = resourceCoverUrl;
        }

        public int getResourceId() {
            return resourceId;
        }

        public void setResourceId(int resourceId) {
            this.resourceId = resourceId;
        }

        public String getResourceTitle() {
            if (resourceTitle == null) {
                resourceTitle = "";
            }
            return resourceTitle;
        }

        public void setResourceTitle(String resourceTitle) {
            this.resourceTitle = resourceTitle;
        }

        public String getScore() {
            if (score == null) {
                score = "";
            }
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public int getUserWorkStatus() {
            return userWorkStatus;
        }

        public void setUserWorkStatus(int userWorkStatus) {
            this.userWorkStatus = userWorkStatus;
        }

        public String getWorkBeginTime() {
            if (workBeginTime == null) {
                workBeginTime = "";
            }
            return workBeginTime;
        }

        public void setWorkBeginTime(String workBeginTime) {
            this.workBeginTime = workBeginTime;
        }

        public String getWorkEndTime() {
            if (workEndTime == null) {
                workEndTime = "";
            }
            return workEndTime;
        }

        public void setWorkEndTime(String workEndTime) {
            this.workEndTime = workEndTime;
        }
    
        public int getSaleCrowd() {
            return saleCrowd;
        }

        public void setSaleCrowd(int saleCrowd) {
            this.saleCrowd = saleCrowd;
        }

        /**
         * Uses the is-prefix for the boolean, so bean-style tools see the property as todayWork;
         * it reads false until set.
         */
        public boolean isTodayWork() {
            return todayWork;
        }

        public void setTodayWork(boolean todayWork) {
            this.todayWork = todayWork;
        }
    }

}
