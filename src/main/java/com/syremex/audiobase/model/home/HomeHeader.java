/*
 * Carries one home header entry: cover image, id, link type and link URL, text type, title, label
 * and creation time. String getters return "" for a null field without storing it, and numeric
 * fields read 0 until set. The class implements Serializable.
 */
package com.syremex.audiobase.model.home;

import java.io.Serializable;

/**
 * @description 首页头部
 */
public class HomeHeader implements Serializable {
    private String coverImgUrl;
    private int id;
    private int linkType;
    private String linkUrl;//跳转的界面
    private int textType;
    private String title;//标题
    private String label;//标签
    private String createTime;//时间

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * The creation time is kept as plain text; nothing here parses it.
     */
    public String getCreateTime() {
        return createTime==null?"":createTime;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label==null?"":label;
    }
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
        return coverImgUrl==null?"":coverImgUrl;
    }

    public int getId() {
        return id;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getLinkUrl() {
        return linkUrl==null?"":linkUrl;
    }

    public int getTextType() {
        return textType;
    }

    public String getTitle() {
        return title==null?"":title;
    }
}
