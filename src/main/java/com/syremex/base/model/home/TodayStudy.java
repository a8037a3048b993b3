/*
 * Carries one item of a study list: course, resource, company and class-group ids and titles,
 * cover URLs, progress, live-session fields, meeting fields and work fields such as score, times
 * and a portal URL. Data only passes in and out through setters and getters, with no checks or
 * derived values. String getters return "" in place of null; four of them (workPortalUrl,
 * meetingNo, workBeginTime, courseBeginTime) also write "" back into the field, while the rest
 * leave it null. Setters for workPortalUrl, workPortalType, meetingId and workBeginTime return
 * this for chaining, and the rest return void.
 */
package com.syremex.base.model.home;

public class TodayStudy {
    /**
     * resourceType, activityType, courseType and localType are separate int codes with no enum or
     * range check, and each is 0 until set.
     */
    private int resourceType;
    
    private int activityType;
    private int classGroupId;
    private String courseCoverUrl;
    private String courseSubtitle;
    private int courseId;
    private String courseImgUrl;
    private String courseTitle;
    private int courseType;
    private int goodsId;
    /**
     * progress and realPlayProgress are two independent fields; setting one never changes the
     * other.
     */
    private int progress;
    private int courseTimetableId;
    private String resourceCoverUrl;
    private String resourceTitle;
    private int resourceId;
    /**
     * Kept as a String rather than a number, so no parsing or rounding happens here; null reads as
     * "".
     */
    private String score;
    /**
     * workEndTime, workBeginTime and courseBeginTime are plain Strings, and no date format is
     * parsed or checked.
     */
    private String workEndTime;
    private String floorName;
    private int localType;
    private int companyId;
    private String companyName;
    
    private String courseBeginTime;
    /**
     * A bare int whose unit is not fixed here; nothing ties it to courseBeginTime.
     */
    private int duration;
    private int liveStatus;
    /**
     * The only field with a non-zero default: a new instance reports liveType 1 until setLiveType
     * changes it, while liveStatus and duration start at 0.
     */
    private int liveType = 1;
    private int userWorkStatus;
    /**
     * saleCrowd and userWorkStatus are stored exactly as given, and no codes are checked.
     */
    private int saleCrowd;
    
    private int meetingId;
    private String meetingNo;
    private String workBeginTime;
    
    private int realPlayProgress;//真实的进度
    
    /**
     * isTodayWork and isHasWork are set through setTodayWork and setHasWork and read through
     * isTodayWork and isHasWork, so their property names drop the "is" prefix.
     */
    private boolean isTodayWork;
    private boolean isHasWork;
    
    private String workPortalUrl;
    private int workPortalType;
    
    /**
     * Lazy default: the first call on a null field stores "", so later reads, including direct
     * reads of the field, see "" rather than null.
     */
    public String getWorkPortalUrl() {
        if (workPortalUrl == null) {
            workPortalUrl = "";
        }
        return workPortalUrl;
    }
    
    /**
     * Returns this, e.g. item.setWorkPortalUrl(url).setWorkPortalType(2) sets both fields in one
     * expression.
     */
    public TodayStudy setWorkPortalUrl(String workPortalUrl) {
        this.workPortalUrl = workPortalUrl;
        return this;
    }
    
    public int getWorkPortalType() {
        return workPortalType;
    }
    
    public TodayStudy setWorkPortalType(int workPortalType) {
        this.workPortalType = workPortalType;
        return this;
    }
    
    public void setHasWork(boolean hasWork) {
        isHasWork = hasWork;
    }
    
    public void setTodayWork(boolean todayWork) {
        isTodayWork = todayWork;
    }
    
    public void setRealPlayProgress(int realPlayProgress) {
        this.realPlayProgress = realPlayProgress;
    }
    
    public boolean isHasWork() {
        return isHasWork;
    }
    
    public boolean isTodayWork() {
        return isTodayWork;
    }
    
    public int getRealPlayProgress() {
        return realPlayProgress;
    }
    
    public int getMeetingId() {
        return meetingId;
    }
    
    public TodayStudy setMeetingId(int meetingId) {
        this.meetingId = meetingId;
        return this;
    }
    
