/*
 * Plain data holder for one list entry with cover URL, description, name, jump URL, sale price and
 * sort number, each read and written directly with no checks.
 */
package com.syremex.base.model.home;

public class CulturalListModel {
    private String coverUrl ;
    private String culturalDesc;
    private String culturalName;
    private String jumpUrl;
    /**
     * A float, so a price such as 0.1 is held only approximately; rounding for display is left to
     * callers.
     */
    private float salePrice ;
    /**
     * Stored as given; this class does no sorting by it.
     */
    private int sortNum ;

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getCulturalDesc() {
        return culturalDesc;
    }

    public void setCulturalDesc(String culturalDesc) {
        this.culturalDesc = culturalDesc;
    }

    public String getCulturalName() {
        return culturalName;
    }

    public void setCulturalName(String culturalName) {
        this.culturalName = culturalName;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public float getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(float salePrice) {
        this.salePrice = salePrice;
    }

    public int getSortNum() {
        return sortNum;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }
}
