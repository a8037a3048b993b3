/*
 * Serializable message record of ints, strings and lists, set and read through plain accessors.
 * Equality and hashing use uuId alone, so two instances with the same non-null uuId count as one
 * in hash sets and maps whatever their other fields hold. An instance without a uuId equals only
 * itself. MessageQueueHelper routes on two fields, oper and isTop.
 */
package com.syremex.base.mqqt;

import java.io.Serializable;
import java.util.List;

public class MessageBean implements Serializable {

    /**
     * type, dateType, gotoType and msgSourceType are raw ints; no values are defined or checked
     * here.
     */
    private int type;
    private int uid;
    /**
     * MessageQueueHelper.offer sends a message whose oper equals "liveLike" straight to
     * onMessageLikeNotify, and this check comes before isTop.
     */
    private String oper;
    private int userId;
    private int pid;
    private int commentId;
    /**
     * msg and imageUrl may both be set; nothing here requires one or the other.
     */
    private String msg;
    private String imageUrl;
    private String uname;
    private int courseTimetableId;
    private int userTotal;
    private int dateType;
    /**
     * userIds, liveIdList and courseIdList hold boxed Integers, so they may contain null elements
     * as well as being null themselves.
     */
    private List<Integer> userIds;
    /**
     * isteacher and isTop are ints rather than booleans, so values other than 0 and 1 are stored
     * as given.
     */
    private int isteacher;
    private int gotoType;
    private int skuId;
    private String imageUrlThumb;
    private String gotoVal;
    private int goodsCount;
    private String imGroupId;
    private int topSecond;
    /**
     * goodsSmallImg, goodsName, goodsSubtitle and goodsLinkAddr are strings stored as given and
     * null until set.
     */
    private String goodsSmallImg;
    private String goodsName;
    private int salePrice;
    private int shopBagGoodsType;
    private String goodsLinkAddr;
    private int goodsId;
    /**
     * Must not change while the bean sits in a HashSet or is used as a HashMap key, since its hash
     * would then differ and lookups would miss it.
     */
    private String uuId;
    private String what;
    private int id;
    private List<Integer> liveIdList;
    private List<Integer> courseIdList;
    /**
     * suspendTime and topSecond are plain ints with no unit enforced here.
     */
    private int suspendTime;
    private int studyUserTotal;
    private int likeTotal;
    /**
     * Stored as an int; no range is enforced.
     */
    private int chatHeightRatio;
    private boolean likePopSwitch;
    /**
     * Read by MessageQueueHelper.offer: 1 sends the message straight to onToppingMessageNotify
     * instead of queueing it, and any other value queues it unless oper is "liveLike".
     */
    private int isTop;
    private int companyId;
    private int msgSourceType;
    private String goodsSubtitle;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getOper() {
        return oper;
    }

