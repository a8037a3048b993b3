/*
 * Carries one company name; the getter turns a null name into "" and stores it, so later reads
 * also see "".
 */
package com.syremex.base.model.order;

public class BillInfoModel {
    private String companyName;

    public String getCompanyName() {
        if (companyName == null) companyName = "";
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
}
