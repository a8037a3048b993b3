/*
 * Holds a course's configuration as flat int switches, limits and String text fields. Each getter
 * returns its field exactly as stored, so String getters can return null and unset ints read as 0.
 * Times such as createTime and the make-up work times are kept as Strings and never parsed here.
 * Two nested static types each hold a time of day split into hour, minute, second and nano ints.
 */
package com.syremex.base.model.enterprise;

public class CourseConfigDetailInfo {
    // 是否允许h5播放课程  0-不允许 1-允许
    private int allowH5PlaySwitch;
    /**
     * Raw int code, passed through unchanged by its getter and setter.
     */
    private int audioTemplate;
    // 自动打卡规则  0-不自动打卡 1-自动打卡
    private int automaticClockRule;
    /**
     * May be null; getClassesBackgroundImg does not replace null with an empty string.
     */
    private String classesBackgroundImg;
    private int classesNoCursor;
    private int companyId;
    private int courseId;
    // 上课提醒  0-不发送 1-发送
    private int courseRemindSwitch;
    /**
     * Stored as text with no format check. createTime and updateTime both take whatever string the
     * setter is given.
     */
    private String createTime;
    private int createUserId;
    private String createUserName;
    /**
     * Raw int flag; nothing in this class filters or acts on it.
     */
    private int deleteFlag;
    // 延长学习分数
    private int extendStudyScore;
    // 延长学习开关  0-关 1-开
    private int extendStudySwitch;
    private int id;
    // 是否有班级  0-没有，1-有
    private int isHasClasses;
    /**
     * Raw int value stored next to the make-up work time and week fields, with no link enforced
     * between them.
     */
    private int makeUpWork;
    /**
     * Begin and end times are plain Strings. Nothing here checks that the begin time comes before
     * the end time.
     */
    private String makeUpWorkBeginTime;
    /**
     * Begin week is a raw int with no range check. The same holds for makeUpWorkEndWeek.
     */
    private int makeUpWorkBeginWeek;
    private String makeUpWorkDesc;
    private String makeUpWorkEndTime;
    // 补作业截止日
    private int makeUpWorkEndWeek;
    // 手动打卡开关 0：关 1：开
    private int manualClockSwitch;
    // 最小用户人数
    private int memberMinTotal;
    // 推荐作品总上限
    private int recommendWorkTotalLimit;
    // 推荐作品类型
    private int recommendWorkType;
    // 推荐作品 人数上限
    private int recommendWorkUserLimit;
    // 移除成员 开关
    private int removeMemberSwitch;
    /**
     * Kept as a single String; this class does not split or validate it.
     */
    private String resourcePageTab;
    /**
     * Raw int flag, 0 until set.
     */
    private int showHelpOrgFlag;
    // 点评设置
    private int showReplySwitch;
    // 作品展示 条件
    private int showWorkSwitch;
    /**
     * Like createTime, this is text with no format check.
     */
    private String updateTime;
    private int updateUserId;
    private String updateUserName;

    public int getAllowH5PlaySwitch() {
        return allowH5PlaySwitch;
    }

    public void setAllowH5PlaySwitch(int allowH5PlaySwitch) {
        this.allowH5PlaySwitch = allowH5PlaySwitch;
    }

    public int getAudioTemplate() {
        return audioTemplate;
    }

    public void setAudioTemplate(int audioTemplate) {
        this.audioTemplate = audioTemplate;
    }

    public int getAutomaticClockRule() {
        return automaticClockRule;
    }

    public void setAutomaticClockRule(int automaticClockRule) {
        this.automaticClockRule = automaticClockRule;
    }

    public String getClassesBackgroundImg() {
        // Returns null when the field was never set. Callers that render this value must handle
        // null themselves.
        return classesBackgroundImg;
    }

    public void setClassesBackgroundImg(String classesBackgroundImg) {
        this.classesBackgroundImg = classesBackgroundImg;
    }

    public int getClassesNoCursor() {
        return classesNoCursor;
    }

