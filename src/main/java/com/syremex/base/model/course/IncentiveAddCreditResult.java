/*
 * Serializable result holding a single learned-total count, which reads 0 if never set.
 */
package com.syremex.base.model.course;

import java.io.Serializable;

public class IncentiveAddCreditResult implements Serializable{
    private int learnedTotal;

    public int getLearnedTotal() {
        return learnedTotal;
    }

    public void setLearnedTotal(int learnedTotal) {
        this.learnedTotal = learnedTotal;
    }
}
