/*
 * Holds one home-page card: background image, description, title, a list of shortcut strings, jump
 * data, a jump type and free-form card data. Getters hand back empty values in place of nulls, so
 * callers can render without null checks. getCardData also writes the empty string back into its
 * field, while the other string getters leave their fields null.
 */
package com.syremex.audiobase.model.home;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeCard implements Serializable {
    private String cardBgImg;//卡片背景图
    private String cardDesc;//卡片简介
    private String cardTitle;//卡片文案
    private List<String> cardShortcut;
    private String jumpData;//跳转数据
    private int jumpType; //卡片的跳转类型

    private String cardData;
    public HomeCard(){

    }

    public String getCardData() {
        return cardData==null?(cardData=""):cardData;
    }

    /**
     * Returns this so calls can be chained; every other setter here returns void.
     */
    public HomeCard setCardData(String cardData) {
        this.cardData = cardData;
        return this;
    }

    public void setCardBgImg(String cardBgImg) {
        this.cardBgImg = cardBgImg;
    }

    public void setCardDesc(String cardDesc) {
        this.cardDesc = cardDesc;
    }

    public void setCardTitle(String cardTitle) {
        this.cardTitle = cardTitle;
    }

    public void setJumpData(String jumpData) {
        this.jumpData = jumpData;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getCardBgImg() {
        return cardBgImg==null?"":cardBgImg;
    }

    public String getCardDesc() {
        return cardDesc==null?"":cardDesc;
    }

    public void setCardShortcut(List<String> cardShortcut) {
        this.cardShortcut = cardShortcut;
    }

    /**
     * When no list was set, a fresh empty list is returned each time and never stored, so items
     * added to it are not kept on the card.
     */
    public List<String> getCardShortcut() {
        return cardShortcut==null?new ArrayList<>():cardShortcut;
    }

    public String getCardTitle() {
        return cardTitle==null?"":cardTitle;
    }

    public String getJumpData() {
        return jumpData==null?"":jumpData;
    }

    public int getJumpType() {
        return jumpType;
    }
}
