/*
 * Carries one boolean for each payment option, an error tip string and a list of strings.
 */
package com.syremex.base.model.course;

import java.util.ArrayList;
import java.util.List;

public class PayInfo {
    private String payErrorTips;
    private boolean wxPay;
    private boolean aliPay;
    private List<String> list;

    public void setAliPay(boolean aliPay) {
        this.aliPay = aliPay;
    }

    public void setWxPay(boolean wxPay) {
        this.wxPay = wxPay;
    }

    public void setPayErrorTips(String payErrorTips) {
        this.payErrorTips = payErrorTips;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public boolean isAliPay() {
        return aliPay;
    }

    public boolean isWxPay() {
        return wxPay;
    }

    public String getPayErrorTips() {
        return payErrorTips == null ? "" : payErrorTips;
    }

    /**
     * A null list yields a new empty ArrayList that is not stored, so adding to it has no lasting
     * effect. A list that was set is returned directly.
     */
    public List<String> getList() {
        return list == null ? new ArrayList<>() : list;
    }
}
