/*
 * Serializable record for one course resource, holding price, access flags, progress, live status
 * and group lock state. Several getters derive their result: isUnlock reports ungrouped items as
 * unlocked, getLiveStatusName maps the status code to a label, and the getters for label,
 * subtitle, time length and title store an empty string in place of null. setRealPlayProgress caps
 * its value at 100. hashCode uses id alone. equals also accepts an AliyunDownloadMediaInfo from
 * the Aliyun player library and matches that object's getRelId() against this id.
 */
package com.syremex.base.model.course;

import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;

import java.io.Serializable;
import java.util.Objects;

/**
 * 课程资源
 */
public class WareItem implements Serializable {
    private int chargeType;
    private int courseId;
    private int id;
    private int isAdvanceView;//是否允许提前看
    private int isHasCourseAuth;//是否有该课程权限
    private int normalCourseFlag;
    private int playProgress;//播放进度
    private String resourceCoverUrl;//课件封面
    private int resourceId;
    private String resourceLabel;
    private String resourceSubtitle;
    private String resourceTimeLength;//时长
    private String resourceTitle;
    private int resourceType;//类型
    private int salePrice;
    private int studyUserTotal;
    private int trySeeFlag;//试听标识
    private int liveWay;//直播方式
    private int liveStatus;// 直播状态(1：预告2：直播3：回放)
    private int liveType;// 直播类型
    private int duration; //时长
    private int courseSelectFlag;//课件选课标识
    private String courseBeginTime;//上课开始时间
    private int coursewareGroupId;//课件分组id
    private String coursewareGroupName;//课件分组名
    /**
     * Read only when coursewareGroupId is above 0; see isUnlock().
     */
    private boolean isUnlock;//分组课件是否解锁
    private String showTime;//展示的时间
    /**
     * Kept at or below 100 by its setter, while playProgress is stored as given.
     */
    private int realPlayProgress;//课程的真实进度
    private boolean isCanWork;//课件下是否有作业可做
    /**
     * Boxed Boolean, so getTodayWork returns null when it was never set; unboxing that straight
     * into a boolean throws a NullPointerException.
     */
    private Boolean isTodayWork;//是否今日作业
    private boolean hasDown;
    private int isPlayFinish;
    public void setUnlock(boolean unlock) {
        isUnlock = unlock;
    }

    public void setCourseBeginTime(String courseBeginTime) {
        this.courseBeginTime = courseBeginTime;
    }

    public void setCoursewareGroupId(int coursewareGroupId) {
        this.coursewareGroupId = coursewareGroupId;
    }

