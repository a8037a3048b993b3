/*
 * Holds a jump URL and a logo URL as plain strings, each with a getter and setter; both stay null
 * until set.
 */
package com.syremex.base.model.home;

import java.io.Serializable;

public class CaseListModel implements Serializable {
    private String jumpUrl;

    private String logoUrl;

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }
}
