/*
 * Serializable data holder for one goods item's VIP card counts, plus a list of per-user unlock
 * records held in the nested VipCardUser type. Values move only through plain setters and getters,
 * and no counter is computed from another, so the three counts stay whatever the caller sets.
 * Getters smooth over nulls: the list getter and every string getter of the nested type return an
 * empty value instead of null.
 */
package com.syremex.base.model.vip;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyVipCard implements Serializable {

    private int goodsId;
    private int lastVipCardNum;
    private int totalVipCardNum;
    private int useVipCardNum;
    /**
     * May stay null when never set. The getter then hands out a fresh empty list that is not
     * stored, so anything added to that returned list is lost.
     */
    private List<VipCardUser> vipCardUseVOList;

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public int getLastVipCardNum() {
        return lastVipCardNum;
    }

    public int getTotalVipCardNum() {
        return totalVipCardNum;
    }

    public int getUseVipCardNum() {
        return useVipCardNum;
    }

    public void setLastVipCardNum(int lastVipCardNum) {
        this.lastVipCardNum = lastVipCardNum;
    }

    public void setTotalVipCardNum(int totalVipCardNum) {
        this.totalVipCardNum = totalVipCardNum;
    }

    public void setUseVipCardNum(int useVipCardNum) {
        this.useVipCardNum = useVipCardNum;
    }

    public void setVipCardUseVOList(List<VipCardUser> vipCardUseVOList) {
        this.vipCardUseVOList = vipCardUseVOList;
    }

    public List<VipCardUser> getVipCardUseVOList() {
        return vipCardUseVOList == null ? new ArrayList<>() : vipCardUseVOList;
    }

    /**
     * One unlock record. Its two int fields default to 0 and its three strings read back as empty
     * when unset. The unlock time is kept as an unparsed string.
     */
    public static class VipCardUser implements Serializable {

        private int cardUnlockUserId;
        private int id;

        private String cardUnlockUserName;
        private String cardUnlockUserPhone;
        private String cardUnlockTime;

        public void setCardUnlockUserId(int cardUnlockUserId) {
            this.cardUnlockUserId = cardUnlockUserId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCardUnlockUserId() {
            return cardUnlockUserId;
        }

        public int getId() {
            return id;
        }

        public void setCardUnlockUserName(String cardUnlockUserName) {
            this.cardUnlockUserName = cardUnlockUserName;
        }

        public void setCardUnlockUserPhone(String cardUnlockUserPhone) {
            this.cardUnlockUserPhone = cardUnlockUserPhone;
        }

        public void setCardUnlockTime(String cardUnlockTime) {
            this.cardUnlockTime = cardUnlockTime;
        }

        public String getCardUnlockUserName() {
            return cardUnlockUserName == null ? "" : cardUnlockUserName;
        }

        public String getCardUnlockUserPhone() {
            return cardUnlockUserPhone == null ? "" : cardUnlockUserPhone;
        }

        public String getCardUnlockTime() {
            return cardUnlockTime == null ? "" : cardUnlockTime;
        }

    }
}