    /**
     * Set the exact string "liveLike" for like routing; the comparison in MessageQueueHelper is
     * case-sensitive and returns false for null.
     */
    public void setOper(String oper) {
        this.oper = oper;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public int getCourseTimetableId() {
        return courseTimetableId;
    }

    public void setCourseTimetableId(int courseTimetableId) {
        this.courseTimetableId = courseTimetableId;
    }

    public int getUserTotal() {
        return userTotal;
    }

    public void setUserTotal(int userTotal) {
        this.userTotal = userTotal;
    }

    public int getDateType() {
        return dateType;
    }

    public void setDateType(int dateType) {
        this.dateType = dateType;
    }

    public List<Integer> getUserIds() {
        return userIds;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to it show through getUserIds.
     */
    public void setUserIds(List<Integer> userIds) {
        this.userIds = userIds;
    }

    public int getIsteacher() {
        return isteacher;
    }

    public void setIsteacher(int isteacher) {
        this.isteacher = isteacher;
    }

    public int getGotoType() {
        return gotoType;
    }

    public void setGotoType(int gotoType) {
        this.gotoType = gotoType;
    }

    public int getSkuId() {
        return skuId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public String getImageUrlThumb() {
        return imageUrlThumb;
    }

    public void setImageUrlThumb(String imageUrlThumb) {
        this.imageUrlThumb = imageUrlThumb;
    }

    public String getGotoVal() {
        return gotoVal;
    }

    public void setGotoVal(String gotoVal) {
        this.gotoVal = gotoVal;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public String getImGroupId() {
        return imGroupId;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }

    public int getTopSecond() {
        return topSecond;
    }

    public void setTopSecond(int topSecond) {
        this.topSecond = topSecond;
    }

    public String getGoodsSmallImg() {
        return goodsSmallImg;
    }

    public void setGoodsSmallImg(String goodsSmallImg) {
        this.goodsSmallImg = goodsSmallImg;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public int getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(int salePrice) {
        this.salePrice = salePrice;
    }

    public int getShopBagGoodsType() {
        return shopBagGoodsType;
    }

    public void setShopBagGoodsType(int shopBagGoodsType) {
        this.shopBagGoodsType = shopBagGoodsType;
    }

    public String getGoodsLinkAddr() {
        return goodsLinkAddr;
    }

    public void setGoodsLinkAddr(String goodsLinkAddr) {
        this.goodsLinkAddr = goodsLinkAddr;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getUuId() {
        return uuId;
    }

    /**
     * Changing uuId changes this bean's equality and hash; see the uuId field.
     */
    public void setUuId(String uuId) {
        this.uuId = uuId;
    }

    public String getWhat() {
        return what;
    }

    public void setWhat(String what) {
        this.what = what;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<Integer> getLiveIdList() {
        return liveIdList;
    }

    /**
     * Same by-reference storage as setUserIds.
     */
    public void setLiveIdList(List<Integer> liveIdList) {
        this.liveIdList = liveIdList;
    }

    public List<Integer> getCourseIdList() {
        return courseIdList;
    }

    public void setCourseIdList(List<Integer> courseIdList) {
        this.courseIdList = courseIdList;
    }

    public int getSuspendTime() {
        return suspendTime;
    }

    public void setSuspendTime(int suspendTime) {
        this.suspendTime = suspendTime;
    }

    public int getStudyUserTotal() {
        return studyUserTotal;
    }

    public void setStudyUserTotal(int studyUserTotal) {
        this.studyUserTotal = studyUserTotal;
    }

    public int getLikeTotal() {
        return likeTotal;
    }

    public void setLikeTotal(int likeTotal) {
        this.likeTotal = likeTotal;
    }

    public int getChatHeightRatio() {
        return chatHeightRatio;
    }

    public void setChatHeightRatio(int chatHeightRatio) {
        this.chatHeightRatio = chatHeightRatio;
    }

    public boolean isLikePopSwitch() {
        return likePopSwitch;
    }

    public void setLikePopSwitch(boolean likePopSwitch) {
        this.likePopSwitch = likePopSwitch;
    }

    public int getIsTop() {
        return isTop;
    }

    /**
     * offer reads isTop once, so set it before offering; changing it afterwards does not reroute a
     * queued message.
     */
    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public int getMsgSourceType() {
        return msgSourceType;
    }

    public void setMsgSourceType(int msgSourceType) {
        this.msgSourceType = msgSourceType;
    }

    public String getGoodsSubtitle() {
        return goodsSubtitle;
    }

    public void setGoodsSubtitle(String goodsSubtitle) {
        this.goodsSubtitle = goodsSubtitle;
    }

    /** One message is one uuId, whether it came live, from the history or was sent here. */
    @Override
    public boolean equals(Object o) {
        // The same instance is equal even when uuId is null, which keeps equals reflexive.
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false, and a subclass instance
        // with the same uuId also compares equal. Example: a beans with uuId "m1" and another with
        // uuId "m1" are equal, while two distinct beans with null uuId are not.
        return o instanceof MessageBean && uuId != null && uuId.equals(((MessageBean) o).uuId);
    }

    @Override
    public int hashCode() {
        // Falls back to the identity hash when uuId is null, which matches equals, under which
        // such a bean equals only itself. Equal beans share a uuId and so share uuId.hashCode().
        return uuId != null ? uuId.hashCode() : System.identityHashCode(this);
    }
}
