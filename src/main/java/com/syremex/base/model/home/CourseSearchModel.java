/*
 * Plain data holder for one course search result, carrying course, timetable, goods and resource
 * ids together with the resource's title, subtitle, cover URL, type and charge type. Every
 * accessor reads or writes its field directly with no checks or defaults, so unset strings stay
 * null and unset numbers stay 0.
 */
package com.syremex.base.model.home;

public class CourseSearchModel {

	/**
	 * Stored as a bare int code, like resourceType; the class gives no meaning to any value and
	 * accepts any int.
	 */
	private int chargeType;
	private int courseId;
	private int courseTimetableId;
	private int goodsId;
	/**
	 * Kept as a plain string; nothing here checks that it forms a URL.
	 */
	private String resourceCoverUrl;
	private int resourceId;
	private String resourceSubtitle;
	private String resourceTitle;
	private int resourceType;


    public int getChargeType() {
        return chargeType;
    }

    public void setChargeType(int chargeType) {
        this.chargeType = chargeType;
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

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getResourceCoverUrl() {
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

    public String getResourceSubtitle() {
        return resourceSubtitle;
    }

    public void setResourceSubtitle(String resourceSubtitle) {
        this.resourceSubtitle = resourceSubtitle;
    }

    public String getResourceTitle() {
        return resourceTitle;
    }

    public void setResourceTitle(String resourceTitle) {
        this.resourceTitle = resourceTitle;
    }

    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }
}
