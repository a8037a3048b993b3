/*
 * Holds one service listing: a user id, name, province and city names, phone, sale price, cover
 * and jump addresses, and a cultural name and description. All are passed through getters and
 * setters unchanged.
 */
package com.syremex.base.model.offline;

import java.io.Serializable;

public class ServiceInfo implements Serializable {

    private int userId;
    private String name;
    private String userProvinceName;
    private String userCityName;
    /**
     * phone is a String, so leading zeros and symbols are kept as given; no format check is made.
     */
    private String phone;
    /**
     * salePrice is an int, so it holds whole numbers only. This class does not fix the unit it
     * counts, and negative values are accepted.
     */
    private int salePrice;
    private String coverUrl;
    private String culturalName;
    private String culturalDesc;
    /**
     * jumpUrl and coverUrl are stored as plain text with no URL validation.
     */
    private String jumpUrl;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserProvinceName() {
        return userProvinceName;
    }

    public void setUserProvinceName(String userProvinceName) {
        this.userProvinceName = userProvinceName;
    }

    public String getUserCityName() {
        return userCityName;
    }

    public void setUserCityName(String userCityName) {
        this.userCityName = userCityName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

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

}
