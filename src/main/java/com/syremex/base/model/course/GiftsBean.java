/*
 * Groups an integer flag and two integer counts with a list of FreeCourse items, as a plain
 * Serializable bean.
 */
package com.syremex.base.model.course;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GiftsBean implements Serializable {

    private int payGiftFlag;
    private int payGiftNum;
    private int receiveNum;
    private List<FreeCourse> payGiftGoodsList;

    public void setPayGiftFlag(int payGiftFlag) {
        this.payGiftFlag = payGiftFlag;
    }

    public void setPayGiftNum(int payGiftNum) {
        this.payGiftNum = payGiftNum;
    }

    public void setReceiveNum(int receiveNum) {
        this.receiveNum = receiveNum;
    }

    public void setPayGiftGoodsList(List<FreeCourse> payGiftGoodsList) {
        this.payGiftGoodsList = payGiftGoodsList;
    }

    public int getPayGiftFlag() {
        return payGiftFlag;
    }

    public int getPayGiftNum() {
        return payGiftNum;
    }

    public int getReceiveNum() {
        return receiveNum;
    }

    /**
     * A null list gives a new empty ArrayList that is not saved, so adding to the result doesn't
     * change this bean; use setPayGiftGoodsList instead.
     */
    public List<FreeCourse> getPayGiftGoodsList() {
        return payGiftGoodsList == null ? new ArrayList<>() : payGiftGoodsList;
    }
}