    public String getMeetingNo() {
        if (meetingNo == null) {
            meetingNo = "";
        }
        return meetingNo;
    }

    /**
     * Unlike setMeetingId above it, this returns void and so cannot continue a chain.
     */
    public void setMeetingNo(String meetingNo) {
        this.meetingNo = meetingNo;
    }

    public String getWorkBeginTime() {
        if (workBeginTime == null) {
            workBeginTime = "";
        }
        return workBeginTime;
    }
    
    public TodayStudy setWorkBeginTime(String workBeginTime) {
        this.workBeginTime = workBeginTime;
        return this;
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

    public int getDuration() {
        return duration;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public int getLiveType() {
        return liveType;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }
    
    public void setSaleCrowd(int saleCrowd) {
        this.saleCrowd = saleCrowd;
    }
    
    public int getSaleCrowd() {
        return saleCrowd;
    }
    
    public void setUserWorkStatus(int userWorkStatus) {
        this.userWorkStatus = userWorkStatus;
    }

    public int getUserWorkStatus() {
        return userWorkStatus;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName == null ? "" : companyName;
    }

    public void setCourseCoverUrl(String courseCoverUrl) {
        this.courseCoverUrl = courseCoverUrl;
    }

    public void setCourseImgUrl(String courseImgUrl) {
        this.courseImgUrl = courseImgUrl;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public String getCourseCoverUrl() {
        // Null is replaced only in the returned value; the field stays null until a setter changes
        // it.
        return courseCoverUrl == null ? "" : courseCoverUrl;
    }

    public String getCourseImgUrl() {
        return courseImgUrl == null ? "" : courseImgUrl;
    }

    public String getCourseTitle() {
        return courseTitle == null ? "" : courseTitle;
    }

    public void setCourseSubtitle(String courseSubtitle) {
        this.courseSubtitle = courseSubtitle;
    }
    
    public String getCourseSubtitle() {
        return courseSubtitle == null ? "" : courseSubtitle;
    }
    
    public void setLocalType(int localType) {
        this.localType = localType;
    }

    public int getLocalType() {
        return localType;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public String getFloorName() {
        return floorName == null ? "" :floorName;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
    
    public int getActivityType() {
        return activityType;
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
    
    public int getCourseId() {
        return courseId;
    }
    
    public void setCourseId(int courseId) {
        this.courseId = courseId;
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

    public int getCourseTimetableId() {
        return courseTimetableId;
    }

    public void setCourseTimetableId(int courseTimetableId) {
        this.courseTimetableId = courseTimetableId;
    }

    public String getResourceCoverUrl() {
        return resourceCoverUrl == null ? "" : resourceCoverUrl;
    }

    public void setResourceCoverUrl(String resourceCoverUrl) {
        this.resourceCoverUrl = resourceCoverUrl;
    }

    public String getResourceTitle() {
        return resourceTitle == null ? "" : resourceTitle;
    }

    public void setResourceTitle(String resourceTitle) {
        this.resourceTitle = resourceTitle;
    }

    public String getScore() {
        return score == null ? "" : score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getWorkEndTime() {
        return workEndTime == null ? "" : workEndTime;
    }

    public void setWorkEndTime(String workEndTime) {
        this.workEndTime = workEndTime;
    }

    @Override
    public String toString() {
        // Builds the text from the raw fields, not from the getters, so a String that was never
        // set shows as null, e.g. score='null'. Only some fields appear; the company, live,
        // meeting, resourceType and work-portal fields are left out.
        return "TodayStudy{" +
                "activityType=" + activityType +
                ", classGroupId=" + classGroupId +
                ", courseId=" + courseId +
                ", courseType=" + courseType +
                ", goodsId=" + goodsId +
                ", progress=" + progress +
                ", courseTimetableId=" + courseTimetableId +
                ", resourceCoverUrl='" + resourceCoverUrl + '\'' +
                ", resourceTitle='" + resourceTitle + '\'' +
                ", resourceId=" + resourceId +
                ", score='" + score + '\'' +
                ", workEndTime='" + workEndTime + '\'' +
                ", floorName='" + floorName + '\'' +
                '}';
    }

    /**
     * resourceType is left out of toString, so its value does not show in that string.
     */
    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }
}