    public void setCoursewareGroupName(String coursewareGroupName) {
        this.coursewareGroupName = coursewareGroupName;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    /**
     * A coursewareGroupId of 0 or less counts as unlocked whatever the flag holds; e.g. group 0
     * with isUnlock false still returns true, while group 3 returns the stored flag.
     */
    public boolean isUnlock() {
        if (getCoursewareGroupId()<=0)
            return true;
        return isUnlock;
    }

    public String getCourseBeginTime() {
        return courseBeginTime==null?"":courseBeginTime;
    }

    public int getCoursewareGroupId() {
        return coursewareGroupId;
    }

    public String getCoursewareGroupName() {
        return coursewareGroupName==null?"":coursewareGroupName;
    }

    public String getShowTime() {
        return showTime==null?"":showTime;
    }

    public void setCourseSelectFlag(int courseSelectFlag) {
        this.courseSelectFlag = courseSelectFlag;
    }

    public int getCourseSelectFlag() {
        return courseSelectFlag;
    }

    public void setTodayWork(Boolean todayWork) {
        isTodayWork = todayWork;
    }

    public Boolean getTodayWork() {
        return isTodayWork;
    }

    public void setCanWork(boolean canWork) {
        isCanWork = canWork;
    }

    public void setRealPlayProgress(int realPlayProgress) {
        // Only the upper bound is enforced: 130 is stored as 100, while a negative value is stored
        // unchanged.
        this.realPlayProgress = Math.min(realPlayProgress, 100);
    }

    public boolean isCanWork() {
        return isCanWork;
    }

    public int getRealPlayProgress() {
        return realPlayProgress;
    }

    public void setLiveWay(int liveWay) {
        this.liveWay = liveWay;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public int getLiveWay() {
        return liveWay;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    //直播状态
    public String getLiveStatusName(){
        // Default label for any status other than 1, 2 or 3, including the initial 0.
        String liveStatusName = "未开始";
        switch (getLiveStatus()){
            case 1:
                liveStatusName = "预告";
                break;
            case 2:
                liveStatusName = "直播中";
                break;
            case 3:
                liveStatusName = "回放";
                break;
        }
        return liveStatusName;
    }

    public int getLiveType() {
        return liveType;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getDuration() {
        return duration;
    }

    public void setResourceCoverUrl(String resourceCoverUrl) {
        this.resourceCoverUrl = resourceCoverUrl;
    }

    /**
     * Gives an empty string for null without writing it back, unlike getResourceLabel.
     */
    public String getResourceCoverUrl() {
        return resourceCoverUrl==null?"":resourceCoverUrl;
    }

    public boolean isHasDown() {
        return hasDown;
    }

    public void setHasDown(boolean hasDown) {
        this.hasDown = hasDown;
    }

    public int getChargeType() {
        return chargeType;
    }

    public int getCourseId() {
        return courseId;
    }

    public int getId() {
        return id;
    }

    public int getIsAdvanceView() {
        return isAdvanceView;
    }

    public int getIsHasCourseAuth() {
        return isHasCourseAuth;
    }

    public int getNormalCourseFlag() {
        return normalCourseFlag;
    }

    public int getPlayProgress() {
        return playProgress;
    }

    public int getResourceId() {
        return resourceId;
    }

    public String getResourceLabel() {
        // Stores the empty string into the field, and equals compares the raw fields, so an item
        // holding null and one holding an empty label only compare equal after this getter has run
        // on the null side.
        if (resourceLabel == null) resourceLabel = "";
        return resourceLabel;
    }

    public String getResourceSubtitle() {
        if (resourceSubtitle == null) resourceSubtitle = "";
        return resourceSubtitle;
    }

    public String getResourceTimeLength() {
        if (resourceTimeLength == null) resourceTimeLength = "";
        return resourceTimeLength;
    }

    public String getResourceTitle() {
        if (resourceTitle == null) resourceTitle = "";
        return resourceTitle;
    }

    public int getResourceType() {
        return resourceType;
    }

    public int getSalePrice() {
        return salePrice;
    }

    public int getStudyUserTotal() {
        return studyUserTotal;
    }

    public int getTrySeeFlag() {
        return trySeeFlag;
    }

    public void setChargeType(int chargeType) {
        this.chargeType = chargeType;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsAdvanceView(int isAdvanceView) {
        this.isAdvanceView = isAdvanceView;
    }

    public void setIsHasCourseAuth(int isHasCourseAuth) {
        this.isHasCourseAuth = isHasCourseAuth;
    }

    public void setNormalCourseFlag(int normalCourseFlag) {
        this.normalCourseFlag = normalCourseFlag;
    }

    public void setPlayProgress(int playProgress) {
        this.playProgress = playProgress;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public void setResourceLabel(String resourceLabel) {
        this.resourceLabel = resourceLabel;
    }

    public void setResourceSubtitle(String resourceSubtitle) {
        this.resourceSubtitle = resourceSubtitle;
    }

    public void setResourceTimeLength(String resourceTimeLength) {
        this.resourceTimeLength = resourceTimeLength;
    }

    public void setResourceTitle(String resourceTitle) {
        this.resourceTitle = resourceTitle;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public void setSalePrice(int salePrice) {
        this.salePrice = salePrice;
    }

    public void setStudyUserTotal(int studyUserTotal) {
        this.studyUserTotal = studyUserTotal;
    }

    public void setTrySeeFlag(int trySeeFlag) {
        this.trySeeFlag = trySeeFlag;
    }

    public void setIsPlayFinish(int isPlayFinish) {
        this.isPlayFinish = isPlayFinish;
    }

    public int getIsPlayFinish() {
        return isPlayFinish;
    }
    @Override
    public boolean equals(Object o) {
        // The same reference is equal even when id is 0.
        if (this == o) return true;
        // With id 0, any comparison with another object is false, so an item without an id equals
        // only itself.
        if (o == null || id == 0) return false;
        // A media info is matched by id alone: this id 12 against relId 12 is equal, while relId 0
        // never matches.
        if(o instanceof AliyunDownloadMediaInfo){
            AliyunDownloadMediaInfo mediaInfo = (AliyunDownloadMediaInfo) o;
            if(mediaInfo.getRelId()==0)return false;
            return this.id == mediaInfo.getRelId();
        }
        WareItem wareItem = (WareItem) o;
        // Two items must agree on id and on every pricing, access, progress and text field listed.
        // Live, group, timing, download, work and finish fields are not compared, so items that
        // differ only there are still equal.
        return chargeType == wareItem.chargeType &&
                courseId == wareItem.courseId &&
                id == wareItem.id &&
                isAdvanceView == wareItem.isAdvanceView &&
                isHasCourseAuth == wareItem.isHasCourseAuth &&
                normalCourseFlag == wareItem.normalCourseFlag &&
                playProgress == wareItem.playProgress &&
                resourceId == wareItem.resourceId &&
                resourceType == wareItem.resourceType &&
                salePrice == wareItem.salePrice &&
                studyUserTotal == wareItem.studyUserTotal &&
                trySeeFlag == wareItem.trySeeFlag &&
                Objects.equals(resourceLabel, wareItem.resourceLabel) &&
                Objects.equals(resourceSubtitle, wareItem.resourceSubtitle) &&
                Objects.equals(resourceTimeLength, wareItem.resourceTimeLength) &&
                Objects.equals(resourceTitle, wareItem.resourceTitle);
    }

    @Override
    public int hashCode() {
        // Agrees with equals, since equal items share the same id; all items with id 0 fall into
        // one hash bucket.
        return id;
    }

}
