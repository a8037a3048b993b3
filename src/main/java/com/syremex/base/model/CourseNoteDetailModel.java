/*
 * Holds one course note as plain mutable fields: the note text and its underlined passage, the
 * course and resource titles, the author's id and name, a creation time, a goods id and a course
 * image address. Each field is read and written through its own getter and setter pair, with no
 * checks and no derived values.
 */
package com.syremex.base.model;

import java.io.Serializable;

public class CourseNoteDetailModel implements Serializable {

    private String courseTitle;
    private String resourceTitle;
    private String content;
    /**
     * Primitive int, so an instance never given a value reads 0 rather than null; the same holds
     * for goodsId.
     */
    private int createUserId;
    private String createUserName;
    /**
     * Kept as text; nothing here parses or checks its format, so callers get back exactly the
     * string that was set.
     */
    private String createTime;
    private String underlineContent;
    private int goodsId;
    private String courseImgUrl;

    public String getCourseTitle() {
        return courseTitle;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public String getResourceTitle() {
        return resourceTitle;
    }

    public void setResourceTitle(String resourceTitle) {
        this.resourceTitle = resourceTitle;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUnderlineContent() {
        return underlineContent;
    }

    public void setUnderlineContent(String underlineContent) {
        this.underlineContent = underlineContent;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getCourseImgUrl() {
        return courseImgUrl;
    }

    public void setCourseImgUrl(String courseImgUrl) {
        this.courseImgUrl = courseImgUrl;
    }

}
