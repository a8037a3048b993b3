/*
 * Serializable record of a completed purchase order, with a nested list of button settings for the
 * pay-success screen. Every list and string getter, including those in the nested class,
 * substitutes an empty value for null, so callers can iterate or display without null checks.
 * Numeric fields stay 0 when never set.
 */
package com.syremex.audiobase.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BuySuccessInfo implements Serializable {
    private List<String> buyCodeList;
    private int courseId;
    private int goodsId;
    private String goodsName;
    /**
     * Stored as an int, and this class does no unit conversion on it.
     */
    private int orderFee;
    private String orderNo;
    private int orderStatus;
    private String orderStatusText;
    private int orderType;
    private List<PaySuccessConfigVOS> paySuccessConfigVOS;

    public void setBuyCodeList(List<String> buyCodeList) {
        this.buyCodeList = buyCodeList;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setOrderFee(int orderFee) {
        this.orderFee = orderFee;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderStatusText(String orderStatusText) {
        this.orderStatusText = orderStatusText;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setPaySuccessConfigVOS(List<PaySuccessConfigVOS> paySuccessConfigVOS) {
        this.paySuccessConfigVOS = paySuccessConfigVOS;
    }

    public List<String> getBuyCodeList() {
        // When the field is null, a fresh ArrayList is returned on each call and is not stored, so
        // adding to it does not change this object.
        return buyCodeList == null ? new ArrayList<>() : buyCodeList;
    }

    public int getCourseId() {
        return courseId;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName == null ? "" : goodsName;
    }

    public int getOrderFee() {
        return orderFee;
    }

    public String getOrderNo() {
        return orderNo == null ? "" : orderNo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getOrderStatusText() {
        return orderStatusText == null ? "" : orderStatusText;
    }

    public int getOrderType() {
        return orderType;
    }

    public List<PaySuccessConfigVOS> getPaySuccessConfigVOS() {
        // As with getBuyCodeList, a null field yields a new, detached empty list on each call.
        return paySuccessConfigVOS == null ? new ArrayList<>() : paySuccessConfigVOS;
    }

    /**
     * A non-static inner class, so each instance is bound to an enclosing BuySuccessInfo and
     * cannot be created without one; serializing an instance also serializes that outer object.
     */
    public class PaySuccessConfigVOS implements Serializable {
        private int buttonJumpType; //按钮跳转类型（1：小程序分享 2：复制 3：分销/绑定销售员 4：跳转H5 5：跳转原生 6：跳转小程序）
        private int buttonType;  //按钮类型：1、分享（小程序码/小程序卡片/h5海报） 2、土区 3、客服 4、分销 5、创建
        private String paySuccessButtonName; //名称
        private String paySuccessButtonUrl; //支付成功按钮跳转地址url（收款码或者二维码）
        private String shareDesc; //分享描述
        private String sharePicUrl; //分享图片url
        private String shareTitle; //分享标题
        /**
         * Display order value; nothing in this class sorts by it.
         */
        private int sort; //排序
        private String sharPath; // 加了project参数的跳转路径/pages/goods/index?project=1

        public void setSharPath(String sharPath) {
            this.sharPath = sharPath;
        }

        public String getSharPath() {
            return sharPath == null ? "" : sharPath;
        }

        public void setButtonJumpType(int buttonJumpType) {
            this.buttonJumpType = buttonJumpType;
        }

        public void setButtonType(int buttonType) {
            this.buttonType = buttonType;
        }

        public void setPaySuccessButtonName(String paySuccessButtonName) {
            this.paySuccessButtonName = paySuccessButtonName;
        }

        public void setPaySuccessButtonUrl(String paySuccessButtonUrl) {
            this.paySuccessButtonUrl = paySuccessButtonUrl;
        }

        public void setShareDesc(String shareDesc) {
            this.shareDesc = shareDesc;
        }

        public void setSharePicUrl(String sharePicUrl) {
            this.sharePicUrl = sharePicUrl;
        }

        public void setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getButtonJumpType() {
            return buttonJumpType;
        }

        public int getButtonType() {
            return buttonType;
        }

        public String getPaySuccessButtonName() {
            return paySuccessButtonName == null ? "" : paySuccessButtonName;
        }

        public String getPaySuccessButtonUrl() {
            return paySuccessButtonUrl == null ? "" : paySuccessButtonUrl;
        }

        public String getShareDesc() {
            return shareDesc == null ? "" : shareDesc;
        }

        public String getSharePicUrl() {
            return sharePicUrl == null ? "" : sharePicUrl;
        }

        public String getShareTitle() {
            return shareTitle == null ? "" : shareTitle;
        }

        public int getSort() {
            return sort;
        }
    }
}
