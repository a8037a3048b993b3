/*
 * Serializable data holder for a titled group of regions: an Areas has a title and a list of
 * Province entries, and each Province has a code, a name and a perPinYin string. Every getter
 * returns an empty string or an empty list in place of null, so callers can encode, compare or
 * iterate without null checks.
 */
package com.syremex.base.widget.choosearea;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Areas implements Serializable {

    private String title;
    private List<Province> countryCodeList;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    /**
     * A null list yields a new empty list on each call, and that list is not stored, so adding to
     * it changes nothing.
     */
    public List<Province> getCountryCodeList() {
        return countryCodeList == null ? new ArrayList<>() : countryCodeList;
    }



    public static class Province implements Serializable {
        private String countryCode;
        private String countryName;
        private String perPinYin;

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public void setPerPinYin(String perPinYin) {
            this.perPinYin = perPinYin;
        }

        public String getCountryCode() {
            return countryCode == null ? "" : countryCode;
        }

        public String getCountryName() {
            return countryName == null ? "" : countryName;
        }

        public String getPerPinYin() {
            return perPinYin == null ? "" : perPinYin;
        }

    }


}
