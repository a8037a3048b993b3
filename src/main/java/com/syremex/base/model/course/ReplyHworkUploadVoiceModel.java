/*
 * Holds four String values, url, course, enterprise and video, as a plain serializable bean. Each
 * is set and read directly with no parsing or checks and is null until set.
 */
package com.syremex.base.model.course;

import java.io.Serializable;

public class ReplyHworkUploadVoiceModel implements Serializable {

    private String url;
    private String course;
    private String enterprise;
    private String video;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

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

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

}
