/*
 * Describes one resource of a course: course, entry and resource ids, type and flag ints, a play
 * progress, a sale price, a study-user total, and title, subtitle, label and duration text. It
 * implements Serializable, and since every field is an int or a String, each field can be written
 * by Java serialization directly. String getters return an empty string for null without storing
 * it, and int fields read 0 until set.
 */
package com.syremex.base.model.enterprise;

import java.io.Serializable;

public class CourseWares implements Serializable {


    /**
     * courseId : 70
     * id : 4531
     * trySeeFlag : 1
     * isHasCourseAuth : 1
     * normalCourseFlag : 2
     * resourceId : 774
     * resourceLabel :
     * resourceSubtitle :
     * resourceTimeLength : 00:00:00
     * resourceTitle : 第二节 千问 -知识点二
     * resourceType : 2
     * studyUserTotal : 1
     */

    private int courseId;
    private int id;
    /**
     * trySeeFlag, isHasCourseAuth and normalCourseFlag are plain ints; no allowed values are
     * enforced here.
     */
    private int trySeeFlag;
    private int isHasCourseAuth;
    /**
     * salePrice holds whole numbers only, and no unit is given here.
     */
    private int salePrice;

    public void setSalePrice(int salePrice) {
        this.salePrice = salePrice;
    }

    public void setIsHasCourseAuth(int isHasCourseAuth) {
        this.isHasCourseAuth = isHasCourseAuth;
    }

    public int getSalePrice() {
        return salePrice;
    }

    public int getIsHasCourseAuth() {
        return isHasCourseAuth;
    }

    public int getId() {
        return id;
    }

    private int normalCourseFlag;
    /**
     * playProgress is a bare int with no range check, and nothing here ties it to
     * resourceTimeLength.
     */
    private int playProgress;
    private int resourceId;
    private String resourceLabel;
    private String resourceSubtitle;
    /**
     * Kept as text; nothing here parses it into a duration.
     */
    private String resourceTimeLength;
    private String resourceTitle;
    private int resourceType;
    private int studyUserTotal;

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
        return (resourceLabel == null) ? "" : resourceLabel;
    }

    public String getResourceSubtitle() {
        return (resourceSubtitle == null) ? "" : resourceSubtitle;
    }

    public String getResourceTimeLength() {
        // Returns "" for null at read time and leaves the field unchanged.
        return (resourceTimeLength == null) ? "" : resourceTimeLength;
    }

    public String getResourceTitle() {
        return (resourceTitle == null) ? "" : resourceTitle;
    }

    public int getResourceType() {
        return resourceType;
    }

    public int getStudyUserTotal() {
        return studyUserTotal;
    }

    public int getTrySeeFlag() {
        return trySeeFlag;
    }

    public void setId(int id) {
        this.id = id;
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

    public void setStudyUserTotal(int studyUserTotal) {
        this.studyUserTotal = studyUserTotal;
    }

    public void setTrySeeFlag(int trySeeFlag) {
        this.trySeeFlag = trySeeFlag;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getCourseId() {
        return courseId;
    }
}
