/*
 * Holds two ints and five text fields as a nested record that both HomeworkListItemB1 and
 * HomeworkListModel.ClassHomeworkListItem keep as additionalInfoVO. Each String getter stores ""
 * in place of null before returning, so its text is never null.
 */
package com.syremex.base.model.course;

import java.io.Serializable;

/**
 * Serializable with only int and String fields, so default serialization covers every field.
 */
public class HwAddScoreModel implements Serializable {
    /**
     * Both ints default to 0. This additionalScore is separate from the additionalScore ints on
     * the item classes, and no code in these classes copies one to the other.
     */
    private int additionalId, additionalScore;
    private String imgUrl, linkAddress, summary, title, shareWords;

    public String getShareWords() {
        if(shareWords==null){
            shareWords = "";
        }
        return shareWords;
    }

    public void setShareWords(String shareWords) {
        this.shareWords = shareWords;
    }

    public int getAdditionalId() {
        return additionalId;
    }

    public void setAdditionalId(int additionalId) {
        this.additionalId = additionalId;
    }

    public int getAdditionalScore() {
        return additionalScore;
    }

    public void setAdditionalScore(int additionalScore) {
        this.additionalScore = additionalScore;
    }

    public String getImgUrl() {
        if(imgUrl==null){
            imgUrl = "";
        }
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getLinkAddress() {
        if(linkAddress==null){
            linkAddress = "";
        }
        return linkAddress;
    }

    public void setLinkAddress(String linkAddress) {
        this.linkAddress = linkAddress;
    }

    public String getSummary() {
        if(summary==null){
            summary = "";
        }
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getTitle() {
        if (title == null) {
            title = "";
        }
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
