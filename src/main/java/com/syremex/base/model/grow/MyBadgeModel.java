/*
 * Holds one badge's data for a user: a name, a description, a numbered name, two image URL
 * strings, four further strings and the owning user id. Every accessor stores or returns the value
 * unchanged, and URLs are kept as plain strings without validation. Apart from userId, which
 * starts at 0, each field stays null until its setter runs.
 */
package com.syremex.base.model.grow;

import java.io.Serializable;

public class MyBadgeModel implements Serializable {

    /**
     * course, enterprise, grow and video are plain strings with no format defined in this class.
     */
    private String course;
    private String enterprise;
    private String grow;
    private String video;
    private String frontUrl;
    private String name;
    private String numberName;
    private int userId;
    private String badgeDesc;
    private String listBackgroundUrl;

    public String getCourse() {
        return course;
    }

    public void setCourse(String course) {
        this.course = course;
    }

    public String getEnterprise() {
        return enterprise;
    }

    public void setEnterprise(String enterprise) {
        this.enterprise = enterprise;
    }

    public String getGrow() {
        return grow;
    }

    public void setGrow(String grow) {
        this.grow = grow;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getFrontUrl() {
        return frontUrl;
    }

    public void setFrontUrl(String frontUrl) {
        this.frontUrl = frontUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumberName() {
        return numberName;
    }

    public void setNumberName(String numberName) {
        this.numberName = numberName;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getBadgeDesc() {
        return badgeDesc;
    }

    public void setBadgeDesc(String badgeDesc) {
        this.badgeDesc = badgeDesc;
    }

    public String getListBackgroundUrl() {
        return listBackgroundUrl;
    }

    public void setListBackgroundUrl(String listBackgroundUrl) {
        this.listBackgroundUrl = listBackgroundUrl;
    }

}
