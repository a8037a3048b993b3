/*
 * Holds a feedback page address and an unread message count for display.
 */
package com.syremex.base.model.home;

public class FeedbackNews {

    /**
     * feedBackUrl 反馈地址
     * newsNumb: 未读消息条数
     */

    private String feedBackUrl;//反馈中心地址
    private int newsNumb;

    public String getFeedBackUrl() {
        // The first null read writes the empty string back into the field.
        if (feedBackUrl == null){
            feedBackUrl = "";
        }
        return feedBackUrl;
    }

    public void setFeedBackUrl(String feedBackUrl) {
        this.feedBackUrl = feedBackUrl;
    }

    public int getNewsNumb() {
        // Caps the count at 99, so 150 reads as 99 and 5 reads as 5; negative values pass through
        // unchanged.
        return Math.min(newsNumb, 99);
    }

    public void setNewsNumb(int newsNumb) {
        this.newsNumb = newsNumb;
    }
}
