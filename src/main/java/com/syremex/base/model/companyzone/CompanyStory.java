/*
 * Describes one story entry: title, cover, url and image url strings plus jump settings, where
 * jumpType sits beside three possible targets, a jump url, a course id and a course timetable id.
 * All eight fields are independent getter and setter pairs, and nothing here ties the chosen
 * jumpType to which target is filled.
 */
package com.syremex.base.model.companyzone;

import java.io.Serializable;

public class CompanyStory implements Serializable {

    private String title;
    private String cover;
    private String url;
    private String imgUrl;
    /**
     * Int fields default to 0, so an entry whose jump fields were never set reads jumpType 0, with
     * course and timetable ids of 0.
     */
    private int jumpType;
    private String jumpUrl;
    private int jumpCourseId;
    private int jumpCourseTimeTableId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public int getJumpCourseId() {
        return jumpCourseId;
    }

    public void setJumpCourseId(int jumpCourseId) {
        this.jumpCourseId = jumpCourseId;
    }

    public int getJumpCourseTimeTableId() {
        return jumpCourseTimeTableId;
    }

    public void setJumpCourseTimeTableId(int jumpCourseTimeTableId) {
        this.jumpCourseTimeTableId = jumpCourseTimeTableId;
    }

}
