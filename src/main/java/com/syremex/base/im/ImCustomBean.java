/*
 * Models a custom in-app IM message: a type string plus a JSON content string whose shape depends
 * on that type. getContent parses the string with fastjson into a Content object once and caches
 * it. getPendantList reads the same string with Gson as a list of pendant items on every call.
 * Content is a flat holder for all the fields the message kinds use, with chaining setters on the
 * goods fields and getters that turn null strings into empty ones.
 */
package com.syremex.base.im;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syremex.base.model.course.VideoLivePendantItem;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * description：自定义端内IM消息体
 */
public class ImCustomBean implements Serializable {

    /**
     * Parsed form of content, filled by the first successful getContent. setContent does not clear
     * it, so a cached parse keeps being returned after the text is replaced.
     */
    private Content contentBean;

    /**
     * Raw JSON text: read as an object by getContent and as an array by getPendantList.
     */
    private String content;

    /**
     * 自定义消息类型
     * {@link MessageBeanUtil.MsgContentTypeEnum}
     */
    private String msgContentType;

    public void setContent(String content) {
        this.content = content;
    }

    public Content getContent() {
        if(contentBean != null){
            return contentBean;
        }
        // Null or empty text returns null without any parsing.
        if(StringUtils.isEmpty(content)){
            return null;
        }
        try {
            LogUtils.e("trtc-im", "content:" + content);
            // On a parse error the trace is printed and contentBean stays null, so this call
            // returns null and the next call tries to parse again.
            contentBean = JSON.parseObject(content, Content.class);
        }catch (Exception e){
            e.printStackTrace();
        }
        return contentBean;
    }

    public List<VideoLivePendantItem> getPendantList() {
        if(StringUtils.isEmpty(content)){
            return null;
        }
        // The result is not cached: each call builds a new Gson and a new list. The anonymous
        // TypeToken subclass keeps the List element type, so Gson builds VideoLivePendantItem
        // objects.
        return new Gson().fromJson(content,new TypeToken<List<VideoLivePendantItem>>(){}.getType());
    }

    public String getMsgContentType() {
        if (msgContentType == null) {
            return "";
        }
        return msgContentType;
    }

    /**
     * Like getMsgContentType, this returns an empty string rather than null when no type is set.
     * Otherwise the raw type string is looked up through MessageBeanUtil.MsgContentTypeEnum.
     */
    public String getMsgContentTypeValue() {
        if (msgContentType == null) {
            return "";
        }
        return MessageBeanUtil.MsgContentTypeEnum.get(msgContentType);
    }

    public void setMsgContentType(String msgContentType) {
        this.msgContentType = msgContentType;
    }

    /**
     * Flat field set shared by all message kinds. Unset numbers read 0 and unset strings read
     * null, which the string getters return as empty text.
     */
    public static class Content implements Serializable {
        public int getShopBagGoodsType() {
            return shopBagGoodsType;
        }

        /**
         * The goods setters return this so calls can be chained, e.g. new
         * Content().setGoodsName(n).setGoodsCount(1); all the other setters return void.
         */
        public Content setShopBagGoodsType(int shopBagGoodsType) {
            this.shopBagGoodsType = shopBagGoodsType;
            return this;
        }

        public int getSalePrice() {
            return salePrice;
        }

        public Content setSalePrice(int salePrice) {
            this.salePrice = salePrice;
            return this;
        }

        public String getGoodsName() {
            // Unlike the other string getters, the goods getters write the empty string back into
            // the field, so after the first read the field itself holds empty text instead of
            // null.
            if (goodsName == null) {
                goodsName = "";
            }
            return goodsName;
        }

        public Content setGoodsName(String goodsName) {
            this.goodsName = goodsName;
            return this;
        }

        public String getGoodsSmallImg() {
            if (goodsSmallImg == null) {
                goodsSmallImg = "";
            }
            return goodsSmallImg;
        }

        public Content setGoodsSmallImg(String goodsSmallImg) {
            this.goodsSmallImg = goodsSmallImg;
            return this;
        }

        public String getGoodsLinkAddr() {
            if (goodsLinkAddr == null) {
                goodsLinkAddr = "";
            }
            return goodsLinkAddr;
        }

