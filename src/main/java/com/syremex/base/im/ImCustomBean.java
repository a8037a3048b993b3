package com.syremex.base.im;

import java.io.Serializable;

/**
 * The JSON of a custom IM message (V2TIM custom element data): its kind (for example
 * "LIVE_BUY_GOODS", a purchase notice) and its content.
 */
public class ImCustomBean implements Serializable {

    private String msgContentType;
    private Content content;

    public String getMsgContentType() {
        return msgContentType;
    }

    public void setMsgContentType(String msgContentType) {
        this.msgContentType = msgContentType;
    }

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    /**
     * Who sent it, the text, and where a tap goes: gotoType 2 a goods page (gotoVal the goods id),
     * 3 a web page (gotoVal the url), 4 a picture (gotoVal its url).
     */
    public static class Content implements Serializable {
        private String userId;
        private String userName;
        private String msgContent;
        private String buyMsg;
        private String imageUrl;
        private String goodsId;
        private int courseTimetableId;
        private int type;
        private int gotoType;
        private String gotoVal;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getMsgContent() {
            return msgContent;
        }

        public void setMsgContent(String msgContent) {
            this.msgContent = msgContent;
        }

        public String getBuyMsg() {
            return buyMsg;
        }

        public void setBuyMsg(String buyMsg) {
            this.buyMsg = buyMsg;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public int getCourseTimetableId() {
            return courseTimetableId;
        }

        public void setCourseTimetableId(int courseTimetableId) {
            this.courseTimetableId = courseTimetableId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getGotoType() {
            return gotoType;
        }

        public void setGotoType(int gotoType) {
            this.gotoType = gotoType;
        }

        public String getGotoVal() {
            return gotoVal;
        }

        public void setGotoVal(String gotoVal) {
            this.gotoVal = gotoVal;
        }
    }
}
