/*
 * Describes one additional item with an image, title, summary, share text, link, id, score and
 * status. All are stored as plain fields with unchecked accessors.
 */
package com.syremex.base.model.enterprise;

import java.io.Serializable;

public class AdditionalInfoDTO implements Serializable {

    private String imgUrl;
    /**
     * A plain int with no range check, and it is not tied to status.
     */
    private int additionalScore;
    private String shareWords;
    private String title;
    private String summary;
    /**
     * Held as raw text; nothing here validates or parses it as a link.
     */
    private String linkAddress;
    private int additionalId;
    /**
     * An int code whose values are not interpreted here. A new instance reads 0, the same as a
     * status sent as 0.
     */
    private int status;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getAdditionalScore() {
        return additionalScore;
    }

    public void setAdditionalScore(int additionalScore) {
        this.additionalScore = additionalScore;
    }

    public String getShareWords() {
        return shareWords;
    }

    public void setShareWords(String shareWords) {
        this.shareWords = shareWords;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getLinkAddress() {
        return linkAddress;
    }

    public void setLinkAddress(String linkAddress) {
        this.linkAddress = linkAddress;
    }

    public int getAdditionalId() {
        return additionalId;
    }

    public void setAdditionalId(int additionalId) {
        this.additionalId = additionalId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
