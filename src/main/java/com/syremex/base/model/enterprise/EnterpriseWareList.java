/*
 * Holds one entry of an enterprise course's ware list as a plain value object. Every field is set
 * through its own setter and read back through a matching getter, and no logic ties the fields
 * together. The four string getters turn a null field into an empty string without writing it
 * back. Int fields read as 0 when they were never set.
 */
package com.syremex.base.model.enterprise;

import java.io.Serializable;

/**
 * 企业
 * 课件
 */
public class EnterpriseWareList implements Serializable {


    /**
     * courseId : 3
     * id : 23
     * resourceId : 258
     * resourceTitle : 1231121312
     * resourceSubtitle :
     * resourceLabel :
     * resourceType : 30005
     * trySeeFlag : 1
     * normalCourseFlag : 1
     * resourceTimeLength : 000:00:40
     * studyUserTotal : 0
     * playProgress : 2
     * salePrice : 0
     * isHasCourseAuth : 1
     */

    private int courseId;
    private int id;
    private int resourceId;
    private String resourceTitle;
    private String resourceSubtitle;
    private String resourceLabel;
    private int resourceType;
    /**
     * The flag fields below are plain ints. The class gives their values no meaning and checks no
     * range.
     */
    private int trySeeFlag;
    private int normalCourseFlag;
    /**
     * Kept as text rather than a number, so its colon-separated layout, as in the sample above,
     * reaches callers unparsed. Nothing here converts it to seconds.
     */
    private String resourceTimeLength;
    private int studyUserTotal;
    private int playProgress;
    private int salePrice;
    /**
     * This is an int, not a boolean, so code reading it must compare against the exact value it
     * expects. An unset field reads as 0.
     */
    private int isHasCourseAuth;

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public void setResourceTitle(String resourceTitle) {
        this.resourceTitle = resourceTitle;
    }

    public void setResourceSubtitle(String resourceSubtitle) {
        this.resourceSubtitle = resourceSubtitle;
    }

    public void setResourceLabel(String resourceLabel) {
        this.resourceLabel = resourceLabel;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public void setTrySeeFlag(int trySeeFlag) {
        this.trySeeFlag = trySeeFlag;
    }

    public void setNormalCourseFlag(int normalCourseFlag) {
        this.normalCourseFlag = normalCourseFlag;
    }

    public void setResourceTimeLength(String resourceTimeLength) {
        this.resourceTimeLength = resourceTimeLength;
    }

    public void setStudyUserTotal(int studyUserTotal) {
        this.studyUserTotal = studyUserTotal;
    }

    public void setPlayProgress(int playProgress) {
        this.playProgress = playProgress;
    }

    public void setSalePrice(int salePrice) {
        this.salePrice = salePrice;
    }

    public void setIsHasCourseAuth(int isHasCourseAuth) {
        this.isHasCourseAuth = isHasCourseAuth;
    }

    public int getCourseId() {
        return courseId;
    }

    public int getId() {
        return id;
    }

    public int getResourceId() {
        return resourceId;
    }

    /**
     * Returns an empty string for a null title but leaves the field itself null, so the same
     * object serialized later still carries null.
     */
    public String getResourceTitle() {
        return resourceTitle == null ? "" : resourceTitle;
    }

    public String getResourceSubtitle() {
        return resourceSubtitle == null ? "" : resourceSubtitle;
    }

    public String getResourceLabel() {
        return resourceLabel == null? "" : resourceLabel;
    }

    public int getResourceType() {
        return resourceType;
    }

    public int getTrySeeFlag() {
        return trySeeFlag;
    }

    public int getNormalCourseFlag() {
        return normalCourseFlag;
    }

    /**
     * Like the other string getters, this one returns an empty string for null. A missing length
     * then shows as blank instead of throwing when callers measure or split it.
     */
    public String getResourceTimeLength() {
        return resourceTimeLength == null? "" : resourceTimeLength;
    }

    public int getStudyUserTotal() {
        return studyUserTotal;
    }

    public int getPlayProgress() {
        return playProgress;
    }

    public int getSalePrice() {
        return salePrice;
    }

    public int getIsHasCourseAuth() {
        return isHasCourseAuth;
    }
}
