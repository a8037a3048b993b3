package com.syremex.base.widget.choosecountrycode;

import java.util.List;

/**
 * One group of countrycode.json: the section letter and the country codes under it.
 */
public class CountryCodeItem {
    private String title;
    private List<CountryCodeItemChild> countryCodeList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<CountryCodeItemChild> getCountryCodeList() {
        return countryCodeList;
    }

    public void setCountryCodeList(List<CountryCodeItemChild> countryCodeList) {
        this.countryCodeList = countryCodeList;
    }
}
