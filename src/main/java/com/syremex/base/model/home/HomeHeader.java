/*
 * Holds one home-page header entry: a cover image, an id, a link type and link URL, a creation
 * time, a label, a text type and a title. String getters give an empty string for null without
 * storing it back. The int getters return 0 when nothing was set. The class is Serializable, so it
 * can be passed wherever Java serialization is used.
 */
package com.syremex.base.model.home;

import java.io.Serializable;

public class HomeHeader implements Serializable {
    private  String coverImgUrl;
    private  int id;
    private int linkType;
    private  String linkUrl;

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        // Returns "" for null but leaves the field null, unlike the getters that store the
        // default.
        return createTime == null ? "" : createTime;
    }

    private String createTime;

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label == null ? "" : label;
    }

    private String label;







    /**
     * Read as a plain int with no mapping here; it stays 0 when never set.
     */
    private int textType;
    private  String title;

    public void setCoverImgUrl(String coverImgUrl) {
        this.coverImgUrl = coverImgUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setTextType(int textType) {
        this.textType = textType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverImgUrl() {
        return this.coverImgUrl == null ? "" : this.coverImgUrl;
    }

    public int getId() {
        return this.id;
    }

    public int getLinkType() {
        return this.linkType;
    }

    public String getLinkUrl() {
        return this.linkUrl == null ? "" : this.linkUrl;
    }

    public int getTextType() {
        return this.textType;
    }

    public String getTitle() {
        return this.title == null ? "" : this.title;
    }
}
