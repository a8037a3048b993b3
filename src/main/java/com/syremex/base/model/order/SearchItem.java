/*
 * Mutable bean for one search result: goods, resource, course and timetable ids, a charge type,
 * and a resource title, subtitle, type and cover URL. The five ints read 0 until set. The title,
 * subtitle and type getters return "" for null without touching their fields, while
 * getResourceCoverUrl writes "" back into its field on the first read.
 */
package com.syremex.base.model.order;

public class SearchItem {
    private int goodsId, resourceId, courseId, courseTimetableId, chargeType;
    /**
     * resourceType is a String while chargeType is an int, so checks on the resource type must use
     * string equality rather than ==.
     */
    private String resourceSubtitle, resourceTitle, resourceType, resourceCoverUrl;

    public void setChargeType(int chargeType) {
        this.chargeType = chargeType;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setCourseTimetableId(int courseTimetableId) {
        this.courseTimetableId = courseTimetableId;
    }

    public void setResourceSubtitle(String resourceSubtitle) {
        this.resourceSubtitle = resourceSubtitle;
    }

    public void setResourceTitle(String resourceTitle) {
        this.resourceTitle = resourceTitle;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getChargeType() {
        return chargeType;
    }

    public int getCourseId() {
        return courseId;
    }

    public int getCourseTimetableId() {
        return courseTimetableId;
    }

    public String getResourceSubtitle() {
        return resourceSubtitle == null ? "" : resourceSubtitle;
    }

    public String getResourceTitle() {
        return resourceTitle == null ? "" : resourceTitle;
    }

    public String getResourceType() {
        return resourceType == null ? "" : resourceType;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public void setResourceCoverUrl(String resourceCoverUrl) {
        this.resourceCoverUrl = resourceCoverUrl;
    }

    public int getResourceId() {
        return resourceId;
    }

    /**
     * Once read, a null cover URL is replaced by "" in the field, and only a later
     * setResourceCoverUrl(null) can make it null again.
     */
    public String getResourceCoverUrl() {
        if (resourceCoverUrl == null) resourceCoverUrl = "";
        return resourceCoverUrl;
    }
}