        public Content setGoodsLinkAddr(String goodsLinkAddr) {
            this.goodsLinkAddr = goodsLinkAddr;
            return this;
        }

        public int getGoodsCount() {
            return goodsCount;
        }

        public Content setGoodsCount(int goodsCount) {
            this.goodsCount = goodsCount;
            return this;
        }

        public String getBuyMsg() {
            return buyMsg == null ? "" : buyMsg;
        }

        public int getSpeakType() {
            return speakType;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getRoomId() {
            return roomId;
        }

        public String getMsgContent() {
            return msgContent == null ? "" : msgContent;
        }

        public String getUserName() {
            return userName == null ? "" : userName;
        }

        public int getIsAdmin() {
            return isAdmin;
        }

        public int getType() {
            return type;
        }

        public String getImageUrl() {
            return imageUrl == null ? "" : imageUrl;
        }

        public String getGoodsId() {
            return goodsId == null ? "" : goodsId;
        }

        public int getIsTop() {
            return isTop;
        }

        public int getGotoType() {
            return gotoType;
        }

        public String getGotoVal() {
            return gotoVal == null ? "" : gotoVal;
        }

        public int getTopSecond() {
            return topSecond;
        }


        public int getCourseTimetableId() {
            return courseTimetableId;
        }

        public void setDateType(int dateType) {
            this.dateType = dateType;
        }

        public void setResourceType(int resourceType) {
            this.resourceType = resourceType;
        }

        public void setUserTotal(int userTotal) {
            this.userTotal = userTotal;
        }

        public void setUserIds(List<Integer> userIds) {
            this.userIds = userIds;
        }

        public int getDateType() {
            return dateType;
        }

        public int getResourceType() {
            return resourceType;
        }

        public int getUserTotal() {
            return userTotal;
        }

        public List<Integer> getUserIds() {
            // A missing list yields a fresh empty list on each call that is not stored, so adding
            // to it does not change the message.
            return userIds == null ? new ArrayList<>() : userIds;
        }

        public void setRoomId(int roomId) {
            this.roomId = roomId;
        }

        public void setMsgContent(String msgContent) {
            this.msgContent = msgContent;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setIsAdmin(int isAdmin) {
            this.isAdmin = isAdmin;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setIsTop(int isTop) {
            this.isTop = isTop;
        }

        public void setGotoType(int gotoType) {
            this.gotoType = gotoType;
        }

        public void setGotoVal(String gotoVal) {
            this.gotoVal = gotoVal;
        }

        public void setTopSecond(int topSecond) {
            this.topSecond = topSecond;
        }

        public void setCourseTimetableId(int courseTimetableId) {
            this.courseTimetableId = courseTimetableId;
        }

        public void setSpeakType(int speakType) {
            this.speakType = speakType;
        }

        public void setBuyMsg(String buyMsg) {
            this.buyMsg = buyMsg;
        }

        //用户id
        private int userId;

        //房间id
        private int roomId;

        //消息内容
        private String msgContent;

        //用户名称
        private String userName;

        //是否管理员
        private int isAdmin;

        //消息类型
        private int type;

        //头像
        private String imageUrl;

        //商品id
        private String goodsId;

        //是否置顶
        private int isTop;

        //是否点击直接跳转
        private int gotoType;

        //goto的值
        private String gotoVal;

        //置顶时间  秒
        private int topSecond;

        //课表id
        private int courseTimetableId;
        //发言类型
        private int speakType;

        //商品名称
        private String goodsName;
        //商品图
        private String goodsSmallImg;
        //商品跳转地址
        private String goodsLinkAddr;
        //商品数量
        private int goodsCount;

        //购买的商品信息
        private String buyMsg;

        //礼包购买金额
        private int salePrice;
        //当前礼包商品类型
        private int shopBagGoodsType;

        /**
         * These fields have no defaults: dateType, resourceType and userTotal read 0 until set,
         * and userIds stays null until setUserIds is called.
         */
        private int dateType;
        private int resourceType;
        private List<Integer> userIds;
        private int userTotal;
    }
}
