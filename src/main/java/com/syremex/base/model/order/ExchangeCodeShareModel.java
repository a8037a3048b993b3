/*
 * Holds the share data for an exchange code theme: the theme image link, the theme name and a list
 * of usage descriptions, each set and read through plain accessors. Getters return the stored
 * values as they are, so unset fields come back null.
 */
package com.syremex.base.model.order;

import java.io.Serializable;
import java.util.List;

/**
 * 兑换码主题分享数据
 */
public class ExchangeCodeShareModel implements Serializable {

    /**
     * 主题图片链接
     */
    private String orderThemeImg;

    /**
     * 主题名称
     */
    private String orderThemeName;

    /**
     * 主题使用描述列表
     */
    private List<String> receiveDescList;

    public String getOrderThemeImg() {
        return orderThemeImg;
    }

    public void setOrderThemeImg(String orderThemeImg) {
        this.orderThemeImg = orderThemeImg;
    }

    public String getOrderThemeName() {
        return orderThemeName;
    }

    public void setOrderThemeName(String orderThemeName) {
        this.orderThemeName = orderThemeName;
    }

    public List<String> getReceiveDescList() {
        return receiveDescList;
    }

    public void setReceiveDescList(List<String> receiveDescList) {
        this.receiveDescList = receiveDescList;
    }
}
