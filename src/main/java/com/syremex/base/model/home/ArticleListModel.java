/*
 * Holds one article list entry: a price, names and a description, cover images, a jump URL, a link
 * URL, a show time and a title, all behind plain accessors. It shares salePrice, culturalName,
 * culturalDesc and jumpUrl with CourseListModel. The two types are unrelated, though, so one
 * cannot be passed where the other is expected.
 */
package com.syremex.base.model.home;

import java.io.Serializable;

public class ArticleListModel implements Serializable {
    /**
     * Declared apart from the other fields but handled the same way; its accessors sit at the end
     * of the class.
     */
    private String linkUrl;

    private int salePrice;
    /**
     * coverUrl and coverImgUrl are independent fields, so setting one leaves the other null.
     */
    private String coverUrl;
    private String culturalName;
    private String culturalDesc;
    private String jumpUrl;
    private String showTime;
    private String title;
    private String coverImgUrl;

    public int getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(int salePrice) {
        this.salePrice = salePrice;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getCulturalName() {
        return culturalName;
    }

    public void setCulturalName(String culturalName) {
        this.culturalName = culturalName;
    }

    public String getCulturalDesc() {
        return culturalDesc;
    }

    public void setCulturalDesc(String culturalDesc) {
        this.culturalDesc = culturalDesc;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getShowTime() {
        return showTime;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public void setCoverImgUrl(String coverImgUrl) {
        this.coverImgUrl = coverImgUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
