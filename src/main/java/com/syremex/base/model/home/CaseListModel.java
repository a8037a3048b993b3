package com.syremex.base.model.home;

import java.io.Serializable;

public class CaseListModel implements Serializable {

    private String logoUrl;

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

}
