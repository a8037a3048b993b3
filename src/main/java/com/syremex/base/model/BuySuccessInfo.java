/*
 * Carries the result of a finished purchase: order number, fee, status and type, the goods and
 * course bought, any purchase codes, and the buttons to show afterwards. Setters store values
 * unchanged. Getters replace a null string with "" and a null list with a new empty ArrayList, so
 * callers can read any field without null checks. The inner PaySuccessConfigVOS describes one such
 * button: its kind, where it jumps, and optional share data, with the same null handling.
 */
package com.syremex.base.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BuySuccessInfo implements Serializable {
    private List<String> buyCodeList;
    private int courseId;
    private int goodsId;
    private String goodsName;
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

    /**
     * A null list gives a fresh empty list on each call, so items added to it are lost. A list
     * that was set is returned by reference, so changes to it show in this object.
     */
    public List<String> getBuyCodeList() {
        if (buyCodeList == null) {
            return new ArrayList<>();
        }
        return buyCodeList;
    }

    public int getCourseId() {
        return courseId;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        if (goodsName == null) {
            return "";
        }
        return goodsName;
    }

    public int getOrderFee() {
        return orderFee;
    }

    public String getOrderNo() {
        if (orderNo == null) {
            return "";
        }
        return orderNo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getOrderStatusText() {
        if (orderStatusText == null) {
            return "";
        }
        return orderStatusText;
    }

    public int getOrderType() {
        return orderType;
    }

    /**
     * Same rule as getBuyCodeList: a null list yields a new, detached empty list.
     */
    public List<PaySuccessConfigVOS> getPaySuccessConfigVOS() {
        if (paySuccessConfigVOS == null) {
            return new ArrayList<>();
        }
        return paySuccessConfigVOS;
    }

    /**
     * A non-static inner class, so each instance holds a reference to an enclosing BuySuccessInfo
     * and is created through one, as in info.new PaySuccessConfigVOS().
     */
    public class PaySuccessConfigVOS implements Serializable {

        /**
         * sort : 1
         * buttonType : 1      类型  1-微信打开客服 2-app 跳转小程序 指定要素参数pm  接口要获取到pm生成的链接  3-电话客服  4-电话助教   5-分享
         * buttonJumpType : 1   1-h5， 2-小程序，3-app 内页面
         * paySuccessButtonUrl : 1   可选
         * paySuccessButtonName : 课程分享送好礼
         * sharePicUrl : 1   可选
         * shareTitle : 275   可选
         * shareDesc : 1   可选
         * sharPath : 1   可选
         */

        private String sharPath;
        private int buttonJumpType;
        private int buttonType;
        private String paySuccessButtonName;
        private String paySuccessButtonUrl;
        private String shareDesc;
        private String sharePicUrl;
        private String shareTitle;
        /**
         * Ordering key for the buttons; the list getter does not sort by it, so callers order by
         * getSort() themselves.
         */
        private int sort;

        public void setSharPath(String sharPath) {
            this.sharPath = sharPath;
        }

        /**
         * Optional share fields read as "" when absent, so callers can test for emptiness instead
         * of null.
         */
        public String getSharPath() {
            if (sharPath == null) {
                return "";
            }
            return sharPath;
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
            if (paySuccessButtonName == null) {
                return "";
            }
            return paySuccessButtonName;
        }

        public String getPaySuccessButtonUrl() {
            if (paySuccessButtonUrl == null) {
                return "";
            }
            return paySuccessButtonUrl;
        }

        public String getShareDesc() {
            if (shareDesc == null) {
                return "";
            }
            return shareDesc;
        }

        public String getSharePicUrl() {
            if (sharePicUrl == null) {
                return "";
            }
            return sharePicUrl;
        }

        public String getShareTitle() {
            if (shareTitle == null) {
                return "";
            }
            return shareTitle;
        }

        public int getSort() {
            return sort;
        }
    }
}
