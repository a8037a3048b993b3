/*
 * Holds the data for one home-page card: a title, a description, a background image, a jump type
 * with its jump data, a free-form card data string and a list of shortcut strings. Setters store
 * what they are given. The getters return an empty string for null text and an empty list for a
 * null shortcut list, so callers don't need null checks.
 */
package com.syremex.base.model.home;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeCard implements Serializable {

    private String cardBgImg;
    private String cardDesc;
    private String cardTitle;
    private String jumpData;
    private int jumpType;


    /**
     * Unlike the other string getters, this one writes the empty string back into the field, so
     * later reads and serialization see "" and not null.
     */
    public String getCardData() {
        if (cardData == null) {
            cardData = "";
        }
        return cardData;
    }

    /**
     * Returns this card so calls can be chained, for example new HomeCard().setCardData(x); the
     * other setters return nothing.
     */
    public HomeCard setCardData(String cardData) {
        this.cardData = cardData;
        return this;
    }

    private String cardData;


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
        return this.cardBgImg == null ? "" : this.cardBgImg;
    }

    public String getCardDesc() {
        return this.cardDesc == null ? "" : this.cardDesc;
    }
    private List<String> cardShortcut;

    public void setCardShortcut(List<String> cardShortcut) {
        this.cardShortcut = cardShortcut;
    }

    public List<String> getCardShortcut() {
        // The empty list made for a null field is not kept, so adding to it leaves the card
        // unchanged; call setCardShortcut to store a list.
        return cardShortcut == null ? new ArrayList<>() : cardShortcut;
    }

    public String getCardTitle() {
        return this.cardTitle == null ? "" : this.cardTitle;
    }

    public String getJumpData() {
        return this.jumpData == null ? "" : this.jumpData;
    }

    public int getJumpType() {
        return this.jumpType;
    }




}
