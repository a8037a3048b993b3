/*
 * Mutable bean for one sku entry: ids, display strings and a message. Each String getter turns a
 * null field into "" and writes that "" back, so after the first read the field is no longer null.
 * The two ints read 0 until set.
 */
package com.syremex.base.model.order;

public class CheckPukListModel {
    private int skuId, courseId;
    private String cardPaySuccessButton, cardPaySuccessURL, skuName, message, skuImgUrl;

    public int getSkuId() {
        return skuId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getCourseId() {
        return courseId;
    }

    public String getCardPaySuccessButton() {
        if (cardPaySuccessButton == null) cardPaySuccessButton = "";
        return cardPaySuccessButton;
    }

    /**
     * Returns this so that the two card-pay-success setters can be chained, e.g.
     * model.setCardPaySuccessButton(b).setCardPaySuccessURL(u); every other setter here returns
     * void and cannot be chained.
     */
    public CheckPukListModel setCardPaySuccessButton(String cardPaySuccessButton) {
        this.cardPaySuccessButton = cardPaySuccessButton;
        return this;
    }

    public String getCardPaySuccessURL() {
        if (cardPaySuccessURL == null) cardPaySuccessURL = "";
        return cardPaySuccessURL;
    }

    public CheckPukListModel setCardPaySuccessURL(String cardPaySuccessURL) {
        this.cardPaySuccessURL = cardPaySuccessURL;
        return this;
    }

    /**
     * Like the other String getters, a read with a null name leaves the field as "", so only
     * setSkuName(null) makes it null again.
     */
    public String getSkuName() {
        if (skuName == null) skuName = "";
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getMessage() {
        if (message == null) message = "";
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSkuImgUrl() {
        if (skuImgUrl == null) skuImgUrl = "";
        return skuImgUrl;
    }

    public void setSkuImgUrl(String skuImgUrl) {
        this.skuImgUrl = skuImgUrl;
    }
}