    public void setClassesNoCursor(int classesNoCursor) {
        this.classesNoCursor = classesNoCursor;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getCourseRemindSwitch() {
        return courseRemindSwitch;
    }

    public void setCourseRemindSwitch(int courseRemindSwitch) {
        this.courseRemindSwitch = courseRemindSwitch;
    }

    public String getCreateTime() {
        // Returns the raw string, possibly null, exactly as the setter stored it.
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(int createUserId) {
        this.createUserId = createUserId;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public int getDeleteFlag() {
        // Passes through whatever int was set. Checking a particular value is up to the caller.
        return deleteFlag;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public int getExtendStudyScore() {
        return extendStudyScore;
    }

    public void setExtendStudyScore(int extendStudyScore) {
        this.extendStudyScore = extendStudyScore;
    }

    public int getExtendStudySwitch() {
        return extendStudySwitch;
    }

    public void setExtendStudySwitch(int extendStudySwitch) {
        this.extendStudySwitch = extendStudySwitch;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIsHasClasses() {
        return isHasClasses;
    }

    public void setIsHasClasses(int isHasClasses) {
        this.isHasClasses = isHasClasses;
    }

    public int getMakeUpWork() {
        return makeUpWork;
    }

    public void setMakeUpWork(int makeUpWork) {
        this.makeUpWork = makeUpWork;
    }

    public String getMakeUpWorkBeginTime() {
        // Returns the stored String or null. No conversion to a time value happens here.
        return makeUpWorkBeginTime;
    }

    public void setMakeUpWorkBeginTime(String makeUpWorkBeginTime) {
        this.makeUpWorkBeginTime = makeUpWorkBeginTime;
    }

    public int getMakeUpWorkBeginWeek() {
        return makeUpWorkBeginWeek;
    }

    public void setMakeUpWorkBeginWeek(int makeUpWorkBeginWeek) {
        this.makeUpWorkBeginWeek = makeUpWorkBeginWeek;
    }

    public String getMakeUpWorkDesc() {
        return makeUpWorkDesc;
    }

    public void setMakeUpWorkDesc(String makeUpWorkDesc) {
        this.makeUpWorkDesc = makeUpWorkDesc;
    }

    public String getMakeUpWorkEndTime() {
        return makeUpWorkEndTime;
    }

    public void setMakeUpWorkEndTime(String makeUpWorkEndTime) {
        this.makeUpWorkEndTime = makeUpWorkEndTime;
    }

    public int getMakeUpWorkEndWeek() {
        return makeUpWorkEndWeek;
    }

    public void setMakeUpWorkEndWeek(int makeUpWorkEndWeek) {
        this.makeUpWorkEndWeek = makeUpWorkEndWeek;
    }

    public int getManualClockSwitch() {
        return manualClockSwitch;
    }

    public void setManualClockSwitch(int manualClockSwitch) {
        this.manualClockSwitch = manualClockSwitch;
    }

    public int getMemberMinTotal() {
        return memberMinTotal;
    }

    public void setMemberMinTotal(int memberMinTotal) {
        this.memberMinTotal = memberMinTotal;
    }

    public int getRecommendWorkTotalLimit() {
        return recommendWorkTotalLimit;
    }

    public void setRecommendWorkTotalLimit(int recommendWorkTotalLimit) {
        this.recommendWorkTotalLimit = recommendWorkTotalLimit;
    }

    public int getRecommendWorkType() {
        return recommendWorkType;
    }

    public void setRecommendWorkType(int recommendWorkType) {
        this.recommendWorkType = recommendWorkType;
    }

    public int getRecommendWorkUserLimit() {
        return recommendWorkUserLimit;
    }

    public void setRecommendWorkUserLimit(int recommendWorkUserLimit) {
        this.recommendWorkUserLimit = recommendWorkUserLimit;
    }

    public int getRemoveMemberSwitch() {
        return removeMemberSwitch;
    }

    public void setRemoveMemberSwitch(int removeMemberSwitch) {
        this.removeMemberSwitch = removeMemberSwitch;
    }

    public String getResourcePageTab() {
        // Returns the stored String or null, with no parsing.
        return resourcePageTab;
    }

    public void setResourcePageTab(String resourcePageTab) {
        this.resourcePageTab = resourcePageTab;
    }

    public int getShowHelpOrgFlag() {
        return showHelpOrgFlag;
    }

    public void setShowHelpOrgFlag(int showHelpOrgFlag) {
        this.showHelpOrgFlag = showHelpOrgFlag;
    }

    public int getShowReplySwitch() {
        return showReplySwitch;
    }

    public void setShowReplySwitch(int showReplySwitch) {
        this.showReplySwitch = showReplySwitch;
    }

    public int getShowWorkSwitch() {
        return showWorkSwitch;
    }

    public void setShowWorkSwitch(int showWorkSwitch) {
        this.showWorkSwitch = showWorkSwitch;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getUpdateUserId() {
        return updateUserId;
    }

    public void setUpdateUserId(int updateUserId) {
        this.updateUserId = updateUserId;
    }

    public String getUpdateUserName() {
        return updateUserName;
    }

    public void setUpdateUserName(String updateUserName) {
        this.updateUserName = updateUserName;
    }

    /**
     * A static nested class, so it can be built without an outer instance. All four parts are ints
     * that stay 0 until set, so a new object reads as 00:00:00 with zero nanos.
     */
    public static class MakeUpWorkEndTimeDTO {
        private int hour;
        private int minute;
        private int nano;
        private int second;

        public int getHour() {
            return hour;
        }

        public void setHour(int hour) {
            this.hour = hour;
        }

        public int getMinute() {
            return minute;
        }

        public void setMinute(int minute) {
            this.minute = minute;
        }

        public int getNano() {
            return nano;
        }

        public void setNano(int nano) {
            this.nano = nano;
        }

        public int getSecond() {
            return second;
        }

        public void setSecond(int second) {
            this.second = second;
        }
    }

    /**
     * Same four fields as MakeUpWorkEndTimeDTO. The two are separate types, so a value of one
     * cannot be assigned to a variable of the other.
     */
    public static class MakeUpWorkBeginTimeDTO {
        private int hour;
        private int minute;
        private int nano;
        private int second;

        public int getHour() {
            return hour;
        }

        public void setHour(int hour) {
            this.hour = hour;
        }

        public int getMinute() {
            return minute;
        }

        public void setMinute(int minute) {
            this.minute = minute;
        }

        public int getNano() {
            return nano;
        }

        public void setNano(int nano) {
            this.nano = nano;
        }

        public int getSecond() {
            return second;
        }

        public void setSecond(int second) {
            this.second = second;
        }
    }
}
